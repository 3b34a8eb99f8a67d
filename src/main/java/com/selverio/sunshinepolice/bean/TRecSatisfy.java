/*
 * Holds one satisfaction record as a serializable bean, with id, business code, content and time
 * strings plus two Short codes. The id, code and content setters trim and keep null, while the
 * time is stored as given.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TRecSatisfy implements Serializable {
	private static final long serialVersionUID = 1L;

	private String csId;

	private String csBusCode;

	/**
	 * Boxed Short rather than short, so type and result can be null when unset instead of
	 * defaulting to 0.
	 */
	private Short csType;

	private Short csResult;

	private String csContent;

	private String csTime;

	private String pubUserId;

	public String getCsId() {
		return csId;
	}

	public void setCsId(String csId) {
		this.csId = csId == null ? null : csId.trim();
	}

	public String getCsBusCode() {
		return csBusCode;
	}

	public void setCsBusCode(String csBusCode) {
		this.csBusCode = csBusCode == null ? null : csBusCode.trim();
	}

	public Short getCsType() {
		return csType;
	}

	public void setCsType(Short csType) {
		this.csType = csType;
	}

	public Short getCsResult() {
		return csResult;
	}

	public void setCsResult(Short csResult) {
		this.csResult = csResult;
	}

	public String getCsContent() {
		return csContent;
	}

	public void setCsContent(String csContent) {
		this.csContent = csContent == null ? null : csContent.trim();
	}

	public String getCsTime() {
		return csTime;
	}

	public void setCsTime(String csTime) {
		this.csTime = csTime ;
	}

	public String getPubUserId() {
		return pubUserId;
	}

	
}
