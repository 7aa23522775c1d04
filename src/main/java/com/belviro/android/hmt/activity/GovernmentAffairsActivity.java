/*
 * Lists notices fetched page by page from a server endpoint. The first page fills the list and
 * scrolls to its bottom, and each later page is inserted above the current items when the user
 * scrolls to the top. initDatas requests page 1. The scroll listener requests the next page when
 * the list rests at its top and the previous reply was a full page. currentPage, hasMore and
 * isLoading are shared between the request callbacks and the listener; they stop paging after a
 * short page and keep a new top request from starting while one is pending.
 */
package com.belviro.android.hmt.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.adapter.GovernmonetAffairsAdapter;
import com.belviro.android.hmt.entity.GovernmonetAffairsEntity;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政务
 */
public class GovernmentAffairsActivity extends BaseActivity{

    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.recyclerView_ga)
    RecyclerView recyclerViewGa;

    /**
     * Endpoint built on MyApplication.HMT_HOST. Each request posts currentPage and pageSize as
     * string values.
     */
    private static final String url = MyApplication.HMT_HOST+"/government_affairs_notice/get.do";
    private GovernmonetAffairsAdapter affairsAdapter;
    List<GovernmonetAffairsEntity.ResInfoBean.NoticesBean> list = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty reply.
     */
    private int currentPage = 1;
    /**
     * A reply with exactly this many items sets hasMore; fewer items ends paging.
     */
    private int pageSize = 15;
    private boolean hasMore;
    private boolean isLoading;

    @Override
    protected void initViews() {
        recyclerViewGa.setLayoutManager(new LinearLayoutManager(this));
        affairsAdapter = new GovernmonetAffairsAdapter(this, list);
        recyclerViewGa.setAdapter(affairsAdapter);
        recyclerViewGa.addOnScrollListener(new OnSystemNoticeScrollLister());
    }

    @Override
    protected void initDatas() {
        fetchData(true);
    }

    /**
     * isScrollTobottom true is the first load: it shows the loading popup, redraws the whole list
     * and jumps to the last item. false is a top-of-list load that only announces the rows
     * inserted at index 0.
     */
    private void fetchData(final boolean isScrollTobottom) {
        if(isScrollTobottom)showLoadingPop("");
        isLoading = true;

        Map<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));

        HttpManager.getInstance().post(url, map, new BaseCallBack<GovernmonetAffairsEntity>() {
            @Override
            public void onFailure(int code, Exception e) {
                isLoading = false;
                hindLoadingPop();
            }

            @Override
            public void onSuccess(GovernmonetAffairsEntity governmonetAffairsEntity) {
                isLoading = false;
                hindLoadingPop();
                if(governmonetAffairsEntity.getState()==0){
                    List<GovernmonetAffairsEntity.ResInfoBean.NoticesBean> notices = governmonetAffairsEntity.getResInfo().getNotices();
                    // A null or empty page leaves currentPage and hasMore as they were, so on the
                    // first load hasMore stays false and no further page is requested.
                    if(notices !=null && notices.size() > 0){
                        currentPage ++;
                        // With pageSize 15, a reply of 15 items keeps paging on, while 9 items
                        // turns it off.
                        hasMore = notices.size() == pageSize;
                        // Each page is reversed and placed before the existing items. For example,
                        // list [a, b] plus page [c, d] becomes [d, c, a, b].
                        Collections.reverse(notices);
                        list.addAll(0,notices);
                        if(isScrollTobottom) {
                            affairsAdapter.notifyDataSetChanged();
                            // After the full redraw, list.size() - 1 is the last item, and
                            // scrolling to it with offset 0 brings the bottom of the list into
                            // view.
                            MoveToPosition((LinearLayoutManager) recyclerViewGa.getLayoutManager(), list.size() - 1);
                        }else {
                            // Announces only positions 0 to notices.size() - 1 as new, instead of
                            // redrawing the whole list.
                            affairsAdapter.notifyItemRangeInserted(0, notices.size());
                        }
                    }
                }else {
                    ToastTools.show(governmonetAffairsEntity.getStateInfo());
                }
            }
        });
    }

    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        finish();
    }

    public void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
    }

    private class OnSystemNoticeScrollLister extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Requests only when scrolling has stopped with item 0 visible, more pages are
            // expected and no request is pending.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && firstVisibleItem == 0
                    && hasMore && !isLoading) { //滑动状态为停止，且为顶部
                fetchData(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_government_affairs;
    }
}
