package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.MerchantPathVo;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商路: the posts of the big business circles (relation type 2) the user may like or has
 * visited. The local copies show first, then the first page from the network; a pull-up loads the
 * page after the last post. The page has the same views as the merchant machine page.
 */
public class MerchantPathFragment extends BaseFragment {

    private RecyclerView merchantRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private MerchantAdapter merchantAdapter;

    public static MerchantPathFragment newInstance() {
        Bundle bundle = new Bundle();
        MerchantPathFragment fragment = new MerchantPathFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initview() {
        pageSize = 10;
        merchantRecyclerView = view.findViewById(R.id.merchant_recyclerView);
        smartRefreshLayout = view.findViewById(R.id.smart_refresh);
        view.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        view.findViewById(R.id.iv_clear_hint).setVisibility(View.GONE);
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (CheckNetwork.isNetworkAvailable(getActivity())) {
                    getFirstPage();
                } else {
                    smartRefreshLayout.finishRefresh(false);
                    ToastTools.show(NewApplication.instance.getString(R.string.error_net));
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Integer nextId = getNextId();
                if (nextId != null && CheckNetwork.isNetworkAvailable(getActivity())) {
                    getNextPage(nextId);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
        merchantAdapter = new MerchantAdapter(getActivity());
        merchantRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        merchantRecyclerView.setAdapter(merchantAdapter);
    }

    @Override
    public void initData() {
        InitLocalCircleEntityService.startService(getActivity(), 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnAddAllEvent event) {
        if (!RelationTypeUtils.isBRRelation(event.relationType)) {
            return;
        }
        merchantAdapter.setNewData(event.mCircleEntitys);
        getFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent event) {
        if (!RelationTypeUtils.isBRRelation(event.mCircleEntity.getRelationType())) {
            return;
        }
        getFirstPage();
    }

    private void getFirstPage() {
        MerChantPresenter.getMerChantFirstPage(pageSize, new BeanResponseListener<MerchantPathVo>() {
            @Override
            public void onSuccess(MerchantPathVo result) {
                smartRefreshLayout.finishRefresh(true);
                List<CircleEntity> circleEntities = result.getCircleEntities();
                if (circleEntities.isEmpty()) {
                    merchantAdapter.setEmptyView(emptyView);
                }
                merchantAdapter.setNewData(circleEntities);
                smartRefreshLayout.setEnableLoadMore(circleEntities.size() >= pageSize);
            }

            @Override
            public void onFail(Object errorObj) {
                smartRefreshLayout.finishRefresh(false);
                ToastTools.show(getActivity(), (String) errorObj);
            }
        });
    }

    private void getNextPage(long netId) {
        MerChantPresenter.getMerchantNextPage(netId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
            @Override
            public void onSuccess(List<CircleEntity> result) {
                smartRefreshLayout.finishLoadMore(true);
                merchantAdapter.addData(result);
                smartRefreshLayout.setEnableLoadMore(result.size() >= pageSize);
            }

            @Override
            public void onFail(Object errorObj) {
                smartRefreshLayout.finishLoadMore(false);
                ToastTools.show(getActivity(), (String) errorObj);
            }
        });
    }

    /**
     * The network id of the last post, or null when there is none to page after.
     */
    private Integer getNextId() {
        List<CircleEntity> data = merchantAdapter.getData();
        if (data.size() > 0) {
            return data.get(data.size() - 1).getCircleNetId();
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
}
