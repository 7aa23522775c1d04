/*
 * Lists devices found by a local network search, labelling each row with the device's IP and ID.
 * The add button is wired as a child click, so the host handles adding.
 */
package com.belviro.collect_library.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.LanSearchDevice

class P2pListAdapter : BaseQuickAdapter<LanSearchDevice, BaseViewHolder>(R.layout.hm_c_item_p2p_layout) {

    override fun convert(helper: BaseViewHolder?, item: LanSearchDevice?) {
        // A null item or holder skips binding, leaving the row's old content.
        if (null == item || null == helper) return
        helper.setText(R.id.mTvIp, "设备IP:" + item.deviceIp)
            .setText(R.id.mTvId, "设备ID:" + item.deviceId)
            .addOnClickListener(R.id.mTvAdd)
    }
}
