package com.quavador.dui.account.api;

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

public interface AccountApiClient {

    Call getVerifyCode(UserVerifyBean verifyBean, final Callback2 callback);

    Call getWeChatVerifyCode(WeChatVerifyBean verifyBean, final Callback2 callback);

    Call getWeiXinToken(String appId, String appSecret, String grantType, String code, final com.quavador.dca.Callback<WeiXinTokenBean> callback);

    Call getWeiXinUserInfo(String accessToken, String openId, final com.quavador.dca.Callback<WeiXinUserBean> callback);

    Call login(UserLoginBean loginBean, final com.quavador.dca.Callback<User> callback);

    Call setPassword(UserSetPassword setPassword, final Callback2 callback);

    Call validateCode(UserForgetPassword forgetPassword, final com.quavador.dca.Callback<User> callback);

    Call weChatLinkPhoneNumber(WeChatCorrelateRequest bean, final com.quavador.dca.Callback<User> callback);

    Call weChatLogin(WeChatLoginBean loginBean, final com.quavador.dca.Callback<User> callback);

}
