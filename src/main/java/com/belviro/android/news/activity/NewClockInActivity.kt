/*
 * Runs the clock-in screen: it reads a PunchClockPt and a role from the launching intent, asks for
 * location permission and starts map location through MapViewModel. Each location fix is written
 * into the punch record and sent to ClockInViewModel.checkClockState, and the RangeVo it returns
 * switches the screen between the in-range and out-of-range states. Pressing the round button
 * sends the record through RequestViewModel.addClock, straight away when in range or after a
 * confirmation dialog when out of range. A successful submission opens the success screen, and a
 * ClockSuccessEvent from the event bus closes this one.
 */
package com.belviro.android.news.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNewClockInBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.EBEvent
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.oa.utils.DateUtils
import com.belviro.android.river_monitoring.ClockHistoryActivity
import com.belviro.android.river_monitoring.ClockInSuccessActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.comm.entity.RangeVo
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.vm.ClockInViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewClockInActivity : BaseDataBindActivity<ActivityNewClockInBinding>() {

    /**
     * Set in initViewModel, and every use reaches it through ?. calls.
     */
    private var mClockInViewModel: ClockInViewModel? = null


    /**
     * Created on first access; ViewModelProvider scopes it to this activity, so it outlives
     * configuration changes.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private var mapViewModel: MapViewModel? = null

    /**
     * initView throws if the bean extra is missing or is not a PunchClockPt.
     */
    private lateinit var mPunchClockPt: PunchClockPt

    private var customTipsDialog: CustomTipsDialog? = null

    /**
     * True while a direct, in-range addClock request is pending; taps on the round button are
     * ignored until a result observer clears it.
     */
    private var mDo=false


    /**
     * Stays true unless a range check returns a clockType other than 0; while true, the round
     * button opens the confirmation dialog instead of submitting.
     */
    private var mCheckRange=true

    /**
     * Role passed to start() and forwarded to the clock history screen.
     */
    private var mRole=""

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null".
        mRole=intent.getStringExtra(KEY_ROLE).toString()
        val serializableExtra = intent.getSerializableExtra(KEY_BEAN)
        mPunchClockPt = serializableExtra as PunchClockPt
        // The logged-in user's name replaces whatever name the caller put in the bean.
        mPunchClockPt.aboutUserName=NewApplication.instance.loginUserName
        initViewModel()
        initPop()
    }

    private fun initViewModel() {
        mClockInViewModel=ViewModelProvider(this).get(ClockInViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        // Each location fix stores the address and current coordinates in the bean, then asks for
        // a range check of those coordinates against otherLongitude and otherLatitude.
        mapViewModel?.mapData?.observe(this){
            mPunchClockPt.clockLocation=it.address
            mPunchClockPt.curLongitude=it.longitude
            mPunchClockPt.curLatitude=it.latitude
            mDataBind.clockAddress.text = it.address
            mClockInViewModel?.checkClockState(mPunchClockPt.targetUid,
                mPunchClockPt.type,mPunchClockPt.otherLongitude,
                mPunchClockPt.otherLatitude,mPunchClockPt.curLongitude,mPunchClockPt.curLatitude)
        }
        // Hides the loading popup that initFirst opened; a null result only hides it and leaves
        // the screen state as it was.
        mClockInViewModel?.mCheckData?.observe(this){
            hideLoadingPop()
            it?.let { setCheckData(it) }
        }
        mClockInViewModel?.mCheckError?.observe(this){
            hideLoadingPop()
        }

        // Clears the busy flag and re-enables the button so the user can retry; an errorCode of 0
        // still leads to the success screen.
        mRequestViewModel.mAddClockError.observe(this){
            mDo=false
            customTipsDialog?.dismissTip()
            mDataBind.clockRound.isEnabled = true
            hideLoadingPop()
            if(it.errorCode==0){ setSuccess()}
        }
        mRequestViewModel.mAddClockSuccess.observe(this){
            mDo=false
            customTipsDialog?.dismissTip()
            hideLoadingPop()
            setSuccess()
        }

        val clickListener=View.OnClickListener { v ->
            when(v.id){
                R.id.clockBack->{
                    finish()
                }
                R.id.clockRecord->{
                    ClockHistoryActivity.startId(this,mPunchClockPt.targetUid,mRole)
                }
                R.id.clockTipDelete->{
                    mDataBind.clockTip.visibility=View.GONE
                }
                R.id.clock_refresh->{ initFirst()
                }
                R.id.clock_round->{
                    // curLatitude stays 0.0 until the first location fix arrives, so a tap before
                    // then only shows a toast.
                    if(mPunchClockPt.curLatitude==0.0){
                        ToastUtils.showShort("正在定位")
                        return@OnClickListener
                    }
                    if (mDo){
                        return@OnClickListener
                    }
                    // The tips dialog's dismiss listener or the error observer turns this back on.
                    mDataBind.clockRound.isEnabled = false
                    // Out of range, the dialog's confirm button does the submitting; in range, the
                    // record is sent at once and the busy flag is set.
                    if(mCheckRange){
                        customTipsDialog?.show()
                    }else{
                        showLoadingPop("")
                        mRequestViewModel.addClock(mPunchClockPt)
                        mDo=true
                    }

                }
            }
        }
        onClick(clickListener,mDataBind.clockBack,mDataBind.clockMore,mDataBind.clockTipDelete,
            mDataBind.clockRecord,mDataBind.clockRefresh,mDataBind.clockRound)
    }

    private fun setSuccess() {
        ClockInSuccessActivity.start(this)
    }

    private fun initPop() {
        // The left button only closes the dialog; the right button submits the same bean, and the
        // result observers close the dialog later.
        customTipsDialog = CustomTipsDialog.Builder(this)
            .setTitle("超出打卡范围")
            .setLeftText("取消")
            .setLeftClick(View.OnClickListener {
                customTipsDialog!!.dismissTip()
            })
            .setRightText("确认打卡")
            .setRightClick(View.OnClickListener {
                showLoadingPop("")
                mRequestViewModel.addClock(mPunchClockPt)
            }).creat()
        // Every dismissal, whether cancelled or closed after a result, re-enables the round button
        // that the click handler disabled.
        customTipsDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            mDataBind.clockRound.isEnabled = true
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initFirst()
    }

    /**
     * Updates the shown time and restarts location; the new fix then triggers a new range check
     * through the mapData observer, which is also how the refresh button rechecks.
     */
    private fun initFirst() {
        mDataBind.clockTime.text=DateUtils.getNowShortHour()
        HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2{
            override fun onRequestPermission(granted: Boolean) {
                // Hidden again by the range-check observers once a result or an error arrives.
                showLoadingPop("")
                mapViewModel?.startMapLocation()


            }

        },Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION) }

    /**
     * clockType 0 means out of range: red icons, the out-of-range text and a refresh button. For
     * example, clockType 1 shows the in-range state and sets mCheckRange to false, so the next tap
     * submits directly.
     */
    private fun setCheckData(rangeVo: RangeVo){
        val clockType = rangeVo.clockType
        if(clockType==0){
            mCheckRange=true

            mDataBind.clockLocation.setImageResource(R.mipmap.icon_red_location)
            mDataBind.clockRound.setImageResource(R.mipmap.icon_red_round)
            mDataBind.clockInRange.visibility=View.GONE
            mDataBind.clockOutRange.visibility=View.VISIBLE
            mDataBind.clockRefresh.visibility=View.VISIBLE
        }else{
            mCheckRange=false
            mDataBind.clockInRange.visibility=View.VISIBLE
            mDataBind.clockOutRange.visibility=View.GONE
            mDataBind.clockRefresh.visibility=View.GONE
            mDataBind.clockLocation.setImageResource(R.mipmap.icon_green_location)
            mDataBind.clockRound.setImageResource(R.mipmap.icon_blue_round)
        }

        // Non-empty tips text is shown in clockLastTime; null or empty text hides that view.
        if(rangeVo.tips.isNullOrEmpty()){
            mDataBind.clockLastTime.visibility=View.GONE

        }else{
            mDataBind.clockLastTime.text = rangeVo.tips
            mDataBind.clockLastTime.visibility=View.VISIBLE
        }

    }



    override fun getLayoutId(): Int { return R.layout.activity_new_clock_in }
    override fun useEventbus(): Boolean { return true }






    /**
     * Runs on the main thread; any ClockSuccessEvent received while this screen is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(successEvent: EBEvent.ClockSuccessEvent){
        finish()
    }
    companion object {
        private const val KEY_BEAN = "bean"
        private const val KEY_ROLE = "role"
        /**
         * initView needs both extras; the bean goes in as a Serializable extra and is read back
         * with getSerializableExtra.
         */
        fun start(context: Context,  punchClockPt:PunchClockPt,role: String) {
            val intent = Intent(context, NewClockInActivity::class.java)
            intent.putExtra(KEY_ROLE,role)
            // 设置你需要传递的数据
            intent.putExtra(KEY_BEAN,punchClockPt)
            context.startActivity(intent)
        }
    }
}
