/*
 * Runs two follow-up calls after payment: a check against the OA host using the payment's signed
 * info, and a callback to the site host reporting the paid order. Both send the raw response to
 * IOpenResultPresenter.loadDataSuccess and failures to loadDataFailure. Nothing in the callbacks
 * shows which of the two requests answered.
 */
package com.belviro.android.chci.openchci.modle;

import com.belviro.android.chci.openchci.persenter.IOpenResultPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class OpenResultModle {
    private IOpenResultPresenter iOpenResultPresenter;
    public OpenResultModle(IOpenResultPresenter iOpenResultPresenter) {
        this.iOpenResultPresenter = iOpenResultPresenter;
    }

    /**
     * 支付成功调用OA后台校验
     * */
    public void getOaData( String signInfo){
        // signInfo is appended right after the "?" as is, so it must already be a formed, encoded
        // query string.
        StringBuilder builder = new StringBuilder();
        builder.append(MyApplication.OA_HOST)
                .append("/pay/backJson.do?")
                .append(signInfo);
        String url = builder.toString();

        HttpManager.getInstance().get(url,new BaseCallBack<String>(){

            @Override
            public void onFailure(int errorNo, Exception e) {
                iOpenResultPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iOpenResultPresenter.loadDataSuccess(o);
            }
        });
    }

    /**
     * 开通或续费成功后
     * */
    public void getChciData(String type, String orderId, String payOrderId){
        // payOrderId is posted as orderNo next to the app's own orderId, and type goes as
        // orderType.
        StringBuilder builder = new StringBuilder();
        builder.append(MyApplication.CHCI_MOBILE_OPEN_HOST)
                .append("/app/payBack.vhtm");
        String url = builder.toString();

        //请求参数
        Map<String, String> map = new HashMap<>();
        map.put("orderType", type);
        map.put("orderId", orderId);
        map.put("orderNo", payOrderId);

        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                iOpenResultPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iOpenResultPresenter.loadDataSuccess(o);
            }
        });
    }

}
