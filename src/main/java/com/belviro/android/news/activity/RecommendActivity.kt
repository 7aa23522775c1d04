/*
 * Shows recommended self cards in a three-column grid and pages through them with load-more.
 * initView wires up the back button, the grid, the empty-state layout and item clicks, and
 * initData asks RequestViewModel for the first page and observes its success and failure LiveData.
 * The load-more listener requests currentPage, and the success observer advances it only after a
 * full page arrives. Load-more starts disabled and only a full page switches it on, so the
 * listener cannot fire before the first result.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRecommendBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter
import com.belviro.android.hmt.card.MoreExpandContactsActivity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy

class RecommendActivity : BaseDataBindActivity<ActivityRecommendBinding>() {
    private var mIndexLocalFriendsAdapter: IndexLocalFriendsAdapter? = null
    private var mHelper: CommonAdapterHelper? = null
    /**
     * Created lazily on first access from initData or the load-more listener, and scoped to this
     * activity by ViewModelProvider.
     */
    val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    /**
     * Next page to request, starting at 1; the success observer reads it to choose between
     * replacing and appending before it increments it.
     */
    var currentPage = 1
    /**
     * Sent with every request and also used as the threshold for deciding that more pages may
     * exist.
     */
    var pageSize = 15

    override fun getLayoutId(): Int = R.layout.activity_recommend
    override fun initView(savedInstanceState: Bundle?) {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    mDataBind.ivBack.id -> finish()
                }
            }
        }, mDataBind.ivBack)
        val mContext = this@RecommendActivity
        val mLayoutManager = GridLayoutManager(mContext, 3)
        mIndexLocalFriendsAdapter = IndexLocalFriendsAdapter(mContext)
        mDataBind.rvLocalFriends.addItemDecoration(SpaceItemDecoration(3, 40, true))
        mHelper = CommonAdapterHelper.Builder(mContext)
            .setRecyclerView(mDataBind.rvLocalFriends, mLayoutManager)
            .setAdapter(mIndexLocalFriendsAdapter)
            .setNoDataView(R.layout.layout_empty_expand_contacts)
            .build()
        // Pull-to-refresh stays off for good; load-more stays off until the first full page
        // arrives.
        mDataBind.smartRefresh.setEnableRefresh(false)
        mDataBind.smartRefresh.setEnableLoadMore(false)
        mDataBind.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // currentPage already points past the last full page received, so this asks for
                // the next one.
                mRequestViewModel.selfRm(currentPage, pageSize)
            }
        })
        mDataBind.rvLocalFriends.isNestedScrollingEnabled = true
        mIndexLocalFriendsAdapter!!.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The cast relies on the adapter holding only SelfCard items, which is what the
                // success observer supplies.
                val `object` = mIndexLocalFriendsAdapter!!.data[position] as SelfCard
                // Repeated taps on the same position within the 500 interval are ignored.
                if (RxViewUtils.isFastDoubleClick(position, 500)) return
                // Cards without an id open the member detail by userName; others record the
                // previous-page key and then open the card detail with id and realName.
                if (`object`.id == null) {
                    ItemClickUtils.showGroupMemberDetail(this@RecommendActivity, `object`.userName)
                } else {
                    UserHabitsPointCommonUtils.pushPrePageKey(MoreExpandContactsActivity::class.java.name)
                    NewSelfCardDetailActivitiy.start(
                        this@RecommendActivity,
                        `object`.id,
                        `object`.realName
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Sends the first request with currentPage 1; the observers below are registered right
        // after, in the same call.
        mRequestViewModel.selfRm(currentPage, pageSize)
        mRequestViewModel.mSelfRmSuccess.observe(this, object : Observer<List<SelfCard>>{
            override fun onChanged(list: List<SelfCard>) {
                mDataBind.smartRefresh.finishLoadMore()
                // Page 1 replaces the adapter data and later pages append to it.
                if(currentPage == 1){
                    mIndexLocalFriendsAdapter!!.setNewData(list)
                }else{
                    mIndexLocalFriendsAdapter!!.addData(list)
                }
                // A full page means there may be more to load
                if (list.size >= pageSize) {
                    // With pageSize 15, a 15-item result moves currentPage from 1 to 2 and enables
                    // load-more, while 9 items leave it at 1 and disable load-more.
                    currentPage++
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }
            }
        })
        mRequestViewModel.mSelfRmFail.observe(this, object : Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                // currentPage is left unchanged here, and with load-more disabled the listener
                // cannot request another page.
                mDataBind.smartRefresh.finishLoadMore()
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        })
    }
    companion object {
        /**
         * Starts this screen with no extras; all of its data comes from the first request made in
         * initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendActivity::class.java))
        }
    }
}
