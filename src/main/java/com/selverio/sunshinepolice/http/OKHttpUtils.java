/*
 * Sends the app's HTTP calls through one shared OkHttpClient: form POSTs, plain GETs and multipart
 * uploads with progress. Every request address passes through serverUrl, so a set
 * sunshinepolice.server property redirects all traffic while paths and queries stay the same.
 * Requests run on OkHttp's threads, and results, failures and progress are all posted to the main
 * thread through one Handler, so listeners can touch views directly. A response outside 2xx is
 * reported as a failure, never as a success.
 */
package com.selverio.sunshinepolice.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 网络请求工具：表单 POST、GET 和多文件上传，回调都在主线程
 * 系统属性 sunshinepolice.server（如 http://127.0.0.1:8080）设置后，请求改发到该地址，路径和参数不变
 */
public class OKHttpUtils {
    /**
     * serverUrl reads this property on every call, so changing it takes effect at runtime.
     */
    public static final String SERVER_PROPERTY = "sunshinepolice.server";
    /**
     * Created lazily under the class lock by getInstance, so all calls share one client and its
     * connection pool.
     */
    private static OKHttpUtils instance;
    private final OkHttpClient client;
    /**
     * Bound to the main looper, so every callback below runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OKHttpUtils() {
        // Connect, read and write limits are 15, 30 and 60 seconds; OkHttp applies each one to
        // single I/O operations, not to the whole call.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OKHttpUtils getInstance() {
        if (instance == null) {
            instance = new OKHttpUtils();
        }
        return instance;
    }

    /**
     * 按系统属性 sunshinepolice.server 改写地址的协议、主机和端口
     */
    public static String serverUrl(String url) {
        // The property is read on each call, so setting or clearing it affects the next request.
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A missing or empty property, or an address OkHttp cannot parse, returns the input
        // unchanged.
        if (server == null || server.isEmpty() || httpUrl == null) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    public void postFormAsync(Context context, RequestParam param, OKHttpListener listener) {
        // With no connection, onNoNetwork runs at once on the caller's thread and nothing is sent.
        if (!isNetworkAvailable(context)) {
            listener.onNoNetwork();
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        // Fields are sent in the order they were added, because RequestParam keeps them in a
        // LinkedHashMap.
        for (Map.Entry<String, String> e : param.getParams().entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        enqueue(request(param).post(body.build()).build(), listener);
    }

    public void getAsync(String url, OKHttpListener listener) {
        Request.Builder builder;
        try {
            // An invalid address or a malformed server property throws here, and the error is
            // turned into an onFailed call on the main thread with a null Call.
            builder = new Request.Builder().url(serverUrl(url));
        } catch (IllegalArgumentException e) {
            deliverFailure(null, e, listener);
            return;
        }
        // GET and upload skip the network check that postFormAsync does, and a lack of connection
        // reaches them through OkHttp's failure path.
        enqueue(builder.get().build(), listener);
    }

    public void upload(RequestParam param, final OKHttpListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : param.getParams().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        // Each file becomes a part named "files" carrying its file name and a generic binary type,
        // so the server receives all files as one repeated field.
        for (File file : param.getFiles()) {
            body.addFormDataPart("files", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // ProgressBody wraps the whole multipart body, so progress counts the form parts and
        // boundaries as well as the file bytes.
        enqueue(request(param).post(new ProgressBody(body.build(), listener)).build(), listener);
    }

    private Request.Builder request(RequestParam param) {
        Request.Builder builder = new Request.Builder().url(serverUrl(param.getUrl()));
        for (Map.Entry<String, String> e : param.getHeaders().entrySet()) {
            // header replaces any earlier value with the same name; keys in the map are already
            // unique.
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    private void enqueue(Request request, final OKHttpListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(call, e, listener);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // A status outside 2xx becomes an IOException such as "HTTP 404", so onSuccess
                    // only ever sees 2xx responses.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body is read in full here on the background thread, and only the
                    // finished string is passed to the main thread.
                    final String result = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(result);
                        }
                    });
                } catch (IOException e) {
                    deliverFailure(call, e, listener);
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // failure paths.
                    response.close();
                }
            }
        });
    }

    /**
     * call is null when the failure comes from getAsync before any request existed.
     */
    private void deliverFailure(final Call call, final Exception e, final OKHttpListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(call, e);
            }
        });
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 上传进度：写出的字节数交给 listener.update
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final OKHttpListener listener;

        ProgressBody(RequestBody body, OKHttpListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Example: a 1000-byte body written as 600 bytes and then 400 posts update(600, 1000,
            // false) and then update(1000, 1000, true); if the length is unknown (-1), the final
            // flag never becomes true.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // A final copy is needed because written keeps growing before the posted
                    // Runnable runs.
                    final long done = written;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.update(done, total, done == total);
                        }
                    });
                }
            };
            // Buffering on top of the counting sink means the body's many small writes reach it in
            // segment-sized chunks.
            BufferedSink buffered = Okio.buffer(counting);
            body.writeTo(buffered);
            // Without this flush, the last buffered bytes would neither reach the network nor be
            // counted, and the final update would never fire.
            buffered.flush();
        }
    }
}
