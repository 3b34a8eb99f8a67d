package com.selverio.sunshinepolice.common;

/**
 * Page states for MyRecycleView.changePageStatus: content, empty and error.
 */
public enum PageStatus {
    NORMAL,//正常状态
    EMPTY,//空状态
    ERROR//错误状态
}
