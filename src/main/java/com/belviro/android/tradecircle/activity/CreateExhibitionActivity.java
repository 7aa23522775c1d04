/*
 * Collects the form for one trade exhibition (cover image, name, booth count, area, end date,
 * summary, and either picture or video publicity), uploads the media, and posts the form to a
 * create or an update endpoint. The "type" extra given to startACtivity sets the mode: "edit"
 * fills the form from the passed ExhibitionVo and locks area and dates, and any other value starts
 * an empty create form. A picked or shot image goes through CutPictureActivity, and the cropped
 * file is posted to picUrl, with the returned address kept in imgUrl; a picked video goes to
 * UploadVideoOnlyService, whose result comes back through EventBus. HTTP replies arrive on the
 * JsonInterface callbacks and are routed in DealData by the integer tag given to connetNet.
 */
package com.belviro.android.tradecircle.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.service.UVSuccessCallBack;
import com.belviro.android.common.service.UploadVideoOnlyService;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PermissionDenyUtils;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.view.LoadingDialog;
import com.belviro.android.hmt.tool.DateUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.entity.CreateExhibationEntity;
import com.belviro.android.tradecircle.entity.CreateExhibitionEvent;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.entity.UploadPicEntity;
import com.belviro.android.tradecircle.entity.UploadVideoEntity;
import com.belviro.android.tradecircle.entity.UploadVideoResInfo;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Description: 创建展会  编辑展会
 */
public class CreateExhibitionActivity extends AppCompatActivity implements SelecectAddressPop.ConFirmAddressInterface, View.OnClickListener, JsonInterface {
    private ListView accountListview;
    private ArrayAdapter<String> adapter;
    /**
     * REQUEST_GALLERY and REQUEST_CAMERA are the codes handled in onRequestPermissionsResult;
     * SEND_PICTURE and CODE_CAMERA_REQUEST are handled in onActivityResult. These four,
     * REQUEST_MEDIA and CUTIMAGE all differ, so one switch can tell the results apart.
     */
    protected final static int REQUEST_GALLERY = 8;// 相册
    protected final static int REQUEST_CAMERA = 9;// 相机
    public final int SEND_PICTURE = 10;// 所有图片
    /**
     * Holds whichever bottom or drop-down popup is open: the picture-source popup from showPop or
     * the publicity-mode popup from showSelectWayPop. The close click and the gallery and camera
     * results dismiss through this field.
     */
    private PopupWindow selectWayPop;//打开图片\视频选择
    private PopupWindow changeWayPop;//切换视频\图片方式时弹出底部二次确认
    private View selectWayView;
    private View popupWindow_view;
    private EditText tv_count;

    private TextView pop_title;
    private TextView pop_message;

    /**
     * The text of select_way is the chosen publicity mode: it is compared against PICTURE_WAY and
     * VIDIO_WAY in showWay and confirmSubmit, so it must hold exactly one of those two strings.
     */
    private TextView select_way;
    /**
     * show_way always offers the mode opposite to select_way; showWay resets it each time before
     * the popup opens.
     */
    private TextView show_way;
    public static final String TMP_PATH = "clip_temp.jpg";
    public static final int CODE_CAMERA_REQUEST = 160;
    private LinearLayout ly_back;
    private static final String PICTURE_WAY = "图片宣传";
    private static final String VIDIO_WAY = "视频宣传";
    private static final String EDIT = "edit";
    private static final int CUTIMAGE = 0;
    private ImageView head_exhibation;
    private RelativeLayout rl_show_account;
    private FrameLayout change_pic;
    private EditText tv_title;
    private TextView areaName;
    private LinearLayout ll_StratTime;
    private LinearLayout ll_stopTime;
    private LinearLayout ll_changeArea;
    private TextView agreeMents;
    private EditText edit_summary;
    private CheckBox accept_check;
    private Calendar startTime;
    private Calendar stopTime;
    private Button confirm;
    private TextView top_tv;
    private Button cancle_pop;
    private Button confirm_pop;
    /**
     * Local path of the last picked video, passed to the upload service and played when the
     * thumbnail is tapped.
     */
    private String url;
    /**
     * Server addresses of the uploaded video and its cover frame; confirmSubmit refuses video
     * publicity while uploadVideoUrl is null.
     */
    private String uploadVideoUrl;
    private String uploadVideoPicUrl;
    private TextView start_time;
    private TextView stop_time;
    /**
     * Captured once in initView; it is both the day the date picker limits count from and the
     * start date confirmSubmit sends in create mode.
     */
    private Calendar dateAndTime;
    private int year;
    private int month;
    private int day;
    private String editUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/update.do";
    private SelecectAddressPop selecectAddressPop;
    private String imgPath;
    /**
     * Server address of the cover image. It stays null until an upload succeeds, is restored from
     * the saved bundle, or is set by showEdit; confirmSubmit stops with a toast while it is null.
     */
    private String imgUrl;
    /**
     * Area sent as kqlayer in create mode; when null, the current user's kqlayer is sent instead.
     */
    private AreaEntity currentAreaEntity;
    private String type;
    private ExhibitionVo exhibitionVo;
    private TextView camera;
    private TextView localGallery;
    private TextView close;
    private View popView;
    private Spinner sp_select_way;
    private String picUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/uploadImg.do";
    private String videoUrl = MyApplication.EXHIBATION_HOST + "/upload/uploadVideo.do";
    private FrameLayout flChangeVideo;
    private RelativeLayout rl_video_thumb;
    private ImageView show_video_thumb;
    private String createUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/save.do";

