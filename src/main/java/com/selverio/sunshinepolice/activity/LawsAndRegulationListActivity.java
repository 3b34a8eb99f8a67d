/*
 * Lists the laws and regulations of one column and lets the user search them by title. init reads
 * the column id and title from the intent, creates the loading dialog and attaches the adapter
 * over mData. initData posts one request for the whole list and refills mData from the reply.
 * doSearch installs the keyboard search action that reruns initData. isDoSearch is set by a search
 * and cleared by the retry clicks, and it decides whether an empty result shows the empty layout
 * or only a toast.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.LawsListAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.base.LawsSingleListBean;
import com.selverio.sunshinepolice.bean.TResLaw;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.listener.OnItemClickListener;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.DividerItemDecoration;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LawsAndRegulationListActivity extends BaseSecondActivity {
    @BindView(R.id.common_searchbar)
    EditText searchEditText;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    /**
     * Refilled in place on each successful reply; item clicks look up records in it by position.
     */
    private ArrayList<TResLaw> mData = new ArrayList<>();
    private LoadingDialog dialog;
    private LawsListAdapter adapter;
    private String keyword = "";//搜索词
    /**
     * True after a keyboard search: an empty reply then keeps the list showing and toasts instead
     * of switching to the empty layout.
     */
    private boolean isDoSearch = false;//是否执行了搜索动作
    private String lawId;//法律法规栏目ID
    private String lawTitle;//对应法律法规栏目的title，标题栏显示
    @BindView(R.id.noNetWork)
    RelativeLayout noNetWork;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_laws_regulation_list);
        ButterKnife.bind(this);
        // init must run first, because initData uses the dialog, adapter and lawId it sets up.
        init();
        initData();
        // Only registers the keyboard listener; no request is sent here.
        doSearch();
    }

    /**
     * 搜索功能
     */
    private void doSearch() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the keyboard handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索动作
                    isDoSearch = true;
                    searchEditText.clearFocus();
                    hideSoftInputView();
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Each load first returns the page to the normal state, so an empty or error layout from
        // an earlier request does not linger.
        changePageState(PageState.NORMAL);
        dialog.show();
        String URL = "https://api.example/api/ssp/api/v1/rest/pub/usermanage/getLawlistpage";
        RequestParam param = new RequestParam(URL);
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("lawColumnId", lawId);
        // The title filter is read from the box at send time, so any later initData call,
        // including a retry, filters by whatever text is then in the box.
        param.addStringParam("lawTitle", searchEditText.getText().toString().trim());//搜索的关键词
        param.addStringParam("pageIndex", "1");
        // pageIndex 1 with pageSize 2000 asks for the list in a single page; no further pages are
        // requested.
        param.addStringParam("pageSize", "2000");
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                LawsSingleListBean bean = JSON.parseObject(result, LawsSingleListBean.class);
                // Only code "200" counts as success; any other code shows the empty layout and
                // leaves mData as it was.
                if (bean.getCode().equals("200")) {
                    List<TResLaw> datas = bean.getData().getListData();
                    mData.clear();
                    mData.addAll(datas);
                    // Example: an initial load with 0 rows and isDoSearch false shows the empty
                    // layout, while a search with 0 rows keeps the normal state with an empty list
                    // and a toast.
                    adapter.notifyDataSetChanged();
                    //加载空数据布局
                    if (mData.size() == 0 && !isDoSearch) {
                        changePageState(PageState.EMPTY);
                    } else if (mData.size() == 0 && isDoSearch) {
                        ToastUtils.showShort(LawsAndRegulationListActivity.this, "没有找到您要的数据");
                    }
                } else {
                    changePageState(PageState.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the list is emptied as well, unlike the non-200 branch.
                mData.clear();
                adapter.notifyDataSetChanged();
                changePageState(PageState.EMPTY);//加载空数据布局
            }

            @Override
            public void onNoNetwork() {
                // Without network, the rows already in mData stay and the error layout is shown.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                //加载错误布局
                changePageState(PageState.ERROR);
            }
        });
    }

    private void init() {
        dialog = new LoadingDialog(mContext);
        lawTitle = getIntent().getStringExtra("title");
        lawId = getIntent().getStringExtra("lawsRegulationID");
        initTitleBar(true, true, lawTitle);
        adapter = new LawsListAdapter(mContext, mData);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setmListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //执行item点击事件
                TResLaw law = mData.get(position);
                // The tapped TResLaw record itself goes out under the key webViewURL, with the
                // column title as "title".
                Intent intent = new Intent(mContext,LawsDetailActivity.class);
                intent.putExtra("title",lawTitle);
                intent.putExtra("webViewURL",law);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.noData)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.noData:
                // With text in the box the search is sent again.
                if (!TextUtils.isEmpty(searchEditText.getText())) {
                    // doSearch only registers the keyboard listener again; initData sends the
                    // request, and isDoSearch keeps its previous value.
                    doSearch();
                    initData();
                } else {
                    // With an empty box this is a plain reload, so the flag is cleared and an
                    // empty reply shows the empty layout again.
                    isDoSearch = false;
                    initData();//获取数据
                }
                break;
        }
    }

    @OnClick(R.id.noNetWork)
    public void onClick() {
        // A no-network retry always clears the search flag, though initData still applies any text
        // left in the box as the title filter.
        isDoSearch = false;
        initData();
    }
}
