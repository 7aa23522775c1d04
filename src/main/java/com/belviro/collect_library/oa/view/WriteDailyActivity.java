/*
 * Builds the screen for writing a daily or weekly work report, restores any saved draft for that
 * report type, and sends the finished report through OaPresenter.writeDaily. The intent extra
 * "type" picks the labels and the submitted work type. Attachments, receivers and team logs are
 * kept in lists that the submit step joins into delimited strings. Receivers and team logs return
 * through onActivityResult or an EventBus event. A picked file is copied into app storage,
 * checked, and uploaded through BaseInfoModel, whose success observer adds the attachment chip.
 * The date picker's earliest day comes from AdProjectViewModel.getWorkDay, which initView
 * requests.
 */
package com.belviro.collect_library.oa.view;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.dialog.CustomTipsDialog;
import com.belviro.base_library.dialog.CustomTipsDialogUtils;
import com.belviro.base_library.http.ApiException;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.base_info.vm.BaseInfoModel;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.comm.entity.oa.TeamOrganizationalNew;
import com.belviro.collect_library.comm.entity.oa.UrlEntity;
import com.belviro.collect_library.comm.entity.oa.WriteDailyParams;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.AddLogAdapter;
import com.belviro.collect_library.oa.adapter.AddPersonAdapter;
import com.belviro.collect_library.oa.entity.DailyDraft;
import com.belviro.collect_library.oa.entity.HmcUpFileParam;
import com.belviro.collect_library.oa.entity.HmcUpFileVo;
import com.belviro.collect_library.oa.view.wadget.HmCFlowLayout;
import com.belviro.collect_library.oa.view.wadget.HmCUrlDialog;
import com.belviro.collect_library.oa.view.wadget.HmCUrlView;
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteDailyActivity extends BaseActivity2 {

    @BindView(R2.id.ly_back)
    LinearLayout lyBack;
    @BindView(R2.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R2.id.top_tv)
    TextView topTv;
    @BindView(R2.id.iv_addurl)
    ImageView ivAddurl;
    @BindView(R2.id.fl_url)
    HmCFlowLayout flUrl;
    @BindView(R2.id.tv_back_back)
    TextView tvBack;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.tv_add_person)
    TextView tvAddlog;
    @BindView(R2.id.tv_next_plan)
    TextView tvNextPlan;
    @BindView(R2.id.tv_need_help)
    TextView tvNeedHelp;
    @BindView(R2.id.rv_addperson)
    RecyclerView rvAddperson;
    @BindView(R2.id.rv_addlog)
    RecyclerView rvAddlog;
    @BindView(R2.id.ll_help)
    LinearLayout llHelp;
    @BindView(R2.id.tv_today_complete)
    TextView tvTodayComplete;
    @BindView(R2.id.tv_today_unfinished)
    TextView tvTodayUnfinished;
    @BindView(R2.id.et_today_complete)
    EditText etTodayComplete;
    @BindView(R2.id.et_today_unfinished)
    EditText etTodayUnfinished;
    @BindView(R2.id.et_next_plan)
    EditText etNextPlan;
    @BindView(R2.id.et_need_help)
    EditText etNeedHelp;
    @BindView(R2.id.ll_time)
    LinearLayout mTimeLayout;
    @BindView(R2.id.tv_select_time)
    TextView mSelectTime;
    @BindView(R2.id.top_line)
    View mTopLine;
    private long mWorkTime;//上一级工作日的时间
    /**
     * Report date in epoch millis, sent as the params time; initUI sets it to the current moment
     * and the date picker replaces it with the chosen day.
     */
    private long time = 0;


    private AddPersonAdapter addPersonAdapter;
    private AddLogAdapter addLogAdapter;
    public static final String LOGTYPE = "type";
    public static final String LOGENTITY = "logentity";
    public static final String USERINFO = "userinfo";
    public static final int GET_USERINFO = 1;
    public static final int GET_LOG = 2;


    /**
     * Report kind from the intent; "daily" and "weekly" pick the labels, anything else falls to
     * the daily work type "0" on submit, and the value is also part of the draft storage key.
     */
    private String type;
    /**
     * Holds one UrlEntity per attachment chip in flUrl, and each chip carries the same entity as
     * its tag so its delete button can remove the matching entry.
     */
    private List<UrlEntity> urlList;
    private List<OaUserEntity> personList;
    /**
     * Shared by reference with AddLogAdapter, as is logList, so onActivityResult refills both in
     * place instead of assigning new lists.
     */
    private ArrayList<Integer> selectLogList;
    private ArrayList<LogEntity> logList;
    /**
     * Name of the last accepted picked file; the upload success observer reads it later to label
     * the new chip, so it must be set before upFile is called.
     */
    private String fileName = "";
    private String url = "";
    protected static final int FILE_SELECT_CODE = 500;
    private Gson gson = new Gson();
    private AdProjectViewModel adProjectViewModel;
    private BaseInfoModel mBaseInfoModel;

    /**
     * Save-or-discard prompt shown on back; set to null once either button is pressed, so back()
     * then falls through to the normal back handling.
     */
    private CustomTipsDialog mAlertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_writedaily;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; needed so updateData receives UpdateLeader
        // events.
        EventBusManager.INSTNNCE.register(this);

        adProjectViewModel = new ViewModelProvider(this).get(AdProjectViewModel.class);
        mBaseInfoModel = new ViewModelProvider(this).get(BaseInfoModel.class);

        // Must be read before initUI, because initDraft builds the draft key from it.
        type = getIntent().getStringExtra(LOGTYPE);
        urlList = new ArrayList<>();
        personList = new ArrayList<>();
        selectLogList = new ArrayList<>();
        // The lists are created before initRecyclerView, since AddLogAdapter is constructed with
        // logList and selectLogList and keeps those instances.
        logList = new ArrayList<>();

        initUI();
        initRecyclerView();
        initListener();
        // The loading popup stays up until the work-day request reports success or an error.
        showLoadingPop();
        //初始获取一个上一级工作日
        adProjectViewModel.getWorkDay();
        adProjectViewModel.getMWorkDaySuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String output) {

                hideLoadingPop();
                // Parses the returned "yyyy-MM-dd" day as local midnight; until this runs
                // mWorkTime stays 0, which showTimePicker then uses as its earliest date.
                mWorkTime = getStringToDate(output, "yyyy-MM-dd");
            }
        });
        adProjectViewModel.getMWorkDayerrorData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                hideLoadingPop();
                ToastUtils.showShort(apiException.getErrorMessage());
            }
        });
        // Runs after mBaseInfoModel.upFile finishes; it builds a chip named from the fileName
        // field and links it to urlList through a shared UrlEntity, mirroring the manual path in
        // showAddHmCUrlDialog.
        mBaseInfoModel.getMUpFileSuccess().observe(this, new Observer<HmcUpFileVo>() {
            @Override
            public void onChanged(HmcUpFileVo hmcUpFileVo) {
                hideLoadingPop();
                HmCUrlView hmCUrlView = new HmCUrlView(WriteDailyActivity.this);
                //设置监听（右上角的删）
                hmCUrlView.setOnDeleteListener(new HmCUrlView.OnDeleteListener() {
                    @Override
                    public void deleteUrl() {
                        flUrl.removeView(hmCUrlView);
                        //删除urllist的item
                        UrlEntity urlEntity = (UrlEntity) hmCUrlView.getTag();
                        urlList.remove(urlEntity);

                    }
                });
                hmCUrlView.setName(fileName);
                //添加tag
                UrlEntity entity = new UrlEntity(fileName, hmcUpFileVo.getUrl());
                hmCUrlView.setTag(entity);
                //添加urllist的item
                urlList.add(entity);
                //添加view到flurl中
                flUrl.addView(hmCUrlView, flUrl.getChildCount() - 1);
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // Upload failure only hides the loading popup and shows the server message; no chip or
        // list entry is added.
        mBaseInfoModel.getMUpFileError().observe(this, apiException -> {

            hideLoadingPop();
            ToastUtils.showShort(apiException.getErrorMessage());

        });
    }

    private void initUI() {

        //设置标题
        if ("daily".equals(type)) {
            topTv.setText("写日报");
            tvTodayComplete.setText("今日完成工作");
            tvTodayUnfinished.setText("未完成工作");
            tvNextPlan.setText("下一步工作安排");
            // Only the weekly form shows the help field, and submit only sends it for weekly
            // reports.
            llHelp.setVisibility(View.GONE);
            tvAddlog.setText("添加成员日志");
            mTimeLayout.setVisibility(View.VISIBLE);
            mTopLine.setVisibility(View.VISIBLE);

        } else if ("weekly".equals(type)) {
            mTimeLayout.setVisibility(View.GONE);
            mTopLine.setVisibility(View.GONE);
            topTv.setText("写周报");
            tvTodayComplete.setText("本周完成工作");
            tvTodayUnfinished.setText("本周工作总结");
            tvNextPlan.setText("下周工作计划");
            llHelp.setVisibility(View.VISIBLE);
            tvAddlog.setText("添加成员日志");
        }

        //初始化草稿
        initDraft();

        //初始化保存草稿对话框
        mAlertDialog = CustomTipsDialogUtils.createDialog(this, getResources().getStringArray(R.array.hm_c_dialog_save), new CustomTipsDialogUtils.DialogQuestionCallBack() {
            @Override
            public void leftClick() {
                //关闭对话框，关闭页面
                mAlertDialog.dismiss();
                mAlertDialog = null;
                // Discard path: the draft left in storage from an earlier save stays untouched.
                finish();
            }

            @Override
            public void rightClick() {
                //关闭对话框，保存草稿，关闭页面
                mAlertDialog.dismiss();
                mAlertDialog = null;
                // Saves only the four text fields; receivers, logs, attachments and the chosen
                // date are not kept.
                saveDraft();
                finish();
            }
        });
        //默认时间
        this.time = System.currentTimeMillis();
        //默认显示时间
        mSelectTime.setText(TimeUtils.millis2String(time, "yyyy-MM-dd"));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Both lists scroll horizontally, each with its own LinearLayoutManager, since one layout
        // manager cannot serve two RecyclerViews.
        rvAddperson.setLayoutManager(layoutManager);
        addPersonAdapter = new AddPersonAdapter(this);
        rvAddperson.setAdapter(addPersonAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAddlog.setLayoutManager(layoutManager2);
        addLogAdapter = new AddLogAdapter(logList, this, selectLogList);
        rvAddlog.setAdapter(addLogAdapter);
    }

    private void initListener() {
        //添加文件url列表
        ivAddurl.setOnClickListener(v -> {
            if (doubleClick(v.getId())) return;
            openFileExploer();
        });

        //提交
        btnSubmit.setOnClickListener(v -> {
            if (doubleClick(v.getId())) return;
            submit();
        });
        lyBack.setOnClickListener(v -> {
            back();
        });
        //选择时间
        mTimeLayout.setOnClickListener(v -> {
            hideSoftInputView();
            // Hides the keyboard first so it does not cover the picker dialog.
            showTimePicker();
        });

        // The help field gets no scroll handling, unlike the three other text fields.
        mOnTouchListener(etTodayComplete);
        mOnTouchListener(etTodayUnfinished);
        mOnTouchListener(etNextPlan);
    }

    protected void openFileExploer() {

        // The chooser opens from the callback passed to requestEach after the
        // READ_EXTERNAL_STORAGE request, and the result comes back in onActivityResult under
        // FILE_SELECT_CODE.
        HmCRxPermissionUtil.requestEach(this, permission -> {
            //  模糊文件类型
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which
            // copyUriToExternalFilesDir relies on.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"), FILE_SELECT_CODE);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.showShort("请安装文件管理器");
            }
        }, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 存在滚动解决冲突
     */
    private void mOnTouchListener(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Each listener checks its own view id, so one method serves all three fields; the
                // parent is blocked only while the touched field has content to scroll.
                if (
                        (v.getId() == R.id.et_today_complete && canVerticalScroll(etTodayComplete))
                                || (v.getId() == R.id.et_today_unfinished && canVerticalScroll(etTodayUnfinished))
                                || (v.getId() == R.id.et_next_plan && canVerticalScroll(etNextPlan))

                ) {
                    //禁止父控件拦截事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //告诉父布局，用户手指离开屏幕，允许拦截事件
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself for cursor
                // placement and its own scrolling.
                return false;
            }
        });

    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Only an exact match of content and visible height returns false here; shorter content
        // gives a negative difference and is handled by the check below.
        if (scrollDifference == 0) {
            return false;
        }

        // With layout height 500 and visible height 300 the difference is 200, so scrollY 0 gives
        // 0 < 199, true; with layout height 200 the difference is -100 and scrollY 0 fails both
        // tests, false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void submit() {
        //完成的工作
        String todayComplete = etTodayComplete.getText().toString().trim();
        if (todayComplete.isEmpty()) {
            ToastUtils.showShort("请输入完成工作内容");
            return;
        }

        // Counts Java chars after trimming, so 20 characters of Chinese or Latin text both pass.
        if (todayComplete.length() < 20) {
            ToastUtils.showShort("完成工作内容不能少于20个字");
            return;
        }

        //发送人
        if (personList.size() == 0) {
            Toast.makeText(this, "请选择发送人", Toast.LENGTH_SHORT).show();
            return;
        }
        // Receivers must number 1 to 40; the checks run in order, so an empty completion field is
        // reported before any receiver problem.
        if (personList.size() > 40) {
            Toast.makeText(this, "最多只能选择40个发送人", Toast.LENGTH_SHORT).show();
            return;
        }
        String todayUnfinished = etTodayUnfinished.getText().toString().trim();
        String nextPlan = etNextPlan.getText().toString().trim();
        //帮助协调
        String needHelp = etNeedHelp.getText().toString().trim();
        //文件url
        StringBuilder url = new StringBuilder();
        for (UrlEntity entity : urlList) {
            // Each attachment becomes "name::url;", so two files give "a.pdf::u1;b.doc::u2;", with
            // a trailing separator.
            url.append(entity.getUrlName()).append("::").append(entity.getUrl()).append(";");
        }
        //团队成员日志id
        StringBuilder team = new StringBuilder();
        for (Integer id : selectLogList) {
            // Log ids [3, 7] become "3;7;".
            team.append(id).append(";");
        }

        //发送人
        StringBuilder receiption = new StringBuilder();
        for (OaUserEntity entity : personList) {
            receiption.append(":").append(entity.getId());
        }
        // Receiver ids are wrapped in colons on both sides, so ids 5 and 9 give ":5:9:".
        receiption.append(":");

        //创建写日志实体类
        WriteDailyParams params = new WriteDailyParams();
        params.setWorkFinished(todayComplete);
        params.setWorkUnfinishSummery(todayUnfinished);
        params.setWorkGoal(nextPlan);
        if ("weekly".equals(type))
            params.setWorkCoordinate(needHelp);
        params.setWorkType("weekly".equals(type) ? "1" : "0"); //0日报 1 周报
        params.setWorkAttached(url.toString());
        params.setTeamWork(team.toString());
        params.setReceivers(receiption.toString());

        // Sent as a decimal millisecond string; unless a date was picked, this is the moment
        // initUI ran.
        params.setTime(time + "");

        OaPresenter.writeDaily(params, new StringResponseListener() {
            @Override
            public void onSuccess(String object) {
                ToastUtils.showShort("发送成功");
                //删除草稿
                deleteDraft();
                finish();
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
            }
        });
    }

    private void deleteDraft() {
        //删除草稿
        String userId = CollectSdk.INSTANCE.getOaUserName();
        // Clears the draft by storing an empty value under the same "userId_type" key that
        // initDraft and saveDraft use.
        SPStaticUtils.put(userId + "_" + type, "");
    }

    /**
     * Lets the user enter a name and link by hand; it builds the same chip, tag and urlList entry
     * as the upload observer, then closes the dialog.
     */
    private void showAddHmCUrlDialog() {
        HmCUrlDialog hmCUrlDialog = new HmCUrlDialog(this);
        hmCUrlDialog.setCanceledOnTouchOutside(false);
        hmCUrlDialog.show();
        hmCUrlDialog.setOnOkListener(new HmCUrlDialog.OnOkListener() {
            @Override
            public void getUrlName(String name, String url) {
                //创建子view
                HmCUrlView hmCUrlView = new HmCUrlView(WriteDailyActivity.this);

                //设置监听（右上角的删）
                hmCUrlView.setOnDeleteListener(new HmCUrlView.OnDeleteListener() {
                    @Override
                    public void deleteUrl() {
                        flUrl.removeView(hmCUrlView);
                        //删除urllist的item
                        UrlEntity urlEntity = (UrlEntity) hmCUrlView.getTag();
                        urlList.remove(urlEntity);

                    }
                });
                hmCUrlView.setName(name);
                //添加tag
                UrlEntity entity = new UrlEntity(name, url);
                hmCUrlView.setTag(entity);

                //添加urllist的item
                urlList.add(entity);
                //添加view到flurl中
                flUrl.addView(hmCUrlView, flUrl.getChildCount() - 1);
                hmCUrlDialog.dismiss();

                //立刻弹出输入法
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK; a cancelled pick leaves all lists as they were.
        if (resultCode == RESULT_OK) {
            // Codes 1 and 2 match GET_USERINFO and GET_LOG; the returned user list replaces
            // personList, and scrolling to its size shows the end of the row.
            if (requestCode == 1) {
                List<OaUserEntity> selectUsers = data.getParcelableArrayListExtra("selectUsers");
                List<TeamOrganizationalNew> selectLayerUsers = data.getParcelableArrayListExtra("selectLayerUsers");
                personList = selectUsers;
                addPersonAdapter.setData(personList);
                addPersonAdapter.setSelectLayerData(selectLayerUsers);
                rvAddperson.scrollToPosition(personList.size());
            } else if (requestCode == 2) {
                ArrayList<Integer> logArr = (ArrayList<Integer>) data.getSerializableExtra("logarr");
                ArrayList<LogEntity> logEntity = (ArrayList<LogEntity>) data.getSerializableExtra(LOGENTITY);
                // The shared lists are cleared and refilled in place, so AddLogAdapter, which
                // holds these same instances, sees the new ids and entries once setData runs.
                selectLogList.clear();
                selectLogList.addAll(logArr);
                logList.clear();
                logList.addAll(logEntity);
                addLogAdapter.setData();
            }//选择文件
            else if (requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                //复制到应用目录后上传
                File file = copyUriToExternalFilesDir(this, data.getData());
                if (file == null) {
                    ToastUtils.showShort("文件无效");
                    return;
                }
                String url = file.getAbsolutePath();
                //打印
                LogUtils.e("oAurl", url);

                if (null == url) {
                    ToastUtils.showShort("文件无效");
                    return;
                }
                // Only these suffixes pass, and the match ignores case on the copied file name.
                String lowerUrl = url.toLowerCase(Locale.ROOT);
                if (!lowerUrl.endsWith(".word") &&
                        !lowerUrl.endsWith(".pdf") &&
                        !lowerUrl.endsWith(".txt") &&
                        !lowerUrl.endsWith(".excel") &&
                        !lowerUrl.endsWith(".doc") &&
                        !lowerUrl.endsWith(".docx") &&
                        !lowerUrl.endsWith(".xls") &&
                        !lowerUrl.endsWith(".xlsx")) {
                    ToastUtils.showShort("文件无效");
                    return;
                }
                // Rejects copies larger than MEM_CACHE_MIN_SIZE, which is 100 MiB.
                if (FileUtils.getLength(url) > MEM_CACHE_MIN_SIZE) {
                    ToastUtils.showShort("文件过大");
                    return;
                }
                // Keeps the part after the last "/", so ".../temp/plan.docx" gives "plan.docx" for
                // the chip label.
                fileName = url.substring(url.lastIndexOf("/") + 1);
                LogUtils.e("oAurl", fileName);
                HmcUpFileParam hmcUpFileParam = new HmcUpFileParam();
                hmcUpFileParam.setFilePath(url);
                hmcUpFileParam.setFileType(3);

                showLoadingPop("");
                // The result arrives in the getMUpFileSuccess or getMUpFileError observers set up
                // in initView, which also hide this loading popup.
                mBaseInfoModel.upFile(hmcUpFileParam, null);
            }
        }
    }

    /**
     * Copies the content behind a URI into the app's external "temp" folder under the provider's
     * display name and returns the file, or null when the stream or folder is unavailable or any
     * exception occurs.
     */
    public static File copyUriToExternalFilesDir(Context context, Uri uri) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        Cursor cursor = null;
        String fileName = String.valueOf(System.currentTimeMillis());
        ContentResolver contentResolver = context.getContentResolver();

        try {
            cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    // Replaces the millisecond default only when the provider row has a display
                    // name; a query that returns no cursor keeps the default.
                    fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                } finally {
                    cursor.close();
                }
            }
            //只保留文件名，避免路径穿越
            fileName = new File(fileName).getName();

            inputStream = contentResolver.openInputStream(uri);
            File path = context.getExternalFilesDir("temp"); // "temp"是存放文件的子目录

            if (inputStream != null && path != null) {
                File file = new File(path, fileName);
                // A file with the same name from an earlier pick is overwritten, since
                // FileOutputStream truncates by default.
                outputStream = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                byte[] bytes = new byte[2048];
                int length = bis.read(bytes);

                // read returns -1 at end of stream, which ends the loop; data moves in 2048-byte
                // chunks.
                while (length > 0) {
                    bos.write(bytes, 0, length);
                    bos.flush();
                    length = bis.read(bytes);
                }

                bos.close();
                outputStream.close();
                bis.close();
                return file;
            }
        } catch (Exception ignored) {
        } finally {
            // The finally block closes again what the success path already closed; closeQuietly
            // ignores nulls and IOExceptions, so the repeat is harmless.
            closeQuietly(cursor);
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }

        return null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes, the upload size limit used in onActivityResult.
     */
    public static final int MEM_CACHE_MIN_SIZE = 1024 * 1024 * 100;

    //用于成员更新数据之后的刷新
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateData(EventMsg.UpdateLeader updateLeader) {

        // The event carries the oa_system user type, so its fields are copied one by one into the
        // comm.entity.oa type that AddPersonAdapter holds.
        com.belviro.collect_library.oa_system.entity.OaUserEntity oaUserEntity = updateLeader.getMOaUserEntity();
        OaUserEntity entity = new OaUserEntity();
        //拷贝为原有的实体类
        entity.setId(oaUserEntity.getId());
        entity.setUsername(oaUserEntity.getUsername());
        entity.setRealname(oaUserEntity.getRealname());
        entity.setMobilephone(oaUserEntity.getMobilephone());
        entity.setMacaddress(oaUserEntity.getMacaddress());
        entity.setTeamId(oaUserEntity.getTeamId());
        entity.setTeamOrgId(oaUserEntity.getTeamOrgId());
        entity.setHeadPic(oaUserEntity.getHeadPic());
        entity.setNickName(oaUserEntity.getNickName());
        addPersonAdapter.addData(entity);
        // personList then points at the adapter's own selection list, so later adapter changes
        // show up in submit.
        personList = addPersonAdapter.getSelectList();
        rvAddperson.scrollToPosition(personList.size());
    }


    @Override
    public void onBackPressedSupport() {
        back();
    }

    private void back() {
        // The dialog is shown whenever it still exists; after either button it is null and finish
        // has already been called.
        if (mAlertDialog != null) {
            //弹窗
            mAlertDialog.show();
        } else {
            super.onBackPressedSupport();
        }
    }

    private void initDraft() {
        //获取用户当前登录的id
        String userId = CollectSdk.INSTANCE.getOaUserName();
        String draft = SPStaticUtils.getString(userId + "_" + type);
        // When the stored value is empty or missing, Gson yields null and the form stays blank.
        DailyDraft dailyDraft = gson.fromJson(draft, new TypeToken<DailyDraft>() {
        }.getType());
        if (dailyDraft == null) return;
        etTodayComplete.setText(dailyDraft.getFinishedWork());
        etTodayUnfinished.setText(dailyDraft.getUnFinishedWork());
        etNextPlan.setText(dailyDraft.getNextWork());
        etNeedHelp.setText(dailyDraft.getNeedHelp());
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        //获取用户当前登录的id
        String userId = CollectSdk.INSTANCE.getOaUserName();
        DailyDraft dailyDraft = new DailyDraft();
        dailyDraft.setUserId(userId);
        dailyDraft.setDailyType(type);
        setDraft(dailyDraft);
        String s = gson.toJson(dailyDraft);
        // Stored as JSON under "userId_type", for example "u1_daily", so each user keeps one draft
        // per report kind.
        SPStaticUtils.put(userId + "_" + type, s);
    }

    private void setDraft(DailyDraft dailyDraft) {
        dailyDraft.setFinishedWork(etTodayComplete.getText().toString().trim());
        dailyDraft.setUnFinishedWork(etTodayUnfinished.getText().toString().trim());
        dailyDraft.setNextWork(etNextPlan.getText().toString().trim());
        dailyDraft.setNeedHelp(etNeedHelp.getText().toString().trim());
    }

    /**
     * 时间选择器
     */
    private void showTimePicker() {
        //当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The earliest pickable day is the previous working day from getWorkDay, or the epoch when
        // that answer has not arrived yet.
        endDate.setTime(new Date(mWorkTime));
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String format = TimeUtils.date2String(date, "yyyy-MM-dd");
                // Formatting and parsing back with "yyyy-MM-dd HH:mm:ss" turns the picked Date
                // into epoch millis in the default zone.
                time = TimeUtils.string2Millis(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss"));
                //显示日期
                mSelectTime.setText(format);
            }
        }).setDate(startDate).setRangDate(endDate, startDate).setDividerColor(Color.DKGRAY).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setBackgroundId(0x88000000) //设置外部遮罩颜色
                .build();
        pvTime.show();
    }

    /**
     * 判断选择的日期与当前日期是否相差不超过3天
     */
    private Boolean getFormatDate(Calendar date, Calendar Calendar) {
        //选择的时间
        int mYear = date.get(Calendar.YEAR);
        int mMonth = date.get(Calendar.MONTH) + 1;
        int mDay = date.get(Calendar.DAY_OF_MONTH);
        // Both calendars are reduced to local midnight via "yyyy:MM:dd" strings, so the time of
        // day does not count.
        long time = getStringToDate(mYear + ":" + mMonth + ":" + mDay, "yyyy:MM:dd");
        //现在的时间
        int nYear = Calendar.get(Calendar.YEAR);
        int nMonth = Calendar.get(Calendar.MONTH) + 1;
        int nDay = Calendar.get(Calendar.DAY_OF_MONTH);
        long now = getStringToDate(nYear + ":" + nMonth + ":" + nDay, "yyyy:MM:dd");
        // Selected the 10th and now the 13th gives exactly three days, true; the 14th, or any
        // future day, gives false.
        if (now - time > 3 * 24 * 60 * 60 * 1000 || (now - time < 0))
            return false;

        return true;
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String dateString, String pattern) {
        // Parsing uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // On a ParseException the date keeps its initial value, so the method returns the
            // current time instead of failing.
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    @Override

    protected void onDestroy() {

        super.onDestroy();
        if (urlList != null) {

            // Clears the attachment entries before EventBus unregistration, which pairs with the
            // registration in initView.
            urlList.clear();

        }
        EventBusManager.INSTNNCE.unregister(this);
    }
}
