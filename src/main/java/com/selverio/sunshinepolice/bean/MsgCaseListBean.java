/*
 * Paged list of MsgCaseItem rows plus their total count.
 */
package com.selverio.sunshinepolice.bean;

public class MsgCaseListBean extends RowsBean<MsgCaseItem> {
}
