/*
 * Holds an ad-content entry as an observable data-binding model. Each bindable setter stores its
 * value and then calls notifyPropertyChanged with the matching BR id. The setters of
 * outDoorAdvName, outDoorArea, adTitle, imageList and categoryName first call setEnable. setEnable
 * recomputes enableSubmit, and that fires a second notification. The imageList setter also
 * rebuilds bidImages, so the joined string follows the list only when a whole new list is
 * assigned, not when the current list is changed in place.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import java.util.ArrayList

class AdContentsParam : BaseObservable() {
    var id: String? = null
    var outDoorAdvId: String = ""
    @get:Bindable
    var outDoorAdvName = ""
        set(outDoorAdvName) {
            field = outDoorAdvName
            setEnable()
            notifyPropertyChanged(BR.outDoorAdvName)
        }

    @get:Bindable
    var owner: String? = null
        set(owner) {
            field = owner
            notifyPropertyChanged(BR.owner)
        }

    @get:Bindable
    var ownerPhone: String? = null
        set(ownerPhone) {
            field = ownerPhone
            notifyPropertyChanged(BR.ownerPhone)
        }

    @get:Bindable
    var address = ""
        set(address) {
            field = address
            notifyPropertyChanged(BR.address)
        }

    var outDoorAreaCode: String = ""
    @get:Bindable
    var outDoorArea: String  = ""
        set(outDoorArea) {
            field = outDoorArea
            setEnable()
            notifyPropertyChanged(BR.outDoorArea)
        }

    @get:Bindable
    var adTitle: String  = ""
        set(adTitle) {
            field = adTitle
            setEnable()
            notifyPropertyChanged(BR.adTitle)
        }

    /**
     * Joined image paths written by the imageList setter; assigning this directly does not re-run
     * setEnable.
     */
    var bidImages: String  = ""
    @get:Bindable
    @Transient
    var imageList: MutableList<HmCAdImageVo> = ArrayList()
        set(imageList) {
            field = imageList
            // Rebuilt before setEnable is called because setEnable tests bidImages, not the list
            // itself.
            bidImages = HmCAdImageVo.getPartPathImagesStr(imageList, HmCCollectBaseVo.SEPARATOR)
            setEnable()
            notifyPropertyChanged(BR.imageList)
        }

    /**
     * 分类id
     */
    var adCategoryCode: String = ""

    /**
     * 分类名
     */
    @get:Bindable
    var categoryName = ""
        set(categoryName) {
            field = categoryName
            setEnable()
            notifyPropertyChanged(BR.categoryName)
        }


    /**
     * 纬度
     */
    var latitude: Double = 0.0

    /**
     * 经度
     */
    var longitude: Double = 0.0

    var md5: String? = null

    /**
     * 视频帧片
     */
    var videoFrame: String? = null

    /**
     * Read from CollectSdk.cloudSign once, when the object is constructed.
     */
    var addUserName: String = CollectSdk.cloudSign

    /**
     * 中介机构id
     */
    var mtPid: Int = 1

    /**
     * 经营单位id
     */
    var enterpriseId: String? = null

    /**
     * 统一社会信用代码
     */
    var unifiedCreditCode: String? = null
    /**
     * 投标人名称
     */
    @get:Bindable
    var bidder = ""
        set(bidder) {
            field = bidder
            notifyPropertyChanged(BR.bidder)
        }
    /**
     * 投标人电话
     */
    @get:Bindable
    var bidderPhone = ""
        set(bidderPhone) {
            field = bidderPhone
            notifyPropertyChanged(BR.bidderPhone)
        }

    /**
     * Only the outDoorAdvName, outDoorArea, adTitle, imageList and categoryName setters call this,
     * so owner, address, bidder and the other fields never change enableSubmit. Example: with
     * mOperation 2, a non-empty bidImages, adTitle and categoryName give true even if
     * outDoorAdvName is empty.
     */
    private fun setEnable() {
        // operation 1 also requires the advertiser name and area
        enableSubmit = if (CollectSdk.mOperation == 1) {
            outDoorAdvName.isNotEmpty() && outDoorArea.isNotEmpty() && bidImages.isNotEmpty() && adTitle.isNotEmpty() && categoryName.isNotEmpty()
        } else {
            bidImages.isNotEmpty() && adTitle.isNotEmpty() && categoryName.isNotEmpty()
        }
    }

    /**
     * Starts false and changes only through setEnable, so a new object reports false until one of
     * the calling setters runs.
     */
    @get:Bindable
    @Transient
    var enableSubmit = false
        set(enableSubmit) {
            field = enableSubmit
            notifyPropertyChanged(BR.enableSubmit)
        }
}
