/*
 * Holds an optional token with uid, product, scheme and skill fields; jump2Add is the only
 * non-null field, defaulting to false.
 */
package com.belviro.android.storemonitor.bean

class SpeachTokenDto {
    var jump2Add: Boolean = false
    var hasVoiceBox: Boolean? = null
    var uid: String? = null
    var productId: String? = null
    var schemeId: String? = null
    var skillId: String? = null
    var skillVersion: String? = null
    var token: String? = null
}
