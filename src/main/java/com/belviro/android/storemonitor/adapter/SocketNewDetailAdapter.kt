/*
 * Shows each child device's name beside a logo that setLog picks from the item's on/off value and
 * the adapter-wide device version and online flag. setState only stores those two values, so the
 * list has to be refreshed for bound rows to change.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.ChildDevicesBean

class SocketNewDetailAdapter : BaseQuickAdapter<ChildDevicesBean, BaseViewHolder>(R.layout.item_socket_new_detail) {
    var onLine = true
    var deviceVersion: Int? =null
    fun setState(onLine: Boolean, deviceVersion: Int?) {
        this.onLine = onLine
        this.deviceVersion = deviceVersion
    }

    override fun convert(helper: BaseViewHolder, item: ChildDevicesBean) {
       helper.setText(R.id.ivTitle, item.name)
        helper.setImageResource(R.id.ivLogo,setLog(item.onOff))
    }

    // Picks the icon by device version, online state and on/off state; -1 for unknown versions
    fun setLog(onOff:String):Int{
        // A null version is handled like 11. Offline takes precedence over on/off, and any onOff
        // other than "0" counts as open. Example: version 12, online, onOff "1" gives
        // icon_touch_second_open.
        if(deviceVersion==null||deviceVersion==11){
            if(!onLine){
                return R.mipmap.icon_touch_first_off_line
            }else{
                return if(onOff=="0"){
                    R.mipmap.icon_touch_first_close
                }else{
                    R.mipmap.icon_touch_first_open
                }
            }
        }else if(deviceVersion==12){
            if(!onLine){
                return R.mipmap.icon_touch_second_off_line
            }else{
                return if(onOff=="0"){
                    R.mipmap.icon_touch_second_close
                }else{
                    R.mipmap.icon_touch_second_open
                }
            }
        }else if(deviceVersion==13){
            if(!onLine){
                return R.mipmap.icon_touch_third_off_line
            }else{
                return if(onOff=="0"){
                    R.mipmap.icon_touch_third_close
                }else{
                    R.mipmap.icon_touch_third_open
                }
            }
        }else if(deviceVersion==21){
            // Version 21 ignores both the online flag and onOff.
            return R.mipmap.icon_touch_second_close
        }
        return -1
    }
}
