/*
 * Runs an online report form. The user either gives a case code or gives a place with a start and
 * end time. They also pick a city and county from a locally read area list, write the report text,
 * and can attach a file, image, video or audio clip. Spinner callbacks switch which section is
 * visible and keep orgName/orgId in step with the chosen county. The time picker callbacks fill
 * caseStartTime/caseEndTime. On save, check() validates the form and the fields are posted. When
 * attachments were picked, the returned report id and pathsList go to UploadActivity. pathsList is
 * shared state: onActivityResult writes it, and saveOnlineInfo, save and push read it.
 */
package com.selverio.sunshinepolice.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.MyAreaAdapter;
import com.selverio.sunshinepolice.base.ActivityCollector;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.CityInfo;
import com.selverio.sunshinepolice.bean.TRecReport;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DateUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.FileSizeUtil;
import com.selverio.sunshinepolice.utils.PhotosUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.TimePickerDialog;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能：在线举报
 */
public class OnlineReportActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, TimePickerDialog.TimePickerDialogInterface {

    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    //权限
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 4444;
    //文件选择
    private static final int REQUESTCODE_FROM_ACTIVITY = 4444;
    /**
     * Assigned in onCreate before bindView and getAreaData, which pass it to the adapters and to
     * SPUtils, so it must be set before either runs.
     */
    private Context mContext;
    private LoadingDialog loadingDialog = null;
    @BindView(R.id.sp_online)
    Spinner spOnline;
    @BindView(R.id.sp_online_city)
    Spinner spOnlineCity;
    @BindView(R.id.sp_online_county)
    Spinner spOnlineCounty;
    @BindView(R.id.et_online_detail)
    ContainsEmojiEditText etOnlineDetail;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.ll_online_notknow)
    LinearLayout llOnlineNotknow;
    /**
     * The city adapter works on citiesList directly; the county adapter's data array is swapped to
     * the chosen city's county list in reloadCounty.
     */
    private MyAreaAdapter<CityInfo> citiesArrayAdapter;
    private MyAreaAdapter<CityInfo.CountyResultBean> countiesArrayAdapter;
    private List<CityInfo> citiesList = new ArrayList<>();
    private List<CityInfo.CountyResultBean> countiesList = new ArrayList<>();
    @BindView(R.id.et_online_ajbh)
    ContainsEmojiEditText etOnlineAjbh;
    @BindView(R.id.et_online_content)
    ContainsEmojiEditText etOnlineContent;
    @BindView(R.id.ll_online_know)
    LinearLayout llOnlineKnow;
    @BindView(R.id.btn_online_save)
    Button btnOnlineSave;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    /**
     * Null until a pick returns; saveOnlineInfo and save branch on null versus non-null, and a
     * non-null list may still be empty after a picture result with no usable path.
     */
    private ArrayList<String> pathsList;
    /**
     * Sent unchanged with each submission; stays empty until a county is resolved by
     * onItemSelected or reloadCounty.
     */
    private String orgName = "";
    private String orgId = "";
    /**
     * True while spOnline is at position 0; it decides which branch of check() validates the form.
     */
    private boolean isKnowCaseCode = true;
    private Uri imageUri;
    /**
     * Extension filter handed to LFilePicker, so only files with these endings can be chosen as
     * attachments.
     */
    private String[] filesTypes = {".jpg", ".bmp", ".png", ".wav", ".mp3", ".mp4", ".mov", ".avi", ".ts", ".mpeg"};
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private TimePickerDialog datepicker;
    /**
     * Tells positiveListener which of the two time fields the open picker should fill.
     */
    private boolean isStartTime = false;
    /**
     * Flips on every tap of etStart, and the picker opens only when it becomes true: tap one
     * opens, tap two does nothing, tap three opens again.
     */
    private boolean isStartTimeOnceClick = false;
    private boolean isEndTimeOnceClick = false;
    /**
     * Empty until a time is picked; holds the displayed text plus ":00", and is reset when the
     * form switches to case-code mode.
     */
    private String caseStartTime = "";
    private String caseEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_report);
        // Fields must be bound before bindView touches the spinners and text fields.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
        // Runs after bindView so the city adapter exists when getAreaData notifies it.
        getAreaData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindView() {
        initSpinner();
        tvTitlebarTitle.setText("在线举报");
        spOnline.setOnItemSelectedListener(this);
        spOnlineCity.setOnItemSelectedListener(this);
        spOnlineCounty.setOnItemSelectedListener(this);
        // Lets the report text scroll inside its own box when it is longer than the field.
        etOnlineContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While a finger is down or moving on the text field, the parent ScrollView is told not to
        // steal the gesture, so the field scrolls its own text; on ACTION_UP the ScrollView may
        // intercept again.
        etOnlineContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the EditText, so cursor placement and typing
                // still work.
                return false;
            }
        });
    }

    /**
     * Both adapters start over the empty lists; getAreaData and reloadCounty fill them later.
     */
    private void initSpinner() {
        //City
        citiesArrayAdapter = new MyAreaAdapter<>(mContext, citiesList, 1);
        spOnlineCity.setAdapter(citiesArrayAdapter);
        //County
        countiesArrayAdapter = new MyAreaAdapter<>(mContext, countiesList, 2);
        spOnlineCounty.setAdapter(countiesArrayAdapter);
    }

    /**
     * 获取地区信息
     */
    private void getAreaData() {
        // Parses the JSON array text returned for "area.json" into one CityInfo per element, each
        // with its own county list.
        String result = CommonUtils.getJson("area.json", mContext);
        JSONArray object = JSON.parseArray(result);
        CityInfo cityInfo;
        for (int i = 0; i < object.size(); i++) {
            // Each element is turned back into a string and parsed again, so the bean's field
            // mapping is used.
            cityInfo = JSON.parseObject(object.get(i).toString(), CityInfo.class);
            citiesList.add(cityInfo);
        }
        citiesArrayAdapter.notifyDataSetChanged();
        // If a "location" preference is stored, the first city whose orgName contains it is
        // preselected; with none stored the spinner stays at position 0.
        String locationName = (String) SPUtils.get(mContext, "location", "");
        if (TextUtils.isEmpty(locationName)) return;
        for (int i = 0; i < citiesList.size(); i++) {
            if (citiesList.get(i).getOrgName().contains(locationName)) {
                spOnlineCity.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 of spOnline means the case code is known and shows that section; any other
        // position shows the place and time section.
        if (parent.equals(spOnline)) {
            if (position == 0) {
                isKnowCaseCode = true;
                llOnlineKnow.setVisibility(View.VISIBLE);
                llOnlineNotknow.setVisibility(View.GONE);
                //清空
                caseEndTime = "";
                caseStartTime = "";
                etStart.setText("");
                etEnd.setText("");
                etOnlineDetail.setText("");

            } else {
                isKnowCaseCode = false;
                llOnlineKnow.setVisibility(View.GONE);
                llOnlineNotknow.setVisibility(View.VISIBLE);
                //清空
                etOnlineAjbh.setText("");
            }
        } else if (parent.equals(spOnlineCity)) {
            // Changing the city repopulates the counties; reloadCounty takes the county shown at
            // the spinner's position, which reports no selection while that position stays.
            CityInfo cityInfo = (CityInfo) citiesArrayAdapter.getItem(position);
            reloadCounty(cityInfo.getCountList());
        } else {
            // Only the three spinners have this listener, so this branch is the county spinner,
            // and the picked county becomes the submitted organisation.
            CityInfo.CountyResultBean countyResultBean = (CityInfo.CountyResultBean) countiesArrayAdapter.getItem(position);
            orgName = countyResultBean.getOrgName();
            orgId = countyResultBean.getOrgId();
        }
    }

    /**
     * 重新加载countyInfo
     *
     * @param list 区县列表
     */
    private void reloadCounty(List<CityInfo.CountyResultBean> list) {
        // Swaps the adapter's list by reference, so later getItem calls read this city's counties.
        countiesArrayAdapter.dataArray = list;
        countiesArrayAdapter.notifyDataSetChanged();
        int position = spOnlineCounty.getSelectedItemPosition();
        // The range check covers a new list shorter than the old selection: with position 5 and 3
        // counties, or an empty list, orgName and orgId keep their previous values.
        if (position >= 0 && position < list.size()) {
            orgName = list.get(position).getOrgName();
            orgId = list.get(position).getOrgId();
        }
        // The stored "county" preference is matched against orgId by substring, and the first
        // match is selected.
        String locationName = (String) SPUtils.get(mContext, "county", "");
        if (TextUtils.isEmpty(locationName)) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrgId().contains(locationName)) {
                spOnlineCounty.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * 检查内容填写完毕
     */
    private boolean check() {
        // Rules run in order and the first failure shows its toast and returns false, so the user
        // sees one message per tap.
        boolean result = false;
        if (isKnowCaseCode) {
            if (TextUtils.isEmpty(etOnlineAjbh.getText().toString().trim())) {
                ToastUtils.showShort(mContext, "请填写案件编号");
                return result;
            }
            // A non-empty code must also pass StringUtil.isCaseCode before the form is accepted.
            if (!StringUtil.isCaseCode(etOnlineAjbh.getText().toString().trim())) {
                ToastUtils.showShort(mContext, R.string.casecode_error);
                return result;
            }
        } else {
            if (TextUtils.isEmpty(etOnlineDetail.getText().toString().trim())) {
                ToastUtils.showShort(mContext, "请填写详细地址");
                return result;
            }

            if (TextUtils.isEmpty(caseStartTime)) {
                ToastUtils.showShort(mContext, "请填写案发开始时间");
                return result;
            }
            if (TextUtils.isEmpty(caseEndTime)) {
                ToastUtils.showShort(mContext, "请填写案发结束时间");
                return result;
            }
            // Both strings come from positiveListener in the same layout, and DateUtils decides
            // the comparison.
            if (DateUtils.isDateOneBigger(caseStartTime, caseEndTime)) {
                ToastUtils.showShort(mContext, "案发开始时间不能大于案发结束时间");
                return result;
            }
        }
        // The report text is required in both modes and is the last rule checked.
        if (TextUtils.isEmpty(etOnlineContent.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请填写举报内容");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 展示时间选择器
     */
    private void showTimePicker() {
        // A new dialog is made per opening, and the field is replaced each time, because
        // positiveListener reads the date and time back from it.
        datepicker = new TimePickerDialog(this);
        datepicker.showDateAndTimePickerDialog();
        datepicker.setTimePickerDialogInterface(this);
    }

    @OnClick({R.id.et_start, R.id.et_end, R.id.btn_online_save, R.id.ib_titlebar_back, R.id.ll_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            case R.id.ll_upload:
                List<String> strings = new ArrayList<>();
                strings.add("上传附件");
                strings.add("上传图片");
                strings.add("上传视频");
                strings.add("上传音频");
                // Sheet positions 0 to 3 follow the order of the strings added above.
                DialogUIUtils.showBottomSheetAndCancel(this, strings, "取消", new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position) {
                            case 0://上传附件
                                // The file picker needs storage access; without it the permission
                                // is requested, and onRequestPermissionsResult opens the picker
                                // once access is granted.
                                if (!PhotosUtils.checkStoragePermission(OnlineReportActivity.this, READ_EXTERNAL_STORAGE_REQUEST_CODE)) {
                                    PhotosUtils.requestStoragePermission(OnlineReportActivity.this, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                                } else {
                                    new LFilePicker()
                                            .withActivity(OnlineReportActivity.this)
                                            .withBackgroundColor("#2A71C4")
                                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                                            .withNotFoundBooks("请选择文件")
                                            .withFileFilter(filesTypes)
                                            .withMutilyMode(false)
                                            .start();
                                }
                                break;
                            case 1://上传图片
                                // Single selection with a camera option; the result comes back
                                // through onActivityResult under PictureConfig.CHOOSE_REQUEST, as
                                // do the video and audio picks.
                                PictureSelector.create(OnlineReportActivity.this).openGallery(PictureMimeType.ofImage()).previewImage(true).isCamera(true).selectionMode(PictureConfig.SINGLE).forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 2://上传视频
                                PictureSelector.create(OnlineReportActivity.this).openGallery(PictureMimeType.ofVideo()).previewVideo(true).isCamera(true).selectionMode(PictureConfig.SINGLE).forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            case 3://上传音频
                                PictureSelector.create(OnlineReportActivity.this).openGallery(PictureMimeType.ofAudio()).enablePreviewAudio(true).isCamera(true).selectionMode(PictureConfig.SINGLE).forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                        }
                    }
                }).setLvItemSize(16).show();
                break;
            case R.id.btn_online_save:
                // Nothing is sent unless every check passes.
                if (check()) {
                    saveOnlineInfo();
                }
                break;
            case R.id.et_start:
                isStartTime = true;
                isStartTimeOnceClick = !isStartTimeOnceClick;
                if (isStartTimeOnceClick) {
                    showTimePicker();
                }
                break;
            case R.id.et_end:
                // The end field uses its own toggle, so taps on the two fields do not affect each
                // other's open/skip pattern.
                isStartTime = false;
                isEndTimeOnceClick = !isEndTimeOnceClick;
                if (isEndTimeOnceClick) {
                    showTimePicker();
                }
                break;
        }
    }

    @Override
    public void positiveListener() {
        // Values are joined without padding, so the text has whatever digits the picker getters
        // return; only the stored value gets ":00" seconds appended, the field shows minutes.
        String time = datepicker.getYear() + "-" + datepicker.getMonth() + "-" + datepicker.getDay() + " " + datepicker.getHour() + ":" + datepicker.getMinute();
        if (isStartTime) {
            etStart.setText(time);
            caseStartTime = time + ":00";
        } else {
            etEnd.setText(time);
            caseEndTime = time + ":00";
        }
    }

    @Override
    public void negativeListener() {
        System.out.println("取消");
    }

    /**
     * 调用该方法来处理requestCode
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case READ_EXTERNAL_STORAGE_REQUEST_CODE:
                // An empty result array, such as a cancelled request, counts as a refusal and
                // shows the settings hint.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 被允许
                    new LFilePicker()
                            .withActivity(this)
                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                            .withNotFoundBooks("请选择文件")
                            .withFileFilter(filesTypes)
                            .start();
                } else {
                    // 不被允许
                    ToastUtils.showShort(this, "请在设置中打开应用存储权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, so any earlier pathsList stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_FROM_ACTIVITY://读取文件
                    // An empty "paths" list leaves the earlier choice untouched; a non-empty one
                    // replaces it.
                    ArrayList<String> list = data.getStringArrayListExtra("paths");
                    if (!list.isEmpty()) {
                        pathsList = list;
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST://读取图片、视频、音频
                    // Picture, video and audio results always start a new list, so they replace
                    // any earlier attachment even when no path is usable.
                    pathsList = new ArrayList<>();
                    PictureSelector.obtainSelectorList(data.getExtras());
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 依次取原图、裁剪、压缩路径中第一个非空的
                    if (!selectList.isEmpty()) {
                        for (LocalMedia localmedia : selectList) {
                            if (!TextUtils.isEmpty(localmedia.getPath())) {
                                pathsList.add(localmedia.getPath());
                            } else if (!TextUtils.isEmpty(localmedia.getCutPath())) {
                                pathsList.add(localmedia.getCutPath());
                            } else if (!TextUtils.isEmpty(localmedia.getCompressPath())) {
                                pathsList.add(localmedia.getCompressPath());
                            }
                        }
                    }
                    break;
            }
        }

    }

    /**
     * 保存举报并上传附件
     */
    private void uploadData() {
        // Sends the form fields, untrimmed, and every attachment together as one upload request.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("保存中...");
        loadingDialog.show();
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/OnlineReportingManyFile");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");
        param.addStringParam("repPerson", (String) SPUtils.get(mContext, "pubUserId", ""));
        param.addStringParam("caseCode", etOnlineAjbh.getText().toString());
        param.addStringParam("caseStartTime", caseStartTime);
        param.addStringParam("caseEndTime", caseEndTime);
        param.addStringParam("casePlace", etOnlineDetail.getText().toString());
        param.addStringParam("repId", "okok");
        param.addStringParam("repContent", etOnlineContent.getText().toString());
        param.addStringParam("orgName", orgName);
        param.addStringParam("orgId", orgId);
        // Each stored path is added as a file part of the same request.
        if (pathsList != null && !pathsList.isEmpty()) {
            for (String path : pathsList) {
                param.addFile(new File(path));
            }
        }
        OKHttpUtils.getInstance().upload(param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                // Cleared on success so the same files are not sent again with a later report.
                if (pathsList != null) {
                    pathsList.clear();
                }
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // The status code is compared as the string "200"; on that code the server's
                // message and success flag decide the dialog shown.
                if (baseBean.getCode().equals("200")) {
                    DialogUtil.showDialogOneButton(mContext, baseBean.getMsg(), baseBean.isSuccess());
                } else {
                    DialogUtil.showDialogOneButton(mContext, getResources().getString(R.string.commit_error_info), false);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                ToastUtils.showShort(mContext, "保存失败，稍后重试");
            }

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {

            }
        });
    }

    private void dismiss() {
        // Only closes the dialog when it is still on screen.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }

    /**
     * 保存在线举报信息
     */
    private void saveOnlineInfo() {
        // A null list means nothing was ever picked, so the user is asked first;
        // positiveButtonClick submits without attachments.
        if (pathsList == null) {
            DialogUtil.showCustomDialog(this, "提示", "没有选择上传文件，是否需要选择？", "不选择", "选择", new DialogUtil.AlertDialogClickListener() {
                @Override
                public void positiveButtonClick() {
                    save();
                }
            });
        } else {
            save();
        }

    }

    private void save() {
        // The size check applies only when exactly one path is stored: if FileSizeUtil's value for
        // it with argument 3 exceeds 100, a warning is shown and nothing is sent.
        if ((pathsList != null && pathsList.size() == 1 && FileSizeUtil.getFileOrFilesSize(pathsList.get(0), 3) > 100)) {
            DialogUtil.showDialogOneButton(this, "文件大于100M，注意妥善保管举报数据信息等待民警联系！", false);
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage("保存中...");
            loadingDialog.show();
            RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/SaveOnlineReportingInfo");
            param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
            param.addHeader("client-ip", CommonUtils.getIp(mContext));
            param.addHeader("client-type-id", "2");
            param.addStringParam("repPerson", (String) SPUtils.get(mContext, "pubUserId", ""));
            // Unlike uploadData, text fields are trimmed before sending.
            param.addStringParam("caseCode", etOnlineAjbh.getText().toString().trim());
            param.addStringParam("caseStartTime", caseStartTime);
            param.addStringParam("caseEndTime", caseEndTime);
            param.addStringParam("casePlace", etOnlineDetail.getText().toString().trim());
            param.addStringParam("repId", "okok");
            param.addStringParam("repContent", etOnlineContent.getText().toString().trim());
            param.addStringParam("orgName", orgName);
            param.addStringParam("orgId", orgId);
            OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
                @Override
                public void onSuccess(String result) {
                    loadingDialog.dismiss();
                    JSONObject object = JSON.parseObject(result);
                    // On success with attachments, the response's data object is parsed into a
                    // TRecReport so its repId can tie the uploads to this report.
                    if (object.getBoolean("success")) {
                        if (pathsList == null) {
                            DialogUtil.showDialogOneButton(mContext, object.getString("msg"), true);
                        } else {
                            JSONObject data = object.getJSONObject("data");
                            TRecReport tRecReport = JSON.parseObject(data.toString(), TRecReport.class);
                            push(tRecReport);
                        }
                    } else {
                        DialogUtil.showDialogOneButton(mContext, object.getString("msg"), false);
                    }
                }

                @Override
                public void onFailed(Call call, Exception e) {
                    // A failed request only closes the loading dialog; no message is shown.
                    loadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * 跳转页面
     */
    private void push(TRecReport tRecReport) {
        // UploadActivity gets the attachment paths under "selectList" and the new report's repId
        // under "pfbBusinessId".
        Intent intent = new Intent(this, UploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("selectList", pathsList);
        bundle.putString("pfbBusinessId", tRecReport.getRepId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
