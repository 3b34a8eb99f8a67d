/*
 * Fetches the region list from the server and hands the parsed entries to a CityOrCountyLisetener.
 * getCityInfo shows a loading dialog and posts the request with no org filter. getCountyInfo posts
 * to the same endpoint with an orgId form field and shows no dialog. Both methods store the result
 * in the shared cityOrCountryList field before passing it on. A failed request passes an empty
 * list, and a reply without the success flag and code "200" triggers no callback.
 */
package com.selverio.sunshinepolice.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.bean.CityBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommonGetCityInfo {
    private Context mContext;
    private List<CityBean.CityOrCountry> cityOrCountryList=new ArrayList<>();
    private CityOrCountyLisetener cityOrCountyLisetener;
    public CommonGetCityInfo(Context context){
        mContext=context;
    }

    public void getCityInfo(final CityOrCountyLisetener lisetener){
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        final LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.show();

        RequestParam param=new RequestParam("https://api.service.example/api/ssp/api/v1/rest/pub/usermanage/getCountiesList");
        // Both requests carry the device IP and a fixed client-type header.
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id","2");
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String body) {
                loadingDialog.dismiss();
                // fastjson maps the body onto CityBean, and getData supplies the list that is
                // handed on.
                CityBean cityBean= JSON.parseObject(body,CityBean.class);
                if (cityBean.isSuccess()&&"200".equals(cityBean.getCode())){
                    // clear() empties the list object passed to the listener by the previous call,
                    // before the field is pointed at the new data. A caller still holding that
                    // earlier list therefore sees it emptied.
                    if (!cityOrCountryList.isEmpty()){
                        cityOrCountryList.clear();
                    }
                    cityOrCountryList=cityBean.getData();
                    if (lisetener!=null){
                        lisetener.sendCityInfo(cityOrCountryList);
                    }
                }
            }

            @Override
            public void onFailed(Call call, Exception ex) {
                loadingDialog.dismiss();
                // On failure the listener receives a new empty list, so callers cannot tell a
                // failure from an empty result.
                cityOrCountryList = new ArrayList<>();
                if (lisetener!=null){
                    lisetener.sendCityInfo(cityOrCountryList);
                }
            }
        });
    }

    public void getCountyInfo(String orgid, final CityOrCountyLisetener lisetener){
        RequestParam param=new RequestParam("https://api.service.example/api/ssp/api/v1/rest/pub/usermanage/getCountiesList");
        param.addHeader("client-ip", CommonUtils.getIp(mContext));
        param.addHeader("client-type-id","2");
        // The orgId form field is the only difference from getCityInfo's request. The reply is
        // parsed into the same CityBean type and handled the same way.
        param.addStringParam("orgId",orgid);
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String body) {
                CityBean cityBean= JSON.parseObject(body,CityBean.class);
                if (cityBean.isSuccess()&&"200".equals(cityBean.getCode())){
                    if (!cityOrCountryList.isEmpty()){
                        cityOrCountryList.clear();
                    }
                    cityOrCountryList=cityBean.getData();
                    if (lisetener!=null){
                        lisetener.sendCityInfo(cityOrCountryList);
                    }
                }
            }

            @Override
            public void onFailed(Call call, Exception ex) {
                cityOrCountryList = new ArrayList<>();
                if (lisetener!=null){
                    lisetener.sendCityInfo(cityOrCountryList);
                }
            }
        });
    }

    public void setCityOrCountyLisetener(CityOrCountyLisetener cityOrCountyLisetener) {
        this.cityOrCountyLisetener = cityOrCountyLisetener;
    }

    public interface CityOrCountyLisetener{
        void sendCityInfo(List<CityBean.CityOrCountry> cityOrCountryList);
    }
}
