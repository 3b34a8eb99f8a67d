/*
 * Carries the fields of one organisation record, each held as a String, through matching getter
 * and setter pairs. Setters store the argument as given, null included, and getters return it
 * unchanged; nothing is parsed, validated or derived, so dates, counts and sort keys all stay as
 * text.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and copies serialized before
 * the change will no longer load.
 */
public class CountyBean implements Serializable {
    private String orgId;

    /**
     * Holds another organisation's id as plain text. No check ties it to any orgId, so the bean
     * itself enforces no parent–child structure.
     */
    private String orgParentId;

    private String orgName;

    private String orgStatus;

    private String orgLevel;

    /**
     * The date is kept as text in whatever format was supplied, so comparing two of these compares
     * strings, not dates.
     */
    private String orgCreateDate;

    private String orgCreatePeople;

    private String orgEditDate;

    private String orgEditPeople;

    private String orgDescription;

    /**
     * This is text, not a number, so ordering by it as strings puts "10" before "9".
     */
    private String orgSort;

    private String orgHanding;

    private String orgTel;
    private String lastUpdateTime;
    /**
     * This is a single String despite the name; nothing here splits it into a list.
     */
    private String countList;


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgParentId() {
        return orgParentId;
    }

    public void setOrgParentId(String orgParentId) {
        this.orgParentId = orgParentId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getOrgCreateDate() {
        return orgCreateDate;
    }

    public void setOrgCreateDate(String orgCreateDate) {
        this.orgCreateDate = orgCreateDate;
    }

    public String getOrgCreatePeople() {
        return orgCreatePeople;
    }

    public void setOrgCreatePeople(String orgCreatePeople) {
        this.orgCreatePeople = orgCreatePeople;
    }

    public String getOrgEditDate() {
        return orgEditDate;
    }

    public void setOrgEditDate(String orgEditDate) {
        this.orgEditDate = orgEditDate;
    }

    public String getOrgEditPeople() {
        return orgEditPeople;
    }

    public void setOrgEditPeople(String orgEditPeople) {
        this.orgEditPeople = orgEditPeople;
    }

    public String getOrgDescription() {
        return orgDescription;
    }

    public void setOrgDescription(String orgDescription) {
        this.orgDescription = orgDescription;
    }

    public String getOrgSort() {
        return orgSort;
    }

    public void setOrgSort(String orgSort) {
        this.orgSort = orgSort;
    }

    public String getOrgHanding() {
        return orgHanding;
    }

    public void setOrgHanding(String orgHanding) {
        this.orgHanding = orgHanding;
    }

    public String getOrgTel() {
        return orgTel;
    }

    public void setOrgTel(String orgTel) {
        this.orgTel = orgTel;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getCountList() {
        return countList;
    }

    public void setCountList(String countList) {
        this.countList = countList;
    }
}
