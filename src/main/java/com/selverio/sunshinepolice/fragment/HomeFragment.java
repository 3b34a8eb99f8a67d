/*
 * Home screen fragment that shows a title bar, a one-image banner and a grid of feature entries.
 * The grid's titles and icons live in two parallel lists that the adapter is built over. Those
 * lists are filled with defaults first, then refilled from a server switch response. Each refill
 * clears the lists, adds to them and calls notifyDataSetChanged. Tapping a cell picks the target
 * activity by matching the cell's title text, and most entries require login first.
 */
package com.selverio.sunshinepolice.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.ComplaintAdviceActivity;
import com.selverio.sunshinepolice.activity.OnlineReportActivity;
import com.selverio.sunshinepolice.activity.PublicQueryActivity;
import com.selverio.sunshinepolice.activity.goods.LostAndFoundActivity;
import com.selverio.sunshinepolice.activity.lawyer.LawyerComplaintActivity;
import com.selverio.sunshinepolice.activity.ppoint.NearbyPpointActivity;
import com.selverio.sunshinepolice.adapter.MainGridViewAdapter;
import com.selverio.sunshinepolice.bean.MainSourceBean;
import com.selverio.sunshinepolice.common.GlideImageLoader;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主页中的fragment
 */
public class HomeFragment extends Fragment implements AdapterView.OnItemClickListener {

