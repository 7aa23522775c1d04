/*
 * Shows a department tree of staff in one list, with group rows and staff rows chosen by itemType.
 * Group rows show an expand arrow, and staff rows show a checked background and tick. Both kinds
 * indent the name by 14 dp per level. Items with TYPE_STAFF must be HmcStaffDetailDto and all
 * others HmcStaffGroupDto, or the casts in convert throw.
 */
package com.belviro.collect_library.view.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.collect_library.R
import com.belviro.collect_library.view.entity.HmcStaffDetailDto
import com.belviro.collect_library.view.entity.HmcStaffGroupDto

class HmcStaffSectionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {


    /**
     * Each type must be registered with its layout in init before data is set.
     */
    companion object {
        const val TYPE_STAFF = 0
        const val TYPE_GROUP = 1
    }

    var height = 0

    init {
        addItemType(TYPE_STAFF, R.layout.hm_c_item_staff_detail_layout)
        addItemType(TYPE_GROUP, R.layout.hm_c_item_staff_group_layout)
        height = 100
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item.itemType == TYPE_STAFF) {
            item as HmcStaffDetailDto
            // The background and tick are set on every bind, so recycled rows never keep another
            // person's checked state.
            helper.setBackgroundColor(R.id.clBg, Color.parseColor(if (item.checked) "#f5fcff" else "#ffffff"))
                .setText(R.id.mTvName, item.name)
                .setVisible(R.id.mIvChecked, item.checked)
            var tvName = helper.getView<TextView>(R.id.mTvName)
            // Depth is one level per three characters of departmentLayer, plus one. A
            // six-character layer gives 3, so the margin is 42 dp converted to px.
            var index = item.departmentLayer.length / 3 + 1
            var lp2 = tvName.layoutParams as ConstraintLayout.LayoutParams
            lp2.marginStart = SizeUtils.dp2px(14f) * index
            tvName.layoutParams = lp2
        } else {
            item as HmcStaffGroupDto
            helper.setText(R.id.mTvName, item.name)
                .setImageResource(R.id.mIvChecked, if (item.isExpanded) R.mipmap.hm_c_arrows_upward else R.mipmap.hm_c_icon_more)
            var tvName = helper.getView<TextView>(R.id.mTvName)
            var lp2 = tvName.layoutParams as ConstraintLayout.LayoutParams
            // departmentLevel 0 gives no indent; level 2 gives 28 dp.
            lp2.marginStart = SizeUtils.dp2px(14f) * item.departmentLevel
            tvName.layoutParams = lp2
        }

    }
}
