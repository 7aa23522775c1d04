package com.belviro.android.news.entity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A product of the card owner's store, shown on the business card (item type 2). The price is
 * shown split: whole yuan and the two decimals.
 */
public class ProductForYun implements SelfCardBaseVo {
    private int id;
    private String title;
    private String image;
    private double price;
    private double marketPrice;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    /**
     * Whole yuan of the price: 12.5 gives "12".
     */
    public String getPriceZheng() {
        return priceText().split("\\.")[0];
    }

    /**
     * The two decimals of the price: 12.5 gives "50".
     */
    public String getPriceXiao() {
        return priceText().split("\\.")[1];
    }

    public String getUIPriceZheng() {
        return "￥" + getPriceZheng();
    }

    public String getUIPriceXiao() {
        return "." + getPriceXiao();
    }

    private String priceText() {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getSpanSize() {
        return 3;
    }
}
