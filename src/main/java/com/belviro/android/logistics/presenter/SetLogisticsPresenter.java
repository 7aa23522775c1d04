/*
 * Submits or modifies an order's delivery details by HTTP POST, either as a courier-company
 * shipment or as a delivery by a person. Each of the four requests builds a string form map, posts
 * it to its own LogisticsUrl endpoint and reports through the contract view. State 0 calls the
 * matching success method, any other state passes the server's stateInfo to getFail, and a network
 * failure shows the net_error string. Callbacks act only while the view is attached and active,
 * and release() detaches it.
 */
package com.belviro.android.logistics.presenter;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.logistics.LogisticsUrl;
import com.belviro.android.logistics.contract.SetLogisticsContract;

import java.util.HashMap;
import java.util.Map;

public class SetLogisticsPresenter implements SetLogisticsContract.Presenter {

    private SetLogisticsContract.View mView;

    /**
     * Hands itself to the view through setPresenter, so view must not be null.
     */
    public SetLogisticsPresenter(SetLogisticsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Checked in every callback so that no reply reaches a released or inactive view.
     */
    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void companyLogistics(int orderId, String shipperCode, String shipperName, String logisticCode, String lastFour) {
        Map<String, String> map = new HashMap<>();
        // orderId is sent as a decimal string; for example 42 gives "42".
        map.put("orderId", orderId + "");
        // shipperCode and lastFour are optional and left out when null, while shipperName and
        // logisticCode are put even when null.
        if (shipperCode != null) map.put("shipperCode", shipperCode);
        map.put("shipperName", shipperName);
        map.put("logisticCode", logisticCode);
        // The lastFour argument is sent under the form key customerName.
        if (lastFour != null) map.put("customerName", lastFour);
        // Posted as form fields to the company endpoint. modifyCompany builds the same fields.
        HttpManager.getInstance().post(LogisticsUrl.COMPANY_LOGISTICS, map, new BaseCallBack<BaseResult>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()) {
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    // State 0 means success; otherwise stateInfo carries the server's message for
                    // the view.
                    if (baseResult.getState() == 0) {
                        mView.compaySuccess();
                    } else {
                        mView.getFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void personLogistics(int orderId, String telphone, String deliverPeople) {
        // Person delivery sends orderId, phone and deliverer name, each put as given with no null
        // filtering.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        map.put("telphone", telphone);
        map.put("deliverPeople", deliverPeople);
        // Same callback shape as companyLogistics, but success goes to personSuccess.
        HttpManager.getInstance().post(LogisticsUrl.PERSON_LOGISTICS, map, new BaseCallBack<BaseResult>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()) {
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    if (baseResult.getState() == 0) {
                        mView.personSuccess();
                    } else {
                        mView.getFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void modifyCompany(int orderId, String shipperCode, String shipperName, String logisticCode, String lastFour) {
        // Builds exactly the fields of companyLogistics, including the null skips; only the
        // endpoint and the success callback differ.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        if (shipperCode != null) map.put("shipperCode", shipperCode);
        map.put("shipperName", shipperName);
        map.put("logisticCode", logisticCode);
        if (lastFour != null) map.put("customerName", lastFour);
        // Success is reported through modifyCompaySuccess; errors take the shared getFail path.
        HttpManager.getInstance().post(LogisticsUrl.MODIFY_COMPANY, map, new BaseCallBack<BaseResult>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()) {
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    if (baseResult.getState() == 0) {
                        mView.modifyCompaySuccess();
                    } else {
                        mView.getFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void modifyPerson(int orderId, String telphone, String deliverPeople) {
        // Same three fields as personLogistics, posted to the modify-person endpoint instead.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        map.put("telphone", telphone);
        map.put("deliverPeople", deliverPeople);
        HttpManager.getInstance().post(LogisticsUrl.MODIFY_PERSON, map, new BaseCallBack<BaseResult>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                if (isValid()) {
                    mView.getFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    if (baseResult.getState() == 0) {
                        // Only this request's success lands in modifyPersonSuccess; the other
                        // three use their own callbacks.
                        mView.modifyPersonSuccess();
                    } else {
                        mView.getFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }
}
