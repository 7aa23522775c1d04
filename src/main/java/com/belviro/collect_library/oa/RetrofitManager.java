/*
 * Builds, once per process, one OkHttpClient and three Retrofit instances on top of it, and hands
 * out service proxies made from them. Every request passes first through a logging interceptor and
 * then through an account interceptor. The account interceptor adds the SSOID ticket and an Accept
 * header, forces network or cache by connectivity, applies per-request timeouts read from headers,
 * and rewrites the response's Cache-Control. The Retrofit instances sit in static fields that only
 * the private constructor assigns, so they stay null until getInstance has run once.
 */
package com.belviro.collect_library.oa;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.oa.covert.CustomGsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit工具类
 */

public class RetrofitManager {

    /**
     * 超时时间
     */
    private final int mTimeOut = 10000;
    /**
     * A shared builder with scalar and plain Gson converters. The constructor calls baseUrl on it
     * twice, so it ends up holding the OA host.
     */
    private final Retrofit.Builder mBaseRetrofit;
    /**
     * Builder that puts CustomGsonConverterFactory, with the configured Gson, ahead of plain Gson.
     * Retrofit picks the first factory that accepts a type.
     */
    private final Retrofit.Builder mBaseBeanBuilder;
    /**
     * Built from mBaseRetrofit against the weather host before the same builder is pointed at the
     * OA host.
     */
    public static Retrofit weatherHost;
    /**
     * Backs getOaService, reading responses with the custom Gson converter first.
     */
    public static Retrofit mOaHost;
    /**
     * OA host with scalar conversion first, so String and boxed primitive results are read as
     * plain text, not as JSON.
     */
    public static Retrofit mOaNoHost;
    /**
     * One client for all three Retrofit instances, so they share interceptors, timeouts and
     * connection pool.
     */
    private final OkHttpClient mClient;

    /**
     * Header names a caller can set on a request to override that request's timeout in seconds.
     * The account interceptor reads them.
     */
    public static final String CONNECT_TIMEOUT ="CONNECT_TIMEOUT";//连接超时
    public static final String READ_TIMEOUT ="READ_TIMEOUT";
    public static final String WRITE_TIMEOUT="WRITE_TIMEOUT";
    /**
     * 单例对象
     */
    private static volatile RetrofitManager instance;

