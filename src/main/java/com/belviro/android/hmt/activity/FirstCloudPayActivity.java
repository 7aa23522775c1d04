/*
 * Shows a list of pay notices fetched page by page from pay_notice/get.do. Pull-to-refresh loads
 * each next page above the current rows, a long press deletes a notice through
 * pay_notice/remove.do, and EventBus events append newly pushed notices at the bottom. onCreate
 * binds the views, registers for events and calls init, which wires the RecyclerView and adapter,
 * loads the first page and attaches the refresh and long-click listeners. The adapter's data list
 * is the shared state: loading prepends to it, deletion removes from it and pushed events append
 * to it, while currentPage holds the next page to request. After a deletion or a pushed notice,
 * the latest-notice record kept by NewestLocalEventUtils is updated or removed.
 */
package com.belviro.android.hmt.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.FirstCloudPayAdapter;
import com.belviro.android.hmt.entity.FirstCloudPayNoticesEntity;
import com.belviro.android.hmt.entity.FirstCloudResEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstCloudPayActivity extends BaseActivity {

    @BindView(R.id.tween_Iv)
    ImageView tweenIv;
    @BindView(R.id.top_tv_right)
    TextView topTvRight;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.fragment_Iv)
    ImageView fragmentIv;
    /**
     * Refresh is enabled in init and switched off for the rest of the screen's life once a page
     * comes back null or empty.
     */
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    /**
     * Holds every notice shown; loading, deletion and pushed events all edit its data list
     * directly, so positions shift whenever a page is prepended.
     */
    private FirstCloudPayAdapter payNoticeAdapter;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set to this in onCreate before init runs, and used by the request callbacks for toasts.
     */
    private Context mContext;
    private NotificationManager notificationManager;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.top_iv_right)
    ImageView topIvRight;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_notice);
        // Must run before init, which dereferences topTv, mSmartRefresh and mRecyclerView; the
        // bound fields are null until this call.
        ButterKnife.bind(this);
        // Undone in onDestroy; without this registration onReceiveMsg would never be called.
        EventBusUtils.getInstance().register(this);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears any status-bar notification posted under id 978 when the screen opens.
        notificationManager.cancel(978);
        mContext = this;
        init();
    }

    private void init() {
        topTv.setText("首云服务");
        topIvRight.setVisibility(View.GONE);
        // Pull-down refresh requests the next page number and prepends it rather than reloading
        // the list; load-more at the bottom stays off.
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(false);

        payNoticeAdapter = new FirstCloudPayAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // The layout manager attached here is what initData later reads back to scroll, so it must
        // be set before the first response arrives.
        new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(payNoticeAdapter)
                .setHasAnimation(false)
                .setHasFixedSize(false).build();

        // Requests page 1; each later pull requests currentPage, which only advances after a
        // non-empty response.
        initData();
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        payNoticeAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDelete(payNoticeAdapter.getData().get(position));
                return false;
            }
        });
    }

    private void showDelete(FirstCloudPayNoticesEntity entity) {
        // deleteMessage runs only if the user confirms in the dialog shown by CommonUtils.
        CommonUtils.showDelete(new CommonUtils.OnDeleteLisenter() {
            @Override
            public void onDelete() {
                deleteMessage(entity);
            }
        }, this);
    }

    private void deleteMessage(FirstCloudPayNoticesEntity entity) {
        // The loading popup is hidden on both the failure and the success path.
        showLoadingPop("");
        String url = MyApplication.HMT_HOST + "/pay_notice/remove.do";
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + entity.getId());
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                hindLoadingPop();
                ToastTools.show(FirstCloudPayActivity.this);
            }

            @Override
            public void onSuccess(String s) {
                hindLoadingPop();
                try {
                    JSONObject object = new JSONObject(s);
                    // A state of 0 means the removal succeeded; any other value shows the server's
                    // stateInfo text and leaves the list as it is.
                    if (object.optInt("state") == 0) {
                        // The notice is found again by indexOf because rows may have been added or
                        // removed since the long press; if it is no longer present, nothing is
                        // removed.
                        int index = payNoticeAdapter.getData().indexOf(entity);
                        if (index > -1) {
                            payNoticeAdapter.remove(index);
                        }
                        JSONObject resInfo = object.optJSONObject("resInfo");
                        // When the list is now empty the latest-notice record is deleted;
                        // otherwise it is replaced with the contend text from the reply's resInfo.
                        if (payNoticeAdapter.getData().size() == 0) {
                            NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.FIRST_CLOUDY_PAY_NOTICE);
                        } else {
                            NewestLocalEventUtils.saveOrUpdateNewestMsg(EnumNewestType.FIRST_CLOUDY_PAY_NOTICE.name(), resInfo.optString("contend"));
                        }
                    } else {
                        ToastTools.show(object.optString("stateInfo"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON is reported as a failed deletion, and the row
                    // stays in place.
                    ToastTools.show(FirstCloudPayActivity.this, "删除失败");
                }
            }
        });
    }

    /**
     * Field initializers run before onCreate, so url is already set when init calls initData.
     */
    private final String url = MyApplication.HMT_HOST + "/pay_notice/get.do";
    /**
     * Next page to request: it starts at 1, grows by one after each non-empty page and is never
     * reset, so each page is fetched once per screen.
     */
    int currentPage = 1;

    private void initData() {
        Map<String, String> map = new HashMap<>();

        map.put("currentPage", "" + currentPage);
        // Each request asks for 15 notices.
        map.put("pageSize", "15");

        HttpManager.getInstance().post(url, map, new BaseCallBack<FirstCloudResEntity>() {
            @Override
            public void onSuccess(FirstCloudResEntity cloudEntity) {
                // finishRefresh runs on every success, even an empty one, so the refresh indicator
                // always stops.
                mSmartRefresh.finishRefresh(true);
                if (cloudEntity != null && cloudEntity.getResInfo() != null && cloudEntity.getResInfo().getFirstCloudyPayNotices() != null &&
                        cloudEntity.getResInfo().getFirstCloudyPayNotices().size() != 0) {

                    List<FirstCloudPayNoticesEntity> firstCloudyPayNotices = cloudEntity.getResInfo()
                            .getFirstCloudyPayNotices();

                    // older pages are prepended above the items already shown
                    Collections.reverse(firstCloudyPayNotices);

                    // Inserting at position 0 puts the reversed page above the rows already shown:
                    // a page returned as [A, B, C] appears on screen as C, B, A.
                    payNoticeAdapter.addData(0, firstCloudyPayNotices);

                    // Only on the first page does the list jump to its last row, e.g. position 14
                    // for 15 notices, so the view starts at the bottom; later pages are inserted
                    // above without scrolling.
                    if (currentPage == 1) {
                        mRecyclerView.getLayoutManager().scrollToPosition(firstCloudyPayNotices.size() - 1);
                    }
                    currentPage++;
                } else {
                    // A null or empty page ends paging, because with refresh disabled no further
                    // request can be started.
                    ToastTools.show(mContext, "没有更多了！");
                    mSmartRefresh.setEnableRefresh(false);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                ToastTools.show(mContext, "获取信息失败，请检查网络");
                // currentPage is left unchanged on failure, so the next pull retries the same
                // page.
                mSmartRefresh.finishRefresh(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this finishing
        // screen.
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    @OnClick(R.id.ly_back)
    public void onClick() {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EBChatMsgEvent.NewestFirstNotifyEvent firstNotifyEvent) {
        // Pushed notices are converted by NewestLocalEventUtils and appended at the end, below the
        // loaded history.
        payNoticeAdapter.addData(NewestLocalEventUtils.firstCloudPayNoticesToEntity(firstNotifyEvent.firstCloudyPayNotice));
        NewestLocalEventUtils.updateNewestTypesContent(EnumNewestType.FIRST_CLOUDY_PAY_NOTICE.name(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, pending notifications of the three message types are removed through
        // MessageNotifyManager, each call passing 3 as its first argument.
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.MESSAGE_QR_PAY_NOTICE.name());
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.REFUND_NOTICE.name());
        MessageNotifyManager.INSTANCE.removeNotify(3, EnumMessageType.MESSAGE_RECHARGE_NOTICE.name());
    }

}
