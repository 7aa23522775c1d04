/*
 * Limits an edit field by weighted length, where a char below 128 counts 1 and any other char
 * counts 2. The filter weighs the text that stays, then keeps only as much of the insertion as
 * still fits in maxLen.
 */
package com.belviro.android.common.tool;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxCharLenthInfater implements InputFilter {

    private int maxLen;

    public MaxCharLenthInfater(int maxLen) {
        this.maxLen = maxLen;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int sv = 0;
        int Slength = 1;
        int i;
        // The whole of dest is weighed, except any range dstart..dend that the edit replaces.
        for (i = 0; sv <= maxLen && i < dest.length(); i++) {
            if (i >= dstart && i < dend) continue;
            char c = dest.charAt(i);
            if (c < 128) {
                Slength = 1;
            } else {
                Slength = 2;
            }
            sv += Slength;
        }
        // If the text that stays already weighs more than maxLen, the whole insertion is replaced
        // by nothing.
        if (sv > maxLen) {
            return "";
        }
        int stat = sv;
        int rsMsgLength = 0;
        for (i = 0; stat <= maxLen && i < source.length(); i++) {
            char c = source.charAt(i);
            if (c < 128) {
                Slength = 1;
            } else {
                Slength = 2;
            }
            stat += Slength;
            rsMsgLength = i + 1;
        }
        // The last char counted is the one that crossed the limit, so it is dropped; with maxLen
        // 5, dest "abc" and source "中文", stat goes 3, 5, 7, rsMsgLength falls from 2 to 1, and
        // only "中" is kept.
        if (stat > maxLen) {
            rsMsgLength = rsMsgLength - 1;
        }
        return source.subSequence(0, rsMsgLength);
    }
}
