/*
 * Shows one professional scene, lets the user switch it on or off, choose devices and submit the
 * result. start() passes a ProSceneVo in the intent. initView reads it, draws the header and
 * toggle, and embeds ProAllPosFragment for that scene. initData loads the scene's enabled devices
 * into mSelectedDevices, and UpdateProSelectedEvent messages then edit that list. Submit sends the
 * list with the local enable flag. Success posts UpdataStateDeviceEvent and closes the page.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityProSceneDetailBinding
import com.google.android.material.appbar.AppBarLayout
import com.belviro.android.common.util.DiPUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.ProSceneVo
import com.belviro.android.data.storemonitor.ProSelectedDeviceDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SetUpRecommendSceneParam
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 专业场景详情、选择页面
 */
class ProSceneDetailActivity : BaseDataBindActivity<ActivityProSceneDetailBinding>() {


    /**
     * Shared state: the toggle flips its enable field in place, and submit reads it back.
     */
    private var mProSceneVo: ProSceneVo? = null
    var newInstance: ProAllPosFragment? = null

    /**
     * Starts empty and is replaced by the server's list once mEnableSceneDeviceData arrives. After
     * that, selection events add, replace or remove entries.
     */
    var mSelectedDevices: MutableList<ProSelectedDeviceDto> = ArrayList()

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs the extra to be present; start() supplies it.
        mProSceneVo = intent.getSerializableExtra(KEY_SCENDE_VO) as ProSceneVo
        mDataBind.checkHouseAndShop = isHome

        // Passing false only syncs the switch image with the loaded enable value and does not flip
        // it.
        setToggle(false)

        val text :String
        // 检查开启模块权限
        if (SmMoudleRightManager.isSharedAndToast(false)) {
            mDataBind.mIvToggle.visibility = View.GONE
            text = if (mProSceneVo?.enable == 1) "开启中" else "关闭中"
        } else {
            mDataBind.mIvToggle.visibility = View.VISIBLE
            text = "点击这里开启该模式"
        }
        mDataBind.tvOpenState.text = text

        // The fragment is keyed by the scene's id and type, which are the same values used by the
        // device request in initData.
        newInstance = ProAllPosFragment.newInstance(mProSceneVo!!.sceneId, mProSceneVo!!.type)
        supportFragmentManager.beginTransaction().add(mDataBind.fCDevice.id, newInstance!!)
                .commit()

        //设置标题
        mDataBind.tvTitle.text = mProSceneVo?.sceneTypeName
        val intro = SceneConst.getProDetailIntro(mProSceneVo?.type)
        // Uses the string resource for this type when SceneConst has one, otherwise falls back to
        // the scene's own content text.
        mDataBind.iVtitle.text = intro?.run { getString(intro) }
                ?: mProSceneVo?.content

        //头图
        mDataBind.mIvPic.setBackgroundResource(SceneConst.getProHeader(mProSceneVo!!.type))

        onClick({ v ->
            when (v.id) {
                mDataBind.ivBack.id -> finish()
                R.id.tVSubmit -> {
                    //请至少选中一个设备
                    if (mProSceneVo?.enable == 1 && mSelectedDevices.isEmpty()) {
                        ToastUtils.showShort("请至少选中一个设备")
                        return@onClick
                    }
                    showLoadingPop("")
                    val param = SetUpRecommendSceneParam().apply {
                        // schemeId is set only when a current module exists; otherwise it keeps
                        // the param's default.
                        val cModule = SmModuleChangeManager.getCurrentModule()
                        cModule?.let {
                            schemeId = cModule.id
                        }
                        enable = mProSceneVo?.enable
                        sceneId = mProSceneVo?.sceneId
                        type = mProSceneVo?.type ?: -1
                        // Passes the live list itself, not a snapshot.
                        list = mSelectedDevices
                    }
                    mRequstVm.setUpRecommendScene(param)

                }
                //开启和关闭
                R.id.mIvToggle -> if (mProSceneVo != null) setToggle(true)
            }
        }, mDataBind.ivBack, mDataBind.tVSubmit, mDataBind.mIvToggle)

