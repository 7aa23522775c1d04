/*
 * Static client calls for a payment service. Each method builds a fresh string map of request
 * values, usually passes it through RequestSigner.addSignParams, and sends the map that call
 * returns with the shared HttpClient instance. It then relays the parsed body to the caller's
 * DataCallback. Results reach the caller only through that callback, since every method returns
 * void. On failure each method calls onError(null), so the HTTP code and exception from
 * HttpCallback never reach the caller.
 */
package com.belviro.paylibrary.api;

import com.blankj.utilcode.util.LogUtils;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.helper.RequestSigner;
import com.belviro.paylibrary.callback2.DataCallback;
import com.belviro.paylibrary.data.bean.HmBank;
import com.belviro.paylibrary.data.bean.HmCheckEnter;
import com.belviro.paylibrary.data.bean.HmConfirmMobileEnter;
import com.belviro.paylibrary.data.bean.HmMessageEnter;
import com.belviro.paylibrary.data.bean.HmPayEnter;
import com.belviro.paylibrary.data.bean.HmPayIsDone;
import com.belviro.paylibrary.data.bean.HmPayIsWx;
import com.belviro.paylibrary.data.bean.HmPayParameter;
import com.belviro.paylibrary.data.bean.HmPersonEnter;
import com.belviro.paylibrary.data.bean.HmPwdPkmEnter;
import com.belviro.paylibrary.uitl.HttpCallback;
import com.belviro.paylibrary.uitl.HttpClient;
import com.belviro.paylibrary.uitl.TerminalInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; each call builds its own HashMap, so nothing is shared between requests.
 */
public class PayApi {

