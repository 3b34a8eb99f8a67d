package com.selverio.sunshinepolice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.message.MegCaseActivity;
import com.selverio.sunshinepolice.activity.message.MsgComplaintsActivity;
import com.selverio.sunshinepolice.activity.message.MsgConsultActivity;
import com.selverio.sunshinepolice.activity.message.MsgLawyerActivity;
import com.selverio.sunshinepolice.activity.message.MsgReportActivity;

/**
 * 消息：我的咨询、我的举报、我的投诉建议、我的律师投诉、我的关注
 */
public class MessageFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ((TextView) view.findViewById(R.id.tv_titlebar_title)).setText("消息");
        view.findViewById(R.id.ib_titlebar_back).setVisibility(View.GONE);
        for (int id : new int[]{R.id.ll_msg_consult, R.id.ll_msg_report, R.id.ll_msg_complaints, R.id.ll_msg_lawyer, R.id.ll_msg_case}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_msg_consult:
                startActivity(new Intent(getActivity(), MsgConsultActivity.class));
                break;
            case R.id.ll_msg_report:
                startActivity(new Intent(getActivity(), MsgReportActivity.class));
                break;
            case R.id.ll_msg_complaints:
                startActivity(new Intent(getActivity(), MsgComplaintsActivity.class));
                break;
            case R.id.ll_msg_lawyer:
                startActivity(new Intent(getActivity(), MsgLawyerActivity.class));
                break;
            case R.id.ll_msg_case:
                startActivity(new Intent(getActivity(), MegCaseActivity.class));
                break;
        }
    }
}
