/*
 * Renders date rows for two validity dates, chosen by adapterType: 0 for the business licence and
 * 1 for the operating permit. A null or empty date shows that row's prompt text in the 0096ff
 * colour. A set date is shown as is, in the 222222 colour held in mColorWhite.
 */
package com.belviro.collect_library.view.adapter

import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCSelectDataBean

class HmCFoodSelectDataAdapter : BaseQuickAdapter<HmCSelectDataBean, BaseViewHolder>(R.layout.hm_c_food_date_layout, null) {

    override fun convert(helper: BaseViewHolder, data: HmCSelectDataBean) {
        val mColorPri: Int
        val mColorWhite: Int
        // Both colours are resolved on every bind, using the theme overload from Android M upward.
        // A null context throws NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val resources = this.mContext?.resources
            if (resources != null) {
                mColorPri = resources.getColor(R.color.hm_c_0096ff, resources.newTheme())
                mColorWhite = resources.getColor(R.color.hm_c_222222, resources.newTheme())
            } else {
                throw NullPointerException()
            }
        } else {
            val resources = this.mContext?.resources
            if (resources != null) {
                mColorPri = resources.getColor(R.color.hm_c_0096ff)
                mColorWhite = resources.getColor(R.color.hm_c_222222)
            } else {
                throw NullPointerException()
            }
        }
        val date = data.date

        // Any adapterType other than 0 or 1 returns early and leaves the row's text and colour as
        // they are.
        when (data.adapterType) {
            0 -> {
                helper.setText(R.id.tvName, if (date.isNullOrEmpty()) "请选择营业执照有效期" else date)
                helper.setTextColor(R.id.tvName, if (date.isNullOrEmpty()) mColorPri else mColorWhite)
            }
            1 -> {
                helper.setText(R.id.tvName, if (date.isNullOrEmpty()) "请选择经营许可证有效期" else date)
                helper.setTextColor(R.id.tvName, if (date.isNullOrEmpty()) mColorPri else mColorWhite)
            }
            else -> return
        }

    }
}
