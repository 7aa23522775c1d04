/*
 * Shows one person's idle records as a paged list. A detail overlay opens when a row is tapped.
 * The project data and the tapped TotalIdleRecordEntity arrive through the intent, and the entity
 * is bound to the layout as idleItem. Pages are loaded through ProjectMainViewModel.freeRecorders,
 * both at start and on SmartRefresh load-more. pageNum and pagesize carry the paging state between
 * requests: a refresh resets pageNum to 1, each full page advances it, and a short or empty page
 * turns load-more off. The overlay is driven by the itemDetail and showDetail binding variables,
 * and both the close button and back clear it.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityIdleRecordPersonBinding
import com.belviro.collect_library.oa_system.adapter.IdleRecordAdapter
import com.belviro.collect_library.oa_system.entity.IdleRecordItemBean
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity
import com.belviro.collect_library.oa_system.vm.ProjectMainViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 *闲置记录
 */
class IdleRecordActivity : BaseDataBindActivity<HmCActivityIdleRecordPersonBinding>() {

    private var mIdleRecordAdapter: IdleRecordAdapter? = null

    var mHelper: HmCCommonAdapterHelper? = null

    var mProjectMainVo: ProjectMainData = ProjectMainData()
    var mIdleItem: TotalIdleRecordEntity? = null

    private var projectMainViewModel: ProjectMainViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_idle_record_person
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProjectMainVo = intent.getSerializableExtra(KEY_PROJECT_MAIN) as ProjectMainData
        // Like the project extra, this cast throws if start() did not supply the item.
        mIdleItem = intent.getSerializableExtra(KEY_IDLE_ITEM) as TotalIdleRecordEntity
        mDataBind.idleItem = mIdleItem
        initmData()
        projectMainViewModel = ViewModelProvider(this)[ProjectMainViewModel::class.java]
        projectMainViewModel?.run {
            freeRecordersData?.observe(this@IdleRecordActivity) {
                // The isRefresh flag passed to freeRecorders comes back on the result. It decides
                // whether the page replaces the list or is appended to it.
                if (it.isRefresh) {
                    if (it.data.isNullOrEmpty()) {
                        mHelper?.noData()
                        mDataBind.smartRefresh.setEnableLoadMore(false)
                    } else {
                        mIdleRecordAdapter?.setNewData(it.data)
                        // With pagesize 15, a full page of 15 moves pageNum from 1 to 2 and keeps
                        // load-more enabled. A page of 9 means nothing is left to fetch, so
                        // load-more is turned off.
                        if (it.data.size < pagesize) {
                            mDataBind.smartRefresh.setEnableLoadMore(false)
                        } else pageNum++

                    }
                } else {
                    // Ends the spinner started by the pull-up gesture. The refresh path is started
                    // from code, so it has no spinner to finish.
                    mDataBind.smartRefresh.finishLoadMore()
                    if (it.data.isNullOrEmpty()) {
                        mDataBind.smartRefresh.setEnableLoadMore(false)
                    } else {
                        mIdleRecordAdapter?.addData(it.data)
                        if (it.data.size < pagesize) {
                            mDataBind.smartRefresh.setEnableLoadMore(false)
                        } else
                            pageNum++
                    }
                }
            }
            // On error, loading stops and further load-more is disabled. pageNum is not changed,
            // and the list already shown stays as it is.
            frError?.observe(this@IdleRecordActivity) {
                mDataBind.smartRefresh.finishLoadMore()
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }
        mDataBind.smartRefresh.setOnLoadMoreListener {
            // Requests pageNum, which was already advanced after the last full page arrived.
            getData(false)
        }
        getData(true)


    }

    /**
     * These properties are set when the object is constructed, so they hold values before initView
     * runs, even though they are declared below it.
     */
    private var pageNum = 1
    private var pagesize = 15
    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a refresh restarts at the first page. A load-more keeps the current pageNum.
            pageNum = 1
        }
        projectMainViewModel?.freeRecorders(isRefresh, mProjectMainVo, pageNum, pagesize)
    }

    private fun initmData() {


        mIdleRecordAdapter = IdleRecordAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.recordRecycler,
                LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            .setAdapter(mIdleRecordAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()

        mIdleRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            mIdleRecordAdapter?.let {
                // The adapter's item is cast to IdleRecordItemBean, which the detail overlay
                // binds.
                val item = it.data[position]
                showItemDetail(item as IdleRecordItemBean, true)
            }

        }



        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.m_iv_back -> { //返回
                    finish()
                }
                R.id.mIvCloseDetail -> { //关闭详情
                    showItemDetail(null,false)
                }

                else -> {}
            }
        }
        onClick(onClickListener, mDataBind.mIvBack, mDataBind.mIvCloseDetail)


    }
     /**
      * Both binding variables are set together. Passing null with false clears the overlay's item
      * and hides it in one step.
      */
     fun showItemDetail(item :IdleRecordItemBean?,showDetail:Boolean){
         mDataBind.itemDetail=item
         mDataBind.showDetail=showDetail
    }

    /**
     * While a detail item is shown, back closes the overlay instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (mDataBind.itemDetail==null)
            super.onBackPressed()
        else
            showItemDetail(null,false)
    }

    companion object {
        /**
         * This key string matches GroupIdleRecordActivity's, which passes its ProjectMainData here
         * through start().
         */
        const val KEY_PROJECT_MAIN = "mProjectMainVo"
        const val KEY_IDLE_ITEM = "idleItem"
        @JvmStatic
        fun start(context: Context, proMain: ProjectMainData, item: TotalIdleRecordEntity) {
            val intent = Intent(context, IdleRecordActivity::class.java)
            intent.putExtra(KEY_PROJECT_MAIN, proMain)
            intent.putExtra(KEY_IDLE_ITEM, item)
            context.startActivity(intent)
        }
    }
}
