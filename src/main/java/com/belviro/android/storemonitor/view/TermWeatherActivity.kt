/*
 * Lets the user pick an on, off, pause, alarm or online/offline value for the device currently
 * selected in the custom scene builder, and stores that choice as a condition or an action. The
 * caller passes a page number through start. initView reads it and takes the device from
 * CustomSceneHelper.mCurSelectDevice2, and initUI may narrow a generic device page into a more
 * specific one before filling the title and button labels. Each click maps to an operation value
 * string, which updateDevice writes back through CustomSceneHelper and then closes the affinity
 * stack, while some alarm cases open a further selection screen via create4Scene.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermWeatherBinding
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.CameraListHelper

class TermWeatherActivity : BaseDataBindActivity<ActivityTermWeatherBinding>(){
    /**
     * Page mode that decides which buttons act and which labels are shown. It is -1 when the extra
     * is missing, which matches no page and leaves every label blank.
     */
    var mPage:Int = -1
    /**
     * Device being configured, read once from shared helper state in initView. Every label and
     * routing step that needs a device is skipped while it is null.
     */
    var mDevice: SceneTermOrResultVo? = null

    /**
     * Page numbers passed through the intent. PAGE_DEVICE is the generic entry value that initUI
     * may replace with one of the others.
     */
    companion object{
        const val PAGE_DEVICE = 4
        const val PAGE_DEVICE_WARN = 5
        const val PAGE_DEVICE_ONOFFPAUSE = 6
        const val PAGE_DEVICE_DEFENSE = 7
        const val PAGE_DEVICE_WARN_BLOW = 8
        const val PAGE_DEVICE_WARN_BLOW_DOOR = 9
        const val PAGE_DEVICE_MIRUI = 10


        private const val KEY_PAGE="page"

        /**
         * Launches the screen with the page stored under KEY_PAGE. The device is not passed, so it
         * must already be set on CustomSceneHelper.mCurSelectDevice2.
         */
        @JvmStatic
        fun start(context: Context,page:Int){
            val intent = Intent(context, TermWeatherActivity::class.java)
            intent.putExtra(KEY_PAGE,page)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mPage = intent.getIntExtra(KEY_PAGE,-1)
        mDevice = CustomSceneHelper.mCurSelectDevice2
        // The page is bound before initUI so the layout has a value even when no reclassification
        // happens, and initUI binds it again if it changes the page.
        mDataBind.mPageType = mPage
        initUI()

        // One listener handles all eight views listed after it. A button whose page check fails
        // does nothing, so the screen stays open.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    //取消
                    mDataBind.ivBack.id -> {
                        finish()
                    }
                    // The higher button writes "1" and the lower button writes "0" on the same
                    // five pages. The pause button writes "2" only on the on/pause/off page.
                    mDataBind.tvHigher.id -> {
                        if(mPage==PAGE_DEVICE||mPage== PAGE_DEVICE_ONOFFPAUSE
                            ||mPage == PAGE_DEVICE_DEFENSE ||mPage == PAGE_DEVICE_WARN_BLOW_DOOR
                            || mPage== PAGE_DEVICE_MIRUI){
                            updateDevice("1")
                        }
                    }

                    mDataBind.tvPause.id -> {
                        if(mPage == PAGE_DEVICE_ONOFFPAUSE){
                            updateDevice("2")
                        }
                    }

                    mDataBind.tvLower.id -> {
                        if(mPage == PAGE_DEVICE
                            || mPage == PAGE_DEVICE_ONOFFPAUSE
                            ||mPage== PAGE_DEVICE_DEFENSE
                            || mPage == PAGE_DEVICE_WARN_BLOW_DOOR
                           || mPage== PAGE_DEVICE_MIRUI){
                            updateDevice("0")
                        }
                    }
                    // The alarm hint only acts on the three alarm pages. In detail or reselect
                    // mode it always returns afterwards, while in plain term selection it only
                    // acts for scene types 22 and 23.
                    mDataBind.tvHintWarn.id -> {
                        if(mPage == PAGE_DEVICE_WARN || mPage == PAGE_DEVICE_WARN_BLOW ||mPage== PAGE_DEVICE_WARN_BLOW_DOOR){
                            if(CustomSceneHelper.mHasDetailPage
                                ||CustomSceneHelper.mReselectTerm){
                                // Because && binds tighter than ||, this reads as (reselect and
                                // scene type 22) or scene type 23, so scene type 23 goes to
                                // create4Scene even when mReselectTerm is false.
                                if(CustomSceneHelper.mReselectTerm && CustomSceneHelper.getSceneType()?.equals(
                                        22) == true
                                    || CustomSceneHelper.getSceneType()?.equals(
                                        23) == true){
                                    mDevice?.let { create4Scene(it) }
                                }else{
                                    // In update-item mode this changes the edited item's value
                                    // and closes the screens.
                                    if(CustomSceneHelper.mIsUpdateItem){
                                        updateDevice("1")
                                        return
                                    }
                                    // Outside update-item mode this matches the non-update path of
                                    // updateDevice with value "1", but it posts the event and
                                    // closes the screens directly.
                                    CustomSceneHelper.setSelectDeviceOnOff("1")
                                    if(CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult){
                                        CustomSceneHelper.updateRequestOnOff()
                                    }
                                    EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
                                    finishAffinity()
                                }
                                return
                            }else if(CustomSceneHelper.mSelectTerm){
                                if(CustomSceneHelper.getSceneType()?.equals(
                                        23) == true
                                            || CustomSceneHelper.getSceneType()?.equals(
                                        22) == true){
                                    mDevice?.let { create4Scene(it) }
                                }
                            }
                        }
                    }
                    // These three buttons are not gated by page, so they write "2", "402" and
                    // "401" whenever they are clicked.
                    mDataBind.tvBatteryLow.id -> {
                            updateDevice("2")
                    }

                    mDataBind.tvOnline.id -> {
                            updateDevice("402")
                    }
                    mDataBind.tvOffline.id -> {
                        updateDevice("401")
                    }
                }

            }

        }, mDataBind.ivBack, mDataBind.tvHigher, mDataBind.tvPause
            ,mDataBind.tvLower,mDataBind.tvHintWarn
            ,mDataBind.tvBatteryLow,mDataBind.tvOnline,mDataBind.tvOffline)
    }

    /**
     * Routes device types 701 and 702, and type 202, to their own follow-up selection screens and
     * leaves this screen open. Any other type records "1" straight away.
     */
    private fun create4Scene(it: SceneTermOrResultVo) {
        when(it.deviceType){
            701,702-> {
                TermSelectPMActivity.start(this,null)
            }
            202-> {
                TermSelectWeatherActivity.start(this)
            }
            else->{
                updateDevice("1")
                finishAffinity()
            }

        }
    }

    /**
     * Records operVal for the selected device, then closes this activity together with the ones
     * below it that share its affinity. The branches are tried in order and only the first match
     * runs, so detail or reselect mode wins over scene type. Example: with mHasDetailPage and
     * mReselectTerm false in a weather scene, the value is stored and an execute result of type
     * D_SCENE_SELECT_EFFECT_TIME is added.
     */
    fun updateDevice(operVal: String){
        when{
            // Update-item mode changes the edited item in place via updateOnOff. Otherwise the
            // value is set on the selected device and, when continuing to add, also pushed into
            // the pending request. The event lets other screens refresh.
            CustomSceneHelper.mHasDetailPage|| CustomSceneHelper.mReselectTerm ->{
                if(CustomSceneHelper.mIsUpdateItem){
                    CustomSceneHelper.updateOnOff(operVal)
                }else{
                    CustomSceneHelper.setSelectDeviceOnOff(operVal)
                    if(CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult){
                        CustomSceneHelper.updateRequestOnOff()
                    }
                }
                EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
            }
            CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_TIME) == true
                    || CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_LOCATION) == true
                    ||CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_WEATHER) == true->{
                CustomSceneHelper.setSelectDeviceOnOff(operVal)
                CustomSceneHelper.addExcuteResult(
                        this,CustomSceneHelper.D_SCENE_SELECT_EFFECT_TIME)
            }
            CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_DEVICE) == true
                    || CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_SPECIAL) == true
                    || CustomSceneHelper.getSceneType()?.equals(SceneConst.CUSTOM_SCENCE_MEETING)==true->{
                addDevice(operVal)
            }
        }
        // Runs after every branch, including when no branch matched and nothing was stored.
        finishAffinity()
    }

    /**
     * Stores the value and adds an execute result whose request type depends on whether a term or
     * a result is being chosen.
     */
    fun addDevice(operVal: String){
        CustomSceneHelper.setSelectDeviceOnOff(operVal)
        // Uses 2 when selecting a term and 5 otherwise.
        val typeRequest =if( CustomSceneHelper.mSelectTerm)
            2
        else
            5
        CustomSceneHelper.addExcuteResult(this,typeRequest)
    }

    /**
     * Only the generic PAGE_DEVICE page with a known device is reclassified. Later checks
     * overwrite earlier ones, so a device matched by isMeariCamera ends on PAGE_DEVICE_MIRUI even
     * if it also has on/pause/off support.
     */
    private fun initUI(){
        if(mPage == PAGE_DEVICE){//判断是否是感应器的开关 类型的
            mDevice?.let {
                val type = it.deviceType
                val showOnOffline  = (EDInfoVo.isSensorDevice(type))
                mDataBind.showOnOffline = showOnOffline
                if(CustomSceneHelper.isTerm(it.itemType)){
                    if(EDInfoVo.hasBatteryLow(type)){
                        // Among types with a low-battery state, type 206 gets the page that shows
                        // both the on/off buttons and the alarm hint.
                        mPage = if(type?.equals(206) == true)
                            PAGE_DEVICE_WARN_BLOW_DOOR
                        else
                            PAGE_DEVICE_WARN_BLOW
                    }else if(EDInfoVo.isWarn(type)){
                        mPage = PAGE_DEVICE_WARN
                    }else if(type?.equals(423)==true||
                        type?.equals(424)==true||
                        type?.equals(426)==true||
                        type?.equals(701)==true){
                        mPage = PAGE_DEVICE_WARN//这里作为触发器
                    }

                }else if(EDInfoVo.isResultDefense(type)){
                    mPage = PAGE_DEVICE_DEFENSE
                }

                // This is checked after the term and defense checks, so on/pause/off support
                // overrides their result.
                if(EDInfoVo.hasOnPauseOff(type)){
                    mPage = PAGE_DEVICE_ONOFFPAUSE
                }

                if(CameraListHelper.isMeariCamera(type)){
                    mPage = PAGE_DEVICE_MIRUI
                }
                // Rebinds the page so the layout follows the reclassified value.
                mDataBind.mPageType = mPage
            }

        }

        // Labels start empty and stay empty for any page not handled below, such as -1.
        var title = ""
        var higher =""
        var lower = ""
        when(mPage){
            PAGE_DEVICE,PAGE_DEVICE_ONOFFPAUSE->{
                title = mDevice?.deviceName ?:""
                val onoff = EDInfoVo.onOfftr(mDevice?.deviceType, mDevice?.deviceVersion)
                // Both labels add a fixed prefix to the text that onOfftr returns for this type
                // and version.
                higher = "开${onoff}"
                lower = "关${onoff}"
            }
            // Plain alarm pages only fill the hint text, so the higher and lower labels stay
            // empty.
            PAGE_DEVICE_WARN,PAGE_DEVICE_WARN_BLOW->{
                mDevice?.let {
                    title = it.deviceName  ?:""
                    mDataBind.tvHintWarn.text = EDInfoVo.getWarnByType(it.deviceType).toString()
                }

            }

            PAGE_DEVICE_DEFENSE->{
                title = mDevice?.deviceName ?:""
                val resultDefenseStr = EDInfoVo.getResultDefenseStr(mDevice?.deviceType)
                higher = "开启${resultDefenseStr}"
                lower = "关闭${resultDefenseStr}"

            }
            PAGE_DEVICE_WARN_BLOW_DOOR->{
                title = mDevice?.deviceName  ?:""
                val onOff = EDInfoVo.onOfftr(mDevice?.deviceType, mDevice?.deviceVersion)
                val warn = EDInfoVo.getWarnByType(mDevice?.deviceType).toString()
                higher = "开${onOff}"
                lower = "关${onOff}"
                mDataBind.tvHintWarn.text = warn

            }
            // The camera page sets no title, so the title is cleared.
            PAGE_DEVICE_MIRUI->{
                higher = "镜头开启"
                lower = "镜头关闭"
            }
        }
        mDataBind.tvTitle.text = title
        mDataBind.tvHigher.text = higher
        mDataBind.tvLower.text = lower
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_weather
    }


}
