/*
 * Each click toggles the activity's audio track and relabels the holder's button to name the next
 * action.
 */
package com.belviro.android.hmt.live

import android.view.View
import com.belviro.android.hmt.live.ShuTongActivity.AudioItemAdapter
import com.belviro.android.hmt.live.ShuTongActivity.AudioItemHolder

class AudioItemAdapterMuteListener(private val adapter: AudioItemAdapter, private val holder: AudioItemHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val enabled = adapter.activity.audioTrack!!.enabled()
        // The label names the opposite of the new state: 取消静音 once muted, 静音 once live again.
        if(enabled){
            holder.tvMute.text = "取消静音"
        }else{
            holder.tvMute.text = "静音"
        }

        //取反
        adapter.activity.audioTrack!!.setEnabled(!enabled)
    }
}
