/*
 * Sends like and unlike requests for circle posts through static calls that need no view. A
 * success is announced on the event bus and mirrored in the local praise store, and a non-zero
 * server state is shown as a toast. A like is stored locally from the FCLike the server returns,
 * and canclePrasie later uses the server's like id to find and remove that stored record.
 */
package com.belviro.android.circle.presenter;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.network.entity.DeleteCircleEntity;
import com.belviro.android.circle.network.entity.FCLike;
import com.belviro.android.circle.network.entity.FCLikeDto;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.mall.utils.ToastTools;

import java.util.HashMap;
import java.util.Map;

public class PrasiePresenter {

    /**
     * id is the post's subject id. On state 0 the returned FCLike is posted as OnPrasie and then
     * its local form is saved. A network failure produces no event and no toast.
     */
    public static void prasie(int id){
        Map<String, String> params = new HashMap<>();
        params.put("subjectId", id + "");
        HttpManager.getInstance().post(CircleUrlConstants.CIRCLE_PRASIZE, params, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                FCLikeDto dto = GsonUtils.getBasicGson().fromJson(msg, FCLikeDto.class);
                if (dto.getState() == 0) {
                    FCLike like = dto.getResInfo().getFcLike();
                    EventBusUtils.getInstance().post(new CircleEvent.OnPrasie(like));
                    //点赞信息保存到本地
                    PraiseCircleEntityUtils.getInstance().saveData(like.getLocal());
                } else {
                    ToastTools.show(dto.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception exception) {

            }
        });
    }

    /**
     * Takes the like record's server id, not the post id.
     */
    public static void canclePrasie(int id) {
        Map<String, String> params = new HashMap<>();
        //此处id为后台返回的点赞id
        params.put("id", id + "");
        HttpManager.getInstance().post(CircleUrlConstants.CANCEL_PRASIZE, params, new BaseCallBack<BaseResultBeanObj<DeleteCircleEntity>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<DeleteCircleEntity> entity) {
                // The stored record is found by the id the server echoes back. If no record is
                // stored under that id, no event is posted and nothing is deleted.
                if (entity.getState() == 0) {
                    //服务器返回的删除点赞id
                    int deleteId = entity.getResInfo().getId();
                    //依据此删除点赞id，在本地找其对应的可以删除的赞entity
                    PraiseCircleEntity praiseCircleEntity = PraiseCircleEntityUtils.getInstance().getByNetId(deleteId);
                    if (praiseCircleEntity!=null){
                        // The event is posted before the record is deleted, so subscribers receive
                        // the entity while it is still in the local store.
                        EventBusUtils.getInstance().post(new CircleEvent.OnCancelPrasie(praiseCircleEntity));
                        PraiseCircleEntityUtils.getInstance().deleteData(praiseCircleEntity);
                    }
                } else {
                    ToastTools.show(entity.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception exception) {

            }
        });
    }
}
