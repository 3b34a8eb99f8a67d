/*
 * Service that takes a single location fix, stores the city name and area code through SPUtils,
 * and then stops itself. The location client is built on the first start and reused afterwards.
 * Each start command asks for a new fix, and onDestroy releases the client.
 */
package com.selverio.sunshinepolice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.utils.SPUtils;

/**
 * 定位服务：定位一次，保存所在城市名（location）和区县编码（county）
 */
public class LocationService extends Service implements AMapLocationListener {
    private AMapLocationClient mLocationClient;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The client is built only on the first start; later starts reuse it and just ask for
        // another fix.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A once-only request delivers one result and then stops, and the address lookup is
            // needed to get the city and the area code.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
        }
        mLocationClient.startLocation();
        // If the system kills the service it is not restarted, and a fix still in progress is
        // lost.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as a fix; on failure nothing is saved and the earlier values
        // stay.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // An empty city or area code is skipped on its own, so a partial result keeps the
            // older stored value for the missing field.
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                SPUtils.put(this, BaseConstants.InfoConstants.SP_LOCATION, aMapLocation.getCity());
            }
            if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
                SPUtils.put(this, BaseConstants.InfoConstants.SP_LOCATION_COUNTY, aMapLocation.getAdCode());
            }
        }
        // Stops after every callback, whether it succeeded or not, which leads to onDestroy.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client's resources.
            mLocationClient.onDestroy();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started and cannot be bound.
        return null;
    }
}
