/*
 * Shows the advertising home screen: account balance, today's total budget and a non-scrolling
 * list of Advert rows supplied by an AdvertisementContract presenter. initViews creates the
 * presenter, which registers itself through setPresenter, and initDatas asks it for data;
 * getAdvertSuccess then fills the header and the adapter. A tap on a row or its toggle stores the
 * row position and the adapter data in mPosition and list. Later callbacks such as
 * modifyExtensionSuccess and validateShop read those fields back to find the row. The agency
 * button may open a browser, and an UpdateAdvertMain event reloads the whole screen.
 */
package com.belviro.android.advertisement.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.contract.AdvertisementContract;
import com.belviro.android.advertisement.dto.Advert;
import com.belviro.android.advertisement.dto.Advertisment;
import com.belviro.android.advertisement.dto.GoInAdvert;
import com.belviro.android.advertisement.event.UpdateAdvertMain;
import com.belviro.android.advertisement.presenter.AdvertismentPresenter;
import com.belviro.android.advertisement.ui.adapter.AdvertisementAdapter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.android.seller.entity.SwitchUserEntity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertisementActivity extends BaseActivity<AdvertisementContract.Presenter> implements AdvertisementContract.View, SellerInfoUtils.SellerInfoResultCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView recyclerView;

    private AdvertisementAdapter advertisementAdapter;
    /**
     * Row data and position captured by the most recent click; presenter replies read them to find
     * the row the reply belongs to.
     */
    private List<Advert> list;
    private int mPosition;

    /**
     * Plain launch with no extras; everything shown is fetched after the screen opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AdvertisementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initViews() {
        // The presenter's constructor calls setPresenter on this view, which fills mPresenter, so
        // the new object need not be kept here.
        new AdvertismentPresenter(this);
        // Vertical scrolling is switched off in the layout manager, so the list never scrolls on
        // its own.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no rows; they arrive through setNewData in getAdvertSuccess.
        advertisementAdapter = new AdvertisementAdapter(null);
        recyclerView.setAdapter(advertisementAdapter);

        advertisementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                list = adapter.getData();
                Advert advert = list.get(position);
                // Only the advert_top_right child is handled, as the promotion toggle. An id of 0
                // means no advert is set up yet, so a toast asks the user to set one first and no
                // request is sent.
                if (view.getId()== R.id.advert_top_right){
                    //推广扩展
                    if (advert.getAdId()==0){
                        ToastTools.show("请先设置广告");
                        return;
                    }
                    // The current status is sent; the local flip happens only in
                    // modifyExtensionSuccess once the server accepts it.
                    mPresenter.modifyExtension(advert.getAdId(),advert.getStatus());
                }
            }
        });

        advertisementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                list = adapter.getData();
                Advert advert = list.get(position);
                // Type picks the destination: 1 opens the editor directly; 2 first runs the
                // seller-info check and opens the editor from validateShop; 3 opens the custom
                // promotion list. Other types do nothing.
                if (advert.getType()==1){
                    EditPromotionActivity.start(AdvertisementActivity.this,advert.getType(),advert.getAdId());
                }else if (advert.getType()==2){
                    // The popup shown here is closed in onFinish.
                    showLoadingPop("");
                    SellerInfoUtils.getSellerInfoAndForwardInValidate(AdvertisementActivity.this, AdvertisementActivity.this);
                }else if (advert.getType()==3){
                    PromotionCustomActivity.start(AdvertisementActivity.this);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Loads the header figures and the list once the views are bound.
        mPresenter.getAdvertDate();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                mPresenter.advertisingAgency();
                break;
            case R.id.tv_recharge:
                NewRechargeActivity.start(this,2);
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoadingPop("");

    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    @Override
    public void setPresenter(AdvertisementContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports inactive as soon as the activity is finishing, so presenter replies that check
        // isActive are ignored during teardown.
        return !isFinishing();
    }

    @Override
    public void getAdvertSuccess(Advertisment advertisment) {
        tvBalanceMoney.setText(advertisment.getUserFinance());
        // Budget text is the total-budget label, then the server figure, then a "today" marker.
        tvBudget.setText("总预算"+advertisment.getTodayTotalCost()+" (今日)");
        // Replaces the adapter's rows; the list field keeps its old reference until the next click
        // refreshes it.
        advertisementAdapter.setNewData(advertisment.getInfoList());
    }

    @Override
    public void getAdvertFail(String errorMsg) {
        ToastTools.show(errorMsg);
    }

    /**
     * Flips the row's status locally: 0 becomes 1 and any other value becomes 0, e.g. status 1
     * turns to 0. Only that row is then redrawn, with the advert passed as the payload.
     */
    @Override
    public void modifyExtensionSuccess() {
        Advert advert = list.get(mPosition);
        if (advert.getStatus()==0){
            advert.setStatus(1);
        }else {
            advert.setStatus(0);
        }
        advertisementAdapter.notifyItemChanged(mPosition,advert);
    }

    @Override
    public void modifyExtensionFail(String errorMsg) {
        ToastTools.show(errorMsg);
    }

    /**
     * State 1 opens the returned URL in a browser; state 2 tells the user to do it on the web
     * side; other states show nothing.
     */
    @Override
    public void advertisingAgencySuccess(GoInAdvert goInAdvert) {
        if (goInAdvert.getState()==1){
            startBrowser(goInAdvert.getUrl());
        }else if (goInAdvert.getState()==2){
            ToastTools.show("请登录到网页端进行操作");
        }
    }

    @Override
    public void advertisingAgencyFail(String errorMsg) {
        ToastTools.show(errorMsg);
    }

    private void startBrowser(String url) {
        String newUrl = url;
        if (!url.matches("(?is)https?://.*")) {
            newUrl = "http://" + url;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(newUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastTools.show("网址错误");
        }
    }

    /**
     * Called when the seller check passes; opens the editor for the row stored by the last item
     * click.
     */
    @Override
    public void validateShop(SwitchUserEntity userEntity) {
        EditPromotionActivity.start(this,list.get(mPosition).getType(),list.get(mPosition).getAdId());
    }

    /**
     * Shows the server's message from the seller check.
     */
    @Override
    public void inValidateNotProcess(SwitchUserEntity userEntity) {
       ToastTools.show(userEntity.getStateInfo());
    }

    @Override
    public void inValidateShop(SwitchUserEntity compoundEntity) {
        //不做处理
    }

    /**
     * Hides the loading popup, including the one opened before the seller-info check.
     */
    @Override
    public void onFinish() {
        hindLoadingPop();
    }

    /**
     * Returning true opts the screen into event-bus delivery, which upDate depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread and reloads everything from the server rather than patching single
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(UpdateAdvertMain message) {
        mPresenter.getAdvertDate();
    }

}
