package com.belviro.collect_library.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCAdSimilarVo

/**
 * Shown when the server finds ads like the one being submitted: lists them, and on "continue"
 * tells the listener, which submits again as a second submit. Cancel only closes.
 */
class HmCCollectAdSimilarPop(private val activity: Activity) {

    interface SimilarEnsureLisenter {
        fun onEnsure()
    }

    private var lisenter: SimilarEnsureLisenter? = null
    private val adapter = object : BaseQuickAdapter<HmCAdSimilarVo, BaseViewHolder>(R.layout.hm_c_item_ad_similar_layout, null) {
        override fun convert(helper: BaseViewHolder, item: HmCAdSimilarVo) {
            helper.setText(R.id.tv_name, item.adName)
                    .setText(R.id.tv_address, item.adAddress)
        }
    }
    private val popupWindow: PopupWindow

    init {
        val view = View.inflate(activity, R.layout.hm_c_pop_ad_similar_layout, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.isOutsideTouchable = true
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissPop() }
        view.findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            dismissPop()
            lisenter?.onEnsure()
        }
    }

    fun setLisenter(lisenter: SimilarEnsureLisenter) {
        this.lisenter = lisenter
    }

    fun showPop(anchor: View, list: List<HmCAdSimilarVo>) {
        if (activity.isFinishing) return
        adapter.setNewData(list)
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    fun dismissPop() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
