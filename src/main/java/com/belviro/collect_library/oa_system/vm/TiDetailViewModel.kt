/*
 * Gives the UI task and project detail operations by passing each request to one shared
 * TiDetailRepo, together with the LiveData objects the repo should fill. The repo is handed
 * viewModelScope and errorLiveData. Screens observe the success, error and progress LiveData
 * instead of getting return values.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import com.belviro.collect_library.oa_system.entity.TiDetailVo

class TiDetailViewModel : BaseViewModel() {

    /**
     * Built on first access; every method below then reuses this instance.
     */
    private val mRepo by lazy { TiDetailRepo(viewModelScope, errorLiveData) }

    /**
     * Each call passes the current LiveData objects, so reassigning one of these vars after
     * observers attach leaves those observers on the old object.
     */
    var mProjectDetailSuccess: MutableLiveData<ProjectDetailsDto> = MutableLiveData()
    var mProjectDetailError: MutableLiveData<ApiException> = MutableLiveData()

    var mTiTiDetailSuccess: MutableLiveData<TiDetailVo> = MutableLiveData()
    var mTiTiDetailError: MutableLiveData<ApiException> = MutableLiveData()

    var mEtStateSuccess: MutableLiveData<String> = MutableLiveData()
    var mEtStateError: MutableLiveData<ApiException> = MutableLiveData()

    var mFileSuccess: MutableLiveData<String> = MutableLiveData()
    /**
     * Used only by downLoadFile, alongside mFileSuccess and mFileError.
     */
    var mFileProgress: MutableLiveData<Int> = MutableLiveData()
    var mFileError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * The value is typed Any, so observers must cast it or ignore it.
     */
    var mEditProjectStateSuccess: MutableLiveData<Any> = MutableLiveData()
    var mEditProjectStateError: MutableLiveData<ApiException> = MutableLiveData()

    fun getProjectDetail(id: String) {
        mRepo.getProjectDetail(id, mProjectDetailSuccess, mProjectDetailError)
    }

    fun getTiDetail(id: String, checkTask: Boolean) {
        mRepo.getTiDetail(id, checkTask, mTiTiDetailSuccess, mTiTiDetailError)
    }

    /**
     * content, targetN and qualityN are passed through unchanged; TiDetailRepo decides which of
     * them the given type uses.
     */
    fun editTiState(id: String, type: Int, content: String, targetN: String?, qualityN: String?) {
        mRepo.editTiState(
            id, type, content, targetN, qualityN,
            mEtStateSuccess, mEtStateError
        )
    }

    fun downLoadFile(fileUrl: String, filePath: String) {
        mRepo.downLoadFile(
            fileUrl, filePath,
            mFileSuccess, mFileProgress, mFileError
        )
    }

    /**
     * These values arrive as strings, but the service's editProjectState takes proState and score
     * as Int.
     */
    fun editProjectState(proId: String, proState: String, score: String, postill: String) {
        mRepo.editProjectState(
            proId, proState, score, postill,
            mEditProjectStateSuccess, mEditProjectStateError
        )
    }
}
