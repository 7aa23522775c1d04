/*
 * Presenter for the advertisement screen: it registers itself with its view and sends three form
 * posts through HttpManager, each showing progress first. Every callback checks that the view is
 * still set and active, then hides progress. It calls the view's success method on state 0, or its
 * fail method with the server's stateInfo. When the request itself fails, it passes the net_error
 * string instead. release drops the view so later responses are ignored.
 */
package com.belviro.android.advertisement.presenter;

import com.example.com.belviro.R;
import com.belviro.android.advertisement.AdvertUrlConstants;
import com.belviro.android.advertisement.contract.AdvertisementContract;
import com.belviro.android.advertisement.dto.Advertisment;
import com.belviro.android.advertisement.dto.GoInAdvert;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.HashMap;
import java.util.Map;

public class AdvertismentPresenter implements AdvertisementContract.Presenter {
    /**
     * Public and cleared by release; request methods call mView.showProgress without a check, so
     * they must not be called after release.
     */
    public AdvertisementContract.View mView;

    public AdvertismentPresenter(AdvertisementContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Guards every callback: a null view means release has run, and an inactive view is not
     * updated.
     */
    private boolean isValid() {
        return mView != null && mView.isActive();
    }

    @Override
    public void release() {
        mView = null;
    }

    @Override
    public void getAdvertDate() {
        mView.showProgress();

        // Empty parameter map: the endpoint is posted with no form fields.
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(AdvertUrlConstants.ADVERT_MAIN, map, new BaseCallBack<BaseResultBeanObj<Advertisment>>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.getAdvertFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<Advertisment> baseResultBeanObj) {
                if (isValid()) {
                    mView.hideProgress();
                    if (0 == baseResultBeanObj.getState()) {
                        // With state 0 but no resInfo, progress is hidden and neither success nor
                        // fail is reported.
                        if (baseResultBeanObj.getResInfo() != null) {
                            mView.getAdvertSuccess(baseResultBeanObj.getResInfo());
                        }
                    } else {
                        mView.getAdvertFail(baseResultBeanObj.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void modifyExtension(int adId, int status) {
        mView.showProgress();
        Map<String, String> params = new HashMap<>();
        // Both values are sent as decimal strings; adId 42 becomes "42".
        params.put("adId", String.valueOf(adId));
        params.put("status", String.valueOf(status));
        HttpManager.getInstance().post(AdvertUrlConstants.BIDDING_PRICE, params, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.modifyExtensionFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isValid()) {
                    mView.hideProgress();

                    // This result carries no payload, so success only signals the view.
                    if (0 == baseResult.getState()) {
                        mView.modifyExtensionSuccess();
                    } else {
                        mView.modifyExtensionFail(baseResult.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void advertisingAgency() {
        mView.showProgress();

        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(AdvertUrlConstants.OPERATOR, map, new BaseCallBack<BaseResultBeanObj<GoInAdvert>>() {
            @Override
            public void onFailure(int errorCode, Exception excepiton) {
                if (isValid()) {
                    mView.hideProgress();
                    mView.advertisingAgencyFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<GoInAdvert> baseResultBeanObj) {
                if (isValid()) {
                    mView.hideProgress();
                    if (0 == baseResultBeanObj.getState()) {
                        // Same pattern as getAdvertDate: a null GoInAdvert on state 0 leaves the
                        // view with progress hidden and no result callback.
                        if (baseResultBeanObj.getResInfo() != null) {
                            mView.advertisingAgencySuccess(baseResultBeanObj.getResInfo());
                        }
                    } else {
                        mView.advertisingAgencyFail(baseResultBeanObj.getStateInfo());
                    }
                }
            }
        });
    }

}
