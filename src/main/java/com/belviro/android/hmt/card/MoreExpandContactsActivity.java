/*
 * Shows a paged, three-column grid of contact cards for the "layer" passed in the start Intent,
 * loading 15 cards per request through the ExpandContactsContract presenter. A label popup lists
 * top-level labels on the left and a flattened list of top labels, each followed by its
 * second-level labels, on the right; the two lists follow each other as the user scrolls or taps.
 * Submitting the popup joins the checked second-level codes into mLabelIds and reloads from page
 * 1, and load-more reuses that filter. A separate BusinessCardPresenter fetches the user's own
 * card on every resume for the send-card button. Sticky CardEvents patch, remove or reload grid
 * items.
 */
package com.belviro.android.hmt.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.entity.CardLabelSecondVo;
import com.belviro.android.common.entity.CardLabelVo;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.adapter.ExpandLeftAdapter;
import com.belviro.android.hmt.adapter.ExpandRightAdapter;
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter;
import com.belviro.android.hmt.entity.IndexConnectionsEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.presenter.ExpandContactsContract;
import com.belviro.android.hmt.presenter.ExpandContactsPresenter;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CardActivity;
import com.belviro.android.news.entity.BusinessCardEntity;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.news.presenter.BusinessCardContract;
import com.belviro.android.news.presenter.BusinessCardPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.entity.WeatherEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.collect_library.comm.entity.HmMultiItemEntity;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 扩展联系人更多
 */
public class MoreExpandContactsActivity extends BaseActivity<ExpandContactsContract.Presenter> implements ExpandContactsContract.View {

