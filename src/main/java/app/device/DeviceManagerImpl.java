/*
 * Sends the app's device requests (binding and unbinding, status and settings, reminders, chats,
 * voice messages, voice instructions and authorization) and turns each answer into a callback.
 * Binding, listing bound devices and unbinding by name build OkHttp requests by hand and hand the
 * raw HTTP code and body text to a DcaListener. The other requests go through the Retrofit
 * DeviceApi: inline callbacks map errcode or errId 0 to onSuccess, and the rest use DorvaRa's
 * callback adapters. The shared state lives outside the class: the logged-in user id and access
 * token from AccountManager, the current device id in DorvaRa.deviceId, and the app ids from
 * DcaSdk, all read at call time. Many methods first check DorvaRa for a user or a device, and on a
 * miss fail the callback synchronously with -2, -3 or -4 and return null instead of a Call;
 * queryDevices and the Callback2 overloads of bindDevice and unbindDevice add typed callbacks on
 * top of the listener methods.
 */
package app.device;

import android.os.Handler;
import android.text.TextUtils;

import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.DcaConstants;
import com.quavador.dca.DcaListener;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.device.DeviceManager;
import com.quavador.dca.device.bean.DeviceBean;
import com.quavador.dca.entity.contacts.ChatCreateRequest;
import com.quavador.dca.entity.contacts.ChatGroupMsgResult;
import com.quavador.dca.entity.contacts.ChatItem;
import com.quavador.dca.entity.device.AddQuickResult;
import com.quavador.dca.entity.device.AlarmDateBean;
import com.quavador.dca.entity.device.AvRecordBean;
import com.quavador.dca.entity.device.BluetoothRequestBean;
import com.quavador.dca.entity.device.ChatMessageDataResult;
import com.quavador.dca.entity.device.DcaAuthCodeRequest;
import com.quavador.dca.entity.device.DcaAuthCodeResult;
import com.quavador.dca.entity.device.DcaDeviceAuthRequest;
import com.quavador.dca.entity.device.DeviceBasicInfo;
import com.quavador.dca.entity.device.DeviceNetState;
import com.quavador.dca.entity.device.DeviceStatus;
import com.quavador.dca.entity.device.DeviceTypeBean;
import com.quavador.dca.entity.device.HttpResultQuick;
import com.quavador.dca.entity.device.NearWakeupBean;
import com.quavador.dca.entity.device.QuickCreateRequest;
import com.quavador.dca.entity.device.QuickCreateRequestV2;
import com.quavador.dca.entity.device.QuickListResult;
import com.quavador.dca.entity.device.QuickListResultV2;
import com.quavador.dca.entity.device.ScheduleDateBean;
import com.quavador.dca.entity.device.UnreadCount;
import com.quavador.dca.entity.device.config.SceneConfig;
import com.quavador.dca.entity.device.config.SceneConfigResponse;
import com.quavador.dca.entity.device.config.ShowDeviceConfig;
import com.quavador.dca.entity.device.config.ShowDeviceConfigResponse;
import com.quavador.dca.entity.others.Advertisement;
import com.quavador.dca.log.Log;
import com.quavador.dui.account.AccountManager;
import com.quavador.dui.account.OAuthManager;
import com.google.gson.Gson;

import dorvara.DorvaRa;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class keeps no per-request state of its own. Each method reads the current user, token and
 * device id when it is called, so a login or device switch takes effect on the next call, while a
 * request already in flight keeps the values it was built with.
 */
public class DeviceManagerImpl implements DeviceManager {

    /**
     * Retrofit service used by every method except those that build OkHttp requests by hand:
     * binding, the bound-device listing and unbinding by name, plus the overloads that delegate to
     * them.
     */
    private DeviceApi api;

    /**
     * Bound to the main looper. Only queryDevices uses it, so that its JSON parsing and its
     * callbacks run on the main thread rather than the OkHttp worker thread. It is created along
     * with the instance, so DcaSdk.getContext() must already return a context at that point.
     */
    private Handler mainHandler = new Handler(DcaSdk.getContext().getMainLooper());

    /**
     * Takes the Retrofit service that all the non-OkHttp methods call through.
     */
    public DeviceManagerImpl(DeviceApi api) {
        this.api = api;
    }

    /**
     * 绑定设备，内部以强制绑定方式请求，结果回调到主线程。
     */
    @Override
    public okhttp3.Call bindDevice(DeviceBean deviceBean, final Callback2 callback) {
        // When there is no user id, the callback fails at once with -2 on the calling thread and
        // null is returned, so callers must be ready for a null Call.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        // The Callback2 is wrapped in DorvaRa.MainThreadListener. This overload then goes through
        // forceBindDevice, so it sends force=1 rather than using the plain listener-based
        // bindDevice below.
        DcaListener dcaListener = new DorvaRa.MainThreadListener(callback);
        return forceBindDevice(deviceBean, dcaListener);
    }

