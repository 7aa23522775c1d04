package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;

import java.util.List;

/**
 * Reply with a booth and its exhibits; exStatus 1: the exhibition takes exhibits.
 */
public class MyExhibition extends TradeBase {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public static class ResInfo {
        private List<ExhibitionExhibit> exhibits;
        private ExhibitionBoothVo boothVo;
        private int exStatus;

        public List<ExhibitionExhibit> getExhibits() {
            return exhibits;
        }

        public ExhibitionBoothVo getBoothVo() {
            return boothVo;
        }

        public int getExStatus() {
            return exStatus;
        }
    }
}
