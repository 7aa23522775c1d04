/*
 * Fills one score row per executor with name, percentage share, task score and duration; when the
 * holder or item is null, the row is left unbound.
 */
package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.oa.ProjectScoreVo

class ProjectScoreListAdapter: BaseQuickAdapter<ProjectScoreVo, BaseViewHolder>(R.layout.hm_c_item_project_score) {

    override fun convert(helper: BaseViewHolder?, item: ProjectScoreVo?) {

        if (item != null && helper != null) {
            helper.setText(R.id.tvPerson, "${item.executor}")
            helper.setText(R.id.tvPercent, "${item.scoreProportion}%")
            helper.setText(R.id.tvScoreValue, "${item.taskScore}")
            // A null or empty duration is shown as 0天 instead of blank text.
            helper.setText(R.id.tvDurationValue, if (item.timeLength.isNullOrEmpty()) "0天" else "${item.timeLength}")
        }
    }

}
