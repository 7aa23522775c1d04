/*
 * Shows recommended scenes in one of two lists, chosen by CustomSceneHelper.isHome(): a grouped
 * list in recyclerView through ProSceneAdapter, or the flat items of the first group in
 * recyclerView2 through ProHomeSceneAdapter. lazyInit and two EventBus events ask the
 * activity-scoped RequestViewModel for the list. The observer groups the returned ProSceneVo items
 * into ProSceneDto sections by recommendSceneType, then setData picks the list to show and may
 * prepend a meeting item. A scene event runs executeHome, and toasts report its result.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreProSceneBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.ProHomeSceneAdapter
import com.belviro.android.storemonitor.adapter.ProSceneAdapter
import com.belviro.android.storemonitor.bean.ProSceneDto
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProSceneFragment : BaseDataBingFragment<FragmentStoreProSceneBinding>() {
    private var mHelper: HmCCommonAdapterHelper? = null
    private var mHomeHelper: HmCCommonAdapterHelper? = null
    /**
     * Grouped sections, cleared and rebuilt on every non-empty result; setData reads index 0, so
     * it relies on at least one section existing.
     */
    private var proScendList: MutableList<ProSceneDto> = ArrayList()
    private val mProSceneAdapter: ProSceneAdapter by lazy {
        ProSceneAdapter()
    }
    private val mProHomeSceneAdapter: ProHomeSceneAdapter by lazy {
        ProHomeSceneAdapter()
    }
    /**
     * Scoped to the hosting activity, so its LiveData and requests are shared with anything else
     * using that activity's RequestViewModel.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProHomeSceneAdapter.mParentType = "default"
        initRec()
        initUI()
    }

    private fun initRec() {
        var manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(activity).setRecyclerView(mDataBind.recyclerView, manager)
                .setNoDataTextStr("暂无数据")
                .setAdapter(mProSceneAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mHomeHelper = HmCCommonAdapterHelper.Builder(activity).setRecyclerView(mDataBind.recyclerView2, manager)
                .setNoDataTextStr("暂无数据")
                .setAdapter(mProHomeSceneAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        // Only the home list gets a click handler: items of type 111 open ProMeetingMainActivity,
        // and any other item opens ProSceneDetailActivity with the tapped item; clicks
        // HmCRxViewUtil flags as fast repeats within 500 ms are dropped.
        mProHomeSceneAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            val data = mProHomeSceneAdapter.data.get(position) as ProSceneVo
            if(data.type == 111){
                ProMeetingMainActivity.start(mActivity)
            }else{
                ProSceneDetailActivity.start(mActivity, data)
            }
        }
        mDataBind.recyclerView.addItemDecoration(SpaceItemDecoration(RecyclerView.VERTICAL, 20, false))
        mDataBind.recyclerView2.addItemDecoration(SpaceItemDecoration(RecyclerView.VERTICAL, 40, false))
        // Sections follow the order in which each type first appears, e.g. types [1, 2, 1] give
        // section 1 with two items, then section 2 with one.
        mRequstVm.mRecommendSceneListData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                proScendList.clear()
                for (i in it.indices) {
                    // This empty check only saves a call, since getTitle on an empty list would
                    // return -1 and lead to addTitle anyway.
                    if (proScendList.isNullOrEmpty()) {
                        addTitle(it[i])
                    } else {
                        val title = getTitle(proScendList, it[i].recommendSceneType)
                        if (title != -1) {
                            proScendList[title].recorderList!!.add(setIcon(it[i]))
                        } else {
                            addTitle(it[i])
                        }
                    }
                }
                setData()
            } else {
                setEmpty()
            }
        }

        // A failed request shows the empty view of whichever list is currently visible.
        mRequstVm.mRecommendSceneListFail.observe(viewLifecycleOwner){
            setEmpty()
        }

        mRequstVm.mExecuteHomeSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort("执行成功")
        }

        mRequstVm.mExecuteHomeError.observe(viewLifecycleOwner) {
            // An error carrying errorCode 0 is still reported as success.
            if (it.errorCode == 0) {
                ToastUtils.showShort("执行成功")
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        }
    }

    private fun initUI() {
        val home = CustomSceneHelper.isHome()
        mDataBind.recyclerView.visibility = if(home) View.GONE else View.VISIBLE
        mDataBind.recyclerView2.visibility = if(home) View.VISIBLE else View.GONE
    }

    private fun setEmpty() {
        if (CustomSceneHelper.isHome()) {
            mHomeHelper?.noData()
        }else{
            mHelper?.noData()
        }
    }

    private fun setData() {
        // Visibility is reapplied because the home mode may have changed since initView.
        initUI()
        val home = CustomSceneHelper.isHome()
        // Same list object as the first section's recorderList, so changes here also change that
        // section; in home mode every section after the first is never shown.
        var proScendListHome = proScendList.get(0).recorderList

        // Same list object as proScendList.
        var proScendListPro = proScendList
        // The meeting entry goes to index 0 of the first section; because proScendList is rebuilt
        // before each setData call, repeated loads do not stack meeting entries.
        if(ModuleChangeVo.hasMeeting() ){
            val meetingVo = ProSceneVo.getMeetingVo()
            if(home){
                proScendListHome?.add(0, meetingVo)
            }else{
                proScendListPro.get(0).recorderList?.add(0, meetingVo)
            }
        }
        if (home) {
            mProHomeSceneAdapter.setNewData(proScendListHome)
        } else {
            mProSceneAdapter.setNewData(proScendListPro)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_store_pro_scene
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Returns the index of the first section whose tipType equals type, or -1; sections with a
     * null tipType never match.
     */
    fun getTitle(list: List<ProSceneDto>, type: Int): Int {
        for (i in list.indices) {
            if (list[i].tipType != null && list[i].tipType == type) {
                return i
            }
        }
        return -1
    }

    /**
     * Starts a new section named, typed and iconned from the item, seeded with that item, and
     * appends it to proScendList.
     */
    fun addTitle(proSceneVo: ProSceneVo) {
        val proSceneDto = ProSceneDto()
        proSceneDto.tipName = proSceneVo.recommendSceneTypeName
        proSceneDto.tipType = proSceneVo.recommendSceneType
        proSceneDto.tipIcon = setTitleIcon(proSceneVo.recommendSceneType)
        proSceneDto.recorderList = ArrayList()
        proSceneDto.recorderList!!.add(setIcon(proSceneVo))
        proScendList.add(proSceneDto)
    }

    /**
     * Types 1, 2 and 3 map to three section icons; null or any other type falls back to the type 1
     * icon.
     */
    private fun setTitleIcon(type: Int?): Int {
        return if (type != null && type == 1) {
            R.mipmap.icon_pro_scend_kjkd
        } else if (type != null && type == 2) {
            R.mipmap.icon_pro_scend_lflk
        } else if (type != null && type == 3) {
            R.mipmap.icon_pro_scend_aqyj
        } else {
            R.mipmap.icon_pro_scend_kjkd
        }
    }

    /**
     * Returns the item unchanged.
     */
    private fun setIcon(item: ProSceneVo): ProSceneVo {
        return item
    }

    /**
     * The scene list is first requested here rather than in initView.
     */
    override fun lazyInit() {
        getList()
    }

    private fun getList() {
        mRequstVm.recommendSceneList()
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)){

        }
    }

    /**
     * A device state update reloads the whole list, which rebuilds every section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: SMEventMsg.UpdataStateDeviceEvent) {
        getList()
    }

    /**
     * A module change also reloads, which can add or drop the meeting entry through
     * ModuleChangeVo.hasMeeting().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        getList()
    }

    /**
     * Runs the scene by id; the outcome is shown by the mExecuteHomeSuccess and mExecuteHomeError
     * observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyUpdata(event: SMEventMsg.Scene) {
        mRequstVm.executeHome(event.sceneId)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProSceneFragment {
            val fragment = ProSceneFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
