/*
 * Function object that returns a new SelfCardDetailCloudAdapter on every call, fit for lazy
 * initialization.
 */
package com.belviro.kotlin.buscard.ui

import com.belviro.kotlin.buscard.adapter.SelfCardDetailCloudAdapter

private object NewSelfCardDetailActivitiySelfCardInfoAdapterInit : () -> SelfCardDetailCloudAdapter {
    override fun invoke(): SelfCardDetailCloudAdapter {
      return SelfCardDetailCloudAdapter()
    }
}
