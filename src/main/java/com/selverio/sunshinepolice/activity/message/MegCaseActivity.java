/*
 * Lists the signed-in user's followed cases and alarm records in a paged, pull-to-refresh view,
 * and lets the user open or unfollow each one. Every request posts the stored auth token, client
 * IP, client type 2 and user id. A list load also sends the list's page index and size, then
 * appends the returned rows and total to the view. Tapping a row first reports it as read, then
 * fetches either case details, sent to one of two detail screens by the person's role, or an alarm
 * record. Unfollowing clears and reloads the list, and one lazily created loading dialog serves
 * every request.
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
import com.selverio.sunshinepolice.activity.PoliceRecordDetailActivity;
import com.selverio.sunshinepolice.adapter.MsgCaseAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.CaseInfoBean;
import com.selverio.sunshinepolice.bean.MsgCaseBean;
import com.selverio.sunshinepolice.bean.MsgCaseItem;
import com.selverio.sunshinepolice.bean.PoliceRecordBean;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.common.PageStatus;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.List;

import okhttp3.Call;

/**
 * Serves as its own adapter button listener, refresh and load-more listener, and page reload
 * handler; bindView registers all three.
 */
public class MegCaseActivity extends BaseSecondActivity implements MsgCaseAdapter.CancelFocusButtonClick,MyRecycleView.MyRefreshLoadMoreListearn, BaseSecondActivity.ReloadInterface {


    /**
     * Filled by ButterKnife.bind in onCreate. Besides drawing rows, this view owns dataArray,
     * pageIndex and the page size that requests and the adapter read.
     */
    @BindView(R.id.listview_case)
    MyRecycleView listviewCase;

    private Context mContext;
    private MsgCaseAdapter adapter;
    /**
     * Created on first need and reused by every request. dismiss() calls it without a null check,
     * so some request must have created it before any callback runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * While true, initData shows the loading dialog. Refresh and load-more set it false, and
     * nothing sets it back.
     */
    private boolean isFirstLoad=true;//是否是首次加载

    /**
     * Runs after onCreate and on every return to the screen. It therefore also performs the first
     * load, and each return starts from an empty list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listviewCase.clearData();
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meg_case);
        // Must come before bindView, which dereferences listviewCase.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
    }

    private void bindView() {

        initTitleBar(true,true,"我的关注");
        listviewCase.setEnableRefresh(true);
        listviewCase.setEnableLoadMore(true);
        // The adapter gets the view's own dataArray, so addData and clearData on the view change
        // what the adapter shows.
        adapter=new MsgCaseAdapter(this,listviewCase.dataArray);
        listviewCase.setAdapter(adapter);
        listviewCase.setRefreshLoadMoreListearn(this);
        // Registers this screen with the base class so that its reloadClickListener can be called.
        setReloadInterface(this);
        adapter.setCanelclick(this);
    }

    /**
     * Requests one page at the list's current pageIndex and appends it. Callers decide whether to
     * clear the list first (onResume, onRefresh, unfollow) or not (onLoadMore).
     */
    private void initData() {
        if (isFirstLoad) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }
        // Resets the page state before the request, so an EMPTY or ERROR view from an earlier call
        // does not stay over the list.
        changePageState(PageState.NORMAL);

        RequestParam param = new RequestParam("https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/getFocusCaseListPage");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");

        param.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        param.addStringParam("pageIndex", String.valueOf(listviewCase.pageIndex));
        param.addStringParam("pageSize", listviewCase.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                MsgCaseBean caseBean=JSON.parseObject(result,MsgCaseBean.class);
                // A reply that is not a success sets the list's own EMPTY status. The failure
                // callbacks below set the activity's page state instead.
                if (caseBean.isSuccess()) {
                    List<MsgCaseItem> list=caseBean.getData().getRows();
                    listviewCase.addData(list,caseBean.getData().getTotal());
                }else {
                    listviewCase.changePageStatus(PageStatus.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                // A failed request shows EMPTY and a missing network shows ERROR; both show the
                // same network-error toast.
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


    /**
     * Hides the shared dialog only if it is showing, so every callback can call this whether or
     * not its request showed the dialog.
     */
    private void dismiss() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 更新我关注的案件的阅读状态接口
     */
    private void updateReadStatus(String caseCode){
        // No dialog is shown and neither callback changes the screen, so itemClick goes on to
        // navigate without waiting for this request.
        RequestParam param = new RequestParam("https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/updateCaseInfoReadStatus");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");

        param.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        param.addStringParam("caseCode", caseCode);

        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean bean=JSON.parseObject(result,BaseBean.class);
            }

            @Override
            public void onFailed(Call call, Exception e) {
            }
        });
    }



