package com.belviro.android.tradecircle.entity;

import java.util.List;

/**
 * Reply with an exhibition and the login user's booths in it.
 */
public class ExhabationEntity extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private ExhibitionVo exhibitionVo;
        private List<ExhibitionBoothVo> myBoothVos;

        public ExhibitionVo getExhibitionVo() {
            return exhibitionVo;
        }

        public List<ExhibitionBoothVo> getMyBoothVos() {
            return myBoothVos;
        }
    }
}
