/*
 * Lists TResLaw records using the same row layout as the laws sort list, showing each record's
 * title with the row icon hidden. LawsListVH gets its icon and title fields from ButterKnife.bind,
 * which goes through the matching view binder. onBindViewHolder attaches a click handler that
 * forwards the view and position to the OnItemClickListener set through setmListener. The listener
 * is checked at click time, so it can be set at any point.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TResLaw;
import com.selverio.sunshinepolice.listener.OnItemClickListener;

import java.util.List;

public class LawsListAdapter extends RecyclerView.Adapter<LawsListAdapter.LawsListVH> {

    private Context mContext;
    private List<TResLaw> data;

    public LawsListAdapter(Context mContext, List<TResLaw> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public LawsListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LawsListVH(LayoutInflater.from(mContext).inflate(R.layout.item_laws_regulation_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(LawsListVH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(v,position);
                }
            }
        });
        // The icon is hidden on every bind, so any recycled holder in this list always shows it
        // hidden.
        holder.icon.setVisibility(View.GONE);
        TResLaw resLaw = data.get(position);
        holder.sortNameTextView.setText(resLaw.getLawTitle());
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so the list given to the constructor must not be null.
        return data.size();
    }

    public static class LawsListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.sortNameTextView)
        TextView sortNameTextView;

        public LawsListVH(View itemView) {
            super(itemView);
            // Fills icon and sortNameTextView from the inflated row, and fails here if either id
            // is missing from the layout.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * May stay null; clicks are then ignored because the handler checks it before calling.
     */
    private OnItemClickListener mListener;

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
