/*
 * Lets the user build or edit a business circle as two grids of markers, an up tree
 * (MARK_TYPE_OF_UP) and a down tree (MARK_TYPE_OF_DOWN), and then upload it. initViews reads the
 * circle from the intent and sets up one TreeProviderAdapter per RecyclerView. initDatas then
 * fills each grid with 20 empty placeholders and, when editing, drops fetched markers into free
 * slots. Edits arrive as OnAddNewMarkerEvent on the event bus: removed markers are reset in their
 * slots, and new markers take the first empty slot. Completing sends only the unsaved markers plus
 * the queued removals, posts a sticky success event and calls finishAffinity.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.TreeProviderAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.CircleMarkerVo;
import com.belviro.android.bigbusinesscircle.widgets.FixedTreeLayoutManager;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.kotlin.sign_in.SignPresenter;
import com.belviro.kotlin.sign_in.vo.CreateCircleStickyEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateBusiCircleTreeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_right_round)
    TextView mTvRightRound;
    @BindView(R.id.rv_provider)
    RecyclerView mRvProvider;
    @BindView(R.id.rv_consumer)
    RecyclerView mRvConsumer;
    private TreeProviderAdapter mTreeProviderAdapter;
    private TreeProviderAdapter mTreeConsumerAdapter;
    /**
     * Circle read from the intent. When it is null or has a null id the screen is in create mode,
     * which sets the title, skips the marker fetch and creates a new BCNewCircle at submit.
     * Otherwise it is in edit mode.
     */
    private BCNewCircle mCreateCircle;

    /**
     * Markers the user removed that have a nonzero id. They come from every removal event and are
     * sent as the circle's removal list at submit. Markers with id 0 are never queued.
     */
    List<CircleMarkerVo> mRemoveMarkers = new ArrayList<>();
    /**
     * Set only by a CreateCircleStickyEvent. When it is non-null, a successful save also completes
     * that task through SignPresenter.
     */
    private String mItemUnique;

    /**
     * The circle goes under the key "BCNewCircle", which initViews reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, BCNewCircle bcNewCircle) {
        Intent starter = new Intent(context, CreateBusiCircleTreeActivity.class);
        starter.putExtra("BCNewCircle", bcNewCircle);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_busi_circle_tree;
    }

    @Override
    protected void initViews() {
        mCreateCircle = (BCNewCircle) getIntent().getSerializableExtra("BCNewCircle");
        mIvBack.setImageResource(R.mipmap.circle_back);
        // A null circle or a circle without an id means creation; anything else means editing.
        mTvTitle.setText(mCreateCircle == null || mCreateCircle.getId() == null ? R.string.busi_circle_create : R.string.busi_circle_edit);
        mSubmit.setVisibility(View.GONE);
        mTvRightRound.setVisibility(View.VISIBLE);
        mTvRightRound.setText(R.string.complete_txt);
        mTvRightRound.setBackgroundResource(R.drawable.shape_round_solid_0ebcca);
        initProviderRv();
        initConsumerRv();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    private void initProviderRv() {
        // Both grids use the same adapter class and builder setup. They differ only in the boolean
        // passed to FixedTreeLayoutManager.
        FixedTreeLayoutManager fixedTreeLayoutManager = new FixedTreeLayoutManager(false);
        mTreeProviderAdapter = new TreeProviderAdapter();
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvProvider, fixedTreeLayoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setAdapter(mTreeProviderAdapter)
                .build();
    }

    private void initConsumerRv() {
        FixedTreeLayoutManager fixedTreeLayoutManager = new FixedTreeLayoutManager(true);
        mTreeConsumerAdapter = new TreeProviderAdapter();
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvConsumer, fixedTreeLayoutManager)
                .setHasAnimation(false)
                .setHasFixedSize(false)
                .setAdapter(mTreeConsumerAdapter)
                .build();
    }

    @Override
    protected void initDatas() {
        // Order matters. notifyItem only writes into a slot that getFirstEmptyMarker reports as >=
        // 0, so the placeholders must exist before the fetched markers are placed.
        initMarkers();
        getExisitsCircleMarkers();
    }

    private void initMarkers() {
        // Each tree has a fixed 20 slots, all empty at first. Once every slot holds a marker,
        // notifyItem finds no index >= 0 and does not place further markers.
        List<CircleMarkerVo> marks = new ArrayList<>(20);
        for (int i = 0; i < 20; i++) {
            CircleMarkerVo circleMarkerVo = new CircleMarkerVo("");
            circleMarkerVo.setMarkType(CircleMarkerVo.MARK_TYPE_OF_UP);
            marks.add(circleMarkerVo);
        }
        mTreeProviderAdapter.setNewData(marks);


        List<CircleMarkerVo> defaultConsumerDatas = new ArrayList<>(20);
        for (int i = 0; i < 20; i++) {
            CircleMarkerVo consumerMarker = new CircleMarkerVo("");
            consumerMarker.setMarkType(CircleMarkerVo.MARK_TYPE_OF_DOWN);
            defaultConsumerDatas.add(consumerMarker);
        }

        mTreeConsumerAdapter.setNewData(defaultConsumerDatas);
    }

    private void getExisitsCircleMarkers() {
        // In create mode there is nothing to fetch, so the grids keep only their placeholders.
        if (mCreateCircle == null || mCreateCircle.getId() == null) return;
        MineCirclePresenter.getCircleMarkersByCircleId(mCreateCircle.getId(), new ListResponseListener<CircleMarkerVo>() {
            @Override
            public void onSuccess(List<CircleMarkerVo> result) {
                // Markers are routed to a grid by their mark type, in the order returned. A marker
                // whose type is neither UP nor DOWN is not placed.
                if (result == null || result.size() == 0) return;
                for (int i = 0; i < result.size(); i++) {
                    CircleMarkerVo circleMarkerVo = result.get(i);
                    if (circleMarkerVo.getMarkType() == CircleMarkerVo.MARK_TYPE_OF_UP) {
                        notifyItem(circleMarkerVo, mTreeProviderAdapter);
                    } else if (circleMarkerVo.getMarkType() == CircleMarkerVo.MARK_TYPE_OF_DOWN) {
                        notifyItem(circleMarkerVo, mTreeConsumerAdapter);
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                Log.e("getCircleMarkers", (String) object);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_provider_member, R.id.iv_consumer_member, R.id.tv_provider, R.id.tv_consumer, R.id.tv_right_round})
    public void onViewClicked(View view) {
        // Drops a second click on the same view id within 500 ms. This is on top of the debouncing
        // listener that delivers the click.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_provider_member:
            case R.id.tv_provider:
                // The editor is not opened while offline; a network-error toast is shown instead.
                if (!CheckNetwork.isNetworkAvailable(this)) {
                    ToastTools.show(NewApplication.instance.getString(R.string.net_error));
                    return;
                }
                // Passes only the non-empty markers currently in that tree, with the matching mark
                // type.
                EditCircleElementActivity.start(this, getExsitMarkerByType(CircleMarkerVo.MARK_TYPE_OF_UP), CircleMarkerVo.MARK_TYPE_OF_UP);
                break;
            case R.id.iv_consumer_member:
            case R.id.tv_consumer:
                if (!CheckNetwork.isNetworkAvailable(this)) {
                    ToastTools.show(NewApplication.instance.getString(R.string.net_error));
                    return;
                }
                EditCircleElementActivity.start(this, getExsitMarkerByType(CircleMarkerVo.MARK_TYPE_OF_DOWN), CircleMarkerVo.MARK_TYPE_OF_DOWN);
                break;
            case R.id.tv_right_round:
                createOrUpdateCircle();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the non-empty markers of the grid that matches markType, in slot order. Any other
     * markType gives an empty list.
     */
    private List<CircleMarkerVo> getExsitMarkerByType(int markType) {
        List<CircleMarkerVo> markers = new ArrayList<>();
        if (CircleMarkerVo.MARK_TYPE_OF_UP == markType) {
            List<CircleMarkerVo> data = mTreeProviderAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CircleMarkerVo circleMarkerVo = data.get(i);
                if (!circleMarkerVo.isEmpty()) {
                    markers.add(circleMarkerVo);
                }
            }
        } else if (CircleMarkerVo.MARK_TYPE_OF_DOWN == markType) {
            List<CircleMarkerVo> data = mTreeConsumerAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CircleMarkerVo circleMarkerVo = data.get(i);
                if (!circleMarkerVo.isEmpty()) {
                    markers.add(circleMarkerVo);
                }
            }
        }
        return markers;
    }



    /**
     * Because the subscription is sticky, it gets a CreateCircleStickyEvent posted before this
     * activity registered. Removing the event afterwards means it is handled once and not
     * delivered again to later subscribers.
     */
    @Subscribe(
            sticky = true,         // 可以接收Sticky事件
            threadMode = ThreadMode.MAIN //分发到主线程中执行
    )
    public void task(CreateCircleStickyEvent signInStickyEvent) {
        mItemUnique = signInStickyEvent.getItemUnique();
        EventBusUtils.getInstance().removeStickyEvent(signInStickyEvent);

    }


    /**
     * Builds the upload payload from the current grids. Up and down lists hold only markers that
     * are non-empty and have id 0, so markers already saved are not resent. Deletions travel
     * separately as mRemoveMarkers.
     */
    private void createOrUpdateCircle() {
        if (mCreateCircle == null) {
            mCreateCircle = new BCNewCircle();
        }
        ArrayList<CircleMarkerVo> upReachMarks = new ArrayList<>();
        addNewMarkers(upReachMarks, mTreeProviderAdapter.getData());
        mCreateCircle.setUpReachMarks(upReachMarks);

        ArrayList<CircleMarkerVo> downReachMarks = new ArrayList<>();
        addNewMarkers(downReachMarks, mTreeConsumerAdapter.getData());
        mCreateCircle.setDownReachMarks(downReachMarks);
        mCreateCircle.setMarkRemoveIds(mRemoveMarkers);
        //上传保存
        MineCirclePresenter.createOrUpdateCircle(mCreateCircle, new BeanResponseListener<BCNewCircle>() {
            @Override
            public void onSuccess(BCNewCircle result) {
                if(mItemUnique!=null) {
                    SignPresenter.INSTANCE.completeTask(
                            mItemUnique, null);
                }
                // The boolean is true when mCreateCircle still has no id, that is a create rather
                // than an edit. It is read from mCreateCircle, not from the result. Posting it
                // sticky lets a subscriber that registers later still receive it.
                EventBusUtils.getInstance().postSticky(new BCEvent.OnCreateCircleSuccess(mCreateCircle.getId() == null, result));
                finishAffinity();

            }

            @Override
            public void onFail(Object object) {
                // On failure the activity stays open with its grids unchanged, so the user can tap
                // complete again.
                ToastTools.show((String) object);
            }
        });

    }

    /**
     * Appends markers that are non-empty and have id 0. Example: slots [A id 5, B id 0, empty, …]
     * append only B.
     */
    private void addNewMarkers(List<CircleMarkerVo> markersAdd, List<CircleMarkerVo> adapterMarkers) {
        for (int i = 0; i < adapterMarkers.size(); i++) {
            CircleMarkerVo marker = adapterMarkers.get(i);
            if (!marker.isEmpty() && marker.getId() == 0) {
                markersAdd.add(marker);
            }
        }
    }


    @Subscribe(
            threadMode = ThreadMode.MAIN //分发到主线程中执行
    )
    public void onAddNewMarkerEvent(BCEvent.OnAddNewMarkerEvent event) {
        // Any mark type other than UP goes to the consumer grid.
        TreeProviderAdapter treeAdapter = event.getMarkType() == CircleMarkerVo.MARK_TYPE_OF_UP ? mTreeProviderAdapter : mTreeConsumerAdapter;
        setTreeUI(event, treeAdapter);
    }

    private void setTreeUI(BCEvent.OnAddNewMarkerEvent event, TreeProviderAdapter treeAdapter) {
        // 处理删除
        List<CircleMarkerVo> removeMarkersVos = event.getRemoveMarkersVos();
        // Removals run before additions so that slots freed here can be filled by the new markers
        // of the same event. Example: with all 20 slots full, removing one marker and adding one
        // puts the new marker into the freed slot.
        for (int i = 0; i < removeMarkersVos.size(); i++) {
            CircleMarkerVo mRemoveMarkerVo = removeMarkersVos.get(i);
            // A marker with id 0 was never saved, so there is nothing to delete on the server.
            if (mRemoveMarkerVo.getId() != 0) {
                mRemoveMarkers.add(mRemoveMarkerVo);
            }
            // The slot is found by indexOf, which uses CircleMarkerVo's equals. The marker is
            // reset in place rather than removed from the list, so the grid keeps its 20 slots and
            // getFirstEmptyMarker can reuse this one.
            int removeIndex = treeAdapter.getData().indexOf(mRemoveMarkerVo);
            if (removeIndex != -1) {
                CircleMarkerVo circleMarkerVo = treeAdapter.getData().get(removeIndex);
                circleMarkerVo.reset();
                treeAdapter.notifyItemChanged(removeIndex, circleMarkerVo);
            }

        }


        // 处理新增
        List<CircleMarkerVo> newMarkers = event.getNewMarkers();
        for (int i = 0; i < newMarkers.size(); i++) {
            CircleMarkerVo circleMarkerVo = newMarkers.get(i);
            notifyItem(circleMarkerVo, treeAdapter);
        }
    }

    /**
     * Replaces the placeholder object in the first empty slot with the given marker and refreshes
     * that item. If there is no empty slot, nothing changes.
     */
    private void notifyItem(CircleMarkerVo circleMarkerVo, TreeProviderAdapter treeAdapter) {
        int firstEmptyMarker = treeAdapter.getFirstEmptyMarker();
        if (firstEmptyMarker >= 0) {
            treeAdapter.getData().set(firstEmptyMarker, circleMarkerVo);
            treeAdapter.notifyItemChanged(firstEmptyMarker, circleMarkerVo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    private float mNonCompatDensity;
    private float mNonCompatScaledDensity;

    private void setCustomDensity(Activity activity, final Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (mNonCompatDensity == 0) {
            mNonCompatDensity = appDisplayMetrics.density;
            mNonCompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        mNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        float targetDensity = appDisplayMetrics.widthPixels / 375f;//这里使用宽度计算
        float targetScaledDensity = targetDensity * (mNonCompatScaledDensity / mNonCompatDensity);
        int targetDensityDpi = (int) (160 * targetDensity);


        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
