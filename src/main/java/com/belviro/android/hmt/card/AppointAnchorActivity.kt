/*
 * Shows the signed-in user's saved history items in a pull-to-refresh list, paged and filtered by
 * the type passed in the intent and by optional search text. initView reads that type, builds the
 * list helper and wires the clicks. initData sends the first query and observes the
 * RequestViewModel results, which set the paging, the empty view and the first-visit hint layout.
 * Tapping an item posts a sticky event chosen by the item's type and closes the screen. Deleting
 * goes through a confirm layout that holds the chosen id in mID until the delete request is sent.
 */
package com.belviro.android.hmt.card

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAppointAnchorBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.adapter.CardAppoinAnChorNewAdapter
import com.belviro.android.hmt.adapter.CardAppointAnchorAdapter
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.android.hmt.util.CardAppointEvent
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class AppointAnchorActivity : BaseDataBindActivity<ActivityAppointAnchorBinding>() {

    //历史记录
    private val mCardPersonalRecordAdapter by lazy { CardAppointAnchorAdapter() }
    /**
     * The adapter bound to the RecyclerView; page 1 replaces its data and later pages append, and
     * every click handler casts its rows to CardAnchorItemData.ItemBean.
     */
    private val mCardPersonalAdapter by lazy { CardAppoinAnChorNewAdapter() }
    /**
     * One-based page index; load-more raises it before the request and a failed later page lowers
     * it again.
     */
    private var pageNum = 1
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Set when a row's delete button is tapped, cleared by the cancel button, and sent by the
     * dialog's confirm button; closing the dialog with mDClose keeps it.
     */
    private var mID = "" //选中删除
    /**
     * Stays -1 when the intent has no extra; 2 selects a single-column list and suppresses the
     * hint layout, and 2 or 3 change the delete prompt text.
     */
    private var queryType: Int = -1
    /**
     * Null means no filter; typing only stores the value, and it takes effect at the next query.
     */
    private var searchVal: String? = null //输入框的内容
    /**
     * Counts responses, success or error, so the hint layout is only considered for the first one.
     */
    private var fastQuery = 0 //判断第一次进页面时，是不是使用默认文案页面，默认是0 第一次进入
    private val mRequestVM by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    companion object {
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AppointAnchorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, AppointAnchorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_appoint_anchor
    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取跳转进来的类型
        queryType = intent.getIntExtra(KEY_TYPE, -1)
        //初始化Adapter
        initDetailAdapter()
        initClick()
        // The delete prompt text depends on the type; other types keep the layout's own text.
        if (queryType == 2) {
            mDataBind.mDContent.text = "确定删除此条智慧文案吗?"
        }
        if (queryType == 3) {
            mDataBind.mDContent.text = "确定删除此条3D建模吗?"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        queryData()
        // Page 1 shows the empty view when the returned list is empty, otherwise replaces the
        // adapter data; later pages append a non-null result.
        mRequestVM.mGetSelfCardAppointHistorySuccess.observe(this, Observer {
            hideLoadingPop()
            //历史记录
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            if (pageNum == 1) {
                if (it.list.size == 0) {
                    // Only the first response can reveal layoutOne, and never when queryType is 2.
                    if (fastQuery == 0) { //第一次进入
                        //不是文字的查询时才显示默认文案页面
                        if (queryType != 2) {
                            mDataBind.layoutOne.visibility = View.VISIBLE
                        }
                    }
                    //数据为空
                    mHelper?.noData()
                } else {
                    //数据不为空
                    mCardPersonalAdapter.setNewData(it.result)
                }
            } else {
                val result = it.result
                if (result != null) {
                    mCardPersonalAdapter.addData(result)
                }
            }
            // Incremented after every response, so even an empty first page counts as the first
            // visit.
            fastQuery++
        })
        mRequestVM.mGetSelfCardAppointHistoryError.observe(this, Observer {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            // Rolls back a failed load-more so the next pull asks for the same page again, e.g.
            // page 3 fails, pageNum returns to 2, and the next load-more requests 3 again.
            if (pageNum > 1) {
                pageNum -= 1
            } else {
                mHelper?.noData()
            }
            if (fastQuery == 0) { //第一次进入
                if (queryType != 2) {
                    //不是文字的查询时才显示默认文案页面
                    mDataBind.layoutOne.visibility = View.VISIBLE
                }

            }
            fastQuery++
        })
        //删除成功
        mRequestVM.mGetSelfCardAppointDeleteSuccess.observe(this, Observer {
            hideLoadingPop()
            // Reloads from page 1 with the current searchVal.
            pageNum = 1
            queryData()
        })
        //删除失败
        mRequestVM.mGetSelfCardAppointDeleteError.observe(this, Observer {
            hideLoadingPop()
            // An error whose errorCode is 0 still reloads the current page and search.
            if (it.errorCode == 0) {
                queryData()
            }
        })
    }

    private fun initDetailAdapter() {
        // Type 2 uses a one-column linear list; all other types use a two-column grid, both
        // showing the same empty layout.
        mHelper = if (queryType == 2) {
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.mCardRv, LinearLayoutManager(this))
                .setAdapter(mCardPersonalAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        } else {
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.mCardRv, GridLayoutManager(this, 2))
                .setAdapter(mCardPersonalAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        }
        // The helper's empty view text is overwritten here.
        val emptyDataView = mHelper!!.emptyDataView
        val tvEmpty = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无内容"
        mCardPersonalAdapter.setOnItemChildClickListener { _, view, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) return@setOnItemChildClickListener
            if (view.id == R.id.mConfirm) { //点击确定
                val item: CardAnchorItemData.ItemBean =
                    mCardPersonalAdapter.data[position] as CardAnchorItemData.ItemBean
                // Type 1 and type 3 send the first frame and url in different event classes, and
                // type 2 sends the item's result; any other type posts nothing but the screen
                // still closes.
                when (item.itemType) {
                    1 -> {
                        EventBusUtils.getInstance()
                            .postSticky(
                                CardAppointEvent.OnUpdateCardInfoEvent(
                                    item.firstFrame,
                                    item.url
                                )
                            )
                    }
                    3 ->
                        EventBusUtils.getInstance()
                            .postSticky(
                                CardAppointEvent.OnUpdateCardInfoEventTd(
                                    item.firstFrame,
                                    item.url
                                )
                            )
                    2 -> //查看智慧文案的数据
                        EventBusUtils.getInstance()
                            .postSticky(
                                CardAppointEvent.OnUpdateCardInfoEventContent(item.result)
                            )

                }
                finish() //就把当前界面关掉
            } else if (view.id == R.id.mDelete) { //点击删除
                val item: CardAnchorItemData.ItemBean =
                    mCardPersonalAdapter.data[position] as CardAnchorItemData.ItemBean
                // Only records the id and shows the confirm layout; nothing is deleted until the
                // dialog's confirm is tapped.
                mID = item.id
                mDataBind.mDeleteDataLayout.visibility = View.VISIBLE
            }
        }
        // Tapping the row itself does the same as its confirm button: post the event for its type,
        // then finish.
        mCardPersonalAdapter.setOnItemClickListener { _, _, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) return@setOnItemClickListener
            val item: CardAnchorItemData.ItemBean =
                mCardPersonalAdapter.data[position] as CardAnchorItemData.ItemBean
            when (item.itemType) {
                1 ->
                    EventBusUtils.getInstance()
                        .postSticky(
                            CardAppointEvent.OnUpdateCardInfoEvent(
                                item.firstFrame,
                                item.url
                            )
                        )
                3 ->
                    EventBusUtils.getInstance()
                        .postSticky(
                            CardAppointEvent.OnUpdateCardInfoEventTd(
                                item.firstFrame,
                                item.url
                            )
                        )
                2 -> //查看智慧文案的数据
                    EventBusUtils.getInstance()
                        .postSticky(
                            CardAppointEvent.OnUpdateCardInfoEventContent(item.result)
                        )

            }
            finish() //就把当前界面关掉
        }
        //下拉刷新
        mDataBind.mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            queryData()
        }
        //上拉加载
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; the error observer lowers it if that page
            // fails.
            pageNum += 1
            queryData()
        }
    }

    private fun queryData() {
        // Each query sends the current page, search text, signed-in user name and queryType;
        // results arrive only through the observers in initData.
        mRequestVM.getSelfCardAppointHistory(pageNum, searchVal, NewApplication.instance.loginUserName, queryType)
    }

    private fun initClick() {
        //搜索框输入的值
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            // Only stores the text; searching happens on the search button, refresh, load-more or
            // after a delete.
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.let {
                    // Clearing the box resets the filter to null so the next query returns
                    // everything; whitespace-only text is kept as typed.
                    if ("" == it) {
                        //输入框内容边少了 没有了 默认设置查询全部
                        searchVal = null
                        return@let
                    }
                    //得到的字符串
                    searchVal = it

                }
            }
        })

        val listener = View.OnClickListener {
            when (it.id) {
                //关闭上一次界面
                R.id.mAppCompatIvBack -> finish()
                //点击确定
                R.id.mConfirm -> {
                    //执行请求删除的数据
                    mDataBind.mDeleteDataLayout.visibility = View.GONE
                    // Hides the dialog and sends the delete for mID; success reloads from page 1.
                    mRequestVM.getSelfCardAppointDelete(mID)
                }
                //复制文本
                R.id.mCopy -> {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the trimmed text of the mCopy view itself to the clipboard.
                    clipboard.text = mDataBind.mCopy.text.toString().trim()
                    ToastTools.show(this@AppointAnchorActivity, "复制成功")
                }
                //关闭弹框
                R.id.mDClose -> mDataBind.mDeleteDataLayout.visibility = View.GONE
                //点击取消
                R.id.mDown -> {
                    // Cancel forgets the chosen id, while mDClose only hides the layout.
                    mID = ""
                    mDataBind.mDeleteDataLayout.visibility = View.GONE
                }
                //对话框知道了
                R.id.mKnow -> mDataBind.layoutOne.visibility = View.GONE
                //对话框关闭
                R.id.mNClose -> mDataBind.layoutOne.visibility = View.GONE
                //查询按钮的点击事件
                R.id.mTvSearch -> {
                    // A new search always restarts at page 1, so the success observer replaces the
                    // list rather than appending.
                    pageNum = 1
                    queryData()
                }
                else -> {
                }
            }
        }
        // Registers the shared listener on these views; mConfirm here is the binding's dialog
        // confirm, while the row confirm buttons are handled by the adapter's child click
        // listener.
        onClick(
            listener,
            mDataBind.mTvSearch,
            mDataBind.mAppCompatIvBack,
            mDataBind.mNClose,
            mDataBind.mCopy,
            mDataBind.mKnow,
            mDataBind.mDClose,
            mDataBind.mDown,
            mDataBind.mConfirm
        )
    }
}
