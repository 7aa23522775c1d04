/*
 * Keeps process-wide permission state for the store-monitoring modules and routes module switches
 * through permission checks. Assigning mActivity builds the view model and progress dialog from
 * that activity and then calls init, which registers for events and observes village-status
 * results. Until then changeModule, checkCountry and checkChciAndJump do nothing. Status checks go
 * out through MineCirclePresenter, ChciReqParamHelper and the view model, and their results are
 * posted as SMEventMsg events. openChciSuccess receives the open-success event and tells
 * SmModuleChangeManager which module to switch to; release hides the dialog and unregisters.
 */
package com.belviro.android.storemonitor

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.chci.ChciReqParam
import com.belviro.android.chci.ChciReqParamHelper
import com.belviro.android.chci.RequestCallback
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.CountryRightVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.hmt.util.CarryParams
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.manager.EventBusManager

import java.lang.ref.SoftReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模块权限管理
 *   处理店铺跟踪的所有的模块权限和切换
 */
@SuppressLint("StaticFieldLeak")
object SmMoudleRightManager {

    /**
     * Filled by the village-status observer in init and reset to null when that request reports an
     * error.
     */
    var mCountryRightVo: CountryRightVo? = null

    /**
     * Read by kqLayer when the current module type is 22.
     */
    var mStoreInfo: StoreWithDevicesDto? = null

    /**
     * Held softly so the singleton does not pin the view model; once it is cleared, every call
     * through it quietly does nothing.
     */
    private var mFuncVm: SoftReference<RequestViewModel>? = null

    var mActivity: SoftReference<AppCompatActivity>? = null
        set(value) {
            // Assigning any value runs init, even null; only a live activity rebuilds the view
            // model and dialog.
            field = value
            field?.get()?.let { ac ->
                mFuncVm = SoftReference(ViewModelProvider(ac).get(RequestViewModel::class.java))
                mSFProgrssDialog = SoftReference(SFProgrssDialog.createProgrssDialog(ac))
            }
            init()
        }

    /**
     * Set by checkChci, its failure path and isChci; it is only read back when posting
     * IsChciUserEvent.
     */
    private var mIsChciUser = false

    val NO_RIGHT_TOAST_STR: String = "没有权限"

    private var mSFProgrssDialog: SoftReference<SFProgrssDialog>? = null

    /**
     * Picks the layer by current module type: 12, 21 and 23 to 26 use the user's area layer, 11
     * uses it but falls back to a fixed string when null or empty, 22 uses the store's layer, and
     * anything else gives null.
     */
    val kqLayer
        get() = when (SmModuleChangeManager.getCurrentModule()?.type) {
            12,
            23,
            24,
            25,
            26,
            21
            -> NewApplication.instance.hmtUser?.areaLayer
            11 -> (NewApplication.instance.hmtUser?.areaLayer).let {
                if (it.isNullOrEmpty()) "bbbbbbbb" else it
            }
            22 -> mStoreInfo?.storeVo?.kqLayer
            else -> null
        }

    /**
     * The observers are tied to the activity's lifecycle, so they stop delivering once that
     * activity is destroyed.
     */
    fun init() {
        EventBusManager.INSTNNCE.register(this)
        //乡镇状态
        mActivity?.get()?.let { ac ->
            mFuncVm?.get()?.digitalVillageStatusSuccess?.observe(ac) {
                mCountryRightVo = it
                // An opened village switches straight to the country module; otherwise the user
                // only sees a toast.
                if (it.opened) {
                    SmModuleChangeManager.change2Country()
                } else {
                    ToastUtils.showShort("暂无授权")
                }
            }
            mFuncVm?.get()?.digitalVillageStatusError?.observe(ac) {
                mCountryRightVo = null
            }
        }
    }

    //====================================公开使用的方法===============================
    /**
     * 切换模块（包含权限处理）
     */
    fun changeModule(currentModule: ModuleChangeVo?, jumpOpenChci: Boolean) {
        // Type 11 asks for the position list, the listed types go through the status check, and
        // null or any other type is ignored.
        when (currentModule?.type) {
            11 -> {
                mFuncVm?.get()?.positionList(true, true)
            }
            12, 31, 21, 22, 23, 24, 25, 26 -> {
                checkChciAndJump(currentModule, jumpOpenChci)
            }
        }
    }

    fun checkCountry() {
        // The answer arrives through the observers set up in init, not through a return value.
        mFuncVm?.get()?.digitalVillageStatus(false)
    }

