/*
 * Shows a paged list of OA applications, 15 per page, with pull-to-refresh and load-more supplied
 * by the base fragment. The list type and category come from the arguments that newInstance writes
 * and initVariable reads, and getListDatas passes them with the current page to OaPresenter.
 * Loading starts from onSupportVisible rather than from an automatic refresh. A tapped item opens
 * ExamineDetailActivity and records its category so the list is not reloaded on return. deleteItem
 * lets a caller drop a row locally without refetching.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.fragment.BaseFragment2;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.ExamineInfo;
import com.belviro.collect_library.comm.entity.oa.ExamineListEntity;
import com.belviro.collect_library.oa.OaPresenter;
import com.belviro.collect_library.oa.adapter.ExamineAdapter;
import com.belviro.collect_library.oa.view.ExamineDetailActivity;
import com.belviro.collect_library.utils.HmCCommonAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class ExamineFragment extends BaseFragment2 {
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 我申请的
     */
    public static final int MY_APPLY = 0;
    /**
     * 待我审批的
     */
    public static final int MY_APPROVAL = 1;

    private ExamineAdapter adapter;

    //审批范围对应的类型
    /**
     * 待审批
     */
    public static final int APPROVAL_WAIT = 1;
    public static final int APPROVAL_PROCURE = 2;
    /**
     * 已完成
     */
    public static final int APPROVAL_DONE = 2;
    public static final int APPROVAL_UTILIZATION = 9;

    /**
     * 通知
     */
    public static final int APPROVAL_ARTICLE = 1;
    public static final int APPROVAL_WORKER = 4;
    public static final int APPROVAL_SEAL = 7;
    public static final int APPROVAL_RECRUIT = 3;
    public static final int APPROVAL_DAILY = 8;
    public static final int APPROVAL_DEPART = 5;
    public static final int APPROVAL_EXPENSE = 6;



    //审核状态
    /**
     * 待审核
     */
    public static final int APPLY_WAIT = 0;
    /**
     * 审核通过
     */
    public static final int APPLY_PASS = 1;
    /**
     * 审核未通过
     */
    public static final int APPLY_REJECT = 2;

    private int type = -1;
    private int classfy = -1;
    private int classfyTags = -1;


    /**
     * The second value is stored under "classify", which initVariable reads into classfy;
     * classfyTags itself stays -1 until an item is tapped.
     */
    public static ExamineFragment newInstance(int type, int classfyTags) {
        ExamineFragment fragment = new ExamineFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("classify", classfyTags);
        fragment.setArguments(args);
        return fragment;
    }

    private HmCCommonAdapterHelper mHelper;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_fragment_examine;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    /**
     * Auto-refresh is off, so the first load comes from onSupportVisible.
     */
    @Override
    public boolean autoRefresh() {
        return false;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSmartRefresh(mSmartRefresh);
        // pageSize is set after setSmartRefresh and before any load, so every request asks for 15
        // rows.
        pageSize = 15;
        // Arguments must be read before initRv and before the first load, since both rely on type
        // and classfy.
        initVariable();

        initRv();
    }

    private void initRv() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new ExamineAdapter(null);

        mHelper = new HmCCommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(recyclerView, linearLayoutManager)
                .setAdapter(adapter)
                .build();
        // The clicked item, type and category are passed to the detail screen; a null item at the
        // tapped position is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExamineInfo item = (ExamineInfo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ExamineDetailActivity.class);
            intent.putExtra("examineInfo", item);
            intent.putExtra("type", type);
            intent.putExtra("classify", classfy);
            // remember the opened category so the list is not reloaded on return
            classfyTags = classfy;
            startActivity(intent);

        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void getListDatas(boolean isRefresh) {
        super.getListDatas(isRefresh);
        // pageNo and pageSize are inherited from the base class and sent with type and classfy on
        // every request.
        OaPresenter.getMyapplicationlist(type, classfy, pageNo, pageSize, new BeanResponseListener< ExamineListEntity >() {

            @Override
            public void onSuccess(ExamineListEntity result) {
                super.onSuccess(result);
                List< ExamineInfo > applicationList = result.getApplicationList();
                // refreshResult is told the request succeeded before the rows are checked, so the
                // refresh or load-more indicator finishes even when the page is empty.
                refreshResult(true, applicationList);
                LogUtils.e("isRefresh", isRefresh);
                LogUtils.e("isRefresh", type);
                // An empty or null page clears the list on refresh but leaves the existing rows in
                // place on load-more.
                if (applicationList == null || applicationList.size() == 0) {
                    if (isRefresh)
                        adapter.setNewData(new ArrayList<>());
                    return;
                }
                // The adapter is told the list type before the rows are added.
                adapter.setType(type);

                if (isRefresh)
                    adapter.setNewData(applicationList);
                else
                    adapter.addData(applicationList);

            }

            @Override
            public void onFail(int code, Object object) {
                super.onFail(code, object);
                refreshResult(false, null);

            }

        });

    }

    /**
     * Requires arguments to be set, as newInstance does; a missing key falls back to -1.
     */
    public void initVariable() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", -1);
        classfy = bundle.getInt("classify", -1);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads only when a type was supplied and the remembered category differs. Example:
        // newInstance(0, 3) gives type 0, classfy 3 and classfyTags -1, so the first visit loads.
        // After a tap sets classfyTags to 3, returning skips the reload. If classify was -1,
        // classfyTags already equals it and no load happens here.
        if (type != -1 && classfyTags != classfy) {
            getListDatas(true);
        }
    }

    public void deleteItem(int applyId) {

        // Removes the first row whose id matches and breaks at once, because continuing to iterate
        // after removing from the list would throw ConcurrentModificationException. The adapter is
        // notified whether or not a row matched.
        for (ExamineInfo examineInfo : adapter.getData()) {
            if (applyId == examineInfo.getId()) {
                adapter.getData().remove(examineInfo);
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }
}
