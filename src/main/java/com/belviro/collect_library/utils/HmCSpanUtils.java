/*
 * Colors keyword matches in a SpannableString, can stretch them horizontally, and can make them
 * clickable. Each getKeyWordSpan overload compiles the keyword as a case-insensitive regular
 * expression and passes it to dealPattern for color and scale; the overloads that take a listener
 * also pass it to dealClick. Both helpers mark one match and then recurse from its end, so every
 * non-empty match gets its own span. Overloads that take a SpannableString add spans to that
 * object and return the same instance.
 */
package com.belviro.collect_library.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HmCSpanUtils {

    public interface SpanClickListener {
        void onSpanClick();
    }

    /**
     * findkeyWord is a regular expression, so characters such as '.' or '(' keep their regex
     * meaning, and an invalid pattern throws PatternSyntaxException.
     */
    public SpannableString getKeyWordSpan(int color, String content, String findkeyWord) throws Exception {
        SpannableString clickString = new SpannableString(content);
        Pattern paint = Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE);
        dealPattern(color, false, 0.0F, paint, 0, clickString);
        return clickString;
    }

    public SpannableString getKeyWordSpan(int color, SpannableString clickString, String findkeyWord) throws Exception {
        Pattern paint = Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE);
        dealPattern(color, false, 0.0F, paint, 0, clickString);
        return clickString;
    }


    /**
     * size is used only when isFullScale is true; it scales glyph width, so 1.0 leaves the width
     * unchanged and 0.5 halves it.
     */
    public SpannableString getKeyWordSpan(int color, boolean isFullScale, float size, String content, String findkeyWord) throws Exception {
        SpannableString clickString = new SpannableString(content);
        Pattern paint = Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE);
        dealPattern(color, isFullScale, size, paint, 0, clickString);
        return clickString;
    }

    /**
     * The same pattern drives both passes, so each colored match is also clickable and every click
     * calls the one listener, which cannot tell which match was tapped. A TextView delivers clicks
     * to ClickableSpan only when it has a movement method such as LinkMovementMethod.
     */
    public SpannableString getKeyWordSpan(int color, boolean isFullScale, float size, String content, String findkeyWord, final SpanClickListener spanClickListener) throws Exception {
        SpannableString clickString = new SpannableString(content);
        Pattern paint = Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE);
        dealPattern(color, isFullScale, size, paint, 0, clickString);

        dealClick(clickString, paint, 0, spanClickListener);
        return clickString;
    }


    /**
     * Uses the color-aware dealClick, so the clickable span also paints the given color rather
     * than the color ClickableSpan's default drawing sets.
     */
    public SpannableString getKeyWordSpan(int color, boolean isFullScale, float size, SpannableString clickString, String findkeyWord,final SpanClickListener spanClickListener) throws Exception {
        dealPattern(color, isFullScale, size, Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE), 0, clickString);
        dealClick(color, clickString, Pattern.compile(findkeyWord, Pattern.CASE_INSENSITIVE), 0, spanClickListener);
        return clickString;
    }


    /**
     * 对Spannablestring字符串操作，实现两种颜色拼接,可按比例横向缩放匹配的文字
     *
     * @param color       颜色
     * @param isFullScale 是否缩放匹配的文字
     * @param size        横向缩放比例
     * @param p           需要变色的文字的正则
     * @param index       起点
     * @param searchStr   clickString
     */
    private void dealPattern(final int color, final boolean isFullScale, float size, Pattern p, int index, SpannableString searchStr) throws Exception {
        // Each call scans from the start again, skips matches before index, and marks the first
        // remaining one. For example, "abcab" with "ab" marks 0..2, then recurses with index 2,
        // skips the match at 0 and marks 3..5; 5 equals the length, so recursion stops. Recursion
        // depth grows with the number of matches.
        Matcher m = p.matcher(searchStr);
        while (m.find()) {
            String key = m.group();
            // Zero-length matches are skipped because they would give empty spans, and with endIdx
            // equal to start they would not move index forward.
            if (m.start() < index || key.length() == 0) {
                continue;
            }
            int fromIdx = m.start();
            int endIdx = m.start() + key.length();
            searchStr.setSpan(new UnderlineSpan() {       //去除默认下划线
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Turning the underline off leaves this UnderlineSpan subclass acting only as
                    // a text-color span.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, fromIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            if(isFullScale) {
                searchStr.setSpan(new ScaleXSpan(size), fromIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (endIdx < searchStr.length()) {
                dealPattern(color, isFullScale,size, p, endIdx, searchStr);
            }
            // The recursive call has already marked the later matches, so the loop stops here so
            // that they are not marked twice.
            break;
        }
    }

    /**
     * 对Spannablestring字符串操作，为匹配的文字设置点击事件
     *
     * @param spannableStr
     * @param p                 需要点击的文字的正则
     * @param index             起点
     * @param spanClickListener
     */
    public void dealClick(SpannableString spannableStr, Pattern p, int index, final SpanClickListener spanClickListener) {
        Matcher m = p.matcher(spannableStr);
        while (m.find()) {
            String key = m.group();
            if (m.start() < index || key.length() == 0) {
                continue;
            }
            int fromIdx = m.start();
            int endIdx = m.start() + key.length();
            spannableStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    spanClickListener.onSpanClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, fromIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (endIdx < spannableStr.length()) {
                dealClick(spannableStr, p, endIdx, spanClickListener);
            }
            break;
        }
    }

    /**
     * Variant of dealClick that sets the given color in updateDrawState after the ClickableSpan
     * default has applied its link color.
     */
    public void dealClick(final int color, SpannableString spannableStr, Pattern p, int index, final SpanClickListener spanClickListener) {
        Matcher m = p.matcher(spannableStr);
        while (m.find()) {
            String key = m.group();
            if (m.start() < index || key.length() == 0) {
                continue;
            }
            int fromIdx = m.start();
            int endIdx = m.start() + key.length();
            spannableStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    spanClickListener.onSpanClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, fromIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (endIdx < spannableStr.length()) {
                dealClick(color, spannableStr, p, endIdx, spanClickListener);
            }
            break;
        }
    }



}
