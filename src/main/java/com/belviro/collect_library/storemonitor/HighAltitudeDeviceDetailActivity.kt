/*
 * Shows the detail of one camera device and lets the user open an edit popup for it. start2Bfly
 * packs the launch options into Intent extras and keeps the click callback in a companion field,
 * because it cannot travel in the Intent. initView copies the extras into fields and wires the
 * back and right-function buttons. initData asks StoreTagViewModel for the camera data and, on
 * each emission of cameraUrlData, fills the title and position and rebuilds the popup helper. An
 * UpdateDeviceEvent either closes the page or reloads the same request.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.databinding.HmCActivityHighAltitudeDeviceDetailBinding
import com.belviro.collect_library.utils.CameraDetailPopHelper
import com.belviro.collect_library.vm.StoreTagViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desp:高空抛物视频点设备详情
 *
 */
class HighAltitudeDeviceDetailActivity : BaseDataBindActivity<HmCActivityHighAltitudeDeviceDetailBinding>() {
    //编辑摄像头弹窗
    var mCameraRightPop: CameraDetailPopHelper? = null
    /**
     * collectType, kqLayer and relationOrDeviceId are passed unchanged to getCameraUrl on every
     * load, both from initData and from updateDetail.
     */
    var collectType: String = ""
    var kqLayer: String = ""
    /**
     * Stays null until the first emission of cameraUrlData, and the right-function click refuses
     * to open the popup while it is null.
     */
    var deviceVo: CameraUrlDto? = null
    private var storeVm: StoreTagViewModel? = null
    var showErrorWarn: Boolean = false //巡检点位视频是否显示报错预警字样
    var whetherManager: Boolean = false
    var isCollector: Boolean = false
    /**
     * When true, the right-function button only shows a toast and the popup never opens.
     */
    var sharedScheme: Boolean = false

    var relationOrDeviceId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_high_altitude_device_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra(KEY_IMAGE)
        // Each flag falls back to its default when the extra is absent: whetherManager defaults to
        // true, the others to false.
        intent.getBooleanExtra(KEY_SHOW_ERROR_WARN,false).let {
            showErrorWarn = it
        }
        intent.getBooleanExtra(KEY_ISCOLLECTOR,false).let {
            isCollector = it
        }

        intent.getStringExtra(KEY_RELATIONID).let {
            // start2Bfly always puts these strings, so the fallback values apply only when the
            // activity is started by some other Intent.
            relationOrDeviceId = it ?: "2869"
        }

        intent.getStringExtra(KEY_COLLECTTYPE).let {
            collectType = it ?: "3"
        }

        intent.getStringExtra(KEY_KQLAYER).let {
            kqLayer = it ?: "bbbbbbbbbkbkbbda"
        }
        intent.getBooleanExtra(KEY_WHETHERMANAGER, true).let {
            whetherManager = it
        }
        intent.getBooleanExtra(KEY_SHAREDSCHEME, false).let {
            sharedScheme = it
        }

