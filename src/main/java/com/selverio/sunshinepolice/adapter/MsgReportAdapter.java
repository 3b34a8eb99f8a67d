/*
 * Feeds a RecyclerView with report messages, one row per TRecReport in data. onCreateViewHolder
 * inflates the row, and MsgReportVH binds its views through ButterKnife. onBindViewHolder fills
 * the case code, place, time and content, styles the check-status label and read tag, and rebuilds
 * the attachment rows. Two optional callbacks live in fields: readListener receives each bound
 * report's read status and id, and itemAcceptButtonClick receives taps on the status label with a
 * position. reloadData redraws all rows after the caller has changed the list it passed in.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.TRecPublicAttach;
import com.selverio.sunshinepolice.bean.TRecReport;
import com.selverio.sunshinepolice.listener.MessageItemReadListener;

import java.util.List;

/**
 * 我要举报消息适配器
 */

public class MsgReportAdapter extends RecyclerView.Adapter<MsgReportAdapter.MsgReportVH> {

    private Context mContext;

    /**
     * This is the list object handed to the two-argument constructor, not a copy.
     */
    private List<TRecReport> data;

    public MsgReportAdapter(Context context, List<TRecReport> data) {
        this.mContext = context;
        this.data = data;
    }

    public MsgReportAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MsgReportVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_msg_report, parent, false);
        return new MsgReportVH(view);
    }

    @Override
    public void onBindViewHolder(final MsgReportVH holder, final int position) {
        // Guards the get below for an empty list. With size 0, getItemCount reports no rows
        // anyway.
        if (data.isEmpty()) {
            return;
        }
        final TRecReport report = data.get(position);

        // A null or empty case code shows "无" and reveals the place and time block. For example,
        // start A and end B show as "A 至 B". With a case code, that block is hidden and tvAddr and
        // tvDate are left as they were.
        if (TextUtils.isEmpty(report.getCaseCode())) {
            holder.tvReportCaseCode.setText("无");
            holder.llNocaseCode.setVisibility(View.VISIBLE);
            holder.tvAddr.setText(report.getCasePlace());
            holder.tvDate.setText(report.getCaseStartTime() + " 至 " + report.getCaseEndTime());
            holder.tvJyaqContent.setText(report.getRepContent());
        } else {
            holder.tvReportCaseCode.setText(report.getCaseCode());
            holder.llNocaseCode.setVisibility(View.GONE);
            holder.tvJyaqContent.setText(report.getRepContent());
        }
        if (report.getAttaches().isEmpty()) {
            holder.tvFujian.setText("无");
        } else {

            holder.tvFujian.setText("无");
        }
        // Statuses 0 to 3 each get their own text and background. Any other value falls to status
        // 4, so for example 7 or -1 shows accept_status4.
        if (report.getRepCheckStatus() == 0) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status0, R.color.textcolor_gray4, R.drawable.shape_accept_status0);
        } else if (report.getRepCheckStatus() == 1) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status1, R.color.white, R.drawable.shape_accept_status1);
        } else if (report.getRepCheckStatus() == 2) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status2, R.color.white, R.drawable.shape_accept_status2);
        } else if (report.getRepCheckStatus() == 3) {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status3, R.color.white, R.drawable.shape_accept_status3);
        } else {
            setAcceptStauts(holder.tvAccpet, R.string.accept_status4, R.color.white, R.drawable.shape_accept_status4);
        }
        if (report.getReadStatus() == 0) {//未读
            holder.caseTag.setBackground(mContext.getDrawable(R.drawable.tag_no_read));
        } else {//已读
            holder.caseTag.setBackground(mContext.getDrawable(R.drawable.icon_msg_casetag));
        }

        // getAttaches() must not return null. The holder is recycled, so its old file rows are
        // removed before this report's rows are added.
        if (report.getAttaches().size() > 0) {
            holder.llDocument.removeAllViews();
            for (int i = 0; i < report.getAttaches().size(); i++) {
                TRecPublicAttach mAttach = report.getAttaches().get(i);
                // Inflated with a null parent, so each file row takes llDocument's default layout
                // params once it is added.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_public_file, null);
                ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon_file);
                TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
                holder.llDocument.addView(view);
                tvFileName.setText(mAttach.getAttachDesc());
                // Image, video and audio get their own icons for categories 1, 3 and 4. Categories
                // 2 and 5, and any unknown value such as 9, use the document icon.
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
            // tvFujian is visible only when the report has no attachments. Otherwise llDocument
            // holds one file row per attachment.
            holder.tvFujian.setVisibility(View.GONE);
        } else {
            holder.llDocument.removeAllViews();
            holder.tvFujian.setVisibility(View.VISIBLE);
        }

        // Called on every bind, so a report is reported again each time its row scrolls back into
        // view.
        if (readListener != null) {
            readListener.itemReadStatus(report.getReadStatus(), report.getRepId());
        }

        // position is fixed at bind time. After an insert or removal without a rebind, the
        // callback receives the stale index.
        if (itemAcceptButtonClick != null) {
            holder.tvAccpet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemAcceptButtonClick.acceptButtonClick(v, position);
                }
            });
        }
    }

    /**
     * 设置举报受理状态
     *
     * @param textView 要设置的TextView
     * @param string   状态名称
     * @param color    状态名称颜色
     * @param resid    TextView背景
     */
    private void setAcceptStauts(TextView textView, @StringRes int string, @ColorRes int color, @DrawableRes int resid) {
        textView.setText(string);
        // The color resource is resolved to a value here because setTextColor expects a color, not
        // an id.
        textView.setTextColor(mContext.getResources().getColor(color));
        textView.setBackgroundResource(resid);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of data, so the list must be set before the RecyclerView asks
        // for it.
        return data.size();
    }

    /**
     * Rebinds every visible row from data. The adapter holds the caller's list, so this is how
     * changes made to that list reach the screen.
     */
    public void reloadData() {
        this.notifyDataSetChanged();
    }

    /**
     * Optional. It is read at bind time, so set it before rows are bound.
     */
    private OnItemAcceptButtonClick itemAcceptButtonClick;

    public void setItemAcceptButtonClick(OnItemAcceptButtonClick itemAcceptButtonClick) {
        this.itemAcceptButtonClick = itemAcceptButtonClick;
    }

    /**
     * Optional. When it is null, binding skips the read-status report.
     */
    private MessageItemReadListener readListener;

    public void setReadListener(MessageItemReadListener readListener) {
        this.readListener = readListener;
    }

    /**
     * Receives the tapped status label and the row position from its last bind.
     */
    public interface OnItemAcceptButtonClick {
        void acceptButtonClick(View view, int position);
    }

    /**
     * Its eleven view fields are assigned directly by the ButterKnife binder when the constructor
     * calls bind, which is why they are not private.
     */
    public static class MsgReportVH extends RecyclerView.ViewHolder {

        @BindView(R.id.case_tag)
        ImageView caseTag;
        @BindView(R.id.tv_accpet)
        TextView tvAccpet;
        @BindView(R.id.tv_report_caseCode)
        TextView tvReportCaseCode;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_nocaseCode)
        LinearLayout llNocaseCode;
        @BindView(R.id.tv_jyaq_content)
        TextView tvJyaqContent;
        @BindView(R.id.tv_fujian)
        TextView tvFujian;
        @BindView(R.id.tv_addr_title)
        TextView tvAddrTitle;
        @BindView(R.id.tv_date_title)
        TextView tvDateTitle;
        @BindView(R.id.ll_document)
        LinearLayout llDocument;

        public MsgReportVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
