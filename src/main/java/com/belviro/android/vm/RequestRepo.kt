package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitBfManager

//cardLabelApiGradeLabelSearch
suspend fun cardLabelApiGradeLabelSearch(): List<String> {
    // Callers get only the payload that data() returns, not the wrapping response.
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardLabelApiGradeLabelSearch()
            .data()
}

fun cardLabelApiGradeLabelSearchSuccess(success: MutableLiveData<List<String>>, t: List<String>){
    // postValue works from any thread and delivers on the main thread. If several values are
    // posted before it runs, observers see only the last.
    success.postValue(t)
}
fun cardLabelApiGradeLabelSearchError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}

//cardLabelSave
suspend fun cardLabelSave(labelName: String): Any {
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardLabelSave(labelName)
            .data()
}

fun cardLabelSaveSuccess(success: MutableLiveData<Any>, t: Any){
    success.postValue(t)
}
fun cardLabelSaveError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cardUnBind
suspend fun cardUnBind(): List<Any> {
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cardUnBind()
            .data()
}

fun cardUnBindSuccess(success: MutableLiveData<List<Any>>, t: List<Any>){
    success.postValue(t)
}
fun cardUnBindError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cdCreateLink
suspend fun cdCreateLink(linkParam: CdLinkParam): String? {
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cdCreateLink(linkParam.userName,linkParam.codeName,linkParam.amount,linkParam.ifAuthorityCheck)
            .data()
}

/**
 * Takes a non-null String, so a null result from cdCreateLink must be handled before calling this.
 */
fun cdCreateLinkSuccess(success: MutableLiveData<String>, t: String){
    success.postValue(t)
}
fun cdCreateLinkError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}


//cdUpLink
suspend fun cdUpLink(bean: CdLinkParam): String {
    // A null id is sent to the server as an empty string instead of stopping the call.
    val id = bean.id ?: ""
    return RetrofitBfManager.getApiService(RequestService::class.java)
            .cdUpLink(id,bean.userName,bean.codeName,bean.amount,bean.ifAuthorityCheck)
            .data()
}

fun cdUpLinkSuccess(success: MutableLiveData<String>, t: String){
    success.postValue(t)
}
fun cdUpLinkError(error: MutableLiveData<ApiException>, it: ApiException){
    error.postValue(it)
}
