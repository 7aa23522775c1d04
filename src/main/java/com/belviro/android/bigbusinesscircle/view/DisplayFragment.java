/*
 * Shows one circle's posts as a paged list with pull-to-refresh, load-more and multi-select
 * deletion. A refresh, whether from the lazy auto refresh, a pull or a BCEvent.AgreeCircle event,
 * calls getNextData(null) to replace the list and getNumber to update the count text. Load-more
 * passes the last item's circleNetId as the cursor and appends the next page. BCEvent.ShowDelete
 * toggles checkbox mode, and tapping a box flips that item's selection and posts
 * BCEvent.EditValue. BCEvent.DeleteData opens a confirm dialog whose delete button sends the
 * selected ids, then drops those rows locally. Selection state lives on the CircleEntity objects
 * in the adapter's list, which all these methods read and change.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.CircleNumberVo;
import com.belviro.android.bigbusinesscircle.vo.InvitationEvent;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示
 */

public class DisplayFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Argument key under which newInstance stores the circle id and onCreate reads it back.
     */
    private static final String KEY_CIRCLE = "circleId";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.chad.library.R.id.tv_prompt)
    TextView tvPrompt;
    /**
     * Stays 0 when the fragment was created without arguments; every request sends this value.
     */
    private int circleId;
    private MerchantAdapter merchantAdapter;
    /**
     * Mirrors whether the adapter currently draws selection boxes; set by showBox and cleared by
     * updateUI.
     */
    private boolean whetherCheckBox;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private CustomDialog customDialog;

    /**
     * The id travels in the arguments Bundle rather than a constructor, so it is still there when
     * the system recreates the fragment.
     */
    public static DisplayFragment newInstance(int circleId) {
        Bundle bundle = new Bundle();
        DisplayFragment fragment = new DisplayFragment();
        bundle.putInt(KEY_CIRCLE, circleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            circleId = getArguments().getInt(KEY_CIRCLE);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_post_manage_layout;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initview() {
        // pageSize is inherited; 30 is both the request size and the threshold getNextData uses to
        // decide whether more pages exist.
        pageSize=30;
        initRecy();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The null check skips the auto refresh when the bound view is absent; after the 200 ms
        // delay the layout calls onRefresh, which loads the first page.
        if (smartRefresh != null) smartRefresh.autoRefresh(200);

    }


    //初始化
    private void initRecy() {
        // The dialog is built once here and reused by deleteSelect; only its right button starts
        // deleteData, and both buttons close it.
        customDialog = new CustomDialog.Builder(getContext()).setTitle("确认删除所选动态吗！").setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        }).setRight("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
                customDialog.dismiss();
            }
        }).creat();
        // emptyText, emptyImage and emptyView are inherited; the adapter shows emptyView while its
        // list is empty.
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        merchantAdapter = new MerchantAdapter(getActivity());
        merchantAdapter.setEmptyView(emptyView);
        merchantAdapter.setWhetherInvitation(true);
        // The cast assumes the RecyclerView still has its default animator; with change animations
        // off, toggling a selection through setData rebinds the row without a cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerview.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerview.setAdapter(merchantAdapter);

        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 500 ms of the previous one are dropped.
                if (RxViewUtils.isFastDoubleClick(500L)) {
                    return;
                }
                CircleEntity circleEntity = (CircleEntity) adapter.getData().get(position);
                if (view.getId() == R.id.item_iv_select) {
                    circleEntity.setWhetherSelect(!circleEntity.getWhetherSelect());
                    // Writing the same entity back at its position makes the adapter rebind that
                    // row, so the box redraws.
                    adapter.setData(position, circleEntity);
                    // Other listeners learn whether any item at all is selected, not only whether
                    // this tap selected one.
                    EventBusUtils.getInstance().post(new BCEvent.EditValue(isSelectedData()));

                }
            }
        });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
    }


    //获取数量
    private void getNumber() {
        MerChantPresenter.getSubjectCount(circleId, true, new BeanResponseListener<CircleNumberVo>() {
            @Override
            public void onSuccess(CircleNumberVo circleNumberVo) {
                if (circleNumberVo != null) {
                    // The count is written only on success; a failed or null response leaves the
                    // previous text.
                    tvNumber.setText("共" + circleNumberVo.getSubjectCount() + "篇展示中的帖子");
                }
            }

            @Override
            public void onFail(Object o) {

            }
        });
    }

    //获取下一页数据
    private void getNextData(final Integer lastId) {
        // A null lastId asks for the first page; otherwise the server returns up to pageSize items
        // after that id.
        MerChantPresenter.getBusinessCircleNextPage(lastId, circleId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
            @Override
            public void onSuccess(List<CircleEntity> circleEntities) {
                // The same callback serves both refresh and load-more, so both indicators are
                // finished whichever one started it.
                smartRefresh.finishLoadMore(true);
                smartRefresh.finishRefresh(true);
                // A full page means more may follow: with pageSize 30, receiving 30 items keeps
                // load-more on, while 12 items marks the end and turns it off.
                if (circleEntities.size() >= pageSize) {
                    smartRefresh.setEnableLoadMore(true);
                } else {
                    smartRefresh.setEnableLoadMore(false);
                }
                // A null cursor means a refresh, so the list is replaced; otherwise the page is
                // appended after the current items.
                if (lastId == null) {
                    merchantAdapter.setNewData(circleEntities);
                } else {
                    merchantAdapter.addData(circleEntities);
                }
            }

            @Override
            public void onFail(Object o) {
                smartRefresh.finishLoadMore(false);
                smartRefresh.finishRefresh(false);
                ToastTools.show(String.valueOf(o));
            }
        });

    }

    /**
     * 删除数据
     */
    private void deleteData() {
        // The loading popup is hidden in both callbacks.
        showLoadingPop("");
        // Only the entities whose whetherSelect is true are sent, built by getSelectedIds.
        MerChantPresenter.deleteCircleContent(this.circleId, getSelectedIds(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hindLoadingPop();
                // When the server answers false the list is left as it is and no event is posted.
                if (aBoolean) {
                    getNumber();
                    // Also refreshes the count and removes the deleted rows locally, so the list
                    // is not reloaded.
                    EventBusUtils.getInstance().post(new InvitationEvent());
                    updateUI();
                }
            }

            @Override
            public void onFail(Object o) {
                hindLoadingPop();
                ToastTools.show((String) o);
            }
        });
    }

    /**
     * Stops at the first selected entity; an empty list gives false.
     */
    private boolean isSelectedData() {
        for (CircleEntity circleEntity : merchantAdapter.getData()) {
            if (circleEntity.getWhetherSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取选中动态id
     */
    private List<HttpManager.KeyValue> getSelectedIds() {
        List<CircleEntity> data = merchantAdapter.getData();
        List<HttpManager.KeyValue> ids = new ArrayList<>();
        for (CircleEntity circleEntity : data) {
            if (circleEntity.getWhetherSelect()) {
                // Each selected item becomes one form pair under the repeated key "ids[]"; for
                // example, selected ids 5 and 9 produce ids[]=5 and ids[]=9.
                ids.add(new HttpManager.KeyValue("ids[]", circleEntity.getCircleNetId() + ""));
            }
        }
        return ids;
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        // Removing through the iterator changes the adapter's own list in place without a
        // ConcurrentModificationException.
        Iterator<CircleEntity> CircleEntityIterator = merchantAdapter.getData().iterator();
        while (CircleEntityIterator.hasNext()) {
            CircleEntity next = CircleEntityIterator.next();
            if (next.getWhetherSelect()) {
                CircleEntityIterator.remove();
            }
        }
        // Leaves checkbox mode and rebinds every row, because deleted rows may have been spread
        // over many positions.
        whetherCheckBox = false;
        merchantAdapter.setWhetherCheckBox(false);
        merchantAdapter.notifyDataSetChanged();
        EventBusUtils.getInstance().post(new BCEvent.ShowEdit());

    }

    /**
     * 获取下一页id
     */
    private Integer getNextId() {
        // The load-more cursor is the circleNetId of the last loaded item; an empty list yields
        // null, which loadMore treats as nothing to load.
        List<CircleEntity> data = merchantAdapter.getData();
        if (data.size() > 0) {
            CircleEntity CircleEntity = data.get(data.size() - 1);
            Integer circleNetId = CircleEntity.getCircleNetId();
            return circleNetId;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBox(BCEvent.ShowDelete showBox) {
        // Hiding the boxes also clears every selection, so a later checkbox mode starts with
        // nothing selected.
        this.whetherCheckBox = showBox.isShowBox;
        //隐藏勾选框时清除选中状态
        if (!whetherCheckBox) {
            for (CircleEntity circleEntity : merchantAdapter.getData()) {
                circleEntity.setWhetherSelect(false);
            }
        }
        merchantAdapter.setWhetherCheckBox(whetherCheckBox);
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * 点击删除数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteSelect(BCEvent.DeleteData deleteData) {
        // With nothing selected the event is ignored and no dialog appears.
        if (isSelectedData()) {
            customDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upMoreData(BCEvent.AgreeCircle agreeCircle) {
        // Reloads the first page and the count, the same way onRefresh does.
        getNextData(null);
        getNumber();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    // 上拉加载
    private void loadMore() {
        final Integer nextId = getNextId();
        // Without a cursor or a network connection the indicators are finished as failed, so the
        // footer does not keep spinning.
        if (nextId != null && CheckNetwork.isNetworkAvailable(getActivity())) {
            getNextData(nextId);
        } else {
            smartRefresh.finishRefresh(false);
            smartRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getNextData(null);
        getNumber();
    }
}
