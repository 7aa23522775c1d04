/*
 * Loads one page of list items for the device fragment and chooses the source by EZ login state.
 * Each fetch posts over HTTP inside RxTaskUtils and reports to the same ListResponseListener: a
 * list on success, or the net_error string on failure. Without an EZ session, only recommendations
 * are loaded. With one, the EZ device list is filtered by type, and an empty result falls through
 * to recommendations. The adapter's EZ-empty flag is set before any success reaches the listener.
 */
package com.belviro.android.agricultural.intelligent;

import android.accounts.NetworkErrorException;

import com.example.com.belviro.R;
import com.videogo.openapi.EZOpenSDK;
import com.belviro.android.agricultural.common.constants.UrlConstants;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.agricultural.intelligent.adapter.EzDeviceAdapter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.ezsdk.utils.EZUtils;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.ezbean.EzDeviceListBean;
import com.belviro.android.sensor.ezbean.EzHttpUrl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntelliPresenter {

    /**
     * pageNo is one-based here. The EZ request gets pageNo - 1, so page 1 becomes pageStart 0,
     * while recommendations keep the one-based value.
     */
    public static void getListDatas(int type, EzDeviceAdapter homeDeviceAdapter, int pageNo, int pageSize, ListResponseListener<BaseMultiItem> listener) {
        if (EZUtils.getEzIsLogin()) {//登录了萤石直接找萤石
            getEzDevicesList(type, homeDeviceAdapter, pageNo - 1, pageSize, listener);
        } else {//没登录只显示推荐
            // Set at once, before the asynchronous request starts.
            homeDeviceAdapter.setEzEmpty(true);
            getIntelliRecommedList(type, pageNo, pageSize, listener);
        }
    }

    /**
     * Posts type, pageNo and pageSize as strings to GET_INTELLI_DEVICES_RECOMM and emits a title
     * item followed by the returned rows.
     */
    public static void getIntelliRecommedList(final int type, final int pageNo, final int pageSize, final ListResponseListener<BaseMultiItem> listener) {

        RxTaskUtils.executeHttpRequest(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                Map<String, String> params = new HashMap<String, String>();
                params.put("type", type + "");
                params.put("pageNo", pageNo + "");
                params.put("pageSize", pageSize + "");
                HttpManager.getInstance().post(UrlConstants.GET_INTELLI_DEVICES_RECOMM, params, new BaseCallBack<BaseResultList<RowsBean>>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        // The failure code and exception are dropped; only a generic network error
                        // is raised.
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(BaseResultList<RowsBean> rowsBeanObj) {
                        List<BaseMultiItem> dataList = new ArrayList<>();

                        // The title comes first on every page, so 10 returned rows give 11 items,
                        // and each appended page adds another title.
                        dataList.add(new DeviceRecomTitleVo());//标题

                        dataList.addAll(rowsBeanObj.getResInfo());

                        emitter.onNext(dataList);
                    }
                });
            }
        }, new Consumer<List<BaseMultiItem>>() {
            @Override
            public void accept(List<BaseMultiItem> multiItems) throws Exception {
                listener.onSuccess(multiItems);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }

    /**
     * 萤石拉取
     *
     * @param adapter
     * @param pageNo
     * @param pageSize
     */
    public static void getEzDevicesList(final int type, final EzDeviceAdapter adapter, final int pageNo, final int pageSize, final ListResponseListener<BaseMultiItem> listener) {
        RxTaskUtils.executeHttpRequestWithDelay(600, new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                // The access token is read from the EZOpenSDK singleton when the request runs, not
                // when getEzDevicesList is called.
                params.put("accessToken", EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
                params.put("pageStart", pageNo + "");
                params.put("pageSize", pageSize + "");
                HttpManager.getInstance().post(EzHttpUrl.getDeviceListUrl(), params, new BaseCallBack<EzDeviceListBean>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        emitter.onError(new NetworkErrorException(NewApplication.instance.getString(R.string.net_error)));
                    }

                    @Override
                    public void onSuccess(EzDeviceListBean rowsBeanObj) {
                        List<EzDeviceListBean.DeviceItem> dataList = rowsBeanObj.getData();

                        List<BaseMultiItem> ezDeviceList = new ArrayList<>();

                        // An empty device list is emitted at once as an empty result, which the
                        // consumer below turns into a recommendation request.
                        if (dataList.isEmpty()) {//没有设备
                            emitter.onNext(ezDeviceList);
                        } else {

                            // Type 1 keeps device types containing "C6H", type 2 those containing
                            // "A1C", and any other type keeps none. For example, type 1 with one
                            // "C6H" and one "A1C" device emits one item.
                            for (EzDeviceListBean.DeviceItem deviceItem : dataList) {
                                if (type == 1 && deviceItem.getDeviceType().contains("C6H")) {
                                    ezDeviceList.add(deviceItem);
                                } else if (type == 2 && deviceItem.getDeviceType().contains("A1C")) {
                                    ezDeviceList.add(deviceItem);
                                }
                            }

                            emitter.onNext(ezDeviceList);
                        }

                    }
                });
            }
        }, new Consumer<List<BaseMultiItem>>() {
            @Override
            public void accept(List<BaseMultiItem> multiItems) throws Exception {
                // The flag follows the filtered list, so a page that holds only devices of the
                // other category counts as empty. For example, type 2 with only "C6H" devices
                // counts as empty.
                adapter.setEzEmpty(multiItems.isEmpty());
                if (multiItems.isEmpty()) {//推荐列表
                    // With no matching device, the recommendation list is fetched with the page
                    // turned back to one-based. Its result or failure then reaches the listener instead.
                    getIntelliRecommedList(type, pageNo + 1, pageSize, listener);
                } else {//萤石列表
                    listener.onSuccess(multiItems);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Same generic failure report as the recommendation request.
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }
}
