package com.belviro.collect_library.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A value row that only shows its value: the HmCValueText row with its input not editable.
 */
class HmCValueShow : HmCValueText {

    constructor(context: Context) : super(context) {
        showOnly()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        showOnly()
    }

    constructor(context: Context, attributeSet: AttributeSet, int: Int) : super(context, attributeSet, int) {
        showOnly()
    }

    private fun showOnly() {
        mTvValue.keyListener = null
        mTvValue.isFocusable = false
    }
}
