/*
 * Shows a six-column grid backed by AgriMainAdapter inside common_rv_layout. The grid is wrapped
 * by a CommonAdapterHelper that has a no-data layout and an AgriItemDecoration. The fragment's
 * data step only installs an empty list. The "type" value given to newInstance goes into the
 * arguments bundle.
 */
package com.belviro.android.agricultural.intelligent;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.index.adapter.AgriItemDecoration;
import com.belviro.android.agricultural.index.adapter.AgriMainAdapter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.base_library.R;

import java.util.ArrayList;

public class ProductTraceabilityFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CommonAdapterHelper mAdapterHelper;
    private AgriMainAdapter mAgriMainAdapter;


    /**
     * The type is stored in the arguments bundle rather than a field, so it survives the fragment
     * being recreated.
     */
    public static ProductTraceabilityFragment newInstance(int type) {
        ProductTraceabilityFragment fragment = new ProductTraceabilityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    protected int setLayout() {
        return com.example.com.belviro.R.layout.common_rv_layout;
    }

    @Override
    public void initview() {
        mAgriMainAdapter = new AgriMainAdapter(null);
        // Header and footer stay visible together with the empty view when the list has no items.
        mAgriMainAdapter.setHeaderFooterEmpty(true, true);
        // The grid is six spans wide; how many spans each item takes depends on the adapter.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, manager)
                .setAdapter(mAgriMainAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.info_nodata_view)
                .build();
        // Added once in initview; adding it again would stack the spacing.
        mRecyclerView.addItemDecoration(new AgriItemDecoration());
    }


    @Override
    public void initData() {
        ArrayList<AgriBaseVo> list = new ArrayList<>();
        // Replaces any current items with an empty list, so the grid starts empty.
        mAgriMainAdapter.setNewData(list);
    }
}