    /**
     * 获取单例对象
     *
     * @return
     */
    public static RetrofitManager getInstance() {

        // The first check skips locking once the instance exists. The volatile field makes sure
        // another thread never sees a half-built manager.
        if (instance == null) {

            synchronized (RetrofitManager.class) {

                // Rechecked under the lock so two threads racing past the first check build the
                // manager only once.
                if (instance == null) {

                    instance = new RetrofitManager();
                }
            }
        }

        return instance;
    }
    /**
     * Private so that only getInstance builds the manager. The steps run in order: interceptors,
     * then the client, then the builders, then the Retrofit instances that use them.
     */
    private RetrofitManager() {


        /*
         * 序列化空值，字段名保持不变，统一日期格式
         */
        Gson gson = new GsonBuilder() .serializeNulls()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        /**
         * OkHttp日志拦截器
         */
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Any SSOID value in the logged text is masked as "SSOID=***" up to the next "&"
                // or whitespace before it reaches Logcat.
                Log.e("RetrofitLog","retrofitBack = "+message.replaceAll("SSOID=[^&\\s]*", "SSOID=***"));
            }
        });
        // HEADERS level logs the request and response lines and headers but not the bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        //添加SSOID、缓存策略及超时设置的拦截器
        final Interceptor account = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                //首先我们需要获取请求到的request，就是即将进行请求的request
                Request request = chain.request();
                // The ticket is read again on every request, so a ticket set or cleared in
                // CollectSdk takes effect on the next call without rebuilding the client.
                HttpUrl originalHttpUrl = request.url();
                HttpUrl.Builder builder = originalHttpUrl.newBuilder();
                HttpUrl url;
                // With an empty or null ticket the URL is left without SSOID, not sent with an
                // empty value.
                if (!TextUtils.isEmpty(CollectSdk.INSTANCE.getTicket())) {
                    url = builder.addQueryParameter("SSOID", CollectSdk.INSTANCE.getTicket()).build();
                } else {
                    url = builder.build();
                }

                Request.Builder requestBuilder = request.newBuilder()
                        .addHeader("Accept", "application/json")//约束条件
                        .url(url);
                Request newRequest = requestBuilder.build();

                // Online, FORCE_NETWORK skips the cache for the request. Offline, FORCE_CACHE
                // answers from the cache, and OkHttp returns a 504 when nothing usable is cached.
                if (NetworkUtils.isConnected()) {

                    newRequest = newRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
                } else {

                    newRequest = newRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();//有网络就去网络拿   没有网络就去缓存拿
                }

                // In debug mode form bodies are logged as url?name=value&..., because the
                // HEADERS-level logger never shows bodies; other body types are not logged here.
                if (CollectSdk.INSTANCE.getWhetherOpenDebug()){
                    if (newRequest.body() instanceof FormBody){
                        StringBuilder bodyToString = new StringBuilder(newRequest.url().url().toString()+"?");
                        FormBody body= (FormBody) newRequest.body();
                        for (int i=0;i<body.size();i++){
                            bodyToString.append(body.encodedName(i)).append("=").append(body.encodedValue(i));
                            if (i<body.size()-1) {
                                bodyToString.append("&");
                            }
                        }
                        Log.e("RetrofitLog","retrofitBack_POST = "+bodyToString.toString().replaceAll("SSOID=[^&\\s]*", "SSOID=***"));
                    }
                }

                // The chain timeouts default to the client's 10000 ms and are the fallback when a
                // header is missing or empty.
                int connectTimeout = chain.connectTimeoutMillis();
                int readTimeout = chain.readTimeoutMillis();
                int writeTimeout = chain.writeTimeoutMillis();

                //请求头中的超时以秒为单位，统一换算为毫秒
                String newConnectTimeout = newRequest.header(CONNECT_TIMEOUT);
                String newReadTimeout =newRequest.header(READ_TIMEOUT);
                String newWriteTimeout = newRequest.header(WRITE_TIMEOUT);
                // Header values are seconds, so CONNECT_TIMEOUT "30" becomes 30 * 1000 = 30000 ms;
                // a non-numeric value makes Integer.parseInt throw NumberFormatException.
                int timeoutConnectInt = (newConnectTimeout==null||newConnectTimeout.isEmpty())?connectTimeout:Integer.parseInt(newConnectTimeout) * 1000;//连接超时
                int timeoutReadInt = (newReadTimeout==null||newReadTimeout.isEmpty())?readTimeout:Integer.parseInt(newReadTimeout) * 1000;//读数据超时
                int timeoutWriteInt = (newWriteTimeout==null||newWriteTimeout.isEmpty())?writeTimeout:Integer.parseInt(newWriteTimeout) * 1000;//写数据超时
                // The with*Timeout overrides apply only to this call's chain and leave the
                // client's settings untouched.
                Response response = chain
                    .withConnectTimeout(timeoutConnectInt, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeoutReadInt, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeoutWriteInt, TimeUnit.MILLISECONDS)
                    .proceed(newRequest);

                // Cache-Control values are in seconds, so 60 means one minute.
                int maxAge = 60; // 有网络时 设置缓存超时时间1分钟
                // 60*60*24*28 = 2419200 seconds, that is 28 days.
                int maxStale = 60*60*24*28; // 无网络时，设置超时为4周
                //有网

                if (NetworkUtils.isConnected()) {

                    response = response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public,max-age=" + maxAge)
                        .build();
                    //无网
                } else {
                    Log.e("offline","intercept:no network ");
                    // Offline responses are marked only-if-cached and may be up to 28 days stale.
                    response = response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public,only-if-cached,max-stale=" + maxStale)
                        .build();
                }

                return response;
            }
        };

        // Logging is added before account, so it logs the request before SSOID and Accept are
        // added, and the response after its Cache-Control has been rewritten.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(account)
            .retryOnConnectionFailure(true)
            .connectTimeout(mTimeOut, TimeUnit.MILLISECONDS)
            .readTimeout(mTimeOut, TimeUnit.MILLISECONDS)
            .writeTimeout(mTimeOut, TimeUnit.MILLISECONDS);
        if (CollectSdk.INSTANCE.getWhetherOpenDebug()){
            builder.sslSocketFactory(CollectSdk.sslSocketFactory,CollectSdk.trustManager);
        }
        // The client must exist before the builders below, because each of them gets it through
        // client().
        mClient=builder.build();

        // Scalars is registered before Gson, so String results such as those of the save and
        // withdraw calls are taken as raw text.
        mBaseRetrofit = new Retrofit.Builder()
            .client(mClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

        mBaseBeanBuilder = new Retrofit.Builder()
            .client(mClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create(gson))
            .addConverterFactory(GsonConverterFactory.create());

        // Order matters: the builder is shared, and each baseUrl call replaces the previous one,
        // but a Retrofit already built keeps the URL it was built with.
        weatherHost = mBaseRetrofit.baseUrl(HostInfo.WEATHER_HOST_).build();
        // Uses mBaseBeanBuilder, so it is not affected by the baseUrl changes on mBaseRetrofit.
        mOaHost = mBaseBeanBuilder.baseUrl(HostInfo.OA_HOST_).build();
        mOaNoHost = mBaseRetrofit.baseUrl(HostInfo.OA_HOST_).build();
    }

    /**
     * 获取天气服务
     *
     * @return
     */
    public WeatherService getWeatherService() {
        // create returns a new proxy on each call; the Retrofit behind it is shared.
        return weatherHost.create(WeatherService.class);
    }


    /**
     * 底层retrofit，可根据需求构建自定义Builder，或者直接添加baseUrl，返回Retrofit，
     *
     * @return
     */
    public Retrofit.Builder getBaseRetrofit() {
        // Returned as the shared builder, whose base URL is the OA host after construction.
        // Changing it here also changes what later build() calls on it produce.
        return mBaseRetrofit;
    }


    /**
     * Gives OaService proxies bound to mOaHost and its custom Gson converter.
     */
    public OaService getOaService() {
        return mOaHost.create(OaService.class);
    }


    /**
     * Same OA host as getOaService, but with scalar-first conversion.
     */
    public OaNoService getOaNoService() {
        return mOaNoHost.create(OaNoService.class);
    }

}
