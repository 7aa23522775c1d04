/*
 * Wraps the server's contact, collection, baby-profile, QR-code and user-profile endpoints behind
 * the UserManager interface. Every request goes asynchronously through the injected MobileAppApi.
 * Most methods first check login state with DorvaRa. If it is missing, they fail the callback at
 * once and return null; otherwise they read the current user id from AccountManager, add the
 * dynamic app id from DcaSdk and enqueue the Retrofit call. Results reach the caller only through
 * the callback, decoded either by DorvaRa's ResultCallback or GenericResultCallback or inline by
 * HttpResult errcode.
 */
package app.user;

import android.text.TextUtils;

import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpResult;
import com.quavador.dca.entity.child.MusicBean;
import com.quavador.dca.entity.contacts.AcceptInviteRequest;
import com.quavador.dca.entity.contacts.ContactAddRequest;
import com.quavador.dca.entity.contacts.ContactDelRequest;
import com.quavador.dca.entity.contacts.ContactEditRequest;
import com.quavador.dca.entity.contacts.ContactsBean;
import com.quavador.dca.entity.contacts.ContactsResult;
import com.quavador.dca.entity.contacts.ScanContactAddRequest;
import com.quavador.dca.entity.music.CollectionResponse;
import com.quavador.dca.entity.user.AddBabyInfoRequest;
import com.quavador.dca.entity.user.QueryDeviceByUserIdRequest;
import com.quavador.dca.entity.user.UserInfo;
import com.quavador.dca.entity.user.UserRegisterRequest;
import com.quavador.dca.entity.user.UserUpdateHeadRequest;
import com.quavador.dca.entity.user.UserUpdateNameRequest;
import com.quavador.dca.entity.user.UserUpdateSexRequest;
import com.quavador.dca.log.Log;
import com.quavador.dca.user.UserManager;
import com.quavador.dui.account.AccountManager;

import java.util.List;

import dorvara.DorvaRa;
import retrofit2.Call;
import retrofit2.Response;

public class UserManagerImpl implements UserManager {
    /**
     * The only route to the server, set once in the constructor and used by every method below, so
     * it must be non-null before any request method runs.
     */
    private MobileAppApi api;

    public UserManagerImpl(MobileAppApi api) {
        this.api = api;
    }

    /**
     * 添加家庭成员，邀请类
     */
    @Override
    public Call addContacts(ContactAddRequest request, final Callback2 callback) {
        // Login guard shared by most methods below: the callback is failed synchronously with code
        // -2 and null is returned instead of a Call, so callers must null-check the result before
        // cancelling it.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        // Concatenating with an empty string turns the account's id into the text form the API
        // methods take, whatever type getUserId returns.
        String userId = AccountManager.getInstance().getUserId() + "";

        // Argument order follows each MobileAppApi method's own signature and is not uniform
        // across this class; saveScanContact, for instance, takes the user id first and the app id
        // third.
        Call<HttpResult> c = api.addContact(DcaSdk.getDynamicAppId(), userId, request);

        // Decoding the HttpResult and mapping it onto the callback is left to
        // DorvaRa.ResultCallback, unlike the methods further down that decode inline.
        c.enqueue(new DorvaRa.ResultCallback(callback));

        // Returned after enqueueing, so the caller may cancel the request but must not enqueue or
        // execute it again, since a Retrofit Call runs only once.
        return c;
    }

