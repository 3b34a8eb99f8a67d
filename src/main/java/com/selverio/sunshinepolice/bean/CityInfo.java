/*
 * One city read from area.json, with its org id, its name and its counties; each county has the
 * same fields as CountyBean.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * area.json 中的市及其区县
 */
public class CityInfo implements Serializable {
    private String orgId;
    private String orgName;
    /**
     * Null until set, so a city entry without a county list gives null here.
     */
    private List<CountyResultBean> countList;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<CountyResultBean> getCountList() {
        return countList;
    }

    public void setCountList(List<CountyResultBean> countList) {
        this.countList = countList;
    }

    /**
     * 区县，字段同 CountyBean
     */
    public static class CountyResultBean extends CountyBean {
    }
}
