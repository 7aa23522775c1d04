/*
 * Loads the area group index for a region layer and passes it to a BeanResponseListener. The
 * request is made with postByKey inside an Rx ObservableOnSubscribe run by
 * RxTaskUtils.executeHttpRequest. State 0 emits resInfo, and any other state or a network failure
 * becomes an error whose message is given to the listener.
 */
package com.belviro.android.hmt.presenter;

import android.accounts.NetworkErrorException;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.example.com.belviro.R;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.constants.HmtConstans;
import com.belviro.android.hmt.entity.AreaGroupIndexVo;
import com.belviro.android.oa.listener.BeanResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ReGionGroupPresenter {

    public static void getAreaGroupData(final String layer,final BeanResponseListener<AreaGroupIndexVo> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe(){
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                // A null layer leaves currentLayer out of the request instead of sending an empty
                // value.
                if(layer!=null){
                    params.put("currentLayer",layer);
                }

                // The callback is built with the key "groupIndex", which is passed to
                // BaseCallBack's constructor.
                HttpManager.getInstance().postByKey(HmtConstans.AREA_GROUP_URL, params, new BaseCallBack<BaseResultBeanObj<AreaGroupIndexVo>>("groupIndex") {

                    @Override
                    public void onFailure(int errorType, Exception error) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<AreaGroupIndexVo> indexVoBaseResultBeanObj) {
                        if(indexVoBaseResultBeanObj.getState() == 0) {
                            emitter.onNext(indexVoBaseResultBeanObj.getResInfo());
                            emitter.onComplete();
                        }else {
                            // A non-zero state becomes a plain Exception with the server's
                            // stateInfo, and a network failure becomes a NetworkErrorException
                            // with the localized net_error text. Either way, the listener gets
                            // only the message.
                            emitter.onError(new Exception(indexVoBaseResultBeanObj.getStateInfo()));
                        }
                    }
                });
            }
        }, new Consumer<AreaGroupIndexVo>() {
            @Override
            public void accept(AreaGroupIndexVo object) throws Exception {
                // A null listener is allowed; success and error are then both dropped.
                if(listener!=null) {
                    listener.onSuccess(object);
                }
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object error) throws Exception {
                if(listener!=null) {
                    listener.onFail(((Exception)error).getMessage());
                }
            }
        });

    }
}
