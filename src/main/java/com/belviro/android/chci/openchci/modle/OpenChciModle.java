/*
 * Issues two requests, one fetching the fee and one placing an order, and reports each through
 * IOpenChciPresenter with a tag naming the request. Fee responses are tagged "money", matching
 * OpenChciActivity.MONEY, and order responses carry their order type, so a single success callback
 * can route both. Failures are reported without any tag.
 */
package com.belviro.android.chci.openchci.modle;

import com.belviro.android.chci.openchci.persenter.IOpenChciPresenter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class OpenChciModle {

    private IOpenChciPresenter iOpenChciPresenter;

    public OpenChciModle(IOpenChciPresenter iOpenChciPresenter) {
        this.iOpenChciPresenter = iOpenChciPresenter;
    }

    /**
     * 获取开通或续费金额
     */
    public void getMoney() {
        // The fee query authenticates with the current ticket key, appended as the SSOID query
        // parameter.
        StringBuilder builder = new StringBuilder();
        builder.append(MyApplication.CHCI_MOBILE_OPEN_HOST)
                .append("/app/annualFee.vhtm")
                .append("?SSOID=")
                .append(NewApplication.instance.getTicketKey());
        String url = builder.toString();
        HttpManager.getInstance().get(url, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                iOpenChciPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iOpenChciPresenter.loadDataSuccess(o, "money");
            }
        });
    }

    /**
     * 立即开通或续费
     *
     * @param orderType//0标识开通，1标识续费
     * @param year
     */
    public void goOpenOrRenew(final String orderType, String year) {
        // orderType is final so the anonymous callback can return it as the tag, which lets the
        // receiver tell open and renew responses apart; year is the term as text, for example "2".
        StringBuilder builder = new StringBuilder();
        builder.append(MyApplication.CHCI_MOBILE_OPEN_HOST)
                .append("/app/placeCloudOrder.vhtm");
        String url = builder.toString();

        //请求参数
        Map<String, String> map = new HashMap<>();
        map.put("orderType", orderType);
        map.put("year", year);
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {

            @Override
            public void onFailure(int errorNo, Exception e) {
                iOpenChciPresenter.loadDataFailure();
            }

            @Override
            public void onSuccess(String o) {
                iOpenChciPresenter.loadDataSuccess(o, orderType);
            }
        });
    }
}
