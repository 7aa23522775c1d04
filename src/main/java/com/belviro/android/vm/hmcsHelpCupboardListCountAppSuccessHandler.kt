/*
 * Builds a suspend callback that posts an AssistanceListCountApp to success; unlike the other
 * success handlers, its parameter type does not allow null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.AssistanceListCountApp

internal fun hmcsHelpCupboardListCountAppSuccessHandler(success: MutableLiveData<AssistanceListCountApp>): suspend (AssistanceListCountApp) -> Unit = {
    success.postValue(it)
}
