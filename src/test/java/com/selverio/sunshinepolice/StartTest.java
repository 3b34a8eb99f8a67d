/*
 * Checks the home screen of Main2Activity against the replacement server's data. The grid's titles
 * follow the switch list in server.store.mobileSource, and the test that turns a switch off relies
 * on the @After reset to put it back. It also checks that the first grid item opens
 * PublicQueryActivity and that the message tab opens LoginActivity when the test has not logged
 * in.
 */
package com.selverio.sunshinepolice;

import android.widget.GridView;

import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.PublicQueryActivity;
import com.selverio.sunshinepolice.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @After
    public void switchesOn() {
        // Sets entry 2, the switch the lawyer-complaint tile follows, back to 1 after each test,
        // so that the 0 set by the switched-off test does not carry over to the tests after it.
        server.store.mobileSource.getJSONObject(2).put("value", 1);
    }

    /**
     * Reads the titles from the adapter rather than from the child views, so items that are not
     * laid out on screen still count.
     */
    private static List<String> grid(Main2Activity main) {
        GridView grid = main.findViewById(R.id.gv_main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add((String) grid.getAdapter().getItem(i));
        }
        return titles;
    }

    @Test
    public void homeGridFollowsTheServerSwitchesAndOpensTheQueryMenu() throws Exception {
        Main2Activity main = start(Main2Activity.class);
        assertTrue(main.findViewById(R.id.ll_home).isSelected());
        // Polls until the adapter holds all six items, because the grid is filled only once the
        // server's answer arrives.
        waitUntil(() -> grid(main).size() == 6);
        assertEquals("[信息查询, 律师投诉, 赃物失物招领, 在线举报, 投诉建议, 附近警点]", grid(main).toString());
        GridView grid = main.findViewById(R.id.gv_main);
        grid.performItemClick(null, 0, 0);
        next(main, PublicQueryActivity.class);
    }

    @Test
    public void lawyerComplaintSwitchedOffLeavesItOut() throws Exception {
        // With entry 2 set to 0, one of the six tiles drops out, leaving 5, and the assertion
        // below shows it is the lawyer-complaint tile.
        server.store.mobileSource.getJSONObject(2).put("value", 0);
        Main2Activity main = start(Main2Activity.class);
        waitUntil(() -> grid(main).size() == 5);
        assertFalse(grid(main).contains("律师投诉"));
    }

    @Test
    public void messageTabLoggedOutOpensLogin() throws Exception {
        Main2Activity main = start(Main2Activity.class);
        main.findViewById(R.id.ll_message).performClick();
        next(main, LoginActivity.class);
    }
}
