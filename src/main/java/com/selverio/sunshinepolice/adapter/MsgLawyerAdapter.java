/*
 * Feeds a RecyclerView with lawyer complaint messages, one row per TRecLawyerComplain in
 * dataArray. onCreateViewHolder inflates the row, and MsgLawyerVH gets its views through
 * ButterKnife. onBindViewHolder then fills title, content, case code and time, picks the read tag
 * and acceptance-status style, and rebuilds the attachment rows. Two optional callbacks are kept
 * in fields: readListener receives each bound item's read status and id, and itemAcceptButtonClick
 * receives taps on the status label with a position. A row only picks up the callbacks that are
 * set when it is bound.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TRecLawyerComplain;
import com.selverio.sunshinepolice.bean.TRecPublicAttach;
import com.selverio.sunshinepolice.listener.MessageItemReadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 律师代理消息适配器
 */

public class MsgLawyerAdapter extends RecyclerView.Adapter<MsgLawyerAdapter.MsgLawyerVH> {

    private Context mContext;

    /**
     * With the two-argument constructor this is the caller's own list object, so later changes the
     * caller makes show up after the RecyclerView is notified.
     */
    private List<TRecLawyerComplain> dataArray;

    /**
     * Starts with an empty list of its own.
     */
    public MsgLawyerAdapter(Context context) {
        this.mContext = context;
        this.dataArray = new ArrayList<>();
    }

    public MsgLawyerAdapter(Context mContext, List<TRecLawyerComplain> data) {
        this.mContext = mContext;
        this.dataArray = data;
    }

