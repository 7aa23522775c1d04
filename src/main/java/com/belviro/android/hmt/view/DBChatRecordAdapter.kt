/*
 * Data binding adapters that turn one integer recording status into visibility, text, colour,
 * images and animation for the chat recording panel. Per the comments here, statuses 1, 2, 31 and
 * 4 cover holding to talk, recording, cancelling and converting to text. Statuses 5, 6 and 7 drive
 * the result panel, with 6 meaning playback and 7 meaning conversion failure. Most adapters branch
 * on view id, so a single attribute serves several views. Views whose ids are not listed are left
 * untouched. showTimeCount formats millisecond durations for the record and play timers.
 */
package com.belviro.android.hmt.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ColorUtils
import com.example.com.belviro.R

/**
 * ChatRecord绑定适配器
 */
object DBChatRecordAdapter{

    //动态更新可见性
    @BindingAdapter("updateRoot")
    @JvmStatic
    fun updateRoot(view: View, mStatus: Int?) {
        when(view.id){
            R.id.clStatusPre ->{
                // Visible only during the pressing phase (statuses 1, 2, 31, 4); a null status
                // hides it.
                view.visibility = if (!(mStatus==1||mStatus==2||mStatus==31||mStatus==4)) View.GONE else View.VISIBLE
            }
            R.id.clCovertResult ->{
                view.visibility = if (!(mStatus==5||mStatus==6||mStatus==7)) View.GONE else View.VISIBLE
            }
        }
    }
        //动态更新  录音提示：按住说话   录音时间
    @BindingAdapter(requireAll = false,value = ["udpateRecordTime", "mRecordTime"])
    @JvmStatic
    fun udpateRecordTime(textView: TextView,mStatus: Int?,mRecordTime: Long?) {
        // An unlisted or null status leaves the text empty in colour c666666.
        var content = ""
        var color = R.color.c666666
        when(mStatus){
            1 -> {
                content = "按住说话"
            }
            2 ->{
                color = R.color.c999999
                // For example, 65,000 ms displays as 01:05.
                content = showTimeCount(mRecordTime?:0L).toString()
            }
            4 ->{
                color = R.color.c459FFF
                content = "松手转文字"
            }
            31 ->{
                color = R.color.cFF4A63
                content = "松手取消发送"
            }
        }

        textView.text = content
        textView.setTextColor(ColorUtils.getColor(color))
    }
    // 时间显示功能
    // 00:00
    fun showTimeCount(time: Long): String? {
        // Durations of 360,000,000 ms (100 hours) or more return this fixed string.
        if (time >= 360000000) {
            return "00:00:00"
        }
        //小时
        val hour = time / 3600000
        //补零，取后两位
        val hourStr = "0$hour".let { it.substring(it.length - 2, it.length) }
        //求差
        val timeTemp = time - hour * 3600000
        //分钟
        val minute = timeTemp / 60000
        // Prefixes "0" and keeps the last two characters: 5 becomes "05" and 12 becomes "12".
        val minuteStr = "0$minute".let { it.substring(it.length - 2, it.length) }
        //秒
        val second = (timeTemp - minute * 60000) / 1000
        val secondStr = "0$second".let { it.substring(it.length - 2, it.length) }
        // Minutes come from the remainder after whole hours. So 3,725,000 ms gives 1 hour, a
        // remainder of 125,000, 2 minutes and 5 seconds, and returns "02:05".
        return "$minuteStr:$secondStr"
    }
    /**  动态更新  声浪动画
     *  2 正在录音
     *  4 转文字
     *  31 取消发送
     *  6 播放音频
     *  7 转文字失败
     */
    @BindingAdapter("udpateRecordAnim")
    @JvmStatic
    fun udpateRecordAnim(anim: FluctuateView, mStatus: Int?) {
        // Hidden by default; statuses 1, 6 and 7 also stop the animation, while status 5 or null
        // only hides it.
        var visibility = View.GONE
        when(mStatus){
            2 ->{
                visibility = View.VISIBLE
                anim.setLineColor(R.color.c459FFF)
            }
            4 ->{
                visibility = View.VISIBLE
                anim.setLineColor(R.color.c459FFF)
            }
            31 ->{
                visibility = View.VISIBLE
                anim.setLineColor(R.color.cFF4A63)
            }
            6, 7 ->{
                anim.stop()
            }
            1 ->{
                anim.stop()
            }
        }
        anim.visibility = visibility
    }

