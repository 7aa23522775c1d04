/*
 * A BaseViewHolder that also data-binds its item view and keeps the resulting binding for the
 * adapter.
 */
package com.belviro.kotlin.buscard.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class  DBBaseViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
}
