/*
 * Renders chat rows as one line in ivName: a role icon, the sender's name, and the message text
 * with emoticons and links. Join messages also show a tappable image. convert first resets the row
 * to plain content with the image hidden, then builds the message span with ChatUtils. It then
 * builds the name prefix with Html.fromHtml and an ImageGetter that picks the icon by identity,
 * and joins both with SpanUtils, replacing the earlier text. Tapping the image hands it to
 * CollectSdk's media operation.
 */
package com.belviro.android.hmt.live.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Layout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.circle.utils.UrlUtils
import com.belviro.android.hmt.gif.AnimatedGifDrawable
import com.belviro.android.hmt.live.bean.ShutongChatDto
import com.belviro.android.hmt.util.ChatUtils
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCAdImageVo

import java.util.ArrayList
import java.util.HashMap

class ShuTongChatAdapter(data: MutableList<ShutongChatDto>) :
    BaseQuickAdapter<ShutongChatDto, BaseViewHolder>(R.layout.item_shutong_chat, data) {

    override fun convert(helper: BaseViewHolder?, item: ShutongChatDto) {
        if (helper != null) {
            helper.setText(R.id.ivName, item.content)
            // The image is hidden first so a recycled row never keeps the previous message's
            // picture; only TYPE_JOIN rows show it again below.
            helper.setGone(R.id.ivImg, false)
            // A type of -1 stops here, so the row shows only the plain content, with no sender
            // prefix, emoticons, link taps or image. Null and every other type go on.
            if (item.type == null || item.type != -1) {
                val ivName = helper.getView<TextView>(R.id.ivName)
                ivName.movementMethod = LinkMovementMethod.getInstance()
                val longTextInfoMap: MutableMap<String, AnimatedGifDrawable> = HashMap()
                val longPartConetntMap: MutableMap<String, Bitmap> = HashMap()
                val spannableStringBuilder = ChatUtils.handleTextEmotion(
                    ivName,
                    UrlUtils.formatUrlString(item.content, R.color.FD9326, true),
                    mContext, longTextInfoMap, longPartConetntMap
                )
                if (item.type == null || item.type != TYPE_TEXT) {
                    val str: Int? = item.type
                }
                helper.setText(R.id.ivName, spannableStringBuilder)

                // The src is not in ASCII quotes, so the ‘ ’ marks are part of the value passed to
                // getDrawable. The check below compares the same marked text, so the two must
                // change together. The sender name is HTML-encoded so markup in a name shows as
                // text.
                val spn1 = Html.fromHtml(
                    "<img src=‘icon_shutong_originator’><font color=\"#c8ce7fd\">   "
                            + TextUtils.htmlEncode(item.sendUsername.toString()) + "</font><font color=\"#ffffff\">   </font>"
                    , object : Html.ImageGetter {
                        override fun getDrawable(s: String?): Drawable? {
                            if (s == "‘icon_shutong_originator’") {
                                val drawable: Drawable
                                // Identity 0 gets the originator icon; 1, 2 and 3 get the guest
                                // icon; null or any other value gets the member icon. For example,
                                // identity 2 passes the 0 and 1 tests and stops at the third,
                                // giving the guest icon.
                                if (item.identity == null || item.identity != 0) {
                                    drawable = if (item.identity == null || item.identity != 1) {
                                        if (item.identity == null || item.identity != 2) {
                                            if (item.identity == null || item.identity != 3) {
                                                mContext.resources.getDrawable(R.mipmap.icon_shutong_member)
                                            } else {
                                                mContext.resources.getDrawable(R.mipmap.icon_shutong_guest)
                                            }
                                        } else {
                                            mContext.resources.getDrawable(R.mipmap.icon_shutong_guest)
                                        }
                                    } else {
                                        mContext.resources.getDrawable(R.mipmap.icon_shutong_guest)
                                    }
                                } else {
                                    drawable = mContext.resources.getDrawable(R.mipmap.icon_shutong_originator)
                                }
                                //设置图片的边界
                                drawable.setBounds(
                                    0,
                                    5,
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight() + 5
                                )
                                // The bounds set above keep the icon's size but move it 5 pixels
                                // down, from top 5 to height plus 5.
                                return drawable
                            }
                            return null
                        }
                    }, null
                )

                // create() sets the result on ivName, replacing the text set earlier. The prefix
                // is drawn in the FD9326 color and the message in white, both at 13 sp.
                SpanUtils.with(ivName)
                    .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                    .setVerticalAlign(2)
                    .append(spn1)
                    .setFontSize(TEXT_SIZE_LEFT, IS_SP)
                    .setForegroundColor(mContext.resources.getColor(R.color.FD9326))
                    .append(spannableStringBuilder)
                    .setForegroundColor(mContext.resources.getColor(com.mingle.headsUp.R.color.white))
                    .setFontSize(TEXT_SIZE_LEFT, IS_SP)
                    .create()

                //如果是图片消息  显示图片
                helper.setGone(R.id.ivImg, if (item.type == TYPE_JOIN) true else false)
                // Only TYPE_JOIN rows load item.image into ivImg, scaled to fit without cropping,
                // and make it tappable.
                if (item.type != null && item.type == TYPE_JOIN) {
                    val ivImg = helper.getView<ImageView>(R.id.ivImg)
                    ivImg.setVisibility(View.VISIBLE)
                    ImageLoadUtil.load(mContext, item.image, ImageView.ScaleType.CENTER_INSIDE, ivImg)
                    helper.addOnClickListener(R.id.ivImg)
                    ivImg.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            //防止图片地址为空
                            if (item.image.isNullOrEmpty()) {
                                return
                            }
                            val photos: MutableList<HmCAdImageVo> = ArrayList()
                            val vo = HmCAdImageVo()
                            // A value starting with "http", which also covers "https", is stored
                            // as a network URL; anything else is treated as a local path.
                            val isSer = item.image?.startsWith("http")!!
                            if (isSer) vo.netUrl = item.image else vo.localUrl = item.image
                            vo.type = "IMAGE"
                            photos.add(vo)
                            val itemIv = helper.getView<ImageView>(R.id.ivImg)
                            val mMediaOpreation = CollectSdk.mMediaOpreation
                                // Opens the single image at index 0 together with the image view.
                                // When CollectSdk has no media operation set, the tap does
                                // nothing.
                                mMediaOpreation?.onCheckBig(photos, 0, helper.getView<View>(R.id.ivImg))
                        }
                    })
                }
            }
        }
    }

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_EXPRESSION = 1
        const val TYPE_ICON = 2
        const val TYPE_JOIN = 3
        /**
         * Both spans in the name line use this size, read as sp because IS_SP is true.
         */
        const val TEXT_SIZE_LEFT = 13
        const val IS_SP = true
        private var mCheckFirst = true

        private val CLICK_TIME: Long = 500
    }
}
