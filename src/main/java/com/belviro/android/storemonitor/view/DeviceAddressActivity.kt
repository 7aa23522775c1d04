/*
 * Shows a list of positions (场地) and lets the user add, rename, batch-delete and drag-reorder
 * them, either for the current module or for the id passed in the start intent. `initView` wires
 * the buttons, the RecyclerView with its drag helper, and a bottom popup for rename and delete.
 * `initData` requests the list and observes `RequestViewModel` LiveData. Each successful add,
 * edit, delete or reorder posts `UpdataAddressEvent` and reloads the list through `upDateData`.
 * Shared state ties it together: `mPositionList` follows the adapter order, `mSelectNum` counts
 * selected rows, and `isEdit`, flipped only by `upDateStatus`, decides whether taps select rows,
 * drag is on and the popup is shown.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceAddressBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.NewDeviceAddressAdapter
import com.belviro.android.storemonitor.adapter.VbInfoItemDecoration
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

class DeviceAddressActivity : BaseDataBindActivity<ActivityDeviceAddressBinding>() {

    /**
     * When true, item taps toggle selection, dragging is enabled and the rename/delete popup is
     * shown.
     */
    private var isEdit: Boolean = false

    private var mDeviceAddressAdapter: NewDeviceAddressAdapter? = null
    /**
     * Built once in initRec and handed to enableDragItem each time edit mode turns on.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null//拖动helper

    //pop
    private var mPopupWindow: PopupWindow? = null
    private var mPopView: View? = null
    /**
     * Selected-row count kept by hand beside each item's isSelected flag. Rename acts only at
     * exactly 1 and delete at more than 0.
     */
    private var mSelectNum = 0

    private var mTvRename: TextView? = null
    private var mTvDelete: TextView? = null
    private var mIvRename: ImageView? = null
    private var mIvDelete: ImageView? = null

    /**
     * Read only when no id was passed.
     */
    private var sharedScheme = false

    var mSFProgrssDialog: SFProgrssDialog? = null

    /**
     * Replaced by each list result and reordered in onItemDragEnd. upDataPos sends ids in this
     * order, and rename looks up ids by index here.
     */
    var mPositionList: MutableList<MainPosVo> = ArrayList()

    /**
     * Empty means the current module's positions. Otherwise list and add requests carry this id.
     */
    var mId: String = ""

    /**
     * Stays true until the first successful change, so setDataState does not leave edit mode on
     * the initial load.
     */
    private var checkFirst = true

    //请求
    val mRequstVm by lazy {
        // Every request goes through this ViewModel, and results come back through the LiveData
        // observed in initData.
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {
        /**
         * Alpha values that setButton uses to show whether the rename and delete icons apply.
         */
        private const val OPAQUE = 1f  //不透明
        private const val TRANSLUCENT = 0.5f  //透明
        const val KEY_ID = "id"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, DeviceAddressActivity::class.java)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, id: String) {
            val starter = Intent(context, DeviceAddressActivity::class.java)
            starter.putExtra(KEY_ID, id)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_address
    }


    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)

        // A missing extra becomes "", which selects the current-module mode.
        mId = intent.getStringExtra(KEY_ID) ?: ""

        // Without an id, the current module's sharedScheme is bound to the layout's checkShare. If
        // no module is current, the binding is left untouched.
        if (mId == "") {
            SmModuleChangeManager.getCurrentModule()?.let {
                sharedScheme = it.sharedScheme
                mDataBind.checkShare = sharedScheme
            }
        }

        //点击事件
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.mIvAdd -> {
                        // editNamePos of -1 tells the dialog's confirm button to add a new
                        // position rather than rename one.
                        editNamePos = -1
                        mEditDialog.sethintName("请输入场地名称")
                        mEditDialog.show()
                    }

                    R.id.mIvBack -> {
                        finish()
                    }

                    R.id.mIvEdit -> {
                        upDateStatus()
                    }

                    R.id.mTvSave -> {
                        upDataPos()
                    }

                    R.id.mTvSelectAll -> {
                        mDeviceAddressAdapter?.let { adapter ->
                            val data = adapter.data
                            // Acts as a toggle. If every row is selected, all are cleared;
                            // otherwise the unselected rows are selected. For example, with 3 rows
                            // and 1 selected, 1 ≠ 3, so two rows are set and mSelectNum becomes 3.
                            // Only changed rows are pushed through setData.
                            if (mSelectNum == data.size) {
                                for ((i, item) in data.withIndex()) {
                                    if (item.isSelected) {
                                        item.isSelected = false
                                        adapter.setData(i, item)
                                    }
                                }
                                mSelectNum = 0
                            } else {
                                for ((i, item) in data.withIndex()) {
                                    if (!item.isSelected) {
                                        item.isSelected = true
                                        adapter.setData(i, item)
                                    }
                                }
                                mSelectNum = data.size
                            }
                            setTitle()
                        }
                    }
                }
            }
        }, mDataBind.mIvBack, mDataBind.mIvAdd, mDataBind.mIvEdit, mDataBind.mTvSave, mDataBind.mTvSelectAll)

        //初始化recycluVIew
        initRec()

        //初始化弹框view
        initPop()
    }

    private fun initPop() {
        // The popup is created once here and only shown or dismissed afterwards by upDateStatus
        // and dismissPop.
        mPopupWindow = PopupWindow(
            getPopView(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getPopView(): View {
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_field, null)
        mIvRename = mPopView?.findViewById(R.id.mIvRename)
        mTvRename = mPopView?.findViewById(R.id.mTvRename)

        mIvDelete = mPopView?.findViewById(R.id.mIvDelete)
        mTvDelete = mPopView?.findViewById(R.id.mTvDelete)

        mPopView!!.findViewById<LinearLayout>(R.id.mRename)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (doubleClick(v.id)) return
                    // Rename needs exactly one selection. The loop records that row's index and
                    // old name so the dialog can prefill it and later detect an unchanged name.
                    if (mSelectNum == 1) {
                        for ((i, item) in mPositionList.withIndex()) {
                            if (item.isSelected) {
                                //修改
                                editNamePos = i
                                editOldNameStr = item.name
                            }
                        }
                        mEditDialog.sethintName("请输入场地名称")
                        mEditDialog.showWithNameAndLimit(editOldNameStr, SMNameFilters.SM_NAME_SHOW_LENGTH)
                    }
                }
            })

        mPopView!!.findViewById<LinearLayout>(R.id.mDelete)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (doubleClick(v.id)) return
                    // Joins the selected ids with commas and strips the trailing comma. For
                    // example, ids 4 and 9 give "4,9,", which becomes "4,9". The string is sent
                    // only after mDeleteDialog is confirmed.
                    if (mSelectNum > 0) {
                        mDeleteStr = ""
                        mPositionList.filter { it.isSelected }.forEach {
                            mDeleteStr += it.id
                            mDeleteStr += ","
                        }
                        if (mDeleteStr.endsWith(",")) {
                            mDeleteStr = mDeleteStr.substring(0, mDeleteStr.length - 1)
                        }
                        mDeleteDialog.show()
                    }
                }
            })
        return mPopView!!
    }

    private fun dismissPop() {
        // Relies on initPop having created the popup in initView.
        if (mPopupWindow!!.isShowing) {
            mPopupWindow?.dismiss()
        }
    }

    private fun upDataPos() {
        var idStr = String()
        // Joins the ids in current list order. For example, ids [7, 3, 5] give "7,3,5". An empty
        // list sends no request. On success, the mPositionEditRank observer reloads the list and
        // toggles edit mode.
        for (i in mPositionList.indices) {
            idStr += if (i == 0) mPositionList[i].id else ",${mPositionList[i].id}"
        }
        if (idStr != "") {
            mRequstVm.positionEditRank(idStr)
        }
    }

    private fun initRec() {
        //适配器
        mDeviceAddressAdapter = NewDeviceAddressAdapter()

        //初始化拖动helper
        mItemTouchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(mDeviceAddressAdapter).also {
            // Only vertical drag moves are set here.
            it.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        })
        // Attached now, but rows move only after enableDragItem runs in upDateStatus.
        mItemTouchHelper!!.attachToRecyclerView(mDataBind.mRecyclerView)
        //添加分割线
        mDataBind.mRecyclerView.addItemDecoration(VbInfoItemDecoration(15f))
        mDataBind.mRecyclerView.layoutManager =  LinearLayoutManager(baseContext)
        mDataBind.mRecyclerView.adapter = mDeviceAddressAdapter

        //拖动
        mDeviceAddressAdapter?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int,
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                mDeviceAddressAdapter?.let {
                    // Copies the adapter's new order into mPositionList index by index, so a later
                    // save sends the dragged order. This assumes both lists have the same size.
                    it.data.forEachIndexed { index, any ->
                        (any as MainPosVo).apply {
                            mPositionList[index] = this
                        }
                    }
                }
            }
        })

        //item 点击事件
        mDeviceAddressAdapter?.setOnItemClickListener { adapter, view, position ->

            if (isEdit) {
                // Ignores rapid repeat taps on the same position.
                if (doubleClick(position)) return@setOnItemClickListener
                (adapter.data[position] as MainPosVo).apply {
                    // Adjusts the count before flipping the flag, so the count follows the row's
                    // old state.
                    if (isSelected) {
                        mSelectNum -= 1
                    } else mSelectNum += 1
                    isSelected = !isSelected
                    mDeviceAddressAdapter?.setData(position, this)
                    setTitle() //设置标题
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Progress is shown before the first request. It is hidden by the list observer or by
        // upDateData.
        mSFProgrssDialog?.showCustomProgrssDialog("")
        upDataList()
        mRequstVm.mPositionList.observe(this, {
            // The adapter and mPositionList are both set from the delivered list, then
            // setDataState refreshes the empty state, title and status bar.
            mDeviceAddressAdapter!!.setNewData(it)
            mPositionList = it as MutableList<MainPosVo>
            mSFProgrssDialog!!.hideCustomProgressDialog()
            setDataState()
        })

        // A failure only toasts and hides progress, because upDateData(false) does not reload. The
        // current list stays on screen.
        mRequstVm.mPositionListFail.observe(this, {
            upDateData(false, it.errorMessage)
            setDataState()
        })

        mRequstVm.mPositionEdit.observe(this, {
            upDateData(true, "修改成功")
        })

        mRequstVm.mPositionEditFail.observe(this, {
            upDateData(false, it.errorMessage)
        })

        mRequstVm.mPositionAdd.observe(this, {
            upDateData(true, "添加成功")
        })

        mRequstVm.mPositionAddFail.observe(this, {
            upDateData(false, it.errorMessage)
        })

        mRequstVm.mPositionDelete.observe(this, {
            upDateData(true, "删除成功")
        })

        mRequstVm.mPositionDeleteFail.observe(this, {
            upDateData(false, it.errorMessage)
        })

        mRequstVm.mPositionEditRank.observe(this, {
            // After a reorder is saved, the list is reloaded and edit mode is toggled.
            upDateData(true, "修改成功")
            upDateStatus()
        })

        mRequstVm.mPositionEditRankFail.observe(this, {
            upDateData(false, it.errorMessage)
        })

    }

    /**
     * 设置整体数据展示状态
     */
    private fun setDataState() {
        //检查是否为空
        mDataBind.checkData = mPositionList.isNotEmpty()
        // An empty list after a change (checkFirst is false) leaves edit mode, if on, through
        // upDateStatus. On the first load, or with data present, only the selection count is
        // reset.
        if (mPositionList.isEmpty() && !checkFirst && isEdit) {
            upDateStatus()
        } else {
            //重置选择
            mSelectNum = 0
            setTitle()
        }
        //获取数据后修改状态栏
        setStatusBar()
        //展示整体控件
        mDataBind.mClParent.visibility = View.VISIBLE

    }

    /**
     * Picks the request variant by whether an id was passed.
     */
    private fun upDataList() {
        if (mId == "") {
            mRequstVm.positionList(true)
        } else {
            mRequstVm.positionList(mId, true, false)
        }
    }

    /**
     * Toasts the message and hides progress. On success, it posts the update event, shows progress
     * again, clears checkFirst and reloads. The reload's observer then hides progress.
     */
    private fun upDateData(falg: Boolean, message: String) {
        ToastUtils.showShort(message)
        mSFProgrssDialog!!.hideCustomProgressDialog()
        if (falg) {
            //发送地址更新事件
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            checkFirst = false
            upDataList()
        }
    }

    /**
     * 更新状态
     */
    private fun upDateStatus() {
        // The flag flips first, so setTitle, setStatusBar and the adapter all read the new mode.
        isEdit = !isEdit
        mDeviceAddressAdapter?.checkEdit = isEdit
        mDeviceAddressAdapter?.notifyDataSetChanged()
        mDataBind.checkEdit = isEdit
        setTitle()
        setStatusBar()
        if (isEdit) {
            //拖动
            mPopupWindow?.showAtLocation(
                mDataBind.mClParent,
                Gravity.BOTTOM, 0, 0
            )
            mDeviceAddressAdapter?.apply {
                // Turns on dragging for the rows, using the helper attached in initRec.
                enableDragItem(mItemTouchHelper!!)
            }

        } else {
            // Leaving edit mode hides the popup, stops dragging and clears every row's selection.
            // setTitle has already reset mSelectNum to 0.
            dismissPop()
            //拖动
            mDeviceAddressAdapter?.disableDragItem()
            //取消选择
            mDeviceAddressAdapter?.let {
                val data = it.data
                for ((i, item) in data.withIndex()) {
                    if (item.isSelected) {
                        item.isSelected = false
                        mDeviceAddressAdapter?.setData(i, item)
                    }
                }
            }
        }
    }

    /**
     * 设置状态栏
     */
    private fun setStatusBar() {
        // The status bar colour follows edit mode. It is reapplied whenever the mode or the data
        // changes.
        if (isEdit) {
            ImmersionBar.with(this).statusBarColor(com.mingle.headsUp.R.color.white)
                .statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.f2f3f5)
                .statusBarDarkFont(true).init()
        }
    }


    /**
     * In edit mode, shows the selected count and updates icon alpha. Outside edit mode, restores
     * the plain title and zeroes mSelectNum.
     */
    private fun setTitle() {
        if (isEdit) {
            mDataBind.mTvTitle.text = "已选择${mSelectNum}个场地"
            setButton()
        } else {
            mDataBind.mTvTitle.text = "场地管理"
            mSelectNum = 0
        }
    }

    //根据选中数量设置按钮透明度
    private fun setButton() {
        // Rename is dimmed unless exactly one row is selected. Delete is dimmed only when none is
        // selected. For example, 2 selected gives delete opaque and rename translucent.
        when (mSelectNum) {
            0 -> {
                mIvDelete?.alpha = TRANSLUCENT
                mIvRename?.alpha = TRANSLUCENT
            }
            1 -> {
                mIvDelete?.alpha = OPAQUE
                mIvRename?.alpha = OPAQUE
            }
            else -> {
                mIvDelete?.alpha = OPAQUE
                mIvRename?.alpha = TRANSLUCENT
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While in edit mode, a back key event goes to upDateStatus and is not passed to the
        // superclass.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isEdit) {
            upDateStatus()
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    //修改场地名称的弹框
    var editNameStr = ""
    var editOldNameStr = ""
    var editNamePos = -1

    internal val mEditDialog: EditOrDeleteDialog by lazy {//弹框回调
        EditOrDeleteDialog.Builder(this)
            .setEditView("输入场地名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    // The right button's handler reads the text stored here.
                    editNameStr = str
                }
            }).setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setLeft(null).setOnClickRightDismiss(false)
            .setRight("请填写场地名称", object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // Because setOnClickRightDismiss(false) is set, a name that fails the limit
                    // check leaves the dialog open for correction.
                    if(!SMNameFilters.checkNameLimit(editNameStr, "positionName")){
                        return
                    }
                    mEditDialog?.dismiss()
                    // A position of -1 means add, using the id-specific call when an id was
                    // passed. Otherwise the row at editNamePos is renamed.
                    if (editNamePos == -1) {
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        if (mId == "") {
                            mRequstVm.positionAdd(editNameStr)
                        } else {
                            mRequstVm.positionAdd(mId, editNameStr)
                        }
                    } else {
                        // An unchanged name gets the success toast without sending a request.
                        if (editOldNameStr == editNameStr) {
                            ToastUtils.showShort("修改成功")
                        } else {
                            mSFProgrssDialog?.showCustomProgrssDialog("")
                            // The index was captured when rename was tapped, so it refers to
                            // mPositionList as it stood then.
                            mRequstVm.positionEdit(mPositionList[editNamePos].id.toString(), editNameStr)
                        }
                    }
                }
            })
            .creat()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses both dialogs and the popup so their windows do not outlive the activity.
        mPopupWindow?.dismiss()
        // Touching these lazy dialogs here builds them if they were never opened.
        mEditDialog.dismiss()
        mDeleteDialog.dismiss()
    }

    //删除弹框
    var mDeleteStr = ""

    private val mDeleteDialog by lazy {
        AddressDeleteDialog.Builder(this)
            .setDeleteView("温馨提示", "删除场地后,原场地内设备将被移入未分配场地,是否确认删除？")
            .setLeft(null)
            .setRight(object : AddressDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    mSFProgrssDialog?.showCustomProgrssDialog("")
                    // On success, the mPositionDelete observer reloads the list. If that list
                    // comes back empty, setDataState leaves edit mode.
                    mRequstVm.positionBatchDelete(mDeleteStr)
                }
            })
            .creat()
    }

}
