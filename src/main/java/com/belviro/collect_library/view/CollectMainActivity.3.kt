package com.belviro.collect_library.view

import android.Manifest
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCAdSimilarVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter {

    private var isVegetation = false//是否是点击的植被采集按钮
    private lateinit var mHmCVegetation: HmCVegetation

    private lateinit var mCheckCodeEnterpriseDialog: CustomTipsDialog
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    var isClaim=false//用来标记认领
    private var mEnterprise: HmCSubjectVo? = null

    private lateinit var commonParam: CommonParam
    private lateinit var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    private lateinit var mSpecialTypeVo: SpecialTypeVo
    private lateinit var mSpecialTypeVoSource: SpecialTypeVo
    private lateinit var commonParamSource: CommonParam
    private var mEnterpriseUscc: String? = null//企业的统一社会信用代码

    private lateinit var mCheckSpecialTypeVo: SpecialTypeVo

    /**
     * 初始化已经选择的标签列表
     */
    private fun initVegetationLabel() {
        mDataBind.mHeader.rvVegTypes.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mHeader.rvVegTypes.adapter = mVegLabelAapter
        // Each call adds one more decoration.
        mDataBind.mHeader.rvVegTypes.addItemDecoration(TagDecoration(false))
        mVegLabelAapter.setOnItemChildClickListener { adapter, view, position ->
            mVegLabelAapter.deleteLabel(position)
            updateVegLabel()
        }

        // Returning false leaves the touch to the RecyclerView, so item delete clicks still work.
        // ACTION_UP also forwards a click to vVegTypes.
        mDataBind.mHeader.rvVegTypes.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                mDataBind.mHeader.vVegTypes.performClick()//触发vVegTypes的点击
            }
            false
        }
    }

    private fun getVegLabels(): String {
        // Joins label names with commas and no trailing comma. Labels A, B and C give "A,B,C". No
        // labels give an empty string.
        var vegLabels = ""
        mVegLabelAapter.data.forEachIndexed { index, vegLabelVo ->
            vegLabels = vegLabels + vegLabelVo.name
            if (index < mVegLabelAapter.data.size - 1) {
                vegLabels = "$vegLabels,"
            }
        }
        return vegLabels
    }

    /**
     * 根据情况决定是否将采集员所属的企业信息给对应模块的信息赋值
     */
    private fun setEnterprise() {
        // The fields are filled only when unChangeEnterprise() holds and an enterprise is known.
        // Null getters become "" for the setters. mEnterpriseUscc and the TsEnterprise event take
        // the raw values, which may be null.
        if (unChangeEnterprise() && mEnterprise != null) {
            mEnterprise?.let { enterprise ->
                commonParam.setEnterpriseId(enterprise.getId() ?: "")
                commonParam.setEnterpriseName(enterprise.getName() ?: "")
                commonParam.setGcloudAreaLayer(enterprise.getAreaLayer() ?: "")
                // The Source objects receive the same enterprise values as the working objects, so
                // both hold identical enterprise fields after this call.
                commonParamSource.setEnterpriseId(enterprise.getId() ?: "")
                commonParamSource.setEnterpriseName(enterprise.getName() ?: "")
                commonParamSource.setGcloudAreaLayer(enterprise.getAreaLayer() ?: "")
                if (commonParam is HmCCollectAdOutdoor) {
                    val hmCSubjectVo = HmCSubjectVo()
                    hmCSubjectVo.setName(enterprise.getName() ?: "")
                    hmCSubjectVo.setId(enterprise.getId() ?: "")
                    hmCSubjectVo.setPhone(enterprise.getPhone() ?: "")
                    hmCSubjectVo.setUnifiedCreditCode(enterprise.getUnifiedCreditCode() ?: "")
                   ( commonParam as HmCCollectAdOutdoor).setEnterpriseDto(hmCSubjectVo)

                }
                // Only one type-specific block runs, the one matching mCollectType. "ts" also
                // posts the credit code and address on the event bus.
                if (CollectSdk.mCollectType == "ts") {
                    mSpecialTypeVo.equipmentUse.useOrgId = enterprise.getId() ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgName = enterprise.getName() ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgUsci = enterprise.getUnifiedCreditCode() ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgAddr = enterprise.getAddress() ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgId = enterprise.getId() ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgName = enterprise.getName() ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgUsci = enterprise.getUnifiedCreditCode() ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgAddr = enterprise.getAddress() ?: ""
                    EventBusManager.INSTNNCE.post(EventMsg.TsEnterprise(enterprise.getUnifiedCreditCode(), enterprise.getAddress()))

                }
                if (CollectSdk.mCollectType == "otherStores") {
                    hmCCollectFoodDrugsStore.setEnterpriseId(enterprise.getId() ?: "")
                    hmCCollectFoodDrugsStore.setEnterpriseUscc(enterprise.getUnifiedCreditCode() ?: "")
                    hmCCollectFoodDrugsStore.setLongitude(mLongitude)
                    hmCCollectFoodDrugsStore.setLatitude(mLatitude)
                    hmCCollectFoodDrugsStore.setLocation(enterprise.getAddress() ?: "")
                    hmCCollectFoodDrugsStore.setBusinessLicensePhoto(enterprise.getBusinessImage() ?: "")

                }
               if( CollectSdk.mCollectType == "other"){
                   mEnterpriseUscc = enterprise.getUnifiedCreditCode()

               }
            }
        }
    }

    private fun collectError(error: ApiException) {
        hideLoadingPop()
        // An error code of 0 is handled as a success. For vegetation it reloads the hot labels for
        // the enterprise code instead of finishing, and it returns before any toast or similar-ad
        // handling.
        if (error.errorCode == 0) {
            if (CollectSdk.mCollectType == "vegetation") {
                isVegetation = false
                collectMainViewModel.getHotLabels(mHmCVegetation.enterpriseCode ?: "")
            } else {
                collectSuccess()
            }
            return
        }
        if (CollectSdk.mCollectType == "ts") {
            // When operation is 2 and the check has not passed, only the enterprise-code dialog is
            // shown. This return skips the toast and the similar-ad parsing below.
            if (CollectSdk.mOperation == 2 && !mCheckSpecialTypeVo.checkYes) {
                mCheckCodeEnterpriseDialog.show()
                return
            }
            ToastUtils.showShort(error.errorMessage)
        }

        val resInfo = error.resInfo
        // Only the manager and collect roles parse resInfo, as a JSON array of similar ads. An
        // empty or missing array posts nothing.
        if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "collect") {
            if (resInfo.isNullOrEmpty()) return
            val adOutdoorEntitys: Array<HmCAdSimilarVo>? =
                Gson().fromJson(resInfo, Array<HmCAdSimilarVo>::class.java)
            if (adOutdoorEntitys.isNullOrEmpty()) return
            val adOutdoorEntityList = adOutdoorEntitys.toMutableList()
            if (adOutdoorEntityList.isEmpty()) return
            EventBusManager.INSTNNCE.post(EventMsg.OnAdSimilar(adOutdoorEntityList))
        }
    }

    /**
     * 重新定位
     */
    private fun reLocate() {
        isVegetation = false
        // The hint shows while the location request runs.
        mDataBind.mHeader.locationValue.setHint("定位中...")
        HmCRxPermissionUtil.requestEach2(this@CollectMainActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                mapViewModel.startMapLocation()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
