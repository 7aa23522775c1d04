package com.belviro.android.bigbusinesscircle.vo;

/**
 * The yearly fee of a cloud terminal; price in fen (分).
 */
public class AnnualFeeVo {

    private Double price;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
