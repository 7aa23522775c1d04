/*
 * Shows the users carried in a LabelBean, lets the operator pick which of them should get that
 * bean's label, and sends the picks to RequestViewModel.bindingLabelForUsers. initView reads the
 * bean, then initlayoutManager marks users who already hold the label, seeds selectList from users
 * already flagged isSelect, drops rows without a phone or with a repeated phone, and fills
 * AccurateAdapter. Row taps, the select-all icon and selectData keep selectList in step with each
 * item's isSelect flag. After each change the submit button is restyled and is enabled only while
 * selectList is non-empty. Submitting reads the adapter rows, not selectList, builds one
 * AddLabelBean per selected user and closes the screen.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityLabelSelectUserBinding
import com.belviro.android.news.adapter.AccurateAdapter
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.AddLabelBean
import com.belviro.android.news.entity.AddLabelQuery
import com.belviro.android.news.entity.LabelBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class LabelSelectUserActivity : BaseDataBindActivity<ActivityLabelSelectUserBinding>() {
    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    var selectLabelBean: MutableList<AddLabelBean> =
        mutableListOf()//传递给服务器   选择给哪个用户打上标签
    override fun initView(bundle: Bundle?) {
        initClick()
        // The extra must be present, because a missing one makes this cast to a non-null LabelBean
        // fail; start() is what puts it there.
        mLabelBean = intent.getSerializableExtra(KEY_DATA) as LabelBean
        initlayoutManager()
    }

    /**
     * Flipped only by the select-all icon and read by selectData to choose between selecting and
     * clearing.
     */
    private var isSelectAll = false
    private var mHelperUser: HmCCommonAdapterHelper? = null
    private fun initlayoutManager() {
        mHelperUser = HmCCommonAdapterHelper.Builder(this@LabelSelectUserActivity)
            .setRecyclerView(
                mDataBind.mRecyclerview, LinearLayoutManager(this@LabelSelectUserActivity)
            )
            .setAdapter(mAccurateAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // Swaps the picture inside the no-data layout that the helper inflated.
        mHelperUser?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)
            ?.setImageResource(R.mipmap.ic_dt_empty)
        screenListList = mLabelBean.selectList
        val size = screenListList.size
        for (i in 0 until size) {
            screenListList[i].isSelectData = true
            val userLabel = screenListList[i].userLabel
            if (userLabel != null) {
                if (userLabel.contains(mLabelBean.label)) {//列表展示用户已经设置的标签颜色变化
                    screenListList[i].isSelectLabel = true
                }
            }
            // Users who arrive with isSelect already true count as chosen from the start, so the
            // submit button can be enabled before any tap.
            if (screenListList[i].isSelect) {
                selectList.add(screenListList[i])
            }
        }
        // Runs after selectList is seeded, so it narrows only the rows shown, not selectList.
        selectremoval()
        mAccurateAdapter.isLabel = true
        mAccurateAdapter.setNewData(screenListList)
        // Checks the filtered list, so input where no user has a phone also shows the empty view.
        if (screenListList.size == 0) {
            mHelperUser?.noData()
        }
        selectDrawable(selectList.size != 0, mDataBind.promotionTv)
        mDataBind.promotionTv.isEnabled = (selectList.size != 0)

        mAccurateAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            val id = view?.id
            if (id == R.id.ivSelectLayout) {
                val userLabel = mAccurateAdapter.data[position].userLabel
                // Users who already carry this label cannot be toggled.
                if (userLabel != null && userLabel.contains(mLabelBean.label)) {
                    return@setOnItemChildClickListener
                }
                mAccurateAdapter.data[position].isSelect =
                    !mAccurateAdapter.data[position].isSelect!!
                // Redraws every row, not just the tapped one.
                mAccurateAdapter.notifyDataSetChanged()
                // 处理选中逻辑
                if (mAccurateAdapter.data[position].isSelect!!) {
                    selectList.add(
                        mAccurateAdapter.data[position]
                    )
                } else {
                    // Removal relies on AccurateListVo equality to find the entry added earlier.
                    selectList.remove(
                        mAccurateAdapter.data[position]
                    )
                }
                selectDrawable(selectList.size != 0, mDataBind.promotionTv)
                mDataBind.promotionTv.isEnabled = (selectList.size != 0)
            }

        }
    }

    private fun initClick() {
        val listener = View.OnClickListener { v ->
            when (v.id) {
                //全选
                R.id.ivSelectAll -> {
                    isSelectAll = !isSelectAll
                    // selectData rebuilds selectList, so the button refresh below reflects the new
                    // state.
                    selectData()
                    mDataBind.ivSelectAll.setImageResource(
                        if (isSelectAll) {
                            R.mipmap.icon_big_data_select_true
                        } else {
                            R.mipmap.icon_big_data_select_false
                        }
                    )
                    selectDrawable(selectList.size != 0, mDataBind.promotionTv)
                    mDataBind.promotionTv.isEnabled = (selectList.size != 0)
                }

                //关闭页面
                R.id.closeIv -> {
                    finish()
                }
                //提交选择用户标签
                R.id.promotionTv -> {
                    // The toast does not stop submission; with no rows the loop adds nothing and
                    // an empty list is still sent.
                    if (mAccurateAdapter.data.size == 0) {
                        ToastUtils.showShort("请选择标签")
                    }
                    // Example: rows A (selected) and B (not) leave selectLabelBean with one entry
                    // for A holding A's storeId, A's userName and mLabelBean.label.
                    for (i in 0 until mAccurateAdapter.data.size) {
                        if (mAccurateAdapter.data[i].isSelect) {
                            val addLabelInfo: AddLabelBean = AddLabelBean()
                            addLabelInfo.storeId = mAccurateAdapter.data[i].storeId
                            addLabelInfo.userName = mAccurateAdapter.data[i].userName
                            addLabelInfo.userLabel = mLabelBean.label
                            selectLabelBean.add(addLabelInfo)
                            screenListList.add(
                                mAccurateAdapter.data[i]
                            )
                        }

                    }
                    val query: AddLabelQuery = AddLabelQuery()
                    for (i in selectLabelBean.indices) {
                        selectLabelBean[i].userLabel = mLabelBean.label
                    }
                    query.promoteUserTagsList = selectLabelBean
                    mRequestViewModel.bindingLabelForUsers(query)
                    // The screen closes straight after the call, without waiting for any result.
                    finish()
                }
            }
        }
        // Registers the one listener on all three views, and the when above tells them apart by
        // id.
        onClick(
            listener,
            mDataBind.closeIv, mDataBind.ivSelectAll, mDataBind.promotionTv
        )
    }

    /**
     * Replaced in initView by the bean from the intent.
     */
    private var mLabelBean: LabelBean = LabelBean()
    /**
     * Users currently chosen; its size alone decides the submit button's style and enabled state.
     */
    private var selectList: MutableList<AccurateListVo> = mutableListOf()
    /**
     * Rows handed to the adapter, after phone filtering and de-duplication.
     */
    private var screenListList = mutableListOf<AccurateListVo>()
    private val mAccurateAdapter: AccurateAdapter by lazy { AccurateAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_label_select_user
    }

    /**
     * isSelect chooses the highlighted or grey style; separately, an empty selectList always
     * resets the select-all icon to unchecked.
     */
    private fun selectDrawable(isSelect: Boolean, view: TextView) {
        if (isSelect) {
            view.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_big_data_button_bg_3975f9))
            view.setTextColor(resources.getColor(R.color.hm_c_ffffff))
        } else {
            view.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_big_data_button_bg))
            view.setTextColor(resources.getColor(R.color.color999999))
        }
        if (selectList.size == 0) {
            mDataBind.ivSelectAll.setImageResource(R.mipmap.icon_big_data_select_false)
        }
    }


    private fun selectData() {
        selectList.clear()

        for (i in 0 until mAccurateAdapter.data.size) {

            // Example: three rows, one already labelled. Select-all puts the other two in
            // selectList and leaves the labelled row's flag untouched.
            if (isSelectAll) {
                val userLabel = mAccurateAdapter.data[i].userLabel
                if (userLabel != null && userLabel.contains(mLabelBean.label)) {
                    continue
                }
                selectList.add(mAccurateAdapter.data[i])
                mAccurateAdapter.data[i].isSelect = true
            } else {
                // Clearing sets every row's flag to false and leaves selectList empty.
                selectList = mutableListOf()
                mAccurateAdapter.data[i].isSelect = false
            }
        }
        mAccurateAdapter.notifyDataSetChanged()
    }

    /**
     * 过滤掉手机号为空的用户，并按手机号去重
     */
    private fun selectremoval() {
        // Example: phones A, empty, A, B keep the first A and B; distinctBy keeps the first row
        // for each phone.
        val filter = screenListList.filter { !it.phone.isNullOrEmpty() }
        val distinctBy: MutableList<AccurateListVo> =
            (filter).distinctBy { menuItem -> menuItem.phone } as MutableList<AccurateListVo>
        this.screenListList = distinctBy
    }

    companion object {
        const val KEY_DATA = "data"

        /**
         * 开始页面
         */
        fun start(context: Context, data: LabelBean) {
            // The LabelBean travels as a Serializable extra, matching getSerializableExtra in
            // initView.
            val intent = Intent(context, LabelSelectUserActivity::class.java)
            intent.putExtra(KEY_DATA, data);
            context.startActivity(intent)
        }
    }
}
