/*
 * Defines a set of small message classes grouped under one object, each carrying only the values
 * passed to or set on it. None of them has methods, so a message's meaning comes from its type and
 * its fields. Classes with no parameters carry nothing, so the type alone is the signal. All are
 * plain classes, not data classes, so two messages with equal fields are still unequal and have no
 * generated toString. Every field is a var, so whoever holds a message can change it after it is
 * built.
 */
package com.belviro.collect_library.comm

import android.graphics.Bitmap

import com.meari.sdk.bean.DeviceParams
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCAdCategoryVo
import com.belviro.collect_library.comm.entity.HmCAdSimilarVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.oa.entity.FileEntity
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.storemonitor.TimeSpan
import com.belviro.collect_library.view.entity.VegLabelVo

/**
 * The object keeps no state of its own. The nested classes are not inner, so code creates them as
 * EventMsg.Name(...) without any object instance.
 */
object EventMsg {
    /**
     * A null list and an empty list are both possible here, so receivers have to handle each case.
     */
    class OnSelectVegLabel(var selectLabels: List<VegLabelVo>?)

    //meari//////////////////////
    class OnMeariCameraStateChange (var timeSpan: TimeSpan?)
    /**
     * Marker message with no fields: the type alone is the signal.
     */
    class OnMeariCameraPlayEnd
    class OnChangeMeariSettingMode
    class OnGrantPrivacy
    class OnDealWithSharedMeari
    /**
     * Both values must be non-null strings and are kept as given, with no trimming or checks.
     */
    class OnInputWifiInfo(
        var wifiName: String,
        var wifiPsw: String
    )
    class OnVideoCloseEvent
    /**
     * isCreate and title are properties and are also copied into mIsCreate and mTitle once at
     * construction. Changing isCreate later leaves mIsCreate unchanged. searchCompanyVo has no
     * var, so it is reachable only through mSearchCompanyVo.
     */
    class OnSearchCompanyEvent(
        var isCreate: Boolean,
        var title: String,
        searchCompanyVo: HmCCollectFoodDrugsStore
    ) {
        var mIsCreate = isCreate
        var mTitle = title
        var mSearchCompanyVo = searchCompanyVo
    }

    class OnSelectCategoryEvent(adCategoryVo: HmCAdCategoryVo) {
        var mAdCategoryVo = adCategoryVo
    }

    /**
     * Both parameters are plain constructor arguments, reachable only through the m-prefixed
     * copies.
     */
    class OnSelectTagEvent(operate: Int, storeTagAllVo: HmCStoreTagAllVo) {
        var mOperate = operate
        var mStoreTagAllVo = storeTagAllVo
    }

    //电话本标记 主要是为了更新
    class OnStaffInfoEvent(var index: Int, var hmCStaffInfoVo: HmCStaffInfoVo, var isDelete: Boolean)

    /**
     * The page argument is exposed under the name sourcePage, not page.
     */
    class OnChangeIndustryEvent(page: Int, industryChildBean: HmCIndustryChildBean) {
        var sourcePage = page
        var mIndustryChildBean = industryChildBean
    }

    class OnSelectSubjectCateEvent(var selectList:List<SubjectCateDto>?)

    class OnUpdateHeadEvent

    class OnFinishSearchIndustry

    /**
     * type may be left out and then stays null. The other three arguments are required.
     */
    class OnSubject(
        var kqLayer: String,
        var kqName: String,
        var hmCSubjectVo: HmCSubjectVo,
        var type: String? = null
    )


    class OnAdSimilar(var list: List<HmCAdSimilarVo>)


    class OnStaffListEvent(var list: List<HmCStaffInfoVo>)
    //服务器修改或删除外联设备 自己手机也要更新，即通知刷新界面的事件
    class UpdateDeviceEvent(var isDelete: Boolean)

    class SpecDeviceDetail(var specDevice: HmCCollectSpecDevice)

    class SpecDeviceNewDetail(var specialTypeVo: SpecialTypeVo)

    class SpecDeviceDetailToMain(var specialTypeVo: SpecialTypeVo)

    class AdOutdoorDetail(var detail: HmCCollectAdOutdoor)

    class StoreDetail(var detail: HmCCollectCommStore)

    class OnCollectReset
    class OnClearFocus
    class OnHeaderClearFocus
    class UpFoodAndOther
    class DeviceAddMiRuiEvent

