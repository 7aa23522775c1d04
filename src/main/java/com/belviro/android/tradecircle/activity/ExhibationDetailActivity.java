/*
 * Shows one exhibition's details, identified by an integer id from the launching intent or from
 * saved state, and lets the user follow it, open its group chat, review it, join a booth, contact
 * the organizer and, as owner, manage it from a drop-down menu. initData posts two requests
 * through HttpUtils, one for the details and one for the unread-review badge. Each result arrives
 * in onReceiveMsg(Object, int), and dealData picks the branch by the task-type constant that was
 * passed with the PostEntity. The details response fills the header, decides which action buttons
 * show for the exhibition's status and for whether the current user owns it, and builds or
 * refreshes the two booth tabs. The same initData reload runs after edit broadcasts, two EventBus
 * group events, a return from the review screen, and a switch back to the first tab.
 */
package com.belviro.android.tradecircle.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.LoadingDialog;
import com.belviro.android.common.view.NewMainDownItem;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.hmt.activity.ApplyJoinGroupActivity;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.adapter.ExhabationPagerAdapter;
import com.belviro.android.tradecircle.entity.CustomGroup;
import com.belviro.android.tradecircle.entity.ExhabationEntity;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.entity.NoReadReviewEntity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.fragment.ExhabationDetailFragment;
import com.belviro.collect_library.view.FullScreenVideoActivity;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The activity itself is the tab listener, the click listener and the network callback, so every
 * request it posts reports back to the JsonInterface methods below.
 */
public class ExhibationDetailActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, JsonInterface {

    /**
     * Defaults to -1 when the intent carries no "exId" extra. It is sent as a decimal string in
     * every request body.
     */
    private int exId;
    private LinearLayout ly_back;
    private ImageView search;
    private ImageView share;
    private ImageView setting;
    private TextView exhabation_name;
    private ImageView head_pic;
    private TextView name;
    private TextView attention_count;
    private TextView summary;
    private TextView time;
    private LinearLayout ll_attention;

    private ImageView share_status;

    private TextView tv_share;
    private TextView tv_share_count;
    private TabLayout tablayout;

    private List<Fragment> fragmentList;

    private ViewPager viewPager;

    private FragmentManager fragmentManager;

    private RecyclerView recyclerView;

    private TextView chat;
    private TextView review;
    private FrameLayout ll_review;
    private ImageView no_read_exhibition;

    /**
     * Task-type constants travel with each PostEntity and come back in dealData, so the values
     * used as task types must stay distinct from one another.
     */
    private final static int EXHABATION_DETAIL = 0;

    private final static int STATUS_ATTENTION_EXHIABATION = 1;
    private final static int STATUS_CANCLE_ATTENTION_EXHIABATION = 2;

    /**
     * These two are request codes for startActivityForResult rather than task types. Only
     * STATUS_REVIEW triggers a reload in onActivityResult.
     */
    private final static int STATUS_FOLLOW = 3;
    private final static int STATUS_REVIEW = 5;

    /**
     * All endpoints are formed once from EXHIBATION_HOST and are posted with form body parameters.
     */
    private String exhabationDetailUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getExDetails.do";
    private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
    private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";

    private String checkNoReadReviewUrl = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/getReviewMesssage.do";

    private String setReadReviewUrl = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/setRead.do";

    private ExhibitionVo currentExhibationVo;

    private CustomAlertDialog dialaog;

    private final static int CHECK_NO_READ_REVIEW = 6;

    private final static int SET_READ_EXHIBITION = 7;

    private TextView join;
    private EditExhabationSuccessReceiver editExhabationSuccessReceiver;

    private View line1;
    private View line2;

    private ImageView exhabation_status;

    private RelativeLayout rl_contact;

    private RelativeLayout rl_yunshuo;

    private RelativeLayout rl_phone;

    public static final int EXHABATION_DELETED = 5;

    private LoadingDialog loadingDialog;

