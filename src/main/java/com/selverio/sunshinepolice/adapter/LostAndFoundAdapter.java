/*
 * Shows lost-and-found entries (TRecBooty) as rows with three labelled lines: item name, loss
 * place and registration time. The click listener is passed to each GoogsViewHolder when it is
 * created, and the holder is itself the row's click handler, reporting the view and
 * getAdapterPosition. Holders keep the listener they were given at creation, so
 * setOnItemClickListener affects only holders created after it is called.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TRecBooty;

import java.util.ArrayList;
import java.util.List;

public class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.GoogsViewHolder> {
    /**
     * The empty-list initializer is replaced by the constructor argument, so getItemCount reads
     * the caller's list.
     */
    private List<TRecBooty> data = new ArrayList<>();
    private Context mContext;

    public LostAndFoundAdapter(Context context, List<TRecBooty> data) {
        this.data = data;
        this.mContext = context;
    }

    /**
     * Read only in onCreateViewHolder, which copies it into each new holder.
     */
    private GoodsOnItemClickListener onItemClickListener;

    public void setOnItemClickListener(GoodsOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoogsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_goods, parent, false);
        return new GoogsViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(GoogsViewHolder holder, int position) {
        TRecBooty goodInfo = data.get(position);
        // Only the loss place has a null fallback; a null name or time is concatenated as the text
        // "null".
        holder.tv_goods_name.setText("物品名称：" + goodInfo.getBootyName());
        // A null loss place shows 无 ("none") after the label instead of "null".
        holder.tv_goods_lostAddr.setText("遗失地点：" + (goodInfo.getLosePlace() == null ? "无" : goodInfo.getLosePlace()));
        holder.tv_goods_date.setText("登记时间：" + goodInfo.getBootyCreateTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class GoogsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private GoodsOnItemClickListener mlistener;

        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_lostAddr)
        TextView tv_goods_lostAddr;
        @BindView(R.id.tv_goods_date)
        TextView tv_goods_date;

        public GoogsViewHolder(View view, GoodsOnItemClickListener onItemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mlistener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at click time, so it stays correct after
            // items shift without a rebind; it is RecyclerView.NO_POSITION (-1) while the adapter
            // is updating.
            mlistener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Called with the clicked row view and its current adapter position.
     */
    public interface GoodsOnItemClickListener {
        void onItemClick(View v, int position);
    }
}
