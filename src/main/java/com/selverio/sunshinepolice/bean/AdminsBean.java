/*
 * Paged list of DocumentItemBean rows plus their total count.
 */
package com.selverio.sunshinepolice.bean;

public class AdminsBean extends RowsBean<DocumentItemBean> {
}
