/*
 * Binds each ClaimVo to a store card showing name, view count, distance with area name, address
 * and photo, and registers child clicks for the claim, shop, web and address views. setClaim turns
 * claim buttons on or off for all rows at once and rebinds.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.ClaimVo
import com.belviro.base_library.utils.ImageLoadUtil

class SpBottomAdapter : com.chad.library.adapter.base.BaseQuickAdapter<com.belviro.android.news.entity.ClaimVo, BaseViewHolder>(R.layout.item_claim_bottom) {


    public fun setClaim(checkClaim: Boolean) {
        this.checkClaim = checkClaim
        notifyDataSetChanged()
    }

    /**
     * False by default, so claim buttons stay hidden until setClaim(true) is called.
     */
    private var checkClaim: Boolean = false
    override fun convert(helper: BaseViewHolder?, item: com.belviro.android.news.entity.ClaimVo?) {
        if (item == null || helper == null) return
        // setGone takes a visible flag here. mLl appears only for stores with a claimUserName. The
        // claim button appears only when claiming is on, the store is unclaimed, and category is 1
        // or null; for example, category 2 hides it.
        helper.setText(R.id.mName, item.name).setText(R.id.mLook, "浏览${item.views}")
            .setText(R.id.mDescribe, "${item.distanceDesc}    ${item.kqName}").setText(R.id.mAddress, item.storeLocation)
            .setGone(R.id.mLl, item.claimUserName != null)
            .setGone(R.id.mClaim, checkClaim && item.claimUserName == null && if (item.category != null) 1 == item.category else true)
            .addOnClickListener(R.id.mClaim).addOnClickListener(R.id.mStoreShop).addOnClickListener(R.id.mStoreWeb)
            .addOnClickListener(R.id.mAddress)

        ImageLoadUtil.load(mContext, item.frontPhoto, ImageView.ScaleType.CENTER_INSIDE, helper.getView<ImageView>(R.id.mIcon))
    }
}
