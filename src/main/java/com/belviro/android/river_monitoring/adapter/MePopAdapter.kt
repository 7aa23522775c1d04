/*
 * Shows a single-select list of MePopVo values. The row whose layout position equals
 * selectPosition is drawn with the highlight colour and background, and every other row uses the
 * plain style.
 */
package com.belviro.android.river_monitoring.adapter

import android.os.Build
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.MePopVo

class MePopAdapter : BaseQuickAdapter<MePopVo, BaseViewHolder>(R.layout.item_screen_fd_bottom_layout) {
    private var c222222: Int = 0
    private var c0096ff: Int = 0

    /**
     * Both colours are read once from the application's resources when the adapter is built. The
     * theme-aware overload is used on API 23 and up, so convert never resolves colours itself.
     */
    init {
        with(NewApplication.instance) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.M) {
                c222222 = resources.getColor(R.color.c222222, resources.newTheme())
                c0096ff = resources.getColor(R.color.c0096ff, resources.newTheme())
            } else {
                c222222 = resources.getColor(R.color.c222222)
                c0096ff = resources.getColor(R.color.c0096ff)
            }
        }
    }

    /**
     * -1 selects no row. Each assignment rebinds the whole list, so the old and new rows both
     * change style.
     */
    var selectPosition: Int = -1

    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: MePopVo?) {
        if (helper != null && item != null) {
            val tv = helper.getView<TextView>(R.id.tvName)
            tv.text = item.mValue
            if (selectPosition == helper.layoutPosition) {
                tv.setTextColor(c0096ff)
                tv.setBackgroundResource(R.drawable.shape_e5f4ff_5)
            } else {
                tv.setTextColor(c222222)
                tv.setBackgroundResource(R.drawable.shape_f8f8f8_5)
            }
        }
    }
}
