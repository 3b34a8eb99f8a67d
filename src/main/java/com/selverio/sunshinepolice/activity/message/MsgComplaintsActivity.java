/*
 * Shows the user's complaints and suggestions as a paged, pull-to-refresh list, with a title-bar
 * button that opens the form for a new one. Each load posts the stored auth token, client IP,
 * client type 2, user id, page index and page size. It then appends the returned rows and total to
 * the list view. The adapter reports each item's read status; for status 0 a separate request
 * marks that proposal read, and its reply is only printed.
 */
package com.selverio.sunshinepolice.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.ComplaintAdviceActivity;
import com.selverio.sunshinepolice.adapter.MsgComplatinsAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.ProposalBean;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.listener.MessageItemReadListener;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

/**
 * Acts as its own refresh and load-more listener and as the base screen's reload handler.
 */
public class MsgComplaintsActivity extends BaseSecondActivity implements MyRecycleView.MyRefreshLoadMoreListearn, BaseSecondActivity.ReloadInterface {


    @BindView(R.id.recyclerview_comp)
    MyRecycleView recyclerviewComp;

    private Context mContext;
    private MsgComplatinsAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * While true, initData shows the loading dialog. Refresh and load-more set it false for good.
     */
    private boolean isFirstLoad = true;//是否是首次加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_complaints);
        ButterKnife.bind(this);
        mContext = this;
        bindView();
        // The first load runs here, once per creation, not on every resume.
        initData();
    }

    private void bindView() {

        initTitleBar(true, true, "我的投诉建议");
        setTitleBarRightTool(R.drawable.add);
        adapter = new MsgComplatinsAdapter(this, recyclerviewComp.dataArray);
        recyclerviewComp.setAdapter(adapter);
        recyclerviewComp.setRefreshLoadMoreListearn(this);
        setReloadInterface(this);
        adapter.setReadListener(new MessageItemReadListener() {
            @Override
            public void itemReadStatus(int status, String posalId) {
                // Only status 0 sends an update; any other status is ignored.
                if (status == 0) {
                    setReadStatus(posalId);
                }
            }
        });
    }

    /**
     * 更新状态
     *
     * @param posalId
     */
    private void setReadStatus(String posalId) {
        // Unlike the list load, this request sends only posalId with the headers, without
        // pubUserId. Neither callback touches the screen.
        RequestParam param = new RequestParam("https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/updateProposalReadStatus");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("posalId", posalId);

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
            }

            @Override
            public void onFailed(Call call, Exception e) {
            }
        });
    }

    private void initData() {
        if (isFirstLoad) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }
        // Clears an EMPTY or ERROR state left by an earlier failed load.
        changePageState(PageState.NORMAL);
        RequestParam param = new RequestParam("https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/getComplaintProposal");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");

        param.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        param.addStringParam("pageIndex", String.valueOf(recyclerviewComp.pageIndex));
        param.addStringParam("pageSize", recyclerviewComp.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                ProposalBean obj = JSON.parseObject(result, ProposalBean.class);
                if (obj.isSuccess()) {
                    recyclerviewComp.addData(obj.getData().getRows(), obj.getData().getTotal());
                } else {
                    // A reply that is not a success shows the EMPTY page state, the same as a
                    // failed request.
                    changePageState(PageState.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                changePageState(PageState.EMPTY);
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }

            @Override
            public void onNoNetwork() {
                dismiss();
                // A missing network shows ERROR rather than EMPTY.
                changePageState(PageState.ERROR);
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * The dialog is used without a null check. This holds because the first load in onCreate
     * creates it before any callback runs.
     */
    private void dismiss() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(this, ComplaintAdviceActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        isFirstLoad = false;
        // Clearing before the load makes the new page replace the rows instead of being added to
        // them.
        recyclerviewComp.clearData();
        initData();
    }

    @Override
    public void onLoadMore() {
        // Keeps the rows, so the next page is appended.
        isFirstLoad = false;
        initData();
    }

    @Override
    public void reloadClickListener() {
        onRefresh();
    }
}