    /**
     * Request tags given to connetNet and matched in DealData to cast the reply to the right
     * entity class.
     */
    private static final int CREATE_EXHIBATION = 1;

    private static final int STATUS_UPLOAD_PIC = 2;

    private static final int REQUEST_MEDIA = 3;

    private static final int STATUS_UPLOAD_VIDEO = 4;
    private LoadingDialog loadingDilog;

    /**
     * The intent is read before initView because initView and initListners branch on type. The
     * saved bundle is applied last so its values overwrite whatever showEdit or the defaults put
     * into the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy so the upload events posted by
        // UVSuccessCallBackImple reach the three onUVSuccessEvent methods.
        EventBusUtils.getInstance().register(this);

        setContentView(R.layout.activity_create_exhibition);

        getDataFromIntent();

        initView();

        initListners();

        if (savedInstanceState != null) {
            getDataFromBundle(savedInstanceState);
        }
    }

    private void getDataFromIntent() {
        type = getIntent().getStringExtra("type");
        exhibitionVo = (ExhibitionVo) getIntent().getSerializableExtra("exhibitionVo");
    }

    /**
     * Passing "edit" as type opens the edit mode and needs a non-null exhibitionVo, because
     * showEdit reads it without a check; any other type, null included, opens the create form.
     */
    public static void startACtivity(Activity activity, String type, ExhibitionVo exhibitionVo) {
        Intent intent = new Intent(activity, CreateExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("exhibitionVo", exhibitionVo);
        activity.startActivity(intent);
    }

    private void initView() {
        ly_back = findViewById(R.id.ly_back);
        top_tv = findViewById(R.id.top_text);
        head_exhibation = findViewById(R.id.head_exhibation);
        tv_title = findViewById(R.id.tv_title);
        tv_count = findViewById(R.id.tv_count);
        // Caps the name at 15 characters and filters emoji; the summary below gets the same filter
        // with a 500 character cap.
        InputFilter[] tvTitleFilters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(15)};
        tv_title.setFilters(tvTitleFilters);
        ll_changeArea = findViewById(R.id.ll_changeArea);
        ll_StratTime = findViewById(R.id.ll_StratTime);
        ll_stopTime = findViewById(R.id.ll_stopTime);
        edit_summary = findViewById(R.id.editText);
        InputFilter[] filters1 = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(500)};
        edit_summary.setFilters(filters1);
        accept_check = findViewById(R.id.accept_check);
        agreeMents = findViewById(R.id.agreeMents);
        confirm = findViewById(R.id.confirm);
        change_pic = findViewById(R.id.change_pic);
        areaName = findViewById(R.id.areaName);
        flChangeVideo = findViewById(R.id.fl_change_video);
        flChangeVideo.setOnClickListener(this);
        //初始化弹出窗
        popView = LayoutInflater.from(this).inflate(R.layout.pop_select_pic, null);
        // The popup view is inflated once here and reused by every showPop call on change_pic.
        camera = popView.findViewById(R.id.camera);
        camera.setTextColor(getResources().getColor(R.color.release_top_text_color));
        localGallery = popView.findViewById(R.id.localGallery);
        localGallery.setTextColor(getResources().getColor(R.color.release_top_text_color));
        close = popView.findViewById(R.id.close);
        close.setText("取消");
        //地址选择器
        selecectAddressPop = new SelecectAddressPop(this, confirm, "");
        // The address picker is anchored on the confirm button and reports the chosen area back
        // through confirmAddress.
        selecectAddressPop.setConFirmAddressInterface(this);
        //拿到当前时间
        dateAndTime = Calendar.getInstance(Locale.CHINA);
        start_time = findViewById(R.id.start_time);
        stop_time = findViewById(R.id.stop_time);
        // These three values are only the date the picker opens on; the allowed range is set
        // separately in selectTime.
        year = dateAndTime.get(Calendar.YEAR);
        month = dateAndTime.get(Calendar.MONTH);
        day = dateAndTime.get(Calendar.DAY_OF_MONTH);
        select_way = findViewById(R.id.select_way);
        select_way.setText("图片宣传");
        // Must run after select_way gets its default text, since showWay reads it, and before
        // showEdit, which writes show_way.
        initAccountPop();
        show_video_thumb = findViewById(R.id.show_video_thumb);
        rl_video_thumb = findViewById(R.id.rl_video_thumb);
        if (EDIT.equals(type)) {
            top_tv.setText("管理展会");
            showEdit();
        } else {
            top_tv.setText("创建展会");
            // confirmSubmit sends today as the start, so the field shows it.
            start_time.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(dateAndTime.getTime()));
        }

        // 二次确认
        popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
        // This confirmation view is reused by every changeWayConfirm call; its two buttons are
        // wired in initListners and handled under cancle_delete and confirm_delete in onClick.
        pop_title = popupWindow_view.findViewById(R.id.pop_title);
        pop_title.setTextColor(getResources().getColor(R.color.news_bg));
        pop_title.setText("确定切换吗？");
        pop_message = popupWindow_view.findViewById(R.id.delete_message);
        pop_message.setText("切换宣传方式后，您原有的宣传视频或图片将会消失，确定要切换吗？");
        pop_message.setTextColor(getResources().getColor(com.meari.sdk.R.color.viewfinder_mask));
        cancle_pop = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_pop = popupWindow_view.findViewById(R.id.confirm_delete);
        confirm_pop.setTextColor(getResources().getColor(R.color.popup_text_cancel_color));

    }

    private void showEdit() {
        // Uses the server's existing cover address as imgUrl, so an edit can be submitted without
        // uploading a new image.
        imgUrl = exhibitionVo.getHeadpic();
        x.image().bind(head_exhibation, imgUrl);
        tv_title.setText(exhibitionVo.getName());
        // Appending an empty string turns the numeric booth count into text.
        tv_count.setText(exhibitionVo.getBoothnum() + "");
        areaName.setText(exhibitionVo.getKqName());
        try {
            start_time.setText(DateUtils.longToString(exhibitionVo.getStarttime(), "yyyy.MM.dd"));
            stop_time.setText(DateUtils.longToString(exhibitionVo.getEndtime(), "yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        edit_summary.setText(exhibitionVo.getSummary());
        accept_check.setChecked(true);
        // Rebuilds the area from the stored name and layer only, so onSaveInstanceState has an
        // area object to save even if the user never opens the picker.
        currentAreaEntity = new AreaEntity();
        currentAreaEntity.setName(exhibitionVo.getKqName());
        currentAreaEntity.setLayer(exhibitionVo.getKqlayer());
        // "VIDEO" is the same value confirmSubmit sends as publicityway; any other stored value is
        // shown as picture publicity.
        if ("VIDEO".equals(exhibitionVo.getPublicityway())) {
            show_way.setText("视频宣传");
            rl_video_thumb.setVisibility(View.VISIBLE);
            ImageLoadUtil.INSTANCE.load(this, exhibitionVo.getVideoPic(), show_video_thumb);
            videoUrl = exhibitionVo.getVideo();
            select_way.setText("视频宣传");
        } else {
            show_way.setText("图片宣传");
            rl_video_thumb.setVisibility(View.GONE);
            select_way.setText("图片宣传");
        }
    }

    /**
     * The popup view is built once and reused by each showSelectWayPop call.
     */
    private void initAccountPop() {
        selectWayView = getLayoutInflater().inflate(R.layout.item_create_exhabation_spinner, null, false);
        show_way = selectWayView.findViewById(R.id.show_way);
        showWay();
        show_way.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing video does not switch select_way yet: it only opens the picker, and
                // onUVSuccessEvent switches the mode after the upload succeeds. Choosing picture
                // switches at once and hides the video thumbnail.
                if (VIDIO_WAY.equals(show_way.getText().toString())) {
                    selectVideo();
                } else {
                    select_way.setText(show_way.getText().toString());
                    rl_video_thumb.setVisibility(View.GONE);
                }
                selectWayPop.dismiss();
            }
        });
    }

    private void selectVideo() {
        MediaOptions options = new MediaOptions.Builder()
                .selectVideo()
                .build();
        // The result returns to onActivityResult under REQUEST_MEDIA.
        MediaPickerActivity.open(CreateExhibitionActivity.this, REQUEST_MEDIA, options);
    }

    private void showWay() {
        // Flips the offer, so with select_way on picture the popup lists video and the other way
        // round; if select_way holds neither label, show_way keeps its last text.
        if (PICTURE_WAY.equals(select_way.getText())) {
            show_way.setText("视频宣传");
        } else if (VIDIO_WAY.equals(select_way.getText())) {
            show_way.setText("图片宣传");
        }
    }

    private void initListners() {
        // In edit mode the area and date rows get no listener and are greyed out, matching
        // confirmSubmit, which sends neither dates nor kqlayer when editing.
        if (EDIT.equals(type)) {
            areaName.setTextColor(getResources().getColor(R.color.shop_fragment_text2_color));
            start_time.setTextColor(getResources().getColor(R.color.shop_fragment_text2_color));
            stop_time.setTextColor(getResources().getColor(R.color.shop_fragment_text2_color));
        } else {
            ll_changeArea.setOnClickListener(this);
            ll_StratTime.setOnClickListener(this);
            ll_stopTime.setOnClickListener(this);
        }
        ly_back.setOnClickListener(this);
        agreeMents.setOnClickListener(this);
        confirm.setOnClickListener(this);
        change_pic.setOnClickListener(this);
        camera.setOnClickListener(this);
        localGallery.setOnClickListener(this);
        close.setOnClickListener(this);
        select_way.setOnClickListener(this);
        show_video_thumb.setOnClickListener(this);
        cancle_pop.setOnClickListener(this);
        confirm_pop.setOnClickListener(this);
    }

    /**
     * Reads the same keys onSaveInstanceState writes, so a key renamed in one place must be
     * renamed in the other.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        SaveApplicationUtils.getBundle(savedInstanceState);
        imgUrl = savedInstanceState.getString("imgUrl");
        String exhibationName = savedInstanceState.getString("exhibationName");
        tv_title.setText(exhibationName);
        String exhibationCount = savedInstanceState.getString("exhibationCount");
        tv_count.setText(exhibationCount);
        currentAreaEntity = (AreaEntity) savedInstanceState.getSerializable("currentAreaEntity");
        String startTime = savedInstanceState.getString("startTime");
        start_time.setText(startTime);
        String stopTime = savedInstanceState.getString("stopTime");
        stop_time.setText(stopTime);
        String summary = savedInstanceState.getString("summary");
        edit_summary.setText(summary);
        boolean accept_check = savedInstanceState.getBoolean("accept_check");
        this.accept_check.setChecked(accept_check);

    }

    private void showSelectWayPop() {
        // Fixed 165 dp wide; the focusable flag and background drawable let a touch outside close
        // it.
        selectWayPop = new PopupWindow(selectWayView, DiPUtils.dip2px(this, 165), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectWayPop.setBackgroundDrawable(new BitmapDrawable());
        selectWayPop.setFocusable(true);
        selectWayPop.setOutsideTouchable(true);
        // 设置好参数之后再show
        selectWayView.measure(0, 0);
        //showAsDropDown需要提前知道控件的高度和宽度
        int width = popupWindow_view.getMeasuredWidth();
        int height = popupWindow_view.getMeasuredHeight();
        int[] location = new int[2];

        select_way.getLocationOnScreen(location);
        // Shifting left by select_way's left offset lines the popup up with the left edge of
        // select_way's parent instead of with select_way itself.
        selectWayPop.showAsDropDown(select_way, -select_way.getLeft(), 0);
    }

    /**
     * 时间弹出框
     */
    private void selectTime(final TextView textView) {
        // The picker's month is zero-based, hence m + 1; each branch pads month and day below 10
        // with a leading zero. For example month index 2 and day 5 become ".03.05", matching the
        // "yyyy.MM.dd" form that confirmSubmit turns into dashes.
        DatePickerDialog.OnDateSetListener m = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // Also puts the picked date, dash separated and without padding, into the activity
                // title.
                setTitle(y + "-" + (m + 1) + "-" + d);
                if (d < 10) {
                    if (m + 1 < 10) {
                        textView.setText(y + ".0" + (m + 1) + ".0" + d);
                    } else {
                        textView.setText(y + "." + (m + 1) + ".0" + d);
                    }
                } else {
                    if (m + 1 < 10) {
                        textView.setText(y + ".0" + (m + 1) + "." + d);
                    } else {
                        textView.setText(y + "." + (m + 1) + "." + d);
                    }
                }
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(CreateExhibitionActivity.this, m, year, month, day);
        DatePicker dp = dateDialog.getDatePicker();
        try {
            // Formatting and parsing back drops the time of day, so the limits below count from
            // midnight of the captured day.
            String curTime = DateUtils.longToString(dateAndTime.getTimeInMillis(), "yyyy.MM.dd");
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            Date curDate = format.parse(curTime);
            // The earliest pick is the next day. 24 * 60 * 60 * 1000 is 86,400,000 and fits in an
            // int.
            dp.setMinDate(curDate.getTime() + 24 * 60 * 60 * 1000);
            // The latest pick is 179 days on. The L suffix is needed: 179 days is 15,465,600,000
            // ms, above the int limit of 2,147,483,647, and plain int math would wrap.
            dp.setMaxDate(curDate.getTime() + 179 * 24 * 60 * 60 * 1000L);
            dateDialog.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // 防止快速重复点击
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
            return;
        }

        // Clicks within 500 ms of the last one on the same view id return before this switch.
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ll_changeArea:
                hideSoftInputView();
                // The application-wide area is stored right away, before the picker reports a
                // choice, so it is sent even if the user picks nothing.
                AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
                currentAreaEntity = areaEntity;
                selecectAddressPop.show(areaEntity);
                break;
            case R.id.ll_StratTime:
                hideSoftInputView();
                selectTime(start_time);
                break;
            case R.id.ll_stopTime:
                hideSoftInputView();
                selectTime(stop_time);
                break;
            case R.id.change_pic:
                hideSoftInputView();
                // The result is kept in selectWayPop so the close button and the gallery and
                // camera results can dismiss it.
                selectWayPop = showPop(popView);
                break;
            case R.id.camera:
                // Where the photo is saved comes from TMP_PATH; the result comes back under
                // CODE_CAMERA_REQUEST and is cropped from that file.
                SelectPicUtils.openCamera(CreateExhibitionActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST,TMP_PATH);
                break;
            case R.id.localGallery:
                SelectPicUtils.selectPicLocal(CreateExhibitionActivity.this, REQUEST_GALLERY, SEND_PICTURE);
                break;
            case R.id.close:
                if (selectWayPop != null && selectWayPop.isShowing()) {
                    selectWayPop.dismiss();
                }
                break;
            case R.id.select_way:
                hideSoftInputView();
                // Editing asks for confirmation first, because switching drops the existing
                // picture or video; confirm_delete then takes the same path as create mode.
                if (EDIT.equals(type)) {
                    changeWayConfirm();
                } else {
                    showWay();
                    showSelectWayPop();
                }
                break;
            case R.id.confirm:
                confirmSubmit();
                break;
            case R.id.cancle_delete:
                if (changeWayPop != null && changeWayPop.isShowing()) {
                    changeWayPop.dismiss();
                }
                break;
            case R.id.confirm_delete:
                // Only reached from the button inside changeWayPop, which changeWayConfirm has
                // already built, so the field is set here.
                changeWayPop.dismiss();
                showWay();
                showSelectWayPop();
                break;
            case R.id.show_video_thumb:
                // Plays the local file of the last picked video; the same path is given for both
                // arguments.
                FullScreenVideoActivity.start(CreateExhibitionActivity.this, url, url);
                break;
            case R.id.fl_change_video:
                selectVideo();
                break;
        }
    }

    public void changeWayConfirm() {
        // 260 dp wide, centered on the screen with the rest of the window dimmed to 0.6.
        changeWayPop = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置好参数之后再show
        changeWayPop.setBackgroundDrawable(new BitmapDrawable());
        changeWayPop.setFocusable(true);
        changeWayPop.setOutsideTouchable(true);
        // 设置背景透明度(1为不透明，0为全透明)
        PopupWindowUtils.setWindowBackground(this, changeWayPop, 0.6f);
        // 居中显示
        changeWayPop.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
    }

    private void confirmSubmit() {
        hideSoftInputView();
        // The checks run in order and the first failure shows its toast and returns, so at most
        // one message appears per tap.
        if (imgUrl == null) {
            ToastTools.show(this, "请选择图片");
            return;
        }
        String exhibationName = tv_title.getText().toString();
        String exhibitionCount = tv_count.getText().toString();
        if (checkEmpt(exhibationName, "展会名字不能为空")) {
            return;
        }
        if (checkEmpt(exhibitionCount, "展位数量不能为空")) {
            return;
        }
        // Booth count must be between 1 and 200 inclusive: 0 and 201 are refused, 1 and 200 pass.
        if (Integer.parseInt(exhibitionCount) <= 0) {
            ToastTools.show(this, "展位数量必须大于0哦");
            return;
        } else if (Integer.parseInt(exhibitionCount) > 200) {
            ToastTools.show(this, "展位数量不能超过200");
            return;
        }
        // When editing, the count may not drop below the booths already valid; with 12 valid
        // booths, 11 is refused and 12 passes.
        if (EDIT.equals(type) && Integer.parseInt(exhibitionCount) < exhibitionVo.getValidBoothCount()) {
            ToastTools.show(this, "修改后的数量不能小于有效展位数量" + exhibitionVo.getValidBoothCount() + "哦");
            return;
        }

        String startTime = "";
        try {
            // The start date sent is the captured day from dateAndTime, not the text in
            // start_time.
            startTime = DateUtils.longToString(dateAndTime.getTimeInMillis(), "yyyy.MM.dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String stopTime = stop_time.getText().toString();
        if (TextUtils.isEmpty(stopTime)) {
            ToastTools.show(this, "请选择结束时间");
            return;
        }
        String summary = edit_summary.getText().toString();
        if (checkEmpt(summary, "简介不能为空")) {
            return;
        }
        RequestParams params = null;
        if (EDIT.equals(type)) {
            params = new RequestParams(editUrl);
            params.addBodyParameter("id", exhibitionVo.getId() + "");
            params.addBodyParameter("username", exhibitionVo.getUsername());
            // 修改展会时不传起止日期
        } else {
            params = new RequestParams(createUrl);
            if (currentAreaEntity == null) {
                params.addBodyParameter("kqlayer", NewApplication.instance.getCurrentUser().getKqlayer());
            } else {
                params.addBodyParameter("kqlayer", currentAreaEntity.getLayer());
            }
            // replaceAll takes a regular expression, so the dot is escaped; an unescaped "." would
            // match and replace every character. "yyyy.MM.dd" becomes "yyyy-MM-dd".
            params.addBodyParameter("start", startTime.replaceAll("\\.", "-"));
            params.addBodyParameter("end", stopTime.replaceAll("\\.", "-"));
            params.addBodyParameter("tradelayer", "dzha");
        }
        params.addBodyParameter("headpic", imgUrl);
        params.addBodyParameter("name", exhibationName);
        params.addBodyParameter("boothnum", exhibitionCount);
        // Video publicity needs a finished upload; picture publicity relies on the headpic already
        // added above.
        if (VIDIO_WAY.equals(select_way.getText().toString())) {
            if (uploadVideoUrl == null) {
                ToastTools.show(this, "视频宣传，请先上传视频");
                return;
            } else {
                params.addBodyParameter("publicityway", "VIDEO");
                params.addBodyParameter("video", uploadVideoUrl);
                params.addBodyParameter("videoPic", uploadVideoPicUrl);
            }
        } else {
            params.addBodyParameter("publicityway", "IMAGE");
        }
        params.addBodyParameter("summary", summary);
        // Replies come back under the CREATE_EXHIBATION tag for both create and update.
        connetNet(params, CREATE_EXHIBATION, CreateExhibationEntity.class);


        // DealData broadcasts this same exhibitionVo after a successful edit, so these setters
        // give the receivers the edited name, image, summary and count.
        if (EDIT.equals(type)) {
            exhibitionVo.setHeadpic(imgUrl);
            exhibitionVo.setName(exhibationName);
            exhibitionVo.setSummary(summary);
            exhibitionVo.setExhibitCount(Integer.parseInt(exhibitionCount));
        }
    }

    /**
     * Wraps the params with this activity as the reply callback and the tag that DealData switches
     * on, then shows the loading dialog, which onFinished hides.
     */
    private void connetNet(RequestParams params, int type, Class entity) {
        // 8,000,000 ms is about 2.2 hours (8,000,000 / 3,600,000).
        params.setConnectTimeout(8000000);//超时时间
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, type, entity, params);
        HttpUtils.getInstance().newPostEntity(postEntity);
        showLoadingDialog();
    }

    @Override
    public void onReceiveMsg(Object object, int type) {
        DealData(object, type);
    }

    @Override
    public void onError(Throwable ex, int type) {
        // Any failed request, of any tag, shows the same generic toast.
        ToastTools.show(this);
    }

    @Override
    public void onFinished() {
        hideLoadingDialog();
    }

    /**
     * Returns true and shows the toast when text is null or empty, so callers stop on true.
     */
    private boolean checkEmpt(String text, String toast) {
        if (TextUtils.isEmpty(text)) {
            ToastTools.show(this,toast);
            return true;
        }
        return false;
    }

    private PopupWindow showPop(View view) {
        // Full width, anchored to the bottom of the window through the confirm button, with the
        // window dimmed to 0.7.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.showAtLocation(confirm, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置背景透明度(1为不透明，0为全透明)
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.7f);
        return popupWindow;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both crop launches below pass 0, the value of CUTIMAGE, as their last argument; a crop
        // that returns no intent is ignored.
        switch (requestCode) {
            case CUTIMAGE:
                if (data == null) {
                    return;
                }
                imgPath = data.getStringExtra("crop_image");
                RequestParams params = new RequestParams(picUrl);
                // The cropped file is sent multipart under the field name "file"; the reply sets
                // imgUrl under STATUS_UPLOAD_PIC.
                params.addBodyParameter("inputId", "file");
                params.addBodyParameter("file", new File(imgPath));
                params.setMultipart(true);
                CreateExhibitionActivity.this.connetNet(params, STATUS_UPLOAD_PIC, UploadPicEntity.class);
                break;
            case SEND_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first selected path is used; an empty result leaves the form
                    // unchanged.
                    List<String> pathResult = Matisse.obtainPathResult(data);
                    if (pathResult == null || pathResult.size() == 0) {
                        return;
                    }
                    Log.e("相册", pathResult.get(0));
                    imgPath = pathResult.get(0);
                    if (selectWayPop != null && selectWayPop.isShowing()) {
                        selectWayPop.dismiss();
                    }
                    CutPictureActivity.startActivity(this, imgPath, 0);
                }
                break;
            case CODE_CAMERA_REQUEST:
                // The picture-source popup is closed even when the camera was cancelled.
                if (selectWayPop != null && selectWayPop.isShowing()) {
                    selectWayPop.dismiss();
                }
                if (resultCode == Activity.RESULT_OK) {
                    // The crop starts from TMP_PATH inside a fixed folder on external storage;
                    // without mounted storage the user sees a toast and nothing is cropped.
                    if (SdcardTool.sdCardMounted())
                        CutPictureActivity.startActivity(this, Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH, 0);
                    else
                        Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_MEDIA:
                if (resultCode == RESULT_OK) {
                    List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
                    // Only the first picked item is used.
                    url = mSelected.get(0).getPathOrigin(this);

                    // 单独上传视频
                    showLoadingDialog();

                    // The callback is a static nested class, which keeps no reference to this
                    // activity; it reports back only through EventBus, and the handlers below
                    // close the loading dialog.
                    UploadVideoOnlyService.startService(this,new UVSuccessCallBackImple(url));
                }

                break;
        }
    }

    /**
     * 视频上传成功
     *
     * @param uvSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUVSuccessEvent(UVSuccessCallBack.UVSuccessEvent uvSuccessEvent) {
        // Shows the returned cover frame, stores both addresses for confirmSubmit, and only now
        // switches select_way to the offered mode, which is video when this follows the publicity
        // popup.
        hideLoadingDialog();

        x.image().bind(show_video_thumb, uvSuccessEvent.getNetPicUrl());
        uploadVideoUrl = uvSuccessEvent.getNetUrl();
        uploadVideoPicUrl = uvSuccessEvent.getNetPicUrl();
        rl_video_thumb.setVisibility(View.VISIBLE);
        select_way.setText(show_way.getText().toString());
    }

    /**
     * EventBus tells these three handlers apart by their parameter type; this one only closes the
     * dialog and reports failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUVSuccessEvent(UVSuccessCallBack.UVFailureEvent uvFailureEvent){
        hideLoadingDialog();
        ToastUtils.showShort("上传失败...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUVSuccessEvent(UVSuccessCallBack.UVProgressEvent uvProgressEvent) {
        // The cast drops the fraction, so a progress of 42.7 shows "42%".
        changeLoadingDialogText((int) (uvProgressEvent.getProgress()) + "%");
    }

    public void hideSoftInputView() {

        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));


        // Skips when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, and also when no
        // view has focus, since the token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {


            if (getCurrentFocus() != null)


                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


        }


    }

    @Override
    public void confirmAddress(AreaEntity currentAreaEntity) {
        // Called by SelecectAddressPop when the user confirms an area; the area is stored for
        // confirmSubmit and its name shown.
        this.currentAreaEntity = currentAreaEntity;
        areaName.setText(currentAreaEntity.getName());
    }

    protected void DealData(Object object, int type) {
        // A null reply is dropped, so no toast and no navigation happen.
        if (object == null) {
            return;
        }
        switch (type) {
            case CREATE_EXHIBATION:
                CreateExhibationEntity response = (CreateExhibationEntity) object;
                // A state of 1 is treated as failure and its stateInfo shown; any other state
                // counts as success.
                if (1 == response.getState()) {
                    ToastTools.show(CreateExhibitionActivity.this, response.getStateInfo());
                    return;
                }
                int status = response.getState();
                // Editing broadcasts "editExhabatesuccess" with the updated exhibitionVo; creating
                // opens the success screen with the new id, the typed name and the cover address.
                // Both finish this activity and then post CreateSuccessEvent.
                if (EDIT.equals(this.type)) {
                    Intent intent = new Intent("editExhabatesuccess");
                    intent.putExtra("exhibitionVo", exhibitionVo);
                    sendBroadcast(intent);
                    finish();
                } else {
                    String exhibitionName = tv_title.getText().toString();
                    CreateExhibitionSuccessActivity.start(CreateExhibitionActivity.this, response.getResInfo().getExId(),
                            exhibitionName, imgUrl);
                    finish();
                }
                EventBusUtils.getInstance().post(new CreateExhibitionEvent.CreateSuccessEvent());
                break;
            case STATUS_UPLOAD_PIC:
                UploadPicEntity response1 = (UploadPicEntity) object;
                if (1 == response1.getState()) {
                    ToastTools.show(CreateExhibitionActivity.this, response1.getStateInfo());
                    return;
                }
                // The returned address becomes imgUrl, which confirmSubmit requires before
                // sending.
                imgUrl = response1.getResInfo();
                x.image().bind(head_exhibation, imgUrl);

                break;
            case STATUS_UPLOAD_VIDEO:
                ToastUtils.showShort("Deal——222");
                UploadVideoEntity response2 = (UploadVideoEntity) object;
                if (1 == response2.getState()) {
                    ToastTools.show(CreateExhibitionActivity.this, response2.getStateInfo());
                    return;
                }
                // Stores the video and cover addresses the same way onUVSuccessEvent does, and
                // binds the cover only when the reply has one.
                UploadVideoResInfo videoResInfo = response2.getResInfo();
                if (videoResInfo.getPicUrl() != null) {
                    x.image().bind(show_video_thumb, videoResInfo.getPicUrl());
                }
                uploadVideoUrl = videoResInfo.getVideoUrl();
                uploadVideoPicUrl = videoResInfo.getPicUrl();
                ToastUtils.showShort("Deal——" + uploadVideoUrl);
                break;
        }


    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onError(Throwable ex) {
    }

    /**
     * Saves the form fields under the keys getDataFromBundle reads back after the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SaveApplicationUtils.saveBundle(outState);
        outState.putString("imgUrl", imgUrl);
        outState.putString("exhibationName", tv_title.getText().toString());
        outState.putString("exhibationCount", tv_count.getText().toString());
        outState.putSerializable("currentAreaEntity", currentAreaEntity);
        outState.putString("startTime", start_time.getText().toString());
        outState.putString("stopTime", stop_time.getText().toString());
        outState.putString("summary", edit_summary.getText().toString());
        outState.putBoolean("accept_check", accept_check.isChecked());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                // Granted retries the action that asked for the permission; refused with no
                // rationale to show means the system will not ask again, so a popup anchored on
                // the confirm button explains the denial instead.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, REQUEST_GALLERY, SEND_PICTURE);
                } else {
                    boolean promt = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (!promt) {
                        PermissionDenyUtils.showDenyPermissionPop(this,"SD卡不可用","SD卡不可用，传文件、图片相关等部分功能将不能正常使用！",confirm);
                    }
                }
                break;
            case REQUEST_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.openCamera(this, REQUEST_CAMERA, CODE_CAMERA_REQUEST,TMP_PATH);
                } else {
                    boolean promt = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                    if (!promt) {
                        PermissionDenyUtils.showDenyPermissionPop(this,"相机被禁用","请前往设置中打开蝴蝶云的相机权限",confirm);
                    }
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onReceiveMsg(Object o) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> o) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> o, int type) {

    }

    private static class UVSuccessCallBackImple implements UVSuccessCallBack {

        private String originalPath;

        public UVSuccessCallBackImple(String originalPath) {
            this.originalPath = originalPath;
        }

        @Override
        public void videoUploadSuccess(String originalPath, String netUrl, String netPicUrl) {
            // Posts the parameter values; the stored originalPath is only returned by
            // getOriginalPath.
            EventBusUtils.getInstance().post(new UVSuccessEvent(originalPath, netUrl, netPicUrl));
        }

        @Override
        public String getOriginalPath() {
            return originalPath;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering keeps EventBus from delivering upload events to this finished activity.
        EventBusUtils.getInstance().unRegister(this);
    }

    private void showLoadingDialog(){
        // The dialog is created once and reused; its text is reset because progress events
        // overwrite it with percentages.
        if(loadingDilog!=null) {
            loadingDilog.changeMsg("加载中...");
        } else {
            loadingDilog = new LoadingDialog(this,"加载中...");
        }
        loadingDilog.showDialog();
    }

    private void hideLoadingDialog(){
        // Hiding and changing the text do nothing before the first showLoadingDialog call.
        if(loadingDilog!=null) loadingDilog.closeDialog();
    }

    private void changeLoadingDialogText(String text){
        if(loadingDilog!=null) loadingDilog.changeMsg(text);
    }
}
