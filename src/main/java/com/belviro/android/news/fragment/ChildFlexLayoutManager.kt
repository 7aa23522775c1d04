/*
 * Flexbox layout manager, built from a context, a direction and a wrap mode, that reports vertical
 * scrolling as possible in every case.
 */
package com.belviro.android.news.fragment

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

internal class ChildFlexLayoutManager(private val fragment: AccurateManagerProvider, context: Context?,flexDirection:Int,flexWrap:Int): FlexboxLayoutManager(context,flexDirection,flexWrap) {
    override fun canScrollVertically(): Boolean {
        return true
    }
}
