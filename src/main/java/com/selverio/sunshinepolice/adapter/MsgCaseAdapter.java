/*
 * Lists focused cases (MsgCaseItem), each with a number label, the business id, a read or unread
 * tag and a cancel-focus button. CaseViewHolder is filled by ButterKnife. onBindViewHolder wires
 * two click targets to the single CancelFocusButtonClick callback: the button goes to buttonClick
 * and the rest of the row goes to itemClick. It then sets the row's texts and drawables from the
 * item. The callback is checked at click time, so it can be set before or after binding.
 */
package com.selverio.sunshinepolice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.bean.MsgCaseItem;

import java.util.ArrayList;
import java.util.List;

public class MsgCaseAdapter extends RecyclerView.Adapter<MsgCaseAdapter.CaseViewHolder> {

    private Context mContext;
    private List<MsgCaseItem> dataArray = new ArrayList<>();

    public MsgCaseAdapter(Context mContext, List<MsgCaseItem> dataArray) {
        this.mContext = mContext;
        this.dataArray = dataArray;
    }

    @Override
    public CaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_case,parent,false);
        return new CaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaseViewHolder holder, final int position) {
        // tv_focus sits inside itemView, and its own listener takes the tap, so a tap on the
        // button reports buttonClick rather than itemClick.
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canelclick != null)
                    canelclick.buttonClick(v,position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canelclick!=null)
                    canelclick.itemClick(view,position);
            }
        });
        if (!dataArray.isEmpty()){
            MsgCaseItem item = dataArray.get(position);
            holder.tv_caseCode.setText(item.getFocusBusinessId());
            // The cancel-focus background is set on every bind, so every row shows the same
            // button; Context.getDrawable(int) needs API level 21 or higher.
            holder.tv_focus.setBackground(mContext.getDrawable(R.drawable.btn_cancel_focus));
//            判断是否为案件编号
            if (item.getFocusType().equals("1")){
                // A focus type of "1" labels the id as a case number; any other value labels it as
                // an alarm-reception number. getFocusType must be non-null, because equals is
                // called on it.
                holder.tv_title.setText("案件编号：");
            }else
                holder.tv_title.setText("接警编号：");
            // Read status "0" shows the unread tag, and any other value shows the regular case
            // tag; the status must be non-null.
            if (item.getReadStatus().equals("0")){
                holder.iv_case_tag.setBackground(mContext.getDrawable(R.drawable.tag_no_read));
            }else
                holder.iv_case_tag.setBackground(mContext.getDrawable(R.drawable.icon_msg_casetag));
        }

    }

    @Override
    public int getItemCount() {
        return dataArray.size();
    }

    public static class CaseViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.case_tag)
        ImageView iv_case_tag;
        @BindView(R.id.tv_caseCode)
        TextView tv_caseCode;
        @BindView(R.id.tv_focus)
        TextView tv_focus;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public CaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 关注列表的点击事件，点击按钮后取消关注
     */
    private CancelFocusButtonClick canelclick;
    public void setCanelclick(CancelFocusButtonClick canelclick) {
        this.canelclick = canelclick;
    }

    /**
     * Both methods receive the position captured when the row was bound; buttonClick is meant to
     * cancel the focus, and itemClick handles taps elsewhere on the row.
     */
    public interface CancelFocusButtonClick{
        void buttonClick(View v,int position);
        void itemClick(View view,int position);
    }

}
