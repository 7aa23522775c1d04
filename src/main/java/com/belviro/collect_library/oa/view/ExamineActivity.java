/*
 * Shows the approval hub: two entries open the my-applications and waiting-for-review lists
 * directly, and five request entries open their form screens. On setup it starts a lookup through
 * CalendarUtils and caches the returned PunchStartResEntity. Each form is opened with that entity
 * as an Intent extra whenever it is available. If a form is tapped before the cache is filled, a
 * fresh lookup is started and the form opens once that lookup answers, whether it succeeds or
 * fails.
 */
package com.belviro.collect_library.oa.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.imageup.BaseExamineBean;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.utils.CalendarUtils;

/**
 * 审批
 */
public class ExamineActivity extends BaseActivity2 implements View.OnClickListener {


    private ConstraintLayout lyWaitForExamine, lyMyApply;
    private RelativeLayout rlBack, rlLeave, rlBusinessTrip, rlWorkOvertime, rlRemedyCard, rlCustomCard;
    private TextView tvTop, mTip;
    private CalendarUtils calendarUtils;
    /**
     * Intent extra key under which the cached PunchStartResEntity is passed to the opened form
     * screens.
     */
    public static final String KEY_PUNCH_START_RESENTITY = "KEY_PUNCH_START_RESENTITY";
    /**
     * Set by the success callback of any lookup and null until then; once it is set, taps open
     * their screens at once without another lookup.
     */
    private PunchStartResEntity startInfoEntity;
    /**
     * True only while a tap is waiting for a lookup answer, so the answering callback opens the
     * screen once and later callbacks only update the cache.
     */
    private boolean isLocating;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExamineActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 rather than a layout resource; initView sets the content view itself with
        // setContentView before it looks up the views.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.hm_c_activity_examine);
        lyMyApply = (ConstraintLayout) findViewById(R.id.ly_my_apply);
        lyWaitForExamine = (ConstraintLayout) findViewById(R.id.ly_wait_for_examine);
        rlLeave = (RelativeLayout) findViewById(R.id.rl_leave);
        rlBusinessTrip = (RelativeLayout) findViewById(R.id.rl_business_trip);
        rlWorkOvertime = (RelativeLayout) findViewById(R.id.rl_work_overtime);
        rlRemedyCard = (RelativeLayout) findViewById(R.id.rl_remedy_card);
        rlCustomCard = (RelativeLayout) findViewById(R.id.rl_custom_card);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTop = (TextView) findViewById(R.id.tv_top);
        mTip = findViewById(R.id.m_tip);

    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        lyMyApply.setOnClickListener(this);
        lyWaitForExamine.setOnClickListener(this);
        rlLeave.setOnClickListener(this);
        rlBusinessTrip.setOnClickListener(this);
        rlWorkOvertime.setOnClickListener(this);
        rlRemedyCard.setOnClickListener(this);
        rlCustomCard.setOnClickListener(this);
        rlBack.setOnClickListener(view -> finish());
        tvTop.setText("审批");

        // The first lookup starts as soon as the screen is set up, so the entity is often ready
        // before the user taps; a failure here leaves startInfoEntity null, and a tap then starts
        // another lookup.
        calendarUtils = new CalendarUtils();
        calendarUtils.startLocation(ExamineActivity.this, new BeanResponseListener<PunchStartResEntity>() {
            @Override
            public void onSuccess(PunchStartResEntity result) {
                startInfoEntity = result;
            }

            @Override
            public void onFail(Object result1) {

            }
        });
    }

    private void checkTeamRuleAndStartActivity(Class activityClass) {

        // Fast path: with a cached entity the form opens immediately.
        if (startInfoEntity != null) {
            startActivity(activityClass);
            return;
        }

        // Each tap still asks again, but only the first answer after a tap opens a screen.
        isLocating = true;
        calendarUtils.startLocation(ExamineActivity.this, new BeanResponseListener<PunchStartResEntity>() {
            @Override
            public void onSuccess(PunchStartResEntity result) {
                startInfoEntity = result;
                // The flag is checked and cleared together so that, if several lookups are
                // pending, only the first answer opens the screen; the result is still cached in
                // either case.
                if (isLocating) {
                    isLocating = false;
                    startActivity(activityClass);
                }
            }

            @Override
            public void onFail(Object result1) {
                // A failed lookup still opens the form, only without the extra, so the tap still
                // leads to the requested screen.
                if (isLocating) {
                    isLocating = false;
                    startActivity(activityClass);
                }
            }
        });
    }

    private void startActivity(Class activityClass) {

        Intent intent = new Intent(this, activityClass);

        // The extra is added only when present, so target screens must handle its absence, as
        // happens after a failed lookup.
        if (startInfoEntity != null) {
            intent.putExtra(KEY_PUNCH_START_RESENTITY, startInfoEntity);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        // The my-applications and waiting lists open directly; only the request forms go through
        // the lookup check.
        if (viewId == R.id.ly_my_apply) {
            MyApplyActivity.start(this);
        } else if (viewId == R.id.ly_wait_for_examine) {
            WaitExamineActivity.start(this);
        } else if (viewId == R.id.rl_leave) {
            //请假
            checkTeamRuleAndStartActivity(LeaveActivity.class);
        } else if (viewId == R.id.rl_business_trip) {

            checkTeamRuleAndStartActivity(BusinessAwayActivity.class);
        } else if (viewId == R.id.rl_work_overtime) {

                checkTeamRuleAndStartActivity(WorkOverTimeActivity.class);



        } else if (viewId == R.id.rl_remedy_card) {

            checkTeamRuleAndStartActivity(RemedyCardActivity.class);

        } else if (viewId == R.id.rl_custom_card) {

            checkTeamRuleAndStartActivity(CustomCardActivity.class);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location work started in initDatas or by taps before the helper reference is
        // dropped.
        calendarUtils.destroyLocation();
        calendarUtils = null;
    }

    private void workovertimeOpera(int opera) {
        loadingDilog = LoadingDialogUtil.createLoadingDialog(this, "");
        OaPresenter.getNoReadCount(opera, new BeanResponseListener<BaseExamineBean>() {
            @Override
            public void onSuccess(BaseExamineBean result) {
                if (result.getCount() > 0) {
                    mTip.setVisibility(View.VISIBLE);
                } else {
                    mTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object result1) {
                super.onFail(result1);

            }
        });
    }
}
