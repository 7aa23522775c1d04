/*
 * Lets a user search for people and add them to a project, pick a project leader, or view and
 * manage a project's member list, depending on the "afferent" value in the launch intent (0 add
 * member, 1 pick leader, 2 member list). The companion start methods pack the extras, and initView
 * reads them in initmData, which chooses which views show, which layout manager and adapter the
 * single RecyclerView gets, and which first load to run. getData subscribes to AddPeopleViewModel
 * results; each result refills the shared projectPeopleByUserName list, which both people adapters
 * are built on, or falls back to the search history. Because adapters are swapped often,
 * initAdapterListener is called again after each swap so the current adapter instances carry the
 * click handlers. Search history lives in SharedPreferencesUtil under the "搜索" key and is shown
 * newest first.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityAddPeopleBinding
import com.belviro.collect_library.oa_system.adapter.AddPeopleAdapter
import com.belviro.collect_library.oa_system.adapter.ManagePeopleAdapter
import com.belviro.collect_library.oa_system.adapter.SearchHistoryAdapter
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.utils.SharedPreferencesUtil
import com.belviro.collect_library.oa_system.vm.AddPeopleViewModel
import com.belviro.collect_library.utils.HmCEmojiFilters

import java.util.ArrayList

/**
 * One screen for three modes; behaviour is driven by the fields type, role and mState, which are
 * set once in initmData and read by later callbacks.
 */
