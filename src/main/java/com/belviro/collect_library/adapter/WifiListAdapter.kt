/*
 * Lists Wi-Fi scan results, one row per ScanResult, showing only its SSID.
 */
package com.belviro.collect_library.adapter

import android.net.wifi.ScanResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class WifiListAdapter : BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_list) {
    override fun convert(helper: BaseViewHolder?, item: ScanResult?) {
        // A null item or holder leaves the row unbound.
        if (item != null && helper != null) {
            helper.setText(R.id.tvWifiName,item.SSID)
        }
    }
}
