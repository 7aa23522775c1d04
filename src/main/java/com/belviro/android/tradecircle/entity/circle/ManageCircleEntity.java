package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import java.util.List;

/**
 * Reply with one trade circle, the login user's role in it and its members.
 */
public class ManageCircleEntity extends TradeBase {

    private ResInfo resInfo;

    public static class ResInfo {
        private CircleVo circleVo;
        private String selfRole;
        private List<CircleMemberVo> members;

        public CircleVo getCircleVo() {
            return circleVo;
        }

        public String getSelfRole() {
            return selfRole;
        }

        public List<CircleMemberVo> getMembers() {
            return members;
        }
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
