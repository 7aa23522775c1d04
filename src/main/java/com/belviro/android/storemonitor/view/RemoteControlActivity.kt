/*
 * Shows one remote-control device's details and lets the user open its key page, change its
 * position, name or icon, view its infrared device, or delete it. The device id comes from the
 * KEY_ID intent extra that start sets. initView reads that id and builds the click handlers and
 * the delete dialog, and initData sends controlInfo and observes the RequestViewModel results.
 * Each successful load goes through setData, which fills the bound layout and the state and icon
 * views. The same controlInfo request runs again after an edit success and on each
 * UpdataAddressEvent, and a delete success posts two EventBus events and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRemoteControlBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemoteControlActivity : BaseDataBindActivity<ActivityRemoteControlBinding>() {

    /**
     * Device id read from the intent; if the extra is missing it is null and no info request is
     * ever sent.
     */
    private var mId: String? = ""
    private var editNameId: String? = ""
    var mSFProgrssDialog: SFProgrssDialog? = null
    var mDeleteDialog: EditOrDeleteDialog? = null
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Last detail received; null until the first successful load, and while null the position,
     * infrared, name and delete actions do nothing.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_remote_control
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Created first because every request path below shows and hides it through !!.
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mId = intent.getStringExtra(KEY_ID)
        initClick()
    }

    private fun initClick() {
        // One listener serves all six views, and the branch is chosen by view id.
        val listener = View.OnClickListener { v: View ->
            //返回和按键之外的操作受共享权限限制
            if (v.id != mDataBind.ivBack.id && v.id != mDataBind.ivKey.id) {
                // When isSharedAndToast(true) returns true the click is dropped, so only back and
                // the key page still work then.
                if (SmMoudleRightManager.isSharedAndToast(true)) return@OnClickListener
            }
            when (v.id) {
                mDataBind.ivBack.id -> finish()
                // mDeleteDialog is assigned at the end of initClick, after the listener is wired.
                R.id.tVdelete -> mDeleteDialog!!.show()
                mDataBind.ivKey.id -> {
                    // The key page gets the id and name, with empty strings for either one that is
                    // missing, so it can open before the detail has loaded.
                    RCUKeyActivity.start(
                        this,
                        RCUListDto(mId ?: "", mSMDeviceDetailDto?.name ?: ""), 0
                    )
                }
                R.id.ivPos -> {
                    if (mSMDeviceDetailDto == null) return@OnClickListener
                    // Passes the position id, the device id and the fixed value 5 to the address
                    // editor.
                    val dto = DeviceUpdataAddresslDto(
                        mSMDeviceDetailDto!!.positionId,
                        mSMDeviceDetailDto!!.id,
                        5
                    )
                    DeviceUpdataAddressActivity.start(this, dto)
                }
                R.id.ivInfrared ->
                    mSMDeviceDetailDto?.deviceId?.let {
                        DeviceDetailActivity.start(this, it)
                    }
                R.id.ivName -> {
                    if (mSMDeviceDetailDto == null) return@OnClickListener
                    // The flags below change the same detail object this screen keeps, so
                    // isAddDevice and superType stay changed here as well.
                    editNameId = mSMDeviceDetailDto!!.id
                    mSMDeviceDetailDto?.isAddDevice = false
                    mSMDeviceDetailDto?.superType = 4
                    ChangeDetailIconActivity.start(this, mSMDeviceDetailDto!!)
                }
                else -> {}
            }
        }
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.tVdelete,
            mDataBind.ivPos,
            mDataBind.ivInfrared,
            mDataBind.ivKey,
            mDataBind.ivName
        )

        // Delete confirmation dialog. Its right button sends deleteControl with the loaded
        // detail's id, and the result arrives through the mDeleteControl observers in initData.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView()
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    val detail = mSMDeviceDetailDto ?: return
                    // This progress dialog is hidden by either the delete success observer or the
                    // delete error observer.
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    mRequstVm.deleteControl(detail.id)
                }
            }).creat()
    }

    /**
     * Called for each successful info load. It binds the whole detail to the layout; online == 1
     * shows 在线 in one colour, and any other value shows 不在线 in another.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        mSMDeviceDetailDto = smDeviceDetailDto
        mDataBind.deviceVo = mSMDeviceDetailDto
        if (smDeviceDetailDto.online == 1) {
            mDataBind.ivState.setTextColor(resources.getColor(R.color.c3acc9b))
            mDataBind.ivState.text = "在线"
        } else {
            mDataBind.ivState.setTextColor(resources.getColor(R.color.cF0250F))
            mDataBind.ivState.text = "不在线"
        }

        val controlType = mSMDeviceDetailDto?.controlType
        // A controlType of 0 loads the device's own icon with CENTER_INSIDE, and 1 to 4 use
        // bundled images. Null or any other value leaves ivIcon unchanged.
        when (controlType) {

            0 -> {
                //其他
                ImageLoadUtil.load(
                    this, smDeviceDetailDto.icon,
                    ImageView.ScaleType.CENTER_INSIDE, mDataBind.ivIcon
                )
            }
            1 -> {
                //空调
                ImageLoadUtil.load(this, R.mipmap.home_logo_conditioner, mDataBind.ivIcon)
            }
            2 -> {
                // 电视
                ImageLoadUtil.load(this, R.mipmap.home_logo_tv, mDataBind.ivIcon)
            }
            3 -> {
                //风扇
                ImageLoadUtil.load(this, R.mipmap.home_logo_fan, mDataBind.ivIcon)
            }
            4 -> {
                //投影
                ImageLoadUtil.load(this, R.mipmap.home_logo_projection, mDataBind.ivIcon)

            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without an id no request is sent and the progress dialog is never shown.
        if (mId != null) {
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.controlInfo(mId!!)
        }
        // Any success clears the error flag. A null payload keeps the previous data on screen but
        // still hides the progress dialog.
        mRequstVm.mControlInfoSuccess.observe(this) {
            mDataBind.requstError = false
            //有值
            if (it != null) {
                setData(it)
            }
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }
        // Sets requstError on the binding, while mSMDeviceDetailDto keeps the earlier detail, if
        // any.
        mRequstVm.mControlInfoError.observe(this) {
            mDataBind.requstError = true
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }
        // upDateData shows a toast, hides the progress dialog, posts an edit event and reloads the
        // detail.
        mRequstVm.mAlterControlSuccess.observe(this) {
            upDateData(true, "修改成功")
        }
        mRequstVm.mAlterControlError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }
        // Posts RCUAdd and DeleteDeviceEvent before finishing so that subscribers elsewhere can
        // react to the removal.
        mRequstVm.mDeleteControlSuccess.observe(this) {
            ToastUtils.showShort("删除成功")
            mSFProgrssDialog!!.hideCustomProgressDialog()
            EventBusUtils.getInstance().post(SMEventMsg.RCUAdd())
            EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
            finish()
        }
        mRequstVm.mDeleteControlError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }
    }

    /**
     * When falg is true it posts AddOrDeleteOrEditDeviceEvent and, if an id exists, shows the
     * dialog again and re-requests controlInfo. The reload then lands in mControlInfoSuccess or
     * mControlInfoError.
     */
    private fun upDateData(falg: Boolean, message: String) {
        ToastUtils.showShort(message)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (falg) {
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            if (mId != null) {
                mSFProgrssDialog!!.showCustomProgrssDialog("")
                mRequstVm.controlInfo(mId!!)
            }
        }
    }

    companion object {
        const val KEY_ID = "id"
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, RemoteControlActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIcon(event: UpdataAddressEvent) {
        if (mId != null) {
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.controlInfo(mId!!)
        }
    }
}
