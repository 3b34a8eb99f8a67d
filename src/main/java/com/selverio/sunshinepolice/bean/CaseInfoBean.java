/*
 * Wraps the detail record of one case in the inner CaseInfo held in data. CaseInfo gathers the
 * case text, the handling unit and officers, release bookkeeping, and several lists: progress
 * entries as TRecCaseSpeed, key persons and suspects as TRecCasePerson, and TRecSatisfy entries.
 * Every value is stored as given; times stay as strings and no accessor parses, validates or
 * copies anything.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 案件详情
 */
public class CaseInfoBean extends BaseBean {

	private CaseInfo data;

	public CaseInfo getData() {
		return data;
	}

	public void setData(CaseInfo data) {
		this.data = data;
	}

	/**
	 * CaseInfo is an inner class, so each instance keeps a reference to its enclosing CaseInfoBean
	 * and must be created through one, as in bean.new CaseInfo(); Java serialization of a CaseInfo
	 * writes that enclosing object as well.
	 */
	public class CaseInfo implements Serializable {

		/**
		 * 案件编号
		 */
		private String caseCode;

		/**
		 * 办案单位ID
		 */
		private String orgId;

		/**
		 * 办案单位主办警
		 */
		private String policeMan1;

		/**
		 * 办案单位协办警
		 */
		private String policeMan2;

		/**
		 * 案件名称
		 */
		private String caseName;

		/**
		 * Kept as an opaque string; no accessor checks which values are allowed.
		 */
		private String markTypeId;

		/**
		 * 案件地点
		 */
		private String casePlace;

		/**
		 * 案件描述
		 */
		private String caseDescription;

		/**
		 * 案件原因
		 */
		private String caseBecause;

		/**
		 * 案件备注
		 */
		private String caseRemork;

		/**
		 * 案件创建时间
		 */
		private String caseCreateTime;

		/**
		 * 最后发布状态
		 */
		private int lastReleaseStatus;

		/**
		 * 最后发布检查运行时间
		 */
		private String lastStartRunTime;

		/**
		 * 最后发布时间
		 */
		private String lastReleaseWebTime;

		/**
		 * 发布次数
		 */
		private int releaseCount;

		/**
		 * 最后更新时间
		 */
		private String lastUpdateTime;


		/**
		 * Stored and returned unchanged; no format check is applied to it here.
		 */
		private String psnIdenCode;

		/**
		 * 案件的处理情况
		 */
		private List<TRecCaseSpeed> caseSpeeds;

		/**
		 * 有木有收藏
		 */
		private boolean whetherFoucs;

		/**
		 * 案件的关键涉案人物
		 */
		private List<TRecCasePerson> casePeoples;

		/**
		 * Display name paired with orgId; nothing here keeps the two in step, so setting one does
		 * not update the other.
		 */
		private String orgName;

		/**
		 * policeMan1Name and policeMan2Name sit beside policeMan1 and policeMan2 and, like
		 * orgName, are set independently of them.
		 */
		private String policeMan1Name;

		private String policeMan2Name;

		// 人员 类型的资料
		private String psnTypeId;

		// 单位信息
		private String orgTel;

		private String orgDescription;

		/**
		 * Left null unless set; no accessor substitutes an empty list, so callers check before
		 * iterating.
		 */
		private List<TRecSatisfy> satisfys;

		/**
		 * Same element type as casePeoples but a separate list; a person may appear in one, both
		 * or neither, as nothing here links them.
		 */
		private List<TRecCasePerson> suspectPeoplelist;

		/**
		 * 案件来源
		 */
		private String caseSource;

		private String alarmTime;

		/**
		 * alarmPolice and alarmPoliceName are stored separately, in the same way as the policeMan1
		 * and policeMan1Name pair.
		 */
		private String alarmPolice;
		private String alarmPoliceName;

		private String selectTime;

		/**
		 * Status is kept as text, unlike lastReleaseStatus which is an int, so the two cannot be
		 * compared directly.
		 */
		private String vpCheckStatus;
		/**
		 * caseTime, selectTime and alarmTime are plain strings; no format is enforced, so
		 * comparing them as text orders correctly only if every value shares one fixed-width
		 * format.
		 */
		private String caseTime;

		private String vpCheckRemark;

		public String getOrgDescription() {
			return orgDescription;
		}

		public void setOrgDescription(String orgDescription) {
			this.orgDescription = orgDescription;
		}

		public String getVpCheckRemark() {
			return vpCheckRemark;
		}

		public void setVpCheckRemark(String vpCheckRemark) {
			this.vpCheckRemark = vpCheckRemark;
		}

		public String getVpCheckStatus() {
			return vpCheckStatus;
		}

		public void setVpCheckStatus(String vpCheckStatus) {
			this.vpCheckStatus = vpCheckStatus;
		}

		public String getSelectTime() {
			return selectTime;
		}

		public void setSelectTime(String selectTime) {
			this.selectTime = selectTime;
		}

		public String getCaseTime() {
			return caseTime;
		}

		public void setCaseTime(String caseTime) {
			this.caseTime = caseTime;
		}

		/**
		 * Defaults to false when never set, so an unset flag reads the same as an explicit false.
		 */
		public boolean isWhetherFoucs() {
			return whetherFoucs;
		}

