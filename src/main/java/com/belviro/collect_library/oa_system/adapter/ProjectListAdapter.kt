/*
 * Binds each project to a list row. The state code picks a label, a colour and either a duration
 * line or an end-time line. The row then shows the topic and executor, and a revoke button whose
 * taps go to the adapter's child-click listener.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.ProjectListBean

class ProjectListAdapter(var mType:Int) : BaseQuickAdapter<ProjectListBean.ProjectBean, BaseViewHolder>(R.layout.hm_c_item_my_project_layout) {

    override fun convert(helper: BaseViewHolder, item: ProjectListBean.ProjectBean) {
        //1:待开始 2:进行中 3:超时进行中 4:审核中 5:提前完成 6:准时完成 7:超时完成
        var isTag:Boolean
        var desString:String
        var deadlineColor:String
        var stateString:String
        // The label depends on the list type passed to the constructor: type 2 reads it from
        // resources, and any other type uses a fixed string.
        val deadLine = if(mType == 2) mContext.resources.getString(R.string.hmc_oa_peoject_deadline) else "项目时长15天人"
        // Every branch assigns all four locals, which Kotlin requires before they are read below.
        // States 2 to 4 show the end time, while 1, 5, 6 and 7 hide it and show the duration. For
        // example, state 5 with timeLength 12 gives 项目时长:12天 in #55C1D7. Unknown codes get empty
        // text, the state-1 colour and a visible end time.
        when(item.state){
            1 -> {
                isTag = false
                desString = "项目时长:" + item.timeLength + "天"
                deadlineColor = "#F3CE4C"
                stateString = "待开始"
            }
            2 -> {
                stateString = "进行中"
                deadlineColor = "#027CFB"
                isTag = true
                desString = "项目截至时间:"
            }
            3 -> {
                stateString = "超时进行中"
                deadlineColor = "#DF3D3D"
                isTag = true
                desString = "项目截至时间:"
            }
            4 -> {
                stateString = "审核中"
                deadlineColor = "#B32DDB"
                isTag = true
                desString = "项目截至时间:"
            }
            5 -> {
                stateString = "提前完成"
                deadlineColor = "#55C1D7"
                isTag = false
                desString = "项目时长:" + item.timeLength + "天"
            }
            6 -> {
                stateString = "准时完成"
                deadlineColor = "#BBD357"
                isTag = false
                desString = "项目时长:" + item.timeLength + "天"
            }
            7 -> {
                stateString = "超时完成"
                deadlineColor = "#F17B4E"
                isTag = false
                desString = "项目时长:" + item.timeLength + "天"
            }
            else -> {
                stateString = ""
                isTag = true
                deadlineColor = "#F3CE4C"
                desString = ""
            }

        }
            helper.setText(R.id.create_people_name, R.string.hmc_oa_create_people_name2)
            .setText(R.id.deadline,deadLine)
            .setText(R.id.create_project_name,mContext.resources.getString(R.string.hmc_oa_create_peoject_name) + "    " +  item.topic)
            .setText(R.id.tv_create_people_name,item.executorName)
            .setText(R.id.tv_state, stateString)
            .setVisible(R.id.tv_state,false)
            .setTextColor(R.id.tv_state,Color.parseColor(deadlineColor))
            .setText(R.id.deadline,desString as CharSequence?)
            .setVisible(R.id.tv_revoke,item.status == 1 && mType == 2)
            .setText(R.id.tv_deadline,item.endTime)
            .setVisible(R.id.tv_deadline,isTag)

        helper.addOnClickListener(R.id.tv_revoke)
    }


}
