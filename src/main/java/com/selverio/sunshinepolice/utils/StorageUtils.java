/*
 * Builds the app's storage paths and resolves image files to MediaStore content Uris.
 * getExternalStorageDir picks a single root: the "newapproval" folder on external storage when it
 * is mounted, otherwise the app cache directory. Each path getter appends a fixed subfolder to
 * that root. None of these methods create the directories.
 */
package com.selverio.sunshinepolice.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils
{
    /**
     * Private so that the class is used only through its static methods.
     */
    private StorageUtils()
    {
    }

    /**
     * Get file content uri
     */
    public static Uri getImageContentUri(Context context, File imageFile)
    {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the MediaStore image row whose DATA column equals the file's absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]
                {MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]
                {filePath}, null);
        if (cursor != null && cursor.moveToFirst())
        {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            // The row id is appended to the external images base Uri to form that image's content
            // Uri.
            return Uri.withAppendedPath(baseUri, "" + id);
        } else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            // When the file is not indexed but exists, a row holding only DATA is inserted and its
            // new Uri is returned. A missing file gives null.
            if (imageFile.exists())
            {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else
            {
                return null;
            }
        }
    }

    /**
     * 聊天图片存放路径
     */
    public static String getImPhotoPath(Context context)
    {
        return getExternalStorageDir(context) + "/im/photos";
    }

    /**
     * 聊天图片临时存放路径
     *
     * @param context
     *            上下文
     */
    public static String getImPhotoTempPath(Context context)
    {
        // Nested inside the photos path from getImPhotoPath.
        return getExternalStorageDir(context) + "/im/photos/temp";
    }

    /**
     * 聊天文件存放路径
     */
    public static String getImFilesPath(Context context)
    {
        return getExternalStorageDir(context) + "/im/files";
    }

    /**
     * 聊天语音存放路径
     */
    public static String getImAudioPath(Context context)
    {
        return getExternalStorageDir(context) + "/im/audios";
    }

    /**
     * 公文代办等audio存放路径
     */
    public static String getComAudioPath(Context context)
    {
        return getExternalStorageDir(context) + "/files/audios";
    }

    /**
     * 公文代办等文件存放路径
     */
    public static String getFilePath(Context context)
    {
        return getExternalStorageDir(context) + "/files";
    }


    /**
     * 录音文件存放路径
     *
     * @param context
     *            上下文
     */
    public static String getAudioRecordPath(Context context)
    {
        return getExternalStorageDir(context) + "/audio";
    }

    /**
     * 人脸照片存放路径
     *
     * @param context
     *            上下文
     */
    public static String getTakeFaceImgPath(Context context)
    {
        return getExternalStorageDir(context) + "/face";
    }

    /**
     * 照相文件存放路径
     *
     * @param context
     *            上下文
     */
    public static String getTakePhotoImgPath(Context context)
    {
        return getExternalStorageDir(context) + "/picture";
    }

    /**
     * 概要查询大图存放路径
     *
     * @param context
     *            上下文
     */
    public static String getBigPhotoImgPath(Context context)
    {
        return getExternalStorageDir(context) + "/bigimg";
    }

    /**
     * 获取应用存储根路径：SD卡已挂载时为SD卡下的应用目录，否则为应用缓存路径
     *
     * @param context
     *            上下文
     * @return
     *        应用存储根路径
     */
    private static String getExternalStorageDir(Context context)
    {
        // Stays empty if a VerifyError is caught, so the getters would then return bare suffixes
        // such as "/im/photos".
        String path = "";
        try
        {
            if (isMounted())
            {
                // Example: an external storage root of "/sdcard" gives "/sdcard/newapproval".
                path = getInnerSDCardPath() + File.separator + "newapproval";
            }
            else
            {
                path = getDiskCacheDir(context);
            }
        } catch (VerifyError error)
        {
            ToastUtils.showShort(context, "请检查是否安装SD卡");
            Log.e("StorageUtils", "getExternalStorageDir, ", error);
        }
        return path;
    }

    /**
     * 判断SD卡是否已经挂载
     */
    public static boolean isMounted()
    {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 应用程序保存文件的路径  /data/data/<PackageName>/files
     *
     * @param context
     *            上下文
     */
    @SuppressWarnings("unused")
    private static String getDiskFilesDir(Context context)
    {
        return context.getFilesDir().getPath();
    }

    /**
     * 应用程序缓存路径 /data/data/<PackageName>/cache
     *
     * @param context
     *            上下文
     */
    private static String getDiskCacheDir(Context context)
    {
        return context.getCacheDir().getPath();
    }

    /**
     * 获取内部存储卡根路径（存储卡1）
     */
    private static String getInnerSDCardPath()
    {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取外置存储卡根路径（存储卡2）
     * 解析 mount 命令的输出，收集包含 extSdCard 的挂载目录
     */
    @SuppressWarnings("unused")
    private static List<String> getExtSDCardPath()
    {
        // Runs the mount command and keeps lines containing "extSdCard". In each kept line the
        // second space-separated token is taken as the mount point, and it is added only if it is
        // an existing directory.
        List<String> pathList = new ArrayList<String>();
        String cmd = "mount";
        Runtime run = Runtime.getRuntime();// 返回与当前 Java 应用程序相关的运行时对象
        BufferedReader bufferedReader = null;
        // BufferedReader 从字符输入流中读取文本，缓冲各个字符，从而实现字符、数组和行的高效读取
        InputStreamReader inputStreamReader = null;
        try
        {
            Process p = run.exec(cmd);
            // 启动另一个进程来执行命令
            InputStream inputStream = p.getInputStream();
            // 返回连接到此进程的标准输出的输入流
            inputStreamReader = new InputStreamReader(inputStream);
            // InputStreamReader 是字节流通向字符流的桥梁,它使用指定的 charset 读取字节并将其解码为字符
            bufferedReader = new BufferedReader(inputStreamReader);

            // 逐行读取命令输出
            String lineStr;
            while ((lineStr = bufferedReader.readLine()) != null)
            {
                if (lineStr.contains("extSdCard"))
                {
                    String[] strArray = lineStr.split(" ");
                    String path = strArray[1];
                    File file = new File(path);
                    if (file.isDirectory())// 是否为目录
                    {
                        pathList.add(path);
                    }
                }
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            try
            {
                // Closing the reader also closes the process output stream beneath it.
                inputStreamReader.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }

        }
        return pathList;
    }

}
