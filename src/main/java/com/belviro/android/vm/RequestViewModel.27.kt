package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.CommunityUserList
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.ServiceJobList
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Every request method hands a fixed pair of LiveData to the repo, one for success and one for the
 * ApiException. Repeated calls to one method share that pair, so observers cannot tell which call
 * a value answers.
 */
class RequestViewModel : BaseViewModel() {

    /****************view_model CALL  ******************/


    /**
     * 通过事件id查询事件详情
     */
    var getEventDetailsSuccess = MutableLiveData<CommunityWorkList>()

    /**
     * These pairs are var, so assigning a new instance leaves observers already attached to the
     * old one without further updates.
     */
    var getEventDetailsError = MutableLiveData<ApiException>()

    fun getEventDetails(id: String) {
        requestRepo.getEventDetails(id, getEventDetailsSuccess, getEventDetailsError)
    }

    /**
     * 通过预警id查询预警详情
     */
    var getAlarmDetailsSuccess = MutableLiveData<CommunityAlarmListBean.CommunityAlarmList>()

    var getAlarmDetailsError = MutableLiveData<ApiException>()

    fun getAlarmDetails(id: String) {
        requestRepo.getAlarmDetails(id, getAlarmDetailsSuccess, getAlarmDetailsError)
    }

    /**
     * 预警批量忽略
     */
    var getAlarmBatchIgnoreAlarmSuccess = MutableLiveData<Any>()

    var getAlarmBatchIgnoreAlarmError = MutableLiveData<ApiException>()

    fun getAlarmBatchIgnoreAlarm(communityId: String) {
        requestRepo.getAlarmBatchIgnoreAlarm(
            communityId,
            getAlarmBatchIgnoreAlarmSuccess,
            getAlarmBatchIgnoreAlarmError
        )
    }


    /**
     * 小区事件
     * get 获取前端列表
     */
    var getConsultationFrontPageListSuccess = MutableLiveData<CommunityAlarmListBean>()

    var getConsultationFrontPageListError = MutableLiveData<ApiException>()

    /**
     * A null searchContent is passed through as is, not replaced with an empty string.
     */
    fun getConsultationFrontPageList(communityId: String, type: Int, searchContent: String?) {
        requestRepo.getConsultationFrontPageList(
            communityId,
            type,
            searchContent,
            getConsultationFrontPageListSuccess,
            getConsultationFrontPageListError
        )
    }


    /**
     * 小区事件
     * get 获取首页列表
     */
    var getConsultationFrontPageHomeListSuccess = MutableLiveData<SuperviseInfoGetListBean>()

    var getConsultationFrontPageHomeListError = MutableLiveData<ApiException>()

    fun getConsultationFrontPageHomeList(communityId: String, type: Int) {
        requestRepo.getConsultationFrontPageHomeList(
            communityId,
            type,
            getConsultationFrontPageHomeListSuccess,
            getConsultationFrontPageHomeListError
        )
    }

    /**
     * 预警工单处置
     */
    var getAlarmWorkDispositionSuccess = MutableLiveData<Any>()

    var getAlarmWorkDispositionError = MutableLiveData<ApiException>()

    fun getAlarmWorkDisposition(mBody: AlarmWorkDispositionQuery){
        // A named first argument followed by positional ones compiles only while body stays the
        // first parameter of the repo method.
        requestRepo.getAlarmWorkDisposition(body = mBody, getAlarmWorkDispositionSuccess, getAlarmWorkDispositionError)
    }
    /**
     * 根据预警+ID+查询工单选中的部门
     *
     * @param alarmId
     */
    var getAlarmWorkDetailsSuccess = MutableLiveData<List<AlarmWorkDispositionQuery>>()

    var getAlarmWorkDetailsError = MutableLiveData<ApiException>()

    fun getAlarmWorkDetails(alarmId: String) {
        requestRepo.getAlarmWorkDetails(alarmId, getAlarmWorkDetailsSuccess, getAlarmWorkDetailsError)
    }

    /**
     * 查询事件筛选条件数值
     */
    var getAlarmAppPermissionCountSuccess = MutableLiveData<CommunityScreensBean>()

    var getAlarmAppPermissionCountError = MutableLiveData<ApiException>()

    fun getAlarmAppPermissionCount(communityId: String) {
        requestRepo.getAlarmAppPermissionCount(communityId, getAlarmAppPermissionCountSuccess, getAlarmAppPermissionCountError)
    }


