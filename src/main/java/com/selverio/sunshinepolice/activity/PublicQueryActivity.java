/*
 * Shows a grid of query entries and, on a tap, opens the screen for the tapped position. Every
 * entry except the first sends a logged-out user to the login screen instead. onCreate inflates
 * the layout, binds the annotated views and then fills the grid, in that order, because bindView
 * uses the bound fields. Positions 3 and 4 both open CompensationQueryActivity and differ only in
 * the static QUERY_TYPE set just before launch.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.PublicQueryAdapter;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.utils.CommonUtils;

/**
 * 公共查询
 */
public class PublicQueryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;
    @BindView(R.id.gv_query)
    GridView gvQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_query);
        // This must run after setContentView, because the views are looked up in the inflated
        // layout. It must also run before bindView, which reads tvTitlebarTitle and gvQuery.
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView(){
        tvTitlebarTitle.setText("信息查询");
        // The adapter decides the order of the grid cells, so the positions handled in onItemClick
        // must follow that order.
        PublicQueryAdapter queryAdapter = new PublicQueryAdapter(this);
        gvQuery.setAdapter(queryAdapter);
        gvQuery.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (position){
            // This is the only entry that skips the login check.
            case 0://法律法规查询
                intent.setClass(this, LawsAndRegulationsActivity.class);
                startActivity(intent);
                break;
            case 1:
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, AdministrativePenaltyActivity.class);
                    startActivity(intent);
                }
                break;
            case 2://行政复议书查询
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, AdministrativeReviewActivity.class);
                    startActivity(intent);
                }
                break;
            case 3:
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, CompensationQueryActivity.class);
                    // QUERY_TYPE is a static value on the target class, so it is assigned before
                    // startActivity. Whatever value was assigned last is what any later reader
                    // sees.
                    CompensationQueryActivity.QUERY_TYPE = 2;
                    startActivity(intent);
                }
                break;
            case 4:
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, CompensationQueryActivity.class);
                    // This opens the same screen as position 3, selected with QUERY_TYPE 3 instead
                    // of 2.
                    CompensationQueryActivity.QUERY_TYPE = 3;
                    startActivity(intent);
                }
                break;
            case 5:
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, PoliceRecordActivity.class);
                    startActivity(intent);
                }
                break;
            case 6://案件状态查询
                if(!CommonUtils.appIsLogin(this)){
                    CommonUtils.startLogininActivity(this);
                }else{
                    intent.setClass(this, CaseStatusActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The binder attaches a debounced listener to the back button that calls this method, which
     * closes only this screen.
     */
    @OnClick(R.id.ib_titlebar_back)
    public void onClick(View view){
        finish();
    }

}
