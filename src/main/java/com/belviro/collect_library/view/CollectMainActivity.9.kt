package com.belviro.collect_library.view

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter {

    //标准类型数据
    private var mChildBody: HmCCollectBaseVo? = null
    //菜篮子数据
    private lateinit var mHmCVegetation: HmCVegetation
    /**
     * 0 is the query type used by the food and drug pre-check.
     */
    private var mCheckEnterpriseType = 0 //checkEnterpriseById 的查询类型

    //食品药品
    private lateinit var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    //特殊类型
    private var mSpecialTypeVo: SpecialTypeVo? = null
    private lateinit var commonParam: CommonParam
    private lateinit var mHmCFrVo: HmCFrVo
    private var mKqLayer: String? = null
    private var mEnterpriseUscc: String? = null

    //mainActivity清除了edittext的焦点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnHeaderClearFocus) {
        clearEditFocus()
    }

    /**
     * 更新特殊类型数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataTsData(event: EventMsg.SpecDeviceDetailToMain) {
        mSpecialTypeVo = event.specialTypeVo
    }

    /**
     * 其他采集信息提交 接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OtherStoreDtoEvent(event: EventMsg.OtherStoreDtoEvent) {
        hmCCollectFoodDrugsStore = event.hmCCollectFoodDrugsStore
        // The header's trimmed detail address replaces whatever the event carried.
        hmCCollectFoodDrugsStore.locationDetail = mDataBind.mHeader.detailAddressValue.text.trim().toString()
    }

    /**
     * Priority 1 delivers this before default-priority subscribers of OnSubject.
     */
    @Subscribe(priority =1,threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject){
        var hmCSubjectVo = event.hmCSubjectVo;
        if(commonParam is HmCCollectAdOutdoor){
            (commonParam as HmCCollectAdOutdoor).enterpriseDto = hmCSubjectVo
        }
        commonParam.enterpriseName = hmCSubjectVo.name;
        commonParam.enterpriseId = hmCSubjectVo.id;
        commonParam.gcloudAreaLayer = event.kqLayer;

        //对于食品药品信息提交
        hmCCollectFoodDrugsStore.enterpriseName = hmCSubjectVo.name;
        hmCCollectFoodDrugsStore.enterpriseId = hmCSubjectVo.id;
        mEnterpriseUscc = hmCSubjectVo.unifiedCreditCode;

        //采集员广告采集时，以所选经济主体的区域层级作为sdk的kqLayer
        if(CollectSdk.mRole == "collect" && CollectSdk.mCollectType == "ad"){
            // This layer later becomes the ad's areaLayer on submit.
            CollectSdk.kqLayer = hmCSubjectVo.areaLayer;
        }
    }

    /**
     * 选择区域后，更新区域名称及所选层级
     * @param mEvent FrDialogVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mHeader.mRegionName.text = mHmCFrVo.mKqName
        // This layer feeds the ad area codes and a store monitor's submit layer.
        commonParam.selectKqLayer = mHmCFrVo.mLastLayer
        commonParam.kqName = mHmCFrVo.mKqName
    }

    /**
     * 其他采集信息提交 接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataOther(mEvent: EventMsg.OtherSuccess) {
        // The subscriber already runs on the main thread, so this block runs at once: popup
        // hidden, store info refreshed, then success handling.
        runOnUiThread {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
            collectSuccess()
        }
    }

    /**
     * 错误反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataOther(mEvent: EventMsg.OtherError) {
        runOnUiThread {
            hideLoadingPop()
        }

    }

    /**
     * 菜篮子选择标签，刷新标签列表
     * @param mEvent OnSelectVegLabel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectVegLabel(mEvent: EventMsg.OnSelectVegLabel) {
        runOnUiThread {
            mVegLabelAapter.setNewData(mEvent.selectLabels)
            updateVegLabel()
        }
    }

    private fun updateVegLabel() {
        mHmCVegetation.labelNames = vegLabels
        mDataBind.mHasVegLabel = mHmCVegetation.hasLabel()
    }


    override fun onChildSubmit(childBody: HmCCollectBaseVo) {
        mChildBody = childBody

        // All checks return before showLoadingPop, so a rejected submit leaves no popup to hide.
        if(ifDelete(commonParam.status)) {
            ToastUtils.showShort("该数据已被删除")
            return
        }

        if (collectRequestParam.typeCode == "ad") {
            // For ads the subject lives in enterpriseDto, which onSearchEcno fills only when
            // commonParam is an HmCCollectAdOutdoor.
            var mAdParam = commonParam as HmCCollectAdOutdoor
            var mEnterpriseID = mAdParam.enterpriseDto.id;
            if (mEnterpriseID.isNullOrEmpty()) {
                ToastUtils.showShort("请选择经济主体");
                return;
            }
        } else {
            //非广告类型
            var enterpriseId = commonParam.enterpriseId;
            if (enterpriseId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择经济主体");
                return;
            }
        }

        var typeCode = collectRequestParam.typeCode;
        if (typeCode.isNullOrEmpty()) {
            ToastUtils.showShort("请选择采集类型");
            return;
        }

        var address = commonParam.address;
        if (address.isNullOrEmpty()) {
            ToastUtils.showShort("请选择采集位置");
            return;
        }

        showLoadingPop("数据提交中，请稍后...");

        //广告采集
        if (collectRequestParam.typeCode == "ad") {
            var mHmCCollectBaseVo = childBody  as HmCCollectAdOutdoor;

            //最后提交的广告参数
            var mAdParam = com.belviro.collect_library.comm.entity.CollectAdParam();

            // Company and store monitor roles submit ads as type 0; every other role uses type 1.
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
                mAdParam.type = 0;
            } else {
                mAdParam.type = 1;
            }
            mAdParam.areaLayer = CollectSdk.kqLayer;
            mAdParam.userName = CollectSdk.cloudSign;
            mAdParam.normal = mHmCCollectBaseVo.normal;
            mAdParam.areaCode = mHmCCollectBaseVo.areaCode;

            var mAdDetailBean = com.belviro.collect_library.comm.entity.CollectAdParam.AdDetailJson();

            mAdDetailBean.adCategoryCode = mHmCCollectBaseVo.adCategoryCode
            mAdDetailBean.categoryName =  mHmCCollectBaseVo.adCategoryName
            mAdDetailBean.adTitle = mHmCCollectBaseVo.adTitle;
            mAdDetailBean.ifIllegal = mHmCCollectBaseVo.ifIllegal;
            mAdDetailBean.susIllegalContentDesc = mHmCCollectBaseVo.susIllegalContentDesc;
            mAdDetailBean.address = mHmCCollectBaseVo.address;
            mAdDetailBean.images = mHmCCollectBaseVo.images
            mAdDetailBean.bidImages = mHmCCollectBaseVo.bidImages
            // Falls back from the form's outdoor area code to the selected region layer, then to
            // an empty string.
            mAdDetailBean.outDoorAreaCode = mHmCCollectBaseVo.outDoorAreaCode ?: commonParam.selectKqLayer ?: "";
            mAdDetailBean.bidder = mHmCCollectBaseVo.bidder;
            // The child form must set bidderEnpId before submitting; a null throws here after the
            // loading popup is already shown.
            mAdDetailBean.bidderEnpId = mHmCCollectBaseVo.bidderEnpId!!;
            mAdDetailBean.bidderPhone = mHmCCollectBaseVo.bidderPhone;
            // Json所需参数
            mAdDetailBean.detailAddress = mHmCCollectBaseVo.detailAddress;
            mAdDetailBean.grade = mHmCCollectBaseVo.grade;
            mAdDetailBean.id = mHmCCollectBaseVo.adId;
            mAdDetailBean.latitude = mHmCCollectBaseVo.dimension;
            mAdDetailBean.longitude = mHmCCollectBaseVo.longitude;
            mAdDetailBean.mediaId = mHmCCollectBaseVo.type; // id
            mAdDetailBean.mediaDesc = mHmCCollectBaseVo.typeDesc; // 媒介
            mAdDetailBean.owner = mHmCCollectBaseVo.owner
            mAdDetailBean.ownerEnpId = mHmCCollectBaseVo.ownerEnpId ?: ""

            mAdDetailBean.ownerPhone = mHmCCollectBaseVo.ownerPhone
            mAdDetailBean.operatorPhone = mHmCCollectBaseVo.operatorPhone ?: ""

            // For example, length "3" and width "2" give "3(长)X2(宽)".
            mAdDetailBean.size = mHmCCollectBaseVo.sizeLength + "(长)X" + mHmCCollectBaseVo.sizeWidth + "(宽)";
            var mHmCSubjectVo = mHmCCollectBaseVo.enterpriseDto
            if(mHmCSubjectVo != null)  {
                mAdDetailBean.operator = mHmCSubjectVo.name ?: ""
                mAdDetailBean.unifiedCreditCode = mHmCSubjectVo.unifiedCreditCode ?: ""
                // When editing, the stored operator and analysis ids are kept; a new record takes
                // the chosen subject's id. With no enterpriseDto, all four fields keep their
                // defaults.
                if (CollectSdk.mOperation == 2) {  //修改
                    mAdDetailBean.operatorEnpId = mHmCCollectBaseVo.operatorEnpId
                    mAdDetailBean.enterAnalyseId = mHmCCollectBaseVo.enterAnalyseId
                } else {
                    mAdDetailBean.operatorEnpId = null
                    mAdDetailBean.enterAnalyseId = mHmCSubjectVo.id
                }
            }


            // The ad areaCode always comes from the selected region layer, replacing the value
            // taken from the child form, with an empty string if none is selected.
            mAdParam.areaCode = commonParam.selectKqLayer ?: ""
            if(collectRequestParam.typeCode == "ad" && CollectSdk.checkYuHua){
                if(mAdParam.areaCode== CollectSdk.highBridgeLayer){
                    mAdParam.areaCode=CollectSdk.highBrideStreetLayer
                }
                if(mAdParam.areaCode== CollectSdk.hbLayer){
                    mAdParam.areaCode=CollectSdk.dsStreetLayer
                }
            }


            mAdDetailBean.secondSubmit = mHmCCollectBaseVo.secondSubmit
            mAdParam.json = mAdDetailBean;
            // The bean is sent both as an object and as its Gson JSON text.
            var jsonString = Gson().toJson(mAdDetailBean);
            mAdParam.jsonString = jsonString;

            LogUtils.e(mAdParam.toString())

            //提交广告数据
            collectMainViewModel.collectAd(mAdParam)
        }
        else {
            // This remaps the layer on commonParam itself, before it is copied, so both the
            // request and later submits carry the street layer.
            if(collectRequestParam.typeCode == "foodDrug" && CollectSdk.checkYuHua){
                if(commonParam.selectKqLayer== CollectSdk.highBridgeLayer){
                    commonParam.selectKqLayer=CollectSdk.highBrideStreetLayer
                }
                if(commonParam.selectKqLayer== CollectSdk.hbLayer){
                    commonParam.selectKqLayer=CollectSdk.dsStreetLayer
                }
            }

            var mBody = Gson().toJson(childBody)
            val gson = Gson()
            gson.serializeNulls()
            // The JSON round trip hands the request a separate CommonParam, so later edits to
            // commonParam do not reach it. Fields that exist only on a subclass such as
            // HmCCollectAdOutdoor are dropped because it is read back as the base type.
            collectRequestParam.commonParam = gson.fromJson(
                gson.toJson(commonParam), CommonParam::class.java)
            collectRequestParam.body = mBody

            // A store monitor submits under the chosen region layer; every other role uses the SDK
            // layer.
            mKqLayer = if (CollectSdk.mRole == "store_monitor") {
                commonParam.selectKqLayer ?: ""
            } else {
                CollectSdk.kqLayer
            }
            // An "other" record is sent as a food and drug store with storeType "0". It replaces
            // any store set by OtherStoreDtoEvent and returns before collect().
            if (collectRequestParam.typeCode == "other") {
                var mHmCCollectOther = mChildBody as HmCCollectCommStore
                hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore();
                hmCCollectFoodDrugsStore.storeType = "0";
                hmCCollectFoodDrugsStore.latitude = collectRequestParam.commonParam.dimension;
                hmCCollectFoodDrugsStore.longitude = collectRequestParam.commonParam.longitude;
                hmCCollectFoodDrugsStore.location = collectRequestParam.commonParam.address;
                hmCCollectFoodDrugsStore.locationDetail = collectRequestParam.commonParam.detailAddress;
                hmCCollectFoodDrugsStore.storeName = mHmCCollectOther.name;
                hmCCollectFoodDrugsStore.storeImageList = mHmCCollectOther.storeImageList;
                hmCCollectFoodDrugsStore.enterpriseId = collectRequestParam.commonParam.enterpriseId;
                hmCCollectFoodDrugsStore.enterpriseName = collectRequestParam.commonParam.enterpriseName;
                hmCCollectFoodDrugsStore.superviseUserName = CollectSdk.cloudSign;
                // This is null unless an enterprise was picked through onSearchEcno.
                hmCCollectFoodDrugsStore.enterpriseUscc = mEnterpriseUscc;
                if (CollectSdk.mOperation == 2) {
                    hmCCollectFoodDrugsStore.id = "${mHmCCollectOther.id}";
                    hmCCollectFoodDrugsStore.editFlag = true;
                }else{
                    hmCCollectFoodDrugsStore.editFlag = false;
                }
                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
                return;
            }

            //管理端新增食品药品采集时，先查询所选企业
            if (collectRequestParam.typeCode == "foodDrug") {
                // A manager adding a record checks the enterprise first. Loading is hidden and
                // collect() is skipped, so the check result decides what happens next.
                if (CollectSdk.mOperation == 1 && CollectSdk.mRole == "manager") {
                    hideLoadingPop();
                    mCheckEnterpriseType = 0;
                    collectMainViewModel.checkEnterpriseById(commonParam.enterpriseId, mCheckEnterpriseType)
                    return
                }
            }
            collectMainViewModel.collect(mKqLayer, collectRequestParam)
        }

    }

}
