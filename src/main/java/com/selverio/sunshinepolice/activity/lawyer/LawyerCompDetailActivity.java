/*
 * Screen for filing a complaint about a lawyer. It reads a case code and a case-person identifier
 * from the launching Intent and lets the user enter a title and content, then choose an
 * attachment, images, a video or audio. Picker results come back through onActivityResult and
 * replace pathsList. The save button runs check and then uploadData, which sends the form fields
 * and every file in pathsList as one upload request. On a confirmed success the user returns to
 * Main2Activity. save and push form a second path: a form-only post that then hands the selected
 * paths and the new record's id to UploadActivity.
 */
package com.selverio.sunshinepolice.activity.lawyer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.activity.UploadActivity;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.TRecLawyerComplain;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.PhotosUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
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

public class LawyerCompDetailActivity extends BaseActivity {
    /**
     * Intent extra keys under which the caller passes the case code and the case-person
     * identifier; bindView reads both.
     */
    public static final String LAWYER_CASECODE = "caseCode";
    public static final String LAWYER_CASEIDEN="caseIden";
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.et_lawyercom_title)
    ContainsEmojiEditText etLawyercomTitle;
    @BindView(R.id.et_lawyercom_content)
    ContainsEmojiEditText etLawyercomContent;
    @BindView(R.id.ll_lawyercom_upload)
    LinearLayout llLawyercomUpload;
    @BindView(R.id.btn_lawyercom_save)
    Button btnLawyercomSave;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * This is the activity itself, used as the Context inside anonymous callbacks where this would
     * mean the callback.
     */
    private Context mContext;
    private String caseCode;
    private String caseIden;
    private LoadingDialog loadingDialog;
    /**
     * pathsList stays null until a picker returns. Each image, video or audio pick replaces it
     * instead of adding to it. For example, picking 3 images and then one file leaves only the
     * file path.
     */
    private ArrayList<String> pathsList;
    // FilePicker文件过滤
    private String[] filesTypes={".jpg",".bmp",".png",".wav",".mp3",".mp4",".mov",".avi",".ts",".mpeg"};

    /**
     * setContentView must run before ButterKnife.bind, and bind before bindView, because bindView
     * uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_comp_detail);
        ButterKnife.bind(this);
        mContext=this;
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("律师投诉");
        caseCode = getIntent().getStringExtra(LAWYER_CASECODE);
        caseIden=getIntent().getStringExtra(LAWYER_CASEIDEN);
        etLawyercomContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While a finger is down on the content box, the outer ScrollView is told not to take the
        // touch, so the box's own text scrolls. ACTION_UP gives scrolling back to the ScrollView.
        // Returning false lets the EditText still handle the touch normally.
        etLawyercomContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Override touch event so that other touch event will work but when it come to
                //editText then it will prevent the other event to touch it
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ib_titlebar_back, R.id.btn_lawyercom_save, R.id.ll_lawyercom_upload})
    public void onClick(View view) {
        // Views are told apart by id because the one onClick handles all three bound views.
        switch (view.getId()) {
            case R.id.ll_lawyercom_upload:
                List<String> strings=new ArrayList<>();
                strings.add("上传附件");
                strings.add("上传图片");
                strings.add("上传视频");
                strings.add("上传音频");
                // position is the index into strings: 0 is attachment, 1 images, 2 video and 3
                // audio. The cancel entry is not part of that list.
                DialogUIUtils.showBottomSheetAndCancel(this, strings, "取消", new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        switch (position){
                            // 仅限上传附件
                            case 0:
                                // FILE_REQUEST_CODE is both the storage-permission request code and
                                // the file-picker request code. onRequestPermissionsResult and
                                // onActivityResult both switch on it.
                                if (!PhotosUtils.checkStoragePermission(LawyerCompDetailActivity.this, BaseConstants.InfoConstants.FILE_REQUEST_CODE)) {
                                    // The file picker opens only after permission is granted. If
                                    // permission is missing, the request goes out here and
                                    // onRequestPermissionsResult opens the picker once it is
                                    // granted.
                                    PhotosUtils.requestStoragePermission(LawyerCompDetailActivity.this, BaseConstants.InfoConstants.FILE_REQUEST_CODE);
                                } else {
                                    // Single-select picker limited to the extensions in
                                    // filesTypes. Its result comes back under FILE_REQUEST_CODE.
                                    new LFilePicker()
                                            .withActivity(LawyerCompDetailActivity.this)
                                            .withRequestCode(BaseConstants.InfoConstants.FILE_REQUEST_CODE)
                                            .withNotFoundBooks("请选择文件")
                                            .withFileFilter(filesTypes)
                                            .withMutilyMode(false)
                                            .start();
                                }
                                break;
                            // 仅限上传图片
                            case 1:
                                // Multi-select gallery of up to 9 images with a camera option.
                                // Results come back under CHOOSE_REQUEST.
                                PictureSelector.create(LawyerCompDetailActivity.this)
                                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                        .previewImage(true)// 是否可预览图片true or false
                                        .isCamera(true)// 是否显示拍照按钮true or false
                                        .maxSelectNum(9)// 最大图片选择数量int
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;
                            // 仅限上传视频
                            case 2:
                                // Video and audio share CHOOSE_REQUEST with images, so
                                // onActivityResult handles all three the same way; each allows one
                                // item.
                                PictureSelector.create(LawyerCompDetailActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .previewVideo(true)
                                        .isCamera(true)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                            // 仅限上传音频
                            case 3:
                                PictureSelector.create(LawyerCompDetailActivity.this)
                                        .openGallery(PictureMimeType.ofAudio())
                                        .enablePreviewAudio(true)
                                        .isCamera(true)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                                break;
                        }
                    }
                }).setLvItemSize(16).show();
                break;
            case R.id.btn_lawyercom_save:
                // uploadData runs only when both text fields are non-blank.
                if (check()){
                    uploadData();
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BaseConstants.InfoConstants.FILE_REQUEST_CODE:
                // Android passes an empty grantResults when the request is interrupted, so the
                // length check keeps that case on the denial branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new LFilePicker()
                            .withActivity(this)
                            .withRequestCode(BaseConstants.InfoConstants.FILE_REQUEST_CODE)
                            .withNotFoundBooks("请选择文件")
                            .start();
                } else {
                    ToastUtils.showShort(this, "请在设置中打开应用存储权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns a non-OK result and leaves pathsList as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    pathsList= new ArrayList<>();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        for (LocalMedia media : selectList) {
                            // The original path is preferred, then the cropped path, then the
                            // compressed one. An item with all three empty is skipped.
                            if (!TextUtils.isEmpty(media.getPath())) {
                                pathsList.add(media.getPath());
                            } else if (!TextUtils.isEmpty(media.getCutPath())) {
                                pathsList.add(media.getCutPath());
                            } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                                pathsList.add(media.getCompressPath());
                            }
                        }
                    }
                    break;
                case BaseConstants.InfoConstants.FILE_REQUEST_CODE:
                    // 文件选择路径返回回调
                    ArrayList<String> list = data.getStringArrayListExtra("paths");
                    if (!list.isEmpty()){
                        pathsList=list;
                    }
                    break;
            }
        }
    }

    /**
     * 上传律师投诉信息 and 图片、附件 保存无上传文件
     */
    private void uploadData() {

        // The dialog is created on first use and reused by later uploads and by save.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage("上传中....");
        loadingDialog.show();
        // Multipart request: the headers carry the stored token, the device IP and a client type.
        // The body carries the user id, any files and the complaint fields.
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/InsertLawyerComplainManyFiles");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");
        // The token and user id come from SPUtils under these key names and were stored there by
        // other screens.
        param.addStringParam("pubUserId",(String)SPUtils.get(mContext,"pubUserId",""));
        // Each selected path becomes a file part. With a null or empty list, only the text fields
        // are sent.
        if (pathsList!=null&&!pathsList.isEmpty()){
            for (String path:pathsList){
                param.addFile(new File(path));
            }
        }
        // Trimmed exactly as in check, so what was validated is what gets sent.
        param.addStringParam("lcTitle",etLawyercomTitle.getText().toString().trim());
        param.addStringParam("lcContent",etLawyercomContent.getText().toString().trim());
        param.addStringParam("lcId","okok");
        param.addStringParam("caseCode",caseCode);
        param.addStringParam("lcCasePersonIden",caseIden);
        OKHttpUtils.getInstance().upload(param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog is closed before any result dialog or toast appears.
                dismiss();
                final BaseBean baseBean= JSON.parseObject(result,BaseBean.class);
                // A code of "200" shows the server message. Pressing OK then goes back only if
                // isSuccess is also true. FLAG_ACTIVITY_CLEAR_TOP finishes activities above an
                // existing Main2Activity in the task.
                if (baseBean.getCode().equals("200")){
                    // 保存表单信息成功
                    DialogUtil.showDialogSingle(mContext,baseBean.getMsg(),"确定",new DialogUtil.AlertDialogClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            if (baseBean.isSuccess()){
                                Intent intent=new Intent(mContext,Main2Activity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                }else {
                    // Any other code shows a fixed error string, and the server's success flag is
                    // passed to the dialog.
                    DialogUtil.showDialogOneButton( mContext, getResources().getString(R.string.commit_error_info),baseBean.isSuccess());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                ToastUtils.showShort(mContext,"保存失败,稍后重试");
            }

            @Override
            public void update(long byteLeng, long countLeng, boolean isDone) {

            }

            @Override
            public void onNoNetwork() {
                dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }
    /**
     * Only called from request callbacks, which run after uploadData or save has created
     * loadingDialog.
     */
    private void dismiss() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * 验证表单
     * @return
     */
    private boolean check(){
        boolean result =false;
        if (TextUtils.isEmpty(etLawyercomTitle.getText().toString().trim())){
            ToastUtils.showShort(this,"请填写投诉标题");
        }else if (TextUtils.isEmpty(etLawyercomContent.getText().toString().trim())){
            ToastUtils.showShort(this,"请填写投诉内容");
        }else
            result=true;
        return result;
    }

    /**
     * Posts the complaint fields without files. On success with no selection ever made, it shows
     * the server message. Otherwise it parses the returned data into a TRecLawyerComplain and
     * passes it to push. A selection that left pathsList empty still goes to push.
     */
    private void save() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/SaveLawyerComplainInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId",(String)SPUtils.get(mContext,"pubUserId",""));
        param.addStringParam("lcTitle",etLawyercomTitle.getText().toString().trim());
        param.addStringParam("lcContent",etLawyercomContent.getText().toString().trim());
        param.addStringParam("lcId","okok");
        param.addStringParam("caseCode",caseCode);
        param.addStringParam("lcCasePersonIden",caseIden);
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismiss();
                JSONObject object = JSON.parseObject(result);
                // The outcome is read from the "success" field. A false value shows the server
                // message through the same one-button dialog.
                if (object.getBoolean("success")) {
                    if (pathsList == null) {
                        DialogUtil.showDialogOneButton(mContext, object.getString("msg"), true);
                    } else {
                        JSONObject data = object.getJSONObject("data");
                        TRecLawyerComplain tRecLawyerComplain = JSON.parseObject(data.toString(), TRecLawyerComplain.class);
                        push(tRecLawyerComplain);
                    }
                } else {
                    DialogUtil.showDialogOneButton( mContext, object.getString("msg"), false);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismiss();
                ToastUtils.showShort(mContext,"保存失败,稍后重试");
            }

            @Override
            public void onNoNetwork() {
                dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * Hands the selected paths and the created record's id to UploadActivity under the keys
     * "selectList" and "pfbBusinessId". This activity stays open underneath.
     */
    private void push(TRecLawyerComplain tRecLawyerComplain) {
        Intent intent=new Intent(this,UploadActivity.class);
        Bundle bundle=new Bundle();
        bundle.putStringArrayList("selectList",pathsList);
        bundle.putString("pfbBusinessId",tRecLawyerComplain.getLcId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
