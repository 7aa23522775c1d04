/*
 * Shows a detail and control screen for one voice box and drives it through the DcaSdk, MQTT and
 * AISpeachHelper. initData loads the record through RequestViewModel using the deviceId from the
 * launching Intent. When that record has a serial number, the screen sets it as the SDK's current
 * device, starts MQTT, and requests the device list, online status and volume. MQTT listener
 * events and button callbacks share the play flag, the offline label and mDeviceBean, and most
 * device actions are refused while mDeviceBean is still null. A popup menu and an item grid lead
 * to rename, address, more info, delete, wifi reset, alarms, the dialog page and the manual, while
 * EventBus events trigger a delayed reload.
 */
package com.belviro.android.storemonitor.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavador.dca.Callback
import com.quavador.dca.Callback2
import com.quavador.dca.DcaSdk
import com.quavador.dca.device.bean.DeviceBean
import com.quavador.dca.entity.child.MusicBean
import com.quavador.dca.entity.device.DeviceBasicInfo
import com.quavador.dca.entity.device.DeviceInfo
import com.quavador.dca.entity.device.DeviceStatus
import com.quavador.dca.entity.user.AboutUsBean
import com.quavador.dca.mqtt.MqttListener
import com.quavador.dca.mqtt.MqttManager
import com.quavador.dca.web.WebType
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.VbInfoItemAdapter
import com.belviro.android.storemonitor.adapter.VbInfoItemDecoration
import com.belviro.android.storemonitor.adapter.VbPopAdapter
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.VbInfoItemVo
import com.belviro.android.storemonitor.bean.VbPopVo
import com.belviro.android.storemonitor.bean.VoiceBoxInfoParam
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo
import com.belviro.android.storemonitor.bean.WifiResetVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.KotlinCustomUtil
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import com.example.com.belviro.databinding.ActivityVoiceBoxInfoBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen's lifecycle runs in this order: initView registers the MQTT listener, initData sends
 * the load request and attaches the observers, and onDestroy removes the listener again.
 */
class VoiceBoxInfoActivity : BaseDataBindActivity<ActivityVoiceBoxInfoBinding>() {

    companion object {
        const val mTAG = "VoiceBoxInfoActivity"
        private const val KEY_PARAM = "param"
        /**
         * The screen opens only when AISpeachHelper.checkAndLogin returns true; otherwise it logs
         * an error and returns without starting anything. The param travels as a Serializable
         * extra under KEY_PARAM, and initView casts it back.
         */
        fun start(context: Context, mParam: VoiceBoxInfoParam) {
            if (!AISpeachHelper.checkAndLogin()) {
                LogUtils.e("请先登录")
                return
            }
            val intent = Intent(context, VoiceBoxInfoActivity::class.java)
            intent.putExtra(KEY_PARAM, mParam)
            context.startActivity(intent)
        }
    }

