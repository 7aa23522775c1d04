/*
 * Supplies a data-binding adapter that sets a TextView's text and an up or down arrow on its right
 * side from two optional attributes.
 */
package com.belviro.android.news.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication

object ShoppingAdapter {
    //获取用于textView 的图片并设置边界
    private fun setCompoundDrawable(@DrawableRes imgId: Int): Drawable? {
        // A missing resource gives null, and null is then passed on as no drawable.
        val drawable = ContextCompat.getDrawable(NewApplication.instance, imgId)
        if(drawable!=null) {
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        return drawable
    }
    /**
     * With requireAll false, either attribute may be absent and arrive as null. A null isOpen
     * keeps the current drawable, and a null desc keeps the current text.
     */
    @BindingAdapter(value = ["isOpen","updateArrow"], requireAll = false)
    @JvmStatic
    fun updateArrow(
        tv: TextView,
        isOpen: Boolean?,
        desc: String?,
    ) {
        if(isOpen!=null){
            val imgId=if (isOpen==true) R.mipmap.ic_up_sp else R.mipmap.ic_down_sp
            tv.setCompoundDrawables(null, null, setCompoundDrawable(imgId), null)

        }
        desc?.run {
            tv.text = desc
        }
    }
}
