package com.belviro.collect_library.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A value shown, not edited: an HmCValueText that takes no input and whose text is copied on a
 * long press (the detail screens show phone numbers with it).
 */
class HmCValueShow : HmCValueText {

    constructor(context: Context) : super(context) {
        initShow()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initShow()
    }

    constructor(context: Context, attributeSet: AttributeSet, int: Int) : super(context, attributeSet, int) {
        initShow()
    }

    private fun initShow() {
        canInput(false)
        valueIsSelectable = true
        setSelectable()
    }
}
