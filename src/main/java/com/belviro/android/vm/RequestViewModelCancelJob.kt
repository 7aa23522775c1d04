/*
 * Cancels the given coroutine Job; a null or already finished job is a no-op.
 */
package com.belviro.android.vm

import kotlinx.coroutines.Job

internal fun cancelJob(job: Job?) {
    job?.cancel()
}
