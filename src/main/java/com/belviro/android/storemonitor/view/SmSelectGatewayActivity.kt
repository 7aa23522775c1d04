/*
 * Lists gateways and, when one is tapped, opens the next add-device screen for the device type
 * passed to start(). initViews reads that type, sets the header, builds the adapter, and observes
 * the gateway list and its error stream. initDatas triggers the listGateway request, whose results
 * reach those observers. A tap sends the gateway id and device type to SelectionSwitchIconActivity
 * for some types and to SmEmergencyAddActivity for the rest.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.SelectGatewayAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * 选择网关
 */
class SmSelectGatewayActivity : BaseActivity<IPresenter?>() {
    var funcVm: RequestViewModel? = null

    var mAdapter: SelectGatewayAdapter? = null
    var mDeviceType: SMDeviceType.DeviceTypesBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_sm_add_device_list
    }

    override fun initViews() {
        funcVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        // The non-null cast fails if the activity is started without a DeviceTypesBean under
        // KEY_DEVICE_TYPE.
        mDeviceType = intent.getSerializableExtra(KEY_DEVICE_TYPE) as SMDeviceType.DeviceTypesBean
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_black_arrow)
        findViewById<TextView>(R.id.tv_title).setText("选择网关")
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        initRv()
        if (funcVm != null) {
            // Each successful result replaces the whole list shown by the adapter.
            funcVm!!.listGatewaySuccess?.observe(this,
                Observer { list -> if (mAdapter != null) mAdapter!!.setNewData(list) })
        }
        if (funcVm != null) {
            // errors are reported to the user here
            funcVm!!.listGatewayError?.observe(this,
                Observer<ApiException> {
                    // A failure only shows a toast; the current list stays as it is.
                    Toast.makeText(this, "获取网关列表失败", Toast.LENGTH_SHORT).show()
                })
        }
        onClick(
            View.OnClickListener { v ->
                when (v.id) {
                    R.id.iv_back -> {
                        finish()
                    }
                }
            }
            , findViewById<ImageView>(R.id.iv_back)
        )
    }

    /**
     * 初始化列表RV
     */
    private fun initRv() {
        mAdapter = SelectGatewayAdapter()
        // The helper is built for its effect on the RecyclerView and is not kept. No empty view is
        // configured here.
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                findViewById(R.id.rvList),
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            )
            .setAdapter(mAdapter).build()
        if (mAdapter != null) {
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (RxViewUtils.isFastDoubleClick(position, 500)) return@setOnItemClickListener
                // Safe calls return null for a missing adapter or data list, and then the tap does
                // nothing.
                val bean = mAdapter?.data?.get(position)
                if (null != bean) {
                    if (mDeviceType != null) {
                        when {
                            // Types 401, 402 and 403 go to SelectionSwitchIconActivity. Every
                            // other type goes to SmEmergencyAddActivity.
                            mDeviceType!!.type == 401 ||
                            mDeviceType!!.type == 402 ||
                            mDeviceType!!.type == 403 -> {
                                SelectionSwitchIconActivity.start(
                                    this@SmSelectGatewayActivity,
                                    bean.id,
                                    mDeviceType!!
                                )
                            }
                            else -> {
                                SmEmergencyAddActivity.start(
                                    this@SmSelectGatewayActivity,
                                    mDeviceType!!,
                                    bean.id,
                                    mDeviceType!!.version ?: -1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initDatas() {
        if (funcVm != null) {
            funcVm!!.listGateway()
        }
    }

    companion object {
        const val KEY_DEVICE_TYPE = "deviceType"
        @kotlin.jvm.JvmStatic
        fun start(
            context: Context,
            deviceType: SMDeviceType.DeviceTypesBean
        ) {
            // KEY_DEVICE_TYPE is the same key that initViews reads the type back from.
            val intent = Intent(context, SmSelectGatewayActivity::class.java)
            intent.putExtra(KEY_DEVICE_TYPE, deviceType)
            context.startActivity(intent)
        }
    }
}
