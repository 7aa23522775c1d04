/*
 * Lists the posts of one circle, chosen by the circleId extra, and lets the user select and delete
 * several at once. The header edit button has two modes, tracked by whetherCheckBox. In normal
 * mode it switches the adapter into checkbox mode. In checkbox mode it opens a confirmation dialog
 * that sends the selected net ids to the server. After a successful delete, the selected items are
 * removed locally, an InvitationEvent is posted on the event bus and the screen returns to normal
 * mode. Paging works by load-more only, with the last item's net id as the cursor and 30 items per
 * page.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.bigbusinesscircle.adapter.MerchantAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.InvitationEvent;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InvitationManageActivity extends BaseActivity {


    @BindView(R.id.member_iv_back)
    ImageView memberIvBack;
    @BindView(R.id.member_tv_edit)
    TextView memberTvEdit;
    @BindView(R.id.recycleview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.member_tv_cancel)
    TextView memberTvCancel;
    /**
     * Read once in initViews, with 0 as the default when the extra is missing; every list and
     * delete request uses it.
     */
    private int circleId;
    private MerchantAdapter merchantAdapter;
    /**
     * True while selection mode is on; editView, cnncelView and the back key all branch on it.
     */
    private boolean whetherCheckBox;
    private CustomDialog customDialog;

    /**
     * Puts the circle id under the same key that initViews reads.
     */
    public static void start(Context context, int circleId) {
        Intent intent = new Intent(context, InvitationManageActivity.class);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_manage;
    }

    @Override
    protected void initViews() {
        pageSize=30;
        circleId = getIntent().getIntExtra("circleId", 0);
        initRecy();
    }
    private void initRecy() {
        // The dialog is built once and reused. Its right button starts the asynchronous delete and
        // closes the dialog straight away, while the loading popup covers the wait.
        customDialog = new CustomDialog.Builder(this)
                .setTitle("确认删除所选动态吗！")
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                })
                .setRight("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteData();
                        customDialog.dismiss();
                    }
                }).creat();

        merchantAdapter = new MerchantAdapter(this);
        merchantAdapter.setWhetherInvitation(true);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerview.setAdapter(merchantAdapter);
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 500 ms of the previous one are dropped. Only the select icon toggles
                // the entry's flag; the row is then redrawn, and the edit button's background
                // shows whether at least one entry is selected.
                if(RxViewUtils.isFastDoubleClick(500))
                    return;
                CircleEntity circleEntity = (CircleEntity) adapter.getData().get(position);
                if (view.getId()==R.id.item_iv_select){
                    circleEntity.setWhetherSelect(!circleEntity.getWhetherSelect());
                    adapter.setData(position,circleEntity);
                    if (isSelectedData()){
                        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
                    }else {
                        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
                    }
                }

            }
        });
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the spinner as failed when the list is empty, the last entry has no net id,
                // or there is no network.
                Integer nextId = getNextId();
                if (nextId!=null&&CheckNetwork.isNetworkAvailable(InvitationManageActivity.this)) {
                    getNextData(nextId);
                } else {
                    smartRefresh.finishRefresh(false);
                    smartRefresh.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        getNextData(null);
    }
    private void getNextData(Integer lastId) {
        MerChantPresenter.getBusinessCircleNextPage(lastId,circleId, pageSize,
                new BeanResponseListener<List<CircleEntity>>() {
                    @Override
                    public void onSuccess(List<CircleEntity> entities) {
                        smartRefresh.finishLoadMore(true);
                        smartRefresh.finishRefresh(true);
                        // A page of at least pageSize entries keeps load-more enabled, and a
                        // shorter one marks the end of the list. A null lastId replaces the data;
                        // any other value appends to it.
                        if(entities.size()>=pageSize){
                            smartRefresh.setEnableLoadMore(true);
                        }else{
                            smartRefresh.setEnableLoadMore(false);
                        }
                        if(lastId==null){
                            merchantAdapter.setNewData(entities);
                        }else{
                            merchantAdapter.addData(entities);
                        }
                    }

                    @Override
                    public void onFail(Object object) {
                        smartRefresh.finishLoadMore(false);
                        smartRefresh.finishRefresh(false);
                        // The failure payload is cast to String for the toast.
                        ToastTools.show(InvitationManageActivity.this,(String) object);
                    }
                });
    }
    private void deleteData() {
        showLoadingPop("");
        // getSelectedIds sends one ids[] parameter per selected entry. Only a true result removes
        // the entries and posts InvitationEvent. A false result just hides the loading popup and
        // keeps the selection.
        MerChantPresenter.deleteCircleContent(circleId, getSelectedIds(), new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hindLoadingPop();
                if (aBoolean) {
                    EventBusUtils.getInstance().post(new InvitationEvent());
                    updateUI();
                }
            }

            @Override
            public void onFail(Object object) {
                hindLoadingPop();
                ToastTools.show(InvitationManageActivity.this, (String) object);
            }
        });
    }

    @OnClick({R.id.member_iv_back, R.id.member_tv_cancel, R.id.member_tv_edit})
    public void onViewClicked(View view) {
        // Uses the same 500 ms double-click guard as the list, so rapid header taps do not act
        // twice.
        if(RxViewUtils.isFastDoubleClick(500))
            return;
        switch (view.getId()) {
            case R.id.member_iv_back:
                finish();
                break;
            case R.id.member_tv_edit:
                editView();
                break;
            case R.id.member_tv_cancel:
                cnncelView();
                break;
        }
    }
    /**
     * Stops at the first selected entry; an empty list yields false.
     */
    private boolean isSelectedData() {
        boolean whetherSelect=false;
        List<CircleEntity> entities = merchantAdapter.getData();
        for (CircleEntity circleEntity : entities) {
            if(circleEntity.getWhetherSelect()) {
                whetherSelect=true;
                break;
            }
        }
        return whetherSelect;
    }
    /**
     * Builds repeated ids[] key-value pairs, one per selected entry, in list order. Each net id is
     * turned into text by string concatenation.
     */
    private List<HttpManager.KeyValue> getSelectedIds() {
        List<CircleEntity> entities = merchantAdapter.getData();
        List<HttpManager.KeyValue> paramters=new ArrayList<>();
        for (CircleEntity circleEntity : entities) {
            if(circleEntity.getWhetherSelect()){
                paramters.add(new HttpManager.KeyValue("ids[]",""+circleEntity.getCircleNetId()));
            }
        }
        return paramters;
    }
    private void updateUI() {
        // Removes selected entries directly from the adapter's backing list without notifying per
        // item. cnncelView ends with notifyDataSetChanged, which redraws the shortened list.
        Iterator<CircleEntity> iterator = merchantAdapter.getData().iterator();
        while (iterator.hasNext()) {
            CircleEntity next = iterator.next();
            if (next.getWhetherSelect()) {
                iterator.remove();
            }
        }
        cnncelView();
    }

    private void cnncelView() {
        // Returns to normal mode: the back arrow is shown and cancel is hidden, the edit label and
        // background are restored, every selection flag is cleared and the checkboxes are hidden.
        memberTvCancel.setVisibility(View.GONE);
        memberIvBack.setVisibility(View.VISIBLE);
        memberTvEdit.setText("编辑");
        memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_15);
        List<CircleEntity> entities = merchantAdapter.getData();
        for (CircleEntity circleEntity : entities) {
            circleEntity.setWhetherSelect(false);
        }
        whetherCheckBox = false;
        merchantAdapter.setWhetherCheckBox(whetherCheckBox);
        merchantAdapter.notifyDataSetChanged();
    }

    private void editView() {
        // In selection mode the button deletes, but it opens the dialog only when something is
        // selected. Otherwise it enters selection mode with the transparent background, which the
        // item click handler switches back once an entry is chosen.
        if (whetherCheckBox){
            if(!isSelectedData())
                return;
            customDialog.show();
        }else {
            memberTvCancel.setVisibility(View.VISIBLE);
            memberIvBack.setVisibility(View.GONE);
            memberTvEdit.setText("删除");
            memberTvEdit.setBackgroundResource(R.drawable.shape_oval_c61f46_transparent_15);
            whetherCheckBox = true;
            merchantAdapter.setWhetherCheckBox(whetherCheckBox);
            merchantAdapter.notifyDataSetChanged();

        }
    }
    /**
     * Returns the net id of the last entry as the paging cursor, or null for an empty list.
     */
    private Integer getNextId() {
        List<CircleEntity> data = merchantAdapter.getData();
        if (data.size() >0 ){
            return data.get(data.size()-1).getCircleNetId();
        }else {
            return null;
        }
    }
    @Override
    public void onBackPressedSupport() {
        // Back first leaves selection mode, and closes the screen only when selection mode is
        // already off.
        if (whetherCheckBox) {
            cnncelView();
            return;
        }
        super.onBackPressedSupport();
    }
}
