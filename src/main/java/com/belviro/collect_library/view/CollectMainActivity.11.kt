package com.belviro.collect_library.view

import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCSerializableUtils

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter {
    private var commonParam: CommonParam = CommonParam()
    private var isVegetation = false
    private lateinit var mCheckCodeSuperviseDialog: CustomTipsDialog
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private lateinit var mPicManager: HmCImageShowManager
    private var isFirstLocate = false

    private var selectAddressViewModel: SelectAddressViewModel? = null

    private var mCheckSpecialTypeVo: SpecialTypeVo = SpecialTypeVo()

    fun ifDelete(status: String): Boolean {
        // True only in operation 2 when commonParam accepts the status.
        return CollectSdk.mOperation == 2 && commonParam.checkStatus(
            status
        )
    }

    fun tsSubmit(specialTypeVo: SpecialTypeVo) {

        val userOrgId = specialTypeVo.equipmentUse.useOrgId

        if (userOrgId.isNullOrEmpty()) {
            ToastUtils.showShort("请选择使用单位")
            return
        }
        val mAddressValue = mDataBind.mHeader.locationValue.text

        if (mAddressValue.isEmpty()) {
            ToastUtils.showShort("请选择采集位置")
            return
        }

        specialTypeVo.equipmentUse.useAddrKqlayer = commonParam.selectKqLayer ?: ""
        specialTypeVo.equipmentUse.useDetailAddr = commonParam.kqName ?: ""
        // Map the bridge layers onto their street layers for "ts" records
        if (collectRequestParam.typeCode == "ts" && CollectSdk.checkYuHua) {
            if (specialTypeVo.equipmentUse.useAddrKqlayer == CollectSdk.highBridgeLayer) {
                specialTypeVo.equipmentUse.useAddrKqlayer = CollectSdk.highBrideStreetLayer
            }
            if (specialTypeVo.equipmentUse.useAddrKqlayer == CollectSdk.hbLayer) {
                specialTypeVo.equipmentUse.useAddrKqlayer = CollectSdk.dsStreetLayer
            }
        }

        // When the property owner equals the user, any entered owner name and USCI are
        // overwritten.
        if (specialTypeVo.equipmentUse.isPropertySameUseOrg == 1) {
            specialTypeVo.equipmentUse.propertyRightOrgName = specialTypeVo.equipmentUse.useOrgName
            specialTypeVo.equipmentUse.propertyRightOrgUsci = specialTypeVo.equipmentUse.useOrgUsci
        }

        // The area id comes from CollectSdk.kqLayer, not from the per-record selected layer.
        specialTypeVo.equipmentUse.useAddrAreaId = CollectSdk.kqLayer

        // If no location has arrived yet, these are sent as "0.0".
        specialTypeVo.equipmentUse.useAddrLatitude = mLatitude.toString()
        specialTypeVo.equipmentUse.useAddrLongitude = mLongitude.toString()
        specialTypeVo.equipmentUse.useAddr = mAddressValue

        specialTypeVo.equipmentUse.detailAddress = mDataBind.mHeader.detailAddressValue.text

        mCheckSpecialTypeVo = specialTypeVo

        // Store the record before the supervisor check so the dialog path can still reach it after
        // this method returns early.
        if (CollectSdk.mOperation == 2 && CollectSdk.mRole == "manager") {
            // In edit mode as manager, a record tied to a different connected user stops here and
            // opens the dialog instead of submitting. An empty or null tsConnectUser skips the
            // check.
            if (!mCheckSpecialTypeVo.tsConnectUser.isNullOrEmpty()) {
                if (mCheckSpecialTypeVo.tsConnectUser != CollectSdk.cloudSign) {
                    mCheckCodeSuperviseDialog.show()
                    return
                }
            }
        }

        showLoadingPop("数据提交中，请稍后...")
        collectMainViewModel.collectTs(specialTypeVo)
    }


    private lateinit var mHmCVegetation: HmCVegetation
    fun submitVegetation(
        detailAddress: String? = null,
        mSCode: String? = null,
        mSName: String? = null,
        businessLicence: String? = null
    ) {
        // Only blocks when a collection photo is set and some adapter image has not finished
        // uploading.
        if (mHmCVegetation.collectionPhoto.isNotEmpty()) {
            val allUploaded = HmCAdImageVo.isAllUploaded(mPicManager.ad5ImageAdapter.data)
            if (!allUploaded) {
                ToastUtils.showShort("文件正在上传...")
                return
            }
        }
        isVegetation = true
        mHmCVegetation.detailsAddress = detailAddress ?: ""
        mHmCVegetation.enterpriseCode = mSCode ?: ""
        mHmCVegetation.enterpriseName = mSName ?: ""
        mHmCVegetation.businessLicence = businessLicence ?: ""

        // A coordinate of exactly 0.0 counts as unset and falls back to commonParam, so a genuine
        // zero longitude or latitude is replaced.
        val longitude =
            if (mHmCVegetation.longitude == 0.0) commonParam.longitude else mHmCVegetation.longitude
        val dimension =
            if (mHmCVegetation.latitude == 0.0) commonParam.dimension else mHmCVegetation.latitude
        // A null or empty label list both count as missing.
        if (mHmCVegetation.labelNames?.isNotEmpty() != true) {
            ToastUtils.showShort("请选择标签")
            return
        }

        // With no selectAddressViewModel, this does nothing, and the user gets neither a toast nor
        // a submission.
        selectAddressViewModel?.getCurrentOnlyByPosition(
            longitude, dimension
        )
    }

    fun submitVegetaionGetPosition(latitude: Double, longitude: Double, kqLayer: String) {
        mHmCVegetation.address = commonParam.addressCut
        mHmCVegetation.latitude = latitude
        mHmCVegetation.longitude = longitude
        mHmCVegetation.kqLayer = kqLayer
        showLoadingPop("")

        // Operation 1 creates a new record. Any other value goes through the edit request, but
        // updateFlag is set only for operation 2.
        if (CollectSdk.mOperation == 1) {
            collectMainViewModel.collectVegetation(mHmCVegetation)
        } else {
            var bean = CollStoreEditBean()
            bean.id = mHmCVegetation.id
            bean.kqLayer = mHmCVegetation.kqLayer
            bean.superviseUserName = mHmCVegetation.superviseUserName
            bean.enterpriseUscc = mHmCVegetation.enterpriseCode
            bean.enterpriseName = mHmCVegetation.enterpriseName
            bean.name = mHmCVegetation.name
            bean.frontPhoto = mHmCVegetation.collectionPhoto
            bean.businessLicensePhoto = mHmCVegetation.businessLicence
            bean.location = mHmCVegetation.address
            bean.longitude = mHmCVegetation.longitude
            bean.latitude = mHmCVegetation.latitude
            bean.storeContacts = mHmCVegetation.contactPerson
            bean.contactsPhone = mHmCVegetation.contactPhone
            bean.areaLayer = mHmCVegetation.kqLayer
            bean.description = mHmCVegetation.describe
            bean.kqLayer = mHmCVegetation.kqLayer
            bean.storeLocation = mHmCVegetation.address
            bean.storeLocationDetail = mHmCVegetation.detailsAddress
            bean.locationDetail = mHmCVegetation.detailsAddress
            bean.labelNames = mHmCVegetation.labelNames
            bean.category = mHmCVegetation.category.toString()
            bean.storeType = "4"

            if (CollectSdk.mOperation == 2) {
                bean.updateFlag = 1
            }

            collectMainViewModel.modifyCollectRecords(
                bean
            )
        }
    }

    private lateinit var commonParamSource: CommonParam
    override fun onSetDetail(detail: HmCCollectBaseVo) {
        // Assumes every detail passed in is a CommonParam. Any other subtype throws
        // ClassCastException.
        commonParam = detail as CommonParam
        commonParam.selectKqLayer = detail.selectKqLayer
        commonParam.kqName = detail.kqName
        mDataBind.commonParam = commonParam
        // Taken after binding, so the snapshot includes the layer and name set above.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        if (CollectSdk.mOperation == 1) {
            // Only in operation 1 with no address does a relocation start, marked as the first
            // locate.
            if (commonParam.address.isEmpty()) {
                isFirstLocate = true
                reLocate()
            }
        }
    }
}
