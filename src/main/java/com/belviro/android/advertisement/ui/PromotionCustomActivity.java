/*
 * Shows the user's custom promotion entries in a paged, pull-to-refresh list and lets the user
 * open, toggle, delete or create them. Pull-to-refresh, load-more and the UpdateAdvertCustom event
 * each call the presenter's getCustomDate with pageNo and pageSize. The presenter answers through
 * the View callbacks below, and isFirst tells getCustomSuccess whether to replace the list or
 * append to it. A row tap records customPosition and customList, plus toggleCustom for the status
 * switch, before calling the presenter, so the later success callbacks act on the row tapped last.
 * A successful delete posts UpdateAdvertMain on the event bus.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.advertisement.contract.PromotionCustomContract;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.advertisement.dto.Custom;
import com.belviro.android.advertisement.event.UpdateAdvertCustom;
import com.belviro.android.advertisement.event.UpdateAdvertMain;
import com.belviro.android.advertisement.presenter.PromotionCustomPresenter;
import com.belviro.android.advertisement.ui.adapter.PromotionCustomAdapter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCustomActivity extends BaseActivity<PromotionCustomContract.Presenter> implements PromotionCustomContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.custom_recyclerview)
    RecyclerView customRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * True means the next result replaces the list (refresh or event); false means it is appended
     * (load more).
     */
    private boolean isFirst = true;
    private PromotionCustomAdapter customAdapter;
    private CustomAlertDialog customAlertDialog;
    /**
     * Index of the row tapped last. The delete dialog and deleteCustomSuccess both read it, so it
     * must still point at the same row when the server answers.
     */
    private int customPosition;
    /**
     * The adapter's data list as captured at tap time; it stays null until the first row tap.
     */
    private List<Custom> customList;
    /**
     * Item whose status switch was tapped last; modifyExtensionSuccess finds it again in the
     * adapter by indexOf.
     */
    private Custom toggleCustom;

    public static void start(Context context) {
        Intent starter = new Intent(context, PromotionCustomActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_custom;
    }

    @Override
    protected void initViews() {
        // The new presenter is not stored here; mPresenter is assigned in setPresenter.
        new PromotionCustomPresenter(this);
        // The adapter is created before initsmartRefresh starts the auto-refresh, so
        // getCustomSuccess has an adapter to fill.
        initRecyclerView();
        initsmartRefresh();
        initDialog();
    }

    /**
     * Built once and reused. The confirm button deletes the entry at customPosition in customList,
     * both set by the row tap that opened the dialog.
     */
    private void initDialog() {
        customAlertDialog = new CustomAlertDialog.Builder(this)
                .setTitle("确认删除此广告")
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                        // The dialog is dismissed before the request is sent; the row itself is
                        // removed only in deleteCustomSuccess.
                        mPresenter.deleteCustom(customList.get(customPosition).getId());
                    }
                })
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                })
                .cerat();
    }

    private void initsmartRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and sets isFirst so that the result replaces the
                // list.
                pageNo = 1;
                isFirst = true;
                mPresenter.getCustomDate(pageNo, pageSize);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps pageNo as it is, because getCustomSuccess already advanced it
                // after the previous full page.
                isFirst = false;
                mPresenter.getCustomDate(pageNo, pageSize);
            }
        });
        smartRefresh.setEnableLoadMore(true);
        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        smartRefresh.setEnableAutoLoadMore(false);
        // Starts the first load after 200 ms through the refresh listener above.
        smartRefresh.autoRefresh(200);
    }

    private void initRecyclerView() {
        // Starts with no data; getCustomSuccess fills it.
        customAdapter = new PromotionCustomAdapter(null);
        customRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        customRecyclerview.setAdapter(customAdapter);
        customAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                customPosition = position;
                customList = adapter.getData();
                switch (view.getId()) {
                    case R.id.advert_top_right:
                        // Sends the item's current status. The local flip happens only in
                        // modifyExtensionSuccess, once the server accepts it.
                        toggleCustom = customList.get(position);
                        mPresenter.modifyExtension(customList.get(position).getId(), customList.get(position).getStatus());
                        break;
                    case R.id.custom_delete:
                        customAlertDialog.show();
                        break;
                    case R.id.tv_promotion_value:
                        startBrowser(customList.get(position).getLink());
                        break;
                }
            }
        });
        customAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                customPosition = position;
                customList = adapter.getData();
                // Mode 3 with the entry's id opens the editor on this entry; the right-hand button
                // passes id 0 instead.
                EditPromotionActivity.start(PromotionCustomActivity.this, 3, customList.get(position).getId());
            }
        });
    }


    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Same mode 3 as a row tap, but with id 0 rather than an existing entry's id.
                EditPromotionActivity.start(this, 3, 0);
                break;
        }
    }

    @Override
    public void setPresenter(PromotionCustomContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void getCustomSuccess(List<Custom> customList) {
        // Both indicators are stopped because this one callback answers both refresh and load
        // more.
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore(true);

        // On refresh, an empty page clears the list and shows the empty view. On load more, the
        // existing rows stay and load more is turned off.
        if (customList.size() == 0) {
            if (isFirst) { //下拉刷新
                customAdapter.setNewData(customList);
                setEmpty();
            }
            smartRefresh.setEnableLoadMore(false);
            return;
        }

        // With pageSize 10, a page of 10 advances pageNo to 2 and keeps load more on; a page of 7
        // turns load more off.
        if (customList.size() >= pageSize) {
            pageNo++;
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }

        if (isFirst) {
            customAdapter.setNewData(customList);
        } else {
            customAdapter.addData(customList);
        }

    }

    @Override
    public void getCustomFail(String msg) {
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        ToastTools.show(msg);
    }

    @Override
    public void modifyExtensionSuccess() {
        // If a refresh has replaced the data since the tap, toggleCustom may not be found (index
        // -1), and nothing changes.
        int index = customAdapter.getData().indexOf(toggleCustom);
        if (index < 0) {
            return;
        }
        Custom custom = toggleCustom;
        // Flips 0 to 1, and any other value to 0.
        if (custom.getStatus() == 0) {
            custom.setStatus(1);
        } else {
            custom.setStatus(0);
        }
        // Passes the item as a payload so that only this row is rebound.
        customAdapter.notifyItemChanged(index, custom);
    }

    @Override
    public void modifyExtensionFail(String msg) {
        ToastTools.show(msg);
    }

    @Override
    public void deleteCustomSuccess() {
        // Removes the row at the position from the last tap. Then the empty view is shown if no
        // rows remain, and UpdateAdvertMain is posted so the main advert screen can update.
        customAdapter.remove(customPosition);
        if (customAdapter.getData().size() == 0) {
            setEmpty();
        }
        EventBusUtils.getInstance().post(new UpdateAdvertMain());
    }

    @Override
    public void deleteCustomFail(String msg) {
        ToastTools.show(msg);
    }

    @Override
    public void showProgress() {
        showLoadingPop("");
    }

    @Override
    public void hideProgress() {
        hindLoadingPop();
    }

    private void setEmpty() {
        customAdapter.setEmptyView(R.layout.empty_government_list, customRecyclerview);
    }

    private void startBrowser(final String url) {
        String src;
        if (url.matches("(?is)https?://.*")) {
            src = url;
        } else {
            src = "http://" + url;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(src);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastTools.show("网址错误");
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this screen into event bus delivery, which upDate relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(UpdateAdvertCustom updateAdvertCustom) {
        // Reloads page 1 on the main thread, like pull-to-refresh but without the refresh
        // animation.
        pageNo = 1;
        isFirst = true;
        mPresenter.getCustomDate(pageNo, pageSize);
    }

}
