/*
 * Base for NFC screens that checks the device first. initView shows a not-supported dialog when
 * NFCUtils reports no NFC, or a settings dialog when NFC is switched off. Both dialogs are built
 * lazily, and their dismiss listeners finish the activity, so closing either one ends the screen.
 * Subclasses also get an activity-scoped RequestViewModel and getDefaultCard as a shortcut to its
 * default-card request.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.belviro.android.nfc.BaseNfcActivity
import com.belviro.android.nfc.NFCUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.base_library.dialog.DialogQuestionBean

abstract class NFCBaseActivity<DB : ViewDataBinding> : BaseNfcActivity<DB>() {

    /**
     * Scoped to this activity through ViewModelProvider(this), so the same instance survives
     * configuration changes.
     */
    protected val mRequestVM by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }


    /**
     * 手机不支持NFC提示框
     */
    protected val mNotSupportDialog: CustomTipsDialog by lazy {
        val dialogConfirmBean = DialogConfirmBean.Builder()
            .confirmButtonText("确定")
            .content("该手机不支持NFC功能")
            .title("提示")
            .build() as DialogConfirmBean
        CustomTipsDialogUtils.createDialog(
            this, dialogConfirmBean,
            object : CustomTipsDialogUtils.DialogConfirmCallBack {
                override fun confirm() {
                    // Dismissing also fires the listener set in initView, which finishes the
                    // activity.
                    mNotSupportDialog.dismissTip()
                }
            })
    }

    /**
     * 开启NFC功能提示框
     */
    protected val mOpenNfcDialog: CustomTipsDialog by lazy {
        val dialogQuestionBean = DialogQuestionBean.Builder()
            .leftButtonText("取消")
            .rightButtonText("设置")
            .content("请先在系统设置开启手机NFC功能")
            .title("提示")
            .build() as DialogQuestionBean
        CustomTipsDialogUtils.createDialog(this, dialogQuestionBean,
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun leftClick() {
                    mOpenNfcDialog.dismissTip()
                    // This finish() runs alongside the dismiss listener's own finish().
                    finish()
                }

                override fun rightClick() {
                    mOpenNfcDialog?.dismissTip()
                    // Opens the system NFC settings page and closes this screen instead of waiting
                    // for the user to return.
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    finish()
                }
            })
    }


    protected fun getDefaultCard() {
        mRequestVM.cardGetdefault()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Listeners are attached before either dialog can be shown, so any way of dismissing it
        // closes the screen.
        mOpenNfcDialog.setOnDismissListener {
            finish()
        }
        mNotSupportDialog.setOnDismissListener {
            finish()
        }
        if (!NFCUtils.isSupport()) {
            mNotSupportDialog.show()
            // The return skips the enabled check, so an unsupported device sees only this dialog.
            return
        }
        if (!NFCUtils.isEnabled()) {
            // NFC is supported but switched off; when it is on, no dialog appears.
            mOpenNfcDialog.show()
        }
    }
}
