/*
 * Data binding adapters that turn an integer playback status and a few layout flags into the
 * visibility, images and text of the camera player's views. The snapshot, record, mute, fullscreen
 * and pause adapters all go through setPlayStatusButtonUI, and the record adapter also picks its
 * image from the recording and fullscreen flags. Each status adapter passes one view to
 * setPlayStatusUI, which resets that view to defaults and then applies the branch for the status,
 * loading status icons through Glide. updateContorlUI decides separately whether a control view
 * shows.
 */
package com.belviro.collect_library.storemonitor

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.belviro.collect_library.R

object MeariCameraVMBindAdapter {
    /***************************************** 截图 start *****************************************/
    @JvmStatic
    @BindingAdapter(value = ["setPlayState2Snapshot", "isClickShow"], requireAll = false)
    fun setPlayState2Snapshot(ivSnapshot: ImageView, status: Int, isClickShow: Boolean) {
        // Because requireAll is false, an unset isClickShow arrives as false, which hides the
        // button whatever the status.
        setPlayStatusButtonUI(ivSnapshot, status, isClickShow, false)
    }
    /***************************************** 截图 end *****************************************/

    /***************************************** 录屏 start *****************************************/
    @JvmStatic
    @BindingAdapter(value = ["setPlayState2Record", "isClickShow", "isRecording", "isFullscreen"], requireAll = false)
    fun setPlayState2Record(
        ivRecord: ImageView,
        status: Int,
        isClickShow: Boolean,
        isRecording: Boolean,
        isFullscreen: Boolean
    ) {
        // Record passes isPauseHide true. So with STATUS_PAUSE and isClickShow true, record is
        // hidden while snapshot, mute, fullscreen and pause stay visible.
        setPlayStatusButtonUI(ivRecord, status, isClickShow, true)
        // The image is set even when the button was just hidden, so it is already correct when the
        // button shows again.
        setIvRecord(ivRecord, isRecording, isFullscreen)
    }
    /***************************************** 录屏 end *****************************************/

    /***************************************** 静音 start *****************************************/
    @JvmStatic
    @BindingAdapter(value = ["setPlayState2Mute", "isClickShow"], requireAll = false)
    fun setPlayState2Mute(ivMute: ImageView, status: Int, isClickShow: Boolean) {
        setPlayStatusButtonUI(ivMute, status, isClickShow, false)
    }
    /***************************************** 静音 end *****************************************/

    /***************************************** 全屏 start *****************************************/
    @JvmStatic
    @BindingAdapter(value = ["setPlayState2Fullscreen", "isClickShow"], requireAll = false)
    fun setPlayState2Fullscreen(ivFullscreen: ImageView, status: Int, isClickShow: Boolean) {
        setPlayStatusButtonUI(ivFullscreen, status, isClickShow, false)
    }
    /***************************************** 全屏 end *****************************************/

    /***************************************** 暂停 start *****************************************/
    @JvmStatic
    @BindingAdapter(value = ["setPlayState2Pause", "isClickShow"], requireAll = false)
    fun setPlayState2Pause(ivPause: ImageView, status: Int, isClickShow: Boolean) {
        // Same rule as snapshot: the pause button stays visible in both the playing and paused
        // states.
        setPlayStatusButtonUI(ivPause, status, isClickShow, false)
    }
    /***************************************** 暂停 end *****************************************/

    /**
     * 设置播放状态, 适用于截图、录屏、静音、全屏、暂停
     *
     * @param iv
     * @param status
     * @param isClickShow 是否显示可操作的按钮
     * @param isPauseHide 暂停时是否隐藏
     */
    private fun setPlayStatusButtonUI(iv: View, status: Int, isClickShow: Boolean, isPauseHide: Boolean) {
        // isClickShow is checked before status, so when it is false the status is never looked at.
        if (!isClickShow) {
            // 不可操作时隐藏按钮
            iv.visibility = View.GONE
            return
        }
        // Only PLAYING, and PAUSE when isPauseHide is false, make the button visible; every other
        // status value, including unknown ones, hides it.
        if (status == MeariCameraMonitorActivityNew.STATUS_NO_PLAYBACK) {
            // 当前时间段无录像
            iv.visibility = View.GONE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_PLAYING) {
            // 播放,显示小图标
            iv.visibility = View.VISIBLE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_PAUSE) {
            // 已暂停
            iv.visibility = if (isPauseHide) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            // 其他异常状态
            iv.visibility = View.GONE
        }
    }

