/*
 * Lets the user browse received logs page by page, pick entries, and return the picks to the
 * caller. The list can be narrowed by sender, date range and daily or weekly type. Unfiltered
 * pages come from getData and filtered ones from templateLog; both call
 * OaPresenter.receivedLogList, append into logList and pass it with selectList to
 * SelectLogAdapter. currentPage, hasMore, isLoading and isTemplate are shared by both loaders and
 * by the scroll listener, which decides when the next page is fetched and with which query.
 * Senders arrive through onActivityResult or an EventBus event, and changeUI swaps the filter
 * panel with the list.
 */
package com.belviro.collect_library.oa.view;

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

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.listener.ListResponseListener;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.ReceivedLogParams;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.AddPersonAdapter;
import com.belviro.collect_library.oa.adapter.SelectLogAdapter;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.view.wadget.HmCPopupDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 选择日志
 */
public class SelectLogActivity extends BaseActivity2 {

    /**
     * Intent extra keys for the picked log ids and entities; the same keys are read at launch and
     * written back by the confirm button.
     */
    public static final String LOGENTITY = "logentity";
    public static final String LOGARR = "logarr";

    @BindView(R2.id.rl_starttime)
    RelativeLayout rlStarttime;
    @BindView(R2.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R2.id.id_name_enter2)
    ImageView idNameEnter2;
    @BindView(R2.id.rl_endtime)
    RelativeLayout rlEndtime;
    @BindView(R2.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R2.id.id_name_enter3)
    ImageView idNameEnter3;
    @BindView(R2.id.rl_template)
    RelativeLayout rlTemplate;
    @BindView(R2.id.tv_template)
    TextView tvTemplate;
    @BindView(R2.id.id_name_enter)
    ImageView idNameEnter;
    @BindView(R2.id.rv_addperson)
    RecyclerView rvAddperson;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.tv_ok)
    Button tvOk;
    @BindView(R2.id.rl_screening)
    RelativeLayout rlScreening;
    @BindView(R2.id.iv_arrows)
    ImageView ivArrows;
    @BindView(R2.id.rv_selectlog)
    RecyclerView rvSelectlog;
    @BindView(R2.id.sv_screening)
    ScrollView svScreening;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.activity_select_log)
    RelativeLayout activitySelectLog;


    /**
     * Ids of picked logs, read from the launch intent and passed to the adapter on every page
     * update; null if the extra is absent.
     */
    private ArrayList<Integer> selectList;
    private ArrayList<LogEntity> logEntitiesList;
    /**
     * True while the filter panel is shown instead of the log list; only changeUI toggles it.
     */
    private boolean isScreen = false;
    private AddPersonAdapter addPersonAdapter;
    /**
     * Senders to filter by; onActivityResult and updateData assign a new list to this field, while
     * reset clears it in place.
     */
    private List<OaUserEntity> personList;
    private SelectLogAdapter selectLogAdapter;
    private List<ListRecorderBean> logList;
    /**
     * Next page to request, shared across instances because it is static; set to 1 before any
     * fresh load and incremented after every successful page.
     */
    public static int currentPage = 1;
    /**
     * True when the last page came back full (exactly 10 items), which is taken to mean another
     * page may exist.
     */
    private boolean hasMore = false;
    /**
     * Set after a filtered load and cleared by reset(). While set, paging keeps using the
     * filtered query.
     */
    private boolean isTemplate=false;
    /**
     * Set before each request and cleared on success or failure, so the scroll listener cannot
     * start a second request while one is in flight.
     */
    private boolean isLoading = false;

    /**
     * Must run before initRecyclerView, which hands logEntitiesList to the adapter.
     */
    public void initVariables() {
        selectList = (ArrayList<Integer>) getIntent().getSerializableExtra(LOGARR);
        logEntitiesList = (ArrayList<LogEntity>) getIntent().getSerializableExtra(LOGENTITY);
        logList = new ArrayList<>();
        personList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_select_log;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registers before anything else so sender-added events are delivered; onDestroy
        // unregisters it.
        EventBusManager.INSTNNCE.register(this);
        initVariables();
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        rlScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeUI();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Keys match LOGARR and LOGENTITY; the list objects read at launch, which were
                // also given to the adapter, are returned.
                intent.putExtra("logarr", selectList);
                intent.putExtra("logentity", logEntitiesList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rlStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始时间
                showDatePop(tvStarttime);
            }
        });
        rlEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //结束时间
                showDatePop(tvEndtime);
            }
        });
        rlTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //日报或周报
                showTemplatePop();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A date range is accepted only with both ends set or neither, and the placeholder
                // text marks an unset end. Example: start set and end still the placeholder shows
                // the end-time toast and sends no request.
                String startTime = tvStarttime.getText().toString();
                String endTime = tvEndtime.getText().toString();
                if (!startTime.equals("请选择时间") && endTime.equals("请选择时间")) {
                    Toast.makeText(SelectLogActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else if (startTime.equals("请选择时间") && !endTime.equals("请选择时间")) {
                    Toast.makeText(SelectLogActivity.this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    if (!startTime.equals("请选择时间") && !endTime.equals("请选择时间")) {
                        try {
                            Date date1 = DateUtils.stringToDate(startTime, "yyyy-MM-dd");
                            Date date2 = DateUtils.stringToDate(endTime, "yyyy-MM-dd");
                            // An end earlier than the start only shows a toast; an equal date
                            // passes and loads.
                            if (date2.before(date1)) {
                                Toast.makeText(SelectLogActivity.this, "您选的时间好像不太对哦~", Toast.LENGTH_SHORT).show();
                            } else {
                                currentPage = 1;
                                templateLog();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            currentPage = 1;
                            templateLog();
                        }

                    } else {
                        currentPage = 1;
                        templateLog();
                    }
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                reset();
            }
        });
        rvSelectlog.addOnScrollListener(new MyOnScrollListener());
    }


    private void changeUI() {
        if (isScreen) {
            rvSelectlog.setVisibility(View.VISIBLE);
            svScreening.setVisibility(View.GONE);
            ivArrows.setImageResource(R.mipmap.hm_c_arrows_down);
            isScreen = false;
        } else {
            rvSelectlog.setVisibility(View.GONE);
            svScreening.setVisibility(View.VISIBLE);
            ivArrows.setImageResource(R.mipmap.hm_c_arrows_upward);
            isScreen = true;
        }
    }

    private void initRecyclerView() {
        // Horizontal strip of chosen senders.
        LinearLayoutManager managerAdd = new LinearLayoutManager(this);
        managerAdd.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddperson.setLayoutManager(managerAdd);
        addPersonAdapter = new AddPersonAdapter(this);
        rvAddperson.setAdapter(addPersonAdapter);
        LinearLayoutManager managerLog = new LinearLayoutManager(this);
        rvSelectlog.setLayoutManager(managerLog);
        // The adapter starts with the entities from the launch intent; rows arrive later through
        // setDate.
        selectLogAdapter = new SelectLogAdapter(this, logEntitiesList);
        rvSelectlog.setAdapter(selectLogAdapter);
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // The first load is always unfiltered and starts from page 1.
        currentPage = 1;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        ReceivedLogParams receivedLogParams = new ReceivedLogParams();
        // Same base parameters as templateLog: user type 1, plus the signed-in OA user's id when
        // one exists; with no user the id is left unset.
        receivedLogParams.setUserType(1);
        if (CollectSdk.INSTANCE.getOaUser() != null) {
            receivedLogParams.setOaId(CollectSdk.INSTANCE.getOaUser().getId());
        }
        receivedLogParams.setCurrentPage(currentPage);
        isLoading = true;
        OaPresenter.receivedLogList(false, receivedLogParams, new ListResponseListener<ListRecorderBean>() {
            @Override
            public void onSuccess(List<ListRecorderBean> object) {
                super.onSuccess(object);
                // Example: 10 rows set hasMore to true; 7 rows set it to false, so reaching the
                // end no longer requests a page.
                if (object.size() == 10) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // Page 1 replaces the list (initial load or reset); later pages append.
                if (currentPage == 1) {
                    logList.clear();
                }
                logList.addAll(object);
                selectLogAdapter.setDate(logList, selectList);
                // The page advances only on success, so a failed page is requested again on the
                // next scroll to the end.
                currentPage++;
                isLoading = false;
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                isLoading = false;
            }
        });
    }

    /**
     * 筛选模板日志
     */
    private void templateLog() {
        // Joins sender ids with semicolons: ids 3 and 5 give "3;5;" and then "3;5" once the
        // trailing separator is removed below.
        StringBuilder appendOaId = new StringBuilder();
        for (OaUserEntity entity : personList) {
            appendOaId.append(entity.getId()).append(";");
        }
        // Skipped when no sender is chosen, so deleteCharAt is never called on an empty builder.
        if (!TextUtils.isEmpty(appendOaId.toString())) {
            appendOaId.deleteCharAt(appendOaId.toString().length() - 1);
        }
        // The template label maps to a type code: 日报 gives "0", 周报 gives "1".
        String type = "";
        if (tvTemplate.getText().toString().equals("日报")) {
            type = "0";
        } else if (tvTemplate.getText().toString().equals("周报")) {
            type = "1";
        }
        String startTime = tvStarttime.getText().toString();
        String endTime = tvEndtime.getText().toString();
        ReceivedLogParams receivedLogParams = new ReceivedLogParams();
        receivedLogParams.setUserType(1);
        if (CollectSdk.INSTANCE.getOaUser() != null) {
            receivedLogParams.setOaId(CollectSdk.INSTANCE.getOaUser().getId());
        }
        receivedLogParams.setCurrentPage(currentPage);
        // Each filter is sent only when set, and placeholder text counts as unset, so an empty
        // form sends just the base parameters.
        if (personList.size() > 0) {
            receivedLogParams.setSendOaIds(appendOaId.toString());
        }
        if (!startTime.equals("请选择时间")) {
            receivedLogParams.setPubDate(startTime);
        }
        if (!endTime.equals("请选择时间")) {
            receivedLogParams.setEndDate(endTime);
        }
        if (!tvTemplate.getText().toString().equals("请选择")) {
            receivedLogParams.setWorkType(type);
        }
        isLoading = true;
        OaPresenter.receivedLogList(true, receivedLogParams, new ListResponseListener<ListRecorderBean>() {
            @Override
            public void onSuccess(List<ListRecorderBean> object) {
                super.onSuccess(object);
                // Paging is marked as filtered only after a success, so if the first filtered
                // request fails the scroll listener keeps using the unfiltered query.
                isTemplate=true;
                isLoading = false;
                if (currentPage == 1) {
                    // On a fresh filtered result, simulates a header tap so changeUI toggles the
                    // filter panel and list, as a user tap would.
                    rlScreening.performClick();
                    logList.clear();
                }
                if (object.size() == 10) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                logList.addAll(object);
                selectLogAdapter.setDate(logList, selectList);
                currentPage++;
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                isLoading = false;
            }
        });
    }

    /**
     * 弹窗 选择时间
     */
    private void showDatePop(TextView textView) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is 0-based: index 8 becomes 9 and is padded to "09", while
                // index 10 becomes "11".
                int new_month = month + 1;
                String new_month_s = null;
                if (new_month > 9) {
                    new_month_s = new_month + "";
                } else {
                    new_month_s = "0" + new_month;
                }
                textView.setText(year + "-" + new_month_s + "-" + day);
            }
        }, DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getToday());

        dialog.show();
    }

    /**
     * 弹窗 选择模板日志
     */
    private void showTemplatePop() {
        // Each option writes its label into tvTemplate, and templateLog later maps that label to a
        // type code; cancel leaves the current choice.
        View view = View.inflate(this, R.layout.hm_c_pop_template, null);
        TextView daily = view.findViewById(R.id.tv_daily);
        TextView weekly = view.findViewById(R.id.tv_weekly);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        HmCPopupDialog queryPopupDialog = new HmCPopupDialog(this, view);
        queryPopupDialog.show();
        daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTemplate.setText("日报");
                queryPopupDialog.dismiss();
            }
        });
        weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTemplate.setText("周报");
                queryPopupDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryPopupDialog.dismiss();
            }
        });
    }

    /**
     * Clears the filter inputs and isTemplate, then reloads the unfiltered list from the first
     * page.
     */
    private void reset() {
        personList.clear();
        // The adapter gets the cleared list so the sender strip empties.
        addPersonAdapter.setData(personList);
        tvStarttime.setText("请选择时间");
        tvEndtime.setText("请选择时间");
        tvTemplate.setText("请选择");
        isTemplate = false;
        currentPage = 1;
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 returns the chosen senders under selectUsers and replaces the
                    // current list; scrolling to its size moves the strip to its end.
                    personList = data.getParcelableArrayListExtra("selectUsers");
                    addPersonAdapter.setData(personList);
                    rvAddperson.scrollToPosition(personList.size());
                    break;
            }
        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        //判断RecyclerView的状态 是滚动还是停止
        //newState有三种状态，每种状态都有可能执行多次，例如正在滑动时，会执行滑动多次，不过数据是相同的
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Fires only when scrolling stops with the last row of logList visible. isLoading
            // blocks a duplicate request while one is in flight, and isTemplate keeps paging with
            // the same query that loaded page 1.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == logList.size() - 1) {
                //最后一个可见的item是最后一个item，说明到底了
                if (hasMore && !isLoading) {
                    //加载更多
                    if (isTemplate){
                        templateLog();
                    }else {
                        getData();
                    }
                }
            }
        }
    }

    //添加人
    @Subscribe(priority = 2)
    public void onEvent(EventMsg.UpdateLeader event) {
        // Priority 2 is below updateData's 3, so EventBus delivers to updateData first. This
        // subscriber then cancels the event so lower-priority subscribers do not receive it. It
        // uses the default posting thread mode.
        EventBusManager.INSTNNCE.cancelEventDelivery(event);
    }

    @Subscribe(priority = 3, threadMode = ThreadMode.MAIN)
    public void updateData(EventMsg.UpdateLeader event) {
        // Copies the other module's user fields into the OaUserEntity used here and appends it to
        // the adapter. The adapter's list then becomes personList, so templateLog sees the added
        // sender.
        com.belviro.collect_library.oa_system.entity.OaUserEntity mOaUserEntity = event.getMOaUserEntity();
        OaUserEntity entity = new OaUserEntity();
        entity.setId(mOaUserEntity.getId());
        entity.setUsername(mOaUserEntity.getUsername());
        entity.setRealname(mOaUserEntity.getRealname());
        entity.setMobilephone(mOaUserEntity.getMobilephone());
        entity.setMacaddress(mOaUserEntity.getMacaddress());
        entity.setTeamId(mOaUserEntity.getTeamId());
        entity.setTeamOrgId(mOaUserEntity.getTeamOrgId());
        entity.setHeadPic(mOaUserEntity.getHeadPic());
        entity.setNickName(mOaUserEntity.getNickName());
        addPersonAdapter.addData(entity);
        personList = addPersonAdapter.getSelectList();
        rvAddperson.scrollToPosition(personList.size());
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in initView.
        EventBusManager.INSTNNCE.unregister(this);
        super.onDestroy();
    }
}
