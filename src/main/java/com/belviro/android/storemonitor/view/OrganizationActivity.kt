/*
 * Lets the user pick staff members from an organization tree, starting from a list passed in by
 * the caller. The caller's type and area layer decide the query sent through RequestViewModel.
 * Each result replaces the data of one section adapter, which both the search-result list and the
 * organization list show. Selected people appear as a horizontal strip in the staff adapter.
 * Submitting posts that strip's data on the event bus and closes the screen. The search field
 * switches the binding flag searchStaff, which the back handling uses to choose between leaving
 * search mode and finishing.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityOrganizationBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.storemonitor.adapter.StaffAdapter
import com.belviro.android.storemonitor.adapter.StaffSectionAdapter
import com.belviro.android.storemonitor.bean.StaffDetailDto
import com.belviro.android.storemonitor.bean.StaffGroupDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCEmojiFilters

/**
 * 组织架构选人页面
 */
class OrganizationActivity : BaseDataBindActivity<ActivityOrganizationBinding>() {

    private lateinit var mSelectList: ArrayList<StaffVo>
    /**
     * Caller-supplied mode. It is -1 when the extra is missing, and initView maps it onto
     * queryType.
     */
    private var mType = 0
    /**
     * Query type sent as text with every request: type 2 gives 1, type 3 gives 2, and any other
     * type leaves 0.
     */
    private var queryType = 0
    /**
     * Key of the last request. Text events with the same value are dropped, and changeFocus(false)
     * resets it to empty so the next request loads without a filter.
     */
    private var lastSearchKey = ""
    private var areaLayer = ""
    private var mPageNum = 1
    private var mPageSize = 15

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mStaffAdapter: StaffAdapter by lazy { StaffAdapter() }

    /**
     * A single section adapter is attached to both mRvSearchResult and mOzRecyclerView, so
     * replacing its data changes both lists at once.
     */
    private val mStaffSectionAdapter: StaffSectionAdapter by lazy { StaffSectionAdapter() }

