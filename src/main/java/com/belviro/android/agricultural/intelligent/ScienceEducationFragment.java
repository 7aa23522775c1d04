/*
 * Shows a paged two-column grid of info items loaded through NewInfoPresenter and filtered by the
 * layer passed in its arguments. Tapping an item opens FullScreenVideoActivity with that item's
 * cover image and video source. The overrides at the end turn on auto refresh, pull-to-refresh and
 * load-more, so paging is driven through getListDatas with its isRefresh flag. pageNo and pageSize
 * come from BaseFragment. A refresh replaces the items and a load-more appends to them.
 */
package com.belviro.android.agricultural.intelligent;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.agricultural.intelligent.adapter.ScienceEduAdapter;
import com.belviro.android.agricultural.intelligent.adapter.ScienceEduDecoration;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.base_library.R;
import com.belviro.collect_library.view.FullScreenVideoActivity;

public class ScienceEducationFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ScienceEduAdapter mScienceEduAdapter;
    private CommonAdapterHelper mAdapterHelper;
    /**
     * Null when the fragment has no arguments, and it is sent to the request as it is.
     */
    private String mLayer;
    private NewInfoPresenter mNewInfoPresenter;


    public static ScienceEducationFragment newInstance(int type, String layer) {
        ScienceEducationFragment fragment = new ScienceEducationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("layer", layer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLayer = getArguments().getString("layer");
        }
    }


    @Override
    protected int setLayout() {
        return com.example.com.belviro.R.layout.common_rv_layout;
    }

    @Override
    public void initview() {
        mScienceEduAdapter = new ScienceEduAdapter(null);
        mScienceEduAdapter.setHeaderFooterEmpty(true, true);
        mScienceEduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                // Casts the tapped item to InfoItemObj1, so the adapter's data must hold only that
                // type.
                InfoItemObj1 infoObj = (InfoItemObj1) adapter.getData().get(postion);
                //全屏播放视频
                FullScreenVideoActivity.start(getActivity(), infoObj.getVidloImgSrc(), infoObj.getVidloSrc());
            }
        });
        // getListDatas uses this presenter, so it must exist before any load starts.
        mNewInfoPresenter = new NewInfoPresenter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, manager)
                .setAdapter(mScienceEduAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.goods_nodata_view)
                .setErrorView(com.example.com.belviro.R.layout.layout_error_view)
                .build();
        mRecyclerView.addItemDecoration(new ScienceEduDecoration());
    }


    @Override
    public void setPageSize() {
        // With 14 per page, loading the second page grows the list from 14 to 28 items.
        pageSize = 14;
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        // Asks for page pageNo with getPageSize() items for mLayer; the leading arguments are
        // fixed values.
        mNewInfoPresenter.getListData(113, 16, "", -1, pageNo, getPageSize(), mLayer, new BeanResponseListener<InformationEntity>() {
            @Override
            public void onSuccess(InformationEntity entity) {
                if (entity != null) {
                    // The base class is told of success for any non-null entity, even one with an
                    // empty list, before the adapter changes.
                    refreshResult(true, entity.getInfoList());
                }
                // An empty or missing result shows the no-data view only on refresh, and leaves
                // the list alone on load-more. Otherwise a refresh replaces the items, and a
                // load-more appends the new page.
                if(entity == null || entity.getInfoList().isEmpty()){
                    if (isRefresh) {
                        mAdapterHelper.noData();
                    }
                }else {
                    if (isRefresh) {
                        mScienceEduAdapter.setNewData(entity.getInfoList());
                    } else {
                        mScienceEduAdapter.addData(entity.getInfoList());
                    }
                }
            }

            @Override
            public void onFail(Object info) {
                // Reports failure to the base class and shows the message, which must be a String
                // because of the cast.
                refreshResult(false, null);
                ToastTools.show((String) info);
                if (isRefresh) {
                    // A failed refresh shows the no-data view only if no items are shown; items
                    // already on screen stay.
                    if (mScienceEduAdapter.getData().size() == 0) {
                        mAdapterHelper.noData();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * These four flags turn on the base class's automatic first load, pull-to-refresh and
     * load-more.
     */
    @Override
    public boolean autoRefresh() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }
}
