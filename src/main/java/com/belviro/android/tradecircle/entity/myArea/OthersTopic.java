package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with another user's topics.
 */
public class OthersTopic extends TradeBase {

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
