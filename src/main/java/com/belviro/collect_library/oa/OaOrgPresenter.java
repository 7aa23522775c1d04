/*
 * Fetches the team organisation structure and hands the parsed StructResultEntityNew, or the error
 * message, to the caller's listener. It uses the same RetrofitManager, RxSchedulers and
 * BaseObserver chain as the other presenters.
 */
package com.belviro.collect_library.oa;

import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.oa.entity.StructResultEntityNew;

/**
 * 组织架构
 */

public class OaOrgPresenter {

    private OaOrgPresenter() {

    }

    /**
     * 组织架构
     */
    public static void getOrgNew(final BeanResponseListener<StructResultEntityNew> listener) {
        // Each call sends a new request with no caching, so the listener hears back once per call.
        RetrofitManager.getInstance().getOaService().getTeamOrgNew()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<StructResultEntityNew>() {
                    @Override
                    protected void onHandleSuccess(StructResultEntityNew structResultEntity) {
                        listener.onSuccess(structResultEntity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });


    }
}
