package com.belviro.collect_library.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.HmCAdCategoryVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the ad categories. The list goes to getAdClassifyList; an empty list or a failure goes to
 * getErrorData as a message.
 */
class AdClassifyViewModel : ViewModel() {

    private val adClassifyList = MutableLiveData<List<HmCAdCategoryVo>?>()
    private val errorData = MutableLiveData<String>()

    /**
     * Observers take the list as non-null; it is posted only when not empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAdClassifyList(): LiveData<List<HmCAdCategoryVo>> = adClassifyList as LiveData<List<HmCAdCategoryVo>>

    fun getErrorData(): LiveData<String> = errorData

    fun getAdTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postAdClassifyList(fetchAdClassifyList(), errorData, adClassifyList)
            } catch (e: ApiException) {
                postAdClassifyError(e, errorData)
            }
        }
    }
}
