/*
 * Screen that lists alarm messages fetched from the alarm list endpoint, covering a window that
 * runs from three days before today's midnight to the end of today. Requests are paged ten at a
 * time. pageStart advances after each successful response, and pull-to-refresh resets it to zero
 * and tells the adapter to replace its rows. Reaching the last row while idle appends the next
 * page. isLoading is set before each request and cleared in onFinished, which keeps the scroll
 * trigger from firing a second request while one is in flight.
 */
package com.belviro.android.ezsdk.message;

import com.belviro.android.sensor.ezbean.EzHttpUrl;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.ezsdk.bean.MessageListEntity;

import java.util.Calendar;
import java.util.List;

import org.opencv.R;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MessageListActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(com.example.com.belviro.R.id.rv_msglist)
    RecyclerView rvMsglist;

    @BindView(com.example.com.belviro.R.id.srl_msglist)
    SwipeRefreshLayout srlMsglist;

    private Calendar mStartTime;
    private Calendar mEndTime;
    //根据每次获取的数据条数是否达到pageSize来判断是否还有更多数据
    private MessageListAdapter messageListAdapter;
    int pageSize;
    int pageStart;
    private boolean hasMore;
    /**
     * True when the next response should replace the list instead of appending to it;
     * pull-to-refresh sets it and the scroll trigger clears it.
     */
    private boolean isRefreshing;
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(com.example.com.belviro.R.layout.activity_message_list);
        ButterKnife.bind(this);
        initVariables();
        initView();
        initData();

    }

    private void initVariables() {
        mStartTime = Calendar.getInstance();
        mStartTime.set(Calendar.AM_PM, Calendar.AM);
        // Moves to 00:00:00 of today; milliseconds keep their current value because this set call
        // does not touch them.
        mStartTime.set(mStartTime.get(Calendar.YEAR), mStartTime.get(Calendar.MONTH), mStartTime.get(Calendar.DAY_OF_MONTH), 0,
                0, 0);
        mEndTime = Calendar.getInstance();
        mEndTime.set(Calendar.AM_PM, Calendar.AM);
        mEndTime.set(mEndTime.get(Calendar.YEAR), mEndTime.get(Calendar.MONTH), mEndTime.get(Calendar.DAY_OF_MONTH), 23,
                59, 59);
        pageSize = 10;
        pageStart = 0;
    }

    private void initView() {
        rvMsglist.setLayoutManager(new LinearLayoutManager(this));
        messageListAdapter = new MessageListAdapter(this);
        rvMsglist.setAdapter(messageListAdapter);
        rvMsglist.addOnScrollListener(new OnMyScrollListener());//监测是否滑动到底部
        srlMsglist.setColorSchemeResources(com.example.com.belviro.R.color.ez_title_color_exp);
        srlMsglist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlMsglist.setRefreshing(true);
                // Resetting the page and marking a refresh makes the adapter drop the old rows
                // when the first page arrives.
                pageStart = 0;
                isRefreshing = true;
                initData();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageListActivity.this.finish();

            }
        });
    }


    private void initData() {

        RequestParams params = new RequestParams(EzHttpUrl.getUrl("/api/lapp/alarm/list"));
        //以multipart形式提交
        params.setMultipart(true);
        //设置请求参数
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("accessToken", NewApplication.getOpenSDK().getEZAccessToken().getAccessToken());
        // 259200000 ms is 3 × 86,400,000, so three whole days are taken off today's 00:00:00.
        params.addBodyParameter("startTime", "" + (mStartTime.getTimeInMillis() - 259200000L));//获取从三天前到今天的消息
        params.addBodyParameter("endTime", "" + mEndTime.getTimeInMillis());
        params.addBodyParameter("alarmType", "-1");
        params.addBodyParameter("status", "2");
        params.addBodyParameter("pageStart", "" + pageStart);
        params.addBodyParameter("pageSize", "" + pageSize);

        isLoading = true;
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<MessageListEntity.EZAlarmInfo> list = gson.fromJson(result, MessageListEntity.class).getData();
                // The page advances only on success, so a failed or cancelled request leaves
                // pageStart unchanged and the next attempt asks for the same page.
                pageStart++;
                // With pageSize 10, a response of 10 rows keeps scrolling loads enabled, while 7
                // rows stops them.
                hasMore = (list.size() == pageSize);
                messageListAdapter.setList(list, isRefreshing);
                srlMsglist.setRefreshing(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error and cancel alike, so the loading flag and
                // the refresh spinner are reset whatever the outcome.
                isLoading = false;
                srlMsglist.setRefreshing(false);
            }
        });

    }

    private class OnMyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lstVisible = manager.findLastVisibleItemPosition();
            // getSize counts date headers as well as messages, so the check compares against the
            // adapter's last row of either kind.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lstVisible == messageListAdapter.getSize() - 1 && hasMore && !isLoading) {
                // Cleared so that the next page is appended to the rows already shown.
                isRefreshing = false;
                initData();
            }


        }
    }


}
