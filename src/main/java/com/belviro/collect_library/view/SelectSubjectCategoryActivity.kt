/*
 * Shows an expandable, selectable category list and sends the user's picks back through the event
 * bus. start passes any earlier selection as a serializable extra, and initView reads it. initView
 * then wires the observers, both lists and the buttons. initData asks CollectMainViewModel to load
 * the list, seeded with that selection, and the success observer fills the vertical adapter.
 * Toggling a row changes the selectedChildCount of that row and its parent chain so the affected
 * rows redraw.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCCateSectionAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.databinding.HmCActivitySubjectCategoryBinding
import com.belviro.collect_library.vm.CollectMainViewModel

class SelectSubjectCategoryActivity : BaseDataBindActivity<HmCActivitySubjectCategoryBinding>() {

    companion object {
        private const val KEY_LIST = "list"
        fun start(context: Context, list: ArrayList<SubjectCateDto>?) {
            val intent = Intent(context, SelectSubjectCategoryActivity::class.java)
            // A null list is still put under KEY_LIST, so the screen reads it back as null.
            intent.putExtra(KEY_LIST, list)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.hm_c_activity_subject_category

    /**
     * Built lazily on first use, which is the observer setup in initVm.
     */
    private val mVm by lazy { ViewModelProvider(this)[CollectMainViewModel::class.java] }

    /**
     * Adapter for the vertical list; the observer, the click handlers and the confirm button all
     * read it.
     */
    private var mSectionAdapter: HmCCateSectionAdapter? = null
    /**
     * Adapter for the horizontal list; only updateParentCate reads its data.
     */
    private var mParentSectionAdapter: HmCCateSectionAdapter? = null
    private var mSelectList: ArrayList<SubjectCateDto>? = null


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields null, which initData passes unchanged to enterpriseTypeList.
        mSelectList = intent.getSerializableExtra(KEY_LIST) as ArrayList<SubjectCateDto>?

        findViewById<AppCompatTextView>(R.id.mAppCompatTvTitle).text = "选择主体"

        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "确定"

        // The observers skip the update while mSectionAdapter is null, so initRv has to run before
        // the first result arrives.
        initVm()
        initRv()

        onClick({
            when (it.id) {
                R.id.mAppCompatIvBack -> back()
                R.id.tv_right -> {
                    // If there is no adapter, an empty list is posted, so a listener always gets
                    // an event.
                    val result  = mSectionAdapter?.getAllSelected() ?: arrayListOf()
                    //发送元素
                    EventBusManager.INSTNNCE.post(
                        EventMsg.OnSelectSubjectCateEvent(
                            result
                        )
                    )
                    // Closes only after posting, so the event goes out before finish.
                    back()
                }
            }
        }, findViewById<AppCompatImageView>(R.id.mAppCompatIvBack), findViewById<TextView>(R.id.tv_right))

    }

    private fun initVm() {
        // Each success replaces the whole vertical list with the delivered data.
        mVm?.enterpriseTypeListSuccess?.observe(this) { list ->
            mSectionAdapter?.let {
                it.setNewData(list)
                if (list.isEmpty()) {
                }
            }
        }

        this.mVm?.enterpriseTypeListError?.observe(this) {
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mVm?.enterpriseTypeList(mSelectList)
    }

    //初始化Rv
    fun initRv() {
        mParentSectionAdapter = HmCCateSectionAdapter()
        mDataBind.rvLargeCate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.rvLargeCate.adapter =mParentSectionAdapter
        mParentSectionAdapter?.setOnItemClickListener { adapter, view, position ->
        }



        mSectionAdapter = HmCCateSectionAdapter()
        mDataBind.rvChildCate.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.rvChildCate.adapter = mSectionAdapter
        mSectionAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SubjectCateDto
            val childrenList = item.childrenList
            // Rows with no children ignore row clicks; any other row toggles between expanded and
            // collapsed.
            if (  childrenList.isNullOrEmpty()){
                return@setOnItemClickListener
            }
            if (item.isExpanded) {
                mSectionAdapter?.collapse(position)
            } else {
                mSectionAdapter?.expand(position)
            }
        }

        mSectionAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SubjectCateDto

            // Rows whose layer is "aab" or "aaj" ignore the checkbox click and keep their
            // ifSelected value.
            if (item.layer == "aab" || item.layer == "aaj") {
                return@setOnItemChildClickListener
            }

            item.ifSelected = !item.ifSelected
            // Writing the item back redraws its row before the counts up the chain are changed.
            adapter.setData(position, item)
            updateParentCheckUI(item, item.ifSelected)
        }
    }

    //父子联动更新UI
    fun updateParentCheckUI(
        cateDto: SubjectCateDto,
        childSelected: Boolean
    ) {
        // Top-level items, with no parentCate, change no counts.
        if (cateDto.parentCate != null) {
            val index = mSectionAdapter?.data?.indexOf(cateDto)
            // Only a row found in the adapter's current data gets its count changed and passes the
            // change to its parent. The climb stops at the first ancestor that is not in the list
            // or has no parent.
            if (index != null && index > -1) {
                cateDto.selectedChildCount += if (childSelected) 1 else -1
                mSectionAdapter?.notifyItemChanged(index)

                if (cateDto.parentCate != null) {
                    updateParentCheckUI(cateDto.parentCate!!, childSelected)
                }
            }
            // For a level-2 item, its parentCate gets one more change of the same sign if that
            // parent is in the list.
            if (cateDto.currentLevel == 2 && cateDto.parentCate != null) {     // Parent
                val grandparentCateDto = cateDto.parentCate!!
                val index2 = mSectionAdapter?.data?.indexOf(grandparentCateDto)
                if (index2 != null && index2 > -1) {
                    grandparentCateDto.selectedChildCount += if (!childSelected) -1 else 1
                    mSectionAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * pos must be a valid index in the horizontal list. A null childrenList leaves the vertical
     * list as it is.
     */
    fun updateParentCate(pos: Int) {
        mParentSectionAdapter?.let { parentAdapter ->
            val parentItem = parentAdapter.data[pos] as SubjectCateDto
            mParentSectionAdapter?.updateChild(pos)
            parentItem.childrenList?.let {
                mSectionAdapter?.setNewData(it)
            }
        }
    }

    fun back(){
        finish()
    }

    /**
     * Pressing back only finishes the screen, so no selection event is posted.
     */
    override fun onBackPressed() {
        back()
    }

}
