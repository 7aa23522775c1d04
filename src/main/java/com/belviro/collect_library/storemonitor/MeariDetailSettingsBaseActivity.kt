/*
 * Drives a camera settings screen. It reads the title, camera id and shared flag from the
 * launching intent, wires a RecyclerView to the subclass adapter and setting items, and loads two
 * data sources. Device parameters come from the Meari SDK callback, are stored in mDeviceParams
 * and then handed to initDeviceParams. Camera URL details arrive through StoreTagViewModel
 * LiveData and feed initCameraInfo. getDeviceDetail depends on storeVm and mCameraId, which
 * initView sets, while EventBus events reload details, close the screen or refetch parameters.
 */
package com.belviro.collect_library.storemonitor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.IGetDeviceParamsCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.adapter.MeariSettingsAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.utils.KotlinCustomUtil
import com.belviro.collect_library.vm.StoreTagViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MeariDetailSettingsBaseActivity<DB : ViewDataBinding> :
    BaseDataBindActivity<DB>() {
    protected var mRecyclerView: RecyclerView? = null
    protected var storeVm: StoreTagViewModel? = null
    protected var cameraUrlDto: CameraUrlDto? = null
    /**
     * Read lazily on first access; if the SDK returns null, getDeviceParam makes no request and
     * neither hook runs.
     */
    protected val mCameraInfo by lazy { MeariUser.getInstance().cameraInfo }//摄像机信息
    protected var mDeviceParams: DeviceParams? = null;
    /**
     * Called directly from the SDK onFailed callback, not wrapped in runOnUiThread the way
     * onSuccess is.
     */
    open fun getDeviceParamsFail() {}

    protected var mTitle = ""
    protected var mCameraId = ""
    protected var sharedScheme = false//是否分享进来

    override fun useEventbus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Missing string extras become empty strings, and a missing shared flag becomes false.
        mTitle = intent.getStringExtra(KEY_TITLE) ?: ""
        mCameraId = intent.getStringExtra(KEY_DEVICE_INFO) ?: ""
        sharedScheme = intent.getBooleanExtra(KEY_SHAREDSCHEME,false)
        initRV()
        initVm()
    }

    protected fun initRV() {
        // Wiring happens only when the subclass supplies both a RecyclerView and an adapter;
        // otherwise initItemClick is never called and no settings are loaded.
        getRecyclerView()?.let { rv ->
            getAdapter()?.let { adapter ->
                rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                rv.adapter = adapter
                initItemClick()

                val settingList = getSettings()
                adapter.setNewData(settingList)
            }

        }
    }

    protected fun getDeviceParam() {
        KotlinCustomUtil
        try {
            mCameraInfo?.apply {
                MeariUser.getInstance().getDeviceParams(object : IGetDeviceParamsCallback {
                    override fun onSuccess(params: DeviceParams) {
                        // Storing the params and calling initDeviceParams both happen on the UI
                        // thread, so the hook can read mDeviceParams and update views.
                        runOnUiThread {
                            mDeviceParams = params//设置设备参数
                            initDeviceParams()
                        }
                    }

                    override fun onFailed(code: Int, message: String) {
                        LogUtils.e("$code,$message")
                        getDeviceParamsFail()
                    }
                })
            }
        }catch (e:Throwable){
            LogUtils.e(e)
        }

    }

    abstract fun getRecyclerView(): RecyclerView?


    protected fun initVm() {
        storeVm = ViewModelProvider(this).get(StoreTagViewModel::class.java)
        storeVm?.cameraUrlData?.observe(this, object : Observer<CameraUrlDto?> {
            override fun onChanged(dto: CameraUrlDto?) {
                // Every emission, null included, replaces the cached dto before initCameraInfo
                // runs.
                cameraUrlDto = dto
                //相机细节信息
                initCameraInfo()

            }
        })

        storeVm?.cameraUrlerrorData?.observe(this, Observer<String?> { })
    }

    abstract fun initCameraInfo()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getDeviceParam()//设备参数
        getDeviceDetail()//获取设备细节

    }

    protected fun getDeviceDetail() {
        // An empty id, for example from a missing extra, shows a toast and skips the request.
        if (mCameraId.isEmpty()){
            ToastUtils.showShort("设备异常")
            return
        }
        storeVm?.getCameraUrl(false, mCameraId, CollectSdk.COLLECTTYPE_STORE, "")
    }

    abstract fun getAdapter(): MeariSettingsAdapter?

    abstract fun getSettings(): MutableList<MultiItemEntity>

    abstract fun initDeviceParams()

    abstract fun initItemClick()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDetail(mEvent: EventMsg.UpdateDeviceEvent) {
        // A delete event closes the screen; any other update refetches the camera details.
        if (mEvent.isDelete) finish() else getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeMeariDNMode(mEvent: EventMsg.OnChangeMeariSettingMode) {
        // Any mode change refetches the full parameter set, which calls initDeviceParams again on
        // success.
        getDeviceParam()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DEVICE_INFO = "cameraId"
        const val KEY_SHAREDSCHEME = "sharedScheme"
    }
}
