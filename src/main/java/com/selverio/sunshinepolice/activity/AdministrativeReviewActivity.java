/*
 * Shows a paged, refreshable list of administrative review documents filtered by search text, date
 * and selected region. onCreate binds the views, wires the title bar, adapter and item clicks,
 * starts an asynchronous city lookup that fills the city spinner, and installs the search key
 * handler. The search action, a county pick, a date pick and pull-to-refresh each clear the list
 * and call getData, while load-more calls getData without clearing. getData posts the current
 * filters with the list's page index and page size. The filters live in dateStr, statuscode and
 * the search box, so each request sends whatever they hold at that moment.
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

public class AdministrativeReviewActivity extends BaseActivity implements CommonCitySpinner.CommonCitySelectorListearn, MyRecycleView.MyRefreshLoadMoreListearn {

    @BindString(R.string.legal_administrativereview)
    String title;
    @BindView(R.id.custom_view)
    MyRecycleView myRecycleView;
    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.selector)
    CommonCitySpinner mSelector;
    @BindView(R.id.common_searchbar)
    ContainsEmojiEditText commonSearchbar;
    private Context mContext;
    private LoadingDialog loadingDialog;
    private List<CityBean.CityOrCountry> cityInfos = new ArrayList<>();
    private AdministrativeAdapter administrativeDataAdapter;
    private ArrayList<DocumentItemBean> administrativeData = new ArrayList<>();
    private List<CityBean.CityOrCountry> countyInfos = new ArrayList<>();
    /**
     * Starts empty, so requests made before any date pick send an empty docReleaseTime.
     * dateSelected joins year, month and day with hyphens and no zero padding.
     */
    private String dateStr = "";
    /**
     * Holds the chosen county id, which is sent as orgId.
     */
    private String statuscode = "";
    /**
     * Decides whether getData shows the loading dialog. It starts true, refresh sets it true and
     * load-more sets it false, so paging appends rows without a dialog.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_administrative_review);
        // Binding must happen before the init calls below, because they all dereference the bound
        // fields.
        ButterKnife.bind(this);

        initRecyclerView();
        // City data arrives asynchronously, so the spinner is configured only in the callback.
        initCityData();
        doSearch();
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        dateStr = year + "-" + month + "-" + day;
    }

    private void initRecyclerView() {
        mTitleBar.setTitleBarTitle(title);
        mTitleBar.setTitleBarTool(R.drawable.tag_doubt, new CommonTitleBar.TitleBarClick() {
            @Override
            public void click() {
                Intent intent = new Intent(AdministrativeReviewActivity.this, PublicnoticeActivity.class);
                // The value goes through a static field rather than the intent, so it must be set
                // before startActivity.
                PublicnoticeActivity.flag = 4019;
                startActivity(intent);
            }
        });
        myRecycleView.setEnableRefresh(true);
        myRecycleView.setEnableLoadMore(true);
        // The adapter shares myRecycleView.dataArray, so addData and clearData on the view change
        // what the adapter shows, and item clicks index that same list.
        administrativeDataAdapter = new AdministrativeAdapter(mContext, myRecycleView.dataArray);
        myRecycleView.setAdapter(administrativeDataAdapter);
        myRecycleView.setRefreshLoadMoreListearn(this);

        administrativeDataAdapter.setAdministrativeItemClickListearn(new AdministrativeAdapter.AdministrativeItemClickListearn() {
            @Override
            public void itemClick(View v, int position) {
                // The cast relies on dataArray holding only DocumentItemBean rows, which is what
                // getData adds.
                DocumentItemBean admins = (DocumentItemBean) myRecycleView.dataArray.get(position);
                Intent intent = new Intent(mContext, DocumentInfoActivity.class);
                intent.putExtra("documentId", admins.getDocDataId());
                // Set as a static field before starting the activity, like the flag above.
                DocumentInfoActivity.DOCUMENT_TYPE = 1;
                startActivity(intent);
            }
        });
    }


    private void initCityData() {
        CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
        commonGetCityInfo.getCityInfo(new CommonGetCityInfo.CityOrCountyLisetener() {
            @Override
            public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                // Replaces the list instance rather than copying into it.
                AdministrativeReviewActivity.this.cityInfos = cityInfos;
                initCitySpinner();
            }
        });


    }


    private void initCitySpinner() {
        // The activity registers itself before the spinner is shown, so city, county and date
        // choices come back through citySelected, countySelected and dateSelected.
        mSelector.setmListearn(this);
        mSelector.showCity(cityInfos, true);

    }

    private void initCountySpinner() {
    }

    private void getData() {

        // The dialog is created once and reused on later first-page loads.
        if (isFirstLoad) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        }

        // The rewrite changes statuscode itself, so later pages also send an empty orgId.
        if (statuscode.equals("-1")) {
            statuscode = "";           //如果是-1 就传空字符串
        }

        RequestParam params = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/getAdministrationDocumentlistpage");
        // The token comes from shared preferences and defaults to empty when none is stored.
        params.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        params.addHeader("client-ip", CommonUtils.getIp(this));
        params.addHeader("client-type-id", "2");
        params.addStringParam("docReleaseTime", dateStr);
        params.addStringParam("docTypeId", "4019");
        // This activity resets pageIndex only in the search handler; other paths send whatever
        // value the view holds.
        params.addStringParam("pageIndex", String.valueOf(myRecycleView.pageIndex));
        params.addStringParam("pageSize", myRecycleView.getPageSize());
        params.addStringParam("docDataTitle", commonSearchbar.getText().toString().trim());
        params.addStringParam("orgId", statuscode);

        OKHttpUtils.getInstance().postFormAsync(mContext, params, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before parsing, so it closes whatever the response code
                // is.
                dismissDialog();
                AdministrativeBean administrativeBean = JSON.parseObject(result, AdministrativeBean.class);
                // The code is compared as a string. "200" appends the rows along with the total,
                // "-1" prompts the user to log in again, and any other code shows the empty state.
                if (administrativeBean.getCode().equals("200")) {  //成功请求获取数据
                    List<DocumentItemBean> contents = administrativeBean.getData().getRows();
                    // Rows are appended to what the list already holds. Reload paths clear it
                    // first and load-more does not, which is how pages accumulate.
                    myRecycleView.addData(contents, administrativeBean.getData().getTotal());

                } else if ("-1".equals(administrativeBean.getCode())){   //重新登录
                    DialogUtil.showDialogSingle(AdministrativeReviewActivity.this, getResources().getString(R.string.login_overdue), "确定", new DialogUtil.AlertDialogClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            CommonUtils.startLogininActivity(AdministrativeReviewActivity.this);
                        }
                    });
                }else {
                    myRecycleView.changePageStatus(PageStatus.EMPTY);
                }


            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismissDialog();
                // A request failure shows the empty view, while a missing network shows the error
                // view below.
                myRecycleView.showEmptyView();
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                myRecycleView.showErrorView();
            }
        });


    }

    private void dismissDialog() {
        // Skipped once the activity is finishing, since the response can arrive after the screen
        // closes.
        if (!isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void doSearch() {
        commonSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other editor actions
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resets to page one and clears the old rows before fetching, so the results
                    // reflect only the new query.
                    myRecycleView.pageIndex = 1;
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


    @Override
    public void citySelected(String cityName, String cityId) {
        // A "-1" city id skips the county lookup; otherwise the counties for that city are fetched
        // asynchronously into countyInfos. Neither branch reloads the list; only countySelected
        // does.
        if (cityId.equals("-1")) {
            initCountySpinner();
        } else {
            CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
            commonGetCityInfo.getCountyInfo(cityId, new CommonGetCityInfo.CityOrCountyLisetener() {
                @Override
                public void sendCityInfo(List<CityBean.CityOrCountry> cityInfos) {
                    AdministrativeReviewActivity.this.countyInfos = cityInfos;
                    initCountySpinner();
                }
            });
        }
    }

    @Override
    public void countySelected(String name, String id) {
        myRecycleView.clearData();
        // The county id becomes the orgId filter for this and later requests.
        statuscode = id;
        getData();
    }

    @Override
    public void dateSelected(String year, String month, String day) {
        // The new date replaces dateStr for all later requests, including load-more pages.
        dateStr = year + "-" + month + "-" + day;
        myRecycleView.clearData();
        getData();
    }

    @Override
    public void onRefresh() {
        // Setting the flag back to true makes the reload show the loading dialog again.
        isFirstLoad = true;
        myRecycleView.clearData();
        getData();
    }

    @Override
    public void onLoadMore() {
        // Clearing the flag fetches the next page without the dialog, and the rows are not
        // cleared, so they append.
        isFirstLoad = false;
        getData();
    }

}
