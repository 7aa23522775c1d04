package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

// An error code of 0 still means the edit went through
private fun editTimerTaskEnableResult(success: MutableLiveData<String>,fail: MutableLiveData<ApiException>,e: ApiException){
    if (e.errorCode==0){
        success.postValue("编辑成功")
    }else{
        // Every nonzero code, negative included, goes to the failure observer unchanged.
        fail.postValue(e)
    }
}
