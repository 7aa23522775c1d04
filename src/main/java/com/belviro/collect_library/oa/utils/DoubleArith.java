package com.belviro.collect_library.oa.utils;

import java.math.BigDecimal;

/**
 * Each Double goes through its toString text into BigDecimal, so 0.1 + 0.2 gives 0.3 rather than
 * 0.30000000000000004. Null arguments throw NullPointerException.
 */
public class DoubleArith {

    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 两个Double数相加
     * @param v1
     * @param v2
     * @return Double
     */
    public static Double add(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * 两个Double数相减
     * @param v1
     * @param v2
     * @return Double
     */
    public static Double sub(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }
    /**
     * 两个Double数相乘
     * @param v1
     * @param v2
     * @return Double
     */
    public static Double mul(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }


    /**
     * 两个Double数相除
     * @param v1
     * @param v2
     * @return v1 / v2
     */
    public static Double div(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // The quotient is rounded half-up to 10 decimal places. A zero divisor throws
        // ArithmeticException.
        return new Double(b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * 两个Double数相除
     * @param v1
     * @param v2
     * @param scale
     * @return v1 / v2
     */
    public static Double div(Double v1,Double v2,int scale){
        // Scale 0 is allowed and rounds the quotient to a whole number, e.g. 7 / 2 gives 4.
        if(scale<0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue());
    }




}
