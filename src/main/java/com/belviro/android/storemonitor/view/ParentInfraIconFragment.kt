/*
 * Lets the user pick an icon for a parent facility from a three-column staggered grid. The device
 * detail comes in as a serialized argument. initView builds the adapter, reads the argument and
 * asks the shared RequestViewModel for the icons of that device type. lazyInit then attaches the
 * observer that loads the results into the adapter. Tapping an icon writes its icon and iconId
 * into the shared SMDeviceDetailDto and posts a ChangeIconEvent.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.com.belviro.databinding.FragmentParentInfraIconBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SocketReplaceIconAdapter
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager

/**
 * 选择父级设施图标
 */
class ParentInfraIconFragment : BaseDataBingFragment<FragmentParentInfraIconBinding>() {
    var infraIconRvAdapter: SocketReplaceIconAdapter? = null
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var mGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity!!).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        smDeviceDetailDto =
            arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        // The device type is sent as a string; the !! throws if the device detail is missing.
        mRequstVm.editParentInfraIcon("${smDeviceDetailDto!!.deviceType}")
    }

    override fun lazyInit() {
        mRequstVm.meditParentInfraIconSuccess.observe(this, {
            infraIconRvAdapter?.setNewData(it)
        })
        mRequstVm.meditParentInfraIconError.observe(this, {

        })
    }

    override fun getLayoutId(): Int {
        return com.example.com.belviro.R.layout.fragment_parent_infra_icon
    }

    private fun initAdapter() {
        infraIconRvAdapter = SocketReplaceIconAdapter()
        mDataBind.doorIconRv.layoutManager = mGridLayoutManager
        mDataBind.doorIconRv.adapter = infraIconRvAdapter
        infraIconRvAdapter?.setOnItemClickListener { adapter, view, position ->
            val iconId = infraIconRvAdapter?.data?.get(position)?.id
            val iconName = infraIconRvAdapter?.data?.get(position)?.name
            smDeviceDetailDto?.icon = "${infraIconRvAdapter?.data?.get(position)?.icon}"
            // The !! throws when the tapped item has no id, so the event below is never posted in
            // that case.
            smDeviceDetailDto?.iconId = iconId!!
            // A ChangeIconEvent is built only when the name is non-null; otherwise post receives
            // null.
            EventBusManager.INSTNNCE.post(iconName?.let { ChangeIconEvent(iconId, it) })
            // Stores the tapped position on the adapter after the event has been posted.
            infraIconRvAdapter?.selectPosition = position
        }
    }

    companion object {

        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            ParentInfraIconFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }
}
