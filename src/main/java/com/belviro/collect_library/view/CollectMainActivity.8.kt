package com.belviro.collect_library.view

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.utils.HmCImageShowManager

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter {
    private var isChangingType = false
    private var commonParam = CommonParam()
    private var hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
    private var mRowCount = 0
    private var mMaxItem = 0

    private lateinit var mHmCVegetation: HmCVegetation
    private lateinit var mPicManager: HmCImageShowManager
    private var mLongitude = 0.0
    private var mLatitude = 0.0
    /**
     * Header flags and the address field are reset to defaults first, so a type switch never keeps
     * the previous type's checks. An unknown type returns after this reset with no fragment shown.
     */
    private fun changeCollectTypeFm(collectType: String, detail: HmCCollectBaseVo) {
        setDetailAddressHint()
        //真实显示数据上报和记录数
        changeRecordVisible()
        mDataBind.mHeader.detailAddressValue.setMValueTextLength(100)
        mDataBind.mHeader.setCheckManageType(true)
        mDataBind.mHeader.setSpecDevice(false)
        mDataBind.mHeader.setCheckVegetation(false)
        mDataBind.mHeader.setCheckFood(false)
        mDataBind.mFl.visibility = View.GONE

        mDataBind.mHeader.tvEconomicObjectOption.text = "企业主体"

        val fragment: BaseFragment?
        when(collectType) {
            "foodDrug" -> {
                // The food region is preset only for the collect and store_monitor roles, and only
                // when mOperation is 1.
                if (
                    (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor")
                    && CollectSdk.mOperation == 1
                ) {
                    setFoodRegion(mLongitude,mLatitude,null)
                }
                mDataBind.mHeader.setCheckFood(true)

                // This type is handled by its own activity, so this screen closes and the fragment
                // steps below are skipped.
                CollectFoodDruagActivity.start(this)
                finish()
                fragment = null
            }
            "kitchen" -> {
                fragment = BrightStoveFragment()
            }
            "ad" -> {
                mDataBind.mHeader.tvEconomicObjectOption.text = "广告主名称"
                fragment = AdOutDoorFragment()
                mDataBind.mHeader.setCheckFood(true)
            }
            "ts" -> {
                mDataBind.mHeader.setSpecDevice(true)
                mDataBind.mHeader.tvEconomicObjectOption.text = "使用单位名称"
                fragment = SpecDeviceNewFragment()
                mDataBind.mHeader.setCheckFood(true)
            }
            "other" -> {
                if (CollectSdk.mOperation != 1) {
                    // When mOperation is not 1, the intent must carry "other_data" of this type,
                    // or the cast throws.
                    hmCCollectFoodDrugsStore = intent.getSerializableExtra("other_data") as HmCCollectFoodDrugsStore
                } else {
                    hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                }
                commonParam.enterpriseName =hmCCollectFoodDrugsStore.enterpriseName
                commonParam.detailAddress =hmCCollectFoodDrugsStore.locationDetail
                commonParam.addressCut =hmCCollectFoodDrugsStore.location
                mDataBind.mHeader.setCommonParam(commonParam)
                reLocate()
                fragment = OtherFragment.newInstance(hmCCollectFoodDrugsStore)
            }
            "otherStores" -> {
                changeParentState()
                fragment = OtherStoresFragment()
            }
            "vegetation" -> {
                mDataBind.mHeader.setCheckVegetation(true)
                mDataBind.mHeader.detailAddressValue.setTextLength(100)
                if (CollectSdk.mOperation != 1) {
                    // When mOperation is not 1, the intent must carry "data" as an HmCVegetation,
                    // or the cast throws.
                    val data = intent.getSerializableExtra("data") as HmCVegetation
                    mHmCVegetation = data
                    // Category codes 1, 2 and 3 map to display labels. Any other code leaves
                    // showCategory as it was.
                    mHmCVegetation.category?.let {
                        if (it == 1) {
                            mHmCVegetation.showCategory = "门店"
                        } else if (it == 2) {
                            mHmCVegetation.showCategory = "物品"
                        } else if (it == 3) {
                            mHmCVegetation.showCategory = "其他"
                        }
                    }
                    // A saved address is shown as is. Only when it is null or empty is the
                    // location fetched again.
                    if (!mHmCVegetation.address.isNullOrEmpty()) {
                        commonParam.addressCut = mHmCVegetation.address
                        mDataBind.mHeader.setCommonParam(commonParam)

                    } else {
                        reLocate()
                    }

                    LogUtils.e("mHmCVegetation.labelNames")
                    if (!mHmCVegetation.labelNames.isNullOrEmpty()) {
                        mVegLabelAapter.setNewData(HmCVegetation.getLabelNameList(mHmCVegetation.labelNames))
                        updateVegLabel()

                    }
                    mDataBind.mHeader.setHmVegetation(mHmCVegetation)
                } else {
                    mHmCVegetation = HmCVegetation()
                    resetVegetation()
                }

                fragment = VegetationFragment.newInstance(mHmCVegetation)
            }
            else -> return
        }
        // The type label is refreshed only on a switch from another type, not on the first load.
        if (isChangingType) {
            changeTypeStr()
        }

        // foodDrug opens its own activity and has no fragment to show
        if (fragment == null) {
            return
        }

        // replace() removes any fragment already in fragmentC, so only one collect form is
        // attached at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentC, fragment)
            .commit()

        // Details are loaded only after a fragment is committed, so foodDrug and unknown types
        // never reach this call.
        getDetail()
    }

    /**
     * Starts a blank record with no labels and keeps the complete button disabled until the
     * required fields are filled.
     */
    private fun resetVegetation() {
        mHmCVegetation = HmCVegetation()
        mDataBind.mHeader.setHmVegetation(mHmCVegetation)
        mDataBind.mHeader.setMRowCount(mRowCount)
        mDataBind.mHeader.setMUpload(false)
        mDataBind.mTvComplete.setEnabled(false)
        mVegLabelAapter.setNewData(null)
        updateVegLabel()
    }

    private fun initVegetationPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mHeader.mVgeRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1).setSource(11).
            setOperation(1)
            .build()
        // Both callbacks copy allImageVo from this adapter, so imageList follows the adapter after
        // every delete or upload.
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
        mPicManager.areaLayer = CollectSdk.kqLayer
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            //拍照
            override fun onItemAddClick(adapter: View?) {
                mDataBind.mHeader.setMUpload(true)
            }
            override fun onDeleteClick() {
                mHmCVegetation.imageList = ad5ImageAdapter.allImageVo
                setVegetationEnabled()
            }

            override fun onUpSuccess(upFileVo: HmCUpFileVo?) {
                mHmCVegetation.imageList = ad5ImageAdapter.allImageVo
                setVegetationEnabled()
                // OCR runs only for uploads that return a fullPath.
                upFileVo?.fullPath?.let {
                    mBaseInfoModel.getOcrBaseOcr(it)
                }
            }
        })
    }

    /**
     * Posts only for the vegetation type. The record counts as finished when name, collectionPhoto
     * and addressCut are non-empty and category is not 0.
     */
    fun setVegetationEnabled() {
        var isFinish = true
        if (CollectSdk.mCollectType == "vegetation") {
            if (!(mDataBind.mHeader.mVgeName.getText().length > 0 && mHmCVegetation.collectionPhoto.length > 0 && commonParam.addressCut.length > 0 && mHmCVegetation.category != 0)) isFinish = false
        }
        if (CollectSdk.mCollectType == "vegetation") {
            EventBusManager.INSTNNCE.post(EventMsg.UpDateVegetation(isFinish))
        }
    }

}
