package com.belviro.kotlin.buscard.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A row holder for BaseQAdapter: holds the row's data binding beside the BaseViewHolder helpers,
 * and knows its adapter so child clicks reach the adapter's listeners.
 */
class MVViewHolder<D : ViewDataBinding>(binding: D) : BaseViewHolder(binding.root) {

    /** the row's binding, as the adapter's binding type */
    @get:JvmName("getBinding")
    val dataViewBinding: D = binding

    /** the row's binding, cast to the type the caller names */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataViewBinding(): T = dataViewBinding as T

    fun setQAdapter(adapter: BaseQuickAdapter<*, *>) {
        setAdapter(adapter)
    }
}
