/*
 * Shows a camera's SD card state, lets the user switch its recording mode and formats the card
 * through the MeariUser SDK singleton. initView reads the CameraInfo and auto-format flag from the
 * launching Intent, then asks for device parameters and card info; their callbacks fill
 * mDeviceParams and mSdCardInfo, which the UI setters read. A format moves mFormatStatus to
 * FORMATING once the SDK accepts the request. A chain of percent polls, each scheduled one second
 * later on a shared Timer, then drives the progress bar until a reading outside 0..99 marks
 * FORMAT_COMPLETE or a failure marks FORMAT_ERROR. The back handlers and the error dialog check
 * mFormatStatus while a format runs, and onDestroy cancels the timer and dismisses both dialogs.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.bean.SDCardInfo
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.meari.sdk.callback.ISDCardFormatCallback
import com.meari.sdk.callback.ISDCardFormatPercentCallback
import com.meari.sdk.callback.ISDCardInfoCallback
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityMeariSdcardSettingBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeariSDFormatActivity : BaseDataBindActivity<HmCActivityMeariSdcardSettingBinding>() {

    private var mDeviceParams: DeviceParams? = null
    private var mCameraInfo: CameraInfo? = null
    /**
     * Picks the clip length sent by setPlaybackRecordVideo (30 instead of 180) and is pushed into
     * the binding by setEventUI.
     */
    private var mIsLowPowerDevice = false
    /**
     * Written only by setNoSD and setHasSD; when false, setFormatUI hides the format button
     * instead of updating it.
     */
    private var mHasSD = false
    /**
     * When true, formatting starts without the confirmation dialog, and completion opens
     * MeariSDLocalRecordsActivity and closes this screen.
     */
    private var mIsAutoFormating = false

    /**
     * mFormatStatus holds one of these codes: FORMATTED lets tvFormat open the confirmation
     * dialog, FORMATING blocks leaving, FORMAT_COMPLETE makes tvFormat close the screen, and in
     * FORMAT_ERROR tvFormat does nothing.
     */
    private val FORMATTED = 0
    private val FORMATING = 1
    private val FORMAT_COMPLETE = 2
    val FORMAT_ERROR = 4
    var mFormatStatus = FORMATTED

    var mSdCardInfo: SDCardInfo? = null

    /**
     * Created on the first in-progress reading and reused by every later poll; cancelled only in
     * onDestroy.
     */
    private var mFormatTimer: Timer? = null

    val ERROR_FORMAT = "格式化失败，请检查后重试"
    private val IN_FORMAT = "当前格式化中，请稍后"

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_meari_sdcard_setting;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIsAutoFormating = intent.getBooleanExtra(KEY_ISAUTOFORMATING, false)
        // Requires the "CameraInfo" extra that start() puts; without it the cast or the !! below
        // throws.
        mCameraInfo = intent.getSerializableExtra("CameraInfo") as CameraInfo
        mIsLowPowerDevice = mCameraInfo!!.isLowPowerDevice
        // The no-card state stays until getSdCardData's callback reports a card.
        setNoSD()
        this.getDeviceParam()
        getSdCardData()

        // Auto mode starts formatting at once, before device params or card info have arrived.
        if (mIsAutoFormating) {
            formatSdCard()
        }

        onClick({ v ->
            when (v.id) {
                R.id.iv_back -> finishThis()
                // Either toggle flips the mode: a loaded sdRecordType of 0 requests 1, and
                // anything else, including params not loaded yet, requests 0.
                R.id.ivEventRecord, R.id.ivDayRecord -> {
                    if (mDeviceParams != null && mDeviceParams!!.sdRecordType == 0) {
                        setPlaybackRecordVideo(1)
                    } else {
                        setPlaybackRecordVideo(0)
                    }
                }
                R.id.tvFormat -> {
                    if (mFormatStatus == FORMATTED) {
                        mEnsureFormatDialog.show() //确认格式化弹窗
                    } else if (mFormatStatus == FORMATING) {

                    } else if (mFormatStatus == FORMAT_COMPLETE) {
                        this.finish()
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivEventRecord, mDataBind.ivDayRecord, mDataBind.tvFormat
        )
    }

    override fun onBackPressed() {
        finishThis()
    }

    private fun finishThis() {
        if (mFormatStatus == FORMATING) {
            this.showError(IN_FORMAT)
        } else {
            this.finish()
        }
    }

    /**
     * A failure closes the screen; runCatching only catches exceptions thrown while making the
     * call, not errors reported to the callback.
     */
    private fun getDeviceParam() {
        runCatching {
            MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                override fun onSuccess(deviceParams: DeviceParams) {
                    mDeviceParams = deviceParams
                    setEventUI()
                }

                override fun onFailed(i: Int, s: String) {
                    LogUtils.e("getDeviceParams:$i,$s")
                    ToastUtils.showShort("获取摄像头参数异常")
                    finish()
                }
            })
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    /**
     * Built once on first use with fixed content; showError swaps in its message before each show.
     */
    private val mErrorDialog: CustomTipsDialog by lazy {
        val dialogConfirmBean = DialogConfirmBean.Builder()
            .confirmButtonText("确定")
            .title("温馨提示")
            .content(ERROR_FORMAT)
            .build() as DialogConfirmBean
        CustomTipsDialogUtils.createDialog(
            this,
            dialogConfirmBean,
            object : CustomTipsDialogUtils.DialogConfirmCallBack {
                // Confirming this dialog restarts formatting unless a format is already running,
                // whatever message showShort/setMessage put in it.
                override fun confirm() {
                    mErrorDialog.dismiss()
                    if (mFormatStatus != FORMATING) formatSdCard()
                }
            })
    }

    /**
     * Buttons come from a string array; the right one dismisses and starts formatting, the left
     * one only dismisses.
     */
    private val mEnsureFormatDialog: CustomTipsDialog by lazy {
        CustomTipsDialogUtils.createDialog(this,
            resources.getStringArray(R.array.hm_c_dialog_ensure_format),
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun rightClick() {
                    mEnsureFormatDialog.dismissTip()
                    formatSdCard()
                }

                override fun leftClick() {
                    mEnsureFormatDialog.dismissTip()
                }
            })
    }

    /**
     * mFormatStatus stays unchanged until the SDK answers. Success switches to FORMATING and
     * starts the polling chain, and failure sets FORMAT_ERROR and opens the error dialog, whose
     * confirm calls this again.
     */
    fun formatSdCard() {
        MeariUser.getInstance().startSDCardFormat(object : ISDCardFormatCallback {
            override fun onSuccess() {
                mFormatStatus = FORMATING
                getFormatPercent()
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                LogUtils.e("formatSdCard_fail:$errorCode,$errorMsg")
                mFormatStatus = FORMAT_ERROR
                showError(ERROR_FORMAT)
            }
        })
    }

    private fun showError(msg: String) {
        mErrorDialog.setMessage(msg)
        mErrorDialog.show()
    }

    /**
     * Called once after the format starts and then from the Timer's thread; success hops to the UI
     * thread and drops readings once the activity is destroyed. Failure sets the button to "0%"
     * through setFormatUI(0) and shows the error dialog with its current message.
     */
    private fun getFormatPercent() {
        MeariUser.getInstance().getSDCardFormatPercent(object : ISDCardFormatPercentCallback {
            override fun onSuccess(percent: Int) {
                runOnUiThread { if (!isDestroyed) showFormatPercent(percent) }
            }

            override fun onFailed(errorCode: Int, errorMsg: String) {
                LogUtils.e("getFormatPercent_fail:$errorCode,$errorMsg")
                mFormatStatus = FORMAT_ERROR
                setFormatUI(0)
                mErrorDialog.show()
            }
        })
    }

    /**
     * Worked cases: 45 sets the bar to 45, schedules one poll and labels the button "45%". 100
     * sets FORMAT_COMPLETE, the bar to 100 and the completion label. -1 also sets FORMAT_COMPLETE,
     * but setFormatUI(-1) then resets the bar to 0 and restores the format label.
     */
    fun showFormatPercent(percent: Int) {
        if (percent < 0 || 99 < percent) { // 格式化结束
            mFormatStatus = FORMAT_COMPLETE
            mDataBind.pbFormating.setProgress(100)
            // Re-sends the current recording type to the device once formatting has ended.
            initSD()
            // The setFormatUI call below still runs after finish() here.
            if (mIsAutoFormating) {
                if (mCameraInfo != null) {
                    MeariSDLocalRecordsActivity.start(this@MeariSDFormatActivity, mCameraInfo!!)
                }
                finish()
            }
        } else { // 格式化中
            mDataBind.pbFormating.setProgress(percent)
            // Each in-progress reading schedules one poll a second later on the shared Timer. Polling
            // stops when a reading outside 0..99 or a failure arrives, or the screen is destroyed.
            val timer = mFormatTimer ?: Timer().also { mFormatTimer = it }
            timer.schedule(object : TimerTask() {
                override fun run() {
                    getFormatPercent()
                }
            }, 1000)
        }
        setFormatUI(percent)
    }

    /**
     * Labels follow three cases: exactly 100 gives the white completion text, outside 0..100
     * resets the bar and the format label, and any other value shows the percent.
     */
    fun setFormatUI(percent: Int) {
        if (mHasSD) {
            if (percent == 100) {
                mDataBind.tvFormat.setTextColor(ContextCompat.getColor(this, R.color.hm_c_white));
                mDataBind.tvFormat.text = "完成"
            } else if (percent < 0 || 100 < percent) { //格式化取消
                mDataBind.pbFormating.setProgress(0)
                mDataBind.tvFormat.setTextColor(ContextCompat.getColor(this, R.color.hm_c_3975F9));
                mDataBind.tvFormat.text = "格式化"
            } else {
                mDataBind.tvFormat.setTextColor(ContextCompat.getColor(this, R.color.hm_c_3975F9));
                mDataBind.tvFormat.setText(percent.toString() + "%")
            }
        } else {
            mDataBind.tvFormat.visibility = View.GONE
        }
    }

    private fun setEventUI() {
        mDataBind.isLowPowerDevice = mIsLowPowerDevice
        if (mDeviceParams != null) {
            setRecordTypeUI(mDeviceParams!!.sdRecordType)
        }
    }

    /**
     * Falls back to type 0 when device params have not loaded.
     */
    private fun initSD() {
        setPlaybackRecordVideo(if (mDeviceParams != null) mDeviceParams!!.sdRecordType else 0)
    }

    /**
     * An sdStatus of 0 counts as no card and any other status as a card present. Failure is only
     * logged, which keeps the no-card state set in initView. Launching in lifecycleScope on Main
     * keeps the binding updates on the UI thread and drops them once the lifecycle is destroyed.
     */
    private fun getSdCardData() {
        runCatching {
            MeariUser.getInstance().getSDCardInfo(object : ISDCardInfoCallback {
                override fun onSuccess(sdCardInfo: SDCardInfo) {
                    LogUtils.e("getSdCardData_success:$sdCardInfo")
                    lifecycleScope.launch(Dispatchers.Main) {
                        mSdCardInfo = sdCardInfo
                        if (mSdCardInfo != null && mSdCardInfo?.sdStatus == 0) {
                            setNoSD();
                        } else if (mSdCardInfo != null) {
                            setHasSD();
                        } else {
                            setNoSD();
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    LogUtils.e("getSdCardData_fail:$errorCode,$errorMsg")
                }
            })
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    fun setNoSD() {
        mHasSD = false
        mDataBind.hasSD = mHasSD;
        mDataBind.tvSDCapacityValue.setText("无SD卡")
    }

    /**
     * Capacity fields are shown as plain toString text with no unit formatting.
     */
    fun setHasSD() {
        mHasSD = true
        mDataBind.hasSD = mHasSD;
        mDataBind.tvSDCapacityValue.setText(mSdCardInfo?.sdCapacity.toString())
        mDataBind.tvSDCapacityRemainValue.setText(mSdCardInfo?.sdRemainingCapacity.toString())
    }

    /**
     * Type 0 lights the event toggle; every other value lights the day toggle.
     */
    private fun setRecordTypeUI(recordType: Int) {
        if (recordType == 0) {
            mDataBind.ivEventRecord.setImageResource(R.mipmap.hm_c_icon_blue_toggle_on);
            mDataBind.ivDayRecord.setImageResource(R.mipmap.hm_c_icon_blue_toggle_off);
        } else {
            mDataBind.ivEventRecord.setImageResource(R.mipmap.hm_c_icon_blue_toggle_off);
            mDataBind.ivDayRecord.setImageResource(R.mipmap.hm_c_icon_blue_toggle_on);
        }
    }

    /**
     * The toggles and cached params change only after the SDK confirms; a failure is logged and
     * leaves both as they were.
     */
    private fun setPlaybackRecordVideo(type: Int) {
        val clipDuration = if (mIsLowPowerDevice) 30 else 180 //循环录制长度
        runCatching {
            MeariUser.getInstance()
                .setPlaybackRecordVideo(type, clipDuration, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        if (mDeviceParams != null) {
                            // Keeps the cached type in step so the next toggle click flips from
                            // the new value.
                            mDeviceParams!!.sdRecordType = type;
                        }
                        setRecordTypeUI(type)
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        LogUtils.e("setPlaybackRecordVideo:$errorCode,$errorMsg");
                    }
                })
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    /**
     * Cancelling the timer stops further polls from being queued; a poll already sent is still
     * dropped by the isDestroyed check. Touching the lazy dialogs here creates them if they were
     * never shown.
     */
    override fun onDestroy() {
        mFormatTimer?.cancel()
        mErrorDialog.dismissTip()
        mEnsureFormatDialog.dismissTip()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by start() and initView, so the writer and reader of the extra use the same key.
         */
        const val KEY_ISAUTOFORMATING = "isAutoFormating"
        @JvmStatic
        fun start(context: Context, meariCamera: CameraInfo, isAutoFormating: Boolean) {
            val starter = Intent(context, MeariSDFormatActivity::class.java)
            starter.putExtra("CameraInfo", meariCamera)
            starter.putExtra(KEY_ISAUTOFORMATING, isAutoFormating)
            context.startActivity(starter)
        }
    }
}
