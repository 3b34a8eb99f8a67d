package com.selverio.sunshinepolice.bean;

import java.util.List;
import java.io.Serializable;

public class AdminsBean implements Serializable {
    private List<DocumentItemBean> rows;
    private int total;

    public List<DocumentItemBean> getRows() {
        return rows;
    }

    public void setRows(List<DocumentItemBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
