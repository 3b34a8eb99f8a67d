/*
 * Serializable record of a stolen or recovered item: type, organisation, code and name, kind,
 * source, count and unit, the case it belongs to, receipt status and time, the main and other
 * responsible persons with phones, an image value, responsible person id and create and update
 * times. Setters for ids, codes, names, phones and the image trim their input and keep null as
 * null. Setters for display names, times and the nested type object store values untouched.
 * Equality and hashing use the same 22 persisted fields. The display-name fields, the lose place
 * and the attached type object are outside both, so records that differ only there compare equal.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * 赃物信息
 */
public class TRecBooty implements Serializable {


	private static final long serialVersionUID = 1L;

	private String bootyId;

    /**
     * A nullable Short id. The matching display name in bootyTypeName is filled separately and is
     * not checked against it.
     */
    private Short bootyTypeId;

    private String bootyTypeName;

    private String losePlace;

    private String orgId;

    private String orgName;

    private String bootyCode;

    private String bootyName;
    
    private String bootyMainPersonName;
    
    private String bootyPersonName;

    private Short bootyKind;

    private Short bootyResource;

    /**
     * Integer rather than int, so the count can be null and is stored with no range check.
     */
    private Integer bootyCount;

    private String bootyUnit;

    private String bootyProp;

    private String caseCode;

    private Short bootyIsReceive;

    private String bootyReceiveTime;

    private String bootyMainPerson;

    private String bootyMainPhone;

    private String bootyPerson;

    private String bootyPhone;

    private String bootyImg;

    private String lastUpStringTime;

    private String bootyResPersonId;

    private String bootyCreateTime;

    private String bootyUpStringTime;
    
    /**
     * Attached type object; it takes no part in equals or hashCode, so replacing it never changes
     * equality.
     */
    private TDefBootyType tDefBootyType;

    public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getBootyTypeName() {
		return bootyTypeName;
	}

	public void setBootyTypeName(String bootyTypeName) {
		this.bootyTypeName = bootyTypeName;
	}

	public String getBootyMainPersonName() {
		return bootyMainPersonName;
	}

	public void setBootyMainPersonName(String bootyMainPersonName) {
		this.bootyMainPersonName = bootyMainPersonName;
	}

	public String getBootyPersonName() {
		return bootyPersonName;
	}

	public void setBootyPersonName(String bootyPersonName) {
		this.bootyPersonName = bootyPersonName;
	}

	public String getLosePlace() {
        return losePlace;
    }

    public void setLosePlace(String losePlace) {
        this.losePlace = losePlace;
    }

    public String getBootyId() {
        return bootyId;
    }

    /**
     * Trims before storing, so " B01" and "B01" end up equal under equals; null is kept as null.
     */
    public void setBootyId(String bootyId) {
        this.bootyId = bootyId == null ? null : bootyId.trim();
    }

    public Short getBootyTypeId() {
        return bootyTypeId;
    }

    public void setBootyTypeId(Short bootyTypeId) {
        this.bootyTypeId = bootyTypeId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId == null ? null : orgId.trim();
    }

    public String getBootyCode() {
        return bootyCode;
    }

    public void setBootyCode(String bootyCode) {
        this.bootyCode = bootyCode == null ? null : bootyCode.trim();
    }

    public String getBootyName() {
        return bootyName;
    }

    public void setBootyName(String bootyName) {
        this.bootyName = bootyName == null ? null : bootyName.trim();
    }

    public Short getBootyKind() {
        return bootyKind;
    }

    public void setBootyKind(Short bootyKind) {
        this.bootyKind = bootyKind;
    }

    public Short getBootyResource() {
        return bootyResource;
    }

    public void setBootyResource(Short bootyResource) {
        this.bootyResource = bootyResource;
    }

    public Integer getBootyCount() {
        return bootyCount;
    }

    public void setBootyCount(Integer bootyCount) {
        this.bootyCount = bootyCount;
    }

    public String getBootyUnit() {
        return bootyUnit;
    }

    public void setBootyUnit(String bootyUnit) {
        this.bootyUnit = bootyUnit == null ? null : bootyUnit.trim();
    }

    public String getBootyProp() {
        return bootyProp;
    }

    public void setBootyProp(String bootyProp) {
        this.bootyProp = bootyProp == null ? null : bootyProp.trim();
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode == null ? null : caseCode.trim();
    }

    public Short getBootyIsReceive() {
        return bootyIsReceive;
    }

    public void setBootyIsReceive(Short bootyIsReceive) {
        this.bootyIsReceive = bootyIsReceive;
    }

