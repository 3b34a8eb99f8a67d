/*
 * Downloads a file from a URL on a background thread while a horizontal progress dialog is shown,
 * then offers to open the saved file in WPS. downloadFile stores the context and URL, takes the
 * file name from the URL, shows the dialog and starts DownloadApkThread. The thread writes into
 * DOWNLOAD_PATH + "download/files" and posts message 1 (progress), 2 (finished) or 3 (failed) to
 * the handler, which updates the dialog or shows a follow-up dialog. The worker thread and the
 * handler share the singleton's fields: progress, cancelUpdate, filePath, fileName, dialog and
 * context. downloadFile must run before openFile, which joins its path argument with the stored
 * fileName.
 */
package com.selverio.sunshinepolice.utils;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloadUtil
{
    /**
     * Created on the first getInstance call; every caller then shares the same download state
     * fields.
     */
    private static FileDownloadUtil instance = null;

    public static FileDownloadUtil getInstance()
    {
        if (instance == null)
        {
            instance = new FileDownloadUtil();
        }
        return instance;
    }

    // 下载地址
    private String downUrl;
    // 保存的文件名称
    private String fileName;
    // 当前进度
    private int progress;
    // 下载保存路径
    private static String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/selveRio/";

    /**
     * Set by the worker thread to the target directory and read later by the handler's "open"
     * action.
     */
    private String filePath;

    // 是否取消更新
    private boolean cancelUpdate = false;

    /**
     * Kept so that the dialog's cancel button can reach the running worker.
     */
    private DownloadApkThread thread;
    // 进度条
    private ProgressDialog dialog;
    // 上下文
    private Context context;

    /**
     *
     * @param context
     *            上下文
     * @param url
     *            下载文件的地址
     */
    public void downloadFile(Context context, String url)
    {
        // Replaced on each call; the dialog, the handler's dialogs and openFile all use this
        // context.
        this.context = context;
        // Reset so that a cancel from an earlier download does not stop this one at its first
        // chunk.
        cancelUpdate = false;
        setDownUrl(url);
        // Must be set before the thread starts, because the thread names the output file with
        // getFileName().
        setFileName(getFileName(url));
        showDownloadDialog();
    }

    /**
     * 根据传入的URL获取文件名
     *
     * @param url
     *            文件的地址，例如 http://files.example/test.doc
     * @return 地址中最后一个 "/" 之后的部分
     */
    public String getFileName(String url)
    {
        String[] urls = url.split("/");
        int length = urls.length;
        String name = urls[length - 1];
        return name;
    }

    /**
     * 展示进度刷新
     */
    private void showDownloadDialog()
    {
        // Created before the thread starts, because the thread calls setMax and dismiss on it.
        dialog = new ProgressDialog(context);
        // 设置进度条的形式为水平进度条
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载更新");
        // 设置ProgressDialog 是否可以按退回按键取消
        dialog.setCancelable(false);
        // 设置取消按钮
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // 设置取消状态
                cancelUpdate = true;
                // The read loop also checks cancelUpdate after each written chunk and leaves the
                // loop there.
                thread.interrupt();
            }
        });
        dialog.show();
        // 下载文件
        thread = new DownloadApkThread();
        thread.start();
    }

    /**
     * 设置下载地址
     *
     * @param downUrl 下载地址
     */
    public void setDownUrl(String downUrl)
    {
        this.downUrl = downUrl;
    }

    /**
     * 获取下载地址
     *
     * @return 下载地址
     */
    public String getDownUrl()
    {
        return downUrl;
    }

    /**
     * 获取到Handler进行消息的推送,展示进度，下载成功，下载失败
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            case 1:
                // Reads the shared progress field when the message is handled, so queued updates
                // all show the latest value.
                dialog.setProgress(progress);
                break;
            case 2:
                // 下载成功
                DialogUtil.showCunstomDialog(context, "", "是否打开下载的文档", new DialogUtil.AlertDialogClickListener()
                {

                    @Override
                    public void positiveButtonClick()
                    {
                        // Passes the directory; openFile appends fileName to it.
                        openFile(filePath);
                    }
                });
                break;
            case 3:
                // 下载失败
                showError();
                break;
            default:
                break;
            }
        }
    };

    /**
     * 下载失败
     */
    private void showError()
    {
        DialogUtil.showDialogOneButton(context, "下载失败", false);
    }

    /**
     * 开启新线程下载文件
     */
    private class DownloadApkThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                // If external storage is not mounted, nothing is downloaded, no message is sent
                // and the dialog is only dismissed.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                {
                    // 保存文件的路径
                    filePath = DOWNLOAD_PATH + "download/files";
                    URL url = new URL(getDownUrl());
                    // 打开连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    FileSizeUtil.FormetFileSize(length, 3);
                    // The maximum is 100 because progress is stored as a percentage.
                    dialog.setMax(100);
                    // 获取输入流
                    InputStream is = conn.getInputStream();
                    // 目录
                    File file = new File(filePath);
                    // mkdirs creates every missing parent of the "download/files" directory.
                    if (!file.exists())
                    {
                        // 如果目录不存在，那么创建目录
                        file.mkdirs();
                    }
                    // 文件名
                    File file1 = new File(filePath, getFileName());
                    // 文件输出流
                    FileOutputStream fos = new FileOutputStream(file1);
                    int count = 0;
                    // 缓存文件
                    byte[] buf = new byte[1024];
                    // Each pass writes up to 1024 bytes. A read of 0 or less posts message 2 and
                    // ends the loop. On cancel the loop exits without message 2, and the partly
                    // written file stays on disk.
                    while (true)
                    {
                        // 读取文件
                        int read = is.read(buf);
                        count += read;
                        // 计算进度
                        progress = (int) (((float) count / (float) length) * 100);
                        handler.sendEmptyMessage(1);
                        if (read > 0)
                        {
                            fos.write(buf, 0, read);
                        } else
                        {
                            // 下载完成
                            handler.sendEmptyMessage(2);
                            break;
                        }
                        if (cancelUpdate)
                        {
                            break;
                        }
                    }
                    // 关闭文件输出流
                    fos.close();

                    is.close();
                }
            } catch (MalformedURLException e)
            {
                e.printStackTrace();
                // Both failure kinds post message 3 so that the UI thread shows the error dialog.
                handler.sendEmptyMessage(3);
            } catch (IOException e)
            {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            }
            // 关闭进度对话框
            dialog.dismiss();
        }
    }


    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * 通过WPS打开文件
     *
     * @return true：使用WPS打开；false：未使用WPS打开
     */
    boolean openFile(String filePath)
    {
        boolean openSuccessful = true; // 使用WPS打开
        Intent startIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", "ReadOnly");
        bundle.putBoolean("SendCloseBroad", true);
        bundle.putString("ThirdPackage", CommonUtils.getPackageName(context, filePath));
        bundle.putBoolean("ClearBuffer", true);
        bundle.putBoolean("ClearTrace", true);
        bundle.putBoolean("ClearFile", true);

        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.setAction(Intent.ACTION_VIEW);
        // An explicit component like this throws ActivityNotFoundException when that package is
        // not installed; the catch below handles that case.
        startIntent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");

        // Example: a directory ending in "download/files" with fileName "test.doc" gives
        // "download/files/test.doc".
        File file = new File(filePath  + File.separator +  getFileName());
        if (file == null || !file.exists())
        {
            return openSuccessful = false;
        }
        Uri fileuri = Uri.fromFile(file);
        startIntent.setData(fileuri);
        startIntent.putExtras(bundle);
        try
        {
            context.startActivity(startIntent);
        } catch (ActivityNotFoundException exception)
        {
            exception.printStackTrace();
            ToastUtils.showShort(context, "打开WPS异常");
            return openSuccessful = false;
        }
        return openSuccessful; // 使用WPS打开
    }

}
