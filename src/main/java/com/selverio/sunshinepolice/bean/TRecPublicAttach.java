/*
 * One attachment of a public record: its description text and a numeric file category code, held
 * as plain Serializable fields.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TRecPublicAttach implements Serializable {
    private String attachDesc;
    /**
     * The category is an int code and is 0 when unset.
     */
    private int attachFileCategory;

    public String getAttachDesc() {
        return attachDesc;
    }

    public void setAttachDesc(String attachDesc) {
        this.attachDesc = attachDesc;
    }

    public int getAttachFileCategory() {
        return attachFileCategory;
    }

    public void setAttachFileCategory(int attachFileCategory) {
        this.attachFileCategory = attachFileCategory;
    }
}
