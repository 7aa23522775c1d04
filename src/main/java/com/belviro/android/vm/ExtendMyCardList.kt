/*
 * Loads the user's own cards into the request parameter, but only for the first page; the function
 * always returns null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.kotlin.buscard.vo.BusCardVo

suspend fun extendMyCardList(param: ExtendCardRequestParam): Void? {
    // Own cards are only loaded with the first page
    if (1 != param.pageNo) {
        // Clearing on later pages keeps cards from an earlier page off this parameter.
        param.myCards = null
        return null
    }
    val data: BusCardVo? = RetrofitBfManager.getApiService(RequestService::class.java).extendCardMyList().data()
    if (data != null) {
        // Each card copies the response-wide hidePhoneNumber flag from selfCardStatus.
        for (selfCard in data.selfCards) {
            selfCard.hidePhoneNumber = data.selfCardStatus.hidePhoneNumber
        }
    }
    param.myCards = data?.selfCards
    return null
}
