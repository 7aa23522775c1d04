/*
 * Publishes a copy of a device record made by a Gson round trip, so observers never share the
 * caller's instance.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice

/**
 * 功能描述：深拷贝对象
 */
internal fun postDetailTsCopy(data: MutableLiveData<HmCCollectSpecDevice>, item: HmCCollectSpecDevice) {
    //深拷贝对象------------start
    val gson = Gson()
    // Transient fields are not kept, because Gson skips them when writing JSON.
    val device = gson.fromJson(gson.toJson(item), HmCCollectSpecDevice::class.java)
    //深拷贝对象------------end
    data.postValue(device)
}
