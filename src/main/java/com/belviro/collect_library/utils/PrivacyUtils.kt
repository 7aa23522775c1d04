package com.belviro.collect_library.utils

import android.content.Context
import com.belviro.collect_library.view.PermissionDialogActivity

/**
 * The user's consent to the privacy agreement, kept per app name (the key the entry screens pass,
 * e.g. "butterfly_cloud") in a preferences file. Until it is given, third-party SDKs stay off.
 */
object PrivacyUtils {

    private const val SP_NAME = "privacy_agreement"

    /**
     * Whether the user has accepted the privacy agreement for this app name.
     */
    fun getPrivacyAgreement(context: Context, appName: String): Boolean {
        return context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getBoolean(appName, false)
    }

    /**
     * Stores the user's answer for this app name.
     */
    fun savePrivacyAgreement(context: Context, agree: Boolean, appName: String) {
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(appName, agree).apply()
    }

    /**
     * Opens the privacy page when the agreement has not been accepted yet; agreeing there saves
     * it and posts EventMsg.OnGrantPrivacy. Returns whether it was already accepted.
     */
    fun checkAgreePrivacyAgreement(context: Context, appName: String): Boolean {
        if (getPrivacyAgreement(context, appName)) {
            return true
        }
        PermissionDialogActivity.start4Privacy(context, PermissionDialogActivity.PAGE_PRIVACY, appName)
        return false
    }
}
