/*
 * Binds each OaAchievementsItem to a score row showing its name, a total score hint and its
 * current score. Taps on three child views are passed to the adapter's child-click listener.
 */
package com.belviro.collect_library.oa.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.entity.OaAchievementsItem

class DailyScoreAdapter : BaseQuickAdapter<OaAchievementsItem, BaseViewHolder>(R.layout.hm_c_item_daily_score_layout) {
    override fun convert(helper: BaseViewHolder?, item: OaAchievementsItem?) {
        if (null != helper && item != null) {
            // A nowScore of 0 leaves the score field empty rather than showing 0.
            helper.setText(R.id.tv_score_item_title_key, item.itemName)
                .setText(R.id.tv_score_total_value, String.format(mContext.resources.getString(R.string.hm_c_daily_score_hint, item.itemScore)))
                .setText(R.id.et_score_value, if (item.nowScore == 0) "" else item.nowScore.toString())

            helper.addOnClickListener(R.id.iv_hint)

            helper.addOnClickListener(R.id.et_score_value)

            helper.addOnClickListener(R.id.iv_right)
        }
    }

}
