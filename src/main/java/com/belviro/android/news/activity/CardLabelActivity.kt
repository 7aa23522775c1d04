/*
 * Lets the user edit a card's labels before handing them back to a publishing page. Labels passed
 * in through the intent appear in a wrapping "my labels" list, server-provided first-level labels
 * appear as recommendations, and tapping a recommendation opens a panel of its second-level labels
 * to tick. Chosen labels live in mLabelListTemporary, which starts with a custom-label entry coded
 * "x1"; each new label is inserted just before the last item. Each recommended item carries a
 * count of chosen children, which deletes, panel confirms, saves and search replies adjust.
 * Submitting drops the "x1" entry, removes duplicates by id, posts the result on the event bus and
 * finishes.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardLabelBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.belviro.android.advertisement.dialog.CustomAlertDialog
import com.belviro.android.hmt.entity.CardLabel
import com.belviro.android.hmt.entity.GradeLabelSearchBean
import com.belviro.android.news.adapter.CardRecommendLabelAdapter
import com.belviro.android.news.adapter.CardRecommendSelectLabelAdapter
import com.belviro.android.news.entity.CardLabelDataEvent
import com.belviro.android.news.entity.CardSelectLabelBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class CardLabelActivity : BaseDataBindActivity<ActivityCardLabelBinding>() {

    /**
     * Created on first use and scoped to this activity; it issues the label search and
     * custom-label save requests whose LiveData results initData observes.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private var mQueryTag: Int = 0
    /**
     * Backs the "my labels" list; its data is mLabelListTemporary or, after a panel confirm, a
     * de-duplicated copy of it, so changes to the temporary list reach the screen only through
     * setNewData.
     */
    internal  val mManageLabelAdapter: CardRecommendLabelAdapter by lazy {
        CardRecommendLabelAdapter()
    }
    private val mSelectManageLabelAdapter: CardRecommendSelectLabelAdapter by lazy {
        CardRecommendSelectLabelAdapter()
    }
    /**
     * First-level recommended labels from the latest search reply; the whole list is replaced on
     * every reply, and item counts change as labels are added or deleted.
     */
    var mLabelRecommendList: MutableList<GradeLabelSearchBean> = ArrayList()
    /**
     * Labels handed in through the intent, used to seed the chosen list and the recommendation
     * counts; on submit it is cleared and refilled from the chosen list.
     */
    var mLabelAddList: MutableList<CardLabel> = ArrayList()
    var mLabelAddListT: MutableList<CardLabel> = ArrayList()
    var mLabelDefaultList: MutableList<GradeLabelSearchBean> = ArrayList()
    internal val mRecommendLabelLabelAdapter: CardRecommendLabelAdapter by lazy {
        CardRecommendLabelAdapter()
    }

    private var mTag: Int = 0
    /**
     * Name of the custom-label entry; a tapped item whose label_name matches it opens the text
     * input panel instead of a selection.
     */
    private var mLabelTow: String = "+ 自定义标签"
    private var mInputLabel: String=""
    private var tradeLayer="";
    /**
     * Each RecyclerView gets its own flexbox manager, because a layout manager can be attached to
     * only one RecyclerView; items flow in rows and wrap, and vertical scrolling is always
     * reported as allowed.
     */
    private val manager: FlexboxLayoutManager by lazy {
        object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
    }
    private val managerO: FlexboxLayoutManager by lazy {
        object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
    }
    private val managerT: FlexboxLayoutManager by lazy {
        object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
    }
    /**
     * Second-level labels of the recommended label last tapped; it backs the selection panel and
     * is cleared on each such tap.
     */
    private var mLabelListOne: MutableList<GradeLabelSearchBean> = ArrayList()
    /**
     * Chosen labels behind the "my labels" list; the "x1" custom-label entry is added first, and
     * new labels are inserted at size - 1.
     */
    internal var mLabelListTemporary: MutableList<GradeLabelSearchBean> = ArrayList()
    private var mInfoData: CardSelectLabelBean= CardSelectLabelBean()


    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrongly typed extra, as from the start overload without data, falls back to
        // an empty bean.
        mInfoData = intent.getSerializableExtra(KEY_DATA_LIST) as? CardSelectLabelBean ?: CardSelectLabelBean()
        if (mInfoData.myLabels.size != 0) {
            mLabelAddList = mInfoData.myLabels
        }
        // When both lists are non-empty, targetLabels wins because it is assigned second.
        if (mInfoData.targetLabels.size != 0) {
            mLabelAddList = mInfoData.targetLabels
        }
        // Must run before the loop below: it adds the "x1" entry, and add(size - 1, …) on an empty
        // list would throw with index -1.
        initlayoutManager()
        initClick()

