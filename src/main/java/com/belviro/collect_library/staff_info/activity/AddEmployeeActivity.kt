/*
 * Lists a store's employees and lets the user add, edit, delete and filter them. CollectSdk.mRole
 * picks the data source. For "collect" and "store_monitor" the list comes from a
 * HmCCollectFoodDrugsStore in the intent, is edited locally through EventBus events, and is posted
 * back when the user leaves. For other roles, pages are requested through
 * baseInfoVm.employeeInfoPage and arrive in LiveData observers. The request path is getListDatas,
 * which sets checkFirst and mPageNum, then updateSelectCondition. The observers read checkFirst to
 * choose between replacing and appending rows. A slide-down filter panel collects role codes into
 * stateStrList, which is sent comma-joined with each request.
 */
package com.belviro.collect_library.staff_info.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCActivityAddEmployeeBinding
import com.belviro.collect_library.staff_info.adapter.AddEmployeeAdapter
import com.belviro.collect_library.staff_info.adapter.AddEmployeeSearchStateAdapter
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import java.util.StringJoiner

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddEmployeeActivity : BaseDataBindActivity<HmCActivityAddEmployeeBinding>() {
    /**
     * Read from the intent only outside the collect/store_monitor roles; while it is null,
     * updateSelectCondition sends no request.
     */
    private var storeId: String? = null
    var mAddEmployeeAdapter: AddEmployeeAdapter? = null
    /**
     * True from openChild until closeChild starts. It guards closeChild so the close animation
     * never runs twice.
     */
    var isShowing: Boolean = false
    /**
     * Stays true until a page with at least one record arrives. Until then the filter button is
     * hidden and the binding's isEmpty is true.
     */
    private var roomFirst = false
    /**
     * Page size sent with each request; the success observer separately compares against a literal
     * 30.
     */
    var mPageSize = 30
    var mPageNum = 1

    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }
    /**
     * The same list object the adapter is built with in initAdapter. In collect mode it holds the
     * locally edited employees that are posted back on exit.
     */
    private var employeeInfoListBean: MutableList<EmployeeInfoParams> = mutableListOf()
    var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore? = HmCCollectFoodDrugsStore()


    /**
     * Role codes currently ticked in the filter panel, stored as strings; it is changed only by
     * chip taps and reset.
     */
    var stateStrList: MutableList<String> = mutableListOf()

    var stateStr: String? = null
    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper
    /**
     * Wires the page, delete and pull-to-refresh callbacks, so that every reload goes through
     * getListDatas.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Handles a page result. Whether rows are replaced or appended depends on checkFirst,
        // which the triggering getListDatas call set.
        baseInfoVm.employeeInfoPageSuccess.observe(this) {

            if (it.records?.isNotEmpty() == true) {
                roomFirst = false
                // A page shorter than 30 is treated as the last one. For example, 12 records
                // disable load-more, while 30 keep it enabled.
                if (it.records.size < 30){
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }else{
                    mDataBind.smartRefresh.setEnableLoadMore(true)
                }
                if (checkFirst) {
                    mAddEmployeeAdapter?.setNewData(it.records)

                } else {
                    mAddEmployeeAdapter?.addData(it.records)
                }
                // The add button is re-shown only for these two roles, and only after a non-empty
                // page.
                if (CollectSdk.mRole == "company"||CollectSdk.mRole == "store_monitor") {
                    mDataBind.addEmployee.visibility = View.VISIBLE
                }
            } else {
                // On an empty page the no-data view appears only for a refresh; an empty load-more
                // page leaves the rows already shown.
                mDataBind.addEmployee.visibility = View.GONE
                if (checkFirst) {
                    hmCCommonAdapterHelper.noData()
                }
            }
            // The filter button is shown only to these roles, and only once data has been received
            // (roomFirst false). The "otherStores" collect type hides it regardless.
            if (CollectSdk.mRole == "company"||CollectSdk.mRole == "manager") {
                mDataBind.selectCondition.visibility = if(roomFirst){ View.GONE }else {View.VISIBLE}
            }else{
                mDataBind.selectCondition.visibility = View.GONE
            }
            if (CollectSdk.mCollectType == "otherStores") {
                mDataBind.selectCondition.visibility = View.GONE
            }
            mDataBind.isEmpty = roomFirst
            // 加载更多时保留已追加的数据
            if (checkFirst) {
                // On a refresh the adapter is set to this page's records again, even when the page
                // is empty. On load-more it is left untouched.
                mAddEmployeeAdapter?.setNewData(it.records)
            }


        }
        // A failed load-more undoes the page increment, so the next load-more asks for the same
        // page. For example, page 3 fails, mPageNum goes back to 2, and the retry requests 3.
        baseInfoVm.employeeInfoPageErrorData.observe(this) {
            if (!checkFirst && mPageNum > 1) {
                mPageNum -= 1
            }

        }

        mDataBind.smartRefresh.setOnLoadMoreListener {
            // Closes the loading indicator after 2000 ms, independent of when the response
            // arrives.
            it.finishLoadMore(2000)
            getListDatas(false)
        }
        mDataBind.smartRefresh.setOnRefreshListener {
            it.finishRefresh(2000)
            getListDatas(true)
        }
        // After a server delete the list is reloaded from page 1 instead of removing the row
        // locally.
        baseInfoVm.employeeInfoDeleteSuccess.observe(this) {
            getListDatas(true)
        }

        // An error result whose errorCode is 0 is also handled as a completed delete and triggers
        // a reload.
        baseInfoVm.employeeInfoDeleteErrorData.observe(this) {
            if (it.errorCode==0){
                getListDatas(true)}
        }
    }
    /**
     * True for a refresh (replace rows) and false for load-more (append). The success and error
     * observers read it.
     */
    private var checkFirst = true

    /**
     * A refresh resets to page 1, and load-more moves to the next page. For example, mPageNum 2
     * becomes 3 on load-more and 1 on refresh.
     */
    private fun getListDatas(isRefresh: Boolean) {
        checkFirst = isRefresh
        if (isRefresh) {
            mPageNum = 1
        } else {
            mPageNum += 1
        }
        updateSelectCondition()
    }


    /**
     * Builds stateStr from the ticked codes before each request, so the current filter always
     * applies. For example, ["2","4"] becomes "2,4".
     */
    private fun updateSelectCondition() {
        stateStr = updateViewStatus(stateStrList)
        storeId?.let { baseInfoVm.employeeInfoPage(stateStr, mPageSize, mPageNum, it) }
    }


    /**
     * Decides the data source by role and registers every click target on the screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        roomFirst = true
        initAdapter()

        // In these roles paging is off and the list comes only from the intent. The cast requires
        // a HmCCollectFoodDrugsStore under KEY_TYPE.
        if (CollectSdk.mRole == "collect"||CollectSdk.mRole == "store_monitor") {
            mDataBind.smartRefresh.setEnableLoadMore(false)
            mDataBind.smartRefresh.setEnableRefresh(false)
            hmCCollectFoodDrugsStore = (intent.getSerializableExtra(KEY_TYPE) as HmCCollectFoodDrugsStore)
            // The employees are copied into employeeInfoListBean, so later local edits do not
            // touch the list held by hmCCollectFoodDrugsStore.
            hmCCollectFoodDrugsStore?.employeeInfoParams?.let {
                for (i in 0 until it.size) {
                    employeeInfoListBean.add(it[i])
                }
                mAddEmployeeAdapter?.setNewData(employeeInfoListBean)
            }
            if (employeeInfoListBean.size == 0) {
                hmCCommonAdapterHelper.noData()
            }
        } else {
            storeId = intent.getStringExtra(KEY_ID)
            // parentId defaults to -1 when the extra is absent. It decides whether the chef code 1
            // is offered in the filter panel.
            parentId = intent.getIntExtra(KEY_PARENTID, -1)
            // The first page is requested here, relying on the field defaults checkFirst true and
            // mPageNum 1.
            updateSelectCondition()
        }

        if (CollectSdk.mRole == "company"||CollectSdk.mRole == "store_monitor"|| CollectSdk.mRole == "collect") {
            mDataBind.addEmployee.visibility = View.VISIBLE
            mDataBind.addEmployeeEmpty.visibility = View.VISIBLE

        } else {
            mDataBind.addEmployee.visibility = View.GONE
            mDataBind.addEmployeeEmpty.visibility = View.GONE
        }

        var listener = View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> {
                    // The edited list is posted back before finishing, so the caller receives
                    // local additions, edits and deletions.
                    if (CollectSdk.mRole == "collect"||CollectSdk.mRole == "store_monitor") {
                        EventBusManager.INSTNNCE.post(EventMsg.ManagePersonnelInfo(employeeInfoListBean))
                    }
                    finish()
                }

                // Opens the editor in add mode. In collect mode storeId is null and parentId keeps
                // its field default of 0.
                R.id.addEmployeeEmpty , R.id.addEmployee -> {
                    IncreaseEmployeesActivity.start(this, EmployeeInfoParams().apply {
                        isEdit = false
                        this.storeId = this@AddEmployeeActivity.storeId
                        this.parentId = this@AddEmployeeActivity.parentId
                    })
                }
                // The result is stored in parent, so the panel is inflated once and later taps
                // only toggle it.
                R.id.selectCondition -> {
                    parent = creatChild(parent, mDataBind.selectLayout)
                }

                // Tapping the panel container itself closes the panel.
                R.id.selectLayout -> {
                    closeChild()
                }
            }
        }

        onClick(
            listener,
            mDataBind.mAppCompatIvBack,
            mDataBind.selectCondition,
            mDataBind.selectLayout,
            mDataBind.addEmployeeEmpty,
            mDataBind.addEmployee
        )
    }

    /**
     * Any completed add reloads page 1; in collect mode storeId is null, so no request results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refres(event: IncreaseCompleteEvent.refreshHomeList) {
        getListDatas(true)
    }

    /**
     * Merges an employee returned from the editor into the local list using the dataPosition set
     * when editing began.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: EventMsg.ManagePersonnelInfoUpdateList) {
        // Replaces the entry at dataPosition when that index exists. For example, with 3 entries
        // and dataPosition 1, index 1 is overwritten.
        for (i in 0 until employeeInfoListBean.size) {
            if (i == event.employeeInfoListBean.dataPosition) {
                employeeInfoListBean[i] = event.employeeInfoListBean
            }
        }
        // A new employee (dataPosition -1), or any employee when the list is empty, is appended.
        if (employeeInfoListBean.size == 0 || event.employeeInfoListBean.dataPosition == -1) {
            employeeInfoListBean.add(event.employeeInfoListBean)
        }
        mAddEmployeeAdapter?.setNewData(employeeInfoListBean)
        mAddEmployeeAdapter?.notifyDataSetChanged()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Panel view returned by creatChild, null until the panel is first opened.
     */
    private var parent: View? = null


    /**
     * Joins the codes with commas in list order; ticking 5 and then 2 gives "5,2".
     */
    private fun updateViewStatus(stringList: List<String>): String {
        val joiner = StringJoiner(",")
        for (str in stringList) {
            joiner.add(str)
        }
        return joiner.toString()
    }


    /**
     * 初始化侧边栏内容
     */
    private fun initChild(parent: View) {
        // 初始化RecyclerView

        val mSearchStateAdapter = AddEmployeeSearchStateAdapter()
        // Role chips are laid out three per row.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(parent.findViewById(R.id.recyclerView), manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mSearchStateAdapter)
            .build()
        // Tapping a chip only toggles its code in stateStrList; nothing is requested until confirm
        // or reset.
        mSearchStateAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var bean = mSearchStateAdapter.data.get(position) as AddEmployeeSearchStateBean
            bean.type = !bean.type
            if (bean.type) {
                stateStrList.add(bean.code.toString())
            } else {
                stateStrList.remove(bean.code.toString())
            }
            mSearchStateAdapter.notifyDataSetChanged()
        })

        val list = mutableListOf<AddEmployeeSearchStateBean>()
        // The chef code 1 is offered only when parentId equals 6; codes 2 to 6 are always listed.
        if (parentId == 6) {
            list.add(AddEmployeeSearchStateBean("厨师", 1, false))
        }
        list.add(AddEmployeeSearchStateBean("安全员", 2, false))
        list.add(AddEmployeeSearchStateBean("执业药师", 3, false))
        list.add(AddEmployeeSearchStateBean("验收员", 4, false))
        list.add(AddEmployeeSearchStateBean("普通员工", 5, false))
        list.add(AddEmployeeSearchStateBean("其他人员", 6, false))
        mSearchStateAdapter.addData(list)

        //重置/确认
        parent.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Reset clears both the stored codes and every chip, then reloads page 1 without a
            // filter.
            stateStrList = mutableListOf()
            for (i in 0 until mSearchStateAdapter.data.size) {
                var bean = mSearchStateAdapter.data.get(i) as AddEmployeeSearchStateBean
                bean.type = false
            }
            mSearchStateAdapter.notifyDataSetChanged()
            getListDatas(true)
            closeChild()
        }
        parent.findViewById<TextView>(R.id.tvConfirm).setOnClickListener { v: View? ->
            getListDatas(true)
            closeChild()
        }


    }

    /**
     * Stays 0 in collect mode because only the other branch of initView reads it from the intent.
     */
    private var parentId = 0

    /**
     * 创建侧边栏
     *
     * @param child  侧边栏布局
     * @param father 侧边栏容器
     */
    private fun creatChild(child: View?, father: ViewGroup): View? {
        // A visible container means the panel is open or still running its close animation, so
        // this call only closes it. During the close animation, closeChild returns early because
        // isShowing is already false.
        if (father.visibility == View.GONE) {
            // 首次创建并初始化侧边栏
            if (child == null) {
                // Inflated and filled only on the first open. Later opens reuse the same view, so
                // ticked chips are kept between openings.
                val itemView1 = View.inflate(this, R.layout.hm_c_item_select_condition_layout, father)
                initChild(itemView1)
                openChild(father as LinearLayout)
                return itemView1
            } else {
                // 显示“已创建的”侧边栏容器
                openChild(father as LinearLayout)
            }
        } else {
            closeChild()
        }
        return child
    }

    /**
     * 展开侧边栏
     *
     * @param root 父布局容器
     */
    private fun openChild(root: LinearLayout) {
        // Shows the container with a slide-in animation; the dim backdrop is applied only after
        // the animation ends.
        isShowing = true
        root.visibility = View.VISIBLE
        val inAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top)
        inAnim.interpolator = DecelerateInterpolator()
        root.clearAnimation()
        root.startAnimation(inAnim)
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                root.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })
    }

    /**
     * 隐藏侧边栏
     */
    private fun closeChild() {
        // The backdrop is cleared at once, but the container is set to GONE only when the
        // slide-out ends, so creatChild sees it as visible until then.
        if (!isShowing) return
        isShowing = false
        mDataBind.selectLayout.setBackgroundColor(Color.parseColor("#00000000"))
        val outAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_close_top)
        outAnim.interpolator = DecelerateInterpolator()
        mDataBind.selectLayout.clearAnimation()
        mDataBind.selectLayout.startAnimation(outAnim)
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                val rootView = mDataBind.selectLayout
                rootView.visibility = View.GONE
            }
        })
    }

    /**
     * Created for each delete tap; dismissDialog checks initialization because it can run before
     * any dialog exists.
     */
    lateinit var mSuccessDialog: CustomTipsDialog
    private fun initAdapter() {
        // The adapter shares employeeInfoListBean, so in collect mode changes to that list are the
        // adapter's data.
        mAddEmployeeAdapter = AddEmployeeAdapter(employeeInfoListBean)


        //添加一个空值处理
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val builder = HmCCommonAdapterHelper.Builder(this)
        builder.setRecyclerView(mDataBind.mRecyclerview, manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mAddEmployeeAdapter)
            .setNoDataView(R.layout.hm_c_empty_employee_layout)

        hmCCommonAdapterHelper = builder.build()
        var emptyDataView = hmCCommonAdapterHelper.emptyDataView
        var textView = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        textView.text = "暂无数据"

        mDataBind.mRecyclerview.adapter = mAddEmployeeAdapter
        // For the manager role the adapter's flag is cleared before any rows are bound.
        if (CollectSdk.mRole == "manager") {
            mAddEmployeeAdapter?.flag = false
        }
        mAddEmployeeAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val bean = mAddEmployeeAdapter?.data?.get(position)
            if (view.id == R.id.btnDelete) {

                mSuccessDialog = CustomTipsDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否确认删除")
                    .setLeftText("取消")
                    .setLeftClick {
                        dismissDialog()
                    }
                    .setRightClick {
                        // In local roles the row is removed from the list at the tapped position.
                        // Other roles ask the server to delete by id, and the delete observer then
                        // reloads.
                        if (CollectSdk.mRole == "collect"||CollectSdk.mRole == "store_monitor") {
                            employeeInfoListBean.removeAt(position)
                            mAddEmployeeAdapter?.setNewData(employeeInfoListBean)
                        }else{
                            bean?.id?.let {id -> baseInfoVm.employeeInfoDelete(id) }
                        }
                        dismissDialog()
                    }
                    .setRightText("确认")
                    .createNoDismiss()
                if (::mSuccessDialog.isInitialized && mSuccessDialog != null) {
                    mSuccessDialog.show()
                }
                mAddEmployeeAdapter?.updateData()

            }
            // Opens the editor on the tapped bean in edit mode, carrying parentId.
            if (view.id == R.id.btnEdit) {
                bean?.let {
                    it.isEdit = true
                    // This position is what refreshList uses later to put the edited employee back
                    // in place.
                    it.dataPosition = position
                    it.parentId = parentId
                    IncreaseEmployeesActivity.start(this, it)
                }

            }
            // Opens the detail screen with the employee id and row position; rows without an id do
            // nothing.
            if (view.id == R.id.detailedLayout) {
                bean?.id?.let {
                    EmployeeDetailActivity.start(this, it, position)
                }

            }
        })
    }
    fun dismissDialog(){
        if (::mSuccessDialog.isInitialized && mSuccessDialog != null) {
            mSuccessDialog.dismiss()
        }
    }

    /**
     * Closes the filter panel whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        closeChild()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_employee
    }

    /**
     * Either start overload can be used, but initView reads extras according to CollectSdk.mRole.
     * The overload used must therefore match the role: store object for collect/store_monitor,
     * storeId and parentId otherwise.
     */
    companion object {
        /**
         * @param context   context
         * @param storeId   storeId
         * @param parentId  parentId
         */
        @JvmStatic
        fun start(context: Context, storeId: String?, parentId: Int?) {
            val intent = Intent(context, AddEmployeeActivity::class.java)
            intent.putExtra(KEY_ID, storeId)
            intent.putExtra(KEY_PARENTID, parentId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore?) {
            val intent = Intent(context, AddEmployeeActivity::class.java)
            intent.putExtra(KEY_TYPE, hmCCollectFoodDrugsStore)
            context.startActivity(intent)
        }

        /**
         * Intent extra keys; initView reads them back with the same constants.
         */
        const val KEY_ID = "storeId"
        const val KEY_TYPE = "afferent"
        const val KEY_PARENTID = "parentId"
    }
}
