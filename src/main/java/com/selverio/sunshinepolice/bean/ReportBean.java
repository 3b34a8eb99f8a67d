package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class ReportBean extends BaseBean {
    private Page data;

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page implements Serializable {
        private List<TRecReport> rows;
        private int total;

        public List<TRecReport> getRows() {
            return rows;
        }

        public void setRows(List<TRecReport> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
