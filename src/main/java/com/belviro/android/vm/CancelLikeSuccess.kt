package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 取消点赞成功
 */
fun cancelLikeSuccess(success: MutableLiveData<Boolean>, value: Boolean) = success.postValue(value)
