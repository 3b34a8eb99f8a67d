package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class TRecPublicAttach implements Serializable {
    private String attachId;
    private String attachBusinessId;
    private String attachDesc;
    private String attachPath;
    private int attachFileCategory;

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getAttachBusinessId() {
        return attachBusinessId;
    }

    public void setAttachBusinessId(String attachBusinessId) {
        this.attachBusinessId = attachBusinessId;
    }

    public String getAttachDesc() {
        return attachDesc;
    }

    public void setAttachDesc(String attachDesc) {
        this.attachDesc = attachDesc;
    }

    public String getAttachPath() {
        return attachPath;
    }

    public void setAttachPath(String attachPath) {
        this.attachPath = attachPath;
    }

    public int getAttachFileCategory() {
        return attachFileCategory;
    }

    public void setAttachFileCategory(int attachFileCategory) {
        this.attachFileCategory = attachFileCategory;
    }
}
