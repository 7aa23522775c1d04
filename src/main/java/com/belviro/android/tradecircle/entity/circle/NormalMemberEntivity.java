package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with a page of members of a trade circle.
 */
public class NormalMemberEntivity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<CircleMemberVo> listVo;

        public List<CircleMemberVo> getListVo() {
            return listVo;
        }
    }
}
