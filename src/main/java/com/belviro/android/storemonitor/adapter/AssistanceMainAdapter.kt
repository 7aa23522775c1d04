/*
 * Binds work-order rows whose captions and numbers depend on mType: 0 and 1 give a detail layout
 * with captions chosen by status, and any other value gives a compact summary. Every row also gets
 * a status badge whose text, background and colour come from the three status helpers. These
 * helpers share one mapping for statuses 0, 1 and 2 and fall back to the status-0 look for
 * anything else.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.base_library.utils.ImageLoadUtil

class AssistanceMainAdapter : BaseQuickAdapter<AssistanceTaskListBean.TaskListBean, BaseViewHolder>(R.layout.item_unfinished_work_order, null){
    /**
     * Picks the layout branch in convert; rows already bound keep their old layout until they are
     * bound again.
     */
    var mType = -1
    override fun convert(helper: BaseViewHolder?, item: AssistanceTaskListBean.TaskListBean) {
        if (helper != null) {
            ImageLoadUtil.loadCircle(this.mContext,item.deviceImageUrl, helper.getView(R.id.mAvatar), R.mipmap.head_default)
            helper.setText(R.id.deviceNumber, item.deviceCode)
            helper.setText(R.id.deviceName, item.deviceName)
            helper.setText(R.id.deviceTime, item.createTime)
            helper.setText(R.id.deviceType, getMyStatusName(item.status))
            helper.setBackgroundRes(R.id.deviceType, getMyDrawable(item.status))
            helper.setTextColor(R.id.deviceType,Color.parseColor(getMyTextColor(item.status)))
            // Branches 0 and 1 differ only in their caption texts; the value bindings below them
            // are identical.
            if (mType == 0) {
                helper.setText(R.id.orderTypeTv, "缺货品类")
                helper.setText(R.id.orderNumberTv, "待补货数量")
                helper.setText(R.id.orderCountTv, "已补货数量")
                // Only statuses 0, 1 and 2 set this caption; any other status leaves the text the
                // view already had.
                when(item.status) {
                    0 -> {
                        helper.setText(R.id.orderRestockedTv, "现库存数量")
                    }
                    1 -> {
                        helper.setText(R.id.orderRestockedTv, "补货后库存")
                    }
                    2 -> {
                        helper.setText(R.id.orderRestockedTv, "补货后库存")
                    }
                }
                // A null count prints as an empty string rather than the text null.
                helper.setText(R.id.orderType,"${item.goodsCategoryNum ?: ""}")
                helper.setText(R.id.orderNumber, "${item.beRestockedNum ?: ""}")
                helper.setText(R.id.orderCount, "${item.restockedNum ?: ""}")
                // The inventory text is after/total. For type 0 it is current plus restocked, e.g.
                // 5 + 3 with a total of 20 gives 8/20. For other types it is goods minus
                // restocked, e.g. 10 - 3 gives 7/20.
                helper.setText(
                    R.id.orderRestocked,"${if(item.type == 0) {item.currentInventoryNum+item.restockedNum} else {item.goodsNum-item.restockedNum}}/${item.totalInventoryNum}")
                // The restocked count and its caption show only once the order has left status 0.
                helper.setGone(R.id.orderCount,(item.status!=0))
                helper.setGone(R.id.orderCountTv,(item.status!=0))
                // The pending count keeps the highlight colour until the order reaches status 2.
                helper.setTextColor(R.id.orderNumber, Color.parseColor(if(item.status == 2) "#333333"  else "#FA2727"))
                helper.setTextColor(R.id.orderType, Color.parseColor("#333333"))
            } else if (mType == 1) {
                helper.setText(R.id.orderTypeTv, "下架品类")
                helper.setText(R.id.orderNumberTv, "待下架数量")
                helper.setText(R.id.orderCountTv, "已下架数量")
                when(item.status) {
                    0 -> {
                        helper.setText(R.id.orderRestockedTv, "现库存数量")
                    }
                    1 -> {
                        helper.setText(R.id.orderRestockedTv, "下架后库存")
                    }
                    2 -> {
                        helper.setText(R.id.orderRestockedTv, "下架后库存")
                    }
                }
                helper.setText(R.id.orderType,"${item.goodsCategoryNum ?: ""}")
                helper.setText(R.id.orderNumber, "${item.beRestockedNum ?: ""}")
                helper.setText(R.id.orderCount, "${item.restockedNum ?: ""}")
                helper.setText(
                    R.id.orderRestocked,"${if(item.type == 0) {item.currentInventoryNum+item.restockedNum} else {item.goodsNum-item.restockedNum}}/${item.totalInventoryNum}")
                helper.setGone(R.id.orderCount,(item.status!=0))
                helper.setGone(R.id.orderCountTv,(item.status!=0))
                helper.setTextColor(R.id.orderNumber, Color.parseColor(if(item.status == 2) "#333333" else "#FA2727"))
                helper.setTextColor(R.id.orderType, Color.parseColor("#333333"))
            } else {
                // The summary layout reuses the same views with shifted meanings: orderNumber gets
                // the category count, orderRestocked the pending count, and orderCount the
                // after/total inventory text.
                helper.setText(R.id.orderNumber, "${item.goodsCategoryNum ?: ""}")
                helper.setText(R.id.orderRestocked, "${item.beRestockedNum ?: ""}")
                helper.setText(
                    R.id.orderCount,"${if(item.type == 0) {item.currentInventoryNum+item.restockedNum} else {item.goodsNum-item.restockedNum}}/${item.totalInventoryNum}")
                // Picks one of two labels, split on type 0 versus any other type.
                helper.setText(R.id.orderType, if (item.type == 0) "补货" else "下架")
            }
        }
    }

    /**
     * An unknown status shows the status-0 text, matching the fallbacks of the colour and drawable
     * helpers.
     */
    fun getMyStatusName(status: Int): String {
        when (status) {
            0 -> return "待处理"
            1 -> return "处理中"
            2 -> return "已完成"
        }
        return "待处理"
    }
    /**
     * Returns a hex string that the caller passes to Color.parseColor.
     */
    fun getMyTextColor(status: Int): String{
        when (status) {
            0 -> return "#FF0000"
            1 -> return "#FF9500"
            2 -> return "#39C400"
        }
        return "#FF0000"
    }
    fun getMyDrawable(status: Int): Int{
        when (status) {
            0 -> return R.drawable.shape_fa2727_r_4
            1 -> return R.drawable.shape_ff9500_r_4
            2 -> return R.drawable.shape_39c400_r_4
        }
        return R.drawable.shape_fa2727_r_4
    }
}
