/*
 * Function object that builds a new MultiPhoneAdapter on each call, for use as a lazy initializer.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.android.hmt.adapter.MultiPhoneAdapter

private object NewSelfCardDetailActivitiyMultiPhoneAdapterInit : () -> MultiPhoneAdapter {
    override fun invoke(): MultiPhoneAdapter {
        return MultiPhoneAdapter()
    }
}
