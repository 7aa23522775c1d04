/*
 * Holds mutable, initially unset settings for laying out text in a StaticLayoutView.
 */
package com.belviro.android.hmt.im.widget

import android.text.Layout
import android.text.TextPaint

class StaticLayoutManager {
    var textPaint: TextPaint? = null
    var longStrignLayout: StaticLayoutView? = null
    /**
     * Stays zero until a caller assigns a width.
     */
    var hardCodeWidth = 0
    var alignment: Layout.Alignment? = null
    fun initLayout() {}
}
