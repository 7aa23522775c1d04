/*
 * Sends the personal bank-card requests: querying a bound card, pre-binding a new card, and
 * confirming the bind with a check code. Each method fills a string map starting with SSOID,
 * passes it through RequestSigner.addSignParams and puts some entries in only after that call. It
 * then posts the map with the shared HttpClient and maps the reply onto a callback. A state of 0
 * means success, a refusal passes on the server's stateInfo, and a transport failure gives the
 * service-error text. preBindCard yields the protocol id that confirmBindCard takes.
 */
package com.belviro.paylibrary.api;

import android.util.Log;

import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.R;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.callback2.StringCallback;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.belviro.paylibrary.data.dto.BankCardInfoDto;
import com.belviro.paylibrary.data.dto.BaseResultBeanObj;
import com.belviro.paylibrary.data.dto.PreBindCardResultDto;
import com.belviro.paylibrary.helper.RequestSigner;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.TerminalInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BankCardApi {

    /**
     * A state of 0 hands resInfo to onSuccess. Any other state sends stateInfo to onError, or the
     * query-failure text when stateInfo is null.
     */
    public static void queryBankCard(String sso, Integer protocolId,  DataCallback<BankCardInfoDto> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("protocolId", String.valueOf(protocolId));
        // The map returned by addSignParams is the one that gets posted.
        params = RequestSigner.addSignParams(params);
        String url = "https://pay-api.example/pay/protocol/card";
        HttpClient.getInstance().post(url, params, new HttpCallback<BaseResultBeanObj<BankCardInfoDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<BankCardInfoDto> response) {
                if(response.getState()==0){
                    callback.onSuccess(response.getResInfo());
                }else{
                    callback.onError(response.getStateInfo()==null?HMPaySDK.getApp().getString(R.string.hm_query_bankcard_fail):response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onError(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }



    /**
     * 预绑定银行卡
     */
    public static void preBindCard(String sso, BankCardVo cardVo, int auth, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("cardType", String.valueOf(cardVo.getCardType()));
        params.put("cardNo", cardVo.getCardNum());
        params.put("owner", cardVo.getCardOwner());
        params.put("certNo", cardVo.getCardIdNum());
        params.put("phone", cardVo.getCardReservedPhoneNum());
        // Key names are logged before and after addSignParams, so the log shows which keys that
        // call added.
        logSignParams(params);
        params = RequestSigner.addSignParams(params);
        logSignParams(params);
        // Card type 1 also sends the expiry date and cvv2. These entries, protocolId and auth are
        // all put in after addSignParams has run, so that call never sees them.
        if (cardVo.getCardType() == 1) {
            params.put("validthru", cardVo.getCreditCardExpireDate());
            params.put("cvv2", cardVo.getCardSafeNum());
        }
        if(cardVo.getCardId() != null) {
            params.put("protocolId", String.valueOf(cardVo.getCardId()));
        }
        params.put("auth", "" + auth);
        String url = "https://pay-api.example/pay/protocol/cardPreAdd";
        HttpClient.getInstance().post(url, params, new HttpCallback<BaseResultBeanObj<PreBindCardResultDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<PreBindCardResultDto> response) {
                //判断是否成功
                if (response.getState() == 0) {
                    callback.onResult(response.getResInfo().getProtocolId());
                } else {
                    callback.onResult(response.getStateInfo()==null? HMPaySDK.getApp().getString(R.string.hm_bind_bankcard_fail):response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }
    // 签名参数打印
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
     * 确认绑卡
     * @param sso userId
     * @param checkCode 认证码
     * @param callback
     */
    public static void confirmBindCard(String sso, String protocolId, String checkCode, int auth, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", sso);
        params.put("protocolId", protocolId);
        // The terminal fields go in before addSignParams and auth goes in after it. On state 0 the
        // result is the localized success text, not anything from the reply, and a refusal passes
        // stateInfo unchanged, which can be null.
        params.put("terminalType", TerminalInfo.getTerminalType());
        params.put("terminalInfo", TerminalInfo.getTerminalInfo());
        params.put("checkCode", checkCode);
        params = RequestSigner.addSignParams(params);
        params.put("auth", "" + auth);
        String url = "https://pay-api.example/pay/protocol/cardAdd";
        HttpClient.getInstance().post(url, params, new HttpCallback<BaseResultBeanObj>() {
            @Override
            public void onSuccess(BaseResultBeanObj response) {
                if (response.getState() == 0) {
                    callback.onResult(HMPaySDK.getApp().getString(R.string.hm_bind_bankcard_success));
                } else {
                    callback.onResult(response.getStateInfo());
                }
            }

            @Override
            public void onFailure(int i, Exception e) {
                callback.onResult(HMPaySDK.getApp().getString(R.string.hm_str_service_error));
            }
        });
    }
}
