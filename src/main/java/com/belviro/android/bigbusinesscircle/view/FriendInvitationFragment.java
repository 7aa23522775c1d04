/*
 * Shows one user's circle posts in a paged list. initData first fills the adapter from
 * CircleProcesserContext's local copy for userName, then asks FriendCirclePresenter for the first
 * page, using the "my list" call when userName is the logged-in user and the "other list" call
 * otherwise. Load-more sends the last item's circleNetId as a cursor, and a page shorter than
 * pageSize turns load-more off and adds a footer. EventBus release and delete events edit the
 * adapter's list in place, then rebuild its time-type markers. userName comes from the arguments
 * in onCreate, and initData relies on the adapter that initview creates.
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
import com.belviro.android.bigbusinesscircle.presenter.FriendCirclePresenter;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.ui.ItemCircleActivity;
import com.belviro.android.circle.ui.adapter.DiaryCircleVoAdapter;
import com.belviro.android.circle.ui.adapter.DiaryItemDecoration;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendInvitationFragment extends BaseFragment {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private String userName;
    private View bottomView;

    private DiaryCircleVoAdapter diaryCircleVoAdapter;



    /**
     * The "userName" key must match the one onCreate reads back, or userName stays null and
     * getListData returns without requesting anything.
     */
    public static FriendInvitationFragment newInstance(String userName) {

        Bundle args = new Bundle();
        args.putString("userName",userName);
        FriendInvitationFragment fragment = new FriendInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {

        return R.layout.fragment_merchant_invitation_layout;
    }

    @Override
    public void initview() {
        // pageSize is both the request size and the threshold in success that decides whether
        // another page may exist, so it is set before the list is wired up.
        pageSize = 30;
        initRecy();
    }

    @Override
    public void initData() {
        // Local entries appear at once; the first network page from getListData(null) later
        // replaces them through setNewData.
        List<CircleEntity> circlByUserName = CircleProcesserContext.INSTANCE.getCirclByUserName(userName, 1);
        diaryCircleVoAdapter.setNewData(circlByUserName);
        getListData(null);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString("userName");
        }
    }

    private void initBottom() {
        // The footer is added at most once, because a later call sees the existing footer layout.
        // It is skipped while the fragment has no context.
        if(diaryCircleVoAdapter.getFooterLayout() == null ){
            if(getContext() != null){
                bottomView = View.inflate(getContext(), R.layout.circle_main_bottom_layout, null);
                // The footer is fixed at 60dp high, converted to pixels for the current screen
                // density.
                bottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DiPUtils.Dp2Px(getContext(),60)));
                diaryCircleVoAdapter.addFooterView(bottomView);
            }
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
                CircleEntity circleNotice = diaryCircleVoAdapter.getData().get(position);
                if (RxViewUtils.isFastDoubleClick(600L)) return;
                // A post without a server id cannot be opened yet, so the tap only shows a toast.
                if(circleNotice.getCircleNetId() == null){
                    ToastTools.show(getContext(),"正在发布，请稍后再试");
                    return;
                }
                ItemCircleActivity.start(getContext(),circleNotice.getCircleNetId());
            }
        });
        mRecyclerview.addItemDecoration(new DiaryItemDecoration());
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(diaryCircleVoAdapter);
        // Pull-to-refresh is off; the only gesture is load-more, which the success callback
        // switches on or off per page.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is null when the list is empty or its last item has no server id.
                // Together with a missing network, that ends the load-more spinner with a failure
                // instead of sending a request.
                Integer lastId = getNextId();
                if (lastId == null||!CheckNetwork.isNetworkAvailable(getActivity())) {
                    smartRefresh.finishRefresh(false);
                    smartRefresh.finishLoadMore(false);
                    return;
                }
                getListData(lastId);
            }
        });
    }

    private void getListData(final  Integer lastId) {
        if(userName == null) return;
        FriendCirclePresenter.GetSubjectsCallBack callBack=new FriendCirclePresenter.GetSubjectsCallBack() {

            @Override
            public void success(List<CircleEntity> result) {
                smartRefresh.finishLoadMore(true);
                smartRefresh.finishRefresh(true);
                // With pageSize 30, a 30-item page keeps load-more on. A 12-item page turns it off
                // and shows the end footer.
                if (result.size() >= pageSize) {
                    smartRefresh.setEnableLoadMore(true);

                } else {
                    smartRefresh.setEnableLoadMore(false);
                    initBottom();
                }
                // A null lastId is a first-page load, so the result replaces the list. Otherwise
                // the new page is given time-grouping markers that continue from the previous last
                // item's circleTime before it is appended.
                if (lastId == null) {
                    diaryCircleVoAdapter.setNewData(result);
                } else {
                    List<CircleEntity> data = diaryCircleVoAdapter.getData();
                    Long beforeTime = null;
                    if(data != null && !data.isEmpty()){
                        beforeTime = data.get(data.size() - 1).getCircleTime();
                    }
                    CircleProcesserContext.INSTANCE.initTimeTypeAction(result,beforeTime);
                    diaryCircleVoAdapter.addData(result);
                }
            }

            @Override
            public void failure(String message) {
                smartRefresh.finishLoadMore(false);
                smartRefresh.finishRefresh(false);
                initBottom();
                ToastTools.show(getActivity(), message);
            }
        };

        if(NewApplication.instance.getLoginUserName().equals(userName)){

            FriendCirclePresenter.getMyCircleList(lastId,pageSize,callBack);
        }else{
            FriendCirclePresenter.getOtherCircleList(userName,lastId,pageSize,callBack);
        }

    }

    /**
     * Uses the last item's server id as the paging cursor, so correct paging depends on the list
     * being in server order.
     */
    private Integer getNextId() {
        List<CircleEntity> data = diaryCircleVoAdapter.getData();
        if (data.size() > 0) {
            int before = data.size() - 1;
            return data.get(before).getCircleNetId();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLocaData(CircleEvent.OnReleaseSuccessEvent releaseSuccessEvent){
        CircleEntity circleEntity = releaseSuccessEvent.mCircleEntity;
        // Releases outside the friend-circle relation type are ignored by this list.
        if(!RelationTypeUtils.isFCRelation(circleEntity.getRelationType())) return;
        setAddDatas(circleEntity);
    }

    /**
     * Clears each item's day, month, year, first address and any time type other than 2. It then
     * drops items sharing the new entity's fatherId and inserts the new entity at the top. For
     * example, [A(f1), B(f2)] plus a new C(f1) becomes [C, B] before the markers are rebuilt.
     */
    private void setAddDatas(CircleEntity circleEntity){

        List<CircleEntity> data = diaryCircleVoAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CircleEntity circleEntity1 = data.get(i);
            circleEntity1.setDay("");
            circleEntity1.setMonth("");
            circleEntity1.setYear("");
            if (circleEntity1.getTimeType() == null || 2 != circleEntity1.getTimeType().intValue()) circleEntity1.setTimeType(null);
            circleEntity1.setFirstAddress("");
            if (circleEntity.getFatherId().equals(circleEntity1.getFatherId())) {
                data.remove(circleEntity1);
                // Removing shifts the next element into index i, so i is stepped back to avoid
                // skipping it.
                i--;
            }
        }
        data.add(0,circleEntity);
        clearAndResetDataTimeTypes(data);
    }

    /**
     * Resets each item's display fields the same way as setAddDatas, removes the entry whose
     * circleNetId matches the deleted one, and then rebuilds markers.
     */
    private void setDeleteDatas(CircleEntity  circleEntity){
        List<CircleEntity> data = diaryCircleVoAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CircleEntity circleEntity1 = data.get(i);
            circleEntity1.setDay("");
            circleEntity1.setMonth("");
            circleEntity1.setYear("");
            if (circleEntity1.getTimeType() == null || 2 != circleEntity1.getTimeType().intValue()) circleEntity1.setTimeType(null);
            circleEntity1.setFirstAddress("");
            if (circleEntity1.getCircleNetId().equals(circleEntity.getCircleNetId())) {
                data.remove(circleEntity1);
            }
        }
        clearAndResetDataTimeTypes(data);

    }

    private void clearAndResetDataTimeTypes(List<CircleEntity> data) {
        // An explicit iterator is used so entries can be removed while the list is being walked.
        for (Iterator<CircleEntity> it = data.iterator(); it.hasNext(); ) {
            CircleEntity circleEntity = it.next();
            if(circleEntity.getTimeType() == null) continue;
            // time type 2 marks a generated entry, which is dropped and rebuilt below
            if(2 == circleEntity.getTimeType().intValue()){
               it.remove();
           }else{
                // Ordinary entries lose their computed time type and date parts so that
                // initTimeType can recompute them from scratch.
                circleEntity.setTimeType(null);
                circleEntity.setDay(null);
                circleEntity.setYear(null);
                circleEntity.setMonth(null);
            }
        }
        // Markers are recomputed over the whole list, because an insertion or removal can change
        // the grouping of every entry after it.
        CircleProcesserContext.INSTANCE.initTimeType(data);

        diaryCircleVoAdapter.setNewData(data);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCircle(CircleEvent.OnDeleteCircle circleNetEntity){
        // Unlike the release handler, no relation-type filter is applied before removing the
        // entry.
        setDeleteDatas( circleNetEntity.circleEntity);
    }
}
