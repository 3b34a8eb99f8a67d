/*
 * Lists the stations handed over by the map screen and, on a tap, offers navigation to that
 * station through whichever supported map apps are installed. bindView reads the list from the
 * intent extra, gives it to PpointAdapter in a vertical RecyclerView and registers this activity
 * for item taps. OnItemClick then builds a bottom sheet of the installed apps and launches the
 * chosen one with a route URI to the station's coordinates.
 */
package com.selverio.sunshinepolice.activity.ppoint;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.adapter.PpointAdapter;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.TStationLocation;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**附近警点列表*/

public class PpointListActivity extends BaseActivity implements PpointAdapter.OnItemClickListener {

    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.recyclerview_point)
    RecyclerView recyclerViewPoint;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;
    private ArrayList<TStationLocation> pointlist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppoint_list);
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("附近警点");
        // Read under the key the map screen writes; OnItemClick indexes this same list by the
        // tapped position.
        pointlist = (ArrayList<TStationLocation>) getIntent().getSerializableExtra("pointlist");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPoint.setLayoutManager(linearLayoutManager);
        PpointAdapter ppointAdapter = new PpointAdapter(this,pointlist);
        recyclerViewPoint.setAdapter(ppointAdapter);
        ppointAdapter.setOnItemClickListener(this);
    }
    @Override
    public void OnItemClick(View view, int position) {
        final TStationLocation location = pointlist.get(position);
        List<String> list = new ArrayList<>();
                // A label is added only for an app found installed by package name, so the sheet
                // offers only installed apps.
                if (CommonUtils.isPackageExists(this, "com.baidu.BaiduMap")) {
                    list.add("百度地图");
                }
                if (CommonUtils.isPackageExists(this, "com.autonavi.minimap")) {
                    list.add("高德地图");
                }
                // With no supported app installed, a toast is shown and no sheet opens.
                if (list.size() == 0) {
                    ToastUtils.showShort(this, "请安装第三方地图方可导航");
                } else
        DialogUIUtils.showBottomSheetAndCancel(this, list, "取消", new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                // The chosen label is compared with the same literals added above, so changing one
                // without the other makes that choice do nothing.
                if (text.equals("百度地图")) {
                    Intent bdintent=new Intent();
                    // The destination is written as latitude then longitude joined by a comma,
                    // e.g. destination=30.25,120.16.
                    bdintent.setData(Uri.parse("baidumap://map/direction?" + "destination="
                            + location.getLat() + "," + location.getLng()));
                    startActivity(bdintent);
                }
                if (text.equals("高德地图")){
                    Intent gdintent = new Intent();
                    // Latitude and longitude go in separate dlat and dlon parameters, e.g.
                    // dlat=30.25&dlon=120.16.
                    gdintent.setData(Uri.parse("amapuri://route/plan/?" + "dlat="
                            + location.getLat()
                            + "&dlon="
                            + location.getLng()));
                    // The intent is tied to the installed app's package with a view action, so
                    // only that package can handle it.
                    gdintent.setPackage("com.autonavi.minimap");
                    gdintent.setAction(Intent.ACTION_VIEW);
                    gdintent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(gdintent);
                }
            }
        })
                .setBtnSize(16)
                .show();
    }
    @OnClick(R.id.ib_titlebar_back)
    public void onClick(View view) {
        // The back button only closes this screen.
        finish();
    }
}
