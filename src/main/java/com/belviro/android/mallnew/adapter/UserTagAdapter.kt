/*
 * Shows each string in an item_user_tag row by writing it into the row's data binding and applying
 * the binding at once.
 */
package com.belviro.android.mallnew.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ItemUserTagBinding
import com.belviro.kotlin.buscard.adapter.DBBaseViewHolder

class UserTagAdapter():BaseQuickAdapter<String, DBBaseViewHolder>(R.layout.item_user_tag){

    override fun convert(helper: DBBaseViewHolder, item: String) {
        val itemBinding: ViewDataBinding? = helper.binding
        (itemBinding as ItemUserTagBinding).name = item
        // Applying now, not on the next frame, keeps a reused row from briefly showing its old
        // name.
        itemBinding.executePendingBindings()
    }
}
