/*
 * Shows the replacement icons for a switch device in two three-column grids, one for touch
 * switches and one for key switches. initView builds both adapters over this fragment's own lists,
 * reads the device detail from the arguments and asks the shared RequestViewModel for icons by
 * device type. lazyInit observes the result, sorts each icon group into the matching list by its
 * name and refreshes both adapters. Tapping an icon posts a ChangeIconEvent with its id and name
 * through the event bus, marks that cell selected and clears the selection in the other grid.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSwitchDetailIconBinding
import com.belviro.android.common.entity.DeviceIconBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SwitchReplaceIconAdapter
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager

class SwitchDetailIconFragment : BaseDataBingFragment<FragmentSwitchDetailIconBinding>() {
    var smDeviceDetailDto: SMDeviceDetailDto? = null


    var switchTouchRvAdapter: SwitchReplaceIconAdapter? = null
    var switchKeyRvAdapter: SwitchReplaceIconAdapter? = null
    /**
     * These two lists are the adapters' backing data from construction on; the success observer
     * appends to them without clearing, so each emission adds to what is already there.
     */
    private var mIconsKeyList: MutableList<DeviceIconBean.IconsBean> = ArrayList()
    private var mIconsTouchList: MutableList<DeviceIconBean.IconsBean> = ArrayList()


    /**
     * Scoped to mActivity's ViewModelStore, so the instance is shared with anything else that asks
     * the same owner for RequestViewModel.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        /**
         * Assigned to the other grid's selectPosition whenever an icon is tapped.
         */
        const val INITIAL_VALUE = -1
        /**
         * Group names matched against DeviceIconBean.name in lazyInit; groups with any other name
         * are ignored.
         */
        const val KEY_KEY = "按键开关"
        const val KEY_TOUCH = "触摸开关"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): SwitchDetailIconFragment {
            val bundle = Bundle()
            val fragment = SwitchDetailIconFragment()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_switch_detail_icon
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // The cast is to a non-null type, so a missing argument throws here instead of leaving the
        // field null.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        // Calling toString() on a null deviceType gives the text "null", so let always runs and
        // the request is always sent.
        smDeviceDetailDto?.deviceType.toString()?.let { mRequstVm.listForDevice(it) }
    }


    override fun lazyInit() {
        //查询图标成功
        mRequstVm.mlistForDeviceSuccess.observe(this as LifecycleOwner,
            object : Observer<List<DeviceIconBean?>?> {
                override fun onChanged(t: List<DeviceIconBean?>?) {
                    // A null list throws here. A null element or a null name matches neither
                    // branch, but a matching group whose icons are null throws on the !!.
                    for (index in t?.indices!!) {
                        when(t[index]?.name){
                            KEY_KEY ->{
                                mIconsKeyList.addAll(t[index]?.icons!!)
                            }
                            KEY_TOUCH ->{
                                mIconsTouchList.addAll(t[index]?.icons!!)
                            }
                        }
                    }
                    // Passes the same list instances the adapters were built on.
                    switchTouchRvAdapter?.setNewData(mIconsTouchList)
                    switchKeyRvAdapter?.setNewData(mIconsKeyList)
                }
            })


        //查询图标失败
        mRequstVm.mlistForDeviceError.observe(this as LifecycleOwner, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {

            }
        })

    }


    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        val touchManager =
            GridLayoutManager(mActivity, 3)
        mDataBind?.switchTouchRv!!.layoutManager =touchManager
        switchTouchRvAdapter = SwitchReplaceIconAdapter(mIconsTouchList
        )
        mDataBind?.switchTouchRv!!.adapter = switchTouchRvAdapter
        switchTouchRvAdapter?.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                    view: View,
                    position: Int
                ) {
                    // id.let runs even when id is null. The event is built only when the name is
                    // non-null; otherwise post receives null.
                    EventBusManager.INSTNNCE.post(switchTouchRvAdapter?.data?.get(position)?.id.let {
                        switchTouchRvAdapter?.data?.get(
                            position
                        )?.name?.let { it1 ->
                            ChangeIconEvent(it,
                                it1
                            )
                        }
                    })

                    // Only one grid shows a selection after a tap: the tapped cell is marked and
                    // the key grid is reset.
                    switchTouchRvAdapter?.selectPosition = position
                    switchKeyRvAdapter?.selectPosition = INITIAL_VALUE
                }
            })

        val manager = GridLayoutManager(mActivity, 3)
        mDataBind?.switchKeyRv!!.layoutManager =manager
        switchKeyRvAdapter = SwitchReplaceIconAdapter(mIconsKeyList
        )
        mDataBind?.switchKeyRv!!.adapter = switchKeyRvAdapter


        switchKeyRvAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?, view: View, position: Int) {
                // Same as the touch grid: the event carries a possibly null id, and post gets null
                // when the name is missing.
                EventBusManager.INSTNNCE.post(switchKeyRvAdapter?.data?.get(position)?.id.let {
                    switchKeyRvAdapter?.data?.get(
                        position
                    )?.name?.let { it1 ->
                        ChangeIconEvent(it,
                            it1
                        )
                    }
                })

                // Marks the tapped key icon and resets the touch grid, the mirror of the touch
                // listener.
                switchKeyRvAdapter?.selectPosition = position
                switchTouchRvAdapter?.selectPosition = INITIAL_VALUE
            }


        })
    }
}
