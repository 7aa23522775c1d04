/*
 * Posts loaded project counts to observers; if two values are posted before dispatch, only the
 * latest arrives.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.oa_system.entity.ProjectCountDto

internal fun onProjectCountLoaded(dto: ProjectCountDto, success: MutableLiveData<ProjectCountDto>) {
    success.postValue(dto)
}