        setBarUI()
    }

    private fun setBarUI() {
        //toolbar alpha动画效果
        val alphaMaxOffset = DiPUtils.Dp2Px(this, 50)
        // Starts fully transparent and fades in as the app bar collapses.
        mDataBind.toolbar.background.alpha = 0
        mDataBind.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (verticalOffset > -alphaMaxOffset) {
                    // Alpha grows linearly with scroll. For example, if alphaMaxOffset is 150 px,
                    // an offset of -75 gives 75*255/150 = 127. At -150 or beyond, a solid colour
                    // is set instead.
                    mDataBind.toolbar.background.alpha = (-verticalOffset * 255) / alphaMaxOffset
                } else {
                    mDataBind.toolbar.setBackgroundColor(resources.getColor(R.color.f2f3f5))
                }
            }
        })

    }

    private val isHome: Boolean
        get() {
            // True only when a current module exists and its type is 11 or 12; a null module gives
            // false.
            return (SmModuleChangeManager.getCurrentModule()?.type == 11
                    || SmModuleChangeManager.getCurrentModule()?.type == 12)
        }

    /**
     * checkJudge true toggles enable between 1 and 0 before redrawing. Any value other than 1
     * counts as off and becomes 1.
     */
    private fun setToggle(checkJudge: Boolean) {
        if (mProSceneVo == null) {
            return
        }

        if (checkJudge) {
            //设置场景启动关闭状态
            if (mProSceneVo?.enable == 1) {
                //关闭
                mProSceneVo?.enable = 0
            } else {
                //打开
                mProSceneVo?.enable = 1
            }
        }

        if (mProSceneVo?.enable == 1) {
            mDataBind.mIvToggle.setImageResource(R.mipmap.img_switch_on)
        } else {
            mDataBind.mIvToggle.setImageResource(R.mipmap.img_switch_off)
        }


    }


    /**
     * Decides how selection events are merged in onUpdateProSelectedEvent.
     */
    fun isCamera() = SceneConst.isCameraRelate(mProSceneVo?.type)

    override fun getLayoutId(): Int {
        return R.layout.activity_pro_scene_detail
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initVM()
        // A missing type is sent as -1, the same fallback used on submit.
        mRequstVm.enableSceneDevice(mProSceneVo?.sceneId, mProSceneVo?.type ?: -1)
    }

    private fun initVM() {
        mRequstVm.mEnableSceneDeviceData.observe(this, Observer {
            // This list and CustomSceneHelper.mRecomSceneEnableDevices become the same object, so
            // later selection edits are visible through both.
            mSelectedDevices = it as MutableList<ProSelectedDeviceDto>
            CustomSceneHelper.mRecomSceneEnableDevices = it

        })

        // Failing to load the enabled devices closes the page and clears the shared helper field.
        mRequstVm.mEnableSceneDeviceFail.observe(this, Observer {
            finish()
            CustomSceneHelper.mRecomSceneEnableDevices = null

        })
        mRequstVm.mSetUpRecommendSceneData.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("设置成功！")
            // Posted before finish() so listeners can refresh device state.
            EventBusUtils.getInstance().post(SMEventMsg.UpdataStateDeviceEvent())
            finish()
        })
        mRequstVm.mSetUpRecommendSceneFail.observe(this, Observer {
            hideLoadingPop()
        })
        mRequstVm.mPositionList.observe(this, Observer {
            //检查开启模块权限
            val shareAndAddFalse: Boolean = SmMoudleRightManager.isSharedAndToast(false)

            // Submit appears only when there is at least one position and the permission check
            // returns false.
            mDataBind.tVSubmit.visibility = if(shareAndAddFalse||it.isEmpty()) View.GONE else View.VISIBLE
        })
        mRequstVm.mPositionListFail.observe(this, Observer {
            mDataBind.tVSubmit.visibility=View.GONE
        })
    }

    /**
     * 点击选择动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateProSelectedEvent(event: SMEventMsg.UpdateProSelectedEvent) {
        val selectedDevice = event.device
        // A device with no operValObj gets a ConditionVal whose operVal is "0".
        val selectedDto = ProSelectedDeviceDto(selectedDevice.deviceId,
                selectedDevice.controlId).apply {
            gatewayId = selectedDevice.gatewayId
            setTermOperValCompat(selectedDevice.operValObj ?: CustomSceneDetailVo.ConditionVal().apply { operVal = "0" })
            controlId = selectedDevice.controlId
            controlType = selectedDevice.controlType
            controlKeyId = selectedDevice.controlKeyId
            controlKeyName = selectedDevice.controlKeyName
        }

        // The lookup relies on ProSelectedDeviceDto equality, so an existing entry is found by
        // whatever that type compares.
        val pos = mSelectedDevices.indexOf(selectedDto)
        if (isCamera()) { //摄像头
            //已有替换
            if (pos > -1) {
                mSelectedDevices[pos] = selectedDto
            }
        } else { //其他
            if (pos > -1) {
                // For other scenes, enable 0 removes a matched entry, any other value replaces it,
                // and an unmatched device is appended whatever its enable value.
                if (selectedDevice.enable == 0) mSelectedDevices.removeAt(pos)
                else mSelectedDevices[pos] = selectedDto
            } else {
                mSelectedDevices.add(selectedDto)
            }
        }

    }

    companion object {


        const val KEY_SCENDE_VO = "proSceneVo"
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context, proSceneVo: ProSceneVo) {
            val intent = Intent(context, ProSceneDetailActivity::class.java).apply {
                putExtra(KEY_SCENDE_VO, proSceneVo)
            }
            context.startActivity(intent)
        }

    }
}
