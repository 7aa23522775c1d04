/*
 * Builds and caches the Retrofit implementation of FileUploadService, shared by all callers for
 * the life of the process and backed by one OkHttp client with 30-second timeouts. The first call
 * that sees a non-empty base URL fixes the instance; later calls return it and ignore any new base
 * URL. setUploadUrl only stores a URL in shared preferences and does not rebuild the cached
 * service.
 */
package com.seldator.camera.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.seldator.camera.utils.CommonUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetRequest {
    /**
     * Volatile so the double-checked lock in provideUploadApi publishes a fully built instance to
     * other threads.
     */
    private static volatile FileUploadService mUploadApi;
    private static String uploadUrl;

    //创建一个OkHttpClient并设置超时时间
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    request.url().url().toString();
                    // The request is forwarded unchanged.
                    return chain.proceed(request);
                }
            }).build();

    /**
     * Reads the base URL through CommonUtil and appends a slash, since Retrofit rejects a base URL
     * that does not end in one; returns null while nothing is cached and that URL is empty.
     */
    public static FileUploadService provideUploadApi(Context context) {
        if (mUploadApi == null) {
            String baseUri = CommonUtil.getBaseUri(context);
            if (!TextUtils.isEmpty(baseUri)) {
                synchronized (NetRequest.class) {
                    if (mUploadApi == null) mUploadApi = new Retrofit.Builder()
                            .baseUrl(baseUri + "/")
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(FileUploadService.class);
                }
            }
        }
        return mUploadApi;
    }

    /**
     * Unlike the overload above, the base URL is used as given, so the caller must supply the
     * trailing slash.
     */
    public static FileUploadService provideUploadApi(Context context, String baseUri) {
        if (mUploadApi == null && !TextUtils.isEmpty(baseUri)) {
            synchronized (NetRequest.class) {
                if (mUploadApi == null) mUploadApi = new Retrofit.Builder()
                        .baseUrl(baseUri)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(FileUploadService.class);
            }
        }
        return mUploadApi;
    }

    public static void setUploadUrl(Context context, String uri) {
        if (uri == null || context == null) return;
        SharedPreferences shared = context.getSharedPreferences("SharedPreferences",
                Context.MODE_MULTI_PROCESS);
        if (shared == null) {
            return;
        }
        // commit writes synchronously, blocking the calling thread until the value is stored.
        shared.edit().putString("baseUri", uri).commit();

    }

}
