package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;

import java.util.List;

/**
 * A booth and its exhibits; exStatus 1: the exhibition takes exhibits.
 */
public class ExhibitonResInfo {

    private List<ExhibitionExhibit> exhibits;

    private ExhibitionBoothVo boothVo;

    private int exStatus;

    public List<ExhibitionExhibit> getExhibits() {
        return exhibits;
    }

    public void setExhibits(List<ExhibitionExhibit> exhibits) {
        this.exhibits = exhibits;
    }

    public ExhibitionBoothVo getBoothVo() {
        return boothVo;
    }

    public void setBoothVo(ExhibitionBoothVo boothVo) {
        this.boothVo = boothVo;
    }

    public int getExStatus() {
        return exStatus;
    }

    public void setExStatus(int exStatus) {
        this.exStatus = exStatus;
    }
}
