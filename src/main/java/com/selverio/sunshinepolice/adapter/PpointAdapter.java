/*
 * Shows station locations in a RecyclerView with a 1-based number, name, address, phone and
 * distance per row. Only the first row shows the tv_biaoji marker. VH fields are filled through
 * ButterKnife by the matching ViewBinder. A click listener, when set before binding, gets the row
 * view and its position.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TStationLocation;
import com.selverio.sunshinepolice.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class PpointAdapter extends RecyclerView.Adapter<PpointAdapter.VH> {
    /**
     * The empty list is replaced by the constructor's list, which the adapter uses as given;
     * changes to it show only after the caller notifies the adapter.
     */
    private List<TStationLocation> data = new ArrayList<>();
    private Context mContext;
    public PpointAdapter(Context context, ArrayList<TStationLocation> data) {
        this.data = data;
        this.mContext = context;
    }
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listview_ppoint, parent, false);
        VH vh = new VH(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Visibility is set on both branches because holders are recycled; a row that once was row
        // 0 would otherwise keep the marker.
        if (position == 0) {
            holder.tv_biaoji.setVisibility(View.VISIBLE);
        } else {
            holder.tv_biaoji.setVisibility(View.GONE);
        }
        if (!data.isEmpty()) {
            TStationLocation location = data.get(position);
            holder.tv_name.setText(location.getName());
            // Rows are numbered from 1, for example position 0 shows "1".
            int index = position + 1;
            holder.tv_address.setText("地址：" + location.getAddress());
            // A null telephone shows "无" after the prefix.
            holder.tv_phonenum.setText("电话：" +(location.getTelephone() == null ? "无" : location.getTelephone()));
            holder.tv_number.setText(String.valueOf(index));
            // The raw distance is multiplied by 0.001, for example 1234 becomes 1.234, then passed
            // with 1 to MathUtil.subFloatByDot and shown with "km".
            holder.tv_diatance.setText(MathUtil.subFloatByDot(Double.valueOf(location.getDistance()) * 0.001, 1) + "km");
        }
        final View itemView = holder.itemView;
        // The click handler is attached only while binding, so rows bound before
        // setOnItemClickListener get no handler until they are bound again.
        if (onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, so it can be stale if items
                    // move without a rebind.
                    onItemClickListener.OnItemClick(itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_point_num)
        TextView tv_number;
        @BindView(R.id.tv_point_name)
        TextView tv_name;
        @BindView(R.id.tv_point_distance)
        TextView tv_diatance;
        @BindView(R.id.tv_point_addr)
        TextView tv_address;
        @BindView(R.id.tv_point_phonenum)
        TextView tv_phonenum;
        @BindView(R.id.tv_point_bj)
        TextView tv_biaoji;
        @BindView(R.id.ll_title)
        LinearLayout layout;
        public VH(View itemView) {
            super(itemView);
            // Fills the annotated fields through PpointAdapter$VH$$ViewBinder; the unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
