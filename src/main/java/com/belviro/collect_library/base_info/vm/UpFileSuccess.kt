/*
 * Copies the request's fileType onto the upload result before posting it, so observers of success
 * receive the type that was sent.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.oa.entity.HmcUpFileParam
import com.belviro.collect_library.oa.entity.HmcUpFileVo

/*文件上传*/
fun upFileSuccess(
    hmcUpFileParam: HmcUpFileParam,
    success: MutableLiveData<HmcUpFileVo>,
    it: HmcUpFileVo
) {
    it.fileType = hmcUpFileParam.fileType
    success.postValue(it)
}
