/*
 * Holds one document record as String fields, with getter and setter pairs that store and return
 * each value unchanged. Field declarations are mixed in among the accessors, which has no effect,
 * because instance fields behave the same wherever they sit in the class body. No field is parsed
 * or checked, so times, statuses and numbers remain raw text.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so any change to the field set alters the
 * computed id and stops earlier serialized copies from loading.
 */
public class DocumentItemBean implements Serializable{
    private String docDataId;

    private String orgId;

    private String docTypeId;

    private String caseCode;

    private String docDataTitle;

    /**
     * Kept as text, so a value such as "007" keeps its leading zeros instead of becoming 7.
     */
    private String docDataNumber;

    private String docCreateTime;

    private String docCancelTime;

    /**
     * No set of allowed status values is checked; any string, or null, is accepted.
     */
    private String docReleaseStatus;

    /**
     * Like the other time fields, this is stored in whatever format was supplied. Nothing here
     * checks the order of the create, release and cancel times.
     */
    private String docReleaseTime;
    private String lastUpdateTime;
    private String userId;

    /**
     * Declared below the other ids, with its accessors right after it. Default Java serialization
     * matches fields by name, so this placement does not change the serialized form.
     */
    private String orgName;
    private String docCheckUserId;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    private String docCheckTime;
    private String docDataContent;

    public String getDocDataId() {
        return docDataId;
    }

    public void setDocDataId(String docDataId) {
        this.docDataId = docDataId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getDocDataTitle() {
        return docDataTitle;
    }

    public void setDocDataTitle(String docDataTitle) {
        this.docDataTitle = docDataTitle;
    }

    public String getDocDataNumber() {
        return docDataNumber;
    }

    public void setDocDataNumber(String docDataNumber) {
        this.docDataNumber = docDataNumber;
    }

    public String getDocCreateTime() {
        return docCreateTime;
    }

    public void setDocCreateTime(String docCreateTime) {
        this.docCreateTime = docCreateTime;
    }

    public String getDocCancelTime() {
        return docCancelTime;
    }

    public void setDocCancelTime(String docCancelTime) {
        this.docCancelTime = docCancelTime;
    }

    public String getDocReleaseStatus() {
        return docReleaseStatus;
    }

    public void setDocReleaseStatus(String docReleaseStatus) {
        this.docReleaseStatus = docReleaseStatus;
    }

    public String getDocReleaseTime() {
        return docReleaseTime;
    }

    public void setDocReleaseTime(String docReleaseTime) {
        this.docReleaseTime = docReleaseTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDocCheckUserId() {
        return docCheckUserId;
    }

    public void setDocCheckUserId(String docCheckUserId) {
        this.docCheckUserId = docCheckUserId;
    }

    public String getDocCheckTime() {
        return docCheckTime;
    }

    public void setDocCheckTime(String docCheckTime) {
        this.docCheckTime = docCheckTime;
    }

    public String getDocDataContent() {
        return docDataContent;
    }

    public void setDocDataContent(String docDataContent) {
        this.docDataContent = docDataContent;
    }
}