    /**
     * Has no constructor parameters. Fields start as empty strings and cameraType as 0, and the
     * sender fills them in after creating the object. cameraType is nullable and may be set to
     * null later.
     */
    class DeviceAddEvent {
        var id = ""
        var meariId = ""
        var kqLayer = ""
        var name = ""
        var cameraType:Int? = 0
    }




    /**
     * Both values are nullable, so a message may carry neither field.
     */
    class TsEnterprise(var unifiedCreditCode:String?,var address:String?)

    /**
     * result is required, while type defaults to null when left out.
     */
    class TsScanResult(var result:String,var type:String ?= null)


    class PeopleByUserListEvent(var list: MutableList<OaUserEntity>)
    class  SaveUserSuccess
    class  DeleteUserSuccess

    class UpdateLeader(var mOaUserEntity:OaUserEntity)
    /**
     * eventType is nullable but has no default, so callers must pass it, even as null.
     */
    class UpdateMember(var mOaUserEntity:OaUserEntity,var eventType:Int?)
    class UpdateCertificates(var manageType:Int)


    /**
     * Carries the same kinds of values as OnChangeIndustryEvent but exposes page and
     * industryChildBean directly as properties.
     */
    class OnChangeEvent(var page:Int,var industryChildBean: HmCIndustryChildBean)
    //项目门店信息
    class OnStoreEvent(var mHmCCollectStore: HmCCollectStore)
    class OtherStoreDtoEvent(var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore)
    class UpDateVegetation(var checkEnabled: Boolean)
    class clearOtherStoreData
 class FrDialogVo(var mHmCFrVo: HmCFrVo)


    class UpdateBusinessImage(var businessImage:String,var legalPerson:String?,var phone:String?)


    /**
     * Holds a reference to the Bitmap object, so the sender and the receiver share the same image.
     */
    class SignBitmap(var bitmap: Bitmap, var time:String)


    class ReviceWorkNotice(var isProject:Boolean)
    //设备的增加或者删除
    class AddOrDeleteOrEditDeviceEvent
    //设备删除
    class DeleteDeviceEvent
    //分发
    class DistributeSuccess
    //编辑项目
    class EditProjectSuccess
    //关闭基础信息
    class CloseBaseInfoEvent
    //基础信息保存成功
    class SuccessBaseInfoEvent
    //局部刷新mediaRecycle的声音和对讲操作
    class onClickWebrtcEvent
    class playSuccessEvent
    class stupPutWebrtc
    class stopPlayWebrtc
    class addSubject
    class updateNtList

    class EditorStore(var storeId:String)

    class SelectAddress(var address:String,var la:Double,var lo:Double)



    class RefreshStoreInfo


    class RcAdEvent
    class onBackPressed
    /**
     * 管理者信息
     *
     **/
    class ManagePersonnelInfo(var employeeInfoListBean: MutableList<EmployeeInfoParams>)

    /**
     * Carries a single entry, while ManagePersonnelInfo carries a mutable list.
     */
    class ManagePersonnelInfoUpdateList(var employeeInfoListBean: EmployeeInfoParams)

    class OtherSuccess
    class OtherError
  class  P2pPlaySuccess
    class updataControl(var id:String)
    class deleteControl
    /**
     * All three values are nullable and have no defaults, so each must be passed explicitly.
     */
    class studyControl(var id:String? ,var name:String?,var controlType:Int?)

    class updataSucces
    class setCategory(var category:Int)
    class  setEmpty

  class UpDateShotOnOff

    /**
     * Wraps a DeviceParams object from the imported camera SDK.
     */
    class UpDateOnvif(var param: DeviceParams)

  class onDeleteStore

    class UpAdSpace(var  adSpaceVo:AdSpaceVo)

  class JumpAdDetail(var adId:String,var mCollectType:String)


    class NoticeMeariLoginSuccess
    class NoticeMeariLoginOnError
    class mFormSuccess
    class onMonitor
    class onMonitorAddDevice
    class  updateVegetationData(var data: HmCVegetation)
    class  updateOtherData(var data: HmCCollectFoodDrugsStore)
    class  updataOnOff(var  onOff:String)
    class   mAddGateway
    class   mAddBlocker
    /**
     * Carries two separate path strings, and neither is checked for being empty.
     */
    class   OnSendPicEvent(var thumPicPath: String, var realPicPicPath: String)
    class updataYunShuoFile(var  file: FileEntity)
}
