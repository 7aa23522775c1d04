/*
 * Lists the circles of the user named by the "userName" argument, without refresh or paging.
 * initData asks MerChantPresenter for them once. On success or failure, a 60 dp footer is added a
 * single time. Tapping an item of type 1 pushes a previous-page key chosen by its parent group and
 * opens that circle's home page.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.bigbusinesscircle.adapter.DiscoverCircleAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

/**
 * 功能描述：用户所有的商圈
 */
public class BusinessCircleFragment extends BaseFragment {

    private static final String USER_NAME = "userName";

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerview;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private DiscoverCircleAdapter discoverCircleAdapter;

    private String userName;
    private View bottomView;

    public BusinessCircleFragment() {
    }

    public static BusinessCircleFragment newInstance(String userName) {
        Bundle args = new Bundle();
        args.putString(USER_NAME, userName);
        BusinessCircleFragment fragment = new BusinessCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userName stays null and getListData makes no request.
        if (getArguments() != null) {
            userName = getArguments().getString(USER_NAME);
        }
    }

    @Override
    public void initview() {
        initRecy();
    }

    /**
     * Both presenter callbacks call this, so it returns when the fragment has no context or a
     * footer already exists.
     */
    private void initBottom() {
        if(getContext() == null)
            return;
        if(discoverCircleAdapter.getFooterLayout()!= null)
            return;
        bottomView = View.inflate(getContext(), R.layout.circle_main_bottom_layout,null);
        //底部提示布局
        bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DiPUtils.Dp2Px(getContext(), 60)));
        discoverCircleAdapter.addFooterView(bottomView);
    }

    @Override
    public void initData() {
        getListData();
    }

    private void initRecy() {
        // Refresh and load-more are switched off, so the list is only filled by the single request
        // in initData.
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        // emptyText, emptyImage and emptyView are inherited; the adapter shows emptyView while its
        // data is empty.
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);

        discoverCircleAdapter = new DiscoverCircleAdapter();
        discoverCircleAdapter.setEmptyView(emptyView);
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(discoverCircleAdapter);

        discoverCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap within 500 ms of the previous one is ignored.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                BaseMultiItem baseMultiItem = discoverCircleAdapter.getData().get(position);

                // Only type-1 items are cast to BCNewCircle and opened; other types do nothing.
                if (baseMultiItem.getItemType() == 1) {

                    BCNewCircle bcnewCircle = (BCNewCircle) baseMultiItem;
                    String pageKey = "";
                    // Group 5 pushes "personal_circle_create" and group 6 pushes
                    // "personal_circle_join"; any other group pushes an empty key.
                    if (bcnewCircle.getParentGroup() == 5) {
                        pageKey = "personal_circle_create";
                    } else if (bcnewCircle.getParentGroup() == 6) {
                        pageKey = "personal_circle_join";
                    }
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(pageKey);

                    BusinessCircleHomePageActivity.start(getActivity(), bcnewCircle.getId());
                }
            }
        });

    }

    private void getListData() {
        if (userName == null) {
            return;
        }
        // The callbacks use discoverCircleAdapter, so initview must have created it before a
        // result arrives.
        MerChantPresenter.getPersonalCircle(userName, new BeanResponseListener<List<BaseMultiItem>>() {
            @Override
            public void onSuccess(List<BaseMultiItem> result) {
                // setNewData replaces the adapter's list rather than appending to it.
                discoverCircleAdapter.setNewData(result);
                initBottom();
            }

            @Override
            public void onFail(Object object) {
                initBottom();
                // The failure object is cast to String and shown as a toast after the footer is
                // added.
                ToastTools.show(getContext(), (String) object);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_merchant_invitation_layout;
    }

}
