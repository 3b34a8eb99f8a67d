/*
 * Static helpers with no state of their own: the device's IPv4 address sent as a request header,
 * the stored login flag read through SPUtils, opening the login screen with a bottom-in animation,
 * reading an asset file as text, and checking whether a package is installed.
 */
package com.selverio.sunshinepolice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.base.BaseConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 公共方法
 */
public class CommonUtils {

    /**
     * 本机 IPv4 地址，取不到时为 127.0.0.1
     */
    public static String getIp(Context context) {
        try {
            // Returns the first non-loopback IPv4 address, in the order the interfaces and their
            // addresses are listed.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no address matched or when listing the interfaces failed.
        return "127.0.0.1";
    }

    public static boolean appIsLogin(Context context) {
        // Defaults to false when the flag has never been stored.
        return (Boolean) SPUtils.get(context, BaseConstants.InfoConstants.LOGIN_SIGN, false);
    }

    public static void startLogininActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Must run right after startActivity, because overridePendingTransition only affects the
        // transition just requested.
        startTransBottomIn(activity);
    }

    public static void startTransBottomIn(Activity activity) {
        // Exit animation 0 leaves the outgoing screen without an animation.
        activity.overridePendingTransition(R.anim.push_bottom_in, 0);
    }

    public static void finishTransTopOut(Activity activity) {
        // Call right after finish(): the leaving screen plays push_bottom_out and the screen
        // beneath gets no enter animation.
        activity.overridePendingTransition(0, R.anim.push_bottom_out);
    }

    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the asset stream on every path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads in 4 KB chunks until read reports the end of the stream, then decodes the
            // whole file as UTF-8; a missing asset or a read error returns an empty string.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName(Context context, String filePath) {
        // Returns the app's own package name from the context.
        return context.getPackageName();
    }

    public static boolean isPackageExists(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
