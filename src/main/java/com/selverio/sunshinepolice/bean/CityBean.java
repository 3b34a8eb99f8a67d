/*
 * Carries a list of CityOrCountry organization records in data; each record holds descriptive org
 * fields as strings and its own countList of CountyBean entries, giving a two-level tree.
 * Accessors only store and return values, keeping list references exactly as passed.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean extends BaseBean {
	/**
	 * Null until set, so callers must tell an unset list apart from an empty one before iterating.
	 */
	private List<CityOrCountry> data;

	public List<CityOrCountry> getData() {
		return data;
	}

	public void setData(List<CityOrCountry> data) {
		this.data = data;
	}

	/**
	 * Static nested, so a CityOrCountry can be created on its own without a CityBean.
	 */
	public static class CityOrCountry implements Serializable {

		private String orgId;

		/**
		 * Stored as given; nothing here checks that it matches another record's orgId.
		 */
		private String orgParentId;

		private String orgName;

		private String orgStatus;

		private String orgLevel;

		private String orgCreateDate;

		private String orgCreatePeople;

		private String orgEditDate;

		private String orgEditPeople;

		private String orgDescription;

		/**
		 * orgSort, orgLevel and orgStatus are strings, so sorting by them compares text: "10"
		 * sorts before "9"; parse to a number first for numeric order.
		 */
		private String orgSort;

		private String orgHanding;

		// 单位电话
		private String orgTel;

		private String lastUpdateTime;

		/**
		 * Null unless set, and returned by reference, so adding to the list obtained from
		 * getCountList changes this record.
		 */
		private List<CountyBean> countList;
		/**
		 * 单位id
		 */
		public String getOrgId() {
			return orgId;
		}

		public void setOrgId(String orgId) {
			this.orgId = orgId;
		}

		public String getOrgParentId() {
			return orgParentId;
		}

		public void setOrgParentId(String orgParentId) {
			this.orgParentId = orgParentId;
		}

		public String getOrgName() {
			return orgName;
		}

		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}

		public String getOrgStatus() {
			return orgStatus;
		}

		public void setOrgStatus(String orgStatus) {
			this.orgStatus = orgStatus;
		}

		public String getOrgLevel() {
			return orgLevel;
		}

		public void setOrgLevel(String orgLevel) {
			this.orgLevel = orgLevel;
		}

		public String getOrgCreateDate() {
			return orgCreateDate;
		}

		public void setOrgCreateDate(String orgCreateDate) {
			this.orgCreateDate = orgCreateDate;
		}

		public String getOrgCreatePeople() {
			return orgCreatePeople;
		}

		public void setOrgCreatePeople(String orgCreatePeople) {
			this.orgCreatePeople = orgCreatePeople;
		}

		public String getOrgEditDate() {
			return orgEditDate;
		}

		public void setOrgEditDate(String orgEditDate) {
			this.orgEditDate = orgEditDate;
		}

		public String getOrgEditPeople() {
			return orgEditPeople;
		}

		public void setOrgEditPeople(String orgEditPeople) {
			this.orgEditPeople = orgEditPeople;
		}

		public String getOrgDescription() {
			return orgDescription;
		}

		public void setOrgDescription(String orgDescription) {
			this.orgDescription = orgDescription;
		}

		public String getOrgSort() {
			return orgSort;
		}

		public void setOrgSort(String orgSort) {
			this.orgSort = orgSort;
		}

		public String getOrgHanding() {
			return orgHanding;
		}

		public void setOrgHanding(String orgHanding) {
			this.orgHanding = orgHanding;
		}

		public String getOrgTel() {
			return orgTel;
		}

		public void setOrgTel(String orgTel) {
			this.orgTel = orgTel;
		}

		public String getLastUpdateTime() {
			return lastUpdateTime;
		}

		public void setLastUpdateTime(String lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}

		public List<CountyBean> getCountList() {
			return countList;
		}

		public void setCountList(List<CountyBean> countList) {
			this.countList = countList;
		}
	}

}
