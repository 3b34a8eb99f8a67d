/*
 * Response whose data is one page of TRecBooty rows plus the total count.
 */
package com.selverio.sunshinepolice.bean;

public class BootyBean extends BaseBean {
    private Booty data;

    public Booty getData() {
        return data;
    }

    public void setData(Booty data) {
        this.data = data;
    }

    public static class Booty extends RowsBean<TRecBooty> {
    }
}
