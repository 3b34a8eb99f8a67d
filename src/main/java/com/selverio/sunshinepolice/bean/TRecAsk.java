/*
 * Serializable holder for one inquiry record: who published it and on which case, the caller's
 * name, ID number and report text, the inquiry and its reply, client type, organisation, and the
 * deadline, reminder and answer-day settings. All state sits in private fields behind plain
 * getters and setters, and no method reads a field other than its own, so calls can come in any
 * order. Several string setters trim their input and pass null through unchanged. The rest,
 * including all time fields, store exactly what they receive.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * 征询信息
 */
public class TRecAsk implements Serializable {

	/**
	 * Explicit serial version id; reading a stream written with a different id fails with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String askId;

    private String pubUserId;//发布人

    private String caseCode;//案事件编号

    private String alarmName;//报警号

    private String userName;//报警人姓名

    private String baoanContent;//报案内容

    private String pubUserName;

    private String psnIdenCode;//报警人身份证号

    private String askTime;

    private String askContent;

    private String askReplyContent;

    private String askReplyTime;

    private String askReplyPerson;

    /**
     * The numeric client type and its name are separate fields; setting one does not update the
     * other.
     */
    private int clientTypeId;//客户端类型

    private String clientTypeName;//客户端类型

    private String orgName;//机构名称
    
    private String askCreateTime;

    /**
     * As an int this flag reads 0 until set, so an unset record and an explicit 0 look the same to
     * callers.
     */
    private int askReplyStatus;//是否需回复

    private String asklDeadLine;//征询截止期

    private int askIsWarn;//是否提醒

    private int askAnswerDay;//限定答复天数

    private int caseType;//案件的类型


    /**
     * Declared as a Short rather than an int, so unlike the other flags it stays null until a
     * value is set.
     */
    private Short readStatus;

    /**
     * Overloaded with a Short version further down; both write the same int field.
     */
    public void setAskReplyStatus(int askReplyStatus) {
		this.askReplyStatus = askReplyStatus;
	}

	public void setAskIsWarn(int askIsWarn) {
		this.askIsWarn = askIsWarn;
	}

	public String getPsnIdenCode() {
        return psnIdenCode;
    }


    public void setPsnIdenCode(String psnIdenCode) {
        this.psnIdenCode = psnIdenCode;
    }

    public Short getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Short readStatus) {
        this.readStatus = readStatus;
    }

    public String getPubUserName() {
        return pubUserName;
    }

    public void setPubUserName(String pubUserName) {
        this.pubUserName = pubUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getBaoanContent() {
        return baoanContent;
    }

    public void setBaoanContent(String baoanContent) {
        this.baoanContent = baoanContent;
    }

    public String getClientTypeName() {
        return clientTypeName;
    }
    public void setClientTypeName(String clientTypeName) {
        this.clientTypeName = clientTypeName;
    }


    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAskId() {
        return askId;
    }

    /**
     * Trims surrounding whitespace, so " A1 " is stored as "A1"; null stays null instead of
     * throwing.
     */
    public void setAskId(String askId) {
        this.askId = askId == null ? null : askId.trim();
    }

    public String getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(String pubUserId) {
        this.pubUserId = pubUserId == null ? null : pubUserId.trim();
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode == null ? null : caseCode.trim();
    }

    public String getAskTime() {
        return askTime;
    }

    /**
     * Stored as given, without trimming, like the other time and deadline fields.
     */
    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent == null ? null : askContent.trim();
    }

    public String getAskReplyContent() {
        return askReplyContent;
    }

    public void setAskReplyContent(String askReplyContent) {
        this.askReplyContent = askReplyContent == null ? null : askReplyContent.trim();
    }

    public String getAskReplyTime() {
        return askReplyTime;
    }

    public void setAskReplyTime(String askReplyTime) {
        this.askReplyTime = askReplyTime;
    }

    public String getAskReplyPerson() {
        return askReplyPerson;
    }

    public void setAskReplyPerson(String askReplyPerson) {
        this.askReplyPerson = askReplyPerson == null ? null : askReplyPerson.trim();
    }

    public int getClientTypeId() {
        return clientTypeId;
    }

    public void setClientTypeId(int clientTypeId) {
        this.clientTypeId = clientTypeId;
    }

    public String getAskCreateTime() {
        return askCreateTime;
    }

    public void setAskCreateTime(String askCreateTime) {
        this.askCreateTime = askCreateTime;
    }

    public int getAskReplyStatus() {
        return askReplyStatus;
    }

    /**
     * Auto-unboxes the Short into the int field, so passing null here throws NullPointerException
     * where the int overload cannot receive null at all.
     */
    public void setAskReplyStatus(Short askReplyStatus) {
        this.askReplyStatus = askReplyStatus;
    }

    public int getAskIsWarn() {
        return askIsWarn;
    }

    /**
     * Same unboxing as the reply-status overload: a null Short throws NullPointerException, while
     * a non-null value is widened to int.
     */
    public void setAskIsWarn(Short askIsWarn) {
        this.askIsWarn = askIsWarn;
    }

    public int getAskAnswerDay() {
        return askAnswerDay;
    }

    /**
     * No range check, so zero or negative day counts are stored unchanged.
     */
    public void setAskAnswerDay(int askAnswerDay) {
        this.askAnswerDay = askAnswerDay;
    }

    public String getAsklDeadLine() {
        return asklDeadLine;
    }

    public void setAsklDeadLine(String asklDeadLine) {
        this.asklDeadLine = asklDeadLine;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
