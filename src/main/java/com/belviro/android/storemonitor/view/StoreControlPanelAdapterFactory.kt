/*
 * Function object that returns a new StoreControlPanelAdapterNew on every invocation, with no
 * shared instance.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.adapter.StoreControlPanelAdapterNew

object StoreControlPanelAdapterFactory : () -> StoreControlPanelAdapterNew {
    override fun invoke(): StoreControlPanelAdapterNew {
        return StoreControlPanelAdapterNew()
    }
}
