/*
 * Fills one row per DataTrafficVo with the user name, a masked phone, the address, a labelled
 * source, the creation time and a circular avatar. "--" appears wherever a value is missing or not
 * recognised. Two private helpers turn the raw phone and the numeric source into display text.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.DataTrafficVo
import com.belviro.base_library.utils.ImageLoadUtil

class DataTrafficAdapter : BaseQuickAdapter<DataTrafficVo, BaseViewHolder>(R.layout.item_data_traffic){

    override fun convert(helper: BaseViewHolder?, item: DataTrafficVo?) {
        helper?.let {
            item?.let {
                helper
                    .setText(R.id.mName, it.userName?: "--")
                    .setText(R.id.mPhone, getDataPhone(it.phone))
                    .setText(R.id.mAddress, it.address?: "--")
                    .setText(R.id.mSource, "来源:"+ getDataSource(it.source))
                    .setText(R.id.mTime, it.createTime?: "--")
                val mIcon = helper.getView<ImageView>(R.id.mIcon)
                ImageLoadUtil.loadCircle(mContext, it.headSculptureUrl,mIcon,R.mipmap.ic_dt_defult)
            }
            // mCl is shown only when mState is non-null and is hidden otherwise.
            helper.setVisible(R.id.mCl, item!!.mState != null)
        }
    }

    /**
     * 手机号脱敏
     */
    private fun getDataPhone(phone: String?): String {
        // Only an 11-character number is masked, keeping the first 3 and last 4 digits, so
        // "12345678901" becomes "123***8901". A null, empty or other-length value gives "--".
        return if (!phone.isNullOrEmpty() && phone.length == 11) {
            val s1 = phone.substring(0, 3)
            val s2 = phone.substring(phone.length - 4)
            s1 + "***" + s2
        } else {
            "--"
        }

    }
    /**
     *1通过蝴蝶云下载程序 2通过商城收藏 3商品下单 4通过商城浏览 5通过活动扫码
     *6通过奖品兑换 7通过广告浏览 8体验店体验 9云说添加 10名片添加 11关注风云号
     */
    private fun getDataSource(source: Int?): String {
        // Codes 1 to 11 map to fixed labels. A null or any other code gives "--", so the row reads
        // "来源:--".
        return when(source){
            1 -> "蝴蝶云下载"
            2 -> "商城收藏"
            3 -> "商品下单"
            4 -> "商城浏览"
            5 -> "活动扫码"
            6 -> "奖品兑换"
            7 -> "广告浏览"
            8 -> "体验店体验"
            9 -> "云说添加"
            10 -> "名片添加"
            11 -> "关注风云号"
            else -> "--"
        }

    }

}
