/*
 * Creates LiveData for edit select-all updates with no initial value, so observers receive nothing
 * until one is set.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun createEditSelectAll(): MutableLiveData<RequestViewModel.EditSelectUpdate> = MutableLiveData()
