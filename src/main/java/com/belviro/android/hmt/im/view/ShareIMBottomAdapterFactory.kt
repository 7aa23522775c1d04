/*
 * Builds a new ShareIMAdapter on each invoke, as a no-argument function.
 */
package com.belviro.android.hmt.im.view

import com.belviro.android.hmt.im.adapter.ShareIMAdapter

 internal object ShareIMBottomAdapterFactory : () -> ShareIMAdapter {
    override fun invoke() = ShareIMAdapter()
}
