/*
 * Shows the saved test history grouped by product name. initViews loads every HistoryEntity row
 * through greenDAO and passes them to onDataLoaded. That method switches between the error, empty
 * and list layouts, sorts records newest id first and groups them by product name. It then sorts
 * the groups and the product items by count and binds a horizontal product list and a vertical
 * history list. groupedRecords and productItems are shared state, and showGroup only works after
 * onDataLoaded has run with a non-empty list.
 */
package com.seldator.camera.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldator.camera.R;
import com.seldator.camera.adapter.TestHistoryAdapter;
import com.seldator.camera.adapter.TestProductAdapter;
import com.seldator.camera.bean.ProductItem;
import com.seldator.camera.history.HistoryEntity;
import com.seldator.camera.presenter.base.SettingsPresenter;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.greendao.AbstractDao;

/**
 * 检测 历史
 */
public class TestHistroyActivity extends BaseActivity {

    RecyclerView productRecyclerView, histroyRecyclerView;
    RelativeLayout centerLayout;
    View lineView;
    private RelativeLayout errorLayout;
    /**
     * Rebuilt by groupByProduct with one entry per distinct product name and its record count.
     * After both sorts it stays index-aligned with groupedRecords.
     */
    private List<ProductItem> productItems = new ArrayList();
    private TestHistoryAdapter historyAdapter;//历史列表
    /**
     * One list per product name, each ordered newest id first. It stays null until onDataLoaded
     * receives a non-empty list.
     */
    private List<List<HistoryEntity>> groupedRecords;//分组历史
    /**
     * Set to false for a null record list and to true otherwise.
     */
    private Boolean loadSuccess = true;

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_activity_test_histroy;
    }

    @Override
    public void initViews() {
        setTitleText("扫描历史");
        productRecyclerView = findViewById(R.id.seldator_rv_test_product);
        histroyRecyclerView = findViewById(R.id.seldator_rv_test_histroy);
        centerLayout = findViewById(R.id.seldator_rl_center);
        errorLayout = findViewById(R.id.seldator_rl_error);
        lineView = findViewById(R.id.seldator_line);
        // Stays hidden until onDataLoaded decides which layout applies.
        lineView.setVisibility(View.GONE);
        // Reads every stored history row in one call before any list is populated.
        List<HistoryEntity> recordList = ((AbstractDao) CommonUtil.getDaoSession(this).getHistoryEntityDao()).loadAll();
        onDataLoaded(recordList);
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter(this);
    }

    /**
     * The TreeMap orders the groups by ascending product name, and records keep their input order
     * inside each group. For example, names B, A, B give [[A],[B,B]] and productItems (A,1),(B,2).
     * A natural-order TreeMap rejects null keys, so every record needs a non-null product name.
     */
    private List<List<HistoryEntity>> groupByProduct(List<HistoryEntity> records) {
        List<List<HistoryEntity>> results = new ArrayList<>();
        Map<String, List<HistoryEntity>> map = new TreeMap<>();
        productItems.clear();
        //分类
        for (HistoryEntity record : records) {
            List<HistoryEntity> group;
            if (map.containsKey(record.getProductName())) {
                group = map.get(record.getProductName());
            } else {
                group = new ArrayList<>();
            }
            group.add(record);
            // The put stores a newly created group. For an existing group it re-stores the same
            // list.
            map.put(record.getProductName(), group);
        }

        for (Map.Entry<String, List<HistoryEntity>> entry : map.entrySet()) {
            results.add(entry.getValue());
            productItems.add(new ProductItem(entry.getKey(), entry.getValue().size()));
        }
        return results;
    }

    /**
     * p indexes groupedRecords in its final sorted order, which matches the positions in
     * productItems.
     */
    public void showGroup(int p) {
        historyAdapter.setRecords(groupedRecords.get(p));
    }

    public void onDataLoaded(final List<HistoryEntity> recordList) {
        // A null list is treated as a load failure, so only the error layout is shown.
        if (recordList == null) {
            LogUtils2.error("tag", "getDataSuccess error");
            centerLayout.setVisibility(View.GONE);
            productRecyclerView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            histroyRecyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            loadSuccess = false;
            return;
        }
        loadSuccess = true;
        // With no records, only the centre layout is shown and no adapters are created.
        if (recordList.isEmpty()) {
            errorLayout.setVisibility(View.GONE);
            centerLayout.setVisibility(View.VISIBLE);
            productRecyclerView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            histroyRecyclerView.setVisibility(View.GONE);
            return;
        } else {
            productRecyclerView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            histroyRecyclerView.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
        }

        //按记录id倒序
        Collections.sort(recordList, new Comparator<HistoryEntity>() {
            @Override
            public int compare(HistoryEntity res1, HistoryEntity res2) {
                // This compares res2 against res1, which gives descending order. For ids 5 and 9,
                // compare(5,9) returns 4, so 9 sorts first.
                return (int) (res2.getId() - res1.getId());
            }
        });
        //按项目分
        groupedRecords = groupByProduct(recordList);

        //项目个数排序
        Collections.sort(groupedRecords, new Comparator<List<HistoryEntity>>() {
            @Override
            public int compare(List<HistoryEntity> o1, List<HistoryEntity> o2) {
                // The groups sort largest first. Collections.sort is stable, so groups of equal
                // size keep their ascending-name order.
                return o2.size() - o1.size();
            }
        });
        //检测次数排序
        Collections.sort(productItems, new Comparator<ProductItem>() {
            @Override
            public int compare(ProductItem o1, ProductItem o2) {
                LogUtils2.debug("", "compare");
                // This uses the same descending-count key on the same name-ordered input, so
                // position p here still matches groupedRecords position p. For example,
                // (A,1),(B,2) becomes (B,2),(A,1), just like the groups.
                return o2.getTestNumber() - o1.getTestNumber();
            }
        });
        // The product strip is shown only when there is more than one product. With a single group
        // it is hidden again despite the earlier VISIBLE.
        if (groupedRecords.size() > 1) {
            productRecyclerView.setVisibility(View.VISIBLE);
        } else {
            productRecyclerView.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        TestProductAdapter productAdapter = new TestProductAdapter(this, productItems);
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(productAdapter);

        // The empty case returned earlier, so there is at least one group. The list opens on the
        // largest group.
        historyAdapter = new TestHistoryAdapter(this, groupedRecords.get(0));
        histroyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        histroyRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
