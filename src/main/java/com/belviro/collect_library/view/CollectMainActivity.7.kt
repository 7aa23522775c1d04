package com.belviro.collect_library.view

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.utils.CollectSdkUtil
import com.belviro.collect_library.utils.HmCImageShowManager

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter {

    private var cTypeListAdapter: HmCListAdapter? = null
    private var isChangingType = false
    private var mLatitude = 0.0
    private var mLongitude = 0.0

    //植被上传区域
    private lateinit var mPicManager: HmCImageShowManager

    private var selectAddressViewModel: SelectAddressViewModel? = null

    private val SELECT_LOCATION: Int

    private var commonParam: CommonParam
    private var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    private var mSpecialTypeVoSource: SpecialTypeVo
    private var commonParamSource: CommonParam
    private var isFirstLocate = false
    private var lastTypePos = 0

    private var currentTypePos = 0

    private var manageType = 0
    private var mAreaLayer: String


    fun scrollToTop() {
        val params = (mDataBind.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Offset 0 shows the app bar fully expanded; other behaviours are left alone.
            behavior.topAndBottomOffset = 0
        }
    }

    private fun setAppBarDragCallback(dragCallback: AppBarLayout.Behavior.DragCallback) {
        // Posted so the behaviour is read after the app bar has been laid out.
        mDataBind.appBar.post {
            val params = (mDataBind.appBar.layoutParams as CoordinatorLayout.LayoutParams)
            val projectScoreHeader = params.behavior
            if (projectScoreHeader != null && projectScoreHeader is AppBarLayout.Behavior) {
                projectScoreHeader.setDragCallback(dragCallback)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result skips both the picture manager and the location handling, so a cancelled
        // pick with no intent changes nothing here.
        if (data == null) return
        // For vegetation every result goes to the picture manager first, whatever the request
        // code, before the location check below.
        if (CollectSdk.mCollectType == "vegetation") {
            mPicManager.onActivityResult(requestCode, resultCode, data)
        }
        //位置选择回传
        if (requestCode == SELECT_LOCATION) {
            // A cancelled location pick keeps the previous coordinates and address.
            if (resultCode != RESULT_OK) {
                return
            }
            val detailAddress = data.getStringExtra("address")
            // Missing extras fall back to 0.0, so a result without coordinates sets the position
            // to 0, 0.
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            mLatitude = latitude
            mLongitude = longitude
            selectAddressViewModel?.getCurrentOnlyByPosition(mLongitude, mLatitude)
            // On an OK result the "address" extra must be present, or this throws.
            setAddress(detailAddress!!, mLongitude, mLatitude)
            setFoodRegion(mLongitude, mLatitude, null)
        }
    }

    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayerArr: String?) {
        // 餐饮 重点单位 广告 需要加区域字段
        if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "ts" || CollectSdk.mCollectType == "ad") {
            collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayerArr)
        }
    }

    /**
     * Unlike setAddress, this also writes the source copies and the special equipment use address,
     * so only the first located address becomes the baseline.
     */
    private fun setFirstAddress(address: String,longitude: Double,latitude: Double) {
        val addressCut = CollectSdkUtil.getCutArea(address)
        commonParam.address = address
        commonParam.addressCut = addressCut
        // Special device params keep their own coordinates; only the address text is overwritten.
        if (commonParam !is HmCCollectSpecDevice) {
            commonParam.longitude = longitude
            commonParam.dimension = latitude
        }

        commonParamSource.address = address
        commonParamSource.addressCut = addressCut
        if (commonParamSource !is HmCCollectSpecDevice) {
            commonParamSource.longitude = longitude
            commonParamSource.dimension = latitude
        }

        hmCCollectFoodDrugsStore.location = address
        hmCCollectFoodDrugsStore.latitude = latitude
        hmCCollectFoodDrugsStore.longitude = longitude

        // Coordinates are stored as text, e.g. 30.25 becomes "30.25".
        mSpecialTypeVoSource.equipmentUse.useAddrLatitude = "$latitude"
        mSpecialTypeVoSource.equipmentUse.useAddrLongitude = "$longitude"
        mSpecialTypeVoSource.equipmentUse.useAddr = addressCut
        mSpecialTypeVoSource.equipmentUse.useAddrAreaId = mAreaLayer
    }

    /**
     * Only the working params and the store are updated, so later picks leave commonParamSource
     * unchanged.
     */
    private fun setAddress(address: String,longitude: Double,latitude: Double) {
        val addressCut = CollectSdkUtil.getCutArea(address)
        commonParam.address = address
        commonParam.addressCut = addressCut
        if (commonParam !is HmCCollectSpecDevice) {
            commonParam.longitude = longitude
            commonParam.dimension = latitude
        }
        hmCCollectFoodDrugsStore.location = address
        hmCCollectFoodDrugsStore.latitude = latitude
        hmCCollectFoodDrugsStore.longitude = longitude
    }

    /**
     * Requires the adapter to be set and currentTypePos to index an HmCCommunityListItemVo,
     * otherwise the cast throws.
     */
    fun changeCollectType() {
        isChangingType = true
        lastTypePos = currentTypePos
        val collectType = cTypeListAdapter?.data?.get(currentTypePos) as HmCCommunityListItemVo
        collectRequestParam.typeName = collectType?.name
        collectRequestParam.typeCode = collectType?.code
        // The global type is switched before the fragment change so code reading
        // CollectSdk.mCollectType sees the new type.
        CollectSdk.mCollectType = collectType?.code
        CollectSdk.setOperation(1)
        changeCollectTypeFm(collectType.code, null)
    }

    private fun setDetailAddressHint() {
        val defaultHint = if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "otherStores") "请填写街道+社区+门牌号" else "选填"
        // Vegetation overrides the default hint for every other type.
        val hint = if (CollectSdk.mCollectType == "vegetation") "请输入街道+社区+门牌号" else defaultHint
        mDataBind.mHeader.detailAddressValue.hint = hint
        mDataBind.mTopLayout.mAppCompatIvRight?.let {
            // 扫码按钮只在 ts 类型下显示
            if (CollectSdk.mCollectType == "ts") {
                it.visibility = View.VISIBLE
                it.setImageResource(R.mipmap.hm_c_ic_blue_scan)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun changeParentState() {
        if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
            checkType()
        } else if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.mHeader.layoutParent.visibility = View.GONE
            mDataBind.mHeader.setCheckManageType(true)
            mDataBind.mHeader.setCheckVegetation(false)
        }
        // Only a new collection (operation 1) with no address yet triggers locating; the flag is
        // set before reLocate() runs.
        if (CollectSdk.mOperation == 1 && commonParam.address.isEmpty()) {
            isFirstLocate = true
            reLocate()
        }
    }

    private fun checkType() {
        // Values other than 0 and 1 leave the header checks unchanged.
        when (manageType) {
            0 -> {
                mDataBind.mHeader.setCheckManageType(false)
            }
            1 -> {

                mDataBind.mHeader.setCheckManageType(true)
                mDataBind.mHeader.setCheckVegetation(false)
            }

        }

    }

    private fun changeRecordVisible() {
        // A manager with no collect type selected gets the record list hidden, and operation 2
        // always hides it.
        if (CollectSdk.mRole == "collect" || (CollectSdk.mRole == "manager" && CollectSdk.mCollectType.length > 0)) {
            if (CollectSdk.mOperation == 2) {
                mDataBind.mTopLayout.tvRecordList.visibility = View.GONE

            } else {
                mDataBind.mTopLayout.tvRecordList.visibility = View.VISIBLE
            }
        } else {
            mDataBind.mTopLayout.tvRecordList.visibility = View.GONE
        }
    }

}
