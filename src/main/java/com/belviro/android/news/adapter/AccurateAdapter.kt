/*
 * Binds each AccurateListVo to one row: avatar, name, phone, area, topic, join date, a source text
 * from joinType, and a state icon chosen by topicState. The isLabel flag switches between two
 * modes. When it is false, the label strip appears only for items that have userLabel. When it is
 * true, the strip is hidden and items already marked isSelectLabel show a fixed, disabled select
 * icon. Taps on the select box and on the row body go to the screen through the adapter's
 * child-click listener.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.util.MultiImageView
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.base_library.utils.ImageLoadUtil

class AccurateAdapter : BaseQuickAdapter<AccurateListVo, BaseViewHolder>(R.layout.item_data_accurate) {

    var isLabel:Boolean =false//是否是标签纳入
    var isShowLabel:Boolean = false

    override fun convert(helper: BaseViewHolder?, item: AccurateListVo?) {
        val mStateTv = helper?.getView<TextView>(R.id.mState)
        val nullIcon = mContext.resources.getDrawable(R.mipmap.accurate_no_started)
        val okIcon = mContext.resources.getDrawable(R.mipmap.accurate_progress)
        val infoIcon = mContext.resources.getDrawable(R.mipmap.accurate_ended)

        // setCompoundDrawables draws nothing without bounds, so each icon gets bounds here; the
        // not-started icon borrows the progress icon's size.
        nullIcon.setBounds(0, 0, okIcon.intrinsicWidth, okIcon.intrinsicHeight);
        okIcon.setBounds(0, 0, okIcon.intrinsicWidth, okIcon.intrinsicHeight);
        infoIcon.setBounds(0, 0, infoIcon.intrinsicWidth, infoIcon.intrinsicHeight);

        // A null holder or item binds nothing beyond the drawables loaded above.
        if(helper != null && item != null){
          val multiImage = helper.getView<MultiImageView>(R.id.patientDetail)
          if(!isLabel) {
              // In BaseQuickAdapter, setGone's boolean means visible, so true shows the view and
              // false removes it from layout.
              if (item.userLabel.isNullOrEmpty()) {
                  helper.setGone(R.id.ll_device, false)
                  helper.setGone(R.id.textView26, false)
              } else {
                  helper.setGone(R.id.ll_device, true)
                  helper.setGone(R.id.textView26, item.isShowLabel)
              }
          }else{
              helper.setGone(R.id.ll_device, false)
              helper.setGone(R.id.textView26, false)
          }

          // userLabel is a comma-separated string, so "a,b" is handed to the image strip as two
          // entries.
          if(item.userLabel !=null) {
              multiImage?.setList(item.userLabel?.split(","))
          }

          val mIcon = helper.getView<ImageView>(R.id.mIcon)
          val mSelectIv = helper.getView<ImageView>(R.id.ivSelect)
          ImageLoadUtil.loadCircle(
              mContext,
              item.headPic,
              mIcon,
              R.mipmap.head_default
          )
          helper.setText(R.id.mName, item.userName)
          helper.setText(R.id.mPhone, item.phone)
          helper.setText(R.id.mAddress, item.areaPath)
          helper.setText(R.id.mState, item.topic)
          helper.setText(R.id.mTime, item.joinDate)
          //隐藏勾选框
          helper.setGone(R.id.ivSelectLayout,item.isSelectData)
          // In label mode an item already labelled cannot be toggled; every other row is
          // re-enabled and shows its isSelect state, because recycled views keep the enabled flag
          // from their last bind.
          if(isLabel && item.isSelectLabel) {
              helper.setImageResource(
                  R.id.ivSelect,
                  R.mipmap.icon_big_data_select_leabel_true
              )
              mSelectIv.isEnabled = false
          }else{
              mSelectIv.isEnabled = true
              helper.setImageResource(
                  R.id.ivSelect,
                  if (item.isSelect)
                      R.mipmap.icon_big_data_select_true
                  else
                      R.mipmap.icon_big_data_select_false
              )
          }

          // These are registered on every bind and reach the adapter's item-child click listener,
          // not the plain item click.
          helper.addOnClickListener(
              R.id.ivSelectLayout
          )
          helper.addOnClickListener(R.id.mCl)
          // A joinType other than 1 or 2 leaves mSource with whatever text this reused view last
          // held.
          when (item.joinType) {
              1 -> {
                  helper.setText(R.id.mSource, "参与活动")
              }

              2 -> {
                  helper.setText(R.id.mSource, "奖品兑换")
              }
          }

          // The icon goes at the end of mState; a topicState other than 0, 1 or 2 leaves the
          // view's previous drawable in place.
          when(item.topicState){
              0-> mStateTv?.setCompoundDrawables(null, null, nullIcon, null);
              1-> mStateTv?.setCompoundDrawables(null, null, okIcon, null);
              2-> mStateTv?.setCompoundDrawables(null, null, infoIcon, null);
          }
      }
    }
}
