/*
 * Sends two remote requests through the inherited launchOnIO. Its first lambda calls the service
 * and unwraps the reply with data(), its second posts that result to a success LiveData the caller
 * supplies, and its third handles an ApiException.
 */
package com.belviro.collect_library.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.HmCRelatedComplaints
import com.belviro.collect_library.comm.entity.HmCTransactiontypeBean
import com.belviro.collect_library.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

class RequestTransactionRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Posts the complaint body to the add endpoint; success is typed Any so it can carry either
     * the reply or an exception.
     */
    fun submitTransaction(
        mBody: HmCRelatedComplaints,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                RetrofitManager.getApiService(CollectMainService::class.java)
                    .submitTransaction("hmcsToreport/toreport/add", mBody)
                    .data()

            },
            {
                // postValue, not setValue, lets this update arrive from a background thread.
                success.postValue(it)
                Log.e("submitTransaction", "success: ")
            },
            {
                Log.e("submitTransaction", "error: ")
                // An error code of 0 is still reported as success
                if (it.errorCode==0){
                    // Observers of success may therefore get this ApiException instead of a reply
                    // and must check the type.
                    success.postValue(it)
                }else{
                    error.postValue(it)
                }

            }
        )
    }

    /**
     * Loads the report types; here every failure goes to error.
     */
    fun getToreportType(
        success: MutableLiveData<List<HmCTransactiontypeBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            {
                RetrofitManager.getApiService(CollectMainService::class.java)
                    .getToreportType()
                    .data()

            },
            {
                success.postValue(it)
                Log.e("getToreportType", "getToreportType: "+it.size)
            },
            {
                error.postValue(it)
            }
        )
    }
}
