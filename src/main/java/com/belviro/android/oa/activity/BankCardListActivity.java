/*
 * Shows the user's bank cards in a pull-to-refresh list that loads more rows at the end, and lets
 * the user add a card or open one for details. Every load goes through fetchData, which asks
 * BankPresenter and gets its answer in a callback. A success goes to setSuccessDataView and a
 * failure to setFailedView, which switch between list, empty and error views and show or hide the
 * add-card bar. A refresh comes from the first load, a pull, a reload, an added card or an update
 * event; it restarts the page count and replaces the list, while a load-more appends to it. Adding
 * a card is handed to HMPaySDK, whose success callback starts a refresh.
 */
package com.belviro.android.oa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.BankPresenter;
import com.belviro.android.oa.adapter.BankCardAdapter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.entity.BankCardVo;
import com.belviro.android.oa.entity.BankListDto;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.callback.AddCardCallBack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardListActivity extends BaseActivity {
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.fl_add_bank_card)
    FrameLayout mAddBankCard;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    //当前页
    private int currentPage = 1;
    private CommonAdapterHelper mAdapterHelper;
    private BankCardAdapter mBankCardAdapter;
    private boolean mHasMore = false;


    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.mine_bankcard_list);
    }

    @Override
    protected void initDatas() {
        // Starts with no data; rows arrive through setNewData or addData once the first fetch
        // succeeds.
        mBankCardAdapter = new BankCardAdapter(null);
        LinearLayoutManager mlayoutManger = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // The helper owns the recycler's loading, no-data and error states; its reload listener
        // and next-click listener are wired just below to fetchData(true) and addBankCard.
        mAdapterHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, mlayoutManger)
                .setAdapter(mBankCardAdapter)
                .setHasNextClick(true, R.id.click_next_action)
                .setNoDataView(R.layout.empty_bankcard_list)
                .setErrorView(R.layout.layout_error_view)
                .build();
        mAdapterHelper.setOnReloadDataListener(new CommonAdapterHelper.OnReLoadDataListener() {
                    @Override
                    public void onReloadData() {
                        fetchData(true);
                    }
                });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData(true);
            }
        });
        // Fires when the list is scrolled to its end while load-more is enabled; fetchData(false)
        // then appends rather than replaces.
        mBankCardAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                fetchData(false);
            }
        }, mRecyclerView);

        mAdapterHelper.setOnClickNextListenter(new CommonAdapterHelper.OnClickNextListenter() {
            @Override
            public void onClickNext() {
                addBankCard();
            }
        });

        mBankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds only the BankCardVo
                // rows taken from the bank list response.
                BankCardVo bankCardVo = (BankCardVo) adapter.getData().get(position);
                BankInfoActivity.start(BankCardListActivity.this, bankCardVo);
            }
        });

        // The first load runs as a refresh, so it starts at page 1 with load-more switched off.
        fetchData(true);

    }

    /**
     * With isRefresh true the page count restarts at 1 and the list is replaced; with false the
     * result is appended. Load-more stays off for the whole refresh so a scroll to the end cannot
     * start an overlapping request, and both result paths turn it back on.
     */
    private void fetchData(final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
            mBankCardAdapter.setEnableLoadMore(false);
        }
        // Both kinds of request put the helper into its loading state.
        mAdapterHelper.loading();

        BankPresenter.getBankcardList(new BeanResponseListener<BankListDto>() {
            @Override
            public void onSuccess(BankListDto result) {
                // Only a refresh has a spinner to stop and load-more to re-enable; a successful
                // load-more leaves both alone.
                if (isRefresh) {
                    mSwipeRefresh.setRefreshing(false);
                    mBankCardAdapter.setEnableLoadMore(true);
                }
                setSuccessDataView(isRefresh, result);
            }

            @Override
            public void onFail(Object object) {
                // The failure object is cast to String, so the presenter must pass a String
                // message here.
                ToastTools.show((String) object);
                setFailedView(isRefresh);
            }
        });


    }

    /**
     * currentPage goes up by one per successful response, so after a refresh and two load-more
     * calls it is 4. With 3 cards, a refresh replaces the list and a load-more appends them, and
     * either way the add-card bar shows. A null or empty result on refresh shows the no-data view
     * and hides the bar; on load-more it leaves the list unchanged.
     */
    private void setSuccessDataView(boolean isRefresh, BankListDto result) {
        currentPage++;
        int size = (result == null ? 0 : result.getBankCards().size());
        mHasMore = false;
        if (size > 0) {
            if (isRefresh)
                mBankCardAdapter.setNewData(result.getBankCards());
            else
                mBankCardAdapter.addData(result.getBankCards());
            mAddBankCard.setVisibility(View.VISIBLE);
        } else if (isRefresh) {
            mAdapterHelper.noData();
            mAddBankCard.setVisibility(View.GONE);
        }
        if (null != mAdapterHelper) {
            mAdapterHelper.setLoadSate(mHasMore);
        }
    }

    /**
     * A failed refresh stops the spinner, re-enables load-more, shows the error view (whose reload
     * runs fetchData(true)) and hides the add-card bar. A failed load-more only marks the list
     * footer as failed, where the user can tap to retry.
     */
    private void setFailedView(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(false);
            mBankCardAdapter.setEnableLoadMore(true);
            if (null != mAdapterHelper) {
                mAdapterHelper.loadError();
                mAddBankCard.setVisibility(View.GONE);
            }
        } else {
            mBankCardAdapter.loadMoreFail();
        }
    }

    /**
     * Both views are wired in BankCardListActivity_ViewBinding; the switch tells them apart by id.
     */
    @OnClick({R.id.click_back_action, R.id.tv_add_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank_card:
                addBankCard();
                break;
            case R.id.click_back_action:
                finish();
                break;
        }
    }

    private void addBankCard() {
        // The pay SDK runs the add-card flow with the application's ticket key; on success the
        // list reloads from page 1 so the new card appears.
        HMPaySDK.addBankCard(NewApplication.instance.getTicketKey(), new AddCardCallBack() {
            @Override
            public void onAddCardSuccess(com.belviro.paylibrary.data.binding.BankCardVo bankCard) {
                fetchData(true);
            }

            @Override
            public void onAddCardFailed(String failReason) {
            }
        });
    }

    /**
     * BankInfoActivity posts UpdateDataEvent after a card is unbound, and this handler reloads the
     * list on the main thread so it is current when the user comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBankListEvent(EBCommEvent.UpdateDataEvent event) {
        fetchData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    /**
     * onUpdateBankListEvent receives events only while the activity is registered with EventBus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
