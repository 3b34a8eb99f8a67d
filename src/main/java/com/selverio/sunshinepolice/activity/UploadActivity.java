/*
 * Shows a two-tab upload list, with unfinished and finished uploads each in its own fragment. The
 * fragments sit inside a pager whose scrolling is turned off with setScroll(false). Public getters
 * expose the launching Intent's selectList and pfbBusinessId extras and the UPLOAD_FILE_TYPE
 * field. onCreate binds the views before bindView, because bindView uses the bound title, pager
 * and tab strip.
 */
package com.selverio.sunshinepolice.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.FragmentAdapter;
import com.selverio.sunshinepolice.common.NoScrollViewPager;
import com.selverio.sunshinepolice.fragment.UploadFinishFragment;
import com.selverio.sunshinepolice.fragment.UploadUnFinishFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends AppCompatActivity {

    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    Uri uri;

    public int UPLOAD_FILE_TYPE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        ButterKnife.bind(this);
        bindView();
        initData();
    }

    private void bindView(){
        tvTitlebarTitle.setText("上传列表");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new UploadUnFinishFragment());
        fragmentList.add(new UploadFinishFragment());

        List<String> titleList = new ArrayList<>();
        titleList.add("未完成");
        titleList.add("已完成");
        // fragmentList and titleList are index-aligned: page 0 is UploadUnFinishFragment with the
        // first title, and page 1 is UploadFinishFragment with the second.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),titleList,fragmentList);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.setScroll(false);
        // setupWithViewPager builds one tab per adapter page, so the loop below can fetch tabs 0
        // to getCount() - 1, here 0 and 1.
        tablayout.setupWithViewPager(viewpager);

        for(int i=0;i<fragmentAdapter.getCount();i++){
            TabLayout.Tab tab = tablayout.getTabAt(i);
            // Each tab gets the item_tablayout custom view, so its title is written into
            // tv_tab_text by hand below.
            tab.setCustomView(R.layout.item_tablayout);
            if(i == 0){
                // Only the first tab's text starts selected, which matches the pager opening on
                // page 0.
                tab.getCustomView().findViewById(R.id.tv_tab_text).setSelected(true);
            }
            TextView tabText = (TextView)tab.getCustomView().findViewById(R.id.tv_tab_text);
            tabText.setText(titleList.get(i));
        }
    }

    private void initData(){
    }


    public ArrayList<String> getSelectFiles(){
        // Returns null when the launching Intent has no selectList extra.
        return getIntent().getStringArrayListExtra("selectList");
    }

    public String getPfbBusinessId(){
        return getIntent().getStringExtra("pfbBusinessId");
    }

    @OnClick(R.id.ib_titlebar_back)
    public void onClick() {
        finish();
    }

    /**
     * UPLOAD_FILE_TYPE starts at 0. It is also public, so it can be read or changed directly as
     * well as through this accessor.
     */
    public int getUPLOAD_FILE_TYPE() {
        return UPLOAD_FILE_TYPE;
    }
}
