/*
 * Answers whether an indicator suffix is on a fixed whitelist built once from three IndicatorCode
 * entries.
 */
package com.seldator.camera.codes;

import java.util.ArrayList;
import java.util.List;

public class CodeWhitelist {

    private static final List<String> validCodes = new ArrayList<>();
    static {
        validCodes.add(IndicatorCode.qf_f6r.getSuffix());
        validCodes.add(IndicatorCode.qf_f2r.getSuffix());
        validCodes.add(IndicatorCode.hy_u01.getSuffix());
    }


    /**
     * Matches by suffix text, so "u01" also passes for yh_u01; null or unknown text gives false.
     */
    public static boolean isValidCode(String code) {
        return validCodes.contains(code);
    }
}
