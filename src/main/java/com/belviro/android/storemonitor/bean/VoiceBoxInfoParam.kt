/*
 * Serializable holder for a single nullable device id, null until assigned.
 */
package com.belviro.android.storemonitor.bean

import java.io.Serializable

class VoiceBoxInfoParam : Serializable {
    var deviceId: String? = null
}
