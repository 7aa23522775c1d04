/*
 * Search screen for stores. The user types a name and presses the keyboard search key, and the
 * presenter fetches a page of results into a multi-type adapter. Pulling up at the bottom asks for
 * the next page using the same params object, whose page number this activity advances after each
 * full page. Taps on a type-1 row store that item and its position in fields, which later
 * callbacks read back (view-count update, store association). Two dialogs handle an unsettled
 * store and linking a store by an entered value; a login started from either resumes its action
 * through onActivityResult.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.advertisement.dialog.CustomAlertListener;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.mall.activity.ShopWebActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.HungYunAdapter;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.news.entity.HungYunVo;
import com.belviro.android.news.entity.HyStoreListParams;
import com.belviro.android.news.presenter.HungYunContract;
import com.belviro.android.news.presenter.HungYunPresenter;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 云店搜索
 */
public class HungYunSearchActivity extends BaseActivity<HungYunContract.Presenter> implements HungYunContract.View {

    @BindView(R.id.hy_et_search)
    EditText hyEtSearch;
    @BindView(R.id.hy_tv_cancle)
    TextView hyTvCancle;
    @BindView(R.id.hy_iv_delete)
    ImageView hyIvDelete;
    @BindView(R.id.hy_recyclerView)
    RecyclerView hyRecyclerView;
    @BindView(R.id.hy_refresh)
    SmartRefreshLayout hyRefresh;

    /**
     * Request code for the login started from the association button; an OK result opens the
     * association dialog.
     */
    private static final int LOGIN = 888;
    /**
     * Request code for the login started from the unsettled-store dialog; an OK result goes
     * straight to jumpForeground.
     */
    private static final int LOGINS = 666;

    protected CustomAlertDialog relation;
    private CustomAlertDialog settledIn; //店铺未入驻

    /**
     * Shared request state: it arrives through start() and is mutated here (page number, search
     * key). It is reused for every list request, including load-more and the reload after a
     * successful association.
     */
    private HyStoreListParams hyStoreListParams;

    protected HungYunAdapter hungYunAdapter;

    /**
     * Written by the item and child click listeners. It is read by the association submit and by
     * addStoreViewSuccess, so those always act on the row tapped last.
     */
    private HungYunAdapterVo hungYunAdapterVo;//当前点击的数据
    private int adapterPosition;//当前点击的position

    @Override
    public int getLayoutId() {
        return R.layout.activity_hung_yun_search;
    }

    @Override
    protected void initDatas() {
    }


