package com.quavador.dca;

import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Raw requests to DcaConstants.API_PREFIX with the account's token, answered through a
 * DcaListener with the HTTP code and body text, as DeviceManagerImpl's bind requests are.
 */
public class DcaRequests {

    public static okhttp3.Call get(String path, DcaListener listener) {
        return send(new Request.Builder().url(DcaConstants.API_PREFIX + path).get(), listener);
    }

    public static okhttp3.Call postJson(String path, String json, DcaListener listener) {
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return send(new Request.Builder().url(DcaConstants.API_PREFIX + path).post(rb), listener);
    }

    private static okhttp3.Call send(Request.Builder builder, final DcaListener listener) {
        String accessToken = AccountManager.getInstance().getAccessToken();
        if (accessToken != null) {
            builder.addHeader("Authorization", accessToken);
        }
        okhttp3.Call call = DcaSdk.getHttpClient().newCall(builder.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    listener.onFailure(e);
                    return;
                }
                listener.onResult(response.code(), body);
            }
        });
        return call;
    }
}
