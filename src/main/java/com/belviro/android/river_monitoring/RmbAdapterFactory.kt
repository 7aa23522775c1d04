/*
 * Each invoke returns a new RmbAdapter, serving as a no-argument factory.
 */
package com.belviro.android.river_monitoring

import com.belviro.android.river_monitoring.adapter.RmbAdapter

object RmbAdapterFactory : () -> RmbAdapter {
    override fun invoke(): RmbAdapter {
        return RmbAdapter()
    }
}
