/*
 * Searches industries by keyword and hands the chosen one back through events. Each text change
 * that differs from the last stored keyword calls getData. getData clears the list, and if the
 * trimmed text is non-empty it asks SearchIndustryPresenter for matches. A reply is applied only
 * if the field still holds the keyword it was requested for. Tapping a result posts two sticky
 * events, the chosen industry and a finish signal, then closes the screen. The "type" extra is
 * used only as a yes/no flag passed to the search.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.circle.presenter.SearchIndustryPresenter;
import com.belviro.android.common.adapter.SearchIndustryAdapter;
import com.belviro.android.common.event.IndustryEvent;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.chci.IndustryChildBean;
import com.belviro.android.data.bean.chci.PublishSelectingIndustryVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

/**
 * @Description: 搜索行业
 */
public class SearchIndustryActivity extends com.belviro.android.chci.terminal.view.BaseActivity {

    public static final String KEY_TYPE = "type";   // 类型
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SearchIndustryAdapter mSearchIndustryAdapter;
    private CommonAdapterHelper mHelper;
    private String mType;

    private String lastSearchKey = "";

    /**
     * Convenience launcher; type may be null, which makes the search flag false.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SearchIndustryActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mType = getIntent().getStringExtra(KEY_TYPE);
        mSearchIndustryAdapter = new SearchIndustryAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The helper ties the list to the adapter and to the search_industry_empty layout, which
        // noData shows on failure.
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, linearLayoutManager)
                .setAdapter(mSearchIndustryAdapter)
                .setNoDataView(R.layout.search_industry_empty)
                .build();


        mSearchIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that isFastDoubleClick flags for this position within 500 ms are dropped,
                // so one industry is not sent twice.
                if (RxViewUtils.isFastDoubleClick(position, 500L)) return;
                IndustryChildBean data = mSearchIndustryAdapter.getData().get(position);
                saveSelectIndustryAndFinish(data);
            }
        });

    }

    /**
     * 选择行业完毕后发送选择结果并关闭页面
     *
     * @param data 选择的数据
     */
    private void saveSelectIndustryAndFinish(IndustryChildBean data) {
        if (data == null) return;
        // Sent as sticky events, which EventBus keeps for subscribers that register later: first
        // the chosen industry, then the finish signal.
        EventBusUtils.getInstance().postSticky(new IndustryEvent.OnChangeIndustryEvent(data));
        EventBusUtils.getInstance().postSticky(new IndustryEvent.OnFinishSearchIndustry());
        finish();
    }

    @Override
    protected void initDatas() {
        // Applies EmojiFilters' filter to typed input.
        InputFilter[] filters = {EmojiFilters.getFilter(this)};
        mEtSearch.setFilters(filters);

        RxViewUtils.textChange(mEtSearch, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                // lastSearchKey holds the trimmed text but result is untrimmed. For example,
                // typing a space after "steel" gives "steel " ≠ "steel", so getData runs again
                // with the same trimmed keyword.
                if (TextUtils.equals(lastSearchKey, result)) return;
                int length = result.length();
                if (length > 0) {
                    // Keeps the cursor at the end of the text.
                    mEtSearch.setSelection(length);
                }

                getData();
                lastSearchKey = result.trim();
                // Uses the untrimmed text, so a field holding only a space still shows the clear
                // icon.
                mIvClear.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(Object object) {

            }
        });
    }

    private void getData() {
        final String keyword = mEtSearch.getText().toString().trim();
        // The list is emptied before every search, and an empty trimmed keyword stops here without
        // showing the loading state.
        mSearchIndustryAdapter.setNewData(null);
        if (TextUtils.isEmpty(keyword)) return;

        mHelper.loading();

        SearchIndustryPresenter
                .searchIndustry(keyword, !TextUtils.isEmpty(mType), new BeanResponseListener<PublishSelectingIndustryVo>() {
                    @Override
                    public void onSuccess(PublishSelectingIndustryVo result) {
                        // Drops stale replies. If "ste" was sent and the field now reads "steel",
                        // the reply for "ste" is ignored.
                        if (!TextUtils.equals(keyword, mEtSearch.getText().toString().trim())) return;
                        mSearchIndustryAdapter.setNewData(result.getSelectingChildIndustries());
                    }

                    @Override
                    public void onFail(Object object) {
                        if (!TextUtils.equals(keyword, mEtSearch.getText().toString().trim())) return;
                        // A failure for the current keyword shows the empty-result layout.
                        mHelper.noData();
                    }
                });
    }


    @OnClick({R.id.iv_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_industry;
    }

}
