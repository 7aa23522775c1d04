/*
 * Builds the InputFilter chain for a text field: a library emoji filter, then a regex filter, then
 * a length cap. The regex filter drops any inserted chunk that is not made entirely of Chinese
 * characters, Latin letters and digits. When containsDot is true, it also accepts the en and cn
 * punctuation classes. A rejected insertion shows a toast.
 */
package com.belviro.android.common.util

import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.utils.HmCEmojiFilters
import java.util.regex.Pattern

object InputFilterUtil {

    var en =
        "[`~!@#\\$%^&*()_\\-+=<>?:\\\"{},.\\\\\\\\/;'\\\\[\\\\]]"//英文标点符号

    var cn = "[·！#￥（——）：；“”‘、，|《。》？、【】\\[\\]]"//中文标点

    /**
     * 最多输入maxLength位，
     * containsDot：是否允许特殊字符
     */
    fun getFilters(maxLength: Int, containsDot: Boolean): Array<InputFilter> {
        var match = "[0-9a-zA-Z\u4e00-\u9fa5]+"
        var err = "只支持中英文、数字"
        if (containsDot) {
            // en and cn are themselves bracketed classes, so nesting them inside the outer
            // brackets forms a union of characters in Java regex.
            match = "[" + en + cn + "0-9a-zA-Z\u4e00-\u9fa5]+"
            err = "只支持中英文、数字、特殊符号"
        }

        Pattern.matches("", "")

        var pa = object : InputFilter {
            var filter = Pattern.compile(match, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                var matcher = filter.matcher(source);
                // The whole inserted source must match, so pasting "ab!" without containsDot drops
                // all three characters. Returning "" discards the insertion and null keeps it
                // unchanged. Deletions pass an empty source and are never blocked.
                if (source.length > 0 && !matcher.matches()) {
                    ToastUtils.showShort(err)
                    return ""
                }
                return null
            }
        }

        return arrayOf(
            HmCEmojiFilters.getFilters(),
            pa,
            InputFilter.LengthFilter(maxLength)
        )
    }
}
