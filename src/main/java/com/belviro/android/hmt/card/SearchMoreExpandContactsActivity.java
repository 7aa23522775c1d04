/*
 * Searches contacts by keyword within a layer passed in through start, shows the results fifteen
 * at a time in a three-column grid, and opens a contact's card or member detail on tap. A new
 * search, from the keyboard's search action or the search button, clears the list and asks the
 * presenter for page 1. A load-more then calls search(false), which reuses the stored query with
 * the next page number. The presenter answers through searchContactsSuccess or searchContactsFail,
 * which fill or append rows, toggle load-more and step currentPage back on failure. Card events
 * from EventBus update or remove the matching rows.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter;
import com.belviro.android.hmt.entity.IndexConnectionsEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.presenter.ExpandContactsContract;
import com.belviro.android.hmt.presenter.ExpandContactsPresenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.entity.WeatherEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 搜索更多拓展联系人
 */
public class SearchMoreExpandContactsActivity extends BaseActivity<ExpandContactsContract.Presenter> implements ExpandContactsContract.View {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ivReset)
    ImageView mIvReset;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRvLocalFriends;


    private IndexLocalFriendsAdapter mIndexLocalFriendsAdapter;
    /**
     * Layer read from the launching intent and passed unchanged with every search request.
     */
    private String mLayer;
    /**
     * Query of the last new search. Load-more reuses it, so editing the box without searching
     * again doesn't change the pages fetched.
     */
    private String mSearchContent = "";
    /**
     * Page number of the last request, starting at 1. Only a full page of pageSize rows enables
     * asking for the next one.
     */
    int currentPage = 1;
    int pageSize = 15;
    private CommonAdapterHelper mHelper;

    /**
     * Puts the layer under the key "layer", which initViews reads back.
     */
    public static void start(Context context,String layer) {
        Intent intent = new Intent(context, SearchMoreExpandContactsActivity.class);
        intent.putExtra("layer",layer);
        context.startActivity(intent);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_expand_contacts_search;
    }

    @Override
    protected void initViews() {
        // The presenter is not kept here; mPresenter is assigned in setPresenter.
        new ExpandContactsPresenter(this);
        // prePageKey is sent as the previous-page key in the analytics points recorded on search
        // and on opening a card.
        this.prePageKey = SearchMoreExpandContactsActivity.class.getName();
        mLayer = getIntent().getStringExtra("layer");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvLocalFriends.addItemDecoration(new SpaceItemDecoration(3,40,true));
        mIndexLocalFriendsAdapter = new IndexLocalFriendsAdapter(this);
        // The helper wraps the list with loading and empty states: search calls loading(), and the
        // callbacks call noData() and setLoadSate().
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvLocalFriends, gridLayoutManager)
                .setAdapter(mIndexLocalFriendsAdapter)
                .setNoDataView(R.layout.layout_search_empty_expand_contacts)
                .build();
        // Both pull gestures start off. Load-more is turned on only after a page of exactly
        // pageSize rows arrives.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                search(false);
            }
        });
        mRvLocalFriends.setNestedScrollingEnabled(true);
        mIndexLocalFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelfCard selfCard = mIndexLocalFriendsAdapter.getData().get(position);
                // Taps that RxViewUtils reports as a fast repeat for this position are ignored.
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                // A row without a card id is opened as a member by its user name. A row with an id
                // opens the card detail and records an analytics point with the id and the real
                // name.
                if (selfCard.getId()==null) {
                    ItemClickUtils.INSTANCE.showGroupMemberDetail(SearchMoreExpandContactsActivity.this, selfCard.getUserName());
                } else {
                    NewSelfCardDetailActivitiy.start(SearchMoreExpandContactsActivity.this, selfCard.getId(),selfCard.getRealName());
                    new UserHabitsPointActionUtils().add4FriendCard(prePageKey,selfCard.getId().toString(),selfCard.getRealName());
                }

            }
        });
        // The keyboard request is queued on the edit text to run 200 ms later instead of inside
        // initViews.
        mEtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(mEtSearch);
            }
        }, 200);
    }

    @Override
    protected void initDatas() {
        // setFilters replaces any filters already on the field, leaving only the emoji filter.
        InputFilter[] filters = {EmojiFilters.getFilter(this)};
        mEtSearch.setFilters(filters);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The reset icon shows only while the trimmed text is non-empty, so text made only
                // of spaces hides it.
                String content = mEtSearch.getText().toString().trim();
                if (content.isEmpty()) {
                    mIvReset.setVisibility(View.GONE);
                } else {
                    mIvReset.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new search. Returning false leaves the editor's
                // own handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(true);
                }
                return false;
            }
        });
    }

    @Override
    public void setPresenter(ExpandContactsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as inactive once finish() has been called.
        return !isFinishing();
    }

    /**
     * The contract's other result callbacks do nothing on this screen.
     */
    @Override
    public void getContactsMoreSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {

    }

    @Override
    public void getContactsMoreFail(String errorMsg) {

    }

    @Override
    public void searchContactsSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {
        hideSoftInputViewNew();
        // A full page suggests there are more rows. For example, 15 results enable load-more and 9
        // disable it. A final page of exactly 15 enables one more request, which returns 0 rows.
        boolean loadState = selfCardsBeans.size()==pageSize;
        if(mHelper!=null){
            mHelper.setLoadSate(loadState);
        }
        mSmartRefreshLayout.setEnableLoadMore(loadState);
        mSmartRefreshLayout.finishLoadMore();
        // An empty new search shows the empty view. An empty load-more returns early and keeps the
        // rows already shown.
        if (selfCardsBeans.size() == 0) {
            if (!isLoadMore) {
                mHelper.noData();
            }
            return;
        }
        // Load-more appends to the list, while a new search replaces it.
        if (isLoadMore) {
            mIndexLocalFriendsAdapter.addData(selfCardsBeans);
        } else {
            mIndexLocalFriendsAdapter.setNewData(selfCardsBeans);
        }
    }

    @Override
    public void searchContactsFail(String errorMsg) {
        hideSoftInputViewNew();
        // A failed load-more keeps the rows shown and steps the page back; a failed new search
        // shows the no-data view.
        mSmartRefreshLayout.finishLoadMore();
        if (currentPage > 1) {
            // For example, a failed request for page 3 returns currentPage to 2, so the next
            // load-more asks for page 3 again.
            currentPage--;
        } else {
            mHelper.noData();
        }
        ToastTools.showShort(errorMsg);
    }

    @Override
    public void getWeatherSuccess(WeatherEntity.CityWeatherInfo cityWeatherInfo) {

    }

    @Override
    public void getWeatherFail(String errorMsg) {

    }

    @Override
    public void getIndexDatasSuccess(IndexConnectionsEntity entity) {

    }

    @Override
    public void getIndexDatasFail(String errorMsg) {

    }

    @OnClick({R.id.et_search, R.id.close, R.id.ivReset, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Taps on the search box are bound too but match no case, so they do nothing here.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tvSearch:
                search(true);
                break;
            case R.id.ivReset:
                // Clearing the text hides the reset icon through afterTextChanged. The results
                // shown stay until the next search.
                mEtSearch.setText("");
                break;
        }
    }

    private void search(boolean isRefresh) {
        // An empty query finishes any running load-more, shows a short toast and sends nothing,
        // leaving currentPage as it was.
        String content = isRefresh ? mEtSearch.getText().toString().trim() : mSearchContent;
        if (content.equals("")) {
            mSmartRefreshLayout.finishLoadMore();
            Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new search empties the list, shows loading, restarts at page 1, stores the query for
        // later load-more calls and records an analytics point with the query.
        if (isRefresh) {
            mIndexLocalFriendsAdapter.setNewData(null);
            mHelper.loading();
            currentPage = 1;
            mSearchContent = content;
            BuryingPointParams buryingPointParams = new BuryingPointParams();
            buryingPointParams.setPreviousPageKey(prePageKey);
            buryingPointParams.setTarget_name(content);
            new UserHabitsPointActionUtils().add4FriendExpandSearch(buryingPointParams);
        }
        // currentPage is advanced before the request is sent and stepped back if the request fails.
        mPresenter.searchLocalFriends(content, mLayer, isRefresh ? currentPage : ++currentPage, pageSize);
    }

    /**
     * Runs on the main thread. A card without an id re-runs initDatas and leaves the list
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardEvent(CardEvent event) {
        if(event.getSelfCard().getId()==null){
            initDatas();
            return;
        }
        // The row is found with List.indexOf, so the match relies on SelfCard's equals, and a card
        // not in the list is ignored. A delete removes the row; otherwise the row is replaced with
        // the event's card.
        int indexOf = mIndexLocalFriendsAdapter.getData().indexOf(event.getSelfCard());
        if (indexOf == -1) {
            return;
        }
        if (event.isDelete()) {
            mIndexLocalFriendsAdapter.remove(indexOf);
        }else{
            mIndexLocalFriendsAdapter.setData(indexOf,event.getSelfCard());
        }
    }
}
