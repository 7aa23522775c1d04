/*
 * Shows the timer tasks of one device, whose id comes from the launching intent, and lets the user
 * switch a task on or off, select tasks and delete them in one batch, or open the screen for
 * adding a task. initView reads the device id and binds the header buttons and the list, and
 * initData sends the first list request and observes the LiveData results of the view model. Each
 * successful enable or delete change starts a new list request, as does any UpdataTaskEvent on the
 * EventBus. The mEdit flag sets both the header icons and what a tap on a row does.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySocketTaskListBinding
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.SocketTaskListAdapter
import com.belviro.android.storemonitor.bean.SocketDeatilDto
import com.belviro.android.storemonitor.bean.UpdataTaskEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SocketTaskListActivity : BaseDataBindActivity<ActivitySocketTaskListBinding>() {

    /**
     * Holds the task list and each task's select flag, which the header buttons and the row clicks
     * read and change.
     */
    private val mSocketTaskListAdapter by lazy {
        SocketTaskListAdapter()
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes; it
     * is created on first use, in initView or initData.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Built lazily on the first tap of a row's delete icon; its right button only shows the
     * progress dialog.
     */
    private val mDeleteDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
                .setDeleteView("温馨提示", "删除房间后,原房间内设备将被移入未分配房间,是否确认删除？")
                .setLeft(null)
                .setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                    }
                }).creat()
    }
    /**
     * False is normal mode, where tapping a row toggles the task; true is selection mode, where
     * tapping a row toggles its select flag and the header shows delete and select-all.
     */
    private var mEdit = false
    /**
     * Set once in initView and used for every list request and for the add screen.
     */
    private var mDeviceId = ""
    private lateinit var mHelper: HmCCommonAdapterHelper
    private var mDeletePos = -1
    private var mSFProgrssDialog: SFProgrssDialog? = null

    companion object {
        const val KEY_DEVICE_ID = "DeviceId"

        @JvmStatic
        fun start(context: Context, deviceId: String) {
            Intent(context, SocketTaskListActivity::class.java)
                .also { it.putExtra(KEY_DEVICE_ID, deviceId) }
                .run { context.startActivity(this) }
        }
    }

    override fun getLayoutId() = R.layout.activity_socket_task_list

    override fun useEventbus() = true

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // The !! throws if the extra is missing.
        mDeviceId = intent.getStringExtra(SocketTaskListActivity.KEY_DEVICE_ID)!!
        // One listener is shared by the four header views and dispatches on the view id.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.ivBack -> {
                    // In selection mode, back leaves selection mode instead of closing the screen:
                    // mEdit is flipped to false first, so the else branch runs, clears every
                    // select flag and restores the edit icon and the add button.
                    if (mEdit) {
                        mEdit = !mEdit
                        //Edit 状态
                        mSocketTaskListAdapter.isEdit = mEdit
                        //Edit 状态
                        if (mEdit) {
                            mDataBind.tVdelete.visibility = View.VISIBLE
                            mDataBind.ivAdd.visibility = View.GONE
                            mDataBind.ivEdit.setImageResource(R.mipmap.icon_select_all)
                        } else {
                            for (index in 0 until mSocketTaskListAdapter.data.size) {
                                mSocketTaskListAdapter.data[index].select = false
                            }
                            mDataBind.ivEdit.setImageResource(R.mipmap.icon_device_address_edit)
                            mDataBind.tVdelete.visibility = View.GONE
                            mDataBind.ivAdd.visibility = View.VISIBLE
                        }
                    } else {
                        finish()
                    }
                }

                R.id.ivEdit -> {
                    // The same button means select all in selection mode and enter selection mode
                    // otherwise.
                    if (mEdit) {
                        //全选
                        for (i in 0 until mSocketTaskListAdapter.data.size) {
                            mSocketTaskListAdapter.data[i].select = true
                        }
                        mSocketTaskListAdapter.notifyDataSetChanged()
                    } else {
                        //删除
                        mEdit = !mEdit
                        mSocketTaskListAdapter.isEdit = mEdit
                        if (mEdit) {
                            mDataBind.tVdelete.visibility = View.VISIBLE
                            mDataBind.ivAdd.visibility = View.GONE
                            mDataBind.ivEdit.setImageResource(R.mipmap.icon_select_all)
                        } else {
                            mDataBind.ivEdit.setImageResource(R.mipmap.icon_device_address_edit)
                            mDataBind.tVdelete.visibility = View.GONE
                            mDataBind.ivAdd.visibility = View.VISIBLE
                        }
                    }
                }

                R.id.tVdelete -> {

                    // Joins the ids of the selected tasks with commas in list order; for example,
                    // selected ids 3 and 7 give "3,7".
                    var ids = ""
                    for (i in 0 until mSocketTaskListAdapter.data.size) {
                        if (mSocketTaskListAdapter.data[i].select) {
                            if (ids == "") {
                                ids = mSocketTaskListAdapter.data[i].id.toString()
                            } else {
                                ids += "," + mSocketTaskListAdapter.data[i].id.toString()
                            }
                        }
                    }

                    // With nothing selected, no request is sent.
                    if (ids != "") {
                        mRequstVm.deleteTimerTasks(ids)
                    }
                }

                R.id.ivAdd -> {
                    SocketTimerActivity.start(this, mDeviceId)
                }
            }
        }, mDataBind.ivBack, mDataBind.ivAdd, mDataBind.ivEdit, mDataBind.tVdelete)

        initRec()
    }

    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.recyclerView, androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false))
                .setNoDataTextStr("暂无数据")
                .setAdapter(mSocketTaskListAdapter)
                .build()
        mHelper.setSpaceItemDecoration(5)
        mSocketTaskListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }

            val socketTimerDto = mSocketTaskListAdapter.data[position]
            if (mEdit) {
                mSocketTaskListAdapter.data[position].select = !mSocketTaskListAdapter.data[position].select
                mSocketTaskListAdapter.notifyItemChanged(position)
            } else {
                // Sends the opposite state: any nonzero enable, such as 1 or 2, sends 0, and 0
                // sends 1. The reply comes through mEditTimerTaskEnableData, which then reloads
                // the list.
                mRequstVm.editTimerTaskEnable(socketTimerDto.id, if (socketTimerDto.enable != 0) 0 else 1)
            }
        }

        mSocketTaskListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // Keeps the tapped position and opens the confirm dialog.
                    mDeletePos = position;
                    mDeleteDialog?.show()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The request goes out before the observers are added; LiveData passes its latest value to
        // an observer added later, so the first result still reaches the list.
        mRequstVm.listTimerTask(mDeviceId)
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequstVm.mListTimerTaskData.observe(this, androidx.lifecycle.Observer {
            // Each list result replaces the adapter's whole data set, which also drops the select
            // flags the user set before.
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mSocketTaskListAdapter.setNewData(it)
        })
        mRequstVm.mListTimerTaskFail.observe(this, androidx.lifecycle.Observer {
            // On failure the helper shows its no-data text in place of the list.
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mHelper.noDataText()
        })

        // On success it shows the server message, then reloads the list and keeps the progress
        // dialog up until the list observer hides it.
        mRequstVm.mEditTimerTaskEnableData.observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort(it)
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mRequstVm.listTimerTask(mDeviceId)
            mSFProgrssDialog?.showCustomProgrssDialog("")
        })
        mRequstVm.mEditTimerTaskEnableFail.observe(this, androidx.lifecycle.Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        // Batch delete follows the same path as an enable change: message, reload, progress
        // dialog.
        mRequstVm.mDeleteTimerTaskEnableData.observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort(it)
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mRequstVm.listTimerTask(mDeviceId)
            mSFProgrssDialog?.showCustomProgrssDialog("")
        })
        mRequstVm.mDeleteTimerTaskEnableFail.observe(this, androidx.lifecycle.Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    /**
     * Delivered on the main thread, so it can start the request directly; a posted event reloads
     * the list without any other change here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: UpdataTaskEvent) {
        mRequstVm.listTimerTask(mDeviceId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var list1: MutableList<SocketDeatilDto>? = null
}
