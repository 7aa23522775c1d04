/*
 * Singleton holding a softly referenced list of entries, each a target view, its top position and
 * a hint view int.
 */
package com.belviro.android.storemonitor

import android.view.View
import java.lang.ref.SoftReference

/**
 * 单例
 */
object NewFuncHelper {
    var mTargetList = null as SoftReference<List<HighLight>?>?

    class HighLight(
        //目标控件
        var mTargetView: View?,
        //控件的顶部位置
        var mTargetViewTop: Int?,
        //引导view
        var mTargetHintView: Int?
    )

}
