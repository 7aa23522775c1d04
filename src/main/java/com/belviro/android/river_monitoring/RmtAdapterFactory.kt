/*
 * Each invoke returns a new RmtAdapter, serving as a no-argument factory.
 */
package com.belviro.android.river_monitoring

import com.belviro.android.river_monitoring.adapter.RmtAdapter

object RmtAdapterFactory : () -> RmtAdapter {
    override fun invoke(): RmtAdapter {
        return RmtAdapter()
    }
}
