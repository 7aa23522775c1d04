/*
 * Lists tag strings, binding each row with its name and the adapter-wide edit flag. It can also
 * join the current list into one comma-separated string. changeMode sets the flag and rebinds
 * every row. Taps on a row's delete icon are registered as child clicks for the owning screen to
 * handle.
 */
package com.belviro.android.mallnew.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ItemUserTagEditBinding
import com.belviro.kotlin.buscard.adapter.DBBaseViewHolder

class UserTagEditAdapter():BaseQuickAdapter<String, DBBaseViewHolder>(R.layout.item_user_tag_edit){

    var isEdit=false

    override fun convert(helper: DBBaseViewHolder, item: String) {
        val itemBinding: ViewDataBinding? = helper.binding
        (itemBinding as ItemUserTagEditBinding).name = item
        itemBinding.isEdit = isEdit
        if (itemBinding != null){
            itemBinding.executePendingBindings()
        }
        helper.addOnClickListener(R.id.ivDelete)
    }

    fun changeMode(isEdit:Boolean){
        this.isEdit=isEdit
        notifyDataSetChanged()
    }

    fun getLabelStr():String{
        var labelStr=""
        // Commas go only between items, so tags a, b, c give "a,b,c" and an empty list gives an
        // empty string.
        for ((index,item)in data.withIndex()){
            labelStr+=item
            if (index<data.size-1){
                labelStr+=","
            }
        }
        return labelStr
    }
}
