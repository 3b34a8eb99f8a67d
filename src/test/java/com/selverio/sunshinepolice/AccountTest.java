/*
 * Runs the account screens end to end against a test server and reads the server's store (issued
 * codes, users, tokens, feedback) to type real codes and to check what was saved. Each test starts
 * on a fresh screen or on the My tab reached through myTab, acts through view ids, and then waits
 * for a toast or dialog text before asserting. User objects from newUser and loggedIn are read
 * again after saves, so the assertions expect the server to update those same objects. The last
 * test calls the server directly over OkHttp.
 */
package com.selverio.sunshinepolice;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.login.ChangePswActivity;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.activity.login.RegisterActivity;
import com.selverio.sunshinepolice.activity.mine.MineAboutAsActivity;
import com.selverio.sunshinepolice.activity.mine.MineCertification;
import com.selverio.sunshinepolice.activity.mine.MineFeedbackActivity;
import com.selverio.sunshinepolice.activity.mine.MineInfoActivity;
import com.selverio.sunshinepolice.activity.mine.MineLawyerActivity;
import com.selverio.sunshinepolice.activity.mine.MinePhoneActivity;
import com.selverio.sunshinepolice.fragment.MyFragment;
import com.selverio.sunshinepolice.fragment.MyFragmentNoLogin;

import org.junit.Test;

import java.io.IOException;

