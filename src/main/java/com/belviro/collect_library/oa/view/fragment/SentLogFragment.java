/*
 * Lists the daily and weekly reports the current OA user has sent, loading more pages as the user
 * scrolls. Becoming visible reloads from page 1 through requestData(), and the scroll listener
 * asks for the next page while hasMore holds. isLoading and requestId ensure only the latest reply
 * updates the shared list and page counter.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belviro.base_library.fragment.BaseFragment2;
import com.belviro.base_library.listener.ListResponseListener;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.comm.entity.oa.ReceivedLogParams;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.LogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发出的日报周报
 */

public class SentLogFragment extends BaseFragment2 {

    @BindView(R2.id.rv_sentlog)
    RecyclerView rvSentlog;

    /**
     * Rows from every loaded page; a page-1 reply clears it, later pages are appended, and the
     * list is handed to logAdapter.
     */
    List<ListRecorderBean> logList;
    private LogAdapter logAdapter;
    //是否有更多数据
    private boolean hasMore = false;
    private int currentPage = 1;
    private boolean isLoading;
    private int requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_fragment_sentlog;
    }

    @Override
    protected void initView(Bundle inState) {
        initVariables();
        initRecyclerView();
    }

    @Override
    public void initData() {
    }

    /**
     * Each time the tab becomes visible, isLoading is cleared and paging restarts at page 1, so a
     * reply still in flight is dropped through requestId rather than waited for.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            currentPage = 1;
            isLoading = false;
            requestData();
        }
    }

    /**
     * Builds the same parameters as the received list except userType 0, and passes false as the
     * first argument; a page of exactly 10 rows sets hasMore, fewer end paging.
     */
    private void requestData() {
        if(isLoading) return;
        isLoading = true;
        final int id = ++requestId;
        ReceivedLogParams params = new ReceivedLogParams();
        params.setUserType(0);
        if (CollectSdk.INSTANCE.getOaUser() != null) {
            params.setOaId(CollectSdk.INSTANCE.getOaUser().getId());
        }
        params.setCurrentPage(currentPage);
        OaPresenter.receivedLogList(false, params, new ListResponseListener<ListRecorderBean>() {
            @Override
            public void onSuccess(List<ListRecorderBean> data) {
                super.onSuccess(data);
                if (id != requestId) return;
                hasMore = data.size() == 10;
                if (currentPage == 1) {
                    logList.clear();
                }
                logList.addAll(data);
                logAdapter.setDate(logList);
                currentPage++;
                isLoading = false;
            }

            @Override
            public void onFail(Object object) {
                super.onFail(object);
                if (id != requestId) return;
                isLoading = false;
            }
        });
    }

    private void initVariables() {
        logList = new ArrayList<>();
    }

    private void initRecyclerView() {
        rvSentlog.setLayoutManager(new LinearLayoutManager(getActivity()));
        logAdapter = new LogAdapter(getActivity(), logList, "Type_MYLOG");
        rvSentlog.setAdapter(logAdapter);
        rvSentlog.addOnScrollListener(new MyOnScrollListener());
    }

    /**
     * There is no isLoading check here; requestData()'s own guard stops a second request while one
     * is running.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == (logList.size() - 1))) {
                if (hasMore) {
                    requestData();
                }
            }
        }
    }

}
