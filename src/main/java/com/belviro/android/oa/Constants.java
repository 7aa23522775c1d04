/*
 * Holds the endpoint URLs used by BankPresenter: one external card-check address and five paths on
 * the app's SSO host, with the host prefix read from MyApplication.SSO_HOST when this class
 * initializes.
 */
package com.belviro.android.oa;

import com.belviro.android.common.activity.MyApplication;

public class Constants {
    //校验银行卡类型
    public static String checkBankTypeUrl = "https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8&cardBinCheck=true&cardNo=";
    //获取已绑定的银行卡列表
    public static final String getBankcardListUrl = MyApplication.SSO_HOST + "/bankCard/moblie/list.do";
    //绑定银行卡
    public static final String bindBankcardUrl = MyApplication.SSO_HOST + "/bankCard/mobile/bindHandle.do";
    //解绑银行卡
    public static final String unbindBankcardUrl = MyApplication.SSO_HOST + "/bankCard/unBind.do";
    // 获取银行卡所属的银行
    public static final String getBankNameUrl = MyApplication.SSO_HOST + "/bankCard/getBankName.do";

    //发送验证码
    public static final String sendVerificationCodeUrl = MyApplication.SSO_HOST + "/sendIdentifyCodeNeedLogin.do";
}
