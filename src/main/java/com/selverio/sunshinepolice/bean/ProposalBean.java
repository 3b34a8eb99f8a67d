/*
 * Response whose data is one page of TRecProposal rows plus their total.
 */
package com.selverio.sunshinepolice.bean;

public class ProposalBean extends BaseBean {
    private RowsBean<TRecProposal> data;

    public RowsBean<TRecProposal> getData() {
        return data;
    }

    public void setData(RowsBean<TRecProposal> data) {
        this.data = data;
    }
}
