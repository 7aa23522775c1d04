/*
 * Base activity for scene editing that drives the results list: a tap opens the matching editor,
 * row buttons add, edit or remove a delay or delete the row, rows can be dragged vertically to
 * reorder, and a left swipe reveals those buttons. initResultRV must be called with the results
 * RecyclerView before any of this works. Subclasses supply deleteTerms, deleteEnd, deleteData and
 * updateUI. mCurItem and mCurItemPos carry a row into the time-picker callback, mSelectItem
 * carries a row into deleteData, and mLastResults holds the pre-drag snapshot that changeRank
 * diffs to report moves to CustomSceneHelper.
 */
package com.belviro.android.storemonitor.view

import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomItemTouchHelperCallback
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.CustomSeceneDiffUtil
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.TermIfOrResultAdapter
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.util.ArrayList
import java.util.Calendar

/**
 * 场景编辑基类：结果列表的点击、拖动排序、侧滑与删除
 */
abstract class BaseSceneActivity<DB : ViewDataBinding> : BaseDataBindActivity<DB>() {

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned for as
     * long as the activity's ViewModelStore lives.
     */
    protected val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    /**
     * Used only with mIfAdapter and mIfLastPos, to close a conditions row whose swipe panel is
     * open when a result swipe starts.
     */
    protected var mRVIf: RecyclerView? = null
    protected var mRVResults: RecyclerView? = null
    protected val mIfAdapter by lazy {
        TermIfOrResultAdapter()
    }
    protected val mResultsAdapter by lazy {
        TermIfOrResultAdapter()
    }
    /**
     * Row whose delay is being edited, set by the add-delay and edit-delay buttons before
     * showTimePicker and read in the picker's callback.
     */
    protected var mCurItem: SceneTermOrResultVo? = null
    /**
     * Adapter position of mCurItem, used to refresh that row once a time is picked.
     */
    protected var mCurItemPos = -1
    /**
     * Row awaiting deletion: set directly for delay removal, or by deleteShow before the
     * confirmation dialog calls deleteData.
     */
    protected var mSelectItem: SceneTermOrResultVo? = null
    /**
     * Separate copy of the results list as it was after the last delete or move; changeRank diffs
     * against it.
     */
    var mLastResults: MutableList<SceneTermOrResultVo>? = null


