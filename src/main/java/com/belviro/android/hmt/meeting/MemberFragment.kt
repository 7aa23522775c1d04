/*
 * Shows a paged list of one meeting's members, filtered by a title-selected type and an optional
 * search string. Each request is built fresh in refreshMember and sent through
 * RequestViewModel.userList. The observers set up in lazyInit replace the list when mCheckFirst is
 * true and append to it otherwise. Pull-to-refresh resets pageNumber to 1 and load-more advances
 * it. EventBus events can swap the title and search text and restart from page 1.
 */
package com.belviro.android.hmt.meeting

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentMemberBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.meeting.adapter.MeetingMemberRoomAdapter
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberFragment : BaseDataBingFragment<FragmentMemberBinding>() {
    private var searchContent: String? = null
    private var title: String? = null
    private var meetingId: String? = null
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Page size sent with every request; a response shorter than this is taken as the last page.
     */
    private var pageSize = 30
    /**
     * True when the next response should replace the list, false when it should be appended.
     */
    private var mCheckFirst = true
    private var pageNumber = 1
    var branchUserName: String = ""
    var userName: String = ""

    companion object {
        //标题
        const val KEY_DATESTR = "title"

        //会议id
        const val KYE_ID = "meetingId"

        //会议昵称
        const val KEY_BRANCH_USER_NAME = "branchUserName"

        const val KEY_USER_NAME = "userName"

        //需要搜索的内容
        const val KEY_SEARCH_CONTENT = "searchContentAll"

        @JvmStatic
        fun newInstance(title: String, meetingId: String, branchUserName: String, userName: String, searchContent: String): MemberFragment {
            val fragment = MemberFragment()
            val bundle = Bundle()
            bundle.putString(KEY_DATESTR, title)
            bundle.putString(KYE_ID, meetingId)
            bundle.putString(KEY_BRANCH_USER_NAME, branchUserName)
            bundle.putString(KEY_USER_NAME, userName)
            bundle.putString(KEY_SEARCH_CONTENT, searchContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val meetingMemberRoomAdapter: MeetingMemberRoomAdapter by lazy {
        val mData: MutableList<MeetingUserListBean.ListBean> = ArrayList()
        MeetingMemberRoomAdapter(mData)
    }


    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    var meetingUserListBean = MeetingUserListBean()

    override fun initView(savedInstanceState: Bundle?) {
        title = arguments?.getString(KEY_DATESTR) ?: ""
        meetingId = arguments?.getString(KYE_ID) ?: ""
        branchUserName = arguments?.getString(KEY_BRANCH_USER_NAME) ?: ""
        searchContent = arguments?.getString(KEY_SEARCH_CONTENT) ?: ""
        userName = arguments?.getString(KEY_USER_NAME) ?: ""

        initRec()
        queryModelData()
        mDataBind.mRefresh.setOnRefreshListener {
            pageNumber = 1
            queryModelData()
            mCheckFirst = true
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            pageNumber++
            queryModelData()
            mCheckFirst = false
        }
    }

    private fun queryModelData() {
        refreshMember()
    }

    override fun lazyInit() {
        refreshMember()
        mRequstVm.userListSuccess.observe(this, { t ->
            if (t.list.size < pageSize) {
                mDataBind.mRefresh.finishLoadMoreWithNoMoreData()
            }
            if (mCheckFirst) {
                if (t.list.size == 0) {
                    mHelper?.noData()
                }
                mDataBind.mRefresh.finishRefresh()
                meetingMemberRoomAdapter.setNewData(t.list)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                meetingMemberRoomAdapter.addData(t.list)
            }
            // The count sent is the size of this response only, and blank when it is empty, so
            // after a load-more it is the newest page's size.
            EventBusUtils.getInstance().post(SendMessageEvent.peopleNumber(if (t.list.size > 0) t.list.size.toString() + "" else ""))
            meetingMemberRoomAdapter.notifyDataSetChanged()
        })
        mRequstVm.userListError.observe(this, { t: ApiException? ->
            closeFresh()
            // Runs after closeFresh, which must still see the failed page to stop the right
            // indicator; e.g. a failed page 3 load stops load-more and drops back to 2, so the
            // next load-more asks for 3 again.
            if (pageNumber > 1) pageNumber--
        })
    }

    private fun refreshMember() {
        // A new bean each call keeps a branchUserName from an earlier type out of type 0 requests.
        meetingUserListBean = MeetingUserListBean()
        var type = 0
        // The title picks the member type: "分会场" gives 1 with the current userName as branch name,
        // "嘉宾" gives 2 with the branchUserName argument, and any other title leaves 0 with no
        // branch name.
        when (title) {
            "分会场" -> {
                type = 1
                meetingUserListBean.branchUserName = userName

            }
            "嘉宾" -> {
                type = 2
                meetingUserListBean.branchUserName = branchUserName
            }
            else -> {

            }
        }
        meetingUserListBean.pageNum = pageNumber
        meetingUserListBean.pageSize = pageSize
        // Non-null only once initView has stored the argument, which defaults to an empty string.
        meetingUserListBean.conferenceId = meetingId!!
        val hmtUser = NewApplication.instance.hmtUser
        meetingUserListBean.userName = hmtUser.userid
        meetingUserListBean.type = type
        meetingUserListBean.searchStr = if (searchContent.isNullOrEmpty()) null else searchContent
        mRequstVm.userList(meetingUserListBean)

    }

    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(activity)
                .setRecyclerView(mDataBind.memberRv,
                        LinearLayoutManager(activity,
                                LinearLayoutManager.VERTICAL, false))
                .setAdapter(meetingMemberRoomAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        val emptyDataView = mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        emptyDataView.text = "暂无数据"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Restarts from page 1 in replace mode with the event's title and search text, so the type and
     * filter can change without recreating the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleRefresh(mEvent: SendMessageEvent.toggleRefreshEvent) {
        searchContent = mEvent.searchContentAll
        title = mEvent.title
        pageNumber = 1
        mCheckFirst = true
        refreshMember()
    }

    /**
     * Only stores the name; it takes effect in the next request built while the title is "分会场".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleUpdateUserNameEvent(mEvent: SendMessageEvent.toggleUpdateUserNameEvent) {
        userName = mEvent.userName
    }

    /**
     * Stops the indicator matching the current page: page 1 means a refresh was pending, and a
     * higher page means a load-more.
     */
    fun closeFresh() {
        if (pageNumber == 1) {
            mDataBind.mRefresh.finishRefresh()
        } else {
            mDataBind.mRefresh.finishLoadMore()
        }
    }
}