//        更新已选择列表
        if (mLabelAddList.size != 0) {
            for (i in mLabelAddList) {
                // Each passed-in label becomes a search bean, with a null id or text turned into
                // an empty string, and is inserted before the last entry.
                mLabelListTemporary.add(mLabelListTemporary.size - 1,  GradeLabelSearchBean(i.id ?: "", i.text ?: "", i.isSelect))
            }
            mManageLabelAdapter.isShowDelete = true
            mManageLabelAdapter.setNewData(mLabelListTemporary)
            mRecommendLabelLabelAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Confirmation opened by the delete icon; its confirm action reads mTagPosition, so that field
     * must be set before show() is called.
     */
    internal val mDeletDilog: CustomAlertDialog by lazy {
        CustomAlertDialog.Builder(this)
            .setTitle("提示")
            .setAlertMessage("确认删除此标签吗?")
            .setLeftButtonText("取消")
            .setLeftButtonClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mDeletDilog?.dismiss()
                }
            })
            .setRightButtonText("确认")
            .setRightButtonClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The removed label's parent code is read before removal, and the recommended
                    // label with that code loses one from its count, for example dropping from 2
                    // to 1.
                    val superiorLabelCode = mLabelListTemporary[mTagPosition].superior_label_code

                    mLabelRecommendList.forEachIndexed { index, bean ->
                        if (bean.label_code == superiorLabelCode) {
                            bean.count -=  1
                        }
                    }
                    mRecommendLabelLabelAdapter.setNewData(mLabelRecommendList)

                    mLabelListTemporary.removeAt(mTagPosition)
                    mManageLabelAdapter.setNewData(mLabelListTemporary)
                    mRecommendLabelLabelAdapter.notifyDataSetChanged()
                    mManageLabelAdapter.notifyDataSetChanged()
                    mDeletDilog?.dismiss()
                }

            }).cerat()
    }

    /**
     * Position of the label awaiting deletion; -1 until a delete icon is tapped.
     */
    internal var mTagPosition: Int = -1

    companion object {

        /**
         * Extra carrying the CardSelectLabelBean read in initView.
         */
        const val KEY_DATA_LIST = "listData"
        /**
         * Extra carrying the tradeLayer string passed by the three-argument start.
         */
        const val KEY_DATA = "data"

        /**
         * Starts without data, so initView uses an empty bean and the chosen list holds only the
         * custom-label entry.
         */
        fun start(context: Context) {
            val intent = Intent(context, CardLabelActivity::class.java)
            context.startActivity(intent)
        }

        fun start(context: Context, data: CardSelectLabelBean) {
            val intent = Intent(context, CardLabelActivity::class.java)
            intent.putExtra(KEY_DATA_LIST, data)
            context.startActivity(intent)
        }

        fun start(context: Context,tradeLayer :String, data: CardSelectLabelBean) {
            val intent = Intent(context, CardLabelActivity::class.java)
            intent.putExtra(KEY_DATA, tradeLayer)
            intent.putExtra(KEY_DATA_LIST, data)
            context.startActivity(intent)
        }
    }

    /**
     * 计算List中每个 superiorlabelcode 的出现次数
     */
    fun countSuperiorLabelCodes(list1: List<GradeLabelSearchBean>, list2: List<GradeLabelSearchBean>): List<SuperiorLabelCount> {
        // Groups list2 by superior_label_code and counts each group; codes [a, a, b] give [(a, 2),
        // (b, 1)].
        return list2.groupingBy { it.superior_label_code }.eachCount().map {
            SuperiorLabelCount(it.key, it.value)
        }
    }

    /**
     * 计算每个 superior_label_code 的出现数量
     * @return Map<String, Int，key为 superior_label_code，value为出现次数
     */
    fun countSuperiorLabelCodes(list: List<GradeLabelSearchBean>): Map<String, Int> {
        // Returns the same counts as a map: codes [a, a, b] give {a=2, b=1}, and an empty list
        // gives an empty map.
        return list
            .groupingBy { it.superior_label_code }  // 按照 superiorLabelCode 分组
            .eachCount()  // 统计每个 key 出现的次数
    }

    /**
     * 将 temporaryList 中的标签统计结果，写入 recommendList 的 count 中
     */
    fun updateLabelCounts(recommendList: List<GradeLabelSearchBean>, temporaryList: List<GradeLabelSearchBean>) {
        // 遍历 recommendList，查看每个元素的 label_code 在 temporaryList 中出现的次数
        recommendList.forEach{ recommandItem ->

            var count = 0
            // A recommended item with no equal code in temporaryList is reset to 0; codes [a, a]
            // in temporaryList give item a a count of 2.
            temporaryList.forEach { labelItem ->
                // 如果 label_code 在 temporaryList 中出现，则增加 count
                if (labelItem.label_code == recommandItem.label_code) {
                    count++
                }
            }
            // 更新 recommendList 中的 count
            recommandItem.count = count
        }
    }

    /**
     * Result pair of the two-list countSuperiorLabelCodes.
     */
    data class SuperiorLabelCount(val superiorlabelcode: String, val count: Int)

    /**
     * Registers one listener, through the base class's onClick, on every view listed at the end,
     * then dispatches on the clicked view's id.
     */
    private fun initClick() {
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.backCard.id -> {
                    finish()
                }
                mDataBind.mSubmit.id -> {//发送数据给发布页并关闭该页面
                    mLabelAddList.clear()
                    for (item in mLabelListTemporary){
                        // The "x1" custom-label entry is left out of the result.
                        if (item.label_code != "x1") {
                            // The chosen bean's label_code and label_name become the card label's
                            // id and text.
                            val card = CardLabel(item.label_code, item.label_name)
                            mLabelAddList.add(card)
                        }
                    }
                    // mLabelAddList is rebuilt from the temporary list, which may repeat a label,
                    // so duplicates are removed by id. For example, ids [a, b,
                    // a] become [a, b].
                    EventBusManager.INSTNNCE.post(CardLabelDataEvent.UpdateLabel(mLabelAddList.distinctBy { it.id } as MutableList<CardLabel>, mLabelAddList.distinctBy { it.id } as MutableList<CardLabel>,mInfoData.type ))
                    finish()
                }
                mDataBind.mCardClose.id, mDataBind.mCardCancle.id -> {
                    // Closing or cancelling only hides the panel; ticks stay on the beans in
                    // mLabelListOne until compareAndSelect resets them on the next open.
                    mDataBind.selectLabelLayout.visibility = View.GONE
                }
                mDataBind.mCardConfirm.id -> {
                    var bean: GradeLabelSearchBean?
                    var superiorLabelcode = ""
                    var pos = 0
                    mSelectManageLabelAdapter.data.forEachIndexed { index, any ->
                        bean = any
                        if (bean?.isSelect == true) {
                            // Selected items not already listed go just before the last entry. pos
                            // counts all selected items, and superiorLabelcode ends up as the code
                            // of the last selected item only.
                            if (mLabelListTemporary.none { it.label_code == bean!!.label_code }) {
                                mLabelListTemporary.add(mLabelListTemporary.size - 1, bean!!)
                            }
                            pos++
                            superiorLabelcode = bean!!.superior_label_code
                        }
                    }
                    mManageLabelAdapter.isShowDelete = true
                    // distinctBy builds a new list, so from here the adapter no longer shares
                    // mLabelListTemporary.
                    mManageLabelAdapter.setNewData(mLabelListTemporary.distinctBy { it.label_code } as MutableList<GradeLabelSearchBean>)
                    // Only the parent of the last selected item gets pos as its count; if nothing
                    // was ticked, pos is 0 and superiorLabelcode stays empty.
                    mLabelRecommendList.forEachIndexed { index, bean ->
                        if (bean.label_code == superiorLabelcode) {
                            bean.count = pos
                        }
                    }
                    mRecommendLabelLabelAdapter.setNewData(mLabelRecommendList)
                    mDataBind.selectLabelLayout.visibility = View.GONE
                }
                mDataBind.mInputClose.id, mDataBind.mCardInputCancle.id -> {
                    mDataBind.mInputLabel.setText("")
                    mDataBind.inputLabelLayout.visibility = View.GONE
                }
                mDataBind.mCardInputConfirm.id -> {
                    mInputLabel = mDataBind.mInputLabel.text.trim().toString()
                    // The trimmed text must have at least two characters; shorter input shows a
                    // toast and leaves the panel open.
                    if (mInputLabel.length < 2) {
                        ToastUtils.showShort("请输入2-20个字")
                        return@OnClickListener
                    } else {
                        // mInputLabel is kept in a field because the save-success observer reads
                        // it to name the new label.
                        mRequestViewModel.cardLabelSave(mInputLabel)
                        mDataBind.mInputLabel.setText("")
                        mDataBind.inputLabelLayout.visibility = View.GONE
                    }
                }
            }

        }, mDataBind.backCard, mDataBind.mSubmit, mDataBind.mCardCancle, mDataBind.mCardConfirm,mDataBind.mCardInputCancle, mDataBind.mCardInputConfirm,mDataBind.mCardClose, mDataBind.mInputClose)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Requests the recommended labels; the reply arrives in the observer below.
        mRequestViewModel.cardLabelApiGradeLabelSearch(null, null, "1", mInfoData.type)
        mRequestViewModel.mCardLabelApiGradeLabelSearchSuccess.observe(this, Observer {
            mRecommendLabelLabelAdapter.isShowDelete = false
            mLabelRecommendList = it.toMutableList()

            // 已选标签计入所属推荐标签的数量
            if (mLabelAddList.size != 0) {
                // For each passed-in label, every recommended item listing a second-level label
                // with that id gains one; a label s1 listed under parent P raises P's count by 1.
                for (item in mLabelAddList) {
                    for (_item in mLabelRecommendList) {
                        for (secondItem in _item.second_label_info) {
                            if (item.id == secondItem.label_code) {
                                _item.count++
                            }
                        }
                    }
                }
            }
            mRecommendLabelLabelAdapter.setNewData(mLabelRecommendList)
        })
        mRequestViewModel.mCardLabelApiGradeLabelSearchError.observe(this, Observer {
        })

        mQueryTag = 0
        mRequestViewModel.mCardLabelSaveSuccess.observe(this, Observer {
            // A successful save starts a new search with type "1"; its reply runs the success
            // observer above, which rebuilds mLabelRecommendList and its counts.
            mRequestViewModel.cardLabelApiGradeLabelSearch(null, null, "1", "1")//更新二级标签列表；

            // The reply's string form becomes the new label's code and mInputLabel its name,
            // inserted before the last entry.
            mLabelListTemporary.add(mLabelListTemporary.size - 1,  GradeLabelSearchBean(it.toString(), mInputLabel))
            mLabelRecommendList.forEach {
                // Custom labels are counted under the recommended label named "其他".
                if (it.label_name == "其他" ) {
                    it.count += 1
                }
            }
            mRecommendLabelLabelAdapter.setNewData(mLabelRecommendList)
            mManageLabelAdapter.setNewData(mLabelListTemporary)
            mManageLabelAdapter.notifyDataSetChanged()
            mRecommendLabelLabelAdapter.notifyDataSetChanged()
            hideLoadingPop()
        })
        // Success and failure both hide the loading popup.
        mRequestViewModel.mCardLabelSaveError.observe(this, Observer {
            hideLoadingPop()
        })
    }


    /**
     * 标记已有标签为选中，返回选中数量
     */
    fun compareAndSelect(listOne: List<GradeLabelSearchBean>, listTwo: List<GradeLabelSearchBean>): Int {
        // A set of listTwo codes is built once, and every listOne item is overwritten, so earlier
        // ticks are cleared; codes [a, b, c] against [b, x1] return 1 with only b selected.
        var num = 0
        val listTwoSet = listTwo.map { it.label_code }.toSet()
        listOne.forEach {
            if (it.label_code in listTwoSet) {
                it.isSelect = true
                num++
            } else {
                it.isSelect = false
            }
        }
        return num
    }

    override fun getLayoutId(): Int = R.layout.activity_card_label

    private fun initlayoutManager() {
        mDataBind.mLabelRecyclerview.layoutManager = manager
        mDataBind.mLabelRecyclerview.adapter = mManageLabelAdapter

        mDataBind.mRecommendLabelRecyclerview.layoutManager = managerO
        mDataBind.mRecommendLabelRecyclerview.adapter = mRecommendLabelLabelAdapter

        mDataBind.mLabelRv.layoutManager = managerT
        mDataBind.mLabelRv.adapter = mSelectManageLabelAdapter
        // The "x1" custom-label entry is added before anything else; later inserts at size - 1
        // place labels just before the last item.
        mLabelListTemporary.add(GradeLabelSearchBean("x1", "+ 自定义标签"))
        mLabelListTemporary.addAll(mLabelDefaultList)
        mManageLabelAdapter.setNewData(mLabelListTemporary)
        mRecommendLabelLabelAdapter.isShowDelete = false
        //点击我的标签
        mManageLabelAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener  { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {//删除
                    mTag = 0
                    // The position is saved before the dialog opens, because its confirm button
                    // removes that index.
                    mTagPosition = position
                    mDeletDilog.show()
                }
                R.id.selectLabelLayout -> {
                    mTag = 0
                    // Only the custom-label entry reacts here; tapping any other chosen label does
                    // nothing.
                    if (mLabelTow == (mManageLabelAdapter.data[position] as GradeLabelSearchBean).label_name) {
                        mDataBind.selectLabelLayout.visibility = View.GONE
                        mDataBind.inputLabelLayout.visibility = View.VISIBLE
                    }
                }
            }
        })
        //二级标签
        mSelectManageLabelAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener  { adapter, view, position ->
            when (view.id) {
                R.id.selectLabelLayout -> {
                    (mSelectManageLabelAdapter.data[position] as GradeLabelSearchBean).isSelect = !(mSelectManageLabelAdapter.data[position] as GradeLabelSearchBean).isSelect
                    mSelectManageLabelAdapter.notifyDataSetChanged()
                }
            }
        })
        //推荐标签
        mRecommendLabelLabelAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener  { adapter, view, position ->
            when (view.id) {
                R.id.selectLabelLayout -> {
                    mTag = 1

                    // A recommended item named like the custom-label entry opens the input panel;
                    // any other opens the selection panel for its second-level labels.
                    if (mLabelTow == (mRecommendLabelLabelAdapter.data[position] as GradeLabelSearchBean).label_name) {
                        mDataBind.selectLabelLayout.visibility = View.GONE
                        mDataBind.inputLabelLayout.visibility = View.VISIBLE
                    } else {
                        mLabelListOne.clear()
                        val labelName = (mRecommendLabelLabelAdapter.data[position] as GradeLabelSearchBean).label_name
                        mDataBind.labelTitle.text = labelName

                        mDataBind.selectLabelLayout.visibility = View.VISIBLE
                        mDataBind.inputLabelLayout.visibility = View.GONE
                        // Every recommended item with the tapped name contributes its second-level
                        // labels, so items sharing a name fill one panel together.
                        for (item in mRecommendLabelLabelAdapter.data) {
                            if ((item as GradeLabelSearchBean).label_name == labelName) {
                                for (secondItem in item.second_label_info) {
                                    mLabelListOne.add(secondItem)
                                }
                            }
                        }
                        // Labels already chosen start ticked.
                        compareAndSelect(mLabelListOne, mLabelListTemporary)
                        mSelectManageLabelAdapter.setNewData(mLabelListOne)
                        mSelectManageLabelAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

}
