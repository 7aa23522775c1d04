/*
 * Builds the OA desk screen: three navigation tiles, a back button, the team name, today's date
 * and weekday, and a weather panel. initView binds the views and then calls initData, which wires
 * the click handlers, fills in the team name, and starts the weather and date steps. Weather loads
 * asynchronously: after a short delay the code asks for coarse location permission, resolves an
 * area code from the location, and fetches weather for it, writing the result into the panel on
 * success. The title text comes from the argument that newInstance stores and initVariable reads
 * back.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.oa.entity.WeatherEntity;
import com.belviro.collect_library.oa.lisenter.NoDoubleClickListener;
import com.belviro.collect_library.oa.utils.OaLocationUtils;
import com.belviro.collect_library.oa.view.OaCheckActivity;
import com.belviro.collect_library.oa.view.WeatherPresenter;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeskFragment extends BaseAppFragment {

    private ImageView ivBack;
    private String params1;
    /**
     * Bundle key shared by newInstance, which writes it, and initVariable, which reads it;
     * changing it in only one place leaves params1 null.
     */
    public static final String ARG_PARAM1 = "param1";
    private RelativeLayout rlCheckWorkAttendance;
    private RelativeLayout rlDailyRecord;
    private RelativeLayout rlExamineAndApprove;
    private TextView tvDate;
    private TextView tvWeek;
    private TextView tvFgName; //fragment名称
    private TextView tvTemperature;
    private TextView tvWind;
    private TextView tvArea;
    private TextView tvWeather;
    private TextView tvCompanyName;
    /**
     * Routes taps on the three tiles by view id, and each tile opens OaCheckActivity with its own
     * int code: attendance 5, approval 6, daily record 7. Ids not listed are ignored.
     */
    public NoDoubleClickListener listener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.rl_check_work_attendance) {
                OaCheckActivity.start(mActivity, 5);
            } else if (i == R.id.rl_examine_and_approve) {
                OaCheckActivity.start(mActivity, 6);
            } else if (i == R.id.rl_daily_record) {
                OaCheckActivity.start(mActivity, 7);
            }
        }
    };

    private View mainView;

    @Override
    public View initView() {
        // The layout is inflated without a parent, so the caller attaches the returned view.
        mainView = View.inflate(mActivity, R.layout.hm_c_fragment_desk, null);
        tvFgName = mainView.findViewById(R.id.fragment_name);
        // params1 is read at this point, so the title shows the argument only if initVariable has
        // already run; otherwise setText receives null.
        tvFgName.setText(params1);

        rlCheckWorkAttendance = mainView.findViewById(R.id.rl_check_work_attendance);
        rlExamineAndApprove = mainView.findViewById(R.id.rl_examine_and_approve);
        rlDailyRecord = mainView.findViewById(R.id.rl_daily_record);
        tvCompanyName = mainView.findViewById(R.id.tv_company_name);
        tvTemperature = mainView.findViewById(R.id.tv_temperature);
        tvWind = mainView.findViewById(R.id.tv_wind);
        tvArea = mainView.findViewById(R.id.tv_area);
        tvWeather = mainView.findViewById(R.id.tv_weather);
        tvDate = mainView.findViewById(R.id.tv_date);
        tvWeek = mainView.findViewById(R.id.tv_week);

        rlCheckWorkAttendance = mainView.findViewById(R.id.rl_check_work_attendance);
        rlExamineAndApprove = mainView.findViewById(R.id.rl_examine_and_approve);
        rlDailyRecord = mainView.findViewById(R.id.rl_daily_record);
        tvCompanyName = mainView.findViewById(R.id.tv_company_name);
        tvTemperature = mainView.findViewById(R.id.tv_temperature);
        tvWind = mainView.findViewById(R.id.tv_wind);
        tvArea = mainView.findViewById(R.id.tv_area);
        tvWeather = mainView.findViewById(R.id.tv_weather);
        ivBack = mainView.findViewById(R.id.iv_back);

        // initData dereferences the views found above, so this call must stay after every
        // findViewById call.
        initData();
        return mainView;
    }

    private void initData() {
        rlCheckWorkAttendance.setOnClickListener(listener);
        rlExamineAndApprove.setOnClickListener(listener);
        rlDailyRecord.setOnClickListener(listener);

        // The team name is filled in only when both the user and its team are present; otherwise
        // the text view keeps its layout default.
        OAUser oaUser = CollectSdk.INSTANCE.getOaUser();
        if (oaUser != null && oaUser.getTeam() != null) {
            final String teamName = oaUser.getTeam().getName();
            tvCompanyName.setText(teamName);
        }
        // Back closes the whole host activity, not just this fragment.
        ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        getWeather();
        setDate();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the chain maps 1 to 日 and
     * 2..7 to 一..六. For example, a value of 4 yields 星期三. A value outside 1..7 would leave only
     * the prefix 星期.
     */
    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String mWay = "星期";
        if (week == 1) {
            mWay = "星期" + "日";
        } else if (week == 2) {
            mWay = "星期" + "一";
        } else if (week == 3) {
            mWay = "星期" + "二";
        } else if (week == 4) {
            mWay = "星期" + "三";
        } else if (week == 5) {
            mWay = "星期" + "四";
        } else if (week == 6) {
            mWay = "星期" + "五";
        } else if (week == 7) {
            mWay = "星期" + "六";
        }
        tvWeek.setText(mWay);

        Date date = new Date();
        // The pattern gives a zero-padded year, month and day followed by 年, 月 and 日, in the
        // device's default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String format = dateFormat.format(date);
        tvDate.setText(format);
    }


    private void getWeather() {


        // Waits 200 ms on the main thread, then requests ACCESS_COARSE_LOCATION. If the user
        // denies it, nothing further runs and the weather panel keeps its layout defaults.
        HmCRxViewUtil.delayMain(200, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                HmCRxPermissionUtil.request(getActivity(), isGrant -> {
                            if (isGrant) {
                                // falls back to the default area code when location is unavailable
                                OaLocationUtils.initLoacation(getActivity(), result -> WeatherPresenter.getWeather(result != null && result.getErrorCode() == 0 ? result.getAdCode() : "110000", new BeanResponseListener<WeatherEntity.CityWeatherInfo>() {
                                    @Override
                                    public void onSuccess(WeatherEntity.CityWeatherInfo cityWeatherInfo) {
                                        super.onSuccess(cityWeatherInfo);
                                        tvArea.setText(cityWeatherInfo.getCity());
                                        tvWeather.setText(cityWeatherInfo.getWeather());
                                        tvWind.setText(cityWeatherInfo.getWinddirection());
                                        tvTemperature.setText(cityWeatherInfo.getTemperature() + "°");

                                        tvWind.setText(cityWeatherInfo.getWinddirection() + "风");
                                        tvTemperature.setText(cityWeatherInfo.getTemperature() + "°");


                                    }

                                    @Override
                                    public void onFail(Object object) {
                                        super.onFail(object);
                                    }
                                }));
                            }
                        }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        });


    }


    @Override
    public void initVariable() {
        if (getArguments() != null) {
            params1 = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * The value goes into the arguments bundle rather than a constructor parameter, so it survives
     * when the system re-creates the fragment.
     */
    public static DeskFragment newInstance(String param1) {
        DeskFragment fragment = new DeskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Holds the dialog last created by showLoadingPop so that hindLoadingPop can close it. A
     * second show replaces the reference, so only the newer dialog gets closed.
     */
    public Dialog loadingDilog;

    public void showLoadingPop(String msg) {
        loadingDilog = LoadingDialogUtil.createLoadingDialog(getActivity(), msg);
    }

    public void hindLoadingPop() {
        LoadingDialogUtil.closeDialog(loadingDilog);
    }



}
