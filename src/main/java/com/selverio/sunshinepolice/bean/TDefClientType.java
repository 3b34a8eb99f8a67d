/*
 * Holds a client type id as a Short and a trimmed name, with equals and hashCode both built from
 * those two fields.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TDefClientType implements Serializable {
    private static final long serialVersionUID = 1L;

    private Short clientTypeId;

    private String clientTypeName;

    public Short getClientTypeId() {
        return clientTypeId;
    }

    public void setClientTypeId(Short clientTypeId) {
        this.clientTypeId = clientTypeId;
    }

    public String getClientTypeName() {
        return clientTypeName;
    }

    /**
     * Stores the name with surrounding whitespace trimmed.
     */
    public void setClientTypeName(String clientTypeName) {
        // Null passes through; other values lose their surrounding whitespace before equals and
        // hashCode see them.
        this.clientTypeName = clientTypeName == null ? null : clientTypeName.trim();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (getClass() != that.getClass()) {
            return false;
        }
        TDefClientType other = (TDefClientType) that;
        // Ids are compared with Short.equals, so two distinct Short objects holding 3 are equal
        // even where == on them might not be. Two null ids also match.
        return (this.getClientTypeId() == null ? other.getClientTypeId() == null : this.getClientTypeId().equals(other.getClientTypeId()))
            && (this.getClientTypeName() == null ? other.getClientTypeName() == null : this.getClientTypeName().equals(other.getClientTypeName()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Short.hashCode is the numeric value, so id 3 with a null name gives 31 * (31 * 1 + 3) +
        // 0 = 1054.
        result = prime * result + ((getClientTypeId() == null) ? 0 : getClientTypeId().hashCode());
        result = prime * result + ((getClientTypeName() == null) ? 0 : getClientTypeName().hashCode());
        return result;
    }
}
