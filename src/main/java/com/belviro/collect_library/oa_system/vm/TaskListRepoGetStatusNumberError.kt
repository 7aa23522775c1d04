/*
 * Posts the ApiException to errorData; observers receive it later on the main thread.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun TaskListRepo.taskListRepoGetStatusNumberError(errorData: MutableLiveData<ApiException>, it: ApiException){errorData.postValue(it)}
