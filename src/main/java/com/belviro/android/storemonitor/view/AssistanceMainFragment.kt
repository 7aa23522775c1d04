/*
 * Runs a worker's assistance home screen: header counts for replenishment and off-shelf tasks, a
 * paged task list, and an overlay for switching suppliers. initView picks the supplier button's
 * icon and label from the stored user, wires both lists in initAdapter, then calls queryData.
 * queryData sends a count request and a list request through the view model, and the observers
 * registered in lazyInit draw the results. All reloads share dataBean: refresh, load-more,
 * supplier selection and the UpHelpWdEvent handler set its pageNum before calling queryData.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentAssistanceMainBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.mall.activity.HelpWdActivity
import com.belviro.android.mall.entity.UpHelpWdEvent
import com.belviro.android.news.view.AssistanceCabinetActivity
import com.belviro.android.news.view.AssistancePersonalInformationActivity
import com.belviro.android.storemonitor.adapter.AssistanceMainAdapter
import com.belviro.android.storemonitor.adapter.AssistanceSelectAdapter
import com.belviro.android.storemonitor.bean.AssistanceTaskListBean
import com.belviro.android.storemonitor.bean.AssistanceUtils
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean
import com.belviro.android.storemonitor.bean.SupplierUser
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistanceMainFragment : BaseDataBingFragment<FragmentAssistanceMainBinding>() {
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mAssistanceMainAdapter: AssistanceMainAdapter by lazy { AssistanceMainAdapter() }
    private val mAssistanceSelectAdapter: AssistanceSelectAdapter by lazy { AssistanceSelectAdapter() }
    /**
     * Query object reused for every list request. pageNum drives paging and receiveUserId is
     * overwritten from the stored user on each query.
     */
    var dataBean = CupboardTaskQueryBean()
    private var mSelcetListener: SelectPostionActivityListener? = null
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Starts empty and is replaced by the stored user in initView. Its createNames, createId and
     * postion back the supplier picker and the merchant button.
     */
    var mUser = SupplierUser()
    /**
     * Row last tapped in the task list. The closeTv click reads it to open the detail screen after
     * the tip overlay.
     */
    var mAssistanceMainAdapterBean = AssistanceTaskListBean.TaskListBean()


    companion object {
        @JvmStatic
        fun newInstance(): AssistanceMainFragment {
            val args = Bundle()
            val fragment = AssistanceMainFragment()
            fragment.arguments = args
            return fragment
        }


    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.userClickLisenter = this
        // Defaults to an empty list, so with no stored user the size check below falls to the
        // personal-information branch.
        var createName: List<String> = ArrayList()
        val user = AssistanceUtils().getUser()
        if (user != null) {
            createName = user.createNames
            mUser = user
        }
        // Two or more supplier names show the switch-supplier label. One or zero names show
        // personal information instead.
        if (createName.size > 1) {
            val drawable = NewApplication.instance.resources.getDrawable(R.mipmap.icon_assistance_fragment_main_select_merchant)
            // setCompoundDrawables draws with the drawable's existing bounds, so they must be set
            // here or the icon does not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mDataBind.mSelectMerchant.setCompoundDrawables(drawable, null, null, null)
            mDataBind.mSelectMerchant.text = "切换供应商"

        } else {
            val drawable = NewApplication.instance.resources.getDrawable(R.mipmap.icon_assistance_fragment_main_person)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mDataBind.mSelectMerchant.setCompoundDrawables(drawable, null, null, null)
            mDataBind.mSelectMerchant.text = "个人信息"
        }

        // initAdapter runs after mUser is set because it seeds the picker from mUser.createNames
        // and mUser.postion. It also builds mHelper, which the list observer needs for the empty
        // state.
        initAdapter()
        queryData()
    }






    override fun onClick(view: View) {
        //误点处理
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            mDataBind.mBack.id -> {
                mActivity.finish()
            }
            mDataBind.mName.id, mDataBind.mProfile.id -> {
                AssistancePersonalInformationActivity.start(mActivity)
            }
            mDataBind.mSelectMerchant.id -> {
                // Same rule as initView. More than one supplier opens the picker overlay,
                // otherwise personal information opens.
                if (mUser.createNames.size > 1) {
                    mDataBind.mAssistanceLayout.visibility = View.VISIBLE
                } else {
                    AssistancePersonalInformationActivity.start(mActivity)
                }

            }
            mDataBind.closeIv.id, mDataBind.mTipLayout.id -> {
                mDataBind.mTipLayout.visibility = View.GONE
            }
            mDataBind.closeTv.id -> {
                // Opens the row stored by the task item click, then closes the tip overlay.
                HelpWdActivity.start(mActivity, mAssistanceMainAdapterBean.type, 3, mAssistanceMainAdapterBean.id, mAssistanceMainAdapterBean.status)
                mDataBind.mTipLayout.visibility = View.GONE
            }
            mDataBind.mPendingTitle.id -> {
                updataView(1, 1)

            }
            mDataBind.mProcessingTitle.id -> {
                updataView(1, 2)

            }
            mDataBind.mCompleteTitle.id -> {
                updataView(1, 3)

            }
            mDataBind.mOffShelfPendingTitle.id -> {
                updataView(2, 1)

            }
            mDataBind.mOffShelfProcessingTitle.id -> {
                updataView(2, 2)

            }
            mDataBind.mOffShelfCompleteTitle.id -> {
                updataView(2, 3)

            }

            // Tapping the overlay background dismisses the picker without changing the supplier.
            mDataBind.mAssistanceLayout.id -> {
                mDataBind.mAssistanceLayout.visibility = View.GONE
            }


        }
    }

    /**
     *  @param position 1 代表补货 2 代表下架
     *  @param selectPosition 1 代表待处理 2 代表处理中 3 代表已处理
     *  点击切换到其他fragment
     */
    private fun updataView(position: Int, selectPosition: Int) {
        (mActivity as AssistanceCabinetActivity).onChildSubmit(position, selectPosition)
    }


    override fun lazyInit() {
        mRequestViewModel.getHmcsHelpCupboardTaskListAppSuccess.observe(this, Observer {
            // Both refresh and load-more are finished on every result, whichever one started the
            // request.
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            hideLoadingPop()
            // Page 1 replaces the list, and an empty page 1 shows the helper's no-data view. Later
            // pages append, so an empty page 3 leaves the list unchanged.
            if (dataBean.pageNum == 1) {
                if (it.list.size == 0) {
                    mHelper?.noData()
                }
                mAssistanceMainAdapter.setNewData(it.list)
            } else {
                mAssistanceMainAdapter.addData(it.list)
            }
        })

        // Fills the header from the count request sent in queryData.
        mRequestViewModel.mListCountAppSuccess.observe(this, Observer {

            mDataBind.mReplenishmentNum.text = it.replenishmentTotalNum
            mDataBind.mPendingNum.text = it.replenishmentBeProcessNum
            mDataBind.mProcessingNum.text = it.replenishmentProcessingNum
            mDataBind.mCompleteNum.text = it.replenishmentFinishNum
            mDataBind.mOffShelfNum.text = it.offShelfTotalNum
            mDataBind.mOffShelfPendingNum.text = it.offShelfBeProcessNum
            mDataBind.mOffShelfProcessingNum.text = it.offShelfProcessingNum
            mDataBind.mOffShelfCompleteNum.text = it.offShelfFinishNum
            mDataBind.completeOrder.text = "已完成工单数：" + it.totalFinishNum
            mDataBind.mName.text = "您好，" + it.deliveryPersonnelName.toString() + " 欢迎您的加入!"
            ImageLoadUtil.loadCircle(mActivity, it.deliveryPersonnelHeadPic, mDataBind.mProfile, R.mipmap.head_default)

        })

    }

    /**
     * Sets up the task list with its empty view and paging, then the supplier picker in the
     * overlay.
     */
    private fun initAdapter() {
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
                .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false))
                .setAdapter(mAssistanceMainAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center).build()
        mAssistanceMainAdapter.mType = 2
        // The non-null assertion holds because mHelper was assigned just above.
        val emptyDataView: View = mHelper!!.getEmptyDataView()
        val tvEmptyRecord: TextView = emptyDataView.findViewById(R.id.tv_empty_record) as TextView
        tvEmptyRecord.text = "暂无数据"
        mAssistanceMainAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            // The row is kept in a field so the closeTv click can reach it after the tip overlay
            // is shown.
            mAssistanceMainAdapterBean = mAssistanceMainAdapter.data[position] as AssistanceTaskListBean.TaskListBean
            //状态为0时弹出提示框进行一键处理
            if (mAssistanceMainAdapterBean.status==0){
                mDataBind.mTipLayout.visibility = View.VISIBLE
            }else{
                HelpWdActivity.start(mActivity, mAssistanceMainAdapterBean.type, 3, mAssistanceMainAdapterBean.id, mAssistanceMainAdapterBean.status)
            }

        }
        mDataBind.mRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts again at page 1.
            dataBean.pageNum = 1
            queryData()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page, so after page 2 the request carries pageNum 3.
            dataBean.pageNum = dataBean.pageNum + 1
            queryData()
        }

        val manager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mDataBind.mRv.layoutManager = manager
        // Highlights the supplier that was saved earlier.
        mAssistanceSelectAdapter.mSelect = mUser.postion
        mDataBind.mRv.adapter = mAssistanceSelectAdapter
        mAssistanceSelectAdapter.setNewData(mUser.createNames)
        // A tap on the mIv child and a tap on the whole row do the same thing. Each saves the
        // chosen index and its id, highlights the row, closes the overlay and reloads page 1 for
        // that supplier.
        mAssistanceSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.mIv) {
                mUser.postion = position
                // createId is indexed with the position from createNames, so it must be at least
                // as long or this throws.
                mUser.id = mUser.createId[position]
                // The choice is persisted because queryData reads the user back from
                // AssistanceUtils rather than from mUser.
                AssistanceUtils().saveUser(mUser)
                mAssistanceSelectAdapter.mSelect = position
                mAssistanceSelectAdapter.notifyDataSetChanged()
                mDataBind.mAssistanceLayout.visibility = View.GONE
                dataBean.receiveUserId = mUser.createId[position]
                dataBean.pageNum = 1
                queryData()

            }

        }
        mAssistanceSelectAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            mUser.postion = position
            mUser.id = mUser.createId[position]
            AssistanceUtils().saveUser(mUser)
            mAssistanceSelectAdapter.mSelect = position
            mAssistanceSelectAdapter.notifyDataSetChanged()
            mDataBind.mAssistanceLayout.visibility = View.GONE
            dataBean.receiveUserId = mUser.createId[position]
            dataBean.pageNum = 1
            queryData()
        }
    }

    /**
     * Sends the count and list requests, whose results reach the observers registered in lazyInit.
     */
    private fun queryData(){
        dataBean.ifUnfinished=true
        // The stored user is read again on each call so a supplier just saved in the picker is
        // used. Without a stored user no count request is sent and receiveUserId keeps its
        // previous value.
        val user = AssistanceUtils().getUser()
        if (user!=null){
            // The counts use the stored user's id. receiveUserId is copied into dataBean before
            // the list request is issued.
            mRequestViewModel.hmcsHelpCupboardListCountApp(user.id)
            dataBean.receiveUserId = user.id
        }
        mRequestViewModel.getHmcsHelpCupboardTaskListApp(dataBean)

    }

    /**
     * Delivered on the main thread, so queryData can touch views and LiveData directly. It
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: UpHelpWdEvent) {
        dataBean.pageNum = 1
        queryData()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_assistance_main
    }


    /**
     * Same signature as the onChildSubmit that updataView calls on the host activity.
     */
    interface OnChildSubmitClickLisenter {
        fun onChildSubmit(position: Int, selectPosition: Int)
    }
}
