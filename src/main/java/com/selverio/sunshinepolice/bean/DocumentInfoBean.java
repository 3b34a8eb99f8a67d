/*
 * Adds one DocumentItemBean, named data, to BaseBean through a plain getter and setter.
 */
package com.selverio.sunshinepolice.bean;

public class DocumentInfoBean extends BaseBean{
    private DocumentItemBean data;

    public DocumentItemBean getData() {
        return data;
    }

    public void setData(DocumentItemBean data) {
        this.data = data;
    }
}
