/*
 * Binds each WorkRecordEntity to a row: name and day text, a right indicator and a click on the
 * item layout only for types other than 1 and 2, and a tip shown for any type but 1, whose
 * background takes the item's colour resource.
 */
package com.belviro.collect_library.oa.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.entity.WorkRecordEntity

class WorkRecordAdapter :
    BaseQuickAdapter<WorkRecordEntity, BaseViewHolder>(R.layout.hm_c_item_work_record_layout) {
    override fun convert(helper: BaseViewHolder, item: WorkRecordEntity) {
        helper.setText(R.id.ivName, item.name)
            .setText(R.id.ivDay, item.day)
            .setVisible(R.id.ivRight, item.type != 1 && item.type != 2)
            .setVisible(R.id.ivTip, item.type !=1)

        val tvTip = helper.getView<TextView>(R.id.ivTip)
        // mutate() gives this view its own drawable state, so recolouring one row does not tint
        // other views that share the same background.
        val drawable = tvTip.background.mutate() as GradientDrawable
        drawable.setColor(mContext.resources.getColor(item.color))

        if (item.type!=1 && item.type!=2){
            helper.addOnClickListener(R.id.itemLayout);
        }
    }
}
