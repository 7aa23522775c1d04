/*
 * Sends a pin or unpin request for a chat to the /setTop.do endpoint and reports the result to a
 * BeanResponseListener. The HTTP callback is wrapped in an Rx ObservableOnSubscribe and run
 * through RxTaskUtils.executeHttpRequest. A success reply emits the returned Newest object, and a
 * non-zero state or a network failure becomes an error whose message reaches the listener.
 */
package com.belviro.android.hmt.presenter;

import android.accounts.NetworkErrorException;

import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.ChatSetTopVo;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.hmt.domain.Newest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ImTopPresenter {


    public static void chatSetTop(final String type, final String groupid, final String friendname, final boolean ifTop, final BeanResponseListener<Newest> listener) {
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter emitter) throws Exception {
                HashMap<String,String> map = new HashMap<>();
                map.put("type",type);
                // A null groupid or friendname is left out of the request rather than sent as an
                // empty value.
                if(groupid!=null){
                    map.put("groupid",groupid);
                }
                if(friendname!=null){
                    map.put("friendname",friendname);
                }
                // The boolean is sent as the literal string "true" or "false".
                if(ifTop) {
                    map.put("ifTop","true");
                }else {
                    map.put("ifTop","false");
                }

               HttpManager.getInstance().post(MyApplication.HMT_HOST+"/setTop.do", map, new BaseCallBack<BaseResultBeanObj<ChatSetTopVo>>() {

                    @Override
                    public void onFailure(int errorType, Exception error) {
                        emitter.onError(new NetworkErrorException("网络异常"));
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<ChatSetTopVo> chatSetTopVoBaseResultBeanObj) {
                        if(chatSetTopVoBaseResultBeanObj.getState() == 0) {
                            // With state 0, the value passed on is the Newest object inside
                            // resInfo, not the wrapper itself.
                            Newest newest = chatSetTopVoBaseResultBeanObj.getResInfo().getNewest();
                            emitter.onNext(newest);
                            emitter.onComplete();
                        }else {
                            // A non-zero state is reported as a NetworkErrorException that carries
                            // the server's stateInfo text, so the listener receives that text
                            // through getMessage().
                            emitter.onError(new NetworkErrorException(chatSetTopVoBaseResultBeanObj.getStateInfo()));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }, new Consumer<Newest>() {
            @Override
            public void accept(Newest object) throws Exception {
                // A null listener is allowed; the result is then dropped.
                if(listener!=null) {
                    listener.onSuccess(object);
                }
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object error) throws Exception {
                if(listener!=null) {
                    // The error consumer takes Object and casts it, so it relies on the emitted
                    // errors being Exceptions, as both emitter.onError calls above provide.
                    listener.onFail(((Exception)error).getMessage());
                }
            }
        });
    }


}
