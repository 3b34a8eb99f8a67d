/*
 * Shows a dialog where the user picks one rating from a radio group and sends it over the network.
 * onCreate reads the fragment arguments into fields, and onCreateDialog builds the dialog. The
 * confirm button either warns that nothing was picked or passes the picked button's text to
 * doCommit. doCommit reports the outcome of the request in a toast.
 */
package com.selverio.sunshinepolice.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;

import okhttp3.Call;

public class CommentDialogFragment extends DialogFragment {

    private Context mContext;

    /**
     * Decides which identifiers are read from the arguments: 1 reads the case number and ID card
     * number, 0 reads the record number, and any other value leaves all three null.
     */
    private int type;
    private String recordNum;
    private String caseNum;
    private String idNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the asynchronous callbacks in doCommit have a context for their toasts.
        mContext = getActivity();

        // Arguments must be set before the fragment is created. Bundle.getInt returns 0 for a
        // missing key, so a missing "type" is treated as record mode.
        type = getArguments().getInt("type");

        if (type == 1) {
            caseNum = getArguments().getString("caseNumber");
            idNum = getArguments().getString("idCardNumber");
        } else if (type == 0) {
            recordNum = getArguments().getString("recordNumber");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("处理结果满意度评价：");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_comment, null);
        RadioGroup rg = (RadioGroup) view.findViewById(R.id.commentRadioGroup);
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // RadioGroup returns -1 when no button is checked. The toast is shown but the
                // dialog still closes, because AlertDialog dismisses on a button click.
                int checkedId = rg.getCheckedRadioButtonId();
                if (checkedId == -1) {
                    Toast.makeText(getActivity(), "您并未作出评价", Toast.LENGTH_SHORT).show();
                } else {
                    // The checked id is looked up in the inflated dialog view, and that button's
                    // visible text is what gets submitted.
                    RadioButton rb = (RadioButton) view.findViewById(checkedId);
                    doCommit(rb.getText());
                }

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();
    }

    /**
     * Sends an asynchronous GET. On success the response is parsed as a JSON object and its "msg"
     * field is shown; on failure a fixed network error toast is shown.
     */
    private void doCommit(CharSequence comment) {
        String url = "";
        OKHttpUtils.getInstance().getAsync(url, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = JSON.parseObject(result);
                Toast.makeText(mContext, object.getString("msg"), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(Call call, Exception e) {
                Toast.makeText(mContext, "网络连接错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