		public void setWhetherFoucs(boolean whetherFoucs) {
			this.whetherFoucs = whetherFoucs;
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

		public String getPoliceMan1() {
			return policeMan1;
		}

		public void setPoliceMan1(String policeMan1) {
			this.policeMan1 = policeMan1;
		}

		public String getPoliceMan2() {
			return policeMan2;
		}

		public void setPoliceMan2(String policeMan2) {
			this.policeMan2 = policeMan2;
		}

		public String getCaseName() {
			return caseName;
		}

		public void setCaseName(String caseName) {
			this.caseName = caseName;
		}

		public String getMarkTypeId() {
			return markTypeId;
		}

		public void setMarkTypeId(String markTypeId) {
			this.markTypeId = markTypeId;
		}

		public String getCasePlace() {
			return casePlace;
		}

		public void setCasePlace(String casePlace) {
			this.casePlace = casePlace;
		}

		public String getCaseDescription() {
			return caseDescription;
		}

		public void setCaseDescription(String caseDescription) {
			this.caseDescription = caseDescription;
		}

		public String getCaseBecause() {
			return caseBecause;
		}

		public void setCaseBecause(String caseBecause) {
			this.caseBecause = caseBecause;
		}

		public String getCaseRemork() {
			return caseRemork;
		}

		public void setCaseRemork(String caseRemork) {
			this.caseRemork = caseRemork;
		}

		public String getCaseCreateTime() {
			return caseCreateTime;
		}

		public void setCaseCreateTime(String caseCreateTime) {
			this.caseCreateTime = caseCreateTime;
		}

		/**
		 * int fields default to 0, so an unset lastReleaseStatus or releaseCount cannot be told
		 * apart from an explicit 0.
		 */
		public int getLastReleaseStatus() {
			return lastReleaseStatus;
		}

		public void setLastReleaseStatus(int lastReleaseStatus) {
			this.lastReleaseStatus = lastReleaseStatus;
		}

		public String getLastStartRunTime() {
			return lastStartRunTime;
		}

		public void setLastStartRunTime(String lastStartRunTime) {
			this.lastStartRunTime = lastStartRunTime;
		}

		public String getLastReleaseWebTime() {
			return lastReleaseWebTime;
		}

		public void setLastReleaseWebTime(String lastReleaseWebTime) {
			this.lastReleaseWebTime = lastReleaseWebTime;
		}

		public int getReleaseCount() {
			return releaseCount;
		}

		public void setReleaseCount(int releaseCount) {
			this.releaseCount = releaseCount;
		}

		public String getLastUpdateTime() {
			return lastUpdateTime;
		}

		public void setLastUpdateTime(String lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}

		public String getPsnIdenCode() {
			return psnIdenCode;
		}

		public void setPsnIdenCode(String psnIdenCode) {
			this.psnIdenCode = psnIdenCode;
		}

		/**
		 * Returns the stored list itself, so changes made through it show up in this object.
		 */
		public List<TRecCaseSpeed> getCaseSpeeds() {
			return caseSpeeds;
		}

		/**
		 * Stores the caller's list reference directly, so later edits to that list by the caller
		 * are visible through getCaseSpeeds.
		 */
		public void setCaseSpeeds(List<TRecCaseSpeed> caseSpeeds) {
			this.caseSpeeds = caseSpeeds;
		}

		public List<TRecCasePerson> getCasePeoples() {
			return casePeoples;
		}

		public void setCasePeoples(List<TRecCasePerson> casePeoples) {
			this.casePeoples = casePeoples;
		}

		public String getOrgName() {
			return orgName;
		}

		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}

		public String getPoliceMan1Name() {
			return policeMan1Name;
		}

		public void setPoliceMan1Name(String policeMan1Name) {
			this.policeMan1Name = policeMan1Name;
		}

		public String getPoliceMan2Name() {
			return policeMan2Name;
		}

		public void setPoliceMan2Name(String policeMan2Name) {
			this.policeMan2Name = policeMan2Name;
		}

		public String getPsnTypeId() {
			return psnTypeId;
		}

		public void setPsnTypeId(String psnTypeId) {
			this.psnTypeId = psnTypeId;
		}

		public String getOrgTel() {
			return orgTel;
		}

		public void setOrgTel(String orgTel) {
			this.orgTel = orgTel;
		}

		public List<TRecSatisfy> getSatisfys() {
			return satisfys;
		}

		public void setSatisfys(List<TRecSatisfy> satisfys) {
			this.satisfys = satisfys;
		}

		public List<TRecCasePerson> getSuspectPeoplelist() {
			return suspectPeoplelist;
		}

		/**
		 * Stored by reference like the other list setters; passing null clears the field rather
		 * than leaving an empty list.
		 */
		public void setSuspectPeoplelist(List<TRecCasePerson> suspectPeoplelist) {
			this.suspectPeoplelist = suspectPeoplelist;
		}

		public String getCaseSource() {
			return caseSource;
		}

		public void setCaseSource(String caseSource) {
			this.caseSource = caseSource;
		}

		public String getAlarmTime() {
			return alarmTime;
		}

		public void setAlarmTime(String alarmTime) {
			this.alarmTime = alarmTime;
		}

		public String getAlarmPolice() {
			return alarmPolice;
		}

		public void setAlarmPolice(String alarmPolice) {
			this.alarmPolice = alarmPolice;
		}

		public String getAlarmPoliceName() {
			return alarmPoliceName;
		}

		public void setAlarmPoliceName(String alarmPoliceName) {
			this.alarmPoliceName = alarmPoliceName;
		}

	}
}
