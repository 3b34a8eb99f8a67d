/*
 * Screen for looking up an alarm record by its code. doSearch checks that the trimmed input is not
 * empty and that StringUtil.isAlarmCode accepts it. It then posts the code as a form request
 * through OKHttpUtils, along with the stored token and user id, while a loading dialog is shown.
 * The listener dismisses the dialog. It then opens PoliceRecordDetailActivity with the parsed
 * record, sends the user to login when code "-1" comes back, or reports that nothing was found or
 * that the request failed. ButterKnife.bind must run before title and the views are used.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.PoliceRecordBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class PoliceRecordActivity extends BaseSecondActivity {
    @BindString(R.string.policeRecordInfoSearch)
    String title;
    @BindView(R.id.policeRecordEdit)
    EditText policeRecordEdit;
    @BindView(R.id.policeRecordButton)
    Button policeRecordButton;
    private Context mContext;
    /**
     * Created once in onCreate and reused by every search; it is shown before a request and
     * dismissed in both callbacks.
     */
    private LoadingDialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_police_record);
        // Binding must follow setContentView so the views can be found, and must precede
        // initTitleBar because binding is what fills title.
        ButterKnife.bind(this);
        dialog = new LoadingDialog(mContext);
        initTitleBar(true, true, title);
        setTitleBarRightTool(R.drawable.tag_doubt);
    }

    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(PoliceRecordActivity.this, PublicnoticeActivity.class);
        // The static flag is assigned before startActivity, so the value is in place when the
        // notice screen is created.
        PublicnoticeActivity.flag = 0;
        startActivity(intent);

    }

    @OnClick(R.id.policeRecordButton)
    public void doSearch() {
        // Surrounding spaces are ignored, for validation and for the request below.
        if (TextUtils.isEmpty(policeRecordEdit.getText().toString().trim())) {
            Toast.makeText(mContext, "接警编号不能为空", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isAlarmCode(policeRecordEdit.getText().toString().trim())) {
            // Reached only for non-empty input; the same trimmed text is sent as jiechujingCode
            // below.
            ToastUtils.showShort(PoliceRecordActivity.this, "接警编号格式错误");
        } else {
            dialog.show();
            String url = "https://api.example/api/ssp/api/v1/rest/sec/pubuser/getAlarmInfo";
            RequestParam param = new RequestParam(url);
            // The token and the user id come from values stored through SPUtils, with "" given as
            // the default.
            param.addHeader("X-auth-token", (String) SPUtils.get(PoliceRecordActivity.this, "X-auth-token", ""));
            param.addHeader("client-ip", CommonUtils.getIp(PoliceRecordActivity.this));
            param.addHeader("client-type-id", "2");
            param.addStringParam("pubUserId", (String) SPUtils.get(PoliceRecordActivity.this, "pubUserId", ""));
            param.addStringParam("jiechujingCode", policeRecordEdit.getText().toString().trim());
            OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The dialog is closed first, whatever the response holds.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            PoliceRecordBean object = JSON.parseObject(result, PoliceRecordBean.class);
                            // Comparing with "200".equals tolerates a null code, and a null parse
                            // result falls through to the not-found dialog.
                            if (object != null && "200".equals(object.getCode())) {
                                PoliceRecordBean.PoliceBean policeRecordBean = object.getData();
                                Intent intent = new Intent();
                                intent.setClass(mContext, PoliceRecordDetailActivity.class);
                                // The detail screen receives the record's data object under the
                                // key "policeRecord".
                                intent.putExtra("policeRecord", policeRecordBean);
                                startActivity(intent);
                            } else if (object != null && "-1".equals(object.getCode())) {
                                // Code "-1" is treated as an expired login: the dialog's only
                                // button opens the login screen.
                                DialogUtil.showDialogSingle(PoliceRecordActivity.this, getResources().getString(R.string.login_overdue), "确定",
                                        new DialogUtil.AlertDialogClickListener() {
                                            @Override
                                            public void positiveButtonClick() {
                                                CommonUtils.startLogininActivity(PoliceRecordActivity.this);
                                            }
                                        });
                            } else {
                                // Any other outcome shows a one-button dialog saying nothing
                                // matched the code.
                                DialogUtil.showDialogOneButton(mContext, "未查询到与该接警编号相关的信息！",
                                        false);
                            }
                        }


                        @Override
                        public void onFailed(Call call, Exception e) {
                            // Failure also closes the dialog, so the loading dialog is dismissed
                            // on either outcome.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Toast.makeText(mContext, "查询失败", Toast.LENGTH_SHORT).show();

                        }
                    }

            );
        }
    }
}
