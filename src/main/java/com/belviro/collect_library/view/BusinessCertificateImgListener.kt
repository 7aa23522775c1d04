/*
 * Keeps the store's business-certificate entries in step with the fragment's certificate image
 * list held by rvJYXKImgsAdapter. When an upload succeeds, businessVos is rebuilt from the
 * comma-separated businessLicense string. A delete removes the entry at the same position, and a
 * date pick writes the chosen value into both businessVos and the adapter item. All state lives on
 * the fragment's hmCCollectFoodDrugsStore and adapter, and businessVos indices are expected to
 * match adapter positions.
 */
package com.belviro.collect_library.view

import android.view.View
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCUpFileVo

class BusinessCertificateImgListener (private  val fragment:HmCNewOtherStoreFragment):HmCImageShowFoodManager.OnLisenter() {
    override fun onUpSuccess(fileVo: HmCUpFileVo) {
        // Copies the adapter's whole image list rather than appending fileVo, so the stored list
        // mirrors the adapter.
        var licenseList = fragment.rvJYXKImgsAdapter.allImageVo

        fragment.hmCCollectFoodDrugsStore.businessLicenseList = licenseList
        // businessLicense is read here, not written. An empty string splits into one empty
        // element, so one bean is still created.
        var split = fragment.hmCCollectFoodDrugsStore.businessLicense.split(",")
        // Dates are captured before the clear below, or they would be lost. Example: old dates d1
        // and d2 with businessLicense "a,b,c" give a/d1, b/d2, and c with no date.
        val oldDates = fragment.hmCCollectFoodDrugsStore.businessVos.map { it.businessCertificateDate }
        if (fragment.hmCCollectFoodDrugsStore.businessVos.size != 0){
            fragment.hmCCollectFoodDrugsStore.businessVos.clear()
        }

        // The rebuild keeps any businessCertificateDate already set on earlier entries.
        for ( i in 0..(split.size-1)){
            val businessVosBean: HmCCollectFoodDrugsStore.BusinessVosBean = HmCCollectFoodDrugsStore.BusinessVosBean()
            businessVosBean.businessCertificate = split.get(i)
            if (i < oldDates.size) {
                businessVosBean.businessCertificateDate = oldDates[i]
            }
            fragment.hmCCollectFoodDrugsStore.businessVos.add(businessVosBean)
        }

    }

    override fun onDeleteClick(position: Int) {
        var licenseList = fragment.rvJYXKImgsAdapter.allImageVo
        // Only when the stored list is non-empty does it take the adapter list and drop
        // businessVos at position. removeAt throws if position is outside businessVos.
        if (!fragment.hmCCollectFoodDrugsStore.businessLicenseList.isEmpty()){
            fragment.hmCCollectFoodDrugsStore.businessLicenseList = licenseList
            fragment.hmCCollectFoodDrugsStore.businessVos.removeAt(position)
        }

    }

    override fun onItemAddClick(view: View?) {
        // Flags uploading on the data binding and drops focus from the edit fields.
        fragment.mDataBind.isUploading=true
        fragment.clearEditFocus()
    }
    override fun onSelectDate(position: Int) {
        // Both callbacks apply the same update. A null result becomes the text "null" through
        // toString(). businessVos.get(position) throws if position is out of range, and setData
        // refreshes only that row.
        fragment.showTimeCustomPicker(object : CustomPickerResponseListener() {
            override fun onSuccess(result: String?) {
                fragment.hmCCollectFoodDrugsStore.businessVos.get(position).businessCertificateDate = result.toString()
                val item = fragment.rvJYXKImgsAdapter.getItem(position)
                item?.date = result.toString()
                item?.let {
                    fragment.rvJYXKImgsAdapter.setData(position, it
                    )
                }
            }

            override fun onLongTerm(result: String?) {
                fragment.hmCCollectFoodDrugsStore.businessVos.get(position).businessCertificateDate = result.toString()
                val item = fragment.rvJYXKImgsAdapter.getItem(position)
                item?.date =result.toString()
                item?.let {
                    fragment.rvJYXKImgsAdapter.setData(position,
                        it
                    )
                }
            }
        }, true)
    }

}
