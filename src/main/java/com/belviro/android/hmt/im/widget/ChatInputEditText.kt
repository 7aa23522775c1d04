/*
 * Text input that reads its line count after every text change. The three constructors pass
 * straight to AppCompatEditText, so it can be created in code or inflated from XML.
 */
package com.belviro.android.hmt.im.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ChatInputEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int,
                               lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The returned count is not stored or used here.
        getLineCount()
    }
}
