/*
 * Fetches the music list from the request service and returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadMusicList() = RetrofitBfManager.getApiService(RequestService::class.java)
    .getMusicList().data()
