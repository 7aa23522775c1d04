/*
 * Binds a list of the user's own name cards, each with a generated QR code, name, position, phone,
 * cloud number, company and address, and tracks one selected card. setCurrentSelect changes
 * isChecked flags and posts the changed SelfCard as a payload. onBindViewHolder sends payload
 * binds, and full binds through convert, to the same notifyItem, so both paths redraw the whole
 * card. lastSelectPos is the only state kept between calls.
 */
package com.belviro.android.hmt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.live.utils.Utils
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.kotlin.buscard.BusCardUtil

class ChatSelfCardAdapter : BaseQuickAdapter<SelfCard,BaseViewHolder>(R.layout.item_chatlist_namecard_send_small) {

    /**
     * Index of the card last passed to setCurrentSelect, where -1 means none yet. It is kept even
     * when that card was just toggled off, so another tap on the same card toggles it again.
     */
    var lastSelectPos:Int = -1

    /**
     * pos must be a valid index into mData, and so must lastSelectPos whenever it is above -1.
     * With init true the card at pos always ends checked; otherwise a tap on the same card toggles
     * it. For example, with lastSelectPos 2, card 2 checked and init false, card 2 ends unchecked.
     */
    fun setCurrentSelect(init: Boolean,pos:Int){
        val selfCard = mData[pos]
        if (pos == lastSelectPos){
            //再次保持选中只针对最新数据刷新
            selfCard.isChecked =  if (init || !selfCard.isChecked) true else false
        }else{
            selfCard.isChecked = true
            // Unchecks the previous card, so this method leaves at most one card checked, and
            // refreshes that row with the item as payload.
            if (lastSelectPos > -1) {
                val item = mData[lastSelectPos]
                item.isChecked = false
                notifyItemChanged(lastSelectPos,item)
            }
        }
        // Passing the card as payload makes onBindViewHolder take the partial path for this row
        // instead of a default full rebind.
        notifyItemChanged(pos,selfCard)
        lastSelectPos = pos
    }

