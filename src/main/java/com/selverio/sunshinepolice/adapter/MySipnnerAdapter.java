/*
 * Builds spinner rows that show each item's org name, reading items as CityBean.CityOrCountry when
 * the constructor's flag is 0 and as CountyBean otherwise. getView inflates a fresh row on every
 * call and ignores convertView. The textView field is shared across calls and holds only the label
 * of the most recent row.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.CityBean;
import com.selverio.sunshinepolice.bean.CountyBean;

import java.util.List;

public class MySipnnerAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> dataArr;
    /**
     * 0 selects CityBean.CityOrCountry, any other value CountyBean; a list of the other type makes
     * getView throw ClassCastException.
     */
    private int flag;
    private TextView textView;
    public MySipnnerAdapter(Context context, List<T> data, int f) {
        mContext = context;
        dataArr = data;
        flag = f;
    }

    @Override
    public int getCount() {
        // Both branches give the same result: an empty list has size 0.
        return dataArr.isEmpty() ? 0 : dataArr.size();
    }

    @Override
    public Object getItem(int position) {
        return dataArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, for example row 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call costs a new inflation.
        View view = LayoutInflater.from(mContext).inflate(R.layout.spinner_item_layout, null);
        if (view != null) {
            // The label is stored in a field, not a local, so it is overwritten by each later
            // getView call.
            textView = (TextView) view.findViewById(R.id.spinner_item_label);
        }

        if (!dataArr.isEmpty()) {
            if (flag == 0) {
                CityBean.CityOrCountry cityOrCountry = (CityBean.CityOrCountry) dataArr.get(position);
                textView.setText(cityOrCountry.getOrgName());
            } else {
                CountyBean countyBean = (CountyBean) dataArr.get(position);
                textView.setText(countyBean.getOrgName());
            }
        }
        return view;
    }



}
