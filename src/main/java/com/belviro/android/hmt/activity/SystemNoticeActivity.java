/*
 * Shows system notices in a RecyclerView, loaded page by page from SystemNoticePresenter; each
 * pull-to-refresh requests the next page until a short page signals the end. Item child clicks
 * open a screen chosen by notice type, scroll the list, or send an approve or reject request for a
 * self-card notice through RequestViewModel. The LiveData success observer then finds the notices
 * with the returned token and updates them in place. initViews creates the presenter that initData
 * needs, and initDatas starts the first load.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.ProfitActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.hmt.Interface.ListResponseListener;
import com.belviro.android.hmt.presenter.SystemNoticePresenter;
import com.belviro.android.news.entity.CreateExamineProcessBean;
import com.belviro.android.oa.adapter.SystemNoticeAdapter;
import com.belviro.android.oa.entity.SystemNoticeHtml;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.http.ApiException;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SystemAreaNotice;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.SystemSelfcardNotice;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemNoticeActivity extends BaseActivity {

    private List<SystemNoticeHtml> list = new ArrayList<>();
    private SystemNoticeAdapter systemNoticeAdapter;
    /**
     * Next page to request; it starts at 1 and advances only after a non-empty page arrives.
     */
    private int currentPage = 1;
    private int pageSize = 15;
    /**
     * False until a page comes back full; while false, a pull shows the no-more text instead of
     * loading.
     */
    private boolean hasMore;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_back)
    TextView lyBack;

    private SystemNoticePresenter mSystemNoticePresenter;
    private RequestViewModel requestViewModel;

    @Override
    protected void initViews() {
        requestViewModel =new ViewModelProvider(this).get(RequestViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        systemNoticeAdapter = new SystemNoticeAdapter(this, list);
        recyclerView.setAdapter(systemNoticeAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example with pageSize 15: a page of 15 items sets hasMore and the next pull asks
                // for page 2; a page of 7 clears it, so the next pull shows has_no_more, then
                // after 600 ms ends the refresh and turns pulling off.
                if (hasMore) {
                    initData(false);
                } else {
                    ClassicsHeader header = (ClassicsHeader) mSmartRefreshLayout.getRefreshHeader();
                    TextView textView = header.getTitleText();
                    textView.setText(R.string.has_no_more);
                    RxTaskUtils.delayMain(600, new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.setEnableRefresh(false);
                        }
                    });
                }
            }
        });

        systemNoticeAdapter.setOnItemClickListener(new SystemNoticeAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, SystemNotice item, int position) {
                switch (view.getId()) {
                    case R.id.tv_bottom_jump:
                        EnumMessageType type = item.getType();
                        // Only these three notice types navigate; any other type does nothing on
                        // this button.
                        if (type == EnumMessageType.MESSAGE_SYSTEM_HONG_LI_NOTICE) {
                            Intent intent = new Intent(SystemNoticeActivity.this, ProfitActivity.class);
                            startActivity(intent);
                        } else if (type == EnumMessageType.MESSAGE_SYSTEM_BUSSINIESS_NOTICE) {
                            Intent intent = new Intent(SystemNoticeActivity.this, BillListActivity.class);
                            startActivity(intent);
                        } else if (type == EnumMessageType.MESSAGE_SYSTEM_AREA_NOTICE) {
                            // The cast assumes every notice of the area type is a
                            // SystemAreaNotice.
                            SystemAreaNotice areaNotice = (SystemAreaNotice) item;
                            String linkUrl = areaNotice.getLinkUrl();
                            Log.e("test",String.valueOf(linkUrl));
                            SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(SystemNoticeActivity.this, linkUrl, false);
                        }
                        break;
                    case R.id.rl_bottom_show_all:
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Scrolls only when the tapped item is the last visible one, bringing the
                        // expanded item into view.
                        if (findLastVisibleItemPosition==position){
                            MoveToPosition(linearLayoutManager,findLastVisibleItemPosition);
                        }
                        break;
                    case R.id.mAdopt:
                        SystemSelfcardNotice systemSelfcardnotice = (SystemSelfcardNotice) item;
                        // The loading popup shown here is hidden by one of the two LiveData
                        // observers set up in initDatas, on success or on error.
                        showLoadingPop("");
                        // The same request is used for approve and reject and differs only in the
                        // flag: 1 here, 0 for reject.
                        requestViewModel.getCreateExamineProcess(systemSelfcardnotice.getToken(), 1);
                        break;
                    case R.id.mReject:
                        SystemSelfcardNotice systemSelfcardnotice1 = (SystemSelfcardNotice) item;
                        showLoadingPop("");
                        requestViewModel.getCreateExamineProcess(systemSelfcardnotice1.getToken(), 0);
                        break;
                }
            }
        });
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSystemNoticePresenter = new SystemNoticePresenter(this);
    }

    @Override
    protected void initDatas() {
        showLoadingPop("");
        initData(true);
        requestViewModel.getGetCreateExamineProcessError().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hindLoadingPop();
            }
        });

        requestViewModel.getGetCreateExamineProcessSuccess().observe(this, new Observer<CreateExamineProcessBean>() {
            @Override
            public void onChanged(CreateExamineProcessBean processBean) {
                hindLoadingPop();
                // Every item is checked, so all notices carrying the returned token get the new
                // content, title and status; each is redrawn with a payload rather than rebinding
                // the whole list.
                List<SystemNoticeHtml> list = systemNoticeAdapter.getList();
                for (int i = 0; i <list.size() ; i++) {
                    SystemNoticeHtml systemNoticeHtml = list.get(i);
                    SystemNotice notice = systemNoticeHtml.getSystemNotice();
                    if (notice instanceof SystemSelfcardNotice){
                        SystemSelfcardNotice sscn =(SystemSelfcardNotice)notice;
                        if (sscn.getToken().equals(processBean.getToken())){
                            sscn.setContend(processBean.getContend());
                            sscn.setTitle(processBean.getTitle());
                            sscn.setTokenAcceptType(processBean.getStatus());
                            systemNoticeAdapter.notifyItemChanged(i,systemNoticeHtml);
                        }
                    }
                }
            }
        });
    }

    private void initData(final boolean isScrollTobottom) {
        // Does nothing until initViews has created the presenter.
        if (mSystemNoticePresenter == null) return;
        mSystemNoticePresenter.getSystemNotice(currentPage, pageSize, new ListResponseListener<SystemNoticeHtml>() {
            @Override
            public void onSuccess(List<SystemNoticeHtml> result) {
                hindLoadingPop();
                // The spinner and the refresh are ended before the isFinishing check, so they stop
                // even when the result is then discarded.
                mSmartRefreshLayout.finishRefresh(true);
                if (SystemNoticeActivity.this.isFinishing()) return;
                if (result != null && result.size() > 0) {
                    currentPage++;
                    // A page of exactly pageSize items is taken to mean more may follow.
                    hasMore = result.size() == pageSize;
                    // The page is reversed before it reaches the adapter; on the first load the
                    // list then jumps to its last position.
                    Collections.reverse(result);
                    systemNoticeAdapter.setData(result);
                    if (isScrollTobottom) {
                        recyclerView.scrollToPosition(systemNoticeAdapter.getItemCount() - 1);
                    }
                }
            }

            @Override
            public void onFail() {
                hindLoadingPop();
                mSmartRefreshLayout.finishRefresh(false);
            }
        });
    }

    public void MoveToPosition(final LinearLayoutManager manager, final int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }
}
