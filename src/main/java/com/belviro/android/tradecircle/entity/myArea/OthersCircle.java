package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with another user's trade circles.
 */
public class OthersCircle extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<CircleVo> circles;

        public List<CircleVo> getCircles() {
            return circles;
        }
    }
}
