/*
 * Shows a horizontal strip of task statuses above a vertical, paged list of tasks filtered by the
 * chosen status. getStatusNumber fills mNumberSuccess. Its first non-empty result copies the
 * status at mCurPos into mTaskListDto and loads page 1. Later results only redraw the strip.
 * Choosing a tab, pulling to refresh or receiving ReviceWorkNotice resets currentPage to 1 and
 * reloads, and load-more asks for the next page. getListDatas records its flag in checkFirst,
 * which tells the taskListData observer whether to replace or append rows.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.oa.TaskListDto
import com.belviro.collect_library.databinding.HmCFragmentTaskBinding
import com.belviro.collect_library.oa.view.wadget.SpaceItemDecoration
import com.belviro.collect_library.oa_system.adapter.TaskHorAdapter
import com.belviro.collect_library.oa_system.adapter.TaskListAdapter
import com.belviro.collect_library.oa_system.entity.TaskListBean
import com.belviro.collect_library.oa_system.vm.TaskListViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFragment : BaseDataBingFragment<HmCFragmentTaskBinding>() {

    /**
     * Index of the selected status tab; it picks the status for the first list load and is
     * reapplied after every strip update.
     */
    var mCurPos: Int = 0
    var mHelper: HmCCommonAdapterHelper? = null
    private val mTaskListVM: TaskListViewModel by lazy {
        TaskListViewModel()
    }
    /**
     * True until the first non-empty status list arrives, so only that result starts a list load
     * on its own; later count refreshes just update the strip.
     */
    var mFrist : Boolean = true
    val mTaskHorAdapter : TaskHorAdapter by lazy { TaskHorAdapter() }
    /**
     * Holds the isRefresh of the latest request; true makes the list observer replace rows and
     * allows the empty view, false makes it append.
     */
    var checkFirst :Boolean = true

    override fun lazyInit() {
        mTaskListVM.mNumberSuccess.observe(this) {
            if (null != it && it.isNotEmpty()) {
                if (mFrist) {
                    mFrist = false
                    // mCurPos must be a valid index into the status list here.
                    mTaskListDto.statusSynthesize = it[mCurPos].status
                    mDataBind.smartRefresh.finishLoadMore(2000)
                    mTaskListDto.currentPage = 1
                    getListDatas(true)
                }
                // setCurrentPos follows setNewData so the highlight is reapplied to the replaced
                // entries.
                mTaskHorAdapter.setNewData(it)
                mTaskHorAdapter.setCurrentPos(mCurPos)
            }
        }
        mTaskListVM.taskListData.observe(this) {
            hideLoadingPop()
            if (!it.recorderList.isNullOrEmpty()) {
                // Fewer than 30 records is taken as the last page: for example, 12 rows turn
                // load-more off, while 30 rows keep it on.
                if (it.recorderList!!.size < 30) {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                if (checkFirst) {
                    //首次
                    mTaskListAdapter.setNewData(it.recorderList)
                } else {
                    mTaskListAdapter.addData(it.recorderList!!)
                }
            } else {
                // On an appended page, an empty result keeps the existing rows and only stops
                // further load-more.
                if (checkFirst) {
                    mHelper?.noData()
                }
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }
        // On error the empty view is shown even if earlier pages are on screen, and paging stops.
        mTaskListVM.tlError.observe(this) {
            hideLoadingPop()
            mDataBind.smartRefresh.finishLoadMore()
            mHelper?.noData()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }
    }

    val mTaskListAdapter: TaskListAdapter by lazy { TaskListAdapter(-1) }
    /**
     * Shared query state (executorAccount, statusSynthesize, currentPage), changed by tabs,
     * refresh, load-more and events before each taskListCondition call.
     */
    private var mTaskListDto = TaskListDto()

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskFragment {
            val args = Bundle()
            val fragment = TaskFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取items数量
        mTaskListVM.getStatusNumber()
        initRec()
    }

    private fun initRec() {
        // The executor account is set once here, before any list request is built from this
        // object.
        mTaskListDto.executorAccount = CollectSdk.cloudSign

        mDataBind.mRvPos.run {
            layoutManager = LinearLayoutManager(this@TaskFragment.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = mTaskHorAdapter
        }

        mTaskHorAdapter.setOnItemClickListener { adapter, view, position ->
            changeTab(position,true)
        }


        mHelper = HmCCommonAdapterHelper.Builder(context)
            .setRecyclerView(mDataBind.recyclerView,LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false))
            .setAdapter(mTaskListAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()
        // Swaps in this screen's text for the empty-state layout.
        val findViewById = mHelper?.emptyDataView?.findViewById<TextView>(R.id.tv_empty_record)
        findViewById!!.text = "当前无任务";

        mDataBind.recyclerView.isNestedScrollingEnabled = true
        mDataBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                LinearLayout.VERTICAL,
                15,
                false
            )
        )


        mTaskListAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }

            // Rows are cast to TaskListBean.ProjectBean to read the taskId for the detail screen.
            val bean = mTaskListAdapter.data[position] as TaskListBean.ProjectBean
            TaskItemDetailsActivity.start(mActivity as Context, bean.taskId.toString(), true)

        }


        mDataBind.smartRefresh.setOnLoadMoreListener {
            // Closes the footer after 2000 ms, then requests the next page in append mode.
            mDataBind.smartRefresh.finishLoadMore(2000)
            mTaskListDto!!.currentPage += 1
            getListDatas(false)

        }

        //获取最新数据
        mDataBind.smartRefresh.setOnRefreshListener {
            // Reloads page 1 and the counts; because mFrist is already false, the count result
            // does not trigger a second list load.
            mDataBind.smartRefresh.finishRefresh(2000)
            mTaskListDto!!.currentPage = 1
            getListDatas(true)
            mTaskListVM.getStatusNumber()
        }
    }

    /**
     * isRefresh only sets checkFirst; the request sent is the same either way.
     */
    private fun getListDatas(isRefresh:Boolean){
        checkFirst = isRefresh
        if (isRefresh) {
            mTaskListVM.taskListCondition(mTaskListDto)
        } else {
            mTaskListVM.taskListCondition(mTaskListDto)
        }
    }

    /**
     * With falg true, tapping the current tab does nothing; a false falg forces a reload of that
     * tab.
     */
    private fun changeTab(newPosition: Int,falg:Boolean) {
        if(mCurPos == newPosition && falg){
            return
        }
        mCurPos = newPosition //最终赋值
        mTaskHorAdapter.setCurrentPos(newPosition)

        // The tab's status becomes the list filter before the reload.
        mTaskListDto.statusSynthesize = (mTaskHorAdapter.data[newPosition]!!).status

        showLoadingPop("数据查询中...")
        getDeviceByStoreId()


    }

    /**
     * Returns when there are no status tabs; otherwise it reloads page 1 of the list in replace
     * mode.
     */
    private fun getDeviceByStoreId() {
        if (mTaskHorAdapter.data.size == 0) return
        mDataBind.smartRefresh.finishLoadMore(2000)
        mTaskListDto.currentPage = 1
        getListDatas(true)
    }


    /**
     * Runs on the main thread and reloads page 1 and the status counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reviceWorkNotice(event: EventMsg.ReviceWorkNotice) {
        mTaskListDto.currentPage = 1
        getListDatas(true)
        mTaskListVM.getStatusNumber()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_task
    }

    override fun onClick(view: View) {
    }

}
