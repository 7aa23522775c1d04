/*
 * Shows one page at a time of projects, with pull-to-refresh and load-more; the type argument
 * picks either the received or the initiated list. initView reads that type and creates
 * MyProjectViewModel, then initRec wires the adapter, the refresh callbacks and the LiveData
 * observers and asks for the first page. getListDatas sets the page number and the checkFirst flag
 * before each request. The observers then use checkFirst to either replace or append rows. Filters
 * passed to setFragmentText, EventBus events and a reported deletion all reload from page one.
 */
package com.belviro.collect_library.oa_system.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentMyProjectBinding
import com.belviro.collect_library.oa_system.adapter.MyProjectAdapter
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.ProjectListBean
import com.belviro.collect_library.oa_system.entity.ProjectScreenValueVo
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.view.DetailDialogActivity
import com.belviro.collect_library.oa_system.view.ProjectDetailsActivity
import com.belviro.collect_library.oa_system.vm.MyProjectViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyProjectFragment : BaseDataBingFragment<HmCFragmentMyProjectBinding>(),MyProjectFragmentListener {

    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper
    private lateinit var hmCOAMyProjectAdapter: MyProjectAdapter
    /**
     * A value of 1 routes requests to myReceiveProject and any other value to myCreatProject; the
     * adapter also receives it.
     */
    private var mType: Int = 1
    /**
     * True when the last request was a refresh, so observers replace the rows instead of
     * appending; getListDatas sets it before every request.
     */
    private var checkFirst :Boolean = true

    /**
     * The observers compare each batch against a literal 30, which matches this default.
     */
    var mPageSize: Int = 30
    /**
     * Reset to 1 on refresh and incremented before each load-more request.
     */
    var mPageNum :Int = 1

    //搜索内容
    var mSearchStr :String = ""
    //开始时间
    var mStartDataTime :String = "1970-01-01 00:00:00"
    //结束时间
    var mEndDataTime :String = "2999-01-01 00:00:00"
    //项目状态
    var mState :String = ""

    companion object{
        const val KEY_TYPE = "type"

        /**
         * @param type
         *  1为我接收的，2为我发起的
         */
        @JvmStatic
        fun newInstance(type: Int): MyProjectFragment {
            val itemOrderFragment = MyProjectFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            itemOrderFragment.arguments = bundle
            return itemOrderFragment
        }
    }
    private var mMyprojectViewModel: MyProjectViewModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 1 only when no arguments bundle exists; newInstance always stores the key.
        mType = arguments?.getInt(KEY_TYPE) ?: 1

        // Must run before initRec, which dereferences the view model with !!.
        mMyprojectViewModel = ViewModelProvider(this).get(MyProjectViewModel::class.java)


        initRec()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_my_project
    }

    override fun lazyInit() {


    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {

        }
    }

    override fun useEventbus(): Boolean = true

    private fun initRec() {

        // Load-more stays off until a batch arrives with at least 30 rows.
        mDataBind.smartRefresh.setEnableLoadMore(false)
        //recycler
        hmCOAMyProjectAdapter = MyProjectAdapter(mType)
        hmCCommonAdapterHelper =
            HmCCommonAdapterHelper.Builder(activity)
                .setRecyclerView(
                    mDataBind.recyclerView,
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                )
                .setNoDataTextStr("暂无数据")
                .setAdapter(hmCOAMyProjectAdapter)
                .setNoDataView(R.layout.hm_c_empty_record_layout).build()
        val emptyDataView = hmCCommonAdapterHelper.emptyDataView
        val tvEmptyRecord = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmptyRecord.setText("暂无数据")

        hmCOAMyProjectAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            val bean = adapter.data[position] as ProjectListBean.ProjectBean
            ProjectDetailsActivity.start(mActivity,bean.id.toString())
        }
        hmCOAMyProjectAdapter.setOnItemChildClickListener { adapter, view, position ->
            //item内控件的点击监听
            when (view.id) {
                R.id.tv_revoke -> {//撤销
                    val bean = adapter.data[position] as ProjectListBean.ProjectBean
                    DetailDialogActivity.start(mActivity,bean.id.toString(),12)
                }
            }
        }

        // A reported deletion shows a toast and reloads from page one, so the removed row
        // disappears.
        mMyprojectViewModel!!.deleteProjectData.observe(this) {
            ToastUtils.showShort("撤销成功!")
            getListDatas(true)
        }
        //refresh
        mDataBind.smartRefresh.setOnLoadMoreListener {
            // The footer animation is closed after a fixed delay whatever the request outcome; the
            // rows themselves arrive through the observers.
            it.finishLoadMore(2000)

            getListDatas(false)
        }
        mDataBind.smartRefresh.setOnRefreshListener {
            it.finishRefresh(2000)

            getListDatas(true)
        }
        // Issues the first page request; the observers registered below handle its result or
        // error.
        getListDatas(true)

        mMyprojectViewModel?.doProjectData?.observe(this){
            var recorderList = it.recorderList

            if (recorderList?.isNotEmpty() == true){
                // A batch of 12 rows marks the last page and disables load-more; a batch of 30
                // keeps it enabled.
                if (recorderList.size < 30){
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }else{
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                // A refresh swaps in the new list, and a load-more appends below the rows already
                // shown.
                if (checkFirst){
                    hmCOAMyProjectAdapter.setNewData(it.recorderList)
                }else{
                    hmCOAMyProjectAdapter.addData(recorderList)
                }
            }else{
                //没数据
                if (checkFirst){
                    // The empty view appears only for an empty first page; an empty later page
                    // keeps the shown rows and only turns load-more off.
                    hmCCommonAdapterHelper.noData()
                }
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }
        // On an error the footer is finished and the empty state is shown even if earlier pages
        // are listed.
        mMyprojectViewModel?.dpError?.observe(this){
            mDataBind.smartRefresh.finishLoadMore()
            hmCCommonAdapterHelper.noData()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }

        // Same handling as doProjectData, for the initiated-projects request used when mType is
        // not 1.
        mMyprojectViewModel?.creatProjectData?.observe(this){

            var recorderList = it.recorderList

            if (recorderList?.isNotEmpty() == true){
                if (recorderList.size < 30){
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }else{
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                if (checkFirst){
                    hmCOAMyProjectAdapter.setNewData(it.recorderList)
                }else{
                    hmCOAMyProjectAdapter.addData(recorderList)
                }
            }else{
                //没数据
                if (checkFirst){
                    hmCCommonAdapterHelper.noData()
                }
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }
        mMyprojectViewModel?.cpError?.observe(this){
            mDataBind.smartRefresh.finishLoadMore()
            hmCCommonAdapterHelper.noData()
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }
    }

    private fun getListDatas(isRefresh:Boolean){
        // Must be set before the request so the observers know whether to replace or append.
        checkFirst = isRefresh
        if (isRefresh){//重置
            mPageNum = 1
        }else{
            // After pages 1 and 2 are shown, the next load-more asks for page 3.
            mPageNum++
        }
        if (mType == 1){
            //获取接收方的工程(需要获取用户id)，1，是接受，2是发起
            mMyprojectViewModel?.myReceiveProject(mPageNum,mPageSize,mType, CollectSdk.getUserId(),mSearchStr,mStartDataTime,mEndDataTime,mState)
        }else{
            //根据条件获取工程(需要获取用户id)，1，是接受，2是发起
            mMyprojectViewModel?.myCreatProject(mPageNum,mPageSize,mType, CollectSdk.getUserId(),mSearchStr,mStartDataTime,mEndDataTime,mState)
        }
    }

    /**
     * Stores the search text and the screen values, then reloads from page one so the filters
     * apply to the whole list.
     */
    override fun setFragmentText(type : Int,searchStr :String,projectScreenValueVo :ProjectScreenValueVo){

        mSearchStr = searchStr
        mStartDataTime = projectScreenValueVo.mStartTime
        mEndDataTime = projectScreenValueVo.mEndTime
        mState = projectScreenValueVo.mState
        getListDatas(true)
    }
    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        // Only events whose type is 0 trigger a reload; any other type is ignored.
        if (event.type == 0) {
            getListDatas(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: UpDataTiDetailEvent) {
        getListDatas(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reviceWorkNotice(event: EventMsg.ReviceWorkNotice) {
        getListDatas(true)
    }

}
