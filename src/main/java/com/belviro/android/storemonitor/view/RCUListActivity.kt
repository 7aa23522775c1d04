/*
 * Shows the remote controls for one id loaded through RequestViewModel, opens a key screen for a
 * tapped item based on its controlType, and deletes an item once the user confirms in a dialog.
 * initView reads the intent extras and the current module's sharedScheme flag, then sets up click
 * handlers and the RecyclerView helper. initData makes the first request and observes the view
 * model's list and delete results. A successful delete reloads the list and posts RCUAdd and
 * UpdataScheme events. mDeletePos carries the row picked by the child click into the dialog's
 * confirm handler.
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
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuListBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.RCUListAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RCUListActivity : BaseDataBindActivity<ActivityRcuListBinding>() {
    /**
     * Copied from the current module in initView; when true, the edit icon is left at its layout
     * visibility.
     */
    var sharedScheme = false
    private var mType = KEY_TYPE_0
    private var mId = ""

    var mSMDeviceDetailDto: SMDeviceDetailDto? = null//KEY_RCU_DEVICE

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // The non-null assertion throws if the activity is launched without KEY_ID, so launch it
        // through start.
        mId = intent.getStringExtra(KEY_ID)!!
        // May be null; only taps on items whose controlType is neither 0 nor 8 depend on it.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_RCU_DEVICE) as SMDeviceDetailDto?
        mType = intent.getIntExtra(KEY_TYPE, KEY_TYPE_0)

        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            sharedScheme = currentModule.sharedScheme
        }

        // The edit icon is made visible only when the module is not a shared scheme and mType is
        // KEY_TYPE_0. For example, sharedScheme false with type 1 leaves it unchanged.
        if (!sharedScheme) {
            if (mType==KEY_TYPE_0)
                mDataBind.ivEdit.visibility = View.VISIBLE
        }

        // Runs after the extras are read. initRec creates mHelper, which the observers registered
        // in initData use for the empty state.
        onClick()
        initRec()
    }

    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this))
                .setAdapter(mRemoteControlListAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        // Asserts that the helper inflated an empty view from the layout given to setNoDataView.
        val emptyDataView: View = mHelper?.getEmptyDataView()!!
        val view = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        view.text = "暂无数据"

        mRemoteControlListAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener
        {adapter, view, position ->
            val rcuListDto: RCUListDto = mRemoteControlListAdapter.data[position] as RCUListDto
            // controlType 0 opens RCUKeyActivity with mType, and 8 opens TemplateRCUKeyActivity
            // with the item id. Any other value opens NewRCUKeyActivity only when a device detail
            // was passed; otherwise the tap does nothing.
            if (rcuListDto.controlType == 0) {
                RCUKeyActivity.start(this@RCUListActivity, rcuListDto, mType)
            }else if (rcuListDto.controlType == 8) {
                TemplateRCUKeyActivity.start(this@RCUListActivity, rcuListDto.id,"2")
            }else {
                if (mSMDeviceDetailDto != null) {
                    NewRCUKeyActivity.start(this, rcuListDto, NewRCUKeyActivity.KEY_TYPE_0, rcuListDto.id)
                }
            }
        })

        mRemoteControlListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.getId() == R.id.iV_delete) {
                mDeletePos = position
                mDeleteDialog.show()
            }
        }
    }

    private fun onClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_back -> finish()
                    R.id.iv_edit -> {
                        // Each tap flips the adapter's edit flag.
                        mRemoteControlListAdapter.isEdit = !mRemoteControlListAdapter.isEdit
                    }
                }
            }

        }, mDataBind.ivBack, mDataBind.ivEdit)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The progress dialog shown here is hidden by the list success or error observer.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRequstVm.controlList(mId)

        mRequstVm.mControlListSuccess.observe(this, Observer { list ->
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // A null or empty result shows the helper's no-data view and leaves the adapter's
            // current data in place.
            if (list == null || list.isEmpty()) {
                mHelper?.noData()
                return@Observer
            }
            mRemoteControlListAdapter.setNewData(list)
        })

        mRequstVm.mControlListError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
            mHelper?.noData()
        })

        // A false result is ignored. A true result reloads the list and notifies other screens
        // through both events.
        mRequstVm.mDeleteControlSuccess.observe(this, Observer {
            if (it) {
                mRequstVm.controlList(mId)
                EventBusUtils.getInstance().post(SMEventMsg.RCUAdd())

                EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
            }
        })

        mRequstVm.mDeleteControlError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    /**
     * Reloads the list whenever an RCUAdd event arrives; delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdata(event: SMEventMsg.RCUAdd) {
        mRequstVm.controlList(mId)
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_list
    }

    /**
     * Stays null until initRec builds it, which is why the observers call it with safe calls.
     */
    var mHelper: HmCCommonAdapterHelper? = null

    internal val mRemoteControlListAdapter: RCUListAdapter by lazy {
        RCUListAdapter()
    }

    var mSFProgrssDialog: SFProgrssDialog? = null

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * -1 means no row has been chosen for deletion yet.
     */
    var mDeletePos = -1

    private val mDeleteDialog: AddressDeleteDialog by lazy {
        AddressDeleteDialog.Builder(this)
            .setDeleteView("温馨提示", "是否删除该遥控器?")
            .setLeft(null)
            .setLeftText("取消")
            .setRightText("删除")
            .setRight(object : AddressDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // Ignores the confirm click when no row was chosen through the delete icon.
                    if (mDeletePos == -1) {
                        return
                    }
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    // Resolves the id from the adapter's current data at the stored position. The
                    // list reload that follows a successful delete hides the progress dialog
                    // through the list observers.
                    mRequstVm.deleteControl(mRemoteControlListAdapter.data[mDeletePos].id)
                }

            }).creat()
    }


    companion object {
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_RCU_DEVICE = "Device"
        const val KEY_TYPE_0 = 0
        const val KEY_TYPE_1 = 1

        /**
         * Puts all three extras under the keys that initView reads back.
         */
        @JvmStatic
        fun start(
            context: Context, id: String, type: Int,
            smDeviceDetailDto: SMDeviceDetailDto
        ) {
            val starter = Intent(context, RCUListActivity::class.java)
            starter.putExtra(KEY_ID, id)
            starter.putExtra(KEY_TYPE, type)
            starter.putExtra(KEY_RCU_DEVICE, smDeviceDetailDto)
            context.startActivity(starter)
        }


    }
}
