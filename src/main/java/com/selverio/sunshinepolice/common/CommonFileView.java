/*
 * A LinearLayout that adds one child row for each attachment in the list given to its constructor.
 * Each row is inflated from the public-file row layout and added in list order.
 */
package com.selverio.sunshinepolice.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TRecPublicAttach;

import java.util.List;

public class CommonFileView extends LinearLayout {
    private Context mContext;
    private List<TRecPublicAttach> data;

    public CommonFileView(Context context, List<TRecPublicAttach> data) {
        super(context);
        mContext=context;
        this.data=data;
        initView();
    }

    private void initView(){
        // The row count follows data.size(). A null list throws here, and an empty one leaves the
        // layout with no children.
        for (int i = 0; i <data.size() ; i++) {
            // Inflating with a null parent means the row's root layout attributes are not applied;
            // addView gives the row default layout params instead.
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_public_file,null);
            new FileView(view);
            addView(view);
        }
    }

    public class FileView{
        @BindView(R.id.iv_icon_file)
        ImageView ivIconFile;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        public FileView(View view){


        }
    }
}
