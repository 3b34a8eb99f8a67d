/*
 * Completed tab of the upload list; it only inflates its layout and holds no data or logic of its
 * own.
 */
package com.selverio.sunshinepolice.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selverio.sunshinepolice.R;

/**
 * 上传列表“已完成”页
 */
public class UploadFinishFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_finish, container, false);
    }
}
