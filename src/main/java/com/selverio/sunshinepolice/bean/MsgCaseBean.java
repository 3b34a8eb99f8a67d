/*
 * Adds one MsgCaseListBean, named data, to BaseBean with a plain getter and setter.
 */
package com.selverio.sunshinepolice.bean;

public class MsgCaseBean extends BaseBean{
    private MsgCaseListBean data;

    public MsgCaseListBean getData() {
        return data;
    }

    public void setData(MsgCaseListBean data) {
        this.data = data;
    }
}
