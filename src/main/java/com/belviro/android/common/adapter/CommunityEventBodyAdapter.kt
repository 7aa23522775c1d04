/*
 * Binds community incident reports: name, type label, address and time go to text views. The
 * status code picks the background shape, text colour and label through three lookups that share
 * the same branches. The image view is hidden but given a 50 dp height.
 */
package com.belviro.android.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.CommunityAlarmListBean

class CommunityEventBodyAdapter : BaseQuickAdapter<CommunityAlarmListBean.CommunityAlarmList, BaseViewHolder>(R.layout.item_community_body_event) {

    override fun convert(helper: BaseViewHolder, item: CommunityAlarmListBean.CommunityAlarmList) {
        val view: ImageView = helper.getView(R.id.mReportLocationContentIv)
        helper.setText(R.id.mTitleName,item.name)
        helper.setText(R.id.mEventTitleContent,getType(item.type))
        helper.setText(R.id.mReportLocationContent,item.address)
        helper.setText(R.id.mReportTimeContent,item.createTime)
        helper.setBackgroundRes(R.id.ivHotSale,getStatusIcon(item.status))
        helper.setTextColor(R.id.ivHotSale,getParseColor(item.status))
        helper.setText(R.id.ivHotSale,getStatusName(item.status))
        // setVisible(false) makes the view INVISIBLE, not GONE, so it still takes space and the
        // height set next shapes the row.
        helper.setVisible(R.id.mReportLocationContentIv,false)
        setViewHeight(view,50,mContext)
    }

    /**
     * layoutParams is read without a null check, so the view must already have params from
     * inflation. Reassigning them makes the view lay out again.
     */
    private fun setViewHeight(view: ImageView, heightInDp: Int, mContext: Context) {
        val layoutParams = view.layoutParams
        layoutParams.height = convertDpToPx(mContext, heightInDp)
        view.layoutParams = layoutParams
    }


    /**
     * This multiplies by screen density and truncates: 50 dp at density 2.75 gives 137.5, stored
     * as 137 px.
     */
    private fun convertDpToPx( mContext: Context, dp: Int): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dp * scale).toInt()
    }


    fun getPriceFormatted(sellPrice: Double?): String = NumberUtils.format(sellPrice!!, 2)

    /**
     * 获取状态文字颜色
     * int status
     * 1待处理 2已处理 3处理中
     */
   fun getParseColor(status:Int):Int{
       // Statuses 1 and unknown codes share the else branch, as they do in getStatusIcon and
       // getStatusName.
       return when(status){
           2 -> Color.parseColor("#0EB51F")
           3 -> Color.parseColor("#4580FE")
           else -> Color.parseColor("#FFA600")
       }
   }

    fun getStatusIcon(status: Int): Int {

        return when (status) {
            2 -> R.drawable.shape_0eb51f_r_4
            3 -> R.drawable.shape_4580fe_r_4
            else -> R.drawable.shape_ffa600_r_4
        }
    }

    fun getStatusName(status: Int): String {

        return when (status) {
            2 -> "已处理"
            3 -> "处理中"
            else -> "待处理"
        }
    }

    /**
     * Types 1 to 5 map to fixed labels. Any other value returns str unchanged.
     */
    fun getType(type: Int): String {
        var str=""
        return when (type) {
            1 -> "环境污染保护"
            2 -> "矛盾纠纷"
            3 -> "安全隐患"
            4 -> "社区治安"
            5 -> "信访信息"
            else -> str
        }
    }
}
