/*
 * Runs a level-gated camera scan: a back-camera preview feeds every frame into processFrame. There
 * the frame is converted with OpenCV to an 800x600 image, its QR codes are decoded, and the frame
 * then passes through staged checks: marker size, code text, torch, white background and exposure.
 * When all pass, a combined image is saved and its path goes to the activity. Sensor callbacks and
 * delayed Handler messages set the shared flags that gate those frames, mainly mCanTake,
 * sensorFlag, torchOpen and the hint throttles. setArguments must run before onViewCreated, which
 * reads the bundle. onResume registers the sensor and starts the camera through the permission
 * check, and onPause undoes both.
 */
package com.seldator.camera.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.seldator.camera.R;
import com.seldator.camera.barcodescanner.ViewFinderView;
import com.seldator.camera.barcodescanner.CameraScanView;
import com.seldator.camera.ui.activity.SeldaTorUI;
import com.seldator.camera.ui.view.SpiritView;
import com.seldator.camera.utils.FotoapparatUtils;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.ExposureInfo;
import com.seldator.camera.utils.PermissionUtils2;
import com.seldator.camera.utils.RegionDetector;
import com.seldator.camera.utils.ResultRouter;
import com.seldator.camera.utils.QrDecoder;
import com.seldator.camera.utils.CodeUtil;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.Action2;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatSwitcher;
import io.fotoapparat.error.CameraErrorCallback;
import io.fotoapparat.hardware.CameraException;
import io.fotoapparat.hardware.Capabilities;
import io.fotoapparat.hardware.provider.CameraProviders;
import io.fotoapparat.log.Loggers;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.range.Range;
import io.fotoapparat.parameter.selector.AspectRatioSelectors;
import io.fotoapparat.parameter.selector.FlashSelectors;
import io.fotoapparat.parameter.selector.FocusModeSelectors;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.parameter.selector.PreviewFpsRangeSelectors;
import io.fotoapparat.parameter.selector.Selectors;
import io.fotoapparat.parameter.selector.SizeSelectors;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Three callback roles meet here: clicks on the info icon, sensor events that drive the level
 * check and the bubble, and FrameProcessor frames that drive the scan pipeline.
 */
public class TakePicFragment extends Fragment  implements View.OnClickListener, SensorEventListener, FrameProcessor {

    private Activity activity;
    private Bundle bundle;

    /**
     * Shared by requestCameraPermission and PermissionRetryAction, so both ask for exactly the
     * same permission set.
     */
    private static final String[] CAMERA_PERMISSIONS = {
            "android.permission.CAMERA"
    };
    /**
     * The switcher wraps the single back-camera instance; torch and focus changes go through the
     * switcher, while flash-state and capability queries go to backFotoapparat directly.
     */
    private FotoapparatSwitcher fotoapparatSwitcher;
    private Fotoapparat backFotoapparat;

    private SpiritView mSpiritView;
    private CameraView mCameraView;
    private ViewFinderView mViewFinderView;
    private SeldaTorUI mMainUI;
    FrameLayout mContentLayout;
    private View mLine = null;
    private CameraScanView scanView;

    TextView mTvHint;
    /**
     * Tilt in degrees over which the bubble moves in proportion to the angle; beyond it the bubble
     * is pinned to an edge.
     */
    private int mTiltAngle = 20;
    private SensorManager mSensorManager;
    private Dialog mDialog;
    private Dialog mNormalDialog;

    /**
     * Becomes true only after the device has stayed within ±5 degrees for 2 s (message 257); it is
     * cleared by any tilt, by onPause and just before an image is saved.
     */
    private boolean mCanTake = false;
    /**
     * Used when no level sensor is available: message 258, sent 2 s after exposure passes, sets
     * it, and processMarker will not save until it is true.
     */
    private boolean sensorFlag = false;

    /**
     * While true, processMarker runs checkTorchNeeded; message 259 clears it on devices with a
     * flash, and onPause restores it.
     */
    private boolean torchFlag = true;
    /**
     * Set by message 259, 3 s after the torch is switched on, so frames taken while the torch
     * warms up are skipped.
     */
    private boolean torchOpen = false;
    /**
     * Throttles prepareTorch so the focus toggle runs at most once per 2 s window (released by
     * message 260).
     */
    private boolean torchPrompt = false;
    private boolean regionsEmpty = false;
    private boolean mFocusPrompt = false;
    /**
     * Set when an image is saved; isReadyToCapture then rejects frames until onResume or a failed
     * validation clears it, so one scan produces one save.
     */
    private boolean isSaveImage = false;
    /**
     * hintPrompt and toastPrompt are 200 ms throttles for the two hint TextViews, released by
     * messages 261 and 264.
     */
    private boolean hintPrompt = false;
    private boolean toastPrompt = false;

    /**
     * Every integer exposure-compensation step the camera supports, filled lazily by
     * loadExposureRange; while it is null, processFrame drops every frame.
     */
    private List<Integer> exposureRange = null;
    /**
     * Index into exposureRange, not a compensation value; it starts at the middle entry.
     */
    private int exposurePosition = 0;
    /**
     * Sign factor applied to the detector's rank in checkExposure and checkExposureRank.
     */
    private int exposureDirection = 1;
    private int exposureRank;
    TextView mTvHintError;
    /**
     * Pipeline stage (0 to 7) passed to showBetterHint as the hint priority.
     */
    private int state = 0;

    View mRootView;
    /**
     * Brightness baseline for the current scan; -1 means not yet taken, so the next
     * checkExposureRank stores it, and it is reset to -1 after a save.
     */
    private int normalExposureValue = -1;
    /**
     * Shown after the exposure hint; it counts consecutive frames rejected for exposure and
     * returns to 1 once exposure passes.
     */
    private int retryCount = 1;
    /**
     * Highest stage already shown by showBetterHint; hints for lower stages are dropped until it
     * is reset.
     */
    private int state2 = 0;
    /**
     * Cleared in onPause so frames delivered after the camera stops are ignored.
     */
    private boolean running = true;
    private Toast toast;
    /**
     * Width holds the minimum and height the maximum accepted marker edge length, in pixels of the
     * 800x600 scaled frame.
     */
    private static final Size DEFAULT_MARKER_SIZE = new Size(50, 150);

