/*
 * Draws a scanner overlay: a translucent mask over the whole view except a centred frame, short
 * coloured strokes at the frame's four corners, and a hint string below it. Both constructors call
 * initPaint, which fixes the frame rectangle from the display metrics and builds the three paints.
 * onDraw then reads those fields on each draw, painting the mask, the corners and the text in that
 * order. The !! accesses rely on initPaint having run in the constructor.
 */
package com.belviro.android.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

import com.example.com.belviro.R

class ScanDefinedView : View {

    //遮罩层颜色
    private var mBgColor = Color.parseColor("#66000000")

    //扫描框四角颜色
    private var mCornerColor = Color.parseColor("#0096FF")

    //扫描框矩形区域
    var mRect: Rect? = null

    //背景画笔
    private var mBgPaint: Paint? = null

    //扫描框四角画笔
    private var mCornerPaint: Paint? = null

    //屏幕尺寸参数
    private var dm: DisplayMetrics? = null

    private var mScreenWidth = 0

    private var mScreenHeight = 0

    //提示文字画笔
    private var mTextPaint: Paint? = null

    //提示文字
    var mTextHint = ""

    //提示文字大小
    private val mTextSize = 12

    //提示文字离扫描框的距离
    private val mTextPaddingTop = 40

    /**
     * Frame width in dp; initPaint multiplies it by density to get pixels.
     */
    private val SCAN_FRAME_SIZE = 300

    constructor(context: Context) : super(context) {
        initPaint(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initPaint(context, attributeSet)
    }

    private fun initPaint(context: Context, attributeSet: AttributeSet?) {
        dm = context.resources.displayMetrics
        val density = dm!!.density
        mScreenWidth = dm!!.widthPixels
        mScreenHeight = dm!!.heightPixels
        // With density 3 on a 1080x2400 display, frameWidth is 900, left is 540-450=90, right is
        // 990, top is 2400/5=480 and bottom is 1200+300=1500, giving a frame 900 wide and 1020
        // tall. Bottom follows half the screen height, not top plus frameWidth.
        val frameWidth = SCAN_FRAME_SIZE * density
        val left = (mScreenWidth / 2 - frameWidth / 2).toInt()
        val top = mScreenHeight / 5
        val right =  (mScreenWidth / 2 + frameWidth / 2).toInt()
        val bottom = (mScreenHeight / 2 + frameWidth / 3).toInt()
        mRect = Rect()
        mRect!!.left = left
        mRect!!.right = right
        mRect!!.top = top
        mRect!!.bottom = bottom
        mBgPaint = Paint()
        mBgPaint!!.color = mBgColor
        mBgPaint!!.style = Paint.Style.FILL
        mBgPaint!!.isAntiAlias = true
        mCornerPaint = Paint()
        mCornerPaint!!.color = mCornerColor
        mCornerPaint!!.style = Paint.Style.STROKE
        mCornerPaint!!.strokeWidth = 4f
        mCornerPaint!!.isAntiAlias = true
        mTextHint = resources.getString(R.string.scan_tips)
        mTextPaint = Paint()
        mTextPaint!!.color = Color.WHITE
        // COMPLEX_UNIT_PX returns its value unchanged, so the text size is 12 times density in
        // pixels, 36 at density 3.
        mTextPaint?.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mTextSize * density, dm)
        val font = Typeface.create("System", Typeface.BOLD)
        mTextPaint?.typeface = font
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        setDrawBg(canvas)
        setDrawCorner(canvas)
        // The hint is centred across the view's width, with its baseline 40 dp below the frame's
        // bottom edge. The frame position comes from the display size, not the view size.
        canvas?.drawText(mTextHint, (width - mTextPaint!!.measureText(
            mTextHint
        )) / 2, mRect!!.bottom + mTextPaddingTop * dm!!.density, mTextPaint!!)
    }

    //四角
    private fun setDrawCorner(canvas: Canvas?) {
        //左上角
        val pathLeftTop = Path()
        // Each corner is an L of two 20-pixel arms meeting at the frame corner; unlike the frame
        // size, the arm length is not scaled by density.
        pathLeftTop.moveTo((mRect!!.left + 20).toFloat(), mRect!!.top.toFloat())
        pathLeftTop.lineTo(mRect!!.left.toFloat(), mRect!!.top.toFloat())
        pathLeftTop.lineTo(mRect!!.left.toFloat(), (mRect!!.top + 20).toFloat())
        canvas?.drawPath(pathLeftTop, mCornerPaint!!)

        //右上角
        val pathRightTop = Path()
        pathRightTop.moveTo((mRect!!.right - 20).toFloat(), mRect!!.top.toFloat())
        pathRightTop.lineTo(mRect!!.right.toFloat(), mRect!!.top.toFloat())
        pathRightTop.lineTo(mRect!!.right.toFloat(), (mRect!!.top + 20).toFloat())
        canvas?.drawPath(pathRightTop, mCornerPaint!!)

        //左下角
        val pathLeftBottom = Path()
        pathLeftBottom.moveTo(
            (mRect!!.left + 20).toFloat(),
            mRect!!.bottom.toFloat()
        )
        pathLeftBottom.lineTo(
            mRect!!.left.toFloat(),
            mRect!!.bottom.toFloat()
        )
        // The bottom corners mirror the top ones, with the vertical arm running upward from the
        // bottom edge.
        pathLeftBottom.lineTo(mRect!!.left.toFloat(), (mRect!!.bottom - 20).toFloat())
        canvas?.drawPath(pathLeftBottom, mCornerPaint!!)

        //右下角
        val pathRightBottom = Path()
        pathRightBottom.moveTo((mRect!!.right - 20).toFloat(), mRect!!.bottom.toFloat())
        pathRightBottom.lineTo(mRect!!.right.toFloat(), mRect!!.bottom.toFloat())
        pathRightBottom.lineTo(mRect!!.right.toFloat(), (mRect!!.bottom - 20).toFloat())
        canvas?.drawPath(pathRightBottom, mCornerPaint!!)

    }

    //背景
    private fun setDrawBg(canvas: Canvas?) {
        //左侧
        val leftRect = Rect(0, 0, mRect!!.left, height)
        // The left and right strips span the full height, while the top and bottom strips span
        // only between the frame's left and right edges, so the four rects cover everything
        // outside mRect exactly once and leave the frame clear.
        canvas?.drawRect(leftRect,mBgPaint!!)

        //右侧
        val rightRect = Rect(mRect!!.right, 0, width, height)
        canvas?.drawRect(rightRect, mBgPaint!!)

        //上侧
        val topRect = Rect(mRect!!.left, 0, mRect!!.right, mRect!!.top)
        canvas?.drawRect(topRect, mBgPaint!!)

        //下侧
        val bottomRect = Rect(mRect!!.left, mRect!!.bottom, mRect!!.right, height)
        canvas?.drawRect(bottomRect, mBgPaint!!)

    }
}
