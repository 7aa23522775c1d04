/*
 * Shows the points-spending history in a RecyclerView, loading it page by page from the
 * getDescHistory endpoint. initData posts the page named by currentPage. On success it appends the
 * parsed entries to the list the adapter was built with, advances currentPage and refreshes the
 * adapter on the UI thread. The scroll listener calls initData again when scrolling stops on the
 * last item, but only while hasMore is true and isLoading is false, so one request runs at a time.
 */
package com.belviro.android.hmt.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.adapter.IntegralCostAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.IntegralCostEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//积分消费

public class IntegralCostFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference; it only grows, one page appended at a time.
     */
    private List<IntegralCostEntity.ResInfoBean.LogUserIntegral> list = new ArrayList<>();
    private IntegralCostAdapter integralCostAdapter;
    private String url = MyApplication.SSO_HOST + "/integral/getDescHistory.do";
    /**
     * Cleared once a page comes back shorter than pageSize, which stops further loads.
     */
    private boolean hasMore = true;// 是否有了更多的数
    private boolean isLoading = false;// 是否正在请求
    private int currentPage = 1;// 当前页的位置
    private final int pageSize = 15;// 每页显示的内容数

    @Override
    public View initViews() {
        View inflate = View.inflate(getActivity(), R.layout.item_integral_cose, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.fragment_cost_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        integralCostAdapter = new IntegralCostAdapter(getActivity(), list);
        recyclerView.setAdapter(integralCostAdapter);
        recyclerView.addOnScrollListener(new OnIntegralCostScrollListener());
        return inflate;

    }


    @Override
    public void initData() {
        // Set before the request is built and cleared in onFinished, which runs after success or
        // failure alike, so the scroll listener cannot start a second request meanwhile.
        isLoading = true;
        RequestParams params = new RequestParams(url);
        // 设置请求过期时间
        params.setConnectTimeout(600000);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("currentPage", currentPage + "");
        params.addBodyParameter("pageSize", pageSize + "");
        // The SSOID query parameter is added only when a ticket key exists; without one, the
        // request still goes out.
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // Sets the same 600000 ms (ten-minute) connect timeout already applied above.
        params.setConnectTimeout(600000);
        // 异步网络请求
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(final String result) {
                // currentPage advances only on success, so after an error the same page is
                // requested again on the next trigger.
                currentPage++;
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                IntegralCostEntity integralCostEntity = gson.fromJson(result, IntegralCostEntity.class);
                List<IntegralCostEntity.ResInfoBean.LogUserIntegral> listBean = integralCostEntity.getResInfo().getList();
                // A full page means more may follow: if page 1 returns 15 entries, hasMore stays
                // true and the next request asks for page 2, while 9 entries would end paging.
                hasMore = listBean.size() == pageSize;
                list.addAll(listBean);
                // The refresh is posted to the UI thread only while getActivity() is still
                // non-null when the reply arrives.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        integralCostAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                isLoading = false;
            }
        });
    }


    /**
     * 自定义滚动监听类
     */
    private class OnIntegralCostScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();// 获取最后的位置

            // With 15 items loaded the last index is 14, so only stopping with item 14 visible
            // triggers the next load. With an empty list both sides are -1, since the layout
            // manager reports NO_POSITION when no item shows.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == list.size() - 1) {// 如果滑动到列表的最后一位
                if (hasMore && !isLoading) {
                    initData();
                }
            }
        }
    }
}
