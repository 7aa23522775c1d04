/*
 * Lets the user pick one key for the device passed in the intent and reports the choice on the
 * event bus. Defense-type devices get a fixed local list of two rows, preselected from the operVal
 * extra. Any other device requests its keys from RequestViewModel, and the observers either fill
 * the adapter and preselect the key already bound to the device, or close the screen when nothing
 * came back. The adapter's mLastPos is the selection shared by the row click handler and the
 * ensure button, which posts OnChangeControlKey with the chosen row and finishes.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectControlKeyBinding
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.ProSelectSingleAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.tradecircle.utils.SpaceItemDecorationLinear
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class SelectControlKeyActivity : BaseDataBindActivity<ActivitySelectControlKeyBinding>() {
    /**
     * Device whose key is being chosen, read from the KEY_DEVICE extra; when null the title falls
     * back and no key request is made.
     */
    var mControlKey: Device2PosVo? = null
    /**
     * Rows shown by the adapter; the ensure handler indexes this same list with mLastPos, so it
     * must stay the list passed to setNewData.
     */
    var mKeyList: MutableList<RCUKeyListDto>? = null
    var mOperVal: String? = null//选择基础按键操作类型
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    val mAdapter by lazy { ProSelectSingleAdapter() }
    val mHelper by lazy {
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            .setNoDataView(R.layout.empty_rv_layout)
            .setAdapter(mAdapter)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mControlKey = intent.getSerializableExtra(KEY_DEVICE) as Device2PosVo?
        mOperVal = intent.getStringExtra(KEY_OPERVAL)

        mDataBind.tvTitle.text = mControlKey?.name ?: "设备"
        // Reading the lazy helper here runs its builder, attaching the layout manager, empty view
        // and adapter to mRv before the decoration and click listener are added.
        mHelper
        mDataBind.mRv.addItemDecoration(SpaceItemDecorationLinear(15))
        // A click only moves the adapter's selection; nothing is sent until ensure is pressed.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.updateSelect(i)
        }

        mRequstVm.mKeyListSuccess.observe(this, Observer {
            // A null or empty result means the device has no learned keys, so a toast is shown and
            // the screen closes.
            if (it == null || it.isEmpty()) {
                ToastUtils.showShort("请先学习按键")
                finish()
            } else {
                mDataBind.clRoot.visibility = View.VISIBLE
                mDataBind.clRoot.setBackgroundColor(ColorUtils.getColor(R.color.f2f3f5))
                mKeyList = it as MutableList<RCUKeyListDto>
                mAdapter.setNewData(mKeyList)
                // Preselect the key already bound to the device: indexOf matches by RCUKeyListDto
                // equality against a row built from controlKeyId and controlId, with empty strings
                // when missing; a result of -1 leaves the adapter's default selection.
                var indexOf = -1
                if (mKeyList != null) {
                    indexOf = mKeyList!!.indexOf(
                        RCUKeyListDto(
                            mControlKey?.controlKeyId ?: "",
                            mControlKey?.controlId ?: ""
                        )
                    )
                }
                if (indexOf > -1) {
                    mAdapter.mLastPos = indexOf
                }
            }
        })

        // A failed request is handled the same way as an empty key list.
        mRequstVm.mKeyListError.observe(this, Observer {
            ToastUtils.showShort("请先学习按键")
            finish()
        })
        //判断如果是控制按键则查询对应按键列表
        if (EDInfoVo.isResultDefense(mControlKey?.type)) {//如果是警戒设备
            mDataBind.clRoot.visibility = View.VISIBLE
            mDataBind.clRoot.setBackgroundColor(ColorUtils.getColor(R.color.f2f3f5))
            // Defense devices get two fixed rows instead of a request: index 0 opens with value 1
            // and index 1 closes with value 0, each labelled with getResultDefenseStr.
            mKeyList = ArrayList()
            val resultDefenseStr = EDInfoVo.getResultDefenseStr(mControlKey?.type)
            mKeyList!!.add(RCUKeyListDto("开启" + resultDefenseStr, 1))
            mKeyList!!.add(RCUKeyListDto("关闭" + resultDefenseStr, 0))
            mAdapter.setNewData(mKeyList)
            // Example: operVal "1" preselects the open row at 0; any other value, including null,
            // preselects the close row at 1.
            if ("1" == mOperVal) {
                mAdapter.mLastPos = 0
            } else {
                mAdapter.mLastPos = 1
            }
        } else {
            // Asks for the key list with type 2; the result arrives in the observers above, and a
            // null controlId sends no request at all.
            mControlKey?.controlId?.let { mRequstVm.keyList(it, 2) }
        }

        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivEnsure.id -> {
                    // Nothing has loaded yet, so ensure does nothing.
                    if (mKeyList == null || mKeyList!!.isEmpty()) return@OnClickListener
                    val mLastPos = mAdapter.mLastPos
                    // A position of -1 (nothing chosen) or one past the list shows the select
                    // prompt instead of posting.
                    if (mLastPos > -1 && mLastPos < mKeyList!!.size) {
                        val dto = mKeyList!![mLastPos]
                        // The receiver gets both the original device and the chosen row, and the
                        // screen closes only after posting.
                        EventBusManager.INSTNNCE.post(SMEventMsg.OnChangeControlKey(mControlKey, dto))
                        finish()
                    } else {
                        ToastUtils.showShort("请选择")
                    }
                }

                mDataBind.ivBack.id -> {
                    finish()
                }
            }
        }
        onClick(listener, mDataBind.ivEnsure, mDataBind.ivBack)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_control_key
    }

    companion object {
        const val KEY_OPERVAL = "operVal"
        const val KEY_DEVICE = "controlKey"
        @JvmStatic
        fun start(context: Context, controlKey: Device2PosVo?) {
            val intent = Intent(context, SelectControlKeyActivity::class.java)
            intent.putExtra(KEY_DEVICE, controlKey)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, controlKey: Device2PosVo?, operVal: String?) {
            val intent = Intent(context, SelectControlKeyActivity::class.java)
            intent.putExtra(KEY_DEVICE, controlKey)
            intent.putExtra(KEY_OPERVAL, operVal)
            context.startActivity(intent)
        }
    }
}
