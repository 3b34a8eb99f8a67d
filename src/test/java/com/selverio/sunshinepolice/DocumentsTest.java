/*
 * Walks the document lists behind the public-query menu against the stub server's data: penalty
 * and review decisions, compensation and criminal-review queries, and laws. Row counts are read
 * from MyRecycleView's dataArray and checked as pages load, filters change and searches narrow the
 * list. Every wait runs the main looper through waitUntil, so server replies are handled before
 * assertions run. The laws test ends by downloading an attachment to external storage, pressing
 * the progress dialog's positive button, and downloading again to check the file length is
 * unchanged.
 */
package com.selverio.sunshinepolice;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selverio.sunshinepolice.activity.AdministrativePenaltyActivity;
import com.selverio.sunshinepolice.activity.AdministrativeReviewActivity;
import com.selverio.sunshinepolice.activity.CompensationActivity;
import com.selverio.sunshinepolice.activity.CompensationQueryActivity;
import com.selverio.sunshinepolice.activity.DocumentInfoActivity;
import com.selverio.sunshinepolice.activity.LawsAndRegulationListActivity;
import com.selverio.sunshinepolice.activity.LawsAndRegulationsActivity;
import com.selverio.sunshinepolice.activity.LawsDetailActivity;
import com.selverio.sunshinepolice.activity.PublicQueryActivity;
import com.selverio.sunshinepolice.common.MyRecycleView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DocumentsTest extends AppTestBase {

    /** The screen behind the query menu's tile, logged in. */
    private static <T extends Activity> T fromMenu(int tile, Class<T> type) throws Exception {
        // Tiles other than 0 need a logged-in user, so each call logs a fresh one in.
        loggedIn();
        PublicQueryActivity menu = start(PublicQueryActivity.class);
        ((GridView) menu.findViewById(R.id.gv_query)).performItemClick(null, tile, tile);
        return next(menu, type);
    }

    @SuppressWarnings("unchecked")
    private static int rows(Activity a) {
        // Counts the rows loaded into dataArray so far, not the rows drawn on screen.
        return ((MyRecycleView<Object>) a.findViewById(R.id.custom_view)).dataArray.size();
    }

    private static void scrollToEnd(Activity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerview_custom);
        // Reaching the last item is what requests the next page; waitUntil(() -> true) then lets
        // the looper handle it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> true);
    }

    private static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.common_searchbar);
        box.setText(text);
        // Sends the search action directly, as pressing the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void county(Activity a, int position) {
        ((Spinner) a.findViewById(R.id.countySpinner)).setSelection(position, false);
    }

    /** Picks the city; its first county is picked with it. Waits until the list has settled. */
    private static void city(Activity a, int position, int rows) throws Exception {
        Spinner city = a.findViewById(R.id.citySpinner);
        // The city spinner is filled from a server reply, so wait for its adapter before
        // selecting.
        waitUntil(() -> city.getAdapter() != null);
        city.setSelection(position, false);
        waitUntil(() -> rows(a) == rows);
        // The pause and second wait make sure the count still matches, rather than passing on a
        // value that changes again.
        Thread.sleep(300);
        waitUntil(() -> rows(a) == rows);
    }

    @Test
    public void penaltyDecisionsLoadMoreAndOpenADocument() throws Exception {
        AdministrativePenaltyActivity penalty = fromMenu(1, AdministrativePenaltyActivity.class);
        // The first page holds 10 rows; scrolling to the end adds the remaining 2, for 12 in all.
        waitUntil(() -> rows(penalty) == 10);
        scrollToEnd(penalty);
        waitUntil(() -> rows(penalty) == 12);
        RecyclerView list = penalty.findViewById(R.id.recyclerview_custom);
        list.getChildAt(0).performClick();
        DocumentInfoActivity doc = next(penalty, DocumentInfoActivity.class);
        TextView title = doc.findViewById(R.id.tv_title);
        // The title arrives after the document loads, so poll until it ends with the decision-book
        // suffix.
        waitUntil(() -> title.getText().toString().endsWith("行政处罚决定书"));
    }

    @Test
    public void reviewDecisionsAreListed() throws Exception {
        AdministrativeReviewActivity review = fromMenu(2, AdministrativeReviewActivity.class);
        waitUntil(() -> rows(review) == 3);
    }

    @Test
    public void loadingMoreStopsWhenEveryRowIsThere() throws Exception {
        AdministrativePenaltyActivity penalty = fromMenu(1, AdministrativePenaltyActivity.class);
        waitUntil(() -> rows(penalty) == 10);
        scrollToEnd(penalty);
        waitUntil(() -> rows(penalty) == 12);
        scrollToEnd(penalty);
        Thread.sleep(300);
        waitUntil(() -> true);
        // With every row loaded, a further scroll must not fetch another page, so pageIndex stays
        // 2 and rows stay 12; the sleep lets any stray request land first.
        assertEquals(2, ((MyRecycleView<?>) penalty.findViewById(R.id.custom_view)).pageIndex);
        assertEquals(12, rows(penalty));
    }

    @Test
    public void countyFilterAndTitleSearchNarrowTheList() throws Exception {
        AdministrativePenaltyActivity penalty = fromMenu(1, AdministrativePenaltyActivity.class);
        waitUntil(() -> rows(penalty) == 10);
        // City 1 narrows the list to 8 rows, and the title search then narrows it to 2.
        city(penalty, 1, 8);
        search(penalty, "盗窃");
        waitUntil(() -> rows(penalty) == 2);
    }

    @Test
    public void aCountyChangeAfterLoadingMoreStartsFromPageOne() throws Exception {
        AdministrativePenaltyActivity penalty = fromMenu(1, AdministrativePenaltyActivity.class);
        waitUntil(() -> rows(penalty) == 10);
        scrollToEnd(penalty);
        waitUntil(() -> rows(penalty) == 12);
        city(penalty, 1, 8);
        // Four rows, not 12 plus 4, shows the county change reloads from page one instead of
        // appending.
        county(penalty, 1);
        waitUntil(() -> rows(penalty) == 4);
    }

    @Test
    public void stateCompensationByCaseAndIdCard() throws Exception {
        CompensationQueryActivity query = fromMenu(3, CompensationQueryActivity.class);
        // Tile 3 with the victim's case and id card yields two compensation rows.
        type(query, R.id.et_ajbh, CaseQueryTest.CASE);
        type(query, R.id.et_idcard, CaseQueryTest.VICTIM);
        click(query, R.id.btn_query);
        waitUntil(() -> Shadows.shadowOf(query).peekNextStartedActivity() != null);
        CompensationActivity result = next(query, CompensationActivity.class);
        assertEquals(2, rows(result));
        RecyclerView list = result.findViewById(R.id.recyclerview_custom);
        // A view holder exists only after layout, so wait for it before tapping the first row.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(result, DocumentInfoActivity.class);
    }

    @Test
    public void criminalReviewForTheSuspect() throws Exception {
        // Tile 4 opens the same query screen: the victim's id card gets a no-result toast, while
        // the suspect's gives one row.
        CompensationQueryActivity query = fromMenu(4, CompensationQueryActivity.class);
        type(query, R.id.et_ajbh, CaseQueryTest.CASE);
        type(query, R.id.et_idcard, CaseQueryTest.VICTIM);
        click(query, R.id.btn_query);
        waitForToast("暂无查询信息");
        type(query, R.id.et_idcard, CaseQueryTest.SUSPECT);
        click(query, R.id.btn_query);
        waitUntil(() -> Shadows.shadowOf(query).peekNextStartedActivity() != null);
        assertEquals(1, rows(next(query, CompensationActivity.class)));
    }

    @Test
    public void lawsFromColumnToTextAndAttachment() throws Exception {
        LawsAndRegulationsActivity columns = fromMenu(0, LawsAndRegulationsActivity.class);
        RecyclerView list = columns.findViewById(R.id.recyclerView);
        // Waiting on both the adapter count and the laid-out children ensures the three columns
        // are drawn, not just loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // a search without network shows the error page; its reload brings the rows back
        Runnable online = offline();
        // An empty search sent while offline shows the error page.
        search(columns, "");
        online.run();
        // The network is restored before the error page's button is tapped, so the reload can
        // succeed.
        click(columns, R.id.state_layout_error_bt);
        waitUntil(() -> list.getChildCount() == 3);
        search(columns, "刑事");
        // Searching "刑事" leaves a single column.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LawsAndRegulationListActivity laws = next(columns, LawsAndRegulationListActivity.class);
        RecyclerView lawList = laws.findViewById(R.id.recyclerView);
        waitUntil(() -> lawList.getAdapter().getItemCount() == 2 && lawList.findViewHolderForAdapterPosition(0) != null);
        lawList.findViewHolderForAdapterPosition(0).itemView.performClick();
        LawsDetailActivity detail = next(laws, LawsDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil(() -> "中华人民共和国刑事诉讼法".equals(title.getText().toString()));
        // External storage is mounted before the download starts, so the file can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(detail, R.id.tv_titlebar_right);
        File file = new File(Environment.getExternalStorageDirectory(), "selveRio/download/files/xingshisusongfa.txt");
        // A finished download shows a dialog asking whether to open the document; dialogShowsOpen
        // looks for exactly that message.
        waitUntil(() -> file.length() > 0 && dialogShowsOpen());
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("第一条"));
        // a cancelled download leaves the next one whole
        long whole = file.length();
        ShadowDialog.getLatestDialog().dismiss();
        // getShownDialogs also holds earlier dialogs, so reduce keeps the last ProgressDialog, and
        // the exact-class test skips subclasses.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.getClass() == ProgressDialog.class).reduce((a, b) -> b).get();
        progress.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        // Deleting the file makes the next wait depend only on the second download.
        file.delete();
        click(detail, R.id.tv_titlebar_right);
        waitUntil(() -> file.length() > 0 && dialogShowsOpen());
        // The same length as the first download means the second download wrote the whole file.
        assertEquals(whole, file.length());
    }

    private static boolean dialogShowsOpen() {
        Dialog d = ShadowDialog.getLatestDialog();
        // No dialog, or one without a message view, may be showing yet, so both are null-checked
        // before reading the text.
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m != null && d.isShowing() && "是否打开下载的文档".equals(m.getText().toString());
    }
}
