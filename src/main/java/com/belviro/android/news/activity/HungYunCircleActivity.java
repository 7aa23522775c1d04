/*
 * Paged store list driven by a presenter. Request parameters come from the "params" extra, or from
 * a fresh default object, and also decide the title. Pages of 30 are requested, and results return
 * through localTradeStoreListSuccess or localTradeStoreListFail. The first page replaces the
 * adapter data, later pages append, and the page number advances only after a full page.
 * Pull-to-refresh is off. A reload from page 1 happens after a successful login or a HungYunEvent,
 * and a HungYunAddEvent updates one row's view count. Both events act only while the screen is
 * current. Leaving with an empty title records a usage time span.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.view.VoiceSearchActivity;
import com.belviro.android.news.adapter.HungYunAdapter;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunAddEvent;
import com.belviro.android.news.entity.HungYunEvent;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.entity.HyStoreListParams;
import com.belviro.android.news.presenter.HungYunContract;
import com.belviro.android.news.presenter.HungYunPresenter;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 薰云圈
 */

public class HungYunCircleActivity extends BaseActivity<HungYunContract.Presenter> implements HungYunContract.View, ChciStatusLisner {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.search_hy)
    LinearLayout searchHy;
    @BindView(R.id.recyclerView_hy)
    RecyclerView recyclerViewHy;
    @BindView(R.id.refresh_hy)
    SmartRefreshLayout refreshHy;

    /**
     * Shared paging state: the same object is sent with every request. Its page number is advanced
     * in the success callback and reset to 1 before each full reload.
     */
    private HyStoreListParams hyStoreListParams;
    protected HungYunAdapter hungYunAdapter;
    /**
     * True from onResume until onStop. Bus events that arrive while the screen is stopped are
     * dropped, not queued.
     */
    private boolean isCurrent = true;

    /**
     * Matched in onActivityResult to reload the list after login.
     */
    public static final int LOGIN = 666;
    private static final int LOGINS = 888;

    public static void start(Context context, HyStoreListParams hyStoreListParams) {
        Intent intent = new Intent(context, HungYunCircleActivity.class);
        intent.putExtra("params", hyStoreListParams);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        new HungYunPresenter(this);
        hyStoreListParams = (HyStoreListParams) getIntent().getSerializableExtra("params");
        // No extra gives default params titled "商圈". An extra whose title is empty gets "全部商城".
        // Any other title is shown as given.
        if (hyStoreListParams == null) {
            hyStoreListParams = new HyStoreListParams();
            tvTitle.setText("商圈");
        } else {
            if (TextUtils.isEmpty(hyStoreListParams.getTitle())) {
                tvTitle.setText("全部商城");
            } else {
                tvTitle.setText(hyStoreListParams.getTitle());
            }
        }
        ivBack.setImageResource(R.mipmap.back_red_black);
        topLine.setVisibility(View.GONE);
        initClick();
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    protected void initDatas() {
        // The page size must match the 30 threshold in localTradeStoreListSuccess. If they differ,
        // the check for a full page gives the wrong answer.
        hyStoreListParams.setPageSize(30);
        hyStoreListParams.setPageNum(1);
        mPresenter.localTradeStoreList(hyStoreListParams, true);
    }

    private void initRefreshLayout() {
        refreshHy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false makes the results append. The page number was already advanced
                // when the previous full page arrived.
                mPresenter.localTradeStoreList(hyStoreListParams, false);
            }
        });
        // Pull-down refresh is disabled; only login results and HungYunEvent reload the list.
        refreshHy.setEnableRefresh(false);
        refreshHy.setEnableLoadMore(true);
    }

    private void initRecyclerView() {
        hungYunAdapter = new HungYunAdapter(this);
        recyclerViewHy.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHy.setAdapter(hungYunAdapter);
    }

    private void initClick() {
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBack();
            }
        });
        RxViewUtils.aviodDoubleClick(searchHy, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens voice search with an empty keyword plus the dimension and longitude taken
                // from the current params.
                VoiceSearchActivity.start(HungYunCircleActivity.this, "", hyStoreListParams.getDimension(), hyStoreListParams.getLongitude());
            }
        });
    }

    @Override
    public void setPresenter(HungYunContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void localTradeStoreListSuccess(HungYunVo hungYunVo, boolean isFirst) {
        // Ends the load-more indicator first, so it stops even when the list comes back empty.
        refreshHy.finishLoadMore(true);
        List<BaseMultiItem> list = hungYunVo.getStoreList();
        // The promoter flag is set before the rows are replaced or appended, so the new rows bind
        // with it.
        hungYunAdapter.setMarketPromoter(hungYunVo.isMarketPromoter());
        if (list != null && list.size() != 0) {
            if (isFirst) {
                hungYunAdapter.setNewData(list);
            } else {
                hungYunAdapter.addData(list);
            }
            // Trace: page 1 returns 30 items, so pageNum becomes 2 and load-more stays on. Page 2
            // returns 12 items, which are appended; load-more turns off and pageNum stays 2.
            if (list.size() >= 30) {
                hyStoreListParams.setPageNum(hyStoreListParams.getPageNum() + 1);
                refreshHy.setEnableLoadMore(true);
            } else {
                refreshHy.setEnableLoadMore(false);
            }
        } else {
            refreshHy.setEnableLoadMore(false);
        }
    }

    @Override
    public void localTradeStoreListFail(String errorMsg) {
        // Marks the load as failed. pageNum is unchanged, so the next load-more asks for the same
        // page again.
        refreshHy.finishLoadMore(false);
        ToastTools.show(this, errorMsg);
    }

    @Override
    public void addStoreViewSuccess(int num) {

    }

    @Override
    public void addStoreViewFail(String errorMsg) {
        ToastTools.show(this, errorMsg);
    }

    @Override
    public void connectStoreSuccess() {

    }

    @Override
    public void connectStoreFail(String errorMsg) {
        ToastTools.show(this, errorMsg);
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // After a successful login the list restarts at page 1 and replaces the current rows.
        if (requestCode == LOGIN) {
            hyStoreListParams.setPageNum(1);
            mPresenter.localTradeStoreList(hyStoreListParams, true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_hung_yun_circle;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCurrent = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isCurrent = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hungSuccess(HungYunEvent hungYunEvent) {
        if (isCurrent) {
            hyStoreListParams.setPageNum(1);
            mPresenter.localTradeStoreList(hyStoreListParams, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hungAddSuccess(HungYunAddEvent hungYunAddEvent) {
        if (isCurrent) {
            HungYunAdapterVo hungYunAdapterVo = hungYunAddEvent.getHungYunAdapterVo();
            // Writes the new count into the item carried by the event, then passes that item as
            // the payload for a partial rebind of the row at the event's position.
            hungYunAdapterVo.setViews(hungYunAddEvent.getNum());
            hungYunAdapter.notifyItemChanged(hungYunAddEvent.getPosition(), hungYunAdapterVo);
        }
    }

    @Override
    public void onBackPressedSupport() {
        onBack();
    }

    private void onBack() {
        // The time span from startTime to now is recorded only when the params have no title. Both
        // time fields are inherited from the base class.
        if (TextUtils.isEmpty(hyStoreListParams.getTitle())) {
            endTime = TimeUtils.getNowMills();
            UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
            userHabitsPointActionUtils.hyCloudGJ(startTime, endTime);
        }
        finish();
    }
}