    /**
     * Per-type overrides of the marker size range, keyed by the type code CodeUtil.getTypeCode
     * returns; other types fall back to the default.
     */
    private static final Map<String, Size> MARKER_SIZES = new HashMap<>();

    static {
        MARKER_SIZES.put("csc", new Size(55, 65));
        MARKER_SIZES.put("zyc", new Size(55, 65));
    }

    /**
     * Delayed messages act as timers here; each code only flips a flag or shows UI. The
     * no-argument constructor binds the Handler to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 257:
                    // the device has been held level long enough
                    mCanTake = true;
                    break;
                // Timer for the no-sensor path: it lets processMarker save once exposure has been
                // stable for 2 s.
                case 258:
                    sensorFlag = true;
                    break;
                case 259:
                    // the torch has had time to switch on
                    torchOpen = true;
                    if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
                        torchFlag = false;
                    }
                    break;
                // Ends the prepareTorch throttle window.
                case 260:
                    torchPrompt = false;
                    break;
                case 261:
                    hintPrompt = false;
                    break;
                // Restores the camera exposure to the middle of the range and shows the scan-help
                // dialog; exposureDirection is set back to 1.
                case 262:
                    exposurePosition = 0;
                    updateExposure(exposureRange.size() / 2);
                    exposureDirection = 1;
                    showScanInstructions(R.string.seldator_str_scan_hint, R.string.seldator_str_scan_error_one, R.string.seldator_str_scan_error_two,
                            R.string.seldator_str_scan_error_three, 0, R.string.seldator_str_ok);
                    break;
                case 263:
                    // no sensor event arrived in time
                    mSpiritView.setVisibility(View.GONE);
                    // With hasSensor false, isReadyToCapture accepts frames without waiting for
                    // the level.
                    hasSensor = false;
                    showToast(activity.getString(R.string.seldator_str_has_on_sensor));
                    break;
                case 264:
                    toastPrompt = false;
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Consecutive frames that failed the white-background check; it drives showWarmPrompt.
     */
    int warmNum = 0;
    /**
     * Time of the last exposure decision; checkExposure uses it to space adjustments at least 500
     * ms apart.
     */
    long lastExposureTime = 0;
    /**
     * Exposure checks since the last acceptance; once it reaches getExposureLimit, exposure is
     * accepted as it is.
     */
    private int exposureCheckCount = 0;
    private boolean hasSensor = true;
    boolean isFar = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity is cached because the frame thread, dialogs and toasts all need a Context;
        // bundle must already be set by setArguments, or the log line throws.
        activity = getActivity();
        mMainUI = (SeldaTorUI) getActivity();
        Log.e("tag",bundle.getInt("result")+" ");
        mCameraView = view.findViewById(R.id.seldator_camera_view);
        mContentLayout = view.findViewById(R.id.seldator_rl_content);
        mTvHint = view.findViewById(R.id.seldator_tv_hint);
        mTvHintError = view.findViewById(R.id.seldator_tv_hint_error);
        mCameraView = view.findViewById(R.id.seldator_camera_view);

        // The scan overlay and the spirit level are layered over the preview on the same content
        // layout; the level is added second, so it draws on top.
        scanView = new CameraScanView(mMainUI);
        // mCameraView must already be found here, because buildFotoapparat passes it to into() as
        // the preview target.
        initSwitcher();
        View leve = LayoutInflater.from(activity).inflate(R.layout.seldator_layout_spirit,null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mSpiritView = leve.findViewById(R.id.seldator_view_spirit);

        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        mContentLayout.addView(scanView, layoutParams);
        mContentLayout.addView(leve, layoutParams);

        showFirstUseInstructions();
        mViewFinderView = scanView.getViewFinderView();

        // The scan line is created only after the view finder has drawn, because its framing
        // rectangle is unknown before that.
        mViewFinderView.setDrawFinishListener(new ViewFinderView.DrawFinishListener() {
            @Override
            public void onDrawFinish() {
                updateScanLine();
            }
        });
        LogUtils2.log("TakePicFragment","onViewCreated");
    }

    /**
     * Shows the usage dialog only while the stored flag is still true, then clears it with a
     * synchronous commit, so later launches skip it.
     */
    private void showFirstUseInstructions() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("isfirstheartrate", Context.MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("isTakePicfirst", true);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (isFirst) {
            showScanInstructions(R.string.seldator_str_instructions_for_use, R.string.seldator_str_take_pictures_notes_one, R.string.seldator_str_take_pictures_notes_two,
                    R.string.seldator_str_take_pictures_notes_three, R.string.seldator_str_take_pictures_notes_four, R.string.seldator_str_start_detection);
            editor.putBoolean("isTakePicfirst", false);
            editor.commit();

        }
    }

    AlertDialog.Builder alertBuilder = null;

    /**
     * Only the back lens is built, and the switcher starts with it as its single camera.
     */
    private void initSwitcher() {
        backFotoapparat = buildFotoapparat(LensPosition.BACK );
        fotoapparatSwitcher = FotoapparatSwitcher.withDefault(backFotoapparat);
    }

    /**
     * Builds the camera with the largest standard-ratio photo size, a standard-ratio preview, the
     * first focus mode the device supports (continuous, then auto, then fixed), flash off when
     * available, and the lowest FPS range. Registering this fragment as frame processor is what
     * routes each preview frame into processFrame.
     */
    private Fotoapparat buildFotoapparat(LensPosition lensPosition) {

        return Fotoapparat
                .with(activity)
                .cameraProvider(CameraProviders.v1())
                .into(mCameraView)           // view which will draw the camera preview
                .previewScaleType(ScaleType.CENTER_CROP)  // we want the preview to fill the view
                .photoSize(AspectRatioSelectors.standardRatio(SizeSelectors.biggestSize()))
                .previewSize(AspectRatioSelectors.standardRatio(SizeSelectors.SizeOf800()))
                .lensPosition(LensPositionSelectors.lensPosition(lensPosition))
                .focusMode(Selectors.firstAvailable(                      // (optional) use the first focus mode which is supported by device
                        FocusModeSelectors.continuousFocus(),
                        FocusModeSelectors.autoFocus(),        // in case if continuous focus is not available on device, auto focus will be used
                        FocusModeSelectors.fixed()             // if even auto focus is not available - fixed focus mode will be used
                ))
                .flash(Selectors.firstAvailable(
                        FlashSelectors.off(),               // (optional) similar to how it is done for focus mode, this time for flash
                        FlashSelectors.autoRedEye(),
                        FlashSelectors.autoFlash(),
                        FlashSelectors.torch()
                ))
                .previewFpsRange(PreviewFpsRangeSelectors.rangeWithLowestFps())
                .frameProcessor(this)
                .logger(Loggers.loggers(
                        Loggers.logcat(),           // (optional) log fotoapparat events to the logcat
                        Loggers.fileLogger(activity)     // (optional) log fotoapparat events to the file
                ))
                .cameraErrorCallback(new CameraErrorCallback() {
                    @Override
                    public void onError(CameraException e) {
                        Log.e("CameraException", e.toString());
                    }
                })
                .build();
    }

