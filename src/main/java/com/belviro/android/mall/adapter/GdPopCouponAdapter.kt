/*
 * Binds coupons in a popup list. Every choice splits on whether couponType equals 1, with any
 * other value, null included, treated alike. The type picks the caption wording, which price views
 * are shown and the button label. A state of 2 then turns the button text and card grey with a
 * sold-out label. Card clicks go to the adapter's child-click listener.
 */
package com.belviro.android.mall.adapter

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.ShopCouponVo

class GdPopCouponAdapter : BaseQuickAdapter<ShopCouponVo?, BaseViewHolder?>(R.layout.item_gd_coupon_pop_layout) {
    override fun convert(helper: BaseViewHolder?, item: ShopCouponVo?) {
        if (helper == null || item == null) return
        if (item.couponType == null || item.couponType != 1) {
            helper.setText(R.id.mTv1, "满" + item.useCondition + "元立减")
        } else {
            helper.setText(R.id.mTv1, "满" + item.useCondition + "元可用")
        }
        // mTv2 shows the usePrice amount only for coupons that are not type 1. mLl and mProportion
        // show only for type 1, and mTv3 always gets maxFaceValueDouble.
        helper.setText(R.id.mTv2, "￥" + item.usePrice)
                .setGone(R.id.mTv2, item.couponType == null || item.couponType != 1)
                .setGone(R.id.mLl, item.couponType != null && item.couponType == 1)
                .setGone(R.id.mProportion, item.couponType != null && item.couponType == 1)
                .setText(R.id.mTv3, item.maxFaceValueDouble.toString())
                .setText(R.id.mTime, item.startDate.replace("-", "/") + "-" + item.endDate.replace("-", "/"))
                .addOnClickListener(R.id.mCardView)
        val textView = helper.getView<TextView>(R.id.mBtn)
        val cardView = helper.getView<CardView>(R.id.mCardView)
        // Both branches grey out on state 2, and a null state counts as available. Only the
        // available-button label differs by type.
        if (item.couponType == null || item.couponType != 1) {
            if (item.state == null || item.state != 2) {
                textView.text = "领取"
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ef3536))
            } else {
                textView.text = "已领完"
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_color))
                cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.remote_tab_normal))
            }
        } else {
            if (item.state == null || item.state != 2) {
                textView.text = "立即兑换"
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ef3536))
            } else {
                textView.text = "已领完"
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_color))
                cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.remote_tab_normal))
            }
        }
    }
}
