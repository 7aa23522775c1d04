/*
 * Lets the user rename or delete the keys of one RCU, which is passed in through an intent extra
 * by start. initData asks RequestViewModel for the key list and shows it in a RecyclerView, or an
 * empty view when the list is empty. Tapping a row opens a rename dialog, and a row's delete child
 * opens a confirm dialog; both call RequestViewModel with the row's id. After a delete or rename
 * succeeds, success posts an EventBus refresh event and reloads the list. Failures hide the
 * progress dialog and toast the message.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuKeyEditBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.RCUKeyEditAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

/**
 * desc rcu编辑 按钮
 */
class RCUEditKeyActivity : BaseDataBindActivity<ActivityRcuKeyEditBinding>() {

    /**
     * Holds the RCU taken from the intent; its id is used for every key list request.
     */
    private var mRCUDto: RCUListDto? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    private val mRCUKeyEditAdapter: RCUKeyEditAdapter by lazy {
        RCUKeyEditAdapter()
    }
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    var mHelper: HmCCommonAdapterHelper? = null;

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_key_edit
    }

    override fun initView(savedInstanceState: Bundle?) {

        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)

        // The cast is non-null, so the activity must be launched with KEY_RCU set, as start does;
        // without it the cast throws.
        mRCUDto = intent.getSerializableExtra(KEY_RCU) as RCUListDto
        onClick()
        initRec()
    }

    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            .setAdapter(mRCUKeyEditAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // The empty view comes from the helper built just above, so this lookup must run after
        // build().
        val tvEmpty = mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"

        mRCUKeyEditAdapter.setOnItemClickListener { adapter, view, position ->
            editId = position
            // The dialog opens with whatever editNameStr last held, not with the tapped key's
            // current name.
            mEditDialog.showWithNameAndLimit(editNameStr, SMNameFilters.SM_NAME_SHOW_LENGTH)
        }

        mRCUKeyEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.action_delete -> {
                    // The index is kept for the delete confirm callback, which reads adapter.data
                    // at that position.
                    mDeletePos = position
                    mDeleteDialog.show()
                }

                else -> {}
            }
        }
    }

    private fun onClick() {
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                // Both the edit and back views only close the screen.
                R.id.iv_edit, R.id.iv_back -> finish()
                else -> {}
            }
        }

        onClick(
            onClickListener,
            mDataBind.ivBack,
            mDataBind.ivEdit,
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The progress dialog from initView stays up until a list result or an error arrives.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRCUDto?.apply {
            // Nothing is requested when mRCUDto is null, so the progress dialog then stays shown.
            mRequstVm.keyList(id, 1)
        }
        mRequstVm.mKeyListSuccess.observe(this, object : Observer<List<RCUKeyListDto>> {
            override fun onChanged(list: List<RCUKeyListDto>) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // An empty list switches to the no-data view. The adapter is not cleared, so
                // earlier rows stay in adapter.data.
                if (list.isEmpty()) {
                    //无数据展示
                    mHelper?.noData()

                } else {
                    //有数据
                    mRCUKeyEditAdapter.setNewData(list)
                }
            }
        })
        mRequstVm.mKeyListError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                error(e.errorMessage)
                // On a list error the no-data view is shown even if rows were loaded before.
                mHelper?.noData();

            }
        })

        //删除按钮 success
        mRequstVm.mDeleteKeySuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // A false result does nothing, so the progress dialog shown for the delete stays
                // up.
                if (b) {
                    success()
                }
            }
        })
        mRequstVm.mDeleteKeyError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                error(e.errorMessage)
            }
        })
        //修改key 名称
        mRequstVm.mAlterKeyNameSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b) {
                    success()
                }
            }
        })

        mRequstVm.mmAlterKeyNameError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                error(e.errorMessage)
            }
        })


    }

    /**
     * 成功之后的操作
     */
    fun success() {
        // 设置按钮成功，通知之前页面刷新
        EventBusUtils.getInstance().post(SMEventMsg.RCUUpdataKey())
        // 重新刷新自己页面
        mRCUDto?.id?.apply {
            // The same request as the first load. Its success observer hides the progress dialog
            // that the delete or rename left open.
            mRequstVm.keyList(this, 1)
        }

    }

    //网络错误之后，关闭进度条，和toast提示
    fun error(message: String) {
        // Every error path goes through here, so this is where the progress dialog is closed after
        // a failed call.
        mSFProgrssDialog!!.hideCustomProgressDialog()
        ToastUtils.showShort(message)
    }

    // 删除操作
    private var mDeletePos = -1

    //删除弹窗
    private val mDeleteDialog: AddressDeleteDialog by lazy {
        AddressDeleteDialog.Builder(this).setDeleteView("温馨提示", "是否删除该按钮?")
            .setLeft(null)
            .setLeftText("取消")
            .setRightText("删除")
            .setRight(object : AddressDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // This guard skips the request when no row has been chosen since the activity
                    // started.
                    if (mDeletePos == -1) {
                        return
                    }
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    // The position is checked against -1 only, so a list that shrank since the tap
                    // could make this index out of range.
                    mRequstVm.deleteKey(mRCUKeyEditAdapter.data[mDeletePos].id)
                }
            }).creat()

    }


    private var editNameStr = ""
    private var editId = -1
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置按钮名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    // editNameStr is the only link between the text field and the confirm button
                    // below.
                    editNameStr = str
                }

            })
            .setLeft(null)
            .setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setRight("请填写按钮名称", object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    //检验合法性
                    if (!SMNameFilters.checkNameLimit(editNameStr, "controlKeyName")) return
                    // The dialog is dismissed only after both checks pass. The progress dialog
                    // then covers the request until success reloads the list or error hides it.
                    if (editId == -1) return;
                    mEditDialog.dismiss();
                    mSFProgrssDialog!!.showCustomProgrssDialog("");
                    //这里调接口
                    mRequstVm.alterKeyName(mRCUKeyEditAdapter.data[editId].id, editNameStr)
                }

            }).creat()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val KEY_RCU = "RCUListDto"

        @JvmStatic
        fun start(context: Context, mRCUDto: RCUListDto) {
            val intent = Intent(context, RCUEditKeyActivity::class.java)
            // RCUListDto is passed as a Serializable extra, which initView reads back with
            // getSerializableExtra.
            intent.putExtra(KEY_RCU, mRCUDto)
            context.startActivity(intent)
        }
    }
}
