/*
 * A keyword search screen for industries that reports the tapped result back through events. start
 * passes sourcePage in the Intent, and initView reads it before building the view model, the
 * adapter and the list helper. initData watches the search box, and each new keyword calls
 * getData. getData clears the list, shows the loading state, asks StoreTagViewModel to search, and
 * fills the list from its LiveData, or shows the empty view on error. Tapping a result posts
 * events tagged with sourcePage and closes the screen.
 */
package com.belviro.collect_library.search.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.base_library.activity.BaseDataBindActivity;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean;
import com.belviro.collect_library.comm.entity.HmCPublishSelectingIndustryVo;
import com.belviro.collect_library.databinding.HmCActivitySearchIndustryBinding;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;
import com.belviro.collect_library.utils.HmCEmojiFilters;
import com.belviro.collect_library.vm.StoreTagViewModel;

/**
 * @desc: 搜索行业
 */
public class HmCSearchIndustryActivity extends BaseDataBindActivity<HmCActivitySearchIndustryBinding> {
    private EditText mEtSearch;
    private HmCSearchIndustryAdapter mHmCSearchIndustryAdapter;
    private HmCCommonAdapterHelper mHelper;
    private StoreTagViewModel mIndustryVm;
    /**
     * Stays 0 when the Intent carries no sourcePage extra; every posted event carries this value.
     */
    private int mSourcePage = 0;
    /**
     * Stores the trimmed keyword of the last search, so an unchanged keyword does not search
     * again.
     */
    private String lastSearchKey = "";

    public static void start(Context context, int sourcePage) {
        Intent starter = new Intent(context, HmCSearchIndustryActivity.class);
        starter.putExtra("sourcePage", sourcePage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_search_industry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSourcePage = getIntent().getIntExtra("sourcePage", 0);
        mEtSearch = findViewById(R.id.et_search);
        mIndustryVm = new ViewModelProvider(this).get(StoreTagViewModel.class);
        mHmCSearchIndustryAdapter = new HmCSearchIndustryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The helper owns the list's loading and empty states; R.layout.hm_c_search_industry_empty
        // is the empty view that noData shows.
        mHelper = new HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.recyclerView, layoutManager)
                .setAdapter(mHmCSearchIndustryAdapter)
                .setNoDataView(R.layout.hm_c_search_industry_empty)
                .build();
        mHmCSearchIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that HmCRxViewUtil.isFastDoubleClick reports as a quick repeat on this
                // position are dropped, so the events are not posted twice.
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return;
                HmCIndustryChildBean addressChild = mHmCSearchIndustryAdapter.getData().get(position);
                saveSelectIndustryAndFinish(addressChild);
            }
        });
        // Only the "otherStores" collect type gets this hint; other types keep the layout's hint.
        if (CollectSdk.INSTANCE.getMCollectType().equals("otherStores")) {
            mEtSearch.setHint("请输入行业类别");
        }

        // One listener serves both views and tells them apart by id. Clearing the text also
        // changes the keyword, which starts a new search through the listener in initData.
        onClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_clear) {
                    mDataBind.etSearch.setText("");
                } else if (v.getId() == R.id.tv_cancel) {
                    finish();
                }
            }
        }, mDataBind.ivClear, mDataBind.tvCancel);
    }

    /**
     * 保存行业数据
     */
    private void saveSelectIndustryAndFinish(HmCIndustryChildBean addressChildHost) {
        // A null bean posts nothing and leaves the screen open.
        if (addressChildHost == null) {
            return;
        }
        // Two events go out through postSticky and one through post, each built with mSourcePage
        // so receivers can tell which screen started the search. All are posted before finish.
        EventBusManager.INSTNNCE.postSticky(new EventMsg.OnChangeIndustryEvent(mSourcePage, addressChildHost));
        EventBusManager.INSTNNCE.post(new EventMsg.OnChangeEvent(mSourcePage, addressChildHost));
        EventBusManager.INSTNNCE.postSticky(new EventMsg.OnFinishSearchIndustry());
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDataBind.etSearch.setFilters(HmCEmojiFilters.getFilters2());
        HmCRxViewUtil.textChange(mDataBind.etSearch, new StringResponseListener() {
            @Override
            public void onSuccess(String keyword) {
                if (TextUtils.equals(lastSearchKey, keyword)) {
                    //如果输入的关键字相同，则不搜索
                    return;
                }
                int length = keyword.length();
                // Moves the cursor to the end of the text, but only when there is text to place it
                // after.
                if (length > 0) {
                    mDataBind.etSearch.setSelection(length);
                }
                getData();
                lastSearchKey = keyword.trim();
                // The clear button shows only while the box holds text.
                mDataBind.ivClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(Object o) {

            }
        });
    }

    private void getData() {
        String keyword = mDataBind.etSearch.getText().toString().trim();
        // Emptying the list first keeps old results hidden while the new search loads.
        mHmCSearchIndustryAdapter.setNewData(null);
        mHelper.loading();
        mIndustryVm.searchIndustry(keyword);

        // The observers are tied to this activity's lifecycle. The view model's LiveData delivers
        // the results here.
        mIndustryVm.getSearchIndustryData().observe(this, new Observer<HmCPublishSelectingIndustryVo>() {
            @Override
            public void onChanged(HmCPublishSelectingIndustryVo addressHost) {
                // Each result set replaces the whole list.
                mHmCSearchIndustryAdapter.setNewData(addressHost.getSelectingChildIndustries());
            }
        });

        mIndustryVm.getSearchErrorData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The error text is not shown; any failure only switches the list to the empty
                // view.
                mHelper.noData();
            }
        });
    }
}
