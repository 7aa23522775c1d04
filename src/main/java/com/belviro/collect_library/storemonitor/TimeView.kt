/*
 * Draws a full-day timeline, with a tick every 5 minutes, a taller labelled tick every half hour
 * and a translucent rectangle over each span in mCoverSpan, and maps a horizontal offset back to
 * the span under it. A caller sets the margin, tick colour and spans through firstInit. onMeasure
 * sizes the view to the whole day plus both margins, and onDraw paints the dial before the
 * overlays so the overlays sit on top. The same mSecondWidth scale turns HH:mm:ss strings into
 * pixels for drawing and turns pixels back into seconds in getTimeSpanByScrollX, which also writes
 * the chosen span's playMills.
 */
package com.belviro.collect_library.storemonitor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.belviro.collect_library.R
import kotlin.math.roundToInt

/**
 * desc   : 时间表
 */
class TimeView : AppCompatImageView {
    // 上下边距
    private var mTopMargin = SizeUtils.dp2px(4.0f).toFloat()
    private var mBottomMargin = SizeUtils.dp2px(10.0f).toFloat()

    // 实际onDraw 绘制宽度
    private var mTotalWidth: Float = 0f

    // 自定义属性左边距
    var mLeftMargin: Float = 0f
        set(value) {
            field = value
            // The measured width includes this margin on both sides (see onMeasure), so a new
            // value needs a fresh layout as well as a redraw.
            requestLayout()
            invalidate()
        }

    // 高度
    private var mViewHeight: Float = 0f

    // 线宽
    private var mStrokeWidth = SizeUtils.dp2px(1.0f).toFloat()

    // 刻度间距
    private var mTimeSpace = SizeUtils.dp2px(18.0f).toFloat()

    // 半点刻度的高度
    private var mHourHeight = SizeUtils.dp2px(60.0f).toFloat()

    // 5分钟刻度的高度
    private var mSecondHeight = SizeUtils.dp2px(45.0f).toFloat()

    // 文字大小高度
    private var mTextSize = SizeUtils.sp2px(10.0f).toFloat()

    // 画笔
    private var mPaint: Paint = Paint()

    // 画笔 覆盖
    private var mPaintCover: Paint = Paint()

    // 画笔 图片
    private var mPaintBitmap: Paint = Paint()

    // 覆盖列表
    var mCoverSpan: List<TimeSpan>? = null

    // 1秒对应的宽度
    var mSecondWidth: Float = 0f

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * The offset is counted from the start of the dial, without mLeftMargin, because span
     * positions from getSecondLength exclude the margin.
     */
    fun getTimeSpanByScrollX(scrollX: Float, isAutoFindNext: Boolean): TimeSpan? {
        return getCurrentTimeSpan(scrollX, isAutoFindNext)
    }

    val firstTimeSpan: TimeSpan?
        get() {
            // The comparison is true both for a null list (null != false) and for an empty one, so
            // either case yields null.
            if (mCoverSpan?.isEmpty() != false) return null
            return mCoverSpan!![0]
        }