    public String getBootyReceiveTime() {
        return bootyReceiveTime;
    }

    /**
     * The receive time is stored as given with no trimming or format check, unlike the id and code
     * setters.
     */
    public void setBootyReceiveTime(String bootyReceiveTime) {
        this.bootyReceiveTime = bootyReceiveTime;
    }

    public String getBootyMainPerson() {
        return bootyMainPerson;
    }

    public void setBootyMainPerson(String bootyMainPerson) {
        this.bootyMainPerson = bootyMainPerson == null ? null : bootyMainPerson.trim();
    }

    public String getBootyMainPhone() {
        return bootyMainPhone;
    }

    public void setBootyMainPhone(String bootyMainPhone) {
        this.bootyMainPhone = bootyMainPhone == null ? null : bootyMainPhone.trim();
    }

    public String getBootyPerson() {
        return bootyPerson;
    }

    public void setBootyPerson(String bootyPerson) {
        this.bootyPerson = bootyPerson == null ? null : bootyPerson.trim();
    }

    public String getBootyPhone() {
        return bootyPhone;
    }

    public void setBootyPhone(String bootyPhone) {
        this.bootyPhone = bootyPhone == null ? null : bootyPhone.trim();
    }

    public String getBootyImg() {
        return bootyImg;
    }

    public void setBootyImg(String bootyImg) {
        this.bootyImg = bootyImg == null ? null : bootyImg.trim();
    }

    public String getLastUpStringTime() {
        return lastUpStringTime;
    }

    public void setLastUpStringTime(String lastUpStringTime) {
        this.lastUpStringTime = lastUpStringTime;
    }

    public String getBootyResPersonId() {
        return bootyResPersonId;
    }

    public void setBootyResPersonId(String bootyResPersonId) {
        this.bootyResPersonId = bootyResPersonId == null ? null : bootyResPersonId.trim();
    }

    public String getBootyCreateTime() {
        return bootyCreateTime;
    }

    public void setBootyCreateTime(String bootyCreateTime) {
        this.bootyCreateTime = bootyCreateTime;
    }

    public String getBootyUpStringTime() {
        return bootyUpStringTime;
    }

    public void setBootyUpStringTime(String bootyUpStringTime) {
        this.bootyUpStringTime = bootyUpStringTime;
    }

    /**
     * Value equality over 22 fields read through their getters; orgName, bootyTypeName, losePlace,
     * bootyMainPersonName, bootyPersonName and tDefBootyType are ignored.
     */
    @Override
    public boolean equals(Object that) {
        // Same-reference shortcut; it skips the field comparisons when an object is compared with
        // itself.
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass is never equal to a
        // plain TRecBooty, which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        TRecBooty other = (TRecBooty) that;
        // Each term is null-safe: two nulls match, one null against a value does not, and
        // otherwise the wrapper or String equals compares by value. For example, Short 3 equals
        // another Short 3. Any mismatch stops the chain early.
        return (this.getBootyId() == null ? other.getBootyId() == null : this.getBootyId().equals(other.getBootyId()))
            && (this.getBootyTypeId() == null ? other.getBootyTypeId() == null : this.getBootyTypeId().equals(other.getBootyTypeId()))
            && (this.getOrgId() == null ? other.getOrgId() == null : this.getOrgId().equals(other.getOrgId()))
            && (this.getBootyCode() == null ? other.getBootyCode() == null : this.getBootyCode().equals(other.getBootyCode()))
            && (this.getBootyName() == null ? other.getBootyName() == null : this.getBootyName().equals(other.getBootyName()))
            && (this.getBootyKind() == null ? other.getBootyKind() == null : this.getBootyKind().equals(other.getBootyKind()))
            && (this.getBootyResource() == null ? other.getBootyResource() == null : this.getBootyResource().equals(other.getBootyResource()))
            && (this.getBootyCount() == null ? other.getBootyCount() == null : this.getBootyCount().equals(other.getBootyCount()))
            && (this.getBootyUnit() == null ? other.getBootyUnit() == null : this.getBootyUnit().equals(other.getBootyUnit()))
            && (this.getBootyProp() == null ? other.getBootyProp() == null : this.getBootyProp().equals(other.getBootyProp()))
            && (this.getCaseCode() == null ? other.getCaseCode() == null : this.getCaseCode().equals(other.getCaseCode()))
            && (this.getBootyIsReceive() == null ? other.getBootyIsReceive() == null : this.getBootyIsReceive().equals(other.getBootyIsReceive()))
            && (this.getBootyReceiveTime() == null ? other.getBootyReceiveTime() == null : this.getBootyReceiveTime().equals(other.getBootyReceiveTime()))
            && (this.getBootyMainPerson() == null ? other.getBootyMainPerson() == null : this.getBootyMainPerson().equals(other.getBootyMainPerson()))
            && (this.getBootyMainPhone() == null ? other.getBootyMainPhone() == null : this.getBootyMainPhone().equals(other.getBootyMainPhone()))
            && (this.getBootyPerson() == null ? other.getBootyPerson() == null : this.getBootyPerson().equals(other.getBootyPerson()))
            && (this.getBootyPhone() == null ? other.getBootyPhone() == null : this.getBootyPhone().equals(other.getBootyPhone()))
            && (this.getBootyImg() == null ? other.getBootyImg() == null : this.getBootyImg().equals(other.getBootyImg()))
            && (this.getLastUpStringTime() == null ? other.getLastUpStringTime() == null : this.getLastUpStringTime().equals(other.getLastUpStringTime()))
            && (this.getBootyResPersonId() == null ? other.getBootyResPersonId() == null : this.getBootyResPersonId().equals(other.getBootyResPersonId()))
            && (this.getBootyCreateTime() == null ? other.getBootyCreateTime() == null : this.getBootyCreateTime().equals(other.getBootyCreateTime()))
            && (this.getBootyUpStringTime() == null ? other.getBootyUpStringTime() == null : this.getBootyUpStringTime().equals(other.getBootyUpStringTime()));
    }