    @Override
    public MsgLawyerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_msg_lawyer, parent, false);
        return new MsgLawyerVH(view);
    }

    @Override
    public void onBindViewHolder(final MsgLawyerVH holder, final int position) {

        // If dataArray is empty, the method returns before the block at the end, so in that case
        // this is the only place the listener is attached.
        if (itemAcceptButtonClick != null) {
            holder.tvAccpet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemAcceptButtonClick.itemButtonClick(v, position);
                }
            });
        }

        // Guards the get below. getItemCount returns 0 for an empty list, so the RecyclerView
        // normally asks for no bind then.
        if (dataArray.isEmpty()) {
            return;
        }
        TRecLawyerComplain lawyerComplain = dataArray.get(position);
        holder.tvLawyerTitle.setText(lawyerComplain.getLcTitle());
        holder.tvTsnrContent.setText(lawyerComplain.getLcContent());
        holder.tvCaseCode.setText(lawyerComplain.getCaseCode());
        holder.tvLawyerTime.setText(lawyerComplain.getLcTime());
        // A read status of 0 shows the unread tag. Any other value, for example 1, shows the
        // ordinary case tag.
        if (lawyerComplain.getReadStatus() == 0) {
            holder.caseTag.setBackground(mContext.getResources().getDrawable(R.drawable.tag_no_read));
        } else {
            holder.caseTag.setBackground(mContext.getResources().getDrawable(R.drawable.icon_msg_casetag));
        }
        // Only results 0, 1 and 2 restyle tvAccpet. For any other value the label keeps the text,
        // color and background left by whichever item this recycled holder showed before.
        if (lawyerComplain.getLcAcceptResult() == 0) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status0, R.color.textcolor_gray4, R.drawable.shape_accept_status0);
        } else if (lawyerComplain.getLcAcceptResult() == 1) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status1, R.color.white, R.drawable.shape_accept_status1);
        } else if (lawyerComplain.getLcAcceptResult() == 2) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status2, R.color.white, R.drawable.shape_accept_status2);
        }

        // getAttaches() is dereferenced without a check, so it must return a list, not null.
        if (lawyerComplain.getAttaches().size() > 0) {
            // The holder is recycled, so file rows from the previously bound item are removed
            // before this item's rows are added.
            holder.llDocument.removeAllViews();
            for (int i = 0; i < lawyerComplain.getAttaches().size(); i++) {
                TRecPublicAttach mAttach = lawyerComplain.getAttaches().get(i);
                // The file row is inflated with a null parent, so addView gives it llDocument's
                // default layout params instead of the ones in its own layout.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_public_file, null);
                ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon_file);
                TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
                holder.llDocument.addView(view);
                tvFileName.setText(mAttach.getAttachDesc());
                // Categories 1, 3 and 4 get image, video and audio icons. Category 2, category 5
                // and any other value use the document icon, so for example category 7 shows
                // icon_file_doc.
                switch (mAttach.getAttachFileCategory()) {
                    case 1:
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_img));
                        break;
                    case 2:
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_doc));
                        break;
                    case 3:
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_video));
                        break;
                    case 4:
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_audio));
                        break;
                    case 5:// 其他类型
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_doc));
                        break;
                    default:
                        ivIcon.setBackground(mContext.getDrawable(R.drawable.icon_file_doc));
                        break;
                }
            }
            // tvFujian shows only when there are no attachments. With two attachments, for
            // example, it is hidden and llDocument holds two file rows.
            holder.tvFujian.setVisibility(View.GONE);
        } else {
            holder.llDocument.removeAllViews();
            holder.tvFujian.setVisibility(View.VISIBLE);
        }

        // This runs on every bind, so the same item can be reported again each time it scrolls
        // back into view.
        if (readListener != null) {
            readListener.itemReadStatus(lawyerComplain.getReadStatus(), lawyerComplain.getLcId());
        }

        // position is captured when the row is bound. If items are inserted or removed without a
        // rebind, the callback still receives the old index.
        if (itemAcceptButtonClick != null) {
            holder.tvAccpet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemAcceptButtonClick.itemButtonClick(v, position);
                }
            });
        }

    }

    /**
     * 设置律师代理接受状态
     *
     * @param textView 要设置的TextView
     * @param string   状态名称
     * @param color    状态名称颜色
     * @param resid    TextView背景
     */
    private void setAcceptStauts(TextView textView, @StringRes int string, @ColorRes int color, @DrawableRes int resid) {
        // setTextColor needs a color value, not a resource id, so the id is resolved through
        // Resources first.
        textView.setText(string);
        textView.setTextColor(mContext.getResources().getColor(color));
        textView.setBackgroundResource(resid);
    }

    /**
     * Optional. When it is null, binding skips the read-status report.
     */
    private MessageItemReadListener readListener;

    public void setReadListener(MessageItemReadListener readListener) {
        this.readListener = readListener;
    }

    /**
     * Optional. When it is null, no click listener is attached to tvAccpet during binding.
     */
    private OnItemLawyerAcceptButtonClick itemAcceptButtonClick;

    public void setItemAcceptButtonClick(OnItemLawyerAcceptButtonClick itemAcceptButtonClick) {
        this.itemAcceptButtonClick = itemAcceptButtonClick;
    }

    /**
     * Receives the tapped view and the position the row had when it was last bound.
     */
    public interface OnItemLawyerAcceptButtonClick {
        void itemButtonClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size. With the one-argument constructor it starts at 0.
        return dataArray.size();
    }

    /**
     * The nine view fields are filled by ButterKnife.bind in the constructor. The binder assigns
     * them directly, so they cannot be private.
     */
    public static class MsgLawyerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lawyer_time)
        TextView tvLawyerTime;
        @BindView(R.id.tv_caseCode)
        TextView tvCaseCode;
        @BindView(R.id.case_tag)
        ImageView caseTag;
        @BindView(R.id.case_point)
        ImageView casePoint;
        @BindView(R.id.tv_accpet)
        TextView tvAccpet;
        @BindView(R.id.tv_lawyer_title)
        TextView tvLawyerTitle;
        @BindView(R.id.tv_tsnr_content)
        TextView tvTsnrContent;
        @BindView(R.id.tv_fujian)
        TextView tvFujian;
        @BindView(R.id.ll_document)
        LinearLayout llDocument;

        public MsgLawyerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
