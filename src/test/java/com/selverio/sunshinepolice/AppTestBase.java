package com.selverio.sunshinepolice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The app's screens under Robolectric against the replacement server, started once in-process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty(OKHttpUtils.SERVER_PROPERTY, server.url());
        }
    }

    /**
     * ButterKnife drops a click that follows another until the main looper runs again; a test that
     * ends in between would leave that for the next test's first click.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static int phones = 0;

    /** A new user kept by the server (as if registered), with the given password. */
    protected static JSONObject newUser(String password) {
        JSONObject u = new JSONObject(true);
        String phone = String.format("139%08d", ++phones);
        u.put("pubUserId", server.store.newId("u"));
        u.put("pubLoginName", phone);
        u.put("pubUserPhone", phone);
        u.put("pubUserName", "张三");
        u.put("pubUserIden", "110101199003071233");
        u.put("pubUserEmail", "");
        u.put("pubUserPwd", password);
        u.put("pubLawyerIden", "");
        u.put("pubIsRealName", 0);
        u.put("pubIsLawyer", 0);
        server.store.users.put(u.getString("pubUserId"), u);
        return u;
    }

    /** Logs the user in through LoginActivity; answers the Main2Activity it goes back to. */
    protected static Main2Activity login(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        return next(login, Main2Activity.class);
    }

    /** A new user, logged in. */
    protected static JSONObject loggedIn() throws Exception {
        JSONObject u = newUser("abc123");
        login(u.getString("pubUserPhone"), "abc123");
        return u;
    }

    /** Takes the device's network away; answers what gives it back. */
    protected static Runnable offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        return () -> Shadows.shadowOf(cm).setActiveNetworkInfo(on);
    }

    protected static Object sp(String key, Object def) {
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, def);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view, then lets the main looper run as it would before the next tap. */
    protected static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    protected static void waitForToast(final String text) throws Exception {
        waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The latest dialog that is shown and is not a loading dialog. */
    protected static Dialog waitForDialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the next dialog. */
    protected static String dialogMessage() throws Exception {
        Dialog d = waitForDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the dialog's positive button. */
    protected static void ok(Dialog d) throws Exception {
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !d.isShowing());
    }

    /** The screen behind the Home grid's entry with that title. */
    protected static <T extends Activity> T fromHome(String title, Class<T> type) throws Exception {
        Main2Activity main = home();
        GridView grid = main.findViewById(R.id.gv_main);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
            }
        }
        return next(main, type);
    }

    /** Main2Activity on its Home tab, once the server's switches are in. */
    protected static Main2Activity home() throws Exception {
        Main2Activity main = start(Main2Activity.class);
        GridView grid = main.findViewById(R.id.gv_main);
        waitUntil(() -> grid.getAdapter().getCount() != 4);
        return main;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        return c.setup().get();
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " but got " + intent);
        }
        return start(type, intent);
    }

    /** The request the activity started for its result, taken off the started-activities queue too. */
    protected static Intent forResult(Activity from) {
        Shadows.shadowOf(from).getNextStartedActivity();
        return Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** The bytes the server answers at that URL. */
    protected static byte[] fetch(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            return StubServer.readAll(in);
        }
    }

    /** The texts of the visible TextViews (and Buttons) under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
