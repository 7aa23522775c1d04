/*
 * Shows a paged ranking list of products for the user's area, with vote, endorse and add-to-cart
 * actions, a countdown header and a cart badge. initViews builds the presenter and cart helper,
 * the list with its header, and the refresh layout, whose autoRefresh starts the first load
 * through getListData. setListData either replaces or appends rows and decides whether another
 * page exists. Each refresh also restarts the one-second countdown runnable, which reloads the
 * list when it reaches zero. Vote and endorse results change the tapped row in place, and the cart
 * count is fetched in initDatas and fetched again on each cart update event.
 */
package com.belviro.android.agricultural.brand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.ShopCartUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.KQBeanUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.IntegerResponseListener;
import com.belviro.android.widget.BottomBarView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandActivity extends BaseActivity {

    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_shopping_cart)
    BottomBarView ivShoppingCart;

    private BrandAdapter brandAdapter;
    private CommonAdapterHelper commonAdapterHelper;

    private BrandPresenter brandPresenter;
    private ImageView imgHead;
    private TextView tvTime;

    /**
     * Sent to the server as the page size, and also compared with the returned row count to decide
     * whether a further page exists.
     */
    private int pageSize = 15;
    /**
     * Next page to request: reset to 1 on refresh, and advanced only after a full page arrives.
     */
    private int pageNo = 1;
    /**
     * Seconds left until the next ranking update, set from the server's diffSecond on each refresh
     * and lowered by the runnable.
     */
    long leftTime;

    private Handler mHandler = new Handler();
    /**
     * Each tick removes one second. While time remains, it redraws the label and posts itself
     * again 1 s later. When leftTime reaches zero it stops posting and refreshes the list, and
     * setListData then sets leftTime again and restarts the chain. Example: diffSecond 2 shows "0
     * h 0 min" after 1 s, then reloads after 2 s.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            leftTime = leftTime - 1;
            if (leftTime>0) {
                tvTime.setText(formatLongToTimeStr(leftTime));
                mHandler.postDelayed(this, 1000);
            }else {
                getListData(true);
            }
        }
    };
    private ShopCartUtils mShopCartUtils;

    public static void start(Context context) {
        Intent starter = new Intent(context, BrandActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        brandPresenter = new BrandPresenter();
        mShopCartUtils = new ShopCartUtils(this);
        tvTitle.setText("品牌建设");
        initRecyclerView();
        initSmartRefresh();
    }

    /**
     * The adapter starts with no data, and CommonAdapterHelper attaches the layout manager and
     * empty view. The header is added only after brandAdapter exists, because addHeaderView uses
     * it.
     */
    private void initRecyclerView() {
        brandAdapter = new BrandAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commonAdapterHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(recyclerView, layoutManager)
                .setAdapter(brandAdapter)
                .setNoDataView(R.layout.layout_empty_expand_contacts)
                .build();
        addHeaderView();

        brandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child action needs a login: a logged-out user is sent to the login screen
                // and the tap is dropped.
                if(!NewApplication.instance.isLogin()){
                    Intent intent = new Intent(BrandActivity.this,LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                BrandVo.ResInfoBean.DataBean dataBean = (BrandVo.ResInfoBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_endorsements:
                        brandEndorsement(dataBean.getId(),dataBean);
                        break;
                    case R.id.tv_votes:
                        brandVote(dataBean.getId(),dataBean.getAreaLayer(),dataBean);
                        break;
                    case R.id.iv_buys:
                        // The popup is set up with the tapped view before the product id is added
                        // to the cart.
                        mShopCartUtils.initPop(view);
                        mShopCartUtils.addToShopCart(dataBean.getId());
                        break;
                    default:
                        break;
                }
            }
        });

        // A plain row tap opens the goods detail with no login check, passing 0 and "npsc"
        // unchanged.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandVo.ResInfoBean.DataBean dataBean = (BrandVo.ResInfoBean.DataBean) adapter.getData().get(position);
                GoodsDetailActivity.start(BrandActivity.this,dataBean.getId(),0,"npsc");
            }
        });
    }

    /**
     * Pull-down reloads from page 1, and pull-up loads the next page after a 200 ms delay. Auto
     * load-more is off, so a page loads only when the user pulls up. autoRefresh(200) triggers the
     * first load.
     */
    private void initSmartRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getListData(true);
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData(false);
                    }
                }, 200);
            }
        });

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableAutoLoadMore(false);
        smartRefresh.autoRefresh(200);
    }

    private void addHeaderView() {
        // The header holds the level banner and the countdown label that the runnable updates
        // through tvTime.
        View headerView = LayoutInflater.from(this).inflate(R.layout.brand_headlayout, null);
        imgHead = headerView.findViewById(R.id.img_brand);
        tvTime = headerView.findViewById(R.id.tv_time_brand);

        int i = 0;
        // Area levels 3, 4 and 5 choose the county, town and village banners. Any other level
        // hides the image, but the header is still added, so the countdown stays visible.
        int level = KQBeanUtils.getLevel(NewApplication.instance.getAreaEntity().getLayer());
        i = Integer.valueOf(level);
        switch (i){
            case 3:
                imgHead.setImageResource(R.mipmap.brand_county);
                break;
            case 4:
                imgHead.setImageResource(R.mipmap.brand_town);
                break;
            case 5:
                imgHead.setImageResource(R.mipmap.brand_village);
                break;
            default:
                imgHead.setVisibility(View.GONE);
                break;
        }

        brandAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initDatas() {
        // Loads the cart badge count, and a failure shows 0 instead of leaving an old count.
        ShopCartUtils.getGoodsCounts(new IntegerResponseListener() {
            @Override
            public void onSuccess(Integer result) {
                setCartCount(result);
            }

            @Override
            public void onFail(Object object) {
                setCartCount(0);
            }
        });
    }

    private void setCartCount(Integer result) {

        // The callback can arrive after the user has left, so a finishing activity is not updated.
        if (isFinishing()) {
            return;
        }
        ivShoppingCart.setMessageCount(result == null ? 0 : result);
    }

    private void getListData(boolean isRefresh) {
        if(isRefresh){
            pageNo = 1;
        }
        // On success both refresh and load-more are closed, whichever one started the call.
        brandPresenter.getBrandList(NewApplication.instance.getAreaEntity().getLayer(), pageSize, pageNo, new BeanResponseListener<BrandVo>() {
            @Override
            public void onSuccess(BrandVo result) {
                smartRefresh.finishRefresh(true);
                smartRefresh.finishLoadMore(true);
                setListData(result,isRefresh);
            }

            @Override
            public void onFail(Object object) {
                smartRefresh.finishRefresh(false);
                smartRefresh.finishLoadMore(false);
                ToastTools.showShort( (String)object);
                // The empty view is shown only for a failed refresh with no rows, so a failed
                // load-more keeps the rows already loaded.
                if(isRefresh && brandAdapter.getData().size() == 0){
                    commonAdapterHelper.noData();
                }
            }
        });
    }

    private void setListData(BrandVo result, boolean isRefresh) {

        if(isRefresh){
            // Pending ticks are removed before posting, so only one countdown chain runs at a
            // time.
            mHandler.removeCallbacks(runnable);
            leftTime = result.getResInfo().getDiffSecond();
            mHandler.postDelayed(runnable, 1000);
        }

        // An empty page turns off load-more and returns before the adapter is touched.
        if(result.getResInfo().getData() == null || result.getResInfo().getData().size() == 0){
            smartRefresh.setEnableLoadMore(false);
            return;
        }else{
            // Integer division: with pageSize 15, 15 rows give 1, so pageNo advances and load-more
            // stays on, while 14 rows give 0, which means the last page.
            if(result.getResInfo().getData().size()/pageSize > 0){
                pageNo++;
                smartRefresh.setEnableLoadMore(true);
            }else{
                smartRefresh.setEnableLoadMore(false);
            };

            if (isRefresh) {
               brandAdapter.setNewData(result.getResInfo().getData());
            } else {
                brandAdapter.addData(result.getResInfo().getData());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback, including the countdown and a delayed load-more, so
        // neither runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Converts seconds to "hours and minutes", and leftover seconds are dropped. Both checks are
     * inclusive: 3725 gives 1 h 2 min, 60 gives 0 h 1 min, and 3600 gives 1 h 0 min.
     */
    public SpannableString formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        // The label is assembled in prefixes so the span offsets can be measured from growing
        // strings.
        String tempTime = "距离下次更新" + hour + "小时" + minute + "分";
        String temp = "距离下次更新" + hour ;
        String tempHour = temp + "小时";
        String tempMinute =tempHour + minute;

        SpannableString spannableString = new SpannableString(tempTime);
        StyleSpan sp = new StyleSpan(Typeface.BOLD);
        // Bolds the minute digits. For 1 h 2 min, tempHour has length 9 and tempMinute has length
        // 10, so only "2" is bolded.
        spannableString.setSpan(sp, tempHour.length(), tempMinute.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan sp1 = new StyleSpan(Typeface.BOLD);
        // The six-character prefix "距离下次更新" is where the hour digits begin. For 1 h, temp has
        // length 7, so span [6,7) bolds "1".
        spannableString.setSpan(sp1, 6, temp.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the cart only for logged-in users, and sends everyone else to the login screen.
     */
    private void jumpToCart() {
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            MainMarketActivity.startToCart(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_shopping_cart:
                jumpToCart();
                break;
            default:
                break;
        }
    }

    /**
     * A result state of 0 marks the row as voted and adds one to its count locally instead of
     * fetching the list again. Any other state shows the server's stateInfo.
     */
    private void brandVote(int productId,String areaLayer,BrandVo.ResInfoBean.DataBean dataBean) {

        brandPresenter.vote(productId,areaLayer, new BeanResponseListener<VoteVo>() {
            @Override
            public void onSuccess(VoteVo result) {
                if(result.getState() == 0){
                    dataBean.setVoteState(1);
                    dataBean.setVoteCount(dataBean.getVoteCount() +1);
                    brandAdapter.notifyDataSetChanged();
                }else{
                    ToastTools.showShort(result.getStateInfo());
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.showShort( (String)object);
            }
        });
    }

    /**
     * On state 0 the row is marked as endorsed, and its avatar list is replaced only when the
     * response carries at least one picture, so the current avatars stay otherwise.
     */
    private void brandEndorsement(int productId,BrandVo.ResInfoBean.DataBean dataBean) {

        brandPresenter.endorsement(productId, new BeanResponseListener<EndorsementVo>() {
            @Override
            public void onSuccess(EndorsementVo result) {
                if(result.getState() == 0){
                    dataBean.setLikeState(1);
                    if(result.getResInfo() != null && result.getResInfo().size() > 0){
                        dataBean.setLikeHeadPic(result.getResInfo());
                    }
                    brandAdapter.notifyDataSetChanged();
                }else{
                    ToastTools.showShort(result.getStateInfo());
                }
            }

            @Override
            public void onFail(Object object) {
                ToastTools.showShort((String) object);
            }
        });
    }

    /**
     * Runs on the main thread, because the activity opts into EventBus, and fetches the cart badge
     * count again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartUpdateEvent(EBCommEvent.UpdateShopCartEvent event) {
        if (isFinishing()) {
            return;
        }
        initDatas();
    }

}
