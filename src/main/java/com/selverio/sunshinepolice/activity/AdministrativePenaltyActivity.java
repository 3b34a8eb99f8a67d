/*
 * Shows a paged, searchable list of administrative penalty documents, filtered by county and date
 * and fetched from a REST endpoint. onCreate binds the views, wires the adapter and the
 * refresh/load-more callbacks to this activity, starts the async city load and installs the search
 * handler. Search, county selection, date selection, refresh and load-more all funnel into
 * getData. getData posts the current filter fields (dateStr, code, search text and the list's
 * pageIndex) and hands the result rows to MyRecycleView. isFirstLoad decides whether the blocking
 * loading dialog is shown.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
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
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 行政处罚
 */

public class AdministrativePenaltyActivity extends BaseActivity implements CommonCitySpinner.CommonCitySelectorListearn, MyRecycleView.MyRefreshLoadMoreListearn {

    @BindView(R.id.custom_view)
    MyRecycleView myRecycleView;

    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.selector)
    CommonCitySpinner mSelector;

    @BindView(R.id.common_searchbar)
    ContainsEmojiEditText commonSearchbar;

    @BindString(R.string.legal_administrativepenalty)
    String title;

    //市州信息表
    private List<CityBean.CityOrCountry> cityInfos = new ArrayList<>();
    //区县信息表
    private List<CityBean.CityOrCountry> countyInfos = new ArrayList<>();
    //列表适配器
    private AdministrativeAdapter administrativeDataAdapter;
    //数据集合
    private ArrayList<DocumentItemBean> administrativeData = new ArrayList<>();

    private Context mContext;

    private LoadingDialog loadingDialog;


    /**
     * True for the initial and refresh loads, so getData shows the loading dialog; onLoadMore sets
     * it false, so paging happens without it.
     */
    private boolean isFirstLoad = true;

    /**
     * Release-date filter sent as docReleaseTime; dateSelected rebuilds it as year-month-day.
     */
    private String dateStr = "";
    /**
     * County code sent as orgId; getData rewrites "-1" to an empty string before sending.
     */
    private String code = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_administrative_penalty);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first, because initRecyclerView dereferences mTitleBar and
        // myRecycleView.
        initRecyclerView();
        // The city list arrives asynchronously; the spinner is filled in the callback, not here.
        initCityData();
        doSearch();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        dateStr = year+"-"+month+"-"+day;
    }

    /**
     * 加载市州数据
     */
    private void initCityData() {
        CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
        commonGetCityInfo.getCityInfo(new CommonGetCityInfo.CityOrCountyLisetener() {
            @Override
            public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                // Stores the received list reference, and only then builds the spinner, so
                // showCity sees the loaded cities.
                AdministrativePenaltyActivity.this.cityInfos = cityInfos;
                initCitySpinner();
            }
        });
    }

    /**
     * 初始化界面控件
     */
    private void initRecyclerView() {
        //设置标题
        mTitleBar.setTitleBarTitle(title);
        mTitleBar.setTitleBarTool(R.drawable.tag_doubt, new CommonTitleBar.TitleBarClick() {
            @Override
            public void click() {
                Intent intent = new Intent(AdministrativePenaltyActivity.this, PublicnoticeActivity.class);
                // flag is a static field set before startActivity; it carries 1206, the same value
                // getData sends as docTypeId.
                PublicnoticeActivity.flag = 1206;
                startActivity(intent);
            }
        });
        //开启刷新和加载模式
        myRecycleView.setEnableRefresh(true);
        myRecycleView.setEnableLoadMore(true);
        //配置数据源
        administrativeDataAdapter = new AdministrativeAdapter(mContext, myRecycleView.dataArray);
        myRecycleView.setAdapter(administrativeDataAdapter);
        myRecycleView.setRefreshLoadMoreListearn(this);
        administrativeDataAdapter.setAdministrativeItemClickListearn(new AdministrativeAdapter.AdministrativeItemClickListearn() {
            @Override
            public void itemClick(View view, int position) {
                // The cast holds because getData adds only DocumentItemBean rows to the view.
                DocumentItemBean admins = (DocumentItemBean) myRecycleView.dataArray.get(position);
                Intent intent = new Intent(mContext, DocumentInfoActivity.class);
                intent.putExtra("documentId", admins.getDocDataId());
                // This is a static field, not an intent extra, so the value stays set for later
                // launches until another caller overwrites it.
                DocumentInfoActivity.DOCUMENT_TYPE = 0;
                startActivity(intent);
            }
        });
    }

    /**
     * 加载市州联动菜单
     */
    private void initCitySpinner() {
        mSelector.setmListearn(this);     //该下拉框需要设置一个监听器，监听用户对下拉框的选择
        mSelector.showCity(cityInfos, true);
    }

    private void initCountySpinner() {
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        if (isFirstLoad) {
            // The dialog is created once and reused for later requests.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }
        // The field itself is rewritten, so a "-1" county is sent as an empty orgId on this and
        // every later request until another county is chosen.
        if (code.equals("-1")) {
            code = "";
        }
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/getAdministrationDocumentlistpage");
        // The auth token comes from shared preferences, with an empty string as the default when
        // none is saved.
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("docReleaseTime", dateStr);
        param.addStringParam("docTypeId", "1206");
        // Search resets pageIndex to 1 before calling here; otherwise whatever value the view
        // currently holds is sent.
        param.addStringParam("pageIndex", String.valueOf(myRecycleView.pageIndex));
        param.addStringParam("pageSize", myRecycleView.getPageSize());
        param.addStringParam("docDataTitle", commonSearchbar.getText().toString().trim());
        param.addStringParam("orgId", code);

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String s) {
                // The dialog is dismissed before parsing, so it is already closed even if parsing
                // the response throws.
                dismissDialog();
                AdministrativeBean administrativeBean = JSON.parseObject(s, AdministrativeBean.class);
                // Code "200" appends the page rows to the view together with the server's total
                // count.
                if (administrativeBean.getCode().equals("200")) {
                    List<DocumentItemBean> list = administrativeBean.getData().getRows();
                    myRecycleView.addData(list, administrativeBean.getData().getTotal());
                } else if ("-1".equals(administrativeBean.getCode())) {
                    DialogUtil.showDialogSingle(AdministrativePenaltyActivity.this, getResources().getString(R.string.login_overdue), "确定", new DialogUtil.AlertDialogClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            CommonUtils.startLogininActivity(AdministrativePenaltyActivity.this);
                        }
                    });
                } else
                    myRecycleView.changePageStatus(PageStatus.EMPTY);
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // A failed request shows the empty view, while onNoNetwork shows the error view.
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

    /**
     * 关闭加载对话框
     */
    private void dismissDialog() {
        // Skips dismissing when the activity is finishing or when the dialog is not showing, as
        // after a load-more that never showed it.
        if (!isFinishing()&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 搜索接口
     */
    private void doSearch() {
        commonSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isSearch = false;
                // Only the keyboard search action triggers a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Starts a fresh query: page 1, keyboard hidden, old rows cleared, then a
                    // fetch with the current text.
                    myRecycleView.pageIndex = 1;
                    commonSearchbar.clearFocus();
                    hideSoftInputView();
                    myRecycleView.clearData();
                    getData();
                    isSearch = true;
                }
                return isSearch;
            }
        });
    }

    /**
     * 城市选中的回调接口
     */
    @Override
    public void citySelected(String cityName, String cityCode) {
        // A city code of "-1" skips the county request; otherwise the counties for that code are
        // fetched and stored in countyInfos.
        if (cityCode.equals("-1")) {
            //初始化区县下拉框
            initCountySpinner();
        } else {
            CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
            commonGetCityInfo.getCountyInfo(cityCode, new CommonGetCityInfo.CityOrCountyLisetener() {
                @Override
                public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                    AdministrativePenaltyActivity.this.countyInfos = cityInfos;
                    initCountySpinner();
                }
            });
        }
    }


    //区县选中的回调接口
    @Override
    public void countySelected(String countyName, String countyCode) {
        // Old rows are cleared before code changes, so the refetch lists only the newly chosen
        // county.
        myRecycleView.clearData();
        code = countyCode;
        getData();
    }

    //日期选中的回调接口
    @Override
    public void dateSelected(String year, String month, String day) {
        // The three parts are joined with hyphens as given, without padding, and the list is then
        // cleared and reloaded under the new date filter.
        dateStr = year+"-"+month+"-"+day;
        myRecycleView.clearData();
        getData();
    }

    @Override
    public void onRefresh() {
        // Refresh shows the loading dialog and clears the rows before fetching.
        isFirstLoad = true;
        myRecycleView.clearData();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Load-more keeps the existing rows and fetches without showing the dialog.
        isFirstLoad = false;
        getData();
    }
}
