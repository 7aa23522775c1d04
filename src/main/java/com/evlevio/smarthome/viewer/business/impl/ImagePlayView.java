/*
 * Shows a device stream as a series of still images in a zoomable image view, with an optional
 * time overlay drawn by the app. setMediaDescribe sizes the shared frameData buffer and has to run
 * before the first render, since decoding reads frameData.length. startRealTimeStream or
 * startRecordStream then set the mode. Each requestRender posts message 1000 to a main-thread
 * handler, which pulls one frame from the SDK, fires the callbacks, refreshes the overlay, and
 * decodes and shows the image. captureVideoImage builds a snapshot from the same buffer, bitmap
 * and overlay text, and stop drops queued renders.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.internal.view.PinchImageView;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 给图片样式的设备用的控件
 */
public class ImagePlayView extends FrameLayout {
    private final String TAG = "ImagePlayView";
    private ConstraintLayout mConstraintLayout;
    private TextView osdTextView;
    private PinchImageView pinchImageView;
    private Context mContext;
    /**
     * Filled by the SDK on each frame pull. Index 0 is read as the frame timestamp, and index 1
     * must be positive for the frame to count; the other two entries are not read in this class.
     */
    private int[] frameInfo = new int[4];
    private SimpleDateFormat simpleDateFormat;
    /**
     * Lets the first-frame callback fire once per stream, and the start methods and stop clear it.
     * It is set only when a callback is registered, so a callback set after frames began still
     * fires on the next frame.
     */
    private boolean hasCallFirstFrame = false;
    private ZJMediaRenderView.TimeStampChangedCallback timeStampChangedCallback;
    private ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;
    private boolean isRealTimeStream;
    private int mStreamId;
    private MessageHandler myHandler;
    /**
     * Allocated in setMediaDescribe, grown for a larger stream, and reused for every frame. Capture decodes the whole
     * buffer.
     */
    private byte[] frameData;
    private float mScreenWidth, mScreenHeight;
    private Bitmap bitmap;
    private String deviceId;
    private String playDay;
    /**
     * True means the device puts its own time into the image, so the view leaves osdTextView alone
     * and captures decode the raw frame. Each start method reloads it from the camera info.
     */
    private boolean supportOSD = true;
    private int orientation = 1;
    /**
     * isDefaultScale records which orientation the zoom was last reset for: true after a reset in
     * orientation 1, false after one in orientation 2.
     */
    private boolean isDefaultScale = true, isScale = true;
    private String dstZone = "GMT+08";
    private String dstArea = "Asia/Shanghai";
    private DeviceTypeEnum mDeviceType;

    public ImagePlayView(Context context) {
        super(context);
        init(context);
    }

    public ImagePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImagePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Bound to the main looper, so every frame pull, decode and view update runs on the UI thread,
     * whichever thread calls requestRender.
     */
    private static class MessageHandler extends Handler {
        private ImagePlayView playView;

        public MessageHandler(Looper mainLooper, ImagePlayView imagePlayView) {
            super(mainLooper);
            playView = new WeakReference<>(imagePlayView).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what 1000 is handled. An exception from a frame pull is logged and swallowed,
            // so later render requests still run.
            switch (msg.what) {
                case 1000:
                    try {
                        playView.getVideoFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ZJLog.e("ImagePlayView", "getVideoFrame exception: " + e.toString());
                    }
                    break;
            }
        }
    }

