/*
 * Collects one request's address, headers, form fields and files, which OKHttpUtils reads when it
 * builds the call.
 */
package com.selverio.sunshinepolice.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数：地址、请求头、表单参数和上传文件
 */
public class RequestParam {
    private String url;
    /**
     * Linked maps keep insertion order, so fields go out in the order they were added; adding a
     * key again replaces its value.
     */
    private Map<String, String> headers = new LinkedHashMap<>();
    private Map<String, String> params = new LinkedHashMap<>();
    private List<File> files = new ArrayList<>();

    public RequestParam(String url) {
        this.url = url;
    }

    public void addHeader(String key, String value) {
        // null values are stored as empty strings because OkHttp's header and form builders do not
        // accept null.
        headers.put(key, value == null ? "" : value);
    }

    public void addStringParam(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void addFile(File file) {
        files.add(file);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<File> getFiles() {
        return files;
    }
}