    companion object {
        private const val KEY_LIST = "list"
        private const val KEY_TYPE = "type"
        private const val KEY_AREALAYER = "areaLayer"
        /**
         * Packs the preselected staff, the mode and the area layer into extras under the keys
         * above, then launches the screen from the given context.
         */
        fun start(context: Context, list:ArrayList<StaffVo>, type:Int, areaLayer:String){
            val intent = Intent(context, OrganizationActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_LIST, list)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_AREALAYER, areaLayer)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_organization

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the caller sent no list, so start() must always be used
        // to open this screen.
        mSelectList = intent.getParcelableArrayListExtra<StaffVo>(KEY_LIST)!!
        mType = intent.getIntExtra(KEY_TYPE, -1)
        // toString() on a missing extra yields the text "null", and that text is then sent as the
        // area layer.
        areaLayer = intent.getStringExtra(KEY_AREALAYER).toString()
        if (mType == 2) {
            queryType = 1
        }
        if (mType == 3) {
            queryType = 2
        }

        initSearch()
        // initRv must run before enableSubmit, because it loads mSelectList into the staff strip
        // that decides the submit button state.
        initRv()
        initVm()
        changeFocus(false)
        hideSoftInputView()
        enableSubmit()
        // The first load uses an empty search key and passes the preselected list along with the
        // request.
        mRequestViewModel.reportOrDisRoleList(areaLayer, NewApplication.instance.loginUserName, queryType.toString(), lastSearchKey, mSelectList)

        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mAcIvBack -> {
                    back()
                }

                R.id.ivClear -> {
                    mDataBind.ivClear.visibility = View.INVISIBLE
                    mDataBind.mEtInput.setText("")
                }

                R.id.mAcTvSubmit -> {
                    // Publishes the current strip contents, including any preselected people still
                    // in it, then closes.
                    EventBusManager.INSTNNCE.post(
                        EBMsgEvent.OnSelectStaffEvent(
                            mStaffAdapter.data
                        )
                    )
                    finish()
                }
            }
        }, mDataBind.mAcIvBack, mDataBind.ivClear, mDataBind.mAcTvSubmit)
    }

    private fun initVm() {
        mRequestViewModel.mReportOrDisRoleListSuccess.observe(this, Observer {
            // Each emitted result replaces the whole section data, whether it is a search result
            // or the full tree.
            mStaffSectionAdapter.setNewData(it)
        })
    }

    fun initSearch() {
        mDataBind.searchStaff = false
        mDataBind.mEtInput.filters = arrayOf(HmCEmojiFilters.getFilters())
        // Gaining focus empties the list before new search results arrive. The binding flag
        // follows focus so that back() knows whether search mode is active.
        mDataBind.mEtInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mStaffSectionAdapter.setNewData(null)
            }
            mDataBind.searchStaff = hasFocus
        }

        mDataBind.mEtInput.setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves normal touch handling in place, so after the field is made
            // focusable the tap still focuses it and opens the keyboard.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                changeFocus(true)
                return false
            }

        })

        HmCRxViewUtil.textChange(mDataBind.mEtInput, object : StringResponseListener() {
            override fun onSuccess(result: String) {
                // The clear icon is shown only while there is text, and it is updated even when
                // the request is skipped below.
                mDataBind.ivClear.visibility = if (result.isEmpty()) View.INVISIBLE else View.VISIBLE
                if (TextUtils.equals(lastSearchKey, result)) {
                    return
                }
                lastSearchKey = result
                // An empty key drops the search flag but still sends a request, which reloads the
                // unfiltered list.
                if (result.isEmpty()) {
                    mDataBind.searchStaff = false
                }
                mRequestViewModel.reportOrDisRoleList(areaLayer, NewApplication.instance.loginUserName, queryType.toString(), lastSearchKey, mSelectList)
            }
        })
    }

    fun initRv() {
        mDataBind.mRvSearchResult.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRvSearchResult.adapter = mStaffSectionAdapter
        mStaffSectionAdapter.setOnItemClickListener { adapter, view, position ->
            changeFocus(false)
            if (mStaffSectionAdapter.data.isNullOrEmpty()) {
                ToastUtils.showShort("正在获取数据...")
                return@setOnItemClickListener
            }
            val staffDetail = mStaffSectionAdapter.data[position] as StaffDetailDto

            // 1.默认展开组织架构
            var groupDto = StaffGroupDto()
            groupDto.layer = staffDetail.departmentLayer
            // Builds the chain of ancestor groups from the member's department layer so that each
            // level can be expanded from the top down.
            val groups = getParentLayers(staffDetail.departmentLayer)
            if (!groups.isNullOrEmpty()){ // 没有组织架构时不需要展开
                expandGroup(groups, 0)
            }

            // 2.选中，伪点击 对该成员选中
            val position = mStaffSectionAdapter.data.indexOf(staffDetail)
            if (position > -1) {
                val staff = mStaffSectionAdapter.data[position] as StaffDetailDto
                staff.checked = true
                mStaffSectionAdapter.setData(position, staff)
                mDataBind.mOzRecyclerView.scrollToPosition(position)
                val staffVo = StaffVo(staffDetail.userName, staffDetail.name)
                // The StaffVo is only added when indexOf finds no equal entry, so repeated picks
                // do not add duplicate chips.
                if (mStaffAdapter.data.indexOf(staffVo) < 0) {
                    mStaffAdapter.addData(staffVo)
                }
                enableSubmit()
            } else {
                ToastUtils.showShort("该成员不在当前组织架构中")
            }
        }

        mDataBind.mStaffRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mStaffRecyclerView.adapter = mStaffAdapter
        mStaffAdapter.setNewData(mSelectList)
        mStaffAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            val staffVo = mStaffAdapter.data[position] as StaffVo
            // A probe holding only userName is looked up with indexOf, so whether it matches
            // depends on StaffDetailDto equality. When nothing matches, the chip stays in the
            // strip.
            val team = StaffDetailDto()
            team.userName = staffVo.userName
            var groupPosition = mStaffSectionAdapter.data.indexOf(team)
            if (groupPosition > -1) {
                val team1 = mStaffSectionAdapter.data[groupPosition] as StaffDetailDto
                team1.checked = false
                mStaffSectionAdapter.setData(groupPosition, team1)
                mStaffAdapter.remove(position)
                mStaffAdapter.notifyDataSetChanged()
                enableSubmit()
            }
        }

        mDataBind.mOzRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mOzRecyclerView.adapter = mStaffSectionAdapter
        mStaffSectionAdapter.setOnItemClickListener { adapter, view, position ->
            var team = mStaffSectionAdapter.data[position] as MultiItemEntity
            // Item type 1 is a group row, whose expanded flag is toggled. Item type 0 is a staff
            // row, whose checked flag is toggled.
            if (team.itemType == 1) {
                val group = team as StaffGroupDto
                group.isExpanded = !group.isExpanded
                mStaffSectionAdapter.setData(position, group)
            } else if (team.itemType == 0) {
                val staff = team as StaffDetailDto
                // The logged-in user's own row cannot be toggled.
                if (staff.userName.equals(NewApplication.instance.loginUserName)) {
                    return@setOnItemClickListener
                }
                staff.checked = !staff.checked
                val staffVo1 = StaffVo(staff.userName, staff.name)
                // A StaffVo built from the row is handed to updateItem, then the row and the
                // submit state are refreshed.
                mStaffAdapter.updateItem(staffVo1)
                mStaffSectionAdapter.notifyItemChanged(position)
                enableSubmit()
            }
        }
    }

    /**
     * Expands one level per call, finding each group in the flat adapter data by equality. It
     * stops quietly when a level is not present, when the expanded group has no children, or after
     * the last prefix.
     */
    private fun expandGroup(groups: ArrayList<StaffGroupDto>, layerIndex:Int){
        val groupPosition = mStaffSectionAdapter.data.indexOf(groups[layerIndex])
        if (groupPosition > -1){
            // 组织架构存在
            mStaffSectionAdapter.expand(groupPosition)
            val group = mStaffSectionAdapter.data[groupPosition] as StaffGroupDto
            if (group.children.isNullOrEmpty()){
                return
            }
            if (layerIndex +1 == groups.size){
                return
            }
            expandGroup(groups, layerIndex +1)
        }
    }

    /**
     * 向上递归，解选
     */
    private fun unSelectStaff(departLayer:String, staffName:String, staffSelectedPos:Int){
        val groups = getParentLayers(departLayer)
        if (groups.isNullOrEmpty()){
            return
        }
        // 取出最上层，循环找所有
        val result = updateChild(mStaffSectionAdapter.data as ArrayList<StaffGroupDto>, groups, 0, staffName, false, staffSelectedPos)

        // 刷新第一层级
        val groupPosition = mStaffSectionAdapter.data.indexOf(groups[0])
        if (groupPosition > -1){
            mStaffSectionAdapter.notifyItemChanged(groupPosition)
        }
    }

    /**
     * 递归更新
     */
    private fun updateChild(source: ArrayList<StaffGroupDto>, groups:ArrayList<StaffGroupDto>, layerIndex:Int, staffName:String, isChecked:Boolean, staffSelectedPos:Int):ArrayList<StaffGroupDto>?{
        val groupPosition = source.indexOf(groups[layerIndex])
        if (groupPosition > -1){
            var group = source[groupPosition]
            if (layerIndex == groups.size -1){
                // 最后一层
                if (group.users == null){
                    return source
                }
                val tmp = StaffDetailDto()
                tmp.userName = staffName
                val staffPosition = group.users!!.indexOf(tmp)
                if (staffPosition > -1){
                    val staff = group.users!![staffPosition]
                    staff.checked = isChecked
                    group.users!![staffPosition] = staff
                    mStaffAdapter.remove(staffSelectedPos)
                    enableSubmit()
                }
                return source
            }else{
                if (group.children.isNullOrEmpty()){
                    return null
                }
                return updateChild(group.children!!, groups, layerIndex+1, staffName, isChecked, staffSelectedPos)
            }
        }
        return null
    }

    /**
     * Splits a department layer into 3-character levels and returns one group per prefix. Null or
     * empty input gives null, and input shorter than 3 characters gives an empty list.
     */
    private fun getParentLayers(departLayer:String?): ArrayList<StaffGroupDto>? {
        if (departLayer.isNullOrEmpty()) return null
        var groups = ArrayList<StaffGroupDto>()
        // Example: "001002003" has 9 characters, so 3 levels, with prefixes "001", "001002" and
        // "001002003". With 8 characters only 2 levels are built and the trailing characters are
        // ignored.
        var layerLength =  departLayer.toCharArray().size / 3
        var layerStr = ""
        for (i in 1..layerLength){
            var layer = i * 3
            layerStr = departLayer.substring(0, layer)
            var staffGroupDto = StaffGroupDto()
            staffGroupDto.layer = layerStr
            groups.add(staffGroupDto)
        }
        return groups
    }

    /**
     * 可用状态
     */
    fun enableSubmit() {
        // Submit is enabled only while at least one person is in the strip. The colour resource
        // changes with that state.
        var enabled = mStaffAdapter.data.size >= 1
        mDataBind.mAcTvSubmit.isEnabled = enabled
        mDataBind.mAcTvSubmit.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (enabled) R.color.c0096ff else R.color.c550096ff
            )
        )
    }

    /**
     * 是否聚焦
     */
    fun changeFocus(focusFlag: Boolean) {
        // Turning focus off clears the text, resets the last key and hides the keyboard. Turning
        // it on only makes the field focusable again.
        mDataBind.mEtInput.isFocusable = focusFlag
        mDataBind.mEtInput.isFocusableInTouchMode = focusFlag
        if (!focusFlag) {
            mDataBind.mEtInput.setText("")
            lastSearchKey = ""
            hideSoftInputView()
        }
    }

    fun back() {
        // Nothing happens while the binding flag is unset.
        if (mDataBind.searchStaff == null) {
            return
        }
        // In search mode, back leaves search and reloads the list with the key that changeFocus
        // has just emptied. Otherwise it closes the screen.
        if (mDataBind.searchStaff) {
            changeFocus(false)
            mRequestViewModel.reportOrDisRoleList(areaLayer, NewApplication.instance.loginUserName, queryType.toString(), lastSearchKey, mSelectList)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // The system back key goes through the same search-aware logic instead of always
        // finishing.
        back()
    }

}
