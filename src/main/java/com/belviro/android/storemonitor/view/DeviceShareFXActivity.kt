/*
 * Shows a store's positions as a horizontal tab strip and, for the selected tab, lists the
 * hardware that can be shared. initView reads the store id from the intent, sets up both lists and
 * requests the positions. When the positions arrive, the strip is filled and the devices for
 * mCurPos are requested; the result fills the vertical list or shows the empty layout. funcVm and
 * mRequstVm share one RequestViewModel, and one progress dialog covers every request. EventBus
 * share events reload the current tab's devices.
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

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceShareFxBinding
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.ShareDeviceAdapter
import com.belviro.android.storemonitor.adapter.SharePosHorAdapter
import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceShareFXActivity : BaseDataBindActivity<ActivityDeviceShareFxBinding>() {


    /**
     * Store id from the launch intent, sent with both the position request and the hardware
     * request.
     */
    private var id: String = ""
    private val funcVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    /**
     * 横向栏选中位置
     */
    var mCurPos = 0


    override fun getLayoutId() = R.layout.activity_device_share_fx
    override fun useEventbus() = true

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // Throws if the activity is opened without the KEY_ID extra; start() always puts it.
        id = intent.getStringExtra(KEY_ID)!!
        onClick()

        initRec()


        //请求门店场景
        funcVm.positionList(id, true, true)
    }

    val mPosHorAdapter: SharePosHorAdapter by lazy { SharePosHorAdapter() }
    /**
     * Same owner and class as funcVm, so ViewModelProvider returns the same RequestViewModel
     * instance under both names.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }


    var mHelper: HmCCommonAdapterHelper? = null
    val mShareDeviceAdapter: ShareDeviceAdapter by lazy { ShareDeviceAdapter() }

    private fun initRec() {
        val that = this
        mDataBind.mRvPos.layoutManager = LinearLayoutManager(that, RecyclerView.HORIZONTAL, false)
        mDataBind.mRvPos.adapter = mPosHorAdapter
        // Passing false means a tap on the tab that is already selected does nothing.
        mPosHorAdapter.setOnItemClickListener { _, _, position ->
            changeTab(position, false)

        }


        mHelper = HmCCommonAdapterHelper.Builder(that)
            .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(that))
            .setAdapter(mShareDeviceAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        //最后设置
        mDataBind.recyclerView.isNestedScrollingEnabled = true
        mDataBind.recyclerView.addItemDecoration(SpaceItemDecoration(1, 15, false))

        mShareDeviceAdapter.setOnItemClickListener { adapter, view, position ->

            if (RxViewUtils.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            val dto = mShareDeviceAdapter.data[position]
            //去详情
            DeviceShareGXActivity.start(that, 1, dto)
        }
    }

    /**
     * newPosition和当前不一样或forceChange为true才能进去
     */
    private fun changeTab(newPosition: Int, forceChange: Boolean) {
        // Example: with mCurPos at 2, tapping tab 2 is ignored, but onDelSharePeople passes true
        // to reload tab 2.
        if (mCurPos != newPosition||forceChange ) {
            //刷新UI
            mCurPos = newPosition
            mPosHorAdapter.setCurrentPos(newPosition)
            //请求设备列表
            getDeviceByStoreId()
        }
    }

    private fun getDeviceByStoreId() {
        // Reads the tab data held by the strip adapter, so it only works after mPositionList has
        // filled it.
        val data = mPosHorAdapter.data
        //没有场景数据时不请求
        if (data.size == 0) return
        //开始转圈
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        // The reply comes back on mListHardwareForShareSuccess or mListHardwareForShareError; both
        // observers hide the dialog shown above.
        funcVm.listHardwareForShare(
            id, data[mCurPos].id
        )
    }

    private fun onClick() {
        val listener = View.OnClickListener { view ->
            if (view.id == R.id.iv_back) {
                finish()
            }
        }
        onClick(listener, mDataBind.ivBack)

    }

    //----------------------------------------------------------------

    //HM进度条
    var mSFProgrssDialog: SFProgrssDialog? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)


        // mCurPos is kept when new positions arrive, so a reload reopens the same tab index before
        // its devices are fetched.
        funcVm.mPositionList.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mPosHorAdapter.setNewData(it)
            mPosHorAdapter.setCurrentPos(mCurPos)
            //获取设备列表
            getDeviceByStoreId()
        })

        // On failure only the dialog is hidden; no device request follows, so the device list
        // keeps its old rows.
        funcVm.mPositionListFail.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })

        mRequstVm.mListHardwareForShareSuccess.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mShareDeviceAdapter.setNewData(it)
            // A null or empty reply switches the helper to the empty_rv_layout_center view set up
            // in initRec.
            if (it.isNullOrEmpty()) {
                mHelper?.noData()
            } else {
                mShareDeviceAdapter.setNewData(it)

            }

        }

        mRequstVm.mListHardwareForShareError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // Errors keep the current device list and only show the message.
            ToastUtils.showShort(it.errorMessage)
        }

    }

    /**
     * After a share succeeds, reloads the devices of the selected tab without changing the tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharePeople(event: SharePeople.SharePeopleSucces) {
        getDeviceByStoreId()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelSharePeople(event: SharePeople.DelSharePeople) {
        // forceChange is true because the position stays the same; it re-marks the tab and then
        // reloads its devices.
        changeTab(mCurPos, true)

    }


    companion object {
        const val KEY_ID = "id"

        /**
         * Single way to open this screen with the store id under KEY_ID.
         */
        @JvmStatic
        fun start(context: Context, id: String) {
            val starter = Intent(context, DeviceShareFXActivity::class.java).putExtra(KEY_ID, id)
            context.startActivity(starter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
