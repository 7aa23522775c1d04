/*
 * Shows scenes the user can pick as quick instructions, loading recommended scenes when the type
 * argument is TYPE_ONE and custom scenes for any other type. initView reads the type and builds
 * the list; lazyInit then starts the matching RequestViewModel request and observes its LiveData.
 * Recommended results are grouped by recommendSceneType into proScendList, and only the first
 * group is shown. Tapping an item adds it to or removes it from QuickInstructManager.mSelectData,
 * a selection list held by that manager, and each such change posts an UpdateQuickAdd event.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentQuickSceneBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.QuickSceneAdapter
import com.belviro.android.storemonitor.bean.ProSceneDto
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class QuickSceneFragment : BaseDataBingFragment<FragmentQuickSceneBinding>() {
    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Read lazily on first use; its id becomes the schemeId of every parameter built in addData,
     * and stays null if no current module exists.
     */
    private val mCurrentModule by lazy { SmModuleChangeManager.getCurrentModule() }
    /**
     * Groups of recommended scenes, one per recommendSceneType, in the order each type first
     * appears in the results.
     */
    private var proScendList: MutableList<ProSceneDto>? = ArrayList()
    /**
     * Stays -1 until initView reads the argument, so lazyInit relies on initView having run first.
     */
    private var mType:Int = -1

    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mQuickSceneAdapter by lazy { QuickSceneAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Requires the arguments bundle that newInstance sets; if the key is missing, getInt
        // yields 0, which takes the custom-scene path.
        mType = arguments!!.getInt(KEY_TYPE)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(activity)
                .setRecyclerView(mDataBind.mRecyclerView, manager)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .setAdapter(mQuickSceneAdapter)
                .build()
        mDataBind.mRecyclerView.addItemDecoration(SpaceItemDecoration(1, 40, true))

        // Rejects deleted scenes (isDelete == 1) and scenes already added; any other tap toggles
        // checkQuickSelect and refreshes that row.
        mQuickSceneAdapter.setOnItemClickListener { _, _, i ->
            if (doubleClick(i))return@setOnItemClickListener

            val hmMultiItemEntity = mQuickSceneAdapter.data[i] as HmMultiItemEntity
            if (hmMultiItemEntity is ProSceneVo) {
                //公共
                val delete = hmMultiItemEntity.isDelete
                if (delete != null && delete == 1) {
                    ToastUtils.showShort("该场景已删除")
                    return@setOnItemClickListener
                }
                if (hmMultiItemEntity.checkQuickAdd) {
                    // Type 111 gets its own message here instead of the generic already-added one.
                    if (hmMultiItemEntity.type == 111) {
                        ToastUtils.showShort("暂不支持添加")
                    } else {
                        ToastUtils.showShort("场景已添加")
                    }
                    return@setOnItemClickListener
                }
                if (hmMultiItemEntity.checkQuickSelect) {
                    deleteData(hmMultiItemEntity)
                    hmMultiItemEntity.checkQuickSelect = false
                    // Clears the flag after deleteData has removed the matching parameter, then
                    // redraws the row.
                    mQuickSceneAdapter.setData(i, hmMultiItemEntity)
                } else {
                    addData(hmMultiItemEntity, i)
                }
            } else if (hmMultiItemEntity is CustomSceneVo) {
                val delete = hmMultiItemEntity.isDelete
                if (delete != null && delete == 1) {
                    ToastUtils.showShort("该场景已删除")
                    return@setOnItemClickListener
                }
                if (hmMultiItemEntity.checkQuickAdd) {
                    ToastUtils.showShort("场景已添加")
                    return@setOnItemClickListener
                }
                if (hmMultiItemEntity.checkQuickSelect) {
                    deleteData(hmMultiItemEntity)
                    hmMultiItemEntity.checkQuickSelect = false
                    mQuickSceneAdapter.setData(i, hmMultiItemEntity)
                } else {
                    addData(hmMultiItemEntity, i)
                }
            }
        }

    }

    /**
     * 添加
     */
    private fun addData(hmMultiItemEntity: HmMultiItemEntity, position: Int) {
        // Two caps apply. If instructions already exist, the sum with the current selection must
        // not reach 20 (for example, 15 existing plus 5 selected blocks the tap). The selection
        // itself stops at 10.
        val addData: List<QuickAddInstructParam>? = QuickInstructManager.getAddData()
        val mSelectData: MutableList<QuickAddInstructParam> = QuickInstructManager.mSelectData
        if (!addData.isNullOrEmpty() && addData.size + mSelectData.size == 20){
            ToastUtils.showShort("快捷指令超出上限")
            return
        }
        if (mSelectData.size == 10) {
            ToastUtils.showShort("最多选择10个场景")
            return
        }
        val param = QuickAddInstructParam()
        // Marks the parameter as a scene; hardwareId carries the scene key, which is id for custom
        // scenes and sceneId for recommended ones.
        param.superType = 0
        param.schemeId = mCurrentModule?.id

        if (hmMultiItemEntity is CustomSceneVo) {
            param.hardwareId = hmMultiItemEntity.id
            hmMultiItemEntity.checkQuickSelect = true
        } else if (hmMultiItemEntity is ProSceneVo) {
            param.hardwareId = hmMultiItemEntity.sceneId
            hmMultiItemEntity.checkQuickSelect = true
        }
        mSelectData.add(param)
        // Writes the list back to the manager so the shared selection holds the new entry.
        QuickInstructManager.mSelectData = mSelectData
        mQuickSceneAdapter.setData(position, hmMultiItemEntity)
        // Tells listeners that the selection has changed.
        EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateQuickAdd())
    }

    // 删除
    private fun deleteData(hmMultiItemEntity: HmMultiItemEntity) {
        // Matches on the same key addData stored, id for CustomSceneVo and sceneId for ProSceneVo,
        // and removes through the iterator while walking the shared list.
        val expParams = QuickInstructManager.mSelectData.iterator()
        while (expParams.hasNext()) {
            if (hmMultiItemEntity is CustomSceneVo && expParams.next().hardwareId == hmMultiItemEntity.id) {
                expParams.remove()
            }
            if (hmMultiItemEntity is ProSceneVo && expParams.next().hardwareId == hmMultiItemEntity.sceneId) {
                expParams.remove()
            }
        }
        EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateQuickAdd())
    }

    override fun lazyInit() {
        // The loading pop is hidden by whichever success or failure observer fires.
        showLoadingPop("")
        if (mType == TYPE_ONE) {
            mRequestViewModel.recommendSceneList(true)
        } else {
            mRequestViewModel.customSceneList(true)
        }

        // Observers are registered after the request starts, with this fragment as lifecycle
        // owner. A null or empty custom list shows the helper's no-data view.
        mRequestViewModel.mCustomSceneListData.observe(this, Observer {
            hideLoadingPop()
            if (it.isNullOrEmpty()) mHelper?.noData() else mQuickSceneAdapter.setNewData(it)
        })

        mRequestViewModel.mCustomSceneListFail.observe(this, Observer {
            hideLoadingPop()
            mHelper?.noData()
        })

        mRequestViewModel.mRecommendSceneListData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Groups items by type. For types [1, 2, 1], getTitle returns -1 twice, so
                // addTitle creates groups for 1 and 2; the third item goes into group 0, which
                // ends up with two items.
                for (i in it.indices) {
                    val index: Int = getTitle(proScendList!!, it[i].recommendSceneType)
                    if (index != -1) {
                        proScendList!![index].recorderList!!.add(setIcon(it[i]))
                    } else {
                        addTitle(it[i])
                    }
                }
                // Reached only with a non-empty result, so proScendList has at least one group
                // when setRecommendData reads index 0.
                setRecommendData()
            } else mHelper?.noData()
            hideLoadingPop()
        })

        mRequestViewModel.mRecommendSceneListFail.observe(this, Observer {
            hideLoadingPop()
            mHelper?.noData()
        })
    }

    private fun setRecommendData() {
        // When a meeting module exists and isHome holds, a meeting scene is put at the head of the
        // first group. It is flagged as already added, so tapping it only shows a message.
        val isHome = CustomSceneHelper.isHome()
        val recorderList = proScendList?.get(0)?.recorderList
        if (ModuleChangeVo.hasMeeting()) {
            val meetingVo = ProSceneVo.getMeetingVo()
            meetingVo.checkQuickAdd = true
            if (isHome && recorderList != null) {
                recorderList.add(0,meetingVo)//添加会议场景
            }
        }
        // Only the first group's items are handed to the adapter; a null list is passed through as
        // is.
        mQuickSceneAdapter.setNewData(recorderList as List<HmMultiItemEntity>?)
    }


    /**
     * 添加标题
     */
    private fun addTitle(proSceneVo: ProSceneVo) {
        // Starts a new group whose name and type come from the first scene seen with that type,
        // with that scene as the group's first entry.
        val dto = ProSceneDto()
        dto.tipName = proSceneVo.recommendSceneTypeName
        dto.tipType = proSceneVo.recommendSceneType
        dto.tipIcon = setTitleIcon(proSceneVo.recommendSceneType)
        dto.recorderList = ArrayList()
        dto.recorderList!!.add(setIcon(proSceneVo))
        proScendList!!.add(dto)
    }

    /**
     * 获取标题位置
     */
    private fun getTitle(eventBeanList: List<ProSceneDto>, type: Int): Int {
        // Linear scan returning the first group whose tipType equals type; a null tipType never
        // matches, and -1 means no group yet.
        for (i in eventBeanList.indices) {
            val item = eventBeanList[i]
            if (item.tipType != null && item.tipType == type) {
                return i
            }
        }
        return -1
    }

    /**
     * 设置标题icon
     */
    private fun setTitleIcon(type: Int?): Int {
        // Types 1, 2 and 3 map to their own icons; null or any other value falls back to the type
        // 1 icon.
        if (type != null && type == 1) {
            return R.mipmap.icon_pro_scend_kjkd
        } else if (type != null && type == 2) {
            return R.mipmap.icon_pro_scend_lflk
        } else if (type != null && type == 3) {
            return R.mipmap.icon_pro_scend_aqyj
        }
        return R.mipmap.icon_pro_scend_kjkd
    }

    private fun setIcon(item: ProSceneVo): ProSceneVo {

        // Returns the same instance unchanged.
        return item
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_scene
    }

    companion object {
        const val KEY_TYPE = "type"
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2

        @JvmStatic
        fun newInstance(type:Int): QuickSceneFragment {
            val fragment = QuickSceneFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
