/*
 * Turns a press-and-hold gesture into a voice recording. A touch down on the pressing image starts
 * ExtAudioRecorder and a one-second Timer. Move events restyle the cancel and to-text buttons by
 * hit-testing and distance, and the up event decides whether to discard the recording, finish it,
 * or upload it for speech-to-text. Every visible change goes through setStatus, and the current
 * status gates which touches and clicks are honoured. The host must call setViewModelStore,
 * setLifecycle and then addLifecycleObserver before the view model is touched, and it receives
 * results through OnRecordStatusListener.
 */
package com.belviro.android.hmt.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.databinding.ChatRecordContainerPreBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.audioUtil.ExtAudioRecorder
import com.belviro.android.common.audioUtil.MediaManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.tools.FileTools
import java.util.Timer
import java.util.TimerTask
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRecordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver, ViewModelStoreOwner,
    LifecycleOwner {

    /**
     * The provider uses this view as its ViewModelStoreOwner, so the first access reads the
     * lateinit mViewModelStore and throws if setViewModelStore has not been called yet.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    private var mDataBind: ChatRecordContainerPreBinding? = null

    private var mOnRecordStatusListener: OnRecordStatusListener? = null
    private var mExtAudioRecorder: ExtAudioRecorder? = null

    /**
     * The task and its Timer are always replaced together by startRecordTimer and cleared together
     * by cancelRecordTimer.
     */
    private var mRecordTimerTask: RecordTimerTask? = null
    private var mRecordTimer: Timer? = null

    /**
     * These hold the last touch position in this view's coordinates. mCurrentTime is the elapsed
     * recording time in milliseconds and grows only in steps of UPDATE_TIME.
     */
    private var mCurrenX = 0f
    private var mCurrenY = 0f
    private var mCurrentTime = 0

    private var mToCharsX = 0f
    private var mToCharsY = 0f
    private var mToCharsWidth = 0
    private var mToCharsHeight = 0

    private var mToCancelX = 0f
    private var mToCancelY = 0f
    private var mToCacelWidth = 0
    private var mToCacelHeight = 0

    private var mCenterX = 0f
    private var mCenterY = 0f

    /**
     * These are reference distances captured once, in onMeasureWidthAndHeight, and used as
     * divisors in moveChange to turn the finger's distance into a ratio.
     */
    private var DISTANCE_LEFT: Double = 0.0
    private var DISTANCE_RIGHT: Double = 0.0

    private var mRecordFileDir: String? = null
    private var mCurrentFilePath: String? = null

    /**
     * isUp is set on release and blocks a late startAudio. isFinish is set when the timer reaches
     * MAX_LENGTH, so the following ACTION_UP is ignored.
     */
    private var isUp = false
    private var isFinish = false

    //开始计时时间
    private var startTimes: Long = 0

    /**
     * This owner supplies the lifecycleScope used by RecordTimerTask; while it is null, timer
     * ticks do nothing.
     */
    private var mLifecycleOwner: LifecycleOwner? = null

    private lateinit var mViewModelStore: ViewModelStore
    fun setViewModelStore(viewModelStore: ViewModelStore) {
        mViewModelStore = viewModelStore
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    private lateinit var mLifecycle: Lifecycle
    /**
     * Must be set before addLifecycleObserver, because the LiveData observers in initVM use this
     * view as their LifecycleOwner.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        mLifecycle = lifecycle
    }

    override val lifecycle: Lifecycle
        get() = mLifecycle

    /**
     * Each call registers a fresh pair of observers in initVM, so it should be made once per view.
     */
    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
        mLifecycleOwner = lifecycleOwner
        initVM()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Drops every pending callback and message posted to this view's handler when the observed
        // owner is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflates and attaches the binding only once, even if init runs again.
        mDataBind ?: let { mDataBind = ChatRecordContainerPreBinding.inflate(LayoutInflater.from(context), this, true) }
        setStatus(mStatus)
        // Recordings go into an app-specific external directory; getExternalFilesDir returns null
        // when that storage is unavailable.
        mRecordFileDir = NewApplication.instance.getExternalFilesDir("hmt_recorder_audios")?.absolutePath
        FileTools.createFolder(mRecordFileDir)
        initClick()
    }

    private fun initVM() {
        // Results are applied only while the status is STATUE_CONVERT_ING, so a response that
        // arrives after a reset or cancel is dropped.
        mRequstVm.uploadFileAndConvertSuccess.observe(this, {
            if (getStatus() == STATUE_CONVERT_ING) {
                setStatus(STATUE_CONVERT_SUCCESS)
                updateConvertResult(it)
            }
        })
        mRequstVm.uploadFileAndConvertError.observe(this, {
            if (getStatus() == STATUE_CONVERT_ING) {
                setStatus(STATUE_CONVERT_FAIL)
            }
        })
    }

    fun setOnRecordStatusListener(listener: OnRecordStatusListener?) {
        this.mOnRecordStatusListener = listener
    }

    companion object {
        const val STATUE_DEFAULT = 1
        const val STATUE_RECORDING = 2
        const val STATUE_RECORD_CANCEL_PRESS = 31
        const val STATUE_CONVERT_PRESS = 4
        const val STATUE_CONVERT_ING = 5
        const val STATUE_CONVERT_SUCCESS = 6
        const val STATUE_CONVERT_FAIL = 7
    }

    private var mStatus = STATUE_DEFAULT

    fun getStatus(): Int {
        return mStatus
    }

    /**
     * Writing the binding variable as well keeps the layout's status-driven bindings in step with
     * mStatus.
     */
    fun setStatus(status: Int) {
        mStatus = status
        mDataBind?.mStatus = status
    }

    /**
     * A recording must exceed 1000 ms. Because the first tick fires at once, a press released
     * after 0.5 s has mCurrentTime 1000 and is too short, while one released after 1.5 s has 2000
     * and passes.
     */
    private val MIN_LENGTH = 1000
    private val UPDATE_TIME = 1000


    /**
     * Called on the main thread from RecordTimerTask, once per tick.
     */
    internal fun updateRecordTime() {
        mCurrentTime += UPDATE_TIME
        mDataBind?.mRecordTime = mCurrentTime.toLong()
    }

    private fun resetRecordTime() {
        mCurrentTime = 0
        mDataBind?.mRecordTime = mCurrentTime.toLong()
    }

    private fun updateIsPlaying() {
        mDataBind?.mIsPlaying = isRecordPlaying()
    }

    private fun updateConvertResult(str: String?) {
        mDataBind?.tvCovertResult?.setText(str ?: "")
    }

    /**
     * Gaining focus also calls reset on the button.
     */
    private fun updateCancelFocus(isFocus: Boolean) {
        mIv2Cancel?.setIsFocus(isFocus)
        mDataBind?.mIs2CancelFocus = (isFocus)
        if (isFocus) {
            mIv2Cancel?.reset()
        }
    }

    private fun updateCharsFocus(isFocus: Boolean) {
        mIv2Chars?.setIsFocus(isFocus)
        mDataBind?.mIs2CharsFocus = (isFocus)
        if (isFocus) {
            mIv2Chars?.reset()
        }
    }

    /**
     *开启定时函数
     */
    private fun startRecordTimer() {
        // Cancelling first guarantees that only one timer counts at a time.
        cancelRecordTimer()
        mRecordTimer = Timer()
        mRecordTimerTask = RecordTimerTask()
        // A delay of 0 makes the first tick immediate, so the displayed time jumps to one second
        // as soon as recording starts.
        mRecordTimer?.schedule(mRecordTimerTask, 0, UPDATE_TIME.toLong())
    }

    /**
     * 暂停定时
     */
    private fun cancelRecordTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, which is why startRecordTimer
        // always builds a new one.
        mRecordTimer?.cancel()
        mRecordTimer = null
        mRecordTimerTask?.cancel()
        mRecordTimerTask = null
    }

    private fun initClick() {
        mDataBind?.llPlayAudio?.setOnClickListener(mClick)
        mDataBind?.tvCancel?.setOnClickListener(mClick)
        mDataBind?.tvSendVoice?.setOnClickListener(mClick)
        mDataBind?.tvSendText?.setOnClickListener(mClick)
    }

    /**
     * Dispatches by comparing the clicked id with the bound views' ids.
     */
    private val mClick = OnClickListener {
        val id = it.id
        if (id == mDataBind?.llPlayAudio?.id) {
            if (isCanPlay()) {
                playOrPauseAudio()
            }
        } else if (id == mDataBind?.tvCancel?.id) {
            mOnRecordStatusListener?.onSendCancel()
            resetAll()
        } else if (id == mDataBind?.tvSendVoice?.id) {
            // Integer division turns milliseconds into whole seconds; for example, 3000 becomes 3.
            mOnRecordStatusListener?.onSendAudio(mCurrentFilePath, mCurrentTime / 1000)
            resetAll()
        } else if (id == mDataBind?.tvSendText?.id) {
            // An empty result means recognition has not produced text yet, so the layout keeps its
            // state and only shows a toast.
            val text = mTvCovertResult?.text?.toString()?.trim() ?: ""
            if (text.isEmpty()) {
                ToastUtils.showShort("正在识别，请稍后...")
                return@OnClickListener
            }
            mOnRecordStatusListener?.onSendText(text)
            resetAll()
        }
    }

    // 只在首次布局完成时计算参考距离
    private var isflag = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any exception is only printed, and true is always returned, so this view keeps receiving
        // the rest of the gesture.
        try {
            mCurrenX = event.x
            mCurrenY = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Clears the auto-finish flag at the start of every new gesture.
                    isFinish=false
                    downChange()
                }
                MotionEvent.ACTION_MOVE -> moveChange()
                MotionEvent.ACTION_CANCEL -> { resetAll(); cancelRecord() }
                // After the 60-second auto-finish, the release of that same gesture is ignored.
                MotionEvent.ACTION_UP -> if(!isFinish)upChange()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private fun downChange() {
        // The status must allow touch; then any down within 1000 ms of the last accepted start is
        // dropped. For example, a start at 5000 followed by a down at 5800 gives 800 < 1000 and is
        // ignored, and startTimes stays 5000.
        if (!isTouchValid()) return //连续判断
        var current = System.currentTimeMillis()
        if ((current - startTimes) < 1000) {
            return
        }
        isUp = false
        startTimes = current
        // Stops playback and the old timer before starting again, so two timers never run at once.
        resetViewOnly()
        resetRecordTime()
        startRecord()
    }

    private fun moveChange() {
        // Moves are handled only after recording has started.
        if (!isMoveValid()) return  //连续判断
        if (contain2CharsView()) {
            setStatus(STATUE_CONVERT_PRESS)
        } else if (containCancelView()) {
            setStatus(STATUE_RECORD_CANCEL_PRESS)
        } else {
            setStatus(STATUE_RECORDING)
        }

        //点到audio上的直线距离 除以圆心上的直线距离
        val distanceFromChars = getCoordinateDistance(mToCharsX, mToCharsY, mCurrenX, mCurrenY)
        // A ratio of 1.0 means the finger is as far from the button as it was when the reference
        // distance was taken, and smaller values mean it is closer.
        mIv2Chars?.setDistance(distanceFromChars / DISTANCE_LEFT)

        //点到cancel上的直线距离 除以圆心上的直线距离
        val distanceFromCancel = getCoordinateDistance(mCurrenX, mCurrenY, mToCancelX, mToCancelY)
        mIv2Cancel?.setDistance(distanceFromCancel / DISTANCE_RIGHT)
    }

    private fun upChange() {
        isUp = true

        //获取录音文件路径
        mCurrentFilePath = mExtAudioRecorder?.currentFilePath

        if (!isTouchValid())  //连续判断
            return
        if (containCancelView()) {
            resetAll()
            cancelRecord()
        } else if (contain2CharsView()) {
            // This branch runs only when contain2CharsView reports a hit; it also needs the
            // recording to pass the length check before uploading.
            if (mCurrentTime > MIN_LENGTH) {
                // The status is set to STATUE_CONVERT_ING before the upload starts, so the
                // observers in initVM accept its result.
                setStatus(STATUE_CONVERT_ING)
                mExtAudioRecorder?.stopRecord()
                // resetViewOnly leaves the status alone, so the convert state survives this reset.
                resetViewOnly()
                mRequstVm.uploadFileAndConvert(mCurrentFilePath)
            } else {
                tooShort()
            }
        } else if (containRecordBtn()) {
            // A release on the pressing image finishes the recording only in plain recording
            // state; in any press state the layout is reset without calling cancelRecord.
            if (mStatus == STATUE_RECORDING) {
                if (mCurrentTime > MIN_LENGTH) {
                    mExtAudioRecorder?.stopRecord()
                    mOnRecordStatusListener?.onRecordComplete((mCurrentTime / 1000).toFloat(), mCurrentFilePath)
                    resetAll()
                } else {
                    tooShort()
                }
            } else {
                resetAll()
            }
        } else {
            // A release elsewhere always discards the recording; too-short is reported only if it
            // was still plainly recording.
            if (mStatus == STATUE_RECORDING && mCurrentTime <= MIN_LENGTH) {
                mOnRecordStatusListener?.onTimeTooShort()
            }
            resetAll()
            cancelRecord()
        }
    }

    private fun tooShort() {
        mOnRecordStatusListener?.onTimeTooShort()
        resetAll()
        cancelRecord()
    }

    /**
     * 在布局加载成功后，找到中心圆按钮和两个操作按钮的坐标，以及计算move事件中控件发生移动的距离
     */
    fun onMeasureWidthAndHeight() {
        // Each listener removes itself after its first callback, so sizes are read once per call.
        // This method runs from startAudio on every recording.
        mIv2Chars?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mIv2Chars?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                mToCharsWidth = mIv2Chars?.width ?: 0
                mToCharsHeight = mIv2Chars?.height ?: 0
            }
        })
        mIv2Cancel?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mIv2Cancel?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                mToCacelWidth = mIv2Cancel?.width ?: 0
                mToCacelHeight = mIv2Cancel?.height ?: 0
                // The references are measured from wherever the finger was at the moment of that
                // first layout.
                if (isflag) {
                    onCenterCoordinates()
                    DISTANCE_LEFT = getCoordinateDistance(mToCharsX, mToCharsY, mCurrenX, mCurrenY)
                    DISTANCE_RIGHT = getCoordinateDistance(mCurrenX, mCurrenY, mToCancelX, mToCancelY)
                    isflag = false
                }
            }
        })
    }


    //得到染色的按钮为中心，以及播放按钮为起点和取消按钮为终点的坐标
    fun onCenterCoordinates() {
        // The left and top edges of each view are used as the reference point. The half-size value
        // is used only when the view itself is null.
        mToCharsX = mIv2Chars?.x ?: (0 + mToCharsWidth / 2).toFloat()
        mToCharsY = mIv2Chars?.y ?: (0 + mToCharsHeight / 2).toFloat()
        mToCancelX = mIv2Cancel?.x ?: (0 + mToCacelWidth / 2).toFloat()
        mToCancelY = mIv2Cancel?.y ?: (0 + mToCacelHeight / 2).toFloat()
        mCenterX = mIvPressing?.x ?: (0 + (mIvPressing?.width ?: 0) / 2).toFloat()
        mCenterY = mIvPressing?.y ?: (0 + (mIvPressing?.height ?: 0)).toFloat()
    }


    //获取坐标（x1，y1)和坐标（x2，y2）之间的数直线距离
    fun getCoordinateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // This is the Euclidean distance; for example, (0,0) and (3,4) give 5.0.
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt((dx * dx + dy * dy).toDouble())
    }

    /**
     * 判断x,y坐标是否落在按钮上
     *
     * @param view
     * @return 是否落在按钮上的BOOL变量
     */
    fun containView(view: View?): Boolean {
        // The bounds are strict, so a point exactly on an edge counts as outside. A null view is
        // treated as size zero at the origin, which can never contain the point.
        if (view?.x ?: 0f < mCurrenX && ((view?.x ?: 0f) + (view?.width ?: 0)) > mCurrenX) {
            if (view?.y ?: 0f < mCurrenY && ((view?.y ?: 0f) + (view?.height ?: 0)) > mCurrenY) {
                return true
            }
        }
        return false
    }


    /**
     * 是否落在按住录音按钮上
     */
    fun containRecordBtn(): Boolean {
        return containView(mIvPressing)
    }

    /**
     * 是否落在取消上
     */
    fun containCancelView(): Boolean {
        // Besides testing the point, this method updates the cancel button's focus on each call.
        if (containView(mIv2Cancel)) {
            updateCancelFocus(true)
            return true
        }
        updateCancelFocus(false)
        return false
    }

    fun contain2CharsView(): Boolean {
        if (containView(mIv2Chars)) {
            return false
        }
        updateCharsFocus(false)
        return false
    }


    private fun resetAudioAndDelteBtn() {
        updateCancelFocus(false)
        updateCharsFocus(false)
    }


    /**
     * 重置按钮状态
     */
    fun resetAll() {
        // Every reset, including a reset after a successful send, cancels the view model job and
        // reports onRecordCancel to the listener.
        resetView()
        mRequstVm.cancelJob(1)
        mOnRecordStatusListener?.onRecordCancel()
        //重置为一开始的状态
        resetRecordTime()
    }

    fun resetView() {
        setStatus(STATUE_DEFAULT)
        resetViewOnly()
    }

    /**
     * Clears playback, the conversion text, the button focus and the timer, but keeps the status
     * and the recorded file.
     */
    fun resetViewOnly() {
        mExtAudioRecorder?.stopPlay()
        MediaManager.stopPlayMedia()
        updateConvertResult(null)
        resetAudioAndDelteBtn()
        cancelRecordTimer()
    }

    fun cancelRecord() {
        mExtAudioRecorder?.cancel()
    }

    private fun isRecordPlaying(): Boolean {
        return mExtAudioRecorder?.isAudioPlaying() ?: false
    }

    private fun playOrPauseAudio() {
        if (isRecordPlaying()) {
            pauseAudio()
        } else {
            playAudio()
        }
    }

    private fun playAudio() {
        mExtAudioRecorder?.playRecod()
        mOnRecordStatusListener?.onAudioPlaying()
        updateIsPlaying()
    }

    private fun pauseAudio() {
        mExtAudioRecorder?.stopPlay()
        mOnRecordStatusListener?.OnAudioStop()
        updateIsPlaying()
    }

    private fun startRecord() {
        // Recording starts only if the down lands on the pressing image.
        if (containRecordBtn()) {
            mOnRecordStatusListener?.onRecordStart()
            startAudio()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun startAudio() {
        // If the finger was already released, recording must not begin.
        if (isUp) return
        setStatus(STATUE_RECORDING)
        onMeasureWidthAndHeight()

        // The recorder returned here gets a new playback-complete listener on every start, and
        // that listener switches the UI back to paused.
        mExtAudioRecorder = ExtAudioRecorder.getInstanse()
        mExtAudioRecorder?.recordChat(mRecordFileDir)
        mExtAudioRecorder?.setListener(object : ExtAudioRecorder.PlayCompletListener{
            override fun onPlayComplet() {
                pauseAudio()
            }
        })
        startRecordTimer()
    }


    /**
     * Stops playback, the timer and the wave animations.
     */
    fun relase() {
        resetViewOnly()
        mAnimPlay?.stop()
        mAnimLeft?.stop()
        mAnimRight?.stop()
    }

    /**
     * Playback of the recording is offered only while converting or after a successful conversion.
     */
    fun isCanPlay(): Boolean{
        return getStatus() == STATUE_CONVERT_SUCCESS || getStatus() == STATUE_CONVERT_ING
    }

    /**
     * The default state is included here, so a down can start a new recording.
     */
    fun isTouchValid(): Boolean {
        return getStatus() == STATUE_DEFAULT
                || getStatus() == STATUE_RECORDING
                || getStatus() == STATUE_RECORD_CANCEL_PRESS
                || getStatus() == STATUE_CONVERT_PRESS
    }

    fun isMoveValid(): Boolean {
        return getStatus() == STATUE_RECORDING
                || getStatus() == STATUE_RECORD_CANCEL_PRESS
                || getStatus() == STATUE_CONVERT_PRESS
    }

    /**
     * This is true in every recording and conversion state, not in the default or cancel-press
     * states.
     */
    fun isDisEnableHide(): Boolean {
        return getStatus() == STATUE_RECORDING
                || getStatus() == STATUE_CONVERT_PRESS
                || getStatus() == STATUE_CONVERT_ING
                || getStatus() == STATUE_CONVERT_SUCCESS
                || getStatus() == STATUE_CONVERT_FAIL
    }

    /**
     * These bind lazily on first use, which happens after init has inflated the binding.
     */
    private val mClStatusPre: ConstraintLayout? by lazy { mDataBind?.clStatusPre }
    private val mIv2Chars: ChatRecordButton? by lazy { mDataBind?.ivToChars }
    private val mIv2Cancel: ChatRecordButton? by lazy { mDataBind?.ivToCancel }
    private val mIvPressing: ImageView? by lazy { mDataBind?.ivPressing }
    private val mTvCovertResult: TextView? by lazy { mDataBind?.tvCovertResult }
    private val mAnimPlay: FluctuateView? by lazy { mDataBind?.animPlay }
    private val mAnimLeft: FluctuateView? by lazy { mDataBind?.animLeft }
    private val mAnimRight: FluctuateView? by lazy { mDataBind?.animLeft }







    inner class RecordTimerTask : TimerTask() {
        /**
         * The Timer calls this on its own background thread, so the work is moved to the main
         * thread before any view is touched.
         */
        override fun run() {
            // 回调方法是在UI线程中执行的。
            mLifecycleOwner?.lifecycleScope?.launch (Dispatchers.Main){
                updateRecordTime()
                // Tick n (counting from 0) runs at n·1000 ms and leaves (n+1)·1000 ms, so 60000 is
                // reached on tick 59, about 59 s in.
                if (mCurrentTime >= MAX_LENGTH) {
                    isFinish=true
                    mExtAudioRecorder?.stopRecord()
                    // The path is read straight from the recorder, because mCurrentFilePath is set
                    // only on release.
                    mOnRecordStatusListener?.onRecordComplete((mCurrentTime / 1000).toFloat(),
                        mExtAudioRecorder?.currentFilePath
                    )
                    resetAll()
                }
            }
        }
    }



    /**
     * Every callback is made on the main thread, from touch events, clicks, LiveData or the
     * Main-dispatched timer.
     */
    interface OnRecordStatusListener {

        fun onRecordStart()
        fun onRecordComplete(seconds: Float, filePath: String?)
        fun onRecordCancel()
        fun onTimeTooShort()
        fun OnAudioStop()
        fun onAudioPlaying()
        fun onSendAudio(fileLocalPath: String?, seconds: Int)
        fun onSendText(content: String)
        fun onSendCancel()
    }

    /**
     * This value is read only at tick time, long after construction has finished.
     */
    private val MAX_LENGTH = 1000 * 60

    /**
     * Kotlin runs initializers in declaration order, so placing this block last means mClick,
     * mStatus and every other property already exist when init runs.
     */
    init {
        init(context, attrs, defStyleAttr)
    }

}
