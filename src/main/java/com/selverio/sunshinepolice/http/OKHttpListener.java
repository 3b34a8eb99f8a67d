/*
 * Base callback for HTTP requests. Subclasses must handle success data and failures; update is an
 * optional no-op progress hook, and a missing network becomes onFailed with a null Call.
 */
package com.selverio.sunshinepolice.http;

import java.io.IOException;

import okhttp3.Call;

public abstract class OKHttpListener {
    // 返回数据
    public abstract void onSuccess(String data);

    // 返回异常
    public abstract void onFailed(Call call, Exception e);

    //返回下载进度
    public void update(long bytesRead, long contentLength, boolean done) {

    }

    // 无网络时默认按请求失败处理
    public void onNoNetwork() {
        onFailed(null, new IOException("no network"));
    }
}
