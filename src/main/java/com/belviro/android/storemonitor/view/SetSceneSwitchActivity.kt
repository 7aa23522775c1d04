/*
 * Lists a device's scene-switch entries and lets the user bind one of each entry's two scene slots
 * to a smart scene. A tapped slot records the chosen item in mCurrentItem and the slot number in
 * mType, then opens StoreSmartSceneActivity to pick a scene. The pick comes back as an EventBus
 * OnSelectSmartScene event, which triggers the bind request. A successful bind reloads the list,
 * which refreshes the adapter.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySetSceneSwitchBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.storemonitor.adapter.SetSceneSwitchAdapters
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetSceneSwitchActivity : BaseDataBindActivity<ActivitySetSceneSwitchBinding>() {
    companion object {
        private const val KEY_PARAM = "param"
        /**
         * The device id passed here is read back in initView and used for every list request.
         */
        fun start(context: Context, deviceId: String) {
            Intent(context, SetSceneSwitchActivity::class.java).let {
                it.putExtra(KEY_PARAM, deviceId)
                context.startActivity(it)
            }
        }
    }

    /**
     * Needed so updataAddress receives the scene-selection event.
     */
    override fun useEventbus() = true
    override fun getLayoutId() = R.layout.activity_set_scene_switch
    private var mDeviceId: String? = null
    /**
     * Set on each slot tap and read when the selection event arrives; while it is null, no bind is
     * sent.
     */
    private var mCurrentItem: SceneSwitchVo? = null
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private val mAdapter by lazy { SetSceneSwitchAdapters() }
    /**
     * Slot number sent with the bind: 1 for the first scene slot, 2 for the second.
     */
    private var mType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_PARAM)
        initClick()
        initRecyclerView()
    }

    private fun initClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.mBack -> finish()
                }
            },
            mDataBind.mBack
        )
    }

    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            mCurrentItem = mAdapter.data[position]
            var it: SceneSelectParam? = null
            when (view.id) {
                // The first slot uses sceneId and sceneType.
                R.id.mTv3 -> {

                    mType = 1
                    it = SceneSelectParam(
                        "smart",
                        mCurrentItem?.sceneId,
                        mCurrentItem?.sceneType ?: null
                    )
                }

                // The second slot uses sceneId2 and sceneType2.
                R.id.mTv5 -> {
                    mType = 2
                    it = SceneSelectParam(
                        "smart",
                        mCurrentItem?.sceneId2,
                        mCurrentItem?.sceneType2 ?: null
                    )
                }


            }

            // The "sceneSwitch" tag is passed along to the selection screen, whose choice comes
            // back as an OnSelectSmartScene event.
            StoreSmartSceneActivity.start(this, "sceneSwitch", it!!)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // After a bind, the list is fetched again so the row shows its new scene.
        mRequstVm.sceneDeviceBindData.observe(this) {
            ToastUtils.showShort("绑定成功")
            mRequstVm.sceneDeviceList(mDeviceId ?: "")

        }

        mRequstVm.sceneDeviceListData.observe(this) {
            mAdapter.setNewData(it)
        }

        // Initial load; a missing device id is sent as an empty string.
        mRequstVm.sceneDeviceList(mDeviceId ?: "")
    }

    /**
     * Runs on the main thread because it reads the last tapped item and slot and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: EBMsgEvent.OnSelectSmartScene) {
        if (mCurrentItem != null) {
            // Binds the tapped item's id to the selected scene's id for the slot in mType; null
            // ids are sent as empty strings.
            mRequstVm.sceneDeviceBind(
                mCurrentItem?.id ?: "",
                event.mScene.id ?: "",
                mType
            )
        }
    }
}
