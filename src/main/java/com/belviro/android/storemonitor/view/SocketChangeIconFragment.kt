/*
 * Shows a three-column grid of selectable icons for a socket and broadcasts the user's pick.
 * initView builds the adapter and asks the activity-scoped RequestViewModel for the icon list.
 * lazyInit observes the success and error results, and on success puts a fixed reset entry in
 * front of the list before handing it to the adapter. Tapping a cell posts a ChangeIconEvent
 * through EventBusManager and records that cell as selected. newInstance stores the device detail
 * in the fragment's arguments.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSocketChangeIconBinding
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SocketReplaceIconAdapter
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager

class SocketChangeIconFragment : BaseDataBingFragment<FragmentSocketChangeIconBinding>() {

    /**
     * Scoped to the hosting activity, so the same RequestViewModel instance is shared with the
     * activity and its other fragments; lazy delays the lookup until the property is first read.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    var switchTouchRvAdapter: SocketReplaceIconAdapter? = null
    var mGridLayoutManager1: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    var mListCommonBean: MutableList<ListCommonBean> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.fragment_socket_change_icon
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        mRequstVm.getListCommon()

    }

    override fun lazyInit() {
        mRequstVm.mListCommonSuccess.observe(
            this
        ) {
            // Clearing first makes each delivery replace the grid instead of appending to it, and
            // the reset entry always lands at position 0, so a result of 5 icons yields 6 cells.
            mListCommonBean.clear()
            val listCommonBean = ListCommonBean()
            listCommonBean.icon = "reset"
            // Id 999 and icon "reset" mark the entry labelled as restoring the initial icon; a tap
            // on it posts a ChangeIconEvent the same way as any other cell.
            listCommonBean.id = 999
            listCommonBean.name = "点击恢复\n初始图标"
            mListCommonBean.add(listCommonBean)
            mListCommonBean.addAll(it)
            switchTouchRvAdapter?.setNewData(mListCommonBean)
        }
        mRequstVm.mListCommonError.observe(
            this
        ) {
            ToastUtils.showShort("加载图标失败")
        }
    }

    private fun initAdapter() {
        switchTouchRvAdapter = SocketReplaceIconAdapter()
        mDataBind.switchTouchRv.layoutManager = mGridLayoutManager1
        mDataBind.switchTouchRv.adapter = switchTouchRvAdapter
        switchTouchRvAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int ->
            // an event is posted only when the item has a name; the id may be null
            EventBusManager.INSTNNCE.post(
                switchTouchRvAdapter?.data?.get(position)?.id.let { it1 ->
                    switchTouchRvAdapter?.data?.get(
                        position
                    )?.name?.let { it2 ->
                        ChangeIconEvent(
                            it1,
                            it2
                        )
                    }
                }
            )
            switchTouchRvAdapter?.selectPosition = position
        }
    }

    companion object {
        /**
         * Argument key under which newInstance stores the SMDeviceDetailDto; putSerializable
         * requires the DTO to be Serializable.
         */
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): SocketChangeIconFragment {
            val fragment = SocketChangeIconFragment()
            val args = Bundle()
            args.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = args
            return fragment
        }
    }
}
