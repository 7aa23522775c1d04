/*
 * Sends the user to a screen chosen by a status code, checks a village right before opening the
 * store monitor screen, and requests share parameters for an item. The optional listener is only
 * told to hide its progress indicator before each navigation or toast. The context given to the
 * constructor must be an Activity, because it is cast on construction.
 */
package com.belviro.android.chci.openchci.persenter;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.entity.ShareByInfoId;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.storemonitor.CountryRightVo;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.storemonitor.view.StoreMonitorMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ChciStatusPresenter {


    /**
     * May be null; every use below checks for null first, so callers can skip it.
     */
    private ChciStatusLisner chciStatusLisner;

    private Activity context;


    public ChciStatusPresenter(Context context, ChciStatusLisner chciStatusLisner) {
        // Throws ClassCastException at construction if the caller passes a non-Activity context
        // such as the application.
        this.context = (Activity) context;
        this.chciStatusLisner = chciStatusLisner;
    }

    public void lookHouseShopNoLimit(int statusType) {
        // Delegates with a house id of 0 for callers that have no temporary house.
        lookHouseShopNoLimit(statusType, 0);
    }

    public void lookHouseShopNoLimit(int statusType, int temporaryHouseId) {
        LogUtils.e("lookHouseShopNoLimit", statusType);
        LogUtils.e("lookHouseShopNoLimit", temporaryHouseId);
        // Codes 21–26 and 31 go to the home index for that code, and 11 opens the store monitor
        // screen. Any other code does nothing, not even hiding the progress indicator.
        switch (statusType) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 31:
                if (chciStatusLisner != null) {
                    chciStatusLisner.hideProgress();
                }
                ChciReqParamHelper.INSTANCE.jumpHomeIndex(statusType);
                break;
            case 11:
                if (chciStatusLisner != null) {
                    chciStatusLisner.hideProgress();
                }
                // Case 11 is the last label, so no break is needed; the given house id is
                // forwarded with no extra payload.
                StoreMonitorMainActivity.start(context, statusType, temporaryHouseId, null);
        }
    }

    public void digitalVillageStatus(int temporaryHouseId) {
        // Each of the two callbacks hides progress first. Success opens the store monitor with the
        // fixed code 22 only when the returned right is opened; otherwise it shows a toast.
        MineCirclePresenter.digitalVillageStatus(new BeanResponseListener<CountryRightVo>() {
            @Override
            public void onSuccess(CountryRightVo data) {
                if (chciStatusLisner != null) {
                    chciStatusLisner.hideProgress();
                }
                if (data.getOpened()) {
                    // Started from the application instance rather than the stored Activity.
                    StoreMonitorMainActivity.start(NewApplication.instance, 22, temporaryHouseId, null);
                } else {
                    ToastUtils.showShort("暂无授权");
                }
            }

            @Override
            public void onFail(Object msg) {
                if (chciStatusLisner != null) {
                    chciStatusLisner.hideProgress();
                }
                ToastUtils.showShort("请求失败，请稍后重试");
            }
        });
    }

    public void getShareValueByInfoId(String infoId, String type,
                                      BeanResponseListener<ShareByInfoId> beanResponseListener) {
        Map<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("type", type);
        // Posts infoId and type as form fields. A state of 0 hands resInfo to onSuccess, and any
        // other state hands stateInfo to onFail. A transport failure passes a fixed retry message,
        // so beanResponseListener must not be null.
        HttpManager.getInstance().post("http://api.shareservice.example/phone/getShareParam.vhtm", params,
                new BaseCallBack<BaseResultBeanObj<ShareByInfoId>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<ShareByInfoId> response) {
                        if (response.getState() == 0) {
                            beanResponseListener.onSuccess(response.getResInfo());
                        } else {
                            beanResponseListener.onFail(response.getStateInfo());
                        }
                    }

                    @Override
                    public void onFailure(int errno, Exception e) {
                        beanResponseListener.onFail("请求失败，请稍后重试");

                    }

                });
    }
}
