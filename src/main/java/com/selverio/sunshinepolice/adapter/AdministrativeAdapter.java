/*
 * Displays a list of DocumentItemBean records in a RecyclerView, one row per list element, each
 * showing the record's title, organization name and release time. onCreateViewHolder inflates the
 * row layout, and MyViewHolder looks up the three text views once per row. onBindViewHolder fills
 * those views for a position and, if a click listener is registered at that moment, attaches a
 * handler that reports the row view and its position. The constructor keeps the caller's list
 * itself, so a caller that changes it must call reloadData to refresh the rows.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.DocumentItemBean;

import java.util.List;

public class AdministrativeAdapter extends RecyclerView.Adapter<AdministrativeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list reference is stored as given, and getItemCount and onBindViewHolder read
     * it directly, so it must not be null.
     */
    private List<DocumentItemBean> data;

    public AdministrativeAdapter(Context mContext, List<DocumentItemBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_administrative, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DocumentItemBean model = data.get(position);
        holder.name.setText(model.getDocDataTitle());
        holder.unitName.setText(model.getOrgName());
        holder.pubTime.setText(model.getDocReleaseTime());

        // A click handler is attached only if a listener is already set at bind time, so rows
        // bound before setAdministrativeItemClickListearn is called get no handler until they are
        // bound again, for example after reloadData.
        if (administrativeItemClickListearn != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    administrativeItemClickListearn.itemClick(holder.itemView,position);
                }
            });
        }

    }


    /**
     * Rebinds every visible row, which also attaches a listener that was set after those rows were
     * first bound.
     */
    public void reloadData() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,pubTime,unitName;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.NameTextView);
            pubTime = itemView.findViewById(R.id.pubTimeTextView);
            unitName = itemView.findViewById(R.id.unitNameTextView);
        }
    }

    /**
     * Receives row clicks; while it is null, rows are bound without any click handler.
     */
    private AdministrativeItemClickListearn administrativeItemClickListearn;
    public void setAdministrativeItemClickListearn(AdministrativeItemClickListearn administrativeItemClickListearn) {
        this.administrativeItemClickListearn = administrativeItemClickListearn;
    }

    public interface AdministrativeItemClickListearn{
        void itemClick(View v,int position);
    }
}
