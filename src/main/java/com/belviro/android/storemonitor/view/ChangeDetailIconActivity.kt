/*
 * Lets the user rename a device and choose or reset its icon, working on the SMDeviceDetailDto
 * passed in the launching intent. initView reads that object, fills the name field, embeds a
 * fragment picked by device type through setData, and wires the confirm button to
 * requestInterface, which calls either alterControl or updateIcon on the ViewModel. The chosen
 * icon arrives through EventBus as a ChangeIconEvent and is kept in iconId. An id of 999 opens a
 * confirmation dialog that calls recoverIcon. Every ViewModel success result, and every error
 * result whose errorCode is 0, hides the progress dialog and runs success().
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityChangeDetailIconBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.storemonitor.bean.InfraIconSuccessEvent
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeDetailIconActivity : BaseDataBindActivity<ActivityChangeDetailIconBinding>() {

    companion object {
        const val KEY_ID = "device_id"
        @JvmStatic
        fun start(context: Context, smDeviceDetailDto: SMDeviceDetailDto) {
            val intent = Intent(context, ChangeDetailIconActivity::class.java)
            intent.putExtra(KEY_ID, smDeviceDetailDto)
            context.startActivity(intent)
        }
    }

    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    val mRequestViewModel: RequestViewModel by lazy {
        RequestViewModel()
    }
    var mSFProgrssDialog: SFProgrssDialog? = null
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    var newInstance: Fragment? = null
    private var mId = -1
    /**
     * -1 means no icon has been chosen since the screen opened, and confirm turns it into null
     * before sending. Each ChangeIconEvent overwrites it.
     */
    var iconId: Int? = -1
    var name: String = ""
    var mDeleteDialog: EditOrDeleteDialog? = null


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 修改成功和错误
        mRequstVm.mUpdateIconSuccess.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            success()
        })
        mRequstVm.mUpdateIconError.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            // An error with errorCode 0 is handled as a success, so the screen still closes. Any
            // other code only hides the dialog and leaves the screen open.
            if (it.errorCode == 0) {
                success()
            }
        })
        mRequstVm.mAlterControlSuccess.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            success()
        })
        mRequstVm.mAlterControlError.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            if (it.errorCode == 0) {
                success()
            }
        })
        mRequstVm.mRecoverIconSuccess.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            success()
        })
        mRequstVm.mRecoverIconError.observe(this, {
            if (this != null && mSFProgrssDialog != null) {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
            if (it.errorCode == 0) {
                success()
            }
        })
    }

    /**
     * Posts UpdataAddressEvent so subscribers can refresh, shows a short toast and closes the
     * activity. It is reached from all three request flows.
     */
    private fun success() {
        EventBusManager.INSTNNCE.post(UpdataAddressEvent())
        ToastUtils.showShort("修改成功")
        finish()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, the !! on the next line throws.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_ID) as SMDeviceDetailDto?
        mId = mSMDeviceDetailDto!!.id.toInt()
        mDataBind.edSearch.setText(mSMDeviceDetailDto!!.name)
        mDataBind.edSearch.filters = HmCEmojiFilters.getFilters(SMNameFilters.SM_NAME_SHOW_LENGTH)
        // The cursor moves to the end of the text only when the name length is within
        // SM_NAME_SHOW_LENGTH.
        if (mSMDeviceDetailDto!!.name.length <= SMNameFilters.SM_NAME_SHOW_LENGTH) {
            mDataBind.edSearch.setSelection(mSMDeviceDetailDto!!.name.length)
        }
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        if (mSMDeviceDetailDto != null) {
            setData(mSMDeviceDetailDto!!)
        }

        onClick(object: View.OnClickListener {
            override fun onClick(v: View?) {
                when(v!!.id) {
                    R.id.ivBack -> finish()
                    R.id.ivClearText -> mDataBind.edSearch?.setText("")
                    R.id.btnConfirm -> {
                        // For a device with isAddDevice set, confirm closes the screen without
                        // sending any request.
                        if (!mSMDeviceDetailDto!!.isAddDevice) {
                            val mSearch = mDataBind.edSearch?.text.toString()
                            // If checkNameLimit rejects the text, nothing is sent and the screen
                            // stays open.
                            if (SMNameFilters.checkNameLimit(mSearch, "iconAndName")) {
                                // With no icon chosen, iconId becomes null and the request goes
                                // out without showing the progress dialog. With an icon chosen,
                                // the dialog is shown first.
                                if (iconId != null && iconId == -1) {
                                    iconId = null
                                    requestInterface(mSearch)
                                } else {
                                    if(mSFProgrssDialog != null) {
                                        mSFProgrssDialog!!.showCustomProgrssDialog("")
                                    }
                                    requestInterface(mSearch)
                                }
                            }
                        } else {
                            finish()
                        }
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivClearText, findViewById(R.id.btnConfirm))
        mDataBind.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the field has text.
                mDataBind.ivClearText?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                var sName = s.toString()
                // Every edit posts the current text as an InfraIconSuccessEvent, so subscribers
                // see the name as it is typed.
                EventBusManager.INSTNNCE.post(InfraIconSuccessEvent(sName))
            }
        })
    }

    private fun requestInterface(mSearch: String) {
        // superType 4 goes to alterControl, which also takes positionId. Every other device goes
        // to updateIcon with mId as a string. In both cases iconId is null when no icon was
        // chosen.
        if(mSMDeviceDetailDto != null && mSMDeviceDetailDto!!.superType == 4) {
            mRequstVm.alterControl(mSMDeviceDetailDto!!.id, iconId, mSMDeviceDetailDto!!.positionId, mSearch)
        } else {
            mRequstVm.updateIcon(mId.toString(), mSearch, iconId)//设置名字和icon
        }
    }

    fun setData(mSMDeviceDetailDto: SMDeviceDetailDto) {
        this.mSMDeviceDetailDto = mSMDeviceDetailDto
        mDataBind.deviceBean = mSMDeviceDetailDto
        // The fragment is added only once. superType 4 overrides the deviceType choice. Any other
        // deviceType leaves newInstance null, and no fragment is added.
        if (newInstance == null) {
            // For example, deviceType 401 gives SwitchDetailIconFragment. deviceType 503 with
            // superType 4 ends with InfraIconFragment.
            when (mSMDeviceDetailDto.deviceType) {
                111 -> {
                    newInstance = ParentInfraIconFragment.newInstance(mSMDeviceDetailDto)
                }
                503 -> {
                    newInstance = DoorDetailFragment.newInstance(mSMDeviceDetailDto);
                }
                401, 402, 403, 411, 412 -> {
                    newInstance = SwitchDetailIconFragment.newInstance(mSMDeviceDetailDto)
                }
                301 -> {
                    newInstance = SocketChangeIconFragment.newInstance(mSMDeviceDetailDto)
                }
            }
            if (mSMDeviceDetailDto.superType == 4) {
                newInstance = InfraIconFragment.newInstance(mSMDeviceDetailDto);
            }
            // The fragment goes into the ivFragment container. The null check skips the
            // transaction for unmatched types.
            newInstance?.let { supportFragmentManager.beginTransaction()
                .add(mDataBind.ivFragment.id, it).commit() }
        }
        // The dialog is rebuilt on every setData call. Its right button shows progress and calls
        // recoverIcon with the id of the current detail object, whose result is handled by the
        // recover observers in initData.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("温馨提示", "确认恢复初始设置？")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(v: View) {
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    mRequstVm.recoverIcon(this@ChangeDetailIconActivity.mSMDeviceDetailDto!!.id)
                }
            }).creat()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIcon(event: ChangeIconEvent) {
        // Events with a null id are ignored. Otherwise the id is stored in iconId and copied into
        // the detail object, so a later setData or request sees it.
        event.id?.let { Id ->
            iconId = Id
            if (mSMDeviceDetailDto != null) {
                mSMDeviceDetailDto!!.iconId = iconId!!
            }
            // An id of 999 opens the reset confirmation in addition to being stored as the chosen
            // icon.
            if (iconId != null && iconId == 999) {
                mDeleteDialog?.show()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdateDeviceStatus) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_detail_icon;
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
