/*
 * Shows a list of decision documents handed over by the query screen and lets the user narrow it
 * by keyword, city, county and date, posting the search again to the document list service.
 * onCreate binds the views, fills the list from intent extras, loads cities asynchronously into
 * the spinner and installs the keyboard search action. The spinner and the list call back through
 * the listener methods at the bottom. Those methods set filter fields and isFirstLoad, then call
 * getData. getData combines those filters with the case code and identity number taken from the
 * intent.
 */
package com.selverio.sunshinepolice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.AdministrativeAdapter;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.AdministrativeBean;
import com.selverio.sunshinepolice.bean.CityBean;
import com.selverio.sunshinepolice.bean.DocumentItemBean;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonGetCityInfo;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.common.PageStatus;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompensationActivity extends BaseActivity implements CommonCitySpinner.CommonCitySelectorListearn, MyRecycleView.MyRefreshLoadMoreListearn {
    public static final String DATA_FLAG = "datalist";
    /**
     * Static, so the caller must assign it before this activity starts. On click it is also copied
     * into the notice screen and the detail screen.
     */
    public static int SHOW_FLAG = 2;//2代表国家赔偿决定书(6031)，其他为刑事复核复议决定书(3248)
    public static String CASE_CODE = "case_code";
    public static String CASE_IDen = "case_iden";
    @BindView(R.id.selector)
    CommonCitySpinner mSelector;
    @BindView(R.id.custom_view)
    MyRecycleView myRecycleView;
    @BindView(R.id.common_searchbar)
    ContainsEmojiEditText commonSearchbar;
    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    private Context mContext;

    /**
     * While this is true, the next getData call only clears the flag and sends no request. The
     * rows shown at first come from the intent extras instead.
     */
    private boolean isFirstLoad = true;
    /**
     * Empty until a date is picked; it is sent as docReleaseTime on every request.
     */
    private String dateStr = "";
    /**
     * Set from the chosen county code; getData sends a code of "-1" as an empty orgId.
     */
    private String orgcode = "";
    private LoadingDialog loadingDialog;
    private AdministrativeAdapter adapter;
    private List<DocumentItemBean> dataArray;
    private String caseCode = "";
    private String caseIden = "";

    private List<CityBean.CityOrCountry> cityInfos = new ArrayList<>();
    private List<CityBean.CityOrCountry> countyInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensation);
        ButterKnife.bind(this);
        mContext = CompensationActivity.this;
        // Must run after bind because it uses mTitleBar and myRecycleView. It also stores the case
        // code and identity number that getData later sends.
        initRecyclerView();
        initCityData();
        doSearch();
    }

    private void initCityData() {
        CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
        commonGetCityInfo.getCityInfo(new CommonGetCityInfo.CityOrCountyLisetener() {
            @Override
            public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                CompensationActivity.this.cityInfos = cityInfos;
                initCitySpinner();
            }
        });
    }

    private void initRecyclerView() {
        String title = "";
        if (SHOW_FLAG == 2) {
            title = "国家赔偿决定书查询";
        } else {
            title = "刑事复核复议决定书查询";
        }
        mTitleBar.setTitleBarTitle(title);
        mTitleBar.setTitleBarTool(R.drawable.tag_doubt, new CommonTitleBar.TitleBarClick() {
            @Override
            public void click() {
                Intent intent = new Intent(mContext, PublicnoticeActivity.class);
                // 6031 matches the docTypeId sent for flag 2, and 3248 matches any other flag, so
                // the notice screen follows the same document type.
                PublicnoticeActivity.flag = SHOW_FLAG == 2 ? 6031 : 3248;
                startActivity(intent);
            }
        });
        // Refresh and load-more are switched off at start, so the list changes through the search
        // box and the spinner callbacks.
        myRecycleView.setEnableLoadMore(false);
        myRecycleView.setEnableRefresh(false);
        adapter = new AdministrativeAdapter(mContext, myRecycleView.dataArray);
        myRecycleView.setAdapter(adapter);

        adapter.setAdministrativeItemClickListearn(new AdministrativeAdapter.AdministrativeItemClickListearn() {
            @Override
            public void itemClick(View view, int position) {
                // position indexes the same dataArray that the adapter was built on. The element
                // is cast to DocumentItemBean, and its docDataId is passed as the "documentId"
                // extra.
                DocumentItemBean bean = (DocumentItemBean) myRecycleView.dataArray.get(position);
                Intent i = new Intent(mContext, DocumentInfoActivity.class);
                i.putExtra("documentId", bean.getDocDataId());
                DocumentInfoActivity.DOCUMENT_TYPE = SHOW_FLAG;
                startActivity(i);
            }
        });
        dataArray = (List<DocumentItemBean>) getIntent().getSerializableExtra(DATA_FLAG);
        caseCode = getIntent().getStringExtra(CASE_CODE);
        caseIden = getIntent().getStringExtra(CASE_IDen);
        // The received list's size is given as the total; for example, 20 rows passed in give a
        // total of 20.
        myRecycleView.addData(dataArray, dataArray.size());
    }

    /**
     * 初始化省市搜索
     */
    private void initCitySpinner() {
        // The listener is set before showCity so that any selection event from the spinner reaches
        // this activity.
        mSelector.setmListearn(this);
        mSelector.showCity(cityInfos, false);
    }

    private void initCountySpinner() {

    }


    /**
     * Sends one filtered search unless isFirstLoad is set; in that case it only clears the flag.
     * That is why callers that need a request set isFirstLoad to false first. The request always
     * asks for page 1 with 20 rows. It carries the keyword, date, org code, case code, identity
     * number and the document type chosen by SHOW_FLAG, and addData appends the results with the
     * server's total.
     */
    private void getData() {
        if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            isFirstLoad = false;
            if (orgcode.equals("-1")) {
                orgcode = "";
            }
            // Created once and reused. dismissDialog relies on the dialog existing, which holds
            // because each request is sent only after this point.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(CompensationActivity.this);
            }
            loadingDialog.show();
            String docType = "";
            if (SHOW_FLAG == 2) {
                docType = "6031";
            } else {
                docType = "3248";
            }
            RequestParam mParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/getCriminalDocumentlistpage");
            mParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
            mParam.addHeader("client-ip", CommonUtils.getIp(this));
            mParam.addHeader("client-type-id", "2");
            mParam.addStringParam("caseCode", caseCode);
            mParam.addStringParam("psnIdenCode", caseIden);
            mParam.addStringParam("docTypeId", docType);
            mParam.addStringParam("pageIndex", "1");
            mParam.addStringParam("pageSize", "20");
            mParam.addStringParam("orgId", orgcode);//审核机关代码
            mParam.addStringParam("docReleaseTime", dateStr);
            mParam.addStringParam("docDataTitle", commonSearchbar.getText().toString().trim());
            OKHttpUtils.getInstance().postFormAsync(this, mParam, new OKHttpListener() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    AdministrativeBean bean = JSON.parseObject(data, AdministrativeBean.class);
                    // "200" appends the rows; "-1" shows the login-expired dialog, whose button
                    // opens the login screen; any other code switches the list to the empty page
                    // status.
                    if (bean.getCode().equals("200")) {
                        List<DocumentItemBean> administrativeList = bean.getData().getRows();
                        myRecycleView.addData(administrativeList, bean.getData().getTotal());
                    } else if ("-1".equals(bean.getCode())) {
                        DialogUtil.showDialogSingle(mContext, getResources().getString(R.string.login_overdue), "确定", new DialogUtil.AlertDialogClickListener() {
                            @Override
                            public void positiveButtonClick() {
                                CommonUtils.startLogininActivity(((Activity) mContext));
                            }
                        });
                    } else {
                        myRecycleView.changePageStatus(PageStatus.EMPTY);
                    }
                }

                @Override
                public void onFailed(Call call, Exception e) {
                    dismissDialog();
                    myRecycleView.showEmptyView();
                }

                @Override
                public void onNoNetwork() {
                    dismissDialog();
                    myRecycleView.showErrorView();
                }
            });
        }
    }

    /**
     * Dismisses only while the dialog is still showing, so a late callback does not dismiss it
     * twice.
     */
    private void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 根据关键字搜索
     */
    private void doSearch() {
        commonSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The flag is cleared first so that getData actually posts, and the old rows
                    // are cleared so that the new results replace them rather than extend them.
                    isFirstLoad = false;
                    commonSearchbar.clearFocus();
                    hideSoftInputView();
                    myRecycleView.clearData();
                    getData();
                    return true;
                }
                return false;
            }
        });
    }


    //以下为监听事件

    @Override
    public void citySelected(String cityName, String cityCode) {
        //根据城市code,查询区县的数据
        if(cityCode.equals("-1")){
            initCountySpinner();
        }else {
            // A real city code starts an asynchronous county lookup whose result replaces
            // countyInfos; a city code of "-1" skips the lookup.
            CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
            commonGetCityInfo.getCountyInfo(cityCode, new CommonGetCityInfo.CityOrCountyLisetener() {
                @Override
                public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                    countyInfos = cityInfos;
                    initCountySpinner();
                }
            });
        }
    }

    @Override
    public void countySelected(String countyName, String countyCode) {
        // On the first selection the list still holds the intent rows and getData will send
        // nothing, so those rows are kept. Later selections clear the list before the new search.
        if (!isFirstLoad) {
            myRecycleView.clearData();
        }
        orgcode = countyCode;
        getData();
    }

    @Override
    public void dateSelected(String startYear, String startMonth, String startDay) {
        isFirstLoad = false;
        // The year, month and day strings are joined with hyphens exactly as given; no padding is
        // added here.
        dateStr = startYear + "-" + startMonth + "-" + startDay;
        myRecycleView.clearData();
        getData();
    }

    //下拉刷新 上拉加载更多
    @Override
    public void onRefresh() {
        // With the flag set to true, getData only resets it, so this call clears the list without
        // posting a request.
        isFirstLoad = true;
        myRecycleView.clearData();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Clears the flag so that getData posts; the current rows are not cleared, so the results
        // are appended to them.
        isFirstLoad = false;
        getData();
    }
}
