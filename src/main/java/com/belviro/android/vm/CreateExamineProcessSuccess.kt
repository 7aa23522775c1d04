/*
 * Posts the created CreateExamineProcessBean; observers get it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CreateExamineProcessBean

fun MutableLiveData<CreateExamineProcessBean>.createExamineProcessSuccess(bean: CreateExamineProcessBean) {
    this.postValue(bean)
}
