/*
 * Binds each AI customer-service session into item_ai_customer by choosing an avatar source,
 * filling in the name, last content and unread badge, and then formatting updateTime. The time
 * goes through DateUtils.getDateToString2 to a string, which is parsed back with the "yyyy-MM-dd
 * HH:mm:ss" pattern and handed to DateUtils.getShortTimes. If that parse fails, the row shows the
 * intermediate string instead.
 */
package com.belviro.android.hmt.im.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.util.NumberUtils
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.base_library.utils.ImageLoadUtil
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * AI客服会话列表适配器
 */
class AICustomerAdapter : BaseQuickAdapter<SessIonGetMyDto.SourcesBean, BaseViewHolder>(R.layout.item_ai_customer) {

    override fun convert(helper: BaseViewHolder, item: SessIonGetMyDto.SourcesBean) {
        val ivIcon = helper.getView<ImageView>(R.id.contactIcon)

        // USER 类型使用小萌logo，其他类型使用头像
        if (item.type == "USER") {
            ivIcon.setImageResource(R.mipmap.icon_xiaomeng_logo)
        } else {
            // 头像为数字时按资源id加载，否则按地址加载
            if (NumberUtils.isNumber(item.headPic)) {
                // A numeric headPic such as "123" is converted with toInt and goes to the Int
                // overload of loadCircle. Both branches use head_default as the placeholder.
                ImageLoadUtil.loadCircle(
                    mContext,
                    item.headPic!!.toInt(),
                    ivIcon,
                    R.mipmap.head_default
                )
            } else {
                ImageLoadUtil.loadCircle(
                    mContext,
                    item.headPic,
                    ivIcon,
                    R.mipmap.head_default
                )
            }
        }

        // 设置名称
        helper.setText(R.id.contactname, item.name)
        // 设置内容
        helper.setText(R.id.contacthistroy, item.contend)
        // 未读数
        helper.setText(R.id.contactcount, item.noReadCount.toString())
        // The count text is set even when it is zero and then hidden. Any non-zero value,
        // including a negative one, keeps the badge visible.
        helper.setVisible(R.id.contactcount, item.noReadCount != 0)
        // 时间
        val date = DateUtils.getDateToString2(item.updateTime)
        // parse only succeeds if this pattern matches the start of the string from
        // getDateToString2. A new formatter is built on every bind, so rows never share one.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            helper.setText(R.id.contacttime, DateUtils.getShortTimes(sdf.parse(date)))
        } catch (e: ParseException) {
            e.printStackTrace()
            // 解析失败时显示原始时间
            helper.setText(R.id.contacttime, date)
        }
    }
}
