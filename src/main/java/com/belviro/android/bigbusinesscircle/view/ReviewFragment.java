/*
 * Shows one circle's posts awaiting review as a list with pull-to-refresh, load-more and a
 * pending-count header. A refresh loads the count and the first page (lastId null). Load more
 * fetches the page after the id of the last loaded row. Approve or refuse requests arrive as
 * RefuseOrAgree events and are sent to the server. On success the row is removed locally, the
 * count is reloaded and, if 10 or fewer rows remain, the next page is fetched. circleId is read
 * from the arguments in onCreate, before any request is made.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.CircleNumberVo;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(com.chad.library.R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private int circleId;//圈子编号
    private MerchantAdapter merchantAdapter;
    private CustomDialog reviewDialog;


    /**
     * Stores the id under "circleId" in the arguments so it survives fragment recreation; onCreate
     * reads it back under the same key.
     */
    public static ReviewFragment newInstance(int circleId) {
        Bundle bundle = new Bundle();
        ReviewFragment fragment = new ReviewFragment();
        bundle.putInt("circleId", circleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh(200) fires onRefresh after a 200 ms delay, and that call performs the first
        // load of both the count and the list.
        if (smartRefresh != null)
            smartRefresh.autoRefresh(200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            circleId = getArguments().getInt("circleId");
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_post_manage_layout;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initview() {
        // Also the cutoff in getData: a page shorter than 30 items turns load-more off.
        pageSize = 30;
        tvPrompt.setVisibility(View.VISIBLE);
        initDialog();
        initRecy();
    }

    private void initRecy() {
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        merchantAdapter = new MerchantAdapter(getActivity());
        merchantAdapter.setEmptyView(emptyView);
        merchantAdapter.setWhetherReview(true);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerview.setAdapter(merchantAdapter);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);

    }

    private void initDialog() {
        // Both listeners refer to reviewDialog, which is assigned when creat() returns, before any
        // click can reach them.
        reviewDialog = new CustomDialog.Builder(getContext()).setTitle("确定删除所选动态吗?").
                setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reviewDialog.dismiss();
                    }
                }).setRight("确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewDialog.dismiss();
            }
        }).creat();
    }

    @Override
    public void initData() {
    }




    /**
     * 获取待审核数
     */
    private void getNumber() {
        // A null result leaves the header text unchanged; a failure only shows a toast.
        MerChantPresenter.getSubjectCount(circleId, false, new BeanResponseListener<CircleNumberVo>() {
            @Override
            public void onSuccess(CircleNumberVo result) {
                if (result != null) {
                    tvNumber.setText("共" + result.getSubjectCount() + "篇待审核的帖子");
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(String.valueOf(object));
            }
        });
    }

    /**
     * 获取待审核列表数据
     *
     * @param lastId 当前最后一条的id，为null时刷新
     */
    private void getData(final Integer lastId) {
        MerChantPresenter.getAudit(lastId, circleId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
            @Override
            public void onSuccess(List<CircleEntity> result) {
                // Both indicators are finished because this one callback serves both a refresh and
                // a load more.
                smartRefresh.finishLoadMore(true);
                smartRefresh.finishRefresh(true);
                // For example, 30 rows keep load-more on; 12 rows turn it off, because a short
                // page means the server has nothing further.
                if (result.size() >= pageSize) {
                    smartRefresh.setEnableLoadMore(true);
                } else {
                    smartRefresh.setEnableLoadMore(false);
                }
                // A null cursor means a refresh, so the list is replaced; any other cursor appends
                // the page.
                if (lastId == null) {
                    merchantAdapter.setNewData(result);
                } else {
                    merchantAdapter.addData(result);
                }
            }

            @Override
            public void onFail(Object object) {
                smartRefresh.finishLoadMore(false);
                smartRefresh.finishRefresh(false);
                ToastTools.show(String.valueOf(object));
            }
        });

    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The cursor is derived in getLastData rather than tracked separately, so it always
        // follows the adapter's current last row.
        getLastData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNumber();
        getData(null);
    }


    /**
     * MAIN thread mode keeps the adapter and view changes that follow on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(BCEvent.RefuseOrAgree refuseOrAgree) {
        setData(refuseOrAgree.refuseAgree, refuseOrAgree.subjectId, refuseOrAgree.position);
    }

    /**
     * 拒绝或者同意
     *
     * @param ifAudited 是否通过审核，true为通过，false为拒绝
     * @param subjectId 帖子编号
     */
    private void setData(final boolean ifAudited, int subjectId, final int poistion) {
        MerChantPresenter.auditSubject(ifAudited, circleId, subjectId, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Only a true result changes the list; false or a failure leaves the rows as they
                // are.
                if (result) {
                    // Removes by the position carried in the event, so that position must still
                    // match the row's index in the adapter's list.
                    merchantAdapter.getData().remove(poistion);
                    merchantAdapter.notifyDataSetChanged();
                    if (ifAudited) {
                        // Only an approval broadcasts AgreeCircle to other subscribers.
                        EventBusUtils.getInstance().post(new BCEvent.AgreeCircle());
                    }
                    // For example, with 11 rows, removing one leaves 10, so the page after the new
                    // last row is fetched to keep the list filled.
                    if (merchantAdapter.getData().size() <= 10) {
                        getLastData();
                    }
                    getNumber();
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(String.valueOf(object));
            }
        });
    }


    private void getLastData() {
        Integer lastId = getNextId();
        // With an empty list (no cursor) or no network, no request is sent and both indicators
        // stop in the failed state.
        if (lastId != null && CheckNetwork.isNetworkAvailable(getActivity())) {
            getData(lastId);
        } else {
            smartRefresh.finishRefresh(false);
            smartRefresh.finishLoadMore(false);
        }
    }

    /**
     * Returns the circleNetId of the last row, or null when the list is empty.
     */
    private Integer getNextId() {
        List<CircleEntity> mData = merchantAdapter.getData();
        if (mData.size() > 0) {
            return mData.get(mData.size() - 1).getCircleNetId();
        }
        return null;
    }


}
