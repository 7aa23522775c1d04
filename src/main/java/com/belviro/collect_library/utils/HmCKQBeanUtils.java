/*
 * Works out an administrative level from a region code's length, with separate length-to-level
 * tables for codes that start with one of the direct-city or Gang-Ao prefixes, and trims codes by
 * two characters per level to get ancestor codes. getLevel chooses the table by those prefix
 * checks. getUpLayerLyLevel builds on getLevel and shortens the step count for prefixed codes,
 * whose tables have no city level. getFatherLayers and getFixLevelLayer trim by length or level
 * difference alone.
 */
package com.belviro.collect_library.utils;

import android.text.TextUtils;

import java.util.List;

public class HmCKQBeanUtils {
    /**
     * Compared with startsWith, so any code that begins with one of these strings belongs to the
     * group.
     */
    public static String[] directCityLayers = new String[]{"bbbbbbbbbb", "bbbbbbbbbd", "bbbbbbbbbf", "bbbbbbbbbi"};
    public static String[] gangAoLayers = new String[]{"bbbbbbbbid", "bbbbbbbbif"};

    /**
     * Each level down adds two characters to the code, from 8 at state level to 18 at village
     * level.
     */
    public static final int LAYER_INTERVAL_LENGTH = 2; //行政区域编码位数间隔长度
    public static final int LAYER_LENGTH_STATE = 8;     //国级别层级编码的长度
    public static final int LAYER_LENGTH_PROVINCE = 10;
    public static final int LAYER_LENGTH_CITY = 12;
    public static final int LAYER_LENGTH_COUNTY = 14;
    public static final int LAYER_LENGTH_COUNTRY = 16;
    public static final int LAYER_LENGTH_VILLAGE = 18;

    /**
     * Levels run from 1 to 5; getLevel returns 0 for a blank code or an unrecognised length.
     */
    public static final int LEVEL_PROVINCE = 1; //省级别
    public static final int LEVEL_CITY = 2;
    public static final int LEVEL_COUNTY = 3;
    public static final int LEVEL_COUNTRY = 4;
    public static final int LEVEL_VILLAGE = 5;

