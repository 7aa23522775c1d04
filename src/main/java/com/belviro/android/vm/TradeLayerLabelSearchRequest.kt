/*
 * Searches trade layer labels by layer and recommended category; the result is untyped, so callers
 * must cast it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun tradeLayerLabelSearchRequest(tradeLayer:String,recommendedCategory:Int)
:Any?{
  return  RetrofitBfManager.getApiService(RequestService::class.java).tradeLayerLabelSearch(tradeLayer,recommendedCategory).data()
}
