/*
 * Binds a list holding two kinds of business card, the user's own and collected ones, into one
 * item layout and keeps a single selection among them. convert hands each row to notifyItem, which
 * casts by itemType, sets the selection icon and the data-binding variables, and styles the card
 * through setCardStyle whenever a SelfCard is available. updateSelect clears the old item's flag,
 * sets the new one, refreshes both rows and posts an event so the host screen can react. Selection
 * lives in two places: mSelectPos, used for the bitmap capture, and each item's own flag, used for
 * counting and lookup.
 */
package com.belviro.kotlin.buscard.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ItemExtendCardBinding
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.base_library.utils.ImageLoadUtil

class ExtendCardAdapter: BaseQAdapter<BaseMultiItem, ItemExtendCardBinding, MVViewHolder<ItemExtendCardBinding>>(R.layout.item_extend_card) {

    /**
     * Adapter position of the selected row, or -1 when nothing is selected; getSelectItemBitmap
     * reads this, while getSelectCount and getSelectItem read the item flags instead.
     */
    private var mSelectPos = -1


    override fun convert(helper: MVViewHolder<ItemExtendCardBinding>, item: BaseMultiItem) {
        notifyItem(helper,item)
    }


    private fun notifyItem(helper: MVViewHolder<ItemExtendCardBinding>,it: BaseMultiItem){
        when(it.itemType){
            // Own cards keep their selection in isChecked.
            TYPE_MY-> {
                val mSelfCard = it as SelfCard
                helper.setImageResource(R.id.ivSelect, if (!mSelfCard.isChecked) R.mipmap.icon_big_data_select_false else R.mipmap.icon_big_data_select_true)
                val cardBinding = helper.getDataViewBinding<ItemExtendCardBinding>()
                cardBinding.cardDetail = mSelfCard
                setCardStyle(helper,mSelfCard)
                // Clearing collectCardDetail stops a recycled holder from still binding the
                // collected item it showed before.
                cardBinding.collectCardDetail = null
                // Applies the bindings now rather than on the next frame, so the row is drawn with
                // this item's values.
                cardBinding.executePendingBindings()
            }
            // Collected cards keep their selection in select, not isChecked.
            TYPE_COLLECT-> {
                val mSelfCard = it as SelfCardCollection
                helper.setImageResource(R.id.ivSelect, if (!mSelfCard.select) R.mipmap.icon_big_data_select_false else R.mipmap.icon_big_data_select_true)
                val cardBinding = helper.getDataViewBinding<ItemExtendCardBinding>()
                // Without an embedded SelfCard only collectCardDetail is bound and setCardStyle is
                // not called, so the styled views keep whatever this holder last set.
                if (mSelfCard.selfCard == null){
                    cardBinding.cardDetail = null
                    cardBinding.collectCardDetail = mSelfCard
                }else{
                    cardBinding.cardDetail = mSelfCard.selfCard
                    cardBinding.collectCardDetail = null
                    val selfCard = mSelfCard.selfCard
                    setCardStyle(helper,selfCard!!)
                }
                cardBinding.executePendingBindings()
            }
        }
    }

