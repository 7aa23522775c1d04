package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the topics the user collected.
 */
public class FavoriteTopic extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<CircleSubjectVo> subjects;

        public List<CircleSubjectVo> getSubjects() {
            return subjects;
        }
    }
}
