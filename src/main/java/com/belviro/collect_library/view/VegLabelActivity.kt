/*
 * Lets the user pick up to five labels from two three-column grids, history and hot, and returns
 * the picks. initView reads any labels passed in and sets up both grids. It then asks
 * CollectMainViewModel for both lists, passing those labels, and the observers fill the adapters.
 * A tap toggles an item's selected flag and mirrors it into the other grid when an equal item
 * exists there. Confirm gathers the selection with duplicate names removed, posts it on the event
 * bus, saves it through HmCVegHistoryLabelsDbUtil and closes the screen.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCVegLabelBinding
import com.belviro.collect_library.search.veglabel.HmCSearchVegLabelActivity
import com.belviro.collect_library.utils.HmCVegHistoryLabelsDbUtil
import com.belviro.collect_library.view.adapter.VegLabelAdapter
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.vm.CollectMainViewModel

class VegLabelActivity : BaseDataBindActivity<HmCVegLabelBinding>() {

    companion object {
        const val KEY_SELECTED_LABELS = "selectedLabels"
        @JvmStatic
        fun start(activity: Context, selectedLabels: ArrayList<VegLabelVo>?) {
            val intent = Intent(activity, VegLabelActivity::class.java)
            // The new-task flag lets callers start this screen from a Context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_SELECTED_LABELS, selectedLabels)
            activity.startActivity(intent)
        }
    }

    private val mRequestVM: CollectMainViewModel by lazy { ViewModelProvider(this)[CollectMainViewModel::class.java] }
    private var mSelectedLabes: ArrayList<VegLabelVo>? = null
    private val mHistoryAapter: VegLabelAdapter by lazy { VegLabelAdapter() }
    private val mHotAapter: VegLabelAdapter by lazy { VegLabelAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_veg_label
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTopLayout.mAppCompatTvTitle.text = "选择标签"
        // This is an unchecked cast and gives null when the extra is missing. The value is passed
        // to both view model requests.
        mSelectedLabes = intent.getSerializableExtra(KEY_SELECTED_LABELS) as ArrayList<VegLabelVo>?

        initHistoryRV()
        initHotRV()

        initVM()

        // Every handled click first posts OnClearFocus, then dispatches on the view id.
        val onClickListener = View.OnClickListener { v ->
            EventBusManager.INSTNNCE.post(EventMsg.OnClearFocus())
            when (v.id) {
                R.id.mAppCompatIvBack -> finish()
                R.id.tv_confirm -> saveHistoryLabel()
                R.id.fl_search -> {
                    // The search screen receives the current selection, already reduced to one
                    // entry per name.
                    HmCSearchVegLabelActivity.start(this, getAllSelectLabel() as ArrayList<VegLabelVo>)
                }
            }
        }
        onClick(onClickListener, mDataBind.mTopLayout.mAppCompatIvBack, mDataBind.tvConfirm, mDataBind.flSearch)
    }

    private fun initHistoryRV() {
        mDataBind.mRVHistory.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mRVHistory.adapter = mHistoryAapter
        mDataBind.mRVHistory.addItemDecoration(TagDecoration(true))
        mHistoryAapter.setOnItemClickListener { adapter, view, position ->
            notifyItem(mHistoryAapter, mHotAapter, position)
        }
    }

    private fun initHotRV() {
        mDataBind.mRVHot.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mRVHot.adapter = mHotAapter
        mDataBind.mRVHot.addItemDecoration(TagDecoration(true))
        mHotAapter.setOnItemClickListener { adapter, view, position ->
            notifyItem(mHotAapter,mHistoryAapter, position)
        }
    }

    /**
     * Turning an item on is refused with a toast once five distinct names are selected. Turning an
     * item off is always allowed. For example, with five selected, tapping a sixth changes
     * nothing, while tapping a selected one leaves four.
     */
    private fun notifyItem(adapter: VegLabelAdapter,otherAdapter: VegLabelAdapter, position: Int) {
        val vegLabelVo = adapter.getItem(position) as VegLabelVo
        val selected = !vegLabelVo.selected
        if (selected && getAllSelectLabel().size == 5) {
            ToastUtils.showShort("标签最多选择5个")
            return
        }
        vegLabelVo.selected = selected
        adapter.notifyItemChanged(position, vegLabelVo)

        // indexOf relies on VegLabelVo equality. A match in the other grid gets the same flag, so
        // a label shared by both grids shows the same state; -1 means it is absent there.
        val otherIndex = otherAdapter.data.indexOf(vegLabelVo)
        if (otherIndex > -1) {
            val item = otherAdapter.getItem(otherIndex)
            item?.selected = selected
            otherAdapter.notifyItemChanged(otherIndex,item)
        }
    }

    private fun initVM() {
        mRequestVM.getVegHisLabelData.observe(this) {
            // A null or empty result hides the history section, and so does an error below.
            mDataBind.hasHistory = !(it == null || it.isEmpty())
            mHistoryAapter.setNewData(it)
        }
        mRequestVM.getVegHisLabelErrorData.observe(this) {
            mDataBind.hasHistory = false
        }
        // The observers are registered before the requests, so the replies have a receiver.
        mRequestVM.getVegHistoryLabel(mSelectedLabes)

        mRequestVM.getVegHotLabelData.observe(this) {
            mHotAapter.setNewData(it)
        }
        mRequestVM.getVegHotLabelErrorData.observe(this) {

        }
        // Passes null as the first argument, with the incoming selection second.
        mRequestVM.getVegHotLabel(null,mSelectedLabes)
    }


    /**
     * History picks come before hot picks, so when names collide the history object is the one
     * kept. Because the count is by name, a label selected in both grids counts once toward the
     * limit of five.
     */
    private fun getAllSelectLabel(): List<VegLabelVo> {
        val selectedList: MutableList<VegLabelVo> = ArrayList()
        selectedList.addAll(mHistoryAapter.getSelectedList())
        selectedList.addAll(mHotAapter.getSelectedList())

        // 创建一个HashSet来存储已经添加过的name
        val addedNames = HashSet<String?>()
        // 遍历原始列表
        val uniqueList = ArrayList<VegLabelVo?>()
        for (vegLabelVo in selectedList) {
            // 如果HashSet中不包含当前对象的name，则将其添加到uniqueList和addedNames中
            if (addedNames.add(vegLabelVo.name)) {
                uniqueList.add(vegLabelVo)
            }
        }

        return uniqueList as List<VegLabelVo>
    }

    private fun saveHistoryLabel() {
        val allSelectLabel = getAllSelectLabel()
        EventBusManager.INSTNNCE.post(EventMsg.OnSelectVegLabel(allSelectLabel))
       // The selection is posted before it is saved, and finish() runs only after both.
       HmCVegHistoryLabelsDbUtil.save(allSelectLabel)
        finish()
    }
}
