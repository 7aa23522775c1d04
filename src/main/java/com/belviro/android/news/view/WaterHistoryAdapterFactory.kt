/*
 * Singleton factory that returns a fresh MyAdapter of the warning activity on every call.
 */
package com.belviro.android.news.view

internal object WaterHistoryAdapterFactory : () -> WaterDeviceEquipmentWarningActivity.MyAdapter {
    override fun invoke(): WaterDeviceEquipmentWarningActivity.MyAdapter {
        return WaterDeviceEquipmentWarningActivity.MyAdapter()
    }

}
