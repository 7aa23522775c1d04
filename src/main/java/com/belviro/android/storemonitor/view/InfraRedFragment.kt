/*
 * Shows how many remote controls a device already has and offers an entry point for adding one.
 * initView reads the device from its arguments and tints the iv_lock badge. It then requests
 * controlList for the device id and hides both add views when the current module uses a shared
 * scheme. lazyInit observes the list result to show or hide the count label. Taps open either the
 * remote list or the remote selection screen. RCUAdd and UpdateDeviceStatus events request the
 * list again, so the count refreshes through the same observer.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentInfraRedBindingImpl
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfraRedFragment : BaseDataBingFragment<FragmentInfraRedBindingImpl>() {

    /**
     * Copied from the current module in initView; when true, iv_lock and ivAddLock are hidden.
     */
    var sharedScheme: Boolean = false
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var mSFProgrssDialog: SFProgrssDialog? = null

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) = InfraRedFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            }
        }
    }

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity as Context)
        mDataBind.userClickLisenter = this
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        // Recolors the existing background shape of iv_lock; the cast requires that background to
        // be a GradientDrawable.
        val color = mActivity.resources.getColor(R.color.c3975F9)
        val background = requireView().findViewById<TextView>(R.id.iv_lock).background as GradientDrawable
        background.setColor(color)
        // The requstError binding variable starts as false before the first request.
        mDataBind.requstError = false
        smDeviceDetailDto?.let {
            mRequstVm.controlList(it.id)
        }
        // With no current module, sharedScheme stays false and both add views stay visible.
        SmModuleChangeManager.getCurrentModule()?.let {
            sharedScheme = it.sharedScheme
        }
        requireView().findViewById<TextView>(R.id.iv_lock).visibility = if (sharedScheme) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.ivAddLock).visibility = if (sharedScheme) View.GONE else View.VISIBLE
    }

    override fun lazyInit() {
        mRequstVm.mControlListSuccess.observe(this) {
            // An empty list hides the label; for example, three controls show the label with the
            // count 3.
            if (it.isEmpty()){
                requireView().findViewById<TextView>(R.id.iv_key_number).visibility = View.GONE
            }else {
                requireView().findViewById<TextView>(R.id.iv_key_number).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.iv_key_number).text = "已有遥控器 ${it.size}"
            }
        }
        // The toast shows the errorMessage carried by the failed result.
        mRequstVm.mControlListError.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
    }

    override fun onClick(v: View) {
        if (doubleClick(v.id)){
            return
        }
        when (v.id) {
            // Each branch matches the clicked id against a view looked up at click time.
            requireView().findViewById<TextView>(R.id.iv_key_number).id -> {
                smDeviceDetailDto?.let {
                    RCUListActivity.start(mActivity  as Context,it.id,RCUListActivity.KEY_TYPE_0,it)
                }
            }
            requireView().findViewById<TextView>(R.id.iv_lock).id -> {
                smDeviceDetailDto?.let {
                    // isAddDevice is set before the shared check, so the flag stays true even when
                    // navigation is then blocked.
                    it.isAddDevice = true
                    it.let {smDeviceDetailDto->
                        if (SmMoudleRightManager.isSharedAndToast(true)) return

                        SelectRemoteControlActivity.start(mActivity  as Context,smDeviceDetailDto)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUpdata(event: SMEventMsg.RCUAdd) {
        smDeviceDetailDto?.let {
            mRequstVm.controlList(it.id)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updataAddress(event: UpdateDeviceStatus) {
        smDeviceDetailDto?.let {
            mRequstVm.controlList(it.id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_infra_red // 获取布局
    }

    /**
     * Returning true lets the base fragment take part in event bus delivery for onUpdata and
     * updataAddress.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
