/*
 * Keeps the store's business-licence images and operationPeriod in step with
 * mBlImgsManagerAdapter. fragment.setEnable() is called after upload, delete and date changes, but
 * not after an add click.
 */
package com.belviro.collect_library.view

import android.view.View
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.comm.entity.HmCUpFileVo

class BusinessLicenseImgListener (private  val fragment:HmCNewOtherStoreFragment):HmCImageShowFoodManager.OnLisenter(){
    override fun onUpSuccess(fileVo: HmCUpFileVo) {
            // Stores the adapter's full image list instead of only fileVo.
            fragment.hmCCollectFoodDrugsStore.businessLicenseImageList = fragment.mBlImgsManagerAdapter.allImageVo
            fragment.setEnable()
        }

    override fun onDeleteClick(position: Int) {
        fragment.hmCCollectFoodDrugsStore.businessLicenseImageList = fragment.mBlImgsManagerAdapter.allImageVo
        // Deleting any licence image resets operationPeriod to empty, whatever position was
        // removed.
        fragment.hmCCollectFoodDrugsStore.operationPeriod = ""
        fragment.setEnable()
    }

    override fun onItemAddClick(view: View?) {
        fragment.mDataBind.isUploading=true
        fragment.clearEditFocus()
    }
    override fun onSelectDate(position: Int) {
        fragment.showTimeCustomPicker(object : CustomPickerResponseListener() {
            override fun onSuccess(result: String?) {
                // operationPeriod is a single value, set the same way whichever position's date is
                // picked. A null result is stored as "null".
                fragment.hmCCollectFoodDrugsStore.operationPeriod = result.toString()
                val item = fragment.mBlImgsManagerAdapter.getItem(position)
                item?.date = result.toString()
                item?.let {
                    fragment.mBlImgsManagerAdapter.setData(position,
                        it
                    )
                }
                fragment.setEnable()
            }

            override fun onLongTerm(result: String?) {
                fragment.hmCCollectFoodDrugsStore.operationPeriod = result.toString()
                val item = fragment.mBlImgsManagerAdapter.getItem(position)
                item?.date =result.toString()
                item?.let {
                    fragment.mBlImgsManagerAdapter.setData(position,
                        it
                    )
                }
                fragment.setEnable()
            }
        }, true)
    }
}
