package com.belviro.android.common.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.belviro.android.common.Interface.DownLoadImageCallBack;
import com.belviro.android.common.activity.NewApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's OkHttp client. Form posts, gets and uploads carry the login ticket (SSOID query
 * parameter and cookie) while one is held; the reply is parsed with Gson into the callback's type
 * and handed to it on the main thread. Cookies the servers set (the captcha session) are kept in
 * memory until clearCookie.
 */
public class HttpManager {

    private static final String TAG = "HttpManager";
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private static HttpManager instance;

    private final OkHttpClient mClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private final Map<String, List<Cookie>> mCookies = new HashMap<>();

    /**
     * A form parameter sent under a key that may repeat, such as "ids[]".
     */
    public static class KeyValue {
        public final String key;
        public final String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    private HttpManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        synchronized (mCookies) {
                            List<Cookie> list = mCookies.get(url.host());
                            if (list == null) {
                                list = new ArrayList<>();
                                mCookies.put(url.host(), list);
                            }
                            for (Cookie cookie : cookies) {
                                Iterator<Cookie> it = list.iterator();
                                while (it.hasNext()) {
                                    if (it.next().name().equals(cookie.name())) it.remove();
                                }
                                list.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> result;
                        synchronized (mCookies) {
                            List<Cookie> list = mCookies.get(url.host());
                            result = list == null ? new ArrayList<Cookie>() : new ArrayList<>(list);
                        }
                        // The jar's cookies replace a Cookie header, so a ticketed request's SSOID goes in here.
                        String ticket = NewApplication.instance == null ? null : NewApplication.instance.getTicketKey();
                        if (!result.isEmpty() && !TextUtils.isEmpty(ticket) && ticket.equals(url.queryParameter("SSOID"))) {
                            Iterator<Cookie> it = result.iterator();
                            while (it.hasNext()) {
                                if (it.next().name().equals("SSOID")) it.remove();
                            }
                            result.add(new Cookie.Builder().name("SSOID").value(ticket).domain(url.host()).build());
                        }
                        return result;
                    }
                })
                .build();
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void clearCookie() {
        synchronized (mCookies) {
            mCookies.clear();
        }
    }

    // ------------------------------------------------------------------ requests with a callback

    public <T> void post(String url, Map<String, ?> params, BaseCallBack<T> callBack) {
        post(url, params, callBack, true);
    }

    /**
     * withTicket false: the ticket is not added (the caller sends its own).
     */
    public <T> void post(String url, Map<String, ?> params, BaseCallBack<T> callBack, boolean withTicket) {
        FormBody.Builder body = new FormBody.Builder();
        addForm(body, params);
        enqueue(builder(url, withTicket).post(body.build()).build(), callBack);
    }

