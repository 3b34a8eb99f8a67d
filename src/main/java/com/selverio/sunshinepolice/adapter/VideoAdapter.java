/*
 * Shows video items in a list, one row each, displaying only the video's source file name. getView
 * reuses a recycled row through the VideoVH in its tag, and the holder looks up its image and text
 * views once per inflated row.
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
import com.selverio.sunshinepolice.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * The empty list keeps getCount at 0 when the one-argument constructor is used; the
     * two-argument one replaces it with the caller's list.
     */
    private List<VideoBean.VideoItemBean> data = new ArrayList<>();

    public VideoAdapter(Context context) {
        this.mcontext = context;
    }

    public VideoAdapter(Context context, List<VideoBean.VideoItemBean> list) {
        this.mcontext = context;
        data = list;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId 0 for every row, so row data comes only from the
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoVH videoVH = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_video, null);
            videoVH = new VideoVH(convertView);
            convertView.setTag(videoVH);
        } else {
            videoVH = (VideoVH) convertView.getTag();
        }

        // Only the title is set; the holder's image view is looked up but not filled here.
        if (!data.isEmpty()) {
            VideoBean.VideoItemBean itemBean = (VideoBean.VideoItemBean) data.get(position);
            videoVH.textView.setText(itemBean.getVideoFileSourceName());
        }
        return convertView;
    }


    public static class VideoVH {
        private ImageView imageView;
        private TextView textView;

        public VideoVH(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_video);
            textView = (TextView) view.findViewById(R.id.tv_video_title);
        }
    }
}
