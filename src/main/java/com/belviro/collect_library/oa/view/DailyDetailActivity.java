/*
 * Shows one daily or weekly work report, its score items and a paged comment thread, based on the
 * extras read from the launching Intent. initView reads the extras, binds the head-view widgets,
 * builds the four lists and wires the listeners; initDatas then requests the report detail and,
 * when the id is already a report id, the first comment page. The detail callback fills the head
 * view, may swap the comment id for the report id, and fetches the author's status. Comment paging
 * shares currentPage, hasMore and the last fetched page among requestComment, sendComment and the
 * scroll listener.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.ListResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.OaManager;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.LogDetailEntity;
import com.belviro.collect_library.comm.entity.oa.LogEntity;
import com.belviro.collect_library.comm.entity.oa.UrlEntity;
import com.belviro.collect_library.comm.entity.oa.WorkRecorderComment;
import com.belviro.collect_library.imageup.BaseStateBean;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.DailyScoreAdapter;
import com.belviro.collect_library.oa.adapter.HorLogAdapter;
import com.belviro.collect_library.oa.adapter.LogCommentAdapter;
import com.belviro.collect_library.oa.adapter.UrlAdapter;
import com.belviro.collect_library.oa.entity.OaAchievementsItem;
import com.belviro.collect_library.oa.utils.DateUtils;
import com.belviro.collect_library.oa.view.wadget.DailyScoreDialogUtil;
import com.belviro.collect_library.utils.HmCEmojiFilters;

import java.util.ArrayList;
import java.util.List;

public class DailyDetailActivity extends BaseActivity2 {

    public final static String TYPE = "TYPE";
    public final static String ID = "ID";
    //日报或者周报
    public final static String WORK_TYPE = "WORK_TYPE";
    /**
     * Intent key for a flag that says whether ID holds a report id (LOGID, 0) or a comment id
     * (COMMID, 1); the code checks the literal values 0 and 1 rather than these constants.
     */
    public final static String LOGID_OR_COMMID = "LOGID_OR_COMMID";
    //日志id
    public final static int LOGID = 0;
    //评论id
    public final static int COMMID = 1;
    /**
     * 我的日报或者周报
     */
    public final static String Type_MYLOG = "Type_MYLOG";

    /**
     * 团队日报或者周报
     */
    public final static String Type_THEIRLOG = "Type_THEIRLOG";
    /**
     * One of Type_MYLOG or Type_THEIRLOG; any other value leaves the layout as inflated in
     * changeUI.
     */
    private String type;
    /**
     * Starts as the Intent id (-1 if missing); when the flag is COMMID it is replaced with the
     * report id in requestDetails, so scoring, commenting and comment paging must not run before
     * that callback.
     */
    private int id;
    private int workType;
    private int logidOrcommid;
    List<LogEntity> loglist;
    List<UrlEntity> urlList;
    List<WorkRecorderComment> logcommentList;

    /**
     * These ButterKnife fields are bound against headView, not the activity layout, so they are
     * only valid after the bind call in initView.
     */
    @BindView(R2.id.iv_headpic)
    ImageView ivHeadpic;//头像

    @BindView(R2.id.rl_detail_otherlog)
    RelativeLayout rlDetailOtherlog;//发消息的头像
    @BindView(R2.id.iv_msg)
    ImageView ivMsg;//发消息

    @BindView(R2.id.tv_name)
    TextView tvName;//名字
    @BindView(R2.id.tv_time)
    TextView tvTime;//时间
    @BindView(R2.id.rv_url)
    RecyclerView rvUrl;//附件列表
    @BindView(R2.id.rv_log)
    RecyclerView rvLog;//记录列表
    @BindView(R2.id.line1)
    View line1;
    @BindView(R2.id.rl_send_name)
    RelativeLayout rlSendName;//发送给谁
    @BindView(R2.id.line2)
    View line2;

    private LinearLayout lyBack;
    private TextView topTv;
    private RecyclerView rvComment;
    private EditText etComment;
    private RelativeLayout rl_comment;
    private Button btn_send;
    private LogCommentAdapter logCommentAdapter;
    private UrlAdapter urlAdapter;
    private HorLogAdapter horLogAdapter;

    private View headView;

    @BindView(R2.id.tv_worktype)
    TextView tvCurrentTask;//当前工作状态
    @BindView(R2.id.tv_todayfinish)
    TextView tvTodayFinish;
    @BindView(R2.id.tv_nofinish)
    TextView tvNoFinish;
    @BindView(R2.id.tv_nextplan)
    TextView tvNextPlan;
    @BindView(R2.id.tv_needhelp)
    TextView tvNeedHelp;
    @BindView(R2.id.tv_sendname)
    TextView tvSendName;//已汇报给领导

    @BindView(R2.id.tag_todayfinish)
    TextView tagTodayFinish;
    @BindView(R2.id.tag_nofinish)
    TextView tagNoFinish;
    @BindView(R2.id.tag_nextplan)
    TextView tagNextPlan;
    @BindView(R2.id.tag_needhelp)
    TextView tagNeedHelp;

    @BindView(R2.id.rl_need_help)
    RelativeLayout rlNeedHelp;//需要协助
    @BindView(R2.id.rl_score)
    RelativeLayout rlScore;//打分

    @BindView(R2.id.rv_scores)
    RecyclerView rvScores;
    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;//总分

    private DailyScoreAdapter mDailyScoreAdapter;//打分

    private DailyScoreDialogUtil mDailyScoreDialogUtil;
    /**
     * Next comment page to request; requestComment increments it after each successful load, so it
     * starts at 1 and points one past the last loaded page.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * The most recently loaded page, kept so sendComment can remove it from logcommentList before
     * reloading that page.
     */
    private List<WorkRecorderComment> comments;

    /**
     * True when the last page came back full (pageSize items), which is taken to mean another page
     * may exist.
     */
    private boolean hasMore = false;


    /**
     * Reads the extras with -1 as the default for missing ints and creates the empty lists the
     * adapters will wrap, so it has to run before initRecyclerView.
     */
    public void initVariables() {
        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        id = intent.getIntExtra(ID, -1);
        workType = intent.getIntExtra(WORK_TYPE, -1);
        logidOrcommid = intent.getIntExtra(LOGID_OR_COMMID, -1);
        urlList = new ArrayList<>();
        loglist = new ArrayList<>();
        logcommentList = new ArrayList<>();


    }

    @Override
    public void initView(Bundle bundle) {
        // Extras are read first because changeUI and the HorLogAdapter constructor both use type.
        initVariables();
        setContentView(R.layout.hm_c_activity_daily_detail);
        lyBack = findViewById(R.id.ly_back);
        topTv = findViewById(R.id.top_tv);
        rvComment = findViewById(R.id.rv_comment);
        etComment = findViewById(R.id.et_comment);
        rl_comment = findViewById(R.id.rl_comment);
        btn_send = findViewById(R.id.btn_send);


        // Comment input rejects what the emoji filter blocks and is capped at 200 characters.
        InputFilter[] filters = new InputFilter[]{HmCEmojiFilters.getFilters(), new InputFilter.LengthFilter(200)};
        etComment.setFilters(filters);

        headView = View.inflate(this, R.layout.hm_c_dailydetail_headview, null);
        // Binding the head view before changeUI matters because line1, line2 and rlSendName live
        // in it.
        ButterKnife.bind(this, headView);

        mDailyScoreDialogUtil = new DailyScoreDialogUtil(this);
        mDailyScoreDialogUtil.setOnEnsureLisenter(new DailyScoreDialogUtil.OnEnsureLisenter() {

            @Override
            public void onEnsure(OaAchievementsItem oaAchievementsItem) {
                // Only a score above zero is acted on: a selected option is submitted, an
                // unselected one is sent as a cancellation.
                if (oaAchievementsItem.getNowScore() > 0) {
                    if (oaAchievementsItem.isSelected()) {
                        submitScore(oaAchievementsItem);
                    } else {
                        cancelScore(oaAchievementsItem);

                    }
                }
            }

        });

        changeUI();
        initRecyclerView();
        initListener();
    }

    /**
     * The content view is set directly in initView, so no layout id is returned here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    private void initListener() {
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the send button in step with the text; whitespace-only text still counts
                // as non-empty here because it is not trimmed.
                initSendButton(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        // Sets the send button's starting visibility; it is shown only when the box has non-blank
        // text.
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            btn_send.setVisibility(View.GONE);
        } else {
            btn_send.setVisibility(View.VISIBLE);
        }
        initSendButton(etComment.getText().toString().trim());

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is read inside sendComment before the box is cleared on the next
                // lines, so this order must be kept.
                sendComment();
                //隐藏键盘
                hideSoftInput();
                //清空评论框
                etComment.setText("");


            }
        });
        // Loads further comment pages when the list is scrolled to its end.
        rvComment.addOnScrollListener(new onMyScrollListener());
    }

    private void initSendButton(String trim) {
        if (TextUtils.isEmpty(trim)) {
            btn_send.setVisibility(View.GONE);
        } else {
            btn_send.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        //隐藏键盘
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 根据类型判断UI
     */
    private void changeUI() {
        // Own report: hides the first divider and shows the comment bar. Someone else's report:
        // hides the second divider, the recipients row and the comment bar, though dealData may
        // show the comment bar again.
        if (Type_MYLOG.equals(type)) {
            line1.setVisibility(View.GONE);
            rl_comment.setVisibility(View.VISIBLE);
        } else if (Type_THEIRLOG.equals(type)) {
            line2.setVisibility(View.GONE);
            rlSendName.setVisibility(View.GONE);
            rl_comment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // The detail request always runs; comments are requested here only for a report id,
        // because a comment id must first be turned into the report id by the detail callback.
        requestDetails();
        if (logidOrcommid == 0) {//id为日志id
            requestComment(false);
        }
    }

    /**
     * 打分填充
     */
    private void setScoreItems(List<OaAchievementsItem> scoreItems) {
        // A null or empty item list hides the whole score section.
        if (scoreItems != null && scoreItems.size() > 0) {
            rlScore.setVisibility(View.VISIBLE);
            mDailyScoreAdapter.setNewData(scoreItems);
            setTotalScore();
        } else {
            rlScore.setVisibility(View.GONE);
        }
    }

    /**
     * 总分变化
     */
    private void setTotalScore() {
        // A total of "--" disables the total view; any other text enables it.
        String total = OaAchievementsItem.getCurrentTotal(mDailyScoreAdapter.getData());
        tvTotalScore.setText(total);
        tvTotalScore.setEnabled(!(total.equals("--")));
    }

    /**
     * 提交打分信息
     */
    private void submitScore(OaAchievementsItem oaAchievementsItem) {
        if (oaAchievementsItem == null) {
            return;
        }
        // Sends the score item id, the report id and the chosen score; a nonzero state shows the
        // server's message and leaves the list unchanged.
        OaPresenter.submitScore(oaAchievementsItem.getId(), id, oaAchievementsItem.getNowScore(), new BeanResponseListener<BaseStateBean>() {
            @Override
            public void onSuccess(BaseStateBean baseStateBean) {
                if (baseStateBean.getState() != 0) {
                    ToastUtils.showShort(baseStateBean.getStateInfo());
                    return;
                }
                // The item is matched with indexOf, so the update only lands if the list holds an
                // item equal to the one passed in; the total is recomputed either way.
                int indexOf = mDailyScoreAdapter.getData().indexOf(oaAchievementsItem);
                if (indexOf > -1) {
                    mDailyScoreAdapter.getData().get(indexOf).setNowScore(oaAchievementsItem.getNowScore());
                    mDailyScoreAdapter.notifyItemChanged(indexOf);
                }
                setTotalScore();
            }

            @Override
            public void onFail(Object errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    /**
     * 取消打分信息
     */
    private void cancelScore(OaAchievementsItem oaAchievementsItem) {
        if (oaAchievementsItem == null) {
            return;
        }
        // Sends only the item id and report id; on state 0 the matching item's score is set to 0,
        // since this path is reached only for an unselected option.
        OaPresenter.cancelScore(oaAchievementsItem.getId(), id, new BeanResponseListener<BaseStateBean>() {
            @Override
            public void onSuccess(BaseStateBean baseStateBean) {
                if (baseStateBean.getState() != 0) {
                    ToastUtils.showShort(baseStateBean.getStateInfo());
                    return;
                }
                int indexOf = mDailyScoreAdapter.getData().indexOf(oaAchievementsItem);
                if (indexOf > -1) {
                    mDailyScoreAdapter.getData().get(indexOf).setNowScore(oaAchievementsItem.isSelected() ? oaAchievementsItem.getNowScore() : 0);
                    mDailyScoreAdapter.notifyItemChanged(indexOf);
                }
                setTotalScore();
            }

            @Override
            public void onFail(Object errorMsg) {
                super.onFail(errorMsg);
            }
        });
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // Posts the trimmed text against the report id.
        OaPresenter.sendComment(id, etComment.getText().toString().trim(), new StringResponseListener() {
            @Override
            public void onSuccess(String json) {
                // When no further page was expected, the last loaded page is taken out of the list
                // and currentPage is stepped back to it, so requestComment reloads that same page
                // and scrolls to the bottom. For example with 9 comments on page 1, currentPage
                // goes from 2 back to 1 and page 1 is fetched again.
                if (!hasMore) {
                    currentPage = currentPage - 1;
                    logcommentList.removeAll(comments);
                    requestComment(true);
                    return;
                }
                ToastUtils.showShort(json);
            }
        });
    }

    /**
     * 获取用户最新状态
     */
    private void getProjectUserStatus() {
        // Uses the report author's id set in requestDetails; a failure hides the status label.
        OaPresenter.showProjectUserStatus(logUserId, new BeanResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer status) {
               setUserStatus(status);
            }

            @Override
            public void onFail(Object errorMsg) {
                super.onFail(errorMsg);
                tvCurrentTask.setVisibility(View.GONE);
            }
        });
    }

    private void setUserStatus(int status) {
        tvCurrentTask.setVisibility(View.VISIBLE);
        Drawable drawableUse = getResources().getDrawable(R.mipmap.hm_c_icon_daily_status_going);
        drawableUse.setBounds(0, 0, drawableUse.getMinimumWidth(),
                drawableUse.getMinimumHeight());
        Drawable drawableNoUse = getResources().getDrawable(R.mipmap.hm_c_icon_daily_status_free);
        drawableNoUse.setBounds(0, 0, drawableNoUse.getMinimumWidth(),
                drawableNoUse.getMinimumHeight());
        // Status 0 means free (grey text, free icon); any other value is shown as in progress with
        // the blue style.
        boolean isFreeStatus = status == 0;
        tvCurrentTask.setCompoundDrawables(isFreeStatus ? drawableNoUse : drawableUse, null, null, null);
        tvCurrentTask.setBackground(getResources().getDrawable(isFreeStatus ? R.drawable.hm_c_shape_eff0f5_round_15 : R.drawable.hm_c_shape_027cfb_round_15));
        tvCurrentTask.setText(isFreeStatus ? "空闲中" : "进行中");
        tvCurrentTask.setTextColor(Color.parseColor(isFreeStatus ? "#999999" : "#027cfb"));
    }

    /**
     * Author id of the report; 0 means no status lookup is made.
     */
    private int logUserId;

    /**
     * 获取评论
     */
    private void requestComment(final boolean isScroll2bottom) {
        // On success the page is appended, currentPage advances and hasMore is set. With pageSize
        // 15, a page of 15 sets hasMore true and a page of 9 sets it false.
        OaPresenter.getComment(id, currentPage, pageSize, new ListResponseListener<WorkRecorderComment>() {
            @Override
            public void onSuccess(List<WorkRecorderComment> json) {
                super.onSuccess(json);
                comments = json;
                currentPage++;
                hasMore = comments.size() == pageSize;
                logcommentList.addAll(comments);
                logCommentAdapter.notifyDataSetChanged();
                if (isScroll2bottom) {
                    // Scrolls to the position equal to the comment count, the end of the list.
                    rvComment.scrollToPosition(logcommentList.size());
                }
            }

        });
    }

    /**
     * 获取日志详情
     */
    private void requestDetails() {
        // Passes the flag together with the id so the server can resolve either a report id or a
        // comment id.
        OaPresenter.getLogDetail(logidOrcommid, id, new BeanResponseListener<LogDetailEntity>() {

            @Override
            public void onSuccess(LogDetailEntity logDetailEntity) {
                super.onSuccess(logDetailEntity);
                //如果是通过评论id获取日志
                if (logidOrcommid == 1 && logDetailEntity.getRecorder() != null) {
                    id = logDetailEntity.getRecorder().getId();
                    requestComment(false);
                }
                LogDetailEntity.RecorderBean recorder = logDetailEntity.getRecorder();
                if (recorder != null) {
                    LogDetailEntity.RecorderBean.CrtUserBean crtUser = recorder.getCrtUser();
                    if(crtUser!=null){
                        // The chat row is hidden when the author's username equals the current
                        // cloud sign.
                        if (crtUser.getUsername().equals(CollectSdk.INSTANCE.getCloudSign())) {
                            rlDetailOtherlog.setVisibility(View.GONE);
                        }
                        logUserId=crtUser.getId();
                        if(logUserId!=0){
                            getProjectUserStatus();
                        }
                    }
                }

                // Score items are filled even when the recorder is missing.
                List<OaAchievementsItem> scoreItem = logDetailEntity.getItems();
                //填充打分
                setScoreItems(scoreItem);
                if (recorder != null) {
                    changeUIWithWorkType(recorder.getWorkType());
                    dealData(recorder);
                }
            }
        });
    }

    /**
     * 根据类型修改UI展示
     */
    private void changeUIWithWorkType(int workType) {
        // Type 0 is a daily report and 1 a weekly one, which also shows the need-help row; other
        // values leave labels and title unchanged.
        if (workType == 0) {
            tagTodayFinish.setText("今日完成工作");
            tagNoFinish.setText("未完成工作");
            tagNextPlan.setText("下一步工作安排");
            rlNeedHelp.setVisibility(View.GONE);
            topTv.setText("日报详情");
        } else if (1 == workType) {
            tagTodayFinish.setText("今周完成工作");
            tagNoFinish.setText("本周工作总结");
            tagNextPlan.setText("下周工作计划");
            rlNeedHelp.setVisibility(View.VISIBLE);
            topTv.setText("周报详情");
        }
    }

    private void dealData(LogDetailEntity.RecorderBean detailBean) {
        LogDetailEntity.RecorderBean.CrtUserBean user = detailBean.getCrtUser();
        List<LogDetailEntity.RecorderBean.ListTeamWorkBeanBean> recodelist = detailBean.getListTeamWorkBean();
        List<LogDetailEntity.RecorderBean.ListReceiverUsersBean> recodeUser = detailBean.getListReceiverUsers();
        // The avatar path is appended to the login host to form the image address.
        ImageLoadUtil.INSTANCE.loadCircle(this, HostInfo.LOGIN_HOST + user.getHeadPic(), ivHeadpic);
        tvName.setText(user.getRealname());
        String date = DateUtils.getDate(detailBean.getPubDate());
        // Shows the formatted publish date followed by its weekday.
        tvTime.setText(date + " " + DateUtils.getWeek(date));
        tvTodayFinish.setText(detailBean.getWorkFinished());
        tvNoFinish.setText(detailBean.getWorkUnfinishSummery());
        tvNextPlan.setText(detailBean.getWorkGoal());
        tvNeedHelp.setText(detailBean.getWorkCoordinate());
        /* 聊天处理 **/
        if(CollectSdk.INSTANCE.getEntrance().equals("butterfly")){
            if (user.getUsername().equals(CollectSdk.INSTANCE.getCloudSign())) {
                ivMsg.setVisibility(View.GONE);
            } else {
                ivMsg.setVisibility(View.VISIBLE);
            }
        }else{
            ivMsg.setVisibility(View.GONE);
        }

        // Attachments arrive as entries joined by ";", each split on "::" into the two values of a
        // UrlEntity; "a::b;c::d" gives two entries.
        String workatches = detailBean.getWorkAttached();
        if (!TextUtils.isEmpty(workatches)) {
            String[] urls = workatches.split(";");
            for (String ss : urls) {
                String[] s2 = ss.split("::");
                UrlEntity entity = new UrlEntity(s2[0], s2[1]);
                urlList.add(entity);
            }
            urlAdapter.notifyDataSetChanged();
        }
        // Each team-work record becomes a LogEntity with its id, its creator's real name and its
        // work type for the horizontal list.
        for (LogDetailEntity.RecorderBean.ListTeamWorkBeanBean listTeamWorkBeanBean : recodelist) {
            LogEntity entity = new LogEntity(listTeamWorkBeanBean.getId(), listTeamWorkBeanBean.getCrtUser().getRealname(), listTeamWorkBeanBean.getWorkType());
            loglist.add(entity);
        }
        horLogAdapter.notifyDataSetChanged();

        String sendUsers = "";
        // Recipient names are joined with a trailing ";", e.g. "已汇报给A;B;". If the current OA user
        // is a recipient the comment bar is shown, even for a report opened as Type_THEIRLOG.
        for (LogDetailEntity.RecorderBean.ListReceiverUsersBean listReceiverUsersBean : recodeUser) {
            sendUsers = sendUsers + listReceiverUsersBean.getRealname() + ";";
            if (listReceiverUsersBean.getUsername().equals(CollectSdk.INSTANCE.getOaUserName())) {
                rl_comment.setVisibility(View.VISIBLE);
            }
        }
        tvSendName.setText("已汇报给" + sendUsers);

        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat jump is skipped when no chat callback has been registered.
                if(OaManager.INSTANCE.getMDailyChatCallBack()!=null){
                    OaManager.INSTANCE.getMDailyChatCallBack().onJumpChat(user);
                }
            }

        });
    }

    private void initRecyclerView() {
        //附件列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUrl.setLayoutManager(manager);
        // The adapters wrap the lists created in initVariables, so later code must change those
        // lists in place and notify the adapter rather than assign new lists.
        urlAdapter = new UrlAdapter(this, urlList);
        rvUrl.setAdapter(urlAdapter);
        //汇报内容列表
        LinearLayoutManager loglayoutManager = new LinearLayoutManager(this);
        loglayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLog.setLayoutManager(loglayoutManager);
        horLogAdapter = new HorLogAdapter(this, loglist, type);
        rvLog.setAdapter(horLogAdapter);
        //日志评论列表区
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        logCommentAdapter = new LogCommentAdapter(this, logcommentList);
        rvComment.setAdapter(logCommentAdapter);
        //日志打分列表区
        rvScores.setLayoutManager(new LinearLayoutManager(this));
        mDailyScoreAdapter = new DailyScoreAdapter();
        rvScores.setAdapter(mDailyScoreAdapter);
        // Child clicks on a score row: the hint icon shows the item's name and explanation, while
        // the value field or arrow opens score options unless the item's status is -1 (scoring
        // closed).
        mDailyScoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OaAchievementsItem oaAchievementsItem = mDailyScoreAdapter.getData().get(position);
                if (view.getId() == R.id.iv_hint) {
                    mDailyScoreDialogUtil.showText(oaAchievementsItem.getItemName(), oaAchievementsItem.getItemExplain());
                } else if (view.getId() == R.id.et_score_value || view.getId() == R.id.iv_right) {
                    int status = oaAchievementsItem.getStatus();
                    if (status == -1) {//已经结束
                        ToastUtils.showShort("打分已经结束不可打分");
                    } else {
                        Gson gson = new Gson();
                        List<OaAchievementsItem> items = new ArrayList<>();
                        int selectPosition = -1;
                        // Builds one option per possible score from 1 to itemScore. Each is a Gson
                        // round-trip copy, so marking options does not touch the adapter's item.
                        // With itemScore 5 and nowScore 3, scores 1 to 5 are built, option 3 is
                        // selected and selectPosition is 2; with nowScore 0, nothing is selected
                        // and selectPosition stays -1.
                        for (int i = 0; i < oaAchievementsItem.getItemScore(); i++) {
                            OaAchievementsItem nowItem = gson.fromJson(gson.toJson(oaAchievementsItem), OaAchievementsItem.class);
                            nowItem.setNowScore(i + 1);
                            if (i + 1 == oaAchievementsItem.getNowScore()) {
                                selectPosition = i;
                            }
                            nowItem.setSelected(i + 1 == oaAchievementsItem.getNowScore());
                            items.add(nowItem);
                        }
                        mDailyScoreDialogUtil.showScoreOptions(items, selectPosition);
                    }
                }
            }
        });
        // The head view with the report details is attached to the comment adapter, so the details
        // scroll together with the comments.
        logCommentAdapter.setHeadview(headView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the score dialog so its window is not left attached once the activity is
        // destroyed.
        if (mDailyScoreDialogUtil != null) {
            mDailyScoreDialogUtil.dismiss();
        }
    }

    /**
     * Pages comments on demand instead of loading them all at once.
     */
    private class onMyScrollListener extends RecyclerView.OnScrollListener {
        public onMyScrollListener() {

        }

        //表示RecyclerView滑动状态的改变
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            // A new page is requested only when scrolling has stopped, the last visible position
            // equals the comment count, and the previous page was full.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == logcommentList.size() && hasMore) {
                requestComment(false);
            }
        }

    }

}
