/*
 * Shows a list of LawsAndRegulations.Laws entries as rows, each displaying the entry's column
 * content text. onCreateViewHolder inflates the sort-row layout, MyViewHolder finds the text view
 * and icon, and onBindViewHolder sets the text and always attaches a click handler. That handler
 * forwards the clicked view and the bound position to the OnItemClickListener if one is set when
 * the click happens. A null list is treated as empty.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.LawsAndRegulations;
import com.selverio.sunshinepolice.listener.OnItemClickListener;

import java.util.ArrayList;

public class LawsAndRegulationSortAdapter extends RecyclerView.Adapter<LawsAndRegulationSortAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<LawsAndRegulations.Laws> mData;
    private boolean hideIcon = false;

    public LawsAndRegulationSortAdapter(Context mContext, ArrayList<LawsAndRegulations.Laws> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_laws_regulation_sort,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        LawsAndRegulations.Laws laws = mData.get(position);
        holder.textView.setText(laws.getLawColumnContent());
        // The listener is looked up on each click rather than at bind time, so
        // setOnItemClickListener can be called before or after rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onItemClick(v, position);
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both ids come from item_laws_regulation_sort, the same layout that LawsListAdapter
            // inflates for its rows.
            textView = (TextView) itemView.findViewById(R.id.sortNameTextView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before its data exists;
        // onBindViewHolder is then never called.
        return mData == null ? 0 : mData.size();
    }

    public void setHideIcon(boolean flag){
        this.hideIcon = flag;
    }
}
