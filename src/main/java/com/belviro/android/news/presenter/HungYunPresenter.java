/*
 * Loads a paged, location-based store list and records store views and store connections,
 * reporting each result to the bound view. The constructor registers itself with the view.
 * release() clears the view, and each callback checks that the view is still set and active before
 * it acts. The store-list call builds its query string by hand and wraps the server's store list
 * in the multi-item form the view takes. The other two calls post a form keyed by store id.
 */
package com.belviro.android.news.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.mallnew.vo.SearchStoreVo;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.entity.HyStoreListParams;
import com.belviro.android.news.entity.ServiceStateVo;
import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HungYunPresenter implements HungYunContract.Presenter{

    private HungYunContract.View mView;
    private Gson gson;
    public HungYunPresenter(HungYunContract.View mView){
        this.mView = mView;
        this.mView.setPresenter(this);
        gson = new Gson();
    }


    @Override
    public void release() {
       // After this, isValid() fails for every pending callback, so results that arrive later are
       // ignored.
       mView=null;
    }

    private boolean isValid() {
         return mView != null && mView.isActive();
    }

    @Override
    public void localTradeStoreList(HyStoreListParams hyStoreListParams,boolean isFirst) {
        // The URL is assembled by hand, so each optional parameter appends its own trailing "&" to
        // keep the next key separated.
        StringBuilder stringBuilder = new StringBuilder(MyApplication.MALL_GW);
        stringBuilder.append("/fooddrug/app/localLabelStoreList?");
        // The session ticket is added only when the user is logged in.
        if(NewApplication.instance.isLogin()){
            stringBuilder.append("SSOID=");
            stringBuilder.append(NewApplication.instance.getTicketKey());
            stringBuilder.append("&");
        }
        // A null search key is skipped entirely. A non-null key is URL-encoded with Uri.encode, so
        // spaces or non-ASCII text stay inside the one parameter.
        if(hyStoreListParams.getSearchKey()!=null){
            stringBuilder.append("searchKey=");
            stringBuilder.append(Uri.encode(hyStoreListParams.getSearchKey()));
            stringBuilder.append("&");
        }
        stringBuilder.append("pageNum=");
        stringBuilder.append(hyStoreListParams.getPageNum());
        stringBuilder.append("&pageSize=");
        stringBuilder.append(hyStoreListParams.getPageSize());
        stringBuilder.append("&longitude=");
        stringBuilder.append(hyStoreListParams.getLongitude());
        stringBuilder.append("&latitude=");
        // The params' dimension value is sent as the latitude.
        stringBuilder.append(hyStoreListParams.getDimension());
        // Sort type and distance range are fixed at 0. For example, with no login, no key or
        // label, page 1 and size 10, the query becomes
        // ?pageNum=1&pageSize=10&longitude=…&latitude=…&sortType=0&kqLayer=…&distanceRange=0.
        stringBuilder.append("&sortType=0");
        stringBuilder.append("&kqLayer=");
        // The area layer is read from the application's current area entity each time the list is
        // requested.
        stringBuilder.append(NewApplication.instance.getAreaEntity().getLayer());
        stringBuilder.append("&distanceRange=0");
        // The label is appended only when the trade layer is non-empty, and it is added without
        // encoding.
        if(!TextUtils.isEmpty(hyStoreListParams.getTradeLayer())){
            stringBuilder.append("&label=");
            stringBuilder.append(hyStoreListParams.getTradeLayer());
        }
        HttpManager.getInstance()
                .get( stringBuilder.toString(),
                        new BaseCallBack<BaseResultBeanObj<SearchStoreVo>>() {
                    @Override
                    public void onFailure(int errorNo, Exception e) {
                        if (isValid()) {
                            mView.localTradeStoreListFail(NewApplication.instance.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<SearchStoreVo> result) {
                        if (isValid()) {
                            // Success needs both state 0 and a non-null result info. A non-zero
                            // state, or state 0 with no result info, goes to the fail path with
                            // the server's state info.
                            if(result.getState() == 0 && result.getResInfo() != null){
                                List<HungYunAdapterVo> hungYunAdapterVos = result.getResInfo().getStoreList();
                                try {
                                    HungYunVo vo = new HungYunVo();
                                    // The stores are copied into a new list of the base multi-item
                                    // type the vo holds. If the store list is null, addAll throws,
                                    // the catch below prints the stack trace, and the view
                                    // receives neither callback.
                                    List<BaseMultiItem> list = new ArrayList<>();
                                    list.addAll(hungYunAdapterVos);
                                    vo.setStoreList(list);
                                    vo.setMarketPromoter(result.getResInfo().isMarketPromoter());
                                    // isFirst is passed through unchanged to the view's success
                                    // callback, together with the promoter flag from the same
                                    // response.
                                    mView.localTradeStoreListSuccess(vo,isFirst);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }else{
                                mView.localTradeStoreListFail(result.getStateInfo());
                            }
                        }
                    }
                });
    }

    @Override
    public void addStoreView(String storeId) {
        Map<String,String> map = new HashMap<>();
        map.put("storeId",storeId);
        String url = MyApplication.MALL_GW+"/fooddrug/app/addStoreViews";
        HttpManager.getInstance().post(url, map, new BaseCallBack<ServiceStateVo>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                if (isValid()) {

                }
            }

            @Override
            public void onSuccess(ServiceStateVo result) {
                if (isValid()) {
                    if(result.getState() == 0){
                        // On state 0 the server's result info is handed straight to the view.
                        mView.addStoreViewSuccess(result.getResInfo());
                    }else{
                        mView.addStoreViewFail(result.getStateInfo());
                    }
                }
            }
        });
    }

    @Override
    public void connectStore(String storeId, String userName) {
        Map<String,String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("userName", userName);
        // This request goes to the new mall host, while the view counter above uses the gateway
        // host.
        String url = MyApplication.MALL_NEW_HOST+"/app/connectStore";
        HttpManager.getInstance().post(url, map, new BaseCallBack<BaseResult>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                if (isValid()) {

                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isValid()) {
                    if(result.getState() == 0){
                        mView.connectStoreSuccess();
                    }else{
                        mView.connectStoreFail(result.getStateInfo());
                    }
                }
            }
        });
    }

}
