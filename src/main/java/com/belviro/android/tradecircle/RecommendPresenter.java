/*
 * Fetches one page of information records by posting a form to the list endpoint, then hands the
 * parsed RecommendVo, or a network-error message, to the caller's listener. HttpManager runs the
 * callback later, so the listener fires after getInfoListData has returned.
 */
package com.belviro.android.tradecircle;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.tradecircle.entity.RecommendVo;

import java.util.HashMap;

public class RecommendPresenter{

    public void getInfoListData(String classifyCode, String areaLaye, int pageSize, int currentPage, final BeanResponseListener<RecommendVo> listener){
        HashMap map = new HashMap<>();
        String url=MyApplication.AGRICULTURAL+"/front/information/getList.do";
        map.put("classifyCode", classifyCode);
        map.put("areaLayer", areaLaye);
        // Every map value is text, so numbers are sent as strings: pageSize 10 and currentPage 2
        // become "10" and "2".
        map.put("pageSize", pageSize+"");
        map.put("currentPage", currentPage+"");
        HttpManager.getInstance().post(url, map, new BaseCallBack<RecommendVo>() {



            @Override
            public void onFailure(int errorNo, Exception e) {
                // The error number and exception are dropped; the listener only gets the localized
                // network-error string.
                listener.onFail(NewApplication.instance.getString(R.string.net_error));

            }

            @Override
            public void onSuccess(RecommendVo informationEntity) {
                listener.onSuccess(informationEntity);
            }
        });

    }

}
