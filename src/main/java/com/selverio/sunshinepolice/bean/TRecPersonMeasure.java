/*
 * Serializable record of one measure taken against a case person: measure id, the casePsnId it
 * belongs to, type id and name, time, content and an attached type object. Id, person id and
 * content setters trim and keep null as null. The time and type name are stored as given. The
 * nested type class mirrors the type id and name, with an int id instead of the outer Short.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * 人员处置措施
 */
public class TRecPersonMeasure implements Serializable {

	private static final long serialVersionUID = 1L;

	private String measId;

	private String casePsnId;

	/**
	 * A nullable Short, while the nested TDefMeasuresType uses an int, so converting from here to
	 * there throws NullPointerException when this is null.
	 */
	private Short measTypeId;

	private String measTime;

    private String measTypeName;

	private String measContent;

    private TDefMeasuresType tDefMeasuresType;

    public String getMeasTypeName() {
        return measTypeName;
    }

    public void setMeasTypeName(String measTypeName) {
        this.measTypeName = measTypeName;
    }

    public TDefMeasuresType gettDefMeasuresType() {
        return tDefMeasuresType;
    }

    public void settDefMeasuresType(TDefMeasuresType tDefMeasuresType) {
        this.tDefMeasuresType = tDefMeasuresType;
    }

    public String getMeasId() {
        return measId;
    }

    public void setMeasId(String measId) {
        this.measId = measId == null ? null : measId.trim();
    }

    public String getCasePsnId() {
        return casePsnId;
    }

    /**
     * Trimmed on the way in; it is matched against TRecCasePerson's casePsnId, whose setter does
     * not trim.
     */
    public void setCasePsnId(String casePsnId) {
        this.casePsnId = casePsnId == null ? null : casePsnId.trim();
    }

    public Short getMeasTypeId() {
        return measTypeId;
    }

    public void setMeasTypeId(Short measTypeId) {
        this.measTypeId = measTypeId;
    }

    public String getMeasTime() {
        return measTime;
    }

    public void setMeasTime(String measTime) {
        this.measTime = measTime;
    }

    public String getMeasContent() {
        return measContent;
    }

    public void setMeasContent(String measContent) {
        this.measContent = measContent == null ? null : measContent.trim();
    }

	/**
	 * Non-static inner class: creating one needs an enclosing TRecPersonMeasure. Serializing it
	 * also writes that enclosing object through the hidden outer reference.
	 */
	public class TDefMeasuresType implements Serializable{
		private static final long serialVersionUID = 1L;

		/**
		 * An int, so it reads 0 until set, where the outer measTypeId would read null.
		 */
		private int measTypeId;

		private String measTypeName;

        public int getMeasTypeId() {
            return measTypeId;
        }

        public void setMeasTypeId(int measTypeId) {
            this.measTypeId = measTypeId;
        }

        public String getMeasTypeName() {
            return measTypeName;
        }

        public void setMeasTypeName(String measTypeName) {
            // Trims the name, whereas the outer setMeasTypeName stores its value untouched.
            this.measTypeName = measTypeName == null ? null : measTypeName.trim();
        }
    }
}