    /**
     * 删除对话框
     */
    protected val mDeleteDialog: EditOrDeleteDialog by lazy {
        // Only the right button has a listener, and it runs deleteData on the row stored in
        // mSelectItem.
        EditOrDeleteDialog.Builder(this).setDeleteView("温馨提示", "确认删除选中项？")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    deleteData()
                }
            }).creat()
    }

    var mIfLastPos: Int = -1
    var mResultLastPos: Int = -1
    /**
     * Compared in changeRank with the concatenated localIds of the current list; when they are
     * equal, the diff is skipped.
     */
    var mResultLastPositions: String = ""

    /**
     * The picker shows only the minute and second columns, because only the last two flags passed
     * to setType are true.
     */
    protected fun showTimePicker(sTime: Long) {
        val timePicker = TimePickerBuilder(this) { date, v ->
            val timeStr = TimeUtils.date2String(date, "mm:ss")
            val list = timeStr.split(":")
            // The picked "mm:ss" text becomes seconds; "02:30" gives 2 * 60 + 30 = 150.
            val delayTime = list[0].toLong() * 60 + list[1].toLong()
            mCurItem?.apply {
                this.delayTime = delayTime
            }
            // The position is read when the callback fires, so it matches the row that opened the
            // picker.
            val index = mCurItemPos
            mCurItem?.let {
                mResultsAdapter.notifyItemChanged(index, it)
                CustomSceneHelper.updateDelayTime(it)
            }
        }.setType(booleanArrayOf(false, false, false, false, true, true)).setLabel(
            "年",
            "月",
            "日",
            "时",
            "分",
            "秒"
        ).apply {
            initDefault(this, sTime)
        }
        timePicker.build().show()
    }

    /**
     * Sets the picker's starting time from a delay given in seconds.
     */
    protected fun initDefault(timePicker: TimePickerBuilder, sTime: Long) {
        val calender = Calendar.getInstance()
        // With no delay yet, the picker opens at minute 1, second 0 of the current hour, so a new
        // delay defaults to one minute.
        if (sTime <= 0) {
            calender.set(
                calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH), calender.get(Calendar.HOUR_OF_DAY),
                1, 0
            )
        } else {
            // sTime is in seconds, so it is split into minutes and seconds; 150 opens the picker
            // at minute 2, second 30.
            calender.set(Calendar.MINUTE, (sTime / 60).toInt())
            calender.set(Calendar.SECOND, (sTime % 60).toInt())
        }
        timePicker.setDate(calender)
    }

    /**
     * 删除条件、结果或结果的延时
     */
    protected fun deleteTermOrResult(item: SceneTermOrResultVo?) {
        // Order matters: CustomSceneHelper drops the item first, then the subclass updates its
        // conditions, the results list is updated, and deleteEnd runs last. A null item does
        // nothing.
        item?.let {
            CustomSceneHelper.removeTermOrResult(it)
            deleteTerms(it)
            deleteResults(it)
            deleteEnd()
        }
    }


    abstract fun deleteTerms(item: SceneTermOrResultVo)

    abstract fun deleteEnd()


    /**
     * Items are matched by indexOf, so equals decides which row is found; an item that isn't in
     * the list is ignored.
     */
    protected fun deleteResults(item: SceneTermOrResultVo) {
        val index = mResultsAdapter.data.indexOf(item)
        if (index > -1) {
            // A delay-only removal keeps the row and resets its delay to 0; any other deletion
            // removes the row.
            if (item.mIsRemoveDelayTime) {
                item.delayTime = 0L
                mResultsAdapter.notifyItemChanged(index)
            } else {
                mResultsAdapter.remove(index)
            }
            // Re-snapshotting keeps the next drag diff from comparing against rows that no longer
            // exist.
            recordOldList()
        }
    }

    protected fun deleteShow(item: SceneTermOrResultVo) {
        mSelectItem = item
        mDeleteDialog.show()
    }


    /**
     * Runs only when CustomSceneHelper holds a scene. A scene without an id is sent as a whole
     * object; otherwise only its id is sent.
     */
    protected fun initDetail() {
        CustomSceneHelper.mScene?.scene?.let {
            showLoadingPop("")
            if (it.id.isNullOrEmpty()) {
                mRequstVm.sceneDetails(null, CustomSceneHelper.mScene)
            } else {
                mRequstVm.sceneDetails(it.id, null)
            }
        }
    }

    /**
     * 拖动效果处理
     */
    protected fun initResultRV(rv: RecyclerView) {
        mRVResults = rv
        val dp15 = SizeUtils.dp2px(15f)
        rv.apply {
            layoutManager = LinearLayoutManager(this@BaseSceneActivity, RecyclerView.VERTICAL, false)
            adapter = mResultsAdapter
            val spaceItemDecoration = SpaceItemDecoration(LinearLayout.VERTICAL, dp15, true)
            addItemDecoration(spaceItemDecoration)
        }
        // In shared mode a tap does nothing. A tap on a row with an open swipe panel only closes
        // the panel; otherwise the row's editor opens.
        mResultsAdapter.setOnItemClickListener { adapter, view, position ->
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnItemClickListener
            }
            val swipeView = adapter.getViewByPosition(
                rv,
                position,
                R.id.swipeFunc
            )
            val isHide = checkSwipe(swipeView, position, adapter)
            if (isHide) {
                return@setOnItemClickListener
            }


            val item =
                mResultsAdapter.data[position] as SceneTermOrResultVo
            jump(item)
        }
        // Unlike a row tap, closing an open panel here does not stop the button's action from
        // running.
        mResultsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (SmMoudleRightManager.isSharedAndToast(true)) {
                return@setOnItemChildClickListener
            }
            val swipeView = adapter.getViewByPosition(
                rv,
                position,
                R.id.swipeFunc
            )
            checkSwipe(swipeView, position, adapter)

            val item =
                mResultsAdapter.data[position] as SceneTermOrResultVo
            when (view.id) {
                R.id.tvAddDelay -> {  //新增延时
                    mCurItem = item
                    mCurItemPos = position
                    showTimePicker(0L)
                }
                R.id.tvDelay -> {  //编辑延时
                    mCurItem = item
                    mCurItemPos = position
                    showTimePicker(mCurItem?.delayTime?: 0L)
                }
                R.id.tvDeleteDelay, //删除延时
                R.id.tvDeleteScene //删除场景
                ,R.id.tvDeleteAll -> { //删除子项
                    val item =
                        mResultsAdapter.data[position] as SceneTermOrResultVo
                    // This flag tells deleteResults whether to clear only the delay or remove the
                    // whole row.
                    item.mIsRemoveDelayTime = view.id == R.id.tvDeleteDelay
                    // Removing a delay skips the confirmation dialog and deletes at once.
                    if (view.id != R.id.tvDeleteDelay) { //删除延时不提示
                        deleteShow(item)
                    } else {
                        mSelectItem = item
                        deleteData()
                    }
                }
            }
        }

        // Rows can only be dragged up or down and only swiped to the left.
        val callback =
            CustomItemTouchHelperCallback(mResultsAdapter)
        callback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        callback.setSwipeMoveFlags(ItemTouchHelper.LEFT)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rv)
        mResultsAdapter?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                sourcePosition: Int,
                target: RecyclerView.ViewHolder?,
                targetPosition: Int
            ) {
            }

            // Reordering is reported only once the drag ends, not at each intermediate swap.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                // 修改接口数据
                changeRank(mResultsAdapter)
            }
        })
        //滑动监听(支持侧边滑动）
        mResultsAdapter?.setOnItemSwipeListener(object : OnItemSwipeListener {
            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            // Closes any panel left open in either list before opening this row's panel, so at
            // most one panel per list stays open.
            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                resetSwipeUI(mIfAdapter, mRVIf, mIfLastPos)
                resetSwipeUI(mResultsAdapter, mRVResults, mResultLastPos)
                setResultSwipeUI(mResultsAdapter, viewHolder, pos)
            }

            override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemSwipeMoving(
                canvas: Canvas?,
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                isCurrentlyActive: Boolean
            ) {
            }
        })
        // Drag and swipe are switched on only outside shared mode, and a drag is started from the
        // R.id.clRoot view.
        if (!SmMoudleRightManager.isSharedAndToast(false)) {
            mResultsAdapter?.enableDragItem(itemTouchHelper, R.id.clRoot, true)
            mResultsAdapter?.enableSwipeItem()
        }
    }

    /**
     * Hides the swipe panel at lastPos in the given list, if that panel is showing, and redraws
     * the row.
     */
    protected fun resetSwipeUI(
        adapter: TermIfOrResultAdapter,
        lastRV: RecyclerView?,
        lastPos: Int
    ) {
        val curSize = adapter.data.size
        // Skipped until a position has been recorded and the list has a RecyclerView.
        if (lastPos >= 0 && curSize >= lastPos && null != lastRV) { //非首次
            //判断上一条是否显示，如果是，则复原
            val swipeView = adapter.getViewByPosition(
                lastRV,
                lastPos,
                R.id.swipeFunc
            )
            if (swipeView != null && swipeView.visibility == View.VISIBLE) {
                swipeView.visibility = View.GONE
                // Passing the item as payload lets the adapter rebind just that row.
                adapter.notifyItemChanged(lastPos, adapter.data[lastPos])
            }
        }
    }

    /**
     * Returns true only when it found an open panel and closed it, so callers can treat the tap as
     * consumed.
     */
    protected fun checkSwipe(
        swipeView: View?,
        position: Int,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?
    ): Boolean {
        if (swipeView != null && swipeView.visibility == View.VISIBLE) {
            swipeView.visibility = View.GONE
            adapter?.let {
                val curSize = adapter.data.size
                if (position >= 0 && curSize >= position) {
                    adapter.notifyItemChanged(position, adapter.data[position])
                }
            }

            return true
        }
        return false
    }

    protected fun setResultSwipeUI(
        adapter: TermIfOrResultAdapter,
        viewHolder: RecyclerView.ViewHolder?,
        pos: Int
    ) {
        // Hides every view in mSwipeHideRes, then shows only the buttons this row needs. For
        // example, itemType 4 with delayTime 90 shows tvDeleteAll and tvDeleteDelay and hides
        // tvDeleteScene and tvAddDelay.
        val holder = viewHolder as BaseViewHolder
        for (i in adapter.mSwipeHideRes) {
            holder.setGone(i, false)
        }
        val item = adapter.data[pos] as SceneTermOrResultVo
        val showDeleteAll = item.itemType == 4
        val showDeleteScene = item.itemType == 5
        holder.setGone(R.id.tvDeleteAll, showDeleteAll)
        holder.setGone(R.id.tvDeleteScene, showDeleteScene)
        val hasDelay = item.delayTime > 0
        holder.setGone(R.id.tvDeleteDelay, hasDelay)
        holder.setGone(R.id.tvAddDelay, !hasDelay)
        holder.setGone(R.id.swipeFunc, true)
        // Remembered so the next swipe start can close this panel.
        mResultLastPos = pos
    }


    /**
     * The localId signature gives a cheap early exit. Otherwise DiffUtil, with move detection on,
     * compares the snapshot with the current list.
     */
    protected fun changeRank(adapter: TermIfOrResultAdapter) {
        val currentLastPositions = getCurrentLastPositions(mResultsAdapter)
        if (mResultLastPositions == currentLastPositions) {
            return
        }
        val diffUtil = CustomSeceneDiffUtil(mLastResults, adapter.data)
        val result = DiffUtil.calculateDiff(diffUtil, true)
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {

            }

            override fun onRemoved(position: Int, count: Int) {

            }

            // The items at both positions are taken from the old snapshot, and the snapshot is
            // refreshed after each reported move.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                CustomSceneHelper.changeRank(
                    mLastResults?.get(fromPosition),
                    mLastResults?.get(toPosition)
                )
                recordOldList()
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {

            }
        })
    }

    /**
     * A new ArrayList is used so later drags, which reorder the adapter's list, do not also
     * reorder the snapshot; the items themselves are shared.
     */
    protected fun recordOldList() {
        val list: MutableList<SceneTermOrResultVo> = ArrayList()
        list.addAll(mResultsAdapter.data)
        mLastResults = list
    }

    /**
     * Joins localIds with no separator; rows with localIds "a", "b" and "c" give "abc".
     */
    protected fun getCurrentLastPositions(adapter: TermIfOrResultAdapter): String {
        var result = ""
        adapter.data?.forEach {
            val item = it as SceneTermOrResultVo
            result += item.localId
        }
        return result
    }


    /**
     * Chooses an editor by itemType and then deviceType. Types 1, 2, 5 and 6 have fixed editors,
     * and types 3 and 4 branch on deviceType; any other itemType does nothing.
     */
    protected fun jump(item: SceneTermOrResultVo) {
        when (item.itemType) {
            1 -> { //定时
                CustomSceneHelper.jumpEditTime(this, item)
            }
            2 -> { //气象站
                // Device types 701 and 702 open the PM editor even under itemType 2.
                if (item.deviceType == 701 || item.deviceType == 702) {
                    CustomSceneHelper.jumpEditPM(this, item)
                } else {
                    CustomSceneHelper.jumpEditWeather(this, item)
                }
            }
            3, 4 -> {
                when (item.deviceType) {
                    601, 602, 603 -> {  //智控灯
                        CustomSceneHelper.jumpEditSmartLight(this, item)
                    }
                    531 -> {  //电表
                        CustomSceneHelper.jumpEditElectrcyMeter(this, item)
                    }
                    541 -> { //温控器
                        CustomSceneHelper.jumpThermostat(this, item)
                    }
                    3, 7, 13 -> {  //摄像头
                        CustomSceneHelper.jumpEditVideoCamera(this, item)
                    }
                    10 -> { //在线摄像头
                        CustomSceneHelper.jumpEditCameraOnline(this, item)
                    }
                    701, 702 -> { //PM2.5
                        CustomSceneHelper.jumpEditPM(this, item)
                    }
                    121 -> {  //语音播报
                        CustomSceneHelper.jumpEditSpeachText(this, item)
                    }
                    503, 511 -> {
                        CustomSceneHelper.jumpEditLockUser(this, item)
                    }
                    111 -> {
                        CustomSceneHelper.jumpEditRCUDevice(this, item)
                    }
                    202 -> {
                        // Device 202 opens the weather editor when it is a condition row (type 3)
                        // and the device detail screen otherwise.
                        if (item.itemType == 3) {
                            CustomSceneHelper.jumpEditWeather(this, item)
                        } else {
                            CustomSceneHelper.jumpDeviceDetail(this, item)
                        }
                    }
                    else -> {
                        CustomSceneHelper.jumpDeviceDetail(this, item)
                    }
                }

            }
            6 -> { //位置
                CustomSceneHelper.jumpEditLocation(this, item)
            }
            5 -> { //联动场景
                CustomSceneHelper.jumpEditSmartScene(this, item)
            }
        }
    }

    /**
     * Applies an editor's result to a list. A pending delay in CustomSceneHelper is copied onto
     * the item once and then reset to 0. An item already in the list (by equals) replaces its row;
     * otherwise it is appended and updateUI runs.
     */
    protected fun updateAdapter(adapter: TermIfOrResultAdapter, item: SceneTermOrResultVo) {
        if (CustomSceneHelper.mDelayTime > 0L) {
            item.delayTime = CustomSceneHelper.mDelayTime
            CustomSceneHelper.mDelayTime = 0L
        }
        val index = adapter.data.indexOf(item)
        if (index > -1) {
            adapter.data[index] = item
            adapter.notifyItemChanged(index)
        } else {
            adapter.addData(item)
            updateUI()
        }
    }

    abstract fun deleteData()

    abstract fun updateUI()

    /**
     * Dismissing the dialog first keeps a showing dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        mDeleteDialog.dismiss()
        super.onDestroy()
    }
}
