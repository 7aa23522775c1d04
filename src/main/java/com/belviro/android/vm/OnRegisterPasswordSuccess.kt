package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 当注册密码成功时调用此函数。
 * 该函数用于处理注册密码成功的回调。
 * @param s 表示注册密码成功的信息或数据。
 * @param success 是一个可变的 LiveData 对象，用于在密码注册成功时更新和通知观察者。
 */
suspend fun onRegisterPasswordSuccess(
    s: String,
    success: MutableLiveData<Any>
) {
    // 将 s 的值更新到 success LiveData 中，以便观察者可以接收到该更新。
    success.postValue(s)
}
