/*
 * Shows the points-earning history from the getAscHistory endpoint, using the same paging as the
 * spending screen. initData posts page currentPage with pageSize 15, appends the parsed entries to
 * the list shared with the adapter, advances the page and refreshes on the UI thread. Further
 * pages are requested from the scroll listener only when scrolling stops on the last item, hasMore
 * is still true and no request is in flight.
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
import com.belviro.android.hmt.adapter.IntegralGainAdapter;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.IntegralGainEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class IntegralGainFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Passed by reference to IntegralGainAdapter, so what is appended here is what the adapter
     * shows after notifyDataSetChanged.
     */
    private List<IntegralGainEntity.ResInfoBean.UserDayIntegral> list = new ArrayList<>();
    private IntegralGainAdapter integralGainAdapter;
    private String url = MyApplication.SSO_HOST + "/integral/getAscHistory.do";
    private boolean hasMore = true;// 是否有了更多的数
    private int currentPage = 1;// 当前页的位置
    private boolean isLoading = false;// 是否正在请求
    private final int pageSize = 15;// 每页显示的内容数

    @Override
    public View initViews() {
        View inflate = View.inflate(getActivity(), R.layout.item_integral_gain, null);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.fragment_gain_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        integralGainAdapter = new IntegralGainAdapter(getActivity(), list);
        recyclerView.setAdapter(integralGainAdapter);

        recyclerView.addOnScrollListener(new OnIntegralGainScrollListener());
        return inflate;
    }

    @Override
    public void initData() {
        RequestParams params = new RequestParams(url);
        // 设置请求过期时间
        params.setConnectTimeout(600000);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("currentPage", currentPage + "");
        params.addBodyParameter("pageSize", pageSize + "");
        // SSOID is attached only when the ticket key is non-null.
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        params.setConnectTimeout(600000);
        // 异步网络请求
        isLoading = true;
        // isLoading was raised just before this post and is dropped in onFinished, which runs
        // after success or error alike.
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
                // Incremented only on success, so a failed page keeps its number and is retried on
                // the next trigger.
                currentPage++;
                // Dates in the reply must follow the yyyy-MM-dd HH:mm:ss pattern to parse into the
                // entity.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                IntegralGainEntity integralGainEntity = gson.fromJson(result, IntegralGainEntity.class);
                List<IntegralGainEntity.ResInfoBean.UserDayIntegral> listBean = integralGainEntity.getResInfo().getList();
                // Fewer than 15 entries, for example 7, sets hasMore to false and ends paging;
                // exactly 15 leaves it true.
                hasMore = listBean.size() == pageSize;
                list.addAll(listBean);
                // The adapter refresh runs on the UI thread and is skipped once the fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        integralGainAdapter.notifyDataSetChanged();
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

    private class OnIntegralGainScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();// 获取最后的位置

            // Compares against the last index of the shared list: with 30 items loaded, a load
            // starts only when scrolling stops with index 29 visible.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == list.size() - 1) {// 如果滑动到列表的最后一位
                if (hasMore && !isLoading) {
                    initData();
                }
            }
        }
    }
}