    /**
     * Sends only SSOID to the cardList path and hands back the parsed HmBank.
     */
    public static void queryBankCards(String ssoid, DataCallback<HmBank> callBack) {
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/protocol/cardList");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // The map is reassigned to whatever addSignParams returns, so a key added after this line
        // is not part of the map that call received; every key here is put first.
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmBank>() {
            @Override
            public void onSuccess(HmBank hmBank) {
                callBack.onSuccess(hmBank);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // The failure code and exception are dropped, so a caller cannot tell one kind of
                // failure from another.
                callBack.onError(null);
            }
        });
    }

    public static void queryCheckMobile(String ssoid, DataCallback<HmCheckEnter> callBack){
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/trans/checkMobile");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // TerminalInfo.getTerminalInfo() is read when the request is built, so each request
        // carries the value current at that moment.
        params.put("terminalInfo", TerminalInfo.getTerminalInfo());
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmCheckEnter>() {
            @Override
            public void onSuccess(HmCheckEnter hmCheckEnter) {
                callBack.onSuccess(hmCheckEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callBack.onError(null);
            }
        });
    }

    public static void queryPayInfo(String ssoid, DataCallback<HmPersonEnter> callBack) {
        String url = String.format("%s%s", "https://account.paygate.example", "/pay/getPayInfo.do");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // Unlike most calls here, this map goes to HttpClient without RequestSigner.addSignParams,
        // so only SSOID is sent, and the host differs from the other calls.
        HttpClient.getInstance().get(url, params, new HttpCallback<HmPersonEnter>() {
            @Override
            public void onSuccess(HmPersonEnter hmPersonEnter) {
                callBack.onSuccess(hmPersonEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callBack.onError(null);
            }
        });
    }

    public static void queryPassPkm(String ssoid, DataCallback<String> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // HMPaySDK.getGetSignParam returns the full URL with the values already applied, so the
        // get overload below takes only the URL and callback; params must be complete before this
        // line.
        String url = HMPaySDK.getGetSignParam("https://api.paygate.example/passPkm", params);
        HttpClient.getInstance().get(url, new HttpCallback<String>() {
            @Override
            public void onSuccess(String v) {
                // The body is handed on as a raw String; no parsing is done here.
                callBack.onSuccess(v);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callBack.onError(null);
            }
        });
    }

    /**
     * 创建订单
     * @param hmPayParam
     * @param protocolId
     * @param payType
     * @param callback
     */
    public static void createOrder(HmPayParameter hmPayParam, int protocolId, int payType, DataCallback<HmPayEnter> callback){
        // Builds the order request from an HmPayParameter plus the chosen payType and protocolId.
        String url = String.format("%s%s", "https://api.paygate.example", "/reapal/order/create");
        Map<String, String> params = new HashMap<>();
        // ticketKey is sent as SSOID, the same key the other calls fill from their ssoid argument.
        params.put("SSOID", hmPayParam.getTicketKey());
        params.put("orderCodes", hmPayParam.getOrderCodes());
        params.put("payType", String.valueOf(payType));
        // itemUnique and payType are ints sent as decimal text, e.g. payType 3 becomes "3".
        params.put("itemUnique", String.valueOf(hmPayParam.getItemUnique()));
        params.put("terminalInfo", TerminalInfo.getTerminalInfo());
        params.put("terminalType", "mobile");
        params = RequestSigner.addSignParams(params);
        // protocolId is put after addSignParams has run, so it is not in the map that call
        // received. It is skipped when payType is 9: payType 9 with protocolId 42 sends no
        // protocolId, while payType 1 sends protocolId "42".
        if(payType != 9) params.put("protocolId", String.valueOf(protocolId));
        // This is the only call in the class that uses post rather than get.
        HttpClient.getInstance().post(url, params, new HttpCallback<HmPayEnter>() {
            @Override
            public void onSuccess(HmPayEnter hmPayEnter) {
                callback.onSuccess(hmPayEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onError(null);
            }
        });
    }

    public static void confirmPayment(String ssoid, int payType, String orderNo, String checkCode, DataCallback<String> callback) {
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/trans/confirmPayment");
        // orderNo is written to the log at error level through LogUtils before the request is
        // built.
        LogUtils.e("confirmPayment", orderNo);
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        params.put("orderNo", orderNo);
        params.put("checkCode", checkCode);
        params.put("payType", String.valueOf(payType));
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String v) {
                callback.onSuccess(v);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onError(null);
            }
        });
    }

    public static void queryPwdPkmService(String ssoid, String aksParamsU, String aksParamsP, DataCallback<HmPwdPkmEnter> callback){
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        params.put("aksParamsU", aksParamsU);
        params.put("aksParamsP", aksParamsP);
        // As in queryPassPkm, SSOID and both aks values go into getGetSignParam, and the URL it
        // returns is used as is.
        String url = HMPaySDK.getGetSignParam("https://api.paygate.example/passPkmService", params);
        HttpClient.getInstance().get(url, new HttpCallback<HmPwdPkmEnter>() {
            @Override
            public void onSuccess(HmPwdPkmEnter v) {
                callback.onSuccess(v);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onError(null);
            }
        });
    }


    /**
     * 重新获取订单
     * @param ssoid ssoid
     * @param orderNo 订单号id
     * @param dataCallback  callBack
     */
    public static void revalidatePayment(String ssoid, int orderNo, DataCallback<HmPayEnter> dataCallback){
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/trans/payRevalidation");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // orderNo arrives as an int here, unlike confirmPayment's String, and is sent as its
        // decimal text, e.g. 1024 becomes "1024".
        params.put("orderNo", String.valueOf(orderNo));
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmPayEnter>() {
            @Override
            public void onSuccess(HmPayEnter hmPayEnter) {
                dataCallback.onSuccess(hmPayEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                dataCallback.onError(null);
            }
        });

    }

    /**
     * 查询微信小程序的连接
     * @param hmPayParam  hmPlayParam
     * @param dataCallback  callback
     */
    public static void queryWxMiniProgramUrl(HmPayParameter hmPayParam, DataCallback<HmPayIsWx> dataCallback){
        String url = String.format("%s%s", "https://api.paygate.example",
                "/hmcsWechat/miniProgram/generateUrllinkWithOrderIds");
        Map<String, String> params = new HashMap<>();
        // This call uses the lowercase key "ssoid" where the others use "SSOID", and it sends
        // orderCodes under the name orderIds.
        params.put("ssoid", hmPayParam.getTicketKey());
        // appType is a fixed string on every request; callers cannot change it.
        params.put("appType", "10");
        params.put("orderIds", hmPayParam.getOrderCodes());
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmPayIsWx>() {
            @Override
            public void onSuccess(HmPayIsWx hmPayIsWx) {
                dataCallback.onSuccess(hmPayIsWx);
            }

            @Override
            public void onFailure(int code, Exception e) {
                dataCallback.onError(null);
            }
        });
    }


    public static void confirmMobile(String ssoid, String mobile, String securityCode, String messageId,
                                     DataCallback<HmConfirmMobileEnter> dataCallback){
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/trans/confirmMobile");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // The caller's securityCode goes out under the key checkCode, the same name confirmPayment
        // uses.
        params.put("checkCode", securityCode);
        params.put("mobile", mobile);
        params.put("terminalInfo", TerminalInfo.getTerminalInfo());
        // The terminal type comes from TerminalInfo here, while createOrder sends the fixed value
        // "mobile".
        params.put("terminalType", TerminalInfo.getTerminalType());
        params.put("messageId", messageId);
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmConfirmMobileEnter>() {
            @Override
            public void onSuccess(HmConfirmMobileEnter hmConfirmMobileEnter) {
                dataCallback.onSuccess(hmConfirmMobileEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                dataCallback.onError(null);
            }
        });
    }


    /**
     * 重新请求短息接口
     * @param ssoid
     * @param mobile
     * @param type
     * @param dataCallback
     */
    public static void revalidateMobile(String ssoid, String mobile, int type,  DataCallback<HmMessageEnter> dataCallback){
        String url = String.format("%s%s", "https://api.paygate.example", "/pay/trans/mobileRevalidation");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        params.put("mobile", mobile);
        // type is sent as its decimal text, e.g. 2 becomes "2"; no range is checked here.
        params.put("type", String.valueOf(type));
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmMessageEnter>() {
            @Override
            public void onSuccess(HmMessageEnter hmMessageEnter) {
                dataCallback.onSuccess(hmMessageEnter);
            }

            @Override
            public void onFailure(int code, Exception e) {
                dataCallback.onError(null);
            }
        });
    }

    /**
     * 查询支付是否成功
     * @param ssoid 唯一标识
     * @param orderIds  订单号
     * @param dataCallback  响应
     */
    public static void queryPayDone(String ssoid, String orderIds,  DataCallback<HmPayIsDone> dataCallback){
        String url = String.format("%s%s", "https://api.paygate.example", "/reapal/order/portal/isDone");
        Map<String, String> params = new HashMap<>();
        params.put("SSOID", ssoid);
        // orderIds is sent exactly as the caller formats it; nothing here splits or checks it.
        params.put("orderIds", orderIds);
        params = RequestSigner.addSignParams(params);
        HttpClient.getInstance().get(url, params, new HttpCallback<HmPayIsDone>() {
            @Override
            public void onSuccess(HmPayIsDone hmPayIsDone) {
                dataCallback.onSuccess(hmPayIsDone);
            }

            @Override
            public void onFailure(int code, Exception e) {
                dataCallback.onError(null);
            }
        });
    }
}
