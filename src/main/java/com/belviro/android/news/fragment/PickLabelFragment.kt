/*
 * A screen for tagging users with a label. A flexbox list shows four built-in labels plus custom
 * ones, and one label is current at any time. A second list shows users who do not yet carry the
 * current label, and checked users can be bound to it. Taps call RequestViewModel, and the
 * LiveData observers set up in initVM react to the results. They reload labels after an add or
 * delete, and they reload users whenever the current label changes or a binding finishes.
 * clearTopList is the shared reset step: it drops the selection and the pending beans, then
 * fetches users again.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentPickLabelBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.belviro.android.news.adapter.AccurateAdapter
import com.belviro.android.news.adapter.ManageLabelAdapter
import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AddLabelBean
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.LabelData
import com.belviro.android.vm.RequestViewModel
import com.belviro.android.widget.AddLabelDialog
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class PickLabelFragment : BaseDataBingFragment<FragmentPickLabelBinding>() {
    /**
     * Toggled by labelTitleD. While true, the label adapter shows delete icons, and the add and
     * labelIva views are hidden.
     */
    private var isDeleteLabel = false
    /**
     * State of the select-all toggle. clearTopList resets it to false after each bind or label
     * change.
     */
    private var isSelectAll = false

    /**
     * Built only in lazyInit, so tapping labelTitleAdd does nothing until lazyInit has run,
     * because of the safe call.
     */
    var mEditDialog: AddLabelDialog? = null
    private var mHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mManageLabelAdapter by lazy {
        ManageLabelAdapter()
    }
    private val manager by lazy {
        // Subclass of the flexbox manager that lays label chips in wrapping rows and reports that
        // it can scroll vertically.
        object : FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
    }

    /**
     * Users the operator has checked, kept in step with each row's isSelect by the row click
     * handler and by selectData. Its size enables or disables promotionTv.
     */
    private var selectList: MutableList<AccurateListVo> = ArrayList()
    /**
     * Users for the current label after removing duplicate phones and anyone already carrying
     * mLabel. This same list is handed to mAccurateAdapter.
     */
    private var selectListUser: MutableList<AccurateListVo> = ArrayList()
    private val mAccurateAdapter by lazy {
        AccurateAdapter()
    }
    /**
     * Beans sent with bindingLabelForUsers. They build up as promotionTv is tapped and are cleared
     * only in clearTopList.
     */
    var selectLabelBean: MutableList<AddLabelBean> = ArrayList()
    var editNameStr: String = ""
    var list: MutableList<LabelData> = ArrayList()
    private var screenListList:MutableList<AccurateListVo> = ArrayList()
    /**
     * The current label. Its default equals the first built-in label that setTopList adds, so that
     * chip starts selected.
     */
    private var mLabel = "活跃用户"

    companion object {
        fun newInstance(): PickLabelFragment {
            val args = Bundle()
            val fragment = PickLabelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pick_label
    }

    /**
     * Observers are registered before the two requests, so their results reach the handlers below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initlayoutManager()
        initClick()
        initVM()
        mRequestViewModel.getCustomLabels()
        mRequestViewModel.getAccurateUsersInfo(AccurateListRequestBean())
    }

    private fun initVM() {
        // When a binding succeeds or fails, the same reset runs. It hides the loading popup and
        // reloads the users for the current label.
        mRequestViewModel.mB1indingLabelForUsersSuccess.observe(this,
            object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    clearTopList()
                }
            })
        mRequestViewModel.mBindingLabelForUsersError.observe(this,
            object : Observer<ApiException> {
                override fun onChanged(error: ApiException) {
                    clearTopList()
                }
            })

        mRequestViewModel.mAddCustomLabelsSuccess
            .observe(this, object : Observer<Any> {
                override fun onChanged(any: Any?) {
                    mRequestViewModel.getCustomLabels()
                    // After a label is added, the label list is fetched again and an AddLabel
                    // event is posted.
                    EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.AddLabel())
                }
            })

        mRequestViewModel.mGetCustomLabelsSuccess
            .observe(this, object : Observer<List<LabelData>> {
                override fun onChanged(bean: List<LabelData>) {
                    setTopList(false, bean)
                }
            })
        mRequestViewModel.mGetCustomLabelsError
            .observe(this, object : Observer<ApiException> {
                override fun onChanged(error: ApiException) {
                    setTopList(true, ArrayList())
                }
            })

        mRequestViewModel.mAccurateUsersInfoSuccess
            .observe(this, object : Observer<List<AccurateListVo>> {
                // Builds the user list for the current label. For example, if three records arrive
                // and two share a phone, one of those two is kept; a user whose userLabel contains
                // mLabel is then removed.
                override fun onChanged(list: List<AccurateListVo>) {
                    val distinct =
                        list.distinctBy { it -> it.phone }

                    selectListUser.clear()
                    selectListUser.addAll(distinct)

                    // The loop walks distinct by index and removes by object from selectListUser.
                    // Since both lists start with the same size and order, each index in distinct
                    // stays valid.
                    selectListUser.indices.forEach {

                        if (distinct[it].userLabel?.contains(mLabel) == true) {
                            selectListUser.remove(distinct[it])
                        }

                    }
                    if (selectListUser.isNotEmpty()) {
                        // Every remaining user is marked with isSelectData. selectList is not
                        // filled here, so promotionTv stays driven by the isSelect clicks.
                        selectListUser.indices.forEach {  //全选
                            selectListUser[it].isSelectData = true
                        }

                        mAccurateAdapter.isLabel = true
                        mAccurateAdapter.setNewData(selectListUser)
                        mAccurateAdapter.notifyDataSetChanged()
                        mDataBind.promotionLayout.visibility = View.VISIBLE
                    } else {
                        mDataBind.promotionLayout.visibility = View.GONE
                        // With no users left, the promotion bar is hidden and the helper shows its
                        // empty view.
                        mHelper?.noData()
                    }
                }
            })

        mRequestViewModel.mDeleteCustomLabelsSuccess
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any) {
                    // The label list is fetched again after a delete, whether it succeeded or
                    // failed.
                    mRequestViewModel.getCustomLabels()
                }
            })
        mRequestViewModel.mDeleteCustomLabelsError
            .observe(this, object : Observer<ApiException> {
                override fun onChanged(t: ApiException) {
                    mRequestViewModel.getCustomLabels()
                }
            })
    }

    /**
     * Shared reset after a bind attempt or a label switch. It hides loading, posts EditLabel,
     * clears selectList and selectLabelBean, and unticks select-all before the users are fetched
     * again.
     */
    private fun clearTopList() {
        hideLoadingPop()
        EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.EditLabel())

        selectList.clear()
        isSelectAll = false
        selectDrawable(isSelectAll, mDataBind.promotionTv)
        selectLabelBean.clear()
        mRequestViewModel.getAccurateUsersInfo(AccurateListRequestBean())
    }

    /**
     * Rebuilds the label list as four fixed labels followed by the fetched custom ones. When
     * isNull is true, only the fixed four are shown.
     */
    private fun setTopList(isNull: Boolean, data: List<LabelData>) {
        list.clear()
        list.add(0, LabelData("活跃用户"))
        list.add(1, LabelData("VIP"))
        list.add(2, LabelData("白名单"))
        list.add(3, LabelData("黑名单"))

        if (!isNull) {
            list.addAll(data)
        }
        // The adapter is given this same list, so index it in list matches data[it]. For example,
        // if mLabel is the second fixed label, data[1] is marked selected.
        mManageLabelAdapter.setNewData(list)
        list.indices.forEach {
            if (list[it].label == mLabel) {
                mManageLabelAdapter.data[it].isSelect = true
            }
        }

        EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.AddLabel())
    }

    private fun initClick() {
        onClick(View.OnClickListener {
            when (it.id) {

                // Flips select-all and applies it to every row. The button is enabled only if at
                // least one row ended up selected.
                R.id.ivSelectAll -> {   //全选
                    isSelectAll = !isSelectAll
                    selectData()
                    mDataBind.ivSelectAll.setImageResource(if (isSelectAll) R.mipmap.icon_big_data_select_true else R.mipmap.icon_big_data_select_false)
                    selectDrawable(isSelectAll, mDataBind.promotionTv)
                    mDataBind.promotionTv.isEnabled = selectList.size != 0
                }

                R.id.labelTitleAdd -> {  //添加
                    mEditDialog?.showWithName("")
                }

                // Switches the label list between delete mode and normal mode. The adapter is
                // redrawn so each chip shows or hides its delete icon.
                R.id.labelTitleD -> {    //1.删除2.完成
                    isDeleteLabel = !isDeleteLabel
                    if (isDeleteLabel) {
                        mManageLabelAdapter.isShowDelete = true
                        mDataBind.labelTitleD.text = "完成"
                        mDataBind.labelIv.visibility = View.GONE
                    } else {
                        mManageLabelAdapter.isShowDelete = false
                        mDataBind.labelTitleD.text = "删除"
                        mDataBind.labelIv.visibility = View.VISIBLE
                    }
                    //删除标签
                    mDataBind.labelTitleAdd.visibility = if (isDeleteLabel) View.GONE else View.VISIBLE
                    mDataBind.labelIva.visibility = if (isDeleteLabel) View.GONE else View.VISIBLE


                    mManageLabelAdapter.notifyDataSetChanged()

                }

                R.id.promotionTv -> {   //推广
                    // A toast is shown and nothing is sent when no user is checked.
                    if (selectList.size == 0) {
                        ToastUtils.showShort("请选择用户")
                        return@OnClickListener
                    }
                    //筛选出选中用户
                    mAccurateAdapter.data.indices.forEach {
                        if (mAccurateAdapter.data[it].isSelect) {
                            val addLabelBean = AddLabelBean()
                            addLabelBean.storeId = mAccurateAdapter.data[it].storeId
                            addLabelBean.userName = mAccurateAdapter.data[it].userName
                            addLabelBean.userLabel = mLabel
                            addLabelBean.phone = mAccurateAdapter.data[it].phone
                            selectLabelBean.add(addLabelBean)

                            screenListList.add(mAccurateAdapter.data[it])
                        }
                    }
                    val addLabelQuery = AddLabelQuery()
                    selectLabelBean.indices.forEach {
                        selectLabelBean[it].userLabel = mLabel
                    }

                    addLabelQuery.promoteUserTagsList = selectLabelBean
                    mRequestViewModel.bindingLabelForUsers(addLabelQuery)
                    // The loading popup shown here is hidden in clearTopList, which both the
                    // success observer and the error observer call.
                    showLoadingPop("")

                }
            }
        }, mDataBind.labelTitleD, mDataBind.ivSelectAll, mDataBind.labelTitleAdd, mDataBind.promotionTv)
    }

    override fun lazyInit() {
        mEditDialog = AddLabelDialog.Builder(mActivity)
            .setEditView(object : AddLabelDialog.OnEditEnsureListener {
                // Holds the latest text typed in the dialog; the right button reads it.
                override fun onEditEnsure(s: String) {
                    editNameStr = s
                }
            })
            .setLeft(null)
            .setRight(object : AddLabelDialog.OnClickListener {
                override fun onClick(view: View) {
                    val s = editNameStr
                    s?.let {
                        // Compares the name against the labels now shown. On a match it shows a
                        // toast, and the return leaves onClick before addCustomLabels is called.
                        list.indices.forEach {
                            if (list[it].label == editNameStr) {

                                ToastUtils.showShort("标签已存在")
                                return
                            }
                        }
                        mRequestViewModel.addCustomLabels(editNameStr)
                    }
                }
            }).creat()

    }

    private fun initlayoutManager() {
        // The label chips use the wrapping flexbox manager. The user list goes through the helper,
        // which also supplies the empty view.
        mDataBind.mLabelRecyclerview.layoutManager = manager
        mDataBind.mLabelRecyclerview.adapter = mManageLabelAdapter

        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.mRecyclerview, LinearLayoutManager(mActivity))
            .setAdapter(mAccurateAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mHelper?.let {
            val emptyDataView = it.emptyDataView
            val ivEmpty = emptyDataView?.findViewById<ImageView>(R.id.iv_empty)
            ivEmpty?.setImageResource(R.mipmap.ic_dt_empty)
        }
        mManageLabelAdapter?.setOnItemChildClickListener { adapter, view, position -> //1.删除2.选择标签
            when (view.id) {

                R.id.selectLabelLayout -> {
                    // Tapping the label that is already current does nothing, so the users are not
                    // fetched again.
                    if (mLabel == mManageLabelAdapter.data[position].label) return@setOnItemChildClickListener
                    //取消之前选中状态
                    mManageLabelAdapter.data.indices.forEach {
                        mManageLabelAdapter.data[it].isSelect = it == position
                    }
                    mManageLabelAdapter.notifyDataSetChanged()
                    mLabel = mManageLabelAdapter.data[position].label
                    clearTopList()
                }

                R.id.ivDelete -> {
                    //删除标签
                    mRequestViewModel.deleteCustomLabels(mManageLabelAdapter.data[position].label)
                }
            }
        }

        mAccurateAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // A click judged as a repeat by doubleClick for this position is ignored.
                if (doubleClick(position)) return
                when (view?.id) {
                    R.id.ivSelectLayout -> {
                        //取消返显
                        mAccurateAdapter.data[position].isSelect = !mAccurateAdapter.data[position].isSelect
                        mAccurateAdapter.notifyDataSetChanged()
                        if (mAccurateAdapter.data[position].isSelect) {
                            //选中
                            selectList.add(mAccurateAdapter.data[position])

                        } else {
                            selectList.remove(mAccurateAdapter.data[position])
                        }
                        //设置添加颜色
                        selectDrawable(selectList.size != 0, mDataBind.promotionTv)
                        mDataBind.promotionTv.isEnabled = selectList.size != 0
                    }
                }
            }

        })

    }

    /**
     * Styles the button as active or inactive. Whatever isSelect is, it also resets the select-all
     * icon when selectList is empty, which keeps that icon in step after rows are unchecked.
     */
    private fun selectDrawable(isSelect: Boolean, view: TextView) {
        if (isSelect) {
            view.background = resources.getDrawable(R.drawable.shape_big_data_button_bg_3975f9)
            view.setTextColor(resources.getColor(R.color.hm_c_ffffff))
        } else {
            view.background = resources.getDrawable(R.drawable.shape_big_data_button_bg)
            view.setTextColor(resources.getColor(R.color.color999999))
        }
        if (selectList.size == 0) {
            mDataBind.ivSelectAll.setImageResource(R.mipmap.icon_big_data_select_false)
        }
    }

    /**
     * Rebuilds selectList from the adapter rows. With select-all on, it holds every row; with it
     * off, it ends empty and every row's isSelect is false.
     */
    private fun selectData() {
        selectList.clear()

        mAccurateAdapter.data.indices.forEach {
            if (isSelectAll) {
                selectList.add(mAccurateAdapter.data[it])
                mAccurateAdapter.data[it].isSelect = true
            } else {
                selectList = ArrayList()
                mAccurateAdapter.data[it].isSelect = false
            }
        }

        mAccurateAdapter.notifyDataSetChanged()
    }
}
