/*
 * Validates user-entered names and builds Android InputFilter arrays for edit fields, reporting
 * each rejection with a short toast. checkNameLimit chooses a length cap from the type string,
 * then runs an empty check, a 2..cap length check and two regexes in that order, stopping at the
 * first failure.
 */
package com.belviro.collect_library.utils

import android.text.InputFilter

import com.blankj.utilcode.util.ToastUtils

import java.util.regex.Pattern

/**
 * 名称校验规则
 */
object SMNameFilters {
    val SM_NAME_SHOW_LENGTH = 20
    val SM_NAME_LENGTH = 10
    val SM_POSITION_LENGTH = 6
    val SM_SWITCH_NAME_LENGTH = 4


    const val TYPE_SOCKET = "socket"
    const val TYPE_SCENE = "sceneName"
    const val TYPE_POSITION = "positionName"
    const val TYPE_DEVICE = "deviceName"
    const val TYPE_SWITCH_NAME = "switchName"
    const val TYPE_CONTROL_KEY = "controlKeyName"
    const val TYPE_ICON_NAME = "iconAndName"
    const val TYPE_SCHME = "schemeName"


    val mSensitiveWords = arrayListOf("狗屎","牛粪")



    /**
     * 名称限制
     */
    fun checkNameLimit(nameStr: String?,nameType: String): Boolean {
        // Every type except position and switch name uses the 10-character cap. For example,
        // TYPE_POSITION allows 6 characters, so a 7-character name fails the length check.
        var limit= SM_NAME_LENGTH

        if (nameType==TYPE_POSITION){
            limit=SM_POSITION_LENGTH
        }else if (nameType==TYPE_SWITCH_NAME){
            limit=SM_SWITCH_NAME_LENGTH
        }

        val name = nameStr
        if (name.isNullOrEmpty()) {
            ToastUtils.showShort("请输入名称")
            return false
        }

        if (name.length<2||name.length > limit) {
            ToastUtils.showShort("字符长度请控制在【2," + limit + "】内")
            return false
        }
        // Rejects a name with digits followed by more Chinese or uppercase letters, such as
        // "卧室1A". A name ending in a digit, such as "卧室1", does not match, because the last group
        // needs at least one letter.
        val pattern2 = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z]*[0-9]+[\\u4e00-\\u9fa5A-Z]+$")
        if (pattern2.matcher(name).find() && name.isNotEmpty()) {
            ToastUtils.showShort("包含阿拉伯数字，必须在词尾。如：卧室1")
            return false
        }
        // Requires the whole string to be Chinese characters or uppercase letters, ending with at
        // most one digit. So "ab" and "卧室12" both fail here.
        val pattern3 = Pattern.compile("^[A-Z\\u4e00-\\u9fa5]*[0-9]?$")
        if (!pattern3.matcher(name).find() && name.isNotEmpty()) {
            ToastUtils.showShort("请输入汉字、英文大写字母或阿拉伯数字（最多一个）")
            return false
        }
        return true
    }

    /**
     * 设置文本输入
     */
    fun playTextFilter(length: Int): Array<InputFilter> {
        val lengthFilter = InputFilter.LengthFilter(length)
        // The regex sees only the newly typed or pasted chunk, not the whole field. Returning ""
        // drops that chunk and null keeps it. Deletions arrive as an empty source and always pass.
        val pattern = InputFilter { source, start, end, dest, dstart, dend ->
            val pattern1 =
                Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9，。？！]+$")
            if (!pattern1.matcher(source).find() && source.isNotEmpty()) {
                ToastUtils.showShort("请按要求输入哦")
                ""
            } else {
                null
            }
        }
        return arrayOf(lengthFilter, pattern)
    }

    /**
     * 仅数字和字母
     */
    fun getNumberOrCharsFilter(): Array<InputFilter> {
        // Checks each chunk like playTextFilter but allows only ASCII letters and digits, with no
        // length cap. A paste such as "ab-1" is dropped as a whole.
        val pattern = InputFilter { source, start, end, dest, dstart, dend ->
            val pattern1 =
                Pattern.compile("^[A-Za-z0-9]+$")
            if (!pattern1.matcher(source).find() && source.isNotEmpty()) {
                ToastUtils.showShort("只允许输入数字、字母（大小写）")
                ""
            } else {
                null
            }
        }
        return arrayOf(pattern)
    }

}
