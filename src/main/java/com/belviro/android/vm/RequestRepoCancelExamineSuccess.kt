/*
 * Posts an ExamineVo to success; since vo is non-null, null is never posted.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ExamineVo

private fun postCancelExamineSuccess(success: MutableLiveData<Any>, vo: ExamineVo) {
    success.postValue(vo)
}
