/*
 * Shows a fixed menu of seven public query entries, each a title with an icon, in a list or grid.
 * Titles and icons come from two parallel arrays held in the adapter, and getView reuses recycled
 * rows through a ViewHolder kept in the view tag. ButterKnife fills the holder's two views.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;

public class PublicQueryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Index i of this array pairs with index i of imgsRes; both hold seven entries and getCount
     * follows this one.
     */
    private String[] arrTitles = {"法律法规查询","行政处罚决定书查询","行政复议决定书查询","国家赔偿决定书查询","刑事复核复议决定书查询","接处警查询","案件信息查询"};
    /**
     * Must stay at least as long as arrTitles, or getView throws ArrayIndexOutOfBoundsException
     * for the last rows.
     */
    private int[] imgsRes = {R.drawable.query_memo,R.drawable.query_notepad,R.drawable.query_notepad,R.drawable.query_notepad,R.drawable.query_notepad,R.drawable.query_search,R.drawable.query_binder};
    public PublicQueryAdapter(Context context,String[] titlesArr,int[] iconsRes) {
        mContext = context;
    }
    public PublicQueryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return arrTitles.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId 0 for every row, so row data is read only from the
        // arrays.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; otherwise the holder
            // from the tag is reused.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_public_query, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both views are set on every call, so a recycled row never keeps old text or an old icon.
        viewHolder.tv_title.setText(arrTitles[position]);
        viewHolder.iv_icon.setImageResource(imgsRes[position]);


        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_content)
        TextView tv_title;

        public ViewHolder(View view) {
            ButterKnife.bind(this , view);
        }
    }
}
