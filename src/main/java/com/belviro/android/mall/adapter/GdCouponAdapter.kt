/*
 * Fills each coupon row with one caption: spend threshold, then discount. For couponType 1 the
 * discount comes from maxFaceValueDouble; for any other value, including null, it comes from
 * usePrice.
 */
package com.belviro.android.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.ShopCouponVo

class GdCouponAdapter : BaseQuickAdapter<ShopCouponVo?, BaseViewHolder?>(R.layout.item_gd_coupon_layout) {
    override fun convert(helper: BaseViewHolder?, item: ShopCouponVo?) {
        if (helper == null || item == null) return
        if (item.couponType == null || item.couponType != 1) {
            helper.setText(R.id.mTv, "满" + item.useCondition + "减" + item.usePrice)
        } else {
            helper.setText(R.id.mTv, "满" + item.useCondition + "减" + item.maxFaceValueDouble)
        }
    }
}
