/*
 * Shows the signed-in user's own reports in a paging MyRecycleView, with a title-bar button that
 * opens a new report. initData posts the saved token, user id and the list's pageIndex and
 * pageSize to the report list endpoint, then appends the returned rows together with the total
 * count. onRefresh clears the list before loading and onLoadMore does not; the reload button on
 * the error page goes through onRefresh. The adapter calls back here for item reads and
 * accept-button taps, and isFirst limits the loading dialog to the first load.
 */
package com.selverio.sunshinepolice.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.OnlineReportActivity;
import com.selverio.sunshinepolice.adapter.MsgReportAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.ReportBean;
import com.selverio.sunshinepolice.bean.TRecReport;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MsgReportActivity extends BaseSecondActivity implements MyRecycleView.MyRefreshLoadMoreListearn, MsgReportAdapter.OnItemAcceptButtonClick, BaseSecondActivity.ReloadInterface {

    @BindView(R.id.recyclerview_report)
    MyRecycleView recyclerviewReport;
    /**
     * Created lazily by initData and reused by every later load; each response callback dismisses
     * it if it is still showing.
     */
    private LoadingDialog dialog = null;

    /**
     * True only until the first refresh or load-more. While it is true, initData shows the loading
     * dialog; afterwards initData only dismisses a dialog that is still showing.
     */
    private boolean isFirst = true;
    private List<TRecReport> data = new ArrayList<>();
    private MsgReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_report);
        ButterKnife.bind(this);
        bindView();
        initData();
    }

    private void bindView() {
        initTitleBar(true, true, "我的举报");
        setTitleBarRightTool(R.drawable.add);
        // The adapter is given the view's own dataArray, which is the same list that
        // acceptButtonClick indexes by position.
        adapter = new MsgReportAdapter(this, recyclerviewReport.dataArray);
        recyclerviewReport.setAdapter(adapter);
        adapter.setItemAcceptButtonClick(this);
        adapter.setReadListener(new MessageItemReadListener() {
            @Override
            public void itemReadStatus(int status, String id) {
               // Only status 0 sends the read-status update; every other status makes no request.
               if (status == 0){
                   setReadStatus(id);
               }
            }
        });
        recyclerviewReport.setRefreshLoadMoreListearn(this);
        setReloadInterface(this);
    }

    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(this, OnlineReportActivity.class);
        startActivity(intent);
    }

    private void setReadStatus(String repid) {

        // The reply is only printed to standard output, and nothing in the list is updated from
        // it.
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/updateReportReadStatus");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token",""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("repId", repid);
        OKHttpUtils.getInstance().postFormAsync(this, param,
                new OKHttpListener() {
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
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        // The dialog appears only on the initial load from onCreate, so pull-to-refresh and
        // load-more run without a blocking dialog.
        if (isFirst) {
            dialog.show();
        } else {
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
        // Resetting to NORMAL before the request keeps an earlier EMPTY or ERROR page from staying
        // visible during a retry.
        changePageState(PageState.NORMAL);
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/getReportlistpage");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // The page number and page size both come from the view, which tracks paging across
        // refresh and load-more.
        param.addStringParam("pageIndex", String.valueOf(recyclerviewReport.pageIndex));
        param.addStringParam("pageSize", recyclerviewReport.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(this, param,
                new OKHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        ReportBean obj = JSON.parseObject(result, ReportBean.class);
                        // Any code other than the string "200" shows the empty page instead of
                        // appending rows.
                        if (obj.getCode().equals("200")){
                            List<TRecReport> list = obj.getData().getRows();
                            // Appends this page's rows and passes the server's total row count to
                            // the view with them.
                            recyclerviewReport.addData(list,obj.getData().getTotal());
                        }else {
                            changePageState(PageState.EMPTY);
                        }
                    }
                    @Override
                    public void onFailed(Call call, Exception e) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // A request failure shows the empty page plus an error toast, whereas no
                        // network shows the ERROR page, whose reload button calls
                        // reloadClickListener.
                        changePageState(PageState.EMPTY);
                        ToastUtils.showShort(MsgReportActivity.this, R.string.error);
                    }

                    @Override
                    public void onNoNetwork() {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        changePageState(PageState.ERROR);
                    }
                });
    }

    @Override
    public void onRefresh() {
        isFirst = false;
        // Existing rows are dropped before reloading, so the response is not appended after the
        // old list.
        recyclerviewReport.clearData();
        initData();
    }

    @Override
    public void onLoadMore() {
        isFirst = false;
        // Keeps the current rows and requests whatever page the view's pageIndex now points to.
        initData();
    }

    @Override
    public void acceptButtonClick(View view, int position) {
        TRecReport tRecReport = (TRecReport) recyclerviewReport.dataArray.get(position);
        // Only reviewed items (status not 0) with non-empty check content open a dialog, and that
        // dialog shows the check content with a single button.
        if (tRecReport.getRepCheckStatus()!=0 && !MyTextUtils.isEmpty(tRecReport.getRepCheckContent())){
            String pass = "";
            if (tRecReport.getRepCheckStatus()==3){
                pass = "因"+tRecReport.getRepCheckContent()+"原因通过";
            }else if(tRecReport.getRepCheckStatus()==4){
                pass ="因"+ tRecReport.getRepCheckContent()+"原因不通过";
            }
            DialogUtil.showDialogOneButton(this, tRecReport.getRepCheckContent(), false);
        }
    }

    @Override
    public void reloadClickListener() {
        // Reloading from the error page behaves exactly like pull-to-refresh, including clearing
        // the rows and skipping the loading dialog.
        onRefresh();
    }
}
