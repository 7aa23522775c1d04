/*
 * Shows a searchable list of staff entries and returns the user's choice to the opener as an
 * OnSelectStaffEvent posted on EventBusManager, then closes. The name passed to start marks which
 * entry appears selected each time a list response arrives. initData requests the list with an
 * empty search value and observes the result, and typing non-empty text in the search field
 * requests it again with that text. The more button posts a bean with null code and null role code
 * instead of a list entry.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardSelectPersonnelBinding
import com.belviro.android.news.adapter.CardPersonnelAdapter
import com.belviro.android.news.entity.CardPersonnelEBEvent
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil

class CardSelectPersonnelActivity : BaseDataBindActivity<ActivityCardSelectPersonnelBinding>() {

    companion object {
        const val KEY_POSITION = "name"

        @JvmStatic
        fun start(context: Context, name: String) {
            val intent = Intent(context, CardSelectPersonnelActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_POSITION, name)
            context.startActivity(intent)
        }
    }

    /**
     * Compared with each entry's name when data arrives, to pick the selected row.
     */
    var name = ""
    private val mRequestVM: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    var searchVal: String? = null
    private val mCardVisiteAdapter: CardPersonnelAdapter by lazy {
        CardPersonnelAdapter()
    }
    /**
     * Lazily captures the adapter's selectPostion on first read. That read happens in the list
     * observer before any assignment, so this holds the adapter's initial selection and lets each
     * response reset to it.
     */
    private val mDefaultSelectPostion by lazy {
        mCardVisiteAdapter.selectPostion
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, toString on null gives the text "null", which matches no entry
        // unless one has that name.
        name = intent.getStringExtra(KEY_POSITION).toString()
        mDataBind.mBack.setOnClickListener {
            finish()
        }
        mDataBind.mIvClear.setOnClickListener {
            mDataBind.mEtSearch.setText("")
        }
        mDataBind.mMore.setOnClickListener {
            val bean = CardVisiteListBean()
            bean.userRoleCode = null
            bean.code = null
            bean.name = "全部"
            EventBusManager.INSTNNCE.post(CardPersonnelEBEvent.OnSelectStaffEvent(bean))
            finish()
        }
        initAdapter()
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                if (result != null) {
                    // Clearing the text only hides the clear icon and sends no new request, so the
                    // last search results stay on screen.
                    if (result == "") {
                        mDataBind.mIvClear.visibility = View.INVISIBLE
                    } else {
                        mDataBind.mIvClear.visibility = View.VISIBLE
                        searchVal = result
                        mRequestVM.getStaticsGetMenuItem(searchVal)
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        mDataBind.mRv.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this)
                .color(resources.getColor(R.color.eeeeee))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(true)
                .create()
        )
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.mRv.layoutManager = manager
        mDataBind.mRv.adapter = mCardVisiteAdapter
        // A tap sends the tapped bean to listeners and closes the screen; when
        // HmCRxViewUtil.isDoubleClick(position) returns true the tap is dropped.
        mCardVisiteAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = mCardVisiteAdapter.data[position] as CardVisiteListBean
            EventBusManager.INSTNNCE.post(CardPersonnelEBEvent.OnSelectStaffEvent(bean))
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_select_personnel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestVM.getStaticsGetMenuItem("")
        mRequestVM.getStaticsGetMenuItemSuccess.observe(this, Observer {
            // Resets the selection before loading new rows, then marks each entry whose name
            // equals name. With name "B" and rows [A, B, C], selectPostion becomes 1; if several
            // entries match, the last one wins.
            mCardVisiteAdapter.selectPostion = mDefaultSelectPostion
            mCardVisiteAdapter.setNewData(it)
            it.forEachIndexed { index, cardVisiteListBean ->
                if (name == cardVisiteListBean.name) {
                    mCardVisiteAdapter.selectPostion = index
                    mCardVisiteAdapter.notifyDataSetChanged()
                }
            }
        })
        mRequestVM.getStaticsGetMenuItemError.observe(this, Observer {
        })
    }
}