    /**
     * Shows one help dialog at a time: if mDialog exists, the call returns. Any line id of 0
     * leaves that TextView as the layout set it. While the dialog is showing, processFrame drops
     * frames. Size is 4/5 of the screen width and 3/4 of the height, so a 1080x2160 screen gives
     * 864x1620.
     */
    private void showScanInstructions(int title, int line1, int line2, int line3, int line4, int button) {

        if (mDialog != null){
            return;
        }
        mDialog = new Dialog(activity, R.style.seldator_BackgroundTransparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.seldator_dialog_scan_instructions, null);
        Button ok = view.findViewById(R.id.seldator_btn_receive);
        ok.setText(activity.getString(button));


        TextView tvTitle = view.findViewById(R.id.seldator_tv_title);
        tvTitle.setText(activity.getString(title));

        TextView tvOne = view.findViewById(R.id.seldator_tv_one);
        if (line1 != 0){
            tvOne.setText(activity.getString(line1));
            tvOne.setVisibility(View.VISIBLE);
        }

        TextView tvTwo = view.findViewById(R.id.seldator_tv_two);
        if (line2 != 0){
            tvTwo.setText(activity.getString(line2));
            tvTwo.setVisibility(View.VISIBLE);
        }

        TextView tvThree = view.findViewById(R.id.seldator_tv_three);
        if (line3 != 0){
            tvThree.setText(activity.getString(line3));
            tvThree.setVisibility(View.VISIBLE);
        }

        TextView tvFour = view.findViewById(R.id.seldator_tv_four);
        if (line4 != 0){
            tvFour.setText(activity.getString(line4));
            tvFour.setVisibility(View.VISIBLE);
        }

        mDialog.setContentView(view);
        mDialog.setCancelable(true);
        mDialog.show();
        // The size is applied after show(), onto the dialog window's current attributes.
        WindowManager.LayoutParams dialogWindow = mDialog.getWindow().getAttributes();

        dialogWindow.width = CommonUtil.getScreenWidth(activity) * 4 / 5;
        dialogWindow.height = CommonUtil.getScreenHeight(activity) * 3 / 4;

        mDialog.getWindow().setAttributes(dialogWindow);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Clearing mDialog on every dismissal, including back and outside taps, allows the next
        // call to show a new dialog and lets processFrame resume.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mDialog = null;
            }
        });

    }
    /**
     * Same single-instance pattern as showScanInstructions, skipped when the activity is
     * finishing. Size uses the real display metrics: 2/3 of the width and half the height, so
     * 1080x2340 gives 720x1170. Any exception is logged rather than thrown.
     */
    private void showDialogNormal(String title, String content) {
        try{
            if (activity.isFinishing()){
                return;
            }
            if (mNormalDialog != null){
                return;
            }
            mNormalDialog = new Dialog(activity, R.style.seldator_BackgroundTransparent);
            View view = LayoutInflater.from(activity).inflate(R.layout.seldator_dialog_toast, null);
            Button ok = view.findViewById(R.id.seldator_btn_ok);
            TextView contents = view.findViewById(R.id.seldator_tv_content);
            TextView tvTitle = view.findViewById(R.id.seldator_tv_title);
            tvTitle.setText(title);
            contents.setText(content);

            mNormalDialog.setContentView(view);
            mNormalDialog.setCancelable(true);
            mNormalDialog.show();

            WindowManager.LayoutParams dialogWindow = mNormalDialog.getWindow().getAttributes();
            dialogWindow.width = getRealWidth(activity) * 2 / 3;
            dialogWindow.height = getRealHeight(activity) / 2;

            mNormalDialog.getWindow().setAttributes(dialogWindow);

            ok.setOnClickListener(clicked -> dismissNormalDialog(clicked));

            mNormalDialog.setOnDismissListener(dialog -> clearNormalDialog(dialog));
        }catch (Exception e){
            Log.e("TakePicFragment","showDialogNormal " + e.toString());
        }

    }

    private void dismissNormalDialog(View view) {
        mNormalDialog.dismiss();
    }

    private void clearNormalDialog(DialogInterface dialog) {
        mNormalDialog = null;
    }

    /**
     * getRealMetrics reports the full display, including areas covered by system bars, so it can
     * exceed the usable window size.
     */
    private int getRealHeight(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private int getRealWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Integer quarter of the range count: a range of -12..12 has 25 entries, so the limit is 6. It
     * bounds both the number of adjustments and how far the position may leave the middle.
     */
    public int getExposureLimit(int exposureNum) {
        return exposureNum / 4;
    }

    /**
     * Measures the distance between the first two result points of the decoded code and compares
     * it with the size range for its type. It returns 0 in range, 1 when too large (camera too
     * near), 2 when too small (too far), and -1 when the first point is missing. Example: points
     * (100,100) and (160,180) give 100; that is above 65 for a type with a 55..65 range, so it
     * returns 1, while the default 50..150 returns 0.
     */
    public int checkMarkerSize(Context context, Result result) {
        ResultPoint[] markerPoint = result.getResultPoints();
        String reagentId = CodeUtil.getTypeCode(result.getText());
        int markWidth = 0;
        if (markerPoint[0] == null) {

            LogUtils2.log("tag","markerPoint[0] == null");
            return -1;
        }

        // The Euclidean distance is truncated to int, so 65.9 counts as 65 and is still within a
        // maximum of 65.
        markWidth = (int) Math.sqrt(Math.pow((markerPoint[0].getX() - markerPoint[1].getX()), 2) + Math.pow((markerPoint[0].getY() - markerPoint[1].getY()), 2));
        Size size = MARKER_SIZES.getOrDefault(reagentId , DEFAULT_MARKER_SIZE);
        int minSize = (int)size.width;
        int maxSize = (int)size.height;
        LogUtils2.log("tag","markerWidth " + markWidth + " " + minSize  + " " + maxSize);
        if (markWidth <= maxSize && markWidth >= minSize) {
            // Hint changes are posted to the UI thread because this runs on the frame-processing
            // thread.
            activity.runOnUiThread(() -> cancelToast());
            return 0;
        } else if (markWidth > maxSize) {
            activity.runOnUiThread(() -> showToastNear());
            LogUtils2.log("tag","markerWidth > maxSize");
            return 1;
        } else if (markWidth < minSize) {
            activity.runOnUiThread(() -> showToastFar());
            LogUtils2.log("tag","markerWidth < maxSize");
            return 2;
        } else if(isFar && markWidth < maxSize && markWidth > minSize){
            activity.runOnUiThread(() -> cancelToast());
            isFar = false;
            return 0;
        }else {
            LogUtils2.log("tag","checkePic error");
            return -1;

        }
    }

    private void showToastFar() {
        showHint(getString(R.string.seldator_text_far));
    }

    /**
     * Nulling the reference is what lets showToast create a new toast next time.
     */
    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private void showToastNear() {
        showHint(getString(R.string.seldator_text_near));
    }

    /**
     * Shows the white-background dialog once warmNum exceeds 3, meaning after the fourth
     * consecutive failed frame, and restarts the count.
     */
    private void showWarmPrompt() {
        if (warmNum > 3) {
            warmNum = 0;
            showDialogNormal(getString(R.string.seldator_str_warm_prompt), getString(R.string.seldator_str_pic_white_bg));
        }
    }

    /**
     * The device must stay within ±5 degrees on both axes for 2 s without interruption. A pending
     * 257 is kept rather than restarted while level, and removed on any tilt. Before the camera
     * has started, readings are ignored.
     */
    public void onLevelChanged(float pitch, float roll) {
        if (backFotoapparat.isStarted()){
            if (pitch < 5 && pitch > -5 && roll > -5 && roll < 5) {
                cancelToast();
                if (!handler.hasMessages(257)) {
                    handler.sendMessageDelayed(handler.obtainMessage(257), 2000);
                }

            } else {
                if (handler.hasMessages(257)) {
                    handler.removeMessages(257);
                }
                showToast(activity.getString(R.string.seldator_str_take_picture_toast));
                mCanTake = false;
            }

        }
    }

    /**
     * Shows a message only when no toast is held; because the reference is cleared only by
     * cancelToast, later messages are suppressed until then. The toast is centred and shifted left
     * by 1/8 of the screen width.
     */
    public void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, -CommonUtil.getScreenWidth(activity) / 8, 0);
            toast.show();
        }
    }

    /**
     * Starts the camera at once if the permission is granted. If the system advises a rationale,
     * it shows the explanation dialog first; otherwise it asks the system directly with request
     * code 0.
     */
    public void requestCameraPermission(final SeldaTorUI activity) {
        final String[] permissions = CAMERA_PERMISSIONS;

        if (PermissionUtils2.isGranted((Context) activity, permissions)) {

            startCamera();
        } else if (PermissionUtils2.shouldShowRationale(activity, permissions)) {

            showPermissionDialog(new PermissionRetryAction(activity));
        } else {

            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
    }
    /**
     * Both buttons run the same action, so dismissing with either one asks for the permission
     * again.
     */
    void showPermissionDialog(Action2 mAction){
        new AlertDialog.Builder(activity).setMessage(R.string.seldator_str_permission_prompt_message)
                .setPositiveButton(R.string.seldator_str_go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAction.execute();
                    }
                }).setNegativeButton(R.string.seldator_str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAction.execute();
            }
        }).show();
    }
    /**
     * Holds the activity weakly so the pending dialog action does not keep it alive; if the
     * activity is gone, execute does nothing.
     */
    private class PermissionRetryAction implements Action2 {

        private final WeakReference<SeldaTorUI> activityRef;

        private PermissionRetryAction(SeldaTorUI activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void execute() {
            final SeldaTorUI activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 0);
        }

    }

    /**
     * Updates the error hint at most once per 200 ms, and only when the text changes. The
     * visibility check reads the view from the frame thread, while the changes themselves are
     * posted to the UI thread.
     */
    public void showHint(final String s) {
        if (!toastPrompt){
            if (mTvHintError.getVisibility() == View.GONE){
                activity.runOnUiThread(() -> mTvHintError.setVisibility(View.VISIBLE));
            }
            if (!mTvHintError.getText().toString().equals(s) && !toastPrompt){
                handler.sendMessageDelayed(handler.obtainMessage(264),200);
                toastPrompt = true;
                activity.runOnUiThread(() -> mTvHintError.setText(s));
            }
        }
    }

    /**
     * Hints are ranked by imgState: a lower stage than one already shown is dropped, and a
     * negative value resets the rank to 0. For example, after stage 5 is shown, a stage 3 hint is
     * ignored until a save or an error resets state2. Showing a hint also hides the error hint.
     */
    public void showBetterHint(String s, int imgState){
        if (imgState < 0){
            imgState = 0;
            state2 = imgState;
        }else  if (imgState < state2){
            if (imgState < state2){
                return;
            }
        }else {
            state2 = imgState;
        }
        if (!hintPrompt){
            if (!mTvHint.getText().toString().equals(s)){
                handler.sendMessageDelayed(handler.obtainMessage(261),200);
                hintPrompt = true;
                activity.runOnUiThread(() -> {
                    mTvHint.setText(s);
                    mTvHintError.setVisibility(View.GONE);
                });
            }
        }
    }

    /**
     * Reused across frames; each frame releases the previous pair before allocating new ones,
     * which keeps native memory from growing per frame.
     */
    Mat mFrameRgba;
    Mat mRgbImage;

    @Override
    public void processFrame(Frame frame) {
        try {
            if (!running){
                return;
            }
            if (mDialog != null && mDialog.isShowing()){
                return;
            }

            // Posts to the UI thread and returns at once, so the first frames usually see a null
            // range and return until it has been filled.
            loadExposureRange();

            if (exposureRange == null){
                return;
            }
            if (!isReadyToCapture()){
                return;
            }
            if (mFrameRgba != null){
                mFrameRgba.release();
            }
            if (mRgbImage != null){
                mRgbImage.release();
            }
            // NV21 stores full-size luma plus half-height interleaved chroma, so an 800x600
            // preview becomes a single-channel Mat of 900 rows by 800 columns.
            mFrameRgba = new Mat(frame.size.height + (frame.size.height / 2), frame.size.width, CvType.CV_8UC1);
            mFrameRgba.put(0, 0, frame.image);  //converting the data to MAT format

            mRgbImage = new Mat( frame.size.height,frame.size.width, CvType.CV_8UC3);
            Imgproc.cvtColor(mFrameRgba, mRgbImage, Imgproc.COLOR_YUV2BGR_NV21);

            // Every frame is resized to a fixed 800x600, whatever the preview size, so the marker
            // size ranges and later regions are measured in this space.
            Mat scaled = new Mat(new Size(800,600), CvType.CV_8UC3);
            Imgproc.resize(mRgbImage, scaled, scaled.size());
            Mat gray = new Mat();
            Imgproc.cvtColor(scaled, gray, Imgproc.COLOR_BGR2GRAY);
            // Grayscale pixels are copied row-major into a byte array of width*height, which is
            // the form QrDecoder takes.
            byte[] grayData = new byte[gray.width() * gray.height()];
            gray.get(0, 0, grayData);

            Result[] result = QrDecoder.decodeQrCodes(grayData,gray.width(), gray.height());

            // No decode: the hint depends on whether the flash is on, and prepareTorch recentres
            // exposure and nudges focus.
            if(result == null){
                String hintEror = "";
                if (FotoapparatUtils.isFlashOn(backFotoapparat)){
                    hintEror = getString(R.string.seldator_str_scan_hint_error_flash);
                }else {
                    hintEror = getString(R.string.seldator_str_scan_hint_no);
                }
                showHint(hintEror);
                prepareTorch();
                gray.release();
                scaled.release();
                return;
            }
            state = 1;
            showBetterHint(getString(R.string.seldator_str_scan_five), state);
            int checkId = checkMarkerSize(activity,result[0]);

            // A size outside the range also cancels the no-sensor 258 timer, so the 2 s wait
            // starts again once the size is right.
            if (checkId != 0){
                LogUtils2.log("tag","checkePic");
                isSaveImage = false;
                if (handler.hasMessages(258)) {
                    handler.removeMessages(258);
                    sensorFlag = false;
                }
                gray.release();
                scaled.release();
                return;
            }else {
                state = 2;
            }
            // Only a frame with exactly one decoded code goes on; with several codes, the frame
            // ends after the size check.
            if (result.length == 1){
                showBetterHint(getString(R.string.seldator_str_scan_hint_yes), state);
                checkResult( scaled, result[0]);
            }
            gray.release();
            scaled.release();
        }catch (Exception e){
            Log.e("TakePicFragment","processFrame Exception " + e.toString() );
        }

    }
    /**
     * Pulls exposure back to the middle index if it had been raised above it, then toggles the
     * focus mode at most once per 2 s.
     */
    public void prepareTorch() {
        if (exposureRange != null && exposurePosition > exposureRange.size() / 2){
            exposurePosition = exposureRange.size() / 2;
            updateExposure(exposurePosition);
        }
        if (!torchPrompt){
            torchPrompt = true;
            FotoapparatUtils.toggleFocusMode(fotoapparatSwitcher, backFotoapparat);
            if (!handler.hasMessages(260)) {
                handler.sendMessageDelayed(handler.obtainMessage(260), 2000);
            }
        }
    }

    /**
     * Validates the code, then parses its text. Text of more than 5 characters gives a
     * three-character type from positions 2..4; for example "xxabcyy" gives "abc". Text starting
     * with "temp" goes to reportTempCode. A known type is warped by its result points and passed
     * to processMarker; everything else gets the error hint.
     */
    public void checkResult(Mat img , Result result) {
        state = 3;
        showBetterHint(getString(R.string.seldator_str_scan_two), state);
        if (!isValidResult(result)) {
            return;
        }

        LogUtils2.log("tag","checkResult pass");


        String temp = QrDecoder.getValidText(result);
        if (temp == null) {
            showHint(getString(R.string.seldator_str_scan_hint_error));
            return;
        } else if (temp.length() > 5) {
            LogUtils2.log("tag","reagentId pass");
            String reagentId = temp.substring(2, 5);
            // The length check above guarantees at least 6 characters, so both substrings are
            // within bounds.
            if (temp.substring(0, 4).equals("temp")) {
                reportTempCode(temp);
                return;
            }

            if (ResultRouter.isKnownCode(reagentId)) {
                LogUtils2.log("tag","productCode pass");
                // A null warp means the region could not be extracted from the corner points, and
                // the frame is rejected.
                Mat affineMat = RegionDetector.warpByPoints(img, result.getResultPoints());
                if (affineMat == null) {
                    showHint(getString(R.string.seldator_str_pic_error));
                    return;
                }else{
                    LogUtils2.log("tag","affineMat pass");
                }
                processMarker(img, affineMat, temp, reagentId, result);
            } else {
                showHint(getString(R.string.seldator_str_scan_hint_error));
            }
        } else {
            showHint(getString(R.string.seldator_str_scan_hint_error));
        }
    }

    /**
     * Later checks, in order: the torch stage, the white background, exposure, the no-sensor wait
     * and finally the save. Each failing check returns, so the next frame starts again from the
     * top of processFrame.
     */
    public void processMarker(Mat img, Mat affineMat, String temp, String reagentId, Result result) {
        state = 4;
        showBetterHint(getString(R.string.seldator_str_scan_three), state);
        // While torchFlag is set, checkTorchNeeded may switch the torch and ask to skip this
        // frame. Otherwise the torch is turned off when RegionDetector.isNotBlank rejects the
        // type.
        if (torchFlag){
            LogUtils2.log("tag","hasSystemFeature");
            if (checkTorchNeeded(reagentId)) {

                return;
            }
        }else{
            if (!RegionDetector.isNotBlank(reagentId)){
                if (FotoapparatUtils.isFlashOn(backFotoapparat)){
                    FotoapparatUtils.setTorch(fotoapparatSwitcher, false);
                }
            }
        }


        // Failures count toward the white-background dialog; one success clears the count.
        boolean whislt = RegionDetector.isWhiteBackground(img, affineMat,reagentId);
        if ((whislt) == false) {
            warmNum++;
            activity.runOnUiThread(() -> showWarmPrompt());
            return;
        }else {
            warmNum = 0;
        }

        state = 5;
        showBetterHint(getString(R.string.seldator_str_scan_four) + ".." + retryCount, state);

        // True means exposure was just changed or the change is still throttled, so this frame is
        // skipped and the retry number shown rises.
        boolean badExpsure = checkExposureRank(img, affineMat, reagentId, result);

        if (badExpsure && !isFar) {
            retryCount ++;
            return;
        } else {
            retryCount = 1;
            LogUtils2.log("tag", "checkePic pass");
            state = 6;
            showBetterHint(getString(R.string.seldator_str_scan_six), state);
            // Without a level sensor, a 2 s timer replaces the level check; the save waits until
            // message 258 sets sensorFlag.
            if (!hasSensor && !handler.hasMessages(258)) {
                handler.sendMessageDelayed(handler.obtainMessage(258), 2000);
            }
            if (!hasSensor && !sensorFlag){
                return;
            }
            LogUtils2.log("tag","hasSensor pass");
            mCanTake = false;
            temp.substring(0, 2);

            saveCombinedImage(img, affineMat, reagentId, temp, img, result);
            // Only the index returns to the middle here; the camera keeps its current compensation
            // until the next updateExposure.
            exposurePosition = exposureRange.size() / 2;
        }
    }

    /**
     * Puts the detected regions side by side on the top-left of a black 800x600 canvas, then joins
     * the frame and the canvas into a 1600x600 image. If no regions are found, the frame alone is
     * used. isSaveImage allows one save per scan; it resets per-scan state, saves as "pic" plus
     * the milliseconds, and passes the path to the activity. On an exception, an error hint is
     * shown with priority -1, which resets the hint rank.
     */
    public void saveCombinedImage(Mat img, Mat affineMat, String reagentId, String temp, Mat img2, Result result) {
        state = 7;
        showBetterHint(getString(R.string.seldator_str_scan_seven), state);
        try {

            Size sz = new Size(800, 600);
            List<Mat> savedImages = RegionDetector.collectMats(activity,reagentId, affineMat);

            Mat region = new Mat();
            if (savedImages.isEmpty()) {
                img.copyTo(region);
            }else {
                regionsEmpty = false;
                Core.hconcat(savedImages, region);
                // The canvas has the frame's 600 rows because hconcat requires equal row counts;
                // joined regions larger than 800x600 make submat throw, which the catch turns into
                // the error hint.
                Mat takeImg = new Mat((int) sz.height, (int) sz.width, CvType.CV_8UC3, new Scalar(0, 0, 0));
                Mat roi = takeImg.submat(new Rect(0, 0, region.cols(), region.rows()));
                region.copyTo(roi);
                List<Mat> ListOfImages = new ArrayList<Mat>();
                ListOfImages.add(img);
                ListOfImages.add(takeImg);
                Core.hconcat(ListOfImages, region);
            }
            if (!isSaveImage) {
                isSaveImage = true;
                mFocusPrompt = false;
                isFar = false;
                normalExposureValue = -1;
                state2 = 0;
                long timeCreate = System.currentTimeMillis();
                LogUtils2.log("TakePicFragment","TempUI " + timeCreate);
                RegionDetector.saveDebugImage(activity, region, "pic" + timeCreate);
                String path = "/pic" + timeCreate + ".jpg";
                mMainUI.showTempFragment(path);

                state = 0;
                showBetterHint(getString(R.string.seldator_str_scan_hint_yes), state);
            }
        } catch (Exception e) {
            showBetterHint(getString(R.string.seldator_str_check_text), -1);
            LogUtils2.log("tag", e.toString());
        }
    }

    /**
     * Rejects a null result, or one without valid text, and cancels the no-sensor timer. When a
     * focus prompt is pending, it shows a toast on the UI thread, skipped if the fragment has been
     * detached, and clears isSaveImage.
     */
    public boolean isValidResult(Result result) {
        if (result == null  || QrDecoder.getValidText(result) == null ) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    if (mFocusPrompt) {
                        showToast(activity.getString(R.string.seldator_str_hold_focus_for_take_picture));
                        mFocusPrompt = false;
                        isSaveImage = false;
                    }
                }
            });
            if (handler.hasMessages(258)) {
                handler.removeMessages(258);
                sensorFlag = false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when exposure is acceptable and false when it has just been changed or it is
     * too soon to judge. After getExposureLimit checks without acceptance, it accepts anyway and
     * resets the count. Example: baseline 120 and rank 10 give an accepted band of 110..130;
     * brightness 105 steps up, 135 steps down, 115 is accepted.
     */
    public boolean checkExposure(ExposureInfo exposureInfo) {
        if (exposureCheckCount >= getExposureLimit(exposureRange.size())){
            exposureCheckCount = 0;
            return true;
        }
        exposureCheckCount++;
        double brightness = exposureInfo.brightness();
        exposureRank = exposureInfo.rank() * exposureDirection;
        // adjust the exposure at most every 500 ms
        if ((System.currentTimeMillis() - lastExposureTime) > 500){
            lastExposureTime = System.currentTimeMillis();
            if (exposureInfo.isOverexposed()){
                return limitExposureDown();
            }else if (exposureInfo.isUnderexposed()){

                return limitExposureUp();

            }else {

                if (brightness < normalExposureValue - exposureRank){
                    return limitExposureUp();
                }else if (brightness > normalExposureValue + exposureRank){
                    return limitExposureDown();
                }
                return true;

            }
        }else {
            return false;
        }

    }

    /**
     * Inverts checkExposure: true means bad exposure and retry. The first call in a scan fixes the
     * baseline from the detector.
     */
    public boolean checkExposureRank(Mat img, Mat affineMat, String reagentId, Result result) {
        ExposureInfo exposureInfo = RegionDetector.detectByType(activity, affineMat,reagentId);

        if (normalExposureValue == -1){
            normalExposureValue = exposureInfo.baseline();
        }

        int rank = exposureInfo.rank() * exposureDirection;
        boolean factExposure = checkExposure(exposureInfo);
        if (!factExposure){
            LogUtils2.log("tag","exposureLimitRank " + rank + " " + exposureDirection);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Maps the index to a compensation value through exposureRange.
     */
    private void updateExposure(int position) {

        FotoapparatUtils.setExposureCompensation(backFotoapparat, position, exposureRange);
    }

    /**
     * Returns true when the frame should be skipped for torch reasons. If the type needs the torch
     * and it is off, the torch is switched on and message 259 is scheduled for 3 s later. While
     * torchOpen is false, frames keep waiting. If the type does not need the torch and it is on,
     * the torch is switched off and one frame is skipped.
     */
    public boolean checkTorchNeeded(String type) {
        if (RegionDetector.isNotBlank(type)) {
            LogUtils2.log("tagf","Torch delay " + torchOpen);
            if (!FotoapparatUtils.isFlashOn(backFotoapparat)) {
                FotoapparatUtils.setTorch(fotoapparatSwitcher, true);
                handler.sendMessageDelayed(handler.obtainMessage(259), 3000);
                return true;
            }
            LogUtils2.log("tagf","Torch delay " + torchOpen);
            if (!torchOpen) {
                LogUtils2.log("tagf","Torch delay");

                return true;
            } else {
                return false;
            }
        }else {
            if (FotoapparatUtils.isFlashOn(backFotoapparat)){
                LogUtils2.log("tagf","isNeedOpenTorch false");
                FotoapparatUtils.setTorch(fotoapparatSwitcher, false);
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * The lower bound is the middle index minus the limit. With 25 entries the limit is 6 and the
     * middle 12, giving 6. At the bound it returns true (accept as is); otherwise it steps down
     * once, applies the change and returns false.
     */
    public boolean limitExposureDown() {

        int index = Math.abs(getExposureLimit(exposureRange.size()) - exposureRange.size() / 2);
        LogUtils2.log("TakePicFragment", "limitExposureDown " + index + " " + exposurePosition);
        if (exposurePosition <= index) {
            return true;
        }
        exposurePosition--;
        updateExposure(exposurePosition);

        return false;
    }

    /**
     * Mirror of limitExposureDown with an upper bound of middle plus limit, which is 18 for 25
     * entries.
     */
    public boolean limitExposureUp() {

        int index = Math.abs(getExposureLimit(exposureRange.size()) + exposureRange.size() / 2);
        LogUtils2.log("TakePicFragment", "limitExposureUp " + index + " " + exposurePosition);
        if (exposurePosition >= index) {

            return true;
        }
        exposurePosition++;
        updateExposure(exposurePosition);

        return false;

    }

    /**
     * Without a level sensor, frames always pass here; otherwise the device must have been level
     * for 2 s and no image may be saved yet.
     */
    public boolean isReadyToCapture(){
        return !hasSensor || (mCanTake && !isSaveImage);
    }

    /**
     * Starts the camera, then sets focus mode 0 and triggers an autofocus on the active instance.
     */
    public void startCamera() {
        fotoapparatSwitcher.start();
        FotoapparatUtils.setFocusMode(fotoapparatSwitcher, 0);
        fotoapparatSwitcher.getCurrentFotoapparat().autoFocus();
    }

    /**
     * Runs on the UI thread and fills the range only once. The await blocks that thread until the
     * capabilities arrive. Lowest -12 and highest 12 give 25 entries and a start position of 12.
     * Failures are logged and the range stays null, so the next frame tries again.
     */
    public void loadExposureRange() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                try{
                    if (exposureRange == null){
                        Capabilities capabilities = backFotoapparat.getCapabilities().toPendingResult().await();
                        exposureRange = new ArrayList<Integer>();

                        Range<Integer> rangedef = capabilities.supportedSensorExposureCompensationRange();
                        int upper = rangedef.highest().intValue();
                        int slower = rangedef.lowest().intValue();
                        for (int i = slower; i <= upper; i++) {
                            exposureRange.add(i);

                        }

                        exposurePosition = exposureRange.size() / 2;
                    }
                }catch (Exception e){
                    Log.e("Exception ",e.toString());
                }


            }

        });
    }
    /**
     * A type in either list opens the test screen; both lists lead to the same call, and an
     * unlisted type does nothing.
     */
    public void reportTempCode(String type) {
        if (type.equals("tempapdb") || type.equals("tempjtdb") || type.equals("tempymlgjkt") || type.equals("tempgysc")
                || type.equals("tempnwlbdb") || type.equals("tempwdbmy1") || type.equals("tempwdbmy2")
                || type.equals("tempgxc") || type.equals("tempfzbd") || type.equals("tempjxbbd") || type.equals("tempdcpzbd")
                || type.equals("tempb19wxbd") || type.equals("tempbmkt") || type.equals("tempbmky") || type.equals("temphxeky")
                || type.equals("temphxekt") || type.equals("temphxckt") || type.equals("tempbgkt") || type.equals("tempjgkt") || type.equals("tempazkt") || type.equals("tempmdkt")) {
            mMainUI.showTestFragment(type);
        } else if (type.equals("templzbd") || type.equals("tempnrbd") || type.equals("tempdejt")
                || type.equals("temphfabp") || type.equals("tempctni") || type.equals("tempntprobnp")
                || type.equals("temppct") || type.equals("temptdb") || type.equals("templdbxglzm") || type.equals("xhr")
                || type.equals("tempbcx") || type.equals("templlh") || type.equals("tempsaa")) {
            mMainUI.showTestFragment(type);
        }
    }

    /**
     * Called after each view-finder draw; it keeps an existing, laid-out line and otherwise
     * rebuilds it. The line is inset 50 px on the left, is 100 px narrower than the frame, and
     * sweeps from the frame's top to its bottom every 3 s without end.
     */
    public void updateScanLine() {
        if (mLine != null && mLine.getWidth() != 0) {
            return;
        }


        if (mContentLayout != null && mLine != null)
        {
            mContentLayout.removeView(mLine);
            mLine = null;
        }

        android.graphics.Rect frame = scanView.getViewFinderView().getFramingRect();
        if (frame == null)
            return;



        Animation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, frame.left+50,
                Animation.ABSOLUTE, frame.left+50,
                Animation.ABSOLUTE, frame.top,
                Animation.ABSOLUTE, frame.bottom);
        translateAnimation.setDuration(3000);
        translateAnimation.setRepeatCount(Animation.INFINITE);

        mLine = LayoutInflater.from(activity).inflate(R.layout.seldator_layout_scanner_line,null);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                frame.width()-100,frame.height());
        mContentLayout.addView(mLine, lineParams);
        mLine.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    /**
     * The info icon reopens the usage dialog, which pauses frame processing while it is showing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        LogUtils2.log("TakePicFragment","onClick " + viewId);
        if (viewId == R.id.seldator_iv_info){
            showScanInstructions(R.string.seldator_str_instructions_for_use, R.string.seldator_str_take_pictures_notes_one, R.string.seldator_str_take_pictures_notes_two,
                    R.string.seldator_str_take_pictures_notes_three, R.string.seldator_str_take_pictures_notes_four, R.string.seldator_str_start_detection);
        }
    }

    boolean isVisible = true;
    /**
     * Stops the camera and the sensor, blocks late frames, resets torch state so the next session
     * starts with the torch check, and cancels the level, torch and no-sensor timers. The scan
     * line is removed so updateScanLine builds a new one on the next draw.
     */
    @Override
    public void onPause() {
        super.onPause();

        fotoapparatSwitcher.stop();
        mCanTake = false;
        mSensorManager.unregisterListener(this);
        running = false;
        torchFlag = true;
        torchOpen = false;
        if (handler.hasMessages(260)) {
            handler.removeMessages(260);
        }
        if (handler.hasMessages(259)) {
            handler.removeMessages(259);
        }
        if (handler.hasMessages(258)) {
            handler.removeMessages(258);
        }
        if (handler.hasMessages(257)) {
            handler.removeMessages(257);
        }

        if (mContentLayout != null && mLine != null){
            mContentLayout.removeView(mLine);
            mLine = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.log("TakePicFragment","onResume");
        scanView.resume();
        initOpenCv();
        isSaveImage = false;
        resumeReady = false;
        Sensor accelerometerSensor3 = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        Sensor accelerometerSensor2 = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        if (accelerometerSensor == null && accelerometerSensor3 == null && accelerometerSensor2 == null) {
            mSpiritView.setVisibility(View.GONE);
            hasSensor = false;
            showToast(getString(R.string.seldator_str_has_on_sensor));
        } else {
            // Watchdog: if no sensor event arrives within 5 s, message 263 falls back to the
            // no-sensor mode; onSensorChanged cancels it.
            handler.sendMessageDelayed(handler.obtainMessage(263), 5000);
            if (accelerometerSensor3 != null) {
                mSensorManager.registerListener(TakePicFragment.this, accelerometerSensor3, SensorManager.SENSOR_DELAY_FASTEST);
            } else {
                if (accelerometerSensor != null) {
                    mSensorManager.registerListener(TakePicFragment.this, accelerometerSensor, SensorManager.SENSOR_DELAY_FASTEST);
                } else {
                    mSensorManager.registerListener(TakePicFragment.this, accelerometerSensor2, SensorManager.SENSOR_DELAY_FASTEST);
                }
            }
        }
        requestCameraPermission(mMainUI);
        running = true;
    }

    private void initOpenCv() {
        OpenCVLoader.initDebug();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; onViewCreated then finds the views in it.
        mRootView =  inflater.inflate(R.layout.seldator_fragment_take_pictrue,container,false);
        return mRootView;
    }

    private static boolean resumeReady = false;

    /**
     * Keeps the arguments in a field that onViewCreated reads.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        bundle = args;

    }

    /**
     * Every event cancels the no-sensor watchdog. Orientation events give degrees. Gravity and
     * accelerometer values are multiplied by 10, so ±5 corresponds to ±0.5 m/s² and a y value of
     * 0.3 gives a pitch of -3.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (handler.hasMessages(263)) {
            handler.removeMessages(263);
        }
        float newPitch = 0, newRoll = 0;
        int sensorType = event.sensor.getType();
        if (sensorType == Sensor.TYPE_ORIENTATION){
            newPitch = event.values[1];
            newRoll = event.values[2];
        }else if (sensorType == Sensor.TYPE_GRAVITY || sensorType == Sensor.TYPE_ACCELEROMETER){
            newPitch = -event.values[1] * 10;
            newRoll = event.values[0] * 10;
        }else {
            return;
        }
        updateSpirit(newPitch,newRoll);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Feeds the angles to the level check, then places the bubble in proportion inside the back
     * view. For a square 200 px back view and a 40 px bubble, half of the travel is 80 px; a roll
     * of 10 at a 20-degree tilt range shifts it 40 px, so y = 80 - 40 = 40. Past ±20 degrees the
     * bubble is clamped to the edge.
     */
    public void updateSpirit(float pitch, float roll) {
        onLevelChanged(pitch, roll);
        int centerY = ((mSpiritView.getBack().getWidth() - mSpiritView.getBubble().getWidth()) / 2);
        int centerX = ((mSpiritView.getBack().getHeight() - mSpiritView.getBubble().getHeight()) / 2);
        int x = 0;
        int y = 0;
        if (Math.abs(roll) <= mTiltAngle) {
            int wd = (int) (roll * ((mSpiritView.getBack().getWidth() - mSpiritView.getBubble().getWidth()) / 2) / mTiltAngle);
            y = centerY - wd;
        } else {
            if (roll > mTiltAngle) {
                y = 0;
            } else {
                y = mSpiritView.getBack().getWidth() - mSpiritView.getBubble().getWidth();
            }
        }
        if (Math.abs(pitch) <= mTiltAngle) {
            int wd = (int) (pitch * ((mSpiritView.getBack().getWidth() - mSpiritView.getBubble().getWidth()) / 2) / mTiltAngle);
            x = centerX + wd;
        } else {
            if (pitch > mTiltAngle) {
                x = mSpiritView.getBack().getWidth() - mSpiritView.getBubble().getWidth();
            } else {
                x = 0;
            }
        }
        mSpiritView.setBubbleX(x);
        mSpiritView.setBubbleY(y);
        mSpiritView.postInvalidate();
    }


}
