package com.selverio.sunshinepolice.http;

import okhttp3.Call;

public abstract class OKHttpListener {
    // 返回数据
    public abstract void onSuccess(String data);

    // 返回异常
    public abstract void onFailed(Call call, Exception e);

    //返回下载进度
    public void update(long bytesRead, long contentLength, boolean done) {

    }

    public void onNoNetwork() {

    }
}
