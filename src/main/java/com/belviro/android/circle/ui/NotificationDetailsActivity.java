/*
 * Shows a list of circle notices read from local storage, with a "more" button that pages in
 * further rows, and takes live updates that arrive as events. initDatas loads the first batch,
 * sized by the launch extra, and clears the unread notice count. selectData appends the next batch
 * at an offset equal to the current list size. addNotice runs on the main thread and either
 * replaces the notice with the same network id or inserts the new one at the top. Tapping a row
 * opens its circle, or a "content deleted" dialog when the notice has no circle id, and tapping a
 * name or avatar opens the sender's details.
 */
package com.belviro.android.circle.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.event.CircleNoticeEvent;
import com.belviro.android.circle.ui.adapter.CircleNoticeAdapter;
import com.belviro.android.circle.utils.CircleRedEntityUtils;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息界面
 */
@Deprecated
public class NotificationDetailsActivity extends BaseActivity {
    @BindView(R.id.notice_recy)
    RecyclerView noticeRecy;
    @BindView(R.id.notice_more)
    TextView noticeMore;
    private CircleNoticeAdapter noticeAdapter;

    /**
     * Number of notices to load first, taken from the "num" extra; 0 means use pageSize instead.
     */
    private int num;
    private View mLayout;
    private CustomAlertDialog mDialog;

    /**
     * Passes the initial batch size to the new activity; a count of 0 falls back to pageSize in
     * initDatas.
     */
    public static void start(Context context, int num) {
        Intent intent = new Intent(context, NotificationDetailsActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        num = getIntent().getIntExtra("num", 0);
        // The layout manager turns off vertical scrolling, so the RecyclerView never scrolls by
        // itself.
        noticeRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noticeAdapter = new CircleNoticeAdapter();
        noticeRecy.setAdapter(noticeAdapter);

        //取消item变更动画
        noticeRecy.getItemAnimator().setChangeDuration(0L);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks within 600 ms of the previous one are ignored, so a double tap cannot
                // open the circle twice.
                if (RxViewUtils.isFastDoubleClick(600)) {
                    return;
                }
                NoticeCircleEntity notice = noticeAdapter.getData().get(position);
                CircleEntity circleEntity = notice.getCircleEntity();
                // A notice with no circle, or with no circle network id, counts as deleted
                // content, so the dialog is shown instead. mDialog is set at the end of initViews,
                // before any click can arrive.
                if (circleEntity == null || circleEntity.getCircleNetId() == null) {
                    mDialog.show();
                    return;
                }
                ItemCircleActivity.start(NotificationDetailsActivity.this, circleEntity.getCircleNetId().intValue());
            }
        });
        noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks use a shorter 500 ms guard than row clicks.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                final NoticeCircleEntity notice = noticeAdapter.getData().get(position);
                // Only the name and avatar views react; both open the sender's member details,
                // looked up by the notice's user name.
                switch (view.getId()) {
                    case R.id.circle_notice_name:
                    case R.id.circle_notice_pic:
                        ItemClickUtils.INSTANCE.showGroupMemberDetail(NotificationDetailsActivity.this, notice.getNoticeUserName());
                        break;
                    default:
                        break;

                }
            }
        });
        initDialog();
    }

    private void initDialog() {
        mDialog = new CustomAlertDialog.Builder(this)
                .setContent("该内容已删除", 18, true, Gravity.CENTER)  //设置content提示和显示大小
                .setOneOption(true)     //是否显示底部选项
                .setOptListener("确定", new View.OnClickListener() {  //底部选项事件

                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                }).build();
        // Neither back nor a touch outside closes the dialog; only its confirm button does.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initDatas() {
        // Example: launched with num 0, the first query asks for pageSize rows from offset 0;
        // launched with 5, it asks for 5 rows.
        if (num == 0) {
            num = pageSize;
        }

        List<NoticeCircleEntity> selectAll = NoticeCircleEntityUtils.INSTANCE.selectByOffSet(0, num, 1);
        noticeAdapter.setNewData(selectAll);
        // The "more" button appears whenever the first batch is non-empty, even if it held fewer
        // rows than were asked for.
        if (selectAll.size() > 0) {
            noticeMore.setVisibility(View.VISIBLE);
        } else {
            noticeMore.setVisibility(View.GONE);
        }
        /**
         * 清除消息信息个数
         */
        CircleRedEntityUtils.INSATTNCE.resetNoticeCount(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_details;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 监听新增消息
     *
     * @param onAddEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNotice(CircleNoticeEvent.OnAddEvent onAddEvent) {
        // A null index means no notice in the list shares the event's network id.
        Integer index = getIndex(onAddEvent.noticeCircleEntity);
        if (index == null) {
            noticeAdapter.addData(0, onAddEvent.noticeCircleEntity);
        } else {
            noticeAdapter.setData(index, onAddEvent.noticeCircleEntity);
        }
    }

    /**
     * Scans the list in order and compares network ids with equals. It returns the first matching
     * position or null, so with duplicate ids only the earliest row is replaced.
     */
    private Integer getIndex(NoticeCircleEntity noticeCircleEntity) {
        List<NoticeCircleEntity> noticeDatas = noticeAdapter.getData();
        for (int i = 0; i < noticeDatas.size(); i++) {
            if (noticeDatas.get(i).getCircleNoticeNetId().equals(noticeCircleEntity.getCircleNoticeNetId())) {
                return i;
            }
        }
        return null;
    }

    @OnClick({R.id.notice_back_image, R.id.notice_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_back_image:
                finish();
                break;
            case R.id.notice_more:
                selectData();
                break;
        }
    }

    /**
     * 查询更多消息盒子中的数据
     */
    private void selectData() {
        // The button is hidden before the query and shown again only if the new page returned
        // rows, so an empty page leaves it hidden from then on.
        noticeMore.setVisibility(View.GONE);
        List<NoticeCircleEntity> noticeCircleEntities = noticeAdapter.getData();
        if (noticeCircleEntities != null) {
            // The offset is the current list size, which also counts notices inserted by
            // addNotice. Example: with 20 rows shown, up to pageSize rows are read starting at
            // offset 20.
            List<NoticeCircleEntity> noticeMores = NoticeCircleEntityUtils.INSTANCE.selectByOffSet(noticeCircleEntities.size(), pageSize, 1);
            noticeAdapter.addData(noticeMores);
            if (noticeMores.size() > 0) {
                noticeMore.setVisibility(View.VISIBLE);
            }
        }
    }

}
