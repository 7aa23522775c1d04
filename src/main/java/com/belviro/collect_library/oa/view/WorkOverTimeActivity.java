/*
 * Screen for filing an overtime request: the user enters a reason, picks start and end times from
 * a bottom popup of day, hour and minute wheels, chooses approvers and an optional location, then
 * submits through OaPresenter. Default times come from the team rule in the PunchStartResEntity
 * passed in the intent, and initDatas fills them in when that rule exists. Every time change goes
 * through setTimeValue, which checks that start is not after end and then has calcTime ask the
 * server for the length, written into osiTotalDays as "<n>小时". commit refuses to submit while that
 * length field is empty, and strips the suffix before sending.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.locate.SelectLocationActivity;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.ApprovePeopleAdapter;
import com.belviro.collect_library.oa.entity.TimeLengthEntity;
import com.belviro.collect_library.oa.lisenter.NoDoubleClickListener;
import com.belviro.collect_library.oa.utils.TimeUtils;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;
import com.belviro.collect_library.oa_system.view.CusPickerView;
import com.belviro.collect_library.utils.PopupWindowUtils;
import com.belviro.collect_library.utils.YPDateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOverTimeActivity extends BaseActivity2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_remind)
    RelativeLayout rlRemind;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ed_leave_reason)
    EditText edLeaveReason;
    @BindView(R.id.osi_start_time)
    HmCOaSelectItem osiStartTime;
    @BindView(R.id.osi_end_time)
    HmCOaSelectItem osiEndTime;
    @BindView(R.id.osi_total_days)
    HmCOaSelectItem osiTotalDays;
    @BindView(R.id.rc_people)
    RecyclerView rcPeople;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.rv_parent)
    ScrollView rvParent;
    @BindView(R.id.tv_value)
    TextView tvAddressValue;

    private ApprovePeopleAdapter peopleAdapter;
    /**
     * Approvers, newest first: onActivityResult inserts each pick at index 0, and the adapter
     * holds this same list, so changes here show once the adapter is notified.
     */
    private ArrayList<OaUserEntity> peopleList;
    /**
     * Request codes that onActivityResult uses to tell an approver pick from a location pick.
     */
    private static final int RESULT_APPROVE = 1;
    private static final int SELECT_LOCATION = 100;
    /**
     * Location fields stay empty strings until a location is chosen, and commit sends them as they
     * are, so a request without a location carries empty values.
     */
    private String address ="";
    private String lat = "";
    private String lot = "";

    /**
     * Picker kinds passed to showTimePop, setTimeValue and getSelectHourStr; they decide which
     * field is set and which rule hour is the default.
     */
    private static final int TYPE_START_TIME = 0;
    private static final int TYPE_END_TIME = 1;

    //选择时间
    private ArrayList<String> weekList;
    /**
     * Hour wheel entries; getSelectHourIndex returns a position in this array, so the wheel's
     * preselection depends on this order, e.g. hour h from 00 to 21 sits at index h+2, so "18" is
     * at index 20.
     */
    String hourArr[] = new String[]{"22", "23", "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21"};
    /**
     * Only whole and half hours can be picked.
     */
    String minuteArr[] = new String[]{"30", "00"};
    /**
     * Clock rule info from the intent; may be null, and every reader checks it before use.
     */
    private PunchStartResEntity startInfoEntity;

    @Override
    public void initView(Bundle savedInstanceState) {

        // The layout is set here rather than through getLayoutId, which returns 0, and must come
        // before ButterKnife.bind so the bound views exist.
        setContentView(R.layout.hm_c_work_overtime);

        startInfoEntity = (PunchStartResEntity) getIntent().getSerializableExtra("KEY_PUNCH_START_RESENTITY");

        ButterKnife.bind(this);

        tvTop.setText("加班");
        osiTotalDays.setValue("");
        osiTotalDays.setImgVisiable(false);
        initListener();
        initPeopleRecyclerView();
        // weekList must be ready before any popup opens, since showTimePop hands it to the day
        // wheel.
        initWeekList();

    }



    /**
     * Builds the 119 labels of the day wheel, from 59 days ago to 59 days ahead. The calendar
     * starts 60 days back and moves one day forward before each label, so on pass 60 it is today,
     * labelled "今天". Days in the current year read as month and day; others carry their year too,
     * which processDate later relies on to keep the right year.
     */
    private void initWeekList() {
        weekList = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        int indexYear = instance.get(Calendar.YEAR);
        instance.add(Calendar.DAY_OF_MONTH, -60); // 往前60天
        for (int i = 1; i < 120; i++) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
            if (i == 60) { // 第60次循环回到今天
                weekList.add("今天");
            } else {
                Date time = instance.getTime();
                SimpleDateFormat sd;
                if (instance.get(Calendar.YEAR) == indexYear) { // 如果日期属于今年则不显示年份
                    sd = new SimpleDateFormat("MM月dd日");
                } else {
                    sd = new SimpleDateFormat("yyyy年MM月dd日");
                }
                // The weekday follows after a space; showTimePop splits on that space to recover
                // the date part.
                String dateString = sd.format(time) + " " + com.belviro.collect_library.utils.YPDateUtils.getWeek(time);
                weekList.add(dateString);
            }
        }
    }
    private void initListener() {
        rlDelete.setOnClickListener(v -> rlRemind.setVisibility(View.GONE));
        rlBack.setOnClickListener(v -> finish());
        osiStartTime.setClickListener(v -> {
            showTimePop(osiStartTime, TYPE_START_TIME);
        });
        osiEndTime.setClickListener(v -> {
            showTimePop(osiEndTime, TYPE_END_TIME);
        });
        btCommit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                commit();
            }
        });
        tvAddressValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked location comes back in onActivityResult under SELECT_LOCATION.
                SelectLocationActivity.start(WorkOverTimeActivity.this, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION);

            }
        });
    }

    /**
     * Checks fields in order and stops at the first gap with one toast: reason, start, end,
     * computed length, approvers. "请选择" in a time field is treated as never set; the length field
     * is empty when calcTime failed or the times were out of order.
     */
    private void commit() {
        if (TextUtils.isEmpty(edLeaveReason.getText().toString())) {
            Toast.makeText(this.getApplicationContext(), "请输入加班事由", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择".equals(osiStartTime.getValue())) {
            Toast.makeText(this.getApplicationContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择".equals(osiEndTime.getValue())) {
            Toast.makeText(this.getApplicationContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(osiTotalDays.getValue())) {
            Toast.makeText(this.getApplicationContext(), "请重新选择加班时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (peopleList.isEmpty()) {
            Toast.makeText(this.getApplicationContext(), "请选择审批人", Toast.LENGTH_SHORT).show();
            return;
        }
        String value = osiTotalDays.getValue();
        // Strips the "小时" suffix that calcTime appends, e.g. "3.5小时" splits to "3.5", which is
        // sent as the hour count.
        String[] split = value.split("小");



        // On success the screen closes; on failure the message is shown and the form stays filled
        // for another try.
        OaPresenter.saveOvertime(edLeaveReason.getText().toString(), osiStartTime.getValue(),osiEndTime.getValue(),split[0],getPeopleListStr(),address,lot,lat, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onFail(Object object) {
                ToastUtils.showShort(object.toString());
            }
        });

    }

    /**
     * Serializes approver ids as a JSON object keyed 1..n in pick order. peopleList is newest
     * first, so reading it backwards restores that order: picking A then B gives the list [B, A]
     * and the result {"1":A's id,"2":B's id}, with LinkedHashMap keeping the keys in insertion
     * order.
     */
    private String getPeopleListStr() {
        Map<Integer, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < peopleList.size(); i++) {
            map.put(i + 1, peopleList.get(peopleList.size() - i - 1).getId());
        }
        return new Gson().toJson(map);
    }

    /**
     * Position of the default hour in hourArr, or null when there is no team rule or the hour is
     * not in the array; the wheel then keeps its own selection.
     */
    private Integer getSelectHourIndex(int type) {
        String selectHourStr = getSelectHourStr(type);
        if(TextUtils.isEmpty(selectHourStr))
            return null;

        for (int i = 0; i < hourArr.length; i++) {
            if(selectHourStr.equals(hourArr[i]))
                return i;
        }

        return null;
    }

    /**
     * Default hour for a picker as a two-digit string taken from the team rule. If today's weekday
     * code is among the underscore-separated work days, overtime starts at the clock-out hour and
     * ends at 23; on other days it runs from clock-in to clock-out. Returns null without a rule.
     */
    private String getSelectHourStr(Integer type) {
        if(startInfoEntity == null || startInfoEntity.getTeamRule() == null)
            return null;

        String upEWeek = TimeUtils.getUpEWeek(new Date());
        List<String> workDays = Arrays.asList(startInfoEntity.getTeamRule().getWorkDay().split("_"));
        Integer hour;
        if(workDays.contains(upEWeek)) {
            if(type == TYPE_START_TIME) {
                hour = TimeUtils.getHour(startInfoEntity.getTeamRule().getClockEndTime(), new SimpleDateFormat("HH:mm"));
            } else {
                hour = TimeUtils.getHour("23:00", new SimpleDateFormat("HH:mm"));
            }
        } else {
            if(type == TYPE_START_TIME) {
                hour = TimeUtils.getHour(startInfoEntity.getTeamRule().getClockStartTime(), new SimpleDateFormat("HH:mm"));
            } else {
                hour = TimeUtils.getHour(startInfoEntity.getTeamRule().getClockEndTime(), new SimpleDateFormat("HH:mm"));
            }
        }

        // Pads single digits so the result matches hourArr entries: 9 becomes "09", 18 stays "18".
        if(hour > 9)
            return String.valueOf(hour);

        return String.format("0%d", hour);
    }

    /**
     * Shows the bottom popup with day, hour and minute wheels for one time field. A fresh view and
     * listeners are built on each call, so nothing carries over between openings apart from the
     * preselected default hour.
     */
    private void showTimePop(final HmCOaSelectItem targetView, final int type) {
        View popView = View.inflate(this, R.layout.hm_c_pop_buka_time, null);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_ok = popView.findViewById(R.id.tv_ok);
        CusPickerView cpv_week = popView.findViewById(R.id.cpv_week);
        CusPickerView cpv_hour = popView.findViewById(R.id.cpv_hour);
        CusPickerView cpv_minute = popView.findViewById(R.id.cpv_minute);
        cpv_hour.setData(new ArrayList<>(Arrays.asList(hourArr)));

        Integer selectHourIndex = getSelectHourIndex(type);
        if(selectHourIndex != null){
            cpv_hour.setSelected(selectHourIndex);
        }
        cpv_minute.setData(new ArrayList<>(Arrays.asList(minuteArr)));
        cpv_week.setData(weekList);
        PopupWindow popupWindow = PopupWindowUtils.popupWindowLoaction(rvParent, popView, this, Gravity.BOTTOM);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds "yyyy-MM-dd HH:mm" from the wheels, always prefixing the current year;
                // "今天" takes today's month and day, and a label like "06月30日 ..." becomes "06-30 "
                // before the hour and minute are appended.
                StringBuilder sb = new StringBuilder();
                String weekString = cpv_week.getSelectVaule(); // 返回例如：xx月xx日 星期xx
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                sb.append(year).append("-");
                if (weekString.equals("今天")) {
                    sb.append(YPDateUtils.getDateStringfromDate(new Date(), "MM-dd "));
                } else {
                    // For a label with a year, such as "<year>年12月30日", this leaves that year and
                    // 年 inside the string, which processDate then resolves.
                    sb.append(weekString.split(" ")[0].replace("月", "-").replace("日", " "));
                }
                sb.append(cpv_hour.getSelectVaule()).append(":").append(cpv_minute.getSelectVaule());

                // processDate returns null for labels without a year, so the built string is used
                // unchanged; for labels from another year it returns the corrected form.
                String s = processDate(sb.toString());
                LogUtils.e("setOnClickListener",type);
                LogUtils.e("setOnClickListener",s);


                if(s!= null && !s.isEmpty()){
                    setTimeValue(type, targetView, s);
                }else{
                    setTimeValue(type, targetView, sb.toString());
                }
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Writes the chosen time into targetView and, when the other end is already set, checks the
     * order and asks calcTime for the length. Start after end, or end before start, shows a toast
     * and clears the total while keeping the new value, so commit rejects it until the times are
     * re-picked. Equal times pass the check. Both strings must parse as "yyyy-MM-dd HH:mm".
     */
    private void setTimeValue(Integer type,HmCOaSelectItem targetView,String mmDateStr){
        Date dateNowStr = com.belviro.collect_library.utils.YPDateUtils.getDatefromDateString(mmDateStr, "yyyy-MM-dd HH:mm");
        targetView.setValue(mmDateStr);

        if(type == TYPE_START_TIME){
            String endDateString = osiEndTime.getValue();
            // The other field is still unset, so there is nothing to compare or measure yet.
            if ("请选择".equals(endDateString)) {
                return;
            }
            LogUtils.e("startDateString",endDateString);
            Date endDate = com.belviro.collect_library.utils.YPDateUtils.getDatefromDateString(endDateString,"yyyy-MM-dd HH:mm");

            if(endDate !=null && dateNowStr.after(endDate)){
                Toast.makeText(this.getApplicationContext(),"开始时间不能大于结束时间",Toast.LENGTH_SHORT).show();
                osiTotalDays.setValue("");
                return;
            }
            LogUtils.e("startDateString",endDate);
            if(endDate!=null){
                calcTime(mmDateStr, endDateString);
            }
        }else{
            String startDateString = osiStartTime.getValue();
            LogUtils.e("startDateString",startDateString);
            if ("请选择".equals(startDateString)) {
                return;
            }
            Date startDate = com.belviro.collect_library.utils.YPDateUtils.getDatefromDateString(startDateString,"yyyy-MM-dd HH:mm");
            LogUtils.e("startDateString",startDate);
            if(startDate != null && dateNowStr.before(startDate)){
                Toast.makeText(this.getApplicationContext(),"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
                osiTotalDays.setValue("");
                return;
            }
            LogUtils.e("startDateString",startDate);
            if(startDate!=null){
                calcTime(startDateString,mmDateStr);
            }
        }
        targetView.setValue(mmDateStr);
    }
    /**
     * Turns a string carrying two years, the current one from showTimePop and the one inside a day
     * label, into a plain date that keeps the label's year: "A-B年MM-dd HH:mm" becomes "B-MM-dd
     * HH:mm". Returns null when the input has no such part.
     */
    public static String processDate(String inputDate) {
        // 输入的日期字符串
        // inputDate := "2025-2025年06-30 18:30"

        // 正则表达式匹配
        String pattern = "(\\d{4})-(\\d{4})年(\\d{2})-(\\d{2}) (\\d{2}:\\d{2})";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(inputDate);
        // 确保有匹配项
        if (m.find()) {
            // 提取年、月、日
            String year = m.group(2); // 取第二个4位数字部分

            String month = m.group(3);
            String day = m.group(4);
            String time = m.group(5); // 时间部分
            // 组装成新的日期格式
            return year + "-" + month + "-" + day + " " + time;

        } else {
            return null;
        }
    }


    /**
     * Asks the server for the overtime length between the two times under the team rule, with a
     * null id when there is no rule. Success writes "<length>小时" into the total; failure clears
     * it, so commit blocks submission until a new calculation succeeds.
     */
    private void calcTime(String mmDateStr, String endDateString) {
        Integer teamRuleId = null;
        if (startInfoEntity != null && startInfoEntity.getTeamRule() != null) {
            teamRuleId = startInfoEntity.getTeamRule().getId();
        }
        Map<String, String> map = new HashMap<>();
        map.put("start",mmDateStr);
        map.put("end", endDateString);
        OaPresenter.getOverTimeTimeLength(mmDateStr, endDateString, teamRuleId,new BeanResponseListener<TimeLengthEntity>() {

            @Override
            public void onSuccess(TimeLengthEntity result) {
                super.onSuccess(result);
                osiTotalDays.setValue(result.getTimeLength()+"小时");
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                ToastUtils.showShort(object.toString());
                osiTotalDays.setValue("");
            }
        });
    }


    /**
     * The adapter shares peopleList, and a click on any item opens the approver picker.
     */
    private void initPeopleRecyclerView() {
        peopleList = new ArrayList<>();
        OaUserEntity addPeople = new OaUserEntity();
        addPeople.setPicType(1);
        rcPeople.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        peopleAdapter = new ApprovePeopleAdapter(this, peopleList);
        rcPeople.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(entity -> getApprovePeople());
    }

    /**
     * Passes the current selection along; the chosen user comes back in onActivityResult and is
     * added at the front.
     */
    private void getApprovePeople() {
        Intent intent = new Intent(this, CompanyStructActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("selectedUserList", peopleList);
        startActivityForResult(intent, RESULT_APPROVE);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Fills default start and end times for today from the team rule, relying on startInfoEntity
     * having been read in initView; with no rule both are skipped. Start goes first, so if end
     * still reads "请选择" that call stops early and only the end call triggers calcTime.
     */
    @Override
    protected void initDatas(Bundle savedInstanceState) {

        String sselectHourStrStart = getSelectHourStr(TYPE_START_TIME);
        if(!TextUtils.isEmpty(sselectHourStrStart)) {
            // The day string is followed by the default hour and ":00", e.g. hour "18" gives
            // "<day> 18:00".
            setTimeValue(TYPE_START_TIME, osiStartTime,String.format("%s %s:00", TimeUtils.dateToDay(new Date()), sselectHourStrStart));
        }

        String sselectHourStrEnd = getSelectHourStr(TYPE_END_TIME);
        if(!TextUtils.isEmpty(sselectHourStrEnd)) {
            setTimeValue(TYPE_END_TIME, osiEndTime, String.format("%s %s:00", TimeUtils.dateToDay(new Date()), sselectHourStrEnd));
        }
    }

    /**
     * Only RESULT_OK results are used; a cancelled picker leaves approvers and location as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_APPROVE) {
                OaUserEntity selectUser = data.getParcelableExtra("selectUser");
                // Newest pick goes first; getPeopleListStr reverses this back to pick order.
                peopleList.add(0, selectUser);
                peopleAdapter.notifyItemInserted(0);
            }
            if (requestCode == SELECT_LOCATION) {
                address = data.getStringExtra("address");
                // Missing coordinates default to 0, stored as "0.0".
                lat = String.valueOf(data.getDoubleExtra("latitude", 0));
                lot = String.valueOf(data.getDoubleExtra("longitude", 0));

                tvAddressValue.setTextColor(getResources().getColor(R.color.hm_c_222222));
                tvAddressValue.setText(address);
            }
        }
    }
    /**
     * Location may also arrive as an EventBus event on the main thread; it updates the same fields
     * but leaves the text colour unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mSelectAddress(EventMsg.SelectAddress mSelectAddress) { // 接受选择的结果
        address = mSelectAddress.getAddress();
        lat = String.valueOf(mSelectAddress.getLa());
        lot = String.valueOf(mSelectAddress.getLo());
        tvAddressValue.setText(address);
    }

}
