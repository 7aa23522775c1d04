package com.belviro.collect_library.view

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter {

    /**
     * lateinit: onEditPage and onOtherSubmit read commonParam and hmCCollectFoodDrugsStore, and
     * each must be assigned first or the access throws.
     */
    private lateinit var commonParam: CommonParam
    private lateinit var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    /**
     * 0 compares equal to requestZero. -1 makes onOtherSubmit keep the bean's own operatorType.
     */
    private var manageType = 0
    private var mKqLayer = CollectSdk.kqLayer
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mEnterpriseUscc: String? = null
    //经营主体是否点击
    private var subjectIsSelect = false

    private var requestZero = 0

    override fun onChildSubmitOther(childBody: HmCCollectFoodDrugsStore) {
        showLoadingPop("数据提交中，请稍后...")
        val body = Gson().toJson(childBody)
        val gson = Gson()
        gson.serializeNulls()
        // The JSON round trip gives the request its own CommonParam object, so later changes to
        // commonParam do not reach the submitted request.
        collectRequestParam.commonParam = gson.fromJson(gson.toJson(commonParam), CommonParam::class.java)
        collectRequestParam.body = body
        // The store_monitor role submits under the area layer it picked, or an empty string if
        // none was picked. Every other role uses the SDK's layer.
        mKqLayer =
            if (CollectSdk.mRole == "store_monitor") commonParam.selectKqLayer ?: "" else CollectSdk.kqLayer
        // Only the "other" type code submits here. Any other type code returns without a request
        // or hiding the loading popup.
        if (collectRequestParam.typeCode == "other") {
            // Operation 2 sends an edit bean to modifyCollectRecords. Any other value resubmits
            // the current store through collectFoodDrugs with storeType "0".
            if (CollectSdk.mOperation == 2) {
                val bean = CollStoreEditBean()
                bean.storeName = childBody.storeName
                bean.frontPhoto = childBody.frontPhoto
                bean.id = hmCCollectFoodDrugsStore!!.id
                bean.storeType = "1"
                bean.kqLayer = hmCCollectFoodDrugsStore!!.selectKqLayer
                bean.localEnterpriseId = hmCCollectFoodDrugsStore!!.enterpriseId
                bean.enterpriseUscc = hmCCollectFoodDrugsStore!!.enterpriseUscc
                bean.name = childBody.storeName
                bean.location = hmCCollectFoodDrugsStore!!.location
                bean.longitude = hmCCollectFoodDrugsStore!!.longitude
                bean.latitude = hmCCollectFoodDrugsStore!!.latitude
                bean.superviseUserName = hmCCollectFoodDrugsStore!!.superviseUserName
                bean.areaLayer = hmCCollectFoodDrugsStore!!.selectKqLayer
                bean.storeLocation = hmCCollectFoodDrugsStore!!.location
                // The trimmed detail address goes into both storeLocationDetail and
                // locationDetail.
                bean.storeLocationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                bean.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                if (CollectSdk.mOperation == 2) {
                    bean.updateFlag = 1
                }
                collectMainViewModel.modifyCollectRecords(bean)
            } else {
                hmCCollectFoodDrugsStore!!.storeType = "0"
                hmCCollectFoodDrugsStore!!.id = childBody.id
                hmCCollectFoodDrugsStore!!.storeName = childBody.storeName
                hmCCollectFoodDrugsStore!!.frontPhoto = childBody.frontPhoto
                // A zero coordinate, or an empty address or enterprise field, keeps the store's
                // existing value instead of overwriting it.
                if (collectRequestParam.commonParam.dimension != 0.0) hmCCollectFoodDrugsStore!!.latitude =
                    collectRequestParam.commonParam.dimension
                if (collectRequestParam.commonParam.longitude != 0.0) hmCCollectFoodDrugsStore!!.longitude =
                    collectRequestParam.commonParam.longitude
                if (collectRequestParam.commonParam.address.length > 0) hmCCollectFoodDrugsStore!!.location =
                    collectRequestParam.commonParam.address
                hmCCollectFoodDrugsStore!!.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                if (collectRequestParam.commonParam.enterpriseId.length > 0) hmCCollectFoodDrugsStore!!.enterpriseId =
                    collectRequestParam.commonParam.enterpriseId
                if (collectRequestParam.commonParam.enterpriseName.length > 0) hmCCollectFoodDrugsStore!!.enterpriseName =
                    collectRequestParam.commonParam.enterpriseName
                hmCCollectFoodDrugsStore!!.superviseUserName = CollectSdk.cloudSign
                hmCCollectFoodDrugsStore!!.enterpriseUscc = mEnterpriseUscc
                if (CollectSdk.mOperation == 2) {
                    hmCCollectFoodDrugsStore!!.editFlag = true
                } else {
                    hmCCollectFoodDrugsStore!!.editFlag = false
                }

                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
            }
        }
    }


    fun onEditPage(mOtherStoreDtoBean: HmCCollectFoodDrugsStore, subjectIsSelect: Boolean) {
        // These coordinates are what onOtherSubmit writes into the bean, unless they are changed
        // before then.
        mLatitude = mOtherStoreDtoBean.latitude
        mLongitude = mOtherStoreDtoBean.longitude
        // A manager cannot change the economic subject once one was selected for this record.
        if (subjectIsSelect && CollectSdk.mRole == "manager") {
            mDataBind.mHeader.economicObjectValue.isEnabled = false
        }
        this.subjectIsSelect = subjectIsSelect
        // Null fields from the edited record become empty strings in commonParam.
        commonParam.enterpriseId = if (mOtherStoreDtoBean.enterpriseId != null) mOtherStoreDtoBean.enterpriseId else ""
        commonParam.enterpriseName =
            if (mOtherStoreDtoBean.enterpriseName != null) mOtherStoreDtoBean.enterpriseName else ""
        commonParam.addressCut = if (mOtherStoreDtoBean.location != null) mOtherStoreDtoBean.location else ""
        commonParam.detailAddress = if (mOtherStoreDtoBean.locationDetail != null) mOtherStoreDtoBean.locationDetail else ""
        when (mOtherStoreDtoBean.operatorType) {
            "0" -> {
                mDataBind.mHeader.checkManageType = false
                mDataBind.mHeader.evidenceN.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
                if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                    mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
                }
                commonParam.enterpriseName = ""
                commonParam.enterpriseId = ""
                commonParam.gcloudAreaLayer = ""
                // These writes go to the previous store object. The field then points to the
                // passed record.
                hmCCollectFoodDrugsStore.enterpriseId = ""
                hmCCollectFoodDrugsStore.location = ""
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }

            "1" -> {
                mDataBind.mHeader.checkManageType = true
                mDataBind.mHeader.checkVegetation = false
                mDataBind.mHeader.evidenceY.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.VISIBLE
                mDataBind.mHeader.layoutParent.visibility = View.GONE
                // These copies go to the previous store object before the field is replaced by the
                // passed record.
                hmCCollectFoodDrugsStore.selectKqLayer = mOtherStoreDtoBean.selectKqLayer
                hmCCollectFoodDrugsStore.enterpriseId = mOtherStoreDtoBean.enterpriseId
                hmCCollectFoodDrugsStore.longitude = mOtherStoreDtoBean.longitude
                hmCCollectFoodDrugsStore.latitude = mOtherStoreDtoBean.latitude
                hmCCollectFoodDrugsStore.locationDetail = mOtherStoreDtoBean.locationDetail
                hmCCollectFoodDrugsStore.location = mOtherStoreDtoBean.location
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }

            else -> {
                mDataBind.mHeader.checkManageType = false
                mDataBind.mHeader.evidenceN.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
                if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                    mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
                }
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }
        }
    }

    fun onOtherSubmit(hmCCollectStore: HmCCollectFoodDrugsStore) {
        // A manageType of -1 keeps the operatorType the bean already has.
        if (manageType != -1) {
            hmCCollectStore.operatorType = manageType.toString()
        }

        // Operator type "1" needs an enterprise subject, so submission stops until one is shown.
        if (hmCCollectStore.operatorType == "1" && mDataBind.mHeader.economicObjectValue.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择企业主体")
            return
        }
        // requestZero is 0. For the company role, or manageType 0, the enterprise fields come from
        // the current store. The location copied here is overwritten further down.
        if (CollectSdk.mRole == "company" || manageType == requestZero) {
            hmCCollectStore.enterpriseId = hmCCollectFoodDrugsStore.enterpriseId
            hmCCollectStore.location = hmCCollectFoodDrugsStore.location
            hmCCollectStore.enterpriseUscc = hmCCollectFoodDrugsStore.enterpriseUscc
            hmCCollectStore.enterpriseName = hmCCollectFoodDrugsStore.enterpriseName
            hmCCollectStore.enterpriseId = hmCCollectFoodDrugsStore.enterpriseId
        }
        val locationDetail = mDataBind.mHeader.detailAddressValue.text
        val location = mDataBind.mHeader.locationValue.text
        // The detail address is checked before the location. Both checks return before the loading
        // popup is shown.
        if (locationDetail.isEmpty()) {
            ToastUtils.showShort("请输入详细地址")
            return
        }
        if (location.isEmpty()) {
            ToastUtils.showShort("请选择采集位置")
            return
        }
        hmCCollectStore.locationDetail = locationDetail
        hmCCollectStore.latitude = mLatitude
        hmCCollectStore.longitude = mLongitude
        hmCCollectStore.location = location
        // This replaces the untrimmed detail address assigned above with trimmed text.
        hmCCollectStore.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
        // The submitted bean becomes the current store, so a later onChildSubmitOther edits this
        // object.
        hmCCollectFoodDrugsStore = hmCCollectStore
        showLoadingPop("数据提交中")
        hmCCollectFoodDrugsStore!!.storeType = "1"
        hmCCollectFoodDrugsStore!!.superviseUserName = CollectSdk.cloudSign
        collectMainViewModel.collectFoodDrugs(hmCCollectStore)
    }

}
