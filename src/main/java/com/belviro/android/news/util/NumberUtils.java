/*
 * Small integer helpers for rounding up to multiples of six and finding an array's maximum.
 */
package com.belviro.android.news.util;

/**
 * @Description: 数值查找工具类
 */
public class NumberUtils {

    /**
     * 向上取整到最近的6的倍数
     */
    public static int findNearestMultipleOfSix(int number) {
        // For example, 13 / 6.0 = 2.17, ceil gives 3, and the result is 18; 12 stays 12.
        int i = (int) Math.ceil(number/6.0);
        return i*6;
    }

    /**
     * 查找最大值
     */
    public static int findMax(int[] array) {
        // The array must be non-empty.
        int max = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > max) {
                max = array[i];
            }
        }
        return max;
    }
}
