/*
 * Shows consultation records (TRecAsk) in a RecyclerView, inflating one item per record and
 * filling the case code, question, optional reply and read tag on each bind. The data list is
 * either a fresh list owned by the adapter or the caller's list held by reference. clearAll
 * empties it without notifying, so reloadData must follow to refresh the view. An optional
 * callback reports clicks on an item's detail view along with the position captured at bind time.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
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
import com.selverio.sunshinepolice.bean.TRecAsk;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：消息-咨询 adapter
 */
public class MsgConsultAdapter extends RecyclerView.Adapter<MsgConsultAdapter.MsgConsultVH> {
    private Context mContext;
    /**
     * With the second constructor this is the caller's list, so clearAll also empties that list.
     */
    private List<TRecAsk> data;

    /**
     * Optional; when it is null, no click listener is set on the detail view.
     */
    private CaseDetailButtonClick itemDetailClick;

    /**
     * Starts with an empty list of its own.
     */
    public MsgConsultAdapter(Context context) {
        this.mContext = context;
        this.data = new ArrayList<>();
    }

    public MsgConsultAdapter(Context context, List<TRecAsk> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public MsgConsultVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own context does the inflating, and attachToRoot is false because
        // RecyclerView adds the item itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_msg_consult, parent,false);
        return new MsgConsultVH(view);
    }

    @Override
    public void onBindViewHolder(MsgConsultVH holder, final int position) {
        // getItemCount returns 0 for an empty list, so this guard matters only if the list was
        // emptied without a notify.
        if (!data.isEmpty()) {
            TRecAsk tRecAsk = data.get(position);
            holder.tv_casecode.setText(tRecAsk.getCaseCode());
            holder.tv_ask_date.setText(tRecAsk.getAskTime());
            holder.tv_consult_ask_content.setText(tRecAsk.getAskContent());
            // The panel is hidden outright only for status 0 with empty reply content. Otherwise
            // the content decides it: status 1 with empty content is still hidden, and status 0
            // with content is shown.
            if (tRecAsk.getAskReplyStatus() == 0 && TextUtils.isEmpty(tRecAsk.getAskReplyContent())) {
                holder.answerLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(tRecAsk.getAskReplyContent())) {
                    holder.answerLayout.setVisibility(View.VISIBLE);
                    holder.tv_consult_answer_content.setText(tRecAsk.getAskReplyContent());
                }else{
                    holder.answerLayout.setVisibility(View.GONE);
                }

                // An empty reply time empties the date text.
                if (!TextUtils.isEmpty(tRecAsk.getAskReplyTime())) {
                    holder.tv_answer_date.setText(tRecAsk.getAskReplyTime());
                } else {
                    holder.tv_answer_date.setText("");
                }
            }
            // A read status of 0 gives the unread tag; any other value gives the read icon.
            if (tRecAsk.getReadStatus()==0){ //未读
                holder.caseTag.setBackground(mContext.getResources().getDrawable(R.drawable.tag_no_read));
            }else{//已读
                holder.caseTag.setBackground(mContext.getResources().getDrawable(R.drawable.icon_msg_casetag));
            }
        }

        // The position captured here is the one given at bind, so if items move without a rebind,
        // the click reports the old index.
        if (itemDetailClick != null) {
            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemDetailClick.detailClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return data == null || data.isEmpty()?0:data.size();
    }

    public  void reloadData(){
        // Call this after clearAll or after changing the list so the rows are rebound.
        notifyDataSetChanged();
    }

    public void clearAll(){
        // This does not notify the adapter; call reloadData afterwards.
        this.data.clear();
    }

    /**
     * The fields are package-private so the binder in this package can set and clear them.
     */
    public static class MsgConsultVH extends RecyclerView.ViewHolder {
        @BindView(R.id.case_tag) ImageView caseTag;
        @BindView(R.id.tv_consult_caseCode) TextView tv_casecode;
        @BindView(R.id.tv_detail) TextView tv_detail;
        @BindView(R.id.tv_ask_date) TextView tv_ask_date;
        @BindView(R.id.tv_consult_ask_content) TextView tv_consult_ask_content;
        @BindView(R.id.tv_answer_date) TextView tv_answer_date;
        @BindView(R.id.tv_consult_answer_content) TextView tv_consult_answer_content;
        @BindView(R.id.ll_answer)
        LinearLayout answerLayout;

        public MsgConsultVH(View itemView) {
            super(itemView);
            // Binding in the constructor makes the fields ready before the first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holders bound before this call get the listener only when they are next bound.
     */
    public void setItemDetailClick(CaseDetailButtonClick l) {
        this.itemDetailClick = l;
    }

    public interface CaseDetailButtonClick {
        void detailClick(View v, int position);
    }
}
