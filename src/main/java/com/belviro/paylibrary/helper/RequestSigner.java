/*
 * Adds merchant fields, a timestamp and a signature to request parameter maps, and can turn the
 * result into a URL query string. Its configuration is read from string resources once, when the
 * class first loads.
 */
package com.belviro.paylibrary.helper;

import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.uitl.QueryBuilder;
import com.belviro.paylibrary.uitl.SignHelper;

import java.util.Map;

public class RequestSigner {
    /**
     * These static initialisers call HMPaySDK.getApp, so if this class loads before initSDK has
     * run, class initialisation fails.
     */
    private static final String partner = HMPaySDK.getApp().getString(R.string.hm_partner);
    private static final String signType = HMPaySDK.getApp().getString(R.string.hm_signType);
    private static final String privateKey = HMPaySDK.getApp().getString(R.string.hm_private_key);
    private static final String publicKey = HMPaySDK.getApp().getString(R.string.hm_public_key);
    private static final String charset = HMPaySDK.getApp().getString(R.string.hm_charset);

    /**
     * 签名后拼接到地址后的查询串
     */
    public static String appendSign(String path, Map<String, String> params) {
        return path + '?' + QueryBuilder.build(addSignParams(params), charset);
    }



    /**
     * 加入商户号、签名类型、时间和签名
     */
    public static Map<String,String> addSignParams(Map<String, String> params) {
        params.put("partner", partner);
        params.put("signType", signType);
        // The millisecond timestamp changes from call to call, so two calls with identical params
        // produce different signatures.
        params.put("datetime", String.valueOf(System.currentTimeMillis()));
        // The signature covers every entry present at this point, partner, signType and datetime
        // among them, and is computed before sign is put, so for a fresh map the signed string
        // does not include sign itself.
        String sign = SignHelper.sign(QueryBuilder.build(params, charset), privateKey, charset);
        params.put("sign", sign);

        return  params;
    }




}
