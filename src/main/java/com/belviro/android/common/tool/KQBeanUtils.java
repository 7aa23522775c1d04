/*
 * Works with area layer codes whose length grows by two characters per administrative level. It
 * reads a code's level from its length, using a different length table for codes that start with a
 * prefix from directCityLayers or gangAoLayers. It derives parent codes by trimming two characters
 * per level, and it tidies area names. Parent lookups reuse getLevel and the prefix tests, so the
 * three length tables and the trimming rules must stay consistent.
 */
package com.belviro.android.common.tool;

import android.text.TextUtils;

import com.belviro.android.common.util.StringUtils;

import java.util.List;

public class KQBeanUtils {

    /**
     * Each level adds this many characters, so dropping one level trims this many from the end.
     */
    public static final int LAYER_INTERVAL_LENGTH = 2;// 编码间隔长度

    /**
     * Codes of this length or shorter end the parent walk in getFatherLayers.
     */
    public static final int LAYER_LENGTH_STATE = 8;// 国家层级长度
    public static final int LAYER_LENGTH_PROVINCE = 10; // 省级层级长度
    public static final int LAYER_LENGTH_CITY = 12;// 市级层级长度
    public static final int LAYER_LENGTH_COUNTY = 14;// 区县层级长度
    public static final int LAYER_LENGTH_COUNTRY = 16;// 地镇层级长度
    public static final int LAYER_LENGTH_VILLAGE = 18;// 村居层级长度

    public static final int LEVEL_PROVINCE = 1; // 省份级别
    public static final int LEVEL_CITY = 2;// 地级市级别
    public static final int LEVEL_COUNTY = 3;// 县级别
    public static final int LEVEL_COUNTRY = 4; // 地镇级别
    public static final int LEVEL_VILLAGE = 5; // 村居级别

    /**
     * These are matched as prefixes, so every descendant of a listed code counts too. Codes
     * matching a directCityLayers prefix are read with a table in which province and city share
     * one length.
     */
    public static String[] directCityLayers = {"bbbbbbbbbb", "bbbbbbbbbd", "bbbbbbbbbf", "bbbbbbbbbi"};
    public static String[] gangAoLayers = {"bbbbbbbbid", "bbbbbbbbif"};

