package com.belviro.android.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.DialogCollectListBinding
import com.belviro.android.common.adapter.CollectListAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CallBack
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.vm.CollectMainViewModel

/**
 * The collect types to choose from: the store-monitor types when TYPE is true, every type
 * otherwise. Tapping one starts a new collection of that type; tapping outside closes the list.
 */
class CollectListActivity : BaseDataBindActivity<DialogCollectListBinding>() {

    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }

    private val mAdapter = CollectListAdapter()

    private var isStoreMonitor = false

    override fun initView(savedInstanceState: Bundle?) {
        isStoreMonitor = intent.getBooleanExtra(KEY_TYPE, false)
        mDataBind.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            CollectSdk.setCollectType(item.code)
                .setRole(if (isStoreMonitor) "store_monitor" else "collect")
                .setOperation(1)
                .setCallBack(object : CallBack {
                    override fun onCollectSuccess() {
                    }

                    override fun onCollectFailed(s: String) {
                    }
                })
                .collectWithType()
            finish()
        }
        mDataBind.ivLayout.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mCollectMainViewModel.typeList.observe(this, Observer {
            mAdapter.setNewData(it)
        })
        mCollectMainViewModel.errorData.observe(this, Observer {
            ToastUtils.showShort(it)
        })
        mCollectMainViewModel.getCollectTypeList(isStoreMonitor)
    }

    override fun getLayoutId(): Int = R.layout.dialog_collect_list

    companion object {
        private const val KEY_TYPE = "TYPE"

        fun start(context: Context, isStoreMonitor: Boolean) {
            context.startActivity(Intent(context, CollectListActivity::class.java).apply {
                putExtra(KEY_TYPE, isStoreMonitor)
            })
        }
    }
}
