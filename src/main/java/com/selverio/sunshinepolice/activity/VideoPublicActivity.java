/*
 * Shows the videos of one case in a grid. The case code arrives as an intent extra; onCreate binds
 * the views, attaches an adapter over the shared dataArray list, and sends a single form request.
 * On success the parsed items are appended to that same list and the adapter is told to redraw.
 * Tapping a cell opens the player with that item's video URL. The list is filled at most once per
 * activity and nothing here ever clears it.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.VideoAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.VideoBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoPublicActivity extends BaseSecondActivity {

    public static final String CASE_CODE = "caseCode";

    @BindView(R.id.gv_video)
    GridView gvVideo;

    private Context mContext;
    private List<VideoBean.VideoItemBean> dataArray = new ArrayList<>();
    private VideoAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_public);
        // Binding must come before bindView, because bindView dereferences gvVideo right away.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
        initData();
    }

    private void bindView() {
        initTitleBar(true, true, "案件视频公开");
        // The adapter holds the same list object that the network callback appends to, so
        // notifyDataSetChanged is enough to show the new cells.
        adapter = new VideoAdapter(this, dataArray);
        gvVideo.setAdapter(adapter);
        gvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                // position indexes dataArray directly because the adapter was built on that list.
                intent.putExtra("videoInfo", dataArray.get(position).getVideoFileDesUrl());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // The dialog is created lazily and reused if initData runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // The case code is read from the launching intent and is null if the caller did not supply
        // CASE_CODE.
        String casecode = getIntent().getStringExtra(CASE_CODE);

        RequestParam params = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/sec/pubuser/getCaseVideos");
        // The token and user id are read through SPUtils under these keys, with an empty string as
        // the default.
        params.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        params.addHeader("client-ip", CommonUtils.getIp(this));
        params.addHeader("client-type-id", "2");
        params.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        params.addStringParam("caseCode", casecode);
        OKHttpUtils.getInstance().postFormAsync(mContext, params, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before parsing, so it closes whether or not the response
                // reports success.
                loadingDialog.dismiss();
                VideoBean videoBean = JSON.parseObject(result, VideoBean.class);
                // An unsuccessful response leaves the grid unchanged and shows no message.
                if (videoBean.isSuccess()) {
                    dataArray.addAll(videoBean.getData());
                    reloadData();
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    private void reloadData() {
        adapter.notifyDataSetChanged();
    }
}