    /**
     * 检查是否属于直辖市
     */
    public static boolean isBelongDirectCity(String kqLayer) {
        for (String directCityLayer : directCityLayers) {
            // A null code throws here; getLevel checks for blank before calling this.
            if (kqLayer.startsWith(directCityLayer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否是港澳地区
     */
    public static boolean isBelongGangAo(String kqLayer) {
        for (String gangAoLayer : gangAoLayers) {
            if (kqLayer.startsWith(gangAoLayer)) {
                return true;
            }
        }
        return false;
    }

    public static int getLevel(String kqLayer) {

        if (HmCStringUtils.isBlank(kqLayer)) {
            return 0;
        }

        return isBelongDirectCity(kqLayer) ? getDirectCityLevel(kqLayer) : (isBelongGangAo(kqLayer) ? getGangAoLevel(kqLayer) : getNormalLevel(kqLayer));
    }


    /**
     * 根据配置层级动态转换地址编码层级
     * 若目标层级大于当前层级或编码为空则返回null
     *
     * @param currentLayer 当前地址编码层级
     * @param currentLevel 当前层级
     * @param nowLevel 目标层级
     * @return 目标层级的地址编码
     */
    public static String getFixLevelLayer(String currentLayer, Integer currentLevel, Integer nowLevel) {

        // currentLevel and nowLevel are unboxed, so a null for either throws. Example: a
        // 16-character code at level 4 asked for level 2 loses 4 characters and becomes 12
        // characters long.
        if (TextUtils.isEmpty(currentLayer) || currentLevel < nowLevel) return null;
        int interval = (currentLevel - nowLevel) * LAYER_INTERVAL_LENGTH;
        currentLayer = currentLayer.substring(0, currentLayer.length() - interval);

        return currentLayer;

    }

    /**
     * 根据行政编码及位数判断层级
     */
    private static int getNormalLevel(String kqLayer) {
        // Any other length, such as the 8-character state code or an odd length, gives 0.
        if (kqLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (kqLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_CITY;
        } else if (kqLayer.length() == LAYER_LENGTH_COUNTY) {
            return LEVEL_COUNTY;
        } else if (kqLayer.length() == LAYER_LENGTH_COUNTRY) {
            return LEVEL_COUNTRY;
        } else if (kqLayer.length() == LAYER_LENGTH_VILLAGE) {
            return LEVEL_VILLAGE;
        } else {
            return 0;
        }
    }

    /**
     * 根据直辖市行政编码及位数判断层级
     */
    private static int getDirectCityLevel(String kqLayer) {
        // Direct-city codes have no city level, so 12 characters mean county and every longer
        // length is one level deeper than in a normal code.
        if (kqLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (kqLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_COUNTY;
        } else if (kqLayer.length() == LAYER_LENGTH_COUNTY) {
            return LEVEL_COUNTRY;
        } else if (kqLayer.length() == LAYER_LENGTH_COUNTRY) {
            return LEVEL_VILLAGE;
        } else {
            return 0;
        }
    }

    /**
     * 根据港澳行政编码及位数判断层级
     */
    private static int getGangAoLevel(String kqLayer) {
        // Gang-Ao codes have only two levels, province at 10 characters and county at 12.
        if (kqLayer.length() == LAYER_LENGTH_PROVINCE) {
            return LEVEL_PROVINCE;
        } else if (kqLayer.length() == LAYER_LENGTH_CITY) {
            return LEVEL_COUNTY;
        } else {
            return 0;
        }
    }

    /**
     * 替换特殊字符
     */
    public static String replaceKqName(String kqName) {
        // Blank names are returned unchanged. Decimal 13926 is 0x3666, so that literal numeric
        // reference is replaced by the character it stands for, and the "&#160;" text is removed.
        return HmCStringUtils.isBlank(kqName) ? kqName : kqName.trim().replaceAll("&#160;", "").replaceAll("&#13926;", "\u3666");
    }

    /**
     * 根据区域编码递归收集自身及各级父区域编码，编码长度不大于8时停止
     *
     * @param kqLayers 收集结果
     * @param currentLayer 当前区域编码
     */
    public static void getFatherLayers(List<String> kqLayers, String currentLayer) {
        // Adds the code first and then its parents, longest first; for example, a 14-character
        // code adds 14, 12 and 10 characters and stops at 8. A null code throws.
        if (currentLayer.length() <= LAYER_LENGTH_STATE) return;
        kqLayers.add(currentLayer);
        String parentLayer = currentLayer.substring(0, currentLayer.length() - LAYER_INTERVAL_LENGTH);
        getFatherLayers(kqLayers, parentLayer);
    }

    /**
     * 对当前层级节点的目标层级的行政区域编码进行转换
     * 将地址编码转换为目标层级的编码
     *
     * @param sourceLayer 当前层级的某区域行政编码
     * @param targetLevel 需要转换的目标层级
     * @return 目标层级的编码
     */
    public static String getUpLayerLyLevel(String sourceLayer, Integer targetLevel) {
        int sourceLyLevel = getLevel(sourceLayer);
        // A code whose level is 0 because it is blank or of unknown length is returned unchanged.
        if (sourceLyLevel <= targetLevel) return sourceLayer;
        int steps = sourceLyLevel - targetLevel;
        // Direct cities and Gang-Ao keep province and city in one 10-character code.
        if ((isBelongDirectCity(sourceLayer) || isBelongGangAo(sourceLayer))
                && sourceLyLevel >= LEVEL_COUNTY && targetLevel < LEVEL_CITY) {
            // Example: a 14-character direct-city code is level 4; target 1 gives 3 steps, cut to
            // 2, so 4 characters are removed and the 10-character province code remains.
            steps--;
        }
        int completeLength = steps * LAYER_INTERVAL_LENGTH;
        return sourceLayer.substring(0, sourceLayer.length() - completeLength);
    }

}
