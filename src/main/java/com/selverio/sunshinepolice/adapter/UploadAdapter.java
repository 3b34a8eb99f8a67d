/*
 * Lists files chosen for upload as RecyclerView rows, each with a thumbnail, progress views and
 * start and delete buttons. The adapter holds only file paths; deleting, pausing and progress
 * display are handed to an outside UploadListener, which gets each holder as it is bound.
 * removeData takes a row out of the list and refreshes the view.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;

import java.util.ArrayList;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.UploadVH> {
    /**
     * Holds file paths; the two-argument constructor replaces this with the caller's list, which
     * is then used as given.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    private Context mContext;
    private UploadListener uploadListener;

    public UploadAdapter(Context context) {
        this.mContext = context;
    }

    public UploadAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        selectList = list;
    }

    @Override
    public UploadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload, parent, false);
        UploadVH vh = new UploadVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(UploadVH holder, final int position) {
        String localMedia = selectList.get(position);
        // decodeFile returns null for a file it cannot decode as an image, for example a video,
        // and that case shows the ic_video_play icon.
        Bitmap bitmap = BitmapFactory.decodeFile(localMedia);
        if (bitmap == null) {
            holder.ivUploadIcon.setImageResource(R.drawable.ic_video_play);
        } else {
            holder.ivUploadIcon.setImageBitmap(bitmap);
        }

        // Both handlers capture the bind-time position, which is why removeData also refreshes all
        // rows.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener != null) {
                    uploadListener.deleteClick(position);
                }
            }
        });

        holder.btnUploadStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener != null) {
                    uploadListener.pauseClick(view, position);
                }
            }
        });

        // Lets the listener fill the progress views for this row; with no listener set they keep
        // whatever the holder last showed.
        if (uploadListener != null) {
            uploadListener.uploadProgress(holder, position);
        }
    }

    public void upDataProgress(double progress) {


    }

    @Override
    public int getItemCount() {
        return selectList.size();
    }


    public void removeData(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list before any
        // notification.
        selectList.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds every row so the positions captured by the click handlers match
        // the shortened list.
        notifyDataSetChanged();
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public static class UploadVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_icon)
        ImageView ivUploadIcon;
        @BindView(R.id.tv_upload_title)
        public TextView tvUploadTitle;
        @BindView(R.id.pb_upload)
        public ProgressBar pbUpload;
        @BindView(R.id.tv_progress)
        public TextView tvProgress;
        @BindView(R.id.btn_upload_start)
        Button btnUploadStart;
        @BindView(R.id.ib_delete)
        ImageButton btnDelete;

        public UploadVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the bar directly on a holder given by the caller, for example one received in
     * uploadProgress.
     */
    public void setProgressUpload(UploadVH vh, int progress) {
        vh.pbUpload.setProgress(progress);
    }

    public interface UploadListener {
        void deleteClick(int position);

        void pauseClick(View v, int position);

        void uploadProgress(UploadVH vh, int position);
    }
}
