/*
 * Home page switches response: data lists the items by position, and each item is on when its
 * value is 1.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页功能开关：0 在线举报，1 案件视频公开，2 律师投诉；value 为 1 时开启
 */
public class MainSourceBean extends BaseBean {
    private List<MainItem> data;

    public List<MainItem> getData() {
        return data;
    }

    public void setData(List<MainItem> data) {
        this.data = data;
    }

    public static class MainItem implements Serializable {
        /**
         * An unset int is 0, which reads as off.
         */
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