    /**
     * Set from outside through setJumpInterface. The join button and a switch to the second tab
     * call into it.
     */
    private JumpInterface jumpInterface;
    /**
     * Holds the last parsed details and stays null until the first details response. The click
     * handlers check it before use. The follow and unfollow results flip its follow flag locally,
     * so the next tap picks the opposite endpoint without a reload.
     */
    private ExhibitionVo exhibitionVo;

    /**
     * Both tab fragments are created on the first details response. Later responses only replace
     * the booth list of the "all" fragment.
     */
    private ExhabationDetailFragment allExhabationFragment;
    private ExhabationDetailFragment myExhabationFragment;

    /**
     * A new window is built on each settings tap in initPop around the single popView inflated in
     * initView. Menu item handlers dismiss it if it is showing.
     */
    private PopupWindow setUpExhabationPop;

    private NewMainDownItem manageExhabation;
    private NewMainDownItem manageExhabate;
    private NewMainDownItem inviteSeller;

    private View popView;

    RelativeLayout rlVideo;
    ImageView ivVideo;
    ImageView ivVideoPlay;
    /**
     * Key of the page that opened this one. It is reported with the visit's start and end times
     * when the user leaves.
     */
    protected String prePageKey = "";
    /**
     * The chained assignment starts both at 0. startTime is set in onCreate and endTime in
     * onBackAddPoint.
     */
    protected Long startTime, endTime=startTime=0L;

    /**
     * Callbacks supplied by another component: connectNet runs when the second tab is chosen, and
     * jmmp receives the exhibition id when a booth can still be joined.
     */
    public interface JumpInterface {

        void connectNet();

        void jmmp(int exhabitionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pops the key the previous page pushed. The search button pushes this activity's key the
        // same way before leaving.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        startTime= TimeUtils.getNowMills();
        setContentView(R.layout.activity_exhibation_detail);
        getDataFromIntent();
        // Restoring after reading the intent lets the saved id override the intent's.
        // SaveApplicationUtils.getBundle reads back what saveBundle stored in onSaveInstanceState.
        if (savedInstanceState != null) {
            exId = savedInstanceState.getInt("exId");
            SaveApplicationUtils.getBundle(savedInstanceState);
        }

        // The order matters: listeners attach to views found in initView, and initData's responses
        // write into those views.
        initView();
        initListner();
        initData();

        // Both actions lead to the same details reload in EditExhabationSuccessReceiver. The
        // receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("editBoothsuccess");
        intentFilter.addAction("editExhabatesuccess");

        editExhabationSuccessReceiver = new EditExhabationSuccessReceiver();

        registerReceiver(editExhabationSuccessReceiver, intentFilter);

        // Needed for the two @Subscribe handlers at the end of the class. It is undone in
        // onDestroy.
        EventBusUtils.getInstance().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(editExhabationSuccessReceiver);

        EventBusUtils.getInstance().unRegister(this);

        // Closes the expired-or-closed dialog if the activity goes away while it is still showing.
        if (dialaog != null && dialaog.isShowing()) {
            dialaog.dismiss();
        }
    }

