package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.List;

/**
 * Reply with the newest items of the login user's area (circles, topics, exhibitions).
 */
public class MyAreaData extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<NewestVo> listNewestVo;

        public List<NewestVo> getListNewestVo() {
            return listNewestVo;
        }
    }
}
