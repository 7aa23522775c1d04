/*
 * Base fragment that ties a cached root view, ButterKnife binding, optional EventBus registration
 * and the presenter's cleanup to the fragment lifecycle, and offers paged pull-to-refresh on a
 * SmartRefreshLayout. onViewCreated runs bindView, initView, the refresh setup and then initData
 * in that order. Pull to refresh and load more both go through getListDatas, and the subclass
 * reports each page back through refreshResult, which advances pageNo and turns load-more on or
 * off.
 */
package com.belviro.base_library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.mvp.IPresenter;
import com.belviro.base_library.utils.HmCRxViewUtil;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragment2<P extends IPresenter> extends SupportFragment {
    protected P mPresenter;
    protected Unbinder mUnBinder;
    private View rootView;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused when the fragment's view is recreated, so its
        // view state is kept.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
        }

        return rootView;
    }

    public int pageSize = 30;
    public int pageNo = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindView(rootView);
        initView(savedInstanceState);
        // mSmartRefresh must be assigned through setSmartRefresh inside initView, because the
        // refresh setup right after it casts and uses the field.
        if (enableSmartRefresh()) {
            initSmartRefresh();

        }
        if (mSmartRefresh != null && useSmartRefresh() && autoRefresh()) {
            mSmartRefresh.autoRefresh();
        }
        initData();
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 是否自动刷新
     */
    public boolean autoRefresh() {
        return true;
    }

    /**
     * Pull-down requests data with refresh=true and pull-up with false; automatic load-more on
     * scroll is off, so further pages load only on an explicit pull-up.
     */
    private void initSmartRefresh() {
        if (useSmartRefresh()) {
            ((RefreshLayout) mSmartRefresh).setOnRefreshListener(refreshlayout -> {
                getListDatas(true);
            });
        }
        if (useSmartLoadMore()) {
            ((RefreshLayout) mSmartRefresh).setOnLoadMoreListener(refreshLayout -> {
                getListDatas(false);
            });
        }
        ((RefreshLayout) mSmartRefresh).setEnableRefresh(useSmartRefresh());
        ((RefreshLayout) mSmartRefresh).setEnableLoadMore(useSmartLoadMore());
        ((RefreshLayout) mSmartRefresh).setEnableAutoLoadMore(false);
    }

    /**
     * 是否启用下拉刷新
     */
    public boolean useSmartRefresh() {
        return false;
    }
    /**
     * 是否启用刷新界面
     */
    public boolean enableSmartRefresh() {
        return false;
    }

    public boolean useSmartLoadMore() {
        return false;
    }



    public void setSmartRefresh(SmartRefreshLayout mSmartRefresh) {
        this.mSmartRefresh = mSmartRefresh;
    }

    public SmartRefreshLayout mSmartRefresh;

    /**
     * 智能刷新的或者请求数据
     */
    public void getListDatas(boolean refresh) {
        // A refresh starts again from page 1; load-more leaves pageNo as refreshResult last set
        // it.
        if (refresh) {
            pageNo = 1;
        }
    }

    /**
     * 根据返回的结果判断刷新数据
     *
     * @param result
     */
    public <T> void refreshResult(boolean success, List<T> result) {
        ((RefreshLayout) mSmartRefresh).finishRefresh(success);
        ((RefreshLayout) mSmartRefresh).finishLoadMore(success);
        if (!success) {
            ((RefreshLayout) mSmartRefresh).setEnableLoadMore(false);
            return;
        }
        // On success result must be non-null. A full page means more may follow: with pageSize 30,
        // a first page of 30 items moves pageNo from 1 to 2 and enables load-more, while 12 items
        // or none mark the end and disable it.
        if (result.isEmpty()) {
            ((RefreshLayout) mSmartRefresh).setEnableLoadMore(false);
        } else if (result.size() >= pageSize) {
            pageNo += 1;
            ((RefreshLayout) mSmartRefresh).setEnableLoadMore(true);
        } else {
            ((RefreshLayout) mSmartRefresh).setEnableLoadMore(false);
        }

    }

    protected void bindView(View rootView) {
        this.mUnBinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBusManager.INSTNNCE.register(this);
        }

        initArguments();
    }

    public void initArguments() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) { //如果要使用eventbus请将此方法返回true
            EventBusManager.INSTNNCE.unregister(this);
        }
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
            mUnBinder.unbind();
        }
        if (this.mPresenter != null) mPresenter.unSubscribe();
        this.mContext = null;
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected boolean useEventBus() {
        return false;
    }

    /**
     * Returns whatever HmCRxViewUtil.isFastDoubleClick reports for this view id with 500L as the
     * interval, so callers can ignore a click when it returns true.
     */
    public boolean doubleClick(int viewId) {
        if (HmCRxViewUtil.isFastDoubleClick(viewId, 500L)) return true;
        return false;
    }


}
