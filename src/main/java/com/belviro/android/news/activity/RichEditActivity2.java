/*
 * Runs a rich-text editor screen where the user writes HTML content, inserts images, voice clips,
 * videos, emoji images and links, and then hands the finished HTML back to the calling activity.
 * Its setup comes from a RichEditEntity extra: initial HTML, a unique code, the header title and
 * background, three upload endpoints and an editing type. Uploads of chosen or recorded media go
 * through uploadFile as multipart posts. Their JSON replies are parsed by Gson and passed, with a
 * status code, through onReceiveMsg into DealData, which inserts the returned URLs into the
 * editor. Recording and playback share one RecorderUtil, one MediaPlayer and a Handler whose
 * one-second Runnables keep ticking until a stop message removes them.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.KeyboardChangeListener;
import com.belviro.android.common.util.PermissionDenyUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.RecorderUtil;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.view.TasksCompletedView;
import com.belviro.android.hmt.adapter.FaceGVAdapter;
import com.belviro.android.hmt.adapter.FaceVPAdapter;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.ReleaseMallImgEntity;
import com.belviro.android.news.entity.ReleaseMallImgResInfo;
import com.belviro.android.news.entity.ReleaseUploadEntity;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.richeditor.RichEditor;

import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Implements several listener interfaces so that the editor, the keyboard watcher, the photo
 * processor, view clicks and JSON replies all call back into this one instance. Every click in the
 * screen and in the two inflated popups goes through the single onClick switch on view id.
 */
