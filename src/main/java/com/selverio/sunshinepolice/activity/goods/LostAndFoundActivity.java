/*
 * Lists lost-and-found items in a paged, pull-to-refresh list and narrows them by county, date,
 * item type, name and place. Each filter change or search clears the list and calls initData.
 * initData builds one form request from the current filter fields (code, dateStr, bootyType and
 * the two inputs) plus the list's page index and size, then hands the returned rows to addData.
 * County options load asynchronously through CommonGetCityInfo and go to the selector once they
 * arrive. Item types are fetched on a tap of the type row and shown as a pick dialog. Tapping a
 * row opens the detail screen with its bootyId.
 */
package com.selverio.sunshinepolice.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.LostAndFoundAdapter;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BootyBean;
import com.selverio.sunshinepolice.bean.CityBean;
import com.selverio.sunshinepolice.bean.CityInfo;
import com.selverio.sunshinepolice.bean.TBootyTypeBean;
import com.selverio.sunshinepolice.bean.TDefBootyType;
import com.selverio.sunshinepolice.bean.TRecBooty;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonGetCityInfo;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;
import com.selverio.sunshinepolice.common.PageStatus;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.listener.OnItemClickListener;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 物品招领
 */
public class LostAndFoundActivity extends BaseActivity  implements MyRecycleView.MyRefreshLoadMoreListearn,
        CommonCitySpinner.CommonCitySelectorListearn {

    private Context mContext;
    @BindView(R.id.custom_view)
    MyRecycleView myRecycleView;
    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.selector)
    CommonCitySpinner mSelector;
    @BindView(R.id.common_searchbar)
    ContainsEmojiEditText commonSearchbar;
    //列表适配器
    private LostAndFoundAdapter lostAndFoundAdapter;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.edit_didian)
    ContainsEmojiEditText editDidian;
    /**
     * This is true for refreshes, so initData shows the loading dialog; load-more sets it to false
     * so later pages load silently.
     */
    private boolean isFirstLoad = true;
    private LoadingDialog loadingDialog;
    /**
     * Empty strings mean no filter; they are sent as empty parameters until a date, county or type
     * is chosen.
     */
    private String dateStr = "";
    private String code = "";
    private String bootyType = "";
    private List<CityBean.CityOrCountry> cityInfos = new ArrayList<>();
    private List<CityInfo> citiesList = new ArrayList<>();
    /**
     * Guards against repeated type requests: it is set on a tap and reset when the dialog opens,
     * the server refuses, or the request fails.
     */
    private boolean typeClick=false;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the types so a picked dialog position can be mapped back to its type id; it stays null
     * until the first successful type request.
     */
    private List<TDefBootyType> typeList=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_and_found);
        ButterKnife.bind(this);
        this.mContext = this;

        bindView();
        // onCreate itself sends no list request; initData runs only from the search, refresh,
        // load-more, selector and type-pick callbacks.
        doSearch();
        getCityData();
    }


    private void bindView() {
        mTitleBar.setTitleBarTitle("赃物失物招领");
        myRecycleView.setEnableRefresh(true);//开启下拉刷新
        myRecycleView.setEnableLoadMore(true);//开启上拉加载

        // The adapter is built on the view's own dataArray, the same list the click handler below
        // indexes into.
        lostAndFoundAdapter = new LostAndFoundAdapter(LostAndFoundActivity.this, myRecycleView.dataArray);
        myRecycleView.setAdapter(lostAndFoundAdapter);
        myRecycleView.setRefreshLoadMoreListearn(this);

        lostAndFoundAdapter.setOnItemClickListener(new LostAndFoundAdapter.GoodsOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are cast to TRecBooty, so the list's items must be of that type.
                TRecBooty booty = (TRecBooty) myRecycleView.dataArray.get(position);
                Intent intent = new Intent(LostAndFoundActivity.this, LostDetailActivity.class);
                intent.putExtra("bootyID", booty.getBootyId());
                startActivity(intent);


            }
        });
        commonSearchbar.setHint("物品名称");

    }

    /**
     * 获取城市地区数据
     */
    private void getAreaData() {
        String json = CommonUtils.getJson("area.json", mContext);
        JSONArray cityArray = JSON.parseArray(json);

        for (int i = 0; i < cityArray.size(); i++) {
            // Each array element is turned back into a string, parsed as a CityInfo, and appended
            // to citiesList.
            CityInfo cityInfo = JSON.parseObject(cityArray.get(i).toString(), CityInfo.class);
            citiesList.add(cityInfo);
        }
    }

    private void getCityData() {
        CommonGetCityInfo commonGetCityInfo = new CommonGetCityInfo(this);
        commonGetCityInfo.getCityInfo(new CommonGetCityInfo.CityOrCountyLisetener() {
            @Override
            public void sendCityInfo(List<CityBean.CityOrCountry> cityOrCountries) {
                // Replaces the empty starting list with the fetched one before the selector is set
                // up, so the spinner is built only once data exists.
                cityInfos = cityOrCountries;
                initCitySpinner();
            }
        });
    }

    private void initCitySpinner() {
        mSelector.setmListearn(this);
        mSelector.showCity(cityInfos, true);
    }


    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (isFirstLoad) {
            loadingDialog.show();
        }
        // A county code of -1 becomes an empty orgId, so that choice sends no region filter. For
        // example, countySelected(name, "-1") stores -1, and here it turns into "" before the
        // request is built.
        if ("-1".equals(code)) {
            code = "";
        }
        RequestParam params = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/sec/pubuser/getBootylistpage");
        params.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        params.addHeader("client-ip", CommonUtils.getIp(this));
        params.addHeader("client-type-id", "2");
        params.addStringParam("startTime", dateStr);
        params.addStringParam("orgId", code);
        params.addStringParam("bootyTypeId", bootyType);
        // Name and place are read from the inputs when the request is built, so a refresh or
        // filter change also applies whatever is typed there.
        params.addStringParam("bootyName", commonSearchbar.getText().toString().trim());
        params.addStringParam("losePlace", editDidian.getText().toString().trim());
        // Paging comes from the list view; the search actions reset pageIndex to 1, and the page
        // size is whatever the view reports.
        params.addStringParam("pageIndex", String.valueOf(myRecycleView.pageIndex));
        params.addStringParam("pageSize", myRecycleView.getPageSize());
        OKHttpUtils.getInstance().postFormAsync(this, params, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                //如果小菊花界面存在，销毁。
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                BootyBean obj = JSON.parseObject(result,BootyBean.class);
                // Rows are added only when both the success flag and code "200" hold; addData
                // receives the server's total along with the rows.
                if (obj.isSuccess() && "200".equals(obj.getCode())) {
                    BootyBean.Booty booty = obj.getData();
                    myRecycleView.addData(booty.getRows(), booty.getTotal());
                } else if ("-1".equals(obj.getCode())) {
                    DialogUtil.showDialogSingle(LostAndFoundActivity.this,
                            getResources().getString(R.string.login_overdue), "确定", new DialogUtil.AlertDialogClickListener() {
                                @Override
                                public void positiveButtonClick() {
                                    CommonUtils.startLogininActivity(LostAndFoundActivity.this);
                                }
                            });
                } else {
                    // Any other response shows the empty state, and so does onFailed; only
                    // onNoNetwork switches to the error state.
                    myRecycleView.changePageStatus(PageStatus.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                myRecycleView.changePageStatus(PageStatus.EMPTY);
            }

            @Override
            public void onNoNetwork() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                myRecycleView.changePageStatus(PageStatus.ERROR);
            }
        });

    }

    private void doSearch() {
        commonSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query: it resets to page 1, drops
                // focus and the keyboard, clears the list, then reloads.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    myRecycleView.pageIndex = 1;
                    commonSearchbar.clearFocus();
                    hideSoftInputView();
                    myRecycleView.clearData();
                    initData();
                    return true;
                }
                return false;
            }
        });
        editDidian.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This runs the same sequence as the name bar, starting a fresh search from page 1
                // with both inputs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    myRecycleView.pageIndex = 1;
                    commonSearchbar.clearFocus();
                    hideSoftInputView();
                    myRecycleView.clearData();
                    initData();

                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from an empty list with the loading dialog shown.
        isFirstLoad = true;
        myRecycleView.clearData();
        initData();

    }

    @Override
    public void onLoadMore() {
        // Load-more keeps the existing rows and asks for the page the view currently reports,
        // without showing the dialog.
        isFirstLoad = false;
        initData();
    }

    /**
     * Choosing a city alone does not reload; only a county choice changes the orgId filter.
     */
    @Override
    public void citySelected(String cityName, String cityCode) {

    }

    @Override
    public void countySelected(String countyName, String countyCode) {

        myRecycleView.clearData();
        code = countyCode;
        initData();
    }

    @Override
    public void dateSelected(String year, String month, String day) {
        // The parts are joined with hyphens exactly as given, with no padding added here.
        dateStr = year + "-" + month + "-" + day;

        myRecycleView.clearData();
        initData();

    }

    @OnClick(R.id.ll_type)
    public void onClick() {
        // Only a tap while no request is pending starts one; further taps are ignored until
        // getTypeTitles or a failure resets typeClick.
        if (!typeClick) {
            getBootyTypeData();
        }
        typeClick = true;

    }

    private void getBootyTypeData() {
        RequestParam requestParam = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/sec/pubuser/getBootyType");
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        OKHttpUtils.getInstance().postFormAsync(this, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                TBootyTypeBean tBootyTypeBean = JSON.parseObject(result, TBootyTypeBean.class);
                // On success the list is kept for position lookup and its names are shown;
                // otherwise the server's msg is shown as a toast and taps are re-enabled.
                if (tBootyTypeBean.isSuccess()) {
                    typeList=tBootyTypeBean.getData();
                    getTypeTitles(typeList);
                } else {
                    typeClick = false;
                    ToastUtils.showShort(LostAndFoundActivity.this, tBootyTypeBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // A failed request only re-enables the type row and shows no message.
                typeClick = false;
            }
        });
    }
    private void getTypeTitles(List<TDefBootyType> list) {
        List<String> titles=new ArrayList<>();
        for (TDefBootyType t:list){
            titles.add(t.getBootyTypeName());
        }
        // Titles keep the order of the list, so a dialog position indexes typeList directly;
        // picking position 2 reads typeList.get(2).
        String[] titleItems = titles.toArray(new String[titles.size()]);
        DialogUtil.showSelectItemsDialog(this,"",titleItems,new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                 TDefBootyType tDefBootyType = typeList.get(position);
                 bootyType=tDefBootyType.getBootyTypeId();
                 tvType.setText(tDefBootyType.getBootyTypeName());
                 // Picking a type sets the bootyType filter and the label, then refreshes from an
                 // empty list.
                 onRefresh();
            }
        });
        // The flag is reset right after the dialog is requested, so the next tap fetches the types
        // again.
        typeClick = false;
    }
}
