/*
 * Lets the user switch a camera's ONVIF access on or off and change its password, starting from a
 * DeviceParams passed in through start. initView fills the name, IP and password fields from that
 * object. Every change goes through setOvif, which calls the Meari SDK. The new enable flag and
 * password are written back into mDeviceParams only when the SDK reports success. After a success,
 * the toggle icon and password panel are redrawn from the stored state, and the updated params are
 * posted on the event bus as an UpDateOnvif message.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityMeariOnvifSettingsBinding

class MeariOnvifSettingsActivity : BaseDataBindActivity<HmCActivityMeariOnvifSettingsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_meari_onvif_settings;
    }

    /**
     * Starts false, so the password first appears as visible text. Each tap on mShowPwd flips it.
     */
    private var mCheckShowPwd = false

    private lateinit var mDeviceParams: DeviceParams

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must hold a DeviceParams, as put there by start. The cast throws if the extra
        // is missing or of another type.
        mDeviceParams = intent.getSerializableExtra(KEY_PARAM) as DeviceParams

        mDataBind.mValueName.text = mDeviceParams.userId
        mDataBind.mValueIp.text = mDeviceParams.ip
        mDataBind.mEt.setText(mDeviceParams.onvifPwd)
        setOnOff()
        setShowPwd()

        onClick({
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }

                // Sends the opposite of the current flag with the stored password unchanged.
                // mDeviceParams itself flips only in the success callback, so a failed call leaves
                // the toggle as it was.
                mDataBind.ivToggle.id -> {
                    if (mDeviceParams.onvifEnable == 1)
                        setOvif(0, mDeviceParams.onvifPwd, true)
                    else
                        setOvif(1, mDeviceParams.onvifPwd, true)
                }

                mDataBind.mShowPwd.id -> {
                    mCheckShowPwd = !mCheckShowPwd
                    setShowPwd()
                }

                mDataBind.mSubmit.id -> {
                    // Submitting keeps the current enable flag and sends only the new password.
                    val pwd = mDataBind.mEt.text.toString().trim()
                    if (pwd.isEmpty()) {
                        ToastUtils.showShort("请填写密码")
                        return@onClick
                    }

                    // A trimmed length outside 4 to 16 ends the handler without any message. For
                    // example, "abc" (3 characters) is dropped, while "abcd" (4) is sent.
                    if (pwd.length < 4 || pwd.length > 16)
                        return@onClick

                    setOvif(mDeviceParams.onvifEnable, pwd, false)
                }
            }
        }, mDataBind.ivBack, mDataBind.ivToggle, mDataBind.mShowPwd, mDataBind.mSubmit)

    }

    /**
     * The password panel mCl is shown only while onvifEnable is 1. Any other value counts as off.
     */
    private fun setOnOff() {
        if (mDeviceParams.onvifEnable == 1) {
            mDataBind.ivToggle.setImageResource(R.mipmap.hm_c_icon_blue_toggle_on)
            mDataBind.mCl.visibility = View.VISIBLE
        } else {
            mDataBind.ivToggle.setImageResource(R.mipmap.hm_c_icon_blue_toggle_off)
            mDataBind.mCl.visibility = View.GONE
        }
    }

    private fun setShowPwd() {
        if (mCheckShowPwd) {
            //隐藏密码
            mDataBind.mEt.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            mDataBind.mShowPwd.setImageResource(R.mipmap.hm_c_show_pwd)
        } else {
            //显示密码
            mDataBind.mEt.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            mDataBind.mShowPwd.setImageResource(R.mipmap.hm_c__hide_pwd)
        }
        // Changing inputType can move the cursor, so the cursor is put back after the last
        // character.
        val txt: Editable? = mDataBind.mEt.text
        Selection.setSelection(txt, txt!!.length)
    }

    /**
     * checkOnOff only picks the toast text: true reports on or off, false reports a password
     * change. runCatching catches only exceptions thrown while making the call; those are logged,
     * and the callbacks handle the SDK's own result.
     */
    private fun setOvif(onvifEnable: Int, pwd: String, checkOnOff: Boolean) {
        showLoadingPop("")
        runCatching {
            MeariUser.getInstance().setOnvif(onvifEnable, pwd, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    hideLoadingPop()
                    // Local state is updated before setOnOff so the redraw shows the new value.
                    // The same object is then posted on the event bus.
                    mDeviceParams.onvifEnable = onvifEnable
                    mDeviceParams.onvifPwd = pwd
                    setOnOff()

                    ToastUtils.showShort("${
                        if (checkOnOff) {
                            if (onvifEnable == 1) "开启成功" else "关闭成功"
                        } else {
                            "修改成功"
                        }
                    } ")

                    EventBusManager.INSTNNCE.post(EventMsg.UpDateOnvif(mDeviceParams))
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    hideLoadingPop()
                    // On failure mDeviceParams is untouched, so the screen keeps its previous
                    // state and only the SDK's message is shown.
                    ToastUtils.showShort(errorMsg)
                }
            })
        }.exceptionOrNull()?.let { LogUtils.e(it) }
    }

    companion object {
        private val KEY_PARAM = "param"

        /**
         * DeviceParams is passed as a Serializable extra, which matches the cast in initView.
         */
        fun start(context: Context, param: DeviceParams) {
            val intent = Intent(context, MeariOnvifSettingsActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }
}
