/*
 * Hosts three dialog layouts in one activity, chosen by the type extra. An error type shows the
 * error layout. A remind type shows the shutdown layout when a blocker is required and the error
 * layout when it is not. A bind type shows the remind layout. Each button either closes the
 * dialog, posts an EventBus message asking for a blocker or gateway to be added, or turns the
 * device off through updataOnOff. initView wires the layouts and buttons, and initData registers
 * the observers that finish the off-switch flow.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityCameraErrorDialogBinding
import com.belviro.collect_library.vm.AdOutdoorViewModel

class CameraErrorDialogActivity : BaseDataBindActivity<HmCActivityCameraErrorDialogBinding>() {

    companion object {
        /**
         * KEY_TYPE and KEY_ID are intent extra names, KEY_ERROR, KEY_REMIND and KEY_BIND are
         * values for KEY_TYPE, and KEY_OFF and KEY_ON are switch states sent to updataOnOff.
         */
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
        const val KEY_OFF = "0"
        const val KEY_ON = "1"
        const val KEY_ERROR = "error"
        const val KEY_REMIND = "remind"
        const val KEY_BIND = "bind"
        const val KEY_BLOCKER = "blocker"

        @JvmStatic
        fun start(context: Context, mId: String, mLayoutType: String) {
            Intent(context, CameraErrorDialogActivity::class.java).run {
                putExtra(KEY_ID, mId)
                putExtra(KEY_TYPE, mLayoutType)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun start(
            context: Context,
            mId: String,
            mLayoutType: String,
            isBindBlocker: Boolean
        ) {
            Intent(context, CameraErrorDialogActivity::class.java).run {
                putExtra(KEY_ID, mId)
                putExtra(KEY_TYPE, mLayoutType)
                putExtra(KEY_BLOCKER, isBindBlocker)
                context.startActivity(this)
            }
        }
    }

    private val mOutDoorViewModel by lazy {
        ViewModelProvider(this)[AdOutdoorViewModel::class.java]
    }

    /**
     * These defaults are overwritten in initView from the intent extras.
     */
    var mLayoutType = KEY_BIND
    var mId = ""
    var isBindBlocker = true

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_camera_error_dialog
    }

    override fun initView(savedInstanceState: Bundle?) {
        // toString on a missing extra gives "null", so mId becomes "null", and a missing type
        // matches no when branch, leaving all three layouts at their layout-file visibility.
        mId = intent.getStringExtra(KEY_ID).toString()
        mLayoutType = intent.getStringExtra(KEY_TYPE).toString()
        isBindBlocker = intent.getBooleanExtra(KEY_BLOCKER, true)
        // Only one of the three layouts is made visible per type; the others are not touched here.
        when (mLayoutType) {
            KEY_ERROR -> {
                mDataBind.mErrorLayout.visibility = View.VISIBLE
            }

            KEY_REMIND -> {
                //需要阻挡器时显示停电布局,否则显示错误布局
                if (isBindBlocker) {
                    mDataBind.mShutDownLayout.visibility = View.VISIBLE
                } else {
                    mDataBind.mErrorLayout.visibility = View.VISIBLE
                }
            }

            KEY_BIND -> {
                mDataBind.mRemindLayout.visibility = View.VISIBLE
            }
        }

        onClick({
            when (it.id) {
                R.id.mShutDownCancel -> {
                    finish()
                }

                R.id.mShutDownConfirm -> {
                    // The loading popup stays up until one of the two observers in initData hides
                    // it.
                    showLoadingPop("")
                    mOutDoorViewModel.updataOnOff(mId, KEY_OFF)
                }

                R.id.closeErrorDialog -> {
                    finish()
                }

                R.id.mErrorCancel -> {
                    finish()
                }

                R.id.mErrorConfirm -> {
                    // The dialog closes right away; what adding a blocker involves is left to the
                    // subscribers of mAddBlocker.
                    EventBusManager.INSTNNCE.post(EventMsg.mAddBlocker())
                    finish()
                }

                R.id.closeRemindDialog -> {
                    finish()
                }

                R.id.mRemindCancel -> {
                    finish()
                }

                R.id.mRemindConfirm -> {
                    EventBusManager.INSTNNCE.post(EventMsg.mAddGateway())
                    finish()
                }
            }
        },
            mDataBind.mShutDownCancel,
            mDataBind.mShutDownConfirm,
            mDataBind.closeErrorDialog,
            mDataBind.mErrorCancel,
            mDataBind.mErrorConfirm,
            mDataBind.closeRemindDialog,
            mDataBind.mRemindCancel,
            mDataBind.mRemindConfirm
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // On success the popup is hidden, the new KEY_OFF state is broadcast to subscribers, and
        // the dialog closes.
        mOutDoorViewModel.mUpdataOnOffData.observe(this) {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.updataOnOff(KEY_OFF))
            finish()
        }
        // On failure only the popup is hidden; the dialog stays open, so the user can press
        // confirm again or cancel.
        mOutDoorViewModel.mUpdataOnOffFail.observe(this) {
            hideLoadingPop()
        }
    }

}
