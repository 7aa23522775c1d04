package com.belviro.android.chci.terminal.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the key words of a text. The key word is a case-insensitive regular expression
 * ("开启|背面" marks both words); every match is coloured.
 */
public class SpanUtils {

    public static SpannableString getKeyWordSpan(int color, String wholeString, String keyWordStr) {
        return getKeyWordSpan(color, false, 0, wholeString, keyWordStr);
    }

    /**
     * @param isBigger   whether the key words are also drawn larger
     * @param proportion their size relative to the text, used when isBigger
     */
    public static SpannableString getKeyWordSpan(int color, boolean isBigger, float proportion,
                                                 String wholeString, String keyWordStr) {
        SpannableString ss = new SpannableString(wholeString);
        Matcher matcher = Pattern.compile(keyWordStr, Pattern.CASE_INSENSITIVE).matcher(ss);
        while (matcher.find()) {
            ss.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isBigger) {
                ss.setSpan(new RelativeSizeSpan(proportion), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
