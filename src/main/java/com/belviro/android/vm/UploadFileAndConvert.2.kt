package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.base_library.http.ApiException

/**
 * 根据上传结果转换文件，路径为空或转换失败时通知失败
 */
fun RequestRepo.uploadFileAndConvert(vo: UploadFileVo?,
                fail: MutableLiveData<ApiException?>,
                failResult: ApiException?,
                success: MutableLiveData<String?>) {
    val filePath = vo?.filePath
    // Null vo, null path and empty path all report failResult before conversion starts; an empty
    // converted path below fails the same way.
    if (filePath.isNullOrEmpty()) {
        fail.postValue(failResult)
        return
    }
    launchOnIONoToast({ convertUploadFile(filePath) }, {
        if (it.isNullOrEmpty()) {
            fail.postValue(failResult)
        } else {
            success.postValue(it)
        }
    }, {
        fail.postValue(failResult)
    })
}
