/*
 * Message tab with five entries, each of which opens its own list screen. Each entry's label shows
 * its total and unread counts, fetched from the server every time the fragment resumes. ENTRIES
 * and TITLES line up with the server's queryType values 1 to 5, which is how a single response
 * updates all five labels.
 */
package com.selverio.sunshinepolice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.message.MegCaseActivity;
import com.selverio.sunshinepolice.activity.message.MsgComplaintsActivity;
import com.selverio.sunshinepolice.activity.message.MsgConsultActivity;
import com.selverio.sunshinepolice.activity.message.MsgLawyerActivity;
import com.selverio.sunshinepolice.activity.message.MsgReportActivity;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.bean.MessageBean;
import com.selverio.sunshinepolice.bean.MsgItemBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;

import okhttp3.Call;

/**
 * 消息：我的咨询、我的举报、我的投诉建议、我的律师投诉、我的关注（queryType 1-5），各显示总数和未读数
 */
public class MessageFragment extends Fragment implements View.OnClickListener {
    /**
     * The order matters: position i serves queryType i+1, and TITLES must keep the same order.
     */
    private static final int[] ENTRIES = {R.id.ll_msg_consult, R.id.ll_msg_report, R.id.ll_msg_complaints, R.id.ll_msg_lawyer, R.id.ll_msg_case};
    private static final String[] TITLES = {"我的咨询", "我的举报", "我的投诉建议", "我的律师投诉", "我的关注"};
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ((TextView) rootView.findViewById(R.id.tv_titlebar_title)).setText("消息");
        rootView.findViewById(R.id.ib_titlebar_back).setVisibility(View.GONE);
        for (int id : ENTRIES) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreateView gets the counts again each time the user comes
        // back from a list screen.
        getMessageCount();
    }

    /**
     * 获取各类消息的总数和已读数
     */
    private void getMessageCount() {
        RequestParam param = new RequestParam(BaseConstants.UrlConfig.GET_MESSAGE_COUNT_URL);
        // Values missing from preferences are sent as empty strings rather than left out.
        param.addHeader("X-auth-token", (String) SPUtils.get(getContext(), "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(getContext()));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(getContext(), "pubUserId", ""));
        OKHttpUtils.getInstance().postFormAsync(getContext(), param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                MessageBean bean = JSON.parseObject(result, MessageBean.class);
                // isAdded stops the labels from being updated after the fragment has been detached
                // while the request was running.
                if (bean.isSuccess() && isAdded()) {
                    for (MsgItemBean item : bean.getData()) {
                        // The counts arrive as numeric strings; for example, queryType "2",
                        // totalCount "10" and read_count "3" give index 1, the report entry, and
                        // the text 我的举报（共10条，未读7条）.
                        int i = Integer.valueOf(item.getQueryType()) - 1;
                        int unread = Integer.valueOf(item.getTotalCount()) - Integer.valueOf(item.getRead_count());
                        ((TextView) rootView.findViewById(ENTRIES[i])).setText(TITLES[i] + "（共" + item.getTotalCount() + "条，未读" + unread + "条）");
                    }
                }
            }

            // Failures are ignored and the labels keep their previous text.
            @Override
            public void onFailed(Call call, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each entry id opens its own list screen; any other id does nothing.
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
