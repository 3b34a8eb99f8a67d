/*
 * Carries one report record as a serializable bean. It records who reported, from which address
 * and device type, the review status and review notes, the report text, joined case and
 * public-user details, a read flag and a list of attachments. The setters for id, person, address
 * and content trim their input and pass null through. Time strings and joined display fields are
 * stored as given. The attachment list is kept by reference, so changes made to it after
 * setAttaches are visible through getAttaches.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class TRecReport implements Serializable{
	private static final long serialVersionUID = 1L;

	private String repId;

    private String caseCode;

    private String repTime;

    private String repPerson;

    private String repPersonIp;

    /**
     * Plain int, so it reads 0 until set. The same holds for repCheckStatus and readStatus below.
     */
    private int repDevType;

    private String repCheckrTime;

    private String repCheckPersion;

    private int repCheckStatus;

    private String repCreateTime;
    
    private String lastUpStringTime;

    private String repCheckContent;

    private String repContent;
    
    private String userName;
    
    private String caseName;
    
    private String orgName;
    
    private String caseDescription;
    
    private String pubUserName;
    
    private String pubUserIden;
    
    private String casePlace;
    
    private String caseStartTime;
    
    private String caseEndTime;
    
    private int readStatus;


    /**
     * Null until setAttaches is called, so callers reading it should handle null as well as an
     * empty list.
     */
    private List<TRecPublicAttach> attaches;


    public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCaseName() {
		return caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	
	public String getCaseDescription() {
		return caseDescription;
	}

	public void setCaseDescription(String caseDescription) {
		this.caseDescription = caseDescription;
	}

	public String getPubUserName() {
		return pubUserName;
	}

	public void setPubUserName(String pubUserName) {
		this.pubUserName = pubUserName;
	}

	public String getPubUserIden() {
		return pubUserIden;
	}

	public void setPubUserIden(String pubUserIden) {
		this.pubUserIden = pubUserIden;
	}

	public String getRepId() {
        return repId;
    }

    public void setRepId(String repId) {
        // Null-safe trim: " R7 " is stored as "R7", and null stays null.
        this.repId = repId == null ? null : repId.trim();
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode == null ? null : caseCode.trim();
    }

    public String getRepTime() {
        return repTime;
    }

    public void setRepTime(String repTime) {
        // Stored untrimmed, like every other time field in this class.
        this.repTime = repTime ;
    }

    public String getRepPerson() {
        return repPerson;
    }

    public void setRepPerson(String repPerson) {
        this.repPerson = repPerson == null ? null : repPerson.trim();
    }

    public String getRepPersonIp() {
        return repPersonIp;
    }

    public void setRepPersonIp(String repPersonIp) {
        this.repPersonIp = repPersonIp == null ? null : repPersonIp.trim();
    }

	public int getRepDevType() {
		return repDevType;
	}

	public void setRepDevType(int repDevType) {
		this.repDevType = repDevType;
	}

	public String getRepCheckrTime() {
        return repCheckrTime;
    }

    public void setRepCheckrTime(String repCheckrTime) {
        this.repCheckrTime = repCheckrTime ;
    }

    public String getRepCheckPersion() {
        return repCheckPersion;
    }

    public void setRepCheckPersion(String repCheckPersion) {
        this.repCheckPersion = repCheckPersion == null ? null : repCheckPersion.trim();
    }

    public int getRepCheckStatus() {
        return repCheckStatus;
    }

    public void setRepCheckStatus(int repCheckStatus) {
        this.repCheckStatus = repCheckStatus;
    }

    public String getRepCreateTime() {
        return repCreateTime;
    }

    public void setRepCreateTime(String repCreateTime) {
        this.repCreateTime = repCreateTime ;
    }

    public String getLastUpStringTime() {
        return lastUpStringTime;
    }

    public void setLastUpStringTime(String lastUpStringTime) {
        this.lastUpStringTime =lastUpStringTime;
    }

    public String getRepCheckContent() {
        return repCheckContent;
    }

    public void setRepCheckContent(String repCheckContent) {
        this.repCheckContent = repCheckContent == null ? null : repCheckContent.trim();
    }

    public String getRepContent() {
        return repContent;
    }

    public void setRepContent(String repContent) {
        this.repContent = repContent == null ? null : repContent.trim();
    }

	/**
	 * Static accessor for the serialization version constant. It always returns 1 and has no link
	 * to any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getCasePlace() {
		return casePlace;
	}

	public void setCasePlace(String casePlace) {
		this.casePlace = casePlace ;
	}

	public String getCaseStartTime() {
		return caseStartTime;
	}

	public void setCaseStartTime(String caseStartTime) {
		this.caseStartTime = caseStartTime;
	}

	public String getCaseEndTime() {
		return caseEndTime;
	}

	public void setCaseEndTime(String caseEndTime) {
		this.caseEndTime = caseEndTime;
	}

	public List<TRecPublicAttach> getAttaches() {
		return attaches;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setAttaches(List<TRecPublicAttach> attaches) {
		this.attaches = attaches;
	}

	public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}


}
