/*
 * Handles the upload, delete, add and date-pick events of the business-license image list and
 * copies their results into the fragment's hmCCollectFoodDrugsStore. After an upload or delete,
 * businessLicenseImageList is replaced with a fresh read of every image from mBlImgsManagerAdapter
 * rather than edited in place. Each handler that changes data ends with setEnable() so the
 * fragment can check its state again. A picked date goes both to the store's single
 * operationPeriod and to the adapter item at the chosen position.
 */
package com.belviro.collect_library.view

import android.view.View
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowFoodManager

/**
 *
 * hmc 营业执照图片显示适配器 回调
 */
class FoodImgListener(val activity: NewFoodDrugFragment) : HmCImageShowFoodManager.OnLisenter() {

    override fun onUpSuccess(fileVo: HmCUpFileVo) {
        activity.hmCCollectFoodDrugsStore.businessLicenseImageList =
            activity.mBlImgsManagerAdapter.getAllImageVo()
        activity.setEnable()
    }

    override fun onDeleteClick(position: Int) {
        activity.hmCCollectFoodDrugsStore.businessLicenseImageList =
            activity.mBlImgsManagerAdapter.getAllImageVo()
        // Any delete clears the store's one operationPeriod, even when other images remain.
        activity.hmCCollectFoodDrugsStore.operationPeriod = "" //所有日期重置
        activity.setEnable()
    }

    override fun onItemAddClick(view: View?) {
        activity.mDataBind.isUploading = true
        activity.clearEditFocus()
    }

    /**
     * 选择日期回调
     */
    override fun onSelectDate(position: Int): Unit {
        activity.showTimeCustomPicker(object : CustomPickerResponseListener() {
            override fun onSuccess(result: String?) {
                //日期选择回写
                activity.hmCCollectFoodDrugsStore.operationPeriod = result.toString()
                // If getItem returns null, only operationPeriod changes and the adapter is left
                // alone.
                val data = activity.mBlImgsManagerAdapter.getItem(position)
                data?.date = result.toString()
                data?.apply {
                    activity.mBlImgsManagerAdapter.setData(position, this)
                }
                activity.setEnable()
            }

            override fun onLongTerm(result: String?) {
                //日期选择回写
                activity.hmCCollectFoodDrugsStore.operationPeriod = result.toString()
                val data = activity.mBlImgsManagerAdapter.getItem(position)
                data?.date = result.toString()
                data?.apply {
                    activity.mBlImgsManagerAdapter.setData(position, this)
                }
                activity.setEnable()
            }
        }, true)
    }

}
