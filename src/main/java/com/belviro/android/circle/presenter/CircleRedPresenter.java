/*
 * Requests the circle badge state for the given subject version, notice version and relation type,
 * and delivers the result asynchronously to a CircleRedCallBack.
 */
package com.belviro.android.circle.presenter;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.network.entity.CircleRedParameter;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;

import java.util.HashMap;
import java.util.Map;

public class CircleRedPresenter {
    /**
     * Returns the same parameter object at once, before the response arrives. The callback
     * receives resInfo when state is 0 and stateInfo otherwise.
     */
    public static CircleRedParameter getCircleRed(CircleRedParameter parameter, final CircleRedCallBack redCallBack){
        Map<String,String> map = new HashMap<>();
        // Values are sent as strings, so a null field is sent as the text null.
        map.put("subjectVersion",""+parameter.getSubjectVersion());
        map.put("noticeVersion",""+parameter.getNoticeVersion());
        map.put("relationType",""+parameter.getRelationType());
        HttpManager.getInstance().post(CircleUrlConstants.GET_RED, map, new BaseCallBack<BaseResultBeanObj<CircleRedEntity>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<CircleRedEntity> circleRedDtoBaseResultBeanObj) {
               if(circleRedDtoBaseResultBeanObj.getState() == 0){
                   redCallBack.circleRedSuccess(circleRedDtoBaseResultBeanObj.getResInfo());
               }else {
                   redCallBack.circleRedFail(circleRedDtoBaseResultBeanObj.getStateInfo());
               }
            }

            // Transport failures reach neither callback method, so callers get no notice in that
            // case.
            @Override
            public void onFailure(int error_code, Exception ex) {

            }
        });
        return parameter;
    }

    public interface CircleRedCallBack{
        public void circleRedSuccess(CircleRedEntity circleRedEntity);

        public void circleRedFail(String message);
    }
}
