/*
 * Holds one encoder channel's configuration as observable data for layout binding: plain fields
 * keep the raw response values, while encodeProfile, encodeType and picMode derive display text
 * from the numeric codes. Those three setters store a value their getters never read, so in
 * practice a setter just makes the binding re-read the getter after a raw code has changed.
 */
package com.belviro.collect_library.view.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.collect_library.BR

class VencConfBean : BaseObservable() {
    override fun toString(): String {
        return "VencConfBean(resp_type='$resp_type', device_id='$device_id', request_id='$request_id', channel=$channel, encode_type=$encode_type, pic_width='$pic_width', pic_height='$pic_height', rc_mode=$rc_mode, bitrate=$bitrate, max_framerate='$max_framerate', frame_rate=$frame_rate, gop=$gop, encode_profile=$encode_profile, resolutionRatio='$resolutionRatio', pixel_list=$pixel_list)"
    }

    var resp_type = "" //RESP_TYPE
    var device_id = "" //device_id

    var request_id = ""
    var channel = 0 //通道号

    var encode_type = 1 //编码
    var pic_width = "" //宽
    var pic_height = "" //高

    var rc_mode = 0  //模式
    var bitrate = 0 //码率
    var max_framerate = "" //最大帧率
    var frame_rate = 0 //帧率
    var gop = 0 //帧间编码间隔
    var encode_profile = 0 //类型 0-Baseline，1-Main Profile

    @Bindable
    var resolutionRatio = "" //分辨率
        set(value) {
            field = value
            notifyPropertyChanged(BR.resolutionRatio)
        }

    // 显示文字由 encode_profile 决定
    @Bindable
    var encodeProfile = ""
        get() {
            // Example: encode_profile 2 gives "High Profile"; 0, negative or any unlisted code
            // falls back to "Baseline".
            return when (encode_profile) {
                1 -> "Main Profile"
                2 -> "High Profile"
                else -> "Baseline"
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.encodeProfile)
        }

    // 显示文字由 encode_type 决定
    @Bindable
    var encodeType = ""
        get() {
            // Only code 5 maps to "H.265"; every other value, including the default 1, shows
            // "H.264".
            return if (encode_type == 5) "H.265" else "H.264"
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.encodeType)
        }

    // 显示文字由 rc_mode 决定
    @Bindable
    var picMode = ""
        get() {
            return if (rc_mode == 1) "定码率" else "变码率"
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.picMode)
        }

    /**
     * Non-null and starts empty; each entry holds width and height as strings.
     */
    var pixel_list: MutableList<PixelList> = mutableListOf()

    class PixelList {
        var width = ""
        var height = ""
    }


}
