/*
 * Shows a non-scrolling list of circle notices read from local storage with
 * NoticeCircleEntityUtils.selectByOffSet, passing 2 as the last argument. It first shows num rows,
 * or pageSize rows when num is 0, and appends more on each look-more click, starting at the
 * current row count. Tapping a row or its comment opens CircleDetailsActivity, or shows a
 * "deleted" dialog when the notice has no circle or circle id. Tapping the avatar or name opens
 * the member detail. Add events replace the notice with the same circleNoticeNetId or prepend it.
 * initview builds the adapter and dialog that initData and the click handlers use.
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

public class InformationMerchantFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Initial number of notices to show; 0, the default when no argument is given, is replaced by
     * pageSize in initData.
     */
    private int num;
    private CircleNoticeAdapter noticeAdapter;
    private CustomAlertDialog mDialog;


    public static InformationMerchantFragment newInstance(int num) {
        Bundle args = new Bundle();
        args.putInt("num", num);
        InformationMerchantFragment fragment = new InformationMerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_informatio_mnerchant_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            num = getArguments().getInt("num", 0);
        }
    }

    @Override
    public void initview() {
        EventBusUtils.getInstance().post(new BcNoticeEvent());
        initRecy();
        initDialog();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initRecy() {
        noticeAdapter = new CircleNoticeAdapter();
        // Vertical scrolling is switched off, so the list never scrolls by itself.
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerview.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps use a 600ms double-tap guard, while child-view taps use 500ms.
                if (RxViewUtils.isFastDoubleClick(600L)) return;
                NoticeCircleEntity noticeCircleEntity = noticeAdapter.getData().get(position);
                CircleEntity circleEntity = noticeCircleEntity.getCircleEntity();
                // A notice whose circle is gone or has no id cannot be opened, so the shared
                // dialog is shown instead.
                if (circleEntity == null || circleEntity.getCircleNetId() == null) {
                    mDialog.show();
                    return;
                }
                CircleDetailsActivity.start(getActivity(), true, circleEntity.getCircleNetId());
            }
        });

        noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500L)) return;
                NoticeCircleEntity noticeCircleEntity = noticeAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.circle_notice_pic:
                    case R.id.circle_notice_name:
                        ItemClickUtils.INSTANCE.showGroupMemberDetail(getActivity(), noticeCircleEntity.getNoticeUserName());
                        break;
                    case R.id.notice_comment:
                        CircleEntity circleEntity = noticeCircleEntity.getCircleEntity();
                        if (circleEntity == null || circleEntity.getCircleNetId() == null) {
                            mDialog.show();
                            return;
                        }
                        CircleDetailsActivity.start(getActivity(), true, circleEntity.getCircleNetId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initDialog() {
        // Built once and reused by every click handler. It has one confirm button, which is the
        // only way to close it, since back presses and outside touches are disabled below.
        mDialog = new CustomAlertDialog.Builder(getActivity())
                .setContent("该内容已删除", 18, true, Gravity.CENTER)
                .setOneOption(true)
                .setOptListener("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();

                        }

                    }
                })
                .build();
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

    }




    @Override
    public void initData() {
        // Example: newInstance(0) loads pageSize notices, while newInstance(3) loads just 3.
        if (num == 0) {
            num = pageSize;
        }
        List<NoticeCircleEntity> noticeCircleEntityList =NoticeCircleEntityUtils.INSTANCE.selectByOffSet(0, num, 2);

        noticeAdapter.setNewData(noticeCircleEntityList);
        // A non-empty first load offers look-more; an empty one hides it and shows the empty
        // layout.
        if (noticeCircleEntityList.size() > 0) {
            tvLookMore.setVisibility(View.VISIBLE);
        } else {
            tvLookMore.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_look_more)
    public void onViewClicked(View view) {
        // The double-tap guard is keyed by view id, so it only suppresses repeats on the same
        // view.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500L)) return;
        if (view.getId() == R.id.tv_look_more) {

            selectData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNotice(CircleNoticeEvent.OnAddEvent onAddEvent) {
        NoticeCircleEntity noticeCircleEntity = onAddEvent.noticeCircleEntity;
        if(!RelationTypeUtils.isBRRelation(noticeCircleEntity.getRelationType()))return;
        // Looked up first so that an update to a known notice replaces its row instead of
        // duplicating it.
        Integer index = getIndex(noticeCircleEntity);
        if(index == null){
            // New notices go to the top of the list.
            noticeAdapter.addData(0, noticeCircleEntity);
        }else{
            noticeAdapter.setData(index,noticeCircleEntity);
        }
        // The list now has at least one row, so the empty layout is hidden.
        llEmpty.setVisibility(View.GONE);
    }

    /**
     * Linear scan for the first row with the same circleNoticeNetId; returns null when none
     * matches, which tells addNotice to prepend.
     */
    private Integer getIndex(NoticeCircleEntity noticeCircleEntity) {
        List<NoticeCircleEntity> data = noticeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NoticeCircleEntity circleEntity = data.get(i);
            if(circleEntity.getCircleNoticeNetId().equals(noticeCircleEntity.getCircleNoticeNetId())){
                return i;
            }
        }
        return null;
    }

    /**
     * Hides look-more first and shows it again only if the query returned rows, so an empty result
     * leaves it hidden. Example: with 5 rows shown and pageSize 20, it reads 20 rows from offset
     * 5.
     */
    private void selectData() {
        tvLookMore.setVisibility(View.GONE);
        List<NoticeCircleEntity> data = noticeAdapter.getData();
        if(data != null){
            List<NoticeCircleEntity> noticeCircleEntityList =NoticeCircleEntityUtils.INSTANCE.selectByOffSet(data.size(), pageSize, 2);
            noticeAdapter.addData(noticeCircleEntityList);
            if (noticeCircleEntityList.size() > 0) {
                tvLookMore.setVisibility(View.VISIBLE);
            }
            return;
        }
    }


}
