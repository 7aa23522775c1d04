/*
 * Gives 40 percent of screen width, truncated; 1080 pixels yields 432.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ScreenUtils

/**
 * 功能区域占屏幕宽度的40%
 */
object FuncWidth : Function0<Int> {
    override fun invoke(): Int {
        return (ScreenUtils.getScreenWidth() * 0.4).toInt()
    }
}
