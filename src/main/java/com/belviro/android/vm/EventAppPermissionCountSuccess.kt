/*
 * Posts a fetched permission count to success so that main-thread observers receive it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.AppPermissionCountBean

internal fun eventAppPermissionCountSuccess(
    bean: AppPermissionCountBean,
    success: MutableLiveData<AppPermissionCountBean>
) {
    success.postValue(bean)
}
