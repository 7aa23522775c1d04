/*
 * Shows a paged list of the user's private files, fetched through CollectMainViewModel, and lets
 * the user pick one to hand back to the screen that opened it. initView builds the adapter and
 * asks for page 1. initData observes the results and either replaces or appends rows depending on
 * mCheckFirst. pageNum and search are read on every request: typed text is stored as it changes
 * but only sent when refresh, load-more or a cancel button asks for data again. Tapping a row
 * turns it into a FileEntity, posts it on the event bus and closes the screen.
 */
package com.belviro.collect_library.oa.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivitySelectYunShuoFileBinding
import com.belviro.collect_library.oa.adapter.SelectYunShuoFileAdapter
import com.belviro.collect_library.oa.entity.FileEntity
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.CollectMainViewModel
import java.util.Locale

class SelectYunShuoFileActivity : BaseDataBindActivity<HmCActivitySelectYunShuoFileBinding>(){
    private val collectViewModel :CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }
    var search: String? = null
    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null
    private var fileAdapter: SelectYunShuoFileAdapter? = null
    /**
     * True means the next result replaces the list (first load, refresh or new search); false
     * means it is appended as a further page.
     */
    private var mCheckFirst = true
    /**
     * One-based page index passed to myPrivateFiles; refresh and search reset it to 1, load-more
     * increments it.
     */
    var pageNum = 1

    companion object{
        fun start(context: Context) {
            val intent = Intent(context, SelectYunShuoFileActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.hm_c_activity_select_yun_shuo_file
    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        queryModelData()
    }

    private fun initAdapter() {
        fileAdapter = SelectYunShuoFileAdapter()
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setAdapter(fileAdapter)
            .build()
        // Starts with an empty list so the helper's empty-state text can show before the first
        // response arrives.
        fileAdapter?.setNewData(mutableListOf())
        mDataBind.mRecyclerView.adapter = fileAdapter

        fileAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when(view.id){
                    R.id.itemLayout ->{
                      val bean =  fileAdapter?.data?.get(position)
                        val fileInfoBean = FileEntity()
                        // Lowercase text after the last dot of the URL, e.g. ".../Report.PDF"
                        // gives "pdf"; a URL with no dot gives "".
                        val extension = bean?.url?.substringAfterLast(".","")?.lowercase(Locale.getDefault())
                        fileInfoBean.imgUrl = bean?.url
                        fileInfoBean.fileType = extension
                        fileInfoBean.fileName = bean?.originalname
                        // toString on a nullable value never yields null, so fileSize is always
                        // set.
                        bean?.filesize.toString().let {
                            fileInfoBean.fileSize = it
                        }
                        LogUtils.e("extension",extension)
                        fileInfoBean.type = 0
                        // The chosen file goes back only through this event; finish then closes
                        // the picker.
                        EventBusManager.INSTNNCE.post(EventMsg.updataYunShuoFile(fileInfoBean))
                        finish()
                    }
                }
            }
        })

        HmCRxViewUtil.textChange(mDataBind.mEtSearch,object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
               result?.let{
                   // Clearing the box sets search back to null so the next query is unfiltered,
                   // and hides the clear icon.
                   if ("" == result) {
                       search = null
                       mDataBind.mIvClear.visibility = View.INVISIBLE
                   } else {
                       search = result
                       mDataBind.mIvClear.visibility = View.VISIBLE
                   }
               }
            }
        })

        mDataBind.mRefresh.setOnRefreshListener {
            // Resets to the first page so the observer replaces the list instead of appending.
            pageNum =1
            queryModelData()
            mCheckFirst =true
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            // Asks for the next page; the observer appends it because mCheckFirst is false.
            pageNum++
            queryModelData()
            mCheckFirst =false
        }
        val onClickListener = View.OnClickListener { p ->
            when (p.id) {
                R.id.topLeft -> finish()
                R.id.mIvClear -> mDataBind.mEtSearch.setText("")
                // Both cancel controls rerun the query from page 1 with the current search text.
                R.id.mTvCancel,R.id.mTvCancelIv -> {
                    pageNum = 1
                    mCheckFirst = true
                    queryModelData()
                }

            }
        }
        onClick(onClickListener,mDataBind.topLeft,mDataBind.mIvClear,mDataBind.mTvCancel,mDataBind.mTvCancelIv)
    }

    private  fun  queryModelData(){
         // Results arrive asynchronously through myPrivateFilesSuccess, observed in initData.
         collectViewModel.myPrivateFiles(search,pageNum)
    }

    fun setSerchTv(tv:String) {
        mDataBind.mEtSearch.setText(tv)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        collectViewModel.myPrivateFilesSuccess.observe(this){
            hideLoadingPop()
            // An empty page stops further load-more, even when it comes from a refresh.
            if (it.sources.size == 0) {
                mDataBind.mRefresh.finishLoadMoreWithNoMoreData()
            }
            // The same observer handles both refresh and paging, so mCheckFirst picks which
            // loading indicator to stop and whether to replace or append.
            if (mCheckFirst) {
                mDataBind.mRefresh.finishRefresh()
                fileAdapter?.setNewData(it.sources)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                fileAdapter?.addData(it.sources)
            }
        }
    }




}
