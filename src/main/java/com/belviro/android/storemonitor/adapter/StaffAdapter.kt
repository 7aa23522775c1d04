/*
 * Lists staff by nickname with a delete button. When mCheckDetail is true every delete button is
 * hidden; otherwise it is hidden only on the logged-in user's row.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.StaffVo

class StaffAdapter : BaseQuickAdapter<StaffVo, BaseViewHolder>(R.layout.item_staff_layout) {

    var mCheckDetail: Boolean = false

    override fun convert(helper: BaseViewHolder?, item: StaffVo?) {
        helper?.setText(R.id.mAcTvName, item?.NickName)
        if (mCheckDetail) {
            helper?.setVisible(R.id.mAcIvDelete, false)
        } else {
            helper?.setVisible(R.id.mAcIvDelete, item?.userName != NewApplication.instance.loginUserName)
        }
        helper?.addOnClickListener(R.id.mAcIvDelete)

    }

    /**
     * Toggles membership: an entry already in the list, as matched by indexOf, is removed, and any
     * other entry is appended.
     */
    fun updateItem(staffVo: StaffVo) {
        val index = mData.indexOf(staffVo)
        if (index > -1) {
            remove(index)
        } else {
            addData(staffVo)
        }
    }
}