    /**
     * 接受好友申请
     */
    @Override
    public Call acceptFriendsApply(AcceptInviteRequest request, final Callback2 callback) {

        // Same login guard and -2 failure code as addContacts.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.acceptInvite(DcaSdk.getDynamicAppId(), userId, request);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }

    /**
     * 扫码添加家庭成员
     */
    @Override
    public Call scanAddContact(ScanContactAddRequest request, final Callback2 callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        // The current device id from DorvaRa is sent along, but only the user id is checked above,
        // not the device id as in addCollection.
        Call<HttpResult> call = api.saveScanContact(userId, request, DcaSdk.getDynamicAppId(), DorvaRa.deviceId);

        call.enqueue(new DorvaRa.ResultCallback(callback));

        return call;
    }

    /**
     * 删除家庭联系人
     */
    @Override
    public Call delContacts(ContactDelRequest request, final Callback2 callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.deleteContact(DcaSdk.getDynamicAppId(), userId, request);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }

    /**
     * 编辑家庭联系人
     */
    @Override
    public Call editContacts(ContactEditRequest request, final Callback2 callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.editContact(DcaSdk.getDynamicAppId(), userId, request);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }

    /**
     * 添加收藏
     */
    @Override
    public Call addCollection(List<MusicBean> list, final Callback2 callback) {

        // Collections are keyed by device as well as user, so this guard requires both and reports
        // code -4 with its own message rather than the -2 login failure.
        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.createCollection(DorvaRa.deviceId, userId, DcaSdk.getDynamicAppId(), list);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }

    /**
     * 删除收藏
     */
    @Override
    public Call deleteCollection(List<MusicBean> list, final Callback2 callback) {

        if (!DorvaRa.hasDeviceAndUserId()) {
            callback.onFailure(-4, "user or device info err.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.deleteCollection(DorvaRa.deviceId, userId, DcaSdk.getDynamicAppId(), list);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }

    /**
     * 分页获取收藏
     */
    @Override
    public Call getCollectionByPage(int page, int pageSize, final Callback<CollectionResponse> callback) {

        // This login check reports -4 rather than the -2 used by the contact methods, though the
        // message is the same, so callers branching on the code see a different value here.
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-4, "please check login info.");
            return null;
        }

        String deviceId = DorvaRa.deviceId;
        // A missing device id is replaced with empty text so the request is never built with a
        // null device id.
        if (deviceId == null) {
            deviceId = "";
        }
        // Logs the device id actually sent, which is empty when the fallback above applied.
        Log.d("testtt", "getCollectionByPage DEVICE_ID : " + deviceId);

        String userId = AccountManager.getInstance().getUserId() + "";

        // Page and pageSize are forwarded unchanged with no range check; page 2 with pageSize 20
        // is sent as exactly those two numbers.
        Call c = api.listCollection(deviceId, userId, DcaSdk.getDynamicAppId(), page, pageSize);

        // The generic callback is parameterized to match the callback's CollectionResponse type.
        c.enqueue(new DorvaRa.GenericResultCallback<CollectionResponse>(callback));

        return c;
    }

    /**
     * 查询宝宝信息
     */
    @Override
    public Call queryBabyInfo(final Callback<AddBabyInfoRequest> callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult<AddBabyInfoRequest>> call = api.queryBabyInfo("", userId, DcaSdk.getDynamicAppId());

        // Inline decoding: a body with errcode 0 is a success, a body with any other errcode
        // reports that errcode and errmsg, and a missing body reports the HTTP status. The same
        // pattern repeats in every inline callback below.
        call.enqueue(new retrofit2.Callback<HttpResult<AddBabyInfoRequest>>() {
            @Override
            public void onResponse(Call<HttpResult<AddBabyInfoRequest>> call, Response<HttpResult<AddBabyInfoRequest>> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses, so this branch
                // separates a server-level answer from an HTTP-level failure.
                if (response.body() != null) {
                    // Errcode 0 is the only value treated as success, and the payload from getData
                    // is passed on without further checks.
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    // An HTTP 500 with no body reaches the caller as onFailure(500, reason
                    // phrase), so failure codes may be server errcodes, HTTP statuses or the local
                    // negative codes.
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<AddBabyInfoRequest>> call, Throwable t) {
                // A cancelled call also ends in onFailure; returning here keeps the callback
                // silent after the caller cancels through the returned Call.
                if (call.isCanceled()) return;
                // Network and conversion errors map to -1 with the exception's message, which
                // Throwable allows to be null.
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 添加或编辑宝宝信息
     */
    @Override
    public Call saveBabyInfo(AddBabyInfoRequest request, final Callback2 callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> call = api.addBabyInfo("", userId, DcaSdk.getDynamicAppId(), request);

        // Same inline decoding as queryBabyInfo, but success carries no data, so the no-argument
        // Callback2.onSuccess is used.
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
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }


    /**
     * 获取家庭成员
     */
    @Override
    public Call queryContacts(final Callback<ContactsResult> callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call c = api.listFamilyContacts(DcaSdk.getDynamicAppId(), userId);

        // Same generic decoding as getCollectionByPage, typed to ContactsResult.
        c.enqueue(new DorvaRa.GenericResultCallback<ContactsResult>(callback));

        return c;
    }

    /**
     * 查询联系人申请列表
     */
    @Override
    public Call queryFriendsApply(final Callback<List<ContactsBean>> callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";
        Call c = api.listPendingContacts(DcaSdk.getDynamicAppId(), userId);
        // Typed to List<ContactsBean>, so the callback receives the whole pending list in one call
        // with no paging.
        c.enqueue(new DorvaRa.GenericResultCallback<List<ContactsBean>>(callback));
        return c;
    }

    /**
     * Has the server create a family code for the current user and device, and returns its String
     * payload through inline decoding.
     */
    @Override
    public Call getUserQRCode(final Callback<String> callback) {
        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        // The device id is sent without the device check that addCollection performs.
        Call<HttpResult<String>> call = api.createFamilyCode(userId, DcaSdk.getDynamicAppId(), DorvaRa.deviceId);

        call.enqueue(new retrofit2.Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 用户注册信息
     *
     * @param nickname 用户昵称
     * @param phone    用户手机号
     * @param sex      用户性别
     * @param head     用户头像地址
     * @param callback 回调
     */
    @Override
    public Call register(String nickname, String phone, String sex, String head, final Callback<UserInfo> callback) {

        // No login guard: the request is built from the arguments alone and sent with whatever id
        // AccountManager currently holds.
        UserRegisterRequest request = new UserRegisterRequest();

        // The nickname is always set, even when null or empty, while the other three fields are
        // optional.
        request.setNickname(nickname);

        // TextUtils.isEmpty treats null and "" alike, so register("nick", "", null, "url") sets
        // only the nickname and head and leaves phone and sex unset.
        if (!TextUtils.isEmpty(phone))
            request.setPhone(phone);

        if (!TextUtils.isEmpty(sex))
            request.setSex(sex);

        if (!TextUtils.isEmpty(head))
            request.setHead(head);

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult<UserInfo>> call = api.registerUser(DcaSdk.getDynamicAppId(), userId, request);

        call.enqueue(new retrofit2.Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        // The UserInfo returned by the server is handed to the caller, and nothing
                        // here keeps a copy.
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 更新用户头像地址
     *
     * @param head     用户头像地址
     * @param callback 回调
     */
    @Override
    public Call updateHeadUrl(String head, final Callback2 callback) {
        // Like register, the three profile updates below skip the login guard and send their
        // single field unchecked, so a null or empty value goes to the server as given.
        UserUpdateHeadRequest request = new UserUpdateHeadRequest();

        request.setHead(head);

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> call = api.updateUserHead(DcaSdk.getDynamicAppId(), userId, request);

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
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 更新用户昵称
     *
     * @param name     用户昵称
     * @param callback 回调
     */
    @Override
    public Call updateNickName(String name, final Callback2 callback) {
        // Same build-then-decode-inline flow as updateHeadUrl, with the name as the only field.
        UserUpdateNameRequest request = new UserUpdateNameRequest();

        request.setName(name);

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> call = api.updateUserName(DcaSdk.getDynamicAppId(), userId, request);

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
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 更新用户性别
     *
     * @param sex      用户性别
     * @param callback 回调
     */
    @Override
    public Call updateSex(String sex, final Callback2 callback) {
        // Same flow again for the sex field, whose allowed values are left to the server.
        UserUpdateSexRequest request = new UserUpdateSexRequest();

        request.setSex(sex);

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> call = api.updateUserSex(DcaSdk.getDynamicAppId(), userId, request);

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
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * 根据用户id获取设备
     */
    @Override
    public Call queryDeviceByUserId(String userId, Callback<List<QueryDeviceByUserIdRequest>> callback) {

        // The user id comes from the argument, not from AccountManager, and there is no login
        // guard, so an id other than the logged-in user's can be looked up.
        Call c = api.queryDevicesByUser(userId, DcaSdk.getDynamicAppId());

        // Decoded by GenericResultCallback into a list of QueryDeviceByUserIdRequest items.
        c.enqueue(new DorvaRa.GenericResultCallback<List<QueryDeviceByUserIdRequest>>(callback));

        return c;
    }

    /**
     * 查询用户信息
     *
     * @param callback 回调
     */
    @Override
    public Call queryUserInfo(final Callback<UserInfo> callback) {
        // Uses the logged-in account's user id as the key for queryUserByOpenId, without a login
        // guard; the overload below takes the key from the caller instead.
        String userId = AccountManager.getInstance().getUserId() + "";
        Call<HttpResult<UserInfo>> call = api.queryUserByOpenId(DcaSdk.getDynamicAppId(), userId);
        call.enqueue(new retrofit2.Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                if (call.isCanceled()) return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    @Override
    public Call queryUserInfo(String openId, final Callback<UserInfo> callback) {
        // Same endpoint and inline decoding as the no-argument version, with the caller-supplied
        // openId as the key.
        Call<HttpResult<UserInfo>> call = api.queryUserByOpenId(DcaSdk.getDynamicAppId(), openId);
        call.enqueue(new retrofit2.Callback<HttpResult<UserInfo>>() {
            @Override
            public void onResponse(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getErrcode(), response.body().getErrmsg());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                // Cancelled calls stay silent here as well.
                if (call.isCanceled())
                    return;
                callback.onFailure(-1, t.getMessage());
            }
        });

        return call;
    }

    /**
     * Sends an IM status update for the logged-in user with no request body, only the app id and
     * user id, and leaves decoding to DorvaRa.ResultCallback.
     */
    @Override
    public Call updateImToken(final Callback2 callback) {

        if (!DorvaRa.hasUserId()) {
            callback.onFailure(-2, "please check login info.");
            return null;
        }

        String userId = AccountManager.getInstance().getUserId() + "";

        Call<HttpResult> c = api.updateImStatus(DcaSdk.getDynamicAppId(), userId);

        c.enqueue(new DorvaRa.ResultCallback(callback));

        return c;
    }


}