    private void getDataFromIntent() {

        exId = getIntent().getIntExtra("exId", -1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("exId", exId);
        // Paired with SaveApplicationUtils.getBundle in onCreate.
        SaveApplicationUtils.saveBundle(outState);
    }

    private void initView() {

        ly_back = (LinearLayout) findViewById(R.id.ll_back);
        search = (ImageView) findViewById(R.id.search);
        // Search, share and settings start hidden. Of these, only settings is made visible again,
        // by checkExhabationStatus once details arrive.
        search.setVisibility(View.GONE);
        share = (ImageView) findViewById(R.id.share);
        share.setVisibility(View.GONE);
        setting = (ImageView) findViewById(R.id.setting);
        setting.setVisibility(View.GONE);

        exhabation_name = (TextView) findViewById(R.id.exhabation_name);
        head_pic = (ImageView) findViewById(R.id.head_pic);
        name = (TextView) findViewById(R.id.name);
        attention_count = (TextView) findViewById(R.id.attention_count);
        summary = (TextView) findViewById(R.id.summary);
        time = (TextView) findViewById(R.id.time);
        ll_attention = (LinearLayout) findViewById(R.id.ll_attention);

        share_status = (ImageView) findViewById(R.id.share_status);

        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share_count = (TextView) findViewById(R.id.tv_share_count);
        tablayout = (TabLayout) findViewById(R.id.tablayout);

        fragmentList = new ArrayList<>();

        viewPager = (ViewPager) findViewById(R.id.vp_view);

        fragmentManager = getSupportFragmentManager();

        chat = (TextView) findViewById(R.id.chat);
        review = (TextView) findViewById(R.id.review);
        ll_review = (FrameLayout) findViewById(R.id.ll_review);

        no_read_exhibition = (ImageView) findViewById(R.id.no_read_exhibition);

        join = (TextView) findViewById(R.id.join);

        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);

        exhabation_status = (ImageView) findViewById(R.id.exhabation_status);
        rl_contact = (RelativeLayout) findViewById(R.id.rl_contact);
        rl_yunshuo = (RelativeLayout) findViewById(R.id.rl_yunshuo);
        rl_phone = (RelativeLayout) findViewById(R.id.rl_phone);

        // The popup's content is inflated once with no parent. Its three items are wired in
        // initListner and labelled in setUpTitle before any popup window exists.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_exhabation_setup, null);
        inviteSeller = popView.findViewById(R.id.inviteSeller);
        manageExhabation = (NewMainDownItem) popView.findViewById(R.id.manageExhabation);
        manageExhabate = (NewMainDownItem) popView.findViewById(R.id.manageExhabate);
        setUpTitle();

        currentExhibationVo = new ExhibitionVo();

        rlVideo = findViewById(R.id.rl_video);
        ivVideo = findViewById(R.id.iv_video);
        ivVideoPlay = findViewById(R.id.iv_video_play);
    }

    private void initListner() {
        ly_back.setOnClickListener(this);
        search.setOnClickListener(this);
        share.setOnClickListener(this);
        setting.setOnClickListener(this);
        ll_attention.setOnClickListener(this);
        chat.setOnClickListener(this);
        ll_review.setOnClickListener(this);
        join.setOnClickListener(this);
        rl_yunshuo.setOnClickListener(this);
        rl_phone.setOnClickListener(this);
        inviteSeller.setOnClickListener(this);
        manageExhabation.setOnClickListener(this);
        manageExhabate.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        onBackAddPoint();
    }

    private void onBackAddPoint(){
        endTime= TimeUtils.getNowMills();
        BuryingPointParams buryingPointParams = new BuryingPointParams();
        buryingPointParams.setStart_time(startTime);
        buryingPointParams.setEnd_time(endTime);
        buryingPointParams.setPreviousPageKey(prePageKey);
        buryingPointParams.setTarget_id(String.valueOf(exId));
        // The target name is null when the details never loaded.
        buryingPointParams.setTarget_name(exhibitionVo == null ? null : exhibitionVo.getName());
        new UserHabitsPointActionUtils().add4CircleExhibitation(buryingPointParams);
        finish();
    }

    public void initData() {
        // Posts two independent requests, each with an 8-second connect timeout and up to 5
        // retries. They fill separate views, so neither response depends on the other.
        RequestParams params = new RequestParams(exhabationDetailUrl);

        params.addBodyParameter("exId", exId + "");
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this, EXHABATION_DETAIL, ExhabationEntity.class, params);
        HttpUtils.getInstance().newPostEntity(entity);

        RequestParams params1 = new RequestParams(checkNoReadReviewUrl);

        params1.addBodyParameter("sourceId", exId + "");
        // Uses the same type value that the ll_review click sends when marking reviews read.
        params1.addBodyParameter("type", "4");
        params1.setConnectTimeout(8000);
        params1.setMaxRetryCount(5);
        PostEntity entity1 = new PostEntity(this, CHECK_NO_READ_REVIEW, NoReadReviewEntity.class, params1);
        HttpUtils.getInstance().newPostEntity(entity1);

    }

