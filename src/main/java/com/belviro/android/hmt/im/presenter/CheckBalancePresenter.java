/*
 * Requests the user's payment information with an empty POST and passes the reply's resInfo to the
 * listener. The state field is not checked, so resInfo, which may be null, reaches onSuccess for
 * any reply. A network failure notifies the listener of nothing.
 */
package com.belviro.android.hmt.im.presenter;

import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.GetPayInfoDto;
import com.belviro.android.oa.listener.BeanResponseListener;

import java.util.HashMap;

/**
 * 获取支付信息
 */
public class CheckBalancePresenter {
    public static void checkMoney(final BeanResponseListener<GetPayInfoDto> listener) {
        HttpManager.getInstance().post("https://sso.example/pay/getPayInfo.do", new HashMap(), new BaseCallBack<BaseResultBeanObj<GetPayInfoDto>>() {
            @Override
            public void onFailure(int state, Exception t) {

            }

            @Override
            public void onSuccess(BaseResultBeanObj<GetPayInfoDto> objectBaseResultBeanObj) {
                GetPayInfoDto ResInfo = objectBaseResultBeanObj.getResInfo();
                listener.onSuccess(ResInfo);
            }
        });
    }
}
