/*
 * Single-method callback that receives an item position and a readUrl string.
 */
package com.selverio.sunshinepolice.listener;

public interface MessageItemReadListener {

    void itemReadStatus(int position, String readUrl);
}
