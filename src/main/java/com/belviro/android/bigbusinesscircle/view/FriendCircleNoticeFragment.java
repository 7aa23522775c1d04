/*
 * Lists circle notifications fetched through NoticeCircleEntityUtils.selectByOffSet. A look-more
 * control appends further pages, and new notices arrive live over EventBus. initData loads num
 * items from offset 0, or pageSize items when num is 0, and selectData loads the next pageSize
 * items starting at the current row count. Tapping an item or its comment opens the related post,
 * or a one-button dialog when the post is missing; tapping the avatar or name opens the user's
 * details. addNotice puts a notice that passes isBRRelation at the top, or replaces the row with
 * the same notice net id.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.BcNoticeEvent;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.event.CircleNoticeEvent;
import com.belviro.android.circle.ui.ItemCircleActivity;
import com.belviro.android.circle.ui.adapter.CircleNoticeAdapter;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.utils.RelationTypeUtils;
import com.belviro.android.circle.widgets.WrapContentLinearLayoutManager;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendCircleNoticeFragment extends BaseFragment {

    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private CircleNoticeAdapter noticeAdapter;

    /**
     * Number of notices to load first, taken from the arguments; 0 means use pageSize.
     */
    private int num;

    public static FriendCircleNoticeFragment newInstance(int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        FriendCircleNoticeFragment noticeFragment = new FriendCircleNoticeFragment();
        noticeFragment.setArguments(bundle);
        return noticeFragment;
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment in to EventBus, which addNotice needs in order to
        // receive CircleNoticeEvent.OnAddEvent.
        return true;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_informatio_mnerchant_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            num = getArguments().getInt("num", 0);
    }

    @Override
    public void initview() {
        //数据更新初始化
        EventBusUtils.getInstance().post(new BcNoticeEvent());
        initRecy();
        initDialog();
    }

    /**
     * Built once in initview and shown again for every tap whose post is missing.
     */
    private CustomAlertDialog mDialog;

    private void initDialog() {
        mDialog = new CustomAlertDialog.Builder(getActivity()).setContent("该内容已删除", 18, true, Gravity.CENTER)
                .setOneOption(true)
                .setOptListener("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses only if the dialog exists and is showing.
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                })
                .build();
        // With cancel and outside-touch both off, the dialog's single button is the only way to
        // close it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initRecy() {
        noticeAdapter = new CircleNoticeAdapter();
        // The recycler never scrolls vertically on its own.
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerview.setAdapter(noticeAdapter);

        //点条目 到详细的朋友圈
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap for which isFastDoubleClick(600) returns true is ignored, so a quick
                // repeat tap does not open the post twice.
                if (RxViewUtils.isFastDoubleClick(600)) {
                    return;
                }

                CircleEntity circleEntity = noticeAdapter.getData().get(position).getCircleEntity();
                // A missing circle entity or net id is treated as a deleted post, and the dialog
                // is shown instead of navigating.
                if (circleEntity != null && circleEntity.getCircleNetId() != null) {
                    ItemCircleActivity.start(getActivity(), circleEntity.getCircleNetId());
                } else {
                    mDialog.show();
                }

            }
        });

        noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }

                NoticeCircleEntity noticeCircleEntity = noticeAdapter.getData().get(position);

                switch (view.getId()) {
                    // Avatar and name share one case, and both open the notice user's details.
                    case R.id.circle_notice_pic:
                    case R.id.circle_notice_name:
                        ItemClickUtils.INSTANCE.showGroupMemberDetail(getActivity(), noticeCircleEntity.getNoticeUserName());
                        break;
                    case R.id.notice_comment:
                        CircleEntity circleEntity = noticeCircleEntity.getCircleEntity();
                        if (circleEntity != null && circleEntity.getCircleNetId() != null) {
                            CircleDetailsActivity.start(getActivity(), true, circleEntity.getCircleNetId());
                        } else {
                            mDialog.show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // An argument of 0, or no arguments at all, falls back to pageSize for the first load.
        if (num == 0) num=pageSize;
        List<NoticeCircleEntity> values = NoticeCircleEntityUtils.INSTANCE.selectByOffSet(0, num,1);
        noticeAdapter.setNewData(values);
        // Rows found show the look-more control; none hides it and shows the empty layout.
        if(values.size() > 0) {
            tvLookMore.setVisibility(View.VISIBLE);
        } else {
            tvLookMore.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.tv_look_more})
    public void onViewClicked(View view) {
        // The repeat-tap check is keyed by this view's id with a 500 ms window.
        if (RxViewUtils.isFastDoubleClick(view.getId(),500)){
            return;
        }

        switch (view.getId()) {
            case R.id.tv_look_more:
                selectData();
                 break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNotice(CircleNoticeEvent.OnAddEvent event) {
        NoticeCircleEntity noticeCircleEntity = event.noticeCircleEntity;
        // Notices whose relation type fails isBRRelation are ignored and never reach the list.
        if (!RelationTypeUtils.isBRRelation(noticeCircleEntity.getRelationType())) return;

        Integer index = getIndex(noticeCircleEntity);

        //已存在则替换，否则添加到最上面
        if (index == null) {
            noticeAdapter.addData(0, noticeCircleEntity);
        } else {
            noticeAdapter.setData(index, noticeCircleEntity);
        }
            // Any accepted notice makes the list non-empty, so the empty layout is hidden in both
            // branches.
            llEmpty.setVisibility(View.GONE);
    }

    //判断如果数据已存在 则返回角标
    private Integer getIndex(NoticeCircleEntity noticeCircleEntity) {
        // A linear scan comparing notice net ids with equals; the first match wins, and null means
        // the notice is new.
        List<NoticeCircleEntity> data = noticeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCircleNoticeNetId().equals(noticeCircleEntity.getCircleNoticeNetId())) {
                return i;
            }
        }
        return null;
    }


    private void selectData() {
        // Hidden first and shown again only if the next page returned rows, so an empty page
        // leaves it hidden as the end of the list.
        tvLookMore.setVisibility(View.GONE);
        List<NoticeCircleEntity> data = noticeAdapter.getData();
        if (data != null) {
            // The offset is the current row count, so with 10 rows shown the query starts at
            // offset 10 and asks for pageSize more.
            List<NoticeCircleEntity> values = NoticeCircleEntityUtils.INSTANCE.selectByOffSet(data.size(), pageSize,1);
            noticeAdapter.addData(values);

            if (values.size() > 0) {
                tvLookMore.setVisibility(View.VISIBLE);
            }
        }
    }


}
