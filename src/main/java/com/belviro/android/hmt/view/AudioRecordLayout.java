/*
 * A press-and-hold voice recorder widget. Touch events on the layout drive a small state machine
 * held in Status and call ExtAudioRecorder to record, stop, cancel and replay. A press on the
 * record image posts START_AUDIO, so recording starts from the Handler; UPDATETIME messages then
 * add one second to currentTime per tick and finish the clip automatically at 60 seconds. On
 * release, the finger's position over the delete, audition or record child decides whether the
 * clip is cancelled, held for audition, sent or rejected as too short, and each outcome is
 * reported through onRecordStatusListener. In audition state, a release on the record image
 * toggles playback, whose seconds PLAY_UPDATE counts, while the side buttons scale with the
 * finger's distance from them.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.audioUtil.ExtAudioRecorder;
import com.belviro.android.common.audioUtil.MediaManager;
import com.belviro.tools.FileTools;

/**
 * 录音控件
 */
public class AudioRecordLayout extends RelativeLayout{

    /**
     * Message codes handled by mHandler: a one-second recording tick, a one-second playback tick,
     * a reset of the record image to the play icon, and the deferred start of recording.
     */
    private static final int UPDATETIME = 0;
    private static final int PLAY_UPDATE = 1;
    private static final int UPDATE_IMA = 2;
    private static final int START_AUDIO = 3;


