/*
 * Shows a list of TRecProposal records in a RecyclerView, with one inflated item layout per
 * record, filled in onBindViewHolder. The list passed to the constructor is kept by reference, so
 * getItemCount reads its current size, and callers that change it must notify the adapter
 * themselves. Binding chooses the reply panel, status label and read-tag image from the record's
 * answer and read status. It also reports each bound record's read status and id to the read
 * listener, if one is set.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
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
import com.selverio.sunshinepolice.bean.TRecProposal;
import com.selverio.sunshinepolice.listener.MessageItemReadListener;
import com.selverio.sunshinepolice.listener.OnItemClickListener;

import java.util.List;

public class MsgComplatinsAdapter
        extends RecyclerView.Adapter<MsgComplatinsAdapter.MsgComplaintsVH> {

    /**
     * This list is held, not copied, and must not be null, because getItemCount calls size on it.
     */
    private List<TRecProposal> dataArray;
    private Context mContext;

    /**
     * Optional; when it is null, binding skips the read callback.
     */
    private MessageItemReadListener readListener;

    public MsgComplatinsAdapter(Context context,List<TRecProposal> dataArray){
        this.mContext=context;
        this.dataArray=dataArray;
    }

    @Override
    public MsgComplaintsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_msg_complatins, parent, false);
        return new MsgComplaintsVH(view);
    }

    @Override
    public void onBindViewHolder(MsgComplaintsVH holder, final int position) {
        // With an empty list getItemCount returns 0, so this guard matters only if the list was
        // emptied without notifying the adapter.
        if (!dataArray.isEmpty()) {
            TRecProposal tRecProposal = dataArray.get(position);
            holder.tvCaseCode.setText(tRecProposal.getCaseCode());
            holder.tvAskDate.setText(tRecProposal.getPosalTime());
            holder.tvConsultAskContent.setText(tRecProposal.getPosalContent());
            // Status 0 hides the answer panel, and any other value shows it and fills its date and
            // content. Both branches set visibility because a recycled holder would otherwise keep
            // the previous item's state.
            if (tRecProposal.getPosalAnswerStatus() == 0) {
                holder.llAnswer.setVisibility(View.GONE);
            } else {
                holder.llAnswer.setVisibility(View.VISIBLE);
                holder.tvAnswerDate.setText(tRecProposal.getPosalAnswerTime());
                holder.tvConsultAnswerContent.setText(tRecProposal.getPosalAnswerContent());
            }
            // Status 0 gives a gray "unreplied" label and status 1 gives a primary-colored
            // "replied" one; any other value leaves tvAccept as it was last bound.
            if (tRecProposal.getPosalAnswerStatus() == 0) {
                setAcceptStauts(holder.tvAccept, "未回复", R.color.text_gray, R.drawable.shape_status_bg);
            } else if (tRecProposal.getPosalAnswerStatus() == 1) {
                setAcceptStauts(holder.tvAccept, "已回复", R.color.colorPrimary, R.drawable.shape_reply_status_bg);
            }
            // A read status of 0 gives the unread tag; any other value gives the read icon.
            if (tRecProposal.getReadStatus()==0){ //未读
                holder.ivCaseTag.setBackground(mContext.getDrawable(R.drawable.tag_no_read));
            }else{//已读
                holder.ivCaseTag.setBackground(mContext.getDrawable(R.drawable.icon_msg_casetag));
            }
            // This runs on every bind, including rebinds while scrolling, so the listener can get
            // the same posalId several times.
            if (readListener!=null){
                readListener.itemReadStatus(tRecProposal.getReadStatus(),tRecProposal.getPosalId());
            }
        }
    }

    /**
     * Sets the text, resolves the color through the context's resources and replaces the
     * background. Both ids must be valid resources of the stated kinds.
     */
    private void setAcceptStauts(TextView textView, String title, @ColorRes int resColor, @DrawableRes int resDrawable) {
        textView.setText(title);
        textView.setTextColor(mContext.getResources().getColor(resColor));
        textView.setBackgroundResource(resDrawable);
    }

    @Override
    public int getItemCount() {
        return dataArray.size();
    }


    /**
     * Only items bound after this call report to the new listener.
     */
    public void setReadListener(MessageItemReadListener readListener) {
        this.readListener = readListener;
    }

    /**
     * The fields are package-private so the binder class in this package can assign and clear them
     * directly.
     */
    public static class MsgComplaintsVH extends RecyclerView.ViewHolder{

        @BindView(R.id.case_tag)
        ImageView ivCaseTag;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_caseCode)
        TextView tvCaseCode;
        @BindView(R.id.tv_ask_date)
        TextView tvAskDate;
        @BindView(R.id.tv_consult_ask_content)
        TextView tvConsultAskContent;
        @BindView(R.id.tv_answer_date)
        TextView tvAnswerDate;
        @BindView(R.id.tv_consult_answer_content)
        TextView tvConsultAnswerContent;
        @BindView(R.id.ll_answer)
        LinearLayout llAnswer;
        public MsgComplaintsVH(View view) {
            super(view);
            // Fills the annotated fields from the item view. This must happen in the constructor,
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
