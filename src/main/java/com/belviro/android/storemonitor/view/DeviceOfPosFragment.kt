/*
 * Shows the devices at one position as a paged list and lets the user pick one as a scene
 * condition or an execution result. newInstance packs the arguments, initView reads them, builds
 * the list and registers the ViewModel observers, and lazyInit asks for page 1. The observers then
 * fill or extend the adapter and move pageNum forward. A tap is routed by CustomSceneHelper state
 * and device type to a follow-up screen. The two EventBus handlers write that screen's choice back
 * into the tapped row and post an update event.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDeviceOfPosBinding
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.DeviceHandleAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceOfPosFragment : BaseDataBingFragment<FragmentDeviceOfPosBinding>() {

    val mDevice2PosAdapter: DeviceHandleAdapter by lazy { DeviceHandleAdapter() }
    /**
     * Created on first access and scoped to this fragment; initVm touches it first, which
     * registers the observers.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    /**
     * Built in initView; the observers call it to show the empty layout.
     */
    var mHelper: HmCCommonAdapterHelper? = null

    //传入的场景类型
    var mSceneType: Int = -1
    /**
     * Only read in the weather branch of the tap handler, where it is compared with
     * AllPosFragment.PAGE_TERM_WEATHER.
     */
    var mPageType: Int = -1
    var mPositionId: String? = null
    var mPositionName: String = ""

    /**
     * Page to request next. A refresh resets it to 1, and it grows only when a response carries
     * rows. For example, page 1 returns 15 rows, so it becomes 2; an empty page 2 leaves it at 2,
     * and the next load-more asks for page 2 again.
     */
    var pageNum = 1
    var pageSize = 15

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the fields keep -1, null and "". If a key is missing, getInt yields 0.
        arguments?.let {
            mPageType = it.getInt("pageType")
            mSceneType = it.getInt("sceneType")
            mPositionId = it.getString(KEY_POSITION_ID)
            mPositionName = it.getString(KEY_POSITION_NAME) ?: ""
        }

        mHelper = HmCCommonAdapterHelper.Builder(requireActivity())
            .setRecyclerView(mDataBind.mRvDevices, LinearLayoutManager(activity))
            .setNoDataView(R.layout.empty_rv_layout)
            .setAdapter(mDevice2PosAdapter).build()

        mDataBind.mRvDevices.isNestedScrollingEnabled = true
        mDevice2PosAdapter.mSceneType = mSceneType
        // The cast assumes every row in the adapter is a Device2PosVo.
        mDevice2PosAdapter.setOnItemClickListener { adapter, view, position ->
            func4SingleSelect(mDevice2PosAdapter.data[position] as Device2PosVo)
        }
        initVm()
        // Pull-down refresh is off, so paging only goes forward through load-more; load-more is
        // switched off when the adapter reports isCamera.
        mDataBind.smartRefreshLayout.setEnableRefresh(false)
        mDataBind.smartRefreshLayout.setEnableLoadMore(!mDevice2PosAdapter.isCamera())
        mDataBind.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

    }

    /**单选 */
    private fun func4SingleSelect(item: Device2PosVo) {
        // mSelectTerm true means a condition is being chosen and false means an execution result.
        // The second argument to setSelectDevice is 1 for time, 2 for weather, 3 for device or
        // special scenes and 4 for results.
        if (CustomSceneHelper.mSelectTerm) {//选条件
            when (CustomSceneHelper.mScene.scene?.sceneType) {
                SceneConst.CUSTOM_SCENCE_TIME -> {
                    //选定值,存值到CustomSceneHelper中,然后跳转到创建场景页面展示
                    CustomSceneHelper.setSelectDevice(item, 1)
                    CustomSceneHelper.createTimeScene(requireActivity(), 3)
                }

                SceneConst.CUSTOM_SCENCE_WEATHER -> {
                    // For a weather scene the tap does nothing unless this page was opened as the
                    // weather condition page.
                    if (mPageType == AllPosFragment.PAGE_TERM_WEATHER) {
                        //选定值,存值到CustomSceneHelper中,然后跳转到创建场景页面展示
                        CustomSceneHelper.setSelectDevice(item, 2)
                        CustomSceneHelper.createWeatherScene(requireActivity(), 2)
                    }
                }

                SceneConst.CUSTOM_SCENCE_DEVICE, SceneConst.CUSTOM_SCENCE_SPECIAL -> {
                    CustomSceneHelper.setSelectDevice(item, 3)
                    // The device type picks the screen that collects the condition detail; any
                    // type not listed goes straight to createDeviceScene.
                    when (item.type) {
                        //电力
                        531 -> {
                            TermSelectElectricyActivity.start(requireContext(), null)
                        }
                        //天气
                        202, 701, 702 -> {
                            TermWeatherActivity.start(requireActivity(), TermWeatherActivity.PAGE_DEVICE)
                        }
                        //门锁
                        503, 511 -> {
                            // If the device has no id, the lock user screen is not opened.
                            item.deviceId?.let {
                                TermLockUserActivity.start(requireActivity(), it)
                            }
                        }
                        //摄像头
                        3, 7, 13 -> {
                            TermVideoCameraActivity.start(requireActivity(), item.type)
                        }
                        10->TermCameraOnlineActivity.start(requireActivity(), item.type)
                        //智能温控器
                        541->TermSelectThermostatActivity.start(requireContext(), null)
                        //智能红外
                        111 -> {
                            jump2InfraRedTerm(item)
                        }

                        //普通设备直接添加
                        else -> {
                            CustomSceneHelper.createDeviceScene(requireActivity(), 2)
                        }
                    }
                }

            }
        } else {//执行结果
            CustomSceneHelper.setSelectDevice(item, 4)
            // In result mode, thermostats, infrared, smart lights and voice modules get their own
            // pickers; every other type goes to addExcuteResult with SCENE_SELECT_DEVICE_FUNC.
            when (item.type) {
                541->{
                    TermSelectThermostatActivity.start(requireContext(), null)

                }
                111 -> {
                    jump2InfraRedTerm(item)
                }
                601, 602, 603-> {//智能灯
                    TermSelectSmartLightActivity.start(requireContext(), null)
                }
                //语音模块
                121->{
                    SpeachFuncListActivity.start(requireActivity())
                }
                else -> {
                    CustomSceneHelper.addExcuteResult(requireActivity(), CustomSceneHelper.SCENE_SELECT_DEVICE_FUNC)
                }
            }
        }
    }

    private fun jump2InfraRedTerm(item: Device2PosVo?) {
        // With controlType 8, isFunction must be exactly true (null counts as false). Then
        // operValObj is stored as the shared condition and the air picker opens; otherwise a toast
        // shows. Other control types open the key list, and a null item does nothing.
        if (8 == item?.controlType){
            if (item.isFunction == true){
                CustomSceneHelper.mConditionObj = item.operValObj
                TermSelectAirAllActivity.start(mActivity,null)
            }else{
                ToastUtils.showShort("请先学习按键")
            }
        }else{
            item?.let {
                jumpControlKeyList(it)
            }
        }
    }

    /**
     * 进入选择按键页面
     */
    private fun jumpControlKeyList(mDevice2PosVo: Device2PosVo) {
        // A null controlId or name is sent as an empty string.
        val info = RCUListDto(mDevice2PosVo.controlId ?: "", mDevice2PosVo.name ?: "")
        RCUKeyActivity.start(requireActivity(), info,1)
    }


    private fun initVm() {
        mRequstVm.mSceneDeviceByPosition.observe(this, {
            // On refresh an empty result only shows the empty view and does not clear rows already
            // shown. finishLoadMore is not called here because refresh is disabled.
            if (it.isRefresh) {
                if (it.data.isNullOrEmpty()) {
                    mHelper?.noData()
                } else {
                    mDevice2PosAdapter.setNewData(it.data)
                    pageNum++
                }
            } else {
                // The load-more spinner is always stopped, but pageNum only moves when rows
                // arrive.
                mDataBind.smartRefreshLayout.finishLoadMore()
                if (!it.data.isNullOrEmpty()) {
                    mDevice2PosAdapter.addData(it.data)
                    pageNum++
                }
            }
        })

        mRequstVm.mSceneDeviceByPositionFail.observe(this, {
            mDataBind.smartRefreshLayout.finishLoadMore()
            // After a failure the empty view appears only when no rows are shown; rows already
            // loaded stay.
            if (mDevice2PosAdapter.data.isNullOrEmpty()) {
                mHelper?.noData()
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_of_pos
    }

    override fun lazyInit() {
        getData(true)
    }

    fun getData(isRefresh: Boolean) {
        // A refresh restarts at page 1, and load-more sends the current pageNum. The null argument
        // is passed through as it is.
        if (isRefresh) pageNum = 1
        mRequstVm.sceneDeviceByPosition(isRefresh, null, mPositionId, mSceneType, pageNum, pageSize)
    }

    /**收到更改按键事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeControlKey(event: SMEventMsg.OnChangeControlKey) {
        /**刷新mDevice2PosAdapter,替换已选的controlKeyId,处理完之后,再发一个事件更新已选设备*/
        val deviceIndex = mDevice2PosAdapter.data.indexOf(event.mDevice2PosVo)
        if (deviceIndex > -1) {
            val new = mDevice2PosAdapter.data[deviceIndex] as Device2PosVo
            new.enable = 1
            // Defense types only get the key's operVal as text through setTermOperValCompat. Other
            // types copy the key's controlId, id and name. Both paths set enable to 1.
            if (EDInfoVo.isResultDefense(new.type)) { //防区比较不一样,操作值还要替换掉
                new.setTermOperValCompat(false, event.key.operVal.toString())
            } else {
                new.controlId = event.key.controlId
                new.controlKeyId = event.key.id
                new.controlKeyName = event.key.name
            }
            mDevice2PosAdapter.notifyItemChanged(deviceIndex)
            // The changed row object itself is reposted, so subscribers share the same instance as
            // the adapter.
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(new))
        }
    }

    /**收到更改值事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeConditionVal(event: SMEventMsg.OnChangeConditionVal) {
        val deviceIndex = mDevice2PosAdapter.data.indexOf(event.mDevice2PosVo)
        if (deviceIndex > -1) {
            val new = mDevice2PosAdapter.data[deviceIndex] as Device2PosVo
            new.enable = 1
            new.operValObj = event.mConditionVal
            // The new value is also placed in CustomSceneHelper.mConditionObj, the same shared
            // slot the infrared air path fills.
            CustomSceneHelper.mConditionObj = new.operValObj
            mDevice2PosAdapter.notifyItemChanged(deviceIndex)

            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(new))
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Keys are spelled as they stand; newInstance and initView must use the same constants.
         */
        const val KEY_POSITION_ID = "positonId"
        const val KEY_POSITION_NAME = "positonName"

        @JvmStatic
        fun newInstance(pageType: Int, sceneType: Int, positionId: String?, positionName: String) =
            DeviceOfPosFragment().apply {
                arguments = Bundle().apply {
                    // pageType and sceneType use literal keys that must match the getInt calls in
                    // initView.
                    putInt("pageType", pageType)
                    putInt("sceneType", sceneType)
                    putString(KEY_POSITION_ID, positionId)
                    putString(KEY_POSITION_NAME, positionName)
                }
            }
    }
}
