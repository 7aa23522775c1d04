/*
 * Loads a list of cards for the logged-in user, sending a count and an index along with the user
 * name.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager
import com.belviro.android.hmt.entity.SelfCard

suspend fun selfRm(counts: Int, index: Int): MutableList<SelfCard> {
  return  RetrofitBfManager.getApiService(RequestService::class.java)
        .selfRm(NewApplication.instance.loginUserName, counts,index)
        .data()
}
