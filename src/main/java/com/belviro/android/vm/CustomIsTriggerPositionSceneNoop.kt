/*
 * Accepts any value, including null, and does nothing with it.
 */
package com.belviro.android.vm

/**
 *  位置场景触发结果，不做处理
 */
internal class CustomIsTriggerPositionSceneNoop {
    suspend operator fun invoke(it: Any?){
    }
}