    /**
     * 绑定设备
     */
    @Override
    public okhttp3.Call bindDevice(DeviceBean deviceBean, DcaListener dcaListener) {
        // getUserId() is turned into text by concatenation, whatever its type. Both values are
        // read while the request is being built, so a later login change does not affect this
        // call.
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();

        // The %userId% placeholder is replaced with the id. With id 42 the URL becomes API_PREFIX
        // followed by /dcas/v1/deviceBinding?userId=42, and unlike forceBindDevice no force
        // parameter is added.
        final String url = (DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%")
                .replace("%userId%", userId + "");

        Log.d("DeviceManager", "bindDevice url : " + url);
        // The device is sent as the text that DeviceBean.toString() produces. The content type
        // below declares JSON, so this relies on toString() returning a JSON object.
        String body = deviceBean.toString();
        Log.d("DeviceManager", "bindDevice body : " + body);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // The access token goes into the Authorization header exactly as stored, with no scheme
        // word in front of it.
        Request request = new Request.Builder()
                .url(url)
                .post(rb)
                .addHeader("Authorization", accessToken)
                .build();
        // The request goes through the SDK's shared OkHttpClient and uses whatever configuration
        // DcaSdk gives that client.
        okhttp3.Call call = DcaSdk.getHttpClient().newCall(request);
        // listenerCallback's callbacks run on an OkHttp worker thread. A DcaListener passed straight
        // in receives results off the main thread.
        call.enqueue(listenerCallback(dcaListener));
        // The Call is returned so the caller can cancel it. OkHttp reports a cancelled call
        // through onFailure, and listenerCallback passes that on to the listener, unlike the
        // Retrofit methods further down, which stay silent on cancellation.
        return call;
    }

    /**
     * Hands an OkHttp answer to the DcaListener as its HTTP code and body text, and a failure,
     * including a body that fails to read, to its onFailure.
     */
    private static okhttp3.Callback listenerCallback(final DcaListener dcaListener) {
        // Every HTTP status, error codes included, reaches onResult. The listener has to judge
        // success from the code and body itself, as queryDevices does by accepting only 200.
        return new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("DeviceManager", e.getMessage()+"");
                // dcaListener may be null. The request still runs, and its outcome is then only
                // logged.
                if (dcaListener != null) {
                    dcaListener.onFailure(e);
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                Log.d("DeviceManager", "onResponse " + response);
                int code = response.code();
                Log.d("DeviceManager", "response.code()==" + code);
                String msg;
                try {
                    // string() reads the whole body into memory and closes it, so it can be called
                    // only once per response.
                    msg = response.body().string();
                } catch (IOException e) {
                    // A body read error goes through the same onFailure as a network error. The
                    // return keeps onResult from running when there is no body text.
                    onFailure(call, e);
                    return;
                }
                Log.d("DeviceManager", "body : " + msg);
                if (dcaListener != null) {
                    dcaListener.onResult(code, msg);
                }
            }
        };
    }

