/*
 * Fetches one page of collection records for the current collect type and role, and turns the
 * requested time range into a day-count filter. collectRecord runs its request through
 * BaseRepository.launchOnIO. It picks one TotalRecordService endpoint from the global
 * CollectSdk.mCollectType and CollectSdk.mRole, then posts the outcome to the success or fail
 * LiveData the caller supplies. Both globals are read inside the launched block, so they must be
 * set before the call.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.collect_library.http.RetrofitManager

import kotlinx.coroutines.CoroutineScope

class TotalRecordRepo(val coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Results are delivered with postValue, so observers get them on the main thread; if two calls
     * finish before the main thread runs, observers may see only the later value.
     */
    fun collectRecord(params: CollectRecordBean, success : MutableLiveData<TotalRecordBean>, fail : MutableLiveData<ApiException>) {
        launchOnIO({
            // typeData becomes the filter: 0 gives null, which Retrofit leaves out of the query so
            // no time filter is sent; 1 to 4 give 1, 7, 14 and 30; any other value, such as 9,
            // keeps the default 7.
            var dataServe: Int? = 7
            when(params.typeData) {
                0 -> dataServe = null
                1 -> {
                    dataServe = 1
                }
                2 -> {
                    dataServe = 7
                }
                3 -> {
                    dataServe = 14
                }
                4 -> {
                    dataServe = 30
                }
            }
            // Each branch below yields the value of its data() call, and that value becomes the
            // result handed to the success block.
            val record = RetrofitManager.getApiService(TotalRecordService::class.java)
            // The collect type chooses the branch first, and some branches then check the role; a
            // type not listed here falls through to the POST food-record endpoint.
            when(CollectSdk.mCollectType) {
                "sources", "surface", "patrol",
                "ac", "es", "rc", "hat",
                "soil", "level", "quality", "weather" -> {
                    record.listRecordOrException(
                        params.collectUserName,
                        params.kqLayer,
                        params.pageSize,
                        params.pageNumber,
                        dataServe
                    ).data()
                }
                "ts" -> {
                    // This call takes the filter before the page number and passes a fixed type of
                    // 4, so its argument order differs from the other GET calls.
                    record.listEquipmentCollect(
                        params.collectUserName,
                        params.kqLayer,
                        dataServe,
                        params.pageNumber,
                        4,
                        params.pageSize
                    ).data()
                }
                "adSpace", "ad", "adContents" -> {
                    // params is the caller's own object, so clearing kqLayer here also changes it
                    // for the caller and for any later request that reuses it.
                    if (params.kqLayer == "bbbbbbbb") {
                        params.kqLayer = ""
                    }
                    // Only a manager on adSpace uses getCollects; ad and adContents, and adSpace
                    // for other roles, go to collectionRecords.
                    if (CollectSdk.mRole == "manager" && CollectSdk.mCollectType == "adSpace") {
                        record.getCollects(
                            params.collectUserName,
                            params.kqLayer,
                            params.pageSize,
                            params.pageNumber,
                            dataServe
                        ).data()
                    } else {
                        record.collectionRecords(
                            params.collectUserName,
                            params.kqLayer,
                            params.pageSize,
                            params.pageNumber,
                            dataServe
                        ).data()
                    }
                }
                "其他门店", "食品药品" -> {
                    // For these two types only the collect role gets the store record list; every
                    // other role, including store_monitor, posts the whole params object as the
                    // body.
                    if (CollectSdk.mRole == "collect") {
                        record.collectRecord(
                            params.collectUserName,
                            params.kqLayer,
                            dataServe,
                            params.pageNumber,
                            params.pageSize,
                            params.type
                        ).data()
                    } else {
                        record.collectFoodRecord(params).data()
                    }
                }
                "vegetation", "other", "foodDrug" -> {
                    // Here store_monitor is handled like collect, unlike the branch above.
                    if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
                        record.collectRecord(
                            params.collectUserName,
                            params.kqLayer,
                            dataServe,
                            params.pageNumber,
                            params.pageSize,
                            params.type
                        ).data()
                    } else {
                        record.collectFoodRecord(params).data()
                    }
                }
                else -> {
                    record.collectFoodRecord(params).data()
                }
            }
        }, {
            // The second block receives the branch's value and the third an ApiException, and each
            // is posted to the LiveData the caller passed in.
            success.postValue(it)
        }, {
            fail.postValue(it)
        })
    }

}
