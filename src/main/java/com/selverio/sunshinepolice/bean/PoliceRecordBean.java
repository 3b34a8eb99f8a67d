/*
 * Adds one PoliceBean record, named data, to BaseBean. PoliceBean is an inner class that carries a
 * case record's times, people and organisation details, plus a flag and a nested TRecSatisfy list.
 * Every accessor stores or returns its argument unchanged, and nothing is parsed, validated or
 * cross-checked, so times stay raw text and paired fields can disagree.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class PoliceRecordBean extends BaseBean implements Serializable {
	/**
	 * The fixed id lets serialized copies load after compatible changes to this outer class;
	 * PoliceBean declares no id of its own.
	 */
	private static final long serialVersionUID = 3284924848578470874L;
	private PoliceBean data;

	public void setData(PoliceBean data) {
		this.data = data;
	}

	public PoliceBean getData() {
		return data;
	}

	/**
	 * Non-static inner class, so an instance can only be built from an enclosing PoliceRecordBean,
	 * as outer.new PoliceBean(), and serializing it also writes that outer object. Because it
	 * declares no serialVersionUID, adding or removing a field changes its computed id.
	 */
	public class PoliceBean implements Serializable {

		/**
		 * Every time field here is a String in whatever format was supplied, so comparing two of
		 * them compares text, not instants.
		 */
		private String alarmTime;
		private String caseCode;
		private String orgId;
		private String caseGenerateTime;
		private String chujingTime;
		private String baoanrenName;
		private String baoanrenIid;
		private String baoanrenTelephone;
		private String baoanContent;
		/**
		 * The numbered names and ids are independent fields. Nothing ties userName1 to userId1 or
		 * userName2 to userId2, so the caller must set each pair together.
		 */
		private String userName1;
		private String userName2;
		private String userName;
		private String userId;
		private String userId1;
		private String userId2;
		private String jiechujingCode;
		private String jingqingName;
		private String orgName;
		private String orgTel;
		/**
		 * Primitive boolean, so it is false until set. Its accessors are isWhetherFoucs and
		 * setWhetherFoucs, which gives the bean property the name whetherFoucs exactly as spelled;
		 * renaming either side breaks that pairing.
		 */
		private boolean whetherFoucs;

		private String orgDescription;
		private String selectTime;
		/**
		 * Null until set. setSatisfys keeps the caller's list reference, so later changes to that
		 * list show through getSatisfys.
		 */
		private List<TRecSatisfy> satisfys;   //问卷调查列表
		private String handleResult;    //处理意见

		public String getOrgDescription() {
			return orgDescription;
		}

		public void setOrgDescription(String orgDescription) {
			this.orgDescription = orgDescription;
		}

		public String getAlarmTime() {
			return alarmTime;
		}

		public void setAlarmTime(String alarmTime) {
			this.alarmTime = alarmTime;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getJiechujingCode() {
			return jiechujingCode;
		}

		/**
		 * These accessors sit between the jiechujingCode getter and setter; method order in the
		 * class body has no effect.
		 */
		public boolean isWhetherFoucs() {
			return whetherFoucs;
		}

		public void setWhetherFoucs(boolean whetherFoucs) {
			this.whetherFoucs = whetherFoucs;
		}

		public void setJiechujingCode(String jiechujingCode) {
			this.jiechujingCode = jiechujingCode;
		}

		public String getJingqingName() {
			return jingqingName;
		}

		public void setJingqingName(String jingqingName) {
			this.jingqingName = jingqingName;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserId1() {
			return userId1;
		}

		public void setUserId1(String userId1) {
			this.userId1 = userId1;
		}

		public String getUserId2() {
			return userId2;
		}

		public void setUserId2(String userId2) {
			this.userId2 = userId2;
		}

		public String getCaseCode() {
			return caseCode;
		}

		public void setCaseCode(String caseCode) {
			this.caseCode = caseCode;
		}

		public String getOrgId() {
			return orgId;
		}

		public void setOrgId(String orgId) {
			this.orgId = orgId;
		}

		public String getCaseGenerateTime() {
			return caseGenerateTime;
		}

		public void setCaseGenerateTime(String caseGenerateTime) {
			this.caseGenerateTime = caseGenerateTime;
		}

		public String getChujingTime() {
			return chujingTime;
		}

		public void setChujingTime(String chujingTime) {
			this.chujingTime = chujingTime;
		}

		public String getBaoanrenName() {
			return baoanrenName;
		}

		public void setBaoanrenName(String baoanrenName) {
			this.baoanrenName = baoanrenName;
		}

		public String getBaoanrenIid() {
			return baoanrenIid;
		}

		public void setBaoanrenIid(String baoanrenIid) {
			this.baoanrenIid = baoanrenIid;
		}

		public String getBaoanrenTelephone() {
			return baoanrenTelephone;
		}

		public void setBaoanrenTelephone(String baoanrenTelephone) {
			this.baoanrenTelephone = baoanrenTelephone;
		}

		public String getBaoanContent() {
			return baoanContent;
		}

		public void setBaoanContent(String baoanContent) {
			this.baoanContent = baoanContent;
		}

		public String getUserName1() {
			return userName1;
		}

		public void setUserName1(String userName1) {
			this.userName1 = userName1;
		}

		public String getUserName2() {
			return userName2;
		}

		public void setUserName2(String userName2) {
			this.userName2 = userName2;
		}

		public String getOrgName() {
			return orgName;
		}

		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}

		public String getOrgTel() {
			return orgTel;
		}

		public void setOrgTel(String orgTel) {
			this.orgTel = orgTel;
		}

		public String getSelectTime() {
			return selectTime;
		}

		public void setSelectTime(String selectTime) {
			this.selectTime = selectTime;
		}

		public List<TRecSatisfy> getSatisfys() {
			return satisfys;
		}

		public void setSatisfys(List<TRecSatisfy> satisfys) {
			this.satisfys = satisfys;
		}

		public String getHandleResult() {
			return handleResult;
		}

		public void setHandleResult(String handleResult) {
			this.handleResult = handleResult;
		}
	}

}
