/*
 * Binds each staff record into one list row, showing name, health certificate number and validity,
 * a sex icon, the main certificate image, up to three extra certificate thumbnails, and either an
 * edit or a view control. The base adapter calls convert for every row it binds, and that method
 * reads all values from the HmCStaffInfoVo item. Every image goes through CollectSdk.imageEngine.
 * The shared isEdit flag picks which control each row shows, and taps on both controls are
 * reported as child clicks to whoever registered a child-click listener on this adapter.
 */
package com.belviro.collect_library.staff_info

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo

class StaffInfoAdapter : BaseQuickAdapter<HmCStaffInfoVo, BaseViewHolder>(R.layout.hm_c_item_staff_info) {

    /**
     * Only convert reads this, so rows that are already bound keep their current control until
     * they are rebound, for example after notifyDataSetChanged.
     */
    var isEdit = false
    override fun convert(helper: BaseViewHolder?, item: HmCStaffInfoVo?) {
        if (item == null || helper == null) return

        // 姓名
        helper.setText(R.id.mAppCompatTvName, item.name)
        // 健康证号码
        helper.setText(R.id.mTvHealthyCardNum, String.format(mContext.resources.getString(R.string.hm_c_healthy_card_num), item.healthCertNo))
        // 有效期
        helper.setText(R.id.mTvTermOfValidity, String.format(mContext.resources.getString(R.string.hm_c_term_of_validity), item.healthCertDate))
        // 性别
        val mAppCompatIvSex = helper.getView<ImageView>(R.id.mAppCompatIvSex)
        // A sex value other than 0 or 1 sets no icon, so a recycled row keeps the icon of the item
        // it showed before.
        when (item.sex) {
            0 -> mAppCompatIvSex.setImageResource(R.mipmap.hm_c_ic_man)
            1 -> mAppCompatIvSex.setImageResource(R.mipmap.hm_c_ic_woman)
        }
        val mTvTermOfValidity = helper.getView<AppCompatTextView>(R.id.mTvTermOfValidity)
        // The validity text is red when ifCloseCertDate is true and grey otherwise. Both branches
        // set the colour, so a recycled row never keeps the old one.
        if (item.ifCloseCertDate) {
            mTvTermOfValidity.setTextColor(mContext.resources.getColor(R.color.hm_c_ff2626))
        } else {
            mTvTermOfValidity.setTextColor(mContext.resources.getColor(R.color.hm_c_9d9d9d))
        }

        // 健康证图片
        CollectSdk.imageEngine.loadImage(mContext, item.getHealthCerts()[0], helper.getView<ImageView>(R.id.mAppCompatIvPic))


        val mCardOne = helper.getView<RelativeLayout>(R.id.mCardOne)
        val mIvCardOne = helper.getView<ImageView>(R.id.mIvCardOne)
        val mCardTwo = helper.getView<RelativeLayout>(R.id.mCardTwo)
        val mIvCardTwo = helper.getView<ImageView>(R.id.mIvCardTwo)
        val mCardThree = helper.getView<RelativeLayout>(R.id.mCardThree)
        val mIvCardThree = helper.getView<ImageView>(R.id.mIvCardThree)
        val mTip = helper.getView<TextView>(R.id.mTip)
        val paths: List<String> = item.getOtherCerts()

        // Each branch shows one card per path, in order, and hides the rest. The tip shows
        // whenever at least one extra certificate exists. With two paths, for example, cards one
        // and two load paths[0] and paths[1], and card three is hidden. More than three paths
        // falls into the empty else, which leaves the cards, their images and the tip as they were
        // last bound.
        when(paths.size ){
            0 -> {
                mCardOne.visibility = View.GONE
                mCardTwo.visibility = View.GONE
                mCardThree.visibility = View.GONE
                mTip.visibility = View.GONE
            }
            1 -> {
                mCardOne.visibility = View.VISIBLE
                CollectSdk.imageEngine.loadImage(mContext, paths[0], mIvCardOne)
                mCardTwo.visibility = View.GONE
                mCardThree.visibility = View.GONE
                mTip.visibility = View.VISIBLE
            }
            2->{
                CollectSdk.imageEngine.loadImage(mContext, paths[0], mIvCardOne)
                CollectSdk.imageEngine.loadImage(mContext, paths[1], mIvCardTwo)
                mCardOne.visibility = View.VISIBLE
                mCardTwo.visibility = View.VISIBLE
                mCardThree.visibility = View.GONE
                mTip.visibility = View.VISIBLE
            }
            3->{
                CollectSdk.imageEngine.loadImage(mContext, paths[0], mIvCardOne)
                CollectSdk.imageEngine.loadImage(mContext, paths[1], mIvCardTwo)
                CollectSdk.imageEngine.loadImage(mContext, paths[2], mIvCardThree)
                mCardOne.visibility = View.VISIBLE
                mCardTwo.visibility = View.VISIBLE
                mCardThree.visibility = View.VISIBLE
                mTip.visibility = View.VISIBLE
            }
            else -> {
            }
        }
        // 设置编辑、查看按钮的点击监听事件
        helper.addOnClickListener(R.id.mIvEdit)
        // Both ids are registered on every bind, whichever of them is visible.
        helper.addOnClickListener(R.id.mIvSee)


        val tvEnter: AppCompatTextView = helper.getView(R.id.mIvSee)
        val ivQuite: AppCompatImageView = helper.getView(R.id.mIvEdit)
        // Only one of the two is set visible; the other is hidden.
        if (isEdit) {
            ivQuite.visibility = View.VISIBLE
            tvEnter.visibility = View.GONE
        } else {
            tvEnter.visibility = View.VISIBLE
            ivQuite.visibility = View.GONE
        }

    }

}
