/*
 * Shows one camera's SD-card recordings: a playback fragment plays the video, a calendar marks the
 * days that have recordings, and a horizontal time bar shows the chosen day's recorded spans. Data
 * comes from the device controller in two steps: a month query marks calendar days, then, if the
 * current day has recordings, a day query turns the record string into TimeSpan lists for the bar.
 * The fragment reports back through the page callback installed on MeariCameraConstHelper. The
 * activity drives the fragment by posting EventBus messages to play a span or end playback. While
 * playback runs, a one-second Timer scrolls the bar to the playing position; mDeviceController is
 * assigned only when the fragment reports camera info, so SDK queries before that do nothing.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.meari.sdk.MeariDeviceController
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.callback.IPlaybackDaysCallback
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.utils.MeariDeviceUtil
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityMeariLocalRecordBinding
import com.belviro.collect_library.utils.MeariCameraConstHelper
import com.belviro.collect_library.widget.ScrollWheelView
import com.belviro.devicectr.TimeAdapter
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeariSDLocalRecordsActivity : BaseDataBindActivity<HmCActivityMeariLocalRecordBinding>() {

    /**
     * Read from the intent extra and passed to the playback fragment, then replaced by MeariUser's
     * camera once the fragment reports camera info.
     */
    private var mCameraInfo: CameraInfo? = null
    /**
     * Horizontal centre of ivFlag in pixels, remeasured after each layout that getStartMargin
     * listens for, and handed to the time adapter as the bar's offset.
     */
    var leftMargin = 0
    /**
     * Each click toggles these flags and mirrors them into the binding, so a second click on the
     * same control closes its panel again.
     */
    private var mIsShowCalendar = false
    private var mIsShowChangeMonth = false

    /**
     * Backs the horizontal time bar; changeDate replaces its data and the progress code scrolls it
     * by milliseconds.
     */
    private val timeAdapter: TimeAdapter by lazy { TimeAdapter() }
    /**
     * mYear and mMonth are the month the calendar shows and mDay the chosen day; the
     * mCurrentSelect trio keeps the last confirmed date so checkAndRecoverDay can restore the day
     * when paging back to that month.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mCurrentSelectYear = 0
    private var mCurrentSelectMonth = 0
    private var mCurrentSelectDay = 0
    private var mCurrentTimeSpan: TimeSpan? = null

    /**
     * Null until onFindMeariCameraInfoResult runs; every SDK call goes through ?., so before that
     * no query is sent and no callback arrives.
     */
    private var mDeviceController: MeariDeviceController? = null

    override fun getLayoutId(): Int {
       return R.layout.hm_c_activity_meari_local_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one written in start; the cast gives null when the extra is
        // absent.
        mCameraInfo = intent.getSerializableExtra(
            "CameraInfo"
        ) as CameraInfo?

        mDataBind.isClickShow = true
        // Installed before the fragment is added, so the fragment's reports reach this page from
        // its first one.
        MeariCameraConstHelper.mPlayBackCameraConst.mCameraControlPageCallback =
            object : CameraControlPageCallback() {
                override fun onFindMeariCameraInfoResult(cameraInfo: CameraInfo?) {
                    super.onFindMeariCameraInfoResult(cameraInfo)
                    val meariUser = MeariUser.getInstance()
                    // Takes the camera and controller from the MeariUser singleton, not from the
                    // argument; isChangeDate true lets the month query also fill the time bar for
                    // mDay.
                    if (meariUser.cameraInfo != null) {
                        mCameraInfo = meariUser.cameraInfo
                        mDeviceController = meariUser.controller
                        getAllPlaybackVideo(true)
                    }
                }

                override fun onChangeOrientationUI() {
                    super.onChangeOrientationUI()
                    // false keeps changeOrientation from posting onChangeOrientation back to the
                    // helper.
                    changeOrientation(false)
                }

                override fun onHideShowControl(isShow: Boolean) {
                    super.onHideShowControl(isShow)
                    mDataBind.isClickShow = isShow
                }

                override fun onChangeRecording(isRecording: Boolean) {
                    super.onChangeRecording(isRecording)
                    mDataBind.isRecording = isRecording
                }

                // The playing state starts or stops the 1 s progress timer, and the span is what
                // updateProgressFromSpan measures against.
                override fun onPlayingback(isPlaying: Boolean, span: TimeSpan?) {
                    super.onPlayingback(isPlaying, span)
                    mCurrentTimeSpan = span
                    autoUpdateProgress(isPlaying)
                }
            }

        // The fragment gets mCameraInfo as read from the intent, which can still be null here.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.flCamera,
                MeariCameraPlayBackFragment.newInstance("playback", mCameraInfo)
            )
            .commit()
        // initCalendar must run before initWheelView, because the year wheel's range is built
        // around mYear, which initCalendar sets.
        getStartMargin()
        initRv()
        initCalendar()
        initWheelView()
        onClick(
            onClick, mDataBind.ivBack,
            mDataBind.ivFullback,
            mDataBind.tvCurrentDateKey,
            mDataBind.tvCurrentDateValue,
            mDataBind.ivChangeCalendar,
            mDataBind.calendar.mTvYear,
            mDataBind.calendar.ivChangeMonth,
            mDataBind.calendar.tvCancel,
            mDataBind.calendar.tvEnsure
        )
    }

    /**
     * Shared by every view passed to onClick above; checkShow may consume a back click before the
     * when runs.
     */
    private val onClick = View.OnClickListener {
        if (checkShow(it.id)) return@OnClickListener

        when (it.id) {
            R.id.ivFullback, mDataBind.ivBack.id -> {
                onBackPressedSupport()
            }

            R.id.tvCurrentDateKey, R.id.tvCurrentDateValue, R.id.ivChangeCalendar -> {
                mIsShowCalendar = !mIsShowCalendar
                mDataBind.isShowCalendar = mIsShowCalendar
                mDataBind.ivChangeCalendar.setImageResource(if (mIsShowCalendar) R.mipmap.hm_c_icon_calendar_up else R.mipmap.hm_c_icon_calendar_down)
                scrollPageDown()
            }

            R.id.mTvYear, R.id.ivChangeMonth -> {
                mIsShowChangeMonth = !mIsShowChangeMonth
                mDataBind.calendar.isShowChangeMonth = mIsShowChangeMonth
                if (mIsShowChangeMonth) {
                    // Seeds the wheels from the shown month, so Ensure without scrolling keeps the
                    // same month.
                    mSelectYear = mYear
                    mSelectMonth = mMonth

                    updateWheelView()
                }
            }
            R.id.tvCancel -> {
                // Closes without applying; mSelectYear and mSelectMonth are seeded again the next
                // time the panel opens.
                mIsShowChangeMonth = !mIsShowChangeMonth
                mDataBind.calendar.isShowChangeMonth = mIsShowChangeMonth
            }
            R.id.tvEnsure -> {
                mIsShowChangeMonth = !mIsShowChangeMonth
                mDataBind.calendar.isShowChangeMonth = mIsShowChangeMonth

                // Applies the wheel choice, then scrolls the calendar, updates the title and
                // reloads that month's marks.
                mYear = mSelectYear
                mMonth = mSelectMonth
                updateSelectMonthUIAndScroll()
            }
        }
    }


    private val mWheelViewYear: ScrollWheelView by lazy { mDataBind.calendar.mWheelViewYear }
    private val mWheelViewMonth: ScrollWheelView by lazy { mDataBind.calendar.mWheelViewMonth }
    /**
     * -1 until the panel first opens; the item listeners and the mTvYear/ivChangeMonth click
     * overwrite them.
     */
    private var mSelectYear = -1
    private var mSelectMonth = -1
    private val mYearList: MutableList<String> by lazy { ArrayList() }
    private val mMonthList: MutableList<String> by lazy { ArrayList() }

    private fun initWheelView() {
        // Builds 201 year labels centred on the shown year; each label is the number followed by a
        // one-character suffix.
        val startYear = mYear - 100
        val endYear = mYear + 100
        for (i in startYear..endYear) {
            mYearList.add("${i}年")
        }
        mWheelViewYear.setCyclic(false)
        mWheelViewYear.cancelFuture()
        mWheelViewYear.adapter = ArrayWheelAdapter(mYearList)
        mWheelViewYear.setOnItemSelectedListener {
            // Drops the final suffix character to recover the number; if parsing fails, the shown
            // year is kept.
            mSelectYear = mYearList[it].substring(0, mYearList[it].length - 1).toIntOrNull() ?: mYear
        }
        setWeelViewUI(mWheelViewYear)

        for (i in 1..12) {
            mMonthList.add("${i}月")
        }
        mWheelViewMonth.setCyclic(false)
        mWheelViewMonth.cancelFuture()
        mWheelViewMonth.adapter = ArrayWheelAdapter(mMonthList)
        mWheelViewMonth.setOnItemSelectedListener {
            mSelectMonth =
                mMonthList[it].substring(0, mMonthList[it].length - 1).toIntOrNull() ?: mMonth
        }
        setWeelViewUI(mWheelViewMonth)
    }

    private fun setWeelViewUI(wheeView: WheelView) {
        wheeView.setDividerType(WheelView.DividerType.WRAP)
        wheeView.setDividerColor(resources.getColor(R.color.hm_c_white_trans))
        // Shared styling for both wheels: wrapped dividers, seven visible rows and 2.5× line
        // spacing.
        wheeView.setItemsVisibleCount(7);
        wheeView.setLineSpacingMultiplier(2.5f)
    }

    private fun updateWheelView() {
        // indexOf returns -1 when the value has no label, for example a month paged more than 100
        // years away; the wheel then keeps its position.
        var index = mYearList.indexOf("${mSelectYear}年")
        if (index > -1) mWheelViewYear.setCurrentItem(index)

        index = mMonthList.indexOf("${mSelectMonth}月")
        if (index > -1) mWheelViewMonth.setCurrentItem(index)
    }

    private fun getStartMargin() {
        // The listener removes itself after its first layout pass, so each call measures once.
        // change2Small and change2Full register it before changing requestedOrientation, so it
        // measures the new layout and picks the colour for the new orientation.
        mDataBind.ivFlag.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Centre x of the flag within its parent: a left of 300 px and a width of 40 px
                // give 320.
                leftMargin = findViewById<ImageView>(R.id.ivFlag).left +
                        findViewById<ImageView>(R.id.ivFlag).width / 2

                val timeColor = if (isLandscape()) "#ffffff" else "#9d9d9d"
                timeAdapter?.setTimeMargin(leftMargin.toFloat(), timeColor, false)

                //移除监听，避免反复调用
                findViewById<ImageView>(R.id.ivFlag).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
    }

    private fun initRv() {
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.rvTime.layoutManager = manager
        mDataBind.rvTime.adapter = timeAdapter
        timeAdapter.bindToRecyclerView(mDataBind.rvTime)
        timeAdapter?.mLisenter = object : CustomHorizentalScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollType: CustomHorizentalScrollView.ScrollType?,
                timeSpan: TimeSpan?
            ) {
                // A touch stops the 1 s timer so ticks do not scroll the bar under the finger.
                // Once scrolling settles, the span under the flag is posted to the player.
                if (scrollType == CustomHorizentalScrollView.ScrollType.TOUCH) {
                    cancelProgressTimer()
                } else if (scrollType == CustomHorizentalScrollView.ScrollType.IDLE) {
                    playRecordVideo(timeSpan)
                }
            }

        }
    }

    /**
     * Reads the requested orientation set by change2Small and change2Full, not the device's actual
     * rotation.
     */
    fun isLandscape(): Boolean {
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }


    /**
     * Only calls with isChangeDate true touch the bar; month refreshes pass false and leave it
     * alone. A null dateVo becomes one DateVo with an empty date and no spans, which empties the
     * bar.
     */
    private fun changeDate(dateVo: DateVo?, isChangeDate: Boolean) {
        if (!isChangeDate) {
            return
        }
        // Puts the adapter update on the main thread, whatever thread the SDK callback ran on.
        lifecycleScope.launch(Dispatchers.Main) {
            if (dateVo == null) {
                val list = mutableListOf<DateVo>()
                list.add(DateVo("", null))
                timeAdapter.setNewData(list)
            } else {
                val list = mutableListOf(dateVo)
                timeAdapter.setNewData(list)
            }
        }
    }

    private fun playRecordVideo(span: TimeSpan?) {
        // The span travels on the event bus; the progress timer restarts only when the fragment
        // reports playing through onPlayingback.
        EventBusManager.INSTNNCE.post(EventMsg.OnMeariCameraStateChange(span))
    }

    private fun pasueRecordVideo() {
        // Posted when a new day is selected and when progress reaches the end of a span.
        EventBusManager.INSTNNCE.post(EventMsg.OnMeariCameraPlayEnd())
    }


    private fun getAllPlaybackVideo(isChangeDate: Boolean) {
        getPlaybackVideoDaysInMonth(mYear, mMonth, isChangeDate)
    }

    private fun getPlaybackVideoDaysInMonth(year: Int, month: Int, isChangeDate: Boolean) {
        // runCatching catches only what the call throws synchronously; errors the SDK reports
        // later arrive in onFailed.
        kotlin.runCatching {
            mDeviceController?.getPlaybackVideoDaysInMonth(
                year,
                month,
                MeariCameraMonitorActivityNew.QUALITY_HIGH,
                object : IPlaybackDaysCallback {
                    override fun onSuccess(playbackDays: ArrayList<Int>) {
                        val sb = StringBuffer()

                        // Keyed by the Calendar's string form, so a day reported twice overwrites
                        // its own entry; the map is never cleared, so marks from months already
                        // loaded stay.
                        playbackDays.forEach() {
                            mSchemeList[getSchemeCalendar(
                                year,
                                month,
                                it,
                                R.color.hm_c_D2E0FF,
                                ""
                            ).toString()] =
                                getSchemeCalendar(year, month, it, R.color.hm_c_D2E0FF, "")
                            sb.append(it).append(";")
                        }

                        mCalendarView.setSchemeDate(mSchemeList)
                        // Only mDay is looked up; if it has no recordings, the bar is cleared when
                        // isChangeDate allows it.
                        if (playbackDays.contains(mDay)) {
                            //查询这天可以播放的时段
                            getPlaybackVideoTimesInDay(year, month, mDay, isChangeDate)
                        } else {
                            changeDate(null, isChangeDate)
                        }
                        LogUtils.e(sb)
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("getPlaybackVideoDaysInMonth:$errorMsg")
                        changeDate(null, isChangeDate)
                    }

                })
        }.onFailure { LogUtils.e(it) }
    }

    private fun getPlaybackVideoTimesInDay(year: Int, month: Int, day: Int, isChangeDate: Boolean) {
        kotlin.runCatching {
            mDeviceController?.getPlaybackVideoTimesInDay(
                year,
                month,
                day,
                MeariCameraMonitorActivityNew.QUALITY_HIGH,
                object : MeariDeviceListener {
                    override fun onSuccess(playbackTimes: String) {
                        LogUtils.e(playbackTimes)
                        // Parses the SDK's record string into records with separate start and end
                        // hour, minute and second fields.
                        val records = MeariDeviceUtil.getSDCardVideoRecords(playbackTimes)
                        // Produces yyyyMMdd, e.g. month 3 and day 7 become "03" and "07". Together
                        // with the "HH:mm:ss" times this matches the "yyyyMMddHH:mm:ss" pattern
                        // parsed in updateProgressFromSpan.
                        val dateStr = year.toString() + timeAdd0(month.toString()) + timeAdd0(
                            day.toString()
                        )
                        val spanList = mutableListOf<TimeSpan>()
                        records.forEach {
                            // Hour 9, minute 5 and second 0 give "09:05:00".
                            val startTime = "${timeAdd0(it.StartHour.toString())}:${
                                timeAdd0(it.StartMinute.toString())
                            }:${timeAdd0(it.StartSecond.toString())}"
                            val endTime = "${timeAdd0(it.EndHour.toString())}:${
                                timeAdd0(it.EndMinute.toString())
                            }:${timeAdd0(it.EndSecond.toString())}"

                            // Each span gets the day's dateStr, which updateProgressFromSpan needs
                            // to turn the span's times into timestamps.
                            val span = TimeSpan(startTime, endTime, "")
                            span.setDateStr(dateStr)
                            spanList.add(
                                span
                            )
                        }
                        val dateVo = DateVo(dateStr, spanList)
                        changeDate(dateVo, isChangeDate)
                    }

                    override fun onFailed(errorMsg: String) {
                        LogUtils.e("getPlaybackVideoTimesInDay:$errorMsg")
                        changeDate(null, isChangeDate)
                    }
                })
        }.onFailure { LogUtils.e(it) }
    }

    /**
     * Pads only one-character strings: "7" gives "07", and "12" is unchanged.
     */
    private fun timeAdd0(date: String): String {
        return if (date.length > 1) date else "0${date}"
    }


    private fun autoUpdateProgress(isStart: Boolean) {
        if (isStart) {
            // Called with the playing state from onPlayingback.
            startProgressTimer()
        } else {
            cancelProgressTimer()
        }
    }

    private var updateProcessTimer: Timer? = null
    private var mProgressTimerTask: ProgressTimerTask? = null
    /**
     * Cancels any running timer first, so at most one task ticks; it fires right away and then
     * every 1000 ms.
     */
    private fun startProgressTimer() {
        cancelProgressTimer()
        updateProcessTimer = Timer()
        mProgressTimerTask = ProgressTimerTask()
        updateProcessTimer?.schedule(mProgressTimerTask, 0, 1000)
    }

    /**
     * Nulls both fields, so later calls do nothing; it runs on touch, when playback stops and in
     * onDestroy.
     */
    private fun cancelProgressTimer() {
        if (updateProcessTimer != null) {
            updateProcessTimer?.cancel()
            updateProcessTimer = null
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask?.cancel();
            mProgressTimerTask = null
        }
    }

    /**
     * run executes on the Timer's own thread, so the view work is relaunched on the main
     * dispatcher; inner gives access to lifecycleScope.
     */
    inner class ProgressTimerTask : TimerTask() {
        override fun run() {
            lifecycleScope.launch(Dispatchers.Main) {
                updateProgressFromSpan()
            }
        }
    }

    private fun updateProgress() {
        if (mCurrentTimeSpan == null) return
        val currentTime = mDeviceController?.playbackTime
        currentTime?.let { timeStamp ->
            val currentTimeStamp = timeStamp - 28800
            val startTimeStamp =
                TimeUtils.string2Millis(mCurrentTimeSpan?.dateStr + mCurrentTimeSpan?.startTime,"yyyyMMddHH:mm:ss") / 1000
            val currentVideoMills = startTimeStamp * 1000 + (mCurrentTimeSpan?.playMills ?: 0L)
            val currentVideoTimeStamp = currentVideoMills / 1000
            if (currentTimeStamp >= 0 && startTimeStamp >= 0 && currentTimeStamp >= startTimeStamp && abs(
                    currentTimeStamp - currentVideoTimeStamp
                ) <= 60
            ) {
                val later = (currentTimeStamp - startTimeStamp) * 1000
                if (mDeviceController?.isPlaybacking == true) {
                    if (later > 0) {
                        timeAdapter.scroll(later.toInt())
                    }
                }
            }
        }
    }

    /**
     * Added to every scroll offset in updateProgressFromSpan, so the flag leads the computed position by
     * 1 s.
     */
    private var processDelta = 1 //左右1秒误差

    /**
     * Converts the span's start and end into epoch seconds by parsing dateStr plus the time, then
     * scrolls the bar by the playing offset in milliseconds.
     */
    internal fun updateProgressFromSpan() {
        if (mCurrentTimeSpan == null) return

        val startTimeStamp =
            TimeUtils.string2Millis(mCurrentTimeSpan?.dateStr + mCurrentTimeSpan?.startTime,"yyyyMMddHH:mm:ss") / 1000
        val endTimeStamp =
            TimeUtils.string2Millis(mCurrentTimeSpan?.dateStr + mCurrentTimeSpan?.endTime,"yyyyMMddHH:mm:ss") / 1000
        // currentMills is the offset into the span; a positive playMills replaces it for this tick
        // only and is reset, so later ticks fall back to currentMills.
        var startVideoMills = startTimeStamp * 1000 + (mCurrentTimeSpan?.currentMills ?: 0L)
        if ((mCurrentTimeSpan?.playMills ?: 0L) > 0) {
            startVideoMills = startTimeStamp * 1000 + (mCurrentTimeSpan?.playMills ?: 0L)
            mCurrentTimeSpan?.playMills = 0
        }

        val startVideoTimeStamp = startVideoMills / 1000
        if (startVideoTimeStamp >= 0 && startTimeStamp >= 0) {
            // With currentMills 5000, startVideoTimeStamp is 5 s past the start; adding
            // processDelta gives 6, so later is 6000 ms. With an offset of 0, later is still 1000.
            val later = (startVideoTimeStamp - startTimeStamp + processDelta) * 1000
            if (later > 0) {
                timeAdapter.scroll(later.toInt())
            }

            //结束播放
            if (startVideoTimeStamp == endTimeStamp) {
                pasueRecordVideo()
            }
        }
    }


    /**
     * In landscape, back returns to portrait and notifies the helper; in portrait, a recording in
     * progress can block leaving.
     */
    override fun onBackPressedSupport() {
        if (isLandscape()) {
            changeOrientation(true)
        } else {
            if (checkShow(R.id.ivBack)) return

            super.onBackPressedSupport()
        }
    }

    /**
     * Returns true to consume the click. The back icon is never blocked in landscape; otherwise,
     * while recording, a back click calls onMeariShowFinish and is swallowed.
     */
    fun checkShow(id: Int): Boolean {
        if (isLandscape() && id == R.id.ivBack) return false
        if (MeariCameraConstHelper.isRecording && id == R.id.ivBack) {
            MeariCameraConstHelper.onMeariShowFinish("录制")
            return true
        }
        return false
    }

    /**
     * Flips between the two layouts based on the current requested orientation; isPost decides
     * whether the helper hears of the change.
     */
    private fun changeOrientation(isPost: Boolean) {
        if (isLandscape()) {
            change2Small()
        } else {
            change2Full()
        }
        if (isPost) {
            MeariCameraConstHelper.onChangeOrientation()
        }
    }

    private fun change2Small() {
        getStartMargin()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mDataBind.isFullScreen = false
        // Portrait layout: the video sits in a 200 dp band at the top with side margins, and
        // clControl is chained between the video and llAllDate.
        val flCameraParams = mDataBind.flCamera.layoutParams as ConstraintLayout.LayoutParams
        val clControlParams = mDataBind.clControl.layoutParams as ConstraintLayout.LayoutParams
        // UNSET removes the constraint.
        flCameraParams.bottomToTop = R.id.clControl
        flCameraParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        flCameraParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        flCameraParams.height = dimen200
        flCameraParams.leftMargin = dimen20
        flCameraParams.topMargin = dimen10
        flCameraParams.rightMargin = dimen20
        mDataBind.flCamera.layoutParams = flCameraParams
        clControlParams.topToBottom = R.id.flCamera
        clControlParams.bottomToTop = R.id.llAllDate
        clControlParams.bottomToBottom = 0
        mDataBind.clControl.layoutParams = clControlParams
        mDataBind.clControl.setBackgroundColor(ContextCompat.getColor(this, R.color.hm_c_f8f8f8))
    }

    private fun change2Full() {
        getStartMargin()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mDataBind.isFullScreen = true
        val flCameraParams = mDataBind.flCamera.layoutParams as ConstraintLayout.LayoutParams
        val clControlParams = mDataBind.clControl.layoutParams as ConstraintLayout.LayoutParams
        // 0 is the value of PARENT_ID and -1 of UNSET, so the video fills the parent and clControl
        // is attached only to the parent bottom, over the video.
        flCameraParams.topToTop = 0
        flCameraParams.bottomToBottom = 0
        flCameraParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        flCameraParams.leftMargin = 0
        flCameraParams.topMargin = 0
        flCameraParams.rightMargin = 0
        mDataBind.flCamera.layoutParams = flCameraParams
        clControlParams.topToBottom = -1
        clControlParams.bottomToBottom = 0
        clControlParams.bottomToTop = -1
        mDataBind.clControl.layoutParams = clControlParams
        mDataBind.clControl.setBackgroundColor(ContextCompat.getColor(this, R.color.hm_c_33888888))
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Ignores the requested animations and passes zeros for every transition that goes through
        // this method.
        super.overridePendingTransition(0, 0)
    }

    private fun scrollPageDown() {
        // Posted so fullScroll runs after the newly shown panel has been laid out and measured.
        mDataBind.nestedSV.post(object : Runnable {
            override fun run() {
                mDataBind.nestedSV.fullScroll(ScrollView.FOCUS_DOWN)
            }
        })
    }

    val dimen10 by lazy { SizeUtils.dp2px(10f) }
    val dimen15 by lazy { SizeUtils.dp2px(15f) }
    val dimen20 by lazy { SizeUtils.dp2px(20f) }
    val dimen30 by lazy { SizeUtils.dp2px(30f) }
    val dimen200 by lazy { SizeUtils.dp2px(200f) }

    override fun onDestroy() {
        // Stops the timer so no task launches progress updates after the activity is gone.
        cancelProgressTimer()
        super.onDestroy()
    }


    /**
     * Scheme marks for every day that has recordings, collected across each month loaded and
     * handed whole to setSchemeDate.
     */
    private val mSchemeList = HashMap<String, Calendar>()
    private val mCalendarView: CalendarView by lazy {
        mDataBind.calendar.mCalendarView
    }


    private fun initCalendar() {
        // Starts on today, then copies today's year, month and day into the working date and saves
        // it as the selection.
        mCalendarView.scrollToCurrent()
        mYear = mCalendarView.curYear
        mMonth = mCalendarView.curMonth
        mDay = mCalendarView.curDay

        saveCurrentSelectDate()
        updateSelectMonthUI()

        // Paging the calendar, by swipe or by the arrow buttons, changes mYear and mMonth and
        // reloads marks without touching the bar.
        mCalendarView.setOnMonthChangeListener() { year: Int, month: Int ->
            mYear = year
            mMonth = month
            updateSelectMonthUIAndScroll()
        }

        mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // A chosen day becomes the saved selection; the current playback is ended and that
            // day's spans are loaded into the bar.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mDay = calendar.day

                saveCurrentSelectDate()
                updateSelectDayUI()
            }
        })

        initCalendarClick()
    }


    private fun saveCurrentSelectDate() {
        mCurrentSelectYear = mYear
        mCurrentSelectMonth = mMonth
        mCurrentSelectDay = mDay
    }

    /**
     * If the saved selection is day 15 of month M and the user pages to M+1, the else branch keeps
     * 15 as the saved day; paging back to M restores mDay to 15.
     */
    private fun checkAndRecoverDay() {
        if (mYear == mCurrentSelectYear && mMonth == mCurrentSelectMonth) {
            mDay = mCurrentSelectDay
        } else {
            //不是同一个月，保存日期信息
            mCurrentSelectDay = mDay
        }
    }

    private fun updateSelectDayUI() {
        updateCurrentDateDay()
        pasueRecordVideo()
        getSelectDayData()
    }

    private fun getSelectDayData() {
        getPlaybackVideoTimesInDay(mYear, mMonth, mDay, true)
    }

    private fun scrollToCalendar() {
        checkAndRecoverDay()
        mCalendarView.scrollToCalendar(mYear, mMonth, mDay, true, false)
        // Only the saved month and day gets its selection highlight; any other month clears the
        // single selection.
        if (mCurrentSelectYear == mYear && mCurrentSelectMonth == mMonth && mCurrentSelectDay == mDay) {
            mCalendarView.updateCurrentDate()
        } else {
            mCalendarView.clearSingleSelect()
        }
    }

    /**
     * Initial load: unlike updateSelectMonthUIAndScroll, it also sets the day label and does not
     * scroll the calendar.
     */
    private fun updateSelectMonthUI() {
        updateCurrentDate()
        updateCurrentDateDay()
        getSelectMonthData()
    }

    private fun updateSelectMonthUIAndScroll() {
        scrollToCalendar()
        updateCurrentDate()
        getSelectMonthData()
        scrollPageDown()
    }

    private fun getSelectMonthData() {
        getAllPlaybackVideo(false)
    }

    private fun updateCurrentDate() {
        mDataBind.calendar.mTvYear.text = "${mYear}年${mMonth}月"
    }

    private fun updateCurrentDateDay() {
        mDataBind.tvCurrentDateValue.text = "${mYear}年${mMonth}月${mDay}日"
    }

    private fun initCalendarClick() {
        mDataBind.calendar.mIvUpMonth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignores a second tap on the same arrow within 500 ms.
                if (HmCRxViewUtil.isFastDoubleClick(view.id, 500)) return
                mCalendarView.scrollToPre()
            }
        })
        mDataBind.calendar.mIvNextMonth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (HmCRxViewUtil.isFastDoubleClick(view.id, 500)) return
                mCalendarView.scrollToNext()
            }
        })
    }


    /**
     * Builds the marker Calendar for one day; color is a resource id and text is the scheme label,
     * empty for the recording marks.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
         color: Int,
         text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            meariCamera: CameraInfo
        ) {
            // Stores the camera under the same "CameraInfo" key that initView reads back.
            val intent = Intent(context, MeariSDLocalRecordsActivity::class.java)
            intent.putExtra("CameraInfo", meariCamera)
            context.startActivity(intent)
        }
    }

}
