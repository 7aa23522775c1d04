package com.belviro.android.storemonitor.bean

/**
 * The smart home skill's tokens the server issues for a scheme; the voice box skill binds with them.
 */
class SpeachSkillTokenDto {
    var access_token: String? = null
    var refresh_token: String? = null
    var expires_in: Int? = null
}
