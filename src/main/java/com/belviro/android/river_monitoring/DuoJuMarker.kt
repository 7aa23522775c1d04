package com.belviro.android.river_monitoring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat

/**
 * 聚合点（clusterType "2"）的地图图标：点位类型图标，右上角一个红色圆标写着聚合的点位数量。
 */
fun setDuoJu(context: Context, iconRes: Int, count: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, iconRes)
    val density = context.resources.displayMetrics.density
    val iconW = if (drawable != null && drawable.intrinsicWidth > 0) drawable.intrinsicWidth else (32 * density).toInt()
    val iconH = if (drawable != null && drawable.intrinsicHeight > 0) drawable.intrinsicHeight else (32 * density).toInt()
    val text = if (count > 99) "99+" else count.toString()

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    textPaint.color = Color.WHITE
    textPaint.textSize = 10 * density
    textPaint.textAlign = Paint.Align.CENTER
    val radius = Math.max(8 * density, textPaint.measureText(text) / 2 + 3 * density)

    // 圆标压在图标右上角，多出的部分向右、向上扩出画布
    val width = iconW + radius.toInt()
    val height = iconH + radius.toInt()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable?.setBounds(0, radius.toInt(), iconW, radius.toInt() + iconH)
    drawable?.draw(canvas)

    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    circlePaint.color = Color.parseColor("#FF4D4F")
    val cx = width - radius
    val cy = radius
    canvas.drawCircle(cx, cy, radius, circlePaint)
    val fm = textPaint.fontMetrics
    canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint)
    return bitmap
}
