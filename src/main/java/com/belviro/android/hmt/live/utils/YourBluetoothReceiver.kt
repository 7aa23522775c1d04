/*
 * Keeps DataParse.mAudioTypeList in step with connected audio outputs. A Bluetooth ACL connect
 * inserts the Bluetooth entry at the front, a headset plug appends the wired entry, and the
 * matching disconnect or unplug removes it. After each change an EarphoneMonitoring event is
 * posted on the event bus: 1 for Bluetooth connected, 0 for headset plugged, and -1 for either one
 * removed.
 */
package com.belviro.android.hmt.live.utils

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.blankj.utilcode.util.LogUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.im.event.SendMessageEvent

/**
 * Class: 自定义广播接收器，处理特定的广播事件
 */
class YourBluetoothReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null action becomes the string "null", matches no branch, and is ignored.
        when (intent.action.toString()) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                // 处理连接建立的操作
                LogUtils.e("耳机 切换蓝牙")
                // Index 0 puts Bluetooth ahead of any wired entry, and the check keeps a repeated
                // connect from adding a duplicate.
                if(!DataParse.mAudioTypeList.contains("蓝牙设备")) {
                    DataParse.mAudioTypeList.add(0, "蓝牙设备")
                }
                EventBusUtils.getInstance().post(SendMessageEvent.EarphoneMonitoring(1))
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                // 处理连接断开的操作
                LogUtils.e("耳机 断开蓝牙")
                DataParse.mAudioTypeList.remove("蓝牙设备")
                EventBusUtils.getInstance().post(SendMessageEvent.EarphoneMonitoring(-1))
            }
            Intent.ACTION_HEADSET_PLUG -> {
                // A missing extra yields -1, which matches neither case below, so the list stays
                // unchanged.
                var headsetState = intent.getIntExtra("state", -1)
                LogUtils.e("耳机 有反应")
                when (headsetState) {
                    0 -> {
                        LogUtils.e("耳机 耳机拔出")
                        DataParse.mAudioTypeList.remove("耳机")
                        EventBusUtils.getInstance().post(SendMessageEvent.EarphoneMonitoring(-1))
                    }
                    1 -> {
                        if(!DataParse.mAudioTypeList.contains("耳机")) {
                            DataParse.mAudioTypeList.add("耳机")
                        }
                        EventBusUtils.getInstance().post(SendMessageEvent.EarphoneMonitoring(0))
                        LogUtils.e("耳机 耳机插入")
                    }
                }
            }
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                LogUtils.e("耳机 切换扬声器")
            }

        }
    }
}
