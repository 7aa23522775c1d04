/*
 * Lets the user pick a device from a list loaded through RequestViewModel, then opens
 * DeviceScanActivity with that choice. An empty DeviceSelectVo is bound to the layout at first.
 * initData shows a loading popup and requests the list, and the success observer fills the adapter
 * and makes the first entry the default. The popup dialog uses the same adapter, so choosing an
 * item replaces mSelectVo and rebinds it to the layout.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceSelectBinding
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.news.adapter.DeviceSelectAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.widget.HmCPopupDialog

class DeviceSelectActivity : BaseDataBindActivity<ActivityDeviceSelectBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceSelectActivity::class.java))
        }
    }

    private val mSelectAdapter by lazy { DeviceSelectAdapter() }
    private var mSelectVo: DeviceSelectVo? = null

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    private var mSelectDialog: HmCPopupDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_device_select

    override fun initView(savedInstanceState: Bundle?) {
        mSelectVo = DeviceSelectVo()
        // Binding a blank object first lets the layout and confirm button work before the list
        // arrives.
        mDataBind.deviceSelectVo = mSelectVo

        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> finish()
                // The safe call covers the dialog, which is created only by initDialog below.
                R.id.mDeviceNameValue -> mSelectDialog?.show()
                R.id.mDetermine -> DeviceScanActivity.start(this, mSelectVo!!)
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.mDeviceNameValue, mDataBind.mDetermine)

        initDialog();
    }

    private fun initDialog() {
        mSelectDialog = HmCPopupDialog(this, mSelectAdapter)
        mSelectAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            // Returns early when doubleClick reports true for the position. Otherwise the tapped
            // item becomes the selection, is rebound for display, and the dialog closes.
            mSelectVo = mSelectAdapter!!.data[position]
            mDataBind.deviceSelectVo = mSelectVo
            mSelectDialog?.dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("加载中")
        mRequestViewModel!!.getDeviceList()
        // Both the error and success observers hide the loading popup.
        mRequestViewModel.mGetDeviceListError.observe(this,
            Observer {
                hideLoadingPop()
            } )

        mRequestViewModel.mGetDeviceListSuccess.observe(this) {
                hideLoadingPop()
                // An empty list leaves mClContent's visibility unchanged and keeps the blank
                // selection.
                if (it.isEmpty()) return@observe
                mDataBind.mClContent.visibility = View.VISIBLE
                mSelectVo = it[0]
                mDataBind.deviceSelectVo = mSelectVo
                mSelectAdapter?.setNewData(it)
            }

    }
}
