package com.belviro.paylibrary.uitl;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 支付库的网络请求单例：get 把参数拼到地址后，post 以表单提交，request 以空表单 post 已带参数的地址。
 * 响应在主线程交给 HttpCallback；非 2xx 与解析失败都走 onFailure。
 */
public class HttpClient {

    private static volatile HttpClient instance;

    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public <T> void get(String url, HttpCallback<T> callback) {
        enqueue(new Request.Builder().url(url).get().build(), callback);
    }

    public <T> void get(String url, Map<String, String> params, HttpCallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverFailure(callback, -1, new IllegalArgumentException(url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public <T> void post(String url, Map<String, String> params, HttpCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    public <T> void request(String url, HttpCallback<T> callback) {
        enqueue(new Request.Builder().url(url).post(new FormBody.Builder().build()).build(), callback);
    }

    private <T> void enqueue(Request request, final HttpCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, -1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        deliverFailure(callback, code, new IOException("HTTP " + code));
                        return;
                    }
                    final T result = parse(body, callback);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    deliverFailure(callback, code, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String body, HttpCallback<T> callback) {
        if (callback.getType() == String.class) {
            return (T) body;
        }
        T result = gson.fromJson(body, callback.getType());
        if (result == null) {
            throw new IllegalStateException("empty response");
        }
        return result;
    }

    private <T> void deliverFailure(final HttpCallback<T> callback, final int code, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, e);
            }
        });
    }
}