class AddPeopleActivity : BaseDataBindActivity<HmCActivityAddPeopleBinding>() {
    companion object{
        private const val KEY_TYPE = "TYPE"

        /**
         * 添加执行人
         *
         */
        @JvmStatic
        fun start4AddExcutor(context: Context, afferent :Int,title:String?){
            val intent = Intent(context, AddPeopleActivity::class.java)
            intent.putExtra("afferent",afferent)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }


        /**
         * Unlike start4AddExcutor it also passes KEY_TYPE, which comes back as mEventType and is
         * sent with the UpdateMember event in mode 1.
         */
        fun start(context: Context, afferent :Int,title:String?,type :Int?){
            val intent = Intent(context, AddPeopleActivity::class.java)
            intent.putExtra("afferent",afferent)
            intent.putExtra("title",title)
            intent.putExtra(KEY_TYPE,type)
            context.startActivity(intent)
        }
        /**
         * 项目成员详情
         *
         * @param context   上下文
         * @param afferent  0 : 添加项目成员；1：添加项目长；2：项目成员列表
         * @param projectId 项目id
         */
        @JvmStatic
        fun start(context: Context, afferent: Int,projectId:Int,projectName:String) {
            val intent = Intent(context, AddPeopleActivity::class.java)
            intent.putExtra("afferent", afferent)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectName", projectName)
            context.startActivity(intent)
        }

        /**
         * 添加项目成员
         *
         * @param context
         * @param role    角色
         * @param mState  任务状态
         */
        @JvmStatic
        fun start(context: Context, afferent: Int, projectId: Int, projectName: String, role: Int, mState: Int) {
            val intent = Intent(context, AddPeopleActivity::class.java)
            intent.putExtra("afferent", afferent)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectName", projectName)
            intent.putExtra("role", role)
            intent.putExtra("mState", mState)
            context.startActivity(intent)
        }
    }
    /**
     * Created lazily on first access, so the ViewModel is bound to this activity's ViewModelStore
     * only once the activity exists.
     */
    private val mAddPeopleViewModel: AddPeopleViewModel by lazy {
        ViewModelProvider(this).get(
            AddPeopleViewModel::class.java
        )
    }
    private var mTitle = "添加组员"//组名title
    /**
     * Holds the "afferent" mode: 0 add member, 1 pick leader, 2 member list; -1 when the extra is
     * missing, in which case no mode branch runs.
     */
    private var type = -1//项目长和项目成员
    private var mState = -1//任务状态
    /**
     * Only role 2 can reveal add and delete controls in mode 2, and only role 2 gets the delete
     * and manage click handler.
     */
    private var role = -1
    private var projectId = -1//项目id
    private var projectName = ""//项目名字
    /**
     * Shared data source for both AddPeopleAdapter and ManagePeopleAdapter; it is cleared and
     * refilled in place so whichever adapter is attached sees the new rows after a notify.
     */
    private val projectPeopleByUserName: MutableList<OaUserEntity> = ArrayList()
    private var mEventType: Int? = null
    private var searchbox = false//搜索栏是否可见
    private var addbtn = false//添加按钮是否可见
    private var deleteleft = false//删除是否可见
    /**
     * Scratch copy used by updateSpData to build the list written back to SharedPreferencesUtil.
     */
    private val mSearchHistoryItemList: MutableList<String> = arrayListOf()
    private var mSearchHistoryAdapter: SearchHistoryAdapter? = null
    private var mAddPeopleAdapter: AddPeopleAdapter? = null
    private var mManagePeopleAdapter: ManagePeopleAdapter? = null
    lateinit var mDeleteDialog: CustomTipsDialog
    lateinit var mSuccessDialog: CustomTipsDialog

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_people
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the caller passed no KEY_TYPE, as start4AddExcutor does.
        mEventType = intent.getIntExtra(KEY_TYPE, 0)
        // Sets up SharedPreferencesUtil before initmData, which for modes 0 and 1 reads the stored
        // history through it.
        SharedPreferencesUtil.getInstance(this, CollectSdk.cloudSign)
        initmData()
        getData()
        // Installs the input filters built by HmCEmojiFilters on the search box.
        mDataBind.hmOaMAppcompatEt.filters = HmCEmojiFilters.getFilters(50)
    }

    private fun initmData() {
        type = intent.getIntExtra("afferent", -1)
        // The fallback title only applies in mode 1; modes 0 and 2 set fixed titles below.
        val title = intent.getStringExtra("title") ?: "添加项目长"
        when (type) {
            // Project extras are read only for modes 0 and 2; mode 1 keeps projectId at -1.
            0, 2 -> {
                role = intent.getIntExtra("role", -1)
                mState = intent.getIntExtra("mState", -1)
                projectId = intent.getIntExtra("projectId", -1)
                projectName = intent.getStringExtra("projectName") ?: ""
            }
        }
        when (type) {
            // Only the search modes get the text watcher that restores the history when the box is
            // cleared.
            0, 1 ->                 //type 0:添加项目成员 1:添加项目长 2:项目成员列表
                editStatus()
        }
        when (type) {
            0 -> {
                //type 0:添加项目成员
                searchbox = true
                addbtn = false
                mTitle = "添加组员"
                loadData(type)
                // Mode 0 starts by loading the project's current members, delivered to
                // getProjectUserByUserSuccess.
                mAddPeopleViewModel.getProjectUserByUser(projectId)
            }

            1 -> {
                searchbox = true
                addbtn = false
                mTitle = title
                loadData(type)
            }

            2 -> {
                //type 2:项目成员列表
                when (role) {
                    2 -> {
                        // Example: role 2 with mState 2 shows add and delete; with mState 5 or the
                        // default -1 both stay hidden; any other mState value leaves them at their
                        // false defaults.
                        when (mState) {
                            1, 2, 3 -> {
                                //显示添加和删除
                                addbtn = true
                                deleteleft = true
                            }

                            4, 5, 6, 7, -1 -> {
                                addbtn = false
                                deleteleft = false
                            }
                        }
                    }

                    3, 1 -> {
                        addbtn = false
                        deleteleft = false
                    }
                }
                searchbox = false
                mTitle = "组员列表"
                loadData(type)
                mAddPeopleViewModel.getProjectUserByUser(projectId)
            }
        }
        // Runs after loadData so the adapter just created for this mode receives its click
        // handler.
        initAdapterListener()
        //搜索显示
        mDataBind.hmOaMConstraintlayout.visibility = if (searchbox) View.VISIBLE else View.GONE
        mDataBind.hmSearchIv.visibility = if (searchbox) View.VISIBLE else View.GONE
        //添加显示
        mDataBind.hmCAddPeople.visibility = if (addbtn) View.VISIBLE else View.GONE
        mDataBind.mTvTitle.text = mTitle
    }

    /**
     * Modes 0 and 1 start on the wrapping history view; mode 2 goes straight to the member list on
     * a vertical LinearLayoutManager.
     */
    private fun loadData(type: Int) {
        if (type == 0 || type == 1) {
            mDataBind.historyTwoLayout.visibility = View.VISIBLE
            initlayoutManager(true)
            initHistoryAdapter()
        }
        if (type == 2) {
            mDataBind.historyTwoLayout.visibility = View.GONE
            initlayoutManager(false)
            searchHistoryInitAdapter(true)
        }
    }

    /**
     * The local list shadows the field of the same name; it is the freshly stored history, not the
     * scratch copy.
     */
    private fun initHistoryAdapter() {
        //获取历史搜索数据
        val mSearchHistoryItemList = SharedPreferencesUtil.getListData("搜索", String::class.java)
        if (mSearchHistoryItemList.isEmpty()) {
            mSearchHistoryAdapter = SearchHistoryAdapter(mSearchHistoryItemList)
        } else {
            // 最新的记录在前，最多显示20条
            var list = mSearchHistoryItemList.reversed()
            if (list.size > 20) {
                list = list.subList(0, 20)
            }
            mSearchHistoryAdapter = SearchHistoryAdapter(list as MutableList<String>)
        }
        mDataBind.mRecyclerview.adapter = mSearchHistoryAdapter
    }

    /**
     * Flexbox lays history chips in wrapping rows; vertical scrolling is turned off for the list
     * it manages.
     */
    var manager: FlexboxLayoutManager? = object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    var mGridLayoutManager = GridLayoutManager(this, 5)
    var mGridLayoutManager1 = StaggeredGridLayoutManager(5, RecyclerView.VERTICAL)
    var mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    /**
     * true selects the flexbox history layout, false the vertical list used for people; handlers
     * are re-attached after every switch.
     */
    private fun initlayoutManager(type: Boolean) {
        if (type) {
            mDataBind.mRecyclerview.layoutManager = manager
        } else {
            mDataBind.mRecyclerview.layoutManager = mLinearLayoutManager
        }

        initAdapterListener()
    }

    /**
     * true builds the manage adapter for mode 2, false the add adapter used for search results;
     * both wrap projectPeopleByUserName.
     */
    private fun searchHistoryInitAdapter(type: Boolean) {

        if (type) {
            mManagePeopleAdapter = ManagePeopleAdapter(projectPeopleByUserName)
            mDataBind.mRecyclerview.adapter = mManagePeopleAdapter
        } else {
            mAddPeopleAdapter = AddPeopleAdapter(projectPeopleByUserName)
            mDataBind.mRecyclerview.adapter = mAddPeopleAdapter
        }
    }


    /**
     * Attaches handlers to the fixed views and to whichever adapter instances currently exist;
     * adapters created later have no handler until this runs again, which is why getData and the
     * text watcher call it after rebuilding.
     */
    private fun initAdapterListener() {
        object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.hm_c_add_people -> {
                        //type 0:添加项目成员 1:添加项目长 2:项目成员列表
                        //添加
                        when (type) {
                            2 -> {
                                // From the member list, opens this screen again in mode 0 for the
                                // same project; onResume reloads the list on return.
                                start(this@AddPeopleActivity, 0, projectId, projectName)
                            }
                        }
                    }

                    R.id.m_iv_clear -> {
                        //清空搜索
                        mDataBind.hmOaMAppcompatEt.setText("")
                    }

                    R.id.hm_search_iv -> {
                        //type 0:添加项目成员 1:添加项目长 2:项目成员列表
                        //搜索
                        val searhStr = mDataBind.hmOaMAppcompatEt.text.toString().trim()
                        if (searhStr.isNotEmpty()) {
                            //更新数据
                            updateSpData(mDataBind.hmOaMAppcompatEt.text.toString().trim())
                            mAddPeopleViewModel.getProjectUserByUserRealNameOrUserName(searhStr,projectId)
                        }
                    }

                    R.id.delete_sp -> deleteHistory()
                    R.id.m_iv_back -> finish()
                }
            }
        }.run {
            // Hands the listener and the five clickable views to the base class onClick helper.
            this@AddPeopleActivity.onClick(this, mDataBind.hmCAddPeople,mDataBind.hmSearchIv,mDataBind.mIvClear,mDataBind.mIvBack,mDataBind.deleteSp)
        }
        //type 0:添加项目成员 1:添加项目长 2:项目成员列表
        when (type) {
            // Tapping a history chip fills the box, puts the cursor at the end, and searches the
            // current project with that term.
            0, 1 -> mSearchHistoryAdapter?.setOnItemClickListener { adapter, view, i ->
                //搜索监听
                val searchItem: String = adapter.getItem(i).toString()
                mDataBind.hmOaMAppcompatEt.setText(searchItem)
                mDataBind.hmOaMAppcompatEt.setSelection(searchItem.length)
                mAddPeopleViewModel.getProjectUserByUserRealNameOrUserName(searchItem,projectId)
            }


        }
        when (type) {
            0 -> mAddPeopleAdapter?.setOnItemChildClickListener { a, view, position ->
                //type 0:添加项目成员
                val userEntity: OaUserEntity = projectPeopleByUserName[position]
                // Saves the tapped user into the project; success is handled by the
                // saveProjectUserSuccess observer.
                mAddPeopleViewModel.saveProjectUser(userEntity.id, projectId, 0)
            }

            1 -> mAddPeopleAdapter?.setOnItemChildClickListener { a, view, position ->
                //type 1:添加项目长
                EventBusManager.INSTNNCE.post(EventMsg.UpdateLeader(projectPeopleByUserName[position]))
                EventBusManager.INSTNNCE.post(EventMsg.UpdateMember(projectPeopleByUserName[position], mEventType))
                finish()
            }

        }
        // Only role 2 can delete members or open the task list from the member list.
        if (role == 2) {
            when (type) {
                2 -> mManagePeopleAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.btnDelete -> {
                            mSuccessDialog = CustomTipsDialog.Builder(this@AddPeopleActivity).setTitle("提示").setMessage("是否确认删除").setLeftText("取消").
                            setLeftClick {
                                successDismiss()
                            }.setRightClick {
                                // The dialog stays open after confirm; the removeProjectUser
                                // success or error observer closes it through dismissDialog.
                                mAddPeopleViewModel.removeProjectUser(projectPeopleByUserName[position].id, projectId)
                            }.setRightText("确认")
                                .createNoDismiss()
                            if (this@AddPeopleActivity::mSuccessDialog.isInitialized){
                                mSuccessDialog.show()
                            }
                        }
                        // Opens TaskListActivity for this project with the fixed arguments "3" and
                        // 0.
                        R.id.m_manage_iv -> TaskListActivity.start(this@AddPeopleActivity, "3", projectId.toString(), projectName, 0)
                    }
                }

            }
        }
    }

    private fun deleteHistory() {
        val dialog = CustomTipsDialog.Builder(this).setTitle("").setMessage("是否确认删除").setLeftText("取消").setLeftClick {
            mDeleteDialogDismiss()
        }
            .setRightClick {
                //清除缓存和数据源
                SharedPreferencesUtil.clear()
                //更新视图
                initlayoutManager(true)
                initHistoryAdapter()
                mSearchHistoryAdapter?.updateData()
                mDeleteDialogDismiss()
            }.setRightText("确认")
            .createNoDismiss()
        mDeleteDialog = dialog
        if (this@AddPeopleActivity::mDeleteDialog.isInitialized){
            dialog.show()
        }
    }

    /**
     * Writes a search term to history only when SharedPreferencesUtil.ifInclude says it is absent;
     * e.g. stored [a, b] plus c gives [a, b, c], while searching b again leaves the store
     * untouched.
     */
    private fun updateSpData(inputAppcompatEdit: String) {
        //拿到原始数据
        val mSearchHistoryItemList = SharedPreferencesUtil.getListData("搜索", String::class.java)
        if (!SharedPreferencesUtil.ifInclude(mSearchHistoryItemList, inputAppcompatEdit)) {
            // The field copy is rebuilt from the stored list each time so the new term is appended
            // to the current history, not to stale data.
            this@AddPeopleActivity.mSearchHistoryItemList.clear()
            this@AddPeopleActivity.mSearchHistoryItemList.addAll(mSearchHistoryItemList)
            mSearchHistoryItemList.clear()
            this@AddPeopleActivity.mSearchHistoryItemList.add(inputAppcompatEdit)
            SharedPreferencesUtil.putListData("搜索", this@AddPeopleActivity.mSearchHistoryItemList)
        }
    }

    /**
     * Refreshes the manage adapter and closes the delete confirmation; used by both remove
     * outcomes.
     */
    fun dismissDialog() {
        mManagePeopleAdapter?.updateData()
        successDismiss()
    }

    /**
     * Registers every ViewModel observer once, tied to this activity's lifecycle; each success
     * path refills the shared people list and notifies the adapter that is showing it.
     */
    private fun getData() {
        mAddPeopleViewModel.getProjectUserByProjectIdSuccess.observe(this) { queryAllPeople ->
            projectPeopleByUserName.clear()
            projectPeopleByUserName.addAll(queryAllPeople)
            mManagePeopleAdapter?.notifyDataSetChanged()
        }
        mAddPeopleViewModel.errorData.observe(this) { e -> ToastUtils.showShort(e.errorMessage) }
        mAddPeopleViewModel.getProjectUserSuccess.observe(this, Observer<List<OaUserEntity>> { queryAllPeople ->
            if (queryAllPeople.size == 0) {
                ToastUtils.showShort("未搜索到相关人员,请重试!")
                mDataBind.historyTwoLayout.visibility = View.VISIBLE
                initlayoutManager(true)
                initHistoryAdapter()
                mSearchHistoryAdapter?.notifyDataSetChanged()
            } else {
                // initAddAdapter switches to the linear layout again, so the list ends on
                // LinearLayoutManager with a fresh AddPeopleAdapter.
                initlayoutManager(true)
                initAddAdapter()
                projectPeopleByUserName.clear()
                mAddPeopleAdapter?.updateType(type)
                projectPeopleByUserName.addAll(queryAllPeople)
                mAddPeopleAdapter?.notifyDataSetChanged()
            }
            // Re-attaches handlers because this callback may have replaced the adapter.
            initAdapterListener()
        })
        mAddPeopleViewModel.errorProjectUserData.observe(this) {e -> ToastUtils.showShort(e.errorMessage) }
        // After adding a member, other screens are told to refresh and this screen returns to the
        // history view.
        mAddPeopleViewModel.saveProjectUserSuccess.observe(this) { aVoid ->
            EventBusManager.INSTNNCE.post(UpDataTiDetailEvent(false))
            initSuccessHistopryAdapter()
            initAdapterListener()
        }
        mAddPeopleViewModel.saveProjectUserErrorData.observe(this) { aVoid -> ToastUtils.showShort(aVoid.errorMessage) }
        // Mode 0 fills the add adapter with current members; mode 2 fills the manage list and
        // applies the delete visibility chosen in initmData.
        mAddPeopleViewModel.getProjectUserByUserSuccess.observe(this) { queryAllPeople ->
            when (type) {
                0 -> {
                    //type 0:添加项目成员
                    projectPeopleByUserName.clear()
                    mAddPeopleAdapter?.updateType(type)
                    projectPeopleByUserName.addAll(queryAllPeople)
                    mAddPeopleAdapter?.notifyDataSetChanged()
                }

                2 -> {
                    mAddPeopleAdapter?.updateType(type)
                    mManagePeopleAdapter?.enLayout(deleteleft)
                    projectPeopleByUserName.clear()
                    projectPeopleByUserName.addAll(queryAllPeople)
                    mManagePeopleAdapter?.notifyDataSetChanged()
                }
            }
        }
        mAddPeopleViewModel.getProjectUserByUserErrorData.observe(this) { aVoid -> ToastUtils.showShort(aVoid.errorMessage) }
        mAddPeopleViewModel.removeProjectUserSuccess.observe(this) { aVoid ->
            dismissDialog()
            // Reloads members after a removal so the list drops the deleted user.
            mAddPeopleViewModel.getProjectUserByUser(projectId)
            EventBusManager.INSTNNCE.post(UpDataTiDetailEvent(false))
        }
        mAddPeopleViewModel.removeProjectUserErrorData.observe(this) { errorDatas ->
            dismissDialog()
            ToastUtils.showShort(errorDatas.errorMessage)
        }
        mAddPeopleViewModel.userListSuccess.observe(this) { queryAllPeople -> mManagePeopleAdapter?.notifyDataSetChanged() }
        mAddPeopleViewModel.userListErrorData.observe(this) { aVoid -> ToastUtils.showShort(aVoid.errorMessage) }
    }

    /**
     * Switches from history chips to the search result list: hides the history block, uses the
     * linear layout and a new AddPeopleAdapter.
     */
    private fun initAddAdapter() {
        mDataBind.historyTwoLayout.visibility = View.GONE
        initlayoutManager(false)
        searchHistoryInitAdapter(false)
    }

    /**
     * Returns to the history chips after a successful add, rebuilding the history adapter from
     * storage.
     */
    private fun initSuccessHistopryAdapter() {
        mDataBind.historyTwoLayout.visibility = View.VISIBLE
        initlayoutManager(true)
        initHistoryAdapter()
    }

    private fun editStatus() {
        mDataBind.hmOaMAppcompatEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while there is text.
                mDataBind.mIvClear.visibility = if (s?.length!! > 0) View.VISIBLE else View.GONE
                // When the box becomes empty the view falls back to the history chips and handlers
                // are re-attached to the new history adapter.
                if (s.isEmpty()) {
                    mDataBind.historyTwoLayout.visibility = View.VISIBLE
                    initlayoutManager(true)
                    initHistoryAdapter()
                    mSearchHistoryAdapter?.notifyDataSetChanged()
                    initAdapterListener()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Mode 2 reloads members on each resume, picking up members added from the mode 0 screen
        // it can launch.
        if (type == 2) {
            mAddPeopleViewModel.getProjectUserByUser(projectId)
            mAddPeopleAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dismiss helpers check isInitialized, so destroying the screen before any dialog was
        // created does nothing.
        mDeleteDialogDismiss()
        successDismiss()
    }

    private fun mDeleteDialogDismiss() {
        if (this::mDeleteDialog.isInitialized){
            mDeleteDialog.dismiss()
        }
    }
    fun successDismiss() {
        if (this::mSuccessDialog.isInitialized){
            mSuccessDialog.dismiss()
        }
    }
}
