/*
 * Hosts a rich-text editor screen where the user writes formatted text and inserts pictures,
 * videos, recorded voice clips, face images and links. Each media file is uploaded first, and the
 * URL the server returns is inserted into the editor. Settings come from a RichEditEntity extra:
 * the title, the header background, three upload endpoints and a type value that switches picture
 * uploads to a second form. An empty endpoint hides its toolbar button. uploadFile posts with
 * xUtils, parses the JSON reply with Gson and routes it by status code through onReceiveMsg into
 * DealData. A Handler drives the once-a-second recording and playback timers, and the final HTML
 * goes back to the caller under the "tree" extra.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.provider.MediaStore;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 结合现实需求封装的 RichEditor ，获取上传文件返回的网络图片地址， 最后以 SourceImage 方式插入 RichEditor.
 * 支持video 的插入，运用 MediaPicker ,支持对录像的缩略图获取.
 * 支持对 Emoji 表情的过滤，不支持.
 * 支持多图选择
 * 支持 音频获取，录制时间，以及音频播放.
 * 支持文字加粗，斜体，删除线，标题，段落等
 * 支持表情的插入，包括预览.
 */
public class RichEditActivity extends AppCompatActivity
    implements SelectPicUtils.OnProcessedPhotos, RichEditor.OnShouldUnAbleStateListener,
    RichEditor.OnOperationListener, KeyboardChangeListener.keyboardListener, View.OnClickListener,
    JsonInterface {
    private static final String TAG = "richEditActivity";
    /**
     * 选择视频的request code
     */
    private static final int REQUEST_MEDIA = 1;
    /**
     * WebView-based editor that holds the document; every format change, media insert and HTML
     * read in this class goes through it.
     */
    private RichEditor mRichEditor;
    private ImageButton audio, pic, emotion, font, url, release_video;
    private RelativeLayout back;
    private Button play_audio;
    private TextView mTopText, audio_time;
    private LinearLayout ll_botttom;
    private Button cancle_audio, confirm_audio;
    /**
     * Starting markup, taken from the intent and replaced by the saved state when the activity is
     * recreated; the submit case of onClick shadows it with a local of the same name.
     */
    private String html;
    private PopupWindow insertUrlPopupWindow;
    /**
     * Inflated once in initView and reused as the content of every text-style popup that
     * showTextPop creates.
     */
    private View textPopView;
    /**
     * 修改字体样式
     */
    private Button confirm_text_select;
    private ImageView bold_text, lint_text, overdue_text, black_text, grey_text, red_text,
        yellow_text, green_text, blue_text, purple_text;
    private RelativeLayout rl_voice_bottom, big_title, small_title, body_text;
    private ImageView img_bigtitle, img_smalltitle, img_bodytext;
    private LinearLayout chat_face_container;
    private ViewPager mViewPager;
    private LinearLayout mDotsLayout;
    /**
     * One face GridView per page, filled by initViewPager and handed to the pager adapter in page
     * order.
     */
    private List<View> views = new ArrayList<>();
    private ArrayList<String> staticFacesList;
    /**
     * Grid shape of a face page: columns * rows - 1 = 8 * 3 - 1 = 23 cells hold faces, and the
     * last cell is kept for the delete icon.
     */
    private int columns = 8;
    private int rows = 3;
    private int selectPosition = -1;
    private MediaPlayer player;
    private File voicefile;
    /**
     * True while the shared player is playing the recorded clip; every stop path checks it so stop
     * and reset run only on a playing player.
     */
    private boolean isPlayVoice;

    private Button mButton;
    private RelativeLayout edit_top;

    private String type;
    /**
     * Last editor text that passed the emoji check; setHtml restores it when a new change contains
     * a rejected character.
     */
    private String oldText;
    /**
     * Markup kept by the first submit click and overwritten with the final HTML when the editor
     * reports it through onShouldUnAbleListener.
     */
    private String textHtml, strCircleHtml;
    /**
     * 上传文件地址
     */
    private String voiceUrl, videoUrl, imageUrl;

    /**
     * 录音功能model
     */
    private boolean isRecording = false;
    /**
     * Elapsed seconds of the current recording and of the current playback; runnable and
     * playRunnable advance them and show them as mm:ss.
     */
    private int recLen, playTime;
    /**
     * Once-a-second ticks that repost themselves, so each keeps running until the handler removes
     * its pending post.
     */
    private Runnable runnable, playRunnable;
    private TasksCompletedView tasksCompletedView;
    /**
     * Replaced by a new instance on every click of the audio button, so play_audio and
     * confirm_audio work on the clip of the most recent panel opening.
     */
    private RecorderUtil recorder;
    private RelativeLayout rl_audio;

    public static final String facePath = "face/png/";
    /**
     * 键盘监听
     */
    private KeyboardChangeListener keyboardChangeListener;

    // UUID 唯一标识符
    private String UUID;
    private View bottomView;
    private View popupWindow_view;
    /**
     * Exit confirmation popup; each backConfirm call builds a new one around the shared
     * popupWindow_view.
     */
    private PopupWindow backConfirmPopupWindow;
    private TextView pop_title, delete_message;
    private Button cancle_delete, confirm_delete;
    private String localPicurl;//本地图片绝对路径
    private RichEditEntity richEditEntity;
    private static final int REQUEST_GALLERY = 0x0;


    /**
     * Request codes of the two picture pickers; onActivityResult handles both in the same way
     * through Matisse.
     */
    private static final int SEND_PICTURE = 0X9;
    private static final int SELECT_PICTURE = 0X04;

    /**
     * Handler message codes that stop the recording timer and the playback timer.
     */
    private static final int STOP_RECORDER_TIMER = 0X07;
    /**
     * Status codes sent with each upload and handed back with the parsed reply; DealData uses them
     * to choose how to read the reply and what to insert.
     */
    private static final int STATUS_UPLOAD_IMAGE = 5;
    private static final int STATUS_UPLOAD_VIDEO = 6;
    private static final int STATUS_UPLOAD_AUDIO = 8;
    private static final int STATUS_UPLOAD_MALL_IMG = 13;

    private static final int STOP_PLAY_TIMER = 14;
    //检查是否有拍照权限，录音权限
    private static final int PERMISSION_VOICE = 10, PERMISSION_VIDEO = 11, REQUEST_CAMERA = 12;

    /**
     * Stops a timer by removing its pending runnable. Each runnable only continues by reposting
     * itself, so removing the one pending post ends the count.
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
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_edit);
        // Views must exist before getDataFromIntent, because it writes the title, backgrounds and
        // HTML into them.
        initView();
        getDataFromIntent();
        // The saved state is read after the intent, so on recreation its HTML and unique code
        // replace the values from the intent.
        if (savedInstanceState != null) {
            getDataFromBundle(savedInstanceState);
        }
        initListners();
        initPickManager(savedInstanceState);

        mRichEditor.focusEditor();

    }

    /**
     * Reads the keys written by onSaveInstanceState ("uniqCode" and "html"); the editor is only
     * updated when HTML was saved.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        UUID = savedInstanceState.getString("uniqCode");
        html = savedInstanceState.getString("html");
        Log.e(TAG, "html:" + html);
        if (html != null) {
            mRichEditor.setHtml(html);
        }
    }

    private void getDataFromIntent() {
        // Reads the settings the caller put into the intent with startActivity111; every later
        // line in this method uses this entity.
        richEditEntity = (RichEditEntity) getIntent().getSerializableExtra("richEditEntity");

        html = richEditEntity.getHtml();
        if (html != null) {
            mRichEditor.setHtml(html);
        }
        UUID = richEditEntity.getUniqCode();
        String title = richEditEntity.getTitle();
        mTopText.setText(title);
        // topBg is a drawable resource id, used for both the header bar and the submit button
        // background.
        int topBg = richEditEntity.getTopBg();
        edit_top.setBackgroundResource(topBg);
        mButton.setBackgroundResource(topBg);
        voiceUrl = richEditEntity.getVoiceUrl();
        videoUrl = richEditEntity.getVideoUrl();
        imageUrl = richEditEntity.getImageUrl();

        // Each endpoint gates its own tool: an empty voice, image or video URL removes the audio,
        // picture or video button, so that media cannot be added.
        checkUrlEmpty(voiceUrl, audio);
        checkUrlEmpty(imageUrl, pic);
        checkUrlEmpty(videoUrl, release_video);
        // When type is "mall", onProcessed uploads pictures with the imgFile/code form and status
        // STATUS_UPLOAD_MALL_IMG instead of the general file form.
        type = richEditEntity.getType();

    }

    /**
     * @param richEditEntity 请求参数实体类，其 requestCode 作为启动的请求码
     */
    public static void startActivity111(Activity activity, RichEditEntity richEditEntity) {
        // The entity's request code is the one the caller receives in onActivityResult, together
        // with the HTML that onShouldUnAbleListener puts under the "tree" extra.
        Intent intent = new Intent(activity, RichEditActivity.class);
        intent.putExtra("richEditEntity", richEditEntity);
        activity.startActivityForResult(intent, richEditEntity.getRequestCode());
    }

    /**
     * 初始化 View
     */
    private void initView() {
        //标题栏
        mButton = findViewById(R.id.submit);
        back = findViewById(org.opencv.R.id.back);

        //编辑框
        mRichEditor = findViewById(R.id.editor);

        //底部功能栏
        audio = findViewById(R.id.audio);
        pic = findViewById(R.id.pic);
        release_video = findViewById(R.id.release_video);
        emotion = findViewById(R.id.face);
        font = findViewById(R.id.font);
        url = findViewById(R.id.url);
        edit_top = findViewById(R.id.edit_top);
        mTopText = findViewById(R.id.id_top_tx);
        bottomView = findViewById(com.meari.sdk.R.id.bottom);

        mRichEditor.setPadding(10, 10, 10, 10);

        //文字编辑
        textPopView = LayoutInflater.from(this).inflate(R.layout.pop_change_richedit_text, null);
        confirm_text_select = textPopView.findViewById(R.id.confirm_text_select);
        bold_text = textPopView.findViewById(R.id.bold_text);
        lint_text = textPopView.findViewById(R.id.lint_text);
        overdue_text = textPopView.findViewById(R.id.overdue_text);
        black_text = textPopView.findViewById(R.id.black_text);
        grey_text = textPopView.findViewById(R.id.grey_text);
        red_text = textPopView.findViewById(R.id.red_text);
        yellow_text = textPopView.findViewById(R.id.yellow_text);
        green_text = textPopView.findViewById(R.id.green_text);
        blue_text = textPopView.findViewById(R.id.blue_text);
        purple_text = textPopView.findViewById(R.id.purple_text);
        big_title = textPopView.findViewById(R.id.big_title);
        small_title = textPopView.findViewById(R.id.small_title);
        body_text = textPopView.findViewById(R.id.body_text);
        img_bigtitle = textPopView.findViewById(R.id.img_bigtitle);
        img_smalltitle = textPopView.findViewById(R.id.img_smalltitle);
        img_bodytext = textPopView.findViewById(R.id.img_bodytext);

        tasksCompletedView = findViewById(R.id.tasksCompletedView);//上传文件的进度Loading

        //语音录音相关
        rl_audio = findViewById(R.id.rl_audio);
        audio_time = findViewById(R.id.audio_time);
        play_audio = findViewById(R.id.play_audio);
        cancle_audio = findViewById(R.id.cancle_audio);
        confirm_audio = findViewById(R.id.confirm_audio);
        ll_botttom = findViewById(R.id.ll_botttom);
        rl_voice_bottom = findViewById(R.id.rl_voice_bottom);
        // Recording tick: recLen 75 becomes 75000 ms and is formatted in UTC as 01:15, and the
        // next tick is posted one second later.
        runnable = new Runnable() {
            @Override
            public void run() {
                recLen++;
                audio_time.setText(getFormatDateTime("mm:ss", recLen * 1000));
                handler.postDelayed(this, 1000);
            }
        };
        // Playback tick, the same as the recording tick but counting playTime; the player's
        // completion listener and the stop paths end it through STOP_PLAY_TIMER.
        playRunnable = new Runnable() {
            @Override
            public void run() {
                playTime++;
                audio_time.setText(getFormatDateTime("mm:ss", playTime * 1000));
                handler.postDelayed(this, 1000);
            }
        };

        //表情编辑相关 emotion
        chat_face_container = findViewById(R.id.chat_face_container);
        mViewPager = findViewById(R.id.face_viewpager);
        mDotsLayout = findViewById(R.id.face_dots_container);

        initStaticFaces();
        initViewPager();

        // One player is reused for every playback. The completion listener stops and resets it,
        // which returns it to the idle state, so the next play can call setDataSource again.
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                player.stop();
                player.reset(); //重置MediaPlayer
                isPlayVoice = false;
                play_audio.setBackgroundResource(R.mipmap.play_audio);
                handler.sendEmptyMessage(STOP_PLAY_TIMER);
            }
        });

        // The activity is registered as keyboard listener; onKeyboardChange closes the face and
        // recording panels when the keyboard appears.
        keyboardChangeListener = new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyboardLisener(this);

        // The exit confirmation content is inflated and labelled once here; backConfirm wraps it
        // in a new popup each time it is shown.
        popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
        pop_title = popupWindow_view.findViewById(R.id.pop_title);

        pop_title.setTextColor(getResources().getColor(R.color.news_bg));
        pop_title.setText("退出编辑");
        delete_message = popupWindow_view.findViewById(R.id.delete_message);
        delete_message.setText("确认退出编辑吗？已输入的内容将不会保存");
        delete_message.setTextColor(getResources().getColor(com.meari.sdk.R.color.viewfinder_mask));
        cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);
        confirm_delete.setTextColor(getResources().getColor(R.color.popup_text_cancel_color));
    }


    /**
     * Builds a focusable popup 260 dp wide with content height and shows it centred over the
     * editor, with a 0.6f background level passed to PopupWindowUtils. The cancel_delete and
     * confirm_delete clicks in onClick close it.
     */
    public void backConfirm() {
        backConfirmPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //需设置一个背景
        backConfirmPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //可聚焦
        backConfirmPopupWindow.setFocusable(true);
        //外面可点击
        backConfirmPopupWindow.setOutsideTouchable(true);
        PopupWindowUtils.setWindowBackground(this, backConfirmPopupWindow, 0.6f);
        backConfirmPopupWindow.showAtLocation(mRichEditor, Gravity.CENTER, 0, 0);
    }


    /**
     * Only hides the view. A non-empty URL leaves the view as the layout defined it.
     */
    private void checkUrlEmpty(String url, View view) {
        if (url.isEmpty()) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Reads time as milliseconds since the epoch and formats it in UTC so no zone offset shifts
     * the result. With "mm:ss", 3,661,000 ms gives 01:01 because hours are not part of the
     * pattern.
     */
    public static String getFormatDateTime(String pattern, int time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatDateTime = format.format(date);
        return formatDateTime;
    }


    private void initListners() {
        //自定义 Listener
        mRichEditor.setOnShouldUnAbleStateListener(this);
        mRichEditor.setOnOperationListener(this);
        // Emoji filter: each text change is checked, and one with a rejected character is replaced
        // by the last accepted text. This undoes the whole change, not only the emoji.
        mRichEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override public void onTextChange(String text) {
                if (containsEmoji(text)) {
                    mRichEditor.setHtml(oldText);
                    Toast.makeText(RichEditActivity.this, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                } else {
                    oldText = text;
                }
            }
        });
        //底部按钮
        mButton.setOnClickListener(this);
        audio.setOnClickListener(this);
        pic.setOnClickListener(this);
        release_video.setOnClickListener(this);
        emotion.setOnClickListener(this);
        font.setOnClickListener(this);
        url.setOnClickListener(this);
        back.setOnClickListener(this);

        //修改字体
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

        play_audio.setOnClickListener(this);
        cancle_audio.setOnClickListener(this);
        confirm_audio.setOnClickListener(this);
        // Keeps the dot indicator in step with the face page that is showing.
        mViewPager.setOnPageChangeListener(new PageChange());

        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The face and recording panels are closed only when the keyboard is shown and the input
        // method is active, so the panels and the keyboard do not stack at the bottom.
        if (isShow) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean active = im.isActive();
            if (active) {
                //复位录音和表情
                chat_face_container.setVisibility(View.GONE);

                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                emotion.setImageResource(R.mipmap.face);
            }
        }
    }

    @Override
    public void onReceiveMsg(Object t, int totastatus) {
        // Only this overload does any work: uploadFile's success callback calls it with the parsed
        // reply and its status code, and DealData inserts the result.
        DealData(t, totastatus);
    }


    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<?> t) {

    }

    @Override
    public void onReceiveMsg(List<?> t, int totastatus) {

    }

    @Override
    public void onPlayVoice(String url) {

    }

    @Override
    public void onError(Throwable ex) {
        ex.printStackTrace();
    }

    @Override
    public void onError(Throwable ex, int totastatus) {
        ex.printStackTrace();
    }

    @Override
    public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first submit keeps the current markup in textHtml, and getNewHtml then asks the
            // editor for its final HTML. The result intent and finish happen in
            // onShouldUnAbleListener.
            case R.id.submit: {
                String html = mRichEditor.getHtml();
                if (textHtml == null) {
                    textHtml = html;
                }
                mRichEditor.getNewHtml();
                break;
            }
            case R.id.audio: // 录音
                // A click during a recording stops it first, so the old recorder is not left
                // running when it is replaced below.
                if (isRecording) {
                    isRecording = false;
                    recorder.stopRecording();
                    play_audio.setBackgroundResource(R.mipmap.play_audio);
                    handler.removeCallbacks(runnable);
                }
                // A fresh recorder with no file means the next play_audio tap starts a new
                // recording instead of playing the previous clip.
                recorder = new RecorderUtil();
                recorder.setRecordFile(null);

                recLen = 0;
                audio_time.setText("00:00");
                hideSoftInputView();
                //复位表情
                chat_face_container.setVisibility(View.GONE);

                // The audio button toggles the recording panel and swaps its icon between the
                // normal and the selected state.
                if (rl_audio.getVisibility() == View.VISIBLE) {
                    rl_audio.setVisibility(View.GONE);
                    audio.setImageResource(R.mipmap.audio);
                } else {
                    rl_audio.setVisibility(View.VISIBLE);
                    audio.setImageResource(R.mipmap.release_select_audio);
                }
                break;
            case org.opencv.R.id.back:
                hideSoftInputView();
                backConfirm();
                break;

            case R.id.face://表情
                hideSoftInputView();
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                // The face button toggles the face panel; the recording panel is always closed
                // first, so only one bottom panel is open at a time.
                if (chat_face_container.getVisibility() == View.VISIBLE) {
                    chat_face_container.setVisibility(View.GONE);
                    emotion.setImageResource(R.mipmap.face);
                } else if (chat_face_container.getVisibility() == View.GONE) {
                    chat_face_container.setVisibility(View.VISIBLE);
                    emotion.setImageResource(R.mipmap.release_select_face);
                }
                break;

            case R.id.url:
                chat_face_container.setVisibility(View.GONE); //隐藏表情
                emotion.setImageResource(R.mipmap.face);

                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();

                // The icon stays in its selected state until the link popup's dismiss listener
                // resets it.
                url.setImageResource(R.mipmap.release_select_url);
                linkPopupWindow();// 点击添加链接
                break;

            case R.id.font:
                // 文字样式
                chat_face_container.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);

                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                // The bottom bar is hidden while the style popup is open; the popup's dismiss
                // listener shows it again.
                bottomView.setVisibility(View.GONE);
                showTextPop();
                break;

            case R.id.pic: // 选取图片
                chat_face_container.setVisibility(View.GONE);
                rl_audio.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                mRichEditor.isFocus("image_cmd");
                break;

            case R.id.release_video:// 选择视频
                chat_face_container.setVisibility(View.GONE);
                rl_audio.setVisibility(View.GONE);
                emotion.setImageResource(R.mipmap.face);
                audio.setImageResource(R.mipmap.audio);
                hideSoftInputView();
                mRichEditor.isFocus("video_cmd");
                break;
            case R.id.play_audio:// 录音 / 播放音频
                // One button with three states, decided after RECORD_AUDIO is granted: it stops a
                // running recording, starts a recording when no clip exists or the file is empty,
                // and otherwise starts or stops playback of the clip.
                PermissionUtilActivity.Companion.start(RichEditActivity.this, new String[]{Manifest.permission.RECORD_AUDIO},
                        true, new PermissionCallback() {
                            @Override
                            public void onCallback(boolean isGrant) {
                                if (isGrant) {
                                    if (isRecording) {
                                        isRecording = false;
                                        recorder.stopRecording();
                                        play_audio.setBackgroundResource(R.mipmap.play_audio);
                                        // Stopping shows the cancel/confirm bar, so the finished
                                        // clip can be sent or dropped.
                                        handler.sendEmptyMessage(STOP_RECORDER_TIMER);
                                        ll_botttom.setVisibility(View.VISIBLE);
                                        rl_voice_bottom.setVisibility(View.VISIBLE);
                                    } else {
                                        voicefile = recorder.getRecordFile();
                                        // A file that exists but has zero length counts as no
                                        // clip, so a new recording starts.
                                        if (voicefile == null || voicefile.length() == 0) {
                                            recLen = 0;
                                            isRecording = true;
                                            recorder.startRecording();
                                            play_audio.setBackgroundResource(R.mipmap.stop_audio);
                                            // A delay of 0 runs the first tick at once: recLen
                                            // goes from 0 to 1 and the display shows 00:01 right
                                            // away.
                                            handler.postDelayed(runnable, 0);
                                        } else {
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
                                                    // The stream only supplies a file descriptor. It is
                                                    // closed in finally as soon as setDataSource
                                                    // returns, and the player keeps its own access to
                                                    // the data.
                                                    FileInputStream fis = new FileInputStream(voicefile);  //读取文件
                                                    try {
                                                        player.setDataSource(fis.getFD());
                                                    } finally {
                                                        fis.close();
                                                    }
                                                    play_audio.setBackgroundResource(R.mipmap.stop_audio);
                                                    // Prepares synchronously, so start always runs on a
                                                    // prepared player; an IOException here is only
                                                    // printed, and the icon has already switched to
                                                    // stop.
                                                    player.prepare();
                                                    player.start();  //开始播放
                                                    isPlayVoice = true;
                                                    handler.postDelayed(playRunnable, 0);
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                break;

            // Closes the panel, calls cancelRecording on the current recorder and stops playback
            // if it is running.
            case R.id.cancle_audio:
                //取消发送音频显示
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

            case R.id.confirm_audio:
                // Sending is refused while a recording runs; playback is stopped first so the
                // player is idle when the panel closes.
                if (isRecording) {
                    ToastTools.show(RichEditActivity.this, "请先停止录音");
                    return;
                }
                if (isPlayVoice) {
                    player.stop();
                    player.reset();
                    isPlayVoice = false;
                    play_audio.setBackgroundResource(R.mipmap.play_audio);
                    handler.sendEmptyMessage(STOP_PLAY_TIMER);
                }
                //发送语音
                rl_audio.setVisibility(View.GONE);
                audio.setImageResource(R.mipmap.audio);
                rl_voice_bottom.setVisibility(View.INVISIBLE);

                File recordFile = recorder.getRecordFile();
                // Multipart post to the voice endpoint with the clip as fileVoice, fileType 2 and
                // its local path as localUrl. DealData later reads a localUrl from the reply and
                // passes it to insertVoice with the returned URL.
                RequestParams params = new RequestParams(voiceUrl);
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("fileVoice", recordFile);
                params.addBodyParameter("fileType", "2");
                params.addBodyParameter("localUrl", recordFile.getAbsolutePath() + "");
                uploadFile(params, STATUS_UPLOAD_AUDIO, ReleaseUploadEntity.class);

                break;

            case R.id.confirm_text_select:
                // The style popup only exists after the font button has been pressed once.
                if (selectTextPopupWindow != null) {
                    selectTextPopupWindow.dismiss();
                }
                break;

            case R.id.bold_text: //加粗
                mRichEditor.setBold();
                break;

            case R.id.lint_text: //斜体
                mRichEditor.setItalic();
                break;

            case R.id.overdue_text: //删除线
                mRichEditor.setStrikeThrough();
                break;

            // Each color button applies a fixed hex color to the editor's text through
            // setTextColor.
            case R.id.grey_text: //灰色
                mRichEditor.setTextColor(Color.parseColor("#d0d0d0"));
                break;

            case R.id.black_text: //黑色
                mRichEditor.setTextColor(Color.parseColor("#636363"));
                break;

            case R.id.purple_text: //紫色
                mRichEditor.setTextColor(Color.parseColor("#b065e2"));
                break;

            case R.id.red_text: //红色
                mRichEditor.setTextColor(Color.parseColor("#ff583d"));
                break;

            case R.id.yellow_text: //黄色
                mRichEditor.setTextColor(Color.parseColor("#fdaa25"));
                break;

            case R.id.green_text: //绿色
                mRichEditor.setTextColor(Color.parseColor("#44c67b"));
                break;

            case R.id.blue_text: //蓝色
                mRichEditor.setTextColor(Color.parseColor("#14b2e0"));
                break;

            // The heading buttons also switch which of the three check marks is visible, so
            // exactly one of big title, small title and body text is marked.
            case R.id.small_title://次标题
                mRichEditor.setHeading(2);
                img_bigtitle.setVisibility(View.GONE);
                img_smalltitle.setVisibility(View.VISIBLE);
                img_bodytext.setVisibility(View.GONE);
                break;

            case R.id.big_title://大标题
                mRichEditor.setHeading(1);
                img_bigtitle.setVisibility(View.VISIBLE);
                img_smalltitle.setVisibility(View.GONE);
                img_bodytext.setVisibility(View.GONE);
                break;

            case R.id.body_text://正文
                mRichEditor.setNormal();
                img_bigtitle.setVisibility(View.GONE);
                img_smalltitle.setVisibility(View.GONE);
                img_bodytext.setVisibility(View.VISIBLE);
                break;
            case R.id.cancle_delete:
                // The popup is dismissed only when it exists and is showing.
                if (backConfirmPopupWindow != null && backConfirmPopupWindow.isShowing()) {
                    backConfirmPopupWindow.dismiss();
                }
                break;
            case R.id.confirm_delete:
                // Confirming exit closes the popup and finishes without a result, so nothing typed
                // is returned to the caller.
                backConfirmPopupWindow.dismiss();
                finish();
                break;
        }
    }

    /**
     * Builds one grid page and one 6 dp dot per page; dotsItem gives each dot its page index as
     * id, and the first dot starts selected.
     */
    public void initViewPager() {
        int pageCount = getPagerCount();
        for (int i = 0; i < pageCount; i++) {
            //每一个页面都是一个gridView
            views.add(viewPagerItem(i));

            //添加圆点
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(6), DensityUtil.dip2px(6));
            mDotsLayout.addView(dotsItem(i), params);
        }
        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        mDotsLayout.getChildAt(0).setSelected(true);
    }

    // 底部小圆点
    private ImageView dotsItem(int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dot_image, null);
        ImageView iv = layout.findViewById(R.id.face_dot);
        iv.setId(position);
        return iv;
    }

    /**
     * 根据表情数量以及GridView设置的行数和列数计算Pager数量
     */
    private int getPagerCount() {
        int count = staticFacesList.size();
        // Ceiling division by 23 faces per page. For 50 faces, 50 % 23 = 4 is not 0, so 50 / 23 +
        // 1 = 3 pages; 46 faces give exactly 2 pages.
        return count % (columns * rows - 1) == 0 ? count / (columns * rows - 1) : count / (columns * rows - 1) + 1;
    }

    /**
     * 生成第 i 页的表情 GridView
     */
    private View viewPagerItem(final int i) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.face_gridview, null);//表情布局
        GridView gridview = layout.findViewById(R.id.chart_face_gv);
        /**
         * 注：因为每一页末尾都有一个删除图标，所以每一页的实际表情columns *　rows　－　1; 空出最后一个位置给删除图标
         * */
        List<String> subList = new ArrayList<String>();
        // Page i takes faces from index 23*i up to min(23*(i+1), size). With 50 faces, page 2 gets
        // indexes 46 to 49, four faces, followed by the delete icon.
        subList.addAll(staticFacesList.subList(i * (columns * rows - 1), (columns * rows - 1) * (i + 1) > staticFacesList.size() ? staticFacesList
            .size() : (columns * rows - 1) * (i + 1)));
        /**
         * 末尾添加删除图标
         * */
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, this);
        gridview.setAdapter(mGvAdapter);
        gridview.setNumColumns(columns);

        // 单击表情执行的操作
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The item layout is a LinearLayout whose second child is a TextView holding
                    // the file name; any failure while reading it is caught and printed.
                    String png = ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString();
                    if (!png.contains("emotion_del_normal")) {// 如果不是删除图标
                        // Drops the extension: "a.png" becomes "a", which is inserted as an image
                        // from MyApplication.HMT_HOST + "/eximages/a.png".
                        String strFileName = png.split("\\.")[0];
                        mRichEditor.insertExpress(MyApplication.HMT_HOST + "/eximages/" + strFileName + ".png");
                    } else {
                        // The delete icon performs an undo in the editor instead of inserting
                        // anything.
                        mRichEditor.undo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return gridview;
    }

    /**
     * 加载static表情列表
     */
    public void initStaticFaces() {
        try {
            staticFacesList = new ArrayList<String>();
            // Lists the asset folder. The delete icon is removed from the face list here because
            // viewPagerItem appends it to the end of every page.
            String[] faces = getAssets().list("face/png");
            //将Assets中的表情名称转为字符串一一添加进staticFacesList
            for (int i = 0; i < faces.length; i++) {
                staticFacesList.add(faces[i]);
            }
            //去掉删除图片
            staticFacesList.remove("emotion_del_normal.png");
            // Names that are equal once their digits are removed sort by their number, so f2.png
            // comes before f10.png (2 - 10 < 0); other names use plain string order.
            Collections.sort(staticFacesList, new Comparator<String>() {

                @Override public int compare(String o1, String o2) {
                    if (o1.replaceAll("\\d", "").equalsIgnoreCase(o2.replaceAll("\\d", ""))) {
                        return extractInt(o1) - extractInt(o2);
                    }
                    return o1.compareTo(o2);
                }

                int extractInt(String s) {
                    String num = s.replaceAll("\\D", "");
                    // A name without digits counts as 0.
                    return num.isEmpty() ? 0 : Integer.parseInt(num);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 隐藏虚拟键盘
    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        // The keyboard is only hidden when the window's soft input mode is not STATE_HIDDEN and
        // some view has focus, since hiding needs that view's window token.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // PopupWindow 修改文字样式布局
    private PopupWindow selectTextPopupWindow;

    private void showTextPop() {
        // Creates a new window each time, full width and content height, anchored to the bottom of
        // the screen and reusing the same textPopView.
        selectTextPopupWindow = new PopupWindow(textPopView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        selectTextPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectTextPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selectTextPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);   //添加弹出、弹入的动画
        selectTextPopupWindow.setFocusable(true);
        selectTextPopupWindow.setOutsideTouchable(true);
        selectTextPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                //点击消失后,弹出底部菜单
                bottomView.setVisibility(View.VISIBLE);
            }
        });
        selectTextPopupWindow.showAtLocation(mRichEditor, Gravity.BOTTOM, 0, 0);
    }

    // 上传文件网络请求；
    private void uploadFile(RequestParams params, final int totastatus, final Class classObj) {
        // The ticket key is added as the SSOID query parameter only when the application has one.
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // 10 * 60 * 1000 = 600,000 ms, a ten-minute connect timeout.
        params.setConnectTimeout(10 * 60 * 1000);
        x.http().post(params, new org.xutils.common.Callback.ProgressCallback<String>() {
            @Override public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                ToastTools.show(RichEditActivity.this, "上传失败");
            }

            // Runs after both success and error, so the progress view is always hidden when a
            // request ends.
            @Override public void onFinished() {
                tasksCompletedView.setVisibility(View.GONE);
            }

            // Percentage of bytes sent: current 512 of total 2048 gives 25.
            @Override public void onLoading(long total, long current, boolean isDownloading) {
                int progress = (int) current;// 获得进度
                float result = (float) progress / (float) total * 100;
                tasksCompletedView.setProgress((int) result);
            }

            @Override public void onStarted() {
                tasksCompletedView.setVisibility(View.VISIBLE);
            }

            // The JSON reply is parsed into the class the caller named, with dates in "yyyy-MM-dd
            // HH:mm:ss" form, and handed with the status code to onReceiveMsg and then DealData.
            @Override public void onSuccess(String result) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Object resultData = gson.fromJson(result, classObj);
                onReceiveMsg(resultData, totastatus);
            }

            @Override public void onWaiting() {
            }
        });
    }

    // 商城图片单独上传
    private void uploadMallImg(File file) {
        // Builds the same mall form as onProcessed but sends it through HttpUtils in a PostEntity
        // that carries this activity, STATUS_UPLOAD_MALL_IMG and RichEditText.ImgMallEntity.
        RequestParams params = new RequestParams(imageUrl);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("imgFile", file);
        params.addBodyParameter("code", UUID);
        params.addBodyParameter("localUrl", file.getAbsolutePath() + "");

        PostEntity postEntity = new PostEntity(RichEditActivity.this, STATUS_UPLOAD_MALL_IMG, RichEditText.ImgMallEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    // 图片选择器回调
    @Override
    public void onProcessed(final List<String> dataSet) {
        // One request per picture, so images go into the editor in the order their replies arrive,
        // which may differ from the order they were picked.
        for (int i = 0; i <= dataSet.size() - 1; i++) {
            File file = new File(dataSet.get(i));
            String absolutePath = file.getAbsolutePath();
            //商城图片单独上传
            if ("mall".equals(type)) {
                RequestParams params = new RequestParams(imageUrl);
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("imgFile", file);
                params.addBodyParameter("code", UUID);
                params.addBodyParameter("localUrl", file.getAbsolutePath() + "");
                params.setConnectTimeout(10 * 60 * 1000);
                uploadFile(params, STATUS_UPLOAD_MALL_IMG, ReleaseMallImgEntity.class);
            } else {
                RequestParams params = new RequestParams(imageUrl);
                params.setConnectTimeout(10 * 60 * 1000);
                params.setMultipart(true);
                params.addQueryStringParameter("wd", "xUtils");
                params.addBodyParameter("fileImg", new File(absolutePath));
                params.addBodyParameter("fileType", "3");
                params.addBodyParameter("localUrl", absolutePath + "");
                uploadFile(params, STATUS_UPLOAD_IMAGE, ReleaseUploadEntity.class);
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MEDIA:
                if (resultCode == RESULT_OK) {
                    // Only the first selected item is used.
                    List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
                    String videoLoadPath = mSelected.get(0).getPathOrigin(RichEditActivity.this);
                    // Takes the text after the last dot; a path without a dot gives the whole
                    // path, which then fails the format check.
                    String suffix = videoLoadPath.substring(videoLoadPath.lastIndexOf(".") + 1, videoLoadPath.length());
                    if (!(suffix.equalsIgnoreCase("mp4") || suffix.equalsIgnoreCase("3gp"))) {
                        ToastTools.show(RichEditActivity.this, "只支持上传mp4、3gp格式的文件哦");
                        return;
                    }
                    File videoFile = new File(videoLoadPath);
                    long videoLength = videoFile.length();
                    // 30 * 1024 * 1024 = 31,457,280 bytes; larger files are rejected before any
                    // thumbnail is made.
                    if ((videoLength) > 30 * 1024 * 1024) {
                        ToastTools.show(RichEditActivity.this, "文件太大，文件大小不应超过30M");
                        return;
                    }
                    // A MINI_KIND frame is scaled to 150 x 96 dp and saved under the external
                    // cache's .hongmeng/thumb folder, then sent with the video as fileImg.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoLoadPath, MediaStore.Video.Thumbnails.MINI_KIND);
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, DiPUtils.dip2px(RichEditActivity.this, 150), DiPUtils.dip2px(RichEditActivity.this, 96));
                    String imgPath = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
                    imgPath = imgPath + "/.hongmeng/";
                    // Each folder level is checked in turn, so thumb is created inside an existing
                    // .hongmeng.
                    SdcardTool.checkCacheDirectory(imgPath);
                    String path = imgPath + "thumb/";
                    SdcardTool.checkCacheDirectory(path);
                    String thumbPath = BitmapUtils.saveBitmap(bitmap, imgPath + "thumb", false);
                    // Video form with fileVideo, fileType 1, the local path and the thumbnail; the
                    // reply lists one entry per file, which DealData separates by fileType.
                    RequestParams params = new RequestParams(videoUrl);
                    params.setMultipart(true);
                    params.setConnectTimeout(10 * 60 * 1000);
                    params.addQueryStringParameter("wd", "xUtils");
                    params.addBodyParameter("fileVideo", videoFile);
                    params.addBodyParameter("fileType", "1");
                    params.addBodyParameter("localUrl", videoLoadPath + "");
                    params.addBodyParameter("fileImg", new File(thumbPath));
                    uploadFile(params, STATUS_UPLOAD_VIDEO, ReleaseUploadEntity.class);
                }
                break;
            case SELECT_PICTURE:
            case SEND_PICTURE: {
                if (resultCode == Activity.RESULT_OK) { // 判断是否确认选择
                    // An empty or missing selection ends here without any upload.
                    List<String> mSelected = Matisse.obtainPathResult(data);

                    if (mSelected == null || mSelected.size() == 0) {
                        return;
                    }

                    long maxMb = 30;
                    // The activity is passed as the OnProcessedPhotos callback, whose onProcessed
                    // does the uploads; 30 is passed as the size limit in MB.
                    SelectPicUtils.onActivityResult(maxMb, mSelected, RichEditActivity.this);
                }
                break;
            }
        }
    }

    /**
     * Returns the editor's HTML to the caller under "tree" with RESULT_OK and closes the screen.
     */
    @Override public void onShouldUnAbleListener(String html) {
        textHtml = html;
        Intent intent = new Intent();
        intent.putExtra("tree", html);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The local path is passed as both the local and the network path of the video to play full
     * screen.
     */
    @Override public void onPlayVideo(final String videoLocalPath) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                String videoNetPath = videoLocalPath;
                FullScreenVideoActivity.start(RichEditActivity.this, videoLocalPath, videoNetPath);
            }
        });
    }

    /**
     * Opens the viewer on a one-item list at index 0, anchored on the editor.
     */
    @Override public void onShowBigImg(final String imgLocalPath) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                List<PhotoEntity> photoEntityList = new ArrayList<>();
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(imgLocalPath);
                photoEntityList.add(photoEntity);
                PictureViewerUtils view = new PictureViewerUtils(RichEditActivity.this);
                view.showPv(0, photoEntityList, mRichEditor);
            }
        });
    }

    @Override public void onSelectVideo() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                // Nothing is started while the activity is finishing or destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    PermissionUtilActivity.Companion.start(RichEditActivity.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            true, new PermissionCallback() {
                                @Override
                                public void onCallback(boolean isGrant) {
                                    if (isGrant) {
                                        MediaOptions options = new
                                                MediaOptions.Builder()
                                                .selectVideo()
                                                .build();
                                        // Opens a video-only picker; its result comes back in
                                        // onActivityResult under REQUEST_MEDIA.
                                        MediaPickerActivity.open(RichEditActivity.this, REQUEST_MEDIA, options);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Asks for CAMERA permission, then opens the local picker for up to 9 pictures; the result
     * returns under SEND_PICTURE.
     */
    @Override public void onSelectImage() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    PermissionUtilActivity.Companion.start(RichEditActivity.this,
                            new String[]{Manifest.permission.CAMERA}, true, new PermissionCallback() {
                                @Override
                                public void onCallback(boolean isGrant) {
                                    if (isGrant) {
                                        int maxNum = 9;
                                        SelectPicUtils.selectPicLocal(RichEditActivity.this, 0, SEND_PICTURE, maxNum, true);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override public void onSelectVoice() {

    }

    //退出控制
    @Override public void onBackPressed() {
        // Back closes the recording panel first, then the face panel, and only then asks to exit,
        // so leaving can take up to three presses.
        if (rl_audio.getVisibility() == View.VISIBLE) {
            rl_audio.setVisibility(View.GONE);
            audio.setImageResource(R.mipmap.audio);
        } else if (chat_face_container.getVisibility() == View.VISIBLE) {
            chat_face_container.setVisibility(View.GONE);
            emotion.setImageResource(R.mipmap.face);
        } else {
            backConfirm();
        }
    }

    /**
     * 统一处理网络上传完成之后的业务
     */
    protected void DealData(Object t, int totastatus) {
        // Each status reads its own reply type. Picture, video and voice replies hold a list of
        // per-file entries, while a mall reply holds one state and a resInfo.
        if (totastatus == STATUS_UPLOAD_IMAGE && t instanceof ReleaseUploadEntity) {
            ReleaseUploadEntity upload = (ReleaseUploadEntity) t;
            List<ReleaseUploadEntity.UploadVideo> responseMsgList = upload.getListRes();
            if (responseMsgList == null) {
                ToastTools.show(RichEditActivity.this, "上传失败");
                return;
            }
            for (int j = 0; j < responseMsgList.size(); j++) {
                ReleaseUploadEntity.UploadVideo uploadVideo = responseMsgList.get(j);
                // fileResult codes: "0" opens the login screen, "1" means the file is missing, "2"
                // a wrong format and "3" a file over 30 MB; any other value is the uploaded file's
                // URL.
                if ("0".equals(uploadVideo.getFileResult())) {
                    Intent intent = new Intent(RichEditActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if ("1".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件不存在");
                } else if ("2".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件格式不正确");
                } else if ("3".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件不能大于30M");
                } else {
                    String netUrl = uploadVideo.getFileResult();
                    String localUrl = upload.getLocalUrl();
                    mRichEditor.insertSourceImage(netUrl, localUrl, "");
                    Log.e("richActivity", "loacl:" + localUrl);
                    Log.e("richActivity", "net:" + netUrl);
                }
            }
        } else if (totastatus == STATUS_UPLOAD_VIDEO) {
            ReleaseUploadEntity upload = (ReleaseUploadEntity) t;
            List<ReleaseUploadEntity.UploadVideo> responseMsgList = upload.getListRes();
            if (responseMsgList == null) {
                ToastTools.show(RichEditActivity.this, "上传失败");
                return;
            }
            // Video entries of fileType 1 give the video URL, and any other entry is taken as the
            // thumbnail URL. An entry with an error code leaves its URL empty, and insertVideo
            // still runs with the values that are set.
            String imgUrl = "";
            String videoUrl = "";
            for (int i = 0; i < responseMsgList.size(); i++) {
                ReleaseUploadEntity.UploadVideo uploadVideo = responseMsgList.get(i);
                // fileType：2是音频；3是图片；1是视频
                int type = uploadVideo.getFileType();
                if (1 == type) {
                    if ("0".equals(uploadVideo.getFileResult())) {
                        Intent intent = new Intent(RichEditActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if ("1".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件不存在");
                    } else if ("2".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件格式不正确");
                    } else if ("3".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件不能大于30M");
                    } else {
                        videoUrl = uploadVideo.getFileResult();
                    }
                } else {
                    if ("0".equals(uploadVideo.getFileResult())) {
                        Intent intent = new Intent(RichEditActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if ("1".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件不存在");
                    } else if ("2".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件格式不正确");
                    } else if ("3".equals(uploadVideo.getFileResult())) {
                        ToastTools.show(RichEditActivity.this, "文件不能大于30M");
                    } else {
                        imgUrl = uploadVideo.getFileResult();
                    }
                }
            }
            mRichEditor.insertVideo(videoUrl, upload.getLocalUrl(), imgUrl);
        } else if (totastatus == STATUS_UPLOAD_AUDIO) {
            // 插入音频
            ReleaseUploadEntity upload = (ReleaseUploadEntity) t;
            List<ReleaseUploadEntity.UploadVideo> responseMsgList = upload.getListRes();
            if (responseMsgList == null) {
                ToastTools.show(RichEditActivity.this, "上传失败");
                return;
            }
            for (int i = 0; i < responseMsgList.size(); i++) {
                ReleaseUploadEntity.UploadVideo uploadVideo = responseMsgList.get(i);
                if ("0".equals(uploadVideo.getFileResult())) {
                    Intent intent = new Intent(RichEditActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if ("1".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件不存在");
                } else if ("2".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件格式不正确");
                } else if ("3".equals(uploadVideo.getFileResult())) {
                    ToastTools.show(RichEditActivity.this, "文件不能大于30M");
                } else {
                    String voiceUrl = uploadVideo.getFileResult();
                    String localUrl = upload.getLocalUrl();
                    mRichEditor.insertVoice(voiceUrl, localUrl);
                }
            }
        } else if (totastatus == STATUS_UPLOAD_MALL_IMG) {
            // State 0 inserts the image with the URLs from resInfo, -1 shows the default toast and
            // 1 shows the server's stateInfo; any other state does nothing.
            ReleaseMallImgEntity releaseMallImgEntity = (ReleaseMallImgEntity) t;
            int state = releaseMallImgEntity.getState();
            ReleaseMallImgResInfo resInfo = releaseMallImgEntity.getResInfo();
            if (state == 0) {
                String netUrl = resInfo.getImgUrl();
                String localUrl = resInfo.getLocalUrl();
                mRichEditor.insertSourceImage(netUrl, localUrl, "");
            } else if (-1 == state) {
                ToastTools.show(RichEditActivity.this);
            } else if (1 == state) {
                ToastTools.show(RichEditActivity.this, releaseMallImgEntity.getStateInfo());
            }
        }
    }

    /**
     * 添加链接
     */
    private void linkPopupWindow() {
        View linkPopView = LayoutInflater.from(this).inflate(R.layout.richedit_link_input, null);
        final EditText mEditText = linkPopView.findViewById(R.id.link_editor);
        final Button button = linkPopView.findViewById(R.id.link_button);
        Button cancelButton = linkPopView.findViewById(com.meari.sdk.R.id.cancel_button);

        final TextView http = linkPopView.findViewById(R.id.id_http);
        final TextView https = linkPopView.findViewById(R.id.id_https);
        final RadioButton mRadioButton = linkPopView.findViewById(R.id.radioButton);
        final RadioButton mRadioButton2 = linkPopView.findViewById(R.id.radioButton2);

        http.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (https.getVisibility() == View.GONE) {
                    https.setVisibility(View.VISIBLE);
                } else {
                    https.setVisibility(View.GONE);
                }
                http.setText("http://");
            }
        });

        https.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                https.setVisibility(View.GONE);
                http.setText("https://");
            }
        });

        // The link is the chosen prefix plus the typed text. The first radio button targets
        // "_blank" and the second "_parent". With neither checked nothing is inserted, but the
        // popup still closes.
        button.setOnClickListener((v) -> {
            String net = http.getText().toString();
            String html = mEditText.getText().toString();
            if (html == null || "".equals(html)) {
                Toast.makeText(this, "输入的链接不能为空、", Toast.LENGTH_SHORT).show();
            } else {
                if (mRadioButton.isChecked()) {
                    mRichEditor.insertLink(net + html, "", "_blank");
                } else if (mRadioButton2.isChecked()) {
                    mRichEditor.insertLink(net + html, "", "_parent");
                }
                insertUrlPopupWindow.dismiss();
            }
        });


        cancelButton.setOnClickListener((v) -> {
            insertUrlPopupWindow.dismiss();
        });

        insertUrlPopupWindow = new PopupWindow(linkPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //需设置一个背景
        insertUrlPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        // When the popup closes, the link button's icon returns to its normal state.
        PopupWindowUtils.setWindowBackground(this, insertUrlPopupWindow, 0.6f, new PopupWindowUtils.OnDismissListener() {
            @Override public void onDismiss() {
                url.setImageResource(R.mipmap.url);
            }
        });
        insertUrlPopupWindow.showAtLocation(mRichEditor, Gravity.CENTER, 0, 0);
    }


    /**
     * REQUEST_GALLERY (0) and REQUEST_CAMERA (12) both open the local picker for up to 5 pictures
     * under SELECT_PICTURE once the permission is granted.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RichEditActivity.REQUEST_GALLERY:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int maxNum = 5;
                    SelectPicUtils.selectPicLocal(RichEditActivity.this, 0, SELECT_PICTURE, maxNum, true);
                } else {
                    // After a denial, the explanation popup only appears when
                    // shouldShowRequestPermissionRationale is false for READ_EXTERNAL_STORAGE, as
                    // it is after a "don't ask again" denial.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionDenyUtils.showDenyPermissionPop(RichEditActivity.this, "SD卡不可用",
                            "SD卡不可用，传文件、图片相关等部分功能将不能正常使用！", mRichEditor);
                    }
                }
                break;
            case RichEditActivity.REQUEST_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int maxNum = 5;
                    SelectPicUtils.selectPicLocal(RichEditActivity.this, 0, SELECT_PICTURE, maxNum, true);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        PermissionDenyUtils.showDenyPermissionPop(RichEditActivity.this, "拍照功能不可用",
                            "无法拍照！", mRichEditor);
                    }
                }
                break;
            // Opens the video picker whatever the grant result was.
            case RichEditActivity.PERMISSION_VIDEO: {
                MediaPickerActivity.open(this, REQUEST_MEDIA, new MediaOptions.Builder().selectVideo().build());
                break;
            }
        }
    }


    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones getDataFromBundle reads back when the activity is recreated.
        outState.putString("uniqCode", UUID);
        outState.putString("html", mRichEditor.getHtml());
    }

    /**
     * Only logs the current HTML; nothing extra is stored in the persistent bundle.
     */
    @Override public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Log.e(TAG, "savehtml:" + mRichEditor.getHtml());
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Removes every pending tick and message, so no timer updates views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (isRecording) {
            isRecording = false;
            recorder.stopRecording();
        }
        // The page is stopped and the clients are detached before destroy, so the WebView makes no
        // further calls into this activity.
        mRichEditor.stopLoading();
        mRichEditor.setWebChromeClient(null);
        mRichEditor.setWebViewClient(null);
        mRichEditor.destroy();
        // The player is released and the field cleared, so it cannot be used again after destroy.
        player.release();
        player = null;
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    private void initPickManager(Bundle savedInstanceState) {
    }

    /**
     * 检测emoji表情的条件
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD || codePoint >= 0x20
            && codePoint <= 0xD7FF || codePoint >= 0xE000 && codePoint <= 0xFFFD || codePoint >= 0x10000 && codePoint <= 0x10FFFF;
    }


    /**
     * Marks the dot of the page that is showing. This works because dots and pages are added in
     * the same order, one dot per page.
     */
    class PageChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every dot is cleared first, so only one stays selected after each page change.
            for (int i = 0; i < mDotsLayout.getChildCount(); i++) {
                mDotsLayout.getChildAt(i).setSelected(false);
            }
            mDotsLayout.getChildAt(position).setSelected(true);
        }
    }
}
