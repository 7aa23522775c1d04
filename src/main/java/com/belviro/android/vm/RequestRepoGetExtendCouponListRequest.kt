/*
 * Fetches one coupon page as a raw response body, parses its text with Gson into
 * WrapExtendCouponVo, and returns that wrapper's data field as Any?.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.GsonUtils
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.news.entity.WrapExtendCouponVo
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepoGetExtendCouponListRequest(
    // 查询参数
    private val param: ExtendCouponRequestParam
) {
    suspend operator fun invoke(): Any? {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        val coupon = apiService.extendCouponList(param.pageNo, param.pageSize)
        // A ResponseBody's string() reads the body, so it can be consumed only once; the result is
        // cast explicitly before data is read.
        return (GsonUtils.fromJson(coupon?.string(), WrapExtendCouponVo::class.java) as WrapExtendCouponVo).data
    }
}
