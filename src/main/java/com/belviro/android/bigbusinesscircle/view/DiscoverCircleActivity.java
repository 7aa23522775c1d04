/*
 * Shows a paged, vertically scrolling list of circles and opens a circle's home page when an item
 * of type 1 is tapped. initViews sets the title, builds the list through initRv and watches the
 * app bar's collapse. initDatas then requests 30 items per page through getListDatas, which
 * depends on mHelper and the adapter from initRv, so initViews must run first. A sticky
 * AddCircleStickyEvent fills mItemUnique, which is passed on to the search screen and the circle
 * home page.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.bigbusinesscircle.adapter.DiscoverCircleAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.kotlin.sign_in.vo.AddCircleStickyEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 发现同行页面
 */
public class DiscoverCircleActivity extends BaseActivity{
    /**
     * Pixel size of dimen50, filled in by the view binding; used as the collapse threshold in the
     * app bar listener.
     */
    @BindDimen(R.dimen.dimen50)
    int dimen50;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back_bottom)
    ImageView mIvBackBottom;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Drives the list's loading and empty-text states; it stays null until initRv runs.
     */
    private CommonAdapterHelper mHelper;
    private DiscoverCircleAdapter mDiscoverCircleAdapter;

    /**
     * 开启activity
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DiscoverCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.circle_discover);
        initRv();
        // The offset i is 0 when fully expanded and grows more negative while collapsing. With
        // dimen50 = 150 px and a scroll range of 400: at i = -100 the bottom back button hides, at
        // i = -200 nothing changes, and at i = -400 it shows.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // 完全折叠时显示底部返回按钮
                if (i > -dimen50) {
                    mIvBackBottom.setVisibility(View.GONE);
                } else {
                    if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                        mIvBackBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Both pull-to-refresh and load-more are switched on for this list.
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(true);
        pageSize = 30;
        getListDatas(true);
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        // The base call runs first, so the pageNo read below is the value it leaves behind.
        super.getListDatas(isRefresh);
        // The full loading state only appears for the first page; later pages rely on the
        // load-more footer.
        if(pageNo==1){
            mHelper.loading();
        }
        // Passes an empty search key; the search screen makes the same call with the typed text.
        MineCirclePresenter.getSearchList(pageSize, pageNo, "" , new ListResponseListener<BaseMultiItem>() {
            @Override
            public void onSuccess(List<BaseMultiItem> result) {
                // refreshResult is told the call succeeded even when the page is empty, before the
                // adapter is changed.
                refreshResult(true, result);
                // Replaces the rows on refresh and appends them otherwise. An empty page shows the
                // empty text only on refresh, so an empty load-more page leaves the existing rows
                // as they are.
                if (result.size() > 0) {
                    if (isRefresh) {
                        mDiscoverCircleAdapter.setNewData(result);
                    } else {
                        mDiscoverCircleAdapter.addData(result);
                    }
                } else {
                    if (isRefresh) {
                        mHelper.noDataText();
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                refreshResult(false, null);
                // The failure object is cast to String and shown as a toast.
                ToastTools.show((String) object);
                // The empty text replaces the list only when a refresh fails with no rows loaded;
                // rows already shown stay.
                if (isRefresh && mDiscoverCircleAdapter.getData().size() == 0) {
                    mHelper.noDataText();
                }
            }
        });
    }

    private void initRv() {
        //线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mDiscoverCircleAdapter = new DiscoverCircleAdapter();
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, linearLayoutManager)
                .setAdapter(mDiscoverCircleAdapter)
                .setNoDataTextStr("暂无内容")
                .build();
        // Keeps nested scrolling on, so the list's scrolling is passed to its scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(true);

        mDiscoverCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //快速点击不处理
                if(RxViewUtils.isFastDoubleClick(i, 500)){
                    return;
                }
                BaseMultiItem bcNewCircle = mDiscoverCircleAdapter.getData().get(i);
                // Only type 1 items are cast to BCNewCircle, and items without an id are ignored.
                if(bcNewCircle.getItemType() == 1){
                    BCNewCircle data = (BCNewCircle) bcNewCircle;
                    if (data != null && data.getId() != null) {
                        // Records this page as the previous page before the circle home page
                        // opens.
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(DiscoverCircleActivity.class.getName());
                        BusinessCircleHomePageActivity.start(DiscoverCircleActivity.this, data.getId(), mItemUnique);
                    }
                }
            }
        });
    }

    /**
     * Stays null until the sticky event arrives and is passed on unchanged.
     */
    private String mItemUnique;

    @OnClick({R.id.iv_back, R.id.rl_search, R.id.iv_back_bottom})
    public void onViewClicked(View view) {
        // Clicks on the same view within 500 ms are ignored, keyed by view id.
        if(RxViewUtils.isFastDoubleClick(view.getId(), 500)){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_bottom:
                finish();
                break;
            case R.id.rl_search:
                DiscoverCircleSearchActivity.start(this, mItemUnique);
                break;
        }
    }

    /**
     * Being sticky, the subscription still receives an event that was posted before this activity
     * registered. Removing it afterwards keeps it from reaching later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void task(AddCircleStickyEvent signInStickyEvent) {
        mItemUnique = signInStickyEvent.getItemUnique();
        EventBusUtils.getInstance().removeStickyEvent(signInStickyEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discover_circle;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean autoRefresh() {
        // Returns false; initDatas requests the first page itself.
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
