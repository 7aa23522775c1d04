/*
 * A ConstraintLayout that draws itself and its children only inside a circle. onMeasure takes the
 * width and height straight from the measure specs. It places the centre at half of each and uses
 * the smaller half as the radius, so a 300 by 200 spec gives centre (150, 100) and radius 100. It
 * then rebuilds mCirclePath, which draw uses to clip the canvas before any content is painted.
 */
package com.belviro.android.hmt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class CircleConstraintLayout : ConstraintLayout {

    private var centerPoint: Point? = null
    /**
     * Public and nullable; when a caller sets it to null, both the rebuild in onMeasure and the
     * clipping in draw are skipped.
     */
    var mCirclePath: Path? = null
    private var radius: Float = 0f
    private var widthSize: Int = 0
    private var heightSize: Int = 0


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

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        mCirclePath = Path()
        centerPoint = Point()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        centerPoint?.let {
            it.x = widthSize.shr(1)
            it.y = heightSize.shr(1)
            // Takes the smaller half-dimension, so the circle always fits inside the view's
            // shorter side.
            radius = if (it.x > it.y) it.y.toFloat() else it.x.toFloat()
        }
        mCirclePath?.let {
            // Clears the previous circle first; otherwise every measure pass would add another
            // circle to the same path.
            it.reset()
            // The circle is centred at the view centre, the same point as centerPoint.
            it.addCircle(widthSize.shr(1).toFloat(), heightSize.shr(1).toFloat(), radius, Path.Direction.CCW)
        }
        // Overrides the size chosen by super.onMeasure with the raw spec sizes, so the view fills
        // whatever the specs allow.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun draw(canvas: Canvas) {
        mCirclePath?.let {
            // From API 26 the single-argument clipPath is used; earlier versions pass
            // Region.Op.REPLACE explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                canvas.clipPath(it)
            else
                canvas.clipPath(it, Region.Op.REPLACE)
        }
        // The clip is set before super.draw, so the background and all children are confined to
        // the circle.
        super.draw(canvas)
    }

}
