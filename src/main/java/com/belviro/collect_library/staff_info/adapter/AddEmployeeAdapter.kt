/*
 * Binds employee rows for a draggable list, filling in name, certificate number, age, gender logo
 * and three colored status tags. For the photo it loads the first of the comma-separated URLs.
 * Edit, delete and detail taps are registered as child clicks for the host to handle. The adapter
 * keeps the swipe layout of the last row it bound, and updateData and enLayout act on that one
 * row. flag sets whether swipe is enabled on each row as it is bound.
 */
package com.belviro.collect_library.staff_info.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.EmployeeInfoParams

class AddEmployeeAdapter(data: List<EmployeeInfoParams>) :
    BaseItemDraggableAdapter<EmployeeInfoParams, BaseViewHolder>(R.layout.hm_c_item_add_employee,data) {

    /**
     * Each convert call overwrites this field, so it refers to whichever row was bound most
     * recently.
     */
    var swipeMenuLayout: SwipeMenuLayout?=null
    override fun convert(helper: BaseViewHolder, item: EmployeeInfoParams) {
        // A null or empty age shows "--", and "30" shows as "30岁". nucleinResult 1 gives the
        // positive label with the fff2f2 background and EB3C3C color. Any other value, 0 included,
        // gives the negative label with the e1f8e7/35B11D pair. The vaccine tag uses the same
        // pairs, choosing the first when vaccineTimes == 0, and the certificate tag chooses the
        // first when isOverDate == 1.
        helper.setText(R.id.item_add_name, item.employeeName).setText(
                R.id.item_add_name_cloud,
                item.healthCertificateNo
            ).setText(
                R.id.mAge,
                if (item.age.isNullOrEmpty()) "--" else item.age + "岁"
            ).setText(
                R.id.validityTerm,
                "有效期: " + item.healthCertificateValidity
            )
                .addOnClickListener(
                R.id.btnEdit
            ).addOnClickListener(R.id.btnDelete)
                .addOnClickListener(R.id.detailedLayout)
                .setImageResource(
                    R.id.personnelGender,
                    if (item.gender == 0) R.mipmap.hm_c_female_logo else R.mipmap.hm_c_male_logo
                )
                .setText(
                    R.id.nucleicAcid,
                    if (item.nucleinResult == 1) "核酸阳性" else "核酸阴性"
                )
                    .setBackgroundRes(
                        R.id.nucleicAcid,
                        if (item.nucleinResult == 1) R.drawable.hm_c_food_tag_bg_lin_fff2f2 else R.drawable.hm_c_food_tag_bg_lin_e1f8e7
                    )
                    .setTextColor(
                        R.id.nucleicAcid,
                        mContext.resources.getColor(if (item.nucleinResult == 1) R.color.hm_c_EB3C3C else R.color.hm_c_35B11D))
                    .setText(
                        R.id.vaccines,
                        if (item.vaccineTimes == 0) "未接种疫苗" else "疫苗已接种"
                    )
                    .setBackgroundRes(
                        R.id.vaccines,
                        if (item.vaccineTimes == 0) R.drawable.hm_c_food_tag_bg_lin_fff2f2 else R.drawable.hm_c_food_tag_bg_lin_e1f8e7
                    )
                    .setTextColor(
                        R.id.vaccines,
                        mContext.resources.getColor(if (item.vaccineTimes == 0) R.color.hm_c_EB3C3C else R.color.hm_c_35B11D))
                    .setText(
                        R.id.healthCertificate,
                        if (item.isOverDate == 1) "健康证过期" else "健康证有效"
                    )
                    .setBackgroundRes(
                        R.id.healthCertificate,
                        if (item.isOverDate == 1) R.drawable.hm_c_food_tag_bg_lin_fff2f2 else R.drawable.hm_c_food_tag_bg_lin_e1f8e7
                    )
                    .setTextColor(
                        R.id.healthCertificate,
                        mContext.resources.getColor(if (item.isOverDate == 1) R.color.hm_c_EB3C3C else R.color.hm_c_35B11D))
        val mIv = helper.getView<ImageView>(R.id.m_manage_iv)
        val employeePhotos = item.employeePhotos
        // With no photo, the image view is cleared.
        if (!employeePhotos.isNullOrEmpty()) {
            // Only one image is shown per row, even when several photo URLs are stored.
            val labelFormat = getLabelFormat(employeePhotos)
            ImageLoadUtil.load(mContext, labelFormat, mIv)
        } else {
            ImageLoadUtil.load(mContext, null, mIv)
        }
        // The validity line is hidden only for the "otherStores" collect type. Any other type
        // leaves the view as it is.
        if (CollectSdk.mCollectType=="otherStores"){
            helper.setGone(R.id.validityTerm,false)
        }
        val view = helper.getView<SwipeMenuLayout>(R.id.swipeMenuLayout)
         swipeMenuLayout = view
        // The swipe setting is taken from flag at bind time, so a later change to flag reaches
        // each row only when that row is bound again.
        swipeMenuLayout?.isSwipeEnable = flag
    }
    var flag = true
    /**
     * Closes the open menu of the stored row before every row is rebound.
     */
    fun updateData(){
        swipeMenuLayout?.quickClose()
        notifyDataSetChanged()
    }
    /**
     * Changes swipe only on the stored row. The other rows keep their setting until they are bound
     * again.
     */
    fun enLayout(falg:Boolean){
        swipeMenuLayout?.isSwipeEnable = falg
    }
    /**
     * Empty parts are kept: ",b" splits into two parts and returns the empty string.
     */
    private fun getLabelFormat(employeePhotos:String):String{
        return employeePhotos.run {
            val split = split(",")
            // The string is split when there is more than one part. "a,b,c" and "a,b" give "a",
            // while "a" is returned whole.
            if (split.size > 1) split[0] else employeePhotos
        }
    }
}