    @Override
    public void buttonClick(View v, int position) {
        // position indexes dataArray directly, and each row there is cast to MsgCaseItem.
        MsgCaseItem item = (MsgCaseItem) listviewCase.dataArray.get(position);
        cancelFocus(item.getFocusBusinessId(),item.getFocusType());
    }

    @Override
    public void itemClick(View view, int position) {
        MsgCaseItem caseItem = (MsgCaseItem) listviewCase.dataArray.get(position);
        // The read status is reported for every tapped row before navigation. The focus business
        // id is used as caseCode, even for alarm rows.
        updateReadStatus(caseItem.getFocusBusinessId());
        // Focus type "1" takes the case path, and any other value is treated as an alarm record. A
        // case row without a person id code opens nothing.
        if(caseItem.getFocusType().equals("1")){
            if(!TextUtils.isEmpty(caseItem.getPsnIdenCode())){
            //案件
            getType(caseItem.getFocusBusinessId(),caseItem.getPsnIdenCode());
            }
        }else{
            //接处警
            getAlarm(caseItem.getFocusBusinessId());
        }
    }



    /**
     * 查询接处警
     */
    private void getAlarm(String policeCode){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        String url="https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/getAlarmInfo";
        RequestParam param=new RequestParam(url);
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");

        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("jiechujingCode",policeCode);

        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                PoliceRecordBean object = JSON.parseObject(result, PoliceRecordBean.class);
                // Only code "200" opens the detail screen. The parsed record goes into the intent
                // as "policeRecord", so PoliceBean must be Serializable or Parcelable for putExtra
                // to accept it.
                if (object.getCode().equals("200")){
                    PoliceRecordBean.PoliceBean policeRecordBean=object.getData();
                    Intent intent=new Intent();
                    intent.setClass(mContext, PoliceRecordDetailActivity.class);
                    intent.putExtra("policeRecord",policeRecordBean);
                    startActivity(intent);
                }else {
                    // Any other code shows a one-button dialog instead of navigating.
                    DialogUtil.showDialogOneButton(mContext,
                            "未查询到与该接警编号相关的信息！",false);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(mContext,"查询失败",Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 查询辅案件相关人员
     */
    private void getType(String caseNum,String idNum) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        String url = "https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/getCaseInfo";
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
                if (object.getCode().equals("200")){
                    CaseInfoBean.CaseInfo caseInfo=object.getData();
                    // psnTypeId is read as an integer that picks the screen. For example, "3"
                    // opens the criminal detail, "2" the victim detail, and "1" or any other
                    // number a no-person-found dialog.
                    int type=Integer.valueOf(caseInfo.getPsnTypeId());
                    Intent intent=new Intent();
                    // The extras are set before the class is chosen, so both detail screens
                    // receive "caseInfo" and the person id code under "psnidenCode".
                    intent.putExtra("caseInfo",caseInfo);
                    intent.putExtra("psnidenCode",idNum);
                    if (type == 3) {
                        //犯罪人员
                        intent.setClass(mContext,CaseStatusDetailCriminalActivity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        //受害人
                        intent.setClass(mContext,CaseStatusDetailVictimActivity.class);
                        startActivity(intent);
                    }else {
                        DialogUtil.showDialogOneButton(mContext,
                                "未查到相关人员信息",false);
                    }
                }else if ("-1".equals(object.getCode())){
                    DialogUtil.showDialogSingle(mContext,getResources().getString(R.string.login_overdue),"确定",new DialogUtil.AlertDialogClickListener() {
                                @Override
                                public void positiveButtonClick() {
                                    CommonUtils.startLogininActivity((Activity)mContext);
                                }
                            });
                }else {
                    // Any other code shows the server's own message.
                    DialogUtil.showDialogOneButton(mContext,object.getMsg(),false);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                Toast.makeText(mContext,"查询失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFocus(String caseCode,String type) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        RequestParam param = new RequestParam("https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/CancelCaseAlarmFocusInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");

        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("focusBusinessId", caseCode);
        param.addStringParam("focusType",type);

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before initData, which may show it again for the reload.
                dismiss();
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // On success the list is cleared and reloaded. isFirstLoad is left as it is, so
                // the loading dialog reappears only while that flag is still true.
                if (baseBean.isSuccess()) {
                    listviewCase.clearData();
                    initData();
                    ToastUtils.showShort(mContext, "取消关注成功");
                } else {
                    ToastUtils.showShort(mContext, "取消关注失败");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.post_net_error);
                dismiss();
            }
            @Override
            public void onNoNetwork() {
                dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }


    @Override
    public void onRefresh() {
        isFirstLoad=false;
        listviewCase.clearData();
        initData();
    }

    @Override
    public void onLoadMore() {
        isFirstLoad=false;
        initData();
    }

    @Override
    public void reloadClickListener() {
        onRefresh();
    }
}
