/*
 * Screen that asks mRequestVM for the default card and then closes itself. initView does three
 * things: it makes any dismissal of the no-card dialog finish the activity, it registers the
 * result observers, and it calls getDefaultCard. A non-null result finishes at once. A null result
 * shows the no-card dialog, and closing that dialog finishes the activity. A failed request also
 * finishes. onPause drops the exit animation while finishing, and onDestroy closes all three
 * dialogs.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardNfcCheckBinding
import com.belviro.base_library.dialog.CustomTipsDialog

class NfcCheckActivity : NFCBaseActivity<ActivityCardNfcCheckBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val it = Intent(context, NfcCheckActivity::class.java)
            context.startActivity(it)
        }

    }

    private var mHasSelfcard = false
    /**
     * Created on first use by NfcCheckActivityNoCardDialogInit; public because that dialog's
     * confirm callback reads it back from the activity.
     */
    public val mNoCardDialog: CustomTipsDialog by lazy(
            NfcCheckActivityNoCardDialogInit(this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_card_nfc_check
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Ties dismissal to finish, so closing the dialog by confirm or by any other route ends
        // the screen.
        mNoCardDialog.setOnDismissListener(DialogInterface.OnDismissListener {
            finish()
        })

        initVM()

        getDefaultCard()
    }

    private fun initVM() {
        mRequestVM.cardGetdefaultSuccess.observe(this, androidx.lifecycle.Observer {
            // Only a null default card counts as "no card", and only that case keeps the screen
            // open, showing the dialog.
            mHasSelfcard = it != null
            if (mHasSelfcard) {
                finish()
            } else {
                mNoCardDialog.show()
            }
        })

        mRequestVM.cardGetdefaultFail.observe(this,
            androidx.lifecycle.Observer {
                // A failed lookup closes the screen quietly, with no dialog.
                mHasSelfcard = false
                finish()
            })
    }

    override fun onPause() {
        // Zero enter and exit resources turn off the transition, but only when the activity is
        // actually leaving.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Dismisses every dialog before teardown. Touching mNoCardDialog here creates it if it was
        // never shown.
        mNoCardDialog.dismissTip()
        mNotSupportDialog.dismissTip()
        mOpenNfcDialog.dismissTip()

        super.onDestroy()
    }
}
