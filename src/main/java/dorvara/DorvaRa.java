/*
 * Refreshes cached device and user ids from the SDK and the account manager, and adapts SDK and
 * Retrofit responses into Callback2 or typed Callback calls. MainThreadListener parses a raw
 * status and JSON body on the main looper and treats errId 0 as success. The Retrofit adapters
 * treat a body code of 0 as success, reading getCode for HttpResult6 and HttpResult5 and
 * getErrcode for HttpResult. Otherwise they report the body's code and message, or the HTTP status
 * and message when there is no body, and they report nothing for cancelled calls.
 */
package dorvara;

import android.os.Handler;
import android.text.TextUtils;

import com.quavador.dca.Callback2;
import com.quavador.dca.DcaListener;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.HttpResult5;
import com.quavador.dca.HttpResult6;
import com.quavador.dui.account.AccountManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DorvaRa {

    /**
     * Public static caches overwritten by the has* checks; they hold whatever the last check read,
     * even empty values.
     */
    public static String deviceId;
    public static String userId;

    /**
     * 获取当前设备Id，判断是否不为空
     *
     * @return hasDeviceId
     */
    public static boolean hasDeviceId() {
        // The assignment happens inside the test, so deviceId is refreshed whether or not the
        // check passes.
        return !TextUtils.isEmpty(deviceId = DcaSdk.getCurrentDeviceId());
    }

    /**
     * 获取当前设备Id和用户Id，判断是否都不为空
     *
     * @return hasDeviceAndUserId
     */
    public static boolean hasDeviceAndUserId() {
        // Both fields are refreshed before either is tested, so a false result still leaves them
        // updated.
        deviceId = DcaSdk.getCurrentDeviceId();
        userId = AccountManager.getInstance().getUserId() + "";
        return !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(userId);
    }

    /**
     * 获取当前用户Id，判断是否不为空
     *
     * @return hasUserId
     */
    public static boolean hasUserId() {
        // Refreshes only userId and leaves deviceId as last read.
        userId = AccountManager.getInstance().getUserId() + "";
        return !TextUtils.isEmpty(userId);
    }

    /**
     * 默认回调接口，用于回调到主线程
     */
    public static class MainThreadListener implements DcaListener {

        private Callback2 callback;
        private Handler handler;

        public MainThreadListener(Callback2 callback) {
            // Bound to the SDK context's main looper, so posted runnables run on the main thread
            // whatever thread delivers the result.
            this.handler = new Handler(DcaSdk.getContext().getMainLooper());
            this.callback = callback;
        }

        @Override
        public void onFailure(IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
            // callback.onFailure is called on the delivering thread, not inside the posted
            // runnable, and always with code -1 and the exception message.
            callback.onFailure(-1, e.getMessage());
        }

        @Override
        public void onResult(final int resultCode, final String resultBody) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Only HTTP 200 bodies are parsed; any other status is passed through as the
                    // error code, with the raw body as the message.
                    if (resultCode == 200) {
                        try {
                            JSONObject jsonObject = new JSONObject(resultBody);
                            // A missing errId reads as -1 and counts as failure. For example,
                            // {"errId":5,"errMsg":"busy"} gives onFailure(5, "busy").
                            if (jsonObject.optInt("errId", -1) == 0) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure(Integer.parseInt(jsonObject.optString("errId", "-1"))
                                        , jsonObject.optString("errMsg", ""));
                            }
                        } catch (JSONException e) {
                            // An unparsable body reports -1 with the parser's message.
                            callback.onFailure(-1, e.getMessage());
                            e.printStackTrace();
                        }

                    } else {
                        callback.onFailure(resultCode, resultBody);
                    }
                }
            });
        }
    }

    /**
     * 默认回调接口
     */
    public static class Result6Callback implements Callback<HttpResult6> {

        private Callback2 callback;

        public Result6Callback(Callback2 callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult6> call, Throwable t) {
            // A cancelled call reports nothing, so cancelling a request never triggers the
            // caller's failure handling.
            if (!call.isCanceled()) {
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult6> call, Response<HttpResult6> response) {
            // Retrofit leaves body null for non-2xx responses, so the HTTP status and message are
            // reported then; a 404, for example, gives onFailure(404, its status message). A body
            // with a non-zero code reports that code and its errmsg.
            if (response.body() != null && response.body().getCode() == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getCode() : response.code()
                        , response.body() != null ?
                                response.body().getErrmsg() : response.message());
            }
        }

    }

    /**
     * 默认回调接口
     */
    public static class GenericResult6Callback<T> implements Callback<HttpResult6<T>> {

        private com.quavador.dca.Callback<T> callback;

        public GenericResult6Callback(com.quavador.dca.Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult6<T>> call, Throwable t) {
            if (!call.isCanceled()){
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult6<T>> call, Response<HttpResult6<T>> response) {
            if (response.body() != null && response.body().getCode() == 0) {
                // Unlike Result6Callback, the success path hands getData's payload to the typed
                // callback.
                callback.onSuccess(response.body().getData());
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getCode() : response.code()
                        , response.body() != null ?
                                response.body().getErrmsg() : response.message());
            }
        }

    }

    /**
     * 默认回调接口
     */
    public static class Result5Callback implements Callback<HttpResult5> {

        private Callback2 callback;

        public Result5Callback(Callback2 callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult5> call, Throwable t) {
            if (!call.isCanceled()) {
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult5> call, Response<HttpResult5> response) {
            // Same rules as Result6Callback, but the failure message comes from getMessage instead
            // of getErrmsg.
            if (response.body() != null && response.body().getCode() == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getCode() : response.code()
                        , response.body() != null ?
                                response.body().getMessage() : response.message());
            }
        }

    }

    /**
     * 默认回调接口
     */
    public static class GenericResult5Callback<T> implements Callback<HttpResult5<T>> {

        private com.quavador.dca.Callback<T> callback;

        public GenericResult5Callback(com.quavador.dca.Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult5<T>> call, Throwable t) {
            if (!call.isCanceled()){
                // Cancellation is checked the same way in every Retrofit adapter here, so only
                // failures of live calls reach the callback.
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult5<T>> call, Response<HttpResult5<T>> response) {
            if (response.body() != null && response.body().getCode() == 0) {
                // Success passes getResult, not getData, to the typed callback, and failures use
                // getMessage.
                callback.onSuccess(response.body().getResult());
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getCode() : response.code()
                        , response.body() != null ?
                                response.body().getMessage() : response.message());
            }
        }

    }

    /**
     * 默认回调接口
     */
    public static class ResultCallback implements Callback<HttpResult> {

        private Callback2 callback;

        public ResultCallback(Callback2 callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult> call, Throwable t) {
            if (!call.isCanceled()) {
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
            // HttpResult signals success through getErrcode equal to 0 rather than getCode.
            if (response.body() != null && response.body().getErrcode() == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getErrcode() : response.code()
                        , response.body() != null ?
                                response.body().getErrmsg() : response.message());
            }
        }

    }

    /**
     * 默认回调接口
     */
    public static class GenericResultCallback<T> implements Callback<HttpResult<T>> {

        private com.quavador.dca.Callback<T> callback;

        public GenericResultCallback(com.quavador.dca.Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<HttpResult<T>> call, Throwable t) {
            if (!call.isCanceled()){
                callback.onFailure(-1, t.getMessage());
            }
        }

        @Override
        public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
            // Success passes getData to the typed callback; a null body or a non-zero errcode
            // takes the failure branch, as in ResultCallback.
            if (response.body() != null && response.body().getErrcode() == 0) {
                callback.onSuccess(response.body().getData());
            } else {
                callback.onFailure(response.body() != null ?
                                response.body().getErrcode() : response.code()
                        , response.body() != null ?
                                response.body().getErrmsg() : response.message());
            }
        }

    }

}
