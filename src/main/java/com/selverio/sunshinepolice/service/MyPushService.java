/*
 * Receives broadcasts from the push SDK, identified by cn.jpush.android action strings, and
 * dispatches on the action. Registration, notification-arrival, rich-push and connection
 * broadcasts are only logged. A custom message is logged and passed on to processCustomMessage.
 * Opening a notification is the only action that starts UI: startActivityByType reads a numeric
 * "type" from the extra JSON and chooses a message screen, or Main2Activity when no login token is
 * stored. printBundle formats a bundle's extras as text.
 */
package com.selverio.sunshinepolice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.message.MegCaseActivity;
import com.selverio.sunshinepolice.activity.message.MsgComplaintsActivity;
import com.selverio.sunshinepolice.activity.message.MsgConsultActivity;
import com.selverio.sunshinepolice.activity.message.MsgLawyerActivity;
import com.selverio.sunshinepolice.activity.message.MsgReportActivity;
import com.selverio.sunshinepolice.utils.Logger;
import com.selverio.sunshinepolice.utils.SPUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushService extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";

    /**
     * Every branch works on the same extras bundle. Any exception raised while handling it is
     * caught below and dropped, so none leaves onReceive, including a non-numeric type from
     * startActivityByType.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is read and logged; nothing stores it.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The notification id is read with the int getter and only logged.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

                // Tapping a notification is the path that opens a screen.
                startActivityByType(bundle, context);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection extra.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    /**
     * Maps the notification's "type" extra to a screen: 1 consult, 2 report, 3 complaints, 4
     * lawyer, 5 case. Without a token, every known type opens Main2Activity instead.
     */
    private static void startActivityByType(Bundle bundle, Context context) {
        // Type stays 0 when the JSON has no "type" key or fails to parse, and the default branch
        // then starts nothing.
        int type = 0;
        try {
            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            Iterator<String> it = json.keys();

            while (it.hasNext()) {
                String myKey = it.next();
                // Stops at the first "type" key. optString turns a JSON number into text, so both
                // "3" and 3 give 3. A non-numeric value throws NumberFormatException, which is not
                // caught here and ends up in onReceive's catch.
                if (myKey.equals("type")) {
                    String typeStr = json.optString(myKey);
                    type = Integer.valueOf(typeStr);
                    break;
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Get message extra JSON error!");
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's Context is not an Activity.
        Intent intent = new Intent();

        //清除activity在stack中的依赖关系 将activity放置在栈顶
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        //判断登录状态
        String token = (String) SPUtils.get(context, "X-auth-token", "");

        // The token is read from SPUtils under "X-auth-token" with "" as the default, and an empty
        // value counts as logged out. For example, extra {"type":"4"} with a stored token opens
        // MsgLawyerActivity, and without a token it opens Main2Activity.
        switch (type) {
            case 1:

                if (token.equals("")) {
                    intent.setClass(context, Main2Activity.class);
                } else {
                    intent.setClass(context, MsgConsultActivity.class);
                }
                context.startActivity(intent);

                break;
            case 2:

                if (token.equals("")) {
                    intent.setClass(context, Main2Activity.class);
                } else {
                    intent.setClass(context, MsgReportActivity.class);
                }
                context.startActivity(intent);

                break;
            case 3:
                if (token.equals("")) {
                    intent.setClass(context, Main2Activity.class);
                } else {
                    intent.setClass(context, MsgComplaintsActivity.class);
                }
                context.startActivity(intent);

                break;
            case 4:
                if (token.equals("")) {
                    intent.setClass(context, Main2Activity.class);
                } else {
                    intent.setClass(context, MsgLawyerActivity.class);
                }
                context.startActivity(intent);

                break;
            case 5:
                if (token.equals("")) {
                    intent.setClass(context, Main2Activity.class);
                } else {
                    intent.setClass(context, MegCaseActivity.class);
                }
                context.startActivity(intent);
                break;
            default:
                break;
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Appends one "\nkey:…, value:…" line per bundle entry. The notification id and connection
        // flag use their typed getters, and other keys use the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string is logged and skipped, so no line is added for
                // it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extra JSON expands into one line per JSON key, all labelled with the
                    // bundle key. On a parse error, lines already appended for earlier keys are
                    // kept.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
