package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Unlike the other requests here, returns the raw response without calling data().
 */
suspend fun uploadAndGetPhoneBook(phoneBookList: List<AppPhoneBook>) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .matchingMailUserAndSave(phoneBookList)
