/*
 * Shows the paged review results for one ad in a list, loaded through the contract presenter.
 * initViews wires up the list, the load-more listener and the row click handlers, and then
 * initDatas asks for page 1. getResultsSuccess and getResultsFail feed results back into the list
 * and the currentPage counter; only onLoadMore advances that counter, and only a failed load-more
 * rolls it back. Long-pressing a reviewer id or a contact phone opens a shared copy popup, which
 * is released on leaving, and tapping a row offers to dial its contact phone.
 */
package com.belviro.android.hmt.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.hmt.adapter.AdsReviewResultAdapter;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;
import com.belviro.android.hmt.presenter.AdsReviewResultContract;
import com.belviro.android.hmt.presenter.AdsReviewResultPresenter;
import com.belviro.android.hmt.util.CopyPopUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AdsReviewResult;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import java.util.List;

/**
 * @Describe 广告审查结果
 */

public class AdsReviewResultActivity extends BaseActivity<AdsReviewResultContract.Presenter> implements AdsReviewResultContract.View{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRvLocalFriends;
    List<PublishSelectedAreaVo> mSelectedAreaVos;
    private AdsReviewResultAdapter mAdsReviewResultAdapter;
    private CommonAdapterHelper mHelper;
    private Integer mAdsId;
    private CustomAlertDialog mDialog;

    /**
     * 1-based number of the last page requested; onLoadMore increments it before sending the
     * request, so it already names the page in flight.
     */
    int currentPage = 1;
    /**
     * Rows per page; getResultsSuccess also treats a reply of exactly this size as the sign that
     * another page may exist.
     */
    int pageSize = 15;

    /**
     * Launches the screen for one ad; initViews reads the id back with getIntExtra, which yields 0
     * when the extra is absent.
     */
    public static void start(Context context, Integer adsId) {
        Intent starter = new Intent(context, AdsReviewResultActivity.class);
        starter.putExtra("adsId", adsId);
        context.startActivity(starter);
    }


    @Override
    protected void initViews() {
        // The presenter is built with this view and its reference is dropped here; mPresenter is
        // assigned only through setPresenter, which initDatas and onLoadMore depend on.
        new AdsReviewResultPresenter(this);
        mTvTitle.setText("审查结果");

        mAdsId = getIntent().getIntExtra("adsId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdsReviewResultAdapter = new AdsReviewResultAdapter();
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvLocalFriends, manager)
                .setAdapter(mAdsReviewResultAdapter  )
                .setNoDataView(R.layout.layout_empty_review_results)
                .build();
        // Both gestures start off; load-more is switched on by getResultsSuccess once a full page
        // has arrived.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment: after page 1 this asks for page 2, and getResultsFail decrements
                // the counter again if that request fails.
                mPresenter.getAdsReviewResults(mAdsId,++currentPage,pageSize);
            }
        });

        mAdsReviewResultAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the reviewer id and contact phone fields offer copying; the listener
                // returns true for every child, so the long press counts as handled either way.
                if (view.getId() == R.id.tv_reviewer_id_value || view.getId() == R.id.tv_contact_phone_value) {
                    TextView textView = (TextView) view;
                    String textContent = textView.getText().toString();
                    // The popup is a single shared instance; it is released in onViewClicked and
                    // in onBackPressedSupport.
                    CopyPopUtils.INSTANCE.initPop(AdsReviewResultActivity.this);
                    CopyPopUtils.INSTANCE.showPop(textView,textContent);
                }
                return true;
            }
        });

        mAdsReviewResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a row, whatever its id, leads to the dial dialog for that
                // row's contact phone.
                AdsReviewResult adsReviewResult = mAdsReviewResultAdapter.getData().get(position);
                showCallDialog(adsReviewResult.getContactPhone());
            }
        });

    }

    @Override
    protected void initDatas() {
        // Shows the helper's loading state before the first request for page 1 with 15 rows.
        mHelper.loading();
        mPresenter.getAdsReviewResults(mAdsId,currentPage,pageSize);
    }

    //打电话弹窗
    private void showCallDialog(String phoneNum) {
        mDialog = new CustomAlertDialog.Builder(this)
                .setContent(phoneNum, 25, true, 17)
                .setOneOptListener("取消", getResources().getColor(R.color.setting_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                })
                .setTwoOptListener("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is dialled before the dialog closes.
                        call(phoneNum);
                        mDialog.dismiss();
                    }
                })
                .build();
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 111){
            // Picks up the list that PublishAreaActivity.ensure returns under "SelectedAreas" when
            // request code 111 ends with RESULT_OK.
            mSelectedAreaVos = (List<PublishSelectedAreaVo>)data.getSerializableExtra("SelectedAreas");
        }
    }


    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            // Releases the copy popup before the activity finishes, matching the system back path
            // below.
            CopyPopUtils.INSTANCE.release();
            finish();
        }
    }
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        CopyPopUtils.INSTANCE.release();
    }

    @Override
    public void setPresenter(AdsReviewResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void getResultsSuccess(boolean isLoadMore,List<AdsReviewResult> adsReviewResults){
        // With pageSize 15, a reply of 15 rows gives hasNext true and keeps load-more on, while 9
        // rows gives false. If the last page holds exactly 15 rows, one more request returns 0
        // rows and then turns load-more off.
        boolean hasNext = adsReviewResults.size() == pageSize;
        if (mHelper != null) {
            mHelper.setLoadSate(hasNext);
        }
        mSmartRefreshLayout.setEnableLoadMore(hasNext);
        mSmartRefreshLayout.finishLoadMore();

        // For a first-page reply, an empty list shows the no-data view and returns before the
        // adapter is touched.
        if (!isLoadMore) {
            if (adsReviewResults.size() == 0) {
                mHelper.noData();
                return;
            }
            // The spacing decoration is added on this first-page path, before the data is set.
            mRvLocalFriends.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL, 40, true), -1);
        }
        if (isLoadMore) {
            // Load-more appends to the existing rows; a first-page reply replaces them.
            mAdsReviewResultAdapter.addData(adsReviewResults);
        } else {
            mAdsReviewResultAdapter.setNewData(adsReviewResults);
        }
    }

    @Override
    public void getResultsFail(String errorMsg) {
        // A failed load-more keeps the loaded rows and rolls the page back; a first-page failure
        // switches to the no-data view.
        if (currentPage > 1) {
            currentPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        } else {
            mHelper.noData();
        }
        // The message is shown for both first-page and load-more failures.
        ToastTools.showShort(errorMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ads_review_result;
    }
}
