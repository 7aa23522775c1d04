package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.TipsBadge;

import java.util.List;

/**
 * Reply with the unread counts of the trade circle tabs.
 */
public class TipsBadges extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<TipsBadge> tipsBadges;

        public List<TipsBadge> getTipsBadges() {
            return tipsBadges;
        }
    }
}
