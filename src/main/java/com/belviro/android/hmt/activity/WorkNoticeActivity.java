/*
 * Lists work notices, paging older pages in at the top and appending live ones at the bottom.
 * onCreate binds the views, registers for EventBus and loads the first page, then jumps to the
 * last row. The scroll listener loads the next page when scrolling stops at the top and more may
 * exist. currentPage, hasMore and isLoading are shared by initData, its callback and the listener,
 * and isLoading keeps the listener from starting a second request while one is running.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.network.UrlConstants;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.WorkNoticeAdapter;
import com.belviro.android.hmt.entity.WorkNoticeEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.base_library.R;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.WorkNotice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//工作通知
public class WorkNoticeActivity extends AppCompatActivity {

    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkNoticeAdapter workNoticeAdapter;
    /**
     * Same list object the adapter draws from. Pages are prepended at index 0 and live notices are
     * appended at the end.
     */
    private  List<WorkNotice> list = new ArrayList<>();
    /**
     * The parameter map is reused across calls. Each call overwrites currentPage and pageSize, and
     * SSOID keeps its earlier value if the ticket is null later.
     */
    private HashMap hashMap =  new HashMap<>();
    private int currentPage =  1;
    private  int  pageSize =  15;
    /**
     * Stays false until a full page arrives, so no scroll load can happen before that.
     */
    private  boolean hasMore;
    private boolean isLoading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.example.com.belviro.R.layout.activity_work_notice);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMsgEvent receives events only
        // between the two.
        EventBusUtils.getInstance().register(this);
        initView();
        initListener();
        initData(true);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        workNoticeAdapter = new WorkNoticeAdapter(this, list);
        recyclerView.setAdapter(workNoticeAdapter);
        recyclerView.addOnScrollListener(new OnSystemNoticeScrollLister());
    }

    private void initListener(){
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkNoticeActivity.this.finish();
            }
        });
    }

    /**
     * With isScrollTobottom true (the first load), the list is fully refreshed and scrolled to its
     * last row. With false (paging), an insertion at 0 is reported so the rows already shown keep
     * their place.
     */
    private void initData(final boolean isScrollTobottom) {
        isLoading = true;
        hashMap.put("currentPage", currentPage + "");
        hashMap.put("pageSize", pageSize + "");
        if (NewApplication.instance.getTicketKey() != null) {
            hashMap.put("SSOID", NewApplication.instance.getTicketKey());
        }
        HttpManager.getInstance().post(UrlConstants.WORK_NOTICE,hashMap,new BaseCallBack<WorkNoticeEntity>() {
            @Override
            public void onSuccess(WorkNoticeEntity workNoticeEntity) {
                isLoading = false;
                // A non-zero state or an empty page leaves currentPage, hasMore and the list
                // unchanged.
                if(workNoticeEntity.getState() == 0){
                    List<WorkNotice> workNotices = workNoticeEntity.getResInfo().getWorkNotices();

                    if (workNotices != null && workNotices.size() > 0) {
                        currentPage++;
                        // A full page means more may exist. With pageSize 15, a reply of 15 items
                        // sets hasMore true, while 9 items sets it false and stops further scroll
                        // loads.
                        hasMore = workNotices.size() == pageSize;
                        // The page is reversed and inserted at index 0 as a block. A reply [a,b,c]
                        // added to the list [x] gives [c,b,a,x].
                        Collections.reverse(workNotices);
                        list.addAll(0, workNotices);
                        if (isScrollTobottom) {
                            workNoticeAdapter.notifyDataSetChanged();
                            MoveToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), list.size() - 1);
                        } else {
                            workNoticeAdapter.notifyItemRangeInserted(0, workNotices.size());
                        }
                    }

                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                // Clearing isLoading lets the next idle scroll at the top try again. currentPage
                // was not advanced, so the same page is asked for.
                isLoading = false;

            }
        });
    }

    /**
     * Offset 0 places row n at the top edge of the list, or as near as the content allows.
     */
    public void MoveToPosition(LinearLayoutManager manager, int n) {
        manager.scrollToPositionWithOffset(n, 0);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     *  实时收到信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onMsgEvent(EBChatMsgEvent.WorkNoticeEvent workNoticeEvent){
        if(workNoticeEvent==null){
            return;
        }
        // Live notices are appended at the end and do not change currentPage or hasMore.
        list.add(workNoticeEvent.workNotice);
        workNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears pending work notice notifications each time the screen comes to the front.
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.MESSAGE_WORK_NOTICE.name());
    }

    private class OnSystemNoticeScrollLister extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            // Loads only when scrolling has stopped with row 0 visible. hasMore stops loading
            // after a short page, and isLoading stops it while a request is running.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && firstItem == 0 && hasMore && !isLoading) {
                initData(false);
            }

        }
    }
}
