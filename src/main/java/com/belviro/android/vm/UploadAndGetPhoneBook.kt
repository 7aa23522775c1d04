/*
 * Sends the phone-book list, which may be null, to matchingMailUserAndSave and returns the
 * response without calling data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.PhoneBookUserVo

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun uploadAndGetPhoneBook(phoneBookList: List<PhoneBookUserVo>?) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .matchingMailUserAndSave(phoneBookList)
