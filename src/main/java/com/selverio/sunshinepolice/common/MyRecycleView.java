/*
 * Paged list view that combines a SmartRefreshLayout, a vertical RecyclerView and an overlay for
 * empty and error states. Pull-to-refresh resets pageIndex to 1 and clears dataArray; load-more
 * increments pageIndex. Both then call the MyRefreshLoadMoreListearn, which can read the page
 * number from the public pageIndex. addData appends the rows it receives, ends the refresh or load
 * animation, switches between the normal and empty overlays, and stops load-more once the total is
 * reached. The adapter passed to setAdapter is tied to dataArray only through the
 * notifyDataSetChanged call in addData.
 */
package com.selverio.sunshinepolice.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecycleView<T> extends LinearLayout implements OnRefreshLoadMoreListener {
    private Context mContext;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout mStatusLinerLayout, mDataLinearLayout;
    private View mNoNetworkView, mNodataView;

    /**
     * Public, and appended to by addData, so an adapter can render this same list.
     */
    public List<T> dataArray = new ArrayList<>();
    public int pageIndex = 1;
    /**
     * Only stored here and returned by getPageSize; nothing in this class uses it for paging.
     */
    private String pageSize = "10";
    private int totalCount;
    private MyRefreshLoadMoreListearn refreshLoadMoreListearn;

    public MyRecycleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_recycleview, this);
        mRecyclerView = view.findViewById(R.id.recyclerview_custom);
        mSmartRefreshLayout = view.findViewById(R.id.refreshlayout_custom);
        mDataLinearLayout = view.findViewById(R.id.ll_data_cunstom);
        mStatusLinerLayout = view.findViewById(R.id.ll_status_custom);
        mNodataView = view.findViewById(R.id.layout_nodata_custom);
        mNoNetworkView = view.findViewById(R.id.layout_error_custom);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        mRecyclerView.setAdapter(adapter);

    }

    public void requestData() {

    }

    /**
     * setAdapter must have been called first, because the adapter is notified at the end without a
     * null check.
     */
    public void addData(List<T> rows, int total) {
        // Any overlay is hidden first. changePageStatus shows EMPTY or ERROR only while the
        // overlay is hidden, so this reset lets the empty check below take effect.
        changePageStatus(PageStatus.NORMAL);
        // Clears the no-more-data flag left by an earlier page; the total check below can set it
        // again.
        mSmartRefreshLayout.setNoMoreData(false);
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        dataArray.addAll(rows);
        // This checks the whole list, not only rows, so an empty later page keeps the existing
        // rows on screen.
        if (dataArray.size() == 0) {
            changePageStatus(PageStatus.EMPTY);
        }
        // total 0 never marks the end. With total 25 and pages of 10, the third page brings the
        // size to 25 and loading stops, as it does if the size passes total.
        if (total != 0 && dataArray.size() >= total) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the rows and starts again from page 1. The adapter is not notified.
     */
    public void clearData() {
        dataArray.clear();
        pageIndex = 1;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mSmartRefreshLayout.setEnableRefresh(enableRefresh);
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageIndex is incremented before the listener runs, so the listener sees the number of
        // the page to load; after the first page it is 2. The listener is called without a null
        // check, so setRefreshLoadMoreListearn must be called before the user can pull.
        pageIndex++;
        refreshLoadMoreListearn.onLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageIndex = 1;
        // The rows are cleared here, but the adapter is notified only when addData runs next.
        dataArray.clear();
        mSmartRefreshLayout.setNoMoreData(false);
        refreshLoadMoreListearn.onRefresh();
    }

    public void changePageStatus(PageStatus status) {
        switch (status) {
            case EMPTY:
                // Acts only while the overlay is hidden. If the error overlay is already showing,
                // switching to EMPTY changes nothing until NORMAL hides it.
                if (mStatusLinerLayout.getVisibility() == View.GONE) {
                    mStatusLinerLayout.setVisibility(View.VISIBLE);
                    mNoNetworkView.setVisibility(View.GONE);
                    mNodataView.setVisibility(View.VISIBLE);
                    mNodataView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (refreshLoadMoreListearn != null) {
                                // A tap calls the listener's onRefresh directly, not this view's
                                // onRefresh, so pageIndex and dataArray keep their current values.
                                refreshLoadMoreListearn.onRefresh();
                            }
                        }
                    });
                }
                break;
            case NORMAL:
                if (mStatusLinerLayout.getVisibility() == View.VISIBLE) {
                    mStatusLinerLayout.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                if (mStatusLinerLayout.getVisibility() == View.GONE) {
                    mStatusLinerLayout.setVisibility(View.VISIBLE);
                    mNoNetworkView.setVisibility(View.VISIBLE);
                    mNodataView.setVisibility(View.GONE);
                    mNoNetworkView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (refreshLoadMoreListearn != null) {
                                refreshLoadMoreListearn.onRefresh();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public void showErrorView() {
        changePageStatus(PageStatus.ERROR);
    }
    public void showEmptyView(){
        changePageStatus(PageStatus.EMPTY);
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setRefreshLoadMoreListearn(MyRefreshLoadMoreListearn refreshLoadMoreListearn) {
        this.refreshLoadMoreListearn = refreshLoadMoreListearn;
    }

    public interface MyRefreshLoadMoreListearn {
        void onLoadMore();

        void onRefresh();
    }
}
