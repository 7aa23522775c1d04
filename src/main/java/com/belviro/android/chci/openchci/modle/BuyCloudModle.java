/*
 * Submits an exchange order to the mall host and reports the outcome to its IBuyCloudPresenter:
 * the raw response text on success, and a bare failure call otherwise.
 */
package com.belviro.android.chci.openchci.modle;

import com.belviro.android.chci.openchci.persenter.IBuyCloudPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class BuyCloudModle {

    private IBuyCloudPresenter iBuyCloudPresenter;

    public BuyCloudModle(IBuyCloudPresenter iBuyCloudPresenter) {
        this.iBuyCloudPresenter = iBuyCloudPresenter;
    }

    /**
     * 提交兑换订单
     * */
    public void getData(int exchangeNum) {
        StringBuilder builder = new StringBuilder();
        String httpUrl = builder.append(MyApplication.MALL_HOST).append("/v3/orders/placeExchangeCoinOrder").toString();
        Map<String, String> map = new HashMap<>();
        // exchangeNum is sent as its decimal text, so 50 becomes "50"; source is always "1".
        map.put("exchangeFee", "" + exchangeNum);
        map.put("source", "1");
        // Neither the error number nor the exception reaches the presenter, so it cannot tell
        // failure causes apart.
        HttpManager.getInstance().post(httpUrl, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                iBuyCloudPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iBuyCloudPresenter.loadDataSuccess(o);
            }
        });
    }
}