    //是否启动转文字功能
    const val isEnable2Chars = false

    /**
     * 根据状态更新转文字结果、播放、发送、撤销等控件的可见性
     */
    @BindingAdapter("update2Chars")
    @JvmStatic
    fun update2Chars(view: View, mStatus: Int?) {
        when(view.id){
            R.id.tvCovertResult,R.id.llPlayAudio -> {
                // INVISIBLE rather than GONE keeps the space reserved, so the result layout does
                // not shift between statuses.
                view.visibility = if((mStatus==5 || mStatus==6)) View.VISIBLE else View.INVISIBLE
            }
            R.id.tvConvertHint -> {
                view.visibility = if(mStatus==5) View.VISIBLE else View.GONE
            }
            R.id.tvCovertFail -> {
                view.visibility = if (mStatus==7) View.VISIBLE else View.INVISIBLE
            }
            R.id.tvSendText -> {
                view.visibility = if((mStatus==5 || mStatus==6)) View.VISIBLE else View.GONE
            }
            R.id.tvCancel,R.id.tvSendVoice -> {
                // Unlike tvSendText, these also appear on failure (status 7), so the user can
                // still send the voice or cancel.
                view.visibility = if((mStatus==5 ||mStatus==6||mStatus==7)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * With requireAll false, an absent focus attribute arrives as null, which the == true checks
     * treat as not focused.
     */
    @BindingAdapter(requireAll = false,value = ["updateChatRecordButton", "mIs2CharsFocus","mIs2CancelFocus"])
    @JvmStatic
    fun updateChatRecordButton(view: ChatRecordButton, mStatus: Int?,
                               mIs2CharsFocus: Boolean?,
                               mIs2CancelFocus: Boolean?) {
        when(view.id) {
            R.id.ivToChars -> {
                view.setImageResource(if(mIs2CharsFocus == true) R.mipmap.icon_chat_record_chars_press
                else R.mipmap.icon_chat_record_chars)
                // The image still follows focus, but this button is always set INVISIBLE whatever
                // the status.
                view.visibility = View.INVISIBLE
            }
            R.id.ivToCancel -> {
                view.setImageResource(if (mIs2CancelFocus == true) R.mipmap.icon_chat_record_delete_press
                else R.mipmap.icon_chat_record_delete)
                // Shown only while the finger is down (statuses 2, 31, 4).
                var isOk = (mStatus==2 || mStatus==31 || mStatus==4)
                view.visibility = if(isOk) View.VISIBLE else View.GONE
            }
        }
    }

    @BindingAdapter(requireAll = false,value = ["updatePlayUI", "isPlaying", "mPlayTime"])
    @JvmStatic
    fun updatePlayUI(view: View, mStatus: Int?,isPlaying:Boolean,mPlayTime: Long?){
        // Only the result statuses 5 and 6 update these views; in other statuses they keep their
        // last state.
        if ((mStatus==6) ||(mStatus==5)){
            when(view.id) {
                //音频时长
                R.id.tvPlayLength -> {
                    (view as TextView).text = showTimeCount(mPlayTime ?: 0L).toString()
                }
                //播放声波路
                R.id.animPlay -> {
                    val fluctuateView = view as FluctuateView
                    // The wave runs while playing and is paused, not stopped, otherwise.
                    if (isPlaying) fluctuateView.start() else fluctuateView.pasue()
                }
                //播放图片
                R.id.ivPlay -> {
                    (view as ImageView).setImageResource(if(isPlaying) R.mipmap.hm_c_ic_video_pause else R.mipmap.hm_c_ic_video_start)
                }
            }
        }
    }

}
