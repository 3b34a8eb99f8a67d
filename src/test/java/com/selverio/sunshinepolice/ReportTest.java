/*
 * Robolectric tests for the online report form, the complaint-or-suggestion form and the file
 * upload that follows a report with an attachment. filledReport seeds the city and county
 * preferences, logs in, and fills the case number and content. Each test then changes spinners,
 * time pickers or attachments, saves, and checks the record the fake server keeps. pickTime drives
 * the date dialog first and then the time dialog. The helper clickText walks a dialog's view tree
 * to tap a labelled option. The upload test uses the server store's monitor to keep the transfer
 * in progress while it pauses it.
 */
package com.selverio.sunshinepolice;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.leon.lfilepickerlibrary.FilePickerActivity;
import com.selverio.sunshinepolice.activity.ComplaintAdviceActivity;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.OnlineReportActivity;
import com.selverio.sunshinepolice.activity.UploadActivity;
import com.selverio.sunshinepolice.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReportTest extends AppTestBase {

    /** Picks a date and a time through the field's pickers. */
    private static void pickTime(Activity a, int field, int day, int hour) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, field);
        // Comparing against the dialog seen before the tap shows whether this tap actually opened
        // a new one.
        if (ShadowDialog.getLatestDialog() == before) {
            // a tap opens the picker only every other time
            waitUntil(() -> true);
            click(a, field);
        }
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 selects the third month. With day 1 and hour 9
        // this produces the 3-1 9:30:00 start time that reportWithoutAFileIsKept reads back, and
        // minutes are always 30.
        date.updateDate(2019, 2, day);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The time dialog appears only after the date is confirmed, so the test waits for it
        // instead of reading it at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    private static OnlineReportActivity filledReport() throws Exception {
        // These preferences decide the preselected city and county. The saved orgId is expected to
        // be the county value followed by six zeros: "320104" becomes "320104000000".
        SPUtils.put(RuntimeEnvironment.getApplication(), "location", "南京");
        SPUtils.put(RuntimeEnvironment.getApplication(), "county", "320104");
        loggedIn();
        OnlineReportActivity report = fromHome("在线举报", OnlineReportActivity.class);
        type(report, R.id.et_online_ajbh, CaseQueryTest.CASE);
        type(report, R.id.et_online_content, "有人在小区内销售假冒商品");
        return report;
    }

    @Test
    public void reportWithoutAFileIsKept() throws Exception {
        OnlineReportActivity report = filledReport();
        assertEquals("秦淮分局", ((TextView) ((Spinner) report.findViewById(R.id.sp_online_county)).getSelectedView()
                .findViewById(R.id.spinner_item_label)).getText().toString());
        assertTrue(report.findViewById(R.id.et_online_ajbh).isShown());
        assertFalse(report.findViewById(R.id.et_start).isShown());
        ((Spinner) report.findViewById(R.id.sp_online)).setSelection(1, false);
        waitUntil(() -> report.findViewById(R.id.et_start).isShown());
        assertFalse(report.findViewById(R.id.et_online_ajbh).isShown());
        type(report, R.id.et_online_detail, "玄武区某小区");
        pickTime(report, R.id.et_start, 1, 9);
        pickTime(report, R.id.et_end, 1, 10);
        click(report, R.id.btn_online_save);
        // Saving without an attachment first shows a prompt whose positive button is labelled as
        // not choosing one. Confirming it lets the save go through.
        Dialog ask = waitForDialog();
        assertEquals("不选择", ((android.support.v7.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        ok(ask);
        assertEquals("保存成功", dialogMessage());
        JSONObject kept = server.store.reports.get(server.store.reports.size() - 1);
        assertEquals("2019-3-1 9:30:00", kept.getString("caseStartTime"));
        // No case number is stored for this report type, even though filledReport typed one.
        assertEquals("", kept.getString("caseCode"));
        assertEquals("320104000000", kept.getString("orgId"));
        assertEquals("有人在小区内销售假冒商品", kept.getString("repContent"));
    }

    @Test
    public void anotherCityReportsToTheCountyItShows() throws Exception {
        OnlineReportActivity report = filledReport();
        ((Spinner) report.findViewById(R.id.sp_online_city)).setSelection(1, false);
        waitUntil(() -> "姑苏分局".equals(((TextView) ((Spinner) report.findViewById(R.id.sp_online_county)).getSelectedView()
                .findViewById(R.id.spinner_item_label)).getText().toString()));
        click(report, R.id.btn_online_save);
        ok(waitForDialog());
        assertEquals("保存成功", dialogMessage());
        assertEquals("320508000000", server.store.reports.get(server.store.reports.size() - 1).getString("orgId"));
    }

    @Test
    public void reportWithAFileGoesUpThroughTus() throws Exception {
        // Read permission is granted so the picker can list the file written next.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(Environment.getExternalStorageDirectory(), "scene.mp4");
        // 100000 bytes of a single value make a file that is compared byte for byte with what the
        // server serves back at the end.
        byte[] bytes = new byte[100000];
        Arrays.fill(bytes, (byte) 7);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        OnlineReportActivity report = filledReport();
        click(report, R.id.ll_upload);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        clickText((ViewGroup) sheet.getWindow().getDecorView(), "上传附件");
        // forResult returns the intent the report screen started for a result. A real picker
        // activity is built from a copy of it, and the picker's result is handed back with
        // receiveResult.
        Intent pick = forResult(report);
        FilePickerActivity picker = start(FilePickerActivity.class, new Intent(pick));
        clickText((ViewGroup) picker.getWindow().getDecorView(), file.getAbsolutePath());
        Shadows.shadowOf(report).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        click(report, R.id.btn_online_save);
        // Saving with an attachment starts the upload screen instead of showing a success dialog.
        waitUntil(() -> Shadows.shadowOf(report).peekNextStartedActivity() != null);
        JSONObject kept = server.store.reports.get(server.store.reports.size() - 1);
        Button pause;
        TextView progress;
        // The views are looked up and pause is tapped while the lock is held. They are kept in
        // outer variables for the checks made after the lock is released.
        synchronized (server.store) {
            // the server holds the upload until it is paused
            UploadActivity upload = next(report, UploadActivity.class);
            assertEquals(kept.getString("repId"), upload.getPfbBusinessId());
            RecyclerView rows = upload.findViewById(R.id.recyclerView);
            waitUntil(() -> rows.getChildCount() == 1);
            pause = rows.getChildAt(0).findViewById(R.id.btn_upload_start);
            progress = rows.getChildAt(0).findViewById(R.id.tv_progress);
            pause.performClick();
        }
        // After pausing, the button carries the resume label. A second tap resumes, and the upload
        // runs to completion.
        assertEquals("继续", pause.getText().toString());
        waitUntil(() -> true);
        pause.performClick();
        assertEquals("上传成功", dialogMessage());
        assertEquals("100.00%", progress.getText().toString());
        JSONArray attaches = kept.getJSONArray("attaches");
        assertEquals(1, attaches.size());
        assertEquals("scene.mp4", attaches.getJSONObject(0).getString("attachDesc"));
        assertEquals(3, attaches.getJSONObject(0).getIntValue("attachFileCategory"));
        // An empty uploads collection shows the finished transfer left no pending upload entry on
        // the server.
        assertTrue(server.store.uploads.isEmpty());
        // The stored attachPath, appended to the server URL, must serve back exactly the bytes
        // written at the start.
        assertArrayEquals(bytes, fetch(server.url() + attaches.getJSONObject(0).getString("attachPath")));
    }

    @Test
    public void aPickedPictureArrivesWithItsNameAndKind() throws Exception {
        OnlineReportActivity report = filledReport();
        click(report, R.id.ll_upload);
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传图片");
        Intent gallery = forResult(report);
        Uri picked = Uri.parse("content://gallery.test/pictures/4711");
        ShadowContentResolver resolver = Shadows.shadowOf(report.getContentResolver());
        resolver.registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // This fake cursor returns the same name for every column, so whatever column the app
        // reads yields door.png. Pictures are expected to be stored with attachFileCategory 1,
        // against 3 for the video in the earlier test.
        resolver.setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return "door.png";
            }

            @Override
            public void close() {
            }
        });
        Shadows.shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        click(report, R.id.btn_online_save);
        waitUntil(() -> Shadows.shadowOf(report).peekNextStartedActivity() != null);
        JSONObject kept = server.store.reports.get(server.store.reports.size() - 1);
        next(report, UploadActivity.class);
        assertEquals("上传成功", dialogMessage());
        JSONObject attach = kept.getJSONArray("attaches").getJSONObject(0);
        assertEquals("door.png", attach.getString("attachDesc"));
        assertEquals(1, attach.getIntValue("attachFileCategory"));
    }

    /**
     * Depth-first search for a TextView whose text equals the label. It taps the first match at a
     * level and, when the parent is a ListView, also fires the item click, using the index as both
     * position and id. The return ends only the current level, so after a deeper match the
     * caller's loop goes on and a second equal label elsewhere is tapped as well.
     */
    private static void clickText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView && text.equals(((TextView) root.getChildAt(i)).getText().toString())) {
                root.getChildAt(i).performClick();
                if (root instanceof android.widget.ListView) {
                    ((android.widget.ListView) root).performItemClick(root.getChildAt(i), i, i);
                }
                return;
            } else if (root.getChildAt(i) instanceof ViewGroup) {
                clickText((ViewGroup) root.getChildAt(i), text);
            }
        }
    }

    @Test
    public void reportFormChecks() throws Exception {
        OnlineReportActivity report = filledReport();
        // A malformed case number is refused with the casecode_error toast before any other field
        // is checked.
        type(report, R.id.et_online_ajbh, "A123");
        click(report, R.id.btn_online_save);
        waitForToast(report.getString(R.string.casecode_error));
        ((Spinner) report.findViewById(R.id.sp_online)).setSelection(1, false);
        type(report, R.id.et_online_detail, "玄武区某小区");
        // End is picked before start, so a start on day 2 falls after an end on day 1 and trips
        // the order check.
        pickTime(report, R.id.et_end, 1, 10);
        pickTime(report, R.id.et_start, 2, 9);
        click(report, R.id.btn_online_save);
        waitForToast("案发开始时间不能大于案发结束时间");
        // Moving the start back to day 1 at 8 fixes the order. Clearing the content then shows
        // that the content check comes next.
        pickTime(report, R.id.et_start, 1, 8);
        type(report, R.id.et_online_content, "");
        click(report, R.id.btn_online_save);
        waitForToast("请填写举报内容");
    }

    @Test
    public void complaintOrSuggestionIsKeptForTheUser() throws Exception {
        loggedIn();
        ComplaintAdviceActivity advice = fromHome("投诉建议", ComplaintAdviceActivity.class);
        type(advice, R.id.et_ajbh, CaseQueryTest.CASE);
        type(advice, R.id.et_content, "办案民警态度很好");
        click(advice, R.id.btn_save);
        assertEquals("提交成功", dialogMessage());
        // The newest proposal is the last entry of the store list.
        JSONObject kept = server.store.proposals.get(server.store.proposals.size() - 1);
        assertEquals("办案民警态度很好", kept.getString("posalContent"));
        assertEquals(CaseQueryTest.CASE, kept.getString("caseCode"));
    }
}