    @BindDimen(R.dimen.dimen15)
    int dimen15;
    @BindDimen(R.dimen.dimen6)
    int dimen6;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_title_expand)
    TextView mTvTitle;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRvLocalFriends;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.fl_search)
    FrameLayout mFlSearch;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_title_search)
    ImageView mIvTitleSearch;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.mIvDown)
    ImageView mIvDown;
    @BindView(R.id.mIvDown1)
    ImageView mIvDown1;
    @BindView(R.id.mRlRight)
    RelativeLayout mRlRight;
    @BindView(R.id.mRlRight1)
    RelativeLayout mRlRight1;
    private CommonAdapterHelper mHelper;
    private String mLayer;
    private IndexLocalFriendsAdapter mIndexLocalFriendsAdapter;
    private String mLabelIds = "";
    private PopupWindow mPopupWindow;
    private ExpandLeftAdapter mLeftAdapter;
    private ExpandRightAdapter mRightAdapter;
    private RequestViewModel mRequestViewModel;
    private TextView mName;
    private BusinessCardPresenter businessCardPresenter;
    private SelfCard selfCard;


    /**
     * Entry point; the layer string goes in the "layer" extra that initViews reads back into
     * mLayer.
     */
    public static void start(Context context, String layer) {
        Intent i = new Intent(context, MoreExpandContactsActivity.class);
        i.putExtra("layer", layer);
        context.startActivity(i);
    }

    @Override
    protected void initViews() {
        //初始化pop弹窗
        initPop();

        // initPop above must run first, because the label observer below writes into mLeftAdapter,
        // mRightAdapter and mName, which only initPop creates.
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);

        // The constructed presenter is not kept here; in this class mPresenter is only assigned
        // inside setPresenter.
        new ExpandContactsPresenter(this);
        // Loads the user's own card; disposeData stores it in selfCard, which decides where the
        // send-card button goes, and stays null until a response arrives.
        businessCardPresenter = new BusinessCardPresenter(new BusinessCardContract.BusinessCardView() {
            @Override
            public void disposeData(@NotNull BusinessCardEntity businessCardEntity) {
                selfCard = businessCardEntity.getSelfCard();
            }

            @Override
            public void showError(@Nullable Object error) {
                Log.e("card", (String) error);
            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showProgress() {

            }
        });

        // getStringExtra returns null when the activity was started without the "layer" extra, and
        // that null is then sent with every contacts request.
        mLayer = getIntent().getStringExtra("layer");

        // Three-column grid; the item decoration is created with the same span count of 3, spacing
        // 40, and edge flag true.
        GridLayoutManager layout = new GridLayoutManager(this, 3);
        mIndexLocalFriendsAdapter = new IndexLocalFriendsAdapter(this);
        mRvLocalFriends.addItemDecoration(new SpaceItemDecoration(3, 40, true));
        // The helper owns the loading and empty states for the grid, showing
        // layout_empty_expand_contacts when noData is called.
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRvLocalFriends, layout)
                .setAdapter(mIndexLocalFriendsAdapter)
                .setNoDataView(R.layout.layout_empty_expand_contacts)
                .build();

        // Pull-to-refresh stays off for good; load-more starts off and is only switched on by
        // getContactsMoreSuccess when a full page comes back.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Pre-increments so the next page is requested. currentPage steps back if that
            // request fails.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getContactsMore(mLayer, ++currentPage, pageSize, mLabelIds);
            }
        });

        mRvLocalFriends.setNestedScrollingEnabled(true);
        mIndexLocalFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The card is read before the double-tap check; the check then drops the tap if
                // RxViewUtils reports a fast repeat for this position within the 500L window.
                SelfCard card = mIndexLocalFriendsAdapter.getData().get(position);
                if (RxViewUtils.isFastDoubleClick(position, 500L)) {
                    return;
                }
                // A card with no id is treated as a group member and opened by user name; a card
                // with an id records this page as the previous-page key and then opens the card
                // detail by id and real name.
                if (card.getId() == null) {
                    ItemClickUtils.INSTANCE.showGroupMemberDetail(MoreExpandContactsActivity.this, card.getUserName());
                } else {
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MoreExpandContactsActivity.class.getName());
                    NewSelfCardDetailActivitiy.Companion.start(MoreExpandContactsActivity.this, card.getId(), card.getRealName());
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means the app bar is fully expanded: big title and white back icon,
                // with the compact bar, search icon and second filter button hidden. The compact
                // state is applied only once the bar is fully collapsed, so offsets in between
                // keep whichever state was last set.
                if (verticalOffset == 0) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mRlTitle.setVisibility(View.GONE);
                    mIvBack.setImageResource(R.mipmap.back_white);
                    mIvTitleSearch.setVisibility(View.GONE);
                    mRlRight1.setVisibility(View.GONE);
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        mIvBack.setImageResource(R.mipmap.icon_back_black);
                        mTvTitle.setVisibility(View.GONE);
                        mRlTitle.setVisibility(View.VISIBLE);
                        mIvTitleSearch.setVisibility(View.VISIBLE);
                        mRlRight1.setVisibility(View.VISIBLE);
                    }
                }
                // Divider opacity tracks the collapse fraction; with a total scroll range of 300
                // and an offset of -150 the alpha is 150 / 300 = 0.5.
                mLine.setAlpha(Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                ((RelativeLayout.LayoutParams) mFlSearch.getLayoutParams()).width = mFlSearch.getMeasuredWidth();
            }
        });

        // Starts the label request; the result arrives through getMCardLabelSuccess below, and
        // each later emission replaces both popup lists.
        mRequestViewModel.cardLabel();
        mRequestViewModel.getMCardLabelSuccess().observe(this, new Observer<List<CardLabelVo>>() {
            @Override
            public void onChanged(List<CardLabelVo> cardLabelVos) {
                // The left list gets only top-level labels. The right list is flattened so that
                // labels A (with a1, a2) and B (with none) become [A, a1, a2, B].
                mLeftAdapter.setNewData(cardLabelVos);
                //顶级标签和二级标签在一起
                List<HmMultiItemEntity> datas = new ArrayList<>();
                for (CardLabelVo label : cardLabelVos) {
                    datas.add(label);
                    List<CardLabelSecondVo> second_label_info = label.getSecond_label_info();
                    if (second_label_info != null) {
                        datas.addAll(second_label_info);
                    }
                }
                // The first entry is always a CardLabelVo, since each top label is added before
                // its second-level labels, so the cast holds; it sets the sticky header name to
                // the first group.
                if (!datas.isEmpty()) {
                    CardLabelVo cardLabelVo = (CardLabelVo) datas.get(0);
                    mName.setText(cardLabelVo.getLabel_name());
                }
                mRightAdapter.setNewData(datas);
            }
        });
    }

    private void initPop() {
        //pop
        View view = View.inflate(this, R.layout.pop_card_screen_layout, null);
        // Both lists and mName live in the popup's own inflated view, not in the activity layout,
        // so they are found on view rather than bound by ButterKnife.
        RecyclerView mLeftRecyclerView = view.findViewById(R.id.mLeftRecyclerView);
        RecyclerView mRightRecyclerView = view.findViewById(R.id.mRightRecyclerView);
        mName = view.findViewById(R.id.mName);

        mLeftAdapter = new ExpandLeftAdapter();
        mRightAdapter = new ExpandRightAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(linearLayoutManager);
        mLeftRecyclerView.setAdapter(mLeftAdapter);

        GridLayoutManager layout = new GridLayoutManager(this, 3);
        mRightRecyclerView.setLayoutManager(layout);
        mRightRecyclerView.setAdapter(mRightAdapter);

        mRightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the left list selects and scrolls to the top label whose
                // name equals the header text that onScrolled set; if several names match, the
                // last match wins.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    List<CardLabelVo> data = mLeftAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getLabel_name().equals(mName.getText().toString())) {
                            mLeftAdapter.setSelectPosition(i);
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The header shows the group of the first visible right-hand item: its own name
                // for a top label, or the superior label name for a second-level entry.
                int position = layout.findFirstVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                HmMultiItemEntity entity = mRightAdapter.getData().get(position);
                if (entity instanceof CardLabelVo) {
                    CardLabelVo cardLabelVo = (CardLabelVo) entity;
                    mName.setText(cardLabelVo.getLabel_name());
                } else {
                    CardLabelSecondVo cardLabelSecondVo = (CardLabelSecondVo) entity;
                    mName.setText(cardLabelSecondVo.getSuperior_label_name());
                }
            }
        });

        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Scrolls the right grid to the header whose label_code matches the tapped left
                // label; the loop does not stop early, so with duplicate codes the last match is
                // used.
                if (doubleClick(position)) return;
                CardLabelVo item = mLeftAdapter.getData().get(position);
                List<HmMultiItemEntity> data = mRightAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HmMultiItemEntity hmMultiItemEntity = data.get(i);
                    if (hmMultiItemEntity instanceof CardLabelVo) {
                        CardLabelVo cardLabelVo = (CardLabelVo) hmMultiItemEntity;
                        if (cardLabelVo.getLabel_code().equals(item.getLabel_code())) {
                            layout.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
                mLeftAdapter.setSelectPosition(position);
            }
        });

        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (doubleClick(position)) return;
                List<HmMultiItemEntity> data = mRightAdapter.getData();
                HmMultiItemEntity hmMultiItemEntity = data.get(position);
                // Only second-level entries toggle; taps on top-level headers in the right grid do
                // nothing. setData writes the flipped item back so its row redraws.
                if (hmMultiItemEntity instanceof CardLabelSecondVo) {
                    CardLabelSecondVo cardLabelSecondVo = (CardLabelSecondVo) hmMultiItemEntity;
                    cardLabelSecondVo.setCheckSelect(!cardLabelSecondVo.getCheckSelect());
                    mRightAdapter.setData(position, cardLabelSecondVo);
                }
            }
        });

        // Full width, content height; focusable plus outside-touchable with a background drawable
        // lets taps outside the popup close it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        View viewById = view.findViewById(R.id.mCancel);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        View cls = view.findViewById(R.id.mClear);
        cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every checked second-level label, redrawing only the rows that were
                // checked; the grid is not reloaded until Submit.
                List<HmMultiItemEntity> data = mRightAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HmMultiItemEntity hmMultiItemEntity = data.get(i);
                    if (hmMultiItemEntity instanceof CardLabelSecondVo) {
                        CardLabelSecondVo cardLabelSecondVo = (CardLabelSecondVo) hmMultiItemEntity;
                        if (cardLabelSecondVo.getCheckSelect()) {
                            cardLabelSecondVo.setCheckSelect(false);
                            mRightAdapter.setData(i, cardLabelSecondVo);
                        }
                    }
                }
            }
        });

        View submit = view.findViewById(R.id.mSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds mLabelIds from scratch: checked codes 12 and 30 give "12,30," and the
                // trailing comma is cut to "12,30"; with nothing checked it stays "" and the
                // filter is cleared.
                mLabelIds = "";
                List<HmMultiItemEntity> data = mRightAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HmMultiItemEntity hmMultiItemEntity = data.get(i);
                    if (hmMultiItemEntity instanceof CardLabelSecondVo) {
                        CardLabelSecondVo cardLabelSecondVo = (CardLabelSecondVo) hmMultiItemEntity;
                        if (cardLabelSecondVo.getCheckSelect()) {
                            mLabelIds += cardLabelSecondVo.getLabel_code() + ",";
                        }
                    }
                }

                if (!mLabelIds.isEmpty()) {
                    mLabelIds = mLabelIds.substring(0, mLabelIds.length() - 1);
                }
                // A new filter always restarts paging at page 1, and load-more requests then carry
                // the same mLabelIds.
                currentPage = 1;
                mPresenter.getContactsMore(mLayer, currentPage, pageSize, mLabelIds);
                mPopupWindow.dismiss();

            }
        });
    }

    @Override
    protected void initDatas() {
        // Shows the loading state, then requests currentPage, which is 1 on first launch, using
        // the current layer and label filter.
        mHelper.loading();
        mPresenter.getContactsMore(mLayer, currentPage, pageSize, mLabelIds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the own card on every resume, so selfCard reflects changes made in screens
        // opened from here.
        businessCardPresenter.getDataCard();
    }

    @Override
    public void setPresenter(ExpandContactsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Reports the view as usable until the activity starts finishing.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void getContactsMoreSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {
        //是否是最后一页的逻辑跟分页所需参数
        boolean isLastPage = false;
        // A full page is taken to mean more may follow: 15 cards enable load-more and set the
        // helper state to true, while 9 cards disable both.
        if (selfCardsBeans.size() == pageSize) {
            isLastPage = true;
        } else {
            isLastPage = false;
        }
        if (mHelper != null) {
            mHelper.setLoadSate(isLastPage);
        }
        mSmartRefreshLayout.setEnableLoadMore(isLastPage);
        mSmartRefreshLayout.finishLoadMore();

        // An empty first page shows the empty view; an empty load-more page leaves the current
        // grid alone. Non-empty results are appended on load-more and replace the list otherwise.
        if (selfCardsBeans.size() == 0) {
            if (!isLoadMore) {
                mHelper.noData();
            }
        } else {
            if (isLoadMore) {
                mIndexLocalFriendsAdapter.addData(selfCardsBeans);
            } else {
                mIndexLocalFriendsAdapter.setNewData(selfCardsBeans);
            }
        }
    }

    @Override
    public void getContactsMoreFail(String msg) {
        // A failed load-more moves currentPage back by one, undoing the increment in onLoadMore,
        // and marks the footer as failed; a failed first page shows the empty view. The message is
        // shown as a toast in both cases.
        if (currentPage > 1) {
            currentPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        } else {
            mHelper.noData();
        }
        ToastTools.showShort(msg);
    }

    /**
     * Index, weather and search callbacks from the shared contract are left empty because this
     * screen sends none of those requests.
     */
    @Override
    public void getIndexDatasSuccess(IndexConnectionsEntity mIndexConnectionsEntity) {
    }

    @Override
    public void getIndexDatasFail(String msg) {
    }

    @Override
    public void getWeatherSuccess(WeatherEntity.CityWeatherInfo cityWeatherInfo) {
    }

    @Override
    public void getWeatherFail(String msg) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_expand_contacts;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Paging state shared by initDatas, onLoadMore, submit and the failure handler; pageSize also
     * serves as the full-page test in getContactsMoreSuccess.
     */
    int currentPage = 1;
    int pageSize = 15;

    @Override
    public void searchContactsSuccess(boolean isLoadMore, List<SelfCard> selfCardsBeans) {
    }

    @Override
    public void searchContactsFail(String msg) {

    }

    /**
     * Both search entry points open the search screen for the same layer. The two filter buttons
     * show one shared popup, under the expanded or the collapsed bar, swapping their arrow icon to
     * "up" and restoring it when the dimmed (0.6f) background is dismissed. The send-card button
     * opens the user's own card if one was loaded, otherwise CardActivity.
     */
    @OnClick({R.id.fl_search, R.id.rl_title, R.id.iv_back, R.id.mRlRight, R.id.mRlRight1, R.id.tv_send_selfcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_search:
            case R.id.rl_title:
                SearchMoreExpandContactsActivity.start(this, mLayer);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.mRlRight:
                mIvDown.setImageResource(R.mipmap.ic_card_up_white);
                mPopupWindow.showAsDropDown(mRlRight, 0, 20);
                PopupWindowUtils.setWindowBackground(this, mPopupWindow, 0.6f, new PopupWindowUtils.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvDown.setImageResource(R.mipmap.ic_card_down_white);
                    }
                });
                break;
            case R.id.mRlRight1:
                mIvDown1.setImageResource(R.mipmap.ic_card_up_gray);
                mPopupWindow.showAsDropDown(mRlRight1, 0, 20);
                PopupWindowUtils.setWindowBackground(this, mPopupWindow, 0.6f, new PopupWindowUtils.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvDown1.setImageResource(R.mipmap.ic_card_down_gray);
                    }
                });

                break;
            case R.id.tv_send_selfcard:
                if (selfCard != null) {
                    NewSelfCardDetailActivitiy.start(this, selfCard.getId(), selfCard.getRealName());
                } else {
                    CardActivity.start(this);
                }
                break;
        }
    }

    /**
     * Sticky, so the last posted CardEvent is also delivered on registration, always on the main
     * thread. An event whose card has no id reloads the list through initDatas. Otherwise the card
     * is located with indexOf, which uses SelfCard's equals; a card not in the list is ignored, a
     * delete removes it, and anything else replaces the item in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateCardEvent(CardEvent event) {
        if (event.getSelfCard().getId() == null) {
            //名片没有id时重新加载数据
            initDatas();
            return;
        }

        int position = mIndexLocalFriendsAdapter.getData().indexOf(event.getSelfCard());
        if (position == -1) {
            return;
        }
        if (event.isDelete()) {
            mIndexLocalFriendsAdapter.remove(position);
        } else {
            mIndexLocalFriendsAdapter.setData(position, event.getSelfCard());
        }
    }

}
