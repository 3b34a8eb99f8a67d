/*
 * Shows the message manager layout and nothing else: no views are bound, no data is loaded and no
 * listeners are set.
 */
package com.selverio.sunshinepolice.activity.message;

import android.os.Bundle;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;

public class MsgManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_manager);
    }
}
