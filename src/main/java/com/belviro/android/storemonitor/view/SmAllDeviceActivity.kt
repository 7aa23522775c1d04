/*
 * Shows the devices attached to one gateway. The gateway id and icon arrive as Intent extras set
 * by start. initViews builds the header and a list driven by HmCCommonAdapterHelper. initDatas
 * then observes RequestViewModel and calls getDevices. A non-empty result replaces the adapter
 * data, while a null, empty or failed result switches the helper to its no-data view. Tapping a
 * row changes that row's SMDeviceDto and hands it to CustomSceneHelper.jump. Each
 * AddOrDeleteOrEditDeviceEvent on the event bus repeats the request, so the list follows device
 * changes.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.adapter.EmergencyDeviceAdapter
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.ThreadMode

class SmAllDeviceActivity : BaseActivity<IPresenter>() {
    var mAdapter: EmergencyDeviceAdapter? = null
    var mFuncVm: RequestViewModel? = null
    /**
     * Set once in initViews from KEY_GATEWAYID and reused by every getDevices call, including
     * reloads from the event bus.
     */
    private var mGatewayId: String = ""
    private var mIcon: String = ""
    var mHelper: HmCCommonAdapterHelper? = null

    override fun initViews() {
        mFuncVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        // Both extras are asserted non-null, so this screen must be opened through start or with
        // both keys set, or initViews throws.
        mGatewayId = intent.getStringExtra(KEY_GATEWAYID)!!
        mIcon = intent.getStringExtra(KEY_ICON)!!
        ImageLoadUtil.load(
            this,
            mIcon,
            ImageView.ScaleType.CENTER_INSIDE,
            findViewById<ImageView>(R.id.ivIcon)
        )
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_black_arrow)
        findViewById<TextView>(R.id.tv_title).text = "子设备"
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        initRv()
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.iv_back -> finish()
                }
            }

        }, findViewById<ImageView>(R.id.iv_back))


    }

    private fun initRv() {
        mAdapter = EmergencyDeviceAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(findViewById<RecyclerView>(R.id.rvList), LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_mall_notice_layout)
            .build()
        val emptyDataView = mHelper!!.emptyDataView
        val mNoDataTxt = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        mNoDataTxt.text = "暂无设备"
        val ivNullIcon = emptyDataView.findViewById<ImageView>(R.id.iv_empty)
        ivNullIcon.setImageResource(R.mipmap.icon_device_sell_empty)
        // dp2px converts 40 dp to pixels for the current screen density, so the gap below the
        // empty icon scales across devices.
        ivNullIcon.setPadding(0, 0, 0, SizeUtils.dp2px(40f))

        mAdapter?.run {
            setOnItemClickListener { adapter, view, i ->
                if (RxViewUtils.isFastDoubleClick(i, 500)) return@setOnItemClickListener
                val smDeviceDto = mAdapter?.data?.get(i)
                if (smDeviceDto != null) {
                    // The item is changed in place before the jump: superType becomes 2 and id
                    // takes the string form of deviceId, so a deviceId of 15 leaves with id "15".
                    smDeviceDto.superType = 2
                    smDeviceDto.id = smDeviceDto.deviceId.toString()
                    CustomSceneHelper.jump(this@SmAllDeviceActivity, smDeviceDto)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sm_all_device_list
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initDatas() {
        // Registered before getDevices runs, so the first response already has a listener; this
        // activity is the lifecycle owner.
        mFuncVm?.listDeviceSuccess?.observe(this, object : Observer<List<SMDeviceDto>> {
            override fun onChanged(t: List<SMDeviceDto>?) {
                if (t.isNullOrEmpty()) {
                    mHelper?.noData()
                } else {
                    mAdapter?.setNewData(t)
                }
            }

        })

        // Any API error shows the no-data view; the exception itself is not read.
        mFuncVm?.listDeviceError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException?) {
                mHelper?.noData()

            }

        })
        getDevices()
    }

    fun getDevices() {
        mFuncVm?.listDeviceByGatewayId(mGatewayId)
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and only while useEventBus returns
     * true. Each add, delete or edit event reloads the whole list for the same gateway.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDevices()
    }
    /**
     * start fills both extras that initViews asserts; the key constants below are shared by both
     * sides.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, gatewayId: String, icon: String) {
            val intent = Intent(context, SmAllDeviceActivity::class.java)
            intent.putExtra(KEY_GATEWAYID, gatewayId)
            intent.putExtra(KEY_ICON, icon)
            context.startActivity(intent)
        }

        const val KEY_GATEWAYID = "gatewayId"

        const val KEY_ICON = "icon"
    }

}
