package com.selverio.sunshinepolice.bean;

import java.util.List;
import java.io.Serializable;

public class MsgCaseListBean implements Serializable {
    private List<MsgCaseItem> rows;
    private int total;

    public List<MsgCaseItem> getRows() {
        return rows;
    }

    public void setRows(List<MsgCaseItem> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
