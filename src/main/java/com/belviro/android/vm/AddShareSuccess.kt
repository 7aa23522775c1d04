/*
 * Posts a SharePeopleSucces event through EventBusManager after a successful share, the same event
 * addShareFail sends for code 0.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.base_library.manager.EventBusManager

fun addShareSuccess(it: TinyApiResponse<*>) {
    EventBusManager.INSTNNCE.post(SharePeople.SharePeopleSucces())
}
