/*
 * Lists a project's attachments with their name and size, and a delete icon whose display is
 * governed by falg.
 */
package com.belviro.collect_library.oa_system.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto

class ProjectDetailFileAdapter : BaseQuickAdapter<ProjectDetailsDto.AttachmentsBean, BaseViewHolder>(R.layout.item_project_detail_file) {
    /**
     * Passed straight to setGone for the delete icon; rows already shown follow a change only
     * after a refresh.
     */
    var falg = false
    override fun convert(helper: BaseViewHolder, item: ProjectDetailsDto.AttachmentsBean) {
        helper.setText(R.id.iv_name, item.imageName)
        // The size is the two fields joined by a dot. Example: 12 and "5" give "12.5".
        helper.setText(R.id.iv_size, "${item.imageSize}.${item.imageSizeStr}")
        helper.setGone(R.id.iv_delete, falg)
        helper.addOnClickListener(R.id.iv_delete)
    }
}
