/*
 * Builds the rows of a spinner or list from a list of area beans, showing each item's org name in
 * a 12-size label. The constructor's int decides how items are cast: 1 reads them as CityInfo,
 * anything else as CityInfo.CountyResultBean. getView reuses a recycled row by reading the
 * MyAreaVH stored in its tag, so each label is looked up only once per inflated row.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.CityInfo;

import java.util.List;

public class MyAreaAdapter<T> extends BaseAdapter {

    private Context mContext;
    public List<T> dataArray;
    /**
     * Must match the list's element type: 1 for CityInfo items, any other value for
     * CountyResultBean items, or getView throws ClassCastException.
     */
    private int falg;
    public MyAreaAdapter(Context context, List<T> data, int f) {
        this.mContext = context;
        this.dataArray = data;
        this.falg = f;
    }

    @Override
    public int getCount() {
        return dataArray.size();
    }

    @Override
    public Object getItem(int position) {
        return dataArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyAreaVH myAreaVH;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spinner_item_layout, null);
            myAreaVH = new MyAreaVH(convertView);
            convertView.setTag(myAreaVH);
        } else {
            myAreaVH = (MyAreaVH) convertView.getTag();
        }

        // On an empty list getCount is 0, so this check only guards against the list being emptied
        // between count and bind.
        if (!dataArray.isEmpty()) {
            if (falg == 1) {
                CityInfo cityInfo = (CityInfo) dataArray.get(position);
                myAreaVH.title.setText(cityInfo.getOrgName());
            } else {
                CityInfo.CountyResultBean countyResultBean = (CityInfo.CountyResultBean) dataArray.get(position);
                myAreaVH.title.setText(countyResultBean.getOrgName());
            }
        }
        return convertView;
    }

    public static class MyAreaVH {
        private TextView title;

        public MyAreaVH(View view) {
            title = (TextView) view.findViewById(R.id.spinner_item_label);
            // The 12 is applied once per inflated row, so recycled rows keep it.
            title.setTextSize(12);
        }
    }
}
