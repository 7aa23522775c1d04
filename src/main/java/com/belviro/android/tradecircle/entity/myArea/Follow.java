package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the users followed.
 */
public class Follow extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<FollowPeple> follows;

        public List<FollowPeple> getFollows() {
            return follows;
        }
    }
}
