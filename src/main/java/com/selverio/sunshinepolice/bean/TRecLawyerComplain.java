/*
 * One lawyer complaint as sent by the server: title, content, related case code, submission time,
 * acceptance result, reply and reply time, read state and attachments. It holds plain fields with
 * getters and setters and no logic. Being Serializable, it can be put into an Intent or Bundle
 * extra as a whole, attachments included.
 */
package com.selverio.sunshinepolice.bean;

import java.util.List;
import java.io.Serializable;

public class TRecLawyerComplain implements Serializable {
    private String lcId;
    private String lcTitle;
    private String lcContent;
    private String caseCode;
    /**
     * Times are kept as the server's strings and are not parsed here.
     */
    private String lcTime;
    /**
     * The result is an int code, 0 when unset; this class gives the values no meaning.
     */
    private int lcAcceptResult;
    private String lcAnswerContent;
    private String lcAnswerTime;
    /**
     * The read state is also an int code, 0 when unset.
     */
    private int readStatus;
    /**
     * Null until set, so code that reads attachments must allow for a missing list.
     */
    private List<TRecPublicAttach> attaches;

    public String getLcId() {
        return lcId;
    }

    public void setLcId(String lcId) {
        this.lcId = lcId;
    }

    public String getLcTitle() {
        return lcTitle;
    }

    public void setLcTitle(String lcTitle) {
        this.lcTitle = lcTitle;
    }

    public String getLcContent() {
        return lcContent;
    }

    public void setLcContent(String lcContent) {
        this.lcContent = lcContent;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getLcTime() {
        return lcTime;
    }

    public void setLcTime(String lcTime) {
        this.lcTime = lcTime;
    }

    public int getLcAcceptResult() {
        return lcAcceptResult;
    }

    public void setLcAcceptResult(int lcAcceptResult) {
        this.lcAcceptResult = lcAcceptResult;
    }

    public String getLcAnswerContent() {
        return lcAnswerContent;
    }

    public void setLcAnswerContent(String lcAnswerContent) {
        this.lcAnswerContent = lcAnswerContent;
    }

    public String getLcAnswerTime() {
        return lcAnswerTime;
    }

    public void setLcAnswerTime(String lcAnswerTime) {
        this.lcAnswerTime = lcAnswerTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public List<TRecPublicAttach> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<TRecPublicAttach> attaches) {
        this.attaches = attaches;
    }
}
