/*
 * Adds an ArrayList of TStationLocation as data to BaseBean; the setter accepts only an ArrayList,
 * not other List types.
 */
package com.selverio.sunshinepolice.bean;

import java.util.ArrayList;

public class PoliceStationBean extends BaseBean{
    private ArrayList<TStationLocation> data;

    public ArrayList<TStationLocation> getData() {
        return data;
    }

    public void setData(ArrayList<TStationLocation> data) {
        this.data = data;
    }
}
