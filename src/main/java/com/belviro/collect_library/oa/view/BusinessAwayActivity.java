/*
 * Collects an outing request and submits it: a start and end time, a server-computed duration, a
 * reason, an address, image attachments and approvers. Confirming a time in the picker stores a
 * Date in the item's tag and a "yyyy-MM-dd HH:mm" string in its value, then getTimeLength asks the
 * server for the length and sets timeLength, hasRule and the total shown. Images come back through
 * onActivityResult from the camera or the album, pass through the crop screen, are uploaded, and
 * the results are inserted at the front of fileList. commitApply checks the fields in a fixed
 * order and sends attachments and approvers as JSON maps keyed from 1.
 */
package com.belviro.collect_library.oa.view;

import android.Manifest;
import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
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
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.entity.TimeLengthEntity;
import com.belviro.collect_library.oa.utils.LeaveTimeLen;
import com.belviro.collect_library.oa.utils.TimeUtils;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.utils.SelectPicUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 外出
 */
public class BusinessAwayActivity extends BaseActivity2 {
    /**
     * Name of the camera capture file; onActivityResult rebuilds the full capture path from it
     * under the external storage ".hongmeng" folder.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    private static final int PERMISSION_CAMERA = 0;
    private static final int PERMISSION_STORAGE = 1;
    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult, so each must stay
     * distinct.
     */
    private static final int RESULT_CAMERA = 0;
    private static final int RESULT_ALUBM = 1;
    private static final int RESULT_SCREENSHOT = 2;
    private static final int RESULT_APPROVE = 3;
    /**
     * Passed to showTimePup and getSelectDate to choose the default clock time and which side of
     * the range check applies.
     */
    private static final int TYPE_START_TIME = 0;
    private static final int TYPE_END_TIME = 1;

