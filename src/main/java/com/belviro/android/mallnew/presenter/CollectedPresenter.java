/*
 * Fetches one page of CollectedVo records from the mall backend and hands them to a list listener.
 * The page number and size are posted to the server. A transport failure reaches the listener as a
 * localized network-error message. A result with state 0 delivers its item list, and any other
 * state passes on the server's own state text.
 */
package com.belviro.android.mallnew.presenter;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultList;
import com.belviro.android.mallnew.MallConstants;
import com.belviro.android.mallnew.vo.CollectedVo;
import com.belviro.android.oa.listener.ListResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectedPresenter {

    public static void getCollectetList(int pageNum, int pageSize, final ListResponseListener<CollectedVo> listener){
        Map<String, String> params = new HashMap<>();
        // Both numbers are sent as decimal strings because the parameter map holds only String
        // values.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        HttpManager.getInstance().post(MallConstants.MALL_COLLECTED, params, new BaseCallBack<BaseResultList<CollectedVo>>() {
            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(BaseResultList<CollectedVo> collectedVoBaseResultList) {
                if(collectedVoBaseResultList.getState() == 0){
                    List<CollectedVo> tBeanList = collectedVoBaseResultList.getResInfo();
                    listener.onSuccess(tBeanList);
                    return;
                }
                listener.onFail(collectedVoBaseResultList.getStateInfo());
            }
        });
    }
}
