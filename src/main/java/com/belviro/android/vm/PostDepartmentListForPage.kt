/*
 * Posts the community user list, null included, to success, and postValue allows background-thread
 * calls.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CommunityUserList

fun postDepartmentListForPage(success: MutableLiveData<CommunityUserList>, list: CommunityUserList?) {
    success.postValue(list)
}
