package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCSerializableUtils
import com.belviro.collect_library.view.adapter.SelectedVegLabelAdapter
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog

import kotlin.jvm.JvmStatic

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter{
    override val layoutId: Int get() = R.layout.hm_c_activity_collect_main
    private lateinit var commonParam: CommonParam
    lateinit  var mSuccessDialog: CustomTipsDialog
    lateinit var mSuccessBackDialog: CustomTipsDialog
    lateinit var mChangeEditDialog: CustomTipsDialog
    lateinit var mCancelDialog: CustomTipsDialog
    private lateinit var mSaveEditDialog: CustomTipsDialog
    private lateinit var mChangeTypeDialog: CustomTipsDialog
    private var mClaimStoreDialog: CustomTipsDialog? = null   // 认领店铺弹窗
    private lateinit var mSpecialTypeVoSource: SpecialTypeVo// 特殊设备当前信息 备份（用于新增页面判断编辑的信息有无发生变化）
    private lateinit var commonParamSource: CommonParam// 备份（用于新增页面判断编辑的信息有无发生变化）

    private lateinit var mCollectTypePop: HmCPopupDialog
    private var mDataSourcesDl: HmCPopupDialog? = null
    private var mHmCVegetation: HmCVegetation? = null
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mAreaLayer = ""

    private val collectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }
    val collectRequestParam: CollectRequestParam by lazy {
        CollectRequestParam()
    }
    private val mBaseInfoModel: BaseInfoModel by lazy {
        ViewModelProvider(this).get(BaseInfoModel::class.java)
    }
    private val mapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }
    private val mDataSourcesAdapter: BaseInfoAdapter by lazy {
        BaseInfoAdapter()
    }
    private val mVegLabelAapter: SelectedVegLabelAdapter by lazy {
        SelectedVegLabelAdapter()
    }

    fun onsetTsDetail(specialTypeVo: SpecialTypeVo){
        mSpecialTypeVo = specialTypeVo
        // Snapshot taken right after the detail arrives, before any local edits, so checkChange
        // can compare the current object against it to see whether anything changed.
        mSpecialTypeVoSource = HmCSerializableUtils.copyWithGson(mSpecialTypeVo) as SpecialTypeVo
        // A missing or non-numeric coordinate becomes 0.0, which the check at the end of this
        // method treats as having no location.
        mLatitude = mSpecialTypeVo.equipmentUse.useAddrLatitude.toDoubleOrNull() ?: 0.0
        mLongitude = mSpecialTypeVo.equipmentUse.useAddrLongitude.toDoubleOrNull() ?: 0.0
        commonParam.enterpriseId = mSpecialTypeVo.equipmentUse.useOrgId
        commonParam.enterpriseName = mSpecialTypeVo.equipmentUse.useOrgName
        commonParam.addressCut = mSpecialTypeVo.equipmentUse.useAddr
        commonParam.detailAddress = mSpecialTypeVo.equipmentUse.detailAddress
        commonParam.kqName = mSpecialTypeVo.equipmentUse.useDetailAddr?:""
        commonParam.selectKqLayer = mSpecialTypeVo.equipmentUse.useAddrKqlayer?:""
        mDataBind.mHeader.mRegionName.setText(mSpecialTypeVo.equipmentUse.useDetailAddr?:"")
        mDataBind.commonParam = commonParam
        commonParam.kqName?.let { mDataBind.mHeader.mRegionName.setText(it) }
        // In edit mode (mOperation == 1) the region is only set when a longitude already exists;
        // new records always set it.
        if (CollectSdk.mOperation == 1) {
            // 编辑模式下只有已有经度时才设置区域
            if (commonParam.longitude != 0.0) {
                setFoodRegion(commonParam.longitude, commonParam.dimension,  commonParam.selectKqLayer)
            }
        } else {
            setFoodRegion(commonParam.longitude, commonParam.dimension,  commonParam.selectKqLayer)
        }
        // This snapshot is taken after the fields above are copied in from equipmentUse, so the
        // prefilled address does not count as a user change.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        // 如果没有定位信息，进行一次前端的定位
        if ((mSpecialTypeVo.equipmentUse.useAddrLatitude.toDoubleOrNull() ?: 0.0) == 0.0) {
            // Marks the coming locate as the first one, before reLocate starts it.
            isFirstLocate = true
            reLocate()
        }
    }

    /**
     * Every lateinit dialog and the popup must have been created before the activity is destroyed,
     * or reading them here throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSuccessDialog.dismiss()
        mSuccessBackDialog.dismiss()
        mChangeEditDialog.dismiss()
        mCancelDialog.dismiss()
        mSaveEditDialog.dismiss()
        mChangeTypeDialog.dismiss()
        mClaimStoreDialog?.dismiss()
        mCollectTypePop.dismiss()
        mDataSourcesDl?.dismiss()
    }

    /**
     * super is not called, so leaving depends on checkChange either finishing the activity or
     * showing a dialog.
     */
    override fun onBackPressed() {
        checkChange()
    }

    fun checkChange(){
        if (collectRequestParam.typeCode == "ts") {
            if (mSpecialTypeVo == null || mSpecialTypeVoSource == null) {
               //退出Activity
                back()
            }
            // 地址信息更新
            mSpecialTypeVo.equipmentUse.useAddrLatitude = mLatitude.toString()
            // Together with the line above, the live location is written back into mSpecialTypeVo
            // so that moving the location alone makes it differ from the snapshot.
            mSpecialTypeVo.equipmentUse.useAddrLongitude = mLongitude.toString()
            mSpecialTypeVo.equipmentUse.useAddr = commonParam.addressCut
            mSpecialTypeVo.equipmentUse.detailAddress = commonParam.detailAddress
            mSpecialTypeVo.equipmentUse.useAddrAreaId = mAreaLayer
            // Unchanged data exits directly; otherwise the dialog depends on mode and role.
            if (mSpecialTypeVo == mSpecialTypeVoSource) {
                // 没有变化过
                back()
            } else {
                // Editing as "collect" offers cancel; other roles are offered save; a new record
                // gets the change-edit prompt.
                var isEdit = CollectSdk.mOperation == 1
                if (isEdit) {
                    if (CollectSdk.mRole == "collect"){
                        // 采集员
                        mCancelDialog.show()
                    }else{
                        mSaveEditDialog.show()
                    }
                } else {
                    mChangeEditDialog.show()
                }
            }
        }else{
            if (commonParam == null || commonParamSource == null) {
                // data is null
                back()
            }
            CollectSdk.notCheckHead = false
            if (commonParam == commonParamSource) {
                // 没有变化过
                back()
            } else {
                var isEdit = CollectSdk.mOperation == 1
                if (isEdit) {
                    // For non-ts types "store_monitor" also gets the cancel dialog.
                    if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor"){
                        // 采集员和店铺监管员才弹提示框
                        mCancelDialog.show()
                    }else{
                        mSaveEditDialog.show()
                    }
                } else {
                    mChangeEditDialog.show()
                }
            }
        }
    }

    private fun back(){
        this.finish()
    }

    // ts子类通信
    private var mSpecialTypeVo = SpecialTypeVo()

    private var isFirstLocate = false



    override fun useEventbus(): Boolean {
        return true
    }
    companion object {
        /**
         * 启动采集主页面
         */
        @JvmStatic
        fun start(activity: Context){
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )

            // Required when starting an activity from a Context that is not an Activity, such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context , mHmCVegetation: HmCVegetation){
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The receiving side reads the vegetation record under the key "data"; the store
            // overload uses "other_data".
            intent.putExtra("data" , mHmCVegetation)

            activity.startActivity(intent)
        }


        @JvmStatic
        fun start(activity: Context , mHmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore){
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("other_data" , mHmCCollectFoodDrugsStore)

            activity.startActivity(intent)
        }
    }

}
