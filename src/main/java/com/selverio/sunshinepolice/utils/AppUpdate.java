/*
 * Checks the server for a newer build, then downloads and opens the new APK. checkUpdate stores
 * the Context and reads the installed version code, then posts an async version request. A higher
 * code parsed from the response shows a prompt. Accepting it checks storage permission, clears old
 * downloads and starts DownloadApkThread behind a progress dialog. The thread streams the file
 * into external storage and signals the handler: 1 for progress, 2 for done, which installs, and 3
 * for failure, which shows an error. Singleton fields carry context, name, URL, save path and
 * progress between these steps, so calls must follow this order.
 */
package com.selverio.sunshinepolice.utils;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;

/**
 * 程序更新类
 * 示例
 * String localVersionName = AppUpdate.getInstance().getLocalVersionName(MainActivity.this);
 * AppUpdate.getInstance().checkUpdate(MainActivity.this, 0);
 */
public class AppUpdate {
    /**
     * Set by the progress dialog's cancel button and read by the download thread after each write.
     * It is reset to false before every new thread starts.
     */
    private boolean cancelUpdate = false;
    private Context context;
    /**
     * Created when the singleton is built, so it is bound to that thread's Looper. It lets the
     * download thread hand progress updates, install and error display back to that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //正在下载
                    dialog.setProgress(progress);
                    break;
                case 2:
                    //下载完成，点击安装
                    installApk();
                    break;
                case 3:
                    //下载失败
                    showError();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * A new dialog is created for each download. The download thread sets its maximum and
     * dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Percentage from 0 to 100, written by the download thread just before it sends message 1.
     */
    private int progress;
    /**
     * Set by deleteApkByName and by the download thread, and read by installApk to locate the
     * file.
     */
    private String apkSavePath;

    private String appName;

    private String downUrl;

    /**
     * Computed once when the class loads, from the external storage root.
     */
    private static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/selveRio/";

    private static AppUpdate instance = null;

    /**
     * 单例模式
     *
     * @return
     */
    public static AppUpdate getInstance() {
        // The instance is created lazily on the first call and reused afterwards.
        if (instance == null) {
            instance = new AppUpdate();
        }
        return instance;
    }

    private AppUpdate() {

    }

    /**
     * 检查更新
     * updateType更新类型 0 返回最新版本成功提示 1返回最新版本不在提示
     */
    public void checkUpdate(Context context, int updateType) {
        // Later dialogs, the request, toasts and the install intent all use this stored Context,
        // and each checkUpdate call replaces it.
        setContext(context);
        // 获取本地软件版本号
        int localVersionCode = getLocalVersionCode();
        // Returns at once; the comparison happens when the request's callback runs.
        getVersionCode(localVersionCode, updateType);
    }

    /**
     * 获取本地软件版本名称
     */
    public String getLocalVersionName(Context ctx) {
        // Returns null when the package lookup fails.
        String localVersion = null;
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo("com.selverio.sunshinepolice", 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 获取本地软件版本号
     */
    private int getLocalVersionCode() {
        // Stays 0 when the lookup fails, so any positive server code then counts as newer.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.selverio.sunshinepolice", 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取服务器最新版本的版本号
     *
     * @param localVersion
     * @param updateType
     */
    private void getVersionCode(final int localVersion, final int updateType) {
        // Form POST identifying the client type as 2, both as a header and as a parameter, plus
        // the device IP in a header.
        RequestParam requestParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/pub/usermanage/getAppVersionInfo");
        requestParam.addHeader("client-ip", CommonUtils.getIp(context));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("clientTypeId", "2");

        OKHttpUtils.getInstance().postFormAsync(context, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String data) {
                JSONObject json = JSON.parseObject(data);

                boolean success = json.getBoolean("success");
                if (success) {
                    //成功
                    String couesObj = json.getString("data");
                    // The version is the text after the last "_" in the last "/" segment. For
                    // example, data "a/b/SunshinePolice_27" gives segment "SunshinePolice_27",
                    // then "27", then 27.
                    String[] splitArray = couesObj.split("/");
                    String[] splitArray2 = splitArray[splitArray.length - 1].split("_");
                    String updateCode = splitArray2[splitArray2.length - 1];
                    String appInformation = "SunshinePolice";


                    int appCode = Integer.valueOf(updateCode);

                    // A newer code stores a fixed app name and the download URL, which is the data
                    // plus ".apk", then prompts. An equal or lower code only shows a toast, and
                    // only when updateType is 0.
                    if (appCode > localVersion) {
                        setAppName(appInformation);
                        setDownUrl(couesObj + ".apk");
                        showNoticeDialog();
                    } else if (updateType == 0) {
                        ToastUtils.showShort(context, "当前已经是最新版本了！");
                    }

                } else {
                    //不成功
                    ToastUtils.showShort(context, "未检测到最新版本");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // With updateType 1, request failures are silent.
                if (updateType == 0) {
                    ToastUtils.showShort(context, R.string.error);
                }
            }
        });

    }


    /**
     * 显示软件升级的对话框
     */
    private void showNoticeDialog() {


        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);// 提示对话框
        // The prompt cannot be dismissed by back or an outside tap, so the user must choose a
        // button; "忽略" just closes it.
        builder.setCancelable(false);
        builder.setTitle(R.string.app_update_title);// 标题
        builder.setMessage(R.string.app_update_info);// 提示消息

        // 确定按钮
        builder.setPositiveButton(R.string.app_update_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing is downloaded until the storage permission check passes.
                checkSelfPermission();
            }
        });

