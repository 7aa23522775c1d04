/*
 * Shows a paged list of visitors to the user's own card, fetched through a shared view model.
 * Pull-to-refresh and load-more both set `pageNum` and call `queryData`. `lazyInit` sends the
 * first request and registers the success and error observers. The success handler flattens the
 * date-grouped response into single cards. It replaces the list for page 1 and appends for later
 * pages. `updateData` changes the query type and starts again from page 1.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCardMyVisitedBinding
import com.belviro.android.news.adapter.CardMyVisitorAdapter
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.http.ApiException
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy

/**
 * description: 名片夹—我的访客
 */

class CardMyVisitedFragment : BaseDataBingFragment<FragmentCardMyVisitedBinding>() {
    /**
     * The string passed in is stored under "id", which `initView` reads back as `selfCardId`.
     */
    companion object{
        @JvmStatic
        fun newInstance(position: String) =
            CardMyVisitedFragment().apply {
                arguments = Bundle().apply {
                    putString("id", position)
                }
            }
    }

    var mPosition = 0
    //我的访客
    private val mCardVisite: CardMyVisitorAdapter by lazy { CardMyVisitorAdapter() }
    /**
     * The view model is scoped to this fragment, so `queryData` and the observers in `lazyInit`
     * use the same instance.
     */
    private val mRequestVM: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    //页码
    var pageNum = 1

    //自己的名片Id
    var selfCardId = ""

    //访客查询类型
    var mType = 1

    override fun initView(savedInstanceState: Bundle?) {
        selfCardId = arguments?.getString("id").toString()

        initAdapter()
    }

    private fun initAdapter() {
        //我的访客
        val manager = LinearLayoutManager(mActivity,
            LinearLayoutManager.VERTICAL, false)
        mDataBind.mCardRv.layoutManager = manager
        mDataBind.mCardRv.adapter = mCardVisite
        // This view is shown only while the adapter's data list is empty.
        mCardVisite.emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_rv_layout_center, null)
        mCardVisite.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int) {
                when (view.id) {
                    R.id.mLockCard -> {
                        // The cast holds because the success observer adds only `VisitListCard`
                        // items to this adapter. A non-numeric id becomes null through
                        // `toIntOrNull`.
                        val item = mCardVisite.data[position] as CardSelfCardAccessListBean.VisitListCard
                        val visitSelfCardId = item.visitSelfCardId
                        NewSelfCardDetailActivitiy.start(mActivity, visitSelfCardId?.toIntOrNull(), item.realName)
                    }
                }
            }
        })

        mDataBind.mRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the success handler replace the list instead of appending
            // to it.
            pageNum = 1
            queryData()
        }
        // The page number is raised before the request is sent, and the error observer lowers it
        // again.
        mDataBind.mRefreshLayout.setOnLoadMoreListener { pageNum ++
            queryData() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_card_my_visited


    override fun lazyInit() {
        queryData()

        //我的访客
        mRequestVM.getVisitSelfCardAccessListSuccess.observe(this@CardMyVisitedFragment,
            Observer<CardSelfCardAccessListBean> {
                // Both spinners are stopped on every response, since the fragment does not track
                // which gesture started the request.
                mDataBind.mRefreshLayout.finishLoadMore(true)
                mDataBind.mRefreshLayout.finishRefresh(true)

                val itemList: MutableList<CardSelfCardAccessListBean.VisitListCard> = mutableListOf()
               // Each group's date is copied onto its first card only. For example, groups [A1,
               // A2] and [B1] become A1 (with A's date), A2, B1 (with B's date).
               it.visitList.forEachIndexed { index, visitList ->
                   visitList.visitList[0].localDate = visitList.localDate
                   visitList.visitList.forEach { card -> itemList.add(card) }
               }

                if (pageNum == 1) mCardVisite.setNewData(itemList)
                else mCardVisite.addData(itemList)
            })
        mRequestVM.getVisitSelfCardAccessListError.observe(this@CardMyVisitedFragment,
            Observer<ApiException> {
                // Rolling back lets the next load-more retry the same page. Page 1 is never
                // lowered.
                if (pageNum > 1) pageNum--
                mDataBind.mRefreshLayout.finishLoadMore(true)
                mDataBind.mRefreshLayout.finishRefresh(true)
            })
    }

    //刷新数据
     fun updateData(data: Int) {
        mType = data
        pageNum = 1
        queryData()
    }

    //我的访客
    fun queryData(){
         // Each request asks for 10 items, filtered by the current card id and type.
         mRequestVM.getVisitSelfCardAccessList(pageNum, 10, selfCardId, mType)
    }
}
