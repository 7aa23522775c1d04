/*
 * Shows a horizontal strip of device categories above a two-column grid of devices; picking a
 * category fills the grid, and tapping a device opens its purchase link in a web page or shows a
 * toast. initView creates the view model, then sets up both lists, then registers the observers.
 * The adapters and mHelper must exist before any result arrives. getData does nothing while funcVm
 * is still null, so requests only go out once initView has run. Results come back through the view
 * model's success and error observers.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDeviceSellBinding
import com.belviro.android.oa.activity.CommonWebViewActivity
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.DeviceSellAdapter
import com.belviro.android.storemonitor.adapter.DeviceSellHorAdapter
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class DeviceSellFragment : BaseDataBingFragment<FragmentDeviceSellBinding>() {
    var deviceSellAdapter: DeviceSellAdapter? = null
    var mHelper:HmCCommonAdapterHelper? = null
    var funcVm: RequestViewModel? = null

    val deviceSellTypeAdapter by lazy { DeviceSellHorAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so its data lives as long as the fragment.
        funcVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        mDataBind.userClickLisenter = this

        initRV()
        initVM()
    }

    private fun initVM() {
        // On success the category list is replaced. When it has at least one entry, the first is
        // selected so the grid fills without a tap. An empty list leaves the grid unchanged.
        funcVm?.deviceSellListSuccess?.observe(this) {
            deviceSellTypeAdapter.setNewData(it)
            if (it.size > 0) updateTypeList(0, it[0])
        }

        funcVm?.deviceSellListError?.observe(this) {
            mHelper?.noData()
        }
    }


    private fun initRV() {
        mDataBind.mTab.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mTab.adapter = deviceSellTypeAdapter
        deviceSellTypeAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (RxViewUtils.isFastDoubleClick(i, 500L)) return@setOnItemClickListener
            val deviceTypeVo = deviceSellTypeAdapter.data[i]
            updateTypeList(i, deviceTypeVo)
        }


        deviceSellAdapter = DeviceSellAdapter()
        // The helper owns the grid with two columns and the empty layout. updateTypeList and the
        // error observer rely on it for noData.
        mHelper = HmCCommonAdapterHelper.Builder(activity).setRecyclerView(mDataBind.mRv, GridLayoutManager(mActivity, 2))
            .setAdapter(deviceSellAdapter)
            .setNoDataView(R.layout.empty_mall_notice_layout)
            .build()
        // Index 0 puts this spacing ahead of any decoration already on the list.
        mDataBind.mRv.addItemDecoration(SpaceItemDecoration(2, 30, true), 0)

        mHelper!!.emptyDataView.let {emptyView->
            emptyView.findViewById<TextView>(R.id.tv_empty_record).also { it.text = "暂无设备" }
            emptyView.findViewById<ImageView>(R.id.iv_empty).also {
                it.setImageResource(R.mipmap.icon_store_emtpy)
                it.setPadding(0, 0, 0, SizeUtils.dp2px(40f))
            }
        }

        deviceSellAdapter?.setOnItemClickListener  { baseQuickAdapter, view, i ->
            if (RxViewUtils.isFastDoubleClick(i, 500L)) return@setOnItemClickListener
            val bean = deviceSellAdapter?.data?.get(i)
            if (bean != null) {
                // A null or empty purchase link shows a toast; otherwise the web page opens with
                // an empty title.
                if (bean.purchaseLink.isNullOrEmpty()) {
                    ToastUtils.showShort("该设备暂未上架，敬请期待")
                }else CommonWebViewActivity.start(requireActivity(),"",bean.purchaseLink)
            }
        }
    }

    /**
     * The highlight always moves to the position, even when the category carries no devices. If
     * type or deviceTypes is null, the grid keeps its old items. For example, picking position 2
     * with an empty deviceTypes highlights tab 2 and shows the no-data view.
     */
    private fun updateTypeList(position: Int, deviceTypeVo: DeviceSellTypeVo) {
        deviceSellTypeAdapter.setCurrentPos(position)
        deviceTypeVo.type?.deviceTypes?.let {
            if (it.isEmpty()){
                 mHelper?.noData()
            }else deviceSellAdapter?.setNewData(it)
        }
    }

    override fun lazyInit() {
        getData()
    }

    fun getData(){
        funcVm?.deviceSellList()
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.ivBack.id -> activity?.let {
                // An activity that is already finishing is not finished again.
                if (it.isFinishing) return
                it.finish()
            }
        }
    }

    override fun getLayoutId() =R.layout.fragment_device_sell

    companion object {
        @JvmStatic
        fun newInstance(): DeviceSellFragment {
            return DeviceSellFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
