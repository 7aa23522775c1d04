package com.belviro.android.tradecircle.entity;

/**
 * Reply with a page of exhibits.
 */
public class ReviewExhibitionEntity extends TradeBase {

    private ReviewExhibitionResInfo resInfo;

    public ReviewExhibitionResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ReviewExhibitionResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
