package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the exhibition messages.
 */
public class ExhibitionMessage extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<MessageExhibition> listExhibition;

        public List<MessageExhibition> getListExhibition() {
            return listExhibition;
        }
    }
}
