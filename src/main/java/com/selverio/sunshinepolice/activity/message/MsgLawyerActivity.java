/*
 * Shows the signed-in user's lawyer complaints as a paged list. onCreate binds views, wires
 * listeners and loads the first page. initData posts the page index and size held by the recycler
 * view and appends each returned page. Items that the adapter reports with status 0 are posted
 * back as read. An item's accept button shows the recorded answer when one exists. The title bar's
 * right tool opens the complaint form.
 */
package com.selverio.sunshinepolice.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.lawyer.LawyerComplaintActivity;
import com.selverio.sunshinepolice.adapter.MsgLawyerAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.MsgLawyerComplainBean;
import com.selverio.sunshinepolice.bean.TRecLawyerComplain;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.listener.MessageItemReadListener;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.MyTextUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class MsgLawyerActivity extends BaseSecondActivity implements MyRecycleView.MyRefreshLoadMoreListearn, BaseSecondActivity.ReloadInterface {
    @BindView(R.id.recyclerview_lawyer)
    MyRecycleView recyclerviewLawyer;
    private Context mContext;
    private LoadingDialog loadingDialog;
    MsgLawyerAdapter adapter;
    /**
     * True only until the first refresh or load-more; only that first load creates and shows the
     * loading dialog.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_lawyer);
        ButterKnife.bind(this);
        mContext = this;
        bindView();
        initData();
    }

    private void bindView() {
        initTitleBar(true, true, "我的律师投诉");
        setTitleBarRightTool(R.drawable.add);
        // The adapter shares the recycler view's dataArray, so the accept-button handler reads the
        // same items by position.
        adapter = new MsgLawyerAdapter(this, recyclerviewLawyer.dataArray);
        recyclerviewLawyer.setAdapter(adapter);
        recyclerviewLawyer.setRefreshLoadMoreListearn(this);
        setReloadInterface(this);
        adapter.setReadListener(new MessageItemReadListener() {
            @Override
            public void itemReadStatus(int status, String id) {
                // Only status 0 sends a read-status request; any other status is ignored.
                if (status == 0) {
                    setReadStatus(id);
                }
            }
        });

        adapter.setItemAcceptButtonClick(new MsgLawyerAdapter.OnItemLawyerAcceptButtonClick() {
            @Override
            public void itemButtonClick(View view, int position) {
                TRecLawyerComplain tRecLawyerComplain = (TRecLawyerComplain) recyclerviewLawyer.dataArray.get(position);
                // A result of 0 shows nothing. A result of 1 shows the accepted title and any
                // other non-zero result shows the not-accepted title. Both show the answer time
                // and content, and only when the content is not empty.
                if (tRecLawyerComplain.getLcAcceptResult() != 0) {
                    if (tRecLawyerComplain.getLcAcceptResult() == 1) {
                        if (!MyTextUtils.isEmpty(tRecLawyerComplain.getLcAnswerContent())) {
                            DialogUtil.showDialogOneButton(mContext, "已受理", "受理时间：" + tRecLawyerComplain.getLcAnswerTime() + "\n受理详情：" + tRecLawyerComplain.getLcAnswerContent(), false);
                        }
                    } else {
                        if (!MyTextUtils.isEmpty(tRecLawyerComplain.getLcAnswerContent())) {
                            DialogUtil.showDialogOneButton(mContext, "不受理", "受理时间：" + tRecLawyerComplain.getLcAnswerTime() + "\n受理详情：" + tRecLawyerComplain.getLcAnswerContent(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * The reply is only printed to standard output, and failures are ignored.
     */
    private void setReadStatus(String lcid) {
        RequestParam param = new RequestParam("https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/updateLawyerComplainReadStatus");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("lcId", lcid);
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
        // onCreate always calls initData while the flag is still true, so the dialog exists before
        // any callback calls dismiss.
        if (isFirstLoad) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }
        // Clears an earlier EMPTY or ERROR state before the request.
        changePageState(PageState.NORMAL);
        RequestParam param = new RequestParam("https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/getLawyerComplain");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        param.addStringParam("pageIndex", String.valueOf(recyclerviewLawyer.pageIndex));
        param.addStringParam("pageSize", recyclerviewLawyer.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                MsgLawyerComplainBean obj = JSON.parseObject(result, MsgLawyerComplainBean.class);
                // Success is read from isSuccess instead of a code string. The rows and total are
                // then appended to the list.
                if (obj.isSuccess()) {
                    recyclerviewLawyer.addData(obj.getData().getRows(), obj.getData().getTotal());
                } else {
                    // An unsuccessful reply marks the page empty and shows no toast.
                    changePageState(PageState.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                // A failure shows EMPTY and a missing network shows ERROR; both show the same
                // network-error toast, and ERROR lets reloadClickListener start a refresh.
                changePageState(PageState.EMPTY);
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }

            @Override
            public void onNoNetwork() {
                dismiss();
                changePageState(PageState.ERROR);
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    private void dismiss() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(this, LawyerComplaintActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Clears the listed items before reloading, so the refreshed results replace the old list.
        isFirstLoad = false;
        recyclerviewLawyer.clearData();
        initData();
    }

    @Override
    public void onLoadMore() {
        // Keeps the current items and fetches the page the recycler view now points to.
        isFirstLoad = false;
        initData();
    }

    @Override
    public void reloadClickListener() {
        // A reload after an error is handled as a full refresh.
        onRefresh();
    }
}
