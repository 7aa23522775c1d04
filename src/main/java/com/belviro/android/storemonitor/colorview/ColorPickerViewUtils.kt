/*
 * Converts an Android color int into a template colour code string by taking its HSV hue and
 * sorting that hue, as a fraction of the full circle, into fixed bands.
 */
package com.belviro.android.storemonitor.colorview

import android.graphics.Color

object ColorPickerViewUtils {

    /**
     *
     * 将 android 颜色值 转 模板颜色值，按色相（0 到 1）取值，区间含下限、不含上限
     *
     *
     * 0 to 0.15 -> 293
     *
     *
     * 0.15 to 0.3 -> 4
     *
     *
     * 0.3 to 0.45 -> 4
     *
     *
     * 0.45 to 0.6 -> 59
     *
     *
     * 0.6 to 0.75 -> 106
     *
     *
     * 0.75 to 0.85 -> 180
     *
     *
     * 其余 -> 242
     *
     * @param color android 颜色值
     * @return 模板颜色值
     */
    fun getColour(color: Int): String {
        val values = FloatArray(3)
        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), values)
        // RGBToHSV gives hue in degrees from 0 to 360, so dividing gives 0 to 1. Pure green (hue
        // 120) gives about 0.333 and returns 4. Yellow (hue 60) gives about 0.167 and also returns
        // 4.
        val colour = values[0] / 360f
        when {
            colour >= 0.0 && colour < 0.15 -> return "293"
        }
        when {
            colour >= 0.15 && colour < 0.3 -> return "4"
        }
        when {
            colour >= 0.3 && colour < 0.45 -> return "4"
        }
        when {
            colour >= 0.45 && colour < 0.6 -> return "59"
        }
        when {
            colour >= 0.6 && colour < 0.75 -> return "106"
        }
        when {
            colour >= 0.75 && colour < 0.85 -> return "180"
        }
        // Hues from 0.85 upward fall through to here. For example, 330 degrees gives about 0.917
        // and returns 242.
        return "242"
    }
}
