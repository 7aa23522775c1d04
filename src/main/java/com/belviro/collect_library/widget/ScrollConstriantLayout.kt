/*
 * Lets a ConstraintLayout inside a NestedScrollView take vertical drags for itself instead of the
 * scroll view. On each intercepted event it finds the nearest NestedScrollView ancestor. On a
 * mostly vertical move it intercepts and asks that ancestor not to intercept; on a mostly
 * horizontal move or on release it hands control back.
 */
package com.belviro.collect_library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class ScrollConstriantLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
    }

    /**
     * Position at the down event. It is not updated on move, so each move is measured from the
     * start of the gesture.
     */
    private var lastX = 0f
    private var lastY = 0f
    var intercept = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        //别忘了一定要执行
        intercept = super.onInterceptTouchEvent(e)
        // Looked up on every event and null when no ancestor is a NestedScrollView; then only the
        // return value changes.
        val scroll = getMyScrollParent(parent)

        when (e.action) {
            //当手指按住控件时，记录按住控件的坐标
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }

            //当手指在控件上滑动时，如果是纵向滑动的话，就通知父类不要拦截自己的事件
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - lastX)
                val dy = abs(e.y - lastY)
                // For example dx 5 and dy 12 counts as vertical; dx 12 and dy 5, or no movement,
                // releases the scroll view.
                if ((dx > 0 || dy > 0) && dy > dx) {
                    intercept = true
                    scroll?.requestDisallowInterceptTouchEvent(true)
                } else {
                    intercept = false
                    scroll?.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                scroll?.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
            }
        }
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent instead
        // of its children.
        return intercept
    }

    //寻找是否存在ScrollView

    private fun getMyScrollParent(parent: ViewParent?): ViewParent? {
        // Climbs the parent chain and stops at the root, whose parent is null.
        if (parent == null) return null
        if (parent is NestedScrollView) return parent

        return getMyScrollParent(parent.parent)
    }
}
