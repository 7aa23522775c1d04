/*
 * Exposes the mForbiddenDialog field of one NewMeetingActivity as a mutable property reference
 * with no arguments, so callers can read and replace that dialog through the Kotlin property
 * interface.
 */
package com.belviro.android.hmt.meeting

import com.belviro.android.hmt.meeting.utils.CustomMeetingDialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class ForbiddenDialogReference(activity: NewMeetingActivity) :
    MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as NewMeetingActivity).mForbiddenDialog
    }

    /**
     * The value must be a non-null CustomMeetingDialog; null or any other type makes the cast
     * throw.
     */
    override fun set(value: Any?) {
        (receiver as NewMeetingActivity).mForbiddenDialog = value as CustomMeetingDialog
    }

    override val name: String
        get() = "mForbiddenDialog"

    override fun getSignature(): String {
        return "getMForbiddenDialog()Lcom/belviro/android/hmt/meeting/utils/CustomMeetingDialog;"
    }

    override fun getOwner(): KDeclarationContainer {
        return NewMeetingActivity::class
    }
}
