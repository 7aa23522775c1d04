package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.Exhibation;

import java.util.List;

/**
 * Reply with another user's exhibitions.
 */
public class OthersExhibits extends TradeBase {

    private OthersResInfo resInfo;

    public OthersResInfo getResInfo() {
        return resInfo;
    }

    public static class OthersResInfo {
        private List<Exhibation> exhibitionVos;

        public List<Exhibation> getExhibitionVos() {
            return exhibitionVos;
        }
    }
}
