package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

//更改色彩嗮度
suspend fun updateColourRequest(id: String, saturation: String, colour: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).updateColour(id,saturation, colour)
