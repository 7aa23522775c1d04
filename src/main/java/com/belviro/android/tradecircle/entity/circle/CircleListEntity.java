package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.List;

/**
 * Reply with a page of trade circles.
 */
public class CircleListEntity extends TradeBase {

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
