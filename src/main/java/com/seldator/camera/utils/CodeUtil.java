/*
 * Turns detection codes read from a strip into three-character item prefixes. A 12-character code
 * is Base64-decoded, rendered as hex by toHex and looked up through IndicatorCode. Any other code
 * longer than five characters is cut directly.
 */
package com.seldator.camera.utils;

import android.util.Base64;

import com.seldator.camera.codes.IndicatorCode;

/**
 * 检测码工具：十六进制转换与检测项目前缀提取。
 */
public class CodeUtil {

    /**
     * 将 Base64 编码的检测码解码为十六进制字符串。
     *
     * @param base64 Base64 编码的检测码
     * @return 十六进制形式检测码
     */
    public static String toHex(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
        StringBuilder builder = new StringBuilder();
        String stmp;
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF stops sign extension: byte -1 prints "ff" and 0x0A prints "a",
            // padded to "0a", so every byte gives two digits.
            stmp = (Integer.toHexString(bytes[n] & 0xFF));
            builder.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return builder.toString();
    }

    /**
     * 取检测码中的检测项目前缀。
     * 12 位检测码先转十六进制再查表，其余长度大于 5 的检测码直接截取第 3~5 位。
     *
     * @param code 原始检测码
     * @return 检测项目前缀（如 "u01"）；null、短码（<= 5）或未知码返回 null
     */
    public static String getTypeCode(String code) {
        String result = null;
        if (code == null) return null;
        if (code.length() == 12) {
            String hexString = toHex(code);
            // Twelve unpadded Base64 characters decode to 9 bytes, which is 18 hex digits; indices
            // 2 to 4 skip the first byte.
            String typeCode = hexString.substring(2, 5);
            IndicatorCode indicatorCode = IndicatorCode.fromHexString(typeCode);
            if (indicatorCode == null) {
                return null;
            }
            result = indicatorCode.getSuffix();
        } else if(code.length() > 5) {
            // For example, "abu01x" gives "u01".
            result = code.substring(2, 5);
        }
        return result;
    }

}
