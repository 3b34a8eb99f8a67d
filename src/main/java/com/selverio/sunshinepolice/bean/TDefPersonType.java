/*
 * Holds an int psnTypeId, which is 0 until set, and a name stored untrimmed. Unlike the other type
 * definitions it overrides neither equals nor hashCode, so two instances compare by identity.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TDefPersonType implements Serializable{
    private int psnTypeId;
    private String psnTypeName;
    
    public int getPsnTypeId() {
        return psnTypeId;
    }
    public void setPsnTypeId(int psnTypeId) {
        this.psnTypeId = psnTypeId;
    }
    public String getPsnTypeName() {
        return psnTypeName;
    }
    public void setPsnTypeName(String psnTypeName) {
        this.psnTypeName = psnTypeName;
    }
    
}
