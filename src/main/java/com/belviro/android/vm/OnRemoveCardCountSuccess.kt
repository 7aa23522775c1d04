package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 移除卡计数成功时的回调函数。
 * @param value 是一个可变的、可以接收任意类型的值，表示操作成功后的结果。
 * @param success 是一个可变的LiveData对象，用于存储和发布操作成功的状态或结果。
 */
suspend fun onRemoveCardCountSuccess(
    value: Any?,
    success: MutableLiveData<Any>
) {
    // 将值发布到success LiveData对象中，通知观察者操作成功。
    success.postValue(value)
}
