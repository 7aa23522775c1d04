package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;

import java.util.List;

/**
 * Reply with a page of topics of a trade circle.
 */
public class TopicListEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<CircleSubjectVo> circleSubjects;

        public List<CircleSubjectVo> getCircleSubjects() {
            return circleSubjects;
        }
    }
}
