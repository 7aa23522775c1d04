package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the trade circle messages (join requests and their answers).
 */
public class AreaMessage extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<MessageCircle> listCircle;

        public List<MessageCircle> getListCircle() {
            return listCircle;
        }
    }
}
