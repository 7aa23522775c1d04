/*
 * Posts the agenda list for main-thread observers, and can be called from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.AgendaListDto

fun agendaListSuccess(
    success: MutableLiveData<AgendaListDto>,
    it: AgendaListDto
) = success.postValue(it)
