/*
 * Performs Double arithmetic through BigDecimal built from each value's toString(), so operands
 * enter in their shortest decimal form rather than their exact binary value. For example, add(0.1,
 * 0.2) returns 0.3 instead of 0.30000000000000004. The result is converted back to a Double. A
 * null argument fails with NullPointerException at toString().
 */
package com.belviro.android.hmt.tool;

import java.math.BigDecimal;

public class DoubleArith {

    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供精确的加法运算。
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * 提供精确的减法运算。
     */
    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * 提供精确的乘法运算。
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，按默认精度
     * DEF_DIV_SCALE 保留小数，以后的数字四舍五入。
     */
    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // Rounds HALF_UP to 10 decimal places, so div(1.0, 3.0) gives 0.3333333333; a zero divisor
        // makes BigDecimal.divide throw ArithmeticException.
        return new Double(b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     */
    public static Double div(Double v1, Double v2, int scale) {
        // Only negative scales are rejected; scale 0 rounds to a whole number, and div(2.0, 3.0,
        // 2) gives 0.67.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
    }
}
