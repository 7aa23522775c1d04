package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;

/**
 * Reply with the members of a trade circle and their counts.
 */
public class CircleMembersEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private CircleMemberReturnVo circleMemberReturnVo;

        public CircleMemberReturnVo getCircleMemberReturnVo() {
            return circleMemberReturnVo;
        }
    }
}
