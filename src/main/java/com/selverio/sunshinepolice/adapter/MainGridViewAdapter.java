/*
 * Fills the home page grid: each cell shows the title and the icon at the same index of two
 * parallel lists, and recycled cells are reused.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;

import java.util.List;

/**
 * 首页九宫格：标题和图标
 */
public class MainGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> titles;
    private List<Integer> icons;

    /**
     * icons holds drawable resource ids; the cell count follows titles, so icons must be at least
     * as long.
     */
    public MainGridViewAdapter(Context context, List<String> titles, List<Integer> icons) {
        mContext = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the lists carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh cell is inflated, and a recycled one is rebound below; passing parent with
        // false gives correct layout params without attaching the cell, because the grid attaches
        // it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_grid_title)).setText(titles.get(position));
        ((ImageView) convertView.findViewById(R.id.iv_grid_icon)).setImageResource(icons.get(position));
        return convertView;
    }
}
