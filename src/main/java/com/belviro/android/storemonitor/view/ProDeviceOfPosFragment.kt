/*
 * Shows the devices of one position within a scene in a paged two-column grid, and lets the user
 * select each device and set up its action for that scene. initView reads the arguments from
 * newInstance and wires the adapter, click handlers and view-model observers. lazyInit then loads
 * page one, and the load-more listener loads later pages. A tap either toggles an item in place or
 * opens a setup screen, handing over the item's condition object through
 * CustomSceneHelper.mConditionObj; the two EventBus handlers write setup results back into the
 * matching item, and each change is re-posted as UpdateProSelectedEvent.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.ProDeviceHandleAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.tradecircle.utils.GridDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.example.com.belviro.databinding.FragmentDeviceOfPosBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProDeviceOfPosFragment : BaseDataBingFragment<FragmentDeviceOfPosBinding>() {

    var mPositionId: String? = null

    var mPositionName = ""

    var mSceneId: String? = null

    var mSceneType = -1;

    var mHelper: HmCCommonAdapterHelper? = null

    /**
     * Next page to request. A refresh resets it to 1, and it advances only after a non-empty page
     * arrives.
     */
    var pageNum = 1

    var pageSize = 15

    companion object {
        /**
         * initView reads these exact key values back, so newInstance and initView must keep using
         * the same strings.
         */
        const val KEY_POSITION_ID = "positonId"
        const val KEY_POSITION_NAME = "positonName"
        @JvmStatic
        fun newInstance(
            positionId: String?,
            positionName: String,
            sceneId: String?,
            sceneType: Int,
        ): ProDeviceOfPosFragment {
            val fragment = ProDeviceOfPosFragment()
            val bundle = Bundle()
            bundle.putString(KEY_POSITION_ID, positionId)
            bundle.putString(KEY_POSITION_NAME, positionName)
            bundle.putString("sceneId", sceneId)
            bundle.putInt("sceneType", sceneType)
            fragment.arguments = bundle
            return fragment
        }
    }

    val mDevice2PosAdapter by lazy { ProDeviceHandleAdapter() }

    override fun getLayoutId() = R.layout.fragment_device_of_pos


    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPositionId = arguments?.getString(KEY_POSITION_ID)
        mPositionName = arguments?.getString(KEY_POSITION_NAME) ?: ""
        mSceneId = arguments?.getString("sceneId")
        // If arguments exist but hold no sceneType key, Bundle.getInt returns 0, not -1; the -1
        // fallback applies only when arguments is null.
        mSceneType = arguments?.getInt("sceneType") ?: -1


        mHelper = HmCCommonAdapterHelper.Builder(requireActivity())
            .setRecyclerView(mDataBind.mRvDevices, GridLayoutManager(activity, 2))
            .setNoDataView(R.layout.empty_rv_layout)
            .setAdapter(mDevice2PosAdapter)
            .build()

        mDataBind.mRvDevices.isNestedScrollingEnabled = true
        mDataBind.mRvDevices.addItemDecoration(
            GridDecoration(
                2,
                25,
                false
            )
        )
        // The adapter gets the scene type before any data arrives, so the first page is already
        // drawn for this type.
        mDevice2PosAdapter.mSceneType = mSceneType
        // Checks run in this order: the shared-right check, then camera mode, which ignores taps.
        // Types 601–603 with no operVal go straight to the setup screen; only once a value exists
        // does a tap fall through to the normal routing below.
        mDevice2PosAdapter.setOnItemClickListener { _, _, position ->
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnItemClickListener
            }
            val mDevice2PosVo = (mDevice2PosAdapter.data)[position]
            if (mDevice2PosAdapter.isCamera()) {
                return@setOnItemClickListener
            }

            // 智能灯
            if (mDevice2PosVo.operValObj?.operVal.isNullOrEmpty() && (
                        mDevice2PosVo.type == 601 ||
                        mDevice2PosVo.type == 602 ||
                        mDevice2PosVo.type == 603)
            ) {
                CustomSceneHelper.mConditionObj = mDevice2PosVo.operValObj
                TermSelectSmartLightActivity.start(requireContext(), mDevice2PosVo)
                return@setOnItemClickListener
            }


            // Types 111 and 541 are routed with isEdit false, so a tap toggles selection when
            // setup is already complete and opens setup otherwise; every other type just toggles.
            if (111 == mDevice2PosVo.type) {
                jump2InfraRed(mDevice2PosVo, position, false)
            } else if (541 == mDevice2PosVo.type) {
                jump2Thermostat(mDevice2PosVo, position, false)
            } else {
                changeEnable(mDevice2PosVo, position)
            }
        }

        mDevice2PosAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
            ) {
                if (SmMoudleRightManager.isSharedAndToast(true)) {
                    return
                }
                val mDevice2PosVo = (mDevice2PosAdapter.data)[position]
                // The control-key label routes with isEdit true, so an item that is already
                // configured reopens its editor instead of toggling.
                if (view.id == R.id.tvControlKey) {
                    if (EDInfoVo.isResultDefense(mDevice2PosVo.type)) {
                        SelectControlKeyActivity.start(
                            mActivity,
                            mDevice2PosVo,
                            mDevice2PosVo.operValObj?.operVal
                        )
                        return
                    } else if (111 == mDevice2PosVo.type) {
                        jump2InfraRed(mDevice2PosVo, position, true)
                        return
                    } else if (541 == mDevice2PosVo.type) {
                        jump2Thermostat(mDevice2PosVo, position, true)
                        return
                    }
                    //智能灯
                    else if (
                        mDevice2PosVo.type == 601 ||
                        mDevice2PosVo.type == 602 ||
                        mDevice2PosVo.type == 603
                    ) {
                        CustomSceneHelper.mConditionObj = mDevice2PosVo.operValObj
                        TermSelectSmartLightActivity.start(requireContext(), mDevice2PosVo)
                        return
                    }
                }
                // A null operVal counts as "0", so the first tap on a fresh item creates a
                // ConditionVal and stores "1"; after that, each tap flips between "1" and "0".
                if (view.id == R.id.clOpenBtn) {
                    val operVal = mDevice2PosVo.operValObj?.operVal ?: "0"
                    if (mDevice2PosVo.operValObj == null) {
                        mDevice2PosVo.operValObj = CustomSceneDetailVo.ConditionVal()
                    }
                    mDevice2PosVo.operValObj?.operVal = if (operVal == "1") "0" else "1"
                    mDevice2PosAdapter.notifyItemChanged(position)
                    EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(mDevice2PosVo))
                }
            }
        })
        // The observers are registered here, before lazyInit can send the first request.
        initVm()
        mDataBind.smartRefreshLayout.setEnableRefresh(false)
        // In camera mode paging is switched off, so only the first page is ever requested.
        mDataBind.smartRefreshLayout.setEnableLoadMore(!mDevice2PosAdapter.isCamera())
        mDataBind.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData(false)
            }
        })
    }

    /**
     * Flips enable: 1 becomes 0, and any other value, such as 0, becomes 1.
     */
    private fun changeEnable(item: Device2PosVo, position: Int) {
        item.enable = if (item.enable == 1) 0 else 1
        mDevice2PosAdapter.notifyItemChanged(position)
        EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(item))
    }

    private fun jump2InfraRed(item: Device2PosVo, position: Int, isEdit: Boolean) {
        // For control types other than 8, a stored controlKeyId lets a plain tap toggle selection;
        // an edit tap, or a missing key, opens key selection instead.
        if (8 != item.controlType) {
            if (!item.controlKeyId.isNullOrEmpty() && !isEdit) {
                changeEnable(item, position)
            } else {
                SelectControlKeyActivity.start(mActivity, item)
            }
        } else {
            // For controlType 8, isFunction must be true; a null or false value shows a toast and
            // stops before any selection change.
            if (item.isFunction != true) {
                ToastUtils.showShort("\u8bf7\u5148\u5b66\u4e60\u6309\u952e")
                return
            }
            // When onOff is already set, a plain tap only toggles. Otherwise the condition object
            // is handed over through CustomSceneHelper and the setup screen opens.
            if (item.operValObj?.onOff != null && !isEdit) {
                changeEnable(item, position)
            } else {
                CustomSceneHelper.mConditionObj = item.operValObj
                TermSelectAirAllActivity.start(mActivity, item)
            }
        }
    }

    private fun jump2Thermostat(item: Device2PosVo, position: Int, isEdit: Boolean) {
        // Here only operVal "1" counts as configured; any other value, including null, opens the
        // setup screen even on a plain tap.
        if (item.operValObj?.operVal == "1" && !isEdit) {
            changeEnable(item, position)
        } else {
            CustomSceneHelper.mConditionObj = item.operValObj
            TermSelectThermostatActivity.start(mActivity, item)
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and it is created on first
     * use in initVm.
     */
    val mRequstVm by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    private fun initVm() {
        // A refresh result replaces the list; an empty refresh shows the no-data view and leaves
        // pageNum at 1. A load-more result always stops the footer and appends only non-empty
        // pages, so an empty page is requested again on the next pull. Example: page 1 arrives,
        // pageNum becomes 2, and the next load-more asks for page 2.
        mRequstVm.mSceneDeviceByPosition.observe(this, Observer {
            if (it.isRefresh) {
                if (it.data.isNullOrEmpty()) {
                    mHelper?.noData()
                } else {
                    mDevice2PosAdapter.setNewData(it.data)
                    pageNum += 1
                }
            } else {
                mDataBind.smartRefreshLayout.finishLoadMore()
                if (!it.data.isNullOrEmpty()) {
                    mDevice2PosAdapter.addData(it.data)
                    pageNum += 1
                }
            }
        })
        // On failure the footer stops, and the empty view appears only if nothing has loaded yet,
        // so a failed later page keeps the items already shown.
        mRequstVm.mSceneDeviceByPositionFail.observe(this, Observer {
            mDataBind.smartRefreshLayout.finishLoadMore()
            if (mDevice2PosAdapter.data.isNullOrEmpty()) {
                mHelper?.noData()
            }
        })
    }


    /**
     * isRefresh is passed through so that the result comes back flagged, and the observer knows
     * whether to replace or append.
     */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        mRequstVm.sceneDeviceByPosition(
            isRefresh,
            mSceneId,
            mPositionId,
            mSceneType,
            pageNum,
            pageSize
        )
    }

    /**
     * The first page loads lazily, through getData(true), which resets pageNum to 1.
     */
    override fun lazyInit() {
        getData(true)
    }


    // 遥控器选择按键
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeControlKey(event: SMEventMsg.OnChangeControlKey) {
        // indexOf relies on Device2PosVo equality to find the item the event refers to. Events for
        // items that are not in this list give -1 and are ignored.
        val mData = mDevice2PosAdapter.data
        val index = mData.indexOf(event.mDevice2PosVo)
        if (index > -1) {
            val mDevice2PosVo = (mDevice2PosAdapter.data)[index]
            // Choosing a key always selects the item. isResultDefense types store the key's
            // operVal, while other types keep the key's control id, key id and name.
            mDevice2PosVo.enable = 1
            if (EDInfoVo.isResultDefense(mDevice2PosVo.type)) {
                mDevice2PosVo.setTermOperValCompat(
                    false,
                    event.key.operVal.toString()
                )
            } else {
                mDevice2PosVo.controlId = event.key.controlId
                mDevice2PosVo.controlKeyId = event.key.id
                mDevice2PosVo.controlKeyName = event.key.name
            }
            mDevice2PosAdapter.notifyItemChanged(index)
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(mDevice2PosVo))
        }
    }


    // 智能灯配置完成后
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeConditionVal(event: SMEventMsg.OnChangeConditionVal) {
        val mData = mDevice2PosAdapter.data
        val index = mData.indexOf(event.mDevice2PosVo)
        if (index > -1) {
            val mDevice2PosVo = (mDevice2PosAdapter.data)[index]
            // The returned condition replaces the item's object and is also kept in
            // CustomSceneHelper.mConditionObj. The item is then selected, redrawn and re-posted.
            mDevice2PosVo.enable = 1
            mDevice2PosVo.operValObj = event.mConditionVal
            CustomSceneHelper.mConditionObj = mDevice2PosVo.operValObj
            mDevice2PosAdapter.notifyItemChanged(index)
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateProSelectedEvent(mDevice2PosVo))
        }
    }

    override fun onClick(view: View) {
    }


}
