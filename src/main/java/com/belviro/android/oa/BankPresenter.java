/*
 * Static wrappers that turn bank-card operations into HTTP calls through the shared HttpManager
 * and turn each response into a single onSuccess or onFail on the caller's listener. Every call
 * except checkBankType posts a form map that starts with the SSOID ticket from NewApplication, so
 * a session ticket must be available before these are called. Replies wrapped in BaseResultBeanObj
 * count as success only when state is 0; otherwise the server's stateInfo text is passed straight
 * to onFail. Success messages for the action calls are localized resource strings, not server
 * text.
 */
package com.belviro.android.oa;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.oa.entity.BankListDto;
import com.belviro.android.oa.entity.CheckBankTypeDto;
import com.belviro.android.oa.entity.GetBankNameDto;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * Static request helpers for bank card screens. Each call reports through the listener when a
 * response arrives and is parsed; on a transport error onFailure passes the app's network error
 * text to onFail.
 */
public class BankPresenter {

    /**
     * 检验银行卡类型
     * @param cardNum
     * @param listener
     */
    public static void checkBankType(String cardNum, final StringResponseListener listener) {
        // Uses GET with the card number concatenated straight onto the URL, which ends in the
        // cardNo query parameter; no session ticket is sent and the number is not encoded here.
        HttpManager.getInstance().get(Constants.checkBankTypeUrl + cardNum, new BaseCallBack<CheckBankTypeDto>() {
            @Override
            public void onSuccess(CheckBankTypeDto bean) {
                // A response that parses but is not validated is treated as a bad card number
                // rather than a network fault, so the caller gets the format-error string; the
                // card type code is passed on as-is and can be turned into 0/1 with
                // BankTypeManager.getCardType01.
                if (bean.isValidated()) {
                    listener.onSuccess(bean.getCardType());
                } else {
                    listener.onFail(NewApplication.instance.getString(R.string.bankcard_format_wrong));
                }

            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 获取绑定的银行卡列表
     * @param listener
     */
    public static void getBankcardList(final BeanResponseListener<BankListDto> listener) {
        Map<String, String> map = new HashMap<>();
        // The session ticket is the only parameter this request sends.
        map.put("SSOID", NewApplication.instance.getTicketKey());

        HttpManager.getInstance().post(Constants.getBankcardListUrl, map, new BaseCallBack<BaseResultBeanObj<BankListDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<BankListDto> bean) {
                // State 0 is the success code and only then is resInfo unwrapped; any other state
                // forwards the server's stateInfo message to onFail.
                if (bean.getState() == 0) {
                    BankListDto resInfo = bean.getResInfo();
                    listener.onSuccess(resInfo);
                } else {
                    listener.onFail(bean.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 绑定银行卡
     * @param cardNumber
     * @param cardHolder
     * @param validateCode
     * @param phoneNumber
     * @param cardType
     * @param listener
     */
    public static void bindBankcard(String cardNumber, String cardHolder, String validateCode, String phoneNumber, int cardType, final BeanResponseListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("SSOID", NewApplication.instance.getTicketKey());
        map.put("cardNumber", cardNumber);
        map.put("cardHolder", cardHolder);
        map.put("validateCode", validateCode);
        map.put("phoneNumber", phoneNumber);
        // cardType is sent as decimal text, e.g. 0 becomes "0"; in getCardType01's numbering 0 is
        // a credit card and 1 a deposit card.
        map.put("cardType", String.valueOf(cardType));

        // The raw BaseResultBeanObj type is enough because only state and stateInfo are read; the
        // success message comes from resources, not from the response.
        HttpManager.getInstance().post(Constants.bindBankcardUrl, map, new BaseCallBack<BaseResultBeanObj>() {
            @Override
            public void onSuccess(BaseResultBeanObj bean) {
                if (bean.getState() == 0) {
                    listener.onSuccess(NewApplication.instance.getString(R.string.bind_bankcard_success));
                } else {
                    listener.onFail(bean.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 解绑银行卡
     * @param cardId
     * @param listener
     */
    public static void unbindBankcard(Long cardId, final BeanResponseListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("SSOID", NewApplication.instance.getTicketKey());
        // String.valueOf on a Long object yields the text "null" for a null cardId instead of
        // throwing, so the id key is always present in the form.
        map.put("id", String.valueOf(cardId));

        HttpManager.getInstance().post(Constants.unbindBankcardUrl, map, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                LogUtil.e(bean);
                // This endpoint replies with a bare string instead of the usual result wrapper;
                // only the exact text true counts as success, and anything else, such as True or a
                // padded " true", reports the unbind-failed message.
                if (bean.equals("true")) {
                    listener.onSuccess(NewApplication.instance.getString(R.string.unbind_success));
                } else {
                    listener.onFail(NewApplication.instance.getString(R.string.unbind_failed));
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 获取绑定银行卡的银行类型
     * @param cardNumber
     * @param listener
     */
    public static void getBankName(String cardNumber, final BeanResponseListener<GetBankNameDto> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("SSOID", NewApplication.instance.getTicketKey());
        map.put("cardNumber", cardNumber);

        // Same state handling as getBankcardList, with the GetBankNameDto payload unwrapped on
        // success.
        HttpManager.getInstance().post(Constants.getBankNameUrl, map, new BaseCallBack<BaseResultBeanObj<GetBankNameDto>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<GetBankNameDto> bean) {
                if (bean.getState() == 0) {
                    GetBankNameDto resInfo = bean.getResInfo();
                    listener.onSuccess(resInfo);
                } else {
                    listener.onFail(bean.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 发送验证码
     * @param phoneNumber
     * @param listener
     */
    public static void sendVerificationCode(String phoneNumber, final BeanResponseListener<String> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("SSOID", NewApplication.instance.getTicketKey());
        // Success here only means the server accepted the request with state 0; the message shown
        // comes from resources.
        map.put("phoneNumber", phoneNumber);

        HttpManager.getInstance().post(Constants.sendVerificationCodeUrl, map, new BaseCallBack<BaseResultBeanObj>() {
            @Override
            public void onSuccess(BaseResultBeanObj bean) {
                if (bean.getState() == 0) {
                    listener.onSuccess(NewApplication.instance.getString(R.string.send_verification_code_success));
                } else {
                    listener.onFail(bean.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }
}
