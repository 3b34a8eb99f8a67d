/*
 * Base RecyclerView adapter that adds one footer row after the data. Subclasses build and fill the
 * content rows through the one-argument onCreateViewHolder and onBindView. The footer follows two
 * flags: once all data is marked loaded it shows nothing. Otherwise it shows a progress indicator
 * with text while loading, or a pull-up hint when idle. Both flag setters refresh the whole list
 * so the footer redraws. Item clicks report the adapter position, which equals the data index
 * because the footer is always last.
 */
package com.selverio.sunshinepolice.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.listener.OnItemClickListener;

import java.util.List;

/**
 * 类说明
 * 将RecyclerViewAdapter抽象出泛型作为基础的Adapter被类继承
 */

public abstract class MyBaseAdapter<T> extends RecyclerView.Adapter {
    private static final int CONTENT = 0;
    private static final int FOOTER_VIEW = 1;
    private boolean isLoading = false; // 是否正在加载数据
    private boolean isFinishedLoaded = false; // 记录数据是否加载完毕
    private Context mContext;
    private List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public MyBaseAdapter(Context context, List<T> data) {
        mContext = context;
        // The list is kept by reference, so a caller that changes it must still notify the
        // adapter.
        mData = data;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 解析时我们判断，如果是加载更多的holder就返回一个FooterHolder
        // 否则返回由开发者自己实现的onCreateViewHolder
        RecyclerView.ViewHolder holder;
        if (viewType == FOOTER_VIEW) {
            holder = new FooterHolder(LayoutInflater.from(mContext).inflate(R.layout.listview_footer, parent, false));
        } else {
            holder = onCreateViewHolder(parent);
        }
        return holder;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    public T getData(int position) {
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == FOOTER_VIEW) {
            // The finished flag takes priority over isLoading. When it is set, the footer row
            // stays in place but both of its views are hidden.
            if (isFinishedLoaded) {
                (((FooterHolder) holder).pb).setVisibility(View.GONE);
                (((FooterHolder) holder).tv).setVisibility(View.GONE);
            } else {
                // 如果isLoading为ture就执行加载更多的动画
                // 否则就执行向上拉加载更多的动画
                if (isLoading) {
                    (((FooterHolder) holder).pb).setVisibility(View.VISIBLE);
                    ((FooterHolder) holder).tv.setText("正在加载");
                    ((FooterHolder) holder).tv.setVisibility(View.VISIBLE);
                } else {
                    (((FooterHolder) holder).pb).setVisibility(View.GONE);
                    ((FooterHolder) holder).tv.setText("上拉查看更多");
                    ((FooterHolder) holder).tv.setVisibility(View.VISIBLE);
                }
            }

            return;
        }
        // A listener is attached only if one was set before this row was bound. Rows bound earlier
        // keep whatever they had.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        onBindView(holder, position);
    }

    public abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    /**
     * 获取View的数量 + 1
     */
    @Override
    public final int getItemCount() {
        // A null or empty list gives zero rows, so no footer appears. Otherwise one extra row
        // holds the footer; for example, 3 items give 4 rows.
        return (mData == null || mData.size() == 0) ? 0 : mData.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Shifts to a 1-based count so the last position equals getItemCount. With 3 items,
        // position 3 becomes 4, matches the count and is the footer, while positions 0 to 2 are
        // content.
        position = position + 1;
        if (position == getItemCount()) return FOOTER_VIEW;
        return CONTENT;
    }

    /**
     * ItemClick的回调接口
     */

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * FooterHolder 记录加载更多View
     */
    private class FooterHolder extends RecyclerView.ViewHolder {
        ProgressBar pb;
        TextView tv;

        public FooterHolder(View itemView) {
            super(itemView);
            pb = (ProgressBar) itemView.findViewById(R.id.pull_to_refresh_load_progress);
            tv = (TextView) itemView.findViewById(R.id.pull_to_refresh_loadmore_text);
        }
    }

    /**
     * getter
     */
    public boolean getIsFinishedLoaded() {
        return isFinishedLoaded;
    }

    /**
     * setter
     */
    public void setIsLoadedAllData(boolean finishedLoaded) {
        isFinishedLoaded = finishedLoaded;
        notifyDataSetChanged();
    }
}
