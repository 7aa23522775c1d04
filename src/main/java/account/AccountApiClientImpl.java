/*
 * Implements AccountApiClient by turning each account request into an asynchronous Retrofit call
 * on the injected AccountService and translating the outcome into the SDK's callback types. Most
 * methods first write DcaSdk.getChannel() into the request bean, then enqueue the call and return
 * the Call so the caller can cancel it. A body carrying code 0 counts as success, while a nonzero
 * code or a missing body goes to onFailure. Transport errors are reported only when the call was
 * not cancelled. The four methods that return a User hand it to AccountManager.storeToken before
 * notifying the caller, while the two fetchWeiXin methods pass the raw body through without any
 * code check.
 */
package account;

import com.quavador.dca.Callback2;
import com.quavador.dca.DcaSdk;
import com.quavador.dca.entity.user.WeChatVerifyBean;
import com.quavador.dca.entity.user.WeiXinTokenBean;
import com.quavador.dca.entity.user.WeiXinUserBean;
import com.quavador.dui.account.AccountManager;
import com.quavador.dui.account.api.AccountApiClient;
import com.quavador.dui.account.api.bean.HttpResultUser;
import com.quavador.dui.account.api.bean.User;
import com.quavador.dui.account.api.bean.UserForgetPassword;
import com.quavador.dui.account.api.bean.UserLoginBean;
import com.quavador.dui.account.api.bean.UserSetPassword;
import com.quavador.dui.account.api.bean.UserVerifyBean;
import com.quavador.dui.account.api.bean.WeChatCorrelateRequest;
import com.quavador.dui.account.api.bean.WeChatLoginBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each method is non-blocking: it returns right after enqueue, and the outcome reaches the caller
 * later through the callback it passed in.
 */
public class AccountApiClientImpl implements AccountApiClient {

    /**
     * Source of every Call; each method asks it for a fresh Call, so a returned Call covers
     * exactly one request.
     */
    private AccountService service;

    /**
     * The service is stored as given; a null here surfaces only as a NullPointerException on the
     * first request.
     */
    public AccountApiClientImpl(AccountService service) {
        this.service = service;
    }

