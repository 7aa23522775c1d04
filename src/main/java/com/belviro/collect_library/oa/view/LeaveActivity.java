/*
 * Android screen for filling in and submitting a leave request. initView binds the views, and
 * initDatas reads the intent extras, starts a location lookup when no punch info was passed, wires
 * every click handler and fills in default start and end times. Each chosen time is kept twice on
 * its select item: as a Date tag for comparison and rounding, and as display text. Setting the end
 * time, or changing the leave type, calls getTimeLength, which asks the server for the duration
 * and records hasRule and timeLength. Attachments go camera or album, then crop, then upload.
 * commitApply checks the form and sends it through OaPresenter.saveLeave, with attachments and
 * approvers encoded as JSON maps.
 */
package com.belviro.collect_library.oa.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.OaFileUploadPresenter;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.ApprovePeopleAdapter;
import com.belviro.collect_library.oa.adapter.UploadFileAdapter;
import com.belviro.collect_library.oa.entity.AnnualTimeVo;
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.entity.TimeLengthEntity;
import com.belviro.collect_library.oa.utils.CalendarUtils;
import com.belviro.collect_library.oa.utils.LeaveTimeLen;
import com.belviro.collect_library.oa.utils.LeaveTypeUtils;
import com.belviro.collect_library.oa.utils.TimeUtils;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import com.belviro.collect_library.oa_system.view.CusPickerView;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.utils.SelectPicUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假界面
 */

public class LeaveActivity extends BaseActivity2 {
    /**
     * Request code for PunchHistoryActivity; the result's "selectDay" replaces dayTime and the
     * default times are rebuilt from it.
     */
    public static final int RESULT_FORWORD_TO_PUCH_RESULT = 4;
    /**
     * Intent key for whether the calendar icon may be shown; initDatas reads it with a default of
     * true, and neither startActivity overload sets it.
     */
    public static final String KEY_IF_SHOW_PUNCHEON = "ifShowPuchHistoryIcon";
    public static final String KEY_DAYTIME = "dayTime";
    private static final int REQUEST_UPLOAD_FILE = 0;
    private static final int REQUEST_COMMIT = 1;
    private static final int REQUEST_TIME_LEN = 2;
    /**
     * RESULT_CAMERA, RESULT_ALUBM, RESULT_SCREENSHOT and RESULT_APPROVE are the request codes that
     * onActivityResult switches on; the PERMISSION_ values share the numbers 0 and 1 with the
     * first two.
     */
    private static final int RESULT_CAMERA = 0;
    private static final int PERMISSION_CAMERA = 0;
    private static final int RESULT_ALUBM = 1;
    private static final int PERMISSION_STORAGE = 1;
    /**
     * Equals the literal 2 passed to CropPictureActivity.startActivity, so the crop result is
     * routed to the upload branch.
     */
    private static final int RESULT_SCREENSHOT = 2;
    private static final int RESULT_APPROVE = 3;
    /**
     * Passed to getSelectDate and showTimePup; TYPE_END_TIME picks the team rule's clock-end time
     * and the "not before start" check.
     */
    private static final int TYPE_START_TIME = 0;
    private static final int TYPE_END_TIME = 1;
    /**
     * File name the camera writes to; onActivityResult reads it back from "/.hongmeng/" under
     * external storage.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    private HmCOaSelectItem osiLeaveType;
    private HmCOaSelectItem osiStartTime;
    private HmCOaSelectItem osiEndTime;
    private HmCOaSelectItem osiTotalDays;
    private HmCOaSelectItem osiRestTime;
    private TextView osiRestTitle;
    private TextView osiRestContent;
    private HmCOaSelectItem osiRestTimeValidity;
    private RecyclerView rcFiles;
    private RecyclerView rcPeople;
    private EditText edReason;
    private TextView tvTop;
    private RelativeLayout rlBack;
    private PopupWindow selecPicPup;
    private Button btCommit;
    /**
     * Time of the last accepted commit tap, used for the one-second guard.
     */
    private long lastClick = 0L;
    private UploadFileAdapter fileAdapter;
    private ApprovePeopleAdapter peopleAdapter;
    /**
     * Uploaded attachments followed by a single type-1 entry that acts as the add button; uploads
     * are inserted at index 0, so the add entry stays last.
     */
    private List<FileEntity> fileList;
    /**
     * Chosen approvers, newest first because each one is inserted at index 0; getPeopleListStr
     * reverses this order.
     */
    private ArrayList<OaUserEntity> peopleList = new ArrayList<>();
    private PopupWindow leaveTypePup;
    /**
     * Picker choices; each label must match a branch in screenSelectVaule, and "调休假" and "年假" also
     * pick special branches in showPopWindow.
     */
    private String[] leaveTypes = new String[]{"陪产假", "婚假", "产假", "年假", "调休假", "事假", "病假", "丧假"};
    private String picpath;
    private PopupWindow selecTimePup;
    private int mReason = 0;
    /**
     * Starts false; set true when a duration or annual-leave rule request succeeds and false when
     * one fails, and commitApply refuses to submit while it is false.
     */
    private boolean hasRule;
    /**
     * Duration from the last successful getTimeLength reply, sent as-is in saveLeave.
     */
    private double timeLength;
    private ImageView ivCalendar;
    /**
     * Punch start info, either passed in the intent or delivered by mListener; its team rule
     * supplies the default clock times and the rule id for the duration request.
     */
    private PunchStartResEntity startInfoEntity;
    private boolean ifShowPunchHistoryIcon;
    /**
     * Date part of the default times; comes from the intent or the punch history result, and when
     * empty today's date is used instead.
     */
    private String dayTime;
    private CalendarUtils calendarUtils;