    /**
     * frontCoverType 1 styles the right-hand views and any other value the left-hand ones;
     * headStyleColorType 1 picks dark or gray text with the _33 icons, any other value white or
     * translucent white with the _ff icons. Example: cover 1 and color 2 loads headStyleUrl into
     * mRightBg, makes mRightName white and the other right texts translucent white.
     */
    private fun setCardStyle(helper: MVViewHolder<ItemExtendCardBinding>, mSelfCard: SelfCard) {
        val mColorType = mSelfCard.headStyleColorType
        val mType = mSelfCard.frontCoverType
        val mHead = mSelfCard.headStyleUrl
        if (mType == 1) {
            ImageLoadUtil.load(mContext, mHead, helper.getView<View>(R.id.mRightBg) as ImageView, R.mipmap.icon_chat_card_send_bg, R.mipmap.icon_chat_card_send_bg)
            helper.setTextColor(R.id.mRightName, if (mColorType == 1) textDarkColor else textWhiteColor)
                    .setTextColor(R.id.mRightPosition, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mRightPhone, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mRightCloud, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mRightCompany, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setImageResource(R.id.mRightIvCompany, if (mColorType == 1) R.mipmap.ic_cloud_company_33 else R.mipmap.ic_cloud_company_ff)
                    .setTextColor(R.id.mRightAddress, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setImageResource(R.id.mRightIv, if (mColorType == 1) R.mipmap.ic_cloud_location_33 else R.mipmap.ic_cloud_location_ff)
        } else {
            ImageLoadUtil.load(mContext, mHead, helper.getView<View>(R.id.mLeftBg) as ImageView, R.mipmap.icon_chat_card_send_bg, R.mipmap.icon_chat_card_send_bg)
            helper.setTextColor(R.id.mLeftName, if (mColorType == 1) textDarkColor else textWhiteColor)
                    .setTextColor(R.id.mLeftPosition, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mLeftPhone, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mLeftCloud, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setTextColor(R.id.mLeftCompany, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setImageResource(R.id.mLeftIvCompany, if (mColorType == 1) R.mipmap.ic_cloud_company_33 else R.mipmap.ic_cloud_company_ff)
                    .setTextColor(R.id.mLeftAddress, if (mColorType == 1) textGrayColor else textTranslucentWhiteColor)
                    .setImageResource(R.id.mLeftIv, if (mColorType == 1) R.mipmap.ic_cloud_location_33 else R.mipmap.ic_cloud_location_ff)
        }
    }


    /**
     * Resolved once per adapter from NewApplication.instance, so that instance must exist before
     * the adapter is built.
     */
    private var textDarkColor = ContextCompat.getColor(NewApplication.instance, R.color.c333333)
    private var textGrayColor = ContextCompat.getColor(NewApplication.instance, R.color.ccc333333)
    private var textWhiteColor = ContextCompat.getColor(NewApplication.instance, R.color.white)
    private var textTranslucentWhiteColor = ContextCompat.getColor(NewApplication.instance, R.color.cccffffff)

    /**
     * 更新选中
     */
    fun updateSelect(newPos: Int) {
        // The ?.let skips the clearing step when getItem yields null for the stored position.
        val removeItem = getItem(mSelectPos)
        removeItem?.let {
            updateExcatly(it)
            // Passing the item as payload refreshes only that row.
            notifyItemChanged(mSelectPos,it)

            updateActivityUI()
        }

        // Passing -1 just clears the selection and stops here.
        if (newPos == -1){
            mSelectPos = -1
            return
        }
        val newItem = getItem(newPos)
        newItem?.let {
            setExcatlySelect(it)
            notifyItemChanged(newPos,it)

            // Switching from row 1 to row 3 clears and refreshes row 1, posts an event, then sets
            // and refreshes row 3, posts a second event and stores 3.
            updateActivityUI()

            mSelectPos = newPos
        }
    }

    private fun updateActivityUI(){
        // Each post carries a new OnSelectExtendCard so listeners can re-read getSelectCount or
        // getSelectItem.
        EventBusUtils.getInstance().post(EBMsgEvent.OnSelectExtendCard())
    }

    /*取消选中*/
    private fun updateExcatly(it: BaseMultiItem) {
        when(it.itemType){
            TYPE_MY-> {
                val mSelfCard = it as SelfCard
                mSelfCard.isChecked = false
            }
            TYPE_COLLECT-> {
                val mSelfCard = it as SelfCardCollection
                mSelfCard.select = false
            }
        }
    }

/*设为选中*/
private fun setExcatlySelect(it: BaseMultiItem) {
    when(it.itemType){
        TYPE_MY-> {
            val mSelfCard = it as SelfCard
            mSelfCard.isChecked = true
        }
        TYPE_COLLECT-> {
            val mSelfCard = it as SelfCardCollection
            mSelfCard.select = true
        }
    }
}

    /**
     * Any itemType other than the two constants counts as not selected.
     */
    private fun getExcatlySelect(it: BaseMultiItem):Boolean {
        when(it.itemType){
            TYPE_MY-> {
                val mSelfCard = it as SelfCard
                return mSelfCard.isChecked
            }
            TYPE_COLLECT-> {
                val mSelfCard = it as SelfCardCollection
                return mSelfCard.select
            }
        }
        return false
    }

    /**
     * Walks the whole list; after updateSelect alone this is 0 or 1, but it counts every flag set
     * true, however it was set.
     */
    fun getSelectCount():Int{
        return this.data.filter {
            getExcatlySelect(it)
        }.count()
    }

    /**
     * Returns the first flagged item in list order, or null when none is flagged.
     */
    fun getSelectItem():BaseMultiItem?{
        return this.data.find {
            getExcatlySelect(it)
        }
    }

    fun getSelectItemBitmap() : Bitmap? {
        // Uses mSelectPos rather than the item flags, so nothing is captured once the selection
        // has been cleared with -1.
        if (mSelectPos == -1){
         return null
        }
        return BitmapUtils.loadBitmap(getViewByPosition(mSelectPos, R.id.flSendView))
    }


    /**
     * itemType values this adapter binds; rows of any other type get no selection icon or card
     * data set here.
     */
    companion object{
        /**
         * 我的类型
         */
        const val TYPE_MY = 1

        /**收藏类型*/
        const val TYPE_COLLECT = 2
    }
}
