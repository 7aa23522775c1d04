/*
 * Delivers an IndexConnectionsEntity to its LiveData with postValue, so it can be called off the
 * main thread and observers still get it there.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.IndexConnectionsEntity

internal fun postIndexConnectionsSuccess(
    entity: IndexConnectionsEntity,
    success: MutableLiveData<IndexConnectionsEntity>
) {
    success.postValue(entity)
}
