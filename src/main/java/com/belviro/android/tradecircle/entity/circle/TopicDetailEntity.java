package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;

/**
 * Reply with one topic.
 */
public class TopicDetailEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private CircleSubjectVo circleSubjectVo;

        public CircleSubjectVo getCircleSubjectVo() {
            return circleSubjectVo;
        }
    }
}
