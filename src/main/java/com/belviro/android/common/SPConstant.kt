/*
 * Holds a preference key and a helper that always reports privacy consent as granted to MobSDK.
 */
package com.belviro.android.common

import com.mob.MobSDK
import kotlin.jvm.JvmStatic

object SPConstant {

    const val HAS_SUBMIT_MOBPRIVATE = "submitMobPrivate"//是否获得mob隐私权限

    @JvmStatic
    fun updateMobPrivacy(){
        MobSDK.submitPolicyGrantResult(true, null)
    }

}
