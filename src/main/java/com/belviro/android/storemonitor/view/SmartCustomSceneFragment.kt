/*
 * Shows the current module's custom smart scenes in a vertical list and opens a tapped scene
 * through CustomSceneHelper. initView builds the list and registers observers. lazyInit later
 * sends the request to RequestViewModel. Its success or failure LiveData then either fills the
 * adapter or switches the helper to its empty layout. The ViewModel is scoped to this fragment, so
 * these LiveData values belong to this fragment alone.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreSmartCustomSceneBinding
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.SmartCustomSceneAdapter
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import kotlin.jvm.JvmStatic

class SmartCustomSceneFragment : BaseDataBingFragment<FragmentStoreSmartCustomSceneBinding>() {

    /**
     * The list is set up before the observers, so mHelper already exists when a result calls
     * noData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        initVm()
    }

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private var mHelper: HmCCommonAdapterHelper? = null

    private val mCustomAdapter by lazy { SmartCustomSceneAdapter() }

    private fun initRv() {

        mHelper = HmCCommonAdapterHelper.Builder(activity)
            .setRecyclerView(
                mDataBind.mRv,
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            )
            .setNoDataView(R.layout.empty_rv_layout_center)
            .setAdapter(mCustomAdapter)
            .build()
        mDataBind.mRv.addItemDecoration(SpaceItemDecoration(RecyclerView.VERTICAL, 40, true))
        mCustomAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int) {
                // Drops a click that HmCRxViewUtil reports as a fast repeat for this position
                // within 200 ms, so one tap cannot open a scene twice.
                if (HmCRxViewUtil.isFastDoubleClick(i, 200L)) {
                    return
                }
                // Assumes every adapter item is a CustomSceneDetailVo.Scene; any other item makes
                // the cast throw.
                var scene = mCustomAdapter.data[i] as CustomSceneDetailVo.Scene
                // Does nothing while mActivity is null.
                mActivity?.let { CustomSceneHelper.dealWithScene(it, scene) }
            }
        })
    }

    override fun lazyInit() {
        getList()
    }

    private fun getList() {
        // With no current module no request is sent, and the list keeps its previous state.
        SmModuleChangeManager.getCurrentModule()
            ?.let {
                mRequstVm.intelligentSceneList(it.id, SceneConst.SMART_SCENE_CUSTOM)
            }
    }

    private fun initVm() {
        // A null or empty list shows the no-data layout; otherwise the adapter's items are
        // replaced, not appended.
        mRequstVm.mSmartSceneListData.observe(this, Observer { data ->
            if (data == null || data.isEmpty()) {
                mHelper?.noData()
            } else {
                mCustomAdapter.setNewData(data)
            }
        })
        // A failed request is shown the same way as an empty result.
        mRequstVm.mSmartSceneListFail.observe(this, Observer {
            mHelper?.noData()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_smart_custom_scene
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmartCustomSceneFragment {
            return SmartCustomSceneFragment().apply {
                // The argument Bundle is empty, and this fragment reads no arguments.
                arguments = Bundle()
            }
        }
    }
}
