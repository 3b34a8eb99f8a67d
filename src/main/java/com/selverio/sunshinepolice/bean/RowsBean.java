/*
 * One page of a paged list: rows holds this page's items and total counts the items across all
 * pages, so total can exceed the size of rows.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页列表：本页的 rows 和全部条数 total
 */
public class RowsBean<T> implements Serializable {
    private List<T> rows;
    private int total;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
