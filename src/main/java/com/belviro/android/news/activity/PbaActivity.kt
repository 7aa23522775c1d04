/*
 * Shows two lists for a PbaVo built from a JSON intent extra: a top list loaded once and a bottom
 * list loaded page by page on scroll. initView fills mPbaVo from the extra and the logged-in user,
 * then initData sends pbaSign with it. Only after mPbaSuccess fires are the today list and the
 * first page of the before-yesterday list requested. A loading popup stays up until the today list
 * arrives, or until the sign request fails, which closes the screen. mPagNum is shared by the
 * load-more listener and the paging observer, and the observer advances it only on a full page.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.EncodeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPbaBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.news.adapter.PbaAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import io.reactivex.functions.Consumer
import org.json.JSONObject

class PbaActivity : BaseDataBindActivity<ActivityPbaBinding>() {

    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * Filled in initView before initData sends it, so the sign request carries the user name, the
     * decoded title and the type.
     */
    private val mPbaVo = PbaVo()

    private val mTAdapter: PbaAdapter by lazy { PbaAdapter() }
    private val mBAdapter: PbaAdapter by lazy { PbaAdapter() }

    /**
     * Next page of the before-yesterday list to request; starts at 1 and is raised only by the
     * mPbySuccess observer.
     */
    private var mPagNum = 1

    companion object {
        private const val KEY_JSON = "json"
        /**
         * Callers pass a JSON object string; initView parses it with JSONObject and reads its
         * "title" and "videoType" keys.
         */
        fun start(context: Context, json: String) {
            Intent(context, PbaActivity::class.java).apply {
                putExtra(KEY_JSON, json)
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPbaVo.userName = NewApplication.instance.loginUserName
        val intent = intent
        val pbaJson = intent.getStringExtra(KEY_JSON)
        val jsonObject = JSONObject(pbaJson)
        // The title arrives URL-encoded and is decoded before it is stored.
        mPbaVo.title = EncodeUtils.urlDecode(jsonObject.optString("title"))
        mPbaVo.type = jsonObject.optInt("videoType")
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mAppCompatIvBack, Consumer<Any> { finish() })
        initRecycleView()
    }

    private fun initRecycleView() {
        mDataBind.mTRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mTRecyclerView.adapter = mTAdapter
        mDataBind.mBRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mBRecyclerView.adapter = mBAdapter

        mDataBind.mSmartRefresh.isEnableRefresh = false
        mDataBind.mSmartRefresh.isEnableLoadMore = true
        mDataBind.mSmartRefresh.setOnLoadMoreListener {
            mRequestViewModel.pbaBeforeYesterdayList(mPagNum)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        mRequestViewModel.pbaSign(mPbaVo)
        mRequestViewModel.mPbaError.observe(this, Observer {
            hideLoadingPop()
            finish()
        })
        mRequestViewModel.mPbaSuccess.observe(this, Observer {
            mRequestViewModel.pbaTodayList()
            mRequestViewModel.pbaBeforeYesterdayList(mPagNum)
        })
        mRequestViewModel.mPtlSuccess.observe(this, Observer {
            hideLoadingPop()
            mTAdapter.setNewData(it)
        })
        mRequestViewModel.mPbySuccess.observe(this, Observer {
            mDataBind.mSmartRefresh.finishLoadMore(true)
            val pbaList = it.list
            // Checked before the increment below, so the first response replaces the bottom list
            // and later ones append to it.
            if (mPagNum == 1) {
                mBAdapter.setNewData(pbaList)
            } else {
                mBAdapter.addData(pbaList)
            }
            // Exactly 30 items means more may follow: 30 items on page 1 sets mPagNum to 2 for the
            // next load-more, while 12 items turns paging off.
            if (pbaList.size == 30) {
                ++mPagNum
                mDataBind.mSmartRefresh.isEnableLoadMore = true
            } else {
                mDataBind.mSmartRefresh.isEnableLoadMore = false
            }
        })
        // After a failed page nothing here turns load more back on.
        mRequestViewModel.mPbyError.observe(this, Observer {
            mDataBind.mSmartRefresh.finishLoadMore(false)
            mDataBind.mSmartRefresh.isEnableLoadMore = false
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_pba
}
