/*
 * Deletes a circle post on the server. When the response succeeds, it announces the matching
 * cached CircleEntity with CircleEvent.OnDeleteCircle and then removes it. A rejected request
 * shows stateInfo as a toast.
 */
package com.belviro.android.circle.presenter;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.network.entity.DeleteCircleEntity;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.mall.utils.ToastTools;

import java.util.HashMap;
import java.util.Map;

public class DeleteCirclePresenter {

    public static void deleteCircle(int id){
        Map<String,String> map = new HashMap<>();
        map.put("id",""+id);
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_DELETE, map, new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> deleteCircleEntityBaseResultBeanObj) {
                if(deleteCircleEntityBaseResultBeanObj.getState() == 0){
                    // The cached post is found by the server id returned in resInfo; if none is
                    // cached, nothing further happens.
                    int id = deleteCircleEntityBaseResultBeanObj.getResInfo().getId();
                    CircleEntity circleEntity = CircleEntityUtils.getInstance().getDataByNetId(id);
                    if(circleEntity != null){
                        // Posting before deleteData lets subscribers receive the entity while it
                        // is still in the cache.
                        EventBusUtils.getInstance().post(new CircleEvent.OnDeleteCircle(circleEntity));
                        CircleEntityUtils.getInstance().deleteData(circleEntity);
                    }
                }else {
                    ToastTools.show(deleteCircleEntityBaseResultBeanObj.getStateInfo());
                }
            }

            // A transport failure produces no toast and no event.
            @Override
            public void onFailure(int error_code, Exception ex) {

            }
        });
    }
}
