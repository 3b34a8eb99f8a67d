/*
 * Adds one TResLaw, named data, to BaseBean with a plain getter and setter.
 */
package com.selverio.sunshinepolice.bean;

public class LawDetailBean extends BaseBean{
    private TResLaw data;

    public TResLaw getData() {
        return data;
    }

    public void setData(TResLaw data) {
        this.data = data;
    }
}
