/*
 * Shows the remote-control screen for one RCU device. The launching intent supplies a device
 * summary, an id and a type. A placeholder detail object built from the summary's controlType lets
 * the matching control fragment be added at once, and the full detail is then requested by id and
 * merged in through setData. A popup menu offers learn mode, moving, renaming, details and
 * deletion; deletion runs through a confirm dialog and the view model. isStudy is shared with the
 * fragment only through ReadyState events, and address-change events trigger a fresh detail
 * request.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNewRcuKeyBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.widget.EditOrDeleteDialog

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewRCUKeyActivity : BaseDataBindActivity<ActivityNewRcuKeyBinding>() {
    /**
     * Key-learning mode: set true by the popup's tvStudy item and false by topLady. Each change is
     * mirrored into the binding and posted as a ReadyState event.
     */
    private var isStudy = false
    var mDeleteDialog: EditOrDeleteDialog? = null
    private var mRCUDto: RCUListDto? = null
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Taken from the intent (default KEY_TYPE_0) and passed unchanged to the fragment factory.
     */
    private var mType = KEY_TYPE_0
    /**
     * The hosted control fragment. Once it is non-null, setData skips fragment creation, so only
     * one fragment is ever added.
     */
    var newInstance: Fragment? = null
    private var popView: View? = null
    private var popupWindow: PopupWindow? = null
    var sharedScheme = false
    /**
     * Lazy, so the view model is created on first use in initView and is scoped to this activity.
     */
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    var mId: String = ""
    var isLate = false
    private var rcuList: MutableList<RCUKeyListDto> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Casts to non-null types, so a missing extra throws here (mId uses !! too); the activity
        // must be launched through start.
        mRCUDto = intent.getSerializableExtra(KEY_RCU) as RCUListDto
        mId = intent.getStringExtra(KEY_ID)!!

        mType = intent.getIntExtra(KEY_TYPE, KEY_TYPE_0)
        // Gives setData a bare detail carrying only controlType, so the fragment can be created
        // before the server response arrives.
        mRCUDto?.let {
            mSMDeviceDetailDto = SMDeviceDetailDto()
            mSMDeviceDetailDto?.controlType = it.controlType
            setData(mSMDeviceDetailDto!!)
        }
        // The result arrives through mControlInfoSuccess, observed in initData.
        mRequstVm.controlInfo(mId)

        SmModuleChangeManager.getCurrentModule()?.let {
            sharedScheme = it.sharedScheme
        }
        mDataBind.isStudy = isStudy
        initPopView()
        onClick()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // On success, both events are posted and the screen closes; a false result only hides the
        // loading popup.
        mRequstVm.mDeleteControlSuccess.observe(this, Observer {
            hideLoadingPop()
            if (it) {
                EventBusUtils.getInstance().post(SMEventMsg.RCUAdd())
                EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
                finish()
            }
        })
        mRequstVm.mDeleteControlError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        // A null result keeps the previous detail object, but the title is still refreshed from
        // it.
        mRequstVm.mControlInfoSuccess.observe(this, Observer {
            it?.let {
                setData(it)
            }
            mDataBind.complaintsReportTitle.text = mSMDeviceDetailDto?.name
        })
        // Load errors are ignored, so the title and fragment stay as they were.
        mRequstVm.mControlInfoError.observe(this, Observer {
        })

    }

    /**
     * Stores the incoming detail, then overwrites its deviceId and controlType from the RCU
     * summary. Server values for those two fields therefore never survive. Also adds the control
     * fragment on the first call only.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        //区分名称
        mSMDeviceDetailDto = smDeviceDetailDto
        // gatewayName is replaced only when deviceName is non-empty; otherwise it keeps its own
        // value.
        if (!smDeviceDetailDto.deviceName.isNullOrEmpty()) {
            smDeviceDetailDto.gatewayName = smDeviceDetailDto.deviceName
        }
        // Falls back to an empty deviceId when there is no RCU summary.
        mSMDeviceDetailDto?.deviceId = mRCUDto?.id ?: ""
        mRCUDto?.let {
            mSMDeviceDetailDto?.controlType = it.controlType
        }
        // Example: a first call with controlType 3 adds BlowerFragment; later calls from detail
        // refreshes skip this block. Types 1 and 8 both use ConditionerFragment, and any other
        // value adds no fragment.
        if (newInstance == null) {
            when (mRCUDto?.controlType) {
                1 -> {
                    newInstance = ConditionerFragment.newInstance(mRCUDto, mType)
                    // The guide opens only while the boolean stored under that key is false or
                    // absent, since getBoolean defaults to false.
                    if (!SPUtils.getInstance().getBoolean("电视")) {
                        RCUGuidActivity.start(this, mRCUDto)
                    }
                }
                8 -> {
                    newInstance = ConditionerFragment.newInstance(mRCUDto, mType)
                    if (!SPUtils.getInstance().getBoolean("电视")) {
                        RCUGuidActivity.start(this, mRCUDto)
                    }
                }
                3 -> {
                    newInstance = BlowerFragment.newInstance(mRCUDto, mType)
                    if (!SPUtils.getInstance().getBoolean("风扇")) {
                        RCUGuidActivity.start(this, mRCUDto)
                    }
                }
                4 -> {
                    newInstance = ProjectionFragment.newInstance(mRCUDto, mType)
                    if (!SPUtils.getInstance().getBoolean("投影")) {
                        RCUGuidActivity.start(this, mRCUDto)
                    }
                }
                2 -> {
                    newInstance = TVFragment.newInstance(mRCUDto, mType)
                    if (!SPUtils.getInstance().getBoolean("空调")) {
                        RCUGuidActivity.start(this, mRCUDto)
                    }
                }
                else -> {
                }
            }
            mDataBind.complaintsReportTitle.text = mSMDeviceDetailDto?.name
            newInstance?.let {
                val trans = supportFragmentManager.beginTransaction()
                // commit is asynchronous, so the fragment is attached after this method returns.
                trans.add(mDataBind.controlFragment.getId(), it).commit()
            }
        }
    }

    private fun initPopView() {
        popView = View.inflate(this, R.layout.popr_ruc_function, null)
        // A full-screen popup; with focusable, outside-touchable and a non-null background,
        // touches outside it and the back key dismiss it.
        popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.setFocusable(true)
        popupWindow?.setOutsideTouchable(true)
        popupWindow?.setAnimationStyle(R.style.hm_c_dialog_activity) // 设置动画
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popView?.findViewById<TextView>(R.id.tvStudy)?.setOnClickListener {
            isStudy = true
            mDataBind.isStudy = isStudy
            EventBusUtils.getInstance().post(SMEventMsg.ReadyState(isStudy))
            hidePop()
        }
        //移动
        popView?.findViewById<TextView>(R.id.tvManage)?.setOnClickListener {
            //权限判断
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnClickListener
            }
            mSMDeviceDetailDto?.let { detail ->
                mRCUDto?.let {
                    // With no positionName, a null positionId is sent; otherwise the current
                    // positionId is sent. Both branches pass the RCU id and 5.
                    if (detail.positionName.isNullOrEmpty()) {
                        val deviceUpdataAddresslDto = DeviceUpdataAddresslDto(null, it.id, 5)
                        DeviceUpdataAddressActivity.start(this, deviceUpdataAddresslDto)
                    } else {
                        val deviceUpdataAddresslDto = DeviceUpdataAddresslDto(detail.positionId, it.id, 5)
                        DeviceUpdataAddressActivity.start(this, deviceUpdataAddresslDto)
                    }


                }
            }
        }
        popView?.findViewById<TextView>(R.id.changName)?.setOnClickListener {
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnClickListener
            }
            mSMDeviceDetailDto?.let {
                // apply changes the shared mSMDeviceDetailDto itself, so isAddDevice and superType
                // stay set on it afterwards.
                ChangeDetailIconActivity.start(this@NewRCUKeyActivity, it.apply {
                    isAddDevice = false
                    superType = 4
                })
            }
        }
        popView?.findViewById<TextView>(R.id.changIcon)?.setOnClickListener {
        }
        popView?.findViewById<TextView>(R.id.informationAll)?.setOnClickListener {
            DeviceDetailMoreActivity.start(this, mSMDeviceDetailDto)
        }
        popView?.findViewById<ConstraintLayout>(R.id.closePop)?.setOnClickListener {
            hidePop()
        }
        popView?.findViewById<TextView>(R.id.deleteDevice)?.setOnClickListener {
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnClickListener
            }
            mDeleteDialog?.show()
        }
        // Built once here. The right button shows loading and requests deletion by mId, and the
        // outcome is handled by the observers in initData.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
                .setDeleteView().setLeft(null).setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        showLoadingPop("")
                        mRequstVm.deleteControl(mId)
                    }
                }).creat()
    }

    /**
     * Dismisses only when the popup is showing.
     */
    private fun hidePop() {
        popupWindow?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
    }

    private fun onClick() {
        onClick({ view: View ->
            when (view.id) {
                R.id.ivTopOrder -> {
                    // Anchored below the menu icon, shifted 100 pixels left and 20 pixels down.
                    popupWindow?.showAsDropDown(mDataBind.ivTopOrder, -100, 20)
                }

                // Leaves learn mode and tells subscribers through the same ReadyState event.
                R.id.topLady -> {
                    isStudy = false
                    mDataBind.isStudy = isStudy
                    EventBusUtils.getInstance().post(SMEventMsg.ReadyState(isStudy))
                }

                //顶部返回
                R.id.mAppCompatIvBack ->
                    finish()


                else -> {}
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.topLady, mDataBind.ivTopOrder)
    }

    /**
     * Delivered on the main thread; it is received only because useEventbus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updataAddress(event: UpdataAddressEvent) {
        getKeyListDetail()
    }

    private fun getKeyListDetail() {
        mRequstVm.controlInfo(mId)
    }

    /**
     * Posts updataSucces on every destroy, whether or not anything was changed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.INSTNNCE.post(EventMsg.updataSucces())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_rcu_key
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_RCU = "rcuDto"
        const val KEY_RCU_DEVICE = "Device"
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
        const val KEY_TYPE_0 = 0
        const val KEY_TYPE_1 = 1

        @JvmStatic
        fun start(context: Context, rcuDto: RCUListDto, type: Int, id: String) {
            val intent = Intent(context, NewRCUKeyActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_RCU, rcuDto)
            context.startActivity(intent)
        }

    }

}