    /**
     * Only a non-empty payload list takes the partial path, and its first element is read as a
     * SelfCard, the kind of payload setCurrentSelect sends.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            notifyItem(holder, payloads[0] as SelfCard)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SelfCard) {
        notifyItem(helper, item)
    }

    /**
     * Fills one of two cover layouts. frontCoverType 1 shows the right card and hides the left
     * one, and any other value does the reverse. headStyleColorType 1 picks the 333333 text
     * colours and _33 icons, and any other value picks white tones and _ff icons.
     */
    private fun notifyItem(helper: BaseViewHolder, mSelfCard: SelfCard) {
        // The QR code is rebuilt from the card id each time the row is bound, on full and partial
        // binds alike.
        val bitmap = BusCardUtil.createMyQRCode(mSelfCard.id.toString())

        var name: String = mSelfCard.realName
        // Names longer than five characters are cut. For example, a seven-character name keeps its
        // first five characters plus "...", eight characters in all.
        if (name.length > 5) name = name.substring(0,5) + "..."

        val headStyleColorType = mSelfCard.headStyleColorType

        val headStyleUrl: String = mSelfCard.headStyleUrl

        val dColor = ContextCompat.getColor(mContext, R.color.c333333)
        val dColor1 = ContextCompat.getColor(mContext, R.color.ccc333333)
        val dColor2 = ContextCompat.getColor(mContext, R.color.white)
        val dColor3 = ContextCompat.getColor(mContext, R.color.cccffffff)


        if (mSelfCard.frontCoverType==1){

            val mIcon = helper.getView<ImageView>(R.id.mRightIcon)
            val mRightBg = helper.getView<ImageView>(R.id.mRightBg)

            ImageLoadUtil.load(mContext, headStyleUrl, mRightBg)

            ImageUtils.circleImgBoder(mContext,mIcon,mSelfCard.cardPicUrl,R.mipmap.head_default,R.mipmap.head_default,2,R.color.adadad)

            // setGone shows a view when its flag is true and hides it otherwise, so the AI label
            // appears only when ifAICorner is 1. With hidePhoneNumber 1, the first UI phone goes
            // through Utils.mobilePhone before it is shown. Address and detail are joined with no
            // separator.
            helper.setGone(R.id.mRightCard,true)
                .setGone(R.id.mRightAiLabel, mSelfCard.ifAICorner == 1)
                .setGone(R.id.mLeftCard,false)
                .setImageBitmap(R.id.mRightQRCode,bitmap)
                .setText(R.id.mRightName,name)
                .setTextColor(R.id.mRightName,if (headStyleColorType == 1) dColor else dColor2)
                .setText(R.id.mRightPosition,mSelfCard.companyPosition)
                .setTextColor(R.id.mRightPosition,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mRightPhone,if (mSelfCard.hidePhoneNumber ==1) Utils.mobilePhone(mSelfCard.getUIPhone(0)) else mSelfCard.getUIPhone(0))
                .setTextColor(R.id.mRightPhone,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mRightCloud,"云号："+mSelfCard.userName)
                .setTextColor(R.id.mRightCloud,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mRightCompany,mSelfCard.company)
                .setTextColor(R.id.mRightCompany,if (headStyleColorType == 1) dColor1 else dColor3)
                .setImageResource(R.id.mRightIvCompany,if (headStyleColorType == 1) R.mipmap.ic_chat_company_33 else R.mipmap.ic_chat_company_ff)
                .setText(R.id.mRightAddress,mSelfCard.address+mSelfCard.addressDetail)
                .setTextColor(R.id.mRightAddress,if (headStyleColorType == 1) dColor1 else dColor3)
                .setImageResource(R.id.mRightIv,if (headStyleColorType == 1) R.mipmap.ic_chat_location_33 else R.mipmap.ic_chat_location_ff)


        }else{

            val mIcon = helper.getView<ImageView>(R.id.mLeftIcon)
            val mLeftBg = helper.getView<ImageView>(R.id.mLeftBg)

            ImageLoadUtil.load(mContext, headStyleUrl, mLeftBg)
            ImageUtils.circleImgBoder(mContext,mIcon,mSelfCard.cardPicUrl,R.mipmap.head_default,R.mipmap.head_default,2,R.color.adadad)

            helper
                .setGone(R.id.mRightCard,false)
                .setGone(R.id.mLeftCard,true)
                .setGone(R.id.mLeftAiLabel,mSelfCard.ifAICorner == 1)
                .setImageBitmap(R.id.mLeftQRCode,bitmap)
                .setText(R.id.mLeftName,name)
                .setTextColor(R.id.mLeftName,if (headStyleColorType == 1) dColor else dColor2)
                .setText(R.id.mLeftPosition,mSelfCard.companyPosition)
                .setTextColor(R.id.mLeftPosition,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mLeftPhone,if (mSelfCard.hidePhoneNumber ==1) Utils.mobilePhone(mSelfCard.getUIPhone(0)) else mSelfCard.getUIPhone(0))
                .setTextColor(R.id.mLeftPhone,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mLeftCloud,"云号："+mSelfCard.userName)
                .setTextColor(R.id.mLeftCloud,if (headStyleColorType == 1) dColor1 else dColor3)
                .setText(R.id.mLeftCompany,mSelfCard.company)
                .setTextColor(R.id.mLeftCompany,if (headStyleColorType == 1) dColor1 else dColor3)
                .setImageResource(R.id.mLeftIvCompany,if (headStyleColorType == 1) R.mipmap.ic_chat_company_33 else R.mipmap.ic_chat_company_ff)
                .setText(R.id.mLeftAddress,mSelfCard.address+mSelfCard.addressDetail)
                .setTextColor(R.id.mLeftAddress,if (headStyleColorType == 1) dColor1 else dColor3)
                .setImageResource(R.id.mLeftIv,if (headStyleColorType == 1) R.mipmap.ic_chat_location_33 else R.mipmap.ic_chat_location_ff)

        }
        // Taps on the card body and on its checkbox go to the adapter's child click listener. The
        // checkbox mirrors isChecked, so changes made in setCurrentSelect show after the row is
        // rebound.
        helper.addOnClickListener(R.id.clCard)
            .addOnClickListener(R.id.check_item)
            .setChecked(R.id.check_item,mSelfCard.isChecked)

    }




}
