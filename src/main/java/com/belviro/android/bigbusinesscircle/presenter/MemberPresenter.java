/*
 * Loads a page of circle members and removes members from a circle through the shared HttpManager.
 * Each callback-based request is wrapped in an RxJava observable and run by
 * RxTaskUtils.executeHttpRequest. Inside subscribe, a network failure or a non-zero server state
 * becomes a NetworkErrorException through onError, and a state of 0 becomes a single onNext value.
 * Two consumers then pass that value or the exception message to the optional listener.
 */
package com.belviro.android.bigbusinesscircle.presenter;

import android.accounts.NetworkErrorException;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.BigConstants;
import com.belviro.android.bigbusinesscircle.vo.Member;
import com.belviro.android.bigbusinesscircle.vo.MemberListVo;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberPresenter {

    /**
     * Fixed page size sent with every member-list request; callers cannot set it per call.
     */
    public static final Integer MEMBER_PAGE_SIZE = 30;


    /**
     * Requests page currentPage of circleId's members; the listener gets the page's member list or
     * an error message, and may be null to ignore both.
     */
    public static void getMembers(final ListResponseListener<Member> listener,final Integer circleId,final Integer currentPage){
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                HashMap<String, String> stringStringHashMap = new HashMap<>();


                // All values go as strings; a null circleId or currentPage is sent as "null" by
                // String.valueOf(Object).
                stringStringHashMap.put("pageSize", String.valueOf(MEMBER_PAGE_SIZE));
                stringStringHashMap.put("circleId", String.valueOf(circleId));
                stringStringHashMap.put("currentPage", String.valueOf(currentPage));

                HttpManager.getInstance().post(BigConstants.CIRCLE_MEMBER_LIST, stringStringHashMap,
                        new BaseCallBack<BaseResultBeanObj<MemberListVo>>() {
                            @Override
                            public void onFailure(int requestCode, Exception exception) {
                                // Transport failures drop the original exception and report only
                                // the app's generic network-error text.
                                e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                                e.onComplete();
                            }

                            @Override
                            public void onSuccess(BaseResultBeanObj<MemberListVo> memberListVoBaseResultBeanObj) {
                                // State 0 emits the whole MemberListVo; the success consumer
                                // extracts its member list.
                                if (memberListVoBaseResultBeanObj.getState() == 0){
                                    MemberListVo resInfo = memberListVoBaseResultBeanObj.getResInfo();
                                    e.onNext(resInfo);
                                    e.onComplete();
                                }else {
                                    // A server-side rejection carries the server's stateInfo as
                                    // the exception message, which the error consumer passes on.
                                    e.onError(new NetworkErrorException(memberListVoBaseResultBeanObj.getStateInfo()));
                                    e.onComplete();
                                }
                            }
                        });
            }
        }, new Consumer<MemberListVo>() {
            @Override
            public void accept(MemberListVo memberListVo) throws Exception {
                if (listener!=null){
                    listener.onSuccess(memberListVo.getMembers());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The errors emitted above are NetworkErrorException, so the listener receives the
                // net_error text or the server's stateInfo.
                if (listener != null){
                    listener.onFail(((Exception) o).getMessage());
                }
            }
        });
    }

    /**
     * Removes the given user ids from circleId and reports a fixed success message or an error
     * text to the optional listener.
     */
    public static void deleteMembers(final BeanResponseListener<String> listener,final Integer circleId,final List<Integer> uids){
        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter e) throws Exception {
                // A key-value list is used instead of a map because ids[] repeats once per uid;
                // e.g. circleId 3 with uids [7, 9] posts circleId=3, ids[]=7, ids[]=9.
                List<HttpManager.KeyValue> keyValueList = new ArrayList<>();

                keyValueList.add(new HttpManager.KeyValue("circleId", String.valueOf(circleId)));
                // uids must not be null; an empty list sends only circleId.
                for (Integer uid : uids) {
                    keyValueList.add(new HttpManager.KeyValue("ids[]", String.valueOf(uid)));
                }

                HttpManager.getInstance().post(BigConstants.CIRCLE_MEMBER_REMOVE_LIST, keyValueList,
                        new BaseCallBack<BaseResultBeanObj<String>>() {
                            @Override
                            public void onFailure(int requestCode, Exception exception) {
                                e.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                                e.onComplete();
                            }

                            @Override
                            public void onSuccess(BaseResultBeanObj<String> stringBaseResultBeanObj) {
                                if (stringBaseResultBeanObj.getState() == 0){
                                    // Success emits a fixed message, and the server's resInfo is
                                    // ignored.
                                    e.onNext("操作成功");
                                    e.onComplete();
                                }else {
                                    e.onError(new NetworkErrorException(stringBaseResultBeanObj.getStateInfo()));
                                    e.onComplete();
                                }

                            }
                        });
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (listener!=null){
                    listener.onSuccess(s);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null){
                    // Same error path as getMembers: the message is the net_error text or the
                    // server's stateInfo.
                    listener.onFail(((Exception) o).getMessage());
                }
            }
        });
    }

}
