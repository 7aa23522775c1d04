/*
 * Limits typed text to a number with at most mMaxIntegralLength integer digits and mDecimalNumber
 * decimals (6 and 2 by default); filter returns null to accept, "" to reject, or replacement text.
 */
package com.belviro.android.advertisement;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * CPC要求输入6位整数，2位小数
 */

public class DecimalBeforeAndRearInputFilter implements InputFilter {

    private static final int DEFAULT_DECIMAL_NUMBER = 2;
    private static final int DEFAULT_MAX_INTEGER_LENGTH = 6;

    /**
     * 允许输入小数位，默认是2位
     */
    private int mDecimalNumber = DEFAULT_DECIMAL_NUMBER;
    /**
     * 允许输入的最大整数位数
     */
    private int mMaxIntegralLength = DEFAULT_MAX_INTEGER_LENGTH;

    public DecimalBeforeAndRearInputFilter(){
    }

    public DecimalBeforeAndRearInputFilter(int mDecimalNumber, int mMaxIntegralLength) {
        this.mDecimalNumber = mDecimalNumber;
        this.mMaxIntegralLength = mMaxIntegralLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceStr = dest.toString();
        //当第一位输入为.，自动补0
        if (source.equals(".") && sourceStr.length() == 0) {
            return "0.";
        }
        //当第一位输入为0，不允许输入
        if (source.equals("0") && sourceStr.length() == 0) {
            return "";
        }
        if (sourceStr.contains(".")) {//已经有了小数点，则小数位需要做判断
            int dotIndex = sourceStr.indexOf(".");
            // A second dot is rejected unless the edited range covers the existing dot.
            if (source.equals(".") && (dotIndex < dstart || dotIndex >= dend)) {
                return "";
            }
            // New integer length is dotIndex minus replaced plus inserted characters; one digit
            // inserted into "123456.7" gives 7 > 6, so it is refused.
            if (dend <= dotIndex && dotIndex - (dend - dstart) + (end - start) > mMaxIntegralLength) {
                return "";
            }
            //如果大于最大小数位数，则不允许输入后面的小数位数
            if (dend - sourceStr.indexOf(".") >= mDecimalNumber+1) {
                return "";
            }
        } else {//当前还没有小数点
            if (!source.equals(".") && sourceStr.length() > mMaxIntegralLength-1) {
                return "";
            }
        }

        return null;
    }
}
