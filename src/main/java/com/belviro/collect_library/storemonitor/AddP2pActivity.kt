/*
 * Searches the local network for cameras through the ZJViewer SDK, lists what it finds, and adds
 * the device the user taps. The add parameters arrive through start and are read in initView. Then
 * deviceSearch registers a LAN listener, starts the search and waits five seconds. Results are
 * deduplicated by deviceId and shown in the list. A tap runs addDeviceP2p, which first adds the
 * device in the SDK and then sends the filled parameters to the view model. The deviceData
 * observer broadcasts the new device and closes the task's activities. The listener is kept in a
 * field so it can be unregistered before a new search and in onDestroy.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.ILanSearchListener
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.OSTypeEnum
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.LanSearchDevice
import com.belviro.collect_library.databinding.HmCActivityAddP2pBinding
import com.belviro.collect_library.storemonitor.adapter.P2pListAdapter
import com.belviro.collect_library.utils.ZJViewerHelper
import com.belviro.collect_library.vm.AdOutdoorViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddP2pActivity : BaseDataBindActivity<HmCActivityAddP2pBinding>() {
    /**
     * Placeholder until initView replaces it with the instance passed to start; addDeviceP2p
     * writes the SDK identifiers into it before deviceAdd.
     */
    private var mHmCDeviceAddParam = HmCDeviceAddParam()
    private val mOutDoorViewModel by lazy { ViewModelProvider(this)[AdOutdoorViewModel::class.java] }

    /**
     * Nothing in this class clears the list, so a repeated search keeps earlier entries and only
     * appends devices with new deviceIds.
     */
    private val mLanSearchDeviceList: MutableList<LanSearchDevice> = mutableListOf()
    private val mAdapter by lazy { P2pListAdapter() }
    private var mLanSearchListener: ILanSearchListener? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_p2p
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast requires the extra that start puts in; launching without it makes the cast of
        // null throw.
        mHmCDeviceAddParam = intent.getSerializableExtra(KEY_PARAM) as HmCDeviceAddParam
        mDataBind.mTop.mAppCompatTvTitle.text = "添加设备"

        initClick()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mAdapter
        // A tap is dropped when doubleClick returns true for its position; otherwise the adapter's
        // item at that position is added.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener

            addDeviceP2p(mAdapter.data[position])
        }
    }

    private fun initClick() {
        // Both back views finish the screen, and both search views run deviceSearch again.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.mAppCompatIvBack,
                    R.id.mIvBack -> {
                        finish()
                    }
                    R.id.mBtSearch,
                    R.id.mResultSearch -> {
                        deviceSearch()
                    }
                }
            }

        }, mDataBind.mTop.mAppCompatIvBack, mDataBind.mBtSearch, mDataBind.mResultSearch, mDataBind.mIvBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Fires with the id returned by deviceAdd. Other screens receive that id with the add
        // params' kqLayer and name (null becomes an empty string) and cameraType, then a store
        // refresh is requested. finishAffinity closes this activity and the ones below it in the
        // task.
        mOutDoorViewModel.deviceData.observe(this, Observer {
            hideLoadingPop()

            //通知刷新店铺列表
            var eventAddDevice = EventMsg.DeviceAddEvent()
            eventAddDevice.id = it
            val kqLayer = mHmCDeviceAddParam.kqLayer
            eventAddDevice.kqLayer = kqLayer ?: ""
            eventAddDevice.name = mHmCDeviceAddParam.name ?: ""
            eventAddDevice.cameraType = mHmCDeviceAddParam.cameraType
            EventBusManager.INSTNNCE.post(eventAddDevice)

            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())

            finishAffinity()
        })

        // On failure only the loading popup closes, so the user stays on the list and can tap a
        // device again.
        mOutDoorViewModel.deviceError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    private fun deviceSearch() {
        // Without this, each search would register one more listener, and every result would be
        // handled once per listener.
        mLanSearchListener?.let { ZJViewerSdk.getInstance().unregisterLanSearchListener(it) }
        val listener = object : ILanSearchListener {
            override fun onLanSearchResult(
                license: String?,
                deviceId: String?,
                deviceIp: String?,
                oste: OSTypeEnum?
            ) {
                // 发现设备回调
                hideLoadingPop()

                // ==================================本地验证===================================
                for (searchDevice in mLanSearchDeviceList) {
                    // A result whose deviceId is already listed returns here, leaving the count
                    // and the list unchanged.
                    if (searchDevice.deviceId == deviceId) {
                        return
                    }
                }
                var item = LanSearchDevice()
                item.license = license
                item.deviceId = deviceId
                item.deviceIp = deviceIp
                item.osType = oste

                if (!mLanSearchDeviceList.contains(item)) {
                    mLanSearchDeviceList.add(item)
                }

                // The count is the size of the whole list; for example, three distinct deviceIds
                // give "发现了3个设备".
                mDataBind.mDeviceNum.text = "发现了${mLanSearchDeviceList.size}个设备"
                mAdapter.setNewData(mLanSearchDeviceList)

                // The first result swaps the search panel for the result panel.
                mDataBind.mSearchLayout.visibility = View.GONE
                mDataBind.mResult.visibility = View.VISIBLE
            }
        }
        mLanSearchListener = listener
        ZJViewerSdk.getInstance().registerLanSearchListener(listener)

        // Runs on lifecycleScope, so the five-second wait is cancelled if the activity is
        // destroyed. The loading popup shown here is also hidden by the first result callback.
        lifecycleScope.launch {
            ZJViewerSdk.getInstance().userInstance.startLanSearch()
            showLoadingPop("")
            delay(5000L)
            //搜索失败
            if (mLanSearchDeviceList.isEmpty()) {
                hideLoadingPop()
                mDataBind.mTv1.text = "未发现设备"
                mDataBind.mTv2.text = resources.getString(R.string.hm_c_p2p_no_search)
                mDataBind.mBtSearch.text = "重新搜索"
            }
        }
    }

    private fun addDeviceP2p(lanSearchDevice: LanSearchDevice) {
        showLoadingPop("")
        // The SDK add comes first; the backend add through the view model happens only after the
        // SDK reports success.
        ZJViewerHelper.addDevice(lanSearchDevice.deviceId, object : IResultCallback {
            override fun onError(errCode: Int) {
                hideLoadingPop()
                ToastUtils.showShort("添加设备失败")
                // After a failed add, a delete of the same deviceId is requested, and both of its
                // outcomes are ignored.
                ZJViewerHelper.deleteDevice(lanSearchDevice.deviceId, object : IResultCallback {
                    override fun onError(errCode: Int) {
                    }

                    override fun onSuccess() {
                    }
                })
            }

            override fun onSuccess() {
                mHmCDeviceAddParam.exteriorId = lanSearchDevice.deviceId
                mHmCDeviceAddParam.faceUuid = lanSearchDevice.license
                // The loading popup stays visible until the deviceData or deviceError observer
                // hides it.
                mOutDoorViewModel.deviceAdd(mHmCDeviceAddParam)
            }
        })
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy leaves the SDK holding no listener tied to this
        // activity.
        mLanSearchListener?.let { ZJViewerSdk.getInstance().unregisterLanSearchListener(it) }
        mLanSearchListener = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_PARAM = "param"

        /**
         * The param is stored under KEY_PARAM as a Serializable extra, matching the
         * getSerializableExtra read in initView.
         */
        fun start(context: Context, addParam: HmCDeviceAddParam) {
            val intent = Intent(context, AddP2pActivity::class.java)
            intent.putExtra(KEY_PARAM, addParam)
            context.startActivity(intent)
        }
    }
}