    // 初始化
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // 初始化属性
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.HmCTimeView
        )
        // This assignment goes through the setter, so requestLayout and invalidate already run
        // during construction.
        mLeftMargin = array.getDimension(R.styleable.HmCTimeView_hmcLeftMargin, 0f)
        array.recycle()

        // 24 hours times 2 halves times 6 ticks gives 288 intervals of mTimeSpace, one for every 5
        // minutes.
        mTotalWidth = mTimeSpace * 24 * 2 * 6
        mViewHeight = mHourHeight + mTopMargin + mBottomMargin
        // Pixels per second: one mTimeSpace covers 300 s, so a time of 01:00:00 lies 12 intervals
        // from the dial's start.
        mSecondWidth = mTotalWidth / (24 * 60 * 60).toFloat()
        Log.e(
            "TimeView",
            "width = $mTotalWidth , secondWidth = $mSecondWidth"
        )

        mPaint.apply {
            color = Color.parseColor("#9d9d9d")
            strokeWidth = 1f
            textSize = mTextSize
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        mPaintCover.apply {
            color = Color.parseColor("#6692B4FF")
            strokeWidth = mStrokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        mPaintBitmap = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintBitmap.isFilterBitmap = true
        mPaintBitmap.isDither = true
    }

    // 宽度为刻度总宽加左右边距
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The incoming measure specs are ignored. The view always takes the whole day's width plus
        // a margin on each side, and the tick height plus the top and bottom margins.
        setMeasuredDimension(
            (mTotalWidth + mLeftMargin * 2).roundToInt(),
            mViewHeight.roundToInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawClockDial(canvas)
        drawBlueCover(canvas)
    }

    // 绘制 时钟刻度
    private fun drawClockDial(canvas: Canvas) {
        // Each tick starts 1 px past the margin, and left and right stay equal so every drawLine
        // is vertical.
        var left = mLeftMargin + 1f
        var right = mLeftMargin + 1f
        val top = mTopMargin
        var bottom = mHourHeight
        var text = "00:00"
        var index = 0
        // The range 0..288 is inclusive, giving 289 ticks so that both 00:00 and 24:00 get a line.
        for (i in 0..288) {
            if (i % 6 == 0) {
                bottom = mHourHeight
                // The label drawn here was built on the previous pass: "00:00" at i = 0, "00:30"
                // at i = 6 and "24:00" at i = 288. It sits 6 px right of the tick, with its
                // baseline at the tick's bottom.
                canvas.drawText(text, right + 6, mHourHeight, mPaint)
                index++
            } else {
                bottom = mSecondHeight
            }
            // index counts the half hours already labelled, so index / 2 is the hour and its
            // parity picks :00 or :30. Hours below 10 get a leading zero.
            val mIndex: String = if (index / 2 <= 9) "0" else ""
            val mJudge: String = if (index % 2 == 0) "00" else "30"
            text = "$mIndex${index / 2}:$mJudge"
            canvas.drawLine(left, top, right, bottom, mPaint)
            left += mTimeSpace
            right += mTimeSpace
        }
    }

    // 绘制 有视频的时间段蓝色覆盖
    private fun drawBlueCover(canvas: Canvas) {
        if (mCoverSpan?.isEmpty() != false) return
        for (timeSpan in mCoverSpan!!) {
            // The times are compared as strings, which orders them correctly only when both are
            // zero-padded HH:mm:ss. A span whose end sorts before its start is not drawn.
            if (timeSpan.endTime.compareTo(timeSpan.startTime) < 0) continue
            val startLength = getSecondLength(timeSpan.startTime)
            val endLength = getSecondLength(timeSpan.endTime)
            canvas.drawRect(
                RectF(
                    startLength + mLeftMargin,
                    0f,
                    endLength + mLeftMargin,
                    mViewHeight
                ), mPaintCover
            )
        }
    }

    // 绘制 中间当前竖线
    private fun drawCurFlag(canvas: Canvas) {
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.mipmap.hm_c_ic_video_current_line
        )
        canvas.drawBitmap(bitmap, mLeftMargin, 0f, mPaintBitmap)
    }

    // 时间(HH:mm:ss)对应的屏幕长度
    fun getSecondLength(time: String): Float {
        // The string needs at least three colon-separated integer fields, and fewer fields or a
        // non-number throws. Example: "01:30:00" gives 5400 s, which is 18 tick intervals.
        val list = time.split(":")
        val mSeconds = list[0].toInt() * 60 * 60 + list[1].toInt() * 60 + list[2].toInt()
        return mSecondWidth * mSeconds
    }

    // 秒数格式化为 HH:mm:ss
    private fun getTime(length: Float): String {
        // Despite its name, length is a count of seconds. For example, 3725.4 gives "01:02:05" and
        // the fraction is dropped.
        val mHours = (length / 3600).toInt()
        val mMinutes = ((length - mHours * 60 * 60) / 60).toInt()
        val mSeconds = (length - mHours * 60 * 60 - mMinutes * 60).toInt()
        var time = ""
        time += if (mHours < 10) "0$mHours:" else "$mHours:"
        time += if (mMinutes < 10) "0$mMinutes:" else "$mMinutes:"
        time += if (mSeconds < 10) "0$mSeconds" else "$mSeconds"
        return time
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e("TimeView_event", "" + event.action)
        Log.e("timeView", "${event.rawX},${event.rawY}------${event.x},${event.y}")
        if (event.action == MotionEvent.ACTION_CANCEL) {
            Log.e("timeView", "$width------$measuredWidth")
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // This asks every ancestor not to intercept the gesture, so a containing scroller cannot
        // take over touches that land on this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    // 根据当前的x获取当前的时间,isAutoFindNext是否找到下一跟点合适的时间段
    private fun getCurrentTimeSpan(x: Float, isAutoFindNext: Boolean): TimeSpan? {
        val time = x / mSecondWidth
        Log.e("timeView", "$time-------${getTime(time)}")
        if (mCoverSpan?.isEmpty() != false) return null
        var findNext = false
        // findNext records whether x lay past the previous span's end. Spans are visited in list
        // order.
        mCoverSpan!!.forEach {
            val startLength = getSecondLength(it.startTime)
            val endLength = getSecondLength(it.endTime)
            if (isAutoFindNext) {
                // The previous span ended before x and this one starts after it, so x is in a gap.
                // The span that follows is returned and plays from its start.
                if (findNext) {
                    if (x < startLength) {
                        it.playMills = 0
                        return it
                    }
                } else {
                    if (x < startLength) {
                        // If x lies before the first span checked, the first span is returned and
                        // playback starts at its beginning.
                        return firstTimeSpan?.apply { playMills = 0 }
                    }
                }
            }
            // Both ends are inclusive. playMills becomes the offset into the span: an x 30 s past
            // a span's start gives 30000 ms.
            if (x in startLength..endLength) {
                val seekTime = (x - startLength) / mSecondWidth
                Log.e("timeView", "seekTo-------${getTime(seekTime)}")
                it.playMills = (seekTime * 1000).toLong()
                return it
            } else if (isAutoFindNext) {
                if (x > endLength) {
                    findNext = true
                } else {
                    findNext = false
                }
            }
        }
        // Reached when x lies past every span, or when x is in a gap and isAutoFindNext is false.
        return null
    }

    // 当前时间段对应的x
    fun getCurrentTimeSpanStart(timeSpan: TimeSpan?): Float {
        // With no span the result is the position of 00:00:00, which is 0.
        val startTime = timeSpan?.startTime ?: "00:00:00"
        return getSecondLength(startTime)
    }

    fun firstInit(leftMargin: Float, lineColor: String, coverSpan: List<TimeSpan>?) {
        mLeftMargin = leftMargin
        mCoverSpan = coverSpan
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mPaint.color = Color.parseColor(lineColor)
        // This caches each span's pixel start, while drawBlueCover and getCurrentTimeSpan still
        // compute positions from the time strings themselves.
        mCoverSpan?.forEach {
            it.startLength = getSecondLength(it.startTime)
        }
        // The margin setter has already requested layout. This call redraws for the new spans and
        // colour.
        invalidate()
    }
}