        // One listener is registered for the two views given as trailing arguments, and it
        // branches on the view id.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when(view.id) {
                    R.id.ivBack -> {finish()}
                    R.id.mTvRightFunc -> {
                        LogUtils.e("mTvRightFunc",deviceVo == null)
                        // The missing-detail check runs before the permission check, so a shared
                        // scheme sees the loading toast until the data arrives.
                        if (deviceVo == null) {
                            ToastUtils.showShort("正在获取详情...")
                            return
                        }
                        if (sharedScheme) {
                            ToastUtils.showShort("没有权限")
                            return //申请方案没有权限操作页面
                        }
                        // The popup is null before the first emission, and the safe call then
                        // skips show. Its fields are set on every open, so it always gets the
                        // latest deviceVo and the current companion callback.
                        mCameraRightPop?.apply {
                            this.mRightCallBack = Companion.mRightCallBack
                            this.mDeviceId = relationOrDeviceId
                            this.mCameraDetail = deviceVo
                        }?.show(view)
                    }
                }
            }

        }, mDataBind.ivBack, mDataBind.mTvRightFunc)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        storeVm = ViewModelProvider(this)[StoreTagViewModel::class.java]

        // The loading popup is hidden only inside the observer.
        showLoadingPop("")
        storeVm?.getCameraUrl(isCollector, relationOrDeviceId, collectType, kqLayer)
        // LiveData hands an already-set value to an observer when it becomes active, so
        // registering after starting the request still receives the result.
        storeVm?.cameraUrlData?.observe(this, Observer {
            hideLoadingPop()
            this.deviceVo = it
            mDataBind.tvTitle.text = deviceVo?.name ?: ""
            // isNullOrEmpty covers both a null deviceVo and a null or empty positionName. In
            // either case the position view is hidden.
            if (deviceVo?.positionName.isNullOrEmpty()) {
                mDataBind.ivPos.visibility = View.GONE
            } else {
                mDataBind.ivPos.text = deviceVo?.positionName ?: ""
            }
            // A new helper is created on every emission, including the reloads triggered by
            // updateDetail.
            mCameraRightPop = CameraDetailPopHelper(this, "18", null, false, false)
        })
    }

    /**
     * Delivered on the main thread because the handler changes the UI. The subscription depends on
     * useEventbus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDetail(mEvent: EventMsg.UpdateDeviceEvent){
        // A delete closes the page. Any other update reissues the same request, and the existing
        // observer refreshes the views.
        if (mEvent.isDelete) {
            finish()
        } else {
            showLoadingPop("")
            storeVm?.getCameraUrl(isCollector, relationOrDeviceId, collectType, kqLayer)
        }
    }

    override fun onDestroy() {
        // The callback is cleared only when the activity is really finishing, so an instance
        // recreated after a configuration change still finds it.
        mCameraRightPop?.release()
        if (isFinishing) {
            mRightCallBack = null
        }
        super.onDestroy()
    }

    override fun useEventbus(): Boolean = true

    companion object {
        const val KEY_ADVID = "advId"
        const val KEY_BFLY = "bfly"
        const val KEY_COLLECTTYPE = "collectType"
        const val KEY_FULL = "full"
        const val KEY_ID = "id"
        const val KEY_IMAGE = "image"
        const val KEY_ISCOLLECTOR = "isCollector"
        const val KEY_JOINT_DEFENCE = "JointDefence"
        const val KEY_KQLAYER = "kqLayer"
        const val KEY_POINT = "point"
        const val KEY_RELATIONID = "relationId"
        const val KEY_SHAREDSCHEME = "sharedScheme"
        const val KEY_SHOW_ERROR_WARN = "showErrorWarn"
        const val KEY_WHETHERMANAGER = "whetherManager"
        /**
         * Static because the callback cannot go through the Intent. start2Bfly sets it, and each
         * popup open reads it.
         */
        var mRightCallBack: CameraRightClickCallBack? = null

        @JvmStatic
        fun start2Bfly(context: Context,image: String,showErrorWarn: Boolean,isCollector: Boolean,relationOrDeviceId: String,
                       collectType: String,kqLayer: String,whetherManager: Boolean,sharedScheme: Boolean, rightCallBack: CameraRightClickCallBack?) {
            val intent = Intent(context, HighAltitudeDeviceDetailActivity::class.java)
            intent.putExtra(KEY_IMAGE, image)
            intent.putExtra(KEY_SHOW_ERROR_WARN, showErrorWarn)
            intent.putExtra(KEY_ISCOLLECTOR, isCollector)
            intent.putExtra(KEY_RELATIONID, relationOrDeviceId)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_WHETHERMANAGER, whetherManager)
            intent.putExtra(KEY_BFLY, true)
            intent.putExtra(KEY_SHAREDSCHEME, sharedScheme)
            mRightCallBack = rightCallBack
            context.startActivity(intent)
        }
    }

}