    /**
     * Sends a verification-code request; the channel is written into the caller's bean in place,
     * so that object keeps the value after the call.
     */
    @Override
    public Call getVerifyCode(UserVerifyBean verifyBean, final Callback2 callback) {
        //添加渠道值
        verifyBean.setChannel(DcaSdk.getChannel());
        // Retrofit serializes the bean when the call is enqueued, so the channel written above is
        // part of the request body.
        Call<HttpResultUser<Object>> call = service.sendVerifyCode(verifyBean);
        // enqueue returns at once; Retrofit later invokes exactly one of the two methods below on
        // its callback executor.
        call.enqueue(new retrofit2.Callback<HttpResultUser<Object>>() {
            @Override
            public void onResponse(Call<HttpResultUser<Object>> call, Response<HttpResultUser<Object>> response) {
                // Retrofit leaves body() null for non-2xx responses, so this branch handles only
                // parsed replies, whose business result is decided by the code field.
                if (response.body() != null) {
                    // Code 0 is the only success value; a body with code 1001, for example,
                    // becomes onFailure(1001, its message) unchanged.
                    if (response.body().getCode() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    // Here the HTTP status and reason phrase are forwarded instead, so a 500 reply
                    // becomes onFailure(500, its reason phrase).
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<Object>> call, Throwable t) {
                // Calling cancel() on the returned Call also ends in onFailure; this check keeps a
                // deliberate cancel from reaching the caller as an error.
                if (!call.isCanceled()) {
                    // Network and conversion errors use the fixed code 1 with the exception
                    // message, which can be null.
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        // Returned so the caller can cancel the pending request; once cancelled, the failure path
        // stays silent.
        return call;
    }

    /**
     * Same flow as getVerifyCode on a separate service method, except that a transport error is
     * reported with code -1 instead of 1.
     */
    @Override
    public Call getWeChatVerifyCode(WeChatVerifyBean verifyBean, final Callback2 callback) {
        //添加渠道值
        verifyBean.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<Object>> call = service.sendWeChatVerifyCode(verifyBean);
        call.enqueue(new retrofit2.Callback<HttpResultUser<Object>>() {
            @Override
            public void onResponse(Call<HttpResultUser<Object>> call, Response<HttpResultUser<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Calls an external OAuth endpoint, so no channel is added and the reply is not wrapped in
     * HttpResultUser; any non-null body counts as success.
     */
    @Override
    public Call getWeiXinToken(String appId, String appSecret, String grantType, String code,
                               final com.quavador.dca.Callback<WeiXinTokenBean> callback) {
        // The service takes code before grantType, unlike this method's parameter order; each
        // value is bound to its query name by the service's annotations.
        Call<WeiXinTokenBean> call = service.fetchWeiXinToken(appId, appSecret, code, grantType);
        call.enqueue(new retrofit2.Callback<WeiXinTokenBean>() {
            @Override
            public void onResponse(Call<WeiXinTokenBean> call, Response<WeiXinTokenBean> response) {
                // No field of the body is checked, so an error reply that still parses into
                // WeiXinTokenBean goes to onSuccess and the caller must inspect it.
                if (response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<WeiXinTokenBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Same pass-through pattern as getWeiXinToken: a non-null body goes straight to onSuccess,
     * anything else to onFailure with the HTTP status or -1.
     */
    @Override
    public Call getWeiXinUserInfo(String accessToken, String openId,
                                  final com.quavador.dca.Callback<WeiXinUserBean> callback) {
        Call<WeiXinUserBean> call = service.fetchWeiXinUserInfo(accessToken, openId);
        call.enqueue(new retrofit2.Callback<WeiXinUserBean>() {
            @Override
            public void onResponse(Call<WeiXinUserBean> call, Response<WeiXinUserBean> response) {
                if (response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<WeiXinUserBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(-1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Password login; on code 0 the returned User is handed to AccountManager before the caller is
     * notified, and failures use the same codes as getVerifyCode.
     */
    @Override
    public Call login(UserLoginBean loginBean, final com.quavador.dca.Callback<User> callback) {
        //添加渠道值
        loginBean.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<User>> call = service.loginWithPassword(loginBean);
        call.enqueue(new retrofit2.Callback<HttpResultUser<User>>() {
            @Override
            public void onResponse(Call<HttpResultUser<User>> call, Response<HttpResultUser<User>>
                    response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        User user = response.body().getData();
                        // storeToken runs before onSuccess, so code inside the callback runs only
                        // after the store call has returned.
                        AccountManager.getInstance().storeToken(user);
                        callback.onSuccess(user);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<User>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Applies the same code-0 rule as getVerifyCode and yields no data; nothing is passed to
     * AccountManager.
     */
    @Override
    public Call setPassword(UserSetPassword setPassword, final Callback2 callback) {
        //添加渠道值
        setPassword.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<Object>> call = service.updatePassword(setPassword);
        call.enqueue(new retrofit2.Callback<HttpResultUser<Object>>() {
            @Override
            public void onResponse(Call<HttpResultUser<Object>> call, Response<HttpResultUser<Object>>
                    response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<Object>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Posts the forgot-password request; a code-0 reply yields a User that is stored and returned
     * exactly as in login.
     */
    @Override
    public Call validateCode(UserForgetPassword forgetPassword,
                             final com.quavador.dca.Callback<User> callback) {
        //添加渠道值
        forgetPassword.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<User>> call = service.forgotPassword(forgetPassword);
        call.enqueue(new retrofit2.Callback<HttpResultUser<User>>() {
            @Override
            public void onResponse(Call<HttpResultUser<User>> call, Response<HttpResultUser<User>>
                    response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        User user = response.body().getData();
                        AccountManager.getInstance().storeToken(user);
                        callback.onSuccess(user);
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<User>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Sends the WeChatCorrelateRequest with the channel added; like login, it stores the returned
     * User before calling onSuccess.
     */
    @Override
    public Call weChatLinkPhoneNumber(WeChatCorrelateRequest bean,
                                      final com.quavador.dca.Callback<User> callback) {
        bean.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<User>> call = service.correlateWeChatPhone(bean);
        call.enqueue(new retrofit2.Callback<HttpResultUser<User>>() {
            @Override
            public void onResponse(Call<HttpResultUser<User>> call, Response<HttpResultUser<User>>
                    response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        User user = response.body().getData();
                        AccountManager.getInstance().storeToken(user);
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<User>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

    /**
     * Mirrors weChatLinkPhoneNumber against the loginWithWeChat endpoint: channel added, User
     * stored on code 0, transport errors reported as code 1 unless cancelled.
     */
    @Override
    public Call weChatLogin(WeChatLoginBean loginBean, final com.quavador.dca.Callback<User> callback) {
        loginBean.setChannel(DcaSdk.getChannel());
        Call<HttpResultUser<User>> call = service.loginWithWeChat(loginBean);
        call.enqueue(new retrofit2.Callback<HttpResultUser<User>>() {
            @Override
            public void onResponse(Call<HttpResultUser<User>> call, Response<HttpResultUser<User>>
                    response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        User user = response.body().getData();
                        AccountManager.getInstance().storeToken(user);
                        callback.onSuccess(response.body().getData());
                    } else {
                        callback.onFailure(response.body().getCode(), response.body().getMessage());
                    }
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<HttpResultUser<User>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure(1, t.getMessage());
                }
            }
        });
        return call;
    }

}
