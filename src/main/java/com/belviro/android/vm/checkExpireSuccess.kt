/*
 * Posts the ChciStatusVo, or null, to LiveData observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo

suspend infix fun MutableLiveData<Any>.checkExpireSuccess(vo: ChciStatusVo?){
    this.postValue(vo)
}
