/*
 * Shows the daily and weekly reports the current OA user has received, with a collapsible filter
 * panel for senders, a date range and a report type. Becoming visible loads page 1 with no filters
 * through requestData(). Pressing OK checks the dates and loads page 1 through templateLog(),
 * which adds whichever filters are set. Both requests share currentPage, hasMore, isLoading and
 * requestId, and scrolling to the last row asks for the next page through whichever path
 * isTemplate selects. Senders reach personList from an activity result or from an EventBus event,
 * so the fragment registers in initView() and unregisters in onDestroy().
 */
package com.belviro.collect_library.oa.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belviro.base_library.fragment.BaseFragment2;
import com.belviro.base_library.listener.ListResponseListener;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.ReceivedLogParams;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.AddPersonAdapter;
import com.belviro.collect_library.oa.adapter.LogAdapter;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.view.wadget.HmCPopupDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收到的日报周报
 */

public class ReceivedLogFragment extends BaseFragment2 {

    @BindView(R2.id.id_name_enter)
    ImageView idNameEnter;
    @BindView(R2.id.id_name_enter2)
    ImageView idNameEnter2;
    @BindView(R2.id.id_name_enter3)
    ImageView idNameEnter3;
    @BindView(R2.id.rl_screening)
    RelativeLayout rlScreening;
    @BindView(R2.id.rv_addperson)
    RecyclerView rvAddperson;
    @BindView(R2.id.rl_starttime)
    RelativeLayout rlStarttime;
    @BindView(R2.id.rl_endtime)
    RelativeLayout rlEndtime;
    @BindView(R2.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R2.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R2.id.rl_template)
    RelativeLayout rlTemplate;
    @BindView(R2.id.tv_template)
    TextView tvTemplate;
    @BindView(R2.id.tv_ok)
    Button tvOk;
    @BindView(R2.id.iv_arrows)
    ImageView ivArrows;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.rv_receivedlog)
    RecyclerView rvReceivedlog;
    @BindView(R2.id.sv_screening)
    ScrollView svScreening;

    /**
     * Selected senders for the filter; an activity result or an EventBus event replaces it with
     * the list returned or held by addPersonAdapter, and templateLog() joins its ids into the
     * sender filter.
     */
    private List<OaUserEntity> personList;
    /**
     * Rows from every loaded page; a page-1 reply clears it, later pages are appended, and it is
     * handed to logAdapter after each reply.
     */
    private List<ListRecorderBean> logList;
    private AddPersonAdapter addPersonAdapter;
    private LogAdapter logAdapter;

    //是否有更多数据
    private boolean hasMore = false;
    //判断是选人后还是分页
    private boolean isTemplate = false;
    /**
     * Next page to request, starting at 1; it advances only after a successful, current reply, so
     * a failed page is asked for again on the next scroll.
     */
    private int currentPage = 1;
    /**
     * requestData() and templateLog() set this flag, and scroll paging waits while it is set.
     */
    private boolean isLoading;
    /**
     * Incremented for each request; a callback whose captured id no longer matches was superseded
     * and returns at once, leaving the list and flags to the newer request.
     */
    private int requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_fragment_receivedlog;
    }

    /**
     * The lists must exist before initRecyclerView() hands logList to LogAdapter, so
     * initVariables() runs first.
     */
    @Override
    protected void initView(Bundle inState) {
        EventBusManager.INSTNNCE.register(this);
        initVariables();
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        /**
         * 切换布局
         */
        rlScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeUI();
            }
        });
        /**
         * 开始时间：日历弹框
         */
        rlStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePop(tvStarttime);
            }
        });
        /**
         * 结束时间：日历弹框
         */
        rlEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePop(tvEndtime);
            }
        });
        /**
         * 模板：弹框
         */
        rlTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTemplatePop();
            }
        });
        /**
         * 确定
         */
        tvOk.setOnClickListener(new View.OnClickListener() {
            /**
             * 当选择一个日期按钮状态为请选择时 提示“请选择开始时间"/"请选择结束时间"
             * 当选择开始时间晚于结束时间 提示“您选的时间好像不太对哦~
             * 当两个日期的状态都为请选择时 可以进行下面操作
             * 请求网络
             * 将请求得来的数据显示在列表中
             * @param view
             */
            @Override
            public void onClick(View view) {
                // Both labels show the placeholder until a date is picked, so comparing them to it
                // tells which ends of the range are set.
                String startTime = tvStarttime.getText().toString();
                String endTime = tvEndtime.getText().toString();
                // Exactly one end set blocks the request with a hint naming the missing end; both
                // ends unset means no date filter at all.
                if ((!startTime.equals("请选择时间") && endTime.equals("请选择时间")) || (startTime.equals("请选择时间") && !endTime.equals("请选择时间"))) {
                    if (startTime.equals("请选择时间"))
                        Toast.makeText(getActivity(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!startTime.equals("请选择时间") && !endTime.equals("请选择时间")) {
                    // The strings come from showDatePop() in yyyy-MM-dd form; if parsing still
                    // fails, the order check is skipped and the request goes ahead.
                    try {
                        Date start = DateUtils.stringToDate(startTime, "yyyy-MM-dd");
                        Date end = DateUtils.stringToDate(endTime, "yyyy-MM-dd");
                        //开始时间晚于结束时间
                        if (end.before(start)) {
                            // For example, a start on the 12th and an end on the 10th of one month
                            // make end.before(start) true and stop here; equal dates pass.
                            Toast.makeText(getActivity(), "您选的时间好像不太对哦~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // A filtered search always restarts at page 1, so onSuccess clears the old rows
                // instead of appending to them.
                currentPage = 1;
                templateLog();
            }
        });

        /**
         * 重置
         */
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
        /**
         * 日报周报
         */
        rvReceivedlog.addOnScrollListener(new MyOnScrollListener());
    }

    /**
     * Only clears the sender chips and sets the three labels back to their placeholders; it sends
     * no request and leaves isTemplate, so loaded rows stay until OK is pressed or the tab is
     * shown again.
     */
    private void reset() {
        //清除已选
        personList.clear();
        addPersonAdapter.setData(personList);
        tvStarttime.setText("请选择时间");
        tvEndtime.setText("请选择时间");
        tvTemplate.setText("请选择");
    }

    /**
     * Reads the filter labels afresh on every call, including calls for later pages from the
     * scroll listener.
     */
    private void templateLog() {
        // Sender ids are joined with ";" and the trailing separator removed, so ids 3 and 8 give
        // "3;8"; an empty selection leaves an empty string, which is not sent.
        StringBuilder str = new StringBuilder();
        for (OaUserEntity bean : personList) {
            str.append(bean.getId()).append(";");
        }
        if (!TextUtils.isEmpty(str.toString())) {
            str.deleteCharAt(str.toString().length() - 1);
        }
        // Maps the type label to the code sent as workType: 日报 becomes "0" and 周报 becomes "1";
        // with the 请选择 placeholder no workType is set.
        String templateType = "";
        if (tvTemplate.getText().toString().equals("日报"))
            templateType = "0";
        else if ((tvTemplate.getText().toString().equals("周报")))
            templateType = "1";
        String startTime = tvStarttime.getText().toString();
        String endTime = tvEndtime.getText().toString();

        // Only filters that differ from their placeholders are added, so an untouched panel sends
        // the same parameters as requestData().
        ReceivedLogParams params = new ReceivedLogParams();
        params.setUserType(1);
        if(CollectSdk.INSTANCE.getOaUser()!=null){
            params.setOaId(CollectSdk.INSTANCE.getOaUser().getId());
        }
        params.setCurrentPage(currentPage);
        if (personList.size() > 0) {
            params.setSendOaIds(str.toString());
        }
        if (!startTime.equals("请选择时间")) {
            params.setPubDate(startTime);
        }
        if (!endTime.equals("请选择时间")) {
            params.setEndDate(endTime);
        }
        if (!tvTemplate.getText().toString().equals("请选择")) {
            params.setWorkType(templateType);
        }

        // There is no isLoading guard here: pressing OK while a page is loading starts a new
        // request, and the bumped requestId drops the older reply.
        isLoading = true;
        final int id = ++requestId;
        OaPresenter.receivedLogList(true, params, new ListResponseListener<ListRecorderBean>() {

            @Override
            public void onSuccess(List<ListRecorderBean> data) {
                super.onSuccess(data);
                if (id != requestId) return;
                isLoading = false;
                // After the first filtered success, scroll paging goes through templateLog().
                // The unfiltered reload in setUserVisibleHint sets the flag back to false.
                isTemplate = true;
                // performClick runs changeUI(), which toggles; when OK is pressed from the open
                // filter panel this closes it and shows the list. Later pages skip it so scrolling
                // does not flip the view.
                if (currentPage == 1) {
                    rlScreening.performClick();
                }
                //有更多数据的标识
                hasMore = data.size() == 10;
                if (currentPage == 1) {
                    logList.clear();
                }
                logList.addAll(data);
                logAdapter.setDate(logList);
                currentPage++;
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                if (id != requestId) return;
                isLoading = false;
            }
        });
    }

    /**
     * Creates both lists; this must happen before initRecyclerView() and before any reply or event
     * touches them.
     */
    public void initVariables() {
        personList = new ArrayList<>();
        logList = new ArrayList<>();
    }

    /**
     * The sender list scrolls horizontally; logList is passed to LogAdapter here and passed again
     * through setDate() after each reply.
     */
    private void initRecyclerView() {
        //初始化添加的人员列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddperson.setLayoutManager(linearLayoutManager);
        addPersonAdapter = new AddPersonAdapter(getActivity(), this);
        rvAddperson.setAdapter(addPersonAdapter);
        //初始化日报周报列表
        rvReceivedlog.setLayoutManager(new LinearLayoutManager(getActivity()));
        logAdapter = new LogAdapter(getActivity(), logList, "Type_THEIRLOG");
        rvReceivedlog.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
    }

    /**
     * Each time the tab becomes visible the list reloads from page 1 without filters, even if
     * filter labels are still set. Clearing isLoading first keeps requestData()'s guard from
     * blocking, and the requestId bump makes any reply still in flight be ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            currentPage = 1;
            isTemplate = false;
            isLoading = false;
            requestData();
        }
    }
    /**
     * Unfiltered query for received reports; the isLoading guard keeps a repeated scroll from
     * requesting the same page twice.
     */
    private void requestData() {
        if(isLoading) return;
        isLoading = true;
        final int id = ++requestId;
        ReceivedLogParams params = new ReceivedLogParams();
        params.setUserType(1);
        if (CollectSdk.INSTANCE.getOaUser() != null) {
            params.setOaId(CollectSdk.INSTANCE.getOaUser().getId());
        }
        params.setCurrentPage(currentPage);
        OaPresenter.receivedLogList(true, params, new ListResponseListener<ListRecorderBean>() {
            @Override
            public void onSuccess(List<ListRecorderBean> data) {
                super.onSuccess(data);
                if (id != requestId) return;
                isLoading = false;
                hasMore = data.size() == 10;
                if (currentPage == 1) {
                    logList.clear();
                }
                logList.addAll(data);
                logAdapter.setDate(logList);
                currentPage++;
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                if (id != requestId) return;
                isLoading = false;
            }
        });
    }

    /**
     * 显示选择周期弹框
     */
    private void showTemplatePop() {
        // The labels set here are the exact strings templateLog() matches when choosing workType;
        // Cancel only closes the dialog and keeps the current label.
        View inflate = View.inflate(getActivity(), R.layout.hm_c_pop_template, null);
        TextView tvDaily = (TextView) inflate.findViewById(R.id.tv_daily);
        TextView tvWeekly = (TextView) inflate.findViewById(R.id.tv_weekly);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        HmCPopupDialog hmCPopupDialog = new HmCPopupDialog(getActivity(), inflate);
        hmCPopupDialog.show();
        tvDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTemplate.setText("日报");
                hmCPopupDialog.dismiss();
            }
        });
        tvWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTemplate.setText("周报");
                hmCPopupDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hmCPopupDialog.dismiss();
            }
        });
    }

    /**
     * 显示时间选择框
     */
    private void showDatePop(final TextView textview) {
        // DatePicker months are 0-based, hence the -1 on the initial month and the +1 in the
        // callback; month index 2 and day 7 become "-03-07", the zero-padded yyyy-MM-dd form the
        // OK handler parses.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;

                String monthStr = month > 9 ? (month + "") : ("0" + month);
                String dayStr = day > 9 ? (day + "") : ("0" + day);
                textview.setText(year + "-" + monthStr + "-" + dayStr);
            }
        }, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getToday());
        datePickerDialog.show();
    }

    /**
     * 显示筛选布局
     */
    private boolean isScreen = false;

    /**
     * isScreen records which view is showing; each call swaps the list and the filter panel,
     * scrolls the panel to its top when opening it and flips the arrow icon.
     */
    private void changeUI() {
        if (isScreen) {
            rvReceivedlog.setVisibility(View.VISIBLE);
            svScreening.setVisibility(View.GONE);
            ivArrows.setImageResource(R.mipmap.hm_c_arrows_down);
            isScreen = false;
        } else {
            rvReceivedlog.setVisibility(View.GONE);
            svScreening.setVisibility(View.VISIBLE);
            svScreening.fullScroll(ScrollView.FOCUS_UP);
            ivArrows.setImageResource(R.mipmap.hm_c_arrows_upward);
            isScreen = true;
        }
    }

    /**
     * The returned selection replaces personList as a whole rather than being added to it, and the
     * adapter is given the new list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns the picked users under "selectUsers".
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 显示选择的人
                    personList = data.getParcelableArrayListExtra("selectUsers");
                    addPersonAdapter.setData(personList);
                    rvAddperson.scrollToPosition(personList.size());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventMsg.UpdateLeader eventMsg) {
        // Runs on the main thread; copies the event's user, a different OaUserEntity type, field
        // by field into the type the adapter holds, appends it, then takes the adapter's selection
        // as personList so templateLog() sees the added sender.
        com.belviro.collect_library.oa_system.entity.OaUserEntity oaUserEntity = eventMsg.getMOaUserEntity();

        OaUserEntity oaUserE = new OaUserEntity();
        oaUserE.setId(oaUserEntity.getId());
        oaUserE.setUsername(oaUserEntity.getUsername());
        oaUserE.setRealname(oaUserEntity.getRealname());
        oaUserE.setMobilephone(oaUserEntity.getMobilephone());
        oaUserE.setMacaddress(oaUserEntity.getMacaddress());
        oaUserE.setTeamId(oaUserEntity.getTeamId());
        oaUserE.setTeamOrgId(oaUserEntity.getTeamOrgId());
        oaUserE.setHeadPic(oaUserEntity.getHeadPic());
        oaUserE.setNickName(oaUserEntity.getNickName());
        addPersonAdapter.addData(oaUserE);
        personList = addPersonAdapter.getSelectList();
        rvAddperson.scrollToPosition(personList.size());
    }

    @Override
    public void onDestroy() {
        // Unregistering here ends event delivery to updateData() once the fragment is destroyed.
        EventBusManager.INSTNNCE.unregister(this);
        super.onDestroy();
    }

    /**
     * Loads the next page when scrolling stops with the last loaded row visible, but only if more
     * rows may exist and no request is running; isTemplate chooses the filtered or unfiltered
     * query.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == (logList.size() - 1))) {
                if (hasMore && !isLoading) {
                    if (isTemplate)
                        templateLog();
                    else
                        requestData();
                }
            }
        }
    }

}
