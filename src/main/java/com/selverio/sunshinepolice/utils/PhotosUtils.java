/*
 * Checks and requests READ_EXTERNAL_STORAGE for an Activity. The request is asynchronous: the
 * user's answer arrives in the Activity's onRequestPermissionsResult tagged with requestCode, so
 * the permission is not yet granted when requestStoragePermission returns.
 */
package com.selverio.sunshinepolice.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 读存储权限
 */
public class PhotosUtils {

    public static boolean checkStoragePermission(Activity activity, int requestCode) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }
}