    /**
     * Hash over exactly the fields equals compares, so equal objects always hash alike. Every
     * compared field has a setter, so changing one after the object is placed in a HashSet or used
     * as a HashMap key changes its hash, and the collection may then fail to find it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts at 1 and folds in each field as 31 * result + fieldHash, with 0 for a null field.
        // With bootyId "a" (hash 97) and every other field null, the first step gives 31 * 1 + 97
        // = 128. Each of the next 21 steps then multiplies by 31, wrapping silently on int
        // overflow.
        int result = 1;
        result = prime * result + ((getBootyId() == null) ? 0 : getBootyId().hashCode());
        result = prime * result + ((getBootyTypeId() == null) ? 0 : getBootyTypeId().hashCode());
        result = prime * result + ((getOrgId() == null) ? 0 : getOrgId().hashCode());
        result = prime * result + ((getBootyCode() == null) ? 0 : getBootyCode().hashCode());
        result = prime * result + ((getBootyName() == null) ? 0 : getBootyName().hashCode());
        result = prime * result + ((getBootyKind() == null) ? 0 : getBootyKind().hashCode());
        result = prime * result + ((getBootyResource() == null) ? 0 : getBootyResource().hashCode());
        result = prime * result + ((getBootyCount() == null) ? 0 : getBootyCount().hashCode());
        result = prime * result + ((getBootyUnit() == null) ? 0 : getBootyUnit().hashCode());
        result = prime * result + ((getBootyProp() == null) ? 0 : getBootyProp().hashCode());
        result = prime * result + ((getCaseCode() == null) ? 0 : getCaseCode().hashCode());
        result = prime * result + ((getBootyIsReceive() == null) ? 0 : getBootyIsReceive().hashCode());
        result = prime * result + ((getBootyReceiveTime() == null) ? 0 : getBootyReceiveTime().hashCode());
        result = prime * result + ((getBootyMainPerson() == null) ? 0 : getBootyMainPerson().hashCode());
        result = prime * result + ((getBootyMainPhone() == null) ? 0 : getBootyMainPhone().hashCode());
        result = prime * result + ((getBootyPerson() == null) ? 0 : getBootyPerson().hashCode());
        result = prime * result + ((getBootyPhone() == null) ? 0 : getBootyPhone().hashCode());
        result = prime * result + ((getBootyImg() == null) ? 0 : getBootyImg().hashCode());
        result = prime * result + ((getLastUpStringTime() == null) ? 0 : getLastUpStringTime().hashCode());
        result = prime * result + ((getBootyResPersonId() == null) ? 0 : getBootyResPersonId().hashCode());
        result = prime * result + ((getBootyCreateTime() == null) ? 0 : getBootyCreateTime().hashCode());
        result = prime * result + ((getBootyUpStringTime() == null) ? 0 : getBootyUpStringTime().hashCode());
        return result;
    }

	/**
	 * Accessor names follow the field name with its lowercase t, so tools that map by getter name
	 * see the property that way.
	 */
	public TDefBootyType gettDefBootyType() {
		return tDefBootyType;
	}

	public void settDefBootyType(TDefBootyType tDefBootyType) {
		this.tDefBootyType = tDefBootyType;
	}
}
