/*
 * Robolectric tests for the message screens. Each test seeds records into the fake server's store
 * through record, opens a message list, and checks what it shows: the rows, the unread counts on
 * the message tab, the read flag the app writes back, and which activity a tap starts. messageTab
 * reaches the tab from the home screen, list waits for the first row, and push fires a
 * notification-opened broadcast and returns the screen it started. The test keeps the very object
 * it appended to the store, so it can watch readStatus on that object change after the app marks
 * the record read.
 */
package com.selverio.sunshinepolice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.activity.CaseStatusDetailVictimActivity;
import com.selverio.sunshinepolice.activity.ComplaintAdviceActivity;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.OnlineReportActivity;
import com.selverio.sunshinepolice.activity.PoliceRecordDetailActivity;
import com.selverio.sunshinepolice.activity.lawyer.LawyerComplaintActivity;
import com.selverio.sunshinepolice.activity.message.MegCaseActivity;
import com.selverio.sunshinepolice.activity.message.MsgComplaintsActivity;
import com.selverio.sunshinepolice.activity.message.MsgConsultActivity;
import com.selverio.sunshinepolice.activity.message.MsgLawyerActivity;
import com.selverio.sunshinepolice.activity.message.MsgReportActivity;
import com.selverio.sunshinepolice.fragment.MessageFragment;
import com.selverio.sunshinepolice.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTestBase {
    /**
     * ENTRIES and SCREENS are parallel arrays and must keep the same length and order. The entry
     * at index i on the message tab must start SCREENS[i], and the push test also maps push type n
     * to SCREENS[n-1].
     */
    private static final int[] ENTRIES = {R.id.ll_msg_consult, R.id.ll_msg_report, R.id.ll_msg_complaints, R.id.ll_msg_lawyer, R.id.ll_msg_case};
    private static final Class<?>[] SCREENS = {MsgConsultActivity.class, MsgReportActivity.class, MsgComplaintsActivity.class,
            MsgLawyerActivity.class, MegCaseActivity.class};

    /**
     * Builds a record from alternating key/value arguments, marks it unread and appends it to the
     * given store list. An odd argument count throws on the last key's missing value, and a
     * non-String key fails the cast. For example record(list, "askId", "k", "askTime", t) yields
     * {askId, askTime, readStatus:0}.
     */
    private static JSONObject record(List<JSONObject> list, Object... fields) {
        // The true flag makes fastjson keep the keys in insertion order.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) {
            o.put((String) fields[i], fields[i + 1]);
        }
        // readStatus is written after the caller's fields, so any readStatus passed in is
        // overwritten and every seeded record starts unread.
        o.put("readStatus", 0);
        list.add(o);
        return o;
    }

    /**
     * Opens the home screen and taps the message tab. It returns only once the content frame holds
     * a MessageFragment, so later lookups of the entry views find them.
     */
    private static Main2Activity messageTab() throws Exception {
        Main2Activity main = home();
        click(main, R.id.ll_message);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MessageFragment);
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the screen's list only once at least one row is laid out, so callers can take
     * getChildAt(0) without a null check.
     */
    private static RecyclerView list(Activity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerview_custom);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void messageTabCountsAndOpensTheLists() throws Exception {
        JSONObject u = loggedIn();
        record(server.store.asks, "askId", "k-tab", "pubUserId", u.getString("pubUserId"), "askTime", "2019-05-01 10:00:00");
        Main2Activity main = messageTab();
        // The consult entry's label carries both counts: the one seeded unread consultation gives
        // a total of 1 and an unread count of 1.
        waitUntil(() -> text(main, R.id.ll_msg_consult).equals("我的咨询（共1条，未读1条）"));
        for (int i = 0; i < ENTRIES.length; i++) {
            click(main, ENTRIES[i]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity started by its own click.
            assertEquals(SCREENS[i].getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void consultationWithItsAnswerOpensTheCase() throws Exception {
        JSONObject u = loggedIn();
        JSONObject ask = record(server.store.asks, "askId", "k-c", "pubUserId", u.getString("pubUserId"), "caseCode", CaseQueryTest.CASE,
                "psnIdenCode", CaseQueryTest.VICTIM, "askTime", "2019-05-01 10:00:00", "askContent", "何时结案？",
                "askReplyStatus", 1, "askReplyContent", "正在侦查", "askReplyTime", "2019-05-02 09:00:00");
        MsgConsultActivity consult = start(MsgConsultActivity.class);
        View row = list(consult).getChildAt(0);
        assertEquals("正在侦查", ((TextView) row.findViewById(R.id.tv_consult_answer_content)).getText().toString());
        row.findViewById(R.id.tv_detail).performClick();
        // The detail tap both queues the case screen and has the app mark the consultation read.
        // Waiting on both conditions keeps next from running before the intent is queued, and peek
        // leaves that intent in place for next.
        waitUntil(() -> Shadows.shadowOf(consult).peekNextStartedActivity() != null && ask.getIntValue("readStatus") == 1);
        next(consult, CaseStatusDetailVictimActivity.class);
    }

    @Test
    public void reportsWithAttachmentAndStatusAndAReadRowNoLongerCounts() throws Exception {
        JSONObject u = loggedIn();
        JSONArray attaches = new JSONArray();
        attaches.add(JSONObject.parseObject("{\"attachDesc\":\"scene.mp4\",\"attachFileCategory\":3}"));
        // The empty caseCode leaves this report without a case. repCheckStatus 3 is expected to
        // appear as the accept_status3 string on the row.
        JSONObject rep = record(server.store.reports, "repId", "rep-m", "repPerson", u.getString("pubUserId"), "caseCode", "",
                "casePlace", "玄武区某小区", "caseStartTime", "2019-3-1 9:30:00", "caseEndTime", "2019-3-1 10:30:00",
                "repContent", "销售假冒商品", "repCreateTime", "2019-05-01 10:00:00", "repCheckStatus", 3,
                "repCheckContent", "经核实属实", "attaches", attaches);
        MsgReportActivity reports = start(MsgReportActivity.class);
        View row = list(reports).getChildAt(0);
        assertEquals("scene.mp4", ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals(reports.getString(R.string.accept_status3), ((TextView) row.findViewById(R.id.tv_accpet)).getText().toString());
        // Loading the list alone marks the report read, before any tap on the row.
        waitUntil(() -> rep.getIntValue("readStatus") == 1);
        row.findViewById(R.id.tv_accpet).performClick();
        assertEquals("经核实属实", dialogMessage());
        // Back on the message tab, the same single report now counts as read, so the label must
        // show zero unread.
        Main2Activity main = messageTab();
        waitUntil(() -> text(main, R.id.ll_msg_report).equals("我的举报（共1条，未读0条）"));
        reports.findViewById(R.id.imgbtn_titlebar_tool).performClick();
        next(reports, OnlineReportActivity.class);
    }

    @Test
    public void complaintsAndSuggestionsWithTheAnswer() throws Exception {
        JSONObject u = loggedIn();
        JSONObject p = record(server.store.proposals, "posalId", "p-m", "pubUserId", u.getString("pubUserId"), "caseCode", CaseQueryTest.CASE,
                "posalTime", "2019-05-01 10:00:00", "posalContent", "态度很好", "posalAnswerStatus", 1,
                "posalAnswerTime", "2019-05-02 10:00:00", "posalAnswerContent", "感谢您的支持");
        // a first load without network shows the error page; its reload brings the rows and takes it away
        Runnable online = offline();
        MsgComplaintsActivity complaints = start(MsgComplaintsActivity.class);
        View state = complaints.findViewById(R.id.activity_base_state_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        online.run();
        click(complaints, R.id.state_layout_error_bt);
        View row = list(complaints).getChildAt(0);
        assertEquals(View.GONE, state.getVisibility());
        assertEquals("感谢您的支持", ((TextView) row.findViewById(R.id.tv_consult_answer_content)).getText().toString());
        waitUntil(() -> p.getIntValue("readStatus") == 1);
        complaints.findViewById(R.id.imgbtn_titlebar_tool).performClick();
        next(complaints, ComplaintAdviceActivity.class);
    }

    @Test
    public void lawyerComplaintsWithFilesAndTheAcceptance() throws Exception {
        JSONObject u = loggedIn();
        JSONArray attaches = new JSONArray();
        attaches.add(JSONObject.parseObject("{\"attachDesc\":\"letter.jpg\",\"attachFileCategory\":1}"));
        JSONObject lc = record(server.store.lawyerComplaints, "lcId", "lc-m", "pubUserId", u.getString("pubUserId"), "caseCode", CaseQueryTest.CASE,
                "lcTitle", "会见受阻", "lcContent", "未获安排", "lcTime", "2019-05-01 10:00:00", "lcAcceptResult", 1,
                "lcAnswerTime", "2019-05-03 10:00:00", "lcAnswerContent", "已安排会见", "attaches", attaches);
        MsgLawyerActivity lawyer = start(MsgLawyerActivity.class);
        View row = list(lawyer).getChildAt(0);
        assertEquals("letter.jpg", ((TextView) row.findViewById(R.id.tv_file_name)).getText().toString());
        waitUntil(() -> lc.getIntValue("readStatus") == 1);
        row.findViewById(R.id.tv_accpet).performClick();
        // Only containment is checked, so other text around the answer in the dialog does not fail
        // the assertion.
        assertTrue(dialogMessage().contains("已安排会见"));
        lawyer.findViewById(R.id.imgbtn_titlebar_tool).performClick();
        next(lawyer, LawyerComplaintActivity.class);
    }

    @Test
    public void followsOpenTheirDetailAndUnfollowReloads() throws Exception {
        JSONObject u = loggedIn();
        String id = u.getString("pubUserId");
        // Two follows are seeded: focusType 2 on the alarm and focusType 1 on the case, which also
        // carries the victim id. The clicks below expect the case row at position 0 and the alarm
        // row at position 1.
        record(server.store.focus, "pubUserId", id, "focusBusinessId", CaseQueryTest.ALARM, "focusType", "2", "focusTime", "2019-05-01 10:00:00");
        JSONObject c = record(server.store.focus, "pubUserId", id, "focusBusinessId", CaseQueryTest.CASE, "focusType", "1",
                "psnIdenCode", CaseQueryTest.VICTIM, "focusTime", "2019-05-02 10:00:00");
        MegCaseActivity follows = start(MegCaseActivity.class);
        RecyclerView rows = list(follows);
        waitUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        waitUntil(() -> Shadows.shadowOf(follows).peekNextStartedActivity() != null);
        next(follows, CaseStatusDetailVictimActivity.class);
        // Opening the case row marks that follow as read on the server record.
        assertEquals(1, c.getIntValue("readStatus"));
        rows.getChildAt(1).performClick();
        waitUntil(() -> Shadows.shadowOf(follows).peekNextStartedActivity() != null);
        next(follows, PoliceRecordDetailActivity.class);
        // Unfollowing the first row removes the case follow, so the reloaded list keeps only the
        // alarm.
        rows.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        waitForToast("取消关注成功");
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(CaseQueryTest.ALARM, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_caseCode)).getText().toString());
    }

    /**
     * Broadcasts a notification-opened intent to the app's own package, with a JSON extra carrying
     * the given type, and returns the activity the receiver started. getNextStartedActivity
     * removes that intent from the application's queue and yields null if nothing was started.
     */
    private static Intent push(String type) throws Exception {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.selverio.sunshinepolice").setPackage("com.selverio.sunshinepolice")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // A condition that is already true makes this call serve only to let pending work run
        // before the started activity is read.
        waitUntil(() -> true);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachPushTypeOpensItsScreenAndLoggedOutTheHome() throws Exception {
        loggedIn();
        // Push types 1 through 5 map to SCREENS[0] through SCREENS[4], the same order as the tab
        // entries.
        for (int type = 1; type <= 5; type++) {
            assertEquals(SCREENS[type - 1].getName(), push(String.valueOf(type)).getComponent().getClassName());
        }
        // Clearing the preferences logs the user out, and the same type 2 push then lands on the
        // home activity instead of the report list.
        SPUtils.clear(RuntimeEnvironment.getApplication());
        assertEquals(Main2Activity.class.getName(), push("2").getComponent().getClassName());
    }
}