    public <T> void post(String url, List<KeyValue> params, BaseCallBack<T> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (KeyValue kv : params) {
                if (kv.key != null && kv.value != null) body.add(kv.key, kv.value);
            }
        }
        enqueue(builder(url, true).post(body.build()).build(), callBack);
    }

    /**
     * Fire and forget: the reply is not read.
     */
    public void post(String url, Map<String, ?> params) {
        FormBody.Builder body = new FormBody.Builder();
        addForm(body, params);
        mClient.newCall(builder(url, true).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "post " + call.request().url() + ": " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * The reply's resInfo is narrowed to its member named by the callback's key.
     */
    public <T> void postByKey(String url, Map<String, ?> params, BaseCallBack<T> callBack) {
        post(url, params, callBack);
    }

    /**
     * News/chci release services: the module ("belviro" or "chci") is sent as a form field.
     */
    public <T> void postNews(String module, String url, Map<String, ?> params, BaseCallBack<T> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        body.add("module", module);
        addForm(body, params);
        enqueue(builder(url, true).post(body.build()).build(), callBack);
    }

    /**
     * The json string is the body; the map holds request headers.
     */
    public <T> void postJson(String url, Map<String, String> headers, String json, BaseCallBack<T> callBack) {
        Request.Builder builder = builder(url, true);
        addHeaders(builder, headers);
        enqueue(builder.post(RequestBody.create(json, JSON)).build(), callBack);
    }

    public <T> void postWithRequestBody(String url, String json, BaseCallBack<T> callBack) {
        enqueue(builder(url, true).post(RequestBody.create(json, JSON)).build(), callBack);
    }

    public <T> void get(String url, BaseCallBack<T> callBack) {
        enqueue(builder(url, true).get().build(), callBack);
    }

    public <T> void get(String url, Map<String, ?> params, BaseCallBack<T> callBack) {
        getWithParams(url, params, callBack);
    }

    public <T> void getWithParams(String url, Map<String, ?> params, BaseCallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(callBack, -1, new IOException("bad url " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        enqueue(builder(urlBuilder.build().toString(), true).get().build(), callBack);
    }

    // ------------------------------------------------------------------ uploads

    /**
     * The file goes in the part "file".
     */
    public <T> void uploadImage(String url, File file, boolean withTicket, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFile(body, "file", file);
        enqueue(builder(url, withTicket).post(body.build()).build(), callBack);
    }

    public <T> void uploadImage(String url, Map<String, ?> params, File file, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addMultipart(body, params);
        addFile(body, "file", file);
        enqueue(builder(url, true).post(body.build()).build(), callBack);
    }

    /**
     * Each file goes in a part named by its key.
     */
    public <T> void uploadImage(String url, Map<String, ?> params, Map<String, File> files, BaseCallBack<T> callBack) {
        uploadFile(url, params, files, callBack);
    }

    public <T> void uploadFile(String url, Map<String, ?> params, Map<String, File> files, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addMultipart(body, params);
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                addFile(body, entry.getKey(), entry.getValue());
            }
        }
        enqueue(builder(url, true).post(body.build()).build(), callBack);
    }

    public <T> void uploadTemplateImage(String url, File file, boolean withTicket, BaseCallBack<T> callBack) {
        uploadImage(url, file, withTicket, callBack);
    }

    public <T> void uploadImageWithSign(String url, Map<String, ?> params, File file, boolean withTicket, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addMultipart(body, params);
        addFile(body, "file", file);
        enqueue(builder(url, withTicket).post(body.build()).build(), callBack);
    }

    /**
     * One block of a file cut in chunks: the form fields and the block's bytes as part "file".
     */
    public <T> void uploadVideoChunk(String url, Map<String, ?> params, String fileName, byte[] bytes, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addMultipart(body, params);
        body.addFormDataPart("file", fileName, RequestBody.create(bytes, STREAM));
        enqueue(builder(url, true).post(body.build()).build(), callBack);
    }

    /**
     * The uuid tags the request, so it can be told from other uploads.
     */
    public <T> void uploadVideo(Map<String, ?> params, String url, String uuid, File file, BaseCallBack<T> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addMultipart(body, params);
        addFile(body, "file", file);
        enqueue(builder(url, true).tag(uuid).post(body.build()).build(), callBack);
    }

    // ------------------------------------------------------------------ raw calls and images

    /**
     * A plain call: the caller enqueues or executes it and reads the reply itself.
     */
    public Call get(String url) {
        return mClient.newCall(new Request.Builder().url(url).get().build());
    }

    /**
     * The callback runs on OkHttp's worker thread with the open reply.
     */
    public void downloadImage(String url, final DownLoadImageCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callBack.onFailure();
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSuccess(response);
            }
        });
    }

    /**
     * Loads the picture through this client, with its cookies (a captcha belongs to the session).
     */
    public void displayImage(final ImageView imageView, String url) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "displayImage " + url + ": " + e.getMessage());
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "displayImage " + call.request().url() + ": " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful() || response.body() == null) return;
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    if (bitmap == null) return;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    private Request.Builder builder(String url, boolean withTicket) {
        Request.Builder builder = new Request.Builder();
        String ticket = NewApplication.instance == null ? null : NewApplication.instance.getTicketKey();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (withTicket && !TextUtils.isEmpty(ticket) && httpUrl != null) {
            if (httpUrl.queryParameter("SSOID") == null) {
                httpUrl = httpUrl.newBuilder().addQueryParameter("SSOID", ticket).build();
            }
            builder.addHeader("Cookie", "SSOID=" + ticket);
        }
        if (httpUrl != null) {
            builder.url(httpUrl);
        } else {
            builder.url(url);
        }
        return builder;
    }

    private static void addForm(FormBody.Builder body, Map<String, ?> params) {
        if (params == null) return;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private static void addMultipart(MultipartBody.Builder body, Map<String, ?> params) {
        if (params == null) return;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private static void addFile(MultipartBody.Builder body, String name, File file) {
        if (file == null) return;
        String fileName = file.getName().toLowerCase();
        MediaType type = fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png")
                || fileName.endsWith(".gif") || fileName.endsWith(".webp") ? IMAGE : STREAM;
        body.addFormDataPart(name, file.getName(), RequestBody.create(file, type));
    }

    private static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers == null) return;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    private <T> void enqueue(Request request, final BaseCallBack<T> callBack) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, call.request().url() + ": " + e.getMessage());
                fail(callBack, -1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(callBack, -1, e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    fail(callBack, code, new IOException("HTTP " + code + " " + call.request().url()));
                    return;
                }
                final T result;
                try {
                    result = parse(body, callBack);
                } catch (Exception e) {
                    Log.e(TAG, call.request().url() + " unreadable: " + e.getMessage());
                    fail(callBack, code, e);
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(result);
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String body, BaseCallBack<T> callBack) {
        Type type = callBack.mType;
        if (type == String.class || type == Object.class) {
            return (T) body;
        }
        if (callBack.mKey != null) {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                JsonElement resInfo = object.get("resInfo");
                if (resInfo != null && resInfo.isJsonObject()) {
                    object.add("resInfo", resInfo.getAsJsonObject().get(callBack.mKey));
                }
                return mGson.fromJson(object, type);
            }
        }
        return mGson.fromJson(body, type);
    }

    private <T> void fail(final BaseCallBack<T> callBack, final int code, final Exception e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(code, e);
            }
        });
    }
}
