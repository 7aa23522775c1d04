/*
 * Reports a request's outcome: a nullable ChciStatusVo on success, or any value on failure.
 */
package com.belviro.android.chci

import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo

interface RequestCallback {
    fun onSuccess(shopChciVo: ChciStatusVo?)
    fun onFail(obj: Any?)
}
