package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.common.entity.ExamineVo
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CardStaticsCount
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean

/**
 * Every method follows one pattern: the first lambda calls the service and unwraps the response
 * with data(), its result goes to success, and an ApiException goes to error. Both callbacks
 * assign LiveData.value, which Android allows only on the main thread, so they must be invoked
 * there.
 */
object RequestRepo : BaseRepository() {

    fun getListSchemeGroup(success: MutableLiveData<List<ModuleChangePopBean>>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).listSchemeGroup().data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun updateDeviceAddress(mData:DeviceSelectAddressBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).updateDeviceAddress(mData).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAlarmWorkDTOListBean(mBody: AlarmWorkDTOListBean, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).alarmWorkOrderList(mBody).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAssociatedDevice(
        pointId: String,
        success: MutableLiveData<List<AssociatedDeviceListVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                apiService.associatedDevice(pointId)
                    .data()
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cancelAssDevice(
        associateId:String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                apiService.cancelAssDevice(associateId).data()
            },
            { success.value = it },
            {
                // On failure the success LiveData also receives an LCEEx wrapping the exception,
                // set before error, so observers of success must check the value's type rather
                // than treat every emission as success.
                success.value = LCEEx(it)
                error.value =it
            }
        )
    }

    fun reportOrDisRoleList(
        areaLayer: String,
        userName: String,
        type: String,
        searchKey: String?,
        selectList:MutableList<StaffVo>,
        success: MutableLiveData<List<MultiItemEntity>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                // Top-level groups keep the server's order and are formatted with a null parent,
                // so they become the roots of the tree.
                val list= ArrayList<StaffGroupDto>()
                val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
                val data = apiService.reportOrDisRoleList(areaLayer,userName, type, searchKey).data()
                for (currentGroup in data){
                    //为他们赋值
                    formatAllChildGroup(null,currentGroup,selectList)
                    list.add(currentGroup)
                }
                list
            },
            { success.value = it },
            { error.value = it }
        )
    }

    /**
     * Walks the group tree depth-first and fills each group's subItems with its child groups
     * followed by its own staff, linking every group and staff member to its parent. Staff whose
     * userName matches any entry in selectList are marked checked; a checked flag already set is
     * never cleared here. A null or empty children list leaves only the staff in subItems.
     * curGroup.list is iterated directly, so it must not be null.
     */
    fun formatAllChildGroup(
        parentGroup: StaffGroupDto?,
        curGroup: StaffGroupDto,
        selectList:MutableList<StaffVo>){
        val subItems = java.util.ArrayList<MultiItemEntity>()

        curGroup.children?.let {
            if (it.isNotEmpty()){
                for (currentGroup in it){
                    // Set before recursing so the link exists while the subtree is built; the
                    // recursive call assigns the same parent again at its end.
                    currentGroup.parentGroup = curGroup
                    formatAllChildGroup(curGroup,currentGroup,selectList)
                }
                // Child groups are appended only after their own subtrees are formatted, and
                // before this group's staff, so groups always precede staff in subItems.
                subItems.addAll(it)
            }
        }
        for (devCurrent in curGroup.list){
            // Matching compares each staff member against the whole selection, so the cost is
            // staff count times selection size, and duplicate userNames in either list all end up
            // checked.
            selectList.forEach {
                if(devCurrent.userName==it.userName){
                    devCurrent.checked=true
                }
            }
            devCurrent.parentGroup = curGroup
        }
        subItems.addAll(curGroup.list)

        curGroup.parentGroup = parentGroup
        curGroup.subItems = subItems
    }


    /**
     * Links and checks staff for this group only: children are not visited, and their parentGroup
     * and subItems are left as they were.
     */
    fun formatAllChildGroup1(
        parentGroup: StaffGroupDto?,
        curGroup: StaffGroupDto,
        selectList:MutableList<StaffVo>){
        val subItems = java.util.ArrayList<MultiItemEntity>()

        curGroup.list?.let {
            if (it.isNotEmpty()){
                subItems.addAll(it)
            }
        }

        for (devCurrent in curGroup.list){
            selectList.forEach {
                if(devCurrent.userName==it.userName){
                    devCurrent.checked=true
                }
            }
            devCurrent.parentGroup = curGroup
        }
        subItems.addAll(curGroup.list)

        curGroup.parentGroup = parentGroup
        curGroup.subItems = subItems
    }

    /**
     * 用户访问数据统计
     */
    fun getStaticsCollection(mData: CardStaisticsListBean, success: MutableLiveData<CardStaticsCollectionBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticsCollection(mData).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    /**
     * 用户数据统计
     */
    fun getStaticOutCollection(mData: CardStaisticsListBean, success: MutableLiveData<CardStaticsCollectionBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticOutCollection(mData).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getStaticsGetMenuItem(searchVal:String?,success: MutableLiveData<List<CardVisiteListBean>>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticsGetMenuItem(searchVal).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getStaticsCount(code: String?,userRoleCode: String?,success: MutableLiveData<CardStaticsCount>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getStaticsCount(code,userRoleCode).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cdCreateLink(param:CdLinkParam,success: MutableLiveData<String>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cdCreateLink(param).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cdUpLink(param:CdLinkParam,success: MutableLiveData<String>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cdUpLink(param).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getVisitSelfCardAccessList(currentPage: Int,pageSize: Int,selfCardId: String,type: Int,success: MutableLiveData<CardSelfCardAccessListBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                // The service takes type first, unlike this method's parameter order; keep the
                // argument order in step when either signature changes.
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getVisitSelfCardAccessList(type, currentPage, pageSize, selfCardId)
                    .data()
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCodeOutListMy(type: Int, currentPage: Int, pageSize: Int, dayType: Int?, startDay: String?, endDay: String?, searchVal:String?,success: MutableLiveData<CardSelfListBean>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getAuthorityCodeOutListMy(type, currentPage, pageSize,dayType, startDay, endDay,searchVal)
                    .data()
            },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCheck(success: MutableLiveData<Any>, error: MutableLiveData<ApiException>) {
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAuthorityCheck().data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityCodeOutDetail(id: String,success: MutableLiveData<CardSelfListItem>, error: MutableLiveData<ApiException>) {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAuthorityCodeOutDetail(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCardBg(success: MutableLiveData<List<CardStyleVo>>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCardBg().data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getAuthorityRecovery(type: Int, id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getAuthorityRecovery(type,id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCreateExamineProcess(token: String, type: Int, success: MutableLiveData<CreateExamineProcessBean>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCreateExamineProcess(token, type).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun createExamine(codeIdentify: String, token: String?, success: MutableLiveData<ExamineVo>, error: MutableLiveData<ApiException>)  {
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).createExamine(codeIdentify, token).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cancelExamine(token: String, success: MutableLiveData<ExamineVo>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cancelExamine(token).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun getCardAddCount(id: String, success: MutableLiveData<Int>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).getCardAddCount(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun removeCardCount(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        launchOnIONoToast(
            { RetrofitBfManager.getApiService(RequestService::class.java).removeCardCount(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }

    fun cardBind(id: String, success: MutableLiveData<Any>, error: MutableLiveData<ApiException>)  {
        launchOnIO(
            { RetrofitBfManager.getApiService(RequestService::class.java).cardBind(id).data() },
            { success.value = it },
            { error.value = it }
        )
    }



}