    /**
     * Unlike most Retrofit methods here, this one has no login check. The logged-in id from
     * AccountManager goes in the first position and the caller's userId in the last, so the two
     * ids need not be the same.
     */
    @Override
    public Call getUnReadMessageCount(String userId, final Callback<UnreadCount> callback) {
        // The device id is copied into a final local when the call is made. setDeviceId then tags
        // the result with the id that was actually queried, even if DorvaRa.deviceId changes
        // before the response arrives.
        final String deviceId = DorvaRa.deviceId;
        Call<HttpResult<UnreadCount>> call = api.getUnreadMessageCount("" + AccountManager.getInstance().getUserId(),
                DcaSdk.getDynamicAppId(), deviceId, userId);
        call.enqueue(new retrofit2.Callback<HttpResult<UnreadCount>>() {

            @Override
            public void onResponse(Call<HttpResult<UnreadCount>> call, Response<HttpResult<UnreadCount>> response) {
                // Retrofit leaves body() null for a non-2xx reply. That case reports the HTTP
                // status code and status message instead of a server errcode.
                if (response.body() != null) {
                    // errcode 0 is success. Any other value goes to onFailure together with the
                    // server's errmsg.
                    if (response.body().getErrcode() == 0) {
                        UnreadCount unreadCount = response.body().getData();
                        unreadCount.setDeviceId(deviceId);
                        callback.onSuccess(unreadCount);
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<UnreadCount>> call, Throwable t) {
                // A cancelled call reports nothing, so a caller that cancels gets no callback at
                // all. Any other transport failure is reported as -1 with the exception message.
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });

        return call;
    }

    /**
     * 强制绑定设备（force=1）。
     */
    @Override
    public okhttp3.Call forceBindDevice(DeviceBean deviceBean, DcaListener dcaListener) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();

        // Identical to bindDevice apart from the added &force=1 and the log tags. With id 42 the
        // URL is API_PREFIX followed by /dcas/v1/deviceBinding?userId=42&force=1.
        final String url = (DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%&force=1")
                .replace("%userId%", userId + "");

        Log.d("DeviceManager", "forceBindDevice url : " + url);
        String body = deviceBean.toString();
        Log.d("DeviceManager", "forceBindDevice body : " + body);
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Request request = new Request.Builder()
                .url(url)
                .post(rb)
                .addHeader("Authorization", accessToken)
                .build();
        okhttp3.Call call = DcaSdk.getHttpClient().newCall(request);
        // Results arrive on the OkHttp worker thread through listenerCallback.
        // bindDevice(Callback2) reaches this method with a MainThreadListener around its callback.
        call.enqueue(listenerCallback(dcaListener));
        return call;
    }

    /**
     * 查询用户已绑定的设备列表，回调原始响应内容，需自己解析。
     */
    @Override
    public okhttp3.Call queryDevice(DcaListener dcaListener) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();

        // With userId 42 this gives API_PREFIX followed by /dcas/v1/boundDevices?userId=42. userId
        // is already a String here, so it is inserted directly.
        final String url = (DcaConstants.API_PREFIX + "/dcas/v1/boundDevices?userId=%userId%")
                .replace("%userId%", userId);

        // No method or body is set, so OkHttp sends a GET. The order of header and url on the
        // builder does not matter.
        Request request = new Request.Builder()
                .addHeader("Authorization", accessToken)
                .url(url)
                .build();
        Log.d("DeviceManager", "queryDevice url : " + url);
        okhttp3.Call call = DcaSdk.getHttpClient().newCall(request);
        // The raw code and body text go to the listener. queryDevices is the typed layer that
        // parses them into DeviceBean objects.
        call.enqueue(listenerCallback(dcaListener));
        return call;
    }

    @Override
    public okhttp3.Call queryDevices(final Callback<List<DeviceBean>> callback) {
        // Fails with -2 and returns null before any listener or request is created.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        // Both outcomes are posted to mainHandler, so the callback runs on the main thread and so
        // does the JSON parsing below.
        DcaListener dcaListener = new DcaListener() {
            @Override
            public void onFailure(final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure, including cancellation of the returned call, maps to
                        // -1 with the exception message.
                        callback.onFailure(-1, e.getMessage());
                    }
                });
            }

            @Override
            public void onResult(final int code, final String body) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only HTTP 200 is parsed. Any other status, 201 included, goes to
                        // onFailure with the status as the code and the raw body as the message.
                        if (code == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // errId defaults to -1 when it is absent, so a reply without errId
                                // counts as a failure.
                                int errId = jsonObject.optInt("errId", -1);
                                if (errId == 0) {
                                    // getJSONObject and getJSONArray throw when result or devices
                                    // is missing, and the catch below turns that into -1.
                                    JSONObject result = jsonObject.getJSONObject("result");
                                    JSONArray devices = result.getJSONArray("devices");
                                    List<DeviceBean> deviceBeans = new ArrayList<>();
                                    for (int i = 0; i < devices.length(); i++) {
                                        JSONObject device = devices.getJSONObject(i);
                                        DeviceBean deviceBet = new DeviceBean();
                                        // Entries without deviceName are skipped without notice.
                                        // Within a kept entry, deviceType, deviceAlias and
                                        // deviceInfo are required, and a missing one throws and
                                        // fails the whole list.
                                        if (device.has("deviceName")) {
                                            deviceBet.setDeviceName(device.getString("deviceName"));
                                            deviceBet.setDeviceType(device.getString("deviceType"));
                                            deviceBet.setDeviceAlias(device.getString("deviceAlias"));
                                            JSONObject deviceInfo = device.getJSONObject("deviceInfo");
                                            // An entry is added only when deviceInfo has
                                            // productId; roomId and homeId are optional. For
                                            // {deviceName:"a", deviceType:"t", deviceAlias:"x",
                                            // deviceInfo:{productId:"p"}} the bean gets a, t, x
                                            // and p, with no room or home id.
                                            if (deviceInfo.has("productId")) {
                                                deviceBet.setProductId(deviceInfo.getString("productId"));
                                                if (deviceInfo.has("roomId")) {
                                                    deviceBet.setRoomId(deviceInfo.getString("roomId"));
                                                }
                                                if (deviceInfo.has("homeId")) {
                                                    deviceBet.setHomeId(deviceInfo.getString("homeId"));
                                                }
                                                deviceBeans.add(deviceBet);
                                            }
                                        }
                                    }
                                    // An empty devices array, or one in which every entry is
                                    // skipped, yields onSuccess with an empty list rather than a
                                    // failure.
                                    callback.onSuccess(deviceBeans);
                                } else {
                                    // errId is read again as a string and parsed. errId 1003 gives
                                    // "1003" and then 1003, and an absent errId falls back to "-1"
                                    // and gives -1. errMsg falls back to an empty string.
                                    callback.onFailure(Integer.parseInt(jsonObject.optString("errId", "-1")), jsonObject.optString("errMsg", ""));
                                }
                            } catch (JSONException e) {
                                // Any JSON shape error, at any depth, ends in -1 with the parser's
                                // message, and no partial list is delivered.
                                callback.onFailure(-1, e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            callback.onFailure(code, body);
                        }
                    }
                });
            }
        };
        // The returned Call is the underlying queryDevice request. Cancelling it reaches the
        // listener's onFailure and, through that, callback.onFailure(-1, ...) on the main thread.
        return queryDevice(dcaListener);
    }

    /**
     * 解绑设备
     *
     * @param deviceName  设备名称
     */
    @Override
    public okhttp3.Call unbindDevice(String deviceName, DcaListener dcaListener) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();

        // Both placeholders are replaced. userId 42 and deviceName dev1 give API_PREFIX followed
        // by /dcas/v1/deviceBinding?userId=42&deviceName=dev1, the same path that binding posts
        // to.
        final String url = (DcaConstants.API_PREFIX + "/dcas/v1/deviceBinding?userId=%userId%&deviceName=%deviceName%")
                .replace("%userId%", userId + "")
                .replace("%deviceName%", deviceName);

        Log.d("DeviceManager", "unbindDevice url : " + url);
        // An empty form body is attached to the DELETE. The device is identified only through the
        // query string.
        FormBody.Builder builder = new FormBody.Builder();
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", accessToken)
                .delete(body)
                .build();
        okhttp3.Call call = DcaSdk.getHttpClient().newCall(request);
        // As with binding, every HTTP status reaches onResult, and the listener has to judge
        // success from the code and body.
        call.enqueue(listenerCallback(dcaListener));
        return call;
    }

    /**
     * 解绑设备
     *
     * @param callback 回调。
     */
    @Override
    public okhttp3.Call unbindDevice(final Callback2 callback) {
        // Fails with -4 when the user or device check fails, and no request is built.
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        DcaListener dcaListener = new DorvaRa.MainThreadListener(callback);
        // The current DorvaRa.deviceId is what gets passed as the deviceName parameter.
        return unbindDevice(DorvaRa.deviceId, dcaListener);
    }

    /**
     * 查询设备的基本信息。
     */
    @Override
    public Call getDeviceBasicInfo(Callback<DeviceBasicInfo> callback) {
        // This is the only method that returns -3 on a failed user-and-device check; the others
        // with the same check return -4.
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-3, "please check device info.");
            return null;
        }
        // The raw Call type leaves the response type to api.getDeviceBasicInfo, and
        // DorvaRa.GenericResultCallback receives the typed callback.
        Call call = api.getDeviceBasicInfo(DcaSdk.getDynamicAppId(), DorvaRa.deviceId);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 获取带屏设备的全局开关配置信息。
     */
    @Override
    public Call getShowDeviceConfig(String deviceId, Callback<ShowDeviceConfigResponse> callback) {
        // There is neither a login check nor a device check; the caller supplies deviceId. The
        // literal "showDeviceConfig" is the same one that saveShowDeviceConfig sends, so keep the
        // two in step.
        Call call = api.getShowDeviceConfig(deviceId, "showDeviceConfig");
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 设置带屏设备的全局开关信息。
     *
     * @param callback         回调。
     */
    @Override
    public Call saveShowDeviceConfig(String deviceId, ShowDeviceConfig showDeviceConfig, final Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // Only the user is checked. The device comes from the deviceId argument rather than from
        // DorvaRa.deviceId.
        Call<HttpResult> call = api.saveShowDeviceConfig(deviceId, userId, "showDeviceConfig", showDeviceConfig);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 查询设备状态，只回调成功或失败。
     *
     * @param callback 回调。
     */
    @Override
    public Call getDeviceState(Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // The Callback2 goes through DorvaRa.ResultCallback, so no DeviceStatus reaches the
        // caller; getDeviceStatus is the variant that returns data. The argument order is app id,
        // device id, user id.
        Call<HttpResult> call = api.getDeviceState(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 查询当前设备的状态。
     */
    @Override
    public Call getDeviceStatus(Callback<DeviceStatus> callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // Queries DorvaRa.deviceId. The overload below can query any device by number and needs
        // only a user.
        Call call = api.getDeviceStatus(DcaSdk.getDynamicAppId(), DorvaRa.deviceId);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 查询指定设备的状态。
     *
     * @param number   设备可能有多个
     */
    @Override
    public Call getDeviceStatus(String number, Callback<DeviceStatus> callback) {
        // Only the user id is checked here, yet a failure uses -4 and the same message as the
        // user-and-device checks.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // number takes the device-id position in the same api.getDeviceStatus call that the
        // overload above fills with DorvaRa.deviceId.
        Call call = api.getDeviceStatus(DcaSdk.getDynamicAppId(), number);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 查询设备网络状态。
     */
    @Override
    public Call getDeviceNetWork(String userId, Callback<DeviceNetState> callback) {
        // There is no login check. The static app id from getAppId() is sent, rather than the
        // dynamic one most methods use, and userId comes from the caller.
        Call call = api.getDeviceNetWork(userId, DcaSdk.getAppId());
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 设置蓝牙开关状态。
     *
     * @param callback 回调。
     */
    @Override
    public Call setBluetoothState(boolean state, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        BluetoothRequestBean bluetoothRequestBean = new BluetoothRequestBean();
        // The boolean is passed straight to setModel, unlike setNearWakeupState, which converts it
        // to a number.
        bluetoothRequestBean.setModel(state);
        Call<HttpResult> call = api.setBluetoothState(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, bluetoothRequestBean);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 设置近场拾音开关状态。
     *
     * @param callback 回调。
     */
    @Override
    public Call setNearWakeupState(boolean state, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        NearWakeupBean wakeupBean = new NearWakeupBean();
        // The boolean is sent as an integer: true gives 1, false gives 0.
        wakeupBean.setState(state ? 1 : 0);
        Call<HttpResult> call = api.setNearWakeupState(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, wakeupBean);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 添加实时音视频的短消息记录
     *
     * @param avRecordBean 音视频记录。
     */
    @Override
    public Call addAvRecord(AvRecordBean avRecordBean, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // The argument order here is app id, user id, device id, unlike getDeviceState's app id,
        // device id, user id. Keep it matching the DeviceApi declaration.
        Call<HttpResult> call = api.addAvRecord(DcaSdk.getDynamicAppId(), userId, DorvaRa.deviceId, avRecordBean);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 查询实时音视频的短消息记录。
     */
    @Override
    public Call queryAvRecord(String beforeTime, Callback<List<AvRecordBean>> callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // beforeTime is passed through unchanged, and no format check is done here.
        Call call = api.queryAvRecord(DcaSdk.getDynamicAppId(), userId, DorvaRa.deviceId, beforeTime);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 设备鉴权接口
     *
     * @param boo         是否附带访问令牌和刷新令牌
     * @param authCode    用户授权码
     * @param callback    回调。
     */
    @Override
    public Call deviceAuth(boolean boo, String authCode, String TransmitKey, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        DcaDeviceAuthRequest accessToken = new DcaDeviceAuthRequest();
        // With boo true, the body also carries the stored access token and, as refreshToken, the
        // value of getRmemAuth(). With boo false, only the user id, auth code and code verifier
        // are set.
        if (boo) {
            String access_token = AccountManager.getInstance().getAccessToken();
            String refresh_token = AccountManager.getInstance().getRmemAuth();
            accessToken.setUserId(userId);
            accessToken.setAuthCode(authCode);
            // TransmitKey is sent as the code verifier. getDcaAuthCode derives the code challenge
            // from its transmitKey, so both steps need the same key for the verifier to match the
            // challenge.
            accessToken.setCodeVerifier(TransmitKey);
            accessToken.setAccessToken(access_token);
            accessToken.setRefreshToken(refresh_token);
        } else {
            accessToken.setUserId("" + AccountManager.getInstance().getUserId());
            accessToken.setAuthCode(authCode);
            accessToken.setCodeVerifier(TransmitKey);
        }
        // userId appears both among the call arguments and inside the request body.
        Call<HttpResult> call = api.deviceAuth(DorvaRa.deviceId, userId, accessToken, DcaSdk.getDynamicAppId());
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 获取所有设备类型的信息。
     */
    @Override
    public Call getDeviceTypeList(final Callback<List<DeviceTypeBean>> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // Uses the static getAppId() and no device id, so only a login is required.
        Call call = api.getDeviceTypeList(DcaSdk.getAppId(), userId);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    // alarm
    /**
     * 添加闹钟。
     *
     * @param callback      回调。
     */
    @Override
    public Call addAlarm(AlarmDateBean alarmDateBean, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // Alarms and schedules share api.addRemind. Only the request built by genRemindRequest()
        // tells them apart.
        Call<HttpResult> call = api.addRemind(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, alarmDateBean.genRemindRequest());
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 删除闹钟。
     *
     * @param idList   id列表。
     * @param callback 回调。
     */
    @Override
    public Call delAlarm(List<Integer> idList, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // delAlarm and delSchedule send the same deleteRemind request, so which reminders are
        // removed depends only on the ids. An empty list is sent as it is.
        Call<HttpResult> call = api.deleteRemind(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, idList);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 获取闹钟信息。
     *
     * @param callback 回调。
     */
    @Override
    public Call getAlarmList(final Callback<List<AlarmDateBean>> callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // The two list calls differ only in the literal last argument, "闹钟" here and "日程" in
        // getScheduleList, and in the bean type the response is read into.
        Call call = api.getAlarmList(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, "闹钟");
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    // schedule
    /**
     * 添加日程。
     */
    @Override
    public Call addSchedule(ScheduleDateBean scheduleDateBean, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // The same addRemind call as addAlarm, fed by ScheduleDateBean.genRemindRequest().
        Call<HttpResult> call = api.addRemind(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, scheduleDateBean.genRemindRequest());
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 删除日程。
     *
     * @param idList   id列表。
     * @param callback 回调。
     */
    @Override
    public Call delSchedule(List<Integer> idList, final Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // This is the same request that delAlarm sends, so the given ids alone decide what is
        // removed.
        Call<HttpResult> call = api.deleteRemind(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, idList);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 获取日程信息。
     *
     * @param callback 回调。
     */
    @Override
    public Call getScheduleList(final Callback<List<ScheduleDateBean>> callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // As in getAlarmList, only the literal and the result type differ between the two list
        // calls.
        Call call = api.getScheduleList(DcaSdk.getDynamicAppId(), DorvaRa.deviceId, userId, "日程");
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    //场景
    /**
     * 保存场景配置。
     *
     * @param sceneConfig  场景配置。
     * @param callback     回调。
     */
    @Override
    public Call saveSceneConfig(String number, SceneConfig sceneConfig, final Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // Only the user is checked. number fills the first position, and the literal "sceneConfig"
        // is also the one getSceneConfig sends.
        Call<HttpResult> call = api.saveSceneConfig(number, userId, "sceneConfig", sceneConfig);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 获取场景配置。
     */
    @Override
    public Call getSceneConfig(String number, Callback<SceneConfigResponse> callback) {
        // There is no login check. The request is formed from the caller's number and the same
        // "sceneConfig" literal that saveSceneConfig uses.
        Call call = api.getSceneConfig(number, "sceneConfig");
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;

    }

    //chat
    /**
     * 获取群聊列表
     */
    @Override
    public Call getGroupChats(final Callback<List<ChatItem>> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        // The logged-in user's id is read at call time and is the only identifier besides the
        // dynamic app id.
        Call call = api.getGroupChats(DcaSdk.getDynamicAppId(), AccountManager.getInstance().getUserId() + "");
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 创建群聊
     *
     * @param chatCreateRequest 创建群聊请求。
     * @param callback          回调。
     */
    @Override
    public Call createGroupChat(ChatCreateRequest chatCreateRequest, final Callback<ChatItem> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        Call<HttpResult<ChatItem>> call = api.createGroupChat(DcaSdk.getDynamicAppId(), AccountManager
                .getInstance().getUserId() + "", chatCreateRequest);
        // A hand-written callback lets errcode 4001 be handled apart from other errors.
        call.enqueue(new retrofit2.Callback<HttpResult<ChatItem>>() {

            @Override
            public void onResponse(Call<HttpResult<ChatItem>> call, Response<HttpResult<ChatItem>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess(response.body().getData());
                    } else if (response.body().getErrcode() == 4001) {
                        // For errcode 4001 the data is serialized with Gson and passed as the
                        // failure message, so the caller can rebuild the ChatItem from it, for
                        // example onFailure(4001, "{...chat fields...}"). If data is null, Gson
                        // yields the text "null".
                        String chatItem = new Gson().toJson(response.body().getData());
                        callback.onFailure(response.body().getErrcode(), chatItem);
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    // A null body, as from a non-2xx reply, reports the HTTP code and status
                    // message.
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ChatItem>> call, Throwable t) {
                // Cancelled calls stay silent, and other transport failures report -1.
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 获取群聊历史消息
     *
     * @param chatId   群聊 id。
     * @param currPage 当前页。
     * @param pageSize 每页大小。
     * @param callback 回调。
     */
    @Override
    public Call getGroupChatMessage(long chatId, int currPage, int pageSize, final Callback<ChatGroupMsgResult> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        // chatId, currPage and pageSize are passed through untouched, and the page values are not
        // range-checked here.
        Call<HttpResult<ChatGroupMsgResult>> call = api.getGroupChatMessage(DcaSdk.getDynamicAppId(), AccountManager
                .getInstance().getUserId() + "", chatId, currPage, pageSize);
        call.enqueue(new retrofit2.Callback<HttpResult<ChatGroupMsgResult>>() {

            @Override
            public void onResponse(Call<HttpResult<ChatGroupMsgResult>> call, Response<HttpResult<ChatGroupMsgResult>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        // On success the page data is handed over as parsed. Error handling
                        // matches getUnReadMessageCount.
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ChatGroupMsgResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * @param chatId   群聊 id。
     * @param file     要发送的文件。
     * @param callback 回调。
     */
    @Override
    public Call sendGroupChatMessage(long chatId, File file, Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        // The file is uploaded as application/octet-stream in a multipart part named "file", under
        // its own file name. OkHttp reads the file only when the request is written, so it must
        // still exist until the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The argument order here is user id, app id, chat id, then the file part.
        Call<HttpResult> call = api.sendGroupChatMessage(AccountManager.getInstance().getUserId() + "",
                DcaSdk.getDynamicAppId(), chatId, body);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 群聊设置已读
     *
     * @param chatId    群聊 id。
     * @param messageId 群聊消息 id。
     * @param callback  回调。
     */
    @Override
    public Call setGroupChatMsgRead(long chatId, long messageId, Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        Call<HttpResult> call = api.setGroupChatMsgRead(DcaSdk.getDynamicAppId(), AccountManager
                .getInstance().getUserId() + "", chatId, messageId);
        // An inline callback is used instead of DorvaRa.ResultCallback. It maps errcode 0 to
        // onSuccess, a non-zero errcode to onFailure with errmsg, and a null body to the HTTP
        // code.
        call.enqueue(new retrofit2.Callback<HttpResult>() {
            @Override
            public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // Cancelled calls stay silent, and other failures report -1 with the exception
                // message.
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 分页获取设备语音消息。
     *
     * @param callback 回调。
     */
    @Override
    public Call getVoiceMessage(int currPage, int pageSize, Callback<ChatMessageDataResult> callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // The user id comes first, then the app id and device id, then the page numbers. The
        // response is read into ChatMessageDataResult.
        Call call = api.getVoiceMessage(userId, DcaSdk.getDynamicAppId(), DorvaRa.deviceId, currPage, pageSize);
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 设置语音消息为已读。
     *
     * @param callback  回调。
     */
    @Override
    public Call readVoiceMessage(String messageId, Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // Uses the same user-first order as getVoiceMessage. messageId is a String here, while
        // group-chat message ids are long.
        Call<HttpResult> call = api.readVoiceMessage(userId, DcaSdk.getDynamicAppId(),
                DorvaRa.deviceId, messageId);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    //广告
    /**
     * 获取广告
     */
    @Override
    public Call getAdvertisement(final Callback<Advertisement> callback) {
        // There is no login or device check; the advertisement is fetched by the static app id
        // alone.
        Call call = api.getAdvertisement(DcaSdk.getAppId());
        call.enqueue(new DorvaRa.GenericResultCallback<Advertisement>(callback));
        return call;
    }

    /**
     * 发送给设备的语音消息。
     *
     * @param callback 回调。
     */
    @Override
    public Call sendVoiceMessage(File voice, Callback2 callback) {
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }
        // Uses the same multipart layout as sendGroupChatMessage, but the message is addressed to
        // DorvaRa.deviceId instead of a chat.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), voice);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", voice.getName(), requestBody);
        String userId = AccountManager
                .getInstance().getUserId() + "";
        Call<HttpResult> call = api.sendVoiceMessage(userId, DcaSdk.getDynamicAppId(), DorvaRa.deviceId, body);
        call.enqueue(new DorvaRa.ResultCallback(callback));
        return call;
    }

    /**
     * 新增语音指令
     */
    @Override
    public Call addInstruction(String deviceId, QuickCreateRequest request, final Callback<AddQuickResult> callback) {
        // Instruction calls pass the access token as an explicit argument and use HttpResultQuick,
        // whose errId, errMsg and result stand where HttpResult has errcode, errmsg and data.
        // addInstruction itself has no login check.
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        Call<HttpResultQuick<AddQuickResult>> call = api.addInstruction(accessToken, userId, deviceId, request);
        call.enqueue(new retrofit2.Callback<HttpResultQuick<AddQuickResult>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<AddQuickResult>> call, Response<HttpResultQuick<AddQuickResult>> response) {
                if (response.body() != null) {
                    // errId 0 is success and yields the AddQuickResult. Any other errId goes to
                    // onFailure with errMsg.
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick<AddQuickResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 删除语音指令
     */
    @Override
    public Call deleteInstruction(String deviceId, String id, Callback2 callback) {
        // There is no login check. deviceId and id both come from the caller, not from DorvaRa.
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        Call<HttpResultQuick> call = api.deleteInstruction(accessToken, userId, deviceId, id);
        call.enqueue(new retrofit2.Callback<HttpResultQuick>() {
            @Override
            public void onResponse(Call<HttpResultQuick> call, Response<HttpResultQuick> response) {
                if (response.body() != null) {
                    // Success carries no data. A non-zero errId goes to onFailure with errMsg.
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 更新语音指令
     */
    @Override
    public Call updateInstruction(String deviceId, String id, QuickCreateRequest request, Callback2 callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        // Has the same shape as deleteInstruction, with the new QuickCreateRequest sent as the
        // body.
        Call<HttpResultQuick> call = api.updateInstruction(accessToken, userId, deviceId, id, request);
        call.enqueue(new retrofit2.Callback<HttpResultQuick>() {
            @Override
            public void onResponse(Call<HttpResultQuick> call, Response<HttpResultQuick> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 获取语音指令列表
     */
    @Override
    public Call getInstruction(String deviceId, Callback<List<QuickListResult>> callback) {
        // Unlike add, update and delete, the list call checks for a user id and fails with -2.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String accessToken = AccountManager.getInstance().getAccessToken();
        String userId = AccountManager
                .getInstance().getUserId() + "";
        Call<HttpResultQuick<List<QuickListResult>>> call = api.getInstruction(accessToken, userId, deviceId);
        call.enqueue(new retrofit2.Callback<HttpResultQuick<List<QuickListResult>>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<List<QuickListResult>>> call, Response<HttpResultQuick<List<QuickListResult>>> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        // The list from getResult() is handed over as parsed, with no filtering or
                        // sorting here.
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick<List<QuickListResult>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 获取授权码(AuthCode\CodeChallenge)
     */
    @Override
    public Call getDcaAuthCode(String ttsPollyName, String transmitKey, Callback<DcaAuthCodeResult> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String userId = AccountManager.getInstance().getUserId() + "";
        // OAuthManager derives the code challenge from transmitKey. deviceAuth later sends a
        // transmit key as the code verifier, so both steps need the same key.
        String codeChallenge = OAuthManager.getInstance().genCodeChallenge(transmitKey);
        List<String> scopes = new ArrayList<>();
        scopes.add("all");
        // Scopes are joined with spaces. With the single entry "all" the scope is just "all";
        // adding "x" would give "all x".
        String scope = TextUtils.join(" ", scopes);
        DcaAuthCodeRequest dcaAuthCodeRequest = new DcaAuthCodeRequest();
        // ttsPollyName is sent as client_id.
        dcaAuthCodeRequest.setClient_id(ttsPollyName);
        dcaAuthCodeRequest.setScope(scope);
        dcaAuthCodeRequest.setCode_challenge(codeChallenge);
        Log.d("DeviceApiClient", "getOAuth dcaAuthCodeRequest : " + dcaAuthCodeRequest.toString());
        // userId is passed twice, in the first two argument positions, ahead of the request and
        // the dynamic app id.
        Call call = api.getDcaAuthCode(userId, userId, dcaAuthCodeRequest, DcaSdk.getDynamicAppId());
        call.enqueue(new DorvaRa.GenericResultCallback<>(callback));
        return call;
    }

    /**
     * 新增指令
     */
    @Override
    public Call addInstructionV2(String deviceId, QuickCreateRequestV2 request, Callback<AddQuickResult> callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        // Mirrors addInstruction with QuickCreateRequestV2 and the V2 endpoint. The errId mapping
        // is the same.
        Call<HttpResultQuick<AddQuickResult>> call = api.addInstructionV2(accessToken, userId, deviceId, request);
        call.enqueue(new retrofit2.Callback<HttpResultQuick<AddQuickResult>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<AddQuickResult>> call, Response<HttpResultQuick<AddQuickResult>> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick<AddQuickResult>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 更新指令
     */
    @Override
    public Call updateInstructionV2(String deviceId, String id, QuickCreateRequestV2 request, Callback2 callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        // The same as updateInstruction apart from the V2 request type and endpoint.
        Call<HttpResultQuick> call = api.updateInstructionV2(accessToken, userId, deviceId, id, request);
        call.enqueue(new retrofit2.Callback<HttpResultQuick>() {
            @Override
            public void onResponse(Call<HttpResultQuick> call, Response<HttpResultQuick> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 删除指令
     */
    @Override
    public Call deleteInstructionV2(String deviceId, String id, Callback2 callback) {
        String userId = AccountManager.getInstance().getUserId() + "";
        String accessToken = AccountManager.getInstance().getAccessToken();
        // The same as deleteInstruction, but through deleteInstructionV2.
        Call<HttpResultQuick> call = api.deleteInstructionV2(accessToken, userId, deviceId, id);
        call.enqueue(new retrofit2.Callback<HttpResultQuick>() {
            @Override
            public void onResponse(Call<HttpResultQuick> call, Response<HttpResultQuick> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * 获取指令列表
     */
    @Override
    public Call getInstructionV2(String deviceId, Callback<List<QuickListResultV2>> callback) {
        // As with getInstruction, only the list call among the V2 methods checks the login and
        // fails with -2.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }
        String accessToken = AccountManager.getInstance().getAccessToken();
        String userId = AccountManager
                .getInstance().getUserId() + "";
        Call<HttpResultQuick<List<QuickListResultV2>>> call = api.getInstructionV2(accessToken, userId, deviceId);
        call.enqueue(new retrofit2.Callback<HttpResultQuick<List<QuickListResultV2>>>() {
            @Override
            public void onResponse(Call<HttpResultQuick<List<QuickListResultV2>>> call, Response<HttpResultQuick<List<QuickListResultV2>>> response) {
                if (response.body() != null) {
                    if (response.body().getErrId() == 0) {
                        callback.onSuccess(response.body().getResult());
                    } else {
                        callback.onFailure(response.body().getErrId(), response.body().getErrMsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultQuick<List<QuickListResultV2>>> call, Throwable t) {
                // Cancelled calls stay silent, and other failures report -1 with the exception
                // message.
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

}
