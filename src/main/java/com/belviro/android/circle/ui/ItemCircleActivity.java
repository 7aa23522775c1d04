/*
 * Shows a single circle entry chosen by netId. initViews reads the id and creates an
 * ItemCirclePresenter. initDatas fills the shared circleAdapter from the local cache, and the
 * presenter's answer arrives through getItemCircleSuccess or getFail. In both paths, entries pass
 * through CircleVoUtils.getVos to become the view objects the adapter shows.
 */
package com.belviro.android.circle.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.circle.contract.ItemCircleContract;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.presenter.ItemCirclePresenter;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.CircleEntityUtils;
import com.belviro.android.circle.utils.CircleVoUtils;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class ItemCircleActivity extends CircleCommonActivity implements ItemCircleContract.View{

    @BindView(R.id.notice_recy)
    RecyclerView noticeRecy;

    private int netId;
    private ItemCircleContract.Presenter presenter;


    public static void start(Context context, int netId) {
        Intent intent = new Intent(context, ItemCircleActivity.class);
        intent.putExtra("netId", netId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra gives netId 0, which is still used for both the cache lookup and the
        // request.
        netId = getIntent().getIntExtra("netId", 0);

        // Must exist before initDatas calls getItemCircle; setPresenter may later replace this
        // instance.
        presenter = new ItemCirclePresenter(this);
        initRecy();
    }

    @Override
    protected void initDatas() {
        // Show the locally cached entry first, then ask the presenter for fresh data
        List<CircleEntity> list = new ArrayList<>();
        CircleEntity byNetId = CircleEntityUtils.getInstance().getDataByNetId(netId);
        // A cache miss leaves the list empty, so the adapter shows nothing until the presenter
        // answers.
        if (byNetId != null) {
            list.add(byNetId);
        }
        List<SuperCircleVo> vo = CircleVoUtils.getVos(list);
        circleAdapter.setNewData(vo);
        presenter.getItemCircle(netId);
    }

    private void initRecy() {
        super.initRecy(noticeRecy, null);
    }

    @OnClick(2131368851)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_item_circle;
    }

    @Override
    public void setPresenter(ItemCircleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Becomes false once finishing has begun, which lets the presenter see that the screen is
     * going away.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void getItemCircleSuccess(List<CircleEntity> list) {
        // Replaces the cached entry with the fetched list instead of merging them, so an empty
        // result empties the screen.
        List<SuperCircleVo> vo = CircleVoUtils.getVos(list);
        circleAdapter.setNewData(vo);
    }

    @Override
    public void getFail(String msg) {
        ToastTools.show(msg);
    }

    @Override
    public void addLocaData(CircleEvent.OnOtherAddEvent event) {

    }
}
