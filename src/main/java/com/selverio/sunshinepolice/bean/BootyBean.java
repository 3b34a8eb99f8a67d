package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

public class BootyBean extends BaseBean {
    private Booty data;

    public Booty getData() {
        return data;
    }

    public void setData(Booty data) {
        this.data = data;
    }

    public static class Booty implements Serializable {
        private List<TRecBooty> rows;
        private int total;

        public List<TRecBooty> getRows() {
            return rows;
        }

        public void setRows(List<TRecBooty> rows) {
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
