/*
 * Passes the financial list to observers; the element type stays unchecked as List<*>.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun MutableLiveData<List<*>>.financialDataListSuccess(list: List<*>) {
    postValue(list)
}
