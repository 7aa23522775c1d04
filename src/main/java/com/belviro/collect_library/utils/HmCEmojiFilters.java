/*
 * Builds InputFilter objects and arrays for text fields that refuse emoji, single spaces or
 * newlines, punctuation, or input that is not digits or letters, and show a short toast through
 * ToastUtils whenever input is refused. Each custom filter returns "" to drop the inserted text or
 * null to accept it unchanged. The text view applies an array's filters in order, so an earlier
 * filter can refuse text before LengthFilter would cut it short. Each custom check looks at the
 * whole source rather than only the part from start to end, and a deletion arrives as an empty
 * source.
 */
package com.belviro.collect_library.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HmCEmojiFilters {

    /**
     * ASCII punctuation class shared by the name filters.
     */
    private static Pattern patternEn = Pattern.compile("[`~!@#\\$%^&*()_\\-+=<>?:\\\"{},.\\\\\\\\/;'\\\\[\\\\]]");//英文输入法正则表达式
    /**
     * Full-width punctuation class shared by the name filters.
     */
    private static Pattern patternCn = Pattern.compile("[·！#￥（——）：；“”‘、，|《。》？、【】\\[\\]]");//中文输入法正则表达式

    /**
     * 禁止输入表情
     */
    public static InputFilter getFilters() {
        // The emoji pattern is compiled once for each filter returned and reused on every
        // keystroke.
        return new InputFilter() {
            //emoji表情键盘过滤
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", //匹配各种符号
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A single match anywhere drops the whole insertion, so pasting text with one
                // emoji inserts nothing.
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }
                return null;
            }
        };
    }

    // 不能输入表情、空格或者换行
    public static InputFilter[] getFilters2() {
        // Applied in order: emoji check, then space or newline check.
        return new InputFilter[]{getFilters(), getEditTextInputSpaceFilter()};
    }

    // 不能输入表情、空格或者换行，并限制长度
    public static InputFilter[] getFilters(final int maxLength) {
        return new InputFilter[]{getFilters(), getEditTextInputSpaceFilter(), new InputFilter.LengthFilter(maxLength)};
    }


    //仅输入数字和限制位数
    public static InputFilter[] getFiltersLimitNumber(final int maxLength) {
        // The array applies, in order: emoji and full-field checks, the space check, the
        // digits-only check, and then LengthFilter.
        return new InputFilter[]{new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }

                // The first find has just failed, so this find searches again from the start and
                // also fails, which means the length check is always reached.
                if (!emojiMatcher.find()) {
                    // Refuses typing at the end of a full field with a toast instead of letting it
                    // be cut off silently; for example, with maxLength 11 and 11 characters,
                    // inserting at position 11 is dropped.
                    if (dstart == maxLength) {
                        ToastUtils.showShort("只允许输入" + maxLength + "个字符");
                        return "";
                    }
                }

                return null;
            }
        }, getEditTextInputSpaceFilter(), getNumberFilters(), new InputFilter.LengthFilter(maxLength)};
    }

    //不能输入表情、标点、空格或者换行，并限制位数
    public static InputFilter[] getFiltersLimitName(final int maxLength) {
        // Same as the number variant, but it refuses punctuation instead of non-digits.
        return new InputFilter[]{new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                Matcher matcherEn = patternEn.matcher(source);
                Matcher matcherCh = patternCn.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }

                // Either the ASCII or the full-width class is enough to refuse the insertion.
                if (matcherEn.find() || matcherCh.find()) {
                    ToastUtils.showShort("不允许输入标点");
                    return "";
                }

                if (!emojiMatcher.find()) {
                    if (dstart == maxLength) {
                        ToastUtils.showShort("只允许输入" + maxLength + "个字符");
                        return "";
                    }
                }

                return null;
            }
        }, getEditTextInputSpaceFilter(), new InputFilter.LengthFilter(maxLength)};
    }


    //不能输入表情、空格或者换行，并限制位数
    public static InputFilter[] getFiltersCollect(final int maxLength) {
        // Same checks as getFiltersLimitName, except that punctuation is not checked.
        return new InputFilter[]{new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                Matcher matcherEn = patternEn.matcher(source);
                Matcher matcherCh = patternCn.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showShort("不支持输入表情");
                    return "";
                }

                if (!emojiMatcher.find()) {
                    if (dstart == maxLength) {
                        ToastUtils.showShort("只允许输入" + maxLength + "个字符");
                        return "";
                    }
                }

                return null;
            }
        }, getEditTextInputSpaceFilter(), new InputFilter.LengthFilter(maxLength)};
    }


    /**
     * 只允许输入数字和字母（大小写），并限制位数
     */
    public static InputFilter[] getNumberOrCharsFilters(final int maxLength) {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // matches() needs the whole source to be letters or digits, so pasting "ab-1" is
                // refused entirely; the empty-source exception lets deletions through.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
                Matcher matcher = pattern.matcher(source);
                if (!matcher.matches()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字、字母（大小写）");
                    return "";
                }

                // Unlike the emoji filters, this check runs only after the character check has
                // passed.
                if (dstart == maxLength) {
                    ToastUtils.showShort("只允许输入" + maxLength + "个字符");
                    return "";
                }

                return null;
            }

        }, new InputFilter.LengthFilter(maxLength)};
    }


    /**
     * Only a source that is exactly one space or one newline is refused; a pasted "a b" passes.
     */
    public static InputFilter getEditTextInputSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    ToastUtils.showShort("不允许输入空格或者换行");
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * 只允许输入数字和字母（大小写）
     */
    public static InputFilter[] getNumberOrCharsFilter() {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // With the ^ and $ anchors, find() checks the whole source just as matches()
                // would; this array has no length limit.
                Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字、字母（大小写）");
                    return "";
                }


                return null;
            }

        }};
    }

    /**
     * 只允许输入数字
     */
    public static InputFilter[] getNumberFilter() {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // matches() needs every character to be a digit, so "12a" is refused as a whole;
                // this array sets no length limit.
                Pattern pattern = Pattern.compile("[0-9]+");
                Matcher matcher = pattern.matcher(source);
                if (!matcher.matches()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字");
                    return "";
                }
                return null;
            }

        }};
    }


    /**
     * 只允许输入数字
     */
    public static InputFilter getNumberFilters() {
        // Same check as getNumberFilter, but as a single filter so that getFiltersLimitNumber can
        // put it in its array.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[0-9]+");
                Matcher matcher = pattern.matcher(source);
                if (!matcher.matches()&&source.length()!=0) {
                    ToastUtils.showShort("只允许输入数字");
                    return "";
                }
                return null;
            }

        };
    }


    /**
     * Fixed order: emoji, space or newline, punctuation and full-field check, then LengthFilter.
     */
    public static InputFilter[] getFilters4Name(final int maxLength) {
        InputFilter[] inputFilters = new InputFilter[4];
        InputFilter anInputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcherEn = patternEn.matcher(source);
                Matcher matcherCh = patternCn.matcher(source);
                if (matcherEn.find() || matcherCh.find()) {
                    ToastUtils.showShort("不允许输入标点");
                    return "";
                }

                // Refuses typing at position maxLength with a toast rather than leaving it to
                // LengthFilter.
                if (dstart == maxLength) {
                    ToastUtils.showShort("只允许输入" + maxLength + "个字符");
                    return "";
                }
                return null;
            }
        };
        inputFilters[0] = getFilters();
        inputFilters[1] = getEditTextInputSpaceFilter();
        inputFilters[2] = anInputFilter;
        inputFilters[3] = new InputFilter.LengthFilter(maxLength);
        return inputFilters;
    }
}
