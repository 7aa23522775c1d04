/*
 * Shows a paged list of mall order notices and opens the matching order screen when one is tapped.
 * initViews creates the presenter and adapter and wraps them in a CommonAdapterHelper.
 * getListDatas then pulls pages from the presenter, replacing the rows on refresh and appending
 * them on load more. Notices posted on the EventBus are moved or inserted at the top of the list.
 * Every call to finish resets the unread count for this notice type.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.hmt.adapter.MallNoticeAdapter;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.presenter.MallNoticePresenter;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.logistics.ui.CheckLogisticsActivity;
import com.belviro.android.mall.activity.OrderDetailActivity;
import com.belviro.android.mall.activity.ReturnRefundActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.seller.activity.SellerOrderDetailActivity;
import com.belviro.base_library.R;
import com.belviro.enums.EnumNewestType;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城通知
 */
public class MallNoticeActivity extends BaseActivity{
    /**
     * Filled in by MallNoticeActivity_ViewBinding, so these views are usable only after binding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private MallNoticeAdapter mMallNoticeAdapter;
    private CommonAdapterHelper mHelper;
    private MallNoticePresenter mMallNoticePresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MallNoticeActivity.class));
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("商城通知");

        // Each request asks the presenter for 30 rows of page pageNo.
        pageSize = 30;
        mMallNoticePresenter = new MallNoticePresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        mMallNoticeAdapter = new MallNoticeAdapter();
        // Row heights vary, so fixed size is off; the empty layout is what mHelper.noData() shows
        // when a refresh returns nothing.
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(mMallNoticeAdapter)
                .setHasFixedSize(false)
                .setNoDataView(com.example.com.belviro.R.layout.empty_mall_notice_layout)
                .setHasNextClick(true, com.example.com.belviro.R.id.tv_search)
                .build();
    }

    @Override
    protected void initDatas() {
        //item
        mMallNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MallNoticeVo mallNoticeVo = mMallNoticeAdapter.getData().get(position);

                // Rows of item type 0 open only after the presenter's seller-state check succeeds
                // for the notice's type. Rows of type 1 open at once, and rows of any other type
                // do nothing.
                if (mallNoticeVo.getItemType() == 0) {
                    mMallNoticePresenter.checkSellerState(mallNoticeVo.getType(), new StringResponseListener() {
                        @Override
                        public void onSuccess(String userXid) {
                            itemClickStart(mallNoticeVo);
                        }

                        @Override
                        public void onFail(Object errorMsg) {

                        }
                    });
                } else if (mallNoticeVo.getItemType() == 1) {
                    itemClickStart(mallNoticeVo);
                }
            }
        });

        /*---child----*/
        mMallNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MallNoticeVo mallNoticeVo = mMallNoticeAdapter.getData().get(position);
                ShopFrontPageActivity.start(MallNoticeActivity.this, String.valueOf(mallNoticeVo.getStoreId()));
            }
        });

    }

    /**
     * item点击事件
     *
     * @param mall
     */
    private void itemClickStart(MallNoticeVo mall) {
        // Routes on order step. Steps 0–1 open the seller order detail for result with request
        // code 0. Steps 2–4 open logistics and steps 5–7 open return/refund, each with a flag that
        // is true when the notice type is 0. Step 8 passes the whole notice to the order detail,
        // and any other step does nothing. For example, step 6 with type 0 opens
        // ReturnRefundActivity with true.
        switch (mall.getOrderStep()) {
            case 0:
            case 1:
                Intent intent = new Intent(this, SellerOrderDetailActivity.class);
                intent.putExtra("orderId",mall.getOrderId());
                startActivityForResult(intent, 0);
                break;
            case 2:
            case 3:
                CheckLogisticsActivity.start(this, mall.getOrderId(), mall.getType() == 0);
                break;
            case 4:
                CheckLogisticsActivity.start(this, mall.getOrderId(), mall.getType() == 0);
                break;
            case 5:
            case 6:
            case 7:
                ReturnRefundActivity.start(this, mall.getOrderId(),mall.getType() == 0);
                break;
            case 8:
                OrderDetailActivity.start(this, mall);
                break;
            default:
                break;
        }
    }

    @Override
    public void getListDatas(boolean isRefresh) {
        super.getListDatas(isRefresh);
        mMallNoticePresenter.getListData(pageNo, pageSize, new ListResponseListener<MallNoticeVo>() {
            @Override
            public void onSuccess(List<MallNoticeVo> data) {
                // The reply can arrive after the user has left, so the views are not touched once
                // the activity is finishing.
                if (isFinishing())
                    return;

                refreshResult(true, data);
                // An empty page on refresh shows the no-data view, while an empty page on load
                // more keeps the rows already shown.
                if (data.isEmpty()) {
                    if (isRefresh) {
                        mHelper.noData();
                    }
                } else {
                    if (isRefresh) {
                        mMallNoticeAdapter.setNewData(data);
                    } else {
                        mMallNoticeAdapter.addData(data);
                    }
                }
            }

            @Override
            public void onFail(Object errorMsg) {
                // On a failed refresh the list is switched to the no-data view, and the error
                // object is shown as a string toast.
                refreshResult(false, null);
                if (isRefresh) {
                    mHelper.noData();
                }

                ToastUtils.showShort((String) errorMsg);
            }
        });
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.example.com.belviro.R.layout.activity_mall_notice;
    }

    /**
     * The back button goes through the finish override, so leaving this way also resets the notice
     * count.
     */
    @OnClick(R.id.lyBack)
    public void onViewClicked() {
        finish();
    }


    /**
     * 接收到商城通知
     * @param mallNoticeVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMallNotice(MallNoticeVo mallNoticeVo){
        // Finds the notice with indexOf, so matching depends on MallNoticeVo's equals. Already
        // first: it is replaced in place and row 0 is refreshed. At position 3: it is removed and
        // re-added at 0. Absent (-1): it is simply added at 0. The list then scrolls to the top.
        if (isFinishing())
            return;

        int position = mMallNoticeAdapter.getData().indexOf(mallNoticeVo);
        if(position>-1){
            if(position==0) {
                mMallNoticeAdapter.getData().set(0,mallNoticeVo);
                mMallNoticeAdapter.notifyItemChanged(0,mallNoticeVo);
            }else {
                mMallNoticeAdapter.remove(position);
            }
        }

        if(position!=0){
            mMallNoticeAdapter.addData(0,mallNoticeVo);
        }

        mRecyclerView.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Resets the unread count for I369_NEW however the screen is left, then closes.
     */
    @Override
    public void finish() {
        //重置商城通知数量
        NewestLocalEventUtils.resetNewestNetCount(EnumNewestType.I369_NEW);

        super.finish();
    }
}
