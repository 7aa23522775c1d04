/*
 * Lists recommended smart scenes for the current module and opens a tapped scene through
 * CustomSceneHelper. lazyInit asks RequestViewModel for the recommended list only when isHome
 * accepts the current module's type. Otherwise it shows an unsupported-module hint and sends no
 * request. Every empty, failed or unsupported outcome goes through showEmpty. showEmpty rewrites
 * the empty view's hint, shows that view and posts a scene-tab change event.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreSmartProSceneBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.SmartProHomeSceneAdapter
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import kotlin.jvm.JvmStatic

class SmartProSceneFragment : BaseDataBingFragment<FragmentStoreSmartProSceneBinding>() {

    private var mHomeHelper: HmCCommonAdapterHelper? = null

    private val mProHomeSceneAdapter by lazy { SmartProHomeSceneAdapter() }

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initRec must run first, because showEmpty does nothing while mHomeHelper is still null.
        initRec()
        initVM()
    }


    private fun initVM() {
        // A null or empty list is handled exactly like a failed request and gets the same hint.
        mRequstVm.mSmartSceneListData.observe(this, Observer { data ->
            if (data == null || data.isEmpty()) {
                showEmpty("在智能场景中开启后才可以选择")
            } else {
                mProHomeSceneAdapter.setNewData(data)
            }
        })
        mRequstVm.mSmartSceneListFail.observe(this, Observer {
            showEmpty("在智能场景中开启后才可以选择")
        })
    }

    private fun initRec() {

        // The scene-specific empty layout must contain a TextView with id tvEmpty, because
        // showEmpty looks it up.
        mHomeHelper =
            HmCCommonAdapterHelper.Builder(
                activity
            )
                .setRecyclerView(mDataBind.recyclerView,
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )
                .setAdapter(mProHomeSceneAdapter)
                .setNoDataView(R.layout.empty_rv_layout_smart_scene)
                .build()

        mProHomeSceneAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int) {
                // The repeat-click window here is 500 ms, longer than the 200 ms used by the
                // custom scene list.
                if (HmCRxViewUtil.isFastDoubleClick(i, 500L)) {
                    return
                }
                // The cast assumes every adapter item is a CustomSceneDetailVo.Scene.
                var scene = mProHomeSceneAdapter.data[i] as CustomSceneDetailVo.Scene
                mActivity?.let { CustomSceneHelper.dealWithScene(it, scene) }
            }
        })
        mDataBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(RecyclerView.VERTICAL, 20, false)
        )

    }

    override fun lazyInit() {
        getList()

    }

    private fun getList() {
        // With no current module, neither a request nor an empty state happens, and the list keeps
        // its previous content.
        SmModuleChangeManager.getCurrentModule()?.let { module ->
            if (isHome()) {
                mRequstVm.intelligentSceneList(
                    module.id,
                    SceneConst.SMART_SCENE_RECOMMAND
                )
            } else {
                showEmpty("该模块暂不支持")
            }
        }
    }

    private fun showEmpty(hint: String) {
        // Before initRec has built the helper, this does nothing: the hint is not set, the empty
        // view is not shown and no event is posted.
        if (mHomeHelper != null) {
            val mView: View = mHomeHelper!!.getEmptyDataView()
            mView.findViewById<TextView>(R.id.tvEmpty).text = hint
            mHomeHelper!!.noData()

            // This event is posted on every empty, failed or unsupported outcome, each time with
            // argument 1.
            EventBusUtils.getInstance()
                .post(EBMsgEvent.ToChangeSceneTab(1))
        }
    }

    // Only module types 11 and 12 offer recommended scenes
    private fun isHome(): Boolean {
        // Each comparison calls getCurrentModule again. A null module gives a null type, which
        // matches neither value, so the result is false.
        return SmModuleChangeManager.getCurrentModule()?.type == 11 ||
                SmModuleChangeManager.getCurrentModule()?.type == 12
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_smart_pro_scene
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmartProSceneFragment {
            return SmartProSceneFragment().apply {
                // The argument Bundle is empty, and this fragment reads no arguments.
                arguments = Bundle()
            }
        }
    }
}