    private Context mContext;
    private Unbinder unbinder;
    /**
     * Inflated only the first time; later onCreateView calls reuse it and bind the views again.
     */
    private View rootView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gv_main)
    GridView mGridView;
    @BindView(R.id.tv_titlebar_title)
    TextView mTvTitileBarTitle;
    @BindView(R.id.ib_titlebar_back)
    ImageButton mTitleBarBack;


    private MainGridViewAdapter adapter;

    //gridview 数据源
    private List<String> titleList = new ArrayList<String>();
    /**
     * Parallel to titleList: index i of both lists describes the same grid cell, so every add must
     * come in title/icon pairs.
     */
    private List<Integer> iconList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for the adapter, the resource strings and preferences, and cast to Activity when
        // opening login.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: bindView creates the adapter that showDefaultItem notifies, and the
        // network refresh runs only after the defaults are visible.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        bindView();
        showDefaultItem();
        // The failure and no-network callbacks do nothing, so in those cases the default entries
        // stay on screen.
        getMobileSource();
        return rootView;
    }


    /**
     * 绑定viwe,titlebar初始化
     */
    private void bindView() {
        mTvTitileBarTitle.setText("阳光警务");
        mTitleBarBack.setVisibility(View.GONE);
        //绑定轮播图
        banner.setImageLoader(new GlideImageLoader());
        // The banner gets a single local image, and its click listener ignores clicks.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.main_tip);
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();
        //绑定gridview
        adapter = new MainGridViewAdapter(mContext, titleList, iconList);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(this);
    }

    /**
     * 获取移动应用开关接口
     * 1 = 启用
     */
    private void getMobileSource() {
        // Form POST with no extra parameters; its response decides which optional grid entries
        // appear.
        RequestParam param = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/pub/usermanage/getMobileSource");
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The grid is rebuilt only when the parsed bean reports success.
                MainSourceBean sourceBean = JSON.parseObject(result, MainSourceBean.class);
                if (sourceBean.isSuccess()) {
                    showItem(sourceBean.getData());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
            }

            @Override
            public void onNoNetwork() {
            }
        });
    }

    /**
     * Four fixed entries, shown until the server response arrives or kept if it never does.
     */
    private void showDefaultItem() {
        titleList.clear();
        iconList.clear();
        titleList.add(mContext.getString(R.string.main_xxcx));
        iconList.add(R.drawable.main_xxcx);
        titleList.add(mContext.getResources().getString(R.string.main_zwswzl));
        iconList.add(R.drawable.main_swzl);
        titleList.add(mContext.getString(R.string.main_tsjy));
        iconList.add(R.drawable.main_tsjy);
        titleList.add(mContext.getString(R.string.main_fjjd));
        iconList.add(R.drawable.main_fjjd);
        adapter.notifyDataSetChanged();
    }

    /**
     *
     * @param itemList 后台配置要显示的项
     */
    private void showItem(List<MainSourceBean.MainItem> itemList) {
        // itemList is read by position and needs at least three items: index 2 controls the lawyer
        // complaint entry, index 0 controls online report, and index 1 is only stored. For values
        // [1,0,0] the grid becomes info query, lost and found, online report, complaint, and
        // nearby point, which is five cells.
        titleList.clear();
        iconList.clear();
        titleList.add(getResources().getString(R.string.main_xxcx));
        iconList.add(R.drawable.main_xxcx);
        // 律师投诉
        if(1 == itemList.get(2).getValue()){
            titleList.add(getResources().getString(R.string.main_lsts));
            iconList.add(R.drawable.main_lsts);
        }
        titleList.add(getResources().getString(R.string.main_zwswzl));
        iconList.add(R.drawable.main_swzl);
        // 在线举报
        if (1 == itemList.get(0).getValue()) {
            titleList.add(getResources().getString(R.string.main_zxjb));
            iconList.add(R.drawable.main_zxjb);
        }
        titleList.add(getResourceString(R.string.main_tsjy));
        iconList.add(R.drawable.main_tsjy);
        titleList.add(getResourceString(R.string.main_fjjd));
        iconList.add(R.drawable.main_fjjd);
        // 开关设置
        int casePublicVideo = itemList.get(1).getValue();
        // The raw value from index 1 is stored under "case_video_public" for other screens to
        // read; it is not limited to 0 or 1.
        SPUtils.put(mContext, "case_video_public",casePublicVideo);
        adapter.notifyDataSetChanged();
    }

    private Drawable getResourceDrawable(int id) {
        return getResources().getDrawable(id);
    }

    private String getResourceString(int id) {
        return getResources().getString(id);
    }


    /**
     * 信息查询{@link PublicQueryActivity}
     * 投诉建议{@link ComplaintAdviceActivity}
     * 在线举报{@link OnlineReportActivity}
     * 赃物失物招领{@link LostAndFoundActivity}
     * 律师投诉{@link LawyerComplaintActivity }
     * 附近警点{@link NearbyPpointActivity}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch compares the title text with literal labels, so the string resources must match
        // these labels exactly. A title that matches no case does nothing.
        Intent intent = new Intent();
        String title = titleList.get(position);
        switch (title) {
            case "信息查询":
                intent.setClass(mContext, PublicQueryActivity.class);
                startActivity(intent);
                break;
            case "律师投诉":
                // The four gated entries open the login screen instead when the user is not logged
                // in; the host context must be an Activity for this cast.
                if (!CommonUtils.appIsLogin(getContext())) {
                    CommonUtils.startLogininActivity((Activity) mContext);
                } else {
                    intent.setClass(mContext, LawyerComplaintActivity.class);
                    startActivity(intent);
                }
                break;
            case "赃物失物招领":
                if (!CommonUtils.appIsLogin(getContext())) {
                    CommonUtils.startLogininActivity((Activity) mContext);
                } else {
                    intent.setClass(mContext, LostAndFoundActivity.class);
                    startActivity(intent);
                }
                break;
            case "在线举报":
                if (!CommonUtils.appIsLogin(getContext())) {
                    CommonUtils.startLogininActivity((Activity) mContext);
                } else {
                    intent.setClass(mContext, OnlineReportActivity.class);
                    startActivity(intent);
                }
                break;
            case "投诉建议":
                if (!CommonUtils.appIsLogin(getContext())) {
                    CommonUtils.startLogininActivity((Activity) mContext);
                } else {
                    intent.setClass(mContext, ComplaintAdviceActivity.class);
                    startActivity(intent);
                }
                break;

            // The nearby point entry opens without a login check, like info query.
            case "附近警点":
                intent.setClass(mContext, NearbyPpointActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null. rootView is kept, and the next onCreateView binds it
        // again.
        unbinder.unbind();
    }
}
