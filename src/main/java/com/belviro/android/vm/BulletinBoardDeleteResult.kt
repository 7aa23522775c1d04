package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// An error code of 0 still counts as a successful delete; its message is posted as the result.
fun bulletinBoardDeleteResult(success : MutableLiveData<String> , fail : MutableLiveData<ApiException> , throwable : ApiException) {
    if(throwable.errorCode == 0){
        success.postValue(throwable.errorMessage)
    }else{
        // Any nonzero code, negative included, goes to fail observers with the exception.
        fail.postValue(throwable)
    }
}
