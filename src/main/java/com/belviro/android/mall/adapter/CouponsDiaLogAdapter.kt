/*
 * Binds each coupon to an item_coupon row. The row shows the face value, a minimum-spend caption,
 * and the product line only when suitProducts has entries. The action button is styled by whether
 * the coupon can still be received, and its clicks go to the adapter's child-click listener.
 */
package com.belviro.android.mall.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.ShopCouponVo

class CouponsDiaLogAdapter : BaseQuickAdapter<ShopCouponVo?, BaseViewHolder?>(R.layout.item_coupon) {
    override fun convert(helper: BaseViewHolder?, item: ShopCouponVo?) {
        // Rows with a missing holder or item are left unbound.
        if (helper == null || item == null) return
        helper.setText(R.id.mMaxNumber, item.maxFaceValueDouble?.toString())
                .setText(R.id.maxAvailable, "满" + item.useCondition.toString() + "元可用")
                .setGone(R.id.mSuitProducts, !item.suitProducts.isNullOrEmpty())
                .addOnClickListener(R.id.mExchange)
        val textView = helper.getView<TextView>(R.id.mExchange)
        // A null receivable counts as false and gets the "use now" styling.
        if (item.receivable == true) {
            textView.text = "立即兑换"
            textView.setTextColor(ColorUtils.getColor(R.color.e5e5e5))
            textView.setBackgroundResource(R.drawable.shape_f6292b_round_12)
        } else {
            textView.text = "立即使用"
            textView.setTextColor(ColorUtils.getColor(R.color.cf6292b))
            textView.setBackgroundResource(R.drawable.shape_round_white_15)
        }
        // The font size is chosen from the text already set above, so it must run after setText.
        // Double.toString always has a decimal part: 5.0 (3 chars) gives 24f, 12.5 (4) gives 20f,
        // and 100.0 (5) gives 9f.
        val textView1 = helper.getView<TextView>(R.id.mMaxNumber)
        val length: Int = textView1.text.length
        if (length > 4) {
            textView1.textSize = 9f
        } else if (length > 3) {
            textView1.textSize = 20f
        } else {
            textView1.textSize = 24f
        }
    }
}
