/*
 * Uploads the first selected file with a tus client and shows its progress in a RecyclerView row.
 * onAttach takes the file paths from the host UploadActivity. bindView then sets up the list
 * adapter, stores the upload URL in SharedPreferences-backed resume storage, builds the TusClient
 * and starts a MyUploadTask. That task calls back here: progress updates fill the row captured
 * through uploadProgress, and on completion the last URL segment becomes the file name, after
 * which the server is told of the finished file. The server reply is shown in a dialog whose
 * confirm button returns to Main2Activity on success, while row buttons pause, resume or delete
 * through the adapter callbacks.
 */
package com.selverio.sunshinepolice.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.UploadActivity;
import com.selverio.sunshinepolice.adapter.UploadAdapter;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.http.MyUploadTask;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.FileSizeUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.File;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.Call;

public class UploadUnFinishFragment extends Fragment implements UploadAdapter.UploadListener, MyUploadTask.MyUploadTaskListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mContext;
    private View rootView;
    Unbinder unbinder;//butterknife注册
    /**
     * Only index 0 is ever uploaded or reported, so the list must not be empty once uploading
     * starts.
     */
    private ArrayList<String> pathsList = new ArrayList<>();
    private UploadAdapter adapter;
    private Thread thread;
    private LoadingDialog loadingDialog = null;
    /**
     * A message with what 1 runs tusOnlineReportingInfo on the looper of the thread that built the
     * fragment; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://执行
                    tusOnlineReportingInfo();
                    break;
                default:
                    break;
            }
        }

    };
    private TusClient client;
    private MyUploadTask uploadTask;
    /**
     * Starts false, so the first pauseClick pauses and the next one resumes.
     */
    private boolean isPause = false;
    /**
     * Both this and uploadVH are set by uploadProgress and dereferenced in onProgressUpdate, so
     * the adapter must call uploadProgress before progress arrives.
     */
    ProgressBar progressBar;
    UploadAdapter.UploadVH uploadVH;
    private String fileName;
    /**
     * Stays 0 until a progress update reports uploaded equal to total; onPostExecute reports to
     * the server only when it is positive.
     */
    private long offSet;
    private Uri fileUri;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The list is fetched only while empty, so a reattach keeps the current list; the cast
        // requires the host to be UploadActivity.
        if (pathsList.size() == 0) {
            pathsList = ((UploadActivity) context).getSelectFiles();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is reused, but binding and bindView run on every view creation, so
        // each time builds a new adapter; the upload starts only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_upload, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        bindView();
        return rootView;
    }

    private void bindView() {
        //创建并初始化recyclerView
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new UploadAdapter(mContext, pathsList);
        adapter.setUploadListener(this);//监听回调
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter is rebuilt on every view creation, but the upload is created only once;
        // later creations return here.
        if (uploadTask != null) {
            return;
        }

        try {
            String urlStr = OKHttpUtils.serverUrl("https://api.example/files/");
            SharedPreferences pref = mContext.getSharedPreferences("tus", Context.MODE_PRIVATE);
            TusPreferencesURLStore preferencesURLStore = new TusPreferencesURLStore(pref);
            // The creation URL is recorded in the "tus" preferences before the client is given
            // that store through enableResuming.
            preferencesURLStore.set("tus_url", new URL(urlStr));

            client = new TusClient();
            client.setUploadCreationURL(new URL(urlStr));
            client.enableResuming(preferencesURLStore);

            // resumeUpload ignores fileUri and reads the file from pathsList, so the null has no
            // effect on which file is sent.
            beginUpload(null);
        } catch (Exception e) {
            showError(e);
        }

    }

    /**
     * 告诉后台信息
     */
    private void tusOnlineReportingInfo() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
        // The original name is the part after the last slash of the first path, e.g.
        // "/sdcard/dir/clip.mp4" gives "clip.mp4".
        String[] fileOldNames = pathsList.get(0).split("/");
        String fileOldName = fileOldNames[fileOldNames.length - 1];
        RequestParam p = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/tusOnlineReportingInfo");
        // Token and user id come from SPUtils with an empty-string default, so a missing value is
        // sent as empty rather than failing.
        p.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        p.addHeader("client-ip", CommonUtils.getIp(mContext));
        p.addHeader("client-type-id", "2");
        p.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        p.addStringParam("fileNewName", fileName);
        p.addStringParam("pfbBusinessId", ((UploadActivity) mContext).getPfbBusinessId());
        // Carries the total byte count recorded by onProgressUpdate when the upload completed.
        p.addStringParam("Offset", String.valueOf(offSet));
        p.addStringParam("fileOldName", fileOldName);
        OKHttpUtils.getInstance().postFormAsync(mContext, p, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog is dismissed in both callbacks before any result dialog
                // appears.
                loadingDialog.dismiss();
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                showDialog(baseBean);

            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                DialogUtil.showDialogOneButton(mContext, "上传失败", true);
            }
        });

    }

    private void showDialog(final BaseBean baseBean) {

        DialogUtil.showDialogSingle(mContext, baseBean.getMsg(), "确定", new DialogUtil.AlertDialogClickListener() {
            @Override
            public void positiveButtonClick() {
                // Only a successful reply navigates; FLAG_ACTIVITY_CLEAR_TOP removes activities
                // above an existing Main2Activity in the task.
                if (baseBean.isSuccess()) {
                    Intent intent = new Intent(mContext, Main2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

            }
        });
    }


    private void beginUpload(Uri uri) {
        fileUri = uri;
        resumeUpload();
    }

    private void pauseUpload() {
        // Pausing passes false and deleting passes true to the task's cancel; resuming never
        // reuses this task but builds a new one.
        uploadTask.cancel(false);
    }

    private void cancelUpload() {
        uploadTask.cancel(true);
    }

    /**
     * Each call makes a new TusUpload from the first path and a new MyUploadTask on the same
     * client, whose resume store lets the server-side upload continue.
     */
    public void resumeUpload() {
        try {
            File file = new File(pathsList.get(0));
            final TusUpload upload = new TusUpload(file);

            uploadTask = new MyUploadTask(client, upload);
            uploadTask.execute();
            uploadTask.setUploadTaskListener(this);
        } catch (Exception e) {
            showError(e);
        }
    }

    /**
     * 错误提示
     *
     * @param exception
     */
    private void showError(Exception exception) {
        DialogUtil.showDialogOneButton(mContext, exception.getMessage(), false);
        exception.printStackTrace();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void deleteClick(int position) {
        // The row is removed from the adapter before the running task is cancelled.
        adapter.removeData(position);
        cancelUpload();
    }

    @Override
    public void uploadProgress(UploadAdapter.UploadVH uploadVH, int position) {
        this.progressBar = uploadVH.pbUpload;
        this.uploadVH = uploadVH;
    }

    @Override
    public void pauseClick(View view, int position) {

        // The clicked view is cast to Button, so the adapter must pass the button itself.
        Button btn = (Button) view;
        isPause = !isPause;
        if (isPause) {//true 暂停
            btn.setText("继续");
            btn.setTextColor(getResources().getColor(R.color.white));
            btn.setBackground(getResources().getDrawable(R.drawable.shape_button_disabled));
            pauseUpload();
        } else {
            btn.setText("暂停");
            btn.setBackground(getResources().getDrawable(R.drawable.loginout_btn));
            btn.setTextColor(getResources().getColor(R.color.colorPrimary));
            resumeUpload();
        }
    }

    @Override
    public void onProgressUpdate(long uploaded, long total) {
        try {
            String perStr = StringUtil.getPercent(uploaded, total);
            // The percent string is turned into a number and truncated by intValue, e.g. 57.9
            // becomes progress 57.
            int progress = Float.valueOf(StringUtil.getPercentStr(perStr)).intValue();
            uploadVH.tvProgress.setText(perStr);
            uploadVH.tvUploadTitle.setText(FileSizeUtil.FormetFileSize(uploaded, 3) + "/" + FileSizeUtil.FormetFileSize(total, 3) + "MB");
            progressBar.setProgress(progress);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Recording the total here is what lets onPostExecute send the completion report.
        if (uploaded == total) {
            offSet = total;
        }
    }

    @Override
    public void onCancelled(Exception e) {
        // The dialog shows a fixed message; the exception's own text is not displayed.
        DialogUtil.showDialogOneButton(mContext, "上传出错！", false);
    }

    @Override
    public void onPostExecute(String url) {
        System.out.println(url);
        // The file name is the URL's last segment, e.g. ".../files/abc123" gives "abc123", which
        // is sent as fileNewName.
        String[] filesArr = url.split("/");
        fileName = filesArr[filesArr.length - 1];
        if (offSet > 0) {
            tusOnlineReportingInfo();
        }
    }

    @Override
    public void onPreExecute() {
        System.out.println("开始上传准备了");
    }
}
