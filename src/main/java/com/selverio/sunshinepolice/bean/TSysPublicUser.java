/*
 * Models one public user account as a serializable bean: identity and contact strings, login name
 * and password, registration and lawyer details, update tracking and a client type object. Every
 * String setter except the four time setters trims its input and keeps null. The time setters
 * store their values untouched. The int flags for registration type, real-name status and lawyer
 * status read 0 until set.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TSysPublicUser implements Serializable{
	private static final long serialVersionUID = 1L;

	private String pubUserId;

    private String pubUserName;
    
    private String pubLoginName;

    /**
     * Holds whatever string setPubUserPwd receives. This class applies no change to it other than
     * the trim.
     */
    private String pubUserPwd;

    private String pubUserIden;

    private String pubUserPhone;

    private String pubUserAddress;

    private String pubUserEmail;

    private String pubLawyerIden;

    private int pubRegistType;

    private String pubRegistTime;

    private int pubIsRealName;

    private int pubIsLawyer;

    private String pubUpStringTime;

    private String pubUpStringPeople;

    private String pubLawyerCertTime;

    private String lastUpStringTime;

    /**
     * Object form of the client type. This class has no separate client type id field, so this
     * object is the only client type data a user carries.
     */
    private TDefClientType tDefClientType;
    
    public String getPubUserId() {
        return pubUserId;
    }

    public void setPubUserId(String pubUserId) {
        this.pubUserId = pubUserId == null ? null : pubUserId.trim();
    }

    public String getPubUserName() {
        return pubUserName;
    }

    public void setPubUserName(String pubUserName) {
        this.pubUserName = pubUserName == null ? null : pubUserName.trim();
    }

    public String getPubLoginName() {
		return pubLoginName;
	}

	public void setPubLoginName(String pubLoginName) {
		// The login name is trimmed too, so a name typed with trailing spaces is stored without
		// them.
		this.pubLoginName = pubLoginName == null ? null : pubLoginName.trim();
	}

	public String getPubUserPwd() {
        return pubUserPwd;
    }

    public void setPubUserPwd(String pubUserPwd) {
        // Because of the trim, " abc " and "abc" end up identical here. Any comparison against the
        // stored value must trim the candidate the same way to match.
        this.pubUserPwd = pubUserPwd == null ? null : pubUserPwd.trim();
    }

    public String getPubUserIden() {
        return pubUserIden;
    }

    public void setPubUserIden(String pubUserIden) {
        this.pubUserIden = pubUserIden == null ? null : pubUserIden.trim();
    }

    public String getPubUserPhone() {
        return pubUserPhone;
    }

    public void setPubUserPhone(String pubUserPhone) {
        this.pubUserPhone = pubUserPhone == null ? null : pubUserPhone.trim();
    }

    public String getPubUserAddress() {
        return pubUserAddress;
    }

    public void setPubUserAddress(String pubUserAddress) {
        this.pubUserAddress = pubUserAddress == null ? null : pubUserAddress.trim();
    }

    public String getPubUserEmail() {
        return pubUserEmail;
    }

    public void setPubUserEmail(String pubUserEmail) {
        this.pubUserEmail = pubUserEmail == null ? null : pubUserEmail.trim();
    }

    public String getPubLawyerIden() {
        return pubLawyerIden;
    }

    public void setPubLawyerIden(String pubLawyerIden) {
        this.pubLawyerIden = pubLawyerIden == null ? null : pubLawyerIden.trim();
    }

    public int getPubRegistType() {
        return pubRegistType;
    }

    public void setPubRegistType(int pubRegistType) {
        this.pubRegistType = pubRegistType;
    }

    public String getPubRegistTime() {
        return pubRegistTime;
    }

    public void setPubRegistTime(String pubRegistTime) {
        // Time strings skip the null check and trim and are stored as given.
        this.pubRegistTime =pubRegistTime;
    }

    public int getPubIsRealName() {
        return pubIsRealName;
    }

    public void setPubIsRealName(int pubIsRealName) {
        this.pubIsRealName = pubIsRealName;
    }

    public int getPubIsLawyer() {
        return pubIsLawyer;
    }

    public void setPubIsLawyer(int pubIsLawyer) {
        this.pubIsLawyer = pubIsLawyer;
    }

    public String getPubUpStringTime() {
        return pubUpStringTime;
    }

    public void setPubUpStringTime(String pubUpStringTime) {
        this.pubUpStringTime =pubUpStringTime;
    }

    public String getPubUpStringPeople() {
        return pubUpStringPeople;
    }

    public void setPubUpStringPeople(String pubUpStringPeople) {
        this.pubUpStringPeople = pubUpStringPeople == null ? null : pubUpStringPeople.trim();
    }

    public String getPubLawyerCertTime() {
        return pubLawyerCertTime;
    }

    public void setPubLawyerCertTime(String pubLawyerCertTime) {
        this.pubLawyerCertTime = pubLawyerCertTime ;
    }

    public String getLastUpStringTime() {
        return lastUpStringTime;
    }

    public void setLastUpStringTime(String lastUpStringTime) {
        this.lastUpStringTime = lastUpStringTime ;
    }

	public TDefClientType gettDefClientType() {
		return tDefClientType;
	}

	public void settDefClientType(TDefClientType tDefClientType) {
		this.tDefClientType = tDefClientType;
	}
    
}