    /**
     * 查找用户列表
     *
     * @param communityId  小区id
     * @param departLayer  部门渲染
     * @param isGridLength 网格
     */
    var getUserListSuccess = MutableLiveData<GetUsersByDepartLayer>()

    var getUserListError = MutableLiveData<ApiException>()

    fun getUserList(communityId: String, departLayer: String?, isGridLength: Int) {
        requestRepo.getUserList(communityId, departLayer, isGridLength, getUserListSuccess, getUserListError)
    }
    /**
     * 部门查询
     *
     * @param communityId 小区id
     */
    var getDepartmentListForPageSuccess = MutableLiveData<CommunityUserList>()

    var getDepartmentListForPageError = MutableLiveData<ApiException>()

    fun getDepartmentListForPage(communityId: String) {
        requestRepo.getDepartmentListForPage(communityId, getDepartmentListForPageSuccess, getDepartmentListForPageError)
    }

    /**
     * 网格查询
     *
     * @param communityId     小区id
     * @param departmentLayer 渲染
     */
    var getBuildingGridRangeSuccess = MutableLiveData<List<GridRangeBean>>()

    var getBuildingGridRangeError = MutableLiveData<ApiException>()

    /**
     * Unlike the other lookups, communityId may be null here, and it is passed on unchanged along
     * with departmentLayer.
     */
    fun getBuildingGridRange(communityId: String?, departmentLayer: String?) {
        requestRepo.getBuildingGridRange(communityId, departmentLayer, getBuildingGridRangeSuccess, getBuildingGridRangeError)
    }

    /**
     * 查询预警类型占比图明细数据
     *
     * @param communityId 小区id
     */
    var getCommunityStatVoSuccess = MutableLiveData<CommunityStatVo>()

    var getCommunityStatVoError = MutableLiveData<ApiException>()

    fun getCommunityStatVo(communityId: String) {
        requestRepo.getCommunityStatVo(communityId, getCommunityStatVoSuccess, getCommunityStatVoError)
    }

    /**
     * 招聘列表
     *
     * @param communityId 小区id
     * @param recruitStatus 招聘与求职状态
     */
    var getServiceJobListSuccess = MutableLiveData<ServiceJobList>()

    var getServiceJobListError = MutableLiveData<ApiException>()

    fun getServiceJobList(communityId: String, recruitStatus: Int?) {
        requestRepo.getServiceJobList(communityId, recruitStatus, getServiceJobListSuccess, getServiceJobListError)
    }

    /**
     * 获取前端咨询列表
     *
     * @param communityId 小区id
     * @param type 类型
     */
    var getConsultationFrontListSuccess = MutableLiveData<ServiceJobList>()

    /**
     * Shares the ServiceJobList type with the job and job seek lists but has its own pair, so
     * results from these three requests never mix.
     */
    var getConsultationFrontListError = MutableLiveData<ApiException>()

    fun getConsultationFrontList(communityId: String, type: Int) {
        requestRepo.getConsultationFrontList(communityId, type, getConsultationFrontListSuccess, getConsultationFrontListError)
    }

    /**
     * 求职列表
     *
     * @param communityId 小区id
     */
    var getServiceJobSeekListSuccess = MutableLiveData<ServiceJobList>()

    var getServiceJobSeekListError = MutableLiveData<ApiException>()

    fun getServiceJobSeekList(communityId: String) {
        requestRepo.getServiceJobSeekList(communityId, getServiceJobSeekListSuccess, getServiceJobSeekListError)
    }

    /**
     * 全选状态更新
     */
    val mEditSelectAll by lazy { MutableLiveData<EditSelectUpdate>() }

    /**
     * 是否处于编辑模式
     */
    val mIsEditMode by lazy { MutableLiveData<Boolean>() }

    /**
     * Lazy, so the repo is built on the first request call rather than when the view model is
     * constructed. This also keeps its place below the methods from mattering.
     */
    val requestRepo by lazy { RequestRepo() }


    companion object

    /**
     * pageTag accepts any string. TAG_PARENT and TAG_CHILD are not enforced.
     */
    class EditSelectUpdate(isSelectAll: Boolean, pageTag: String) {

        var isSelectAll = isSelectAll

        /**
         * The empty default is always overwritten in init, so after construction pageTag holds the
         * constructor value.
         */
        var pageTag = ""

        init {
            this.pageTag = pageTag
        }

        companion object {
            const val TAG_PARENT = "parent"
            const val TAG_CHILD = "child"
        }

    }

}
