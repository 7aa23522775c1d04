/*
 * Runs the main feed screen of the circle, a pull-to-refresh list whose adapter, inherited from
 * CircleCommonActivity, holds SuperCircleVo items. The activity requests data through a
 * CircleMainPresenter, and the presenter answers through the View callbacks. A refresh asks for
 * the index using a stored version, and a load-more asks for the page after the last item's net
 * id. getCircleListSuccess puts local entries that have no net id ahead of the fetched ones.
 * Main-thread EventBus subscribers, filtered by relation type, update the trading badge, the
 * new-message header and the local list. The shared isFirst flag decides whether a list reply
 * replaces the feed or appends to it.
 */
package com.belviro.android.circle.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.bigbusinesscircle.view.NewMessageCenterActivity;
import com.belviro.android.circle.CircleVoContext;
import com.belviro.android.circle.contract.CircleMainContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.circle.event.CommentEvent;
import com.belviro.android.circle.event.InputDialogDismiss;
import com.belviro.android.circle.presenter.CircleMainPresenter;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.release.GetCirclGetService;
import com.belviro.android.circle.release.InitLocalCircleEntityService;
import com.belviro.android.circle.release.PreReleaseService;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.CircleVoUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.CircleMainPop;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.NetEvent;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleMainActivity extends CircleCommonActivity implements CircleMainContract.View {

    /**
     * Built once, when the activity is created, from the login host and the user's head picture
     * path; initViews loads it into both avatar views.
     */
    String picUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUserHeadpic();
    @BindView(R.id.circle_recyclerview)
    RecyclerView circleRecyclerview;
    @BindView(R.id.circle_fab)
    ImageView circleFab;
    @BindView(R.id.circle_bc)
    ImageView circleBc;
    @BindView(R.id.circle_trading)
    ImageView circleTrading;
    @BindView(R.id.circle_trading_count)
    BadgeCount circleTradingCount;
    @BindView(R.id.tv_trading_count)
    TextView tvTradingCount;
    @BindView(R.id.circle_fl_trading)
    FrameLayout circleFlTrading;
    @BindView(R.id.circle_bc_frameLayout)
    FrameLayout circleBcFrameLayout;
    @BindView(R.id.circle_too_bar)
    Toolbar circleTooBar;
    @BindView(R.id.circle_bottom)
    LinearLayout circleBottom;
    @BindView(R.id.circle_title)
    TextView circleTitle;
    @BindView(R.id.circle_app_bar)
    AppBarLayout circleAppBar;
    @BindView(R.id.circle_smart)
    SmartRefreshLayout circleSmart;
    @BindView(R.id.circle_my_image)
    ImageView circleMyImage;
    @BindView(R.id.circle_iv_pic)
    ImageView circleIvPic;
    @BindView(R.id.circle_back_image)
    ImageView circleBackImage;
    @BindView(R.id.circle_lines)
    View circleLines;
    /**
     * Header view inflated by initHead; setHead adds it to the adapter or removes it depending on
     * the notice count.
     */
    private View circleHeadView;
    private View circleBottomView;
    private CircleMainPop circleMainPop;//筛选弹出框
    private CircleMainContract.Presenter presenter;
    private ImageView circleHeadPic;
    private TextView circleHeadNum;
    /**
     * Set to true by a refresh and false by a load-more; getCircleListSuccess reads it to choose
     * between replacing the list and appending to it. It starts as true, so the first list reply
     * replaces the feed.
     */
    private boolean isFirst = true;
    /**
     * Last notice count received by upHead.
     */
    private int count;

    public static void start(Context context) {
        Intent starter = new Intent(context, CircleMainActivity.class);
        context.startActivity(starter);
    }

    /**
     * The presenter is created here before the later steps, because the refresh and load-more
     * listeners registered in initSmart call it. prePageKey is popped here and reported by onBack
     * together with the time spent on the screen.
     */
    @Override
    protected void initViews() {
        super.initViews();
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        circleMainPop = new CircleMainPop(this);
        presenter = new CircleMainPresenter(this);
        GlideImageUtils.loadRoundImage(this, picUrl, 10, circleIvPic);
        GlideImageUtils.loadRoundImage(this, picUrl, 5, circleMyImage);
        initToolBar();
        initRecy();
        initSmart();
        initHead();
    }

    /**
     * Pulses circleBc from half size to full size and back every 5 seconds, repeating without end;
     * both axes run in one AnimatorSet so they stay in step.
     */
    private void setAnimatorImage() {
        ObjectAnimator bcScanleY = ObjectAnimator.ofFloat(circleBc, "scaleY", 0.5f, 1f, 0.5f);
        bcScanleY.setRepeatCount(ValueAnimator.INFINITE);
        bcScanleY.setDuration(5000);
        ObjectAnimator bcScanleX = ObjectAnimator.ofFloat(circleBc, "scaleX", 0.5f, 1f, 0.5f);
        bcScanleX.setRepeatCount(ValueAnimator.INFINITE);
        bcScanleX.setDuration(5000);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(bcScanleX, bcScanleY);
        set.start();
    }

    /**
     * alphaMaxOffset is 50dp in pixels. While the bar has collapsed by less than that, the toolbar
     * background fades in proportionally and the light icon set is shown. Past that point the
     * toolbar turns solid white, the title turns dark, and the dark icons appear.
     */
    private void initToolBar() {
        // A tap on the toolbar scrolls the feed back to the first item.
        RxViewUtils.aviodDoubleClick(circleTooBar, o -> scrollToTop());
        //我的个人
        RxViewUtils.aviodDoubleClick(circleIvPic, o -> NewMyCircleActivity.start(this, null));
        RxViewUtils.aviodDoubleClick(circleMyImage, o -> NewMyCircleActivity.start(this, null));
        int alphaMaxOffset = DiPUtils.Dp2Px(this, 50);
        circleTooBar.getBackground().setAlpha(0);
        circleAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset > -alphaMaxOffset) {
                    circleTitle.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
                    // Integer math: with alphaMaxOffset 150px and verticalOffset -75, alpha is
                    // 255*75/150 = 127; at offset 0 it is fully transparent.
                    circleTooBar.getBackground().setAlpha(255 * -verticalOffset / alphaMaxOffset);
                    circleLines.setVisibility(View.GONE);
                    circleMyImage.setVisibility(View.GONE);
                    circleBackImage.setImageResource(R.mipmap.icon_circle_white_back);
                    circleTrading.setImageResource(R.mipmap.icon_white_san);
                    circleIvPic.setVisibility(View.VISIBLE);
                } else {
                    circleTooBar.setBackgroundColor(getResources().getColor(com.mingle.headsUp.R.color.white));
                    circleTitle.setTextColor(getResources().getColor(R.color.c222222));
                    circleLines.setVisibility(View.VISIBLE);
                    circleMyImage.setVisibility(View.VISIBLE);
                    circleTrading.setImageResource(R.mipmap.icon_black_san);
                    circleBackImage.setImageResource(R.mipmap.circle_back);
                    circleIvPic.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The footer-null check keeps repeated empty pages from stacking more than one footer.
     */
    private void initBottom() {
        if (circleAdapter.getFooterLayout() == null) {
            circleBottomView = View.inflate(this, R.layout.circle_main_bottom_layout, null);
            circleAdapter.addFooterView(circleBottomView);
        }
    }

    /**
     * Auto load-more is disabled, so the next page loads only on an explicit pull-up. A refresh
     * restarts PreReleaseService and asks for the index with the version stored under 11.
     */
    private void initSmart() {
        circleSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                isFirst = true;
                PreReleaseService.startServiceCircle(CircleMainActivity.this, null);
                Long circleMaxVersion = IncreateVersionUtils.get(11);
                presenter.getCircleIndex(circleMaxVersion);
            }
        });
        circleSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                isFirst = false;
                // Inherited lookup; a null result means there is no fetched item to page from, so
                // loading stops and further load-more is disabled.
                Integer circleNetId = getLastCircleNetId();
                if (circleNetId != null) {
                    // The page request is sent 200 ms later on the RxTaskUtils callback, not
                    // immediately.
                    RxTaskUtils.delayAsync(200, new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            presenter.getCircleList(circleNetId);
                        }
                    });
                } else {
                    upSmart();
                    circleSmart.setEnableLoadMore(false);
                }
            }
        });
        circleSmart.setEnableRefresh(true);
        circleSmart.setEnableLoadMore(true);
        circleSmart.setEnableAutoLoadMore(false);
    }

    /**
     * Closes both the refresh and the load-more indicators, marking them successful only when a
     * network is available; when offline it also shows the network error toast.
     */
    public void upSmart() {
        if (CheckNetwork.isNetworkAvailable(this)) {
            circleSmart.finishRefresh(true);
            circleSmart.finishLoadMore(true);
        } else {
            ToastTools.show(NewApplication.instance.getString(R.string.error_net));
            circleSmart.finishRefresh(false);
            circleSmart.finishLoadMore(false);
        }
    }

    /**
     * The superclass wires the list and the fab first. The listeners added here resize the title
     * and show or hide the bottom bar.
     */
    private void initRecy() {
        super.initRecy(circleRecyclerview, circleFab);
        circleRecyclerview.setNestedScrollingEnabled(true);
        /**
         * 添加RecyclerView的scroll监听来区别上滑和下滑,从而显示和隐藏评论栏
         */
        circleRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**
             * 滑动的距离阈值
             */
            int mScrollThreshold;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only when the list sits at its top, which gives
                // the large title.
                if (recyclerView.canScrollVertically(-1)) {
                    setTitle(false);
                } else {
                    setTitle(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mScrollThreshold keeps its default of 0 unless its setter is called, so at that
                // default any non-zero dy counts.
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
                    // Positive dy hides the bottom bar and negative dy shows it again; a dy of 0
                    // leaves it unchanged.
                    if (dy > 0) {//scroll down
                        circleBottom.setVisibility(View.GONE);
                    } else {//scroll up
                        circleBottom.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void setmScrollThreshold(int mScrollThreshold) {
                this.mScrollThreshold = mScrollThreshold;
            }
        });
    }

    /**
     * Only inflates the header and looks up its views. A tap opens the message center and detaches
     * the header until setHead adds it again.
     */
    private void initHead() {
        circleHeadView = View.inflate(this, R.layout.circle_head, null);
        ConstraintLayout headClt = circleHeadView.findViewById(R.id.head_clt);
        headClt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMessageCenterActivity.start(CircleMainActivity.this,1);
                circleAdapter.removeHeaderView(circleHeadView);
            }
        });
        circleHeadPic = circleHeadView.findViewById(R.id.head_pic_iv);
        circleHeadNum = circleHeadView.findViewById(R.id.head_num);
    }

    /**
     * Ignored unless the relation is FC. The adapter is filled with the local entities, then the
     * first network page is requested with a null id. Whether that reply replaces or appends
     * depends on isFirst at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnAddAllEvent onAddAllEvent){
        if (!RelationTypeUtils.isFCRelation(onAddAllEvent.relationType)) return;
        List<SuperCircleVo> vos = CircleVoUtils.getVos(onAddAllEvent.mCircleEntitys);
        circleAdapter.setNewData(vos);
        presenter.getCircleList(null);
    }

    /**
     * Starts the local-entity service and GetCirclGetService, then shows the cached trading
     * marker.
     */
    @Override
    protected void initDatas() {
        InitLocalCircleEntityService.startService(this, 1);
        GetCirclGetService.startService(this, 2);
        initCirclRed();
    }

    /**
     * Shows the cached red entity for key 2 right away, so the badge is correct before the service
     * started here reports back.
     */
    private void initCirclRed() {
        doUpdateCircleRed(CircleRedEntityUtils.INSATTNCE.get(2));
        GetCirclGetService.startService(this, 2);
    }

    /**
     * Drops events with no entity or with a relation type other than BR.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCircleRedEvent(CircleRedEvent.OnUpdateEvent event) {
        CircleRedEntity circleRedEntity = event.circleRedEntity;
        if (circleRedEntity == null) return;
        if (!RelationTypeUtils.isBRRelation(circleRedEntity.getRelationType())) return;
        doUpdateCircleRed(event.circleRedEntity);
    }

    /**
     * After a network event, GetCirclGetService is started for both 1 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetEvent(NetEvent event) {
        GetCirclGetService.startService(this, 1);
        GetCirclGetService.startService(this, 2);
    }

    /**
     * A numeric badge takes priority over the text marker. With noticeCount 3, the badge shows 3
     * and the text marker is hidden. With noticeCount 0, the badge turns INVISIBLE, so it keeps
     * its space, and the text marker shows only if isHaveSubject is true.
     */
    private void doUpdateCircleRed(CircleRedEntity circleRedEntity) {
        if (circleRedEntity == null) return;
        if (circleRedEntity.getNoticeCount() > 0) {
            tvTradingCount.setVisibility(View.GONE);
            circleTradingCount.setMsgCount(circleRedEntity.getNoticeCount());
            circleTradingCount.setVisibility(View.VISIBLE);
        } else {
            circleTradingCount.setMsgCount(circleRedEntity.getNoticeCount());
            circleTradingCount.setVisibility(View.INVISIBLE);
            if (circleRedEntity.isHaveSubject()) {
                tvTradingCount.setVisibility(View.VISIBLE);
            } else {
                tvTradingCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the data first so the adapter can show the empty-list layout.
     */
    private void setEmpty(){
        circleAdapter.setNewData(null);
        View emptyView = View.inflate(this, R.layout.empty_government_list, null);
        circleAdapter.setEmptyView(emptyView);
    }

    @OnClick({R.id.circle_bc, R.id.circle_fab, R.id.circle_fl_trading, R.id.circle_my_image, R.id.circle_back_image})
    public void onViewClicked(View view) {
        //避免快速点击
        if (RxViewUtils.isFastDoubleClick(500)) return;
        // The page key is pushed before the mall opens so the next screen can pop it, the same way
        // initViews pops one here.
        switch (view.getId()) {
            case R.id.circle_bc:
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(CircleMainActivity.class.getName());
                BigMallActivity.start(this);
                break;
            case R.id.circle_fab:
                CircleReleaseActivity.start(this, 1);
                break;
            case R.id.circle_fl_trading:
                // Opens the popup anchored to the trading icon and clears the text marker; the
                // numeric badge is left as it is.
                circleMainPop.showPop(circleTrading, "", "");
                tvTradingCount.setVisibility(View.GONE);
                break;
            case R.id.circle_my_image:
                NewMyCircleActivity.start(this, null);
                break;
            case R.id.circle_back_image:
               onBack();
                break;
        }
    }

    /**
     * The system back action goes through the same path as the back image, so the time spent is
     * reported on either exit.
     */
    @Override
    public void onBackPressedSupport() {
       onBack();
    }

    /**
     * The end time must be taken before finish, because the report covers the span from startTime
     * to endTime.
     */
    private void onBack() {
        endTime = TimeUtils.getNowMills();
        new UserHabitsPointActionUtils().add4FriendCircle(startTime, endTime, prePageKey);
        finish();
    }

    /**
     * true means the list is at its top, which gives the large 27 title; any other position gives
     * 18.
     */
    private void setTitle(boolean b) {
        if (b) {
            circleTitle.setTextSize(27);
        } else {
            circleTitle.setTextSize(18);
        }
    }

    @Override
    public void setPresenter(CircleMainContract.Presenter presenter) {
        this.presenter = presenter;

    }

    /**
     * Reports the view as inactive once finish has been called.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }


    /**
     * The result list starts with local entries not yet on the server, followed by the fetched
     * ones. For example, with 2 such entries and 10 fetched items, a refresh shows all 12, while a
     * load-more appends only the 10. An empty page turns off load-more; on a load-more it adds the
     * footer instead.
     */
    @Override
    public void getCircleListSuccess(List<CircleEntity> circleList) {
        circleSmart.finishRefresh(true);
        circleSmart.finishLoadMore(true);
        List<SuperCircleVo> noRealseSuperCircleVo = getNoRealseSuperCircleVo();
        List<SuperCircleVo> vos = CircleVoUtils.getVos(circleList);
        noRealseSuperCircleVo.addAll(vos);

        Long circleMaxVersion = IncreateVersionUtils.get(11);
        if (circleList.isEmpty()) {
            circleSmart.setEnableLoadMore(false);
        } else {
            circleSmart.setEnableLoadMore(true);
        }
        if(isFirst){
            // On a refresh with nothing local and nothing fetched, the empty view is shown and
            // afterDoAddNewData is skipped.
            if(noRealseSuperCircleVo.isEmpty()){
                setEmpty();
                return;
            }
            circleAdapter.setNewData(noRealseSuperCircleVo);
            afterDoAddNewData();
        }else{
            if(circleList.isEmpty()){
                initBottom();
            }else{
                circleAdapter.addData(vos);
            }
        }

    }

    /**
     * Keeps only CircleEntity items whose net id is null and expands each one through getVo into
     * display items. Null or empty adapter data gives a new empty list. If an exception is thrown,
     * the items collected before it are returned. The result is a new ArrayList, so the caller may
     * append to it.
     */
    public List<SuperCircleVo> getNoRealseSuperCircleVo() {
        List<SuperCircleVo> data = circleAdapter.getData();
        List<SuperCircleVo> superCircleVos = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            return superCircleVos;
        }
        try {
            for (SuperCircleVo datum : data) {
                if (!CircleVoContext.INSTANCE.isCircleEntity(datum)) {
                    continue;
                }
                CircleEntity circleEntity = (CircleEntity) datum;
                if (circleEntity.getCircleNetId() != null) {
                    continue;
                }
                List<SuperCircleVo> vo = CircleVoUtils.getVo(circleEntity);
                superCircleVos.addAll(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return superCircleVos;
    }

    /**
     * Ends both indicators as failed and shows the presenter's message.
     */
    @Override
    public void getCircleListFail(String errorMsg) {
        circleSmart.finishRefresh(false);
        circleSmart.finishLoadMore(false);
        ToastTools.show(errorMsg);
    }

    /**
     * Only redraws the adapter's current items; it neither replaces nor adds data.
     */
    @Override
    public void getCircleIndexSuccess() {
        circleSmart.finishRefresh(true);
        circleSmart.finishLoadMore(true);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCircleIndexFail(String errorMsg) {
        circleSmart.finishRefresh(false);
        circleSmart.finishLoadMore(false);
        ToastTools.show(errorMsg);
    }

    /**
     * Only FC events are handled; the count is stored and passed to setHead together with the init
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upHead(CircleNoticeCountEvent circleNoticeCountEvent) {
        if (!RelationTypeUtils.isFCRelation(circleNoticeCountEvent.getRelationType())) return;
        count = circleNoticeCountEvent.getCount();
        setHead(circleNoticeCountEvent.getHeadPic(), count, circleNoticeCountEvent.isInit());

    }

    /**
     * A relative head path is prefixed with the login host. The header is added when the count is
     * above 0 and there is no header yet, and removed when the count is 0 and exactly one header
     * is present. When flag is true the list scrolls to the top so the header can be seen.
     */
    private void setHead(String headPic, int count, boolean flag) {
        if(UrlTools.isNetUrl(headPic)){
            GlideImageUtils.loadRoundImage(this, headPic, R.mipmap.circle_my_pic, 10, circleHeadPic);
        }else{
            GlideImageUtils.loadRoundImage(this, MyApplication.LOGIN_HOST + headPic, R.mipmap.circle_my_pic, 10, circleHeadPic);
        }
        circleHeadNum.setText(count + "条新消息");
        if (count == 0) {
            if (circleAdapter.getHeaderLayoutCount() == 1) {
                circleAdapter.removeHeaderView(circleHeadView);
            }
        } else {
            if (circleAdapter.getHeaderLayoutCount() == 0) {
                circleAdapter.addHeaderView(circleHeadView);
            }
            if(flag){
                scrollToTop();
            }
        }

    }


    /**
     * Events for relations other than FC are ignored; after the superclass adds the new entry, the
     * list scrolls to the top to show it.
     */
    @Override
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent event) {
        if (!RelationTypeUtils.isFCRelation(event.mCircleEntity.getRelationType())) return;
        super.addLocaData(event);
        scrollToTop();
    }

    /**
     * The fab stays hidden while the comment input is open; showFab brings it back when an
     * InputDialogDismiss event arrives.
     */
    @Override
    public void sendComment(CommentEvent event) {
        super.sendComment(event);
        circleFab.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFab(InputDialogDismiss event) {
        circleFab.setVisibility(View.VISIBLE);
        circleInputDialog.dimissDialog();
    }


    private void scrollToTop() {
        circleRecyclerview.smoothScrollToPosition(0);
    }


    /**
     * If resetHaveSubject(1) returns an entity, it is posted as an update event.
     * onUpdateCircleRedEvent applies it only when its relation type is BR.
     */
    @Override
    protected void afterDoAddNewData() {
        CircleRedEntity circleRedEntity = CircleRedEntityUtils.INSATTNCE.resetHaveSubject(1);
        if(circleRedEntity!=null){
            EventBusUtils.getInstance().post(new CircleRedEvent.OnUpdateEvent(circleRedEntity));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_main;
    }
}
