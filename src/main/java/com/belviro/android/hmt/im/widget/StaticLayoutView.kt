package com.belviro.android.hmt.im.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.View

/**
 * Draws a text layout made beforehand (StaticLayoutManager), so long chat texts are laid out once
 * and not again on every bind. Its size is the layout's plus the padding.
 */
class StaticLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var layout: Layout? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textLayout = layout
        if (textLayout == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(
            textLayout.width + paddingLeft + paddingRight,
            textLayout.height + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textLayout = layout ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        textLayout.draw(canvas)
        canvas.restore()
    }
}
