/*
 * Builds a SpannableString in which each match of a keyword regex is coloured, and optionally
 * underlined and clickable. Matching ignores case, and each match is handled by one level of
 * recursion.
 */
package com.belviro.android.sensor;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    /**
     * 关键字是否点击
     * @param color 关键字颜色
     * @param wholeString 整条文字
     * @param keyWordStr 需要转换颜色的关键字符串或者用正则表达
     */
    public static SpannableString getKeyWordSpan(int color, String wholeString, String keyWordStr, boolean isClick, SpanClickListener spanClickListener, boolean hasUnderline) throws Exception {
        // keyWordStr is compiled as a regular expression, so "." or "(" keep their regex meaning
        // and a malformed pattern throws. Click spans are added before colour spans.
        SpannableString ss = new SpannableString(wholeString);
        Pattern pattern = Pattern.compile(keyWordStr, Pattern.CASE_INSENSITIVE);
        if (isClick) {
            dealClick(ss, pattern, 0, spanClickListener, keyWordStr);
        }
        dealPattern(color, ss, pattern, 0, hasUnderline);
        return ss;
    }

    private static void dealPattern(int color, SpannableString ss, Pattern patten, int start, boolean hasUnderline) throws Exception {
        // Each level rescans from the beginning and skips matches before start. It colours the
        // first match it keeps, recurses from that match's end, then breaks. For "ab ab" with
        // "ab", level 0 colours 0–2 and level 1 skips 0 and colours 3–5; 5 equals the length, so
        // recursion stops.
        Matcher matcher = patten.matcher(ss);
        while (matcher.find()) {
            String group = matcher.group();
            if (matcher.start() < start) {
                continue;
            }

            if (group.length() == 0) {
                continue;
            }
            int end = matcher.start() + group.length();
            ss.setSpan(new ForegroundColorSpan(color), matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < ss.length()) {
                dealPattern(color, ss, patten, end, hasUnderline);
            }

            if (hasUnderline) {
                // The underline is added after the recursive call returns, so later matches get
                // theirs first.
                ss.setSpan(new UnderlineSpan(), matcher.start(), end, 0);
            }
            break;
        }
    }

    /**
     * 点击的处理
     */
    private static void dealClick(SpannableString ss, Pattern patten, int start, final SpanClickListener spanClickListener, final Object bean) {
        Matcher matcher = patten.matcher(ss);
        while (matcher.find()) {
            String group = matcher.group();
            if (matcher.start() < start) {
                continue;
            }

            if (group.length() == 0) {
                continue;
            }
            int end = matcher.start() + group.length();
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener receives keyWordStr, not the matched text.
                    spanClickListener.onSpanClick(bean);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Clickable text is drawn without the default underline, so any underline
                    // comes only from the UnderlineSpan.
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (end < ss.length()) {
                dealClick(ss, patten, end, spanClickListener, bean);
            }
            break;
        }
    }

    public interface SpanClickListener<T> {
        void onSpanClick(T bean);
    }
}
