/*
 * Binding adapter that sets a TextView's right-hand arrow drawable and its text, with the
 * updateArrow attribute feeding desc. Either attribute may be absent, so each is applied only when
 * non-null.
 */
package com.belviro.collect_library.view.utils

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.belviro.base_library.BaseApplication
import com.belviro.collect_library.R

import kotlin.jvm.JvmStatic

object SearchAdAdapter {
    private fun setCompoundDrawable(imgId: Int): Drawable? {
        val img = ContextCompat.getDrawable(BaseApplication.getContext(), imgId)
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        img?.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        return img
    }

    @JvmStatic
    @BindingAdapter(value = ["isOpen", "updateArrow"], requireAll = false)
    fun updateArrow(tv: TextView,isOpen: Boolean?,desc:String?) {
        if (isOpen!=null){
            val res = if (isOpen) R.mipmap.ic_up_sp else R.mipmap.ic_down_sp
            tv.setCompoundDrawables(null, null, setCompoundDrawable(res), null)
        }
        if(desc!=null){
            tv.setText(desc)
        }
    }
}
