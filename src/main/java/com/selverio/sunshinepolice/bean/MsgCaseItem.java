/*
 * Holds six String fields with getter and setter pairs that store and return each value unchanged;
 * nothing is validated or derived.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one, and any field change stops older
 * serialized copies from loading.
 */
public class MsgCaseItem implements Serializable{
    private String pubUserId;

    private String focusId;

    private String focusType;

    private String focusBusinessId;

    /**
     * Any string or null is stored; no read or unread values are checked here.
     */
    private String readStatus;

    /**
     * Stored as given, with no format or length check.
     */
    private String psnIdenCode;

    public String getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(String pubUserId) {
        this.pubUserId = pubUserId;
    }

    public String getFocusId() {
        return focusId;
    }

    public void setFocusId(String focusId) {
        this.focusId = focusId;
    }

    public String getFocusType() {
        return focusType;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public String getFocusBusinessId() {
        return focusBusinessId;
    }

    public void setFocusBusinessId(String focusBusinessId) {
        this.focusBusinessId = focusBusinessId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getPsnIdenCode() {
        return psnIdenCode;
    }

    public void setPsnIdenCode(String psnIdenCode) {
        this.psnIdenCode = psnIdenCode;
    }
}
