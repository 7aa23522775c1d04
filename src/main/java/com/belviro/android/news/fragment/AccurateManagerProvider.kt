/*
 * Builds a ChildFlexLayoutManager for the fragment's mActivity that lays items out in rows and
 * wraps them onto new lines. It passes itself as the owner, and each invoke returns a new manager.
 */
package com.belviro.android.news.fragment

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import kotlin.jvm.functions.Function0

internal class AccurateManagerProvider(private val fragment: AccurateUsersFragment) :
    Function0<ChildFlexLayoutManager> {
    override fun invoke(): ChildFlexLayoutManager {
        return ChildFlexLayoutManager(this, fragment.mActivity, FlexDirection.ROW, FlexWrap.WRAP)
    }

}
