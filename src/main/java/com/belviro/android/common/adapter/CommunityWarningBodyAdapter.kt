/*
 * Binds community device alerts to item_community_body_event cards. convert writes the device
 * name, type, time and position, then styles the status badge through getStatusIcon, getStatusName
 * and getParseColor, which share the same status codes. It then treats content either as an image
 * URL, loaded into an ImageView sized to 98dp, or as plain text, with the ImageView kept at 50dp.
 */
package com.belviro.android.common.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.news.entity.CommunityAlarmListBean
import java.net.URL

class CommunityWarningBodyAdapter :
    BaseQuickAdapter<CommunityAlarmListBean.CommunityAlarmList, BaseViewHolder>(
        R.layout.item_community_body_event
    ) {


    override fun convert(
        helper: BaseViewHolder,
        productInfo: CommunityAlarmListBean.CommunityAlarmList
    ) {
        var view: ImageView = helper.getView(R.id.mReportLocationContentIv)
        helper.setText(R.id.mTitleName, productInfo.deviceName)

        helper.setText(R.id.mEventTitle, "设备类型")
        helper.setText(R.id.mReportLocationTitle,"预警描述")
        helper.setText(R.id.mEventTitleContent, productInfo.deviceTypeName)
        helper.setText(R.id.mReportTimeContent, productInfo?.createTime)

        // The address rows are always shown.
        helper.setGone(R.id.mReportAddress, true)
        helper.setGone(R.id.mReportAddressContent, true)
        helper.setText(R.id.mReportAddressContent, productInfo.position)
        helper.setBackgroundRes(R.id.ivHotSale,getStatusIcon(productInfo.status))
        helper.setText(R.id.ivHotSale, getStatusName(productInfo.status))
        helper.setTextColor(R.id.ivHotSale,getParseColor(productInfo.status))

        // 判断内容是否为图片地址
        val content = productInfo.content
        helper.setGone(R.id.mReportLocationContent, content != null && !isValidUrl(content))
        // A null content becomes an empty string, which fails URL parsing and takes the text
        // branch.
        if (isValidUrl(productInfo.content ?: "")) {
            helper.setVisible(R.id.mReportLocationContentIv, true)
            helper.setGone(R.id.mReportLocationContent, false)
            ImageUtils.loadImg(
                mContext,
                view,
                productInfo.content,
                R.mipmap.info_background,
                R.mipmap.info_background
            )
            setViewHeight(view, 98,mContext)
        } else {
            // setVisible(false) makes the ImageView INVISIBLE rather than GONE, so the 50dp height
            // set below still reserves space.
            helper.setVisible(R.id.mReportLocationContentIv, false)
            helper.setGone(R.id.mReportLocationContent, true)
            helper.setText(R.id.mReportLocationContent, productInfo.content)
            setViewHeight(view, 50,mContext)
        }
    }

    private fun setViewHeight(view: ImageView, heightInDp: Int,mContext: Context) {
        val layoutParams = view.layoutParams
        layoutParams.height = convertDpToPx(mContext, heightInDp)
        view.layoutParams = layoutParams
    }

    /**
     * Truncates dp times density; e.g. 98dp at density 2.75 is 269.5 and becomes 269px.
     */
    private fun convertDpToPx(mContext: Context, dp: Int): Int {
        val scale = mContext.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    fun isValidUrl(url: String): Boolean {
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Throws NullPointerException for null; otherwise formats to two fraction digits via
     * NumberUtils.format.
     */
    fun getPriceFormatted(sellPrice: Double?): String {
        if(sellPrice ==null){
            throw NullPointerException()
        }
        return NumberUtils.format(sellPrice, 2)
    }


    /**
     * Status 1 and any unknown code share the orange pending colour; the same fallback holds in
     * getStatusIcon and getStatusName.
     */
    fun getParseColor(status:Int):Int{

        return when (status) {
            1/*待处理*/ ->  Color.parseColor("#FFA600")
            2/*已处理*/ -> Color.parseColor("#0EB51F")
            3/*处理中*/ -> Color.parseColor("#4580FE")
            else ->  Color.parseColor("#FFA600")

        }
    }

    fun getStatusIcon(status:Int):Int{

        return when (status) {
            1/*待处理*/ ->  R.drawable.shape_ffa600_r_4
            2/*已处理*/ -> R.drawable.shape_0eb51f_r_4
            3/*处理中*/ -> R.drawable.shape_4580fe_r_4
            else ->  R.drawable.shape_ffa600_r_4

        }
    }
    fun getStatusName(status:Int):String{

            return when (status) {
                1/*待处理*/ ->  "待处理"
                2/*已处理*/ -> "已处理"
                3/*处理中*/ -> "处理中"
                else ->  "待处理"
            }
        }
    /**
     * Maps event type codes 1..5 to their category names; other codes give an empty string.
     */
    fun getType(type:Int):String{

        return when (type) {
            1/*环境污染保护*/ ->  "环境污染保护"
            2/*矛盾纠纷*/ -> "矛盾纠纷"
            3/*安全隐患*/ -> "安全隐患"
            4/*社区治安*/  -> "社区治安"
            5/*信访信息*/  -> "信访信息"
            else ->  ""

        }
    }


}
