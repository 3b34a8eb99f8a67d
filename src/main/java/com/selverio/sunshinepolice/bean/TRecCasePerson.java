/*
 * Serializable holder for one person linked to a case: their type, name, ID number, phone,
 * address, sex and create time. It also carries the list of measures taken for that person and an
 * attached person-type object. No setter trims or validates its input, and no method reads another
 * field.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信息关联人员信息
 */
public class TRecCasePerson implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String casePsnId;

	private String caseCode;

	/**
	 * An int, so it reads 0 until set; an attached person-type object is kept separately and is
	 * not synchronised with this id.
	 */
	private int psnTypeId;

	private String psnName;

	private String psnIdenCode;

	private String psnPhone;

	private String psnAddress;

	private String psnCreateTime;

	private String psnSex;

	/**
	 * Each TRecPersonMeasure in this list carries its own casePsnId. Nothing here checks that it
	 * matches this person's casePsnId.
	 */
	private List<TRecPersonMeasure> personMeasures;

	private TDefPersonType tDefPersonType;

	public String getCasePsnId() {
		return casePsnId;
	}

	/**
	 * Stores the id as given; TRecPersonMeasure.setCasePsnId trims, so a padded id here will not
	 * match a measure's trimmed id by String equals.
	 */
	public void setCasePsnId(String casePsnId) {
		this.casePsnId = casePsnId;
	}

	public String getCaseCode() {
		return caseCode;
	}

	public void setCaseCode(String caseCode) {
		this.caseCode = caseCode;
	}

	public int getPsnTypeId() {
		return psnTypeId;
	}

	public void setPsnTypeId(int psnTypeId) {
		this.psnTypeId = psnTypeId;
	}

	public String getPsnName() {
		return psnName;
	}

	public void setPsnName(String psnName) {
		this.psnName = psnName;
	}

	public String getPsnIdenCode() {
		return psnIdenCode;
	}

	public void setPsnIdenCode(String psnIdenCode) {
		this.psnIdenCode = psnIdenCode;
	}

	public String getPsnPhone() {
		return psnPhone;
	}

	public void setPsnPhone(String psnPhone) {
		this.psnPhone = psnPhone;
	}

	public String getPsnAddress() {
		return psnAddress;
	}

	public void setPsnAddress(String psnAddress) {
		this.psnAddress = psnAddress;
	}

	public String getPsnCreateTime() {
		return psnCreateTime;
	}

	public void setPsnCreateTime(String psnCreateTime) {
		this.psnCreateTime = psnCreateTime;
	}

	public List<TRecPersonMeasure> getPersonMeasures() {
		return personMeasures;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through this object;
	 * null is accepted.
	 */
	public void setPersonMeasures(List<TRecPersonMeasure> personMeasures) {
		this.personMeasures = personMeasures;
	}

	public TDefPersonType gettDefPersonType() {
		return tDefPersonType;
	}

	public void settDefPersonType(TDefPersonType tDefPersonType) {
		this.tDefPersonType = tDefPersonType;
	}

	public String getPsnSex() {
		return psnSex;
	}

	public void setPsnSex(String psnSex) {
		this.psnSex = psnSex;
	}
}
