/*
 * Keeps the operating-license images in rvJYXKImgsAdapter in step with the store's
 * businessLicenseList and its businessVos entries, which hold each certificate with its date. An
 * upload rebuilds businessVos from the comma-separated businessLicense string. A delete removes
 * one entry by position, and a picked date is written to the store entry and to the adapter item
 * at the same position. These position-based steps rely on businessVos and the adapter list having
 * the same order and length. Each data-changing handler ends with setEnable().
 */
package com.belviro.collect_library.view

import android.view.View
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowFoodManager

/**
 *
 * hmc 经营许可证显示适配器 回调
 */
class LicenseImgListener(val activity: NewFoodDrugFragment) :
    HmCImageShowFoodManager.OnLisenter() {

    override fun onUpSuccess(fileVo: HmCUpFileVo) {
        activity?.apply {
            val allImageVo = rvJYXKImgsAdapter.getAllImageVo()
            //原始数据保存
            hmCCollectFoodDrugsStore.businessLicenseList = allImageVo
            // businessLicense为字符串 分割照片保存到businessVos
            val split = hmCCollectFoodDrugsStore.businessLicense.split(",")
            // The old entries are copied before clearing so that their dates can be carried over
            // to the rebuilt beans.
            val oldVos = hmCCollectFoodDrugsStore.businessVos.toList()
            if (hmCCollectFoodDrugsStore.businessVos.size != 0) {
                hmCCollectFoodDrugsStore.businessVos.clear()
            }
            (0 until split.size).forEach { index ->
                val bean = HmCCollectFoodDrugsStore.BusinessVosBean()
                bean.businessCertificate = split[index]
                // Dates are matched by certificate string: if businessLicense is "a,b" and the old
                // entry "a" has date D, the result is a with date D and b with no date. When
                // strings repeat, the first match wins.
                oldVos.firstOrNull { it.businessCertificate == split[index] }
                    ?.businessCertificateDate?.let { bean.businessCertificateDate = it }
                hmCCollectFoodDrugsStore.businessVos.add(bean)
            }
            setEnable()
        }

    }

    override fun onDeleteClick(position: Int) {
        activity?.apply {
            val allImageVo = rvJYXKImgsAdapter.getAllImageVo()
            // While businessLicenseList is empty, the store is left unchanged and only setEnable
            // runs.
            if (hmCCollectFoodDrugsStore.businessLicenseList.isNotEmpty()) {
                //原始数据保存
                hmCCollectFoodDrugsStore.businessLicenseList = allImageVo
                hmCCollectFoodDrugsStore.businessVos.removeAt(position)
            }
            setEnable()
        }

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
                activity.hmCCollectFoodDrugsStore.businessVos.get(position).businessCertificateDate =
                    result.toString()
                activity.rvJYXKImgsAdapter.getItem(position)?.apply {
                    date = result.toString()
                    activity.rvJYXKImgsAdapter.setData(position, this)
                }
                activity.setEnable()
            }

            override fun onLongTerm(result: String?) {
                //日期选择回写
                activity.hmCCollectFoodDrugsStore.businessVos.get(position).businessCertificateDate =
                    result.toString()
                activity.rvJYXKImgsAdapter.getItem(position)?.apply {
                    date = result.toString()
                    activity.rvJYXKImgsAdapter.setData(position, this)
                }
                activity.setEnable()
            }
        }, true)
    }
}
