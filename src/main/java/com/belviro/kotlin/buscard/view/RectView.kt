package com.belviro.kotlin.buscard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * The card frame over the camera preview: the screen is dimmed outside a centred rectangle of a
 * given ratio, which is bordered. The view covers the screen, so the crop rectangle it reports is
 * in screen pixels (ImageSaver scales it to the photo).
 */
class RectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var ratioW = 4
    private var ratioH = 3
    private var percent = 0.8f
    /** moves the frame down from the centre by this many pixels */
    private var topOffset = 0

    private val rect = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
    }
    private val maskPath = Path()

    fun setTopOffset(offset: Int) {
        topOffset = offset
        computeRect()
        invalidate()
    }

    /**
     * Frame of w:h taking percent of the screen: of its width where w >= h, else of its height
     * less 100dp (the same rule as CameraActivity.setRatioAndPercentOfScreen for the photo).
     */
    fun setRatioAndPercentOfScreen(w: Int, h: Int, percent: Float) {
        ratioW = w
        ratioH = h
        this.percent = percent
        computeRect()
        invalidate()
    }

    fun getCropLeft(): Int = rect.left.toInt()

    fun getCropTop(): Int = rect.top.toInt()

    fun getCropWidth(): Int = rect.width().toInt()

    fun getCropHeight(): Int = rect.height().toInt()

    private fun computeRect() {
        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()
        val width: Int
        val height: Int
        if (ratioW >= ratioH) {
            width = (screenW * percent).toInt()
            height = width * ratioH / ratioW
        } else {
            height = ((screenH - SizeUtils.dp2px(100f)) * percent).toInt()
            width = height * ratioW / ratioH
        }
        val left = (screenW - width) / 2f
        val top = (screenH - height) / 2f + topOffset
        rect.set(left, top, left + width, top + height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeRect()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(rect, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(rect, borderPaint)
    }
}
