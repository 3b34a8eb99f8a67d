/*
 * Shows a searchable list of law categories. The screen posts the search bar's text to a remote
 * list endpoint and fills a recycler view from the reply, and tapping an entry opens the law list
 * for that category. The list mData is shared with the adapter, so every refresh clears and
 * refills it in place and then notifies the adapter. The loading dialog, the page state and the
 * isDoSearch flag decide what an empty or failed reply shows. The first load runs from onCreate;
 * later loads come from the keyboard's search action or the base class's reload hook.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.LawsAndRegulationSortAdapter;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.LawsAndRegulations;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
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

/**
 * 法律法规汇编界面
 */
public class LawsAndRegulationsActivity extends BaseSecondActivity implements BaseSecondActivity.ReloadInterface {

    @BindView(R.id.common_searchbar)
    ContainsEmojiEditText commonSearchbar;
    @BindString(R.string.legal_lawsandregulationsd)
    String title;
    private LawsAndRegulationSortAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mContext;
    /**
     * This is the same list instance the adapter renders, so replacing it with a new list would
     * leave the adapter showing the old one.
     */
    private ArrayList<LawsAndRegulations.Laws> mData = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * Set when the user first submits a search and never reset. After that, an empty reply clears
     * the list and shows a toast instead of switching to the empty page.
     */
    private boolean isDoSearch = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_laws_regulations);
        // Binding must come before init(), which uses recyclerView, title and, through initData(),
        // commonSearchbar.
        ButterKnife.bind(this);
        init();
        initData();
        doSearch();
    }

    private void init() {
        initTitleBar(true, true, title);
        dialog = new LoadingDialog(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        adapter = new LawsAndRegulationSortAdapter(mContext, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped entry's column id and content are passed on as the lawsRegulationID
                // and title extras.
                String id = mData.get(position).getLawColumnId();
                Intent intent = new Intent(mContext, LawsAndRegulationListActivity.class);
                intent.putExtra("lawsRegulationID", id);
                intent.putExtra("title",mData.get(position).getLawColumnContent());
                startActivity(intent);
            }
        });
        setReloadInterface(this);
    }


    private void initData() {
        dialog.show();
        // Resets the page to NORMAL before each request so that an earlier EMPTY or ERROR state
        // does not hide the reloaded list.
        changePageState(PageState.NORMAL);
        String url = "https://api.lawservice.example/api/ssp/api/v1/rest/pub/usermanage/getLawColumnlistpage";
        RequestParam param = new RequestParam(url);
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id","2");
        // The current search-bar text is sent as is, so the first load and any reload use whatever
        // the bar holds at that moment.
        param.addStringParam("lawColumnContent",commonSearchbar.getText().toString());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                LawsAndRegulations object = JSON.parseObject(result, LawsAndRegulations.class);
                // Any code other than "200" is treated as no data and shows the empty page,
                // leaving mData unchanged.
                if(object.getCode().equals("200")) {
                    List<LawsAndRegulations.Laws> data = object.getData();
                    // Example: a search that matches nothing after results were shown clears the
                    // old rows and shows a toast. The same empty reply before any search shows the
                    // empty page instead.
                    if (data.isEmpty()) {
                        if (!isDoSearch){
                            changePageState(PageState.EMPTY);
                        } else {
                            mData.clear();
                            adapter.notifyDataSetChanged();
                            ToastUtils.showShort(LawsAndRegulationsActivity.this, "没有您想要的数据");
                        }
                    } else {
                        mData.clear();
                        mData.addAll(data);
                        adapter.notifyDataSetChanged();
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
                // A failed request shows the empty page, whereas onNoNetwork shows the error page.
                changePageState(PageState.EMPTY);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNoNetwork() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                changePageState(PageState.ERROR);
            }
        });
    }

    private void doSearch(){
        commonSearchbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean consume = false;
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    commonSearchbar.clearFocus();   //让搜索框失去焦点
                    initData();
                    hideSoftInputView(); //隐藏软件盘
                    isDoSearch = true;
                    consume = true;
                }
                return consume;
            }
        });
    }

    @Override
    public void reloadClickListener() {
        // Reload empties the list first so stale rows are not shown while the new request runs.
        mData.clear();
        adapter.notifyDataSetChanged();
        initData();
    }
}
