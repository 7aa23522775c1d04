package com.belviro.android.hmt.util;

import java.math.BigDecimal;

/**
 * Money amounts: fen to yuan, and two decimal places.
 */
public class AmountUtils {

    /**
     * 分转元，保留两位小数
     */
    public static String changeF2Y(Long amount) {
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 分转元，保留两位小数, as a number (a transfer's money in fen to the message's finance in yuan)
     */
    public static Double get2Point(long amount) {
        return BigDecimal.valueOf(amount).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
