/*
 * Shows a flat list of department group rows and staff rows, picking the layout by itemType and
 * indenting each name to show its depth in the tree. Staff rows are tinted and ticked when
 * checked. Group rows show an up arrow or a more arrow depending on isExpanded. The indent is set
 * by changing the name's start margin in its ConstraintLayout params.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.StaffDetailDto
import com.belviro.android.storemonitor.bean.StaffGroupDto

class StaffSectionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    companion object {
        const val TYPE_STAFF = 0
        const val TYPE_GROUP = 1
    }

    var height = 100
    init {
        addItemType(TYPE_STAFF, R.layout.item_staff_detail_layout)
        addItemType(TYPE_GROUP, R.layout.item_staff_group_layout)
        height = 100
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items of TYPE_STAFF must be StaffDetailDto and every other type must be StaffGroupDto,
        // or the casts below throw.
        when (item.itemType) {
            TYPE_STAFF -> {
                val staffDetailDto = item as StaffDetailDto

                helper.setBackgroundColor(R.id.clBg,
                        Color.parseColor(if (staffDetailDto.checked) {
                            "#f5fcff"
                        } else {
                            "#ffffff"
                        }))
                        .setText(R.id.mTvName, staffDetailDto.name)
                        .setVisible(R.id.mIvChecked, staffDetailDto.checked)

                val tvName = helper.getView<TextView>(R.id.mTvName)
                // One indent step for every three characters of departmentLayer, plus one.
                // Example: a six-character layer gives 3, so the margin is three times 14dp.
                val num = staffDetailDto.departmentLayer.length / 3 + 1
                val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = SizeUtils.dp2px(14f) * num
                tvName.layoutParams = layoutParams

            }
            else -> {

                val staffGroupDto = item as StaffGroupDto

                helper.setText(R.id.mTvName, staffGroupDto.name)
                helper.setImageResource(R.id.mIvChecked,if (staffGroupDto.isExpanded) R.mipmap.arrows_upward else R.mipmap.icon_more)

                val tvName = helper.getView<TextView>(R.id.mTvName)
                val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                // Group indent is 14dp per departmentLevel, so level 0 has no margin.
                layoutParams.marginStart = SizeUtils.dp2px(14f) * staffGroupDto.departmentLevel
                tvName.layoutParams = layoutParams

            }

        }


    }
}
