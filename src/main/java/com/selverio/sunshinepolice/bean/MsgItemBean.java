/*
 * Holds a query type, two counts kept as text and a new-message flag, each with a plain getter and
 * setter.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

public class MsgItemBean implements Serializable{

    private String queryType;
    /**
     * The counts are Strings, so callers must parse them. Nothing here derives one count from the
     * other or checks that read_count stays within totalCount.
     */
    private String totalCount;
    private String read_count;
    /**
     * Primitive, so it is false until set, and it is independent of the two counts.
     */
    private boolean newMessage;        //有无最新消息

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }
}
