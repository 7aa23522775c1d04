/*
 * Classifies three-character detection prefixes, such as those from CodeUtil.getTypeCode, by
 * membership in static category lists, and maps some prefixes to result Activity classes. The
 * lists and classByCode are filled independently. "fk7" has a screen but sits in no list, so
 * isKnownCode is false while getResultClass returns GynecologyResultUI. Most listed prefixes have
 * no screen, so getResultClass returns null for them. A prefix can be in both, as "u01" is listed
 * as early pregnancy yet maps to TestResultUI.
 */
package com.seldator.camera.utils;

import com.seldator.camera.ui.activity.CrpResultUI;
import com.seldator.camera.ui.activity.EarlyPregnancyResultUI;
import com.seldator.camera.ui.activity.GynecologyResultUI;
import com.seldator.camera.ui.activity.TestResultUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结果页路由：检测码前缀 → 对应的结果页 Activity，以及前缀分类判断。
 */

public class ResultRouter {

    /**
     * The lists are public, mutable and non-final, so prefixes added elsewhere at runtime change
     * every is*Code answer; contains compares with case-sensitive equals.
     */
    public static List<String> earlyPregnancyCodes = new ArrayList<>();
    static {
        earlyPregnancyCodes.add("zzy");
        earlyPregnancyCodes.add("u01");
        earlyPregnancyCodes.add("pl0");
    }

    /**
     * Seventeen prefixes; each contains call scans them in order.
     */
    public static List<String> testCodes = new ArrayList<>();
    static {
        testCodes.add("cf1");
        testCodes.add("cfr");
        testCodes.add("der");
        testCodes.add("xjr");
        testCodes.add("bnr");
        testCodes.add("jgr");
        testCodes.add("xzr");
        testCodes.add("air");
        testCodes.add("qxr");
        testCodes.add("bgr");
        testCodes.add("zhr");

        testCodes.add("mds");
        testCodes.add("sys");

        testCodes.add("m1s");
        testCodes.add("m2r");
        testCodes.add("xhr");
        testCodes.add("lgr");
    }

    public static List<String> gynecologyCodes = new ArrayList<>();
    static {
        gynecologyCodes.add("blp");
        gynecologyCodes.add("f6r");
        gynecologyCodes.add("f2r");
        gynecologyCodes.add("nkq");
    }

    public static List<String> cycleCodes = new ArrayList<>();
    static {
        cycleCodes.add("f3r");
    }

    public static List<String> hormoneCodes = new ArrayList<>();
    static {
        hormoneCodes.add("gst");
    }

    public static List<String> analysisCodes = new ArrayList<>();
    static {
        analysisCodes.add("a2r");
        analysisCodes.add("mpr");
        analysisCodes.add("amr");
    }

    public static List<String> imageCodes = new ArrayList<>();
    static {
        imageCodes.add("ysc");
        imageCodes.add("vdc");
    }

    public static List<String> ovulationCodes = new ArrayList<>();
    static {
        ovulationCodes.add("zyc");
    }

    public static List<String> paperCodes = new ArrayList<>();
    static {
        paperCodes.add("csc");
    }

    /**
     * 检测码前缀 → 结果页 Activity 的显式映射。
     */
    private static Map<String, Class<?>> classByCode;
    static {
        // Seven prefixes get an explicit screen; a repeated put with the same prefix would replace
        // the earlier class.
        classByCode = new HashMap<>();
        classByCode.put("u01", TestResultUI.class);
        classByCode.put("nkq", TestResultUI.class);
        classByCode.put("zzy", EarlyPregnancyResultUI.class);
        classByCode.put("cf1", CrpResultUI.class);
        classByCode.put("cfr", CrpResultUI.class);
        classByCode.put("fk7", GynecologyResultUI.class);
        classByCode.put("blp", GynecologyResultUI.class);
    }

    /**
     * 按检测码前缀查找结果页 Class。
     *
     * @param code 检测码前缀
     * @return 对应结果页 Class；未知码返回 null
     */
    public static Class<?> getResultClass(String code) {
        // HashMap.get returns null for an unknown prefix and for a null argument alike, so callers
        // must handle null.
        return classByCode.get(code);
    }

    public static boolean isTestCode(String code) {
        return testCodes.contains(code);
    }

    public static boolean isGynecologyCode(String code) {
        return gynecologyCodes.contains(code);
    }

    public static boolean isCycleCode(String code) {
        return cycleCodes.contains(code);
    }

    public static boolean isHormoneCode(String code) {
        return hormoneCodes.contains(code);
    }

    public static boolean isPaperCode(String code) {
        return paperCodes.contains(code);
    }

    public static boolean isImageCode(String code) {
        return imageCodes.contains(code);
    }

    public static boolean isEarlyPregnancyCode(String code) {
        return earlyPregnancyCodes.contains(code);
    }

    public static boolean isOvulationCode(String code) {
        return ovulationCodes.contains(code);
    }

    /**
     * Checks all nine lists with short-circuit OR; a null code matches none and gives false, since
     * no list holds null.
     */
    public static boolean isKnownCode(String code) {
        return isEarlyPregnancyCode(code) ||
                isTestCode(code) ||
                isGynecologyCode(code) ||
                isCycleCode(code) ||
                isHormoneCode(code) ||
                isAnalysisCode(code) ||
                isImageCode(code) ||
                isOvulationCode(code) ||
                isPaperCode(code);
    }

    /**
     * Declared after isKnownCode but used by it; a new category needs its own list, its own
     * is*Code method and a term in isKnownCode.
     */
    public static boolean isAnalysisCode(String code) {
        return analysisCodes.contains(code);
    }

}
