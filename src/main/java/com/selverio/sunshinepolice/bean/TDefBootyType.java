/*
 * Holds a booty type id and a trimmed name, and defines equality on both fields so that instances
 * work as keys in hash-based collections.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TDefBootyType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bootyTypeId;

    private String bootyTypeName;

    public String getBootyTypeId() {
        return bootyTypeId;
    }

    public void setBootyTypeId(String bootyTypeId) {
        this.bootyTypeId = bootyTypeId;
    }

    public String getBootyTypeName() {
        return bootyTypeName;
    }

    /**
     * Stores the name with surrounding whitespace trimmed.
     */
    public void setBootyTypeName(String bootyTypeName) {
        // Null passes through untouched; "  Knife " is stored as "Knife", so equals and hashCode
        // see the trimmed name.
        this.bootyTypeName = bootyTypeName == null ? null : bootyTypeName.trim();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (getClass() != that.getClass()) {
            return false;
        }
        TDefBootyType other = (TDefBootyType) that;
        return (this.getBootyTypeId() == null ? other.getBootyTypeId() == null : this.getBootyTypeId().equals(other.getBootyTypeId()))
            && (this.getBootyTypeName() == null ? other.getBootyTypeName() == null : this.getBootyTypeName().equals(other.getBootyTypeName()));
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so with both fields null the result is 31 * (31 * 1 + 0) + 0 =
        // 961. Equal objects get equal hashes because both methods read the same two fields.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getBootyTypeId() == null) ? 0 : getBootyTypeId().hashCode());
        result = prime * result + ((getBootyTypeName() == null) ? 0 : getBootyTypeName().hashCode());
        return result;
    }
}
