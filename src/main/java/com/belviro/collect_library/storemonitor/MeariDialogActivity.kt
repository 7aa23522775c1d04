/*
 * Asks the camera SDK for the SD card state and routes on the reported status: it opens the local
 * records screen, opens SD format settings through a confirm dialog, fetches again, or shows a
 * tips dialog. Results come back through a callback and are handled on the main thread via
 * lifecycleScope, where they write the shared mSdCardInfo and retryCount fields. Both dialogs
 * finish the activity when dismissed, so each path ends by leaving this screen.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.SDCardInfo
import com.meari.sdk.callback.ISDCardInfoCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeariDialogActivity : BaseDataBindActivity<HmCActivityDialogBinding>() {
    /**
     * Built on first use; the confirm action only dismisses, which then finishes the activity
     * through the listener set in initView.
     */
    private val mNoSDDialog: CustomTipsDialog by lazy {
        CustomTipsDialogUtils.createDialog(
            this,
            DialogConfirmBean.Builder().confirmButtonText("确定").title("温馨提示").content("请先安装SD卡")
                .build() as DialogConfirmBean
        ) {
            mNoSDDialog.dismiss()
        }
    }

    /**
     * Confirming dismisses first, so the dismiss listener finishes this activity, and then the
     * format settings screen is started.
     */
    private val mGoFormatDialog: CustomTipsDialog by lazy {
        CustomTipsDialogUtils.createDialog(
            this,
            DialogConfirmBean.Builder().confirmButtonText("确定").title("温馨提示").content("SD卡正在格式化")
                .build() as DialogConfirmBean
        ) {
            mGoFormatDialog.dismiss()
            gotoFormatSetting()
        }
    }
    private var mCameraInfo: CameraInfo? = null
    private var mSdCardInfo: SDCardInfo? = null
    /**
     * Counts immediate re-fetches for the retrying statuses; reset to zero on success and before
     * leaving for format settings or local records.
     */
    private var retryCount = 0

    companion object {
        const val KEY_MEARI_CAMERA = "CameraInfo"

        @JvmStatic
        fun start(context: Context, meariCamera: CameraInfo) {
            val intent = Intent(context, MeariDialogActivity::class.java)
            intent.putExtra(KEY_MEARI_CAMERA, meariCamera)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId() = R.layout.hm_c_activity_dialog

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Needs the extra from start, since a missing value fails this non-null cast.
        mCameraInfo = intent.getSerializableExtra(KEY_MEARI_CAMERA) as CameraInfo
        getSdCardData()

        mNoSDDialog.setOnDismissListener {
            finish()
        }
        mGoFormatDialog.setOnDismissListener {
            finish()
        }
    }

    private fun getSdCardData() {
        // runCatching only logs exceptions thrown while making the request; SDK failures come
        // through onFailed instead.
        runCatching {
            MeariUser.getInstance().getSDCardInfo(object : ISDCardInfoCallback {
                override fun onSuccess(sdCardInfo: SDCardInfo) {
                    LogUtils.e("getSdCardData_success:$sdCardInfo")
                    // The callback result is switched to the main thread before fields are changed
                    // or dialogs are shown.
                    lifecycleScope.launch(Dispatchers.Main) {
                        this@MeariDialogActivity.mSdCardInfo = sdCardInfo
                        if (mSdCardInfo == null) {
                            noSdCard("未安装SD卡，暂无回放")
                        } else {
                            // SD card status codes reported by the SDK
                            LogUtils.e(
                                when (mSdCardInfo?.sdStatus) {
                                    0 -> {
                                        noSdCard("未安装SD卡，暂无回放")
                                        "信息异常"
                                    }

                                    1 -> {
                                        gotoSDLocalRecords()
                                        retryCount = 0;
                                        "正常使用"
                                    }

                                    3 -> {
                                        goSdCardFormat("SD卡正在格式化")
                                        "格式化中"
                                    }

                                    2 -> {
                                        // Statuses 2, 5 and 7 fetch again right away, with no
                                        // delay, until the retry limit is reached.
                                        autoRetryGetSDInfo("卡读写异常")
                                        "卡读写异常"
                                    }

                                    5 -> {
                                        autoRetryGetSDInfo("卡正在识别")
                                        "卡正在识别"
                                    }
                                    4 -> {
                                        goSdCardFormat("发现SD卡格式不支持，需要格式化SD卡")
                                        "文件系统不支持"
                                    }
                                    6 -> {
                                        goSdCardFormat("发现SD卡格式不支持，需要格式化SD卡")
                                        "未格式化"
                                    }

                                    7 -> {
                                        autoRetryGetSDInfo("其他错误")
                                        "其他错误"
                                    }
                                    else -> {
                                        // Any status not listed here, including a null status,
                                        // shows the tips dialog.
                                        noSdCard("无法识别SD卡")
                                        "无法识别SD卡"
                                    }
                                }
                            )

                        }
                    }
                }

                // A failure is logged and shown in the dialog, whose dismissal finishes the activity.
                override fun onFailed(errorCode: Int, errorMsg: String) {
                    LogUtils.e("getSdCardData_fail:$errorCode,$errorMsg")
                    lifecycleScope.launch(Dispatchers.Main) {
                        noSdCard(errorMsg)
                    }
                }
            })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * The message is set on the one shared dialog, so a later call replaces the text of an earlier
     * one.
     */
    private fun noSdCard(msg: String) {
        mNoSDDialog.setMessage(msg)
        mNoSDDialog.setWidth(dialogWidth)
        mNoSDDialog.show()
    }

    private fun goSdCardFormat(msg: String) {
        mGoFormatDialog.setMessage(msg)
        mGoFormatDialog.setWidth(dialogWidth)
        mGoFormatDialog.show()
    }

    private val dialogWidth: Int
        /**
         * Half the screen width in landscape, three quarters in portrait; for example 2400 gives
         * 1200 and 1080 gives 810.
         */
        private get() = if (ScreenUtils.isLandscape()) ScreenUtils.getScreenWidth() / 2 else ScreenUtils.getScreenWidth() * 3 / 4

    private fun autoRetryGetSDInfo(msg: String) {
        // The initial fetch plus ten retries gives at most eleven requests; if the eleventh still
        // reports a retry status, the count is 10 and the message is shown instead.
        if (retryCount == 10) {
            noSdCard(msg)
            return
        }
        retryCount++;
        getSdCardData()
    }

    private fun gotoFormatSetting() {
        retryCount = 0;
        // The third argument passed is true; nothing starts if the camera is missing.
        mCameraInfo?.let { MeariSDFormatActivity.start(this, it, true) }
    }

    private fun gotoSDLocalRecords() {
        retryCount = 0;
        mCameraInfo?.let {
            MeariSDLocalRecordsActivity.start(this, it)
        }
        // Finishes even when no camera is set, so the activity always closes on this path.
        finish()
    }

    override fun onDestroy() {
        // Dismisses both tip dialogs before the base onDestroy runs.
        mNoSDDialog.dismissTip()
        mGoFormatDialog.dismissTip()
        super.onDestroy()
    }
}
