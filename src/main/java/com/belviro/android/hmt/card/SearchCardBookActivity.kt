/*
 * Searches saved business cards as the user types and pages the results into a CardTopAdapter
 * list. Text changes and the search button call search, which asks the presenter for page pageNo.
 * The presenter answers through getCardCollectionsSuccess or getCardCollectionsFail, where the
 * list is replaced or appended and pageNo advanced. Scrolling to the last row while hasMore holds
 * requests the next page. EventBus events remove or append single cards, so the list follows
 * collection changes made elsewhere.
 */
package com.belviro.android.hmt.card

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.CardTopAdapter
import com.belviro.android.hmt.adapter.TYPE_BIG
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.presenter.SelfCardContract
import com.belviro.android.hmt.presenter.SelfCardPresenter
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CardCollectionEvent
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchCardBookActivity : BaseActivity<SelfCardContract.Presenter>(), SelfCardContract.View {

    /**
     * Trimmed text of the last handled change; a change whose raw text equals it is skipped.
     */
    var lastSearchKey = ""
    /**
     * True when the last page came back full, which is the only case in which scrolling loads
     * another page.
     */
    var hasMore: Boolean = false
    var cardTopAdapter: CardTopAdapter? = null

    override fun initDatas() {

    }

    override fun initViews() {
        SelfCardPresenter(this)
        // Assigning the array replaces any filters the layout set on the field.
        findViewById<EditText>(R.id.et_search_store).filters = arrayOf(EmojiFilters.getFilters(this@SearchCardBookActivity))
        RxViewUtils.textChange(findViewById(R.id.et_search_store), object : StringResponseListener {
            override fun onSuccess(result: String?) {
                if (lastSearchKey == result) {
                    return
                }
                val length = result?.length
                // Parsed as (length ?: 0) > 0, so null or empty text leaves the cursor alone;
                // otherwise it moves to the end.
                if (length ?: 0 > 0) {
                    findViewById<EditText>(R.id.et_search_store).setSelection(length ?: 0)
                }
                // The search reads the field itself, so it runs before lastSearchKey is updated;
                // because the stored key is trimmed, typing "abc " after "abc" still searches
                // again.
                search(true)
                lastSearchKey = result.orEmpty().trim()
                findViewById<ImageView>(R.id.iv_clear).visibility = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun onFail(from: Any?) {

            }
        })

        findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(this@SearchCardBookActivity, LinearLayoutManager.VERTICAL, false)
        cardTopAdapter = CardTopAdapter(TYPE_BIG)
        findViewById<RecyclerView>(R.id.rv_search).adapter = cardTopAdapter!!
        findViewById<RecyclerView>(R.id.rv_search).addItemDecoration(SpaceItemDecoration(1, 20, false))
        findViewById<RecyclerView>(R.id.rv_search).addOnScrollListener(MyOnScrollListener())
        cardTopAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Type 2 opens the card picture full screen from the tapped view; type 1 records
                // this screen as the previous page and opens the card detail; other types do
                // nothing.
                val selfCardCollection = cardTopAdapter!!.data[position] as SelfCardCollection
                if (2 == selfCardCollection.type) {
                    checkBig(selfCardCollection, view!!)
                } else if (1 == selfCardCollection.type) {
                    UserHabitsPointCommonUtils.pushPrePageKey(SearchCardBookActivity::class.java.name)
                    NewSelfCardDetailActivitiy.start(this@SearchCardBookActivity, selfCardCollection.selfCardId, selfCardCollection
                            .realName)
                }
            }
        })

        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    R.id.iv_clear -> {
                        findViewById<EditText>(R.id.et_search_store).setText("")
                    }
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.tv_select -> {
                        search(true)
                    }
                }
            }
        }, findViewById(R.id.tv_select), findViewById(R.id.ivBack), findViewById(R.id.iv_clear))
    }

    private fun checkBig(selfCardCollection: SelfCardCollection, view: View) {
        val list = ArrayList<PhotoEntity>()
        val entity = PhotoEntity()
        entity.netUrl = selfCardCollection.cardPicUrl
        entity.setIsReal("YES")
        list.add(entity)
        PictureViewerUtilsSingleton.INTANCE.showPv(this@SearchCardBookActivity, 0, list, view)
    }


    /**
     * A refresh resets to page 1 and clears the list at once, before the request returns; a
     * non-refresh call asks for the current pageNo, which getCardCollectionsSuccess has already
     * advanced.
     */
    fun search(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            cardTopAdapter?.setNewData(null)
        }
        val searchKey = findViewById<EditText>(R.id.et_search_store).text.toString().trim()
        mPresenter.searchCardCollections(searchKey, pageNo, pageSize)
    }

    override fun isActive(): Boolean {
        return !isFinishing
    }


    override fun getCardCollectionsFail(isRefresh: Boolean, errorMsg: String?) {
        // A later page that fails or comes back empty keeps the results already shown.
        if (isRefresh) {
            findViewById<TextView>(R.id.tv_empty_search).visibility = View.VISIBLE
        }
    }

     override fun getCardCollectionsSuccess(isRefresh: Boolean, cardList: MutableList<SelfCardCollection>) {
        findViewById<TextView>(R.id.tv_empty_search).visibility = View.GONE
        // With a pageSize of 20, a page of 20 rows sets hasMore and one of 7 clears it, so an
        // exactly full last page costs one extra request.
        hasMore = cardList.size >= pageSize
        // Replace versus append follows pageNo rather than isRefresh; search(true) sets pageNo to
        // 1 before the request.
        if (pageNo == 1) {
            cardTopAdapter?.setNewData(cardList.toMutableList())
        } else {
            cardTopAdapter?.addData(cardList.toMutableList())
        }
        // Advancing only on success means a failed page is asked for again with the same number on
        // the next scroll.
        pageNo++
    }

    inner class MyOnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val itemCount = layoutManager.itemCount

                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Fires once per scroll that settles with the last row fully visible; e.g. with 20
                // rows, position 19 must be completely on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1 && hasMore) {
                    search(false)
                }
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_search_card_book
    }

    private fun cancelCollect(cardId: Int, isSelfCardId: Boolean) {
        // The probe carries the id in the second argument when isSelfCardId is true and in the
        // first otherwise, with 0 in the other; indexOf finds a row only if SelfCardCollection's
        // equals matches it, and -1 removes nothing.
        val indexOf = cardTopAdapter?.data?.indexOf(SelfCardCollection(if (isSelfCardId) 0 else cardId, if (isSelfCardId) cardId else 0))
        indexOf?.apply {
            if (this > -1) {
                cardTopAdapter?.remove(this)
            }
        }
    }

    override fun getCardSuccess(card: BusinessCardEntity?) {
    }

    override fun getCardFail(errorMsg: String?) {
    }

     override fun saveCardSuccess(selfCard: SelfCardCollection?) {
    }

    override fun saveCardFail(errorMsg: String?) {
    }

     override fun removeCardSuccess(cardId: Int, msg: String) {
    }

    override fun removeCardFail(errorMsg: String?) {
    }

    override fun useEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardCollectionEvent.CancelCollectionEvent) {
        // cardId must be non-null here or the !! throws on the main thread.
        cancelCollect(event.cardId!!, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardCollectionEvent.AddCollectionEvent) {
        // The added card is appended at the end whether or not it matches the current search text.
        cardTopAdapter?.addData(event.selfCard)
    }

    override fun setPresenter(presenter: SelfCardContract.Presenter?) {
        // search relies on mPresenter having been set here before its first call.
        mPresenter = presenter
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val starter = Intent(activity, SearchCardBookActivity::class.java)
            activity.startActivity(starter)
        }
    }
}
