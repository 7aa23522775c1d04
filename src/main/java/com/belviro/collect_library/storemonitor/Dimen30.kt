/*
 * Supplies 30dp converted to pixels, recomputed on every invoke.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.SizeUtils

internal object Dimen30 : () -> Int {
    override fun invoke(): Int = SizeUtils.dp2px(30f)
}