    /**
     * Receives the location lookup result: on success it stores the entity and shows the calendar
     * icon if allowed, and on failure it hides the icon.
     */
    BeanResponseListener<PunchStartResEntity> mListener = new BeanResponseListener<PunchStartResEntity>() {
        @Override
        public void onSuccess(PunchStartResEntity result) {
            startInfoEntity = result;
            if (ifShowPunchHistoryIcon) {
                ivCalendar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFail(Object object) {
            ivCalendar.setVisibility(View.GONE);
        }
    };
    /**
     * Type id sent to getTimeLength; "2" is what screenSelectVaule returns for "事假", the label
     * initDatas shows by default.
     */
    String leaveType = "2";

    /**
     * Passes no punch info, so initDatas starts a location lookup.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LeaveActivity.class);
        context.startActivity(intent);
    }

    /**
     * The punch entity goes under a literal key that initDatas reads back, and dayTime under
     * KEY_DAYTIME.
     */
    public static void startActivity(Context context, PunchStartResEntity startInfoEntity, String dayTime) {
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra("KEY_PUNCH_START_RESENTITY", startInfoEntity);
        intent.putExtra(KEY_DAYTIME, dayTime);
        context.startActivity(intent);
    }

    /**
     * Only binds views and sets "- -" placeholders; the rest-time rows hide their required mark
     * and arrow because they are display-only.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.hm_c_activity_leave);
        osiLeaveType = findViewById(R.id.osi_leave_type);
        osiStartTime = findViewById(R.id.osi_start_time);
        osiEndTime = findViewById(R.id.osi_end_time);
        osiRestTime = findViewById(R.id.osi_rest_time);
        osiRestTitle = findViewById(R.id.osiRestTitle);
        osiRestContent = findViewById(R.id.osiRestContent);
        osiRestTimeValidity = findViewById(R.id.osi_rest_time_validity);
        osiRestTime.setValue("- -");
        osiRestTime.setMustVisiable(View.INVISIBLE);
        osiRestTime.setImgVisiable(View.INVISIBLE);
        osiTotalDays = findViewById(R.id.osi_total_days);
        osiTotalDays.setValue("- -");
        osiTotalDays.setImgVisiable(View.INVISIBLE);
        osiRestTimeValidity.setValue("- -");
        osiRestTimeValidity.setImgVisiable(View.INVISIBLE);
        rcFiles = findViewById(R.id.rc_files);
        rcPeople = findViewById(R.id.rc_people);
        edReason = findViewById(R.id.ed_leave_reason);
        tvTop = findViewById(R.id.tv_top);
        rlBack = findViewById(R.id.rl_back);
        btCommit = findViewById(R.id.bt_commit);
        ivCalendar = findViewById(R.id.iv_calendar);

    }

    /**
     * Extras are read before the defaults are built because getSelectDate depends on
     * startInfoEntity and dayTime; if the location lookup has not delivered by then, the defaults
     * fall back to the current time.
     */
    @Override
    protected void initDatas(Bundle savedInstanceState) {
        ifShowPunchHistoryIcon = getIntent().getBooleanExtra(KEY_IF_SHOW_PUNCHEON, true);
        dayTime = getIntent().getStringExtra(KEY_DAYTIME);
        startInfoEntity = (PunchStartResEntity) getIntent().getSerializableExtra("KEY_PUNCH_START_RESENTITY");
        calendarUtils = new CalendarUtils();
        if (startInfoEntity == null) {
            calendarUtils.startLocation(this, mListener);
        } else {
            if (ifShowPunchHistoryIcon) {
                ivCalendar.setVisibility(View.VISIBLE);
            }
        }
        tvTop.setText("请假");
        osiLeaveType.setClickListener(v -> showPopWindow()); //请假类型
        osiStartTime.setClickListener(v -> showTimePup(osiStartTime, TYPE_START_TIME));
        osiEndTime.setClickListener(v -> showTimePup(osiEndTime, TYPE_END_TIME));
        osiTotalDays.setClickListener(v -> {

        });

        // With no punch info this retries the location lookup instead of opening history;
        // otherwise history opens for a result that can change dayTime.
        ivCalendar.setOnClickListener(v -> {
            if (startInfoEntity == null) {
                Log.e("LeaveActivity", "定位失败，请重试");
                calendarUtils.startLocation(this, mListener);
                return;
            }
            Intent intent = new Intent(getApplicationContext(), PunchHistoryActivity.class);
            intent.putExtra("startInfoEntity", startInfoEntity);
            intent.putExtra("isShowLinkText", false);
            startActivityForResult(intent, RESULT_FORWORD_TO_PUCH_RESULT);
        });

        // The list is seeded with just the add-button entry, marked type 1.
        fileList = new ArrayList<>();
        FileEntity fileEntity = new FileEntity();
        fileEntity.setType(1);
        fileList.add(fileEntity); //添加按钮
        fileAdapter = new UploadFileAdapter(this, fileList);
        rcFiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcFiles.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener((entity, pos, holder) -> {
            if (entity.getType() == 1) {
                // The size includes the add entry, so five uploads plus the button gives 6 and is
                // refused, while four uploads gives 5 and is allowed, for at most five uploads.
                if (fileList != null && fileList.size() > 5) {
                    ToastUtils.showShort("上传附件不能超过五张");
                    return;
                }
                showSelectPicPup();
                return;
            }
        });

        peopleList = new ArrayList<>();
        OaUserEntity addEntity = new OaUserEntity();
        addEntity.setPicType(1);
        peopleAdapter = new ApprovePeopleAdapter(this, peopleList);
        rcPeople.setAdapter(peopleAdapter);
        // Every approver item, whatever its type, opens the approver picker.
        peopleAdapter.setOnItemClickListener(new ApprovePeopleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OaUserEntity entity) {
                getApprovePeople();
            }
        });

        //输入长度控制
        InputFilter[] filters = {new InputFilter.LengthFilter(200)};
        // Caps the reason at 200 characters.
        edReason.setFilters(filters);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap within 1000 ms of the last accepted one is dropped, so one burst of
                // taps sends one request.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return; //防重复提交
                }
                lastClick = System.currentTimeMillis();
                commitApply();
            }
        });

        // Defaults are built first; the "事假" label then matches the initial leaveType of "2".
        initTimeVagueAndCountLength();
        osiLeaveType.setValue("事假");
    }

    /**
     * 初始化开始和结束时间
     */
    private void initTimeVagueAndCountLength() {
        Date date = getSelectDate("请选择", TYPE_START_TIME);
        setTimeValueAndCountLength(osiStartTime, date, false);
        Date endDate = getSelectDate("请选择", TYPE_END_TIME);
        setTimeValueAndCountLength(osiEndTime, endDate, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location lookup started in initDatas or by the calendar icon.
        calendarUtils.destroyLocation();
    }

    /**
     * 获取请假时长
     */
    private void getTimeLength() {
        String startValue = osiStartTime.getValue();
        String endValue = osiEndTime.getValue();
        if (TextUtils.isEmpty(startValue) || TextUtils.isEmpty(endValue) || "请选择".equals(startValue) || "请选择".equals(endValue))
            return;
        // setMinute changes the tagged Date itself, so the stored times are rounded from here on
        // too.
        Date startDate = setMinute(osiStartTime);
        Date endDate = setMinute(osiEndTime);
        String minStr = dateToStr(startDate);
        String maxStr = dateToStr(endDate);

        Integer teamRule = null;
        if (startInfoEntity != null && startInfoEntity.getTeamRule() != null) {
            teamRule = startInfoEntity.getTeamRule().getId();
        }

        LogUtils.e("showPopWindow", leaveType);
        OaPresenter.getTimeLength(minStr, maxStr, teamRule, leaveType, new BeanResponseListener<TimeLengthEntity>() {
            @Override
            public void onSuccess(TimeLengthEntity timeLengthEntity) {
                super.onSuccess(timeLengthEntity);
                hasRule = true;
                timeLength = timeLengthEntity.getTimeLength();
                double workHour = timeLengthEntity.getWorkHour();

                String str = LeaveTimeLen.getStr(timeLength, workHour);
                osiTotalDays.setValue(str);
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                hasRule = false;
                ToastUtils.showShort(object.toString());
            }
        });

    }

    /**
     * 将分钟向下取整为0或30
     *
     * @param osiStartTime
     */
    private Date setMinute(HmCOaSelectItem osiStartTime) {
        Date tag = (Date) osiStartTime.getTag();
        int mm = tag.getMinutes();
        if (mm >= 30) {
            tag.setMinutes(30);
        } else {
            tag.setMinutes(0);
        }

        return tag;
    }

    /**
     * Passes the current approvers so the picker knows who is already chosen; the chosen user
     * comes back under RESULT_APPROVE.
     */
    private void getApprovePeople() {
        Intent intent = new Intent(this, CompanyStructActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("selectedUserList", peopleList);
        startActivityForResult(intent, RESULT_APPROVE);
    }


    /**
     * 获取文件路径
     */
    public String getFilePath(Uri mUri) {
        String path;
        if (mUri.getScheme().equals("file")) {
            path = mUri.getPath();
            return path;
        }
        Cursor cursor = getContentResolver().query(mUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } finally {
            cursor.close();
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == RESULT_ALUBM) {
            // Only the first picked album path is used, and it goes to cropping, not straight to
            // upload.
            List<String> list = Matisse.obtainPathResult(data);
            if (list == null || list.size() == 0)
                return;
            Log.e("相册", list.get(0));
            scrrenShot(list.get(0));
        } else if (requestCode == RESULT_CAMERA) {
            // The camera branch reads the fixed temp file that the camera was told to write.
            scrrenShot(Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH);
        } else if (requestCode == RESULT_SCREENSHOT) {
            String tmpPath = data.getStringExtra("crop_image");
            // The cropped file path arrives in the "crop_image" extra and is uploaded.
            uploadFile(new File(tmpPath));
        } else if (requestCode == RESULT_APPROVE) {
            OaUserEntity entity = data.getParcelableExtra("selectUser");
            // Inserted at the front to match the newest-first order that getPeopleListStr
            // reverses.
            peopleList.add(0, entity);
            peopleAdapter.notifyItemInserted(0);
        } else if (requestCode == RESULT_FORWORD_TO_PUCH_RESULT) {
            dayTime = data.getStringExtra("selectDay");
            // Rebuilds both times from the new day; because the placeholder is passed, any times
            // already chosen are replaced.
            initTimeVagueAndCountLength();
        }
    }

    /**
     * Shows a loading dialog in the inherited loadingDilog field and ignores progress; on success
     * the returned entity is inserted at index 0, ahead of the add entry, and on failure the error
     * is shown.
     */
    private void uploadFile(File file) {
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaFileUploadPresenter.upImageFile(file, "imgFile",
                progress -> {

                },
                new BeanResponseListener<FileEntity>() {
                    @Override
                    public void onSuccess(FileEntity fileEntity) {
                        super.onSuccess(fileEntity);
                        LoadingDialogUtil.closeDialog(loadingDilog);
                        fileList.add(0, fileEntity);
                        fileAdapter.notifyItemInserted(0);
                    }

                    @Override
                    public void onFail(Object object) {
                        super.onFail(object);
                        LoadingDialogUtil.closeDialog(loadingDilog);
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /***
     * 提交审批
     */
    private void commitApply() {

        //判断是否未填写
        String leaveCass = osiLeaveType.getValue();
        if ("请选择".equals(leaveCass)) {
            ToastUtils.showShort("请选择请假类型");
            return;
        }
        if ("请选择".equals(osiStartTime.getValue())) {
            ToastUtils.showShort("请选择请假开始时间");
            return;
        }
        if ("请选择".equals(osiEndTime.getValue())) {
            ToastUtils.showShort("请选择请假结束时间");
            return;
        }
        if ("0.0小时".equals(osiTotalDays.getValue())) {
            ToastUtils.showShort("请选择正确的时间");
            return;
        }
        if (edReason.getText().toString().isEmpty()) {
            ToastUtils.showShort("请填写请假原因");
            return;
        }
        if (peopleList == null || peopleList.isEmpty()) {
            ToastUtils.showShort("请选择审批人");
            return;
        }

        if (!hasRule) {
            ToastUtils.showShort("没有打卡规则，无法提交");
            return;
        }
        String totalDays = osiTotalDays.getValue();
        // Rounded the same way as in getTimeLength, so the submitted times match those used for
        // the duration.
        Date startDate = setMinute(osiStartTime);
        Date endtDate = setMinute(osiEndTime);
        String startdateStr = dateToStr(startDate);
        String endDateStr = dateToStr(endtDate);

        String reason = edReason.getText().toString();
        try {
            boolean equals = reason.equals(new String(reason.getBytes("UTF-8"), "UTF-8"));
            Log.i("", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        // Sends both the numeric timeLength and the displayed total text; on success the screen
        // closes, and on failure the dialog closes and the error is shown.
        OaPresenter.saveLeave(LeaveTypeUtils.getLeaveId(leaveCass), startdateStr, endDateStr, timeLength, totalDays
                , reason, getPicListStr(), getPeopleListStr(), mReason, new StringResponseListener() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LoadingDialogUtil.closeDialog(loadingDilog);
                        ToastUtils.showShort("操作成功");
                        finish();
                    }

                    @Override
                    public void onFail(Object object) {
                        LoadingDialogUtil.closeDialog(loadingDilog);
                        super.onFail(object);
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /**
     * 返回图片列表
     */
    private String getPicListStr() {
        Map<Integer, String> imgMap = new LinkedHashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            imgMap.put(i + 1, fileList.get(i).getImgUrl());
        }
        return new Gson().toJson(imgMap);
    }

    /**
     * 返回人员列表
     */
    private String getPeopleListStr() {
        Map<Integer, Integer> peopleMap = new LinkedHashMap<>();
        for (int i = 0; i < peopleList.size(); i++) { //转置顺序
            peopleMap.put(i + 1, peopleList.get(peopleList.size() - i - 1).getId());
        }
        return new Gson().toJson(peopleMap);
    }

    /**
     * Opens the crop screen with request code 2 after the storage permission callback, whatever
     * the granted value.
     */
    public void scrrenShot(String path) {
        String imgPath = path;
        HmCRxPermissionUtil.requestEach2(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean granted) {
                //截图
                CropPictureActivity.startActivity(LeaveActivity.this, imgPath, 2);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Built on first use and reused; the window is dimmed to 0.8 alpha while shown and restored to
     * 1 on dismiss. Each option dismisses the popup after starting its action.
     */
    private void showSelectPicPup() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (selecPicPup == null) {
            View contentView = View.inflate(this, R.layout.hm_c_pic_select_pup, null);
            TextView tvCam = contentView.findViewById(R.id.tv_take_photo);
            TextView tvAlb = contentView.findViewById(R.id.tv_select_album);
            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

            tvCam.setOnClickListener(v -> {
                SelectPicUtil.openCamera(this, RESULT_CAMERA, TMP_PATH);
                selecPicPup.dismiss();
            });
            tvAlb.setOnClickListener(v -> {
                SelectPicUtil.selectPicLocal(this, RESULT_ALUBM);
                selecPicPup.dismiss();
            });
            tvCancel.setOnClickListener(v -> {
                selecPicPup.dismiss();
            });
            selecPicPup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selecPicPup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            selecPicPup.setAnimationStyle(android.R.style.Animation_InputMethod);
            selecPicPup.setOnDismissListener(() -> {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            });
        }
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        selecPicPup.setFocusable(true);
        selecPicPup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps a label to its id string; the checks are independent, but at most one matches, and an
     * unknown label returns an empty string, as in "调休假" giving "4".
     */
    private String screenSelectVaule(String leaveCass){
        /**
         * 1：年假
         * 2：事假
         * 3：病假
         * 4：调休假
         * 5：婚假
         * 6：产假
         * 7：陪产假
         * 8：其他
         * 9：育儿假
         * 10：丧假
         * */
        String typeId="";
        if (leaveCass.equals("年假")){
            typeId="1";
        }
        if (leaveCass.equals("事假")){
            typeId="2";
        }
        if (leaveCass.equals("病假")){
            typeId="3";
        }
        if (leaveCass.equals("调休假")){
            typeId="4";
        }
        if (leaveCass.equals("婚假")){
            typeId="5";
        }
        if (leaveCass.equals("产假")){
            typeId="6";
        }
        if (leaveCass.equals("陪产假")){
            typeId="7";
        }
        if (leaveCass.equals("其他")){
            typeId="8";
        }
        if (leaveCass.equals("育儿假")){
            typeId="9";
        }
        if (leaveCass.equals("丧假")){
            typeId="10";
        }

        return  typeId;
    }


    /**
     * 显示请假类型选择
     *
     */
    private void showPopWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (leaveTypePup == null) {
            View contentView = View.inflate(this, R.layout.hm_c_select_leave_classfy, null);
            CusPickerView picker = contentView.findViewById(R.id.picker);
            picker.setData(new ArrayList<>(Arrays.asList(leaveTypes)));
            TextView tvTypeSubmit = contentView.findViewById(R.id.tv_submit);
            tvTypeSubmit.setOnClickListener(v -> {
                String str = picker.getSelectVaule();
                osiLeaveType.setValue(str);
                leaveType=screenSelectVaule(str);
                getTimeLength();
                if (str.equals("调休假")) {
                    osiRestTime.setTitle("剩余调休时间");
                    osiRestTime.setVisibility(View.VISIBLE);
                    osiStartTime.setTopLineVisiable(View.GONE);
                    osiRestTimeValidity.setVisibility(View.GONE);
                    osiRestTitle.setVisibility(View.GONE);
                    osiRestContent.setVisibility(View.GONE);
                    // Shows the remaining time-off-in-lieu hours; on failure it resets to "- -".
                    OaPresenter.getRemainTime(new BeanResponseListener<Double>() {
                        @Override
                        public void onSuccess(Double aDouble) {
                            osiRestTime.setValue(aDouble + "小时");
                        }

                        @Override
                        public void onFail(Object object) {
                            super.onFail(object);
                            String err = object.toString();
                            osiRestTime.setValue("- -");
                            ToastUtils.showShort(err);
                        }
                    });

                } else if (str.equals("年假")) { //获取年假剩余时间
                    osiRestTime.setTitle("剩余年假时间");
                    osiRestTime.setVisibility(View.VISIBLE);
                    osiRestTimeValidity.setVisibility(View.VISIBLE);
                    osiRestTitle.setVisibility(View.VISIBLE);
                    osiRestContent.setVisibility(View.VISIBLE);
                    osiStartTime.setTopLineVisiable(View.GONE);
                    // This callback also writes hasRule, as getTimeLength's does, so the value
                    // left is whichever reply arrives last.
                    OaPresenter.addByTeamRule(new BeanResponseListener<AnnualTimeVo>() {
                        @Override
                        public void onSuccess(AnnualTimeVo aDouble) {
                            super.onSuccess(aDouble);
                            hasRule = true;
                            String startStr = aDouble.getExecuteDayTime();
                            String endStr = aDouble.getFailedDayTime();
                            osiRestTime.setValue(aDouble.getLeftTime() + "小时");
                            String timeStr = startStr + "至" + endStr;
                            osiRestContent.setText(aDouble.getRuleText());
                            osiRestTimeValidity.setValue(timeStr);
                        }

                        @Override
                        public void onFail(Object object) {
                            super.onFail(object);
                            hasRule = false;
                            ToastUtils.showShort(object.toString());
                        }
                    });
                } else {
                    osiStartTime.setTopLineVisiable(View.VISIBLE);
                    osiRestTime.setVisibility(View.GONE);
                    osiRestTimeValidity.setVisibility(View.GONE);
                    osiRestTitle.setVisibility(View.GONE);
                    osiRestContent.setVisibility(View.GONE);
                }

                leaveTypePup.dismiss();
            });
            leaveTypePup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leaveTypePup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            leaveTypePup.setAnimationStyle(android.R.style.Animation_InputMethod);
            leaveTypePup.setOnDismissListener(() -> {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            });
        }
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        leaveTypePup.setFocusable(true);
        leaveTypePup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 获取相应的时间
     *
     * @param selectValue
     * @param type
     */
    private Date getSelectDate(String selectValue, final int type) {
        if (!"请选择".equals(selectValue)) {
            return strToDate(selectValue);
        } else {
            //获取用户规则的上下班时间
            if (startInfoEntity == null || startInfoEntity.getTeamRule() == null) {
                // Without punch info or its team rule there is no rule, so the picker starts at the current time.
                return new Date();
            } else {
                String time = String.format("%s %s", TextUtils.isEmpty(dayTime) ? TimeUtils.dateToDay(new Date()) : dayTime, type == TYPE_END_TIME ? startInfoEntity.getTeamRule().getClockEndTime() : startInfoEntity.getTeamRule().getClockStartTime());
                return strToDate(time);
            }
        }
    }


    /**
     * 日期选择
     * @param osi  设置哪个view
     * @param type 开始时间或结束时间
     */
    private void showTimePup(final HmCOaSelectItem osi, final int type) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        View contentView = View.inflate(this, R.layout.hm_c_time_picker_pop, null);
        TimePicker timePicker = contentView.findViewById(R.id.time_picker);

        DatePicker date_picker = contentView.findViewById(R.id.date_picker);

        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);
        timePicker.setIs24HourView(true);

        Date nowDate = getSelectDate(osi.getValue(), type);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);

        date_picker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    }
                });

        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        selecTimePup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selecTimePup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selecTimePup.setAnimationStyle(android.R.style.Animation_InputMethod);
        selecTimePup.setOnDismissListener(() -> {
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        tvSubmit.setOnClickListener(v -> {

            date_picker.clearFocus();
            int year = date_picker.getYear();
            // DatePicker months run from 0 to 11, so 1 is added before padding: month index 5 on
            // day 3 at 9:05 gives "-06-03 09:05" after the year.
            int month = date_picker.getMonth();//0-11
            int day = date_picker.getDayOfMonth();//1-31

            String monthStr = resetCountTwo(month + 1);
            String dayStr = resetCountTwo(day);

            String threeLine = "-";

            StringBuilder sb = new StringBuilder();
            sb.append(year).append(threeLine).append(monthStr).append(threeLine).append(dayStr);

            timePicker.clearFocus();
            int hour = timePicker.getCurrentHour();
            int minute = timePicker.getCurrentMinute();
            String hourStr = resetCountTwo(hour);
            String minuteStr = resetCountTwo(minute);

            String twoLine = ":";

            sb.append(" ").append(hourStr).append(twoLine).append(minuteStr);

            //校验时间
            String selectTimeStr = sb.toString();
            Date newDate = strToDate(selectTimeStr);
            // An end time equal to the start passes, because before() is false for equal instants;
            // the same holds for after() in the start check.
            if (type == TYPE_END_TIME) {
                Date startTime = (Date) osiStartTime.getTag();
                if (startTime != null && newDate.before(startTime)) {
                    ToastUtils.showShort("结束时间不能低于开始时间");
                    return;
                }
            } else {
                Date endTime = (Date) osiEndTime.getTag();
                if (endTime != null && newDate.after(endTime)) {
                    ToastUtils.showShort("开始时间不能高于结束时间");
                    return;
                }
            }
            selecTimePup.dismiss();

            setTimeValueAndCountLength(osi, newDate, true);
        });
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        selecTimePup.setFocusable(true);
        selecTimePup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置时间并根据条件计算请假时长
     *
     * @param osi
     * @param nowDate
     * @param isCount
     */
    private void setTimeValueAndCountLength(HmCOaSelectItem osi, Date nowDate, Boolean isCount) {
        osi.setTag(nowDate);
        String nowStr = TimeUtils.dateTomm(nowDate);
        osi.setValue(nowStr);

        if (isCount) {
            getTimeLength();
        }
    }

    /**
     * A new formatter on each call, using the default locale and time zone, in the same pattern
     * strToDate parses.
     */
    private String dateToStr(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * Returns null when the text does not match "yyyy-MM-dd HH:mm"; the error is only printed.
     */
    private Date strToDate(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    /***
     * 对月，日数据进行重置如：将6重置为06
     */
    public String resetCountTwo(int count) {
        if (count >= 0 && count < 10) {
            return "0" + count;
        } else {
            return count + "";
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
