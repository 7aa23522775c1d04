/*
 * Renders a grid staff card from GetUsersByDepartLayer.UsetList: the range text, the user name, a
 * layer label, a gender icon to the right of the name, and a round Glide avatar. Taps on
 * mInfoYunshuo and mPhone go to the adapter's child-click listener.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.GetUsersByDepartLayer

class GridInfoAdapter :
    BaseQuickAdapter<GetUsersByDepartLayer.UsetList, BaseViewHolder>(R.layout.item_grid_info) {

    override fun convert(helper: BaseViewHolder, item: GetUsersByDepartLayer.UsetList) {
        // textView70 receives userName here and later receives the gender icon as mSex, so one
        // view carries both.
        helper.setText(
            R.id.mContent,
            "网格范围:${item.gridRange}"
        ).setText(
            R.id.textView70,
            item.userName
        )
            .setText(
                R.id.mName,
                item.gridDepartLayerStr
            )

        val mHead = helper.getView<ImageView>(R.id.imageView16)
        val mSex = helper.getView<TextView>(R.id.textView70)

        // Both drawables are given their minimum size as bounds, because setCompoundDrawables
        // shows nothing without bounds.
        val imgFemale = mContext.resources.getDrawable(R.mipmap.ic_manager_female)
        val imgMale = mContext.resources.getDrawable(R.mipmap.ic_manager_male)
        imgFemale.setBounds(0, 0, imgFemale.minimumWidth, imgFemale.minimumHeight)
        imgMale.setBounds(0, 0, imgMale.minimumWidth, imgMale.minimumHeight)

        // sex 0 shows the male icon and 1 shows the female icon. Any other value clears the icon,
        // so a recycled row does not keep the previous person's icon.
        if (item.sex == 0) {
            mSex.setCompoundDrawables(null, null, imgMale, null)
        } else if (item.sex == 1) {
            mSex.setCompoundDrawables(null, null, imgFemale, null)
        } else {
            mSex.setCompoundDrawables(null, null, null, null)
        }

        helper.addOnClickListener(R.id.mInfoYunshuo)
        helper.addOnClickListener(R.id.mPhone)

        // circleCrop makes the avatar round. The default person picture shows while the image
        // loads and stays if the load fails.
        Glide.with(mContext)
            .load(item.url)
            .circleCrop()
            .error(R.mipmap.ic_default_person_picture)
            .placeholder(R.mipmap.ic_default_person_picture)
            .into(mHead)


    }

}
