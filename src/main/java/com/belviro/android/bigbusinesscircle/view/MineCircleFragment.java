/*
 * Shows the signed-in user's business circles in three areas: at most one created circle as a
 * card, a vertical list of joined circles and a horizontal strip of hot circles. initData loads
 * them from the server through MineCirclePresenter when the network is up, or from the local store
 * through BCNewCircleUtils when it is not. Both paths end in setListUI, which tags each circle
 * with a type code and the login user, diffs the lists into their adapters and fills the
 * created-circle card. Only server results are written back to the store. The event-bus handlers
 * set mRefreshCurrentPage, onSupportVisible reloads from the server while it is set, and
 * onSupportInvisible clears it.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.HotCircleAdapter;
import com.belviro.android.bigbusinesscircle.adapter.MyJoinedCircleAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.utils.BCNewCircleUtils;
import com.belviro.android.bigbusinesscircle.utils.CustomDiffUtil;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.MineCircleVo;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.UserUICallback;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.CarryParams;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.kotlin.sign_in.SignPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的大商圈 fragment
 */
public class MineCircleFragment extends BaseFragment {


    @BindView(R.id.rv_hot_circles)
    RecyclerView mRvHotCircles;
    @BindView(R.id.rl_joined_circles)
    RelativeLayout mRlJoinedCircles;
    @BindView(R.id.rv_joined_circles)
    RecyclerView mRvJoinedCircles;
    @BindView(R.id.tv_created_circles_number)
    TextView mTvCreateCircleNumber;
    @BindView(R.id.tv_joined_circles_number)
    TextView mTvJoinedCircleNumber;
    @BindView(R.id.iv_circle_cover)
    ImageView mIvCircleCover;
    @BindView(R.id.tv_update_numbers)
    TextView mTvUpdateNumbers;
    @BindView(R.id.tv_circle_name)
    TextView mTvCircleName;
    @BindView(R.id.tv_circle_posts_number)
    TextView mTvCirclePostsNumber;
    @BindView(R.id.tv_create_circle)
    TextView mTvCreateCircle;
    @BindView(R.id.tv_create_guide)
    TextView mTvCreateGuide;
    @BindView(R.id.tv_up_down_road)
    TextView mTvUpDownRoad;
    @BindView(R.id.my_created_circle)
    ConstraintLayout mMyCreatedCircle;
    /**
     * Helper built for the joined list; the hot strip's helper is built in initHotRV but not kept.
     */
    private CommonAdapterHelper mHelper;
    private HotCircleAdapter mHotCircleAdapter;
    private MyJoinedCircleAdapter mMyJoinedCircleAdapter;
    /**
     * Created circle last shown by setCreatedCircleUI, read by the card and tree-entry click
     * handlers; it is assigned only when a created circle is rendered.
     */
    private BCNewCircle mBCCreatedCircle;
    /**
     * Set to true by each event handler below and cleared only in onSupportInvisible, so while it
     * stays true every return to visibility reloads from the server.
     */
    private boolean mRefreshCurrentPage = false;

