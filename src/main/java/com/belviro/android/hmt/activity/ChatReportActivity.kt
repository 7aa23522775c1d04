/*
 * Report screen that shows a two-column grid of fixed report reasons and an image picker for
 * evidence. The bound ChatReportDataBean is handed to the layout first. Its image list is then
 * refreshed from the picker adapter after each upload or delete. Picker results come back through
 * onActivityResult and are forwarded to the image manager. Submitting closes the screen and shows
 * a toast.
 */
package com.belviro.android.hmt.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityChatReportBinding
import com.belviro.android.hmt.adapter.ChatReportAdapter
import com.belviro.android.hmt.entity.ChatReportDataBean
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager

/**
 * @description: 聊天-举报页面
 */
class ChatReportActivity : BaseDataBindActivity<ActivityChatReportBinding>() {

    /**
     * Assigned in initAdapter, which initView calls, so onActivityResult relies on initView having
     * run first.
     */
    private lateinit var rvHonorImgsManager: HmCImageShowManager

    /**
     * These seven labels go to the grid adapter as-is, and a click records only the tapped index.
     */
    val mReportList = mutableListOf<String>(
        "发布色情/违法信息", "存在欺诈骗钱行为",
        "侵犯未成年人权益", "水军/黑公关",
        "无底线追星", "账号被盗",
        "其他"
    )
    private var mData = ChatReportDataBean()

    private val mChatReportAdapter: ChatReportAdapter by lazy {
        ChatReportAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding mData before initAdapter runs means the layout sees the same instance that the
        // picker listeners later update.
        mDataBind.reportResBean = mData
        initAdapter()
        mDataBind.mAppCompatIvBack.setOnClickListener {
            finish()
        }
        mDataBind.mSubmit.setOnClickListener {
            finish()
            ToastUtils.showShort("提交成功")
        }
    }

    private fun initAdapter() {
        ///////////图片上传模块方法///////////////
        rvHonorImgsManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.evidenceRv)
            .setRowCount(3)
            .setMaxItem(10)
            .setAdapterPos(1)
            .setSource(0)
            .setOperation(1)
            .build()

        val rvHonorImgsAdapter = rvHonorImgsManager.ad5ImageAdapter
        rvHonorImgsManager.setAreaLayer(CollectSdk.kqLayer)
        rvHonorImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // Replaces the whole list with every image the adapter now holds, so mData matches
                // the grid after each successful upload; onDeleteClick does the same after a
                // removal.
                mData.setDataList((rvHonorImgsAdapter as HmCAd5ImageAdapter).getAllImageVo())
            }

            override fun onDeleteClick() {
                mData.setDataList((rvHonorImgsAdapter as HmCAd5ImageAdapter).getAllImageVo())
            }

            override fun onItemAddClick(view: View?) {
                // Marks the binding as uploading when the add tile is tapped.
                mDataBind.isUploading = true
            }
        })

        ///////////主体聊天举报类型方法///////////////

        mDataBind.mRv.layoutManager = GridLayoutManager(
            this,
            2,
            LinearLayoutManager.VERTICAL,
            false
        )
        mDataBind.mRv.adapter = (mChatReportAdapter)
    
        mChatReportAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mChatReportAdapter.data[i]
            // The selection is kept only in the adapter, not in mData.
            mChatReportAdapter?.selectPostion = i
        }
        mChatReportAdapter.setNewData(mReportList)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_chat_report
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that come back without an Intent are ignored.
        if (null == data) {
            return
        }
        // Forwards only when the shared adapterPos is 1, the position this screen's manager was
        // built with; other results are dropped.
        if (HmCImageShowManager.adapterPos == 1) {
            if (rvHonorImgsManager != null) {
                rvHonorImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            return
        }
    }

    companion object {
        var KEY_ID = "data"

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, ChatReportActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