    /**
     * Pulls the next frame for mStreamId into frameData and frameInfo. Only when the SDK returns 0
     * and frameInfo[1] is positive does it report the first frame, pass on a positive timestamp,
     * update the app-drawn overlay, and decode and show the buffer; otherwise the previous image
     * stays on screen.
     */
    private void getVideoFrame() {
        int res;
        res = ZJViewerSdk.getInstance().getStreamInstance().getVideoFrame(mStreamId, frameData, frameInfo);
        if (frameInfo[1] > 0 && res == 0) {
            if (!hasCallFirstFrame) {
                if (firstVideoFrameShowCallback != null) {
                    hasCallFirstFrame = true;
                    firstVideoFrameShowCallback.onFirstVideoFrameShow();
                    ZJLog.e(TAG, "onFirstVideoFrameShow");
                }
            }
            // A zero timestamp skips the callback and the overlay update, but the frame is still
            // decoded and shown.
            if (frameInfo[0] > 0) {
                if (timeStampChangedCallback != null) {
                    timeStampChangedCallback.onTimeStampChanged(frameInfo[0]);
                }
                if (!supportOSD) {//APP显示时间
                    if (isRealTimeStream) {
                        showRealTimeOSD();
                    } else {
                        showRecordOSD(frameInfo[0]);
                    }
                }
            }
            // The overlay is updated before decoding, so the time text changes even for a frame
            // that fails to decode.
            bitmap = BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
            // Resets zoom once per orientation switch. Going from 1 to 2 with isDefaultScale true
            // resets and sets it false, so later frames in orientation 2 keep the user's pinch
            // zoom until the orientation changes back.
            if (orientation == 2 && isDefaultScale) {//方向切换时重置缩放
                pinchImageView.reset();
                isDefaultScale = false;
            } else if (orientation == 1 && !isDefaultScale) {
                pinchImageView.reset();
                isDefaultScale = true;
            }
            if(bitmap==null){
                return;
            }
            pinchImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Shared by all three constructors. Screen size is read once here and later used as the target
     * width for doorbell snapshots.
     */
    private void init(Context context) {
        mContext = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        myHandler = new MessageHandler(Looper.getMainLooper(), this);
        View view = LayoutInflater.from(context).inflate(R.layout.hm_image_play_main, this);
        initView(view);
    }

    private void initView(View view) {
        mConstraintLayout = view.findViewById(R.id.container);
        pinchImageView = view.findViewById(R.id.play_iv);
        osdTextView = view.findViewById(R.id.osd_tv);

        pinchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * 显示实时流时间，精确到秒
     */
    private void showRealTimeOSD() {
        if (!isRealTimeStream) {
            return;
        }
        // Queried for every rendered frame, so a change in the device's time mode shows up on the
        // next frame.
        int timeMode = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getTimeMode();// 0是24小时,1是12小时

        // An empty deviceId falls to the 12-hour pattern even when timeMode is 0, and any timeMode
        // other than 0 also gets the 12-hour pattern.
        if (!TextUtils.isEmpty(deviceId) && timeMode == 0) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//24
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());//12
        }
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(dstArea));
        String format = simpleDateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(dstArea), Locale.getDefault());
        // The hh pattern gives hours 01 to 12 with no marker, so AM or PM is appended by hand, and
        // only for mode 1. The Calendar uses the same zone as the formatter so the marker matches;
        // for example, 14:05:09 becomes 02:05:09 PM.
        if (timeMode == 1) {
            if (calendar.get(Calendar.AM_PM) == 0) {
                format = format + " " + "AM";
            } else {
                format = format + " " + "PM";
            }
        }
        osdTextView.setText(format);
    }

    /**
     * 显示录像流时间
     *
     * @param stamp 时间戳
     */
    private void showRecordOSD(long stamp) {
        if (isRealTimeStream) {
            return;
        }

        // playDay is set by startRecordStream, and the time part is derived from this frame's
        // timestamp.
        String generateTime = ZJUtil.generateTime(stamp);
        String format = playDay + " " + generateTime;
        osdTextView.setText(format);
    }

    /**
     * 获取当前截屏
     */
    public Bitmap captureVideoImage() {
        // Takes a snapshot in one of three ways. With device-drawn time it decodes the raw frame.
        // For a picture doorbell it fills a detached capture layout with the last bitmap, scaled
        // to screen width, and the current overlay text, then reads that layout's drawing cache.
        // Otherwise it reads the on-screen container's drawing cache. Both cache paths fall back
        // to the raw frame when the cache is null.
        ZJLog.i(TAG, "captureVideoImage");
        if (null == frameData || frameData.length == 0) {
            ZJLog.i(TAG, "captureVideoImage return null");
            return null;
        }
        Bitmap frameBitmap;
        if (supportOSD) {
            frameBitmap = BitmapFactory.decodeByteArray(this.frameData, 0, this.frameData.length);
        } else {
            if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {//图片形门铃
                // Scales to screen width; for example, a 640-pixel frame on a 1080-pixel screen
                // scales by 1080/640 = 1.6875. A null bitmap, before any frame has decoded, gives
                // null.
                Bitmap imgSizeBitmap = setImgSize(bitmap, mScreenWidth);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.capture_video_image, null, false);
                ConstraintLayout mConstraintLayout = view.findViewById(R.id.container);
                AppCompatImageView imageView = view.findViewById(R.id.capture_image);
                AppCompatTextView osdTextView = view.findViewById(R.id.osd_tv);
                imageView.setImageBitmap(imgSizeBitmap);
                osdTextView.setText(this.osdTextView.getText());
                mConstraintLayout.setDrawingCacheEnabled(true);
                // The detached layout has no parent, so UNSPECIFIED specs let it take the size its
                // content asks for before layout and caching.
                mConstraintLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                mConstraintLayout.layout(0, 0, mConstraintLayout.getMeasuredWidth(), mConstraintLayout.getMeasuredHeight());
                frameBitmap = mConstraintLayout.getDrawingCache();
                if (null == frameBitmap) {
                    ZJLog.e(TAG, "getDrawingCache null");
                    frameBitmap = BitmapFactory.decodeByteArray(this.frameData, 0, this.frameData.length);
                }
            } else {
                mConstraintLayout.setDrawingCacheEnabled(true);
                frameBitmap = mConstraintLayout.getDrawingCache();
                if (null == frameBitmap) {
                    ZJLog.e(TAG, "getDrawingCache null");
                    frameBitmap = BitmapFactory.decodeByteArray(this.frameData, 0, this.frameData.length);
                } else {
                    // Copied before the cache is destroyed on the next lines, so the returned
                    // image stays valid afterward.
                    frameBitmap = Bitmap.createBitmap(frameBitmap);
                    mConstraintLayout.setDrawingCacheEnabled(false);
                    mConstraintLayout.destroyDrawingCache();
                }
            }
        }
        return frameBitmap;
    }

    public void changeTimeOSDSize(float value) {
        if (osdTextView != null) {
            osdTextView.setTextSize(value);
        }
    }

    /**
     * 销毁当前实例
     */
    public void destroy() {
        ZJLog.i(TAG, "destroy");
        stop();
    }

    public void orientationChanged(int orientation) {
        this.orientation = orientation;
        pinchImageView.orientationChanged(orientation);
    }

    /**
     * Each call queues one frame pull, and calls made before the handler runs each pull their own
     * frame.
     */
    public void requestRender() {
        myHandler.sendEmptyMessage(1000);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // Clicks are wired to the inner image view instead of this layout.
        pinchImageView.setOnClickListener(listener);
    }

    /**
     * An empty area falls back to the phone's default zone ID and leaves dstZone unchanged. Each
     * call also installs a focus listener that, on gaining focus, fetches the device zone and
     * calls setTimeZone again, which replaces the listener.
     */
    public void setTimeZone(String dstArea, String dstZone) {
        if (!TextUtils.isEmpty(dstArea)) {
            this.dstZone = dstZone;
            this.dstArea = dstArea;
        } else {
            this.dstArea = TimeZone.getDefault().getID();
        }
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getZoneAndTime(new IGetTimeZoneCallback() {
                        @Override
                        public void onSuccess(boolean isDst, String zoneArea, int offset, String dstZone, String dstArea) {
                            setTimeZone(dstZone, dstArea);
                        }

                        @Override
                        public void onError(int error) {

                        }
                    });
                }
            }
        });
    }

    public void setFirstVideoFrameShowCallback(ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback) {
        this.firstVideoFrameShowCallback = firstVideoFrameShowCallback;
    }

    /**
     * Scales uniformly by scaleSize divided by the bitmap's width; for example, 1280x720 with 1080
     * gives a factor of 0.84375 and about 1080x608. For devices other than picture doorbells, the
     * matrix is also copied into the image view's outer matrix, which changes its on-screen zoom.
     */
    public Bitmap setImgSize(Bitmap bitmap, float scaleSize) {
        if (null == bitmap) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float topicSize;
        // 按宽度缩放到目标尺寸
        topicSize = scaleSize / w;
        Matrix matrix = new Matrix();
        matrix.postScale(topicSize, topicSize);
        Bitmap mBitmap;
        if(mDeviceType!=DeviceTypeEnum.PICTURE_DOORBELL) {
            pinchImageView.mOuterMatrix.set(matrix);
        }
         mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return mBitmap;
    }

    /**
     * A null description assumes 1920x1080. The buffer is allocated on the first call, e.g.
     * 1920*1080*3/2 = 3,110,400 bytes, and reallocated only when a later call needs a larger one.
     */
    public void setMediaDescribe(int streamId, StreamDescBean streamDesc) {
        this.mStreamId = streamId;
        int videoWidth;
        int videoHeight;
        if (streamDesc == null) {
            videoWidth = 1920;
            videoHeight = 1080;
        } else {
            videoWidth = streamDesc.getVideoParam().getVideoWidth();
            videoHeight = streamDesc.getVideoParam().getVideoHeight();
        }
        if (null == frameData || frameData.length < videoWidth * videoHeight * 3 / 2) {
            frameData = new byte[videoWidth * videoHeight * 3 / 2];
        }
    }

    public void setRenderType(ZJMediaRenderView.VideoRenderType type) {
        ZJLog.i(TAG, "setRenderType: " + type);
    }

    public void setTimeStampChangedCallback(ZJMediaRenderView.TimeStampChangedCallback callback) {
        this.timeStampChangedCallback = callback;
    }

    public void setVisibleState() {

    }

    /**
     * 开始播放实时流
     *
     * @param deviceId 要播放的实时流对应的设备id
     */
    public void startRealTimeStream(String deviceId) {
        isRealTimeStream = true;
        this.deviceId = deviceId;
        supportOSD = NativeDevice.getInstance().getCamInfo(deviceId).isSupportOSD();
        ZJLog.i(TAG, "startRealTimeStream supportOSD: " + supportOSD);
        hasCallFirstFrame = false;
        mDeviceType = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
        if (mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {//图片形门铃
            // Picture doorbells show the image unscaled at center. The time text is pinned to both
            // parent edges so it sits centered horizontally.
            pinchImageView.setScaleType(ImageView.ScaleType.CENTER);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) osdTextView.getLayoutParams();
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
    }

    /**
     * 开始播放录像流
     *
     * @param deviceId 要播放的录像流对应的设备id
     */
    public void startRecordStream(String deviceId, String date) {
        isRealTimeStream = false;
        this.deviceId = deviceId;
        supportOSD = NativeDevice.getInstance().getCamInfo(deviceId).isSupportOSD();
        try {
            // Keeps the text before the first space. A null date throws, is caught, and leaves
            // playDay at its previous value.
            playDay = date.split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZJLog.i(TAG, "playDay: " + playDay);
        hasCallFirstFrame = false;
    }

    /**
     * 停止播放当前流
     */
    public void stop() {
        ZJLog.i(TAG, "stop");
        hasCallFirstFrame = false;
        // Drops queued render requests. A pull already running finishes, and the last image and
        // buffer stay as they are.
        myHandler.removeCallbacksAndMessages(null);
    }
}
