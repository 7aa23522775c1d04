/*
 * Binds SelfCardCollection items into a big or small card layout, chosen once by the layoutType
 * given to the constructor. Full binds go through convert and partial binds through payloads, and
 * both end in notifyItem, so both paths render the same way. notifyItem switches on item.type:
 * type 1 draws a card from the nested selfCard, and type 2 draws a rounded photo with a name. For
 * type 1, frontCoverType picks the right-hand or left-hand set of views. headStyleColorType picks
 * a dark or light scheme for text and icons.
 */
package com.belviro.android.hmt.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.live.utils.Utils
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.kotlin.buscard.BusCardUtil

class CardTopAdapter(var layoutType: Int) : BaseQuickAdapter<SelfCardCollection, BaseViewHolder>(
    if (layoutType == TYPE_BIG) R.layout.item_card_book_top_layout else R.layout.item_card_book_top_layout_small) {

    /**
     * Controls whether ivSelect is visible in the big layout; changing it does not notify the
     * adapter, so callers must refresh the rows themselves.
     */
    var isSelect:Boolean = false

    var dimen15: Float = NewApplication.instance.resources.getDimension(R.dimen.dimen15)


    /**
     * A non-empty payload list skips the full bind. Its first element must be a
     * SelfCardCollection, or the cast throws, and any further payloads are ignored. That object is
     * drawn even if it differs from the list item at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val oj:SelfCardCollection = payloads[0] as SelfCardCollection
            notifyItem(holder,oj)
        }
    }
    /**
     * Full bind path; it shares all rendering with the payload path through notifyItem.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SelfCardCollection) {
        notifyItem(helper,item)
    }

    @SuppressLint("SetTextI18n")
    private fun notifyItem(helper: BaseViewHolder, item: SelfCardCollection){
        // Only the big layout has an ivSelect view. Its icon shows the item's own select flag,
        // while its visibility follows the adapter-wide isSelect.
        if (layoutType == TYPE_BIG){
            helper.setVisible(R.id.ivSelect,isSelect)
            val select = item.select
            helper.setImageResource(R.id.ivSelect,if (select) R.mipmap.icon_select_bus_card_true else R.mipmap.icon_select_bus_card_false)
        }
        // mCardPhoto is tied to type 2 and mCardStyle to type 1. A null type gives false for both,
        // and so does any other value.
        helper.setGone(R.id.mCardPhoto,(item.type!=null && item.type==2))
        helper.setGone(R.id.mCardStyle,(item.type!=null && item.type==1))
        // Types other than 1 and 2 only get the visibility flags above. A recycled view keeps the
        // texts and images from its last bind.
        when (item.type) {
            1 -> {
                var bitmap: Bitmap? = null
                val selfCard = item.selfCard
                // When selfCard is null, a type-1 row binds no card content at all.
                if (null != selfCard) {
                    // The QR code encodes the card id as a decimal string.
                    bitmap = BusCardUtil.createMyQRCode(selfCard.id.toString())
                    var realName = selfCard.realName
                    // Names longer than five characters keep five and gain an ellipsis, e.g.
                    // "Alexander" (9) becomes "Alexa...", while "Alexa" (5) stays as it is.
                    if (realName.length > 5) {
                        realName = realName.substring(0, 5) + "..."
                    }
                    val headStyleColorType = selfCard.headStyleColorType
                    val headStyleUrl = selfCard.headStyleUrl
                    // A headStyleColorType of 1 uses the dark colour pair for text. Every other
                    // value, null included, uses the white pair.
                    val color: Int = ContextCompat.getColor(mContext, R.color.c333333)
                    val darkGray: Int = ContextCompat.getColor(mContext, R.color.ccc333333)
                    val color1: Int = ContextCompat.getColor(mContext, com.mingle.headsUp.R.color.white)
                    val white: Int = ContextCompat.getColor(mContext, R.color.cccffffff)
                    // A frontCoverType of 1 shows the right-hand card and hides the left. Any
                    // other value does the reverse, so only one side is visible per row.
                    if (selfCard.frontCoverType == 1) {
                        val right_icon = helper.getView<ImageView>(R.id.mRightIcon)
                        val right_bg = helper.getView<ImageView>(R.id.mRightBg)
                        // Loads the card background from headStyleUrl, using the same mipmap as
                        // both the placeholder and the fallback.
                        ImageLoadUtil.load(
                            mContext,
                            headStyleUrl,
                            right_bg,
                            R.mipmap.icon_chat_card_send_bg,
                            R.mipmap.icon_chat_card_send_bg
                        )
                        // Draws the avatar as a circle with a border of width 2 in colour adadad,
                        // and falls back to head_default.
                        ImageUtils.circleImgBoder(
                            mContext,
                            right_icon,
                            selfCard.cardPicUrl,
                            R.mipmap.head_default,
                            R.mipmap.head_default,
                            2,
                            R.color.adadad
                        )
                        // When hidePhoneNumber is 1, the first phone goes through
                        // Utils.mobilePhone before display. The address is address and
                        // addressDetail joined with no separator.
                        helper.setGone(R.id.mRightCard, true)
                            .setGone(R.id.mRightAiLabel,selfCard.ifAICorner == 1)
                            .setGone(R.id.mLeftCard, false)
                            .setImageBitmap(R.id.mRightQRCode, bitmap)
                            .setText(R.id.mRightName, realName)
                            .setTextColor(R.id.mRightName,if(headStyleColorType==1)color else color1)
                            .setText(R.id.mRightPosition,selfCard.companyPosition)
                            .setTextColor(R.id.mRightPosition,if(headStyleColorType==1) darkGray else white)
                            .setText(
                                R.id.mRightPhone,
                                if (selfCard.hidePhoneNumber == 1) Utils.mobilePhone(selfCard.getUIPhone(0)) else selfCard
                                    .getUIPhone(0)
                            )
                            .setTextColor(R.id.mRightPhone,if(headStyleColorType==1)darkGray else white)
                            .setText(R.id.mRightCloud,"云号："+selfCard.userName)
                            .setTextColor(R.id.mRightCloud,if(headStyleColorType==1)darkGray else white)
                            .setText(R.id.mRightCompany,selfCard.company)
                            .setTextColor(R.id.mRightCompany,if(headStyleColorType==1)darkGray else white)
                            .setImageResource(
                                R.id.mRightIvCompany,
                                if (headStyleColorType == 1) R.mipmap.ic_cloud_company_33 else R.mipmap.ic_cloud_company_ff
                            )
                            .setText(R.id.mRightAddress,"${selfCard.address}${selfCard.addressDetail}")
                            .setTextColor(R.id.mRightAddress,if(headStyleColorType==1)darkGray else white)
                            .setImageResource(
                                R.id.mRightIv,
                                if (headStyleColorType == 1) R.mipmap.ic_cloud_location_33 else R.mipmap.ic_cloud_location_ff
                            )
                    } else {
                        // Mirrors the right-hand branch using the left-hand view ids. A change to
                        // one branch has to be repeated in the other to keep both layouts alike.
                        val left_icon = helper.getView<ImageView>(R.id.mLeftIcon)
                        val left_bg = helper.getView<ImageView>(R.id.mLeftBg)
                        ImageLoadUtil.load(
                            mContext,
                            headStyleUrl,
                            left_bg,
                            R.mipmap.icon_chat_card_send_bg,
                            R.mipmap.icon_chat_card_send_bg
                        )
                        ImageUtils.circleImgBoder(
                            mContext,
                            left_icon,
                            selfCard.cardPicUrl,
                            R.mipmap.head_default,
                            R.mipmap.head_default,
                            2,
                            R.color.adadad
                        )
                        helper.setGone(R.id.mRightCard, false)
                            .setGone(R.id.mLeftCard,true)
                            .setGone(R.id.mLeftAiLabel, selfCard.ifAICorner==1)
                            .setImageBitmap(R.id.mLeftQRCode, bitmap)
                            .setText(R.id.mLeftName, realName)
                            .setTextColor(R.id.mLeftName,if(headStyleColorType==1)color else color1)
                            .setText(R.id.mLeftPosition,selfCard.companyPosition)
                            .setTextColor(R.id.mLeftPosition,if(headStyleColorType==1) darkGray else white)
                            .setText(
                                R.id.mLeftPhone,
                                if (selfCard.hidePhoneNumber == 1) Utils.mobilePhone(selfCard.getUIPhone(0)) else selfCard
                                    .getUIPhone(0)
                            )
                            .setTextColor(R.id.mLeftPhone,if(headStyleColorType==1)darkGray else white)
                            .setText(R.id.mLeftCloud,"云号："+selfCard.userName)
                            .setTextColor(R.id.mLeftCloud,if(headStyleColorType==1)darkGray else white)
                            .setText(R.id.mLeftCompany,selfCard.company)
                            .setTextColor(R.id.mLeftCompany,if(headStyleColorType==1)darkGray else white)
                            .setImageResource(
                                R.id.mLeftIvCompany,
                                if (headStyleColorType == 1) R.mipmap.ic_cloud_company_33 else R.mipmap.ic_cloud_company_ff
                            )
                            .setText(R.id.mLeftAddress,"${selfCard.address}${selfCard.addressDetail}")
                            .setTextColor(R.id.mLeftAddress,if(headStyleColorType==1)darkGray else white)
                            .setImageResource(
                                R.id.mLeftIv,
                                if (headStyleColorType == 1) R.mipmap.ic_cloud_location_33 else R.mipmap.ic_cloud_location_ff
                            )
                    }
                }
            }
            // The photo row reads realName and cardPicUrl from the item itself, not from selfCard,
            // so it works when selfCard is null.
            2 -> {
                //头像
                helper.setText(R.id.ivName,item.realName)
                // Loads the photo with a corner radius of 10, and info_background2 serves as the
                // fallback image.
                ImageLoadUtil.loadFillet(mContext, item.cardPicUrl,helper.getView(R.id.ivPhoto),10,R.mipmap.info_background2)
            }
        }
    }
}