    private HmCOaSelectItem osiStartTime;
    private HmCOaSelectItem osiEndTime;
    private HmCOaSelectItem osiTotalDays;
    private RecyclerView rcFiles;
    private RecyclerView rcPeople;
    private EditText edReason;
    private TextView tvTop;
    private RelativeLayout rlBack;
    private Button btCommit;
    private UploadFileAdapter fileAdapter;
    /**
     * Starts with one type 1 entry that acts as the add button; uploads are inserted at index 0,
     * so that entry stays last.
     */
    private List<FileEntity> fileList;
    private ApprovePeopleAdapter peopleAdapter;
    /**
     * Approvers, newest at index 0; passed to CompanyStructActivity as the already selected list.
     */
    private ArrayList<OaUserEntity> peopleList;
    private PopupWindow selecPicPup;
    private PopupWindow selecTimePup;
    /**
     * Numeric length from the last successful getTimeLength answer, sent with saveOut.
     */
    private double timeLength;
    /**
     * Read from the starting intent and may be null; its team rule gives default clock times and
     * the rule id for the length query.
     */
    private PunchStartResEntity startInfoEntity;
    /**
     * Set true by a successful length query and false by a failed one; commitApply refuses to
     * submit while it is false.
     */
    private boolean hasRule;
    private EditText edAddress;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.hm_c_activity_business_away);
        osiStartTime = findViewById(R.id.osi_start_time);
        osiEndTime = findViewById(R.id.osi_end_time);
        osiTotalDays = findViewById(R.id.osi_total_days);
        // The total is computed, not picked, so it starts as "--" with its arrow hidden.
        osiTotalDays.setValue("--");
        osiTotalDays.setImgVisiable(View.INVISIBLE);
        rcFiles = findViewById(R.id.rc_files);
        rcPeople = findViewById(R.id.rc_people);
        edReason = findViewById(R.id.ed_leave_reason);

        tvTop = findViewById(R.id.tv_top);
        rlBack = findViewById(R.id.rl_back);
        btCommit = findViewById(R.id.bt_commit);
        edAddress = findViewById(R.id.ed_address);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        tvTop.setText("外出");
        // The key must match the one used by whichever screen starts this activity; a missing
        // extra leaves the entity null.
        startInfoEntity = (PunchStartResEntity) getIntent().getSerializableExtra("KEY_PUNCH_START_RESENTITY");
        // Both time items open the same picker; the type constant decides the default and the
        // range check.
        osiStartTime.setClickListener(v -> showTimePup(osiStartTime, TYPE_START_TIME));
        osiEndTime.setClickListener(v -> showTimePup(osiEndTime, TYPE_END_TIME));
        osiTotalDays.setClickListener(v -> {
        });
        //附件添加
        fileList = new ArrayList<>();
        // This type 1 entry renders as the add button; only clicks on a type 1 item open the image
        // chooser.
        FileEntity fileEntity = new FileEntity();
        fileEntity.setType(1);
        fileList.add(fileEntity);
        fileAdapter = new UploadFileAdapter(this, fileList);
        rcFiles.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcPeople.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcFiles.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener((item, position, holder) -> {
            if (item.getType() == 1) {
                // The size includes the add entry, so five uploads plus it give 6, which exceeds 5
                // and shows the limit toast.
                if (fileList != null && fileList.size() > 5) {
                    ToastUtils.showShort("上传附件不能超过五张");
                } else {
                    showSelectPicPup();
                }
            }
        });
        //审批人添加
        peopleList = new ArrayList<>();
        OaUserEntity approvePeopleEntity = new OaUserEntity();
        approvePeopleEntity.setPicType(1);
        peopleAdapter = new ApprovePeopleAdapter(this, peopleList);
        rcPeople.setAdapter(peopleAdapter);
        // A click on any approver item opens the selection screen.
        peopleAdapter.setOnItemClickListener(item -> getApprovePeople());
        //输入长度限制
        edReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        edAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        rlBack.setOnClickListener(view -> finish());
        btCommit.setOnClickListener(view -> commitApply());
    }

    private void getApprovePeople() {
        // Opens the structure screen in mode 1 with the current selections; the chosen user comes
        // back under RESULT_APPROVE.
        Intent intent = new Intent(this, CompanyStructActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("selectedUserList", peopleList);
        startActivityForResult(intent, RESULT_APPROVE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Album picks come from Matisse; only the first path is used and then sent to cropping.
        if (requestCode == RESULT_ALUBM) {
            List<String> pathResult = Matisse.obtainPathResult(data);
            if (pathResult == null || pathResult.size() == 0) {
                return;
            }
            Log.e("相册", pathResult.get(0));
            scrrenShot(pathResult.get(0));
        } else if (requestCode == RESULT_CAMERA) {
            // The camera result carries no path here, so it is rebuilt from TMP_PATH, the name
            // passed to openCamera.
            scrrenShot(Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH);
        } else if (requestCode == RESULT_SCREENSHOT) {
            //返回裁剪后的图片路径
            String result = data.getStringExtra("crop_image");
            uploadFile(new File(result));
        } else if (requestCode == RESULT_APPROVE) {
            //返回选择的审批人
            OaUserEntity oaUserEntity = data.getParcelableExtra("selectUser");
            // Inserting at 0 puts the latest approver first; getPeopleListStr reverses the list to
            // restore selection order.
            peopleList.add(0, oaUserEntity);
            peopleAdapter.notifyItemInserted(0);
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(File file) {
        // The dialog goes into the inherited loadingDilog field and is closed in both callbacks.
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        // Upload progress is ignored; the file is sent under the field name "imgFile".
        OaFileUploadPresenter.upImageFile(file, "imgFile", progress -> {
        }, new BeanResponseListener<FileEntity>() {
            @Override
            public void onSuccess(FileEntity dataBean) {
                super.onSuccess(dataBean);
                LoadingDialogUtil.closeDialog(loadingDilog);
                // Inserting at 0 keeps the add entry at the end of the list.
                fileList.add(0, dataBean);
                fileAdapter.notifyItemInserted(0);
            }

            @Override
            public void onFail(Object errMsg) {
                super.onFail(errMsg);
                LoadingDialogUtil.closeDialog(loadingDilog);
                ToastUtils.showShort(errMsg.toString());
            }
        });
    }

    /**
     * 提交申请
     */
    private void commitApply() {
        // Checks run in order and the first failing one shows its toast and stops the submit.
        String content = edReason.getText().toString();
        if (content.isEmpty()) {
            ToastUtils.showShort("请填写外出原因");
            return;
        }
        // "请选择" is the value shown before a time has been confirmed.
        if ("请选择".equals(osiStartTime.getValue())) {
            ToastUtils.showShort("请选择外出开始时间");
            return;
        }
        if ("请选择".equals(osiEndTime.getValue())) {
            ToastUtils.showShort("请选择外出结束时间");
            return;
        }
        // Rejects when the computed total shows exactly "0.0小时".
        if ("0.0小时".equals(osiTotalDays.getValue())) {
            ToastUtils.showShort("请选择正确的时间");
            return;
        }

        String address = edAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入外出地点");
            return;
        }

        if (peopleList == null || peopleList.isEmpty()) {
            ToastUtils.showShort("请选择审批人");
            return;
        }
        // hasRule reflects only the latest length query, so a failed query after picking times
        // blocks submission.
        if (!hasRule) {
            ToastUtils.showShort("没有打卡规则，无法提交");
            return;
        }
        // Both the displayed total string and the numeric timeLength are sent.
        String totalDays = osiTotalDays.getValue();
        // setMinute rounds the Date stored in each tag in place, so the submitted times are on the
        // hour or half hour.
        Date selectStartDate = setMinute(osiStartTime);
        Date selectEndDate = setMinute(osiEndTime);
        String startDate = dateToStr(selectStartDate);
        String endDate = dateToStr(selectEndDate);
        String resason = edReason.getText().toString();
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        // On success the screen closes; on failure the server message is shown and the form stays
        // open.
        OaPresenter.saveOut(startDate, endDate, timeLength, totalDays, resason, address, getPicListStr(), getPeopleListStr(), new StringResponseListener() {
            @Override
            public void onSuccess(String successInfo) {
                super.onSuccess(successInfo);
                LoadingDialogUtil.closeDialog(loadingDilog);
                ToastUtils.showShort("操作成功");
                finish();
            }

            @Override
            public void onFail(Object errMsg) {
                LoadingDialogUtil.closeDialog(loadingDilog);
                ToastUtils.showShort(errMsg.toString());
            }
        });

    }

    /**
     * 获取上传的附件地址list转json字符串
     */
    private String getPicListStr() {
        // LinkedHashMap keeps list order, so two entries with URLs a and b give {"1":"a","2":"b"},
        // with Gson writing the integer keys as strings.
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            map.put(i + 1, fileList.get(i).getImgUrl());
        }
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * 获取审批人id列表转json字符串
     */
    private String getPeopleListStr() {
        //key为序号，value为按倒序取出的审批人id
        Map<Integer, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < peopleList.size(); i++) {
            // Reads from the end: if A was picked first, then B, the list is [B,A] and the map
            // becomes {"1":A,"2":B}.
            map.put(i + 1, peopleList.get(peopleList.size() - i - 1).getId());
        }
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * 获取图片绝对路径
     */
    public String getFilePath(Uri mUri) {
        // A file scheme URI already holds the path; any other scheme is resolved through the
        // content resolver.
        if (mUri.getScheme().equals("file")) {
            return mUri.getPath();
        } else {
            Cursor cursor = getContentResolver().query(mUri, null, null,
                    null, null);
            try {
                // Reads the DATA column of the first row; the finally block closes the cursor on
                // every path out.
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            } finally {
                cursor.close();
            }
        }
    }

    //启动截图
    public void scrrenShot(final String path) {
        // Requests READ_EXTERNAL_STORAGE; when the permission utility calls back, the crop screen
        // opens with the path under RESULT_SCREENSHOT.
        HmCRxPermissionUtil.requestEach(this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission type) {
                CropPictureActivity.startActivity(BusinessAwayActivity.this, path, RESULT_SCREENSHOT);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 展示选择照片popupWindow
     */
    private void showSelectPicPup() {
        // These attributes are captured when the popup is built and reused by its dismiss listener
        // to undim the window.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The chooser popup is built once and reused; its listeners dismiss it through the field.
        if (selecPicPup == null) {
            View contentView = View.inflate(this, R.layout.hm_c_pic_select_pup, null);
            TextView tvTakePhoto = contentView.findViewById(R.id.tv_take_photo);
            TextView tvSelectAlbum = contentView.findViewById(R.id.tv_select_album);
            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
            // 设置按钮监听
            tvTakePhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 拍照
                    SelectPicUtil.openCamera(BusinessAwayActivity.this, RESULT_CAMERA, TMP_PATH);
                    selecPicPup.dismiss();
                }
            });
            tvSelectAlbum.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 选取相册
                    SelectPicUtil.selectPicLocal(BusinessAwayActivity.this, RESULT_ALUBM);
                    selecPicPup.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    selecPicPup.dismiss();
                }
            });
            selecPicPup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selecPicPup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            selecPicPup.setAnimationStyle(android.R.style.Animation_InputMethod);
            // popupwindow消失时恢复背景透明度
            selecPicPup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        }
        // The window is dimmed to 0.8 on every show, and dismissing restores 1.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        selecPicPup.setFocusable(true);
        // The popup is anchored to the bottom of the window through rcFiles.
        selecPicPup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 调整时间，分钟取整到0或30
     */
    private Date setMinute(HmCOaSelectItem OaSelectItem) {
        // The tag must hold the Date set by showTimePup; callers check the value first. For
        // example, 09:47 becomes 09:30 and 09:12 becomes 09:00, with seconds left as they are.
        Date date = (Date) OaSelectItem.getTag();
        int minutes = date.getMinutes();
        if (minutes >= 30) {
            date.setMinutes(30);
        } else {
            date.setMinutes(0);
        }
        return date;
    }

    /**
     * 获取外出时长
     */
    private void getTimeLength() {
        //开始时间
        String startTime = osiStartTime.getValue();
        //结束时间
        String endTime = osiEndTime.getValue();
        // The length is only requested once both times have been confirmed.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return;
        }
        if ("请选择".equals(startTime) || "请选择".equals(endTime)) {
            return;
        }
        //开始时间
        Date selectStartDate = setMinute(osiStartTime);
        //结束时间
        Date selectEndDate = setMinute(osiEndTime);
        String startDate = dateToStr(selectStartDate);
        String endDate = dateToStr(selectEndDate);
        // The rule id is null when there is no start entity or no team rule.
        OaPresenter.getTimeLength(startDate, endDate,
                startInfoEntity == null || startInfoEntity.getTeamRule() == null ? null : startInfoEntity.getTeamRule().getId(), null, new BeanResponseListener<TimeLengthEntity>() {
                    @Override
                    public void onSuccess(TimeLengthEntity data) {
                        super.onSuccess(data);
                        hasRule = true;
                        timeLength = data.getTimeLength();
                        double workHour = data.getWorkHour();
                        // LeaveTimeLen builds the display text from the length and the daily work
                        // hours returned with it.
                        String timeLen = LeaveTimeLen.getStr(timeLength, workHour);

                        osiTotalDays.setValue(timeLen);
                    }

                    @Override
                    public void onFail(Object errMsg) {
                        super.onFail(errMsg);
                        hasRule = false;
                        ToastUtils.showShort(errMsg.toString());
                    }
                });
    }

    /**
     * 默认获取的时间
     * 未选择时根据打卡规则的上下班时间作为默认选中时间，没有打卡信息则取当前时间
     */
    private Date getSelectDate(HmCOaSelectItem osiStartTime, final int type) {
        // The parameter can be either time item despite its name. When a team rule exists, today's
        // date plus the rule's clock end time or clock start time is parsed with "yyyy-MM-dd
        // HH:mm", so the two parts must combine into that shape or the result is null.
        Date selectDate = new Date();
        if ("请选择".equals(osiStartTime.getValue())) {
            //获取默认时间
            if (startInfoEntity == null || startInfoEntity.getTeamRule() == null) {
                selectDate = new Date();
            } else {
                String today = TimeUtils.dateToDay(new Date());
                if (type == TYPE_END_TIME) {
                    selectDate = strToDate(String.format("%s %s", today,
                            startInfoEntity.getTeamRule().getClockEndTime()));
                } else {
                    selectDate = strToDate(String.format("%s %s", today,
                            startInfoEntity.getTeamRule().getClockStartTime()));
                }
            }
        } else {
            //获取当前已经存储的时间
            selectDate = strToDate(osiStartTime.getValue());
        }
        return selectDate;
    }

    //time picker
    private void showTimePup(final HmCOaSelectItem osi, final int type) {

        final WindowManager.LayoutParams params = getWindow().getAttributes();

        // Unlike the image chooser, the time popup is built anew on every call.
        View contentView = View.inflate(this, R.layout.hm_c_time_picker_pop, null);
        TimePicker timePicker = contentView.findViewById(R.id.time_picker);
        DatePicker datePicker = contentView.findViewById(R.id.date_picker);
        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);
        timePicker.setIs24HourView(true);

        // A confirmed value is reopened as it is; otherwise the default from getSelectDate is
        // shown.
        Date selectDate = null;
        if (!"请选择".equals(osi.getValue())) {
            selectDate = strToDate(osi.getValue());
        } else {
            selectDate = getSelectDate(osi, type);
        }
        //设置显示时间
        final Calendar c = Calendar.getInstance();
        c.setTime(selectDate);
        // The date listener does nothing; the picker values are read only when the submit button
        // is pressed.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                    }
                });

        // The hour and minute come from the same Calendar so the picker matches the selected Date.
        timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(c.get(Calendar.MINUTE));

        selecTimePup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selecTimePup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selecTimePup.setAnimationStyle(android.R.style.Animation_InputMethod);
        // popupwindow消失时恢复背景透明度
        selecTimePup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // DatePicker months are 0-based, hence the +1. Month index 2 and day 5 give "03"
                // and "05", and hour 9 with minute 7 gives "09:07".
                String dateFormat = datePicker.getYear() + "-"
                        + resetCountTwo(datePicker.getMonth() + 1) + "-"
                        + resetCountTwo(datePicker.getDayOfMonth());
                String time = resetCountTwo(timePicker.getCurrentHour()) + ":"
                        + resetCountTwo(timePicker.getCurrentMinute());
                String dateTime = dateFormat + " " + time;
                Date selectDate = strToDate(dateTime);
                // The end may not be before the start and the start may not be after the end, so
                // equal times pass. The check is skipped while the other item has no tag.
                if (type == TYPE_END_TIME) {
                    /** 结束时间与开始时间判断 **/
                    Date startTime = (Date) osiStartTime.getTag();
                    if (startTime != null) {
                        if (selectDate.before(startTime)) {
                            ToastUtils.showShort("结束时间不能低于开始时间");
                            return;
                        }
                    }
                } else {
                    /** 开始时间与结束时间判断 **/
                    Date endTime = (Date) osiEndTime.getTag();
                    if (endTime != null) {
                        if (selectDate.after(endTime)) {
                            ToastUtils.showShort("开始时间不能高于结束时间");
                            return;
                        }
                    }
                }
                // The tag keeps the Date for range checks and setMinute, and the value keeps the
                // display string that later code compares and parses.
                osi.setTag(selectDate);
                osi.setValue(dateTime);
                selecTimePup.dismiss();
                // The length is requested again after every confirmed change.
                getTimeLength();
            }
        });

        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        selecTimePup.setFocusable(true);
        selecTimePup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }


    private String dateToStr(Date date) {
        // Uses the same pattern as the picker strings, so the values round-trip through strToDate.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = dateFormat.format(date);
        return str;
    }

    private Date strToDate(String date2) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            // On a parse failure the trace is printed and null is returned.
            date = dateFormat.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 日期时间补齐0
     */
    public String resetCountTwo(int count) {
        String result = "";
        // Pads 0 to 9 with a leading zero, so 7 gives "07"; negative numbers and numbers from 10
        // up, such as 12, are returned unchanged.
        if (count >= 0 && count < 10) {
            result = "0" + count;
        } else {
            result = "" + count;
        }
        return result;
    }

}
