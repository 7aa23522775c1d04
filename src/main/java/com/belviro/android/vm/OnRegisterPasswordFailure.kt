package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 当注册密码失败后的处理函数。
 * 该函数用于处理注册密码失败时的异常情况。
 * @param e 表示注册密码失败的异常对象。
 * @param fail 用于存储和发布失败信息的MutableLiveData对象。
 */
suspend fun onRegisterPasswordFailure(
    e: ApiException,
    fail: MutableLiveData<Any>
) {
    // 将失败信息以LiveData的形式发布，以便于观察者可以得知注册密码失败
    fail.postValue(e)
}
