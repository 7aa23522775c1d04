/*
 * Builds signed requests for corporate-card work: reading enterprise details, pre-validating and
 * validating a settlement card, and unbinding a corporate card. signParams adds partner, signType
 * and datetime to a map, builds a query with QueryBuilder and signs it with SignHelper.
 * buildSignedUrl and buildSignedQuery use it to attach a sign to query strings, while the POST
 * methods go through RequestSigner.addSignParams. The detail and validation replies are passed on
 * without a state check, and their failures report a null message.
 */
package com.belviro.paylibrary.api;

import android.text.TextUtils;

import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.bean.HmCashBank;
import com.belviro.paylibrary.data.dto.BaseResult;
import com.belviro.paylibrary.helper.RequestSigner;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.QueryBuilder;
import com.belviro.paylibrary.uitl.SignHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CorporateCardApi {
    /**
     * These constants are read from resources when the class loads, so HMPaySDK.getApp() must
     * already return a Context before any member here is first used.
     */
    private static final String partner= HMPaySDK.getApp().getString(R.string.hm_partner);
    private static final String signType= HMPaySDK.getApp().getString(R.string.hm_signType);
    private static final String privateKey= HMPaySDK.getApp().getString(R.string.hm_private_key);
    private static final String publicKey= HMPaySDK.getApp().getString(R.string.hm_public_key);
    private static final String charset= HMPaySDK.getApp().getString(R.string.hm_charset);



    /**
     * Changes the caller's map by adding partner, signType and datetime, then signs the query
     * built from the whole map. It returns only the sign, and the caller places the fields in the
     * request.
     */
    public static String signParams(Map<String, String> params, String datetime) {
        params.put("partner", partner);
        params.put("signType", signType);
        params.put("datetime", datetime);
        String query = QueryBuilder.toQueryString(params, charset);
        String sign = SignHelper.sign(query, privateKey, charset);
        return sign;
    }

    /**
     * 查询企业详情
     * @param sso 用户SSOID
     * @param callback
     */
    public static void queryEnterpriseDetails(String sso ,DataCallback<HmCashBank> callback){
        String url = "https://admin-portal.example/enterpriseAptitudeNew/details.do";
        // With realUri null, only SSOID, partner, signType, datetime and sign go into the query.
        url += "?" + buildSignedUrl(sso,null);
        HttpClient.getInstance().get(url, new HttpCallback<HmCashBank>() {
            @Override
            public void onSuccess(HmCashBank response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int i, Exception e) {
                // A failed call reports a null message, and success is not checked for state, so
                // any parsed reply reaches onSuccess.
                callback.onError(null);
            }
        });
    }

    /**
     * 预验证银行卡
     * @param sso 用户SSOID
     * @param protocolId 银行卡ID
     * @param callback
     */
    public static void preValidateCard(String sso, int protocolId, DataCallback<String> callback) {
        // The raw reply text goes to onSuccess unparsed, so reading its state is left to the
        // caller.
        String url = String.format("%s%s", "https://pay-api.example", "/pay/app/settle/preValidateCard");

        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("protocolId", String.valueOf(protocolId));
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().post(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(null);
            }
        });
    }

    /**
     * 验证银行卡
     * @param sso 用户SSOID
     * @param protocolId 银行卡ID
     * @param checkCode 验证码
     * @param callback
     */
    public static void validateCard(String sso, int protocolId, String checkCode, DataCallback<String> callback) {

        String url = String.format("%s%s", "https://pay-api.example", "/pay/app/settle/validateCard");

        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("protocolId", String.valueOf(protocolId));
        params.put("checkCode", checkCode);
        params = RequestSigner.addSignParams(params);

        HttpClient.getInstance().post(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(null);
            }
        });
    }

    /**
     * For example, sso "u1" with an empty realUri gives
     * "SSOID=u1&partner=P&signType=T&datetime=<millis>&sign=S". S is the URL-encoded sign of a map
     * holding only SSOID, partner, signType and datetime. A non-empty realUri is URL-encoded and
     * placed after SSOID but is not in the signed map. One timestamp is used for both datetime and
     * the sign.
     */
    public static String buildSignedUrl(String sso,String realUri) {
        String urlParams = null;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String ssoIdParam = String.format("%s%s", "SSOID=", sso);
        String partnerParams = String.format("%s%s", "partner=", partner);
        String signTypeParams = String.format("%s%s", "signType=", signType);
        String datetimeParams = String.format("%s%s", "datetime=", timeStamp);

        if (!TextUtils.isEmpty(realUri)) {
            String realUriParam = String.format("%s%s", "realUri=", URLEncoder.encode(realUri));
            urlParams = ssoIdParam + "&" + realUriParam;
        } else {
            urlParams = ssoIdParam;
        }
        String signParam = String.format("%s%s", "sign=", URLEncoder.encode(signParams(new HashMap<String, String>(){{
            put("SSOID", sso);
        }},timeStamp)));
        urlParams += "&" + partnerParams + "&" + signTypeParams + "&" + datetimeParams + "&" + signParam;

        return urlParams;
    }
    /**
     * signParams runs first and adds partner, signType and datetime to params, so the query built
     * next carries the same fields that were signed. The result is sso as given, with no key in
     * front, then "&", the query and the sign.
     */
    public static String buildSignedQuery(String sso, Map<String, String> params) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String signParam = String.format("%s%s", "sign=", URLEncoder.encode(signParams(params,timeStamp)));
        String query = QueryBuilder.toQueryString(params, charset);
        String urlParams =  sso + "&" + query + "&" + signParam;
        return urlParams;
    }


    /**
     * 解绑公司银行卡
     *
     * @param sso 用户SSOID
     * @param callback 回调函数
     */
    public static void unbindCorporateCard(String sso,Integer id, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("id", String.valueOf(id));
        params = RequestSigner.addSignParams(params);
        String url = "https://pay-api.example/pay/app/corporateCard/unBind";
        HttpClient.getInstance().post(url, params, new HttpCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // Every outcome, including refusals and transport failures, arrives through
                // onResult. A refusal with no stateInfo gives the query-failure text.
                if (result.getState() == 0) {
                    callback.onResult(result.getStateInfo());
                } else {
                    callback.onResult(result.getStateInfo()==null?HMPaySDK.getApp().getString(R.string.hm_query_bankcard_fail):result.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }
}
