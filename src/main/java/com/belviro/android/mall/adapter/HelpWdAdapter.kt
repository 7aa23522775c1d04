/*
 * Lists goods for a restock or take-down task. Each row has a view layout (mOne) and an edit
 * layout (mTwo), and checkEdit decides which one shows. The constructor flags are fixed per
 * adapter: checkReplenish picks restock or take-down wording, and mStatus decides whether the view
 * title includes the done count. upEdit and upDoor change shared state and redraw every row, so
 * doorPosition decides whether left or right counts are shown. Taps on select, add, the count and
 * reduce go to the adapter's child-click listener.
 */
package com.belviro.android.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.WdGoodVo
import com.belviro.base_library.utils.ImageLoadUtil

class HelpWdAdapter(checkReplenish: Boolean, mStatus: Int) : BaseQuickAdapter<WdGoodVo, BaseViewHolder>(R.layout.item_help_wd_layout) {
    private var checkEdit = false
    /**
     * 0 selects the left-door counts; any other value selects the right-door counts.
     */
    private var doorPosition = 0
    private var checkReplenish = false
    private var mStatus = 0

    init {
        this.checkReplenish = checkReplenish
        this.mStatus = mStatus
    }

    /**
     * Switches all rows between the view and edit layouts. Every row reads this flag, so a full
     * redraw follows.
     */
    fun upEdit(checkEdit: Boolean) {
        this.checkEdit = checkEdit
        notifyDataSetChanged()
    }

    /**
     * Chooses which door's counts the count field, reduce icon and both titles read, then redraws
     * every row.
     */
    fun upDoor(doorPosition: Int) {
        this.doorPosition = doorPosition
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: WdGoodVo) {
        val imageView1 = helper.getView<ImageView>(R.id.mIcon1)
        val imageView2 = helper.getView<ImageView>(R.id.mIcon2)
        val imageView3 = helper.getView<ImageView>(R.id.mSelect)
        ImageLoadUtil.load(mContext, item.goodImageUrl, imageView1)
        ImageLoadUtil.load(mContext, item.goodImageUrl, imageView2)
        // The select icon mirrors the item's checkSelect flag.
        if (item.checkSelect) {
            imageView3.setImageResource(R.mipmap.ic_help_wd_select)
        } else {
            imageView3.setImageResource(R.mipmap.ic_help_wd_un_select)
        }
        // Exactly one of mOne and mTwo is visible at a time. In edit mode, a row with checkScan
        // set gets the highlight colour instead of white.
        helper.setGone(R.id.mOne, !checkEdit)
            .setGone(R.id.mTwo, checkEdit)
            .setText(R.id.mTitle1, item.goodName)
            .setText(R.id.mTitle2, item.goodName)
            .setText(R.id.mStock2, getFullStockTitle(item))
            .setText(R.id.mStock1, getTitle(item))
            .setText(R.id.mNum, if (doorPosition == 0) item.leftHasRestockedNum.toString() else item.rightHasRestockedNum.toString()+"")
            .setBackgroundColor(R.id.mTwo, if (item.checkScan) mContext.resources.getColor(R.color.c52771FA) else mContext.resources.getColor(R.color.white))
            .addOnClickListener(R.id.mSelect).addOnClickListener(R.id.mAdd).addOnClickListener(R.id.mNum).addOnClickListener(R.id.mReduce)
        // The reduce icon shows its active image only when the current door's done count is
        // non-zero. For example, a left count of 0 keeps the plain icon.
        if (doorPosition == 0) {
            helper.setImageResource(R.id.mReduce, if (item.leftHasRestockedNum != 0) R.mipmap.ic_help_wd_reduce_yes else R.mipmap.ic_help_wd_reduce)
        } else {
            helper.setImageResource(R.id.mReduce, if (item.rightHasRestockedNum != 0) R.mipmap.ic_help_wd_reduce_yes else R.mipmap.ic_help_wd_reduce)
        }
    }

    /**
     * This matches getFullStockTitle except that mStatus 0 leaves out the done count. Example with current
     * 3, total 10, pending 7 and left count 2: "库存数量:3/10    待补货数量:7   已补货数量:2".
     */
    private fun getTitle(item: WdGoodVo): String {
        var title = ""
        if (mStatus != 0) {
            title = "库存数量:" + item.currentInventoryNum + "/" + item.totalInventoryNum + "    "
            title += if (checkReplenish) {
                "待补货数量:" + item.beRestockedNum + "   " +
                        "已补货数量:" + if (doorPosition == 0) item.leftHasRestockedNum else item.rightHasRestockedNum
            } else {
                "待下架数量:" + item.beRestockedNum + "   " +
                        "已下架数量:" + if (doorPosition == 0) item.leftHasRestockedNum else item.rightHasRestockedNum
            }
        } else {
            title = "库存数量:" + item.currentInventoryNum + "/" + item.totalInventoryNum + "    "
            title += if (checkReplenish) {
                "待补货数量:" + item.beRestockedNum + "   "
            } else {
                "待下架数量:" + item.beRestockedNum + "   "
            }
        }
        return title
    }

    /**
     * Builds the mStock2 line, which always includes the current door's done count whatever
     * mStatus is.
     */
    private fun getFullStockTitle(item: WdGoodVo): String {
        var title = ""
        title = "库存数量:" + item.currentInventoryNum + "/" + item.totalInventoryNum + "    "
        title += if (checkReplenish) {
            "待补货数量:" + item.beRestockedNum + "   " +
                    "已补货数量:" + if (doorPosition == 0) item.leftHasRestockedNum else item.rightHasRestockedNum
        } else {
            "待下架数量:" + item.beRestockedNum + "   " +
                    "已下架数量:" + if (doorPosition == 0) item.leftHasRestockedNum else item.rightHasRestockedNum
        }
        return title
    }
}
