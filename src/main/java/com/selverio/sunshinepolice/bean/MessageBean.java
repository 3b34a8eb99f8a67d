/*
 * Adds a MsgItemBean list as data to BaseBean; the setter keeps the caller's list reference, not a
 * copy.
 */
package com.selverio.sunshinepolice.bean;

import java.util.List;

public class MessageBean extends BaseBean{
    private List<MsgItemBean> data;

    public List<MsgItemBean> getData() {
        return data;
    }

    public void setData(List<MsgItemBean> data) {
        this.data = data;
    }
}
