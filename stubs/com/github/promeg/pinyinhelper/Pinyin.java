// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): the one call the app makes, telling whether a char is a Chinese
// character (the CJK Unified Ideographs block the library covers, U+4E00 to U+9FA5).
package com.github.promeg.pinyinhelper;

public final class Pinyin {
    private static final int MIN_VALUE = 0x4E00;
    private static final int MAX_VALUE = 0x9FA5;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return c >= MIN_VALUE && c <= MAX_VALUE;
    }
}
