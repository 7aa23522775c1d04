/*
 * Declares the Retrofit endpoints behind AccountApiClientImpl: seven calls to the account server,
 * whose replies are wrapped in HttpResultUser, and two GET calls to an external OAuth host that
 * return their bean unwrapped. Both verify-code methods post to the same path and differ only in
 * the body type. Each method only builds a Call, and nothing is sent until the client enqueues it.
 */
package account;

import com.quavador.dca.entity.user.WeChatVerifyBean;
import com.quavador.dca.entity.user.WeiXinTokenBean;
import com.quavador.dca.entity.user.WeiXinUserBean;
import com.quavador.dui.account.api.bean.HttpResultUser;
import com.quavador.dui.account.api.bean.User;
import com.quavador.dui.account.api.bean.UserForgetPassword;
import com.quavador.dui.account.api.bean.UserLoginBean;
import com.quavador.dui.account.api.bean.UserSetPassword;
import com.quavador.dui.account.api.bean.UserVerifyBean;
import com.quavador.dui.account.api.bean.WeChatCorrelateRequest;
import com.quavador.dui.account.api.bean.WeChatLoginBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths beginning with a slash resolve against the host of the Retrofit base URL, dropping any
 * path that base carries, while the two absolute URLs ignore the base entirely; updatePassword is
 * the only PUT.
 */
public interface AccountService {
    /**
     * 获取账号验证码
     */
    @POST("/internal/external/mobileApp/verifyCode")
    Call<HttpResultUser<Object>> sendVerifyCode(@retrofit2.http.Body UserVerifyBean verifyBean);

    /**
     * 获取微信验证码
     */
    @POST("/internal/external/mobileApp/verifyCode")
    Call<HttpResultUser<Object>> sendWeChatVerifyCode(
            @retrofit2.http.Body WeChatVerifyBean verifyBean);

    /**
     * 获取微信token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<WeiXinTokenBean> fetchWeiXinToken(
            @Query("appid") String appId, @Query("secret") String appSecret,
            @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Call<WeiXinUserBean> fetchWeiXinUserInfo(
            @Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * 账号登录
     */
    @POST("/internal/external/mobileApp2login")
    Call<HttpResultUser<User>> loginWithPassword(@retrofit2.http.Body UserLoginBean loginBean);

    /**
     * 设置密码
     */
    @PUT("/internal/external/mobileApp/password/set")
    Call<HttpResultUser<Object>> updatePassword(@retrofit2.http.Body UserSetPassword password);

    /**
     * 微信登录后关联手机号
     */
    @POST("/internal/external/mobileApp/wechat2login/correlate")
    Call<HttpResultUser<User>> correlateWeChatPhone(
            @retrofit2.http.Body WeChatCorrelateRequest bean);

    /**
     * 忘记密码
     */
    @POST("/internal/external/mobileApp/forgot/password")
    Call<HttpResultUser<User>> forgotPassword(@retrofit2.http.Body UserForgetPassword forgetPassword);

    /**
     * 微信登录
     */
    @POST("/internal/external/mobileApp/wechat2login")
    Call<HttpResultUser<User>> loginWithWeChat(@retrofit2.http.Body WeChatLoginBean loginBean);
}