        // 取消按钮
        builder.setNegativeButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // 弹出对话框并设置对话框属性
        Dialog noticeDialog = builder.create();
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }

    /**
     * 检测存储权限
     */
    private void checkSelfPermission() {
        // No permission is requested here; without it the user only sees a message pointing to
        // settings. With it, earlier downloads are deleted before the new download starts.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 检查自身权限
            DialogUtil.showDialogOneButton(context, "请在设置-应用权限中打开存储权限", false);
        } else {
            // 获取用户权限成功，做你想做的事
            deleteApkByName("SunshinePolice");
            showDownloadDialog();
        }
    }

    /**
     * 显示下载更新的对话框
     */
    private void showDownloadDialog() {
        //构造软件下载对话框
        dialog = new ProgressDialog(context);
        //设置进度条样式为长方形
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载更新");
        // Because the dialog is not cancelable, the "取消" button is the only way to stop a running
        // download.
        dialog.setCancelable(false);
        //为对话框设置取消按钮
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 通知下载线程停止写入
                cancelUpdate = true;
                // Once the flag is set, the loop breaks after its current write without sending
                // message 2, so nothing is installed. The delete then removes the partial file.
                thread.interrupt();
                deleteApkByName("SunshinePolice");
            }
        });
        dialog.show();
        // Resetting the flag before the thread starts keeps an earlier cancel from stopping this
        // download.
        cancelUpdate = false;
        // 开启子线程,调用DownloadApkThread（）方法,进行从服务器下载最新版本的apk.
        thread = new DownloadApkThread();
        thread.start();

    }

    /**
     * 获取app 名字
     *
     * @return
     */
    private String getAppName() {
        return appName;
    }

    private void setAppName(String appName) {
        this.appName = appName;
    }

    private String getDownUrl() {
        return downUrl;
    }

    private void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Kept so the cancel button can interrupt the running download.
     */
    private DownloadApkThread thread;

    /**
     * 下载apk的线程
     */
    private class DownloadApkThread extends Thread {
        public DownloadApkThread() {
            super();
        }

        @Override
        public void run() {
            // Downloads only when external storage is mounted. Otherwise the method skips to
            // dismissing the dialog and sends no message.
            try {
                // 判断SD卡是否已挂载
                String storageState = Environment.getExternalStorageState();
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    apkSavePath = DOWNLOAD_PATH + "download";
                    URL url = new URL(getDownUrl());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // The server-reported content length is the denominator for the progress
                    // percentage.
                    int length = conn.getContentLength();
                    // 根据长度计算文件大小
                    FileSizeUtil.FormetFileSize(length, 3);
                    // A maximum of 100 matches the percentage stored in progress.
                    dialog.setMax(100);
                    // 从服务器获取文件
                    InputStream is = conn.getInputStream();
                    File file = new File(apkSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file is named by appName with no extension and is overwritten if it
                    // already exists.
                    File apkFile = new File(apkSavePath, getAppName());
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    // Each pass reads up to 1024 bytes, updates the percentage and sends message 1
                    // before checking for the end. For example, 102400 of 204800 bytes gives 50. A
                    // read of zero or less sends message 2, which installs, and ends the loop.
                    while (true) {
                        int digit = is.read(buf);
                        count += digit;
                        progress = (int) (((float) count / length) * 100);
                        // 发送下载中消息
                        handler.sendEmptyMessage(1);
                        // 判断是否下载完成
                        if (digit <= 0) {
                            // 发送下载完成消息
                            handler.sendEmptyMessage(2);
                            break;
                        }
                        fos.write(buf, 0, digit);
                        // Checked after each write, so cancelling breaks out without message 2.
                        if (cancelUpdate) {
                            break;
                        }
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                //发送错误信息
                handler.sendEmptyMessage(3);
            } catch (IOException e) {
                //发送错误信息
                handler.sendEmptyMessage(3);
            }
            // 取消下载对话框显示
            dialog.dismiss();
        }

    }

    /**
     * 安装 apk 的方法
     */
    private void installApk() {
        try {
            File apkFile = new File(apkSavePath, getAppName());
            if (apkFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An install failure shows the same "更新失败" dialog as a download error.
            showError();
        }
    }

    /**
     * 下载出错的处理
     */
    private void showError() {
        DialogUtil.showDialogOneButton(context, "更新失败", false);
    }

    /**
     * 删除下载目录下文件名包含 name 的文件
     *
     * @param name
     * @return
     */
    public boolean deleteApkByName(String name) {
        // Also resets apkSavePath. Deletes every entry whose name contains name, so
        // "SunshinePolice" and "SunshinePolice.apk" both go. Returns false only when the directory
        // is missing, and true even when nothing was deleted.
        apkSavePath = DOWNLOAD_PATH + "download";
        File directoryFile = new File(apkSavePath);
        if (directoryFile.exists() && directoryFile.isDirectory()) {
            File[] files = directoryFile.listFiles();
            if (files != null) {
                for (File item : files) {
                    if (item.getName().contains(name)) {
                        item.delete();
                    }
                }
            }
        } else {
            return false;
        }
        return true;

    }


}
