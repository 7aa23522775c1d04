/*
 * Shows the buttons of a scene switch device in a grid and lets the user run the scene bound to
 * each button with a single or a double press. The device id and type come from intent extras. The
 * type fixes the adapter and the number of columns. initData fires two requests through
 * RequestViewModel, whose LiveData observers fill in the device detail and the button list. Every
 * button action first checks the online flag of the cached device detail, so no button works until
 * the detail request has answered. EventBus events only set a refresh flag, which onResume acts on
 * once; a delete event closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySceneSwitchBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.SceneSwitchAdapters
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.utils.VibratorUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SceneSwitchActivity : BaseDataBindActivity<ActivitySceneSwitchBinding>() {

    /**
     * DEVICE_SHOW_MORE is public, unlike the other two keys, so other code can use it to build or
     * read this intent.
     */
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "deviceType"
        const val DEVICE_SHOW_MORE = "more"

        @JvmStatic
        fun start(context: Context, id: String, deviceType: Int){
            val intent = Intent(context, SceneSwitchActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, deviceType)
            context.startActivity(intent)
        }

        /**
         * Works like the other start but also sets whether the more icon is shown; when this extra
         * is absent, initView defaults to showing it.
         */
        @JvmStatic
        fun start(context: Context, id: String, deviceType: Int, isShowMore: Boolean){
            val intent = Intent(context, SceneSwitchActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, deviceType)
            intent.putExtra(DEVICE_SHOW_MORE, isShowMore)
            context.startActivity(intent)
        }
    }

    override fun useEventbus(): Boolean = true

    private var mSwitchAdapter: SceneSwitchAdapters? = null
    private var mId: String? = ""
    private var isShowMore = true

    //收到事件后在 onResume 中刷新
    private var mCheckRefresh = false
    private var mSFProgrssDialog: SFProgrssDialog? = null

    private val mRequstVm by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * True when the current module's scheme is shared; in that case opening the set screen is
     * refused with a toast.
     */
    private var mSharedScheme = false

    /**
     * Holds the last list delivered by sceneDeviceListData; it stays empty until then, and while
     * empty the set button does nothing.
     */
    private var mList: List<SceneSwitchVo> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_switch
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read once at launch, so the permission checks in the click handlers use the module state
        // from when the screen opened.
        mSharedScheme = SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)
        mDataBind.ivMore.visibility = if (isShowMore) View.VISIBLE else View.GONE
        mSFProgrssDialog =
            SFProgrssDialog.createProgrssDialog(this)
        mId = intent.getStringExtra(KEY_ID)
        // mCheckMode is still false at this point; it only becomes true when the list observer
        // finds a bound scene.
        mDataBind.checkMode = mCheckMode
        // Defaults to 0 when the extra is missing, and 0 falls into the else branch of the column
        // choice below.
        mDeviceType = intent.getIntExtra(KEY_TYPE, 0)
        initRecyclerView()
        initClick()
    }

    private var mDeviceType = 0
    /**
     * Only ever set to true, and only inside the list observer; it switches the adapter and the
     * binding to the mode used once buttons have scenes.
     */
    private var mCheckMode = false

    private fun initRecyclerView() {
        mSwitchAdapter = SceneSwitchAdapters(mDeviceType)
        // Types 423 and 426 give three columns with checkThree true, and type 424 gives two
        // columns with checkThree false; any other type yields 0.
        val spanCount = when (mDeviceType) {
            423 -> {
                mDataBind.checkThree = true
                3
            }
            424 -> {
                mDataBind.checkThree = false
                2
            }
            426 -> {
                mDataBind.checkThree = true
                3
            }
            else -> 0
        }
        mDataBind.mRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
        mDataBind.mRecyclerView.adapter = mSwitchAdapter

        // Tapping an item that lacks either scene id opens the setup screen, or shows a toast when
        // the scheme is shared. Items with both ids do nothing here, because running scenes is
        // handled by the switch listener.
        mSwitchAdapter?.setOnItemChildClickListener { _, view, position ->
            // 设备在线时才可操作
            if ((mSMDeviceDetailDto?.online ?: 0) != 1) return@setOnItemChildClickListener
            // A null device detail is read as offline through the ?: 0 above, so taps before the
            // detail loads stop there.
            val sceneSwitchVo = mSwitchAdapter!!.data[position]
            when (view.id) {
                R.id.mItem1, R.id.mItem2 -> {
                    val sceneId = sceneSwitchVo.sceneId
                    val sceneId2 = sceneSwitchVo.sceneId2
                    if (sceneId.isNullOrEmpty() || sceneId2.isNullOrEmpty()) {
                        if (mSharedScheme) {
                            ToastUtils.showShort("没有权限")
                        } else {
                            SetSceneSwitchActivity.start(this@SceneSwitchActivity, mId ?: "")
                        }

                    }
                }
            }
        }

        mSwitchAdapter?.setSwitchListener(object : SceneSwitchAdapters.SwitchListener {

            // A single press runs the first scene only when sceneId is set; onDoubleClick applies
            // the same rule to sceneId2.
            override fun onOneClick(position: Int, item: SceneSwitchVo?) {
                if ((mSMDeviceDetailDto?.online
                        ?: 0) != 1
                ) return
                if (!item!!.sceneId.isNullOrEmpty()) {
                    executeModel(position, item, false)
                }
            }

            override fun onDoubleClick(position: Int, item: SceneSwitchVo?) {
                if ((mSMDeviceDetailDto?.online
                        ?: 0) != 1
                ) return
                if (!item!!.sceneId2.isNullOrEmpty()) {
                    executeModel(position, item, true)
                }
            }
        })

    }

    /**
     * Gives press feedback and then asks the server to run one scene. checkClick is set and the
     * item is rebound so it draws as pressed; after 500 ms the flag is cleared and the item is
     * rebound again. The request sends the item id, the slot number (1 for a single press, 2 for a
     * double press) and the matching scene name.
     */
    private fun executeModel(position: Int, sceneSwitchVo: SceneSwitchVo, checkDouble: Boolean) {
        sceneSwitchVo.checkClick = true
        VibratorUtil.Vibrate(this, 70L)
        val index = mSwitchAdapter?.data?.indexOf(sceneSwitchVo)
        // Stops when the item is no longer in the adapter's data, so no stale index gets rebound.
        if (index == -1) return
        mSwitchAdapter?.setData(index!!, sceneSwitchVo)
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the delayed
        // reset never touches a dead screen.
        lifecycleScope.launch {
            //延时
            delay(500L)
            sceneSwitchVo.checkClick = false
            mSwitchAdapter?.setData(index!!, sceneSwitchVo)
        }
        // The execute success observer or the execute fail observer hides this dialog again.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRequstVm.sceneDeviceExecute(
            sceneSwitchVo.id ?: "",
            if (checkDouble) 2 else 1,
            if (checkDouble) sceneSwitchVo.sceneName2!! else sceneSwitchVo.sceneName!!
        )
    }

    private fun initClick() {
        // A single listener handles every view registered at the bottom of this method,
        // dispatching on the clicked view's id.
        val onClickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> finish()
                R.id.mSet -> {
                    if (mSharedScheme) {
                        ToastUtils.showShort("没有权限")
                        return@OnClickListener
                    }
                    if (mList.isEmpty()) return@OnClickListener
                    SetSceneSwitchActivity.start(this@SceneSwitchActivity, mId ?: "")
                }
                // ivMore opens an overlay frame; tapping the frame itself or its delete icon
                // closes it, and Back closes it too.
                R.id.ivMore -> mDataBind.mFrameLayout.visibility = View.VISIBLE
                R.id.mFrameLayout, R.id.mIvDelete -> mDataBind.mFrameLayout.visibility = View.GONE
                R.id.tVmore -> {
                    if (mSMDeviceDetailDto == null) {
                        ToastUtils.showShort("获取设备失败")
                        return@OnClickListener
                    }
                    DeviceDetailRightActivity.start(this@SceneSwitchActivity, mSMDeviceDetailDto)
                }
                R.id.ivPos -> {
                    if (SmMoudleRightManager.isSharedAndToast(true)) {
                        return@OnClickListener
                    }
                    if (mSMDeviceDetailDto == null) {
                        return@OnClickListener
                    }
                    // When the device has no position name, the address screen is opened with a
                    // null position id; otherwise the current positionId is passed along with the
                    // device id.
                    if (mSMDeviceDetailDto!!.positionName.isNullOrEmpty()) {
                        val deviceUpdataAddresslDto =
                            DeviceUpdataAddresslDto(
                                null,
                                mSMDeviceDetailDto!!.id,
                                1
                            )
                        DeviceUpdataAddressActivity.start(
                            this@SceneSwitchActivity,
                            deviceUpdataAddresslDto
                        )
                    } else {
                        val deviceUpdataAddresslDto =
                            DeviceUpdataAddresslDto(
                                mSMDeviceDetailDto!!.positionId,
                                mSMDeviceDetailDto!!.id,
                                1
                            )
                        DeviceUpdataAddressActivity.start(
                            this@SceneSwitchActivity,
                            deviceUpdataAddresslDto
                        )
                    }
                }
                else -> {
                }

            }
        }
        // onClick comes from the base class and attaches the listener to each view listed here.
        onClick(
            onClickListener,
            mDataBind.ivBack,
            mDataBind.tVmore,
            mDataBind.ivMore,
            mDataBind.mFrameLayout,
            mDataBind.ivPos,
            mDataBind.mSet,
            mDataBind.mIvDelete
        )
    }


    /**
     * Set from getDeviceSuccess; while it is null, every scene action treats the device as offline
     * and the more entry shows a failure toast.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no id, nothing is requested and the screen stays empty.
        mId?.let {
            // One dialog is shown for both requests, and only the device observers hide it.
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.getDeviceById(it)
            mRequstVm.sceneDeviceList(it)
        }

        mRequstVm.getDeviceSuccess.observe(this) {
            mDataBind.requstError = false
            mSFProgrssDialog!!.hideCustomProgressDialog()
            it?.let { detailDto ->
                mSMDeviceDetailDto = detailDto
                mDataBind.deviceVo = mSMDeviceDetailDto
            }
        }

        // A failed device load closes the screen.
        mRequstVm.getDeviceError.observe(this) {
            mDataBind.requstError = true
            mSFProgrssDialog!!.hideCustomProgressDialog()
            finish()
        }

        // The scan stops at the first item with any bound scene. For example, if only the second
        // item has sceneId2, check mode is switched on in the adapter and the binding and the
        // overlay is hidden. Only after that does the new list replace the adapter's data.
        mRequstVm.sceneDeviceListData.observe(this) { list ->
            mList = list
            //设置是否是修改模式
            for (vo in mList) {
                if (!vo.sceneId.isNullOrEmpty() || !vo.sceneId2.isNullOrEmpty()) {
                    mCheckMode = true
                    mSwitchAdapter?.setMode(mCheckMode)
                    mDataBind.checkMode = mCheckMode
                    break
                }
            }
            if (mCheckMode) mDataBind.mFrameLayout.visibility = View.GONE
            mSwitchAdapter?.setNewData(list)
        }

        mRequstVm.sceneDeviceExecuteData.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // The toast shows the value the request returned, followed by a success text.
            ToastUtils.showShort("${it}执行成功")
        }

        mRequstVm.sceneDeviceExecuteFail.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
        }
    }

    /**
     * This overload, the one below and updata only mark the screen as stale. onResume does the
     * reload, so several events that arrive while another screen is on top cost a single reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: EBMsgEvent.OnSelectSmartScene) {
        mCheckRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        mCheckRefresh = true
    }

    /**
     * 主刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        mCheckRefresh = true
    }


    /**
     * 在外面删除设备, 接收到此消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        finish()
    }

    /**
     * Reloads both the detail and the list without a progress dialog, then clears the flag so the
     * next resume does not repeat the reload.
     */
    override fun onResume() {
        super.onResume()
        //更新数据
        if (mCheckRefresh) {
            mId?.let {
                mRequstVm.getDeviceById(it)
                mRequstVm.sceneDeviceList(it)
            }
            mCheckRefresh = false
        }
    }

    /**
     * When the overlay is open, Back closes it instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (mDataBind.mFrameLayout.visibility == View.VISIBLE) {
            mDataBind.mFrameLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

}
