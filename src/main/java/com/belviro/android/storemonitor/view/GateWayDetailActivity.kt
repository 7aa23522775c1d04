/*
 * Shows the details of one gateway, chosen by the id extra, and keeps them current. It loads the
 * gateway through RequestViewModel.queryGateWay and fills the binding when mQueryGateWayData
 * emits. The loaded GateWayVo is kept in mGateWayVo, and the click handlers read it to open the
 * delete, rename, child device and wifi screens. EventBus subscribers, turned on by useEventbus,
 * either patch the name in place, close the screen on deletion, or show the loading popup and
 * query the same id again. Every query result or error hides that popup.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityGateWayDetailBinding
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.ModifyGateWayNameEvent
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 详情
 */
class GateWayDetailActivity : BaseDataBindActivity<ActivityGateWayDetailBinding>() {

    /**
     * Stays null until the first query result arrives, so each click branch wrapped in let does
     * nothing before then.
     */
    private var mGateWayVo: GateWayVo? = null

    private var mId = ""

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {

        private const val KEY_ID = "id"
        private const val KEY_ICON = "icon"

        /**
         * Only the id goes into the intent, and initView reads it with !!, so starting this screen
         * without it throws.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, GateWayDetailActivity::class.java).apply {
                putExtra(KEY_ID, id)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gate_way_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(KEY_ID)!!
        onClick({
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }

                // The settings icon opens the delete screen with the whole loaded object, not just
                // the id.
                R.id.ivSet -> {
                    mGateWayVo?.let {
                        DeleteGateWayActivity.start(this, it)
                    }
                }

                R.id.clName -> {

                    //修改名称模块
                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        return@onClick
                    }
                    mGateWayVo?.let { gateWayVo ->
                        EditGateWayNameActivity.start(this, gateWayVo.name, mId)
                    }
                }

                R.id.clSon -> {
                    mGateWayVo?.let {
                        SmAllDeviceActivity.start(this, mId, it.icon)
                    }
                }

                R.id.iv_set_wifi -> {
                    mGateWayVo?.let {
                        AcousticWaveActivity.start(this,it.account)
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivSet, mDataBind.clName, mDataBind.clSon,mDataBind.ivSetWifi)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        // The query is sent before the observers are attached; LiveData still hands the latest
        // value to an observer once its lifecycle owner is active.
        mRequestViewModel.queryGateWay(mId)
        mRequestViewModel.mQueryGateWayData.observe(this, Observer {
            hideLoadingPop()
            mDataBind.tvName.text = it.name
            // For example, a deviceNum of 3 is shown as "3 个".
            mDataBind.tvSonNumber.text = "${it.deviceNum} 个"
            mDataBind.tvVersionNumber.text = it.version
            mGateWayVo = it
            mDataBind.deviceVo = it
            mDataBind.ivTip.text = it.mTipStr
        })
        // Any query error closes the screen instead of leaving it half filled.
        mRequestViewModel.errorLiveData.observe(this, Observer {
            hideLoadingPop()
            finish()
        })
    }

    /**
     * 修改了网关名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyGateWayName(mEvent: ModifyGateWayNameEvent) {
        mDataBind.tvName.text = mEvent.name
        // The cached object is updated too, so a later rename starts from the new name without
        // another query.
        mGateWayVo?.name = mEvent.name
    }

    /**
     * 删除网关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteGateWay(mEvent: DeleteGateWayEvent) {
        finish()
    }

    /**
     * 通知刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        // Every refresh event queries the same id again, and the observer set in initData hides
        // the popup when the answer comes.
        showLoadingPop("")
        mRequestViewModel.queryGateWay(mId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataGateWay(mEvent: AddGateWayEvent.upDataGateWayEvent) {
        showLoadingPop("")
        mRequestViewModel.queryGateWay(mId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event:UpdataAddressEvent) {
        showLoadingPop("")
        mRequestViewModel.queryGateWay(mId)
    }

    override fun useEventbus(): Boolean {
        return true
    }


}
