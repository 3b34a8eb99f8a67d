/*
 * Serializable bean for one law item: id, owning user id, content, a column id, title, time
 * stamps, and an external link with a file name. Only the id, user id and content setters trim
 * their input and keep null. Every other setter stores its value exactly as passed.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TResLaw implements Serializable{
	private static final long serialVersionUID = 1L;

	private String lawId;

    private String userId;
    
    private String lawContent;

    //软件导航栏id
    private String lawColumnId;
    
    private String lawTime;

    private String lawTitle;
    
    private String lawOtherUrl;
    
    private String lawOtherFileName;
    
    public String getLawTitle() {
		return lawTitle;
	}

	public void setLawTitle(String lawTitle) {
		this.lawTitle = lawTitle;
	}

    /**
     * Declared between methods. Java places no order on members, so getLastUpdateTime and
     * setLastUpdateTime below use it normally.
     */
    private String lastUpdateTime;
    
    public String getLawColumnId() {
		return lawColumnId;
	}

	public void setLawColumnId(String lawColumnId) {
		this.lawColumnId = lawColumnId;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId == null ? null : lawId.trim();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }

    public String getLawContent() {
        return lawContent;
    }

    public void setLawContent(String lawContent) {
        // Content is trimmed, so whitespace and blank lines around the text are dropped, e.g. "\n
        // Text \n" becomes "Text".
        this.lawContent = lawContent == null ? null : lawContent.trim();
    }

    public String getLawTime() {
        return lawTime;
    }

    public void setLawTime(String lawTime) {
        this.lawTime = lawTime ;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime ;
    }

	public String getLawOtherUrl() {
		return lawOtherUrl;
	}

	public void setLawOtherUrl(String lawOtherUrl) {
		this.lawOtherUrl = lawOtherUrl;
	}

	public String getLawOtherFileName() {
		return lawOtherFileName;
	}

	public void setLawOtherFileName(String lawOtherFileName) {
		this.lawOtherFileName = lawOtherFileName;
	}
    
    
}
