package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.MultiPageBase
import com.belviro.collect_library.oa_system.entity.ProjectCountDto
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.StructResultEntity
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity

/**
 * Project home: the counts and free-time chart, the company structure, and the free-time
 * records grouped by person or one person's pages.
 */
class ProjectMainViewModel : BaseViewModel() {

    private val repo by lazy { BaseRepository(viewModelScope, errorLiveData) }

    var projectCountData: MutableLiveData<ProjectCountDto>? = MutableLiveData()
    var pCError: MutableLiveData<ApiException>? = MutableLiveData()

    private val structResultData: MutableLiveData<StructResultEntity> = MutableLiveData()
    private val sRError: MutableLiveData<ApiException> = MutableLiveData()

    var recorderGroupData: MutableLiveData<List<TotalIdleRecordEntity>>? = MutableLiveData()
    var recorderGroupError: MutableLiveData<ApiException>? = MutableLiveData()

    var freeRecordersData: MutableLiveData<MultiPageBase>? = MutableLiveData()
    var frError: MutableLiveData<ApiException>? = MutableLiveData()

    fun getStructResultData(): MutableLiveData<StructResultEntity> = structResultData

    fun getSRError(): MutableLiveData<ApiException> = sRError

    fun listProjectCount(projectVo: ProjectMainData) {
        repo.launchOnIO({ fetchProjectCount(projectVo) },
            { dto -> if (dto != null) onProjectCountLoaded(dto, projectCountData!!) },
            { onProjectCountError(it, pCError!!) })
    }

    fun getOrgs() {
        repo.launchOnIO({ fetchOrgs() },
            { entity -> if (entity != null) onOrgsLoaded(entity, structResultData) },
            { onOrgsError(it, sRError) })
    }

    fun recorderGroup(projectVo: ProjectMainData) {
        repo.launchOnIO({ fetchRecorderGroup(projectVo) },
            { list -> onRecorderGroupLoaded(list ?: emptyList<TotalIdleRecordEntity>(), recorderGroupData as MutableLiveData<List<*>>) },
            { onRecorderGroupError(it, recorderGroupError!!) })
    }

    fun freeRecorders(isRefresh: Boolean, projectVo: ProjectMainData, currentPage: Int, pageSize: Int) {
        repo.launchOnIO({ fetchFreeRecorders(projectVo, currentPage, pageSize) },
            { base -> onFreeRecordersLoaded(base ?: MultiPageBase(), isRefresh, freeRecordersData!!) },
            { onFreeRecordersError(it, frError!!) })
    }
}
