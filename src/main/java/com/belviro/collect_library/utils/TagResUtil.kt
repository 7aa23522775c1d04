/*
 * Builds text colors and backgrounds for selectable tag views in two parallel sets: one keyed by a
 * hex color string, the other by an integer tag type mapped to color resources. Each
 * ColorStateList pairs a selected color with a default color. Each StateListDrawable pairs a
 * filled shape for the selected state with an outlined shape for all other states, both in the tag
 * color. The selected state is always added first, because both lists use the first state set that
 * matches and the empty set matches any state.
 */
package com.belviro.collect_library.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo

class TagResUtil {

    /**
     * Index 0 is the selected text color (the translucent white resource) and index 1 is the
     * default (the tag color). createColorStateList depends on this order.
     */
    fun getTagTextRes(mContext: Context, color16: String): IntArray {
        return intArrayOf(
            ContextCompat.getColor(mContext, R.color.hm_c_white_trans),
            getTagColor(color16)
        )
    }

    fun getTagTextRes(mContext: Context, type: Int): IntArray {
        return intArrayOf(
            ContextCompat.getColor(mContext, R.color.bl_black),
            getTagColor(mContext, type)
        )
    }

    fun createColorStateList(mContext: Context, color16: String): ColorStateList {
        val colors: IntArray = getTagTextRes(mContext, color16)
        // The empty state set at index 1 matches every state, so it must come after
        // state_selected, or the selected color would never be shown.
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_selected)
        states[1] = intArrayOf()
        return ColorStateList(states, colors)
    }

    fun createDrawableList(mContext: Context, color16: String): StateListDrawable {
        val color: Int = getTagColor(color16)
        val drawableList = StateListDrawable()
        val radius = 10f
        // The eight values are x/y radii in order: top-left, top-right, bottom-right, bottom-left.
        // Top-left and bottom-right get 10px corners; the other two stay square.
        val radii = floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f)

        val gradientDrawable1 = GradientDrawable()
        gradientDrawable1.shape = GradientDrawable.RECTANGLE
        gradientDrawable1.cornerRadii = radii
        gradientDrawable1.setColor(color)
        drawableList.addState(intArrayOf(android.R.attr.state_selected), gradientDrawable1)

        val gradientDrawable2 = GradientDrawable()
        gradientDrawable2.shape = GradientDrawable.RECTANGLE
        gradientDrawable2.cornerRadii = radii
        // When not selected, the tag shows only a 1px border in the tag color, with no fill.
        gradientDrawable2.setStroke(1, color)
        drawableList.addState(intArrayOf(), gradientDrawable2)

        return drawableList
    }

    fun createColorStateList(mContext: Context, type: Int): ColorStateList {
        val colors: IntArray = getTagTextRes(mContext, type)
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_selected)
        states[1] = intArrayOf()
        return ColorStateList(states, colors)
    }

    fun getTagColor(color16: String): Int {
        // An empty string falls back to the fixed blue. Any other value goes to Color.parseColor,
        // which throws IllegalArgumentException for text it cannot read, such as a hex value
        // without the leading '#'.
        return if (color16.isEmpty()) {
            Color.parseColor("#0096ff")
        } else {
            Color.parseColor(color16)
        }
    }

    fun getTagColor(mContext: Context, type: Int): Int {
        // Any type not listed here, including unknown values, gets the default color resource.
        return when (type) {
            HmCStoreTagAllVo.TYPE_FOOD_TRANS -> ContextCompat.getColor(mContext, R.color.hm_c_ff3a3a)
            HmCStoreTagAllVo.TYPE_DINNER -> ContextCompat.getColor(mContext, R.color.hm_c_24c568)
            HmCStoreTagAllVo.TYPE_DRUG -> ContextCompat.getColor(mContext, R.color.hm_c_26c4df)
            HmCStoreTagAllVo.TYPE_HEALTH_CARE -> ContextCompat.getColor(mContext, R.color.hm_c_00d6c8)
            HmCStoreTagAllVo.TYPE_MAKEUP -> ContextCompat.getColor(mContext, R.color.hm_c_ff2a6a)
            HmCStoreTagAllVo.TYPE_MEDICAL_DEVICES -> ContextCompat.getColor(mContext, R.color.hm_c_019ffe)
            else -> ContextCompat.getColor(mContext, R.color.hm_c_148eff)
        }
    }

    fun createDrawableList(mContext: Context, type: Int): StateListDrawable {
        val color: Int = getTagColor(mContext, type)
        val drawableList = StateListDrawable()
        val radius = 10f
        val radii = floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f)

        val gradientDrawable1 = GradientDrawable()
        gradientDrawable1.shape = GradientDrawable.RECTANGLE
        gradientDrawable1.cornerRadii = radii
        gradientDrawable1.setColor(color)
        drawableList.addState(intArrayOf(android.R.attr.state_selected), gradientDrawable1)

        val gradientDrawable2 = GradientDrawable()
        gradientDrawable2.shape = GradientDrawable.RECTANGLE
        gradientDrawable2.cornerRadii = radii
        gradientDrawable2.setStroke(1, color)
        drawableList.addState(intArrayOf(), gradientDrawable2)

        return drawableList
    }
}
