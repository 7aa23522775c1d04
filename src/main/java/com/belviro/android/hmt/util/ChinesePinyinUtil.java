package com.belviro.android.hmt.util;

import android.icu.text.Transliterator;
import android.os.Build;

import com.belviro.android.hmt.tool.CharacterParser;

import java.util.Locale;

/**
 * Pinyin of names, stored beside friends and groups so that searches match typed letters: the full
 * pinyin ("zhangsan") and the initials ("zs"). Characters other than Chinese are kept, lower-cased.
 */
public class ChinesePinyinUtil {

    /**
     * The full pinyin, without tones or spaces. Before Android 10, which has no Han-Latin
     * transliteration, the initials stand in for it.
     */
    public static String getPingYin(String src) {
        if (src == null) return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            return transliterator.transliterate(src).replace(" ", "").toLowerCase(Locale.ROOT);
        }
        return getPinYinHeadChar(src);
    }

    /**
     * The pinyin initial of each Chinese character, other characters as they are.
     */
    public static String getPinYinHeadChar(String str) {
        if (str == null) return "";
        return new CharacterParser().getSelling(str).toLowerCase(Locale.ROOT);
    }
}