    /**
     * 正常模式
     */
    private static final int MOVE_NORMAL = 0;
    /**
     * 移动到播放按钮
     */
    private static final int MOVE_PLAY_ON = 1;
    /**
     * 移动到取消按钮
     */
    private static final int MOVE_DELETE_ON = 2;
    // 当前的状态 在试听的时候隐藏操作布局
    // 在录音结束的时候显示操作布局
    // 录音默认隐藏操作布局
    public enum RecordStatus{
        /**
         * Prepare (idle), recording, cancelled, and audition, which is entered when the finger is
         * released over the audition button.
         */
        PREPARE_RECOIRD, STARTE_RECORD,CANCLE_RECORD,STATUE_AUDIO;
    }
    private Context mContext;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the view; every tick and the deferred start then run on that thread, one after
     * another with touch handling.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATETIME:
                    //每隔1000毫秒进行一次加载并发送到handler通知最新数据
                    if(Status==RecordStatus.STARTE_RECORD){
                        // currentTime counts milliseconds in steps of 1000, so the 60th tick
                        // brings it to 60000 and takes the completion branch instead of
                        // re-posting.
                        currentTime+=1000;
                        if(currentTime>=60*1000){
                            // Setting isFinish here makes the next ACTION_UP skip upChange, since
                            // this branch has already stopped, reported and reset the recording.
                            isFinish=true;
                            mExtAudioRecorder.stopRecord();
                            //录音大于60 执行结束
                            if(mOnRecordStatusListener!=null){
                                mOnRecordStatusListener.onRecordComplete(currentTime/1000,mExtAudioRecorder.getCurrentFilePath());
                            }
                            //重置当前状态
                            Status=RecordStatus.PREPARE_RECOIRD;
                            resetTime();
                            updateButton();
                            resetAudioAndDelteBtn();
                        }else{
                            tv_time.setText(showTimeCount(currentTime));
                            // Re-posting only while in STARTE_RECORD keeps a single tick chain
                            // alive; resetTime ends it by removing pending UPDATETIME messages.
                            mHandler.sendEmptyMessageDelayed(UPDATETIME, 1000);
                        }
                    }
                    break;
                case PLAY_UPDATE:
                    Log.e("mhandler", "PLAY_UPDATE : isStop:"+String.valueOf(LET_AUDIO_STOP));
                    // Dropping any queued tick first keeps the immediate posts from toAudio from
                    // creating two counting chains at once.
                    mHandler.removeMessages(PLAY_UPDATE);
                    if (!LET_AUDIO_STOP) {
                        tv_hintText.setText(showTimeCount(playTime*1000));
                        playTime+=1;
                        //播放时间大于当前时间 执行停止动作
                        if(playTime<=currentTime/1000||mExtAudioRecorder.isAudioPlaying()){
                            mHandler.sendEmptyMessageDelayed(PLAY_UPDATE, 1000);
                        }else{
                            //播放时间大于录音时间 初始化时间
                            playTime = 0;
                            imgbtn_record.setImageResource(R.mipmap.recoder_circle_play);
                            mExtAudioRecorder.stopPlay();
                        }
                    }else{
                        //外部要求stop 执行停止动作
                        mExtAudioRecorder.stopPlay();
                        // On a requested stop, the hint shows the full recorded length instead of
                        // the position reached.
                        tv_hintText.setText(showTimeCount(currentTime));
                        Log.e("mhandler", "Stop:    "+String.valueOf(LET_AUDIO_STOP));
                    }
                    break;
                case UPDATE_IMA:
                    imgbtn_record.setImageResource(R.mipmap.recoder_circle_play);
                    break;
                case START_AUDIO:
                    // START_AUDIO is sent without delay from downChange; clearing the queue keeps
                    // one start per press.
                    mHandler.removeMessages(START_AUDIO);
                    Log.e("handleTextEmotion", "isUp:"+isUp);
                    // upChange sets isUp; if the finger was already lifted when this message runs,
                    // recording is not started and the press is reported as too short.
                    if(!isUp){
                        startAudio();
                    }else{
                        Log.e("handleTextEmotion", "onTimeTooShort:");
                        mOnRecordStatusListener.onTimeTooShort();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The two side buttons are taken as the layout's children at indexes 1 and 2, by position
     * rather than by id.
     */
    private AuditionButton mAuditionBtn;//播放
    private AuditionButton mDeleteVoiceBtn;//取消
    private TextView tv_hintText;//顶部提示文字+时间
    private TextView tv_time;//底部显示时间
    private ImageView imgbtn_record;
    /**
     * Which side button the finger is over; containPlayView and containDeleteView set it as a side
     * effect, and onDraw reads it.
     */
    private int moveState=MOVE_NORMAL;
    private FluctuateView mFluctuateView1;
    private FluctuateView mFluctuateView2;
    /**
     * Recorded length in milliseconds, advanced by the UPDATETIME tick and set back to zero by
     * resetTime.
     */
    public int currentTime;
    /**
     * Cleared after the first startAudio, so button centres and initial finger distances are
     * measured once for each view instance.
     */
    private boolean isflag=true;

    private float currenX,currenY;/*当前手指的坐标**/
    private float auditionX,auditionY;//试听按钮中心点的坐标
    private float deleteX,deleteY;/*删除按钮中心点的坐标**/
    /**
     * Distances from the press point to the audition and delete centres, captured when recording
     * starts; moveChange divides later distances by these, so the ratio is 1 where the finger
     * started.
     */
    private double distance1,distance2;
    public RecordStatus Status=RecordStatus.PREPARE_RECOIRD;
    /**
     * True once the 60-second limit has ended a recording, so the release that follows is ignored;
     * each ACTION_DOWN clears it.
     */
    private boolean isFinish;
    private String dir;
    private ExtAudioRecorder mExtAudioRecorder;
    private onRecordStatusListener mOnRecordStatusListener;
    /**
     * Filled by the one-shot layout listeners in onMeasureWidthAndHeight; they stay zero until
     * that layout pass has run.
     */
    private int auditionBtnWidth,auditionBtnHeight;
    private int delteBtnWidth,delteBtnHeight;
    public int playTime=0;
    /**
     * Both currentFilePath and LET_AUDIO_STOP are static, so every instance of this view shares
     * them.
     */
    private static String currentFilePath="";
    /**
     * True means playback should stop or has stopped; toAudio only starts playback when this is
     * true and the recorder reports nothing playing.
     */
    private static Boolean LET_AUDIO_STOP=false;
    /**
     * The curve's points are set in onCenterCoordinates and read by onDraw.
     */
    float quadCenterX;//贝塞尔曲线的中心X坐标
    float quadCenterY;//贝塞尔曲线的中心Y坐标
    float quadToX;//贝塞尔曲线的结束点的X坐标
    float quadToY;//贝塞尔曲线的结束点的Y坐标
    float moveToX;//移动到某点的X坐标
    float moveToY;//移动到某点的Y坐标

    public AudioRecordLayout(Context context) {
        super(context);
        // Each constructor only calls init; the child views are bound later, in onFinishInflate.
        init(context);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnRecordStatusListener(onRecordStatusListener mOnRecordStatusListener) {
        this.mOnRecordStatusListener = mOnRecordStatusListener;
    }

    /**
     * 录制状态的回調
     */
    public interface onRecordStatusListener{
        //开始录制回調
        void onRecordStart();
        //完成录制
        void onRecordComplete(float duration, String filePath);
        //播放录音
        void onAudition(float duration, String filePath);
        //播放停止
        void OnAudioStop();
        //播放开始
        void onAudioPlaying();

        //录制时间太短 发送失败
        void onTimeTooShort();
        //录制取消
        void onRecordCancle();
    }

    /**
     * 初始化參數
     */
    private void init(Context mContext) {
        this.mContext=mContext;
        // Recordings go to a dot-prefixed folder under external storage, created up front;
        // recordChat is given this directory.
        dir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/.hmt_recorder_audios/";
        FileTools.createFolder(dir);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mAuditionBtn=(AuditionButton) getChildAt(1);
        mDeleteVoiceBtn=(AuditionButton)getChildAt(2);
        tv_hintText=(TextView)findViewById(R.id.tv_hint_recoder);
        imgbtn_record=(ImageView) findViewById(R.id.imgbtn_record);
        mFluctuateView1=(FluctuateView) findViewById(R.id.fluctuate_recoder_left);
        mFluctuateView2=(FluctuateView) findViewById(R.id.fluctuate_recoder_right);
        tv_time=(TextView)findViewById(R.id.tv_time_recoder);

        // Child sizes are not known before layout, so this registers listeners instead of reading
        // widths now.
        onMeasureWidthAndHeight();
    }

    /**
     * 获取控件的宽高
     */

    public void onMeasureWidthAndHeight(){
        mDeleteVoiceBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener in its first callback makes it run once; later size
                // changes are not picked up.
                mDeleteVoiceBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                delteBtnWidth=mDeleteVoiceBtn.getWidth();
                delteBtnHeight=mDeleteVoiceBtn.getHeight();
            }
        });
        mAuditionBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAuditionBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                auditionBtnWidth=mAuditionBtn.getWidth();
                auditionBtnHeight=mAuditionBtn.getHeight();
            }
        });
    }

    /**
     * 计算试听按钮 删除按钮 中心点坐标
     */
    public void onCenterCoordinates(){
        //试听按钮的中心坐标位置
        auditionX=mAuditionBtn.getX()+auditionBtnWidth/2;
        // Centre is position plus half the cached size; for example, a button at x=100 with width
        // 60 has centre x 130, since width/2 is integer division.
        auditionY=mAuditionBtn.getY()+auditionBtnHeight/2;
        //取消按钮的中心坐标位置
        deleteX=mDeleteVoiceBtn.getX()+delteBtnWidth/2;
        deleteY=mDeleteVoiceBtn.getY()+delteBtnHeight/2;
        // The curve starts at the audition centre, bends toward the bottom-centre of the record
        // image and ends at the delete centre; these points use live widths, not the cached ones.
        moveToX=mAuditionBtn.getX()+mAuditionBtn.getWidth()/2;//移动到某点的X 坐标值
        moveToY=mAuditionBtn.getY()+mAuditionBtn.getHeight()/2;//移动到某点的Y 坐标值

        quadCenterX=imgbtn_record.getX()+imgbtn_record.getWidth()/2;//贝塞尔曲线的中心 X坐标值
        quadCenterY=imgbtn_record.getY()+imgbtn_record.getHeight();//贝塞尔曲线的中心 Y坐标值

        quadToX=mDeleteVoiceBtn.getX()+mDeleteVoiceBtn.getWidth()/2;//结束点的X坐标
        quadToY=mDeleteVoiceBtn.getY()+mDeleteVoiceBtn.getHeight()/2;//结束点的Y坐标
    }
    private long startTimes = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Event coordinates are in this layout's space, the same space as the children's getX
            // and getY, so the contain checks compare them directly.
            currenX=event.getX();
            currenY=event.getY();
            switch (event.getAction()) {
                //此时避免已经是手指触摸的不触发ACTION_DOWN 所以这里得设置提示,///// 快速点击时ACTION_DOWN能触发，真的长按时ACTION_UP不能触发。所以用isFinish标志位去控制
                case MotionEvent.ACTION_DOWN: isFinish=false; downChange();break;
                case MotionEvent.ACTION_MOVE:moveChange();break;
                case MotionEvent.ACTION_UP:
                    if(!isFinish){
                        upChange();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL: resetView();break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Consuming every event, ACTION_DOWN included, is what makes the later ACTION_MOVE and
        // ACTION_UP of the gesture arrive here.
        return true;
    }

    /**
     * 监听手按下时的位置 是录音位置 开启录音、移动的
     */
    private void downChange(){
        long currentTime = System.currentTimeMillis();
        // This local shadows the currentTime field and holds wall-clock milliseconds; a press
        // within 1000 ms of the last accepted one returns at once, for example a press at 5000
        // accepted and one at 5600 ignored, and isUp is then left as it was.
        if ((currentTime - startTimes) < 1000) {
            return;
        }
        isUp = false;
        startTimes = currentTime;
        // Stops any other media playing through MediaManager before a recording can begin.
        MediaManager.stopPlayMedia();
        //状态正好是点中了录音按钮,直接开始录音
        resetAudioAndDelteBtn();
         // Recording is armed only outside audition state, and only when the press lands inside
         // the record image.
         if(Status!=RecordStatus.STATUE_AUDIO&&containRecordBtn()){
            //开始录音
            if(mOnRecordStatusListener!=null){
                mOnRecordStatusListener.onRecordStart();
            }

            //解决喇叭或卡顿的情况 通过消息再start
            Log.e("downChange","dalayed start Audio");
            // Start is deferred through the handler; a quick release cancels it by setting isUp
            // and removing START_AUDIO.
            mHandler.sendEmptyMessage(START_AUDIO);
        }
    }
    private boolean isUp = false;
    private void startAudio(){

        // Checked again because the release can arrive between the post and the handling of
        // START_AUDIO.
        if(isUp){
            return;
        }

        Status=RecordStatus.STARTE_RECORD;
        // The recorder comes from the shared getInstanse accessor each time recording starts.
        mExtAudioRecorder = ExtAudioRecorder.getInstanse();
        mExtAudioRecorder.recordChat(dir);
        updateButton();
        tv_time.setText("00:00");
        // The first tick comes one second after the start, so the timer reads 00:00 until then.
        mHandler.sendEmptyMessageDelayed(UPDATETIME, 1000);
        if(isflag){		//消除无限次的测量初始坐标,但是也有只能检测一次的bug,希望改进
            onCenterCoordinates();
            //计算按钮中心到手指的初始距离
            distance1=getCoordinateDistance(auditionX, auditionY, currenX, currenY);
            distance2=getCoordinateDistance(currenX, currenY, deleteX, deleteY);
            isflag=false;
        }
    }

    /**
     * 监听手移动到操作位置 显示试听按钮 清楚按钮 且 特效的第一杯位置要根据按住的按钮选择变化
     */
    private void moveChange(){
        // Moves count only while recording; in any other state they are ignored.
        if(Status==RecordStatus.STARTE_RECORD){
            // Delete is tested before play; each contain method also swaps its button's image,
            // focus and moveState, and containPlayView is not called when the delete test
            // succeeds.
            if(containDeleteView()){
                tv_hintText.setVisibility(VISIBLE);
                hideTimeLayout();
                tv_hintText.setText("松开取消发送");
            }else if(containPlayView()){
                tv_hintText.setVisibility(VISIBLE);
                hideTimeLayout();
                tv_hintText.setText("松开试听");
            }else{
                tv_hintText.setVisibility(GONE);
                showTimeLayout();
                tv_time.setText(showTimeCount(currentTime));
            }

            //播放按钮跟随手移动
            double s=getCoordinateDistance(auditionX, auditionY, currenX, currenY);/**手指到按钮中心的距离**/
            // Ratio of the current distance to the initial one; for example, an initial 200 px
            // with the finger now 100 px away passes 0.5.
            mAuditionBtn.setDistance(s/distance1);

            //删除按钮跟随手移动
            double d=getCoordinateDistance(currenX, currenY, deleteX, deleteY);
            mDeleteVoiceBtn.setDistance(d/distance2);


        }
    }

    public String getFilePath(){
        return  currentFilePath;
    }
    /**
     * 手离开录音界面 可能的状态：正在录音 再次点击录音开始播放 在试听-》播放
     */
    private void upChange(){
        // Setting isUp and removing START_AUDIO cancel a start that has not run yet.
        isUp = true;
        mHandler.removeMessages(START_AUDIO);
        currentFilePath=mExtAudioRecorder.getCurrentFilePath();
        // In audition state, only a release on the record image acts: it sets LET_AUDIO_STOP and
        // calls toAudio, which toggles playback.
        if(Status==RecordStatus.STATUE_AUDIO){
            if(containRecordBtn()){
                mExtAudioRecorder.stopRecord();
                LET_AUDIO_STOP=true;
                toAudio();
            }

        }else {
            // A release over the delete button cancels the clip and reports it.
            if(containDeleteView()){
                Status=RecordStatus.CANCLE_RECORD;
                if(mOnRecordStatusListener!=null){
                    mOnRecordStatusListener.onRecordCancle();
                }
                mExtAudioRecorder.cancel();
                resetTime();
            }else if(containPlayView()){
                // Audition needs more than one second; with exactly 1000 ms the clip takes the
                // too-short branch.
                if(currentTime>1000){
                    mExtAudioRecorder.stopRecord();
                    Status=RecordStatus.STATUE_AUDIO;
                    imgbtn_record.setImageResource(R.mipmap.recoder_circle_play);
                    updateButton();
                    if(mOnRecordStatusListener!=null){
                        mOnRecordStatusListener.onAudition(currentTime/1000,currentFilePath);
                    }
                }else{//在试听的时候进行了时间过短的操作
                    if(Status==RecordStatus.STARTE_RECORD){
                        if(mOnRecordStatusListener!=null){
                            mOnRecordStatusListener.onTimeTooShort();
                        }
                    }
                    Status=RecordStatus.PREPARE_RECOIRD;
                    resetTime();
                }

            }else if(containRecordBtn()){
                // A release on the record image stops the recorder, then sends the clip or rejects
                // it as too short.
                mExtAudioRecorder.stopRecord();
                audioSendOrShort();
            }else{
                // A release anywhere else is handled like the delete button: the clip is
                // cancelled.
                Status=RecordStatus.CANCLE_RECORD;
                if(mOnRecordStatusListener!=null){
                    mOnRecordStatusListener.onRecordCancle();
                }
                mExtAudioRecorder.cancel();
                resetTime();
            }
        }
        // updateButton runs after each branch so that visibility matches the new Status.
        updateButton();
        mAuditionBtn.setSelected(false);
        mDeleteVoiceBtn.setSelected(false);
    }
    /**
     * 关闭播放试听的音频
     */
    public void stopPlay() {
        mExtAudioRecorder.stopPlay();
    }

    /**
     * 隐藏录制布局
     */
    public void hideTimeLayout(){
        tv_time.setVisibility(GONE);
        mFluctuateView1.setVisibility(GONE);
        mFluctuateView2.setVisibility(GONE);
    }
    public void resetView(){
        //方便频繁初始化数据
        mExtAudioRecorder.stopRecord();
        // Forces the idle state and clears pending playback, image and start messages, so a
        // gesture cancelled by the system leaves no timers running.
        Status=RecordStatus.PREPARE_RECOIRD;
        mHandler.removeMessages(PLAY_UPDATE);
        mHandler.removeMessages(UPDATE_IMA);
        mHandler.removeMessages(START_AUDIO);
        resetTime();
        updateButton();
        stopPlay();
    }
    /**
     * 显示录制布局
     */
    public void showTimeLayout(){
        tv_time.setVisibility(VISIBLE);
        mFluctuateView1.setVisibility(VISIBLE);
        mFluctuateView2.setVisibility(VISIBLE);
    }

    /**
     * 重置时间
     */
    public void resetTime(){
        // Removing UPDATETIME ends the recording tick chain; the 00:00 text goes to the hint view,
        // not to tv_time.
        mHandler.removeMessages(UPDATETIME);
        tv_hintText.setText("00:00");
        currentTime=0;
    }

    /**
     * 获取录音时间
     * 单位：秒
     * */
    public int getCurrentTime(){

        // Integer division truncates, so 2999 ms reports 2 seconds.
        return currentTime/1000;
    }
    /**
     *更新按钮显示布局状态
     * 试听按钮+取消按钮+时间 下面的特效 显示  ---录音状态
     * 隐藏 试听按钮+取消按钮+启动特效---未录音 试听时的状态
     */
    public void updateButton(){
        // Three layouts: while recording, the side buttons, timer and waves show; when idle or
        // cancelled, the hint shows and the waves stop; in audition, the buttons and timer hide
        // while the waves keep running and the hint shows the length.
        if(Status==RecordStatus.STARTE_RECORD){
            mAuditionBtn.setVisibility(View.VISIBLE);
            mDeleteVoiceBtn.setVisibility(View.VISIBLE);
            mDeleteVoiceBtn.setClickable(true);
            mAuditionBtn.setClickable(true);
            showTimeLayout();
            mFluctuateView1.start();
            mFluctuateView2.start();
            tv_hintText.setVisibility(GONE);
        }else if(Status==RecordStatus.PREPARE_RECOIRD||Status==RecordStatus.CANCLE_RECORD){
            imgbtn_record.setImageResource(R.mipmap.recoder_circle);
            Log.e("布局外点击的改变", "111111111111111111111111111");
            tv_hintText.setVisibility(VISIBLE);
            tv_hintText.setText("按住说话");
            // Resetting the distance to 1 matches the ratio moveChange passes when the finger is
            // at its starting point.
            mAuditionBtn.setDistance(1);
            mAuditionBtn.setVisibility(View.GONE);
            mAuditionBtn.setClickable(false);
            mDeleteVoiceBtn.setDistance(1);
            mDeleteVoiceBtn.setVisibility(View.GONE);
            mDeleteVoiceBtn.setClickable(false);
            mFluctuateView1.stop();
            mFluctuateView2.stop();
            hideTimeLayout();
        }else{
            tv_hintText.setVisibility(VISIBLE);
            tv_hintText.setText(showTimeCount(currentTime));
            mAuditionBtn.setDistance(1);
            mAuditionBtn.setVisibility(View.GONE);
            mAuditionBtn.setClickable(false);
            mDeleteVoiceBtn.setDistance(1);
            mDeleteVoiceBtn.setVisibility(View.GONE);
            mDeleteVoiceBtn.setClickable(false);
            mFluctuateView1.start();
            mFluctuateView2.start();
            hideTimeLayout();
        }
    }


    /**
     * 该控制播放状态+时间
     */
    private void toAudio(){
        Log.e("toAudio", "PLAY_UPDATE : isStop:"+LET_AUDIO_STOP);
        // This works as a toggle: playback starts when a stop has been requested and nothing is
        // playing; otherwise it stops.
        if (LET_AUDIO_STOP && !mExtAudioRecorder.isAudioPlaying()) {
            LET_AUDIO_STOP = false;
            playTime = 0;
            mHandler.removeMessages(PLAY_UPDATE);
            mExtAudioRecorder.playRecod();
            Log.e("toAudio", "playRecod!!!!!");
            if (mOnRecordStatusListener != null) {
                mOnRecordStatusListener.onAudioPlaying();
            }
            imgbtn_record.setImageResource(R.mipmap.recoder_stop);
            tv_hintText.setText("00:00");
            // An immediate tick shows 00:00 and starts the once-a-second chain that counts
            // playTime.
            mHandler.sendEmptyMessage(PLAY_UPDATE);
            // On completion, the listener posts UPDATE_IMA and sets LET_AUDIO_STOP before posting
            // PLAY_UPDATE, so the handler takes its stop branch and shows the recorded length.
            mExtAudioRecorder
                    .setListener(new ExtAudioRecorder.PlayCompletListener() {

                        @Override
                        public void onPlayComplet() {
                            mHandler.sendEmptyMessage(UPDATE_IMA);
                            LET_AUDIO_STOP = true;
                            mHandler.sendEmptyMessage(PLAY_UPDATE);
                            mExtAudioRecorder.stopPlay();
                            if (mOnRecordStatusListener != null)
                                mOnRecordStatusListener.OnAudioStop();
                        }
                    });
        } else {
            mExtAudioRecorder.stopPlay();
            playTime = 0;
            LET_AUDIO_STOP = true;
            mHandler.removeMessages(PLAY_UPDATE);
            imgbtn_record.setImageResource(R.mipmap.recoder_circle_play);
            // Posting PLAY_UPDATE after setting LET_AUDIO_STOP sends the handler down its stop
            // branch, which restores the hint to the full length.
            mHandler.sendEmptyMessage(PLAY_UPDATE);
            if (mOnRecordStatusListener != null)
                mOnRecordStatusListener.OnAudioStop();
        }
    }

    /**
     * 录音结束时 判断发送还是时间过短
     */
    private void audioSendOrShort(){
        // Same threshold as audition: more than 1000 ms is sent, otherwise it is too short;
        // without a listener nothing is reported, but the state is still reset.
        if(Status==RecordStatus.STARTE_RECORD){
            mExtAudioRecorder.stopPlay();
            if(mOnRecordStatusListener!=null){
                if(currentTime>1000){
                    mOnRecordStatusListener.onRecordComplete(currentTime/1000,currentFilePath);
                }else{
                    mOnRecordStatusListener.onTimeTooShort();
                }
            }
            Status=RecordStatus.PREPARE_RECOIRD;
            resetTime();
        }else if(Status==RecordStatus.PREPARE_RECOIRD){
            // If recording never reached STARTE_RECORD, the recorder is cancelled and the widget
            // returns to idle.
            mExtAudioRecorder.cancel();
            resetTime();
            updateButton();
        }
    }
    /**
     *重新设置播放按钮跟删除按钮的样式 跟Focurs 及 invalidate
     */
    private void resetAudioAndDelteBtn(){
        // Each accepted press restores both side buttons to their default images and clears their
        // focus.
        mDeleteVoiceBtn.setImageResource(R.mipmap.recoder_del);
        mAuditionBtn.setImageResource(R.mipmap.recoder_play);
        mDeleteVoiceBtn.setIsFocurse(false);
        mAuditionBtn.setIsFocurse(false);
        mDeleteVoiceBtn.invalidate();
        mAuditionBtn.invalidate();
    }
    /**
     * 计算两点坐标距离的方法
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @return
     */
    public double getCoordinateDistance(float startX,float startY,float endX,float endY){
        float x=startX-endX;
        float y=startY-endY;
        // Euclidean distance; for example, (0,0) to (3,4) gives 5.
        return Math.sqrt(x*x+y*y);
    }
    /**
     * 当前手指坐标是否在录音按钮上
     * @return true 在录音按钮上
     */
    public boolean containRecordBtn(){
        // The comparisons are strict, so a touch exactly on an edge counts as outside.
        if(imgbtn_record.getX()<currenX&&(imgbtn_record.getX()+imgbtn_record.getWidth())>currenX){
            if (imgbtn_record.getY() < currenY && (imgbtn_record.getY() + imgbtn_record.getHeight()) > currenY) {
                return true;
            }
        }
        return false;

    }
    /**
     * 当前手指坐标是否在试听的按钮上
     * @return true 在试听按钮上
     */
    public boolean containPlayView(){
        if(mAuditionBtn.getX()<currenX&&(mAuditionBtn.getX()+mAuditionBtn.getWidth())>currenX){
            if(mAuditionBtn.getY()<currenY&&(mAuditionBtn.getY()+mAuditionBtn.getHeight())>currenY){
                // While the finger is inside, this sets the hint text, the highlighted image,
                // focus and moveState; otherwise it restores the default image and MOVE_NORMAL.
                tv_hintText.setText("松手试听");
                mAuditionBtn.setImageResource(R.mipmap.recoder_play_on);
                mAuditionBtn.invalidate();
                mAuditionBtn.setIsFocurse(true);
                moveState=MOVE_PLAY_ON;
                return true;
            }
        }
        mAuditionBtn.setIsFocurse(false);
        mAuditionBtn.setImageResource(R.mipmap.recoder_play);
        moveState=MOVE_NORMAL;
        return false;

    }
    /**
     * 当前手指坐标是否在删除的按钮上
     * @return true 在删除按钮上
     */
    public boolean containDeleteView(){
        // Same bounds test as for the record button, with the delete highlight and MOVE_DELETE_ON
        // as side effects.
        if(mDeleteVoiceBtn.getX()<currenX&&(mDeleteVoiceBtn.getX()+mDeleteVoiceBtn.getWidth())>currenX){
            if(mDeleteVoiceBtn.getY()<currenY&&(mDeleteVoiceBtn.getY()+mDeleteVoiceBtn.getHeight())>currenY){
                mDeleteVoiceBtn.setImageResource(R.mipmap.recoder_del_on);
                mDeleteVoiceBtn.invalidate();
                mDeleteVoiceBtn.setIsFocurse(true);
                moveState=MOVE_DELETE_ON;
                return true;
            }
        }

        mDeleteVoiceBtn.setIsFocurse(false);
        mDeleteVoiceBtn.setImageResource(R.mipmap.recoder_del);
        moveState=MOVE_NORMAL;
        return false;
    }
    /**
     * 把毫秒转化为 分:秒 格式 例如：00:00
     */
    public String showTimeCount(long time){
        // From 360000000 ms (100 hours) up, a fixed string is returned; otherwise only
        // minutes:seconds is returned, for example 75000 ms gives "01:15".
        if(time>=360000000){
            return "00:00:00";
        }
        String timeCount="";
        long hourc=time/(60*60*1000);
        String hour="0"+hourc;
        // Prefixing "0" and keeping the last two characters pads to two digits, so "015" becomes
        // "15" and "07" stays "07".
        hour=hour.substring(hour.length()-2,hour.length());
        long minuec=(time-hourc*60*60*1000)/(60*1000);
        String minue="0"+minuec;
        minue=minue.substring(minue.length()-2,minue.length());
        long secc=(time-hourc*60*60*1000-minuec*60*1000)/1000;
        String sec="0"+secc;
        sec=sec.substring(sec.length()-2,sec.length());
        timeCount=minue+":"+sec;
        return timeCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);//设置画笔只绘制边框
        paint.setAntiAlias(true);//抗锯齿
        float startX=0;
        Path path=new Path();
        switch(moveState){
            case MOVE_NORMAL:
                startX=startX+mAuditionBtn.getRadius()+mAuditionBtn.getExpandValue()-10+mAuditionBtn.getExpandValue();//为了拉长或缩短曲线
                startX=startX+mDeleteVoiceBtn.getRadius()+mDeleteVoiceBtn.getExpandValue()-15+mDeleteVoiceBtn.getExpandValue();//为了拉长或缩短曲线
                break;
            case MOVE_PLAY_ON:
                startX=startX+mAuditionBtn.getDrawable().getBounds().width()/2-4-2;//为了拉长或缩短曲线
                startX=startX+mDeleteVoiceBtn.getRadius()+mDeleteVoiceBtn.getExpandValue()-15+mDeleteVoiceBtn.getExpandValue();//为了拉长或缩短曲线
                break;
            case MOVE_DELETE_ON:
                startX=startX+mAuditionBtn.getRadius()+mAuditionBtn.getExpandValue()-10+mAuditionBtn.getExpandValue();//为了拉长或缩短曲线
                startX=startX+mDeleteVoiceBtn.getDrawable().getBounds().width()/2-4-2;//为了拉长或缩短曲线
                break;
            default:
                break;
        }
        // The curve is drawn only while recording, using the points from onCenterCoordinates;
        // startAudio sets them right after it enters STARTE_RECORD.
        path.moveTo(moveToX, moveToY);
        path.quadTo(quadCenterX, quadCenterY, quadToX, quadToY);
        if(Status==RecordStatus.STARTE_RECORD){
            canvas.drawPath(path, paint);
        }
    }
}
