/*
 * Binds each ProjectBean to a project row: a role label, the topic, the person's name, the state
 * text and its colour, and the deadline. A revoke action is shown only for some rows and routed to
 * the child-click listener.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.ProjectListBean

/**
 * mType is read on every bind, so changing it after creation affects rows bound afterwards.
 */
class MyProjectAdapter(var mType: Int) : BaseQuickAdapter<ProjectListBean.ProjectBean,BaseViewHolder> (R.layout.hm_c_item_my_project_layout) {
    override fun convert(helper: BaseViewHolder, item: ProjectListBean.ProjectBean) {
        // mType 1 picks the first label and any other value picks the second. Color.parseColor
        // throws IllegalArgumentException when projectStateColor is not a colour string it can
        // parse. Revoke appears only when status is 1 and mType is 2.
        helper.setText(R.id.create_people_name, if (mType == 1) R.string.hmc_oa_create_people_name1 else R.string.hmc_oa_create_people_name2)
                .setText(R.id.create_project_name, "${mContext.resources.getString(R.string.hmc_oa_create_peoject_name)}    ${item.topic}")
                .setText(R.id.tv_create_people_name, item.strName)
                .setText(R.id.tv_state, item.projectState)
                .setTextColor(R.id.tv_state, Color.parseColor(item.projectStateColor))
                .setText(R.id.deadline, item.deadLine)
                .setText(R.id.tv_deadline, item.endTime)
                .setVisible(R.id.tv_deadline, item.timeState)
                .setVisible(R.id.tv_revoke, item.status == 1 && mType == 2)
        helper.addOnClickListener(R.id.tv_revoke)
    }
}
