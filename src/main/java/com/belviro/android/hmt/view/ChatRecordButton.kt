/*
 * An image button that grows as the touch point approaches it. A caller reports the distance from
 * its centre through setDistance, on a 0 to 1 scale. That distance becomes a scale between 1.0 and
 * 1.2, applied equally to both axes. Distances above 1, and reset, return it to normal size.
 */
package com.belviro.android.hmt.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 松手发送ImageView按钮
 */
class ChatRecordButton : AppCompatImageView {

    private var isFocus = false//是否移动到上面
    private var mCenterX: Int = 0
    private var mCenterY: Int = 0
    private var mRadius: Double = 0.0// 半径
    private val DEFAULT_ZOOM = 1.0
    private val ZOOM = 0.2

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, 0)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawable = drawable ?: return
        // Half the drawable's bounds width, set on each layout pass; setDistance divides by it.
        mRadius = (drawable.bounds.width() / 2).toDouble()
    }

    fun setIsFocus(isFocus: Boolean) {
        this.isFocus = isFocus
    }

    /**
     * 设置距离圆心的距离，0~1
     */
    fun setDistance(distance: Double) {
        var distance = distance
        if (distance > 1f) {
            changeScale(DEFAULT_ZOOM)
        } else {
            // Clamps the enlargement to ZOOM, so the scale is 1 + min(1 - distance, 0.2); a
            // distance of exactly 1 gives 1.0.
            if (1 - distance > ZOOM) {
                distance = ZOOM
            } else {
                distance = 1 - distance
            }

            // This reduces to 1 + distance. For example, input 0.9 leaves 0.1 and gives 1.1, while
            // input 0.5 is clamped to 0.2 and gives 1.2.
            val radio = (mRadius + distance * mRadius) / mRadius
            changeScale(radio)
        }
    }


    private fun changeScale(radio: Double) {
        // Skips the assignment and redraw when the scale already matches, since setDistance may be
        // called on every touch move.
        if (scaleX == radio.toFloat()) return
        scaleX = radio.toFloat()
        scaleY = radio.toFloat()
        invalidate()
    }

    fun reset() {
        changeScale(DEFAULT_ZOOM)
    }

}
