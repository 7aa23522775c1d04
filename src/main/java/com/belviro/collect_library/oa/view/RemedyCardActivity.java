/*
 * Builds a form for requesting a missed clock-in or clock-out. The user picks a shift, a date and
 * time, a reason, attached images and approvers, and commitApply posts them through
 * OaPresenter.saveFillClock. Launch extras can prefill the shift and time from the team rule of a
 * PunchStartResEntity. The view model loads the first selectable work day, which initWeekList
 * turns into the day labels shown in the time picker. The pickers and onActivityResult share and
 * update dayTime, timeType, the time field text, fileList and peopleList. Images go from camera or
 * album to a crop screen, are uploaded, and land in fileList, while approvers come back from
 * CompanyStructActivity into peopleList.
 */
package com.belviro.collect_library.oa.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.http.ApiException;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.OaFileUploadPresenter;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.ApprovePeopleAdapter;
import com.belviro.collect_library.oa.adapter.UploadFileAdapter;
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.lisenter.NoDoubleClickListener;
import com.belviro.collect_library.oa.utils.TimeUtils;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import com.belviro.collect_library.oa_system.view.CusPickerView;
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.utils.PopupWindowUtils;
import com.belviro.collect_library.utils.SelectPicUtil;
import com.belviro.collect_library.utils.YPDateUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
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
 * @description: 补卡申请
 **/
public class RemedyCardActivity extends BaseActivity2 {
    /**
     * Views from hm_c_activity_remedy_card, injected by ButterKnife.bind in initView; they are
     * null until that call has run.
     */
    @BindView(R2.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R2.id.osi_buka_shift)
    HmCOaSelectItem osiBukaShift;
    @BindView(R2.id.osi_buka_time)
    HmCOaSelectItem osiBukaTime;
    @BindView(R2.id.rv_approve)
    RecyclerView rcPeople;
    @BindView(R2.id.rv_file)
    RecyclerView rcFiles;
    @BindView(R2.id.btn_submit)
    Button btCommit;
    @BindView(R2.id.iv_back)
    RelativeLayout rlBack;
    @BindView(R2.id.tv_top)
    TextView tvTop;
    @BindView(R2.id.ed_leave_reason)
    EditText edLeaveReason;
    @BindView(R2.id.sv_parent)
    ScrollView svParent;
    private UploadFileAdapter fileAdapter;
    /**
     * Holds uploaded images plus one entry of type 1 added in initFileRecyclerView that opens the
     * image picker; uploads are inserted at index 0, so that entry stays last.
     */
    private List<FileEntity> fileList;

    /**
     * Approvers in newest-first order, because each pick from CompanyStructActivity is inserted at
     * index 0; getPeopleListStr reverses this back to selection order.
     */
    private ArrayList<OaUserEntity> peopleList;
    private ApprovePeopleAdapter peopleAdapter;

    /**
     * Request codes used with startActivityForResult; onActivityResult dispatches on RESULT_ALBUM,
     * RESULT_CAMERA, RESULT_SCREENSHOT, RESULT_APPROVE and RESULT_FORWORD_TO_PUCH_RESULT.
     */
    private static final int PERMISSION_CAMERA = 0;
    private static final int RESULT_CAMERA = 1;
    private static final int RESULT_ALBUM = 2;
    private static final int PERMISSION_STORAGE = 3;
    private static final int RESULT_SCREENSHOT = 4;
    private static final int REQUEST_UPLOAD_FILE = 5;
    private static final int RESULT_APPROVE = 6;
    private static final int REQUEST_COMMIT = 7;

