/*
 * Response holding one page of TRecLawyerComplain records with their total count, below the shared
 * status fields.
 */
package com.selverio.sunshinepolice.bean;

public class MsgLawyerComplainBean extends BaseBean {
    private RowsBean<TRecLawyerComplain> data;

    public RowsBean<TRecLawyerComplain> getData() {
        return data;
    }

    public void setData(RowsBean<TRecLawyerComplain> data) {
        this.data = data;
    }
}