    @Override
    public void onClick(View v) {
        // RxViewUtils.isFastDoubleClick decides, per view id with a 500 ms window, whether a
        // repeated tap is dropped before any branch runs.
        if(RxViewUtils.isFastDoubleClick(v.getId(),500L)){
            return;
        }
        switch (v.getId()) {

            case R.id.ll_back://返回
                onBackAddPoint();
                break;
            case R.id.search://搜索
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ExhibationDetailActivity.class.getName());
                SearchExhibitionActivity.startActivity(this, "search_exhibite", exId);
                break;
            case R.id.setting://设置
                initPop();
                break;
            case R.id.ll_attention://关注
                // Logged-out users go to login under STATUS_FOLLOW. onActivityResult does nothing
                // for that code, so the follow request is sent only on a later tap.
                if (!NewApplication.instance.isLogin()) {
                    startActivityForResult(new Intent(this, LoginActivity.class), STATUS_FOLLOW);
                    return;
                }

                if (exhibitionVo == null) return;
                // Chooses the endpoint from the locally kept follow flag. connectNet also shows
                // the loading dialog until onFinished.
                if (exhibitionVo.isFollow()) {
                    connectNet(cancleAttentionUrl, STATUS_CANCLE_ATTENTION_EXHIABATION);
                } else {
                    connectNet(attentionUrl, STATUS_ATTENTION_EXHIABATION);
                }
                break;

            case R.id.ll_review://评论
                // Opens the review screen and marks reviews read at the same time. A successful
                // mark hides the badge in dealData, and returning from the screen reloads
                // everything through onActivityResult.
                Intent intent = new Intent(this, ReviewExhibitionActivity.class);
                intent.putExtra("exId", exId);
                startActivityForResult(intent, STATUS_REVIEW);

                RequestParams params = new RequestParams(setReadReviewUrl);
                params.addBodyParameter("type", "4");
                params.setConnectTimeout(8000);
                params.setMaxRetryCount(5);
                PostEntity entity = new PostEntity(this, SET_READ_EXHIBITION, TradeBase.class, params);
                HttpUtils.getInstance().newPostEntity(entity);
                break;
            case R.id.chat://群聊天
                // With a group present, members open the chat and non-members are sent to the join
                // application. No group at all shows the "group dissolved" toast.
                if (exhibitionVo != null && exhibitionVo.getCustomGroup() != null) {
                    CustomGroup customGroup = exhibitionVo.getCustomGroup();
                    if (exhibitionVo.isJoinGroup()) {
                        NewestLocalEventUtils.jumpToCustomGroup(this, customGroup.getGrouphead(), customGroup.getName(), customGroup.getId());
                    } else {
                        Intent intent1 = new Intent(this, ApplyJoinGroupActivity.class);
                        intent1.putExtra("groupId", customGroup.getId());
                        startActivity(intent1);
                    }
                } else {
                    ToastUtils.showShort("该群已解散");
                }


                break;
            case R.id.join://参与展位
                if (exhibitionVo == null) return;
                // For example, 8 valid booths out of 10 passes the exhibition id to jmmp, while 10
                // of 10 shows the "exhibition full" toast instead.
                if (exhibitionVo.getValidBoothCount() < exhibitionVo.getBoothnum()) {
                    jumpInterface.jmmp(exId);
                } else {
                    ToastTools.show(this, "展会已满");
                }

                break;

            case R.id.rl_yunshuo://云硕
                if (exhibitionVo != null && exhibitionVo.getUser() != null) {
                    // A user id of -1 is treated as having no contact, and a toast is shown.
                    if (exhibitionVo.getUser().getId() == -1) {
                        ToastTools.show(this, "没有联系方式");
                        return;
                    }
                    ContactSellerUtils.contactSller("" + exhibitionVo.getUser().getId());
                } else {
                    return;
                }

                break;

            case R.id.rl_phone://电话

                if (exhibitionVo != null && exhibitionVo.getUser() != null) {
                    if (TextUtils.isEmpty(exhibitionVo.getUser().getMobilephone())) {
                        ToastTools.show(this, "没有电话号码");
                        return;
                    }

                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + exhibitionVo.getUser().getMobilephone()));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    return;
                }

                break;

            case R.id.inviteSeller:
                if (exhibitionVo == null) return;
                if (setUpExhabationPop != null && setUpExhabationPop.isShowing()) {
                    setUpExhabationPop.dismiss();
                }

                // The avatar URL is the user's headpic path prefixed with LOGIN_HOST, or an empty
                // string when there is no user.
                ShareToChooseActivity.start(ExhibationDetailActivity.this,
                        exhibitionVo.getId(), exhibitionVo.getName(), exhibitionVo.getUser() != null ? MyApplication.LOGIN_HOST + exhibitionVo.getUser().getHeadpic() : "");
                break;
            case R.id.manageExhabation:
                // Opens the editor with the current details. After an edit, the
                // "editExhabatesuccess" broadcast reaches the receiver and reloads this page.
                CreateExhibitionActivity.startACtivity(this, "edit", exhibitionVo);
                if (setUpExhabationPop != null && setUpExhabationPop.isShowing()) {
                    setUpExhabationPop.dismiss();
                }

                break;

            case R.id.manageExhabate:
                if (setUpExhabationPop != null && setUpExhabationPop.isShowing()) {
                    setUpExhabationPop.dismiss();
                }

                Intent intent1 = new Intent(this, EditBoothActivity.class);
                // The booth editor receives the whole details object as an extra. The
                // "editBoothsuccess" broadcast later triggers a reload here.
                intent1.putExtra("exhibitionVo", exhibitionVo);
                startActivity(intent1);

                break;

            default:
                break;
        }
    }

    /**
     * Sends the follow or unfollow post; intExtra becomes the task type that dealData switches on.
     */
    private void connectNet(String url, int intExtra) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("exId", exId + "");
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this, intExtra, TradeBase.class, params);
        HttpUtils.getInstance().newPostEntity(entity);

        showLoadingDialog();
    }

    private void showLoadingDialog() {
        // A single dialog instance is reused, and its message is reset before each show.
        if (loadingDialog != null) {
            loadingDialog.changeMsg("加载中...");
        } else {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.showDialog();
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.closeDialog();
        }
    }

    /**
     * Cancellations, errors and list results are ignored here. Only the single-object overload
     * with a task type forwards to dealData.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onReceiveMsg(Object result) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> result) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> result, int taskType) {

    }

    @Override
    public void onError(Throwable ex, int taskType) {

    }

    @Override
    public void onReceiveMsg(Object result, int taskType) {
        dealData(result, taskType);
    }

    @Override
    public void onFinished() {
        hideLoadingDialog();
    }

    private void initPop() {
        // A fresh focusable window is created on every settings tap. Outside touches dismiss it.
        setUpExhabationPop = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setUpExhabationPop.setBackgroundDrawable(new BitmapDrawable());
        setUpExhabationPop.showAsDropDown(setting);
        setUpExhabationPop.setFocusable(true);
        setUpExhabationPop.setOutsideTouchable(true);
        // Dims the whole activity window to 0.6 while the menu is open. The dismiss listener
        // restores full opacity however the menu closes.
        backgroundAlpha(0.6f);
        setUpExhabationPop.update();
        setUpExhabationPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha affects the whole activity window, not just a background layer.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    protected void dealData(Object result, int taskType) {
        switch (taskType) {
            case EXHABATION_DETAIL:
                ExhabationEntity entity = (ExhabationEntity) result;
                // Server state 1 only shows the server's message and leaves the page as it is.
                // State 5 ends the page through the error dialog.
                if (1 == entity.getState()) {
                    ToastTools.show(this, entity.getStateInfo());
                    return;
                }

                if (5 == entity.getState()) {
                    showErrorDialog();
                    return;
                }
                ExhibitionVo exhibitionVo = entity.getResInfo().getExhibitionVo();
                // Stored before the null and status checks, so later taps see the latest response
                // even when the page is about to close.
                this.exhibitionVo = exhibitionVo;

                // A missing object and status 2 are both handled like state 5.
                if (exhibitionVo == null || 2 == exhibitionVo.getStatus()) {
                    showErrorDialog();
                    return;
                }

                exhabation_name.setText(exhibitionVo.getName());
                GlideImageUtils.loadCircleImage(this, R.mipmap.pic_load_failue, MyApplication.LOGIN_HOST + exhibitionVo.getUser().getHeadpic(), head_pic);
                name.setText(exhibitionVo.getUser().getNickname());
                attention_count.setText(exhibitionVo.getFollowCount() + "人关注");

                summary.setText(exhibitionVo.getSummary());

                // Both ends use the pattern yyyy.MM.dd and are joined by three dashes.
                time.setText(transferLongToDate("yyyy.MM.dd", exhibitionVo.getStarttime()) + "---" + transferLongToDate("yyyy.MM.dd", exhibitionVo.getEndtime()));

                if (exhibitionVo.isFollow()) {
                    share_status.setImageResource(R.mipmap.attention_exhabation_detail);

                    tv_share.setText("已关注");
                } else {
                    share_status.setImageResource(R.mipmap.exhabation_add_share);

                    tv_share.setText("关注展会");
                }

                // The video block shows only when the publicity way is exactly "VIDEO". The play
                // handler reads the field at tap time, so it uses the latest loaded details.
                if ("VIDEO".equals(exhibitionVo.getPublicityway())) {
                    rlVideo.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImage(this, exhibitionVo.getVideoPic(), ivVideo);
                    RxViewUtils.aviodDoubleClick(ivVideoPlay, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            FullScreenVideoActivity.start(ExhibationDetailActivity.this,
                                    ExhibationDetailActivity.this.exhibitionVo.getVideoPic(),
                                    ExhibationDetailActivity.this.exhibitionVo.getVideo());
                        }
                    });
                }else {
                    rlVideo.setVisibility(View.GONE);
                }

                checkExhabationStatus(exhibitionVo);

                // Copied into a new list so that appending placeholders leaves the details
                // object's own booth list unchanged.
                List<ExhibitionBoothVo> boothVos = exhibitionVo.getBoothVos();
                List<ExhibitionBoothVo> temp = new ArrayList<>();
                temp.addAll(boothVos);
                // open exhibitions show the still free booths as placeholders
                if (exhibitionVo.getStatus() == 0) {
                    // For example, with 3 valid booths out of 5, numbers 4 and 5 are appended,
                    // each as new ExhibitionBoothVo(i, 1). When the count is already full the loop
                    // does not run.
                    for (int i = exhibitionVo.getValidBoothCount() + 1; i <= exhibitionVo.getBoothnum(); i++) {
                        temp.add(new ExhibitionBoothVo(i, 1));
                    }
                }

                // The fragments are created once. The "my" fragment gets the id as a string. Both
                // get whether the status is 0 and whether free booths remain, values fixed at
                // creation and not refreshed by later reloads.
                if (fragmentList.isEmpty()) {
                    allExhabationFragment = ExhabationDetailFragment.newInstance("all", temp, exhibitionVo.getStatus() == 0, exhibitionVo.getValidBoothCount() < exhibitionVo.getBoothnum());

                    fragmentList.add(allExhabationFragment);


                    myExhabationFragment = ExhabationDetailFragment.newInstance("my", exId + "", exhibitionVo.getStatus() == 0, exhibitionVo.getValidBoothCount() < exhibitionVo.getBoothnum());

                    fragmentList.add(myExhabationFragment);
                } else {
                    allExhabationFragment.setList(temp);
                }

                String[] strings;
                // Status 0 shows the count in the first title, for example "所有展位（3/5）". Any other
                // status shows plain titles.
                if (exhibitionVo.getStatus() == 0) {
                    strings = new String[]{"所有展位（" + exhibitionVo.getValidBoothCount()+"/"+ + exhibitionVo.getBoothnum() + "）", "我的展位"};
                } else {
                    strings = new String[]{"所有展位", "我的展位"};
                }

                // Each details response installs a new adapter and re-links the tabs, then sets
                // this activity as the tab listener again.
                ExhabationPagerAdapter adapter = new ExhabationPagerAdapter(fragmentManager, fragmentList, strings);
                viewPager.setAdapter(adapter);
                tablayout.setupWithViewPager(viewPager);
                tablayout.setOnTabSelectedListener(this);

                break;

            case STATUS_ATTENTION_EXHIABATION:
                TradeBase tradeBase = (TradeBase) result;

                // On success the result carries the new follow state and the id back to whichever
                // caller started this page. The header icon and label switch to followed. The
                // follower count text is left unchanged.
                if (tradeBase.getState() == 0) {
                    Intent intent = new Intent(this, ExhibitionActivity.class);
                    intent.putExtra("isAttention", true);
                    intent.putExtra("exId", exId);
                    setResult(RESULT_OK, intent);

                    this.exhibitionVo.setFollow(true);

                    share_status.setImageResource(R.mipmap.attention_exhabation_detail);

                    tv_share.setText("已关注");
                } else if (1 == tradeBase.getState()) {
                    ToastTools.show(this, tradeBase.getStateInfo());
                }
                break;

            case STATUS_CANCLE_ATTENTION_EXHIABATION:
                TradeBase tradeBase1 = (TradeBase) result;

                // Mirrors the follow branch with the flag set to false.
                if (tradeBase1.getState() == 0) {
                    Intent intent1 = new Intent(this, ExhibitionActivity.class);
                    intent1.putExtra("isAttention", false);
                    intent1.putExtra("exId", exId);
                    setResult(RESULT_OK, intent1);

                    share_status.setImageResource(R.mipmap.exhabation_add_share);

                    tv_share.setText("关注展会");

                    this.exhibitionVo.setFollow(false);

                } else if (1 == tradeBase1.getState()) {
                    ToastTools.show(this, tradeBase1.getStateInfo());
                }
                break;


            case CHECK_NO_READ_REVIEW:

                NoReadReviewEntity noReadReviewEntity = (NoReadReviewEntity) result;
                if (noReadReviewEntity.getState() == 0) {
                    // The unread dot shows only when the badge count is above 0.
                    if (noReadReviewEntity.getResInfo().getTipsBadge().getCount() > 0) {
                        no_read_exhibition.setVisibility(View.VISIBLE);
                    } else {
                        no_read_exhibition.setVisibility(View.GONE);
                    }
                } else if (1 == noReadReviewEntity.getState()) {
                    ToastTools.show(this, noReadReviewEntity.getStateInfo());
                }
                break;

            case SET_READ_EXHIBITION:
                TradeBase entity2 = (TradeBase) result;

                // Clears the dot once the server confirms the reviews are marked read.
                if (entity2.getState() == 0) {
                    no_read_exhibition.setVisibility(View.GONE);
                } else if (1 == entity2.getState()) {
                    ToastTools.show(this, entity2.getStateInfo());
                }

                break;
        }
    }

    private void showErrorDialog() {
        // Both the button and any other dismissal finish the activity, so the page cannot stay
        // open behind a closed exhibition.
        dialaog = new CustomAlertDialog.Builder(this)
                .setTitle("展会过期或已关闭")
                .setOneBtn()
                .setOneTextButton("知道了", Color.parseColor("#FF2F19"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialaog.dismiss();
                        finish();
                    }
                }).cerat();
        dialaog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialaog.show();
    }

    private void checkExhabationStatus(ExhibitionVo exhibitionVo) {


        // Starts from hidden, and no branch here makes the status icon visible again; the branches
        // only set its image. For statuses other than 1, -1 and -2, such as 0, nothing else
        // changes and the layout defaults remain.
        exhabation_status.setVisibility(View.GONE);

        if (1 == exhibitionVo.getStatus()) {  //正常展会

            exhabation_status.setImageResource(R.mipmap.exhabation_seeking);

            // Ownership is decided by comparing the exhibition's username with the current user's
            // name. Only the owner gets the review entry and the settings menu.
            if (exhibitionVo.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
                chat.setVisibility(View.VISIBLE);
                ll_review.setVisibility(View.VISIBLE);
                join.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                setting.setVisibility(View.VISIBLE);
            } else {
                chat.setVisibility(View.VISIBLE);
                join.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                setting.setVisibility(View.GONE);
            }


        } else if (-1 == exhibitionVo.getStatus()) {   //待审核

            setting.setVisibility(View.GONE);
            exhabation_status.setImageResource(R.mipmap.exhabation_vertifing);

            // While the exhibition awaits review, settings stay hidden for everyone. The owner
            // additionally sees the contact row and the review entry.
            if (exhibitionVo.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
                rl_contact.setVisibility(View.VISIBLE);
                chat.setVisibility(View.VISIBLE);
                ll_review.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
            } else {
                chat.setVisibility(View.VISIBLE);
            }

        } else if (-2 == exhibitionVo.getStatus()) { //审核未通过

            // After a rejection, the owner sees settings, contact and reviews with the rejected
            // icon; others get the pending icon and no review entry.
            if (exhibitionVo.getUsername().equals(NewApplication.instance.getCurrentUser().getName())) {
                rl_contact.setVisibility(View.VISIBLE);
                setting.setVisibility(View.VISIBLE);
                exhabation_status.setImageResource(R.mipmap.exhabation_no_vertify);
                ll_review.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
            } else {
                setting.setVisibility(View.GONE);
                exhabation_status.setImageResource(R.mipmap.exhabation_vertifing);
                ll_review.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }

            chat.setVisibility(View.VISIBLE);
            // Hides the invite item in the settings popup for rejected exhibitions, whoever is
            // viewing.
            inviteSeller.setVisibility(View.GONE);

        }
    }

    private String transferLongToDate(String dateFormat, Long millSec) {
        // Formats with the device's default locale and time zone. millSec is unboxed, so it must
        // be non-null.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Acts only when the pager is not already on the chosen page. The first tab reloads the
        // details, and the second delegates to jumpInterface.
        if (tab.getPosition() == 0 && viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(tab.getPosition());
            initData();
        } else if (1 == tab.getPosition() && viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(1);
            jumpInterface.connectNet();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setUpTitle() {
        // The three popup items get their icon and label here, once, during initView.
        inviteSeller.setContent(R.mipmap.invite_seller, "邀请展商", false);
        manageExhabation.setContent(R.mipmap.manage_exhabation, "管理展会", false);
        manageExhabate.setContent(R.mipmap.manage_exhabate, "管理展位", false);
    }

    class EditExhabationSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Checks both actions registered in onCreate, and either one reloads the details.
            if ("editExhabatesuccess".equals(action) || "editBoothsuccess".equals(action)) {
                initData();
            }
        }
    }

    public void setcurrentPage(int page) {
        // Selecting the tab runs onTabSelected, which may move the pager and reload. The later
        // setCurrentItem still moves the pager when no tab exists at that index.
        TabLayout.Tab tabAt = tablayout.getTabAt(page);
        if (tabAt != null) {
            tabAt.select();
        }
        viewPager.setCurrentItem(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the review screen reloads, refreshing the details and the unread
        // badge.
        if (requestCode == STATUS_REVIEW) {
            initData();
        }

    }

    public void setJumpInterface(JumpInterface jumpInterface) {
        this.jumpInterface = jumpInterface;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitSuccess(SendMessageEvent.OnFinishChatActivityNewdEvent event) {
        if (isFinishing()) {
            return;
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinSuccess(SendMessageEvent.OnAgreeJoinCustomGroupEvent event) {
        if (isFinishing()) {
            return;
        }
        initData();
    }

}