    /**
     * File name handed to SelectPicUtil.openCamera; the camera branch of onActivityResult reads a
     * file of this same name from external storage.
     */
    public static final String TMP_PATH = "clip_temp.jpg";
    private PopupWindow selecPicPup;
    private String picpath;
    private static final String KEY_TIME_TYPE = "KEY_TIME_TYPE";
    private static final String KEY_DAY_TIME_TYPE = "KEY_DAY_TIME_TYPE";
    /**
     * Placeholder that both select items hold while nothing is chosen; commitApply and the time
     * helpers compare against it to detect an unset field.
     */
    private static final String DEFAULT_TIME_VALUE = "请选择";
    /**
     * Day used for the time field while no time is chosen yet, filled from the launch extra, from
     * the shift switch in onChangeTimeStr, or from the history screen's result.
     */
    private String dayTime;
    private PunchStartResEntity startInfoEntity;
    /**
     * TYPE_GOTO_WORK and TYPE_AFTER_WORK are the shift codes sent to saveFillClock, while
     * TYPE_START_TIME and TYPE_END_TIME are the values kept in timeType.
     */
    public static final String TYPE_GOTO_WORK="1";
    public static final String TYPE_AFTER_WORK="2";
    public static final int TYPE_START_TIME=0;
    public static final int TYPE_END_TIME=1;
    /**
     * Time of the last accepted submit tap; taps within 1000 ms of it are dropped.
     */
    private long lastClick = 0;
    /**
     * Day labels for the picker's day wheel, built from the work-day response; it stays null until
     * that request succeeds, and showBukaTimePop treats null as a reason to request again.
     */
    private ArrayList<String> weekList;
    /**
     * @param mContext 上下文
     */
    public static void startActivity(Context mContext,PunchStartResEntity entity) {
        // Launches without a time type or day, so initDatas reads timeType as -1 and dayTime as
        // null, and nothing is prefilled.
        Intent intent =new Intent(mContext,RemedyCardActivity.class);
        intent.putExtra("KEY_PUNCH_START_RESENTITY",entity);
        mContext.startActivity(intent);
    }
    public static final int RESULT_FORWORD_TO_PUCH_RESULT=3;
    /**
     * Set from the launch extra with a default of -1, then changed by showClassPop;
     * getSelectHourStr reads -1 the same as TYPE_START_TIME.
     */
    private  Integer timeType;
    /**
     * The 24 hour labels start at 22 and wrap past midnight, so a label's index is not its hour:
     * "08" sits at index 10. The minute wheel only offers the half hour and the full hour.
     */
    String hourArr[] = {"22", "23", "00","01", "02", "03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21"};
    String minuteArr[] = {"30", "00"};
    /**
     *
     * @param mContext 上下文
     */
    public static void startActivity(Context mContext,PunchStartResEntity entity,String dayTime,Integer timeType) {
        // Launches with a day and a time type so initDatas can prefill the shift and time from the
        // entity's team rule.
        Intent intent =new Intent(mContext,RemedyCardActivity.class);
        intent.putExtra("KEY_PUNCH_START_RESENTITY",entity);
        intent.putExtra(KEY_TIME_TYPE,timeType);
        intent.putExtra(KEY_DAY_TIME_TYPE,dayTime);
        mContext.startActivity(intent);
    }

