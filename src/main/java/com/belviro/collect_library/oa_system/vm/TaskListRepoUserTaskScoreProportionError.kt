/*
 * Posts the score-proportion request's ApiException to errorData for observers on the main thread.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun TaskListRepo.taskListRepoUserTaskScoreProportionError(errorData: MutableLiveData<ApiException>, it: ApiException){errorData.postValue(it)}
