package com.belviro.collect_library.view

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.HmCCollectType
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.BuryingPointParam
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.utils.BuryingPointUtil
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil
import com.belviro.collect_library.widget.HmCPopupDialog

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter {

    var subjectIsSelect = false//是否选择经营主体

    private var cTypeListAdapter: HmCListAdapter? = null// popupdialog的adapter
    private lateinit var mCollectTypePop: HmCPopupDialog
    private var mDataSourcesDl: HmCPopupDialog? = null//数据来源的下拉列表
    lateinit var mSuccessDialog: CustomTipsDialog // 数据收集成功dialog

    private lateinit var commonParamSource: CommonParam
    private lateinit var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    private var successStr: String? = null
    lateinit var mSuccessBackDialog: CustomTipsDialog // 数据收集成功dialog
    private var isClaim = false
    private var mClaimStoreDialog: CustomTipsDialog? = null
    private lateinit var mConfirmTsDialog: CustomTipsDialog
    private lateinit var mCheckSpecialTypeVo: SpecialTypeVo
    private var mChildBody: HmCCollectBaseVo? = null//当前子页面返回提交的实体，方便提交数据到数据库
    private var lastTypePos = 0
    private var currentTypePos = 0


    private fun initRole() {
        // For a role not listed in changeTypeStr, successStr stays null and canChange keeps its
        // previous value.
        changeTypeStr()   //要放在前面，后面有参数依赖这个
        //角色固定了，那么采集类型也是固定的
        collectRequestParam.typeName = HmCCollectType.getCollectTitle(CollectSdk.mCollectType)
        collectRequestParam.typeCode = CollectSdk.mCollectType
        changeCollectTypeFm(CollectSdk.mCollectType, null)
    }

    // 根据角色设置标题、是否可切换类型以及提交成功的提示语
    private fun changeTypeStr() {
        // The "company" role keeps this default title for "foodDrug" and "otherStores".
        var title = "备案"
        when (CollectSdk.mRole) {
            "manager" -> {
                collectRequestParam.canChange = false
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                } else if (CollectSdk.mCollectType == "otherStores") {
                    successStr = "采集成功"
                } else {
                    successStr = "采检成功"
                }
                title = "采检"
            }
            "collect" -> {
                // The "collect" and "store_monitor" roles may switch type only when adding
                // (operation 1).
                collectRequestParam.canChange = CollectSdk.mOperation == 1
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                    title = "采检"
                } else {
                    successStr = "采集成功"
                    title = "采集"
                }
            }
            "company" -> {
                collectRequestParam.canChange = false
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                    title = "采检"
                } else if (CollectSdk.mCollectType == "foodDrug") {
                    successStr = "备案已提交审核"
                } else if (CollectSdk.mCollectType == "otherStores") {
                    successStr = "采集成功"
                } else {
                    successStr = "备案已提交审核"
                    title = "广告备案"
                }
            }
            "store_monitor" -> {
                collectRequestParam.canChange = CollectSdk.mOperation == 1
                successStr = "采集成功"
                title = "门店采集"
            }
            else -> title = ""
        }
        mDataBind.mTopLayout.mAppCompatTvTitle.text = title
    }

    private fun collectSuccess() {
        //第一步判断是不是有特种设备在前
        if (CollectSdk.mOperation == 2 && CollectSdk.mCollectType == "ts" && !mCheckSpecialTypeVo.checkYes) {
            mConfirmTsDialog.show()
            return;
        }

        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            val param = BuryingPointParam()
            // An operation other than 1 or 2 also returns early for these roles.
            when (CollectSdk.mOperation) {
                1 ->
                    param.operType = "添加"
                2 ->
                    param.operType = "编辑"
                else -> return
            }
            // Any type code other than these four returns from the whole method, so for company
            // and manager roles no toast, callback or cache deletion happens either.
            when (collectRequestParam.typeCode) {
                "foodDrug" -> {
                    //食品药品
                    val store: HmCCollectCommStore = this.mChildBody as HmCCollectCommStore
                    param.operModule = "食品药品"
                    param.operContent = "【食品药品】 " + store.name
                }
                "otherStores" -> {
                    param.operModule = "普通门店"
                    param.operContent = "【普通门店】 " + this.hmCCollectFoodDrugsStore.storeName
                }
                "ts" -> {
                    param.operModule = "特种设备"
                    param.operContent = "【特种设备】 " + mCheckSpecialTypeVo.categoryStr + "+" + mCheckSpecialTypeVo.code
                }
                "ad" -> {
                    val adOutdoor: HmCCollectAdOutdoor =
                        (this.mChildBody as HmCCollectAdOutdoor)
                    param.operModule = "广告监测"
                    param.operContent = "【广告监测】" + adOutdoor.adTitle
                }
                else -> return;
            }
            BuryingPointUtil.operationObject(param)
        }
        //编辑成功
        if (CollectSdk.mOperation == 2){
            ToastUtils.showShort("修改成功")
            CollectSdk.mCallBack?.onCollectSuccess()
            // Only these three types also pass the store name to the edit callback;
            // hmCCollectFoodDrugsStore must be initialised by then.
            if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "kitchen"
                || CollectSdk.mCollectType == "other"){
                CollectSdk.mEditCallBack?.onCollectSuccess(this.hmCCollectFoodDrugsStore.storeName)
            }
            finish()
        }else if (CollectSdk.mOperation == 1){
            //第三步删除缓存
            if (collectRequestParam.typeCode == "ts"){
                HmCCollectElderlyDbUtil.deleteTs()
            }else{
                HmCCollectElderlyDbUtil.delete(collectRequestParam.typeCode)
            }

            // 数据收集成功后，返回到管理采检列表，需要判断是从哪里跳转的
            if (CollectSdk.mRole == "manager" && CollectSdk.mCollectType == "otherStores" && !subjectIsSelect) { // 经营主体选择，不让其跳转页面
                mSuccessDialog.show() // 管理采检 -> 普通门店
                return
            } else if (CollectSdk.mRole == "company" && CollectSdk.mCollectType == "otherStores" && CollectSdk.mOperation == 1) { // 企业备案列表、普通门店采集
                mSuccessBackDialog.show()
                return
            } else if (CollectSdk.mRole == "manager" && CollectSdk.mCollectType == "otherStores"
                && CollectSdk.mOperation == 1 && subjectIsSelect
            ) {
                mSuccessBackDialog.show()
                return
            } else if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company")
                && CollectSdk.mCollectType == "foodDrug") { // 门店采集中的食品药品备案
                // Unlike the branches above, this one falls through to the callback.
                mSuccessBackDialog.show()
            } else if (CollectSdk.mRole == "collect" && CollectSdk.mCollectType == "vegetation"
                || CollectSdk.mRole == "store_monitor" && CollectSdk.mCollectType == "vegetation"
            ) { // 市场采集 -> 种植植物页面
                // When isClaim is set but mClaimStoreDialog is null, no dialog is shown.
                if (isClaim) mClaimStoreDialog?.show() // 门店采集 -> 种植植物页面
                else mSuccessDialog.show()
            } else {
                mSuccessDialog.show()
            }

            // 回调统计列表
            CollectSdk.mCallBack?.onCollectSuccess()
        }
    }


    private fun initPop() {
        cTypeListAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        mCollectTypePop = HmCPopupDialog(this@CollectMainActivity,cTypeListAdapter)
        cTypeListAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mCollectTypePop.dismiss()
                // A position of -1 means no type has been picked yet, so the switch happens
                // without comparing or asking.
                if (this@CollectMainActivity.currentTypePos == -1){
                    this@CollectMainActivity.currentTypePos = position
                    changeCollectType()
                }else{
                    this@CollectMainActivity.currentTypePos = position
                    // Picking the type already shown does nothing.
                    if (currentTypePos == lastTypePos){
                        return
                    }else{
                        CollectSdk.notCheckHead = true
                        // commonParam still equal to the saved source means nothing was edited, so
                        // the type changes at once; otherwise the user must confirm in
                        // mChangeTypeDialog.
                        if (commonParam ==  commonParamSource){
                            this@CollectMainActivity.currentTypePos = position
                            changeCollectType()
                        }else{
                            mChangeTypeDialog.show()
                        }
                    }
                }
            }
        }

        mDataSourcesAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // A second tap on the same item within 500 ms is ignored.
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return
                // Categories are 1-based: list position 0 is category 1, and the same value is
                // posted to listeners.
                mHmCVegetation.category = position + 1
                mHmCVegetation.showCategory = mDataSourcesAdapter!!.data.get(position) as String
                mDataSourcesAdapter?.selectPostion = position
                EventBusManager.INSTNNCE.post(EventMsg.setCategory(position + 1))
                if (mDataSourcesDl != null) {
                    mDataSourcesDl?.dismiss()
                }
            }
        }
    }
}