    /**
     * 根据数字层编码判断所属层级是否为直辖市，如果是则返回true，否则返回false
     *
     * @param digitsLayer 数字层级code
     */
    public static boolean isBelongDirectCity(String digitsLayer) {
        // digitsLayer must not be null here; getLevel rejects blank codes before calling this.
        for (String layer : directCityLayers) {
            if (digitsLayer.startsWith(layer)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 根据数字层编码判断所属层级是否为港澳，如果是则返回true，否则返回false
     *
     * @param digitsLayer 数字层级code
     */
    public static boolean isBelongGangAo(String digitsLayer) {
        for (String layer : gangAoLayers) {
            if (digitsLayer.startsWith(layer)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 根据数字层编码获取层级
     *
     * @param digitsLayer 数字层级code
     */
    public static int getLevel(String digitsLayer) {
        if (StringUtils.isBlank(digitsLayer)) {
            return 0;
        }
        // The direct-city test runs first, and a code matching neither prefix list uses the normal
        // table.
        return isBelongDirectCity(digitsLayer) ? getDirectCityLevel(digitsLayer) :
                (isBelongGangAo(digitsLayer) ? getGangAoLevel(digitsLayer) : getNormalLevel(digitsLayer));
    }

    /**
     * 根据编码获取地址层级
     */
    public static String getFixLevelLayer(String digitsLayer, Integer oldDepth, Integer newDepth) {
        // Asking for a deeper level than the current one returns null, and so does an empty code.
        if (TextUtils.isEmpty(digitsLayer) || oldDepth < newDepth) {
            return null;
        }
        int length = digitsLayer
                .length();
        // Two characters are removed per level: a 14-character code going from depth 3 to depth 1
        // is cut to its first 10 characters.
        return digitsLayer.substring(0, length - (oldDepth - newDepth) * 2);
    }

    //普通层级：省级 10， 市级 12， 区县级 14， 地镇级 16， 村居级 18
    private static int getNormalLevel(String digitsLayer) {
        // For example, a 12-character code is LEVEL_CITY, and any length other than 10, 12, 14, 16
        // or 18 gives 0.
        if (digitsLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (digitsLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_CITY;
        } else if (digitsLayer.length() == LAYER_LENGTH_COUNTY) {
            return LEVEL_COUNTY;
        } else if (digitsLayer.length() == LAYER_LENGTH_COUNTRY) {
            return LEVEL_COUNTRY;
        } else if (digitsLayer.length() == LAYER_LENGTH_VILLAGE) {
            return LEVEL_VILLAGE;
        } else {
            return 0;
        }
    }


    //直辖市层级：省级/市级 10， 区县级 12， 地镇级 14， 村居级 16
    private static int getDirectCityLevel(String digitsLayer) {

        // A 12-character direct-city code is LEVEL_COUNTY, skipping LEVEL_CITY, and an
        // 18-character one gives 0.
        if (digitsLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (digitsLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_COUNTY;
        } else if (digitsLayer.length() == LAYER_LENGTH_COUNTY) {
            return LEVEL_COUNTRY;
        } else if (digitsLayer.length() == LAYER_LENGTH_COUNTRY) {
            return LEVEL_VILLAGE;
        } else {
            return 0;
        }
    }

    //港澳层级：省级 10， 区县级 12
    private static int getGangAoLevel(String digitsLayer) {
        // Only the 10- and 12-character lengths are recognized; anything deeper gives 0.
        if (digitsLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (digitsLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_COUNTY;
        } else {
            return 0;
        }
    }

    /**
     * 处理避免出现 ？
     */
    public static String replaceKqName(String kqName) {
        // Blank or null names come back unchanged. replaceAll takes regex patterns, but these
        // contain no special characters, so they match literally.
        if (!StringUtils.isBlank(kqName)) {
            kqName = kqName.trim();
            kqName = kqName.replaceAll("&#160;", "");
            // This entity text is replaced by a single character rather than removed.
            kqName = kqName.replaceAll("&#13926;", "\u3666");
        }

        return kqName;
    }

    /**
     * 获取所有父级code
     *
     * @param kqLayers 需要回调
     */
    public static void getFatherLayers(List<String> kqLayers, String kqLayer) {
        // The input itself is added first, then each shorter prefix: a 14-character code adds the
        // 14-, 12- and 10-character codes and stops at 8.
        if (kqLayer.length() <= LAYER_LENGTH_STATE) {
            return;
        }
        kqLayers.add(kqLayer);
        kqLayer = kqLayer.substring(0, kqLayer.length() - LAYER_INTERVAL_LENGTH);
        getFatherLayers(kqLayers, kqLayer);
    }

    /**
     * 根据当前code（可跨级）和指定的父级，获取其父级
     */
    public static String getUpLayerLyLevel(String kqLayer, Integer targetLevel) {
        // An unrecognized code has level 0 and is returned unchanged by the check below.
        int nowLevel = KQBeanUtils.getLevel(kqLayer);
        if (nowLevel <= targetLevel) {
            return kqLayer;
        }
        //计算需要截取的位数
        int steps = nowLevel - targetLevel;
        //直辖市、港澳省市同层，截到省级时少截一级
        if ((isBelongDirectCity(kqLayer) || isBelongGangAo(kqLayer))
                && nowLevel >= LEVEL_COUNTY && targetLevel < LEVEL_CITY) {
            // For example, a 14-character direct-city code is level 4. For target 1, steps drops
            // from 3 to 2, so 4 characters are cut and the 10-character code that stands for both
            // province and city is returned.
            steps--;
        }
        int cutNum = steps * LAYER_INTERVAL_LENGTH;
        //获取父级
        return kqLayer.substring(0, kqLayer.length() - cutNum);
    }
}