    fun checkChci() {
        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
            override fun onSuccess(result: ChciStatusVo) {
                // Only status 1 counts; any other status marks the user as not enrolled.
                mIsChciUser = result.status == 1
                if (mIsChciUser) {
                    isChci()
                } else {
                    EventBusUtils.getInstance()
                        .post(SMEventMsg.IsChciUserEvent(mIsChciUser))
                }
                EventBusUtils.getInstance()
                    .post(SMEventMsg.IsChciUserEvent(mIsChciUser, result.status))
            }

            // On failure the flag is cleared, listeners are told false, and a retry toast is
            // shown.
            override fun onFail(obj: Any) {
                mIsChciUser = false
                EventBusUtils.getInstance().post(SMEventMsg.IsChciUserEvent(mIsChciUser))
                ToastUtils.showShort("请求失败，请稍后重试")
            }
        })
    }

    /**
     * Marks the user without asking the server, announces it, and loads the store info;
     * openChciSuccess relies on this.
     */
    fun isChci() {
        mIsChciUser = true
        EventBusUtils.getInstance().post(SMEventMsg.IsChciUserEvent(mIsChciUser))
        mFuncVm?.get()?.getStoreInfoByUsername()
    }

    //跳转数字中国
    fun checkChciAndJump(module: ModuleChangeVo, jumpOpenChci: Boolean) {
        // If the activity is gone, no dialog is shown and no request is sent.
        mActivity?.get()?.apply {
            LogUtils.e("checkChciAndJump",module)
            this@SmMoudleRightManager.mSFProgrssDialog?.get()?.showCustomProgrssDialog("")
            val chciReqParam = ChciReqParam()
            chciReqParam.requestCallBack = object : RequestCallback {
                override fun onSuccess(result: ChciStatusVo?) {
                    // The activity may have been collected while the request ran; then nothing
                    // happens, not even hiding the dialog.
                    if (mActivity.let { it != null && it.get() != null }) {
                        this@SmMoudleRightManager.mSFProgrssDialog?.get()
                            ?.hideCustomProgressDialog()
                        val chci = result?.status == 1
                        EventBusUtils.getInstance()
                            .post(
                                SMEventMsg.IsChciUserEvent(
                                    chci,
                                    result?.isIfCertification,
                                    module
                                )
                            )
                        LogUtils.e("checkChciAndJump",chci)
                        if (chci) {
                            // Devices load only for enrolled users, but NewOnChangeModule is
                            // posted in both cases.
                            mFuncVm?.get()?.getDevicesByUsername()
                        }
                        EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
                    }
                }

                override fun onFail(obj: Any?) {
                    this@SmMoudleRightManager.mSFProgrssDialog?.get()?.hideCustomProgressDialog()
                    EventBusUtils.getInstance().post(SMEventMsg.IsChciUserEvent(false, module))
                }
            }
            if (module.type != 22 || module.type != 21 || module.type != 23 || module.type != 24 || module.type != 25 || module.type != 26) {
                LogUtils.e("11111111111111111111111111111111")
                // jumpOpenChci travels in CarryParams; changeDigitalChina answers through the
                // callbacks set above.
                val carryParams = CarryParams()
                carryParams.isBool = jumpOpenChci
                chciReqParam.param = carryParams
                ChciReqParamHelper.changeDigitalChina(chciReqParam)
            }
        }
    }

    fun openChci() {
        ChciReqParamHelper.openStore(-1)
    }

    /**
     * Runs on the main thread; each listed module type switches to its module, and any other type
     * only runs isChci.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openChciSuccess(event: SMEventMsg.OpenChciSuccessEvent) {
        isChci()
        when (event.moduleType) {
            //数字门店
            12 -> SmModuleChangeManager.change2Store()
            31 -> SmModuleChangeManager.change2Kitchen()
            22 -> {
                SmModuleChangeManager.change2Country()
            }
            21 -> SmModuleChangeManager.changeEcology()

            23 -> {
                SmModuleChangeManager.change2Community()
            }
            24 -> SmModuleChangeManager.changePark()

            25 -> {
                SmModuleChangeManager.changeCampus()
            }
            26 -> SmModuleChangeManager.changeHospital()
        }
    }

    /**
     * Stored state and soft references are kept, so they still hold their last values until
     * mActivity is set again.
     */
    fun release() {
        mSFProgrssDialog?.get()?.hideCustomProgressDialog()
        EventBusManager.INSTNNCE.unregister(this)
    }

    fun isSharedAndToast(showToast: Boolean): Boolean {
        // No current module counts as not shared; the toast appears only when the module is shared
        // and showToast is true.
        val sharedScheme = SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false
        if (sharedScheme && showToast) {
            ToastUtils.showShort(NO_RIGHT_TOAST_STR)
        }
        return sharedScheme
    }
}
