/*
 * Pairs a mode label with its code and a checked flag, and its companion maps the three mode codes
 * to their fixed display strings.
 */
package com.belviro.collect_library.comm.entity

class MeariDNModeVo{

    var modeName ="" // 模式名字
    var modeCode = -1 // 模式枚举值
    var isChecked = false

    constructor(modeName: String, modeCode: Int){
        this.modeName = modeName
        this.modeCode = modeCode
    }



    companion object{
        /**
         * 自动
         */
        const val AUTO = 0
        const val AUTO_STR = "自动"
        /**
         * 白天
         */
        const val DAY = 1
        const val DAY_STR = "白天(彩色图像)"
        /**
         * 夜间
         */
        const val NIGHT = 2
        const val NIGHT_STR = "夜间(黑白图像)"


        @JvmStatic
        fun getModeName(mode: Int?): String {
            // A null mode, or any code other than 0, 1 or 2, returns an empty string.
            return when (mode) {
                AUTO -> AUTO_STR
                DAY -> DAY_STR
                NIGHT -> NIGHT_STR
                else -> ""
            }
        }
    }


}
