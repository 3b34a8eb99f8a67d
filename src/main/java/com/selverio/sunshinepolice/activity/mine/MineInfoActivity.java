/*
 * Loads the signed-in user's profile from the server into the form, and later posts the edited
 * name, ID number and email back to it. onCreate binds the views, registers this activity as the
 * reload handler, and starts the load. The load result sets the page state (normal, empty or
 * error), and from the error state a reload runs initData again. Both the load and the save share
 * one loading dialog, which changes its message for each request and is dismissed through
 * loadingDismiss in every callback.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.TSysPublicUser;
import com.selverio.sunshinepolice.bean.UserBean;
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

/**
 * 基本信息
 */
public class MineInfoActivity extends BaseSecondActivity implements TextView.OnEditorActionListener, BaseSecondActivity.ReloadInterface {

    @BindView(R.id.tv_info_leixing)
    TextView tvInfoLeixing;
    @BindView(R.id.tv_info_phoneNo)
    TextView tvInfoPhoneNo;
    @BindView(R.id.et_info_name)
    EditText etInfoName;
    @BindView(R.id.et_info_id)
    EditText etInfoId;
    @BindView(R.id.et_info_email)
    EditText etInfoEmail;
    @BindView(R.id.btn_info_save)
    Button btnInfoSave;

    /**
     * Created lazily by whichever request runs first and reused by both.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        ButterKnife.bind(this);
        bindView();
        // initData runs after bindView, so the reload handler is registered before a failed load
        // can offer a reload.
        initData();
    }


    private void bindView() {
        initTitleBar(true, true, "基本信息");
        // onEditorAction returns false for these fields, so the keyboard's default action still
        // runs.
        etInfoId.setOnEditorActionListener(this);
        etInfoEmail.setOnEditorActionListener(this);
        setReloadInterface(this);
    }

    /**
     * Asks the user to confirm leaving, because edits made in the form are not saved.
     */
    @Override
    public void setBackButtonClick() {
        DialogUtil.showDialog(this, "是否放弃修改基本信息？", true);
    }

    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The message is set again on every load, because saveUserInfo replaces it with its own
        // text.
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        // The page is reset to normal before the request, so a reload from the empty or error
        // state shows the form again.
        changePageState(PageState.NORMAL);
        String ipAdd = CommonUtils.getIp(this);
        RequestParam param = new RequestParam("https://service.example/api/ssp/api/v1/rest/sec/pubuser/getUserInfoById");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", ipAdd);
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDismiss();
                UserBean object = JSON.parseObject(result, UserBean.class);
                // When the server reports failure the form stays blank and only the server's
                // message is shown, and the page state stays normal.
                if (object.isSuccess()) {
                    TSysPublicUser user = object.getData();
                    tvInfoPhoneNo.setText(user.getPubUserPhone());
                    etInfoName.setText(user.getPubUserName());
                    etInfoId.setText(user.getPubUserIden());
                    etInfoEmail.setText(user.getPubUserEmail());
                    // Runs after the fields are filled, so the values stay visible even in inputs
                    // that become disabled.
                    setupView(user);
                } else {
                    ToastUtils.showShort(MineInfoActivity.this, object.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDismiss();
                // A failed request shows the empty state, while a missing network shows the error
                // state below.
                changePageState(PageState.EMPTY);
                ToastUtils.showShort(MineInfoActivity.this, R.string.error);
            }

            @Override
            public void onNoNetwork() {
                loadingDismiss();
                changePageState(PageState.ERROR);
            }
        });
    }


    /**
     * 根据 pubIsRealName 决定姓名和身份证号是否可以填写
     */
    private void setupView(TSysPublicUser user) {
        // Only the value 1 locks the fields. Any other value, such as 0, leaves both name and ID
        // number editable.
        if (user.getPubIsRealName() == 1) {
            //pubIsRealName 为 1 时，姓名和身份证号不能填写
            etInfoName.setEnabled(false);
            etInfoId.setEnabled(false);
            etInfoId.setBackgroundResource(R.drawable.shape_mine_corner);
            etInfoName.setBackgroundResource(R.drawable.shape_mine_corner);
        } else {
            //否则都可以填写
            etInfoName.setEnabled(true);
            etInfoId.setEnabled(true);
        }
    }

    @OnClick({R.id.btn_info_save, R.id.ib_titlebar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_info_save:
                // The request is sent only when every check passes, and the first failing check
                // shows its toast and returns.
                if (check()) {
                    saveUserInfo();
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    /**
     * 发送信息之前的验证
     */
    private boolean check() {
        // The checks run in order: name, then ID number, then email. For example, an empty name
        // with a bad email shows only the name message.
        if (TextUtils.isEmpty(etInfoName.getText().toString().trim())) {
            ToastUtils.showShort(MineInfoActivity.this, "请填写真实姓名");
            return false;
        } else if (!StringUtil.isCorrectIdentity(etInfoId.getText().toString().trim())) {
            ToastUtils.showShort(MineInfoActivity.this, "请填写真实的身份证号");
            return false;
        } else if (!StringUtil.isEmail(etInfoEmail.getText().toString().trim())) {
            ToastUtils.showShort(MineInfoActivity.this, "请填写真实的邮箱地址");
            return false;
        } else {
            return true;
        }
    }

    private void saveUserInfo() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The dialog is shared; initData sets its own message back.
        loadingDialog.setMessage("保存中...");
        loadingDialog.show();
        // Uses the same stored token and user id headers as the load request.
        RequestParam param = new RequestParam("https://service.example/api/ssp/api/v1/rest/sec/pubuser/updatePubUserInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // The values are sent untrimmed, even though check tested their trimmed forms.
        param.addStringParam("pubUserEmail", etInfoEmail.getText().toString());
        param.addStringParam("pubUserIden", etInfoId.getText().toString());
        param.addStringParam("pubUserName", etInfoName.getText().toString());

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDismiss();
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // Both branches pass the server's success flag to the dialog, and only the message
                // text differs between them.
                if (baseBean.isSuccess()) {
                    DialogUtil.showDialogOneButton(MineInfoActivity.this, "修改用户基本信息成功！", baseBean.isSuccess());
                } else {
                    DialogUtil.showDialogOneButton(MineInfoActivity.this, "修改用户基本信息失败！", baseBean.isSuccess());
                }

            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDismiss();
                ToastUtils.showShort(MineInfoActivity.this, R.string.commit_error);
            }

            @Override
            public void onNoNetwork() {
                loadingDismiss();
                // A missing network is shown as a toast here and, unlike the load, does not change
                // the page state.
                ToastUtils.showShort(MineInfoActivity.this, R.string.post_net_error);
            }
        });
    }

    private void loadingDismiss() {
        // loadingDialog is non-null by the time a callback runs, because the request that triggers
        // the callback creates it first. The isShowing check skips dismiss when the dialog is
        // already closed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both branches are empty, so every editor action falls through to return false and is
        // left to the default handling.
        if (v.equals(etInfoId)) {

        } else if (v.equals(etInfoEmail)) {

        }
        return false;
    }

    @Override
    public void reloadClickListener() {
        // Called from the page's reload control, and runs the full load again.
        initData();
    }
}
