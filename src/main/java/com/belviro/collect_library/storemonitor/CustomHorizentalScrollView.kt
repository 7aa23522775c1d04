/*
 * Scrolls horizontally over a TimeView child, mapping the scroll position to time spans and
 * reporting touch, drag, fling and idle states to a listener. Touch events set the state; on
 * release a runnable polls scrollX every mScrollDelay ms until two readings match. Then
 * updateTimeSpan looks up the span at that position, scrolls to its play offset through startPlay
 * and reports IDLE. mCurrentX is shared state: it is both the last polled position and the
 * position used for the lookup.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class CustomHorizentalScrollView : HorizontalScrollView {
    var mListener: ScrollViewListener? = null
        set(value) {
            field = value
            mFirstFindSpan = true
            scrollTo(0, 0)
            mCurrentX = 0
            updateTimeSpan()
        }


    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Created with no looper argument, so it is bound to the thread that builds the view, and the
     * scroll poll runs there.
     */
    var mHandler: Handler? = Handler()
    /**
     * Consumed by the next updateTimeSpan that runs with mCurrentX at 0; the listener setter
     * re-arms it.
     */
    private var mFirstFindSpan = true
    /**
     * Never reassigned here, so every position lookup passes true.
     */
    private var mIsSeekToAutoFind = true

    /**
     * 当前ScrollX的位置
     */
    var mCurrentX = -9999999

    /**
     * 当前ScrollViewType
     */
    var mCurScrollType = ScrollType.IDLE

    /**
     * 每秒的宽度
     */
    var  mSecondWidth = 0f

    /**
     * 是否正在触摸
     */
    var mIsTouching = false

    /**
     * 当前时间段
     */
    var mCurTimeSpan: TimeSpan? = null

    /**
     * 滑动的检测间隔
     *
     */
    var mScrollDelay: Long = 50

    /**
     * 开始播放
     *
     * @param scrollPlayX 拖动X刻度
     */
    fun startPlay(scrollPlayX: Int) {
        // Skipped while a finger is down, so a playback jump does not fight the drag, and skipped
        // when no span is selected.
        if (mCurTimeSpan != null && !mIsTouching) {
            val startScrollX = mCurTimeSpan!!.startLength
            // Example: startLength 300, scrollPlayX 2500 ms and mSecondWidth 40 give 300 + 2.5 ×
            // 40 = 400.
            val addScrollX = scrollPlayX / 1000f * mSecondWidth
            val totalScrollX = startScrollX + addScrollX
            Log.e("ScrollView", "计算==========开始scrollX距离：" + startScrollX +
                    "-------毫秒：" + scrollPlayX +
                    "--------1s的滚动距离" + addScrollX + "-------" + totalScrollX)
            scrollTo(totalScrollX.toInt(), 0)
            // Kept in step with the jump so the poller compares against the new position.
            mCurrentX = totalScrollX.toInt()
            mCurTimeSpan!!.currentMills = scrollPlayX.toLong()
        }
    }

    interface ScrollViewListener {
        fun onScrollChanged(scrollType: ScrollType?, timeSpan: TimeSpan?)
    }

    private fun updateTimeSpan() {
        //找到当前x对应的时间段
        val timeSpan = getChildAt(0) as TimeView

        mSecondWidth = timeSpan.mSecondWidth

        //找到nextTimeSpan
        val nextTimeSpan: TimeSpan?
        nextTimeSpan = if (mCurrentX == 0 && mFirstFindSpan) {
            mFirstFindSpan = false
            timeSpan.firstTimeSpan
        } else {
            timeSpan.getTimeSpanByScrollX(mCurrentX.toFloat(), mIsSeekToAutoFind)
        }
        mCurTimeSpan = nextTimeSpan
        val ms = nextTimeSpan?.playMills
        // A null playMills starts at 0 ms into the span; a null span leaves startPlay doing
        // nothing.
        startPlay( ms?.toInt()?:0)

        Log.e("ScrollView_event","videoUrl-----"+mCurrentX+"----"+nextTimeSpan?.videoUrl)

        mCurScrollType = ScrollType.IDLE
        if (mListener != null) {
            mListener!!.onScrollChanged(mCurScrollType, mCurTimeSpan)
        }
    }

    inner class Runnable1 : Runnable {
        override fun run() {
            // Two equal readings mScrollDelay apart mean scrolling has stopped.
            if (scrollX == mCurrentX) {
                Log.e("ScrollView", "停止滚动")
                if (mHandler != null) {
                    mHandler!!.removeCallbacks(mScrollRunnable)
                }
                updateTimeSpan()
            } else {
                //fling
                Log.e("ScrollView", "fling。。。")
                mCurScrollType = ScrollType.FLING
                if (mListener != null) {
                    mListener!!.onScrollChanged(mCurScrollType, mCurTimeSpan)
                }
                // Records this reading and polls again, so each fling step notifies the listener
                // until the view settles.
                mCurrentX = scrollX
                if (mHandler != null) {
                    mHandler!!.postDelayed(mScrollRunnable, mScrollDelay)
                }
            }
        }
    }

    var mScrollRunnable: Runnable = Runnable1()

    /**
     * 滚动Type
     */
    enum class ScrollType {
        /**
         * 触摸了
         */
        TOUCH,

        /**
         * 停止
         */
        IDLE,

        /**
         * 触摸滚动
         */
        TOUCH_SCROLL,

        /**
         * 自由滚动
         */
        FLING
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e("ScrollView_event",event.action.toString())
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Blocks startPlay until release.
                mIsTouching = true
                mCurScrollType = ScrollType.TOUCH
                if (mListener != null) {
                    mListener!!.onScrollChanged(mCurScrollType, mCurTimeSpan)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                mCurScrollType = ScrollType.TOUCH_SCROLL
                if (mListener != null) {
                    mListener!!.onScrollChanged(mCurScrollType, mCurTimeSpan)
                }
                if (mHandler != null) {
                    // Drops any pending poll; a drag restarts polling only on release.
                    mHandler!!.removeCallbacks(mScrollRunnable)
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsTouching = false
                if (mHandler != null) {
                    // Polls at once; a still-moving fling keeps it reposting.
                    mHandler!!.post(mScrollRunnable)
                }
            }
        }
        // The base class still performs the actual dragging and fling.
        return super.onTouchEvent(event)
    }
}
