/*
 * Shows a vertical list of ad categories and returns the one the user taps. initView builds the
 * adapter and list and wires the item and back-button clicks. initData then starts the load
 * through AdClassifyViewModel and observes its category list and error text. The adapter is
 * lateinit and set only in initView, so the observers in initData assume initView has already run.
 * A pick is sent out as an OnSelectCategoryEvent on the event bus, not as an activity result, so
 * the receiving screen must be subscribed before this screen closes.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAdClassifyAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdCategoryVo
import com.belviro.collect_library.databinding.HmCActivityAdClassifyBinding
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.AdClassifyViewModel

class AdClassifyActivity : BaseDataBindActivity<HmCActivityAdClassifyBinding>()  {
    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AdClassifyActivity::class.java))
        }
    }
    private lateinit var adapter: HmCAdClassifyAdapter
    /**
     * Built by a direct constructor call on first use, giving one instance per activity object.
     */
    private val classifyVM: AdClassifyViewModel by lazy {
        AdClassifyViewModel()
    }

    override fun getLayoutId(): Int {
       return R.layout.hm_c_activity_ad_classify
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTop.mAppCompatTvTitle.text = "广告分类"
        adapter = HmCAdClassifyAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        HmCCommonAdapterHelper
                .Builder(this)
                .setRecyclerView(findViewById(R.id.recyclerView), layoutManager)
                .setAdapter(adapter)
                .build()

        // Taps are ignored when the base-class doubleClick check returns true for the view's id.
        // Otherwise the tapped category is posted and the screen closes at once.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (doubleClick(view.id)) return@OnItemClickListener
            val item = adapter.data[position] as HmCAdCategoryVo
            EventBusManager.INSTNNCE.post(EventMsg.OnSelectCategoryEvent(item))
            this@AdClassifyActivity.finish()
        }
        // The base onClick helper attaches one listener to the given views; only the back icon is
        // passed, and it simply closes the screen.
        this.onClick(View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> this@AdClassifyActivity.finish()
            }
        },findViewById(R.id.mAppCompatIvBack))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the request; the results come back through the list observed below.
        classifyVM.getAdTypeList()
        classifyVM.getAdClassifyList().observe(this, object:
            Observer<List<HmCAdCategoryVo>> {
            override fun onChanged(newData: List<HmCAdCategoryVo>?) {
                // Replaces the whole list each time the view model publishes, rather than
                // appending.
                adapter.setNewData(newData)
            }
        })

        classifyVM.getErrorData().observe(this, object:
            Observer<String> {
            override fun onChanged(newData: String?) {
                ToastUtils.showShort(newData)
            }
        })
    }
}
