/*
 * Renders operation log entries with the user, time, action and content, plus a role badge styled
 * from roleType.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean

class IotRecordAdapter : BaseQuickAdapter<IotRecordDaTaBean, BaseViewHolder>(R.layout.item_iot_record_layout) {
    override fun convert(helper: BaseViewHolder, item: IotRecordDaTaBean) {
        helper.setText(R.id.mName,item.userName)
        helper.setText(R.id.mTime,item.operTime)
        helper.setText(R.id.functionContent,item.operAction)
        helper.setText(R.id.contentTv,item.operContent)
        // Role 1 gets a gold super admin badge and role 2 a green admin badge. Role 3 removes the
        // badge from layout. Setting the text, background, color and visibility together keeps
        // recycled rows from showing a previous badge style.
        when(item.roleType){
            1 -> {
                helper.setText(R.id.mMark, "超级管理员")
                    .setBackgroundRes(R.id.mMark, R.drawable.shape_device_make_edbd11)
                    .setTextColor(R.id.mMark, Color.parseColor("#EDBD11"))
                    .setGone(R.id.mMark, true)
            }
            2 ->{
                helper.setText(R.id.mMark, "管理员")
                    .setBackgroundRes(R.id.mMark, R.drawable.shape_device_make_36da78)
                    .setTextColor(R.id.mMark, Color.parseColor("#36DA78"))
                    .setGone(R.id.mMark, true)
            }
            3 ->{
                helper.setGone(R.id.mMark, false)
            }
        }
    }
}
