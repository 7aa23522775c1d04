/*
 * Maps numeric indicator codes to entries that pair a two-letter category with a three-letter
 * suffix, with lookup by decimal value or by hex text. Lombok generates the getters for
 * numericCode and suffix.
 */
package com.seldator.camera.codes;

import cn.hutool.core.util.NumberUtil;
import lombok.Getter;

public enum IndicatorCode {
    hy_u01(5, "hy", "u01"),
    hy_nkq(29, "hy", "nkq"),
    yh_u01(6, "yh", "u01"),
    yh_nkq(45, "yh", "nkq"),
    bh_jgr(23, "bh", "jgr"),
    bh_bnr(24, "bh", "bnr"),
    bh_der(25, "bh", "der"),
    bh_xjr(26, "bh", "xjr"),
    bh_xzr(27, "bh", "xzr"),
    bh_cfr(31, "bh", "cfr"),
    bt_m1s(34, "bt", "m1s"),
    bt_qxr(35, "bt", "qxr"),
    bt_bgr(36, "bt", "bgr"),
    bt_air(37, "bt", "air"),
    bt_zhr(38, "bt", "zhr"),
    bt_m2r(39, "bt", "m2r"),
    bt_sys(40, "bt", "sys"),
    bt_mds(41, "bt", "mds"),
    bt_lgr(61, "bt", "lgr"),
    hd_xhr(44, "hd", "xhr"),
    xh_a2r(63, "xh", "a2r"),
    xh_mpr(64, "xh", "mpr"),
    xh_amr(65, "xh", "amr"),
    qf_f6r(59,"qf","f6r"),
    qf_f2r(60,"qf","f2r"),
    tg_f3r(62,"tg","f3r"),
    ls_ysc(66,"ls","ysc"),
    ls_vdc(67,"ls","vdc"),
    sl_zyc(68,"sl","zyc"),
    hl_csc(69,"hl","csc");

    @Getter
    private final long numericCode;
    private final String category;
    @Getter
    private final String suffix; // 指标后缀

    IndicatorCode(long numericCode, String category, String suffix) {
        this.numericCode = numericCode;
        this.category = category;
        this.suffix = suffix;
    }

    /**
     * Scans values() in declaration order and returns the first match, or null; each numeric code
     * in the table is distinct.
     */
    public static IndicatorCode fromNumericCode(long code) {
        for (IndicatorCode indicatorCode: values()) {
            if (indicatorCode.getNumericCode() == code) {
                return indicatorCode;
            }
        }
        return null;
    }

    // Parses the string as a hexadecimal code
    public static IndicatorCode fromHexString(String hexString) {
        if (!NumberUtil.isNumber("0x"+hexString)) {
            return null;
        }
        // For "3b" this parses 59 and returns qf_f6r; text that passes the check but exceeds the
        // long range makes parseLong throw NumberFormatException.
        return fromNumericCode(Long.parseLong(hexString, 16));
    }


}
