/*
 * Builds StateListDrawables that wrap one GradientDrawable: a rounded rectangle with a solid fill,
 * a top-to-bottom gradient, or an oval. Each drawable is registered under an empty state set, so
 * it shows in every view state. Colors come from hex strings through the parseColor overloads.
 */
package com.belviro.collect_library.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * GradientDrawable 对象
 */
class CreateShapeUtil { //圆角 纯色
    fun createDrawableList(color16: String): StateListDrawable {
        // A radius of 0 gives square corners.
        return createDrawableList(color16, 0f)
    }

    fun createDrawableList(color16: String?,radius: Float):StateListDrawable{
        // A null or empty color falls back to #0096ff.
        val color=parseColor(color16)
        val stateListDrawable = StateListDrawable()
        // The eight values are x/y radius pairs for the four corners, so all corners get the same
        // radius.
        val radii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        gradientDrawable.setCornerRadii(radii)
        gradientDrawable.setColor(color)
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        return stateListDrawable
    }


    /**
     * The gradient runs from the first list color at the top to the last at the bottom. A null
     * list gives an empty color array.
     */
    fun createDrawableList(
        radius: Float,
        color16: List<String>?
    ): StateListDrawable? {
        val color = parseColor(color16)
        val stateListDrawable = StateListDrawable()
        val radii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        gradientDrawable.setCornerRadii(radii)
        gradientDrawable.orientation= GradientDrawable.Orientation.TOP_BOTTOM
        gradientDrawable.colors=color
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        return stateListDrawable
    }

    //圆形
    fun createCircleDrawableList(color16: String?, width: Int, height: Int): StateListDrawable {
        // setSize only sets the intrinsic size. Where the oval is actually drawn depends on its
        // bounds.
        val color = parseColor(color16)
        val stateListDrawable = StateListDrawable()
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setShape(GradientDrawable.OVAL)
        gradientDrawable.setSize(width, height)
        gradientDrawable.setColor(color)
        stateListDrawable.addState(intArrayOf(), gradientDrawable)
        return stateListDrawable
    }

    fun parseColor(color16: String?): Int {
        var color = color16
        if (color16 == null || color16.isEmpty()) {
            color = "#0096ff"
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
        // missing '#'.
        return Color.parseColor(color)
    }

    fun parseColor(color16: List<String>?): IntArray {
        var colors= IntArray(0)
        color16?.let {
            for (it in color16) {
                // plus copies the array each time, so the colors keep the order of the list.
                colors= colors.plus( Color.parseColor(it))
            }
        }
        return colors
    }
}
