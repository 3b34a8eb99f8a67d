/*
 * Adds a list of TDefBootyType entries as data to BaseBean with a plain getter and setter.
 */
package com.selverio.sunshinepolice.bean;

import java.util.List;

public class TBootyTypeBean extends BaseBean{
    private List<TDefBootyType> data;

    public List<TDefBootyType> getData() {
        return data;
    }

    public void setData(List<TDefBootyType> data) {
        this.data = data;
    }
}
