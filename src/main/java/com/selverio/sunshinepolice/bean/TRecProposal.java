/*
 * Holds one proposal record as a plain serializable bean: identifiers, the proposal text, answer
 * details, status flags, and joined display names such as case, user, client type and organization
 * names. The setters for identifiers and free text trim their input and pass null through. Time
 * and deadline strings, display names and numeric flags are stored exactly as given. Int fields
 * start at 0 until set, so an unset status or flag cannot be told apart from an explicit 0.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TRecProposal implements Serializable{
	/**
	 * An explicit version id means Java serialization does not compute one from the class shape.
	 * It must be changed by hand if a field change should make older serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String posalId;

    private String caseCode;

    private String pubUserId;
    
    private String posalTime;

    private String posalContent;
    
    private String posalAnswerContent;

    private String posalAnswerTime;
    
    private String posalAnswerPerson;
    
   
    private int posalAnswerStatus;
    
    private String posalCreateTime;
    
    private int posalIsWarn;
    
    private int posalAnswerDay;
    
    private int clientTypeId;
    private String posalDeadLine;
    
    /**
     * Holds a whole TDefClientType object alongside the plain clientTypeId and clientTypeName
     * fields. Nothing in this class keeps the three in step.
     */
    private TDefClientType tDefClientType;
    
    private String pubUserName;
    
    private String caseName;
    
    private int readStatus;

    private String userName;
    
    private String clientTypeName;
    
    public int getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	public String getCaseName() {
		return caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public String getPubUserName() {
		return pubUserName;
	}

	public void setPubUserName(String pubUserName) {
		this.pubUserName = pubUserName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getClientTypeName() {
		return clientTypeName;
	}

	public void setClientTypeName(String clientTypeName) {
		this.clientTypeName = clientTypeName;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * Declared after its accessors. Java places no order on members, so getOrgName and setOrgName
	 * above read and write this field.
	 */
	private String orgName;
    
    public String getPosalId() {
        return posalId;
    }

    public void setPosalId(String posalId) {
        // Trims before storing, e.g. " P01 " becomes "P01". A whitespace-only id becomes the empty
        // string, and null stays null instead of throwing.
        this.posalId = posalId == null ? null : posalId.trim();
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode == null ? null : caseCode.trim();
    }

    public String getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(String pubUserId) {
        this.pubUserId = pubUserId == null ? null : pubUserId.trim();
    }

    public String getPosalTime() {
        return posalTime;
    }

    public void setPosalTime(String posalTime) {
        // Unlike the id and content setters, time strings are kept untrimmed, so surrounding
        // spaces stay in the stored value.
        this.posalTime = posalTime ;
    }

    public String getPosalAnswerContent() {
        return posalAnswerContent;
    }

    public void setPosalAnswerContent(String posalAnswerContent) {
        this.posalAnswerContent = posalAnswerContent == null ? null : posalAnswerContent.trim();
    }

    public String getPosalAnswerTime() {
        return posalAnswerTime;
    }

    public void setPosalAnswerTime(String posalAnswerTime) {
        this.posalAnswerTime = posalAnswerTime ;
    }

    public String getPosalAnswerPerson() {
        return posalAnswerPerson;
    }

    public void setPosalAnswerPerson(String posalAnswerPerson) {
        this.posalAnswerPerson = posalAnswerPerson == null ? null : posalAnswerPerson.trim();
    }

	public int getClientTypeId() {
		return clientTypeId;
	}

	public void setClientTypeId(int clientTypeId) {
		this.clientTypeId = clientTypeId;
	}

	public int getPosalAnswerStatus() {
		return posalAnswerStatus;
	}

	public void setPosalAnswerStatus(int posalAnswerStatus) {
		this.posalAnswerStatus = posalAnswerStatus;
	}

	public String getPosalCreateTime() {
		return posalCreateTime;
	}

	public void setPosalCreateTime(String posalCreateTime) {
		this.posalCreateTime = posalCreateTime;
	}

	public int getPosalIsWarn() {
		return posalIsWarn;
	}

	public void setPosalIsWarn(int posalIsWarn) {
		this.posalIsWarn = posalIsWarn;
	}

	public int getPosalAnswerDay() {
		return posalAnswerDay;
	}

	public void setPosalAnswerDay(int posalAnswerDay) {
		this.posalAnswerDay = posalAnswerDay;
	}

	public String getPosalDeadLine() {
		return posalDeadLine;
	}

	public void setPosalDeadLine(String posalDeadLine) {
		this.posalDeadLine = posalDeadLine;
	}

	public String getPosalContent() {
		return posalContent;
	}

	public void setPosalContent(String posalContent) {
		this.posalContent = posalContent == null ? null : posalContent.trim();
	}

	/**
	 * The lowercase t after get mirrors the field name, so bean introspection sees the property as
	 * tDefClientType.
	 */
	public TDefClientType gettDefClientType() {
		return tDefClientType;
	}

	public void settDefClientType(TDefClientType tDefClientType) {
		this.tDefClientType = tDefClientType;
	}
}
