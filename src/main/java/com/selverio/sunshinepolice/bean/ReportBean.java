/*
 * Response whose data is one page of TRecReport rows plus their total.
 */
package com.selverio.sunshinepolice.bean;

public class ReportBean extends BaseBean {
    private RowsBean<TRecReport> data;

    public RowsBean<TRecReport> getData() {
        return data;
    }

    public void setData(RowsBean<TRecReport> data) {
        this.data = data;
    }
}