    /**
     * Holds whether the box is believed to be playing. Only setPlayResource writes it, from both
     * button callbacks and MQTT events, and setPlay reads it to choose between pause and resume.
     */
    private var mCheckPlay = false
    private var mPopView: View? = null
    /**
     * Holds the SDK device whose deviceName equals the loaded serial number, set by getDeviceInfo.
     * While it is null, the volume display, the online label, more info, the dialog page, wifi
     * reset and alarms are all refused or skipped.
     */
    private var mDeviceBean: DeviceBean? = null
    /**
     * Holds the text last confirmed in the edit dialog. onEditEnsure fills it before the right
     * button's limit check reads it.
     */
    private var mEditNameStr = ""
    private var mDeleteDialog: EditOrDeleteDialog? = null
    private var mEditDialog: EditOrDeleteDialog? = null
    private var mVoiceBoxInfoVo: VoiceBoxInfoVo? = null
    /**
     * This default instance is replaced in initView by the one passed to start.
     */
    private var mVoiceBoxInfoParam = VoiceBoxInfoParam()
    private var mPopupWindow: PopupWindow? = null
    private val mVbInfoItemAdapter by lazy {
        VbInfoItemAdapter()
    }
    private val mVbPopAdapter by lazy {
        VbPopAdapter()
    }
    val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_box_info
    }

    /**
     * The listener is registered before initData starts MQTT, so events arriving right after
     * initMqtt reach this screen. The cast throws if the extra is missing or has another type.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //监听同步回调
        MqttManager.getInstance().registerListener(mMqttListener)
        mVoiceBoxInfoParam = intent.getSerializableExtra(KEY_PARAM) as VoiceBoxInfoParam

        setTransparentBar()
        initRecyclerView()
        initClick()
        initDialog()
        initPop()
    }

    /**
     * The load request and the loading popup happen only when deviceId is non-null; otherwise the
     * observers below are attached but nothing is requested.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mVoiceBoxInfoParam.deviceId?.let {
            showLoadingPop("")
            mRequestViewModel.infoDuiVoiceBox(it)
        }
        // Each successful load, including reloads after a rename or refresh, runs this whole block
        // again: SDK setup, MQTT init and the three queries repeat, and the title and position are
        // rewritten.
        mRequestViewModel.infoDuiVoiceBoxSuccess.observe(this, Observer {
            hideLoadingPop()
            mVoiceBoxInfoVo = it
            // finish() does not leave the lambda, but the apply block below is skipped because the
            // value is null.
            if (mVoiceBoxInfoVo == null) {
                ToastUtils.showShort("获取信息异常")
                finish()
            }
            mVoiceBoxInfoVo?.apply {
                // A null or empty serial number leaves the SDK and MQTT untouched, so the screen
                // shows only the name and the position, and device actions stay refused.
                if (serialNum.isNullOrEmpty()) {
                } else {
                    // The current device id is set before initMqtt and the queries, which run
                    // right after it without waiting for one another.
                    DcaSdk.setCurrentDeviceId(serialNum)
                    //设置sdk初始化,然后再去获取信息
                    MqttManager.getInstance().initMqtt(this@VoiceBoxInfoActivity)
                    //获取设备信息
                    getDeviceInfo(serialNum!!)
                    //获取音箱在线状态
                    getVbLoginOnline()
                    //获取音箱音量
                    getVbLoginVolume()
                }
                // The position label is hidden when the name is null or empty, so no blank row is
                // left.
                if (positionName.isNullOrEmpty()) {
                    mDataBind.mVbName.visibility = View.GONE
                } else {
                    mDataBind.mVbName.visibility = View.VISIBLE
                    mDataBind.mVbName.text = positionName
                }
                mDataBind.mTvTitle.text = name
            }
        })
        // Any load error hides the popup and closes the screen, because nothing can be shown
        // without the record.
        mRequestViewModel.infoDuiVoiceBoxError.observe(this, Observer {
            hideLoadingPop()
            finish()
        })

        // After a rename the record is fetched again so the title shows the stored name.
        // AddOrDeleteOrEditDeviceEvent lets other subscribers refresh their device lists.
        mRequestViewModel.updateDuiVoiceBoxSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            mVoiceBoxInfoParam.deviceId?.let {
                mRequestViewModel.infoDuiVoiceBox(it)
            }
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        })
        mRequestViewModel.updateDuiVoiceBoxError.observe(this, Observer {
            hideLoadingPop()
        })
        // This runs after the server record is deleted. serialNumStr, stored by unbindDevice,
        // decides whether an SDK unbind follows. With an empty serial, the screen posts
        // DeleteDeviceEvent and closes at once.
        mRequestViewModel.deleteDuiVoiceBoxSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("删除成功")
            //解绑设备
            if(serialNumStr.isNullOrEmpty()){
                hideLoadingPop()
                ToastUtils.showShort("获取信息异常")
                EventBusUtils.getInstance()
                    .post(EventMsg.DeleteDeviceEvent())
                finish()
                return@Observer
            }
            // The SDK unbind is asynchronous. The event post and finish() below run without
            // waiting for it, and only its onSuccess releases the MQTT binding for that serial.
            DcaSdk.getDeviceManager().unbindDevice(object :Callback2{
                override fun onSuccess() {
                    MqttManager.getInstance().unbind(serialNumStr)
                }

                override fun onFailure(code: Int, reason: String?) {
                    hideLoadingPop()
                    ToastUtils.showShort("删除失败")
                }
            })
            EventBusUtils.getInstance()
                .post(EventMsg.DeleteDeviceEvent())
            finish()
        })
        mRequestViewModel.deleteDuiVoiceBoxError.observe(this, Observer {
            hideLoadingPop()
        })

    }

    /**
     * unbindDevice sets this just before the delete request, so the delete-success observer knows
     * which serial to unbind; an empty string means no serial is known.
     */
    var serialNumStr = ""
    /**
     * Both dialogs are built once and reused. The delete dialog's right button passes the loaded
     * serial number, which may be null, to unbindDevice.
     */
    private fun initDialog() {
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("", "是否删除该音箱？")
            .setLeft(null)
            .setRight(object :
                EditOrDeleteDialog.OnClickListener {
                override fun onClick(v: View) {
                    unbindDevice(
                        mVoiceBoxInfoVo?.serialNum
                    )
                }
            }).creat()

        // The right button does not dismiss the dialog on its own (setOnClickRightDismiss(false)).
        // A name that fails SMNameFilters.checkNameLimit leaves the dialog open; only a passing
        // name closes it and calls changeName.
        mEditDialog = EditOrDeleteDialog.Builder(this)
            .setEditView(object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    mEditNameStr = str
                }
            })
            .setLeft(null)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setOnClickRightDismiss(false)
            .setRight(object : EditOrDeleteDialog.OnClickListener{
                override fun onClick(v: View) {
                    if (!SMNameFilters.checkNameLimit(mEditNameStr, "deviceName")) return

                    mEditDialog?.dismiss()
                    changeName(mEditNameStr)
                }
            })
            .creat()
    }

    /**
     * The popup fills the screen around the menu view. Outside touch and focus are enabled so it
     * can be closed by tapping or by back, and a background drawable is set together with the
     * outside-touch flag.
     */
    private fun initPop() {
        mPopupWindow =
            PopupWindow(getPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopupWindow.apply {
            this!!.isOutsideTouchable = true
            this.isFocusable = true
            setBackgroundDrawable(BitmapDrawable())
        }
    }

    /**
     * The menu items carry the tags 0, 1, 3 and 4, which the click handler switches on. Each click
     * first goes through doubleClick(position), which can drop it.
     */
    private fun getPopView(): View {
        val list = mutableListOf<VbPopVo>()
        list.add(VbPopVo("更改名称", 0))
        list.add(VbPopVo("场地管理", 1))
        list.add(VbPopVo("更多信息", 3))
        list.add(VbPopVo("删除设备", 4))
        mPopView =
            LayoutInflater.from(this).inflate(R.layout.vb_pop, null)
        // Tapping the root layout around the list closes the popup.
        mPopView!!.findViewById<ConstraintLayout>(R.id.mCl).apply {
            setOnClickListener {
                dismissPop()
            }
        }
        mPopView!!.findViewById<RecyclerView>(R.id.mPopRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@VoiceBoxInfoActivity)
            adapter = mVbPopAdapter
        }
        mVbPopAdapter.setNewData(list)
        mVbPopAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            when ((adapter!!.data[position] as VbPopVo).tag) {
                0 -> {
                    // Rename and address change stop here when
                    // SmMoudleRightManager.isSharedAndToast(true) returns true. In that case the
                    // popup stays open, because the return skips dismissPop.
                    if (SmMoudleRightManager.isSharedAndToast(true)) return@setOnItemClickListener
                    mEditDialog?.showWithNameAndLimit(mDataBind.mTvTitle.text.toString(), SMNameFilters.SM_NAME_SHOW_LENGTH)
                }
                1 -> {
                    if (SmMoudleRightManager.isSharedAndToast(true)) return@setOnItemClickListener
                    // Opens the address screen with the record's positionId, its id (or an empty
                    // string), the fixed value 6, and the SDK alias as name. A record that has not
                    // loaded yet makes the !! throw.
                    mVoiceBoxInfoVo!!.apply {
                        DeviceUpdataAddressActivity.start(
                            this@VoiceBoxInfoActivity,
                            DeviceUpdataAddresslDto(
                                positionId,
                                id ?: "",
                                6
                            ).apply {
                                name = mDeviceBean?.deviceAlias ?: ""
                            })
                    }
                }
                3 -> {
                    // More info needs mDeviceBean, because its deviceName is passed on; without it
                    // the screen shows a toast and closes the popup itself before returning.
                    if (mDeviceBean == null){
                        ToastUtils.showShort("暂无信息")
                        dismissPop()
                        return@setOnItemClickListener
                    }
                    VoiceBoxMoreActivity.start(
                        this@VoiceBoxInfoActivity,
                        mDeviceBean?.deviceName
                    )
                }
                // This only opens the confirm dialog; the deletion itself starts from that
                // dialog's right button.
                4 -> {
                    //删除设备
                    mDeleteDialog?.show()
                }
            }
            // Reached by every branch that does not return early, so the popup closes after the
            // chosen action has started.
            dismissPop()
        }
        return mPopView!!
    }

    private fun dismissPop() {
        if (mPopupWindow!!.isShowing) mPopupWindow!!.dismiss()
    }

    /**
     * One handler covers the five listed views and routes each click by view id.
     */
    private fun initClick() {
        onClick({
            when (it.id) {
                R.id.mIvBack -> {
                    finish()
                }
                R.id.mIvMore -> {
                    mPopupWindow?.showAsDropDown(it)
                }
                R.id.mVbPrev -> setPlayPrev()
                R.id.mVbPlay -> setPlay()
                R.id.mVbNext -> setPlayNext()
            }
        }, mDataBind.mIvBack, mDataBind.mIvMore, mDataBind.mVbPrev, mDataBind.mVbPlay, mDataBind.mVbNext)
        // While the user drags, only the label follows the bar. The volume is sent once on
        // release, so the device does not receive every value in between. Both steps need
        // mDeviceBean.
        mDataBind.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser && mDeviceBean != null) {
                    mDataBind.mTvVolumeValue.text = "${progress}%"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null && mDeviceBean != null) {
                    AISpeachHelper.setVolume(seekBar.progress)
                }
            }

        })
    }

    /**
     * 上一曲
     */
    private fun setPlayPrev() {
        // The offline check reads the visibility of mTvOffLine, which the status query and the
        // MQTT online and offline events keep up to date.
        if (mDataBind.mTvOffLine.visibility == View.VISIBLE) {
            ToastUtils.showShort("设备已离线")
            return
        }
        // Failures are ignored. On success only the icon switches to playing; the song name
        // changes only when MQTT reports it.
        AISpeachHelper.setVbPlayPrev(object : Callback<MusicBean> {
            override fun onSuccess(vbMusic: MusicBean?) {
                setPlayResource(true)
            }

            override fun onFailure(code: Int, reason: String?) {
            }
        });
    }

    /**
     * 下一曲
     */
    private fun setPlayNext() {
        if (mDataBind.mTvOffLine.visibility == View.VISIBLE) {
            ToastUtils.showShort("设备已离线")
            return
        }
        AISpeachHelper.setVbPlayNext(object : Callback<MusicBean> {
            override fun onSuccess(vbMusic: MusicBean?) {
                setPlayResource(true)
            }

            override fun onFailure(code: Int, reason: String?) {
            }
        });
    }

    /**
     * 暂停播放
     */
    private fun setPlay() {
        if (mDataBind.mTvOffLine.visibility == View.VISIBLE) {
            ToastUtils.showShort("设备已离线")
            return
        }

        // A playing box (mCheckPlay true) is paused, otherwise it is resumed. Either failure shows
        // a long toast that asks the user to wake the box and ask it for music.
        if (mCheckPlay) {
            AISpeachHelper.setVbPause(object : Callback2 {
                override fun onSuccess() {
                    setPlayResource(false)
                }

                override fun onFailure(code: Int, reason: String?) {
                    ToastUtils.showLong("请先唤起音箱，然后对音箱说'播放歌曲'")
                }
            });
        } else {
            AISpeachHelper.setVbResume(object : Callback2 {
                override fun onSuccess() {
                    setPlayResource(true)
                }

                override fun onFailure(code: Int, reason: String?) {
                    ToastUtils.showLong("请先唤起音箱，然后对音箱说'播放歌曲'")
                }
            });
        }
    }

    /**
     * A null bean keeps the previous text. Otherwise the label shows title and artist joined by a
     * dash, for example "Song-Artist", and is made visible.
     */
    private fun setMusicName(musicBean: MusicBean?) {
        if (musicBean != null) {
            mDataBind.mPlayName.text = musicBean.musicTitle + "-" + musicBean.artistsName
            mDataBind.mPlayName.visibility = View.VISIBLE
        }
    }

    /**
     * 改变播放图标
     * @param checkPlay
     */
    private fun setPlayResource(checkPlay: Boolean) {
        mCheckPlay = checkPlay
        if (mCheckPlay) {
            mDataBind.mVbPlay.setImageResource(R.mipmap.ic_vb_pause)
        } else {
            mDataBind.mVbPlay.setImageResource(R.mipmap.ic_vb_play)
        }
    }

    /**
     * Four items sit in a three-column grid with 30f spacing, listed in a different order from
     * their tags. Clicks switch on mTag, not on the position.
     */
    private fun initRecyclerView() {
        val list = mutableListOf<VbInfoItemVo>()
        list.add(VbInfoItemVo("wifi重置", 2))
        list.add(VbInfoItemVo("闹钟", 3))
        list.add(VbInfoItemVo("唤醒对话", 1))
        list.add(VbInfoItemVo("用户手册", 0))
        mDataBind.mRecyclerView.apply {
            layoutManager = GridLayoutManager(this@VoiceBoxInfoActivity, 3)
            addItemDecoration(VbInfoItemDecoration(30f))
            adapter = mVbInfoItemAdapter
        }
        mVbInfoItemAdapter.setNewData(list)
        mVbInfoItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            when ((adapter!!.data[position] as VbInfoItemVo).mTag) {
                // The manual is the only grid item that does not need mDeviceBean.
                0 -> startManual()
                // Opens the dialog page for the device's productId with WebType.DIALOG_MESSGAE,
                // which needs mDeviceBean.
                1 -> mDeviceBean.let {
                    if (mDeviceBean == null){
                        ToastUtils.showShort("暂无信息")
                        return@setOnItemClickListener
                    }
                    //调用webview
                    SpeachWebviewActivity.start(
                    this,
                    mDeviceBean?.productId,
                    WebType.DIALOG_MESSGAE //对话消息页面使用DIALOG_MESSGAE
                )
                }
                // Wifi reset passes the record name, or the default voice box name string,
                // together with positionId. It is skipped quietly if the record is not loaded.
                2 -> {
                    if (mDeviceBean == null){
                        ToastUtils.showShort("暂无信息")
                        return@setOnItemClickListener
                    }
                    mVoiceBoxInfoVo?.apply {
                        SpeachConfigStepsActivity.start2ReconfigWifi(
                            this@VoiceBoxInfoActivity,
                            WifiResetVo(name?:getString(R.string.meari_voicebox_name), positionId)
                        )
                    }
                }
                // Alarms need both mDeviceBean and a non-null serial number, which the alarm list
                // receives.
                3 -> {
                    if (mDeviceBean == null){
                        ToastUtils.showShort("暂无信息")
                        return@setOnItemClickListener
                    }
                    mVoiceBoxInfoVo?.apply {
                        serialNum?.let { VbClockListActivity.start(this@VoiceBoxInfoActivity, it) }
                    }
                }
            }
        }
    }


    /**
     * Sets a white status bar with dark icons so they stay readable.
     */
    private fun setTransparentBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.mingle.headsUp.R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 获取用户手册地址并打开网页
     */
    private fun startManual() {
        AISpeachHelper.loadAboutUsMsgData(object : Callback<AboutUsBean?> {
            override fun onSuccess(aboutUsBean: AboutUsBean?) {
                if (aboutUsBean != null)
                    VbWebViewActivity.start(this@VoiceBoxInfoActivity, aboutUsBean.userProtocol.toString())
            }

            override fun onFailure(code: Int, reason: String?) {
            }
        })
    }

    private fun setSeekBarProgress(volume: Int) {
        // Volume values are dropped while mDeviceBean is still null; getDeviceInfo asks for the
        // volume again once it has set the bean.
        if (mDeviceBean != null) {
            // The animated setProgress(int, boolean) exists only from API 24 (N); older devices
            // set the plain property. For example, volume 40 moves the bar to 40 and the label to
            // "40%".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mDataBind.mSeekBar.setProgress(volume, true)
            } else {
                mDataBind.mSeekBar.progress = volume
            }
            mDataBind.mTvVolumeValue.text = "${volume}%"
        }
    }

    /**
     * 获取在线状态
     */
    private fun getVbLoginOnline() {
        AISpeachHelper.getDeviceStatus(object : Callback<DeviceStatus?> {
            override fun onSuccess(deviceStatus: DeviceStatus?) {
                deviceStatus?.apply {
                    if (status == "online") {
                        setVbOnLine()
                    } else {
                        setVbOffLine()
                    }
                }
            }

            override fun onFailure(code: Int, reason: String?) {
                setVbOffLine()
            }
        });
    }

    private fun setVbOffLine() {
        mDataBind.mTvOffLine.visibility = View.VISIBLE
    }

    /**
     * The device is shown as online only once mDeviceBean is known. If the status reply comes
     * before getDeviceInfo has set the bean, the offline label stays until a later onAppOnline.
     */
    private fun setVbOnLine() {
        if (mDeviceBean == null) {
            setVbOffLine()
        } else {
            mDataBind.mTvOffLine.visibility = View.GONE
        }
    }

    /**
     * 获取当前音量
     */
    private fun getVbLoginVolume() {
        AISpeachHelper.getDeviceBasicInfo(object : Callback<DeviceBasicInfo> {
            override fun onSuccess(deviceBasicInfo: DeviceBasicInfo) {
                setSeekBarProgress(deviceBasicInfo.volume)
            }

            override fun onFailure(code: Int, reason: String) {
            }
        })
    }

    /**
     * 获取设备信息
     * @param serialNum
     */
    private fun getDeviceInfo(serialNum: String) {
        //查询设备信息
        AISpeachHelper.queryDevices(object : Callback<List<DeviceBean>?> {
            override fun onSuccess(deviceBeans: List<DeviceBean>?) {
                deviceBeans?.forEach {
                    if (it.deviceName == serialNum) {
                        mDeviceBean = it
                    }
                }
                if (mDeviceBean != null) getVbLoginVolume()
            }

            override fun onFailure(code: Int, reason: String?) {
            }
        })
    }

    /**
     * Play, previous and next set the playing icon and the song name, and pause and resume set
     * only the icon. Volume moves the bar, and app online or offline sets the label. Mode and
     * bluetooth changes are only logged, and unbind and the like events are ignored.
     */
    private val mMqttListener: MqttListener = object : MqttListener {
        override fun onPlayerPlay(musicBean: MusicBean) {
            Log.d(mTAG, "onPlayerPlay : $musicBean")
            setPlayResource(true)
            setMusicName(musicBean)
        }

        override fun onPlayerPause() {
            Log.d(mTAG, "onPlayerPause")
            setPlayResource(false)
        }

        override fun onPlayerResume() {
            Log.d(mTAG, "onPlayerResume")
            setPlayResource(true)
        }

        override fun onPlayerPre(musicBean: MusicBean) {
            Log.d(mTAG, "onPlayerPre : $musicBean")
            setPlayResource(true)
            setMusicName(musicBean)
        }

        override fun onPlayerNext(musicBean: MusicBean) {
            Log.d(mTAG, "onPlayerNext : $musicBean")
            setPlayResource(true)
            setMusicName(musicBean)
        }

        // Device info updates only the song name, not the play icon.
        override fun onDeviceInfo(deviceInfo: DeviceInfo, musicBean: MusicBean) {
            Log.d(mTAG, "onDeviceInfo : $deviceInfo musicBean : $musicBean")
            setMusicName(musicBean)
        }

        override fun onPlayerMode(mode: Int) {
            Log.d(mTAG, "onPlayerMode : $mode")
        }

        override fun onVolume(volume: Int) {
            Log.d(mTAG, "onVolume : $volume")
            setSeekBarProgress(volume)
        }

        override fun onBlueToothState(isTurnedOn: Boolean) {
            Log.d(mTAG, "onBlueToothState : $isTurnedOn")
        }

        override fun onAppOnline() {
            Log.d(mTAG, "onAppOnline")
            setVbOnLine()
        }

        override fun onAppOffline() {
            Log.d(mTAG, "onAppOffline")
            setVbOffLine()
        }

        override fun onUnbind() {
            //解绑回调，不调用
        }

        override fun onLike(musicBean: MusicBean) {
        //喜欢、取消喜欢回调，不调用
        }

        override fun onCancelLike(musicBean: MusicBean) {

        }
    }

    /**
     * This does not unbind anything itself. It stores the serial, shows the loading popup and asks
     * the server to delete the record, and the SDK unbind follows in the delete-success observer.
     * Any throwable raised while sending the request is logged.
     */
    @SuppressLint("CheckResult")
    fun unbindDevice(serialNum: String?) {
        //1.解绑当前模块服务器
        KotlinCustomUtil.run {
            try {
                showLoadingPop("")
                serialNumStr = serialNum?:""
                mRequestViewModel.deleteDuiVoiceBox(mVoiceBoxInfoVo?.id)
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }

    /**
     * 更改名字
     * @param name
     */
    @SuppressLint("CheckResult")
    fun changeName(name: String) {
        showLoadingPop("")
        if (mDeviceBean == null){
            mRequestViewModel.updateDuiVoiceBox(mVoiceBoxInfoVo?.id,name,mVoiceBoxInfoVo?.positionId)
        }else{
            // The alias is set on the bean before binding, so the bean handed to bindDevice
            // already carries the new name.
            mDeviceBean?.deviceAlias = name
            val currentModuleVo = SmModuleChangeManager.getCurrentModule()
            if (null != currentModuleVo && currentModuleVo.ownScheme) {
                //开启绑定流程
                //先绑定到sdk，然后绑定到服务器。
                DcaSdk.getDeviceManager().bindDevice(mDeviceBean, object : Callback2 {
                    override fun onFailure(code: Int, reason: String?) {
                        hideLoadingPop()
                        ToastUtils.showShort("修改名称失败")
                    }

                    override fun onSuccess() {
                        //再去修改名称
                        mRequestViewModel.updateDuiVoiceBox(mVoiceBoxInfoVo?.id,name,mVoiceBoxInfoVo?.positionId)
                    }
                })
            }else{
                mRequestViewModel.updateDuiVoiceBox(mVoiceBoxInfoVo?.id,name,mVoiceBoxInfoVo?.positionId)
            }
        }

    }

    /**
     * This runs on the main thread when an address change is posted, and it reloads the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        refresh()
    }

    /**
     * The reload is posted 1000 ms later on the title view, without a loading popup. It goes
     * through the same success observer, so the SDK setup and the queries run again when a serial
     * number is present.
     */
    private fun refresh() {
        mVoiceBoxInfoParam.deviceId?.let {
            mDataBind.mTvTitle.postDelayed({
                mRequestViewModel.infoDuiVoiceBox(it)
            },1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReConfigWifi(onReConfigWifi: SMEventMsg.OnReConfigWifi) {
        refresh()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * The listener is removed before super.onDestroy, so later MQTT callbacks no longer touch this
     * screen's views.
     */
    override fun onDestroy() {
        MqttManager.getInstance().unRegisterListener(mMqttListener)
        super.onDestroy()
    }
}
