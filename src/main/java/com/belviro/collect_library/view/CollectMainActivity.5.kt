package com.belviro.collect_library.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCAddressVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.utils.CollectSdkUtil
import com.belviro.collect_library.utils.HmCKQBeanUtils
import com.belviro.collect_library.widget.HmCValueText

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        selectAddressViewModel = ViewModelProvider(this).get(SelectAddressViewModel::class.java)
        selectAddressViewModel?.getCurrentOnlyByPosition?.observe(this, object : Observer<HmCAddressVo?> {
            override fun onChanged(vo: HmCAddressVo?) {
                val kqBean = vo!!.kqBean
                // The layer is derived from the located kqlayer with level argument 3. It is
                // shared by the global SDK layer, vegetation and the change check below.
                val kqLayer = HmCKQBeanUtils.getUpLayerLyLevel(kqBean.kqlayer, 3)
                // The "ad" collect type never overwrites CollectSdk.kqLayer from location.
                if (CollectSdk.mRole == "collect" && "ad" != CollectSdk.mCollectType) {
                    CollectSdk.kqLayer = kqLayer
                }
                if (CollectSdk.mRole == "collect" && "vegetation" == CollectSdk.mCollectType) {
                    mHmCVegetation.kqLayer = kqLayer
                }
                // This runs before the unchanged-layer return, so vegetation submits on every
                // position update, even within the same layer.
                if (isVegetation) {
                    submitVegetaionGetPosition(
                        vo.kqBean.latitude,
                        vo.kqBean.longitude,
                        vo.kqBean.kqlayer
                    )
                }
                // Posting UpFoodAndOther only when the derived layer changes keeps repeated fixes
                // in the same area from reloading data. mAreaLayer is updated before the post.
                if (mAreaLayer == kqLayer) return
                mAreaLayer = kqLayer!!
                EventBusManager.INSTNNCE.post(EventMsg.UpFoodAndOther())
            }
        })
        collectMainViewModel.detailTsData.observe(this, object : Observer<HmCCollectSpecDevice> {
            override fun onChanged(item: HmCCollectSpecDevice) {
                // A deleted record shows a toast and leaves the header, commonParam and listeners
                // untouched.
                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }
                setDetailCommon(item)
                // Check fields are lifted from tsCheck onto the item before the detail is shown
                // and posted.
                item.checkDate = item.tsCheck.checkDate
                item.nextCheckDate = item.tsCheck.nextCheckDate
                item.checkNumber = item.tsCheck.checkNumber
                // While changing type, keep the address the user already has instead of the loaded
                // record's.
                if (!isChangingType) {
                    commonParam.addressCut = CollectSdkUtil.getCutArea(item.mapAddress)
                    commonParam.detailAddress = item.useDetailAddress
                }
                mDataBind.mHeader.locationValue.text = item.mapAddress
                mDataBind.mHeader.detailAddressValue.text = item.useDetailAddress
                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.SpecDeviceDetail(item))
            }
        })
        collectMainViewModel.detailAdData.observe(this, object : Observer<HmCCollectAdOutdoor> {
            override fun onChanged(item: HmCCollectAdOutdoor) {
                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }
                item.areaPath?.let {
                    mDataBind.mHeader.mRegionName.text = it
                }
                setDetailCommon(item)
                // In operation 1 a longitude of 0.0 counts as no coordinates, so the region is
                // left as is. Other operations always set it.
                if (CollectSdk.mOperation == 1) {
                    if (item.longitude != 0.0) {
                        setFoodRegion(item.longitude, item.dimension, item.areaCode)
                    }
                } else {
                    setFoodRegion(item.longitude, item.dimension, item.areaCode)
                }
                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.AdOutdoorDetail(item))
            }

        })
        collectMainViewModel.detailStoreData.observe(this, object : Observer<HmCCollectCommStore> {
            override fun onChanged(item: HmCCollectCommStore) {

                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }

                item.kqName?.let {
                    mDataBind.mHeader.mRegionName.text = item.kqName
                }
                setDetailCommon(item)
                if (CollectSdk.mOperation == 1) {
                    if (item.longitude != 0.0) {
                        setFoodRegion(
                            item.longitude,
                            item.dimension,
                            item.selectKqLayer
                        )
                    }
                } else {
                    // Outside operation 1 the region comes from the kq coordinates. It is skipped
                    // when kqLongitude is null, and a null kqDimension then throws.
                    item.kqLongitude?.let {
                        setFoodRegion(
                            it.toDouble(),
                            item.kqDimension!!,
                            item.selectKqLayer
                        )
                    }
                }

                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.StoreDetail(item))
            }
        })
        collectMainViewModel.getStoreData.observe(this,
            object : Observer<HmCCollectFoodDrugsStore?> {
                override fun onChanged(getStoreInfoVo: HmCCollectFoodDrugsStore?) {
                    val item = HmCCollectCommStore()
                    item.enterpriseId = getStoreInfoVo!!.enterpriseId
                    item.enterpriseName = getStoreInfoVo.enterpriseName
                    item.address = getStoreInfoVo.location
                    item.detailAddress = getStoreInfoVo.locationDetail
                    item.longitude = getStoreInfoVo.longitude
                    item.dimension = getStoreInfoVo.latitude
                    item.storeImage = getStoreInfoVo.frontPhoto
                    item.name = getStoreInfoVo.storeName
                    // A null deleteStatus becomes an empty string.
                    item.status = if (getStoreInfoVo.deleteStatus == null)
                        ""
                    else
                        getStoreInfoVo.deleteStatus

                    // A null or empty id becomes 0. A non-numeric id throws NumberFormatException.
                    item.id = if (getStoreInfoVo.id.isNullOrEmpty())
                        0
                    else
                        getStoreInfoVo.id.toInt()
                    setDetailCommon(item)
                    onSetDetail(item)
                    EventBusManager.INSTNNCE.post(EventMsg.StoreDetail(item))
                }
            })
        collectMainViewModel.getStoreErrorData.observe(this, object : Observer<String?> {
            // A failed store load only hides the loading popup. No message is shown.
            override fun onChanged(msg: String?) {
                hideLoadingPop()
            }
        })
        // For these roles with operation 2 this return ends initData. The value-change listener
        // and the mCe observers below are then never registered.
        if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
            if (CollectSdk.mOperation == 2) {
                return
            }
            // The flag is raised before reLocate so the first position result can be told apart.
            isFirstLocate = true
            reLocate()
        }
        // The listener is set through HmCValueText itself, not one view. Any value change posts a
        // header update and re-evaluates vegetation enabling.
        HmCValueText.setMValueChangeLisenter(object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                val vo = EventMsg.OnUpdateHeadEvent()
                EventBusManager.INSTNNCE.post(vo)
                setVegetationEnabled()
            }
        })
        collectMainViewModel?.mCeSuccess?.observe(this, Observer { })

        collectMainViewModel?.mCeError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException) {
                // -2 shows the message in the common store dialog, 0 shows nothing
                when (apiException.errorCode) {
                    -2 -> {
                        mCommonStoreDialog?.setMessage(apiException.errorMessage)
                        mCommonStoreDialog?.show()
                    }
                    0 -> {
                    }
                    else -> ToastUtils.showShort(apiException.errorMessage)
                }
            }
        })
    }

    private var selectAddressViewModel: SelectAddressViewModel? = null
    var isChangingType = false
    private var isVegetation = false
    private var mCommonStoreDialog: CustomTipsDialog? = null
    var commonParam: CommonParam = CommonParam()
    private var isFirstLocate = false
    private fun getDetail() {
        // Detail loading waits until a layer is known. "ts" loads nothing here, and "other" also
        // needs a recordId.
        if (CollectSdk.kqLayer.isNullOrEmpty()) return
        when (CollectSdk.mCollectType) {
            "ts" -> {

            }
            "ad" -> {
                collectMainViewModel.getDetailAd(
                    CollectSdk.mCollectType,
                    CollectSdk.recordId,
                    CollectSdk.kqLayer
                )
            }
            "kitchen", "foodDrug" -> {
                collectMainViewModel.getDetailStore(
                    CollectSdk.mCollectType,
                    CollectSdk.recordId,
                    CollectSdk.kqLayer
                )
            }
            "other" -> {
                if (CollectSdk.recordId.isNullOrEmpty()) {
                    return
                }
                collectMainViewModel.getStoreData(true, CollectSdk.recordId)
            }
            else -> {
                return
            }
        }
    }

    private fun getEnterpirse() {
        if (unChangeEnterprise()) {
            mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
        }
    }

    private fun unChangeEnterprise(): Boolean {
        // True only for operation 1 with the store_monitor or company role. Only then is the
        // enterprise list fetched.
        return CollectSdk.mOperation == 1 && (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company")
    }

    private fun setDetailCommon(item: HmCCollectBaseVo) {
        // When switching type in operation 1, the new record takes enterprise and address fields
        // from the previous commonParam. This must happen before commonParam is replaced.
        if (isChangingType && CollectSdk.mOperation == 1) {
            item.enterpriseId = commonParam.enterpriseId
            item.enterpriseName = commonParam.enterpriseName
            item.gcloudAreaLayer = commonParam.gcloudAreaLayer
            item.address = commonParam.address
            item.addressCut = commonParam.addressCut
            item.dimension = commonParam.dimension
            item.longitude = commonParam.longitude
            item.detailAddress = commonParam.detailAddress
        }

        // commonParam now is the item itself, so later writes such as the gcloudAreaLayer fallback
        // change the item too.
        commonParam = item
        setEnterprise()
        mDataBind.commonParam = commonParam
        if (commonParam.gcloudAreaLayer.isEmpty()) {
            commonParam.gcloudAreaLayer = CollectSdk.kqLayer
        }
        setAddress(item.address, item.longitude, item.dimension)
    }
}