public class RichEditActivity2 extends AppCompatActivity implements SelectPicUtils.OnProcessedPhotos,
        RichEditor.OnShouldUnAbleStateListener, RichEditor.OnOperationListener, KeyboardChangeListener.keyboardListener, View.OnClickListener, JsonInterface {

    private RichEditor mRichEditor;
    private RelativeLayout big_title, small_title, body_text;
    /**
     * 语音录制相关
     **/
    private File voicefile;
    /**
     * textPopView is the font level and color panel, inflated once and reused by each PopupWindow
     * that showTextPop creates; popupWindow_view is the exit confirmation layout shown by
     * backConfirm.
     */
    private View textPopView, popupWindow_view;
    private ImageView img_bigtitle, img_smalltitle, img_bodytext;
    private ImageView bold_text, lint_text, overdue_text, black_text, grey_text, red_text, yellow_text, green_text, blue_text, purple_text;
    private ImageButton audio, pic, release_video, emotion, font, url;
    private RelativeLayout back;
    private TextView mTopText;
    private PopupWindow selectTextPopupWindow, backConfirmPopupWindow;
    /**
     * Set from startRecording until the play button or the audio button stops it; play_audio uses
     * it to choose between stopping and starting, and confirm_audio refuses to upload while it is
     * set.
     */
    private boolean isRecording = false;
    private Button confirm_text_select, cancle_audio, confirm_audio, play_audio, cancle_delete, confirm_delete;
    private TextView mButton, pop_title, delete_message, audio_time;
    private RecorderUtil recorder;
    /**
     * Seconds elapsed in the current recording; runnable adds one per tick, and it is reset to
     * zero when recording starts or the audio panel is opened again.
     */
    private int recLen;
    /**
     * Seconds elapsed in the current playback; playRunnable advances it, and it is reset to zero
     * before each play.
     */
    private int playTime;
    /**
     * The timer Runnables post themselves again every second, so they stop only when a
     * STOP_RECORDER_TIMER or STOP_PLAY_TIMER message removes their pending callbacks; other
     * message codes fall through the switch unhandled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STOP_RECORDER_TIMER:
                    handler.removeCallbacks(runnable);
                    break;
                case STOP_PLAY_TIMER:
                    handler.removeCallbacks(playRunnable);
                    break;
            }
        }
    };
    /**
     * Editing mode taken from the intent: when it equals "mall", images go out with the unique
     * code and come back as ReleaseMallImgEntity; any other value uses the general upload with
     * fileType 3.
     */
    private String type;
    private Runnable runnable;
    private Runnable playRunnable;
    private RelativeLayout rl_audio;
    private boolean isPlayVoice;
    private MediaPlayer player;
    private TasksCompletedView tasksCompletedView;//上传视频进行显示进度
    private LinearLayout mDotsLayout;
    private LinearLayout chat_face_container;
    private ViewPager mViewPager;
    /**
     * One grid page per emoji page, built in initViewPager and handed to the pager adapter.
     */
    private List<View> views = new ArrayList<View>();
    /**
     * The emoji grid is 8 columns by 3 rows, which is 24 cells per page; one cell is kept for the
     * delete icon, so 23 emojis fill a page.
     */
    private int columns = 8;
    private int rows = 3;
    /**
     * Emoji asset file names from face/png, sorted, with the delete icon taken out.
     */
    private ArrayList<String> staticFacesList;
    private KeyboardChangeListener keyboardChangeListener;
    /**
     * Upload endpoints for voice, video and images; when one is empty, getDataFromIntent hides its
     * toolbar button.
     */
    private String voiceUrl;
    private String videoUrl;
    private String imageUrl;
    private LinearLayout ll_botttom;
    private RelativeLayout rl_voice_bottom;
    private ProgressDialog progressDialog;
    private PopupWindow insertUrlPopupWindow;
    private String localPicurl;
    /**
     * HTML loaded from the intent, then replaced by the saved-state copy when the activity is
     * recreated.
     */
    private String html;
    /**
     * Set from the editor the first time submit is pressed, and overwritten with the final HTML in
     * onShouldUnAbleListener.
     */
    private String textHtml;
    private String strCircleHtml;
    private RelativeLayout edit_top;
    private View bottomView;
    private RichEditEntity richEditEntity;
    /**
     * Unique code from the intent or from saved state; it is sent as the "code" field of mall
     * image uploads and saved in onSaveInstanceState.
     */
    private String UUID;

    /**
     * Request codes for the pickers and permission screens; SELECT_PICTURE and SEND_PICTURE both
     * lead to the same image handling in onActivityResult.
     */
    private static final int REQUEST_GALLERY = 0x00;
    private static final int REQUEST_MEDIA = 1;
    private static final int SELECT_PICTURE = 4;
    private static final int SEND_PICTURE = 9;
    private static final String TAG = "richEditActivity";
    private static final int PERMISSION_VOICE = 10;
    private static final int PERMISSION_VIDEO = 11;
    private static final int REQUEST_CAMERA = 12;
    /**
     * Status codes that travel through uploadFile into DealData and choose how a reply is parsed
     * and inserted; none of them equals a request code declared here.
     */
    private static final int STATUS_UPLOAD_IMAGE = 5;
    private static final int STATUS_UPLOAD_VIDEO = 6;
    private static final int STATUS_UPLOAD_AUDIO = 8;
    private static final int STATUS_UPLOAD_MALL_IMG = 13;
    /**
     * Handler message codes that end the recording timer and the playback timer.
     */
    private static final int STOP_RECORDER_TIMER = 7;
    private static final int STOP_PLAY_TIMER = 14;
    /**
     * Last editor text that passed the character check; it is put back into the editor when new
     * text fails the check.
     */
    private String oldText;

    /**
     * Opens the editor for a result. The entity travels as a serializable extra and also supplies
     * the request code, so the caller's onActivityResult receives that code together with the
     * "tree" HTML extra that onShouldUnAbleListener sets.
     */
    public static void startActivity111(Activity fragment, RichEditEntity richEditEntity) {
        Intent intent = new Intent(fragment, RichEditActivity2.class);
        intent.putExtra("richEditEntity", richEditEntity);
        fragment.startActivityForResult(intent, richEditEntity.getRequestCode());
    }

    private int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first because getDataFromIntent writes into the header, the submit
        // button and the toolbar views. The bundle is read after the intent, so restored HTML and
        // code win over the intent values when the system recreates the activity. Listeners are
        // attached only after content is loaded.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_edit2);
        initView();
        initDialog();
        getDataFromIntent();
        //重新获取数据 手机内存紧张的时候 返回后需要获取
        if (savedInstanceState != null) {
            getDataFromBundle(savedInstanceState);
        }
        initListners();
        initPickManager(savedInstanceState);
        mRichEditor.focusEditor();
    }

    private void initDialog() {
        // Builds the exit confirmation once and keeps it in deletDialog. The left button only
        // closes it; the right button closes it and finishes without setting a result, so the
        // edited content is dropped.
        deletDialog = new CustomAlertDialog.Builder(this)
                .setAlertMessageAndTitleGone("确认退出编辑吗？已输入的内容将不会保存")
                .setAlertMessageColor(Color.parseColor("#222222"))
                .setLeftButtonText("取消")
                .setLeftButtonColor(Color.parseColor("#007AFF"))
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletDialog.dismiss();
                    }
                })
                .setRightButtonColor(Color.parseColor("#8a8a8a"))
                .setRightButtonText("确认")
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletDialog.dismiss();
                        finish();
                    }
                })
                .cerat();
    }

    private CustomAlertDialog deletDialog;

    /***
     * layout重新恢复
     * @param savedInstanceState
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        // Keys match those written in onSaveInstanceState; when "html" is absent the editor keeps
        // whatever getDataFromIntent loaded.
        UUID = savedInstanceState.getString("uniqCode");
        html = savedInstanceState.getString("html");
        Log.e(TAG, "html:" + html);
        if (html != null) {
            mRichEditor.setHtml(html);
        }
    }

    private void getDataFromIntent() {
        // The extra must be present, since its getters are called right away. topBg is a drawable
        // resource id used as the background of both the header and the submit button, and each
        // empty upload endpoint hides its toolbar button so no upload can start without a target.
        richEditEntity = (RichEditEntity) getIntent().getSerializableExtra("richEditEntity");
        html = richEditEntity.getHtml();
        if (html != null) {
            mRichEditor.setHtml(html);
        }
        UUID = richEditEntity.getUniqCode();
        String title = richEditEntity.getTitle();
        mTopText.setText(title);
        int topBg = richEditEntity.getTopBg();
        edit_top.setBackgroundResource(topBg);
        mButton.setBackgroundResource(topBg);
        voiceUrl = richEditEntity.getVoiceUrl();
        videoUrl = richEditEntity.getVideoUrl();
        imageUrl = richEditEntity.getImageUrl();
        checkUrlEmpty(voiceUrl, audio);
        checkUrlEmpty(imageUrl, pic);
        checkUrlEmpty(videoUrl, release_video);
        type = richEditEntity.getType();
    }

    private void initView() {
        // Finds every view, inflates the font popup and the exit popup, builds both timer
        // Runnables, loads the emoji pager and creates the shared MediaPlayer; the values set up
        // here are used by initListners and the click handlers.
        mButton = (TextView) findViewById(R.id.submit);
        back = (RelativeLayout) findViewById(R.id.back);
        mRichEditor = (RichEditor) findViewById(R.id.editor);
        audio = (ImageButton) findViewById(R.id.audio);
        pic = (ImageButton) findViewById(R.id.pic);
        release_video = (ImageButton) findViewById(R.id.release_video);

        emotion = (ImageButton) findViewById(R.id.face);
        font = (ImageButton) findViewById(R.id.font);
        url = (ImageButton) findViewById(R.id.url);
        edit_top = (RelativeLayout) findViewById(R.id.edit_top);
        mTopText = (TextView) findViewById(R.id.id_top_tx);
        bottomView = findViewById(R.id.bottom);
        mRichEditor.setPadding(10, 10, 10, 10);
        //级别弹框
        textPopView = LayoutInflater.from(this).inflate(R.layout.pop_change_richedit_text, null);
        confirm_text_select = (Button) textPopView.findViewById(R.id.confirm_text_select);
        bold_text = (ImageView) textPopView.findViewById(R.id.bold_text);
        lint_text = (ImageView) textPopView.findViewById(R.id.lint_text);
        overdue_text = (ImageView) textPopView.findViewById(R.id.overdue_text);
        black_text = (ImageView) textPopView.findViewById(R.id.black_text);
        grey_text = (ImageView) textPopView.findViewById(R.id.grey_text);
        red_text = (ImageView) textPopView.findViewById(R.id.red_text);
        yellow_text = (ImageView) textPopView.findViewById(R.id.yellow_text);
        green_text = (ImageView) textPopView.findViewById(R.id.green_text);
        blue_text = (ImageView) textPopView.findViewById(R.id.blue_text);
        purple_text = (ImageView) textPopView.findViewById(R.id.purple_text);
        big_title = (RelativeLayout) textPopView.findViewById(R.id.big_title);
        small_title = (RelativeLayout) textPopView.findViewById(R.id.small_title);
        body_text = (RelativeLayout) textPopView.findViewById(R.id.body_text);
        img_bigtitle = (ImageView) textPopView.findViewById(R.id.img_bigtitle);
        img_smalltitle = (ImageView) textPopView.findViewById(R.id.img_smalltitle);
        img_bodytext = (ImageView) textPopView.findViewById(R.id.img_bodytext);
        //视频上传进度显示
        tasksCompletedView = (TasksCompletedView) findViewById(R.id.tasksCompletedView);
        //录音
        rl_audio = (RelativeLayout) findViewById(R.id.rl_audio);
        audio_time = (TextView) findViewById(R.id.audio_time);
        play_audio = (Button) findViewById(R.id.play_audio);
        cancle_audio = (Button) findViewById(R.id.cancle_audio);
        confirm_audio = (Button) findViewById(R.id.confirm_audio);
        ll_botttom = (LinearLayout) findViewById(R.id.ll_botttom);
        rl_voice_bottom = (RelativeLayout) findViewById(R.id.rl_voice_bottom);

        // Each tick adds one second and shows the counter times 1000 as minutes and seconds; for
        // example recLen 75 becomes 75000 ms and shows "01:15". Once posted, the Runnable keeps
        // going until its callbacks are removed.
        runnable = new Runnable() {
            @Override
            public void run() {
                recLen++;
                audio_time.setText(getFormatDateTime("mm:ss", recLen * 1000));
                handler.postDelayed(this, 1000);
            }
        };
        // Same one-second cycle as the recording timer, counting playback time in playTime
        // instead.
        playRunnable = new Runnable() {
            @Override
            public void run() {
                playTime++;
                audio_time.setText(getFormatDateTime("mm:ss", playTime * 1000));
                handler.postDelayed(this, 1000);
            }
        };

        chat_face_container = (LinearLayout) findViewById(R.id.chat_face_container);
        mViewPager = (ViewPager) findViewById(R.id.face_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.face_dots_container);

        initStaticFaces();
        initViewPager();

        player = new MediaPlayer();
        // When a clip ends on its own, the player is stopped and reset so setDataSource can be
        // called again on the next play; the flag and button icon go back to idle, and the play
        // timer is stopped through the handler.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.stop();
                player.reset();
                isPlayVoice = false;
                play_audio.setBackgroundResource(R.mipmap.play_audio);
                handler.sendEmptyMessage(STOP_PLAY_TIMER);
            }
        });

        // Keyboard show and hide events arrive in onKeyboardChange, which closes the emoji and
        // audio panels when the keyboard appears.
        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyboardLisener(this);


        // Exit confirmation content for backConfirm; its cancel and confirm buttons are wired in
        // initListners and handled in onClick.
        popupWindow_view
                = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);

        pop_title = (TextView) popupWindow_view.findViewById(R.id.pop_title);
        pop_title.setTextColor(getResources().getColor(R.color.news_bg));
        pop_title.setText("退出编辑");

        delete_message = (TextView) popupWindow_view.findViewById(R.id.delete_message);
        delete_message.setText("确认退出编辑吗？已输入的内容将不会保存");
        delete_message.setTextColor(getResources().getColor(R.color.viewfinder_mask));

        cancle_delete = (Button) popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = (Button) popupWindow_view.findViewById(R.id.confirm_delete);
        confirm_delete.setTextColor(getResources().getColor(R.color.popup_text_cancel_color));

    }


    /**
     * Shows popupWindow_view centred over the editor, 260 dp wide, with the window dimmed to 60%
     * through PopupWindowUtils. A new PopupWindow is made on each call and kept in
     * backConfirmPopupWindow, so the cancel and confirm handlers can dismiss it.
     */
    public void backConfirm() {
        backConfirmPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        backConfirmPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        backConfirmPopupWindow.setFocusable(true);
        backConfirmPopupWindow.setOutsideTouchable(true);
        PopupWindowUtils.setWindowBackground(this, backConfirmPopupWindow, 0.6f);
        backConfirmPopupWindow.showAtLocation(mRichEditor, Gravity.CENTER, 0, 0);
    }

    /**
     * Hides the given button when its endpoint string is empty; a non-empty string leaves the
     * button as laid out.
     */
    private void checkUrlEmpty(String str, View clickView) {
        if (str.isEmpty()) {
            clickView.setVisibility(View.GONE);
        }
    }

    /**
     * 时间数据处理
     */
    public static String getFormatDateTime(String pattern, int dateTime) {
        // dateTime is read as milliseconds since the epoch and formatted in UTC, so the result is
        // an elapsed time with no local offset. Fields missing from the pattern are dropped:
        // 3,605,000 ms formatted with "mm:ss" gives "00:05", because the hour is not shown.
        Date date = new Date(dateTime);  //时间戳为10位需*1000，时间戳为13位的话不需乘1000
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatDate = sdf.format(date);
        return formatDate;
    }


    /**
     * 事件集合
     */
    private void initListners() {
        // Sends every toolbar, popup, heading, color and audio button to onClick, so the whole
        // screen shares one click switch.
        mRichEditor.setOnShouldUnAbleStateListener(this);
        mRichEditor.setOnOperationListener(this);
        // Checks each change with containsEmoji. If any character falls outside the accepted
        // ranges, the editor is reset to oldText and a toast is shown; otherwise the new text
        // becomes oldText.
        mRichEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                if (containsEmoji(text)) {
                    mRichEditor.setHtml(oldText);
                    Toast.makeText(RichEditActivity2.this, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                } else {
                    oldText = text;
                }

            }
        });
        mButton.setOnClickListener(this);
        audio.setOnClickListener(this);
        pic.setOnClickListener(this);
        release_video.setOnClickListener(this);
        emotion.setOnClickListener(this);
        font.setOnClickListener(this);
        url.setOnClickListener(this);
        back.setOnClickListener(this);

        //字体  布局
        confirm_text_select.setOnClickListener(this);
        bold_text.setOnClickListener(this);
        lint_text.setOnClickListener(this);
        overdue_text.setOnClickListener(this);
        black_text.setOnClickListener(this);
        grey_text.setOnClickListener(this);
        red_text.setOnClickListener(this);
        yellow_text.setOnClickListener(this);
        green_text.setOnClickListener(this);
        blue_text.setOnClickListener(this);
        purple_text.setOnClickListener(this);
        big_title.setOnClickListener(this);
        small_title.setOnClickListener(this);
        body_text.setOnClickListener(this);

        //语音
        play_audio.setOnClickListener(this);
        cancle_audio.setOnClickListener(this);
        confirm_audio.setOnClickListener(this);
        // Keeps the dot row in step with the emoji page being shown.
        mViewPager.setOnPageChangeListener(new PageChange());
        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (isShow) {
            InputMethodManager isOpen = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (isOpen.isActive()) {
                chat_face_container.setVisibility(View.GONE);
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                emotion.setImageResource(R.mipmap.face);
            }
        }
    }



    @Override
    public void onReceiveMsg(Object t, int status) {
        DealData(t, status);
    }

    @Override
    public void onError(Throwable ex) {
        ex.printStackTrace();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }



    @Override
    public void onError(Throwable ex, int status) {
        ex.printStackTrace();
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {

    }

    /**
     * 事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit stores the first editor HTML in textHtml and asks the editor for the
            // rewritten document. The value returned by getNewHtml is not used here;
            // onShouldUnAbleListener is the method in this class that returns HTML to the caller.
            case R.id.submit:
                String editorHtml = mRichEditor.getHtml();
                if (textHtml == null) {
                    textHtml = editorHtml;
                }
                mRichEditor.getNewHtml();//获取替换标记后的新的文档
                break;
            case R.id.url:
                // Each toolbar tool first closes the emoji and audio panels and restores their
                // icons, so at most one bottom panel is open at a time. The url icon stays
                // highlighted until the link popup is dismissed.
                chat_face_container.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                url.setImageResource(R.mipmap.release_select_url);
                linkPopupWindow();
                break;
            case R.id.pic:
                chat_face_container.setVisibility(View.GONE);
                rl_audio.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                // Passes a command name to the editor. The image and video pickers are opened from
                // onSelectImage and onSelectVideo, the OnOperationListener callbacks registered in
                // initListners.
                mRichEditor.isFocus("image_cmd");
                break;
            case R.id.release_video:
                chat_face_container.setVisibility(View.GONE);
                rl_audio.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                mRichEditor.isFocus("video_cmd");
                break;
            case R.id.audio:
                //清除缓存
                if (isRecording) {
                    isRecording = false;
                    recorder.stopRecording();
                    play_audio.setBackgroundResource(R.mipmap.play_audio);
                    handler.removeCallbacks(runnable);
                }
                recorder = new RecorderUtil();
                recorder.setRecordFile(null);

                recLen = 0;
                audio_time.setText("00:00");
                hideSoftInputView();
                chat_face_container.setVisibility(View.GONE);
                if (rl_audio.getVisibility() == View.VISIBLE) {
                    rl_audio.setVisibility(View.GONE);
                    audio.setImageResource(R.mipmap.audio);
                } else {
                    rl_audio.setVisibility(View.VISIBLE);
                    audio.setImageResource(R.mipmap.release_select_audio);
                }

                break;
            //表情
            case R.id.face: {
                // Hides the keyboard and the audio panel, then switches the emoji panel between
                // visible and gone and swaps its icon to match.
                hideSoftInputView();
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                if (chat_face_container.getVisibility() == View.VISIBLE) {
                    chat_face_container.setVisibility(View.GONE);
                    emotion.setImageResource(R.mipmap.face);
                } else if (chat_face_container.getVisibility() == View.GONE) {
                    chat_face_container.setVisibility(View.VISIBLE);
                    emotion.setImageResource(R.mipmap.release_select_face);
                }
                break;
            }
            case R.id.back:
                // The header back button asks for confirmation instead of finishing right away.
                hideSoftInputView();
                deletDialog.show();
                break;
            case R.id.bold_text://加粗
                // Formatting buttons act on the editor's current selection or caret; each color is
                // a fixed hex value.
                mRichEditor.setBold();
                break;
            case R.id.lint_text://斜体
                mRichEditor.setItalic();
                break;
            case R.id.overdue_text://删除线
                mRichEditor.setStrikeThrough();
                break;
            case R.id.black_text://字体颜色 黑色
                mRichEditor.setTextColor(Color.parseColor("#636363"));
                break;
            case R.id.grey_text://字体颜色 灰色
                mRichEditor.setTextColor(Color.parseColor("#d0d0d0"));
                break;
            case R.id.red_text://字体颜色 红色
                mRichEditor.setTextColor(Color.parseColor("#ff583d"));
                break;
            case R.id.yellow_text://字体颜色 黄色
                mRichEditor.setTextColor(Color.parseColor("#fdaa25"));
                break;
            case R.id.green_text://字体颜色 浅绿
                mRichEditor.setTextColor(Color.parseColor("#44c67b"));
                break;
            case R.id.blue_text://字体颜色 深蓝
                mRichEditor.setTextColor(Color.parseColor("#14b2e0"));
                break;
            case R.id.purple_text://字体颜色 紫色
                mRichEditor.setTextColor(Color.parseColor("#b065e2"));
                break;
            case R.id.font: //字级
                // Hides the bottom toolbar while the text panel is open; the popup's dismiss
                // listener makes it visible again.
                chat_face_container.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                bottomView.setVisibility(View.GONE);
                showTextPop();
                break;
            case R.id.confirm_text_select://完成颜色 级别的选择
                // Closes the text panel; its dismiss listener then brings the bottom toolbar back.
                if (selectTextPopupWindow != null) {
                    selectTextPopupWindow.dismiss();
                }
                break;
            case R.id.big_title://大标题
                // Heading choices exclude each other: the chosen level is applied and only its
                // check image is shown.
                mRichEditor.setHeading(1);
                img_bigtitle.setVisibility(View.VISIBLE);
                img_smalltitle.setVisibility(View.GONE);
                img_bodytext.setVisibility(View.GONE);
                break;
            case R.id.small_title://小标题
                mRichEditor.setHeading(2);
                img_bigtitle.setVisibility(View.GONE);
                img_smalltitle.setVisibility(View.VISIBLE);
                img_bodytext.setVisibility(View.GONE);
                break;
            case R.id.body_text://正文
                mRichEditor.setNormal();
                img_bigtitle.setVisibility(View.GONE);
                img_smalltitle.setVisibility(View.GONE);
                img_bodytext.setVisibility(View.VISIBLE);
                break;

            case R.id.play_audio:
                // Once RECORD_AUDIO is granted, this button does one of three things. While
                // recording, it stops and shows the confirm and cancel row. When idle with a
                // non-empty recorded file, it starts or stops playback. When idle with no file or
                // an empty one, it starts recording. A refused permission does nothing.
                PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.RECORD_AUDIO}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean result) {
                        if (result) {
                            if (!isRecording) {
                                /**
                                 * 未在录音：已有录音文件则播放或停止播放，否则开始录音
                                 */
                                voicefile = recorder.getRecordFile();
                                if (voicefile != null && voicefile.length() != 0) {
                                    Log.i("", "");
                                    try {
                                        if (isPlayVoice) {
                                            player.stop();
                                            player.reset();
                                            isPlayVoice = false;
                                            play_audio.setBackgroundResource(R.mipmap.play_audio);
                                            handler.sendEmptyMessage(STOP_PLAY_TIMER);
                                        } else {
                                            playTime = 0;
                                            // setDataSource reads the descriptor before returning,
                                            // so the stream can be closed right after it. prepare
                                            // is synchronous, so start can follow directly, and
                                            // the play timer is posted with no delay.
                                            FileInputStream fis = new FileInputStream(voicefile);
                                            try {
                                                player.setDataSource(fis.getFD());
                                            } finally {
                                                fis.close();
                                            }
                                            play_audio.setBackgroundResource(R.mipmap.stop_audio);
                                            player.prepare();
                                            player.start();
                                            isPlayVoice = true;
                                            handler.postDelayed(playRunnable, 0);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Recording starts with recLen at zero and the timer posted at
                                    // once; the first tick raises it to 1, so the display shows
                                    // "00:01" straight away.
                                    recLen = 0;
                                    isRecording = true;
                                    recorder.startRecording();
                                    play_audio.setBackgroundResource(R.mipmap.stop_audio);
                                    handler.postDelayed(runnable, 0);
                                }
                            } else {
                                /**
                                 * 停止录音
                                 */
                                isRecording = false;
                                recorder.stopRecording();
                                play_audio.setBackgroundResource(R.mipmap.play_audio);
                                handler.sendEmptyMessage(STOP_RECORDER_TIMER);
                                // After recording stops, the bottom rows with confirm and cancel
                                // appear so the clip can be uploaded or discarded.
                                ll_botttom.setVisibility(View.VISIBLE);
                                rl_voice_bottom.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                break;
            case R.id.cancle_audio:
                // Cancel hides the panel, has the recorder discard the clip, and stops any
                // playback along with its timer.
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                rl_voice_bottom.setVisibility(View.INVISIBLE);
                recorder.cancelRecording();
                if (isPlayVoice) {
                    player.stop();
                    player.reset();
                    isPlayVoice = false;
                    play_audio.setBackgroundResource(R.mipmap.play_audio);
                    handler.sendEmptyMessage(STOP_PLAY_TIMER);
                }
                break;
            case R.id.confirm_audio://语音确认
                // Upload is refused while recording, and playback is stopped so the player is
                // idle. The clip is sent as fileVoice with fileType "2" and its local path, and
                // the reply returns as STATUS_UPLOAD_AUDIO parsed into ReleaseUploadEntity.
                if (isRecording) {
                    ToastTools.show(this, "请先停止录音");
                    return;
                }
                if (isPlayVoice) {
                    player.stop();
                    player.reset();
                    isPlayVoice = false;
                    play_audio.setBackgroundResource(R.mipmap.play_audio);
                    handler.sendEmptyMessage(STOP_PLAY_TIMER);
                }
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                rl_voice_bottom.setVisibility(View.INVISIBLE);
                File voice = recorder.getRecordFile();

                RequestParams paramsVoice = new RequestParams(voiceUrl);
                paramsVoice.setMultipart(true);
                paramsVoice.addQueryStringParameter("wd", "xUtils");
                paramsVoice.addBodyParameter("fileVoice", voice);
                paramsVoice.addBodyParameter("fileType", "2");
                paramsVoice.addBodyParameter("localUrl", "" + voice.getAbsolutePath());
                uploadFile(paramsVoice, STATUS_UPLOAD_AUDIO, ReleaseUploadEntity.class);
                break;
            case R.id.cancle_delete:
                // Cancel only dismisses a popup that is showing; confirm dismisses it and finishes
                // without a result.
                if (backConfirmPopupWindow != null && backConfirmPopupWindow.isShowing()) {
                    backConfirmPopupWindow.dismiss();
                }
                break;
            case R.id.confirm_delete:
                backConfirmPopupWindow.dismiss();
                finish();
                break;
        }
    }

    /**
     * Clears the selected state of every dot, then selects the dot at the new page index; this
     * depends on initViewPager adding exactly one dot per page, in page order.
     */
    class PageChange implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

            // 遍历所有点，当点的位置与viewpager的位置相同时，将此点设为点中状态（选中）
            for (int i = 0; i < mDotsLayout.getChildCount(); i++) {
                mDotsLayout.getChildAt(i).setSelected(false);
            }
            mDotsLayout.getChildAt(arg0).setSelected(true);
        }

    }


    /**
     * Builds one grid page and one 6 dp dot for each emoji page, gives the pages to FaceVPAdapter,
     * and marks the first dot selected to match the first page.
     */
    public void initViewPager() {
        // 添加表情页
        for (int i = 0; i < getPagerCount(); i++) {
            views.add(viewPagerItem(i));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(6), DensityUtil.dip2px(6));
            mDotsLayout.addView(dotsItem(i), params);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        mDotsLayout.getChildAt(0).setSelected(true);


    }

    /**
     * Inflates one dot and uses the page index as its view id.
     */
    private ImageView dotsItem(int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dot_image, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        iv.setId(position);
        return iv;
    }

    /**
     * Ceiling division of the emoji count by 23, the emojis per page (8 times 3 cells, minus the
     * delete cell). For 50 emojis, 50 % 23 is 4, so the result is 50 / 23 + 1 = 3 pages; 46 emojis
     * give exactly 2.
     */
    private int getPagerCount() {
        int count = staticFacesList.size();
        return count % (columns * rows - 1) == 0 ? count / (columns * rows - 1) : count / (columns * rows - 1) + 1;
    }

    /**
     * Page n shows emojis from index 23 times n up to the smaller of 23 times (n+1) and the list
     * size, copied into a new list, with the delete icon name added as the last cell. With 50
     * emojis, page 2 holds indices 46 to 49 plus the delete icon, five cells in all.
     */
    private View viewPagerItem(int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.face_gridview, null);
        GridView gv = (GridView) layout.findViewById(R.id.chart_face_gv);
        /**
         * 注意此处 ，每页都要构造一个新的实例对象 ，默认构造函数传递的是地址值
         */
        List<String> subList = new ArrayList<String>();
        subList.addAll(staticFacesList
                .subList((columns * rows - 1) * position,
                        (columns * rows - 1) * (position + 1) > staticFacesList
                                .size() ? staticFacesList.size() : (columns
                                * rows - 1)
                                * (position + 1)));
        /**
         * 末尾添加删除图标
         */
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, this);
        gv.setAdapter(mGvAdapter);
        gv.setNumColumns(columns);
        // 单击表情执行的操作
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped cell's name from the second child of its layout. An ordinary
                // emoji is inserted as an image whose URL is MyApplication.HMT_HOST, "/eximages/",
                // the name up to its first dot and ".png", so "f12.png" becomes that host plus
                // "/eximages/f12.png". The delete cell calls undo on the editor instead, and any
                // failure reading the cell is printed and ignored.
                try {
                    String png = ((TextView) ((LinearLayout) view).getChildAt(1)).getText()
                            .toString();
                    if (!png.contains("emotion_del_normal")) {// 如果不是删除图标
                        String png1 = png.split("\\.")[0];
                        mRichEditor.insertExpress(MyApplication.HMT_HOST + "/eximages/" + png1 + ".png");

                    } else {
                        //删除文字或者表情
                        mRichEditor.undo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return gv;
    }

    /**
     * 获取表情的总数
     * 初始化静态表情数据
     */
    public void initStaticFaces() {
        // Lists every file in the face/png asset folder and drops the delete icon so it is not
        // counted when splitting into pages; the icon is added back on each page in viewPagerItem.
        // If listing throws, the list stays empty.
        try {
            staticFacesList = new ArrayList<String>();
            String[] faces = getAssets().list("face/png");
            //将Assets中的表情名称转为字符串一一添加进staticFacesList
            for (int i = 0; i < faces.length; i++) {
                staticFacesList.add(faces[i]);
            }
            /**
             * 去掉删除图片
             */
            staticFacesList.remove("emotion_del_normal.png");
            /**
             * 排序
             */
            Collections.sort(staticFacesList, new Comparator<String>() {
                // Names that match after removing all digits, ignoring case, are ordered by the
                // number formed from their digits; other names use plain String order. For
                // "f2.png" against "f10.png" the result is 2 - 10 = -8, so f2 sorts first, and a
                // name with no digits counts as 0.
                @Override
                public int compare(String lhs, String rhs) {
                    if (lhs.replaceAll("\\d", "").equalsIgnoreCase(rhs.replaceAll("\\d", ""))) {
                        return extractInt(lhs) - extractInt(rhs);
                    } else return lhs.compareTo(rhs);
                }

                int extractInt(String s) {
                    String num = s.replaceAll("\\D", "");
                    return num.isEmpty() ? 0 : Integer.parseInt(num);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String facePath = "face/png/";

    /**
     * --------------------------------弹框--------------------------*
     */
    // 隐藏软件盘
    public void hideSoftInputView() {
        // Makes no call when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN. It also
        // needs a focused view, because hiding is asked for with that view's window token; with
        // nothing focused the keyboard is left as it is.
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Each call creates a new full-width popup around the same textPopView, anchored to the bottom
     * with the popup animation style. The non-null background lets outside touches dismiss it, and
     * dismissing it brings back the bottom toolbar that the font button hid.
     */
    private void showTextPop() {
        selectTextPopupWindow = new PopupWindow(textPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectTextPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectTextPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectTextPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        selectTextPopupWindow.setFocusable(true);
        selectTextPopupWindow.setOutsideTouchable(true);
        selectTextPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomView.setVisibility(View.VISIBLE);
            }
        });
        selectTextPopupWindow.showAtLocation(mRichEditor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Adds the login ticket as the SSOID query parameter when there is one, sets a ten-minute
     * (600,000 ms) connect timeout and posts asynchronously through xUtils. The progress view
     * appears on start, is updated while bytes move, and is hidden in onFinished, which xUtils
     * calls after success, error or cancel. A successful body is parsed by Gson into class c and
     * passed with status to onReceiveMsg; a failure only shows a toast.
     */
    private void uploadFile(RequestParams params, final int status, final Class c) {
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        params.setConnectTimeout(10 * 60 * 1000);
        x.http().post(params, new Callback.ProgressCallback<String>() {

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                tasksCompletedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is the share of bytes sent times 100, truncated: 5,000,000 of
                // 20,000,000 gives 0.25 and a progress of 25.
                float position = (float) ((int) current) / ((float) (total));
                tasksCompletedView.setProgress((int) (position * 100));
            }

            @Override
            public void onSuccess(String result) {
                // The date pattern tells Gson how to read any date fields in the reply.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Object fromJson = gson.fromJson(result, c);
                onReceiveMsg(fromJson, status);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                ToastTools.show(RichEditActivity2.this, "上传失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                tasksCompletedView.setVisibility(View.GONE);
            }
        });
    }

    private void uploadMallImg(File file) {
        RequestParams paramsVideo = new RequestParams(imageUrl);
        paramsVideo.setMultipart(true);
        paramsVideo.addQueryStringParameter("wd", "xUtils");
        paramsVideo.addBodyParameter("imgFile", file);
        paramsVideo.addBodyParameter("code", UUID);
        paramsVideo.addBodyParameter("localUrl", file.getAbsolutePath());
        HttpUtils.getInstance().postEntity(new PostEntity(this, STATUS_UPLOAD_MALL_IMG, RichEditText.ImgMallEntity.class, paramsVideo));
    }

    @Override
    public void onProcessed(List<String> paths) {
        for (int i = 0; i <= paths.size() - 1; i++) {
            File oriBitFile = new File(paths.get(i));
            String locPath = oriBitFile.getAbsolutePath();
            if ("mall".equals(type)) {
                RequestParams paramImg = new RequestParams(imageUrl);
                paramImg.setMultipart(true);
                paramImg.addQueryStringParameter("wd", "xUtils");
                paramImg.addBodyParameter("imgFile", oriBitFile);
                paramImg.addBodyParameter("code", UUID);
                paramImg.addBodyParameter("localUrl", oriBitFile.getAbsolutePath());
                paramImg.setConnectTimeout(10 * 60 * 1000);
                uploadFile(paramImg, STATUS_UPLOAD_MALL_IMG, ReleaseMallImgEntity.class);
            } else {
                RequestParams paramsImg = new RequestParams(imageUrl);
                paramsImg.setConnectTimeout(10 * 60 * 1000);
                paramsImg.setMultipart(true);
                paramsImg.addQueryStringParameter("wd", "xUtils");
                paramsImg.addBodyParameter("fileImg", new File(locPath));
                paramsImg.addBodyParameter("fileType", "3");
                paramsImg.addBodyParameter("localUrl", "" + locPath);
                uploadFile(paramsImg, STATUS_UPLOAD_IMAGE, ReleaseUploadEntity.class);
            }
        }
    }

    /*************************************************************
     * 获取成功的返回值
     *****************************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both image request codes read the selection from Matisse and pass it to SelectPicUtils
        // with this as the OnProcessedPhotos receiver, so the paths come back through onProcessed;
        // an empty or missing selection stops here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SEND_PICTURE:
            case SELECT_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> picPath = Matisse.obtainPathResult(data);
                    if (picPath == null || picPath.size() == 0)
                        return;
                    SelectPicUtils.onActivityResult(30, picPath, this);
                }
                break;
            case REQUEST_MEDIA:
                // Only the first selected item is used. The extension is the text after the last
                // dot, compared to mp4 and 3gp without regard to case; a path with no dot yields
                // the whole path and is rejected. Files over 30 MiB (31,457,280 bytes) are refused
                // before a thumbnail is made.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<MediaItem> list = MediaPickerActivity.getMediaItemSelected(data);
                    String videoPath = list.get(0).getPathOrigin(this);
                    // This local type hides the field of the same name within this branch; the
                    // editing mode field is not changed.
                    String type = videoPath.substring(videoPath.lastIndexOf(".") + 1, videoPath.length());

                    if (!type.equalsIgnoreCase("mp4") && !type.equalsIgnoreCase("3gp")) {
                        ToastTools.show(this, "只支持上传mp4、3gp格式的文件哦");
                        return;
                    }
                    File videoFile = new File(videoPath);
                    if (videoFile.length() > 30 * 1024 * 1024) {
                        ToastTools.show(this, "文件太大，文件大小不应超过30M");
                        return;
                    }
                    //生成缩略图
                    int width = DiPUtils.dip2px(this, 150);
                    int height = DiPUtils.dip2px(this, 96);

                    Bitmap bit = ThumbnailUtils.createVideoThumbnail(videoPath, 1);

                    bit = ThumbnailUtils.extractThumbnail(bit, width, height);

                    // The thumbnail is saved in a hidden folder under the external cache. The
                    // parent folder is checked before the thumb subfolder, and the saved file is
                    // uploaded with the video as fileImg.
                    String ptah = NewApplication.instance.getExternalCacheDir()
                            .getAbsolutePath();
                    SdcardTool.checkCacheDirectory(ptah + "/.hongmeng/");
                    SdcardTool.checkCacheDirectory(ptah + "/.hongmeng/" + "thumb/");
                    String loacalUrl = BitmapUtils.saveBitmap(bit, ptah + "/.hongmeng/" + "thumb", false);
                    // The video goes as fileVideo with fileType "1" and its original path as
                    // localUrl; DealData tells the video and its thumbnail apart in the reply by
                    // each entry's file type.
                    RequestParams paramsVideo = new RequestParams(videoUrl);
                    paramsVideo.setMultipart(true);
                    paramsVideo.setConnectTimeout(600 * 1000);//10分钟
                    paramsVideo.addQueryStringParameter("wd", "xUtils");
                    paramsVideo.addBodyParameter("fileVideo", new File(videoPath));
                    paramsVideo.addBodyParameter("fileType", "1");
                    paramsVideo.addBodyParameter("localUrl", "" + videoPath);
                    paramsVideo.addBodyParameter("fileImg", new File(loacalUrl));
                    uploadFile(paramsVideo, STATUS_UPLOAD_VIDEO, ReleaseUploadEntity.class);
                }
                break;

        }
    }

    @Override
    public void onShouldUnAbleListener(String editorHtml) {
        textHtml = editorHtml;
        Intent intent = new Intent();
        intent.putExtra("tree", editorHtml);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPlayVideo(String url) {
        final String videoUrl = url;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoActivity.start(RichEditActivity2.this, videoUrl, videoUrl);
            }
        });
    }
    @Override
    public void onPlayVoice(String URL) {

    }

    @Override
    public void onShowBigImg(String imgUrl) {
        final String finalUrl = imgUrl;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<PhotoEntity> photoEntities = new ArrayList<>();
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(finalUrl);
                photoEntities.add(photoEntity);
                PictureViewerUtils pictureViewerUtils = new PictureViewerUtils(RichEditActivity2.this);
                pictureViewerUtils.showPv(0, photoEntities, mRichEditor);
            }
        });
    }

    @Override
    public void onSelectVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!RichEditActivity2.this.isFinishing() && !isDestroyed()) {
                    PermissionUtilActivity.Companion.start(RichEditActivity2.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, true, new PermissionCallback() {
                        @Override
                        public void onCallback(boolean result) {
                            if (result) {
                                MediaOptions options = new MediaOptions.Builder()
                                        .selectVideo()
                                        .build();
                                MediaPickerActivity.open(RichEditActivity2.this, REQUEST_MEDIA, options);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onSelectVoice() {

    }

    @Override
    public void onSelectImage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!RichEditActivity2.this.isFinishing() && !isDestroyed()) {
                    PermissionUtilActivity.Companion.start(RichEditActivity2.this, new String[]{Manifest.permission.CAMERA}, true, new PermissionCallback() {
                        @Override
                        public void onCallback(boolean result) {
                            if (result) {
                                SelectPicUtils.selectPicLocal(RichEditActivity2.this,
                                        REQUEST_GALLERY, SELECT_PICTURE, SEND_PICTURE, true);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (rl_audio.getVisibility() == View.VISIBLE) {
            rl_audio.setVisibility(View.GONE);
            audio.setImageResource(R.mipmap.audio);
        } else if (chat_face_container.getVisibility() == View.VISIBLE) {
            chat_face_container.setVisibility(View.GONE);
            emotion.setImageResource(R.mipmap.face);
        } else {
            deletDialog.show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this,
                            REQUEST_GALLERY, SELECT_PICTURE, STATUS_UPLOAD_IMAGE, true);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionDenyUtils.showDenyPermissionPop(this, "SD卡不可用", "SD卡不可用，传文件、图片相关等部分功能将不能正常使用！", mRichEditor);
                    }
                }
                break;
            case REQUEST_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this,
                            REQUEST_GALLERY, SELECT_PICTURE, STATUS_UPLOAD_IMAGE, true);
                } else {
                    //用户拒绝授予权限
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionDenyUtils.showDenyPermissionPop(this, "拍照功能不可用", "无法拍照！", mRichEditor);
                    } else {
                        return;
                    }
                }
                break;
            case PERMISSION_VIDEO:
                MediaOptions options = new MediaOptions.Builder()
                        .selectVideo()
                        .build();
                MediaPickerActivity.open(this, REQUEST_MEDIA, options);
                break;
        }

    }

    private void linkPopupWindow() {
        View linkWindowView = LayoutInflater.from(this).inflate(R.layout.richedit_link_input, null);
        final EditText mEditText = (EditText) linkWindowView.findViewById(R.id.link_editor);
        // This local mButton hides the submit field inside this method.
        Button mButton = (Button) linkWindowView.findViewById(R.id.link_button);
        Button cancelButton = (Button) linkWindowView.findViewById(R.id.cancel_button);
        final TextView http = (TextView) linkWindowView.findViewById(R.id.id_http);
        final TextView https = (TextView) linkWindowView.findViewById(R.id.id_https);
        final RadioButton blankButton = (RadioButton) linkWindowView.findViewById(R.id.radioButton);
        final RadioButton parentButton = (RadioButton) linkWindowView.findViewById(R.id.radioButton2);
        http.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (https.getVisibility() == View.GONE) {
                    https.setVisibility(View.VISIBLE);
                } else {
                    https.setVisibility(View.GONE);
                }
                http.setText("http://");

            }
        });
        https.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                https.setVisibility(View.GONE);
                http.setText("https://");
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String httpText = http.getText().toString();
                String mLink = mEditText.getText().toString();
                if (mLink != null && !"".equals(mLink)) {
                    if (blankButton.isChecked()) {
                        // href 地址网址
                        // content 描述文字
                        // _blank  新窗口打开
                        mRichEditor.insertLink(httpText + mLink, "", "_blank");
                    } else if (parentButton.isChecked()) {
                        mRichEditor.insertLink(httpText + mLink, "", "_parent");
                    }
                    insertUrlPopupWindow.dismiss();
                } else {
                    Toast.makeText(RichEditActivity2.this, "输入的链接不能为空、", Toast.LENGTH_SHORT).show();
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() { //取消按钮
            @Override
            public void onClick(View v) {
                insertUrlPopupWindow.dismiss();
            }
        });
        //创建PopupWindow
        insertUrlPopupWindow = new PopupWindow(linkWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        insertUrlPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        PopupWindowUtils.setWindowBackground(this, insertUrlPopupWindow, 0.6f, new PopupWindowUtils.OnDismissListener() {
            @Override
            public void onDismiss() {
                url.setImageResource(R.mipmap.url);
            }
        });
        insertUrlPopupWindow.showAtLocation(mRichEditor, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("uniqCode", UUID);
        outState.putString("html", mRichEditor.getHtml());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Log.e(TAG, "savehtml:" + mRichEditor.getHtml());
    }

    /**
     * Branches on the status passed to uploadFile. In general image, video and voice replies, each
     * entry's fileResult is either a code or the file URL: "0" opens the login screen, "1" reports
     * a missing file, "2" a wrong format, "3" a file over 30M, and any other string is taken as
     * the server URL. Mall image replies use a numeric state instead.
     */
    protected void DealData(Object t, int status) {
        if (status == STATUS_UPLOAD_IMAGE) {
            // Only this branch checks the reply type; each entry holding a URL is inserted with
            // the local path carried by the whole reply.
            if (t instanceof ReleaseUploadEntity) {
                ReleaseUploadEntity realListUp;
                realListUp = (ReleaseUploadEntity) t;
                List<ReleaseUploadEntity.UploadVideo> listRes = realListUp.getListRes();
                if (listRes == null) {
                    ToastTools.show(this, "上传失败");
                    return;
                }
                String imgFileUrl = null;
                for (ReleaseUploadEntity.UploadVideo resInfoModel : listRes) {
                    if ("0".equals(resInfoModel.getFileResult())) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else if ("1".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不存在");
                    } else if ("2".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件格式不正确");
                    } else if ("3".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不能大于30M");
                    } else {
                        imgFileUrl = resInfoModel.getFileResult();
                        mRichEditor.insertSourceImage(imgFileUrl, realListUp.getLocalUrl(), "");
                        Log.e("richActivity", "loacl:" + realListUp.getLocalUrl());
                        Log.e("richActivity", "net:" + imgFileUrl);

                    }
                }

            }


        } else if (status == STATUS_UPLOAD_VIDEO) {
            // Video reply entries are split by file type: type 1 holds the video URL and any other
            // type the thumbnail URL. insertVideo is called once after the loop with both, and an
            // entry that returned a code leaves its URL as the empty string.
            ReleaseUploadEntity realListUp;
            realListUp = (ReleaseUploadEntity) t;
            List<ReleaseUploadEntity.UploadVideo> listRes = realListUp.getListRes();
            if (listRes == null) {
                ToastTools.show(this, "上传失败");
                return;
            }
            String videoFileUrl = "";
            String videoFileImgUrl = "";
            for (ReleaseUploadEntity.UploadVideo resInfoModel : listRes) {
                if (1 == resInfoModel.getFileType()) {//视频
                    if ("0".equals(resInfoModel.getFileResult())) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else if ("1".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不存在");
                    } else if ("2".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件格式不正确");
                    } else if ("3".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不能大于30M");
                    } else {
                        videoFileUrl = resInfoModel.getFileResult();
                    }
                } else {//视频截图
                    if ("0".equals(resInfoModel.getFileResult())) {
                        startActivity(new Intent(this, LoginActivity.class));
                    } else if ("1".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不存在");
                    } else if ("2".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件格式不正确");
                    } else if ("3".equals(resInfoModel.getFileResult())) {
                        ToastTools.show(this, "文件不能大于30M");
                    } else {
                        videoFileImgUrl = resInfoModel.getFileResult();
                    }
                }
            }
            mRichEditor.insertVideo(videoFileUrl, realListUp.getLocalUrl(), videoFileImgUrl);
        } else if (status == STATUS_UPLOAD_AUDIO) {
            ReleaseUploadEntity realListUp;
            realListUp = (ReleaseUploadEntity) t;
            List<ReleaseUploadEntity.UploadVideo> listRes = realListUp.getListRes();
            if (listRes == null) {
                ToastTools.show(this, "上传失败");
                return;
            }
            String voiceFileUrl = null;
            // Each entry holding a URL is inserted as a voice element with the local path carried
            // by the reply.
            for (ReleaseUploadEntity.UploadVideo resInfoModel : listRes) {
                if ("0".equals(resInfoModel.getFileResult())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if ("1".equals(resInfoModel.getFileResult())) {
                    ToastTools.show(this, "文件不存在");
                } else if ("2".equals(resInfoModel.getFileResult())) {
                    ToastTools.show(this, "文件格式不正确");
                } else if ("3".equals(resInfoModel.getFileResult())) {
                    ToastTools.show(this, "文件不能大于30M");
                } else {
                    voiceFileUrl = resInfoModel.getFileResult();
                    mRichEditor.insertVoice(voiceFileUrl, realListUp.getLocalUrl());
                }
            }

        } else if (status == STATUS_UPLOAD_MALL_IMG) {
            ReleaseMallImgEntity releaseMallImgEntity;
            releaseMallImgEntity =  (ReleaseMallImgEntity) t;
            // State 0 inserts the image URL and the local path echoed back in resInfo; -1 shows
            // the default toast; 1 shows the server's stateInfo text; any other state does
            // nothing.
            int state = releaseMallImgEntity.getState();
            ReleaseMallImgResInfo resInfo = releaseMallImgEntity.getResInfo();
            if (state == 0) {
                mRichEditor.insertSourceImage(resInfo.getImgUrl(), resInfo.getLocalUrl(), "");

            } else if (-1 == state) {
                ToastTools.show(this);
            } else if (1 == state) {
                ToastTools.show(this, releaseMallImgEntity.getStateInfo());
            }
        }
    }

    /**
     * Returns true as soon as one char falls outside the ranges isEmojiCharacter accepts. Java
     * strings hold UTF-16 units, so a character above U+FFFF is stored as two surrogate units
     * between 0xD800 and 0xDFFF, which those ranges leave out; any such character makes this
     * return true at its first unit.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for NUL, tab, newline, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD.
     * Other control characters, surrogate units, 0xFFFE and 0xFFFF give false; for example bell
     * (0x7) gives false and 'A' (0x41) gives true.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        if (codePoint == 0x0) {
            return true;
        } else if (codePoint == 0x9 /* \t */) {
            return true;
        } else if (codePoint == 0xA /* \n */) {
            return true;
        } else if (codePoint == 0xD /* \r */) {
            return true;
        } else if (codePoint >= 0x20 /* space */ && codePoint <= 0xD7FF) {
            return true;
        } else if (codePoint >= 0xE000 && codePoint <= 0xFFFD) {
            return true;
        } else if (codePoint >= 0x10000 && codePoint <= 0x10FFFF) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (isRecording) {
            isRecording = false;
            recorder.stopRecording();
        }
        mRichEditor.stopLoading();
        mRichEditor.setWebChromeClient(null);
        mRichEditor.setWebViewClient(null);
        mRichEditor.destroy();
        player.release();
        player = null;
    }


    private void initPickManager(Bundle savedInstanceState) {
    }


}