    // 设置录屏的状态
    private fun setIvRecord(view: ImageView, isRecording: Boolean, fullscreen: Boolean) {
        // There are four images: landscape or portrait, each in a recording and an idle form.
        if (fullscreen) {
            // 横屏
            if (isRecording) {
                view.setImageResource(R.mipmap.hm_c_icon_meari_recording_land)
            } else {
                view.setImageResource(R.mipmap.hm_c_icon_meari_record_land)
            }
        } else {
            if (isRecording) {
                view.setImageResource(R.mipmap.hm_c_icon_meari_recording)
            } else {
                view.setImageResource(R.mipmap.hm_c_icon_meari_record)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setPlayState2IvStaus")
    fun setPlayState2IvStaus(ivStaus: ImageView, status: Int) {
        // Each status adapter fills exactly one slot of setPlayStatusUI and passes null for the
        // rest, so the ?. calls there act only on the bound view.
        setPlayStatusUI(status, ivStaus, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("setPlayState2TvStaus")
    fun setPlayState2TvStaus(tvStaus: TextView, status: Int) {
        setPlayStatusUI(status, null, tvStaus, null, null)
    }

    @JvmStatic
    @BindingAdapter("setPlayState2ViewCover")
    fun setPlayState2ViewCover(viewCover: View, status: Int) {
        setPlayStatusUI(status, null, null, viewCover, null)
    }

    @JvmStatic
    @BindingAdapter("setPlayState2VideoPlay")
    fun setPlayState2VideoPlay(videoPlay: CardView, status: Int) {
        setPlayStatusUI(status, null, null, null, videoPlay)
    }

    /**
     * Defaults are applied first and the status branch then overrides them. A bound view is reused
     * across status changes, so without the reset, for example, the 15sp size from the no-playback
     * branch would stay on a later offline text.
     */
    private fun setPlayStatusUI(
        status: Int,
        ivStaus: ImageView?,
        tvStaus: TextView?,
        viewCover: View?,
        videoPlay: CardView?
    ) {
        // The icon starts hidden; only the offline, loading and fallback branches show it, through
        // loadStatusIV.
        ivStaus?.visibility = View.GONE
        tvStaus?.visibility = View.VISIBLE

        // The baseline is 11sp in colour hm_c_666666. The no-playback branch raises both; sleep
        // mode raises only the size.
        tvStaus?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        tvStaus?.context?.let {
            tvStaus.setTextColor(ContextCompat.getColor(it, R.color.hm_c_666666))
        }
        // PAUSE and PLAYING both count as having video: the text and cover are hidden and the
        // video card is shown, while the icon stays hidden from the reset.
        if (status == MeariCameraMonitorActivityNew.STATUS_PAUSE || status == MeariCameraMonitorActivityNew.STATUS_PLAYING) {
            tvStaus?.visibility = View.GONE
            viewCover?.visibility = View.GONE
            videoPlay?.visibility = View.VISIBLE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_OFFLINE) {
            loadStatusIV(ivStaus, false, R.mipmap.hm_c_ic_video_offline_2)
            tvStaus?.text = "设备已离线"
            viewCover?.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the video card's space in the layout while the
            // cover is shown.
            videoPlay?.visibility = View.INVISIBLE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_LOADING) {
            // Loading is the only status drawn as an animated GIF.
            loadStatusIV(ivStaus, true, R.drawable.hm_c_icon_video_loding)
            tvStaus?.text = "加载中..."
            viewCover?.visibility = View.VISIBLE
            videoPlay?.visibility = View.INVISIBLE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_NO_PLAYBACK) {
            // 当前时间段无录像
            tvStaus?.text = "当前时间段无播放录像"
            tvStaus?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            tvStaus?.context?.let {
                tvStaus.setTextColor(ContextCompat.getColor(it, R.color.hm_c_333333))
            }
            viewCover?.visibility = View.VISIBLE
            videoPlay?.visibility = View.INVISIBLE
        } else if (status == MeariCameraMonitorActivityNew.STATUS_SLEEP_MODE) {
            // 当前为睡眠模式
            tvStaus?.let {
                // The sleep-mode text comes from a string resource, unlike the literal texts of
                // the other branches, and keeps the baseline colour.
                it.text = StringUtils.getString(R.string.hmc_meari_sleep_on)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }
            viewCover?.visibility = View.VISIBLE
            videoPlay?.visibility = View.INVISIBLE
        } else {
            // Any status not matched above, including unknown values, falls back to the refresh
            // prompt with the refresh icon.
            loadStatusIV(ivStaus, false, R.mipmap.icon_meari_refresh)
            tvStaus?.text = "点击刷新"
            viewCover?.visibility = View.VISIBLE
            videoPlay?.visibility = View.INVISIBLE
        }
    }

    /**
     * Makes the ImageView visible and loads an image at 80×80 pixels with high priority; a null
     * view returns at once without loading anything.
     */
    private fun loadStatusIV(view: ImageView?, isGif: Boolean, resourceId: Int) {
        (view ?: return).apply {
            visibility = View.VISIBLE
            // Context为Fragment时，页面已分离或销毁则不加载
            (context as? Fragment)?.let { fragment ->
                if (fragment.isDetached || null == fragment.activity || fragment.activity?.isDestroyed == true || fragment.activity?.isFinishing == true) {
                    // 不绑定
                    return
                }
            }
            // asGif keeps the loading animation playing, while asBitmap decodes resourceId as a
            // still image.
            if (isGif) {
                Glide.with(view.context)
                    .asGif()
                    .load(R.drawable.hm_c_icon_video_loding)
                    .override(80, 80)
                    .priority(Priority.HIGH)
                    .into(view)
            } else {
                Glide.with(view.context)
                    .asBitmap()
                    .load(resourceId)
                    .override(80, 80)
                    .priority(Priority.HIGH)
                    .into(view)
            }
        }
    }

    /**
     * In full screen, both isShowControl and isClickShow must be true; otherwise only
     * isShowControl counts. For example, isShowControl true and isClickShow false gives GONE in
     * full screen but VISIBLE when not in full screen. Unset attributes arrive as false.
     */
    @JvmStatic
    @BindingAdapter(value = ["updateContorlUI", "isClickShow", "isShowControl"], requireAll = false)
    fun updateContorlUI(view: View, isFullScreen: Boolean, isClickShow: Boolean, isShowControl: Boolean) {
        if (isFullScreen) {
            view.visibility = if (isShowControl && isClickShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            view.visibility = if (isShowControl) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
