/*
 * Mutable property reference bound to one NewsTotalRecordActivity, which reads and writes that
 * activity's mPopupWindow field. The name, owner and signature overrides describe the property to
 * Kotlin reflection, so this object stands for the reference to that activity's mPopupWindow.
 */
package com.belviro.android.news.activity

import android.widget.PopupWindow
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PopupWindowProperty(activity: NewsTotalRecordActivity) : MutablePropertyReference0(
    activity
){
    override fun get(): Any? {
        // receiver is the activity passed to the constructor.
        return (receiver as NewsTotalRecordActivity).mPopupWindow
    }

    /**
     * The field is lateinit and non-null: null or any value that is not a PopupWindow throws.
     */
    override fun set(value: Any?) {
        (receiver as NewsTotalRecordActivity).mPopupWindow=value as PopupWindow
    }

    override val name: String
        get() = "mPopupWindow"
    override fun getOwner(): KDeclarationContainer? = Reflection.getOrCreateKotlinClass(
            NewsTotalRecordActivity::class.java)
    override fun getSignature(): String = "getMPopupWindow()Landroid/widget/PopupWindow;"
}