    private AdProjectViewModel adProjectViewModel;
    @Override
    public int getLayoutId() {
        // The layout is set with setContentView in initView instead of through this id.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.hm_c_activity_remedy_card);
        ButterKnife.bind(this);
        // The view model lives in this activity's scope and supplies the work-day request and its
        // success and error data.
        adProjectViewModel = new ViewModelProvider(this).get(AdProjectViewModel.class);
        tvTop.setText("打卡补卡");
        initListener();
        initFileRecyclerView();
        initPeopleRecyclerView();
        // The loading popup stays up until one of the two observers below fires; the success value
        // is the first selectable day, which is passed to initWeekList.
        showLoadingPop();
        adProjectViewModel.getWorkDay();
        // The observers are attached after getWorkDay starts; LiveData hands a newly attached
        // observer its current value, so a response that arrives first is still delivered.
        adProjectViewModel.getMWorkDaySuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                hideLoadingPop();
                initWeekList(s);
            }
        });
        adProjectViewModel.getMWorkDayerrorData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {

                hideLoadingPop();
                ToastUtils.showShort(apiException.getErrorMessage());
            }
        });

    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // getIntExtra returns a primitive with a default of -1, and the value is boxed on
        // assignment, so timeType is non-null after this line.
        timeType=getIntent().getIntExtra(KEY_TIME_TYPE,-1);
        dayTime=getIntent().getStringExtra(KEY_DAY_TIME_TYPE);
        startInfoEntity =(PunchStartResEntity)getIntent().getSerializableExtra("KEY_PUNCH_START_RESENTITY");
        // Prefill happens only when both the day and the entity were passed in. The time becomes
        // the day, a space and the rule's clock time.
        if(!TextUtils.isEmpty(dayTime)&&startInfoEntity!=null){
            if(timeType!=null){
                // Only TYPE_END_TIME picks the end-of-work clock time; any other value, including
                // the default -1, picks the start time.
                if(TYPE_END_TIME==timeType){
                    osiBukaShift.setValue("下班卡");
                    osiBukaTime.setValue(String.format("%s %s",dayTime,startInfoEntity.getTeamRule().getClockEndTime()));
                }else{
                    osiBukaShift.setValue("上班卡");
                    osiBukaTime.setValue(String.format("%s %s",dayTime,startInfoEntity.getTeamRule().getClockStartTime()));
                }
            }
        }
        // The calendar icon is shown only when an entity was passed. It opens
        // PunchHistoryActivity, whose "selectDay" result is checked in onActivityResult.
        if(startInfoEntity!=null){
            ivCalendar.setVisibility(View.VISIBLE);
            ivCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PunchHistoryActivity.class);
                    intent.putExtra("startInfoEntity", startInfoEntity);
                    intent.putExtra("isShowLinkText",false);
                    startActivityForResult(intent,RESULT_FORWORD_TO_PUCH_RESULT);
                }
            });
        }
    }

    /**
     * description: 字符串转时间戳
     */
    public long getStringToDate(String time, String simpleDateFormat) {
        // If parsing fails, date keeps the current time, so initWeekList gets a begin slightly
        // later than its own "now": spaceDay truncates to 0 and the list holds only the today
        // label.
        SimpleDateFormat format = new SimpleDateFormat(simpleDateFormat);
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    /**
     * Builds one label per day from beginDay up to today, with today labelled "今天". Other labels
     * omit the year when it is the current year, matching getFormatDayTime so that indexOf can
     * find a day. Example: with beginDay three days back and the time now 15:00, the gap is 3 days
     * and 15 hours, so spaceDay is 3 and four labels are produced.
     */
    private void initWeekList(String beginDay) {
        weekList =new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        long newTime=calendar.getTime().getTime();
        long begin=getStringToDate(beginDay, "yyyy-MM-dd");
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(begin));


        String mDate;
        SimpleDateFormat sdf ;//日期格式 SimpleDateFormat 简称 SDF

        // Whole days since midnight of beginDay; integer division drops the partial day.
        int spaceDay=(int) ((newTime-begin)/86400000);
        // The calendar steps back one day because each pass adds a day before use, so pass 0
        // formats beginDay itself.
        calendar2.add(Calendar.DATE, -1);
        for(int i=0;i<=spaceDay;i++){
            calendar2.add(Calendar.DATE, 1);
            if(i==spaceDay){
                //今天的数据显示为“今天”
                weekList.add("今天");
            }else{
                Date date = calendar2.getTime();
                if (calendar2.get(Calendar.YEAR)== year) {
                    sdf = new SimpleDateFormat("MM月dd日");  //只显示月份和月日
                }else {
                    sdf = new SimpleDateFormat("yyyy年MM月dd日"); //只显示年份月份和月日
                }
                mDate = sdf.format(date) + " " + YPDateUtils.getWeek(date);   //时间格式化一下
                weekList.add(mDate);
            }
        }
    }
    /**
     * Builds 119 labels centred on today: the calendar starts 60 days back and moves one day each
     * pass, so pass i is i-60 days from today and pass 60 becomes the today label.
     */
    private void initWeekList() {
        weekList =new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.add(Calendar.DATE,-60);
        String mDate;
        SimpleDateFormat sdf ;//日期格式 SimpleDateFormat 简称 SDF
        for(int i=1;i<120;i++){
            calendar.add(Calendar.DATE, 1);
            if(i==60){
                //今天的数据显示为“今天”
                weekList.add("今天");
            }else{
                Date date = calendar.getTime();
                if (calendar.get(Calendar.YEAR)== year) {
                    sdf = new SimpleDateFormat("MM月dd日");  //只显示月份和月日
                }else {
                    sdf = new SimpleDateFormat("yyyy年MM月dd日"); //只显示年份月份和月日
                }
                mDate = sdf.format(date) + " " + YPDateUtils.getWeek(date);   //时间格式化一下
                weekList.add(mDate);
            }
        }
    }
    /**
     * When a time is already chosen, its day is copied into dayTime before onChangeTime rebuilds
     * the value, so switching the shift keeps the chosen date and resets only the hour.
     */
    private void onChangeTimeStr(Integer timeType) {
        if(!DEFAULT_TIME_VALUE.equals(osiBukaTime.getValue())){
            Date oldDate= TimeUtils.parseToDate(osiBukaTime.getValue(),new SimpleDateFormat("yyyy-MM-dd hh:mm"));
            dayTime=TimeUtils.dateToDay(oldDate);
        }
        onChangeTime(timeType);
    }

    /**
     * Passing the placeholder makes getFormatDayDate use dayTime (or today) and getSelectHourStr
     * use the team rule's clock time for timeType. Minutes are forced to :00.
     */
    private void onChangeTime(Integer timeType) {
        String mDay=TimeUtils.dateToDay(getFormatDayDate(DEFAULT_TIME_VALUE));
        String mHour=getSelectHourStr(DEFAULT_TIME_VALUE, timeType);
        osiBukaTime.setValue(String.format("%s %s:00",mDay,mHour));
    }

    /**
     * The list starts empty, and tapping any item opens the approver picker. rcPeople gets its
     * horizontal layout manager in initFileRecyclerView.
     */
    private void initPeopleRecyclerView() {
        peopleList = new ArrayList<>();
        OaUserEntity oue = new OaUserEntity();
        oue.setPicType(1);
        peopleAdapter = new ApprovePeopleAdapter(this, peopleList);
        rcPeople.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(new ApprovePeopleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OaUserEntity userEntity) {
                getApprovePeople();
            }
        });
    }

    /**
     * The current approvers are passed as "selectedUserList"; the picked user comes back under
     * "selectUser" and is handled in onActivityResult.
     */
    private void getApprovePeople() {
        Intent intent = new Intent(this, CompanyStructActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("selectedUserList",peopleList);
        startActivityForResult(intent, RESULT_APPROVE);
    }

    /**
     * Seeds the list with the single type-1 entry that acts as the add button, and sets the
     * horizontal layout managers for both lists.
     */
    private void initFileRecyclerView() {
        fileList = new ArrayList<>();
        FileEntity fe = new FileEntity();
        fe.setType(1);
        fileList.add(fe);
        fileAdapter = new UploadFileAdapter(this, fileList);
        rcFiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcFiles.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new UploadFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FileEntity fileEntity, int position, UploadFileAdapter.FilesViewHolder groupsViewHolder) {
                // Only the type-1 entry reacts to taps; uploaded images do nothing here.
                if (fileEntity.getType() == 1) {
                    // The size counts the type-1 entry, so five uploads give a size of 6 and are
                    // blocked, while four uploads give 5 and still open the picker. This allows at
                    // most five images.
                    if (fileList != null && fileList.size() > 5) {
                        ToastUtils.showShort("上传附件不能超过五张");
                    } else {
                        showSelectPicPup();
                    }
                }
            }
        });
    }

    private void initListener() {
        osiBukaShift.setClickListener(new HmCOaSelectItem.onValueClickListener() {
            @Override
            public void onclick(View view) {
                showClassPop();
            }
        });
        if(timeType!=null){
            osiBukaShift.setValue("下班卡");
        }
        osiBukaTime.setClickListener(new HmCOaSelectItem.onValueClickListener() {
            @Override
            public void onclick(View view) {
                showBukaTimePop();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Besides this listener's own guard, the 1000 ms check below and the disabled button in
        // commitApply stop duplicate submissions.
        btCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (System.currentTimeMillis() - lastClick < 1000) return;
                lastClick = System.currentTimeMillis();
              commitApply();
            }
        });

    }

    /**
     * 提交申请
     */
    private void commitApply() {

        // Checks run in the order reason, shift, time, approvers; the first one that fails shows a
        // toast and stops the submit.
        if (edLeaveReason.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入补卡事由", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DEFAULT_TIME_VALUE.equals(osiBukaShift.getValue())) {
            Toast.makeText(getApplicationContext(), "请选择补卡班次", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DEFAULT_TIME_VALUE.equals(osiBukaTime.getValue())) {
            Toast.makeText(getApplicationContext(), "请选择补卡时间点", Toast.LENGTH_SHORT).show();
            return;
        }
        if (peopleList.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请选择审批人", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while the request runs. Only onFail re-enables it, because
        // success finishes the activity.
        btCommit.setEnabled(false);

        // Only the exact value "上班卡" maps to TYPE_GOTO_WORK; any other shift value sends
        // TYPE_AFTER_WORK. The time is sent as the field's text.
        OaPresenter.saveFillClock(edLeaveReason.getText().toString(),
                "上班卡".equals(osiBukaShift.getValue()) ? TYPE_GOTO_WORK:TYPE_AFTER_WORK, osiBukaTime.getValue(), getPicListStr(), getPeopleListStr(), new StringResponseListener() {
                    @Override
                    public void onSuccess(String info) {
                        super.onSuccess(info);
                        Toast.makeText(getApplicationContext(),"提交成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    @Override
                    public void onFail(Object obj) {
                        btCommit.setEnabled(true);
                        Toast.makeText(getApplicationContext(), obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Maps 1-based positions to image URLs in list order, newest upload first; every fileList
     * entry is mapped, including the type-1 entry at the end. Gson writes the integer keys as JSON
     * strings.
     */
    private String getPicListStr() {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            map.put(i + 1, fileList.get(i).getImgUrl());
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        return json;
    }

    /**
     * Reads peopleList from the end so the keys follow selection order: picking A then B gives [B,
     * A] in the list and {"1": A's id, "2": B's id} in the JSON.
     */
    private String getPeopleListStr() {
        Map<Integer, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < peopleList.size(); i++) {
            map.put(i + 1, peopleList.get(peopleList.size() - i-1).getId());
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        return json;
    }

    /**
     * Returns the hour wheel index for the hour that getSelectHourStr yields, or null when no
     * label matches, including when that hour is null. Example: "07" gives index 9.
     */
    private Integer getSelectHourIndex(String selectHourStr,Integer timeType) {
        String selectHourStrs=getSelectHourStr(selectHourStr,timeType);
        for(int i=0;i<hourArr.length;i++){
            if(hourArr[i].equals(selectHourStrs)){
                return i;
            }
        }
        return null;
    }

    /**
     * With no chosen time, the hour comes from the team rule's end or start clock time ("HH:mm")
     * according to timeType, and null comes back when the entity, the rule or timeType is missing.
     * With a chosen time, the field is parsed as "yyyy-MM-dd HH:mm". Hours below 10 are
     * zero-padded so that, for example, 7 becomes "07" and matches hourArr.
     */
    private String getSelectHourStr(String selectHourStr,Integer timeType) {
        Integer hour=null;
        if(TextUtils.isEmpty(selectHourStr) ||DEFAULT_TIME_VALUE.equals(selectHourStr)){
            if(startInfoEntity==null||startInfoEntity.getTeamRule()==null||timeType==null){
                return null;
            }else{
                // TYPE_END_TIME selects the end clock time; TYPE_START_TIME and the default -1
                // both select the start time.
                if(timeType!=TYPE_START_TIME&&timeType!=-1){
                    hour=TimeUtils.getHour(startInfoEntity.getTeamRule().getClockEndTime(),new SimpleDateFormat("HH:mm"));
                }else{
                    hour= TimeUtils.getHour(startInfoEntity.getTeamRule().getClockStartTime(),new SimpleDateFormat("HH:mm"));
                }
            }
        }else{
            hour=TimeUtils.getHour(selectHourStr,new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        }
        return hour>9?String.valueOf(hour):String.format("0%d",hour);

    }

    private void showBukaTimePop() {
        // Without the work days (their request failed) there are no days to pick: ask again.
        if (weekList == null) {
            showLoadingPop();
            adProjectViewModel.getWorkDay();
            return;
        }
        // The picker popup is rebuilt on every call, so its wheels always reflect the current
        // field value.
        View view = View.inflate(this, R.layout.hm_c_pop_buka_time, null);
        TextView tvCancel=(TextView)view.findViewById(R.id.tv_cancel);
        TextView tvOk =(TextView)view.findViewById(R.id.tv_ok);
        CusPickerView cpvWeek=view.findViewById(R.id.cpv_week);
        CusPickerView cpvHour =view.findViewById(R.id.cpv_hour);
        CusPickerView cpvMinute=view.findViewById(R.id.cpv_minute);
        //初始化时
        cpvHour.setData(new ArrayList<String>(Arrays.asList(hourArr)));
        // The hour wheel is preset from the current time, or from the team rule when unset; the
        // minute wheel is left at its default.
        Integer index=getSelectHourIndex(osiBukaTime.getValue(),timeType);
        if(index!=null){
            cpvHour.setSelected(index);
        }
        cpvMinute.setData(new ArrayList<String>(Arrays.asList(minuteArr)));
        cpvWeek.setData(weekList);
        // getFormatDayTime produces a label in the same form as weekList. A day missing from the
        // list, such as one before the first work day, leaves the day wheel at its default.
        String weekValue=getFormatDayTime(osiBukaTime.getValue());
        if(!TextUtils.isEmpty(weekValue)){
            int weekIndex=weekList.indexOf(weekValue);
            if(weekIndex>-1){
                cpvWeek.setSelected(weekIndex);
            }
        }
        PopupWindow popupWindow=PopupWindowUtils.popupWindowLoaction(svParent,view,this, Gravity.BOTTOM);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds "yyyy-MM-dd HH:mm" from the wheel labels. For example, a current-year
                // label "MM月dd日 <weekday>" with hour "07" and minute "30" becomes "<year>-MM-dd
                // 07:30", because "月" becomes "-" and "日" becomes the space before the hour.
                StringBuilder builder=new StringBuilder();
                String dayValue=cpvWeek.getSelectVaule();
                // Only labels for another year contain "年". Splitting on it yields the year and
                // the remaining month-day label. Current-year labels take the year from today.
                if(dayValue.contains("年")){
                    String[] dayValues=dayValue.split("年");
                    dayValue=dayValues[1];
                    builder.append(dayValues[0]).append("-");
                }else{
                    builder.append(Calendar.getInstance().get(Calendar.YEAR)).append("-");
                }
                // The today label carries no date, so today's month and day are formatted with a
                // trailing space to keep the same layout.
                if(dayValue.equals("今天")){
                    builder.append(YPDateUtils.getDateStringfromDate(new Date(),"MM-dd "));
                }else {
                    String[] dayValues=dayValue.split(" ");
                    builder.append(dayValues[0].replace("月","-").replace("日", " "));

                }

                builder.append(cpvHour.getSelectVaule())
                        .append(":")
                        .append(cpvMinute.getSelectVaule());
                osiBukaTime.setValue(builder.toString());
                popupWindow.dismiss();
            }
        });

    }

    /**
     * An empty or placeholder value resolves to dayTime's date, or to now when dayTime is empty.
     * Otherwise the field text is parsed by TimeUtils.mmToDate.
     */
    private Date getFormatDayDate(String timeValue) {
        Date mDate;
        if (TextUtils.isEmpty(timeValue)||DEFAULT_TIME_VALUE.equals(timeValue)) {
            if(TextUtils.isEmpty(dayTime)){
                mDate =new Date();
            }else{
                mDate = TimeUtils.dayToDate(dayTime);
            }
        }else{
            mDate =TimeUtils.mmToDate(timeValue);
        }
        return mDate;
    }


    /**
     * Returns "今天" when the date falls on the current day of the current year. Otherwise it
     * returns the month-day label with its weekday, prefixed with the year for other years, which
     * mirrors the labels from initWeekList.
     */
    private String getFormatDayTime(String timeValue) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int day=calendar.get(Calendar.DAY_OF_YEAR);
        Date date = getFormatDayDate(timeValue);
        int mDay;
        String mDate;
        SimpleDateFormat sdf ;//日期格式 SimpleDateFormat 简称 SDF
        calendar.setTime(date);
        if (calendar.get(Calendar.YEAR)== year) {
            mDay=calendar.get(Calendar.DAY_OF_YEAR);
            if(day==mDay){
                return "今天";
            }
            sdf = new SimpleDateFormat("MM月dd日");  //只显示月份和月日
        }else {
            sdf = new SimpleDateFormat("yyyy年MM月dd日"); //只显示年份月份和月日
        }
        mDate = sdf.format(date); //时间格式化一下
        mDate+=" " + YPDateUtils.getWeek(date);
        return mDate;
    }

    /**
     * Choosing a shift sets timeType and then resets the time through onChangeTimeStr, so the time
     * field always follows the shift's clock time until the user picks another time.
     */
    private void showClassPop() {
        View view = View.inflate(this, R.layout.hm_c_pop_buka_class, null);
        TextView me_up = (TextView) view.findViewById(R.id.tv_gotowork);
        TextView me_down = (TextView) view.findViewById(R.id.tv_afterwork);
        TextView me_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        PopupWindow popupWindow=PopupWindowUtils.popupWindowLoaction(svParent,view,this,Gravity.BOTTOM);
        me_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                osiBukaShift.setValue("上班卡");
                timeType=TYPE_START_TIME;
                onChangeTimeStr(timeType);
                popupWindow.dismiss();
            }
        });
        me_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                osiBukaShift.setValue("下班卡");
                timeType=TYPE_END_TIME;
                onChangeTimeStr(timeType);
                popupWindow.dismiss();
            }
        });
        me_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * 弹出选择图片popupwindow
     */
    private void showSelectPicPup() {
        // The popup is built once and reused. Its dismiss listener keeps the params fetched on
        // that first call and uses them to restore full window opacity after dimming.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        if (selecPicPup == null) {
            View view = View.inflate(this, R.layout.hm_c_pic_select_pup, null);
            TextView takePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
            TextView selectAblum = (TextView) view.findViewById(R.id.tv_select_album);
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	SelectPicUtil.openCamera(RemedyCardActivity.this, RESULT_CAMERA, TMP_PATH);
                    selecPicPup.dismiss();
                }
            });
            selectAblum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	SelectPicUtil.selectPicLocal(RemedyCardActivity.this, RESULT_ALBUM);
                    selecPicPup.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selecPicPup.dismiss();
                }
            });
            selecPicPup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selecPicPup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            selecPicPup.setAnimationStyle(android.R.style.Animation_InputMethod);
            selecPicPup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        }
        // The window is dimmed to 0.8 while the popup shows; onDismiss sets it back to 1.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        selecPicPup.setFocusable(true);
        selecPicPup.showAtLocation(rcFiles, Gravity.BOTTOM, 0, 0);
    }

    //接收图片相关code
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RESULT_ALBUM) {//相册选图
            // Matisse returns the chosen album paths; only the first one goes on to cropping.
            List<String> pathResult = Matisse.obtainPathResult(data);
            if (pathResult == null || pathResult.size() == 0) {
                return;
            }
            Log.e("相册",pathResult.get(0));
            scrrenShot(pathResult.get(0));
        } else if (requestCode == RESULT_CAMERA) {//拍照
            // The camera result has no path in the intent, so the file is read from external
            // storage under the same name as TMP_PATH.
            scrrenShot(Environment.getExternalStorageDirectory() + "/.hongmeng/clip_temp.jpg");
        }else if (requestCode == RESULT_SCREENSHOT){
            // The crop screen returns the cropped image's path under "crop_image", and that file
            // is uploaded.
            String screenshot_image = data.getStringExtra("crop_image");
            uploadFile(new File(screenshot_image));
        }else if(requestCode == RESULT_APPROVE){
            // The picked approver is inserted at the front, and only that row is notified to the
            // adapter.
            OaUserEntity user = (OaUserEntity) data.getParcelableExtra("selectUser");
            peopleList.add(0, user);
            peopleAdapter.notifyItemInserted(0);
        }else if(requestCode==RESULT_FORWORD_TO_PUCH_RESULT){ 
        	// A day from the history screen is accepted only if TimeUtils.getRemedyCardWeekList
        	// contains it; it then becomes dayTime and the time resets to the shift's clock time
        	// on that day.
        	String selectDay=data.getStringExtra("selectDay");
        	ArrayList<String> remedyWeekList= TimeUtils.getRemedyCardWeekList();
        	if(remedyWeekList.contains(selectDay)){
        		dayTime=selectDay;
            	onChangeTime(timeType);
        	}else{
        		ToastUtils.showShort("补卡只能选择7天之内");
        	}
        	
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE, then opens CropPictureActivity for the path with
     * RESULT_SCREENSHOT, so the crop result comes back through onActivityResult.
     */
    public void scrrenShot(String path) {
        HmCRxPermissionUtil.requestEach2(RemedyCardActivity.this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean pass) {
                CropPictureActivity.startActivity(RemedyCardActivity.this, path, RESULT_SCREENSHOT);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Uploads the cropped file under the form field "imgFile" and ignores progress. The loading
     * dialog closes on both outcomes, and a success inserts the returned FileEntity at index 0,
     * which keeps the type-1 entry last.
     */
    private void uploadFile(File screenshot_image) {
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaFileUploadPresenter.upImageFile(screenshot_image, "imgFile", progress -> {
        }, new BeanResponseListener<FileEntity>() {
            @Override
            public void onSuccess(final FileEntity result) {
                super.onSuccess(result);
                LoadingDialogUtil.closeDialog(loadingDilog);
                fileList.add(0, result);
                fileAdapter.notifyItemInserted(0);
            }

            @Override
            public void onFail(Object obj) {
                super.onFail(obj);
                LoadingDialogUtil.closeDialog(loadingDilog);
                ToastUtils.showShort(obj.toString());
            }
        });

    }


}
