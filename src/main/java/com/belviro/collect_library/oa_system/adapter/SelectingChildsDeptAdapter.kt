package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.OaStructEntity
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.TeamOrganizational

/**
 * The children of the department shown: sub-departments (a tap opens them) and users. The check
 * box (child view ivSelect) selects one entry for the project home's scope.
 */
class SelectingChildsDeptAdapter : BaseQuickAdapter<OaStructEntity, BaseViewHolder>(R.layout.hm_c_item_struct_child) {

    var mSelectedItem: OaStructEntity? = null
    private var mOldPos = -1

    override fun convert(helper: BaseViewHolder, item: OaStructEntity) {
        val name = when (item) {
            is TeamOrganizational -> item.name
            is OaUserEntity -> item.realname
            else -> ""
        }
        // An entry equal to the selection passed in (same id and kind) shows as selected.
        if (mOldPos == -1 && isSame(item, mSelectedItem)) {
            item.isSelected = true
            mOldPos = helper.adapterPosition - headerLayoutCount
        }
        helper.setText(R.id.tvName, name)
            .setImageResource(R.id.ivSelect, if (item.isSelected) R.mipmap.contact_checked else R.mipmap.contacts_check_no)
            .setGone(R.id.ivNext, item !is OaUserEntity)
            .addOnClickListener(R.id.ivSelect)
    }

    /**
     * Selects the entry at [position] and clears the one selected before; returns the new
     * selection.
     */
    fun setSelect(position: Int): OaStructEntity {
        if (mOldPos > -1 && mOldPos < data.size) {
            data[mOldPos].isSelected = false
            notifyItemChanged(mOldPos + headerLayoutCount)
        }
        val item = data[position]
        item.isSelected = true
        notifyItemChanged(position + headerLayoutCount)
        mOldPos = position
        mSelectedItem = item
        return item
    }

    /** A new child list is about to be shown: the old selected position no longer applies. */
    fun initOldPos() {
        mOldPos = -1
    }

    private fun isSame(a: OaStructEntity, b: OaStructEntity?): Boolean {
        return when {
            b == null -> false
            a is TeamOrganizational && b is TeamOrganizational -> a.id == b.id
            a is OaUserEntity && b is OaUserEntity -> a.id == b.id
            else -> false
        }
    }
}
