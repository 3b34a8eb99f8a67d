/*
 * Serializable record of one quick-report entry for a case: its id, case code, report type id and
 * name, report time and an attached type object. The id and case code setters trim and keep null
 * as null. The type name and time are stored as given. The nested type class holds the same id and
 * name pair as a Short and a trimmed string.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * 警情速报情况
 */
public class TRecCaseSpeed implements Serializable {

	private static final long serialVersionUID = 1L;

	private String speedId;

	private String caseCode;

	private String caseSpeedTypeName;

	/**
	 * An int here, while the nested type object holds its id as a Short; copying between them
	 * needs unboxing, and a null Short would throw NullPointerException.
	 */
	private int caseSpeedTypeId;

    private String speedTime;

    private TDefCaseSpeedType tDefCaseSpeedType;


    public String getSpeedId() {
        return speedId;
    }

    public void setSpeedId(String speedId) {
        this.speedId = speedId == null ? null : speedId.trim();
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode == null ? null : caseCode.trim();
    }

    public String getCaseSpeedTypeName() {
        return caseSpeedTypeName;
    }

    public void setCaseSpeedTypeName(String caseSpeedTypeName) {
        this.caseSpeedTypeName = caseSpeedTypeName;
    }

    public int getCaseSpeedTypeId() {
        return caseSpeedTypeId;
    }

    public void setCaseSpeedTypeId(int caseSpeedTypeId) {
        this.caseSpeedTypeId = caseSpeedTypeId;
    }

    public String getSpeedTime() {
        return speedTime;
    }

    public void setSpeedTime(String speedTime) {
        this.speedTime = speedTime;
    }

    public TDefCaseSpeedType gettDefCaseSpeedType() {
        return tDefCaseSpeedType;
    }

    /**
     * Stores the reference only; the separate id and name fields above are not updated from it.
     */
    public void settDefCaseSpeedType(TDefCaseSpeedType tDefCaseSpeedType) {
        this.tDefCaseSpeedType = tDefCaseSpeedType;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing TRecCaseSpeed (outer.new
     * TDefCaseSpeedType()). It keeps a hidden reference to that outer object, which is written out
     * with it on serialization.
     */
    public class TDefCaseSpeedType implements Serializable {
        private static final long serialVersionUID = 1L;
        private Short caseSpeedTypeId;

        private String caseSpeedTypeName;

        public Short getCaseSpeedTypeId() {
            return caseSpeedTypeId;
        }

        public void setCaseSpeedTypeId(Short caseSpeedTypeId) {
            this.caseSpeedTypeId = caseSpeedTypeId;
        }

        public String getCaseSpeedTypeName() {
            return caseSpeedTypeName;
        }

        public void setCaseSpeedTypeName(String caseSpeedTypeName) {
            // Trims the name, unlike the outer class's setter for the same name, which stores it
            // unchanged.
            this.caseSpeedTypeName = caseSpeedTypeName == null ? null : caseSpeedTypeName.trim();
        }
    }
}
