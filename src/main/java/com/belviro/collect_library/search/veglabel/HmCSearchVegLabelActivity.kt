/*
 * Lets the user type a search term, fetches matching labels through CollectMainViewModel and lists
 * them, capping the selection at five. Text changes trigger getData, which clears the list, shows
 * loading and requests labels; the view model's LiveData then fills the adapter or shows the empty
 * view. The selection list arrives by intent and is shared by the click handler and saveSelect.
 * Each accepted tap saves the whole list, posts it on the event bus and closes the screen.
 */
package com.belviro.collect_library.search.veglabel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivitySearchVegLabelBinding
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCVegHistoryLabelsDbUtil
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.vm.CollectMainViewModel
import java.io.Serializable

class HmCSearchVegLabelActivity : BaseDataBindActivity<HmCActivitySearchVegLabelBinding>() {
    companion object {
        @JvmStatic
        fun start(activity: Context, selectedLabels: ArrayList<VegLabelVo>?) {
            val intent = Intent(activity, HmCSearchVegLabelActivity::class.java)
            intent.putExtra("selectedLabels", selectedLabels as Serializable?)
            activity.startActivity(intent)
        }
    }
    private var mHelper: HmCCommonAdapterHelper? = null
    private val mHmCSearchAdapter: HmCSearchVegLabelAdapter by lazy { HmCSearchVegLabelAdapter()
    }
    private val mRequestVM: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(
                CollectMainViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_search_veg_label
    }

    /**
     * The labels chosen so far; they are added and removed by item taps and are never null after
     * initView.
     */
    private var mSelectedLabes: ArrayList<VegLabelVo>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mSelectedLabes = intent.getSerializableExtra("selectedLabels") as ArrayList<VegLabelVo>?
        if (mSelectedLabes == null) {
            mSelectedLabes = ArrayList()
        }
        mDataBind!!.mTopLayout.mAppCompatTvTitle!!.text = "搜索标签"
        initVM()
        initRV()
        onClick({ v: View ->
            when (v.id) {
                R.id.iv_clear//清除搜索框
                -> mDataBind!!.etSearch.setText("")
                R.id.mAppCompatIvBack -> finish()
                else -> {}
            }
        }, mDataBind!!.mTopLayout.mAppCompatIvBack, mDataBind!!.ivClear)
    }

    private fun initRV() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind!!.recyclerView,
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                .setAdapter(mHmCSearchAdapter)
                .setNoDataView(R.layout.hm_c_search_industry_empty)
                .build()
        mHmCSearchAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val data = mHmCSearchAdapter.getData()[position]
            val selected = !data.selected
            // Only selecting is blocked at the cap: with five labels chosen, a sixth tap shows the
            // toast, but tapping a selected label still deselects it.
            if (selected && mSelectedLabes != null && mSelectedLabes!!.size == 5) {
                ToastUtils.showShort("标签最多选择5个")
                return@setOnItemClickListener
            }
            data.selected = selected
            mHmCSearchAdapter.notifyItemChanged(position, data)
            // The remove call matches by VegLabelVo equality, so labels passed in by the caller
            // leave the list only if they compare equal to the adapter item.
            if (selected) mSelectedLabes?.add(data) else mSelectedLabes?.remove(data)
            // Every accepted toggle ends the screen at once, so one visit changes at most one
            // label.
            saveSelect()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDataBind!!.etSearch.setFilters(HmCEmojiFilters.getFilters2())
        HmCRxViewUtil.textChange(mDataBind!!.etSearch, object : StringResponseListener() {
            override fun onSuccess(result: String) {
                // Stops a repeated callback with unchanged text from clearing and reloading the
                // list.
                if (TextUtils.equals(lastSearchKey, result)) {
                    return
                }
                val i = result.length
                if (i > 0) {
                    // Keeps the cursor at the end, for example at 3 after typing "abc".
                    mDataBind!!.etSearch.setSelection(i)
                }
                getData()
                lastSearchKey = result.trim { it <= ' ' }
                mDataBind!!.ivClear.setVisibility(if (TextUtils.isEmpty(result)) View.GONE else View.VISIBLE)
            }

            override fun onFail(json: Any) {
            }
        })
    }

    private var lastSearchKey = ""
    private fun getData() {
        // A local copy of the trimmed text, so blank input such as "   " counts as empty and sends
        // no request.
        val lastSearchKey = mDataBind!!.etSearch.text.toString().trim { it <= ' ' }
        // Clears old results first, so an empty search leaves the list blank.
        mHmCSearchAdapter.setNewData(null)
        if (mHelper != null && !TextUtils.isEmpty(lastSearchKey)) {
            mHelper!!.loading()
        }
        if (!TextUtils.isEmpty(lastSearchKey)) {
            getVegHotLabel(lastSearchKey)
        }
    }

    private fun initVM() {
        mRequestVM.getVegHotLabelData.observe(this
        ) { hotLabels -> mHmCSearchAdapter.setNewData(hotLabels) }
        mRequestVM.getVegHotLabelErrorData.observe(this
        ) { v -> mHelper?.noData() }
    }

    private fun getVegHotLabel(searchVal: String) {
        mRequestVM.getVegHotLabel(searchVal, null)
    }

    private fun saveSelect() {
        if (mSelectedLabes != null) {
            // The full current list is saved and posted, not only the label that changed.
            HmCVegHistoryLabelsDbUtil.save(mSelectedLabes!!)
            EventBusManager.INSTNNCE.post(EventMsg.OnSelectVegLabel(mSelectedLabes!!))
        }
        // Closes this activity and the activities beneath it in the task that share its affinity.
        finishAffinity()
    }

}
