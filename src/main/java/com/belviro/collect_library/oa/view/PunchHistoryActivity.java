/*
 * Shows a month calendar of attendance punches for one team rule and, below it, the clock-in and
 * clock-out status of the selected day plus a list of out, overtime and application records.
 * initView reads the start entity and flags from the intent, wires the calendar listeners and
 * requests the current month. Each successful fetch goes through displayInfos, which stores
 * listRecorder, marks unusual days on the calendar and renders one day with setSimpleDayInfo.
 * Later date taps re-render from that cached listRecorder without a new request, while a month
 * change fetches again. The right-hand button either opens a popup of leave and timesheet actions
 * or returns the selected date as the result, depending on isShowLinkText.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.ApplicationResultVo;
import com.belviro.collect_library.comm.entity.oa.DoubtRecordEntity;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.comm.entity.oa.ExamineInfoEntity;
import com.belviro.collect_library.comm.entity.oa.OverTimeResultEntity;
import com.belviro.collect_library.comm.entity.oa.PunchHistoryEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.comm.entity.oa.RecorderEntity;
import com.belviro.collect_library.oa.OaNoPresenter;
import com.belviro.collect_library.oa.adapter.PunchHistoryAdapter;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PunchHistoryActivity extends BaseActivity2 {

    @BindView(R2.id.mIvRight)
    ImageView mIvRight;
    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R2.id.mTvRight)
    TextView mTvRight;
    @BindView(R2.id.mIvRight2)
    ImageView mIvRight2;

    @BindView(R2.id.mMonthDateView)
    com.belviro.collect_library.oa.view.wadget.HmCMonthDateViews monthDateView;//日历控件
    @BindView(R2.id.lvCalendarShow)
    ListView lvCalendarShow;  //记录列表


    @BindView(R2.id.tvCome)
    TextView tvCome;
    @BindView(R2.id.tvComeCard)
    TextView tvComeCard;  //上班打卡显示
    @BindView(R2.id.rlCalendarCome)
    RelativeLayout rlCalendarCome;
    @BindView(R2.id.tvComeTime)
    TextView tvComeTime; //上班时间显示
    @BindView(R2.id.upRemedyCard)
    TextView upRemedyCard;


    @BindView(R2.id.tvAway)
    TextView tvAway;  //下班显示
    @BindView(R2.id.tvAwayTime)
    TextView tvAwayTime; //下班时间显示
    @BindView(R2.id.tvAwayCard)
    TextView tvAwayCard; //下班打卡显示
    @BindView(R2.id.rlCalendarAway)
    RelativeLayout rlCalendarAway;
    @BindView(R2.id.downRemedyCard)
    TextView downRemedyCard;
    @BindView(R2.id.myScrollView)
    ScrollView myScrollView;
    @BindView(R2.id.mLlBack)
    LinearLayout mLlBack;

    private Calendar calendar;
    /**
     * colorGray is used for a punch line that is normal or filled and for everything of a day with
     * no punch; colorNormal is the label colour of an on-time or filled punch.
     */
    int colorGray = Color.parseColor("#c1c1c1");
    int colorNormal = Color.parseColor("#080000");
    private PunchStartResEntity startInfoEntity;
    /**
     * Records of the most recently loaded month; it stays null until the first successful fetch,
     * which is why setSimpleDayInfo checks it.
     */
    private List<RecorderEntity> listRecorder;
    /**
     * isShowLinkText picks the right-button behaviour and whether remedy buttons may appear;
     * isRecord means the screen was opened for one day, passed as the "isDay" extra.
     */
    private boolean isShowLinkText, isRecord;
    private DoubtRecordEntity mDoubtRecordEntity = null;
    private PunchHistoryAdapter historyAdapter;
    private String ClockStartTime, ClockEndTime;
    /**
     * Dates as "yyyy-MM-dd" strings; a remedy button can only appear for a day whose formatted
     * date is in this list. initView replaces the empty list before anything is rendered.
     */
    private List<String> remedyCardList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_punch_history;
    }

    /**
     * The back area finishes; the right area either shows the action popup or finishes with
     * RESULT_OK and the selected date under "selectDay".
     */
    @OnClick({R2.id.mLlBack, R2.id.mLlRight})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.mLlBack) {
            finish();
        } else if (i == R.id.mLlRight) {
            if (isShowLinkText) {
                showPop();
            } else {
                // The calendar month is zero-based, hence +1, and month and day are padded to two
                // digits, e.g. month index 8 and day 5 give the suffix "-09-05".
                String mSelectDate = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                        monthDateView.getmSelDay());
                Intent intent = new Intent();
                intent.putExtra("selectDay", mSelectDate);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvRight.setVisibility(View.GONE);

        remedyCardList = TimeUtils.getRemedyCardWeekList();
        startInfoEntity = (PunchStartResEntity) getIntent().getSerializableExtra("startInfoEntity");
        isShowLinkText = getIntent().getBooleanExtra("isShowLinkText", false);
        isRecord = getIntent().getBooleanExtra("isRecord", false);
        // The intent must carry startInfoEntity with a team rule; both are dereferenced here
        // without a null check.
        ClockStartTime = DateUtils.getClockTime(startInfoEntity.getTeamRule().getClockStartTime());
        ClockEndTime = DateUtils.getClockTime(startInfoEntity.getTeamRule().getClockEndTime());
        //考勤规则ID
        int ruleId = startInfoEntity.getTeamRule().getId();
        if (isShowLinkText) {
            mIvRight2.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setText("选择");
        }

        // Must run after isRecord is read, because the popup hides its timesheet entry in record
        // mode.
        initPopView();

        monthDateView.setTextView(mTvTitle);
        monthDateView.setmDayColor(Color.WHITE);
        monthDateView.setmSelectDayColor(Color.BLACK);
        // A tap only re-renders the selected day from the cached listRecorder; no request is made.
        monthDateView.setDateClick(new com.belviro.collect_library.oa.view.wadget.HmCMonthDateViews.DateClick() {
            @Override
            public void onClickOnDate() {
                int day = monthDateView.getmSelDay();
                setSimpleDayInfo(monthDateView.getmSelDay());
            }
        });
        // The listener receives a zero-based month, while the request takes a one-based one.
        monthDateView.setMonthChageListener((year, month, day) -> {
            //month+1
            getInfoFromNet(year, month + 1, ruleId);
        });

        historyAdapter = new PunchHistoryAdapter(this);
        historyAdapter.setOnItemClickListener(detailClickListener);
        lvCalendarShow.setAdapter(historyAdapter);

        //设置scrollview和listview的滑动事件相互不干扰
        myScrollView.setVisibility(View.GONE);
        // While a finger is down the scroll view stops its parents intercepting touches; on
        // ACTION_UP interception is allowed again. Returning false keeps the scroll view's own
        // scrolling working.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    myScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    myScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        calendar = Calendar.getInstance();
        // Default labels come from the team rule's start and end times and are the same for every
        // day.
        tvComeTime.setText(ClockStartTime);
        tvAwayTime.setText(ClockEndTime);

        // Both remedy buttons open RemedyCardActivity for the selected date, differing only in the
        // start or end type.
        upRemedyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mSelectDate = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                        monthDateView.getmSelDay());
                RemedyCardActivity.startActivity(PunchHistoryActivity.this, startInfoEntity, mSelectDate, RemedyCardActivity.TYPE_START_TIME);
            }
        });

        downRemedyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mSelectDate = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                        monthDateView.getmSelDay());
                RemedyCardActivity.startActivity(PunchHistoryActivity.this, startInfoEntity, mSelectDate, RemedyCardActivity.TYPE_END_TIME);
            }
        });

        // In record mode the passed record's month is one-based, so it goes to the request
        // unchanged and is reduced by one for the calendar. The response arrives later, and
        // displayInfos then renders the record's day instead of the calendar's selected day.
        if (isRecord) {
            mDoubtRecordEntity = (DoubtRecordEntity) getIntent().getSerializableExtra("isDay");
            getInfoFromNet(mDoubtRecordEntity.getYear(), mDoubtRecordEntity.getMonth(), ruleId);
            monthDateView.setSelectYearMonth(mDoubtRecordEntity.getYear(), mDoubtRecordEntity.getMonth() - 1, mDoubtRecordEntity.getDay());
        } else {
            getInfoFromNet(monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1, ruleId);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the popup window from outliving the activity's window.
        dismissPop();
        super.onDestroy();
    }


    private View mRightPopView;
    private PopupWindow mRightPop;

    public void initPopView() {
        // Inflated without a parent because it becomes a PopupWindow's content view.
        mRightPopView = LayoutInflater.from(this).inflate(R.layout.hm_c_punch_func, null);
        mRightPopView.findViewById(R.id.tvAskOff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                String mSelectDate = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                        monthDateView.getmSelDay());
                LeaveActivity.startActivity(PunchHistoryActivity.this, startInfoEntity, mSelectDate);
            }
        });
        View viewById = mRightPopView.findViewById(R.id.tvMyTimeSheet);
        View ivLineView = mRightPopView.findViewById(R.id.ivLine);
        if (isRecord) {
            viewById.setVisibility(View.GONE);
            ivLineView.setVisibility(View.GONE);
        }
        viewById.findViewById(R.id.tvMyTimeSheet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                String year = String.valueOf(monthDateView.getmSelYear());
                // Pads the one-based month to two digits, e.g. index 2 gives "03" and index 9
                // gives "10".
                String month = (monthDateView.getmSelMonth() + 1) < 10 ? "0" + (monthDateView.getmSelMonth() + 1) : "" + (monthDateView.getmSelMonth() + 1);
                WorkRecordActivity.start(PunchHistoryActivity.this, year, month);
            }
        });

        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup dismiss it.
        mRightPop = new PopupWindow(mRightPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRightPop.setBackgroundDrawable(new BitmapDrawable());
        mRightPop.setFocusable(true);
        mRightPop.setOutsideTouchable(true);
    }

    private void showPop() {
        // measure(0, 0) measures unconstrained so the width is known before showing. The x offset
        // aligns the popup's right edge with the icon's right edge, shifted 12 px left; e.g. popup
        // width 300 and icon width 48 give x = -264.
        mRightPopView.measure(0, 0);
        mRightPop.showAsDropDown(mIvRight2, -mRightPopView.getMeasuredWidth() + mIvRight2.getWidth() - 12, -10);
    }

    /**
     * The loading popup is hidden on success and on failure. Only state 0 renders the data;
     * another state shows stateInfo as a toast, and a failure leaves the previous month's
     * listRecorder and calendar marks in place.
     */
    private void getInfoFromNet(int year, int month, int ruleId) {
        showLoadingPop();
        OaNoPresenter.getInfoTime(year, month, ruleId, new BeanResponseListener<PunchHistoryEntity>() {
            @Override
            public void onSuccess(PunchHistoryEntity punchHistoryEntity) {
                super.onSuccess(punchHistoryEntity);
                hideLoadingPop();
                if (punchHistoryEntity.getState() == 0) {
                    displayInfos(punchHistoryEntity);
                } else {
                    ToastUtils.showShort(punchHistoryEntity.getStateInfo());
                }
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                hideLoadingPop();
            }
        });
    }

    /**
     * Collects the day numbers of unusual records for calendar marking. The day is the part after
     * the last "-", e.g. "...-07" gives 7, so yearMonthDay must end in a number. Day 0 and records
     * that are not unusual are skipped, and a day already in the list is not added twice.
     */
    private void displayInfos(PunchHistoryEntity punchHistoryEntity) {
        List<Integer> list = new ArrayList<>();
        listRecorder = punchHistoryEntity.getResInfo().getListRecorder();
        if (listRecorder == null)
            listRecorder = new ArrayList<>();
        for (RecorderEntity bean : listRecorder) {
            String workDayStr = bean.getYearMonthDay();
            int workDay = Integer.parseInt(workDayStr.substring(workDayStr.lastIndexOf("-") + 1));
            if (0 == workDay || !bean.isIfUnusual()) {
                continue;
            }
            if (!list.contains(workDay)) {
                list.add(workDay);
                continue;
            }
        }
        monthDateView.setDaysHasThingList(list);
        monthDateView.invalidate();
        // The scroll area is hidden in initView until the first successful load.
        myScrollView.setVisibility(View.VISIBLE);

        if (isRecord) {
            setSimpleDayInfo(mDoubtRecordEntity.getDay());
        } else {
            setSimpleDayInfo(monthDateView.getmSelDay());
        }
    }

    /**
     * Compares the calendar's selected date with the current date, converting the zero-based
     * calendar month to one-based.
     */
    private boolean isToday() { //当前时间
        return monthDateView.getmSelYear() == DateUtils.getCurrentYear() && monthDateView.getmSelMonth() + 1 == DateUtils.getCurrentMonth() && monthDateView.getmSelDay() == DateUtils.getToday();
    }

    /**
     * Finds the first record whose day number equals day, matching on day alone because
     * listRecorder holds one month. Remedy buttons are hidden first so they reappear only where a
     * missing punch allows it. With no record, both sides are grayed, both card lines hidden and
     * the record list emptied.
     */
    private void setSimpleDayInfo(int day) {
        upRemedyCard.setVisibility(View.GONE);
        downRemedyCard.setVisibility(View.GONE);
        RecorderEntity recorderBeanForDay = null;
        if (listRecorder != null)
            for (RecorderEntity bean : listRecorder) {
                String workDayStr = bean.getYearMonthDay();
                int workDay = Integer.parseInt(workDayStr.substring(workDayStr.lastIndexOf("-") + 1));
                if (day != workDay) {
                    continue;
                }
                recorderBeanForDay = bean;
                break;
            }
        //当前时间  
        boolean today = isToday();
        if (recorderBeanForDay == null) {
            punchComeGray();
            punchAwayGray();
            tvComeCard.setVisibility(View.GONE);
            tvAwayCard.setVisibility(View.GONE);
            notifyAdapter(null);
            return;
        }
        // An absent clock time leaves an empty string, used only when the matching punch exists.
        String comeTime = "";
        if (recorderBeanForDay.getFirstClockTime() != null) {
            comeTime = DateUtils.strTimeToShortestTime(recorderBeanForDay.getFirstClockTime());
        }
        String awayTime = "";
        if (recorderBeanForDay.getLastClockTime() != null) {
            awayTime = DateUtils.strTimeToShortestTime(recorderBeanForDay.getLastClockTime());
        }
        String comeCardStr = "";
        String awayCardStr = "";
        // For a usual day, a fill time takes precedence over the real punch. A positive
        // lateMissSeconds marks a late punch in red, e.g. 120 gives the late text plus the time;
        // zero or less is on time. With neither time the clock-in side is grayed and its line
        // hidden.
        if (!recorderBeanForDay.isIfUnusual()) {
            if (recorderBeanForDay.getInFillClockTime() != null) {
                //上班补卡
                tvComeColorSet(true);
                comeCardStr = getFillClockString(recorderBeanForDay.getInFillClockTime());
            } else if (recorderBeanForDay.getFirstClockTime() != null) {
                //非补卡
                //判断是否迟到
                if (recorderBeanForDay.getLateMissSeconds() <= 0) {
                    tvComeColorSet(true);
                    comeCardStr = "上班打卡" + comeTime;
                } else {
                    tvComeColorSet(false);
                    comeCardStr = "迟到打卡" + comeTime;
                }
            } else {
                //未打卡
                punchComeGray();
                tvComeCard.setVisibility(View.GONE);
            }
            // Clock-out follows the same order, with leaveEarlyMissSeconds deciding between the
            // normal and early-leave texts.
            if (recorderBeanForDay.getOutFillClockTime() != null) {
                //下班补卡
                tvAwayColorSet(true);
                awayCardStr = getFillClockString(recorderBeanForDay.getOutFillClockTime());
            } else if (recorderBeanForDay.getLastClockTime() != null) {
                //非补卡
                //判断是否早退
                if (recorderBeanForDay.getLeaveEarlyMissSeconds() <= 0) {
                    tvAwayColorSet(true);
                    awayCardStr = "下班打卡" + awayTime;
                } else {
                    tvAwayColorSet(false);
                    awayCardStr = "早退打卡" + awayTime;
                }
            } else {
                //未打卡
                punchAwayGray();
                tvAwayCard.setVisibility(View.GONE);
            }
        } else {
            // For an unusual day, a missing clock-in on today while no clock-out exists yet is
            // grayed instead of shown as missed. Otherwise it is shown in red as not punched, and
            // the remedy button appears only when the date is in remedyCardList and isShowLinkText
            // is set.
            if (recorderBeanForDay.isIfUnusual()) {
                if (recorderBeanForDay.getInFillClockTime() != null) {
                    //上班补卡
                    tvComeColorSet(true);
                    comeCardStr = getFillClockString(recorderBeanForDay.getInFillClockTime());
                } else if (recorderBeanForDay.getFirstClockTime() != null) {
                    //非补卡
                    //判断是否迟到
                    if (recorderBeanForDay.getLateMissSeconds() <= 0) {
                        tvComeColorSet(true);
                        comeCardStr = "上班打卡" + comeTime;
                    } else {
                        tvComeColorSet(false);
                        comeCardStr = "迟到打卡" + comeTime;
                    }
                } else if (today && recorderBeanForDay.getLastClockTime() == null) {
                    //未打卡
                    punchComeGray();
                    tvComeCard.setVisibility(View.GONE);
                } else {
                    //未打卡
                    tvComeColorSet(false);
                    comeCardStr = "未打卡";
                    // Formatted the same way as the remedy list entries so that contains() can
                    // match.
                    String s = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                            monthDateView.getmSelDay());
                    if (remedyCardList.contains(s)) {
                        upRemedyCard.setVisibility(isShowLinkText ? View.VISIBLE : View.GONE);
                    }
                }

                if (recorderBeanForDay.getOutFillClockTime() != null) {
                    //下班补卡
                    tvAwayColorSet(true);
                    awayCardStr = getFillClockString(recorderBeanForDay.getOutFillClockTime());
                } else if (recorderBeanForDay.getLastClockTime() != null) {
                    //非补卡
                    //判断是否早退
                    if (recorderBeanForDay.getLeaveEarlyMissSeconds() <= 0) {
                        tvAwayColorSet(true);
                        awayCardStr = "下班打卡" + awayTime;
                    } else {
                        tvAwayColorSet(false);
                        awayCardStr = "早退打卡" + awayTime;
                    }
                } else if (!today) {
                    //未打卡
                    tvAwayColorSet(false);
                    awayCardStr = "未打卡";
                    String s = String.format("%d-%02d-%02d", monthDateView.getmSelYear(), monthDateView.getmSelMonth() + 1,
                            monthDateView.getmSelDay());
                    if (remedyCardList.contains(s)) {
                        downRemedyCard.setVisibility(isShowLinkText ? View.VISIBLE : View.GONE);
                    }
                } else {
                    //未打卡
                    punchAwayGray();
                    tvAwayCard.setVisibility(View.GONE);
                }
            }
        }
        // Both texts are set even when their views are hidden; an unset side stays an empty
        // string.
        tvComeCard.setText(comeCardStr);
        tvAwayCard.setText(awayCardStr);
        notifyAdapter(recorderBeanForDay);
    }

    /**
     * Prefixes the shortened fill time with the filled-card label.
     */
    private String getFillClockString(String clockTime) {
        return "已补卡" + DateUtils.strTimeToShortestTime(clockTime);
    }


    /**
     * Overtime items always query with classify 3; application items pass their own application
     * type. Both show the loading popup, which jump2ExaminePage hides.
     */
    private PunchHistoryAdapter.OnDetailClickListener detailClickListener = new PunchHistoryAdapter.OnDetailClickListener() {
        @Override
        public void onOverItemClick(int data) {
            showLoadingPop("");
            jump2ExaminePage(3, data);
        }

        @Override
        public void onApplicationClick(int Id, int applicationType) {
            showLoadingPop("");
            jump2ExaminePage(applicationType, Id);
        }
    };

    /**
     * A null record clears all three lists. The ListView's height is set from the adapter's summed
     * height in dp, converted to pixels, so all rows show inside the outer ScrollView; the view
     * then scrolls back to the top.
     */
    private void notifyAdapter(RecorderEntity recorderBeanForDay) {
        List<com.belviro.collect_library.comm.entity.oa.OutRecordersEntity> outList = null;
        List<OverTimeResultEntity> overList = null;
        List<ApplicationResultVo> applicationList = null;
        if (recorderBeanForDay != null) {
            outList = recorderBeanForDay.getOutRecorders();
            overList = recorderBeanForDay.getOverTimeResultVos();
            applicationList = recorderBeanForDay.getApplicationResultVos();
        }
        historyAdapter.setOutList(outList);
        historyAdapter.setOverList(overList);
        historyAdapter.setApplicationList(applicationList);
        ViewGroup.LayoutParams layoutParams = lvCalendarShow.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(historyAdapter.getHeighSum());
        lvCalendarShow.setLayoutParams(layoutParams);
        historyAdapter.notifyDataSetChanged();
        myScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Grays the clock-in label and card line and both time labels; punchAwayGray does the same for
     * clock-out, so both time labels turn gray when either side is grayed.
     */
    private void punchComeGray() {
        tvComeCard.setTextColor(colorGray);
        tvComeTime.setTextColor(colorGray);
        tvAwayTime.setTextColor(colorGray);
        tvCome.setTextColor(colorGray);
    }

    private void punchAwayGray() {
        tvAwayCard.setTextColor(colorGray);
        tvComeTime.setTextColor(colorGray);
        tvAwayTime.setTextColor(colorGray);
        tvAway.setTextColor(colorGray);
    }


    /**
     * true marks an on-time or filled punch (gray card line, normal label); false colours both
     * card line and label red. The card line is always made visible.
     */
    private void tvComeColorSet(boolean type) {
        tvComeCard.setVisibility(View.VISIBLE);
        if (type) {
            tvComeCard.setTextColor(colorGray);
            tvCome.setTextColor(colorNormal);
        } else {
            tvComeCard.setTextColor(Color.RED);
            tvCome.setTextColor(Color.RED);
        }
    }

    /**
     * Same colouring rule as tvComeColorSet, applied to the clock-out views.
     */
    private void tvAwayColorSet(boolean type) {
        tvAwayCard.setVisibility(View.VISIBLE);
        if (type) {
            tvAwayCard.setTextColor(colorGray);
            tvAway.setTextColor(colorNormal);
        } else {
            tvAwayCard.setTextColor(Color.RED);
            tvAway.setTextColor(Color.RED);
        }
    }


    /**
     * The presenter takes the id first and the classify second. On state 0 the detail screen opens
     * with type 0 and classify 1 whatever classify was passed; any other state only hides the
     * loading popup.
     */
    private void jump2ExaminePage(int classify, int applicatiionId) {
        OaNoPresenter.jump2ExaminePage(applicatiionId, classify, new BeanResponseListener<ExamineInfoEntity>() {
            @Override
            public void onSuccess(ExamineInfoEntity result) {
                super.onSuccess(result);
                hideLoadingPop();
                if (result.getState() == 0) {
                    ExamineInfo examineInfo = result.getResInfo().getExamineInfo();
                    Intent intent = new Intent(PunchHistoryActivity.this, ExamineDetailActivity.class);
                    intent.putExtra("examineInfo", examineInfo);
                    intent.putExtra("type", 0);
                    intent.putExtra("classify", 1);
                    startActivity(intent);
                }
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                hideLoadingPop();
            }
        });
    }

    /**
     * Checks for null and showing, so it can be called before the popup exists or after it has
     * closed.
     */
    private void dismissPop() {
        if (mRightPop != null && mRightPop.isShowing()) {
            mRightPop.dismiss();
        }
    }
}
