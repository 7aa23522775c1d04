/*
 * Static helpers format a price as a string with two decimals through NumberUtils.format. The
 * Double and Float overloads unbox their argument, so passing null throws.
 */
package com.belviro.android.mall.entity;

import com.blankj.utilcode.util.NumberUtils;

public class BaseSellPrice {

    public static String getPriceFormatted(Double sellPrice) {
        double price = sellPrice;

        return NumberUtils.format(price, 2);
    }


    public static String getPriceFormatted(Float sellPrice) {
        float price = sellPrice;

        return NumberUtils.format(price, 2);
    }

    public static String getPriceFormatted(String sellPrice) {
        if (sellPrice == null || sellPrice.isEmpty()) {
            return "00.00";
        }
        try {
            // "12.5" parses to 12.5f and formats as 12.50, while text such as "abc" throws, is
            // logged and falls through to "00.00".
            float price = Float.valueOf(sellPrice);

            return NumberUtils.format(price, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "00.00";
    }
}
