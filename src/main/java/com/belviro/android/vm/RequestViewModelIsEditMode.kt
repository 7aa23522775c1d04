/*
 * Creates edit-mode LiveData starting at false, so observers first see edit mode off.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun createIsEditMode(): MutableLiveData<Boolean> = MutableLiveData(false)
