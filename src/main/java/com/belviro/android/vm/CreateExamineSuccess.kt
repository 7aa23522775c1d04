/*
 * Posts the given ExamineVo to the success LiveData for observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.ExamineVo

internal suspend fun createExamineSuccess(
    vo: ExamineVo,
    success: MutableLiveData<ExamineVo>
) {
    success.postValue(vo)
}
