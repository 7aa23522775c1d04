/*
 * Wraps subject network calls for a view model. Each method runs one SubjectService request
 * through BaseRepository.launchOnIO and posts the result or the failure to LiveData supplied by
 * the caller. The two search methods share a page counter and a generation counter. A call with
 * isFirst starts a new generation and resets paging to page one, and each full page moves pageNum
 * forward so the next call without isFirst fetches the following page. Successful replies from an
 * older generation are dropped, so a stale search cannot overwrite a newer one.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

class AddSubjectRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Shared by searchSubject and listByNameSearchAnalysis; when isFirst is set it is reset to 1
     * inside the IO block, not before launch.
     */
    private var pageNum :Int= 1

    /** Bumped by each new search with isFirst; replies from older searches are ignored. */
    @Volatile
    private var searchGen = 0

    fun addSubject(
        hmCSubjectVo: HmCSubjectVo,
        subjectData: MutableLiveData<String>,
        error: MutableLiveData<ApiException>

    ) {
        launchOnIO({
            RetrofitManager.getApiService(SubjectService::class.java)
                .addSubjectNew(hmCSubjectVo).data()
        }, {
            subjectData.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    fun searchSubject(
        isFirst:Boolean,
        typeCode:String,
        areaLayer: String,
        searchStr: String,
        searchNotConnectUser :Boolean,
        isBaseInfo:Boolean,
        searchData: MutableLiveData<List<HmCSubjectVo>>,
        searchError: MutableLiveData<String>
    ) {
        // Bumped on the calling thread before launch, so gen holds this request's generation.
        // Example: search A gets gen 1, then a new search B makes it 2; when A's reply arrives, 1
        // != 2 and it is not posted. Load-more calls keep the current generation.
        if (isFirst) searchGen += 1
        val gen = searchGen
        launchOnIO({
            if (isFirst){
                pageNum = 1
            }
            // Managers send CollectSdk.cloudSign as the first argument and other roles send null;
            // the page size of 50 must match the full-page check below.
            RetrofitManager.getApiService(SubjectService::class.java)
                .searchSubjectFoodAndTs(
                    if(CollectSdk.mRole == "manager") CollectSdk.cloudSign else null,
                    areaLayer, searchStr,isBaseInfo,pageNum,50).data().list
        }, {
            // A full page means there may be more to load
            if (gen == searchGen && it.size == 50) {
                // Example: page 1 returns 50 rows, so pageNum becomes 2; 37 rows leaves it at 1.
                pageNum += 1
            }
            if (gen == searchGen) searchData.postValue(it)
        }, {
            // Errors skip the generation check and pass on only the message text.
            searchError.postValue(it.errorMessage)
        })
    }

    fun enterpriseAnalysis(
        resBean: ReportResBean.EnterParamBean,
        subjectData: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            RetrofitManager.getApiService(SubjectService::class.java).enterpriseAnalysis(resBean)
                .data()
        }, {
            subjectData.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    fun saveSubject(
        hmCSubjectVo: HmCSubjectVo,
        subjectData: MutableLiveData<HmCSubjectVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            RetrofitManager.getApiService(SubjectService::class.java).saveSubject(hmCSubjectVo)
                .data()
        }, {
            subjectData.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    fun searchNameAnalysis(
        enterpriseName: String,
        areaLayer: String,
        subjectData: MutableLiveData<HmCSubjectVo>,
        error: MutableLiveData<ApiException>
    ) {
        // Posts the single subject the server matches for this name within areaLayer.
        launchOnIO({
            RetrofitManager.getApiService(SubjectService::class.java)
                .searchNameAnalysis(enterpriseName, areaLayer).data()
        }, {
            subjectData.postValue(it)
        }, {
            error.postValue(it)
        })
    }

    fun listByNameSearchAnalysis(
        isFirst:Boolean,
        typeCode:String,
        areaLayer: String,
        searchStr: String,
        searchNotConnectUser :Boolean,
        isBaseInfo:Boolean,
        searchData: MutableLiveData<List<HmCSubjectVo>>,
        searchError: MutableLiveData<String>
    ) {
        if (isFirst) searchGen += 1
        val gen = searchGen
        launchOnIO({
            if (isFirst){
                pageNum = 1
            }
            RetrofitManager.getApiService(SubjectService::class.java)
                .listByNameSearchAnalysis(
                    if(CollectSdk.mRole == "manager") CollectSdk.cloudSign else null,
                    areaLayer, searchStr,isBaseInfo,pageNum,30).data().list
        }, {
            // Same paging as searchSubject but with pages of 30, so only a reply of exactly 30
            // rows advances pageNum.
            if (gen == searchGen && it.size == 30) {
                pageNum += 1
            }
            if (gen == searchGen) searchData.postValue(it)
        }, {
            searchError.postValue(it.errorMessage)
        })
    }
}
