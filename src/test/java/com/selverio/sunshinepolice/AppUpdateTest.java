package com.selverio.sunshinepolice;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.selverio.sunshinepolice.activity.Main2Activity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AppUpdateTest extends AppTestBase {

    @After
    public void resetVersion() {
        server.store.appVersion.put("versionCode", 202);
    }

    @Test
    public void myTabSaysTheAppIsUpToDate() throws Exception {
        Main2Activity main = home();
        main.findViewById(R.id.ll_my).performClick();
        waitUntil(() -> main.findViewById(R.id.ll_nologin_bbxx) != null);
        main.findViewById(R.id.ll_nologin_bbxx).performClick();
        waitForToast("当前已经是最新版本了！");
    }

    @Test
    public void aNewerVersionOffersTheUpdate() throws Exception {
        server.store.appVersion.put("versionCode", 203);
        Main2Activity main = start(Main2Activity.class);
        Dialog dialog = waitForDialog();
        assertEquals("检测到新版本，是否立即更新？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("立即更新", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
