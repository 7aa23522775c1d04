/*
 * Calls the identity and own-account endpoints. It checks whether an enterprise or a person is
 * verified, sends an SMS code, verifies a person, applies for and confirms an own-account card,
 * and binds a corporate card. Apart from the two checks, each request is a POST of a string map
 * passed through RequestSigner.addSignParams. In the reply, a state of 0 means success. The
 * DataCallback methods split outcomes between onSuccess and onError. The StringCallback methods
 * report both outcomes through onResult, except bindCorporateCard, which sends failures to
 * onError.
 */
package com.belviro.paylibrary.api;

import android.util.Log;

import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.bean.HmCertificateVo;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.data.dto.BaseResult;
import com.belviro.paylibrary.data.dto.BaseResultBeanObj;
import com.belviro.paylibrary.data.dto.DepositCardDto;
import com.belviro.paylibrary.data.dto.LegalPersonVo;
import com.belviro.paylibrary.data.dto.PreBindCardResultDto;
import com.belviro.paylibrary.helper.RequestSigner;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CertificationApi {

    /**
     * 检查企业是否认证
     *
     * @param sso     userId
     * @param callback
     */
    public static void checkEnterpriseAuth(String sso,DataCallback<LegalPersonVo> callback) {
        // 准备请求参数
        Map<String, String> params = new HashMap<>();
        // Only SSOID is sent, and addSignParams is not applied to this request.
        params.put("SSOID", sso);

        // 发起POST请求
        HttpClient.getInstance().post("https://pay-api.example/pay/enterprise/isEnterpriseAuth", params, new HttpCallback<BaseResultBeanObj<LegalPersonVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<LegalPersonVo> response) {
                // Any nonzero state gives the same service-error text as a transport failure and
                // drops stateInfo, so the caller cannot tell a refusal from a network problem.
                if(response.getState()==0){
                    callback.onSuccess(response.getResInfo());
                }else {
                    callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }

    /**
     * 检查个人是否认证
     *
     * @param sso     userId
     * @param callback
     */
    public static void checkPersonAuth(String sso,DataCallback<HmCertificateVo> callback) {
        // 准备请求参数
        String requestParams = "SSOID=" + sso;
        // 发起GET请求
        HttpClient.getInstance().get("https://pay-api.example/pay/app/person/isAuthenticated?" + requestParams, new HttpCallback<BaseResultBeanObj<HmCertificateVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<HmCertificateVo> response) {
                // The request sent SSOID in the GET query unsigned and without URL encoding, so
                // sso must already be safe to put in a query. As in checkEnterpriseAuth, any
                // nonzero state becomes the service-error text.
                if(response.getState()==0){
                    callback.onSuccess(response.getResInfo());
                }else {
                    callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }


    /**
     * 发送短信验证码
     *
     * @param sso     userId
     * @param bankCardVo     电话
     * @param callback
     */
    public static void sendVerificationCode(String sso, BankCardVo bankCardVo, StringCallback callback) {
        // Only the ID number and the reserved phone are taken from bankCardVo; the owner name is
        // not sent.
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("certNo", bankCardVo.getCardIdNum());
        params.put("mobile", bankCardVo.getCardReservedPhoneNum());

        // 加签
        params = RequestSigner.addSignParams(params);
        // 发起POST请求
        HttpClient.getInstance().post("https://pay-api.example/pay/app/person/sendPhoneVCode", params, new HttpCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult response) {
                // Both branches use onResult. Success passes stateInfo unchanged, which may be
                // null, while a refusal with no stateInfo falls back to the service-error text.
                // The callback alone does not show which case happened.
                if(response.getState()==0){
                    callback.onResult(response.getStateInfo());
                }else {
                    callback.onResult(response.getStateInfo()==null?HMPaySDK.getApp().getString(R.string.hm_str_service_error):response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });

    }

    /**
     * 实名认证
     * @param sso userId
     * @param bankCardVo 个人实名证件
     * @param callback
     */
    public static  void authenticatePerson(String sso, BankCardVo bankCardVo, DataCallback<HmCertificateVo> callback) {

        // Name, ID number and phone come from bankCardVo, together with its verification code,
        // which is sent as phoneVcode.
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("personName", bankCardVo.getCardOwner());
        params.put("certNo", bankCardVo.getCardIdNum());
        params.put("mobile", bankCardVo.getCardReservedPhoneNum());
        params.put("phoneVcode", bankCardVo.getVerificationCode());
        // Key names are logged on both sides of addSignParams to show which keys it adds.
        logSignParams(params);
        params = RequestSigner.addSignParams(params);
        logSignParams(params);
        HttpClient.getInstance().post("https://pay-api.example/pay/app/person/authenticate", params, new HttpCallback<BaseResultBeanObj<HmCertificateVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<HmCertificateVo> response) {
                if(response.getState()==0){
                    callback.onSuccess(response.getResInfo());
                }else {
                    // A refusal passes stateInfo, or the certification-failure text when stateInfo
                    // is null.
                    callback.onError(response.getStateInfo()==null?HMPaySDK.getApp().getString(R.string.hm_certification_fail):response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }
    /**
     * Writes only the key names, each followed by "&", at error level, so values never reach the
     * log.
     */
    private static void logSignParams(Map<String, String> params) {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();

        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // 只打印参数名，不打印参数值
            sb.append(entry.getKey() + "&");
        }
        Log.e("sign-before--->", sb.toString());
    }
    /**
     * 自有账户绑卡申请
     * @param sso userId
     * @param bankCardVo 个人实名证件
     */
    public static void preAddOwnCard(String sso, BankCardVo bankCardVo, DataCallback<DepositCardDto> callback) {

        // Only the card number and the phone are sent, and success hands over the DepositCardDto
        // from resInfo.
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("cardNo", bankCardVo.getCardNum());
        params.put("phone", bankCardVo.getCardReservedPhoneNum());
        logSignParams(params);
        params = RequestSigner.addSignParams(params);

        logSignParams(params);
        HttpClient.getInstance().post("https://pay-api.example/pay/protocol/ownCardPreAdd", params, new HttpCallback<BaseResultBeanObj<DepositCardDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<DepositCardDto> response) {
                if(response.getState()==0){
                    callback.onSuccess(response.getResInfo());
                }else {
                    // A refusal without stateInfo falls back to the service-error text; a
                    // transport failure gives the same text.
                    callback.onError(response.getStateInfo()==null?HMPaySDK.getApp().getString(R.string.hm_str_service_error):response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }

    /**
     * 自有账户确认绑卡
     * @param sso userId
     * @param protocolId 绑卡协议号
     * @param callback
     */
    public static void confirmOwnCard(String sso,String protocolId,String checkCode, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("checkCode", checkCode);
        // checkCode goes in before addSignParams and protocolId after it, so that call never sees
        // protocolId.
        params = RequestSigner.addSignParams(params);

        params.put("protocolId", protocolId);
        HttpClient.getInstance().post("https://pay-api.example/pay/protocol/ownCardAdd", params, new HttpCallback<BaseResultBeanObj<PreBindCardResultDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj <PreBindCardResultDto> response) {
                if(response.getState()==0){
                    // On state 0, resInfo must be present because its protocol id becomes the
                    // result. A refusal passes stateInfo unchanged through the same onResult, and
                    // it may be null.
                    callback.onResult(response.getResInfo().getProtocolId());
                }else {
                    callback.onResult(response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }


    /**
     * 绑定公司银行卡
     *
     * @param sso       用户SSOID
     * @param bankCardVo 银行卡信息
     * @param callback   回调接口
     */
    public static void bindCorporateCard(String sso, BankCardVo bankCardVo, StringCallback callback) {
        // Sends the enterprise name, bank name, card number and sub-branch taken from bankCardVo.
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("enterpriseName", bankCardVo.getEnterpriseName());
        params.put("bankName", bankCardVo.getBankName());
        params.put("cardNo", bankCardVo.getCardNum());
        params.put("subBranchBank", bankCardVo.getSubBranchBank());
        params = RequestSigner.addSignParams(params);
        String url = "https://pay-api.example/pay/app/corporateCard/bind";
        HttpClient.getInstance().post(url, params, new HttpCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // A refused bind goes to onError, so the caller never takes it for a bound card.
                if (result.getState() == 0) {
                    callback.onResult(result.getStateInfo());
                } else {
                    callback.onError(result.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                // Transport failures also go to onError, carrying the service-error text.
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }
}
