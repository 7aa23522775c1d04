/*
 * Shows the user's custom scenes in a list and lets them run a scene once, switch it on or off, or
 * rename and delete the selected ones in an edit mode. The list comes through an activity-scoped
 * RequestViewModel: lazyInit asks for it, and the list LiveData fills the adapter. The same
 * observer then measures the first row for the guide highlights and may open the new-function
 * guide. Edit mode and select-all travel through shared LiveData so other pages stay in step. Each
 * successful run, rename, delete or add triggers a fresh list request.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreCustomSceneBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.NewFuncHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.CustomSceneAdapter
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomSceneFragment : BaseDataBingFragment<FragmentStoreCustomSceneBinding>() {

    /**
     * Kept in step with the binding and adapter flags only through changeMode, so set edit mode
     * through that method rather than writing this field directly.
     */
    var mIsEditMode = false//是否处于编辑状态

    //关联类模块data的vm
    val mRequstVm: RequestViewModel by lazy {
        // Scoped to the activity, so every fragment of that activity asking for RequestViewModel
        // gets this same instance; this is how edit mode and select-all reach sibling pages.
        ViewModelProvider(requireActivity()).get(RequestViewModel::class.java)
    }

    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Created in initView and dereferenced with !! in the toggle handler, so initView must run
     * before any toggle click.
     */
    private var mSFProgrssDialog: SFProgrssDialog? = null

    val mCustomAdapter: CustomSceneAdapter by lazy { CustomSceneAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_store_custom_scene


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.setUserClickLisenter(this)
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(requireActivity())

        initRv()
        initVm()
    }

    /**
     * The first list request waits for lazyInit; afterwards only the result observers and EventBus
     * events request it again.
     */
    override fun lazyInit() {
        getList()
    }

    private fun initRv() {
        //清单列表
        val manager: LinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(activity).setRecyclerView(mDataBind.mRv, manager)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .setAdapter(mCustomAdapter)
                .build()

        mDataBind.mRv.addItemDecoration(SpaceItemDecoration(1, 40, true))

        // Returning true consumes the long press. When isSharedAndToast(true) reports true, the
        // press is swallowed without entering edit mode; in edit mode it is not consumed,
        // otherwise edit mode starts and is published.
        mCustomAdapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { _, view, position ->
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@OnItemLongClickListener true
            }
            if (mIsEditMode) {//编辑状态下，普通的RV没有长按效果
                return@OnItemLongClickListener false
            }
            changeMode(true, true)
            true
        }

        mCustomAdapter.setOnItemClickListener { _, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 200)) return@setOnItemClickListener
            if (mCustomAdapter.isEditMode) {
                changeSelect(i)
            } else {
                // Items with a null id do nothing; otherwise the id is stored in CustomSceneHelper
                // before createTimeScene is called with 5.
                mCustomAdapter.data[i].id?.let { id ->
                    CustomSceneHelper.setSceneId(id)
                    CustomSceneHelper.createTimeScene(requireActivity(), 5)
                }
            }
        }

        mCustomAdapter.setOnItemChildClickListener { _, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) return@setOnItemChildClickListener
            val item = mCustomAdapter.data[i]

            if (view.id == R.id.flExcuteNow) {//启动场景一次
                mRequstVm.customExecute(item.id)
            }

            if (view.id == R.id.ivToggle) {//开关场景
                if (mCustomAdapter.isEditMode) {//编辑模式
                    changeSelect(i)
                } else {//开关
                    // A null or any value other than 1 becomes 1, and 1 becomes 0; for example,
                    // enable = null turns into 1.
                    item.enable = if (item.enable != null && item.enable == 1) {
                        0
                    } else {
                        1
                    }
                    // The row is redrawn before the server answers; if the update fails,
                    // mSceneUpdateEnableFail reloads the list so the row shows the server state
                    // again.
                    mCustomAdapter.notifyItemChanged(i)
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    mRequstVm.sceneUpdateEnable(item.id!!, item.enable!!)
                }
            }
        }
    }

    private fun changeSelect(position: Int) {
        val item = mCustomAdapter.data[position]
        // After flipping the flag, the count and the select-all state are refreshed together.
        item.ifSelected = !item.ifSelected
        mCustomAdapter.notifyItemChanged(position)
        updateSelectUI()
    }

    private fun updateSelectUI() {
        mDataBind.selectCount = mCustomAdapter.getSelectCount()
        // Tagged "child" so this fragment's own observer ignores the echo. isSelectAll is true
        // only when every item is selected: 3 of 3 gives true, 2 of 3 gives false, and an empty
        // list gives 0 == 0, which is true.
        mRequstVm.mEditSelectAll.value = RequestViewModel.EditSelectUpdate(
                mCustomAdapter.getSelectCount() == mCustomAdapter.data.size,
                "child")
    }

    private fun checkShow() {
        // The guide opens only with a non-empty list while the fragment is visible. The
        // "newFuncShowed" flag is read here but never written by this fragment.
        if (!mCustomAdapter.data.isNullOrEmpty() && isSupportVisible) {
            if (!SPUtils.getInstance().getBoolean("newFuncShowed")) {//是否展示过
                //展示新功能引导
                mDataBind.mRv.scrollToPosition(0)
                SceneNewFunctionActivity.start(mActivity)
            }
        }
    }

    private fun getFirstItem() {
        if (!mCustomAdapter.data.isNullOrEmpty()) {
            if (!SPUtils.getInstance().getBoolean("newFuncShowed")) {//是否展示过
                // The measurement is queued with post so it runs after layout, once the refreshed
                // first row is attached.
                mDataBind.mRv.post {
                    //列表刷新后的位置不一定能及时获取，所以等布局完成后再去获取
                    val rootView = mDataBind.mRv.getChildAt(0)
                    var rect1 = rootView.findViewById<View>(R.id.clTop)
                    var rect2 = rootView.findViewById<View>(R.id.clBottom)
                    val loc1 = IntArray(2)
                    rect1?.getLocationOnScreen(loc1)
                    val loc2 = IntArray(2)
                    rect2?.getLocationOnScreen(loc2)
                    // Screen y minus the status bar height. For example, clTop at y = 300 with a
                    // 72 px status bar gives a highlight offset of 228.
                    val statusHeight = if (BarUtils.isStatusBarVisible(mActivity)) BarUtils.getStatusBarHeight() else 0

                    var targetList: MutableList<NewFuncHelper.HighLight> = mutableListOf()
                    targetList.add(NewFuncHelper.HighLight(rect1, loc1[1] - statusHeight, R.mipmap.icon_home_scene_guide_1))
                    targetList.add(NewFuncHelper.HighLight(rect2, loc2[1] - statusHeight, R.mipmap.icon_home_scene_guide_2))
                    // Held through a SoftReference, so the list may be cleared under memory
                    // pressure before whatever reads mTargetList uses it.
                    NewFuncHelper.mTargetList = SoftReference(targetList)
                }
            }
        }
    }

    private fun getList() {
        mRequstVm.customSceneList()
    }

    private fun initVm() {
        // Observed on the view lifecycle, so a mode change made by another page also switches
        // this list while its view exists.
        mRequstVm.mIsEditMode.observe(viewLifecycleOwner) {
            // Passes post = false because the value already came from the shared LiveData, so
            // posting it again would only echo it back.
            changeMode(it, false)
        }
        mRequstVm.mEditSelectAll.observe(viewLifecycleOwner) {
            // Values from any other tag apply select-all to every item and update the count.
            if (it.pageTag == "child") return@observe
            mCustomAdapter.data.forEach { item ->
                item.ifSelected = it.isSelectAll
            }
            mCustomAdapter.notifyDataSetChanged()
            mDataBind.setSelectCount( mCustomAdapter.getSelectCount())
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner, so these observers
        // follow the fragment's lifecycle.
        mRequstVm.mCustomSceneListData.observe(this) {
            mCustomAdapter.setNewData(it)
            // getFirstItem only queues its measurement, so the highlight targets are set after
            // this observer returns.
            getFirstItem()
            checkShow()
        }
        mRequstVm.mCustomSceneListFail.observe(this) {
            // A failed list request shows the no-data layout set in initRv.
            mHelper?.noData()
        }
        mRequstVm.mCustomExecuteData.observe(this) {
            toast("执行成功")
            getList()
        }
        mRequstVm.mUpdateSceneName.observe(this) {
            toast("修改成功")
            getList()
        }
        mRequstVm.mDeleteCustomScene.observe(this) {
            toast("删除成功")
            getList()
        }
        // On success the locally flipped value is kept and no reload happens.
        mRequstVm.mSceneUpdateEnable.observe(this) {
            toast("操作成功")
            mSFProgrssDialog?.hideCustomProgressDialog()
        }
        mRequstVm.mSceneUpdateEnableFail.observe(this) {
            mSFProgrssDialog?.hideCustomProgressDialog()
            getList()
        }
    }

    fun toast(s: String) {
        ToastUtils.showShort(s)
    }

    /**
     * The first argument is the new mode. post says whether to publish it; it is true for user
     * actions here and false when reacting to the shared LiveData.
     */
    fun changeMode(it: Boolean, post: Boolean) {
        mIsEditMode = it
        mDataBind.isEditMode = mIsEditMode
        mCustomAdapter.isEditMode = it
        if (post) {
            mRequstVm.mIsEditMode.value = mIsEditMode
        }
        // Leaving edit mode recomputes the displayed count but does not clear the items' selection
        // flags.
        if (!it) {//关闭编辑模式的时候，更新选择数量
            mDataBind.selectCount =  mCustomAdapter.getSelectCount()
        }
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.tvRename.id -> { //重命名
                // Rename works on the first selected item; with no selection or a null name, the
                // dialog is not shown.
                mCustomAdapter.getFirstSelect()?.name?.let {
                    editNameStr = it
                    mEditDialog.showWithNameAndLimit(editNameStr, SMNameFilters.SM_NAME_SHOW_LENGTH)
                }
            }
            mDataBind.tvDelete.id -> { //删除
                mDeleteDialog.show()
            }
        }
    }

    override fun onDestroy() {
        // Both dialogs are lazy, so referencing them here creates any that were never shown before
        // dismissing it.
        mEditDialog.dismiss()
        mDeleteDialog.dismiss()
        mSFProgrssDialog?.hideCustomProgressDialog()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; this fragment opts into EventBus by returning true from
     * useEventbus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSceneSuccessEvent(event: SMEventMsg.AddSceneSuccessEvent) {
        getList()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        getList()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Seeded with the current name when the rename dialog opens, then replaced by whatever
     * OnEditEnsure reports.
     */
    var editNameStr: String = ""
    val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(requireActivity())
                .setEditView("设置名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                    override fun onEditEnsure(str: String) {
                        editNameStr = str
                    }
                }).setLeft(null)
                .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
                .setOnClickRightDismiss(false)
                .setRight("请填写设置名称", object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        // The dialog does not close on its own (setOnClickRightDismiss(false)). It
                        // stays open until the name passes checkNameLimit for "sceneName" and the
                        // first selected item has an id.
                        if (!SMNameFilters.checkNameLimit(editNameStr, "sceneName")) return
                        if (mCustomAdapter.getFirstSelect()?.id != null) {
                            mEditDialog.dismiss()
                            mRequstVm.updateSceneName(mCustomAdapter.getFirstSelect()?.id!!, editNameStr)
                            changeMode(false, true)
                        }
                    }
                }).creat()
    }

    private val mDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(requireActivity())
                .setDeleteView("温馨提示", "确认删除所选智能吗？")
                .setLeft(null)
                .setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        // All selected ids go in one request; success arrives on
                        // mDeleteCustomScene, which shows a toast and reloads the list.
                        mRequstVm.deleteCustomScene(mCustomAdapter.getSelectedIds())
                        changeMode(false, true)
                    }
                })
                .creat()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CustomSceneFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
