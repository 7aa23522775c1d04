/*
 * Posts the TaskListVo vo into listData with postValue; observers then receive it on the main
 * thread.
 */
package com.belviro.android.hmt.repo

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.TaskListVo

fun getTaskListSuccess(listData: MutableLiveData<TaskListVo>,vo:TaskListVo) {
    listData.postValue(vo)
}
