/*
 * Lets a user start a lawyer complaint by entering a case number and an ID card number. The inputs
 * are checked locally first, then the server is asked whether a matching case exists. A confirm
 * click runs check, then getType posts the form with auth headers and the stored user id while a
 * loading dialog is shown. On a 200 code, push picks the next screen from the stored lawyer flag.
 * Views must be bound in onCreate before bindView or any click handler touches them.
 */
package com.selverio.sunshinepolice.activity.lawyer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.mine.MineLawyerActivity;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.CaseInfoBean;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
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
 * @Description 律师投诉
 */
public class LawyerComplaintActivity extends BaseActivity {

  /**
   * Title bar views; this screen only sets the title text and handles the back button.
   */
  @BindView(R.id.ib_titlebar_back) ImageButton ibTitlebarBack;
  @BindView(R.id.tv_titlebar_title) TextView tvTitlebarTitle;
  @BindView(R.id.imgbtn_titlebar_tool) ImageButton imgbtnTitlebarTool;
  @BindView(R.id.btn_titlebar_right) ImageButton btnTitlebarRight;
  @BindView(R.id.tv_titlebar_right) TextView tvTitlebarRight;
  @BindView(R.id.ll_titlebar_right) LinearLayout llTitlebarRight;
  // 案件编号
  @BindView(R.id.et_lawyercom_ajbh) ContainsEmojiEditText etLawyercomAjbh;
  // 身份证号
  @BindView(R.id.et_lawyercom_idcard) ContainsEmojiEditText etLawyercomIdcard;
  @BindView(R.id.btn_lawtercom_sure) Button btnLawtercomSure;

  /**
   * Set in onCreate and used by the dialog, request and toasts, including inside the async
   * callbacks.
   */
  private Context mContext;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lawyer_complaint);
    // The fields stay null until this call, so bindView must come after it.
    ButterKnife.bind(this);
    mContext = this;
    bindView();
  }

  private void bindView() {
    tvTitlebarTitle.setText("律师投诉");
  }

  /**
   * 验证输入的信息
   * @return true or false
   */
  private boolean check() {
    // flag stays false unless every check passes, and only the first failing check shows a toast.
    // For example, an empty case number shows casecode_empty and the ID number is never examined.
    boolean flag = false;
    // 案件编号
    String casecode = etLawyercomAjbh.getText().toString().trim();
    if (TextUtils.isEmpty(casecode)) {
      ToastUtils.showShort(this, R.string.casecode_empty);
    } else if (!StringUtil.isCaseCode(etLawyercomAjbh.getText().toString().trim())) {
      ToastUtils.showShort(this, R.string.casecode_error);
    } else if (TextUtils.isEmpty(etLawyercomIdcard.getText().toString().trim())) {
      ToastUtils.showShort(this, R.string.idcode_empty);
    } else if (!StringUtil.isCorrectIdentity(etLawyercomIdcard.getText().toString().trim())) {
      ToastUtils.showShort(this, R.string.idcode_error);
    } else {
      flag = true;
    }
    return flag;
  }

  /**
   * Receives clicks from both bound buttons and dispatches on the view id.
   */
  @OnClick({ R.id.ib_titlebar_back, R.id.btn_lawtercom_sure }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ib_titlebar_back:
        finish();
        break;
      case R.id.btn_lawtercom_sure:
        // The request is sent only after check passes, using the same trimmed values that check
        // validated.
        if (check()) {
          getType(etLawyercomAjbh.getText().toString().trim(),
              etLawyercomIdcard.getText().toString().trim());
        }
        break;
    }
  }

  /**
   * 判断已填信息是否能查到案件
   * @param caseNum 案件编号
   * @param idNum 身份证号
   */
  private void getType(String caseNum, String idNum) {
    // 加载信息提示框
    final LoadingDialog dialog = new LoadingDialog(mContext);
    // The dialog is shown before the request, and both callbacks dismiss it.
    dialog.show();
    String url = "https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/getCaseInfo";
    RequestParam param = new RequestParam(url);
    // The token and the user id come from values saved earlier through SPUtils.
    param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
    param.addHeader("client-ip", CommonUtils.getIp(this));
    param.addHeader("client-type-id", "2");
    // 用户ID
    param.addStringParam("pubUserId", (String) SPUtils.get(LawyerComplaintActivity.this,
        "pubUserId", ""));
    // 案件编号
    param.addStringParam("caseCode", caseNum);
    // 身份证
    param.addStringParam("psnIdenCode", idNum);
    // postFormAsync returns at once, and the outcome arrives in exactly one of the two callbacks
    // below.
    OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
      @Override public void onSuccess(String result) {
        // The isShowing guard avoids dismissing a dialog that is already gone.
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        CaseInfoBean infoBean = JSON.parseObject(result, CaseInfoBean.class);
        // Only the code "200" moves on; any other code keeps the user here with a one-button
        // notice.
        if (infoBean.getCode().equals("200")) {
          // 跳转
          push();
        } else {
          // 未能查询到相关信息
          DialogUtil.showDialogOneButton(mContext, "未能查询到相关案件信息!", false);
        }
      }

      @Override public void onFailed(Call call, Exception e) {
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        // A failed request only shows a toast, so the inputs stay filled in for a retry.
        Toast.makeText(mContext, "查询失败", Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Chooses the next screen from the stored lawyer flag and passes on the case number and ID
   * number. These extras carry the raw field text, not the trimmed values that were sent.
   */
  private void push() {
    // 判断是否为律师，0-非律师
    int userFlag = (int) SPUtils.get(mContext, "pubIsLawyer", 0);
    // A pubIsLawyer value of 0, which is also the default when nothing is stored, leads to
    // MineLawyerActivity. Any other value, for example 1, leads to LawyerCompDetailActivity.
    if (userFlag == 0) {
      Intent intent = new Intent(this, MineLawyerActivity.class);
      intent.putExtra("caseCode", etLawyercomAjbh.getText().toString());
      intent.putExtra("caseIden", etLawyercomIdcard.getText().toString());
      // This is set on the class itself, not in the intent, so it is static state that stays in
      // place after this screen.
      MineLawyerActivity.LAWYER_FLAG = 1;
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, LawyerCompDetailActivity.class);
      intent.putExtra("caseCode", etLawyercomAjbh.getText().toString());
      intent.putExtra("caseIden", etLawyercomIdcard.getText().toString());
      startActivity(intent);
    }
  }
}
