package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.entity.SuperviseInfoGetListBean
import com.belviro.android.news.entity.AlarmWorkDispositionQuery
import com.belviro.android.news.entity.AppPermissionCountBean
import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.CommunityAlarmListQueryBean
import com.belviro.android.news.entity.CommunityByAreaLayerBean
import com.belviro.android.news.entity.CommunityScreensBean
import com.belviro.android.news.entity.CommunityStatVo
import com.belviro.android.news.entity.CommunityUserList
import com.belviro.android.news.entity.CommunityWorkList
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.GreatHealList
import com.belviro.android.news.entity.GridRangeBean
import com.belviro.android.news.entity.MySSoidBean
import com.belviro.android.news.entity.ServiceJobList
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Repository for the community, alarm and staff requests. Every method follows one pattern: it
 * gets a RequestService from RetrofitBfManager, unwraps the response with data(), and passes the
 * outcome to the success or error LiveData supplied by the caller. Nothing is returned, so callers
 * must observe those LiveData to see any result.
 */
class RequestRepo : BaseRepository() {

    fun getSeldaTorAuthLogin(
        success: MutableLiveData<String?>,
        error: MutableLiveData<ApiException>
    ) {
        // The first block performs the request, the second receives its unwrapped result and the
        // third receives the ApiException. Setting LiveData.value is only allowed on the main
        // thread, so the second and third blocks must be run there. That applies to every
        // launchOnIO and launchOnIONoToast call in this class.
        launchOnIO( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getSeldaTorAuthLogin().data() },
            { success.value = it },
            { error.value = it })
    }

    fun biochemicalTestingInsert(
        mBody: BiochemicalTestingBean,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).biochemicalTestingInsert(mBody).data() },
            { success.value = it },
            { error.value = it })
    }

    fun biochemicalTestingGetList(
        type: Int,
        success: MutableLiveData<List<GreatHealList>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).biochemicalTestingGetList(type).data() },
            { success.value = it },
            { error.value = it })
    }

    fun createNewSSOID(
        success: MutableLiveData<MySSoidBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).createNewSSOID().data() },
            { success.value = it },
            { error.value = it })
    }

    fun getdeviceType(
        success: MutableLiveData<List<CommunityScreensBean?>?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getdeviceType().data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 报警列表查询
     */
    fun appAlarmManageList(
        mData: CommunityAlarmListQueryBean,
        success: MutableLiveData<CommunityAlarmListBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).appAlarmManageList(mData).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * Delivers the department groups as one flat list of MultiItemEntity. Each group is prepared
     * against selectList before it is delivered.
     */
    fun getUsersByDepartLayer(
        communityId: String,
        appId: Int,
        selectList: List<StaffVo>,
        success: MutableLiveData<List<MultiItemEntity>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                // The list is built inside the request block, so observers get the finished list
                // in a single success update rather than one group at a time.
                val list: MutableList<MultiItemEntity> = ArrayList()
                val apiService = RetrofitBfManager.getApiService(
                    RequestService::class.java
                )
                // The service is called with communityId and appId exactly as given. There is no
                // local check on either value.
                val response = apiService.getUsersByDepartLayer(communityId, appId)
                val staffGroups = response.data()
                // The server order of the groups is kept. An empty response gives an empty list,
                // which is still delivered through success rather than error.
                for (staffGroup in staffGroups) {
                    // Each group goes through formatAllChildGroup before it is added, so the list
                    // never holds a group that skipped this step. The first argument is null for
                    // every top-level group here.
                    formatAllChildGroup(null, staffGroup, selectList)
                    list.add(staffGroup)
                }
                // The last expression of the request block is the value handed to the success
                // block.
                list
            },
            { success.value = it },
            { error.value = it })
    }

    fun getUsersByDepartLayerUser(
        departLayer: String,
        success: MutableLiveData<StaffGroupDto?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getUsersByDepartLayerUser(departLayer).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * areaLayer may be null and is passed to the service unchanged.
     */
    fun getCommunityByAreaLayer(
        areaLayer: String?,
        success: MutableLiveData<CommunityByAreaLayerBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getCommunityByAreaLayer(areaLayer).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 开口抽取验证
     */
    fun getDigitalOpenCheckList(
        areaLayer: String?,
        success: MutableLiveData<List<CommunityByAreaLayerBean?>?>,
        error: MutableLiveData<ApiException>
    ) {
        // areaLayer may be null here as well and is forwarded unchanged. The result is a list that
        // may itself be null or hold null entries, so observers must handle both cases.
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getDigitalOpenCheckList(areaLayer).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取身份信息
     */
    fun getIdentityType(
        communityId: String?,
        success: MutableLiveData<CommunityScreensBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getIdentityType(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件管理报警列表查询
     */
    fun getEventList(
        mData: CommunityAlarmListQueryBean,
        success: MutableLiveData<CommunityAlarmListBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getEventList(mData).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件接收权限
     */
    fun getEventAppPermissionCount(
        communityId: String?,
        success: MutableLiveData<AppPermissionCountBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getEventAppPermissionCount(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 跟进报警数据详情
     */
    fun getEventDetails(
        id: String?,
        success: MutableLiveData<CommunityWorkList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getEventDetails(id).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 跟进目前状态
     */
    fun getAlarmDetails(
        id: String?,
        success: MutableLiveData<CommunityAlarmListBean.CommunityAlarmList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmDetails(id).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 忽略报警
     */
    fun getAlarmBatchIgnoreAlarm(
        communityId: String?,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmBatchIgnoreAlarm(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 网格员咨询数据列表
     */
    fun getConsultationFrontPageList(
        communityId: String,
        type: Int,
        searchContent: String?,
        success: MutableLiveData<CommunityAlarmListBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                // searchContent may be null and is forwarded as is, while communityId and type are
                // always required.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getConsultationFrontPageList(communityId, type, searchContent).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 巡检信息获取
     */
    fun getConsultationFrontPageHomeList(
        communityId: String,
        type: Int,
        success: MutableLiveData<SuperviseInfoGetListBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getConsultationFrontPageHomeList(communityId, type).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 事件汇报
     */
    fun getAlarmWorkDisposition(
        mBody: AlarmWorkDispositionQuery,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDisposition(mBody).data() },
            { success.value = it },
            { error.value = it })
    }

    fun getAlarmWorkDetails(
        alarmId: String,
        success: MutableLiveData<MutableList<AlarmWorkDispositionQuery>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmWorkDetails(alarmId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取app应用（移动警务）
     */
    fun getAlarmAppPermissionCount(
        communityId: String,
        success: MutableLiveData<CommunityScreensBean?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getAlarmAppPermissionCount(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取联系人列表
     */
    fun getUserList(
        communityId: String,
        departLayer: String?,
        isGridLength: Int,
        success: MutableLiveData<GetUsersByDepartLayer?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                // departLayer may be null and is forwarded unchanged. isGridLength is passed
                // through as an Int without any range check.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getUserList(communityId, departLayer, isGridLength).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 企业联系人详情
     */
    fun getDepartmentListForPage(
        communityId: String,
        success: MutableLiveData<CommunityUserList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getDepartmentListForPage(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取网格楼栋范围
     */
    fun getBuildingGridRange(
        communityId: String?,
        departmentLayer: String?,
        success: MutableLiveData<MutableList<GridRangeBean>?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                // Both communityId and departmentLayer may be null and are forwarded unchanged to
                // the service.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getBuildingGridRange(communityId, departmentLayer).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 获取数据统计信息
     */
    fun getCommunityStatVo(
        communityId: String,
        success: MutableLiveData<CommunityStatVo?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getCommunityStatVo(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 招募列表
     */
    fun getServiceJobList(
        communityId: String,
        recruitStatus: Int?,
        success: MutableLiveData<ServiceJobList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                // recruitStatus may be null and is passed through unchanged. Any filtering by
                // status happens only in the service call.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getServiceJobList(communityId, recruitStatus).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 咨询管理
     */
    fun getConsultationFrontList(
        communityId: String,
        type: Int,
        success: MutableLiveData<ServiceJobList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getConsultationFrontList(communityId, type).data()
            },
            { success.value = it },
            { error.value = it })
    }

    /**
     * 招聘
     */
    fun getServiceJobSeekList(
        communityId: String,
        success: MutableLiveData<ServiceJobList?>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast( //请求体
            { RetrofitBfManager.getApiService(RequestService::class.java).getServiceJobSeekList(communityId).data() },
            { success.value = it },
            { error.value = it })
    }

}
