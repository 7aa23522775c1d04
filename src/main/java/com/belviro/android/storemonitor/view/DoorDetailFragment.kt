/*
 * Shows a three-column grid of icons fetched through the activity-scoped request view model and
 * reports the one the user taps. initView builds the grid, reads the device detail from the
 * arguments and starts the getListCommon request. lazyInit then observes that request's success
 * and error LiveData, filling the adapter or showing a short toast. A tap posts a ChangeIconEvent
 * with the icon's id and name on the event bus and marks that cell as selected in the adapter.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDoorDetaoilBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.SocketReplaceIconAdapter
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager

class DoorDetailFragment : BaseDataBingFragment<FragmentDoorDetaoilBinding>() {
    val mRequstVm: RequestViewModel by lazy {
        // Scoped to the host activity, so this fragment shares one view model instance and its
        // LiveData with the activity and with any fragment that asks the same provider.
        ViewModelProvider(mActivity).get(RequestViewModel::class.java) }
    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var switchTouchRvAdapter: SocketReplaceIconAdapter? = null

    var mGridLayoutManager1 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

    override fun getLayoutId(): Int = R.layout.fragment_door_detaoil

    override fun initView(savedInstanceState: Bundle?) {

        initAdapter()
        // The non-null cast throws if the argument is missing, so the fragment must be created
        // through newInstance.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto

        // The request starts before lazyInit attaches observers. LiveData hands its latest value
        // to an observer when it becomes active, so an early result still reaches the adapter.
        mRequstVm.getListCommon()
    }

    override fun lazyInit() {
        mRequstVm.mListCommonSuccess.observe(this, androidx.lifecycle.Observer {
            switchTouchRvAdapter?.setNewData(it)

        })
        mRequstVm.mListCommonError.observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort("加载图标失败")
        })
    }

    private fun initAdapter() {

        switchTouchRvAdapter = SocketReplaceIconAdapter()
        mDataBind.doorIconRv.layoutManager = mGridLayoutManager1
        mDataBind.doorIconRv.adapter = switchTouchRvAdapter
        switchTouchRvAdapter?.setOnItemClickListener { adapter, view, position ->
            val id = switchTouchRvAdapter?.data?.get(position)?.id
            EventBusManager.INSTNNCE.post(switchTouchRvAdapter?.data?.get(position)?.name?.let { it1 ->
                ChangeIconEvent(id,
                    it1
                )
            })
            // Stored on the adapter after posting, marking this cell as the current choice.
            switchTouchRvAdapter?.selectPosition = position
        }

    }

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): DoorDetailFragment {
            val fragment = DoorDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }
    }

}
