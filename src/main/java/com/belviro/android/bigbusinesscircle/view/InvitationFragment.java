/*
 * Shows one user's invitation posts in a list that grows only by load-more, since pull-to-refresh
 * is turned off. The user name comes in through the fragment arguments. The first page is
 * requested when data is initialised. Each later page is keyed by the net id of the last item the
 * adapter holds. A first page replaces the adapter data, and later pages are appended after their
 * time grouping is carried on from the last shown item. A delete event, handled on the main
 * thread, removes the matching post and rebuilds the time grouping of what is left.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.bigbusinesscircle.presenter.MerChantPresenter;
import com.belviro.android.bigbusinesscircle.vo.SubjectEvent;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.ui.adapter.DiaryCircleVoAdapter;
import com.belviro.android.circle.ui.adapter.DiaryItemDecoration;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationFragment extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private DiaryCircleVoAdapter diaryCircleVoAdapter;
    /**
     * Set only from the arguments in onCreate; while it is null, getListData returns without
     * sending any request, so the list stays empty.
     */
    private String userName;
    private View bottomView;

    /**
     * Stores the name under the same key that onCreate reads back; a fragment made without this
     * factory has no user name and loads nothing.
     */
    public static InvitationFragment newInstance(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        InvitationFragment fragment = new InvitationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_merchant_invitation_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initview() {
        // Set before initRecy, so both the requests and the full-page check in getListData use a
        // page size of 30.
        pageSize=30;
        initRecy();
    }

    @Override
    public void initData() {
        getListData(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString("userName");
        }
    }

    private void initBottom() {
        // The footer is added at most once, because a later call finds the existing footer. It is
        // also skipped while the fragment has no context to inflate with.
        if(diaryCircleVoAdapter.getFooterLayout()==null&&getContext()!=null){
            bottomView = View.inflate(getContext(), R.layout.circle_main_bottom_layout, null);
            bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DiPUtils.Dp2Px(getContext(),60)));
            diaryCircleVoAdapter.addFooterView(bottomView);
        }
    }

    private void initRecy() {
        emptyText.setText("暂无内容");
        emptyImage.setImageResource(R.mipmap.icon_merchant_no_content);
        diaryCircleVoAdapter = new DiaryCircleVoAdapter(getActivity());
        diaryCircleVoAdapter.setEmptyView(emptyView);
        diaryCircleVoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleEntity circleEntity = diaryCircleVoAdapter.getData().get(position);
                // Clicks that come within 600 ms of the previous one are ignored. An entry without
                // a net id cannot be opened, so a toast is shown instead of starting the detail
                // screen.
                if(RxViewUtils.isFastDoubleClick(600))
                    return;
                if(circleEntity.getCircleNetId()==null){
                    ToastTools.show(getContext(),"正在发布，请稍后再试");
                    return;
                }
                CircleDetailsActivity.start(getContext(),true, circleEntity.getCircleNetId());
            }
        });
        mRecyclerview.addItemDecoration(new DiaryItemDecoration());
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(diaryCircleVoAdapter);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is the last entry's net id. It is null when the list is empty or that
                // entry has no net id yet. In that case, or when offline, the spinner is ended as
                // failed so it does not keep spinning.
                Integer nextId = getNextId();

                if (nextId!=null&&CheckNetwork.isNetworkAvailable(getActivity())) {
                    getListData(nextId);
                } else {
                    smartRefresh.finishRefresh(false);
                    smartRefresh.finishLoadMore(false);
                }
            }
        });
    }

    private void getListData(Integer lastId) {
        if (userName==null)
            return;
        MerChantPresenter.getInvitationData(
                userName,lastId, pageSize, new BeanResponseListener<List<CircleEntity>>() {
                    @Override
                    public void onSuccess(List<CircleEntity> entities) {
                        // Both indicators are finished first, so the spinner stops whatever the
                        // page size. A full page, such as 30 of 30, keeps load-more on; a short
                        // one, say 12, turns it off and adds the end-of-list footer.
                        smartRefresh.finishLoadMore(true);
                        smartRefresh.finishRefresh(true);
                        if(entities.size()>=pageSize){
                            smartRefresh.setEnableLoadMore(true);
                        }else{
                            smartRefresh.setEnableLoadMore(false);
                            initBottom();
                        }
                        // A null lastId marks the first page, which replaces the list outright.
                        if (lastId == null) {
                            diaryCircleVoAdapter.setNewData(entities);
                        }else {
                            List<CircleEntity> circleEntities = diaryCircleVoAdapter.getData();
                            // The time of the entry that is last before the append (null for an
                            // empty list) goes to initTimeTypeAction with the new page, so its
                            // grouping continues from what is already shown. This has to happen
                            // before addData appends the page.
                            Long mLastTime=null;
                            if(circleEntities!=null&&!circleEntities.isEmpty()){
                                CircleEntity circleEntity = circleEntities.get(circleEntities.size() - 1);
                                mLastTime=circleEntity.getCircleTime();
                            }
                            CircleProcesserContext.INSTANCE.initTimeTypeAction(entities,mLastTime);

                            diaryCircleVoAdapter.addData(entities);
                        }

                    }

                    @Override
                    public void onFail(Object object) {
                        // A failure also adds the footer, and the payload is cast to String to
                        // serve as the toast text.
                        smartRefresh.finishLoadMore(false);
                        smartRefresh.finishRefresh(false);
                        initBottom();
                        ToastTools.show(getActivity(), (String) object);
                    }
                });
    }

    /**
     * Returns the net id of the last adapter entry, or null for an empty list.
     */
    private Integer getNextId() {
        List<CircleEntity> data = diaryCircleVoAdapter.getData();
        if (data.size() >0 ){
            return data.get(data.size()-1).getCircleNetId();
        }else {
            return null;
        }
    }
    /**
     * 更新话题
     * @param subjectEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upSubject(SubjectEvent subjectEvent){
        // Only events of type 1 that request a deletion change the list; any other event leaves it
        // as it is.
        if (subjectEvent.getType()!=1){
            return;
        }
        // The adapter's own list is edited in place through its iterator, then handed back through
        // setNewData to redraw.
        List<CircleEntity> entities = diaryCircleVoAdapter.getData();
        CircleEntity updateEntite = subjectEvent.getCircleEntity();
        if (subjectEvent.getWhetherDelete()){//删除
            //找出要删除的列表
            Iterator<CircleEntity> iterator = entities.iterator();
            while (iterator.hasNext()) {
                CircleEntity next = iterator.next();
                // A post matches only when both ids are non-null and equal. The match is removed
                // and skips the time-type handling below.
                if (next.getCircleNetId()!=null&&  updateEntite.getCircleNetId() != null) {
                    if (next.getCircleNetId().equals( updateEntite.getCircleNetId())) {
                        // 删除数据
                        iterator.remove();
                        continue;
                    }
                }
                // Entries without a time type are left alone. Those of type 2 are removed, and the
                // rest lose their time type, day, month and year. initTimeType then recomputes
                // these over the remaining list, so no outdated grouping is left after the
                // removal.
                if(next.getTimeType()==null)
                    continue;
                if(2==next.getTimeType()){
                    iterator.remove();
                }else{
                    next.setTimeType(null);
                    next.setDay(null);
                    next.setMonth(null);
                    next.setYear(null);
                }
            }
            CircleProcesserContext.INSTANCE.initTimeType(entities);
            diaryCircleVoAdapter.setNewData(entities);
        }
    }

}
