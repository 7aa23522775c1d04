/*
 * Shows each Wi-Fi scan result as one row holding only its SSID; when the item or the holder is
 * null, nothing is bound.
 */
package com.belviro.android.storemonitor.adapter

import android.net.wifi.ScanResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

/**
 * 描述：wifi列表
 */
class WifiListAdapter : BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_list) {
    override fun convert(helper: BaseViewHolder?, scanResult: ScanResult?) {
        if (scanResult == null || helper == null) {
            return
        }

        helper.setText(R.id.tvWifiName, scanResult.SSID)
    }
}
