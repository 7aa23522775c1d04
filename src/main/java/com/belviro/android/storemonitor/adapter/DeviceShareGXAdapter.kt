/*
 * Binds a grid of share entries in which each SharePeopleDto is either a header row (itemType 1)
 * showing its vipNumber or a person cell (itemType 2). Person cells have two modes chosen by type.
 * With 0, a cell shows a member with a role badge and delete or role-change buttons, whose
 * visibility depends on both the member's roleType and mRoleType. Otherwise, a cell shows a share
 * recipient with the formatted share time. getSpanSize lets a header span three columns while each
 * person cell takes one.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.base_library.utils.ImageLoadUtil
import java.text.SimpleDateFormat
import java.util.Calendar

class DeviceShareGXAdapter : BaseMultiItemQuickAdapter<SharePeopleDto, BaseViewHolder>(null),
    BaseQuickAdapter.SpanSizeLookup {

    /**
     * Compared against 1 and 2 in setBottom to decide whether the delete and role buttons appear.
     * It is read at bind time, so a change shows only after rows are rebound.
     */
    var mRoleType:Int = 0
  /**
   * A value of 0 selects the member layout in setBottom, and any other value selects the
   * share-record layout.
   */
  var  type = 0
    //用setSpanSizeLookup（this）告诉recyclerView ,一行有几列由 getSpanSize（）决定
    init {
        // The same two values drive convert and setSpanSize, so a new item type needs a branch in
        // both.
        addItemType(1, R.layout.item_iot_record_title_layout)
        addItemType(2, R.layout.item_device_share_gx)
        setSpanSizeLookup(this)
    }

    override fun convert(helper: BaseViewHolder, item: SharePeopleDto) {
        when (item.itemType) {
            1 -> setTop(helper, item)
            2 -> setBottom(helper, item)
        }

    }

    private fun setTop(helper: BaseViewHolder, item: SharePeopleDto) {
        helper.setText(R.id.mTitle, item.vipNumber)
    }

    private fun setBottom(helper: BaseViewHolder, item: SharePeopleDto) {
        // Clicks on these two views reach the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.mDelete)
        helper.addOnClickListener(R.id.iv_identity)
        if(type == 0){
            helper.setText(R.id.iv_name, item.nickname)
            helper.setText(R.id.iv_value, "${item.userName}")
            // Each handled role sets the visibility of mMark, mDelete and iv_identity explicitly,
            // because a recycled holder keeps whatever the previous binding left. setGone(id,
            // true) shows a view, and false removes it from layout.
            when (item.roleType) {
                2 -> {
                    helper.setText(R.id.mMark, "管理员")
                        .setText(R.id.iv_identity, "取消管理员")
                        .setBackgroundRes(R.id.mMark, R.drawable.shape_device_make_36da78)
                        .setTextColor(R.id.mMark, Color.parseColor("#36DA78"))
                        .setGone(R.id.mMark, true)
                    // For an admin row, delete appears only when mRoleType is 1, and the
                    // cancel-admin button is hidden only when mRoleType is 2.
                    if (mRoleType == 1) {
                        helper.setGone(R.id.mDelete,true)
                    } else {
                        helper.setGone(R.id.mDelete,false)
                    }
                    if (mRoleType == 2) {
                        helper.setGone(R.id.iv_identity, false)
                    } else {
                        helper.setGone(R.id.iv_identity, true)
                    }
                }
                // For a regular member, no badge is shown and delete is always shown; the
                // set-admin button is hidden only when mRoleType is 1.
                3 -> {
                    helper.setGone(R.id.mMark, false)
                        .setText(R.id.iv_identity, "设为管理员")
                    helper.setGone(R.id.mDelete, true)
                    if (mRoleType == 1) {
                        helper.setGone(R.id.iv_identity, true)
                    } else {
                        helper.setGone(R.id.iv_identity, false)
                    }
                }
                // A super admin row gets a gold badge, and both the role button and delete are
                // hidden.
                1 -> {
                    helper.setText(R.id.mMark, "超级管理员")
                        .setBackgroundRes(R.id.mMark, R.drawable.shape_device_make_edbd11)
                        .setTextColor(R.id.mMark, Color.parseColor("#EDBD11"))
                        .setGone(R.id.mMark, true)
                        .setGone(R.id.iv_identity, false)
                    helper.setGone(R.id.mDelete,false)
                }
            }
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
            ImageLoadUtil.loadCircle(mContext,item.headpic ,ivIcon)
        }else{
            // The share time in milliseconds goes through getDate and is followed by the shared
            // suffix.
            helper.setText(R.id.iv_value, "${getDate(item.shareTime)}共享")
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
            ImageLoadUtil.loadCircle(mContext,item.toHeadPic ,ivIcon)
            helper.setText(R.id.iv_name, item.toNickname)
            // Share records never show the role button or the badge.
            helper.setGone(R.id.iv_identity, false)
            helper.setGone(R.id.mMark, false)
        }

    }

    /**
     * @param gridLayoutManager 需要为GridLayoutManager
     * @param position          当前item的position
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        val fcLabelVo: SharePeopleDto? = getItem(position)
        if (fcLabelVo != null) {
            return setSpanSize(fcLabelVo)
        }
        // A position with no item throws instead of returning a span.
        throw NullPointerException()
    }

    /**
     * @return 指定1 代表一行占用1份跨度
     */
    private fun setSpanSize(fcLabelVo: SharePeopleDto): Int {
        // Example: in a three-column grid, a header returns 3 and fills a row, while three person
        // cells at 1 each share one row.
        when (fcLabelVo.itemType) {
            2 -> return 1
            1 -> return 3
        }
        return 0
    }

    private fun getDate(milliSeconds: Long): String {
        // Uses the default locale and time zone, so 0 ms in a UTC zone gives "1970/01/01 00:00".
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return simpleDateFormat.format(calendar.time)

    }
}
