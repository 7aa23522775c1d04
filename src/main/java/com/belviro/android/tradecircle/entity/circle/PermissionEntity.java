package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;

/**
 * Reply with who may join and who may see a trade circle.
 */
public class PermissionEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private CircleJoinAuthority circleJoinAuthority;
        private CircleVisitAuthority circleVisitAuthority;

        public CircleJoinAuthority getCircleJoinAuthority() {
            return circleJoinAuthority;
        }

        public CircleVisitAuthority getCircleVisitAuthority() {
            return circleVisitAuthority;
        }
    }
}
