/*
 * Shows a query form with two text fields and a confirm button under a title bar whose tool button
 * opens a notice screen. onCreate binds the views before bindView runs, because bindView sets the
 * bound title and tool button.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

/**
 * 刑事复核复议
 */
public class ReviewQueryActivity extends BaseActivity {

    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;
    @BindView(R.id.et_review_ajbh)
    ContainsEmojiEditText etReviewAjbh;
    @BindView(R.id.et_review_idcard)
    ContainsEmojiEditText etReviewIdcard;
    @BindView(R.id.btn_review_sure)
    Button btnReviewSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_query);
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("刑事复核复议决定书查询");
        // The tool button is made visible here and given the tag_doubt background. onClick opens
        // PublicnoticeActivity when it is tapped.
        imgbtnTitlebarTool.setVisibility(View.VISIBLE);
        imgbtnTitlebarTool.setBackgroundResource(R.drawable.tag_doubt);
    }

    @OnClick({R.id.ib_titlebar_back,R.id.imgbtn_titlebar_tool,R.id.btn_review_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ib_titlebar_back://返回
                this.finish();
                break;
            case R.id.imgbtn_titlebar_tool://说明
                // A fresh Intent is built on each click, and no extras are attached.
                Intent intent = new Intent(this, PublicnoticeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
