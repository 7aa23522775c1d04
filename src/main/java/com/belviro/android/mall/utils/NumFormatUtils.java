/*
 * Turns numbers into short display strings with the units 万 (10^4) and 亿 (10^8). formatNum works
 * on exact decimal strings and truncates; the two convertFileSize variants work on doubles and
 * round.
 */
package com.belviro.android.mall.utils;

import com.blankj.utilcode.util.NumberUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.sensor.view.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumFormatUtils {


    /**
     * 格式化数字，加入万、亿单位
     */
    public static String formatNum(String num) {

        String v = "";
        String tmp = "";
        StringBuffer result = new StringBuffer();

        if (StringUtil.isNumberic(num)) {
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal tenThousand = new BigDecimal("10000");
            BigDecimal hundredMillion = new BigDecimal("100000000");
            BigDecimal value = new BigDecimal(num);
            // Below 10000, negatives included, the decimal is returned exactly as parsed.
            if (value.compareTo(tenThousand) == -1) {
                result.append(value.toString());
            } else if ((value.compareTo(tenThousand) == 0 && value.compareTo(tenThousand) == 1)
                    || value.compareTo(hundredMillion) == -1) {
                v = value.divide(tenThousand).toString();
                tmp = "万";
            } else if (value.compareTo(hundredMillion) == 0 || value.compareTo(hundredMillion) == 1) {
                v = value.divide(hundredMillion).toString();
                tmp = "亿";
            }
            // Keeps at most one decimal digit by cutting, not rounding, and drops that digit when
            // it is zero. For example, 123456 → "12.3456" → "12.3万", 100500 → "10.05" → "10万", and
            // 120000 → "12万".
            if (!"".equals(v)) {
                int dot = v.indexOf(".");
                if (dot == -1) {
                    result.append(v).append(tmp);
                } else {
                    if (!v.substring(dot + 1, dot + 2).equals("0")) {
                        result.append(v.substring(0, dot + 2)).append(tmp);
                    } else {
                        result.append(v.substring(0, dot)).append(tmp);
                    }
                }
            }

            if (result.length() == 0) {
                result.append("0");
            }

            return result.toString();
        } else {
            return "0";
        }

    }


    public static String convertFileSize(double size) {
        DecimalFormat f = new DecimalFormat("###.##");
        if (size < 10000) {
            return BaseSellPrice.getPriceFormatted(size)+"";
        } else if (size < 100000000) {
            // The "###.##" pattern keeps up to two decimals, uses the format's default half-even
            // rounding and adds no trailing zeros. For example, 123456 → 12.3456 → "12.35万".
            // Values of 10^12 and above give "00+".
            return f.format(new Float(((float) size) / 10000).doubleValue()) + "万";
        } else if (size < 1000000000000.0) {
            return f.format(new Float(((float) size) / 100000000).doubleValue()) + "亿";
        } else {
            return "00+";
        }
    }

    /**
     * 金额统一格式2位小数
     */
    public static String convertFileSize2(double size) {
        DecimalFormat f = new DecimalFormat("###.##");
        if (size < 10000) {
            // Only this small-value branch differs from convertFileSize.
            return  NumberUtils.format(size,2);
        } else if (size < 100000000) {
            return f.format(new Float(((float) size) / 10000).doubleValue()) + "万";
        } else if (size < 1000000000000.0) {
            return f.format(new Float(((float) size) / 100000000).doubleValue()) + "亿";
        }else {
            return "00+";
        }
    }
}
