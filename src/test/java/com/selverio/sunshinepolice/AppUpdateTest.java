/*
 * Drives the app's update check against the stub server's version record. One test leaves the
 * served versionCode as it is and expects the My tab's version entry to report the app as current.
 * The other raises it, expects the start-up dialog, accepts it, and compares the downloaded
 * package with the server's file. The server and its store are static and shared across test
 * classes, so the @After hook puts versionCode back to 202, the value the first test expects.
 */
package com.selverio.sunshinepolice;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.selverio.sunshinepolice.activity.Main2Activity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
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
        // The ll_nologin_bbxx view may not exist until the tab switch has been processed, so poll
        // for it before clicking.
        waitUntil(() -> main.findViewById(R.id.ll_nologin_bbxx) != null);
        main.findViewById(R.id.ll_nologin_bbxx).performClick();
        waitForToast("当前已经是最新版本了！");
    }

    @Test
    public void aNewerVersionOffersTheUpdate() throws Exception {
        // With versionCode raised, simply starting Main2Activity raises the update dialog, with no
        // tap needed.
        server.store.appVersion.put("versionCode", 203);
        Main2Activity main = start(Main2Activity.class);
        Dialog dialog = waitForDialog();
        assertEquals("检测到新版本，是否立即更新？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("立即更新", ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Permission and mounted storage are set before OK is tapped, so the download has
        // somewhere to write.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ok(dialog);
        // The install intent is started on the application rather than the activity, so the
        // application's queue is the one polled.
        waitUntil(() -> Shadows.shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A byte-for-byte match proves the install intent points at the complete downloaded file.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/SunshinePolice.apk")),
                Files.readAllBytes(Paths.get(install.getData().getPath())));
    }
}
