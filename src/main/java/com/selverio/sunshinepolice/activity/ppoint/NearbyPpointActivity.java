/*
 * Shows a map of police stations near the user's current position and lets the user open them as a
 * list. On Android 6.0 and later, startup first goes through a runtime permission check. It then
 * sets up the map, its location layer and a one-shot location client. The first location fix feeds
 * a form POST with the coordinates, and a non-empty reply fills pointList and places one marker
 * per station. The activity forwards its lifecycle callbacks to the map view, and the title bar's
 * right area hands pointList to PpointListActivity.
 */
package com.selverio.sunshinepolice.activity.ppoint;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.PoliceStationBean;
import com.selverio.sunshinepolice.bean.TStationLocation;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 附近警点
 */

public class NearbyPpointActivity extends BaseActivity implements AMapLocationListener, AMap.OnMarkerClickListener {
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.amap)
    MapView mMapView;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    //地图对象
    AMap aMap = null;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty, so opening the list before the lookup succeeds passes an empty list; the
     * server's data replaces it only on a non-empty reply.
     */
    private ArrayList<TStationLocation> pointList = new ArrayList<>();
    //UI设置类
    private UiSettings mUiSettings;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_ppoint);
        ButterKnife.bind(this);
        mContext = this;
        // The map view needs the saved state before initMapView calls getMap, so this call must
        // come before bindView.
        mMapView.onCreate(savedInstanceState);
        bindView();

    }

    public void bindView() {
        // The title bar is shared layout; on this screen the tool button and the right-hand text
        // are made visible.
        tvTitlebarTitle.setText("附近警点");
        imgbtnTitlebarTool.setVisibility(View.VISIBLE);
        imgbtnTitlebarTool.setBackgroundResource(R.drawable.icon_location);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText("全部警点");
        // From API 23 location permission is granted at runtime, so setup waits in
        // requestAllPower; on older versions setup runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestAllPower();
        else {
            initMapView();
            initLocationPoint();
            initLocation();
        }

    }

    /**
     * Created only by initLocation, so it stays null until setup has run.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a location client whose single fix arrives in onLocationChanged; it runs after
     * initMapView because that fix leads to showMarker, which uses aMap.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void initMapView() {
        // getMap is fetched only once; later calls reuse the same map object.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setScaleControlsEnabled(true);
        aMap.setOnMarkerClickListener(this);//添加点击marker监听事件

    }

    private void initLocationPoint() {
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);// 定位一次，且将视角移动到地图中心点。LOCATION_TYPE_SHOW : 只定位一次。
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);//设置是否可触发定位并显示定位层
        //地图缩放级别
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(17);
        // The camera starts at zoom level 17; showMarker reframes it once stations arrive.
        aMap.moveCamera(mCameraUpdate);
    }

    /**
     * @param location 警点
     *                 添加警点位置
     */
    private void showMarker(List<TStationLocation> location) {
        // The bounds grow to enclose every marker: for stations at (30.1, 120.2) and (30.3, 120.0)
        // they span from south-west (30.1, 120.0) to north-east (30.3, 120.2).
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < location.size(); i++) {
            TStationLocation obj = location.get(i);
            // Each station's coordinates are converted with Double.valueOf, latitude first, as
            // LatLng expects.
            LatLng latLng = new LatLng(Double.valueOf(obj.getLat()), Double.valueOf(obj.getLng()));
            Marker marker = aMap.addMarker(new MarkerOptions().
                    position(latLng)
                    .snippet(obj.getName()));
            boundsBuilder.include(marker.getPosition());
        }
        // The camera animates to fit those bounds with 80 pixels of padding; the only caller
        // passes a non-empty list.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 80));
    }

    /**
     * @param lat 纬度
     * @param lng 经度
     *            获取附近警点
     */
    private void getPoliceStation(double lat, double lng) {
        // The dialog is created once and reused for later lookups.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        RequestParam requestParam = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/pub/usermanage/getPoliceStation");
        requestParam.addHeader("client-ip", CommonUtils.getIp(mContext));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("latitude", String.valueOf(lat));
        requestParam.addStringParam("longitude", String.valueOf(lng));
        // The request is asynchronous, and each callback dismisses the dialog before doing
        // anything else.
        OKHttpUtils.getInstance().postFormAsync(mContext, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                PoliceStationBean policeStationBean = JSON.parseObject(result, PoliceStationBean.class);
                // Only a success flag together with a non-empty data list updates pointList and
                // adds markers; in every other case the map and the list keep their previous state
                // without any message.
                if (policeStationBean.isSuccess()) {
                    if (!policeStationBean.getData().isEmpty()) {
                        pointList = policeStationBean.getData();
                        if (pointList.size() > 0)
                            showMarker(policeStationBean.getData());
                    }
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client exists only if setup ran, so a permission refusal leaves it null here.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must receive the activity's resume, pause, destroy and save-state events to
        // manage its own rendering and state.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means a usable fix; any other code shows a toast and no lookup is
            // made.
            if (aMapLocation.getErrorCode() == 0) {
                getPoliceStation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                ToastUtils.showShort(this, "获取位置信息失败，请检查网络设置");
            }
        }
    }

    /**
     * 点击marker时显示其信息窗口
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs after the info window is shown.
        return false;
    }

    private static final int AMAP_READ_PHONE_STATE = 100;

    public void requestAllPower() {
        // Setup runs at once only when all three checked permissions are already granted;
        // otherwise four permissions are requested, phone state included, and setup continues in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE},
                    AMAP_READ_PHONE_STATE);
        } else {
            initMapView();
            initLocationPoint();
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the code sent by requestAllPower; other codes are ignored.
            case AMAP_READ_PHONE_STATE:
                //如果权限被允许了
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMapView();
                    initLocationPoint();
                    initLocation();
                } else {
                    //弹出一个Toast之类的提示
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.ll_titlebar_right, R.id.ib_titlebar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_titlebar_right:
                Intent intent = new Intent(NearbyPpointActivity.this, PpointListActivity.class);
                // The ArrayList is passed as a Serializable extra, and PpointListActivity reads it
                // back under the same key.
                intent.putExtra("pointlist",pointList);
                startActivity(intent);
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }
}
