/*
 * Wraps a string in a SpannableStringBuilder with one foreground colour span over a given range.
 */
package com.belviro.android.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextSpanColorUtils {

    public static SpannableStringBuilder setTextColor(String value, int start, int end, int color){
        SpannableStringBuilder style=new SpannableStringBuilder(value);
        // Colours characters start through end - 1; the exclusive flags leave text inserted later
        // at either edge uncoloured.
        style.setSpan(new ForegroundColorSpan(color),start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

}