import cn.jpush.android.api.JPushInterface;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTestBase {

    /**
     * The tab currently shown in the main screen's content frame.
     */
    private static Fragment tab(Main2Activity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static Main2Activity myTab() throws Exception {
        Main2Activity main = home();
        click(main, R.id.ll_my);
        // The tab swap is asynchronous, so this waits until either My variant, logged in or not,
        // is in place.
        waitUntil(() -> tab(main) instanceof MyFragment || tab(main) instanceof MyFragmentNoLogin);
        return main;
    }

    /**
     * Opens register from the login screen and fills every field except the code with values that
     * pass the form checks, so only the phone and the code decide the result.
     */
    private static RegisterActivity registerForm(String phone) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_register_phoneNo, phone);
        type(reg, R.id.et_register_psw, "abc123");
        type(reg, R.id.et_once_psw, "abc123");
        type(reg, R.id.et_register_name, "李四");
        type(reg, R.id.et_id_faren, "32010219850512456X");
        type(reg, R.id.et_email_id, "li@example.cn");
        return reg;
    }

    @Test
    public void registerWithTheCodeTheServerSent() throws Exception {
        RegisterActivity reg = registerForm("13700000001");
        click(reg, R.id.tv_send);
        waitForToast("验证码已发送");
        // The code comes from what the server issued for this phone.
        type(reg, R.id.et_verification, server.store.codes.get("13700000001"));
        click(reg, R.id.btn_register);
        assertEquals("注册成功", dialogMessage());
        JSONObject u = server.store.userByPhone("13700000001");
        assertEquals("李四", u.getString("pubUserName"));
        // The store keeps the password exactly as typed.
        assertEquals("abc123", u.getString("pubUserPwd"));
        // a registered phone, and a used code, are refused with the server's message
        RegisterActivity again = registerForm("13700000001");
        // No code was sent for this attempt, yet the expected refusal is the already-registered
        // phone.
        type(again, R.id.et_verification, "123456");
        click(again, R.id.btn_register);
        waitForToast("该手机号已注册");
        RegisterActivity other = registerForm("13700000002");
        // Because a code was issued for this phone, typing "x" tests the wrong-code path.
        server.store.sendCode("13700000002");
        type(other, R.id.et_verification, "x");
        click(other, R.id.btn_register);
        waitForToast("验证码错误");
    }

    @Test
    public void registerFormChecksInOrder() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        // Each step is "viewIdName:value" to type, or empty to type nothing, paired with the toast
        // the next click must show. Fields are never cleared, so each step adds to the form. "abc"
        // in both password fields breaks the length rule before the match check, and ID ...1234
        // fails its check digit while ...1233 passes, leaving only the code missing.
        String[][] steps = {
                {"", "手机号码不能为空"}, {"et_register_phoneNo:123", "请填写正确的手机号码"},
                {"et_register_phoneNo:13700000003", "注册密码不能为空"}, {"et_register_psw:abc", "请填写确认密码"},
                {"et_once_psw:abc", "密码必须由6-10位字母和数字组成"}, {"et_register_psw:abc123", "两次密码不一致，请重新设置密码"},
                {"et_once_psw:abc123", "真实姓名不能为空"}, {"et_register_name:李四", "身份证号不能为空"},
                {"et_id_faren:110101199003071234", "身份证号码错误"}, {"et_id_faren:110101199003071233", "请输入验证码"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                String[] f = step[0].split(":");
                // The view id is looked up by resource name, so the step table can stay plain
                // strings.
                type(reg, reg.getResources().getIdentifier(f[0], "id", reg.getPackageName()), f[1]);
            }
            click(reg, R.id.btn_register);
            waitForToast(step[1]);
        }
    }

    @Test
    public void logInAndOut() throws Exception {
        JSONObject u = newUser("abc123");
        Main2Activity my = myTab();
        click(my, R.id.ib_nologin);
        LoginActivity login = next(my, LoginActivity.class);
        type(login, R.id.et_user, u.getString("pubUserPhone"));
        type(login, R.id.et_psw, "wrong1");
        click(login, R.id.btn_login);
        // The server refuses the wrong password and the login screen stays open.
        waitForToast("用户名或密码错误");
        type(login, R.id.et_psw, "abc123");
        click(login, R.id.btn_login);
        // A successful login closes the login screen and returns to the main screen.
        waitUntil(login::isFinishing);
        next(login, Main2Activity.class);
        assertEquals(u.getString("pubUserId"), sp("pubUserId", ""));
        // The saved token must be one that the server maps back to this user.
        assertEquals(u.getString("pubUserId"), server.store.tokens.get((String) sp("X-auth-token", "")));
        assertEquals(u.getString("pubUserPhone"), sp("phoneNumber", ""));
        // The push alias is set asynchronously, so it is polled until it equals the user id.
        waitUntil(() -> u.getString("pubUserId").equals(JPushInterface.getAlias()));
        Main2Activity main = myTab();
        assertTrue(tab(main) instanceof MyFragment);
        click(main, R.id.btn_loginout);
        waitUntil(() -> tab(main) instanceof MyFragmentNoLogin);
        // Logging out clears the stored token and switches the tab to the logged-out variant.
        assertEquals("", sp("X-auth-token", ""));
    }

    @Test
    public void forgotPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        JSONObject u = newUser("abc123");
        String phone = u.getString("pubUserPhone");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forgetpsw);
        ChangePswActivity psw = next(login, ChangePswActivity.class);
        type(psw, R.id.et_psw_phoneNo, phone);
        click(psw, R.id.tv_verification);
        waitForToast("验证码已发送");
        type(psw, R.id.et_psw_verification, server.store.codes.get(phone));
        type(psw, R.id.et_psw_new, "new456");
        type(psw, R.id.et_psw_repeat, "new456");
        click(psw, R.id.btn_psw_save);
        ok(waitForDialog());
        next(psw, LoginActivity.class);
        // Reading u again shows the server now holds the new password.
        assertEquals("new456", u.getString("pubUserPwd"));
        // A fresh login screen with the old password must now fail.
        LoginActivity old = start(LoginActivity.class);
        type(old, R.id.et_user, phone);
        type(old, R.id.et_psw, "abc123");
        click(old, R.id.btn_login);
        waitForToast("用户名或密码错误");
        login(phone, "new456");
    }

    @Test
    public void changePasswordFromMy() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        click(main, R.id.ll_xgmm);
        ChangePswActivity psw = next(main, ChangePswActivity.class);
        // No phone is typed; the code goes to the logged-in user's phone, as the lookup by
        // pubUserPhone shows.
        click(psw, R.id.tv_verification);
        waitForToast("验证码已发送");
        type(psw, R.id.et_psw_verification, server.store.codes.get(u.getString("pubUserPhone")));
        type(psw, R.id.et_psw_new, "xyz789");
        type(psw, R.id.et_psw_repeat, "xyz789");
        click(psw, R.id.btn_psw_save);
        ok(waitForDialog());
        next(psw, LoginActivity.class);
        // Changing the password also logs the user out, so the stored token is empty.
        assertEquals("", sp("X-auth-token", ""));
        assertEquals("xyz789", u.getString("pubUserPwd"));
    }

    @Test
    public void profileShowsAndSavesTheUser() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        click(main, R.id.ll_jbxx);
        MineInfoActivity info = next(main, MineInfoActivity.class);
        TextView phone = info.findViewById(R.id.tv_info_phoneNo);
        // Editing starts only after the loaded profile shows the user's phone.
        waitUntil(() -> u.getString("pubUserPhone").equals(phone.getText().toString()));
        type(info, R.id.et_info_name, "王五");
        type(info, R.id.et_info_email, "wang@example.cn");
        click(info, R.id.btn_info_save);
        assertEquals("修改用户基本信息成功！", dialogMessage());
        assertEquals("王五", u.getString("pubUserName"));
        assertEquals("wang@example.cn", u.getString("pubUserEmail"));
    }

    @Test
    public void changePhoneThenLogInWithTheNewOne() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        click(main, R.id.sjgl);
        MinePhoneActivity phone = next(main, MinePhoneActivity.class);
        type(phone, R.id.et_phone_no, "13600000009");
        click(phone, R.id.tv_verification);
        waitForToast("验证码已发送");
        type(phone, R.id.et_phone_verification, server.store.codes.get("13600000009"));
        click(phone, R.id.btn_phone_save);
        ok(waitForDialog());
        next(phone, LoginActivity.class);
        // The new phone becomes the login name, and the password is unchanged, so abc123 still
        // logs in.
        assertEquals("13600000009", u.getString("pubLoginName"));
        login("13600000009", "abc123");
    }

    @Test
    public void aCodeMadeForAnotherPhoneIsRefused() throws Exception {
        JSONObject u = loggedIn();
        MinePhoneActivity phone = start(MinePhoneActivity.class);
        // A valid code is issued for ...10 but typed for ...11; the save must fail and leave the
        // login name as the old phone.
        server.store.sendCode("13600000010");
        type(phone, R.id.et_phone_no, "13600000011");
        type(phone, R.id.et_phone_verification, server.store.codes.get("13600000010"));
        click(phone, R.id.btn_phone_save);
        assertEquals("验证码错误", dialogMessage());
        assertEquals(u.getString("pubUserPhone"), u.getString("pubLoginName"));
    }

    @Test
    public void realNameCertificationShowsOnMy() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        assertEquals("未实名", ((TextView) main.findViewById(R.id.tv_realname_falg)).getText().toString());
        click(main, R.id.ll_smrz);
        MineCertification cert = next(main, MineCertification.class);
        TextView name = cert.findViewById(R.id.et_ceritivation_name);
        // The name field is filled in from the server, and nothing is typed before saving.
        waitUntil(() -> "张三".equals(name.getText().toString()));
        click(cert, R.id.btn_save);
        assertEquals("实名认证成功", dialogMessage());
        assertEquals(1, u.getIntValue("pubIsRealName"));
        // myTab opens the main screen again, so the flag is read fresh.
        assertEquals("已实名", ((TextView) myTab().findViewById(R.id.tv_realname_falg)).getText().toString());
    }

    @Test
    public void realNameCertificationSavedBeforeTheProfileIsIn() throws Exception {
        JSONObject u = loggedIn();
        // The screen is started between offline() and running the Runnable it returns, so the
        // fields are typed by hand instead of waited for, and the save must still succeed.
        Runnable online = offline();
        MineCertification cert = start(MineCertification.class);
        online.run();
        type(cert, R.id.et_ceritivation_name, "张三");
        type(cert, R.id.et_ceritivation_id, u.getString("pubUserIden"));
        click(cert, R.id.btn_save);
        assertEquals("实名认证成功", dialogMessage());
    }

    @Test
    public void lawyerCertification() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        click(main, R.id.ll_lsrz);
        MineLawyerActivity lawyer = next(main, MineLawyerActivity.class);
        TextView id = lawyer.findViewById(R.id.et_lawyer_id);
        // Waits until the ID field is filled before typing the license number.
        waitUntil(() -> id.getText().length() > 0);
        type(lawyer, R.id.et_lawyer_licensed_id, "13201201010000001");
        click(lawyer, R.id.btn_lawyer_ver);
        assertEquals("律师认证成功", dialogMessage());
        // A second dialog follows the success message and is confirmed before the saved flag is
        // checked.
        ok(waitForDialog());
        assertEquals(1, sp("pubIsLawyer", 0));
        assertEquals("13201201010000001", u.getString("pubLawyerIden"));
    }

    @Test
    public void feedbackIsKeptAndAboutShowsItsText() throws Exception {
        JSONObject u = loggedIn();
        Main2Activity main = myTab();
        click(main, R.id.yjfk);
        MineFeedbackActivity feedback = next(main, MineFeedbackActivity.class);
        type(feedback, R.id.et_feedback, "希望增加夜间服务");
        click(feedback, R.id.btn_commit);
        assertEquals("提交成功，感谢您的反馈", dialogMessage());
        // The newest entry is the last one in the store's feedback list.
        JSONObject kept = server.store.feedback.get(server.store.feedback.size() - 1);
        assertEquals(u.getString("pubUserId"), kept.getString("pubUserId"));
        assertEquals("希望增加夜间服务", kept.getString("opinionContent"));
        click(main, R.id.ll_gywm);
        MineAboutAsActivity about = next(main, MineAboutAsActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tv_about)).getText().toString().contains("在线举报"));
    }

    @Test
    public void anUnknownTokenIsAnsweredMinusOne() throws IOException {
        // Calls the user-info endpoint directly with a token the server never issued.
        Request request = new Request.Builder().url(server.url() + "/api/ssp/api/v1/rest/sec/pubuser/getUserInfoById")
                .header("X-auth-token", "nobody").post(new FormBody.Builder().add("pubUserId", "u1").build()).build();
        JSONObject reply = JSONObject.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        // The reply carries code "-1" as a string and no data.
        assertEquals("-1", reply.getString("code"));
        assertNull(reply.get("data"));
    }
}