    /**
     * The params travel under the key "params", which initViews reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, HyStoreListParams hyStoreListParams) {
        Intent intent = new Intent(context, HungYunSearchActivity.class);
        intent.putExtra("params", hyStoreListParams);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Only constructed here; the field mPresenter is assigned in setPresenter, and the
        // listeners set up below call through it.
        new HungYunPresenter(this);

        // Null if the activity was started without this extra; searchData then returns without
        // sending a request.
        hyStoreListParams = (HyStoreListParams) getIntent().getSerializableExtra("params");

        // The dialogs are built before the listeners are attached, because the click handlers show
        // settledIn and relation directly.
        initDialog();
        initClick();
        initRefreshLayout();
        initRecyclerView();
    }



    private void initRefreshLayout() {
        hyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // refresh=false makes the success callback append rows instead of replacing them.
                // The page number was already advanced by the previous successful full page.
                mPresenter.localTradeStoreList(hyStoreListParams, false);
            }

        });
        // Only pull-up loading is used. Auto load-more is turned off, so the next page loads only
        // when the user drags past the end.
        hyRefresh.setEnableRefresh(false);
        hyRefresh.setEnableLoadMore(true);
        hyRefresh.setEnableAutoLoadMore(false);

    }

    private void initClick() {

        //取消
        RxViewUtils.aviodDoubleClick(hyTvCancle, new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxViewUtils.aviodDoubleClick(hyIvDelete, new Consumer() {

            @Override
            public void accept(Object o) throws Exception {
                // Clears the box and the rows, but hyStoreListParams keeps its old key and page
                // until the next search resets them.
                hyEtSearch.setText("");
                //清数据
                hungYunAdapter.setNewData(null);
            }
        });

        // Blocks emoji input and caps the text at 50 characters.
        hyEtSearch.setFilters(new InputFilter[]{EmojiFilters.getFilters(this), new InputFilter.LengthFilter(50)});
        hyEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. It returns true just for empty input,
                // consuming the action; a started search and every other action return false, so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    hideSoftInputViewNew();
                    String search_name = hyEtSearch.getText().toString().trim();

                    if (TextUtils.isEmpty(search_name)) {
                        ToastTools.show(HungYunSearchActivity.this, "请输入商城名称搜索");
                        return true;
                    }

                    searchData(search_name);
                }
                return false;
            }
        });
    }

    /**
     * 商城关联，申请入驻
     */
    private void initDialog() {
        // The right button goes to the foreground flow when logged in. Otherwise it starts login
        // with LOGINS and finishes the jump in onActivityResult; the dialog is dismissed in both
        // branches.
        settledIn = new CustomAlertDialog.Builder(this)
                .setTitle("哇，该商城无人，申请入驻")
                .setLeftButtonClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        settledIn.dismiss();
                    }
                })
                .setRightButtonColor(Color.parseColor("#FF2F19"))
                .setRightButtonClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (NewApplication.instance.isLogin()) {
                            //跳转前台
                            ChciReqParamHelper.INSTANCE.jumpForeground();
                        } else {
                            Intent loginIntent = new Intent(HungYunSearchActivity.this, LoginActivity.class);
                            startActivityForResult(loginIntent, LOGINS);
                        }
                        settledIn.dismiss();
                    }
                }).cerat();
        // The association dialog has an input field; its submit uses the id of the row stored in
        // hungYunAdapterVo.
        relation = new CustomAlertDialog.Builder(this)
                .setTitle("商城关联")
                .setLeftButtonClick(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        relation.dismiss();
                    }
                })
                .setRightButtonColor(Color.parseColor("#FF2F19")).setAlertMessage()
                .setAlertLl("请输入云号").setRightButtonClick(new CustomAlertListener() {
                    //提交关联
                    @Override
                    public void submitRight(String inputVal) {
                        // Empty input sends nothing and leaves the dialog open.
                        if(TextUtils.isEmpty(inputVal))return;
                        mPresenter.connectStore(hungYunAdapterVo.getId(), inputVal);
                        relation.dismiss();
                    }
                })
                .buider();
    }

    private void initRecyclerView() {
        hungYunAdapter = new HungYunAdapter();
        hyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hyRecyclerView.setAdapter(hungYunAdapter);

        hungYunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows of type 1 are cast to HungYunAdapterVo; any other type is ignored.
                BaseMultiItem baseMultiItem = hungYunAdapter.getData().get(position);
                switch (baseMultiItem.getItemType()){
                    case 1:
                        hungYunAdapterVo = (HungYunAdapterVo) baseMultiItem;
                        adapterPosition = position;

                        //商城未入驻
                        if (!hungYunAdapterVo.isOnLine()) {
                            settledIn.show();
                        }
                        break;
                    default:
                        break;
                }


            }
        });

        hungYunAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseMultiItem baseMultiItem = hungYunAdapter.getData().get(position);
                switch (baseMultiItem.getItemType()){
                    case 1:
                        hungYunAdapterVo = (HungYunAdapterVo) baseMultiItem;
                        adapterPosition = position;

                        // A view is recorded for every child click on a type-1 row, whichever view
                        // was hit. addStoreViewSuccess later refreshes this same position.
                        mPresenter.addStoreView(hungYunAdapterVo.getId());
                        switch (view.getId()) {
                            //网址
                            case R.id.hy_store_website:
                                Intent intent = new Intent(HungYunSearchActivity.this, MyCloudActivity.class);
                                intent.putExtra("uName", hungYunAdapterVo.getUserName());
                                startActivity(intent);
                                break;
                            //导航
                            case R.id.hy_store_navigation:
                                Double dimension = hungYunAdapterVo.getDimension();
                                Double longitude = hungYunAdapterVo.getLongitude();
                                // Without both coordinates it returns silently, but the view-count
                                // request above has already been sent.
                                if (dimension == null || longitude == null) return;

                                Intent intent1 = new Intent(HungYunSearchActivity.this, ShowLocationActivity.class);
                                intent1.putExtra("lat", dimension);
                                intent1.putExtra("lon", longitude);
                                intent1.putExtra("title", hungYunAdapterVo.getTotalAddress());
                                startActivity(intent1);
                                break;
                            //进店
                            case R.id.hy_store_shop:
                            case R.id.hy_store_image:
                            case R.id.hy_store_name:
                                // An online store opens its shop page by user name; otherwise the
                                // apply-to-settle dialog is shown.
                                if (hungYunAdapterVo.isOnLine()) {
                                    ShopWebActivity.start(HungYunSearchActivity.this, hungYunAdapterVo.getUserName());
                                    return;
                                }

                                settledIn.show();

                                break;
                            //商城关联
                            case R.id.hy_store_relation:
                                // Logged-out users log in first; an OK result with LOGIN then
                                // opens the dialog.
                                if (NewApplication.instance.isLogin()) {
                                    relation.show();
                                } else {
                                    Intent loginIntent = new Intent(HungYunSearchActivity.this, LoginActivity.class);
                                    startActivityForResult(loginIntent, LOGIN);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    private void setEmpty() {
        // The rows are cleared first so the empty layout is shown, and its next-action button is
        // hidden.
        hungYunAdapter.setNewData(null);
        View emptyView = View.inflate(this, R.layout.empty_collect_search_store_layout, null);
        emptyView.findViewById(R.id.click_next_action).setVisibility(View.GONE);
        hungYunAdapter.setEmptyView(emptyView);
    }

    /**
     * 搜索数据
     *
     * @param searchKey
     */
    private void searchData(String searchKey) {
        // A new keyword always restarts at page 1.
        if(hyStoreListParams==null)return;
        hyStoreListParams.setPageNum(1);
        hyStoreListParams.setSearchKey(searchKey);
        // refresh=true, so the result replaces the current rows.
        mPresenter.localTradeStoreList(hyStoreListParams, true);
    }

    @Override
    public void setPresenter(HungYunContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter skip delivering results once the screen is finishing.
        return !isFinishing();
    }

    @Override
    public void localTradeStoreListSuccess(HungYunVo hungYunVo, boolean refresh) {
        // Ends the load-more animation on every success, with or without rows.
        hyRefresh.finishLoadMore(true);

        List<BaseMultiItem> list = hungYunVo.getStoreList();
        // Set before the data so rows bound by setNewData or addData see the flag.
        hungYunAdapter.setMarketPromoter(hungYunVo.isMarketPromoter());//设置是否为代言人

        // An empty page shows the empty view on a refresh and keeps the existing rows on
        // load-more. Either way, further loading is disabled.
        if (null == list || list.size() == 0) {
            if (refresh) {
                setEmpty();
            }
            hyRefresh.setEnableLoadMore(false);
            return;
        }

        //设置数据
        if (refresh) {
            hungYunAdapter.setNewData(list);
        } else {
            hungYunAdapter.addData(list);
        }
        //刷新
        if (list.size() >= 30) {
            hyStoreListParams.setPageNum(hyStoreListParams.getPageNum() + 1);
            hyRefresh.setEnableLoadMore(true);
        } else {
            hyRefresh.setEnableLoadMore(false);
        }

    }

    @Override
    public void localTradeStoreListFail(String msg) {
        // The page number is left unchanged, so dragging again retries the same page.
        hyRefresh.finishLoadMore(true);
        ToastTools.show(this, msg);
    }

    @Override
    public void addStoreViewSuccess(int showNum) {
        // Writes the server's count into the stored item, then rebinds only adapterPosition,
        // passing the item as payload.
        hungYunAdapterVo.setViews(showNum);
        //更新浏览次数
        hungYunAdapter.notifyItemChanged(adapterPosition, hungYunAdapterVo);
    }

    @Override
    public void addStoreViewFail(String msg) {
        ToastTools.show(this, msg);
    }

    @Override
    public void connectStoreSuccess() {
        // After a successful association the list is reloaded from page 1, replacing all rows.
        hyStoreListParams.setPageNum(1);
        mPresenter.localTradeStoreList(hyStoreListParams, true);
    }

    @Override
    public void connectStoreFail(String msg) {
        ToastTools.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login resumes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case LOGIN:
                relation.show();
                break;
            //跳转前台
            case LOGINS:
                ChciReqParamHelper.INSTANCE.jumpForeground();
                break;
        }
    }

}
