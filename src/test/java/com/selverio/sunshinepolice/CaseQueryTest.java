/*
 * Exercises the query screens: alarm record, case status, QR scan, evaluation, consultation, video
 * request, decision document and notice. They run against records seeded in the stub server and
 * named by the ALARM, CASE, VICTIM and SUSPECT constants. Every test except the menu one first
 * logs a fresh user in. It then starts a screen, types, taps, and takes the resulting intent with
 * next, which fails unless the expected activity was the last one started. Writes the app makes
 * are verified by reading server.store directly, and DocumentsTest reuses these constants.
 */
package com.selverio.sunshinepolice;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.client.android.Intents;
import com.selverio.sunshinepolice.activity.AskActivity;
import com.selverio.sunshinepolice.activity.CaseStatusActivity;
import com.selverio.sunshinepolice.activity.CaseStatusDetailCriminalActivity;
import com.selverio.sunshinepolice.activity.CaseStatusDetailVictimActivity;
import com.selverio.sunshinepolice.activity.CompensationActivity;
import com.selverio.sunshinepolice.activity.DocumentInfoActivity;
import com.selverio.sunshinepolice.activity.EvaluationActivity;
import com.selverio.sunshinepolice.activity.LawsAndRegulationsActivity;
import com.selverio.sunshinepolice.activity.PoliceRecordActivity;
import com.selverio.sunshinepolice.activity.PoliceRecordDetailActivity;
import com.selverio.sunshinepolice.activity.PublicQueryActivity;
import com.selverio.sunshinepolice.activity.PublicnoticeActivity;
import com.selverio.sunshinepolice.activity.VideoPlayerActivity;
import com.selverio.sunshinepolice.activity.VideoPublicActivity;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.utils.SPUtils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CaseQueryTest extends AppTestBase {
    /**
     * These codes must match the server's seeded records; VICTIM is also the id-card number
     * newUser gives every user.
     */
    static final String ALARM = "J2019030112000000000001";
    static final String CASE = "A3201020000002019030001";
    static final String VICTIM = "110101199003071233";
    static final String SUSPECT = "320508197001017897";

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The lookup goes over the network, so wait until an activity has been started; otherwise next
     * would fail on a null intent.
     */
    private static PoliceRecordDetailActivity alarmDetail() throws Exception {
        PoliceRecordActivity record = start(PoliceRecordActivity.class);
        type(record, R.id.policeRecordEdit, ALARM);
        click(record, R.id.policeRecordButton);
        waitUntil(() -> Shadows.shadowOf(record).peekNextStartedActivity() != null);
        return next(record, PoliceRecordDetailActivity.class);
    }

    /**
     * Returns the query screen itself rather than a detail, so callers can also check a dialog it
     * shows instead of navigating.
     */
    private static CaseStatusActivity caseQuery(String caseCode, String iden) throws Exception {
        CaseStatusActivity query = start(CaseStatusActivity.class);
        type(query, R.id.caseNoEdit, caseCode);
        type(query, R.id.identification, iden);
        click(query, R.id.caseStatusButton);
        return query;
    }

    /**
     * Which detail class opens depends on the id card: in these tests VICTIM leads to the victim
     * detail and SUSPECT to the criminal detail.
     */
    private static <T extends Activity> T caseDetail(String iden, Class<T> type) throws Exception {
        CaseStatusActivity query = caseQuery(CASE, iden);
        waitUntil(() -> Shadows.shadowOf(query).peekNextStartedActivity() != null);
        return next(query, type);
    }

    @Test
    public void queryMenuAsksForLoginButForLaws() throws Exception {
        PublicQueryActivity menu = start(PublicQueryActivity.class);
        GridView grid = menu.findViewById(R.id.gv_query);
        assertEquals(7, grid.getAdapter().getCount());
        // No user is logged in, so each of tiles 1 to 6 must start LoginActivity; next also pops
        // that intent, so the next tile's check sees only its own start.
        for (int i = 1; i < 7; i++) {
            grid.performItemClick(null, i, i);
            next(menu, LoginActivity.class);
        }
        // Tile 0, the laws screen, opens even while logged out.
        grid.performItemClick(null, 0, 0);
        next(menu, LawsAndRegulationsActivity.class);
    }

    @Test
    public void alarmRecordShowsItAndFollowsAndUnfollows() throws Exception {
        JSONObject u = loggedIn();
        PoliceRecordDetailActivity detail = alarmDetail();
        assertEquals(ALARM, text(detail, R.id.policeRecordNumText));
        assertEquals("赵六", text(detail, R.id.AlarmPersonTextView));
        assertEquals("王警官、李警官", text(detail, R.id.tv_chujingminjing));
        // Checks only that some background was set, not which one.
        assertTrue(detail.findViewById(R.id.scrollView).getBackground() != null);
        // The same button toggles. The first tap stores one focusType "2" record for the user, and
        // the second removes it, taking the count from 1 to 0.
        click(detail, R.id.btn_police_focus);
        waitForToast("关注成功");
        assertEquals(1, follows(u, "2").size());
        click(detail, R.id.btn_police_focus);
        waitForToast("取消关注成功");
        assertEquals(0, follows(u, "2").size());
    }

    /**
     * Filters the server's follow records by user id and focus type; the case tests below use type
     * "1" and the alarm test type "2".
     */
    private static List<JSONObject> follows(JSONObject u, String focusType) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : server.store.focus) {
            if (u.getString("pubUserId").equals(f.getString("pubUserId")) && focusType.equals(f.getString("focusType"))) {
                out.add(f);
            }
        }
        return out;
    }

    @Test
    public void alarmNumberChecksAndUnknownNumber() throws Exception {
        loggedIn();
        PoliceRecordActivity record = start(PoliceRecordActivity.class);
        // The empty code and the too-short code each end in a toast, while the well-formed but
        // unknown code ends in a dialog message.
        click(record, R.id.policeRecordButton);
        waitForToast("接警编号不能为空");
        type(record, R.id.policeRecordEdit, "12345");
        click(record, R.id.policeRecordButton);
        waitForToast("接警编号格式错误");
        type(record, R.id.policeRecordEdit, "J2019030112000000000999");
        click(record, R.id.policeRecordButton);
        assertEquals("未查询到与该接警编号相关的信息！", dialogMessage());
    }

    @Test
    public void victimSeesTheCaseProgressAndFollowsIt() throws Exception {
        JSONObject u = loggedIn();
        CaseStatusDetailVictimActivity detail = caseDetail(VICTIM.toLowerCase(), CaseStatusDetailVictimActivity.class);
        assertEquals("电动车被盗案", text(detail, R.id.caseNameTextView));
        // Each progress entry is one child of caseProgressLayout, so two children means two
        // entries.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.caseProgressLayout)).getChildCount());
        // texts skips views that are not visible, so the suspect's name must actually be on
        // screen.
        assertTrue(texts(detail.findViewById(R.id.ll_suspects)).contains("钱七"));
        click(detail, R.id.btn_case_focus);
        waitForToast("关注成功");
        // The case follow is stored with focusType "1" and the victim's id-card number.
        assertEquals(VICTIM, follows(u, "1").get(0).getString("psnIdenCode"));
        click(detail, R.id.btn_case_focus);
        waitForToast("取消关注成功");
    }

    @Test
    public void aScannedQrTextOpensTheSuspectsDetailWithItsIdCard() throws Exception {
        loggedIn();
        CaseStatusActivity query = start(CaseStatusActivity.class);
        click(query, R.id.ll_qrcode);
        // The scanner is started for a result; forResult also pops the plain started intent, so
        // the later peek sees only the detail screen.
        Intent scan = forResult(query);
        assertEquals("com.selverio.sunshinepolice.activity.ScanActivity", scan.getComponent().getClassName());
        // The scan text is "case|id-card", and the detail intent carries the part after the bar as
        // psnidenCode.
        Shadows.shadowOf(query).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, CASE + "|" + SUSPECT));
        waitUntil(() -> Shadows.shadowOf(query).peekNextStartedActivity() != null);
        Intent shown = Shadows.shadowOf(query).peekNextStartedActivity();
        assertEquals(SUSPECT, shown.getStringExtra("psnidenCode"));
        CaseStatusDetailCriminalActivity detail = next(query, CaseStatusDetailCriminalActivity.class);
        assertTrue(texts(detail.findViewById(R.id.criminalContainer)).toString().contains("刑事拘留"));
        click(detail, R.id.btn_case_focus);
        waitForToast("关注成功");
    }

    @Test
    public void aQrTextWithoutABarLooksNothingUp() throws Exception {
        loggedIn();
        CaseStatusActivity query = start(CaseStatusActivity.class);
        click(query, R.id.ll_qrcode);
        Intent scan = forResult(query);
        // A scan text without the bar separator.
        Shadows.shadowOf(query).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, CASE));
        // There is no start to wait for here, so sleep briefly, let the looper run, then assert
        // that nothing was started.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertNull(Shadows.shadowOf(query).peekNextStartedActivity());
    }

    @Test
    public void anExpiredLoginLeadsToLogin() throws Exception {
        loggedIn();
        // Replacing the saved X-auth-token makes the next query end in the login_overdue dialog
        // instead of a detail screen.
        SPUtils.put(RuntimeEnvironment.getApplication(), "X-auth-token", "expired");
        CaseStatusActivity query = caseQuery(CASE, VICTIM);
        assertEquals(query.getString(R.string.login_overdue), dialogMessage());
        // Confirming that dialog is what starts LoginActivity.
        ok(waitForDialog());
        next(query, LoginActivity.class);
    }

    @Test
    public void evaluationIsKeptAndShownOnTheDetail() throws Exception {
        loggedIn();
        PoliceRecordDetailActivity detail = alarmDetail();
        Button evaluate = detail.findViewById(R.id.btn_evaluation);
        assertEquals("满意度评价", evaluate.getText().toString());
        click(detail, R.id.btn_evaluation);
        EvaluationActivity evaluation = next(detail, EvaluationActivity.class);
        ((RatingBar) evaluation.findViewById(R.id.ratingbar)).setRating(5);
        type(evaluation, R.id.et_evalutation, "处理及时");
        click(evaluation, R.id.btn_evaluation_save);
        assertEquals("满意度评价提交成功！", dialogMessage());
        JSONObject kept = server.store.satisfys.get(server.store.satisfys.size() - 1);
        assertEquals(1, kept.getIntValue("csResult"));
        assertEquals(ALARM, kept.getString("csBusCode"));
        // A freshly opened detail for the same alarm must show the button as already evaluated and
        // disabled.
        Button again = alarmDetail().findViewById(R.id.btn_evaluation);
        assertEquals("已评价", again.getText().toString());
        assertFalse(again.isEnabled());
    }

    @Test
    public void consultationIsKeptForTheUser() throws Exception {
        JSONObject u = loggedIn();
        CaseStatusDetailCriminalActivity detail = caseDetail(SUSPECT, CaseStatusDetailCriminalActivity.class);
        click(detail, R.id.tv_titlebar_right);
        AskActivity ask = next(detail, AskActivity.class);
        type(ask, R.id.contentEditText, "草稿");
        // The clear button empties the text box without submitting anything.
        click(ask, R.id.clearButton);
        assertEquals("", ((TextView) ask.findViewById(R.id.contentEditText)).getText().toString());
        type(ask, R.id.contentEditText, "案件何时移送起诉？");
        click(ask, R.id.commitButton);
        assertEquals("咨询信息保存成功!", dialogMessage());
        // The newest asks entry must carry the logged-in user, the suspect's id card and the
        // submitted text.
        JSONObject kept = server.store.asks.get(server.store.asks.size() - 1);
        assertEquals(u.getString("pubUserId"), kept.getString("pubUserId"));
        assertEquals(SUSPECT, kept.getString("psnIdenCode"));
        assertEquals("案件何时移送起诉？", kept.getString("askContent"));
    }

    @Test
    public void caseVideoRequestThenThePublishedVideoPlays() throws Exception {
        JSONObject u = loggedIn();
        // The case_video_public preference is written before the detail screen is opened.
        SPUtils.put(RuntimeEnvironment.getApplication(), "case_video_public", 1);
        CaseStatusDetailVictimActivity detail = caseDetail(VICTIM, CaseStatusDetailVictimActivity.class);
        click(detail, R.id.ll_viedo_public);
        ok(waitForDialog());
        waitForToast("视频公开申请已提交");
        JSONObject app = server.store.videoApps.get(server.store.videoApps.size() - 1);
        assertEquals(u.getString("pubUserId"), app.getString("pubUserId"));
        // Changing vpCheckStatus to "1" on the stored request alters what the reopened detail
        // shows: the entry now links to the published video.
        app.put("vpCheckStatus", "1");
        CaseStatusDetailVictimActivity approved = caseDetail(VICTIM, CaseStatusDetailVictimActivity.class);
        assertEquals("查看公开的视频", text(approved, R.id.tv_video));
        click(approved, R.id.ll_viedo_public);
        VideoPublicActivity videos = next(approved, VideoPublicActivity.class);
        GridView grid = videos.findViewById(R.id.gv_video);
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        Intent play = Shadows.shadowOf(videos).peekNextStartedActivity();
        // The player receives an absolute server URL; fetch below confirms it serves exactly the
        // file on disk.
        assertEquals(server.url() + "/videos/v1.mp4", play.getStringExtra("videoInfo"));
        next(videos, VideoPlayerActivity.class);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/videos/v1.mp4")), fetch(play.getStringExtra("videoInfo")));
    }

    @Test
    public void decisionDocumentShowsItsDateInChineseNumerals() throws Exception {
        loggedIn();
        DocumentInfoActivity doc = start(DocumentInfoActivity.class, new Intent().putExtra("documentId", "d1"));
        // The footer is filled only after the document has loaded, so wait until it has text.
        waitUntil(() -> text(doc, R.id.tv_footer_date).length() > 0);
        assertEquals("二零一九年五月三日", text(doc, R.id.tv_footer_date));
        assertEquals("玄武分局", text(doc, R.id.tv_orgname));
    }

    /** The page the notice screen loads, as the server answers it. */
    private static String notice(PublicnoticeActivity notice) throws Exception {
        // Takes the URL the WebView last loaded and fetches it from the server, so the page text
        // can be matched against the store's notices.
        String url = Shadows.shadowOf((WebView) notice.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/html/infoSearch/"));
        return new String(fetch(url), StandardCharsets.UTF_8);
    }

    @Test
    public void noticeShowsThePageForItsFlag() throws Exception {
        loggedIn();
        PoliceRecordActivity record = start(PoliceRecordActivity.class);
        // From the record screen, the title-bar tool opens the notice kept under the key "notice".
        record.findViewById(R.id.imgbtn_titlebar_tool).performClick();
        assertTrue(notice(next(record, PublicnoticeActivity.class)).contains(server.store.notices.getString("notice")));
        // flag is a static field, so setting it before start chooses which notice page the new
        // screen loads.
        PublicnoticeActivity.flag = 1206;
        assertTrue(notice(start(PublicnoticeActivity.class)).contains(server.store.notices.getString("1206")));
        // SHOW_FLAG 2 makes the compensation list's tool button open notice 6031; the empty
        // DATA_FLAG list gives the screen no rows.
        CompensationActivity.SHOW_FLAG = 2;
        CompensationActivity list = start(CompensationActivity.class, new Intent().putExtra(CompensationActivity.DATA_FLAG, new ArrayList<>()));
        list.findViewById(R.id.imgbtn_titlebar_tool).performClick();
        assertTrue(notice(next(list, PublicnoticeActivity.class)).contains(server.store.notices.getString("6031")));
    }
}