    public static MineCircleFragment newInstance() {
        Bundle args = new Bundle();
        MineCircleFragment fragment = new MineCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initview() {
        initHotRV();
        initJoinedRV();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(mRefreshCurrentPage) {
            getListDatas(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mRefreshCurrentPage = false;
    }

    private void initHotRV() {
        mHotCircleAdapter = new HotCircleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MineCircleFragment.this.getActivity(), RecyclerView.HORIZONTAL, false);

        new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRvHotCircles, linearLayoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setAdapter(mHotCircleAdapter)
                .build();
        mRvHotCircles.setNestedScrollingEnabled(false);
        mRvHotCircles.addItemDecoration(new SpaceItemDecoration(6, 30, false));

        mHotCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Returns early when RxViewUtils.isFastDoubleClick reports true for this position
                // and a 500 ms window.
                if (RxViewUtils.isFastDoubleClick(i, 500L)) {
                    return;
                }
                BCNewCircle bcNewCircle = mHotCircleAdapter.getData().get(i);
                // A circle without an id has no home page to open, so the tap is ignored.
                if(bcNewCircle == null || null == bcNewCircle.getId()) {
                    return;
                }
                // The unread count is zeroed and saved on the list's own object before the row is
                // notified, so the rebind reflects zero; the item is passed as the change payload.
                setCountUI(bcNewCircle);
                mHotCircleAdapter.notifyItemChanged(i, bcNewCircle);
                //记录最后最后操作的数据
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MineCircleFragment.class.getName()+"_hot");
                // The id is narrowed to int, and the type code is 4 here because setListUI tags
                // every hot circle with it.
                BusinessCircleHomePageActivity.start(MineCircleFragment.this.getActivity(), bcNewCircle.getId().intValue(), bcNewCircle.getBcType());
            }
        });
    }

    private void initJoinedRV() {
        mMyJoinedCircleAdapter = new MyJoinedCircleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MineCircleFragment.this.getActivity(), RecyclerView.VERTICAL, false);

        // Same set-up as the hot strip but vertical; this helper is the one kept in mHelper.
        mHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRvJoinedCircles, linearLayoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setAdapter(mMyJoinedCircleAdapter)
                .build();

        mMyJoinedCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (RxViewUtils.isFastDoubleClick(i, 500L)) {
                    return;
                }
                // Same flow as the hot strip, except the page key ends in "_join" and the type
                // code passed on is 6.
                BCNewCircle bcNewCircle = mMyJoinedCircleAdapter.getData().get(i);
                if(bcNewCircle == null || null == bcNewCircle.getId()) {
                    return;
                }
                setCountUI(bcNewCircle);
                mMyJoinedCircleAdapter.notifyItemChanged(i, bcNewCircle);
                //记录最后最后操作的数据
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MineCircleFragment.class.getName()+"_join");
                BusinessCircleHomePageActivity.start(MineCircleFragment.this.getActivity(), bcNewCircle.getId().intValue(), bcNewCircle.getBcType());
            }
        });
    }

    @Override
    public void initData() {
        // Pull-to-refresh stays on while load-more is off, since one response carries the whole
        // page.
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(false);
        // Offline, the network error is shown and the cached copy is rendered; nothing is saved
        // back.
        if(!CheckNetwork.isNetworkAvailable(getActivity())) {
            ToastTools.show(NewApplication.instance.getString(R.string.net_error));
            getFromLocal();
        } else {
            getListDatas(true);
        }

    }

    private void getFromLocal() {
        // The store reads run inside RxTaskUtils.sendAnsyc and the view update inside
        // RxTaskUtils.sendMain, with update=false so cached rows are not saved again.
        RxTaskUtils.sendAnsyc(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                final MineCircleVo mineCircleVo = new MineCircleVo();
                List<BCNewCircle> creates = BCNewCircleUtils.getInstance().getListByType(5);
                // Only the first stored created circle is used; a null or empty result leaves
                // creates null, which shows the create prompts instead of the card.
                if(creates != null && creates.size() > 0) {
                    mineCircleVo.setCreates(creates.get(0));
                }
                // Type codes 6 and 4 match the tags setListUI gives joined and hot circles before
                // saving them.
                List<BCNewCircle> joins = BCNewCircleUtils.getInstance().getListByType(6);
                mineCircleVo.setJoins(joins);
                List<BCNewCircle> hots = BCNewCircleUtils.getInstance().getListByType(4);
                mineCircleVo.setHots(hots);
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setListUI(mineCircleVo, false);
                    }
                });
            }
        });
    }

    @Override
    public void getListDatas(boolean isRefresh) {
        MineCirclePresenter.getMyCircleData(new BeanResponseListener<MineCircleVo>() {
            @Override
            public void onSuccess(MineCircleVo result) {
                // On success the refresh indicator stops and the data is rendered with
                // update=true, so every circle is also saved locally.
                mSmartRefresh.finishRefresh(true);
                setListUI(result, true);
            }

            @Override
            public void onFail(Object object) {
                mSmartRefresh.finishRefresh(false);
                // The failure object is cast to String and shown as a toast.
                ToastTools.show((String) object);
            }
        });
    }

    /**
     * 列表界面布局
     * */
    private void setListUI(final MineCircleVo mineCircleVo, final boolean update) {
        BCNewCircle bcHighCreateCircle = mineCircleVo.getCreates();
        List<BCNewCircle> bcHostCircles = mineCircleVo.getHots();
        List<BCNewCircle> bcJoinCircles = mineCircleVo.getJoins();

        // A null or empty joined list hides the whole joined section and leaves that adapter's
        // earlier rows untouched.
        boolean hasJoin = bcJoinCircles != null && bcJoinCircles.size() > 0;
        RxViewUtils.visible(mRlJoinedCircles, hasJoin);
        if(hasJoin) {
            for(int i = 0; i < bcJoinCircles.size(); i++) {
                BCNewCircle join = bcJoinCircles.get(i);
                // Each joined circle is tagged with type 6 and the login user before any save, so
                // getFromLocal's getListByType(6) finds it again.
                join.setBcType(6);
                join.setLoginUser(NewApplication.instance.getLoginUserName());
                // Saving happens only for server data; cached data passed in with update=false is
                // left as stored.
                if(update) {
                    BCNewCircleUtils.getInstance().saveOrUpData(join);
                }
            }
            setDiffChange(mMyJoinedCircleAdapter, mRvJoinedCircles, bcJoinCircles);
            // Count label, e.g. three joined circles give "· 3".
            mTvJoinedCircleNumber.setText("· " + String.valueOf(bcJoinCircles.size()));
        }
        // Unlike the joined section, the hot strip is never hidden; with no hot circles its
        // adapter keeps its previous rows.
        boolean hasHot = bcHostCircles != null && bcHostCircles.size() > 0;
        if(hasHot) {
            for(int i = 0; i < bcHostCircles.size(); i++) {
                BCNewCircle hot = bcHostCircles.get(i);
                hot.setBcType(4);
                hot.setLoginUser(NewApplication.instance.getLoginUserName());
                if(update) {
                    BCNewCircleUtils.getInstance().saveOrUpData(hot);
                }
            }
            setDiffChange(mHotCircleAdapter, mRvHotCircles, bcHostCircles);
        }
        setCreatedCircleUI(bcHighCreateCircle,update);
    }

    /**
     * Computes a DiffUtil result between the adapter's current rows and oList through
     * CustomDiffUtil and dispatches it to the adapter, then replaces the contents of the adapter's
     * data list with oList. The diff must run before the replacement because getData() is the list
     * being compared. The diff is calculated on the calling thread.
     */
    private void setDiffChange(BaseQuickAdapter adapter, RecyclerView rv, List<BCNewCircle> oList) {
        CustomDiffUtil customDiffUtil = new CustomDiffUtil(adapter.getData(), oList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(customDiffUtil);
        diffResult.dispatchUpdatesTo(adapter);

        adapter.getData().clear();
        adapter.getData().addAll(oList);
        //回到列表顶部
        rv.getLayoutManager().scrollToPosition(0);
    }

    /**
     * 创建大商圈UI
     * @param sBcCollocation 创建的大商圈
     * @param modifyDataToSqlite 是否要修改数据到数据库
     */
    private void setCreatedCircleUI(final BCNewCircle sBcCollocation, final boolean modifyDataToSqlite) {
        // A null created circle shows the create button and guide and hides the card, count, and
        // tree entry; a non-null one does the opposite.
        boolean hasCreate = sBcCollocation != null;
        RxViewUtils.visible(mTvCreateCircle, !hasCreate);
        RxViewUtils.visible(mTvCreateGuide, !hasCreate);
        RxViewUtils.visible(mMyCreatedCircle, hasCreate);
        RxViewUtils.visible(mTvCreateCircleNumber, hasCreate);
        RxViewUtils.visible(mTvUpDownRoad, hasCreate);
        if(hasCreate) {
            //完成创建大商圈的任务：8402
            SignPresenter.INSTANCE.completeTask("8402",null);
            sBcCollocation.setBcType(5);
            sBcCollocation.setLoginUser(NewApplication.instance.getLoginUserName());
            if(modifyDataToSqlite) {
                BCNewCircleUtils.getInstance().saveOrUpData(sBcCollocation);
            }
            mBCCreatedCircle = sBcCollocation;
            // At most one created circle is held, so the count label is always "· 1".
            mTvCreateCircleNumber.setText("· 1");
            GlideImageUtils.loadRoundImage(NewApplication.instance, sBcCollocation.getHeadpic(), 6, mIvCircleCover);
            // The unread badge is shown only for a positive update count.
            RxViewUtils.visible(mTvUpdateNumbers, sBcCollocation.getUpdateCountCompat() <= 0 ? false : true);
            mTvUpdateNumbers.setText(sBcCollocation.getUpdateCountCompatStr());
            mTvCircleName.setText(sBcCollocation.getName());
            // Post count followed by a suffix, e.g. 12 gives "12篇帖子".
            mTvCirclePostsNumber.setText(sBcCollocation.getSubjectCountCompat() + "篇帖子");
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_mine_circle;
    }

    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @OnClick({R.id.tv_create_circle, R.id.tv_create_guide, R.id.tv_discover_circles, R.id.tv_up_down_road,
            R.id.my_created_circle})
    public void onViewClicked(View view) {
        // Returns early when RxViewUtils.isFastDoubleClick reports true for this view id and a 500
        // ms window.
        if(RxViewUtils.isFastDoubleClick(view.getId(),500L)){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_create_guide:
                SystemNoticeUrlTools.openSystemUrl(getActivity(),"http://circle-guide.example/pic_381002.html",true,false);
                break;
            case R.id.tv_create_circle:
                // The create screen opens only if ChciReqParamHelper.createCircle calls back
                // checkTrue on this param.
                ChciReqParam param = new ChciReqParam();
                param.setCallback(new UserUICallback() {
                    @Override
                    public void checkTrue(CarryParams params) {
                        CreateBusiCircleActivity.start(MineCircleFragment.this.getActivity());
                    }
                });
                ChciReqParamHelper.INSTANCE.createCircle(param);
                break;
            case R.id.tv_discover_circles:
                DiscoverCircleActivity.start(getActivity());
                break;
            case R.id.tv_up_down_road:
                // Passes the circle last stored by setCreatedCircleUI; this entry is visible only
                // when a created circle is shown.
                CreateBusiCircleTreeActivity.start(getContext(), mBCCreatedCircle);
                break;

            case R.id.my_created_circle:
                // Only a created circle with an id opens; its unread count is reset and saved,
                // then the badge is recomputed from the reset count before navigating.
                if(mBCCreatedCircle != null && null != mBCCreatedCircle.getId()) {
                    setCountUI(mBCCreatedCircle);
                    RxViewUtils.visible(mTvUpdateNumbers, mBCCreatedCircle.getUpdateCountCompat() <= 0 ? false : true);
                    mTvUpdateNumbers.setText(mBCCreatedCircle.getUpdateCountCompatStr());
                    //记录最后最后操作的数据
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MineCircleFragment.class.getName()+"_create");
                    BusinessCircleHomePageActivity.start(MineCircleFragment.this.getActivity(), mBCCreatedCircle.getId().intValue(), mBCCreatedCircle.getBcType());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 用于更新用户主动操作后的 未读数量
     */
    private void setCountUI(BCNewCircle bcNewCircle) {
        // Changes the passed object itself, so the list row or card holding it sees the zero too,
        // and persists it through BCNewCircleUtils.
        bcNewCircle.setUpdateCount(0);
        //修改数据并保存到数据库
        BCNewCircleUtils.getInstance().saveOrUpData(bcNewCircle);
    }


    /**
     * 创建大商圈成功，返回时刷新数据
     * @param event OnCreateCircleSuccess
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircleSuccess(BCEvent.OnCreateCircleSuccess event) {
        // The toast appears only for an actual creation while this page is visible, but the flag
        // is set either way so the next visible reload shows the change.
        if(event.isIfCreate() && isSupportVisible()) {
            ToastTools.show(NewApplication.instance.getString(R.string.busi_circle_create_success));
        }
        mRefreshCurrentPage = true;
    }

    /**
     * 发布成功后，要刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessEvent(CircleEvent.OnReleaseSuccessEvent onReleaseSuccessEvent) {
        // A successful release marks the page for reload on its next return to visibility.
        mRefreshCurrentPage = true;
    }

    /**
     * 切换页面后，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircleSuccess(BCEvent.OnChangePageEvent event) {
        // EventBus routes by parameter type, so these same-named handlers each receive only their
        // own event class.
        mRefreshCurrentPage = true;
    }

    /**
     * 收到商圈主页事件后，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateCircleSuccess(BCEvent.BcHomeEvent event) {
        // A business-circle home-page event likewise marks the page for reload.
        mRefreshCurrentPage = true;
    }



}
