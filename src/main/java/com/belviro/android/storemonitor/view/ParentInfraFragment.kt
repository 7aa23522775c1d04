/*
 * Shows the remote controls linked to one device in a two-column grid and opens the matching
 * control screen when one is tapped. The device detail arrives as a serialized argument set by
 * newInstance and is read in initView. lazyInit then attaches the list observers before it asks
 * the activity-scoped RequestViewModel for the list by device id. EventBus messages for an added
 * control, a new RCU, a device status change and an address update either start the add flow or
 * reload the list.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.databinding.FragmentParentInfraBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.ControlListAdapter
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.tradecircle.utils.GridDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 父级设施列表
 */
class ParentInfraFragment : BaseDataBingFragment<FragmentParentInfraBinding>() {

    /**
     * Created lazily and used in two places: initRec handles its clicks, and the success observer
     * swaps its data.
     */
    private val mControlListAdapter by lazy { ControlListAdapter() }
    private var mType = 0
    var mHelper: HmCCommonAdapterHelper? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * The ViewModel is scoped to the host activity, so other fragments in the same activity share
     * its request state; mActivity must be non-null the first time this is read.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity!!).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity!!)
        // If the argument is missing, the cast to a non-null type throws, so the fragment has to
        // be created through newInstance.
        smDeviceDetailDto =
            arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        initRec()
    }

    override fun lazyInit() {
        // Each success result replaces the whole adapter list instead of appending to it.
        mRequstVm.mControlListSuccess.observe(this, {
            mControlListAdapter.setNewData(it)
        })
        mRequstVm.mControlListError.observe(this, {
            ToastUtils.showShort(it.errorMessage)
        })
        // The request is made only after both observers are attached, so they receive its result.
        getControlList()

    }

    private fun getControlList() {
        // When the device detail is null, no request is made and the list stays as it is.
        smDeviceDetailDto?.let {
            mRequstVm.controlList(it.id)
        }
    }

    override fun getLayoutId(): Int {
        return com.example.com.belviro.R.layout.fragment_parent_infra
    }

    private fun initRec() {
        val gridLayoutManager = GridLayoutManager(mActivity!!, 2)
        mHelper = HmCCommonAdapterHelper.Builder(mActivity!!).setRecyclerView(mDataBind.mRV, gridLayoutManager)
            .setAdapter(mControlListAdapter).build()
        mDataBind.mRV.addItemDecoration(GridDecoration(2, 30, false))
        // Items are routed by controlType: 0 opens RemoteControlActivity with the item id, 8 opens
        // TemplateRCUKeyActivity with "2", and any other value, such as 3, opens NewRCUKeyActivity
        // with the whole item and KEY_TYPE_0.
        mControlListAdapter.setOnItemClickListener { adapter, view, position ->
            val rcuListDto = mControlListAdapter.data[position] as RCUListDto
            when {
                rcuListDto.controlType == 0 -> {
                    RemoteControlActivity.start(mActivity!!, rcuListDto.id)
                }
                rcuListDto.controlType == 8 -> {
                    TemplateRCUKeyActivity.start(requireActivity(), rcuListDto.id,"2")
                }
                else -> {
                    smDeviceDetailDto?.let {
                        NewRCUKeyActivity.start(requireActivity(), rcuListDto, NewRCUKeyActivity.KEY_TYPE_0, rcuListDto.id)
                    }
                }
            }
        }
    }

    fun addControl() {
        // The flag is set before the share check, so it stays true even when the check ends the
        // flow.
        smDeviceDetailDto?.isAddDevice = true
        smDeviceDetailDto?.let {
            // When isSharedAndToast(true) returns true, the method returns here and the selection
            // screen is not opened.
            if(SmMoudleRightManager.isSharedAndToast(true)){
                return
            }

            SelectRemoteControlActivity.start(mActivity!!, it)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddControl(event: SMEventMsg.OnAddControl) {
        addControl()
    }

    /**
     * This handler and the next two all reload the list on the main thread; none of them reads its
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdata(event: SMEventMsg.RCUAdd) {
        getControlList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdd(event: UpdateDeviceStatus) {
        getControlList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdataAddressEvent) {
        getControlList()
    }
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {

        /**
         * initView reads the device detail with this same key.
         */
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            ParentInfraFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }
}
