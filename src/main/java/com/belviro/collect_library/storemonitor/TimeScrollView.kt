/*
 * A ViewGroup that holds one TimeView child, added at construction and laid out at the parent's
 * full width and 300 pixels high. Assigning mCoverSpan replaces the span list, scrolls back to the
 * origin and requests a redraw. Each constructor runs the same init, which creates a Scroller,
 * reads the touch slop and adds the child. Touch events are logged and then given to the default
 * View handling.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller

class TimeScrollView : ViewGroup{
    private var touchSlop: Int = 0
    private var scroller: Scroller? = null

    private var velocityTracker: VelocityTracker? = null

    private var curScreen: Int = 0

    private var lastX: Float = 0.toFloat()

    private val TOUCH_STATE_FLING = 1
    val SNAP_VELOCITY = 600
    private var TOUCH_STATE_STOP = 0

    private var touchState = TOUCH_STATE_STOP

    /**
     * The setter scrolls to (0, 0), so a new span list always starts at the left edge, and then
     * invalidates to trigger a redraw. The default value is an empty list.
     */
    var mCoverSpan : List<TimeSpan> = mutableListOf()
        set(value) {
            field = value
            this.scrollTo(0, 0)
            invalidate()
        }

    /**
     * All three constructors call init, so the child exists whether the view is created in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        this.init(
            context,
            null,
            0
        )
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        this.init(
            context,
            attrs,
            0
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(
            context,
            attrs,
            defStyleAttr
        )
    }



    private fun init(context: Context,attrs: AttributeSet?,defStyleAttr: Int){
        scroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        // Touch slop is the scaled distance, in pixels, that a touch must move before the platform
        // treats it as a scroll.
        touchSlop = configuration.scaledTouchSlop

        // This is the only child. onLayout reads it back from index 0.
        addView(TimeView(context))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e("TimeView_event",event.action.toString())
        Log.e("timeView","${event.rawX},${event.rawY}------${event.x},${event.y}")
        if(event.action == MotionEvent.ACTION_CANCEL){
            Log.e("timeView","${this.width}------${this.measuredWidth}")
        }
        // The return value comes from the default handling, so whether later events in the gesture
        // arrive depends on that result.
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val timeView = getChildAt(0)
        // The l, t, r and b arguments are ignored. The child uses this view's current width and a
        // fixed height of 300 pixels.
        timeView.layout(0,0,width,300)
    }
    private fun getCurrentTimeSpan(): TimeSpan? {

        return null

    }

}
