/*
 * Shows the signed-in user's consultations as a paged list and opens a case-status screen for a
 * tapped item. onCreate binds views, wires the adapter and the refresh, load-more and reload
 * listeners, then loads the first page. initData posts a form request with the stored auth token,
 * client IP and client type headers. The request takes the page index and size from the recycler
 * view and appends each returned page to it. A tap on an item's detail button fetches the case
 * info, routes to the victim or suspect screen by person type, and posts the item's read status in
 * parallel. The loading dialog, the first-load flag and the last tapped identity code are shared
 * between these steps.
 */
package com.selverio.sunshinepolice.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.CaseStatusDetailCriminalActivity;
import com.selverio.sunshinepolice.activity.CaseStatusDetailVictimActivity;
import com.selverio.sunshinepolice.adapter.MsgConsultAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.AskBean;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.CaseInfoBean;
import com.selverio.sunshinepolice.bean.TRecAsk;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MsgConsultActivity extends BaseSecondActivity implements MsgConsultAdapter.CaseDetailButtonClick, MyRecycleView.MyRefreshLoadMoreListearn, BaseSecondActivity.ReloadInterface {
    @BindView(R.id.recyclerview_consult)
    MyRecycleView recyclerviewConsult;
    private Context mContext;
    private LoadingDialog loadingDialog = null;
    /**
     * True only until the first refresh or load-more, which decides whether initData shows the
     * loading dialog.
     */
    private boolean isFirst = true;
    private MsgConsultAdapter adapter;
    private List<TRecAsk> data = new ArrayList<>();
    /**
     * Set in detailClick before the case lookup starts, so the lookup callback can forward the
     * tapped item's identity code to the suspect screen.
     */
    private String psnidenCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_consult);
        ButterKnife.bind(this);
        mContext = this;
        bindView();
        initData();
    }

    private void bindView() {
        initTitleBar(true, true, "我的咨询");
        // The adapter shares the recycler view's own dataArray, so addData and clearData on the
        // view change what the adapter shows, and detailClick reads items from that same list by
        // position.
        adapter = new MsgConsultAdapter(this, recyclerviewConsult.dataArray);
        recyclerviewConsult.setAdapter(adapter);
        adapter.setItemDetailClick(this);
        recyclerviewConsult.setRefreshLoadMoreListearn(this);
        setReloadInterface(this);
    }

    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The first load shows the dialog; later loads show none and only hide a dialog that is
        // still open.
        if (isFirst) {
            loadingDialog.show();
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // Resets any earlier EMPTY or ERROR state before the request; the callbacks below may set
        // it again.
        changePageState(PageState.NORMAL);

        RequestParam param = new RequestParam("https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/getAsklistpage");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // Paging state lives in the recycler view, so the same request serves the first page,
        // refreshes and load-more.
        param.addStringParam("pageIndex", String.valueOf(recyclerviewConsult.pageIndex));
        param.addStringParam("pageSize", recyclerviewConsult.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                AskBean obj = JSON.parseObject(result, AskBean.class);
                // A code of "200" appends the page's items, passing the total record count parsed
                // from its string form.
                if (obj.getCode().equals("200")) {
                    List<TRecAsk> list = obj.getData().getListData();
                    recyclerviewConsult.addData(list, Integer.valueOf(obj.getData().getTotalRecordCount()));
                } else {
                    // Any other code marks the page empty and shows the server's own message.
                    changePageState(PageState.EMPTY);
                    ToastUtils.showShort(MsgConsultActivity.this, obj.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                // A failed request shows EMPTY with a generic error toast, while a missing network
                // shows the ERROR state, from which reloadClickListener starts a full refresh.
                changePageState(PageState.EMPTY);
                ToastUtils.showShort(MsgConsultActivity.this, R.string.error);
            }

            @Override
            public void onNoNetwork() {
                dismiss();
                changePageState(PageState.ERROR);
            }
        });
    }

    @Override
    public void detailClick(View view, int position) {
        // The position indexes dataArray, whose items are cast to TRecAsk.
        TRecAsk tRecAsk = (TRecAsk) recyclerviewConsult.dataArray.get(position);
        psnidenCode = tRecAsk.getPsnIdenCode();
        // Both the case code and the identity code are needed. Without them only a toast appears
        // and neither request is sent. With them the case lookup and the read-status update run at
        // the same time, and the read-status update does not wait for the lookup's result.
        if (!TextUtils.isEmpty(tRecAsk.getCaseCode()) && !TextUtils.isEmpty(tRecAsk.getPsnIdenCode())) {
            getType(tRecAsk.getCaseCode(), tRecAsk.getPsnIdenCode());
            updateReadStatus(tRecAsk.getAskId());
        } else {
            ToastUtils.showShort(mContext, "案件编号或身份证号为空");
        }
    }

    /**
     * Posts the ask id as read; the parsed reply does not change the screen and failures are
     * ignored.
     */
    private void updateReadStatus(String askId) {
        RequestParam param = new RequestParam("https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/updateAskReadStatus");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");
        param.addStringParam("askId", askId);
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean bean = JSON.parseObject(result, BaseBean.class);
            }

            @Override
            public void onFailed(Call call, Exception e) {
            }
        });
    }

    /**
     * 先查案件基本情况，获取caseInfo对象中的字段psnTypeId，
     * 如果psnTypeId为2（当事人），进入受害人案件状态页面：
     * 如果psnTypeId为3（犯罪嫌疑人），进入犯罪嫌疑人案件状态页面。
     */
    private void getType(String caseNum, String idNum) {
        // The dialog may not exist yet if no list load created it, so it is made here before
        // showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        String url = "https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/getCaseInfo";
        RequestParam param = new RequestParam(url);
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("caseCode", caseNum);
        param.addStringParam("psnIdenCode", idNum);
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                CaseInfoBean object = JSON.parseObject(result, CaseInfoBean.class);
                if (object.getCode().equals("200")) {
                    CaseInfoBean.CaseInfo caseInfo = object.getData();
                    // The whole caseInfo travels as the "caseInfo" extra to both screens; only the
                    // type-3 screen also gets psnidenCode, taken from the field set in
                    // detailClick.
                    int type = Integer.valueOf(caseInfo.getPsnTypeId());
                    Intent intent = new Intent();
                    intent.putExtra("caseInfo", caseInfo);
                    if (type == 2) {
                        intent.setClass(mContext, CaseStatusDetailVictimActivity.class);// 受害人
                        startActivity(intent);
                    } else if (type == 3) {
                        intent.setClass(mContext, CaseStatusDetailCriminalActivity.class);//犯罪嫌疑人
                        intent.putExtra("psnidenCode", psnidenCode);
                        startActivity(intent);
                    } else {
                        DialogUtil.showDialogOneButton(mContext, "查询出错", false);
                    }
                } else if ("-1".equals(object.getCode())) {
                    // Code "-1" offers a single-button dialog whose confirm opens the login screen
                    // through CommonUtils.
                    DialogUtil.showDialogSingle(mContext,
                            getResources().getString(R.string.login_overdue), "确定",
                            new DialogUtil.AlertDialogClickListener() {
                                @Override
                                public void positiveButtonClick() {
                                    CommonUtils.startLogininActivity((Activity) mContext);

                                }
                            });
                } else {
                    DialogUtil.showDialogOneButton(mContext, "未查询到与该案件编号或身份证号相关的信息", false);
                }

            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                Toast.makeText(mContext, "查询失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * loadingDialog is already non-null here because initData and getType both create it before
     * sending a request.
     */
    private void dismiss() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        isFirst = false;
        recyclerviewConsult.clearData();
        initData();
    }

    @Override
    public void onLoadMore() {
        isFirst = false;
        initData();
    }

    @Override
    public void reloadClickListener() {
        onRefresh();
    }
}
