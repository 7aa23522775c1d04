/*
 * Shows one group of modules (scene group, device group or smart store patrol) in a vertical list,
 * marks the one whose saved id matches, and on a tap stores that module in preferences, switches
 * to it and closes the host activity. initView reads the group index from the arguments, then
 * builds the preferences helper, the adapter and the observer. lazyInit asks RequestViewModel for
 * the scheme groups, and the observer passes the group at that index to setData, which filters by
 * type codes. A main-thread EventBus subscriber can also switch home and finish the activity.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreMainPopBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.storemonitor.MySharedPreferences
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.SmMoudleNewPopAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreMainPopFragment : BaseDataBingFragment<FragmentStoreMainPopBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(moduleId:Int) = StoreMainPopFragment().apply {
            arguments = Bundle().apply {
                putInt("moudleId",moduleId)
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_store_main_pop

    /**
     * Holds 0, 1 or 2. It is both the index into the fetched group list and the case chosen in
     * setData.
     */
    private var mModuleType = 0
    private val mFuncVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Null arguments make the chain null and throw a NullPointerException. A missing key gives
        // 0.
        arguments?.getInt("moudleId", 0)?.let {
            mModuleType = it
        }?:throw NullPointerException()
        mySharedPreferences = MySharedPreferences(mActivity)
        initAdapter()
        initVm()
    }


    /**
     * Every use goes through get() with ?., so once the soft reference is cleared, those calls do
     * nothing.
     */
    var mModuleAdapter: SoftReference<SmMoudleNewPopAdapter>? = null
    var mHomeListNumber: List<ModuleChangeVo> = ArrayList()
    var dataList:List<ModuleChangeVo> = ArrayList()

    var mModuleChangeVo: ModuleChangeVo = ModuleChangeVo()
    var mySharedPreferences: MySharedPreferences? = null
    private fun initAdapter() {
        mModuleAdapter = SoftReference(SmMoudleNewPopAdapter())
        mDataBind.mRvModule.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRvModule.adapter = mModuleAdapter?.get()
        mModuleAdapter?.get()?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                // The cast holds because setData only puts ModuleChangeVo beans into the adapter.
                val  moduleItem = mModuleAdapter?.get()?.data?.get(i) as ModuleChangeVo?
                SmModuleChangeManager.mHomeList = mModuleAdapter?.get()?.data as MutableList<ModuleChangeVo>
                if (moduleItem != null) {
                    // The login name, the item's userName (when not null) and its name, type and
                    // id are all saved before switching.
                    mySharedPreferences?.saveUsername(NewApplication.instance.loginUserName)
                    moduleItem.userName?.let{
                        mySharedPreferences?.saveMeariUserName(it)
                    }
                    mySharedPreferences?.saveData(moduleItem.name, moduleItem.type, moduleItem.id)
                    // For types 21 to 26, an unshared device goes to changeModule unless it has a
                    // shared scheme with a roleType other than 2. For example, type 23 with
                    // deviceShared false, sharedScheme true and roleType 1 goes to changeHome(id).
                    if (moduleItem.type == 22 || moduleItem.type == 21 || moduleItem.type == 23 || moduleItem.type == 24 || moduleItem.type == 25
                        || moduleItem.type == 26){
                        if (!moduleItem.deviceShared) {
                            if (moduleItem.sharedScheme) {
                                if (moduleItem.roleType != null && moduleItem.roleType == 2) {
                                    SmMoudleRightManager.changeModule(moduleItem, true)
                                } else {
                                    SmModuleChangeManager.changeHome(moduleItem.id)
                                }
                            } else {
                                SmMoudleRightManager.changeModule(moduleItem, true)
                            }
                        } else {
                            SmModuleChangeManager.changeHome(moduleItem.id)
                        }
                    } else if (moduleItem.type == 31 || moduleItem.type == 12) {
                        SmMoudleRightManager.changeModule(moduleItem, true)
                    } else {
                        SmModuleChangeManager.changeHome(moduleItem.id)
                    }
                    // Runs after the switch call. The change event is posted before the activity
                    // is finished.
                    mModuleAdapter?.get()?.setCurrentPos(lastPosition)
                    EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * Only starts the request. The result arrives through the observer set up in initVm.
     */
    override fun lazyInit() {
        getSchemeList()
    }

    private  var  lastPosition = 0

    fun getSchemeList() {
        mFuncVm.getListSchemeGroup()
    }

    fun initVm() {
        mFuncVm.mListSchemeGroupSuccess
            .observe(this, Observer { moduleChangeBeans ->
                hideLoadingPop()
                // The result is indexed by module type; with fewer than mModuleType + 1 groups the
                // type shows an empty list. updateData changes the index before refetching, so
                // each refresh shows the group for the current type.
                setData(mModuleType,moduleChangeBeans.getOrNull(mModuleType)?.schemes ?: emptyList())
            })
    }

    /**
     * Sets the index before fetching so the observer picks the group for the new type.
     */
    fun updateData(data: Int) {
        mModuleType = data
        getSchemeList()
    }

    /**
     *  2 智能巡店  1 设备群  0 场景群
     */
    fun setData(moduleType : Int?, data: List<ModuleChangeVo>) {
        // Rebuilt on every call. A null or unknown moduleType leaves it empty, which clears the
        // adapter.
        val list = mutableListOf<MultiItemEntity>()
        when (moduleType) {
            0 -> {
                // 场景群
                if (!SmModuleChangeManager.isPosion) {
                    for (bean in data) {
                        if (bean.type == 11) {
                            list.add(bean)
                        }
                    }
                }
                for (bean in data) {
                    if (bean.type == 12) {
                        list.add(bean)
                    }
                }
            }
            1 -> {
                //设备群
                for (bean in data) {
                    if (bean.type == 21 || bean.type == 22 || bean.type == 23 || bean.type == 24
                        || bean.type == 25 || bean.type == 26) {
                        list.add(bean)
                    }
                }
            }
            2 -> { //智能巡店
                for (bean in data) {
                    if (bean.type == 31) {
                        list.add(bean)
                    }
                }
            }
        }
        // Replaces the adapter contents before the selected position is set, so the index refers
        // to the new list.
        mModuleAdapter?.get()?.setNewData(list)
        //获取首页位置
        val selectId = mySharedPreferences?.getMyIDString()
        for ((index,item) in list.withIndex()) {
            if ((item as ModuleChangeVo).id == selectId) {
                mModuleAdapter?.get()?.setCurrentPos(index)
            }
        }
    }

    private var selectPostion = "";
    /**
     * Always finishes the activity. It switches home to selectPostion only when isChciUser is
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: SMEventMsg.IsChciUserEvent) {
        hideLoadingPop()
        if (event.isChciUser) {
            LogUtils.e("onDeviceAddEvent", selectPostion)
            SmModuleChangeManager.changeHome(selectPostion)
        }
        mActivity.finish()
    }

    override fun useEventbus(): Boolean =true
}
