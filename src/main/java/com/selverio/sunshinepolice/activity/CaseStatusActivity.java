/*
 * Looks up a case by case code and ID number, entered by hand or scanned from a QR code, and opens
 * a detail screen chosen by the person type the server returns. doSearch checks for a non-empty
 * case code that passes StringUtil.isCaseCode and a non-empty ID, throttles repeat taps with
 * lastClickTime, then calls getType. The scan path calls getType straight from onActivityResult
 * and skips those checks. getType posts the lookup: code "200" routes to the criminal or victim
 * screen, "-1" asks the user to log in again, and anything else shows a not-found dialog.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.CaseInfoBean;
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

/*
案件信息查询、
 */

public class CaseStatusActivity extends BaseSecondActivity {

    /************************** 根据身份证号查询所需参数**********************************/
    @BindView(R.id.caseNoEdit)      EditText caseNoEdit;
    @BindView(R.id.identification)  EditText identification;
    @BindView(R.id.caseStatusButton)Button caseStatusButton;
    @BindView(R.id.ll_qrcode)       LinearLayout llQrcode;
    private Context mContext;
    /**
     * Time of the last accepted search; starting at 0 lets the first search through.
     */
    private long lastClickTime = 0;
    /**************************************************************/
    private static final int TYPE_VICTIM = 2;
    private static final int TYPE_CRIMINAL = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_case_status);
        ButterKnife.bind(this);
        initTitleBar(true, true, "案件信息查询");
        // A tap on this icon comes back through setTitleBarRightToolClick.
        setTitleBarRightTool(R.drawable.tag_doubt);
    }

    /**********************************根据身份证号查询案件信息方法**********************************/
    @OnClick(R.id.caseStatusButton)
    public void doSearch() {// 点击查询按钮   事件

        // Emptiness is checked first so isCaseCode only sees non-empty text.
        if (TextUtils.isEmpty(caseNoEdit.getText().toString().trim())){// 案件编号判断

            Toast.makeText(mContext,"案件编号不能为空",Toast.LENGTH_SHORT).show();
            return;
        }

        if (!StringUtil.isCaseCode(caseNoEdit.getText().toString().trim())){
            ToastUtils.showShort(mContext, R.string.casecode_error);
            return;
        }

        if (TextUtils.isEmpty(identification.getText().toString().trim())){

            Toast.makeText(mContext,"身份证号不能为空",Toast.LENGTH_SHORT).show();
            return;
        }

        // A search within CLICK_DELAY_TIME ms of the last accepted one is dropped silently. The
        // test is strict, so a tap exactly that many ms later is also dropped. The check runs
        // after validation, so rejected taps never move the window.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime > BaseConstants.InfoConstants.CLICK_DELAY_TIME) {
            lastClickTime = nowTime;
        }else{
            return;
        }

        // The ID number is upper-cased so letters match regardless of input case. Both are sent
        // trimmed, as they were checked.
        getType(caseNoEdit.getText().toString().trim(),identification.getText().toString().trim().toUpperCase());
    }


    private void getType(String casenum,String psnIdenCode) {

        // A new dialog is made for each lookup; it is final so the callbacks can dismiss it.
        final LoadingDialog dialog=new LoadingDialog(mContext);
        dialog.show();

        String newUrl = "https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/getCaseInfo";

        RequestParam param = new RequestParam(newUrl);
        param.addHeader("X-auth-token",(String) SPUtils.get(this,"X-auth-token",""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id","2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this,"pubUserId",""));
        param.addStringParam("caseCode", casenum);
        param.addStringParam("psnIdenCode",psnIdenCode);

        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Checked so an already closed dialog is not dismissed again.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }

                CaseInfoBean mData = JSON.parseObject(result, CaseInfoBean.class);
                if (mData.getCode().equals("200")) {// 如果返回的响应代码是200表示成功
                    CaseInfoBean.CaseInfo data=mData.getData();
                    // psnTypeId arrives as text; a non-numeric value makes Integer.valueOf throw
                    // NumberFormatException.
                    int psnTypeId = Integer.valueOf(data.getPsnTypeId());// 获取人员类型

                    Intent intent=new Intent();
                    // Both detail screens read the case under "caseInfo". The criminal screen also
                    // needs "psnidenCode", the ID number this lookup used, trimmed.
                    intent.putExtra("caseInfo",data);

                    if (psnTypeId==TYPE_CRIMINAL){

                        intent.setClass(mContext,CaseStatusDetailCriminalActivity.class);
                        intent.putExtra("psnidenCode",psnIdenCode.trim());
                        startActivity(intent);
                    }else if (psnTypeId==TYPE_VICTIM){
                        intent.setClass(mContext,CaseStatusDetailVictimActivity.class);
                        startActivity(intent);
                    }else {
                        DialogUtil.showDialogOneButton(
                                mContext, "查询出错",false);
                    }
                } else {
                    // "-1" is treated as an expired login. The dialog's button opens the login
                    // screen, and return skips the not-found message.
                    if ("-1".equals(mData.getCode())){
                        DialogUtil.showDialogSingle(CaseStatusActivity.this, getResources().getString(R.string.login_overdue), "确定", new DialogUtil.AlertDialogClickListener() {
                            @Override
                            public void positiveButtonClick() {
                                CommonUtils.startLogininActivity(CaseStatusActivity.this);
                            }
                        });
                        return;
                    }
                    DialogUtil.showDialogOneButton(
                            mContext, "未查询到与该案件编号或身份证号相关的信息！",false);
                }

            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }

                // On failure the inputs are left as typed so the user can retry.
                Toast.makeText(mContext,"查询失败",Toast.LENGTH_SHORT).show();
            }


        });


    }

    /**
     * 点击按钮  跳转到带有提示信息的界面
     */
    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(this, PublicnoticeActivity.class);
        // The static flag is set to 0 before the notice screen is launched.
        PublicnoticeActivity.flag = 0;
        startActivity(intent);
    }

    @OnClick(R.id.ll_qrcode)
    public void onClick() {
        // Starts a QR-only scan with ScanActivity on camera 0, no beep and the barcode image kept;
        // the outcome comes back through onActivityResult.
        new IntentIntegrator(this)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setCaptureActivity(ScanActivity.class) // 设置自定义的扫描界面
                .setPrompt("请扫描")// 设置提示语
                .setCameraId(0)// 选择摄像头Id,默认后置
                .setBeepEnabled(false)// 设置是否有扫描成功的声音
                .setBarcodeImageEnabled(true)// 设置扫描的图片是否保存
                .initiateScan();// 初始化扫描
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for results that are not scans, and those go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // 处理扫描结果：案件编号|身份证号
            if (result.getContents() != null) {
                String content= result.getContents();
                // The payload is read as case code, pipe, ID number; the pipe is escaped because
                // split takes a regex, so "A1|B2" gives ["A1", "B2"]. With fewer than two parts
                // nothing happens, and any parts after the second are ignored.
                String[] infos = content.split("\\|");
                if (infos.length > 1) {
                    // Scanned values go out without the validation, trimming, upper-casing or
                    // throttling that doSearch applies.
                    getType(infos[0],infos[1]);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
