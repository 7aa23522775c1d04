/*
 * Shows a paged list of circle entities for the business relation type in a pull-to-refresh list,
 * plus a dismissible hint that carries a user count. initData starts a local-entity service and
 * requests the count. The list is first filled from a local OnAddAllEvent and then replaced by the
 * first network page. Refresh reloads that first page with a null cursor, while load-more sends
 * the last item's circleNetId as the cursor for the next page. The getMerchantData callback
 * decides whether to replace or append and whether further pages may load. A type-2 SubjectEvent
 * flagged for deletion removes the matching entry from the adapter's data.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.dto.UserCount;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.SubjectEvent;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.release.InitLocalCircleEntityService;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantMachineFragment extends BaseFragment {
    @BindView(R.id.merchant_recyclerView)
    RecyclerView merchantRecyclerView;
    private MerchantAdapter merchantAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.iv_clear_hint)
    ImageView mIvClearHint;
    /**
     * Used as the format pattern in netGetUserCount, with the count text as its only argument.
     */
    @BindString(R.string.mall_merchant_machine_hint)
    String hintStr;

    /**
     * Attaches an empty Bundle as the arguments; no values are passed in.
     */
    public static MerchantMachineFragment newInstance() {
        Bundle bundle = new Bundle();
        MerchantMachineFragment fragment = new MerchantMachineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initview() {
        // Also the fullness threshold in getMerchantData: a page with fewer than 10 items turns
        // load-more off.
        pageSize = 10;
        initRecy();
    }

    private void initRecy() {
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        // Auto load-more is off, so the next page loads only when the user pulls up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (CheckNetwork.isNetworkAvailable(getActivity())) {
                    // A null cursor asks for the first page, and a successful result replaces the
                    // adapter data instead of appending to it.
                    getMerchantData(null);
                } else {
                    // Both indicators are finished as failed so the spinner stops even though no
                    // request was sent.
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    ToastTools.show(NewApplication.instance.getString(R.string.error_net));
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is the last item's circleNetId. It is null when the list is empty or
                // that item has no net id; load-more then ends as failed with no request and no
                // toast.
                Integer integer = getNextId();
                if (integer != null && CheckNetwork.isNetworkAvailable(getActivity())) {
                    getMerchantData(integer);
                } else {
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
        // With a zero change duration, change notifications redraw items without the default
        // cross-fade.
        merchantRecyclerView.getItemAnimator().setChangeDuration(0);
        merchantAdapter = new MerchantAdapter(getActivity());
        merchantRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        merchantRecyclerView.setAdapter(merchantAdapter);
    }

    @Override
    public void initData() {
        // initData does not call getMerchantData itself; the first network page is requested from
        // addLocaData(OnAddAllEvent) or by a manual refresh.
        InitLocalCircleEntityService.startService(getActivity(), 3);
        netGetUserCount();
    }

    private void netGetUserCount() {
        MerChantPresenter.getUserCount(new BeanResponseListener<UserCount>() {
            @Override
            public void onSuccess(UserCount result) {
                Log.e("UserCount", result.getUserCount() + "");
                // A null count is shown as "0"; a count of 25 becomes "25".
                String s = null == result.getUserCount() ? "0" : result.getUserCount() + "";
                mTvHint.setText(String.format(hintStr, s));
                // The hint and its close icon appear only on success; onFail leaves them as the
                // layout declares.
                mTvHint.setVisibility(View.VISIBLE);
                mIvClearHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(Object errorObj) {

            }
        });
    }


    /**
     * Events for other relation types are ignored. Local entities are shown at once, and a
     * successful network reply then replaces them with the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnAddAllEvent event) {
        if (!RelationTypeUtils.isBORelation(event.relationType)) {
            return;
        }
        merchantAdapter.setNewData(event.mCircleEntitys);

        getMerchantData(null);

    }

    /**
     * After a business-relation entity is released, the list reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent event) {
        if (!RelationTypeUtils.isBORelation(event.mCircleEntity.getRelationType())) {
            return;
        }
        getMerchantData(null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upSubject(SubjectEvent subjectEvent) {
        // Only type 2 is handled, and only the delete case acts; other type-2 events change
        // nothing.
        if (subjectEvent.getType() != 2) {
            return;
        }

        List<CircleEntity> data = merchantAdapter.getData();
        CircleEntity circleEntity = subjectEvent.getCircleEntity();

        if (subjectEvent.getWhetherDelete()) {
            // Matches on circleNetId. Entries with a null net id never match, and the break
            // removes at most the first match.
            Iterator<CircleEntity> iterator = data.iterator();
            while (iterator.hasNext()) {
                CircleEntity next = iterator.next();

                /**
                 * 1，集合里面的circleNetId不为空
                 * 2，集合里面网络circleNetId==要删除的circleNetId
                 */
                if (null != next.getCircleNetId()
                        && (next.getCircleNetId()).equals(circleEntity.getCircleNetId())) {

                    iterator.remove();
                    merchantAdapter.notifyDataSetChanged();
                    break;
                }
            }
            merchantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With netId null, the first page replaces the data; otherwise the page after that id is
     * appended. Load-more stays enabled only for a full page: 10 results with pageSize 10 enable
     * it, while 7 disable it.
     */
    private void getMerchantData(final Integer netId) {
        MerChantPresenter.getMerchatMachineData(netId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
            @Override
            public void onSuccess(List<CircleEntity> result) {
                smartRefreshLayout.finishLoadMore(true);
                smartRefreshLayout.finishRefresh(true);
                // The empty view is set for any empty page, including an empty later page.
                if (result.size() == 0) {
                    merchantAdapter.setEmptyView(emptyView);
                }
                if (netId == null) {
                    merchantAdapter.setNewData(result);
                } else {
                    merchantAdapter.addData(result);
                }
                if (result.size() >= pageSize) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail(Object errorObj) {
                smartRefreshLayout.finishLoadMore(false);
                smartRefreshLayout.finishRefresh(false);
                // Expects the error object to be a message String.
                ToastTools.show(getActivity(), (String) errorObj);
            }
        });
    }

    /**
     * Supplies the load-more cursor: the circleNetId of the last adapter item, or null when the
     * adapter holds no items.
     */
    private Integer getNextId() {
        List<CircleEntity> data = merchantAdapter.getData();
        if (data.size() > 0) {
            CircleEntity circleEntity = data.get(data.size() - 1);
            return circleEntity.getCircleNetId();
        }
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_merchant_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick(R.id.iv_clear_hint)
    public void onViewClicked() {
        mTvHint.setVisibility(View.GONE);
        mIvClearHint.setVisibility(View.GONE);
    }
}
