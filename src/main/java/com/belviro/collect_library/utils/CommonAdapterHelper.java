/*
 * Wraps a BaseQuickAdapter and its RecyclerView so that a screen can switch between list content,
 * a no-data view, a no-data view with a hint text, an error view and load-more states. The Builder
 * writes each setting straight into one new helper, and build() runs init, which configures the
 * RecyclerView and adapter and then inflates the three state views once. After that, noData,
 * noDataText and loadError clear the adapter's data and install one of those views as its empty
 * view, while loadMore and setLoadSate pass paging results to the adapter. The reload and
 * next-click listeners are read only when a click happens, so they may be set after build.
 */
package com.belviro.collect_library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.collect_library.R;

/**利用Builder实现的状态View切换帮助类
 * 1. 下拉刷新、无数据、错误(加载失败)、加载完成、正在加载状态切换
 * 2. 加载更多状态切换
 */
public class CommonAdapterHelper {

    /**
     * Result codes understood by loadMore; any other value falls through its switch and changes
     * nothing.
     */
    public static final int LOAD_END = 0;

    public static final int LOAD_FAIL = 1;

    public static final int LOAD_COMPLETE = 2;

    private View mEmptyDataView;

    /**
     * When true, the next-click listener goes to the child view mNextClickViewId inside the
     * no-data layout instead of the whole layout.
     */
    private boolean mHasNextClick = false;

    private int mNextClickViewId = -1;

    /**
     * Inflated from mEmptyDataTextViewRes; it shows mNoDataStr, or the default hint when that
     * string is empty.
     */
    private View mEmptyDataTextView;

    private View mErrorView;

    private RecyclerView mRecyclerView;

    private BaseQuickAdapter mAdapter;

    private Context mContext;

    private String mNoDataStr;

    /**
     * Applied to the RecyclerView in initAdapter; a later setLayoutManager call replaces it on the
     * view but leaves this field unchanged.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    public static class Builder{

        /**
         * Each setter writes into this one instance, so build returns the same object that the
         * setters filled.
         */
        protected CommonAdapterHelper mCommonAdapterHelper;

        public Builder(Context context){
            mCommonAdapterHelper = new CommonAdapterHelper();
            mCommonAdapterHelper.mContext = context;
        }

        /**
         * The layout manager is only stored here and is applied when build runs init.
         */
        public Builder setRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager){
            mCommonAdapterHelper.mRecyclerView = recyclerView;
            mCommonAdapterHelper.mLayoutManager = layoutManager;
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter){
            mCommonAdapterHelper.mAdapter = adapter;
            return this;
        }

        /**
         * Replaces the default empty_view layout; it is inflated only once, in initViews during
         * build.
         */
        public Builder setNoDataView(@LayoutRes int layoutRes){
            mCommonAdapterHelper.mEmptyDataViewRes = layoutRes;
            return this;

        }

        /**
         * If this layout contains a view with id bt_retry, that view also gets the reload
         * listener.
         */
        public Builder setErrorView(@LayoutRes int layoutRes){
            mCommonAdapterHelper.mErrorViewRes = layoutRes;
            return this;
        }

        /**设置无数据是否有点击事件
         */
        public Builder setHasNextClick(boolean hasNextClick, int onClickViewId) {
            // onClickViewId is looked up inside the inflated no-data layout; if no view has that
            // id, no click listener is attached at all.
            mCommonAdapterHelper.mHasNextClick = hasNextClick;
            mCommonAdapterHelper.mNextClickViewId = onClickViewId;
            return this;
        }

        public Builder setLoadMoreEnable(boolean loadMoreEnable){
            // Passed to the adapter's setEnableLoadMore during init.
            mCommonAdapterHelper.mLoadMoreEnable = loadMoreEnable;
            return this;
        }

        public Builder setRefreshEnable(boolean refreshEnable){
            // Forwarded only to the adapter's setUpFetchEnable in init; this class does no other
            // refresh handling.
            mCommonAdapterHelper.mRefreshEnable = refreshEnable;
            return this;
        }

        public Builder setHasAnimation(boolean hasAnimation){
            mCommonAdapterHelper.mHasAnimation = hasAnimation;
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize){
            mCommonAdapterHelper.mHasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setBindToRecyclerView(boolean bindToRecyclerView){
            // When true, init also calls bindToRecyclerView after setAdapter.
            mCommonAdapterHelper.mBindToRecyclerView = bindToRecyclerView;
            return this;
        }

        public Builder setNoDataTextStr(String noDataStr){
            // A null or empty string makes initViews fall back to the built-in "暂无数据" text.
            mCommonAdapterHelper.mNoDataStr = noDataStr;
            return this;
        }

        public Builder setAnimation(@BaseQuickAdapter.AnimationType int animation){
            // Also switches mHasAnimation on; setHasAnimation(true) by itself uses the default
            // animation type 3.
            mCommonAdapterHelper.mHasAnimation = true;
            mCommonAdapterHelper.mAnimation = animation;
            return this;
        }

        public CommonAdapterHelper build(){
            // init dereferences mRecyclerView and mAdapter, so setRecyclerView and setAdapter must
            // be called before build, or it throws NullPointerException.
            mCommonAdapterHelper.init();
            return mCommonAdapterHelper;
        }


    }

    /**
     *
     *
     * 设置重新加载事件
     */
    private OnReLoadDataListener mOnReLoadDataListener;

    public void setOnReloadDataListener(OnReLoadDataListener onReLoadDataListener){
        // A null listener makes taps on the error and hint views do nothing.
        mOnReLoadDataListener = onReLoadDataListener;
    }

    /**
     *
     * 设置无数据下一步 点击事件
     */
    private OnClickNextListenter mOnClickNextListenter;

    public void setOnClickNextListenter(OnClickNextListenter onClickNextListenter){
        // Read at click time; while it is null, taps on the no-data view are ignored.
        mOnClickNextListenter = onClickNextListenter;
    }




    /**是否开启加载更多
     *
     */
    private boolean mLoadMoreEnable = false;

    /**
     *
     * 是否开启下拉刷新
     */
    private boolean mRefreshEnable = false;

    /**
     * 无数据View的布局
     *
     */
    private int mEmptyDataViewRes = R.layout.empty_view;

    /**
     * The hint variant reuses the error layout, and initViews needs that layout to contain
     * tv_load_hint and bt_retry.
     */
    private int mEmptyDataTextViewRes = R.layout.layout_error_view;

    /**
     * 构造器穿入的错误View
     *
     */
    private int mErrorViewRes = R.layout.layout_error_view;

    /**
     *
     * 是否开启动画
     */
    private boolean mHasAnimation = false;

    /**动画类型
     *
     */
    private @BaseQuickAdapter.AnimationType int mAnimation = 3;

    /**
     * 是否满足固定宽高
     *
     */
    private boolean mHasFixedSize = false;


    /**
     * Whether init binds the adapter to the RecyclerView through bindToRecyclerView.
     */
    private boolean mBindToRecyclerView = false;

    public static interface OnReLoadDataListener{
        void onReloadData();
    }

    public static interface OnClickNextListenter {
        void onClickNext();
    }


    /**
     *
     * init处理
     * 1. adapter处理
     * 2. RecyclerView处理
     * 3. 错误View处理
     * 4. 错误文字View处理
     * 5. 空数据View处理
     */
    public void init(){
        initAdapter();
        initViews();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Acts on the RecyclerView at once, unlike the Builder, which only stores the manager
        // until build.
        mRecyclerView.setLayoutManager(layoutManager);
    }
    /**
     * 计算获得一视图容纳attachedRV的Item数量
     */
    private int countPageSize() {
        // Gives last visible position minus first: with items 0 to 9 on screen, end 9 and start 0
        // give 9. GridLayoutManager extends LinearLayoutManager, so grids count too, and any other
        // manager gives 0.
        int size = 0;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int end = linearLayoutManager.findLastVisibleItemPosition();
            int start = linearLayoutManager.findFirstVisibleItemPosition();
            size = end - start;
            System.out.println(end + "   " + start);
        }
        return size;
    }



    private void initAdapter(){
        mRecyclerView.setHasFixedSize(mHasFixedSize);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A null item animator turns off the RecyclerView's default item change animations.
        mRecyclerView.setItemAnimator(null);
        // Starts the adapter with no items, so the list is empty until data or a state view
        // arrives.
        mAdapter.setNewData(null);

        if(mHasAnimation){
            mAdapter.openLoadAnimation(mAnimation);
        }


        mRecyclerView.setAdapter(mAdapter);

        if(mBindToRecyclerView){
            mAdapter.bindToRecyclerView(mRecyclerView);
        }

        mAdapter.setEnableLoadMore(mLoadMoreEnable);

        mAdapter.setUpFetchEnable(mRefreshEnable);

    }

    private void initViews(){
        // Inflated with the RecyclerView's parent for layout params but not attached, because the
        // adapter hosts it later as its empty view.
        View nextClickView = LayoutInflater.from(mContext).inflate(mEmptyDataViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyDataView = nextClickView;
        // 点击事件只绑定到指定的子View上, mEmptyDataView仍为整个布局
        if (mHasNextClick) {
            // With a next-click id set, only that child is clickable; if findViewById returns
            // null, the null check below skips the listener.
            nextClickView = nextClickView.findViewById(mNextClickViewId);
        }
        if (nextClickView != null) {
            nextClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickNextListenter != null) {
                        mOnClickNextListenter.onClickNext();
                    }
                }
            });
        }

        mEmptyDataTextView = LayoutInflater.from(mContext).inflate(mEmptyDataTextViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // setText is called on this view without a null check, so the layout must contain
        // tv_load_hint.
        TextView emptyDataInfo = (TextView) mEmptyDataTextView.findViewById(R.id.tv_load_hint);
        if(TextUtils.isEmpty(mNoDataStr)){
            emptyDataInfo.setText("暂无数据");
        }else{
            emptyDataInfo.setText(mNoDataStr);
        }
        // With the retry button hidden, a tap anywhere on the hint view triggers the reload
        // listener below.
        mEmptyDataTextView.findViewById(R.id.bt_retry).setVisibility(View.GONE);
        mEmptyDataTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnReLoadDataListener != null) {
                    mOnReLoadDataListener.onReloadData();
                }
            }
        });

        mErrorView = LayoutInflater.from(mContext).inflate(mErrorViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // One listener object serves both the whole error view and its retry button.
        View.OnClickListener reloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnReLoadDataListener != null){
                    mOnReLoadDataListener.onReloadData();
                }
            }
        };
        mErrorView.setOnClickListener(reloadListener);
        // A custom error layout may have no retry button.
        View retryButton = mErrorView.findViewById(R.id.bt_retry);
        if (retryButton != null) {
            retryButton.setOnClickListener(reloadListener);
        }

    }

    public void loading(){
    }

    public void loading(@LayoutRes int layoutRes){
        // Unlike the other state methods, this does not clear the data, and it inflates a new view
        // from layoutRes on every call.
        mAdapter.setEmptyView(layoutRes, (ViewGroup) mRecyclerView.getParent());
    }

    /**
     * 加载异常后
     * 切换状态为错误状态
     */
    public void loadError(){
        // Clearing the data first makes the adapter show the empty view that is installed next.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mErrorView);
    }

    public View getEmptyDataView() {
        // Returns the whole no-data layout, not the child chosen for next-click, and is null
        // before build.
        return mEmptyDataView;
    }

    public void noData() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataView);
//加载无数据
    }

    public void noDataText() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataTextView);
    }

    public void loadMore(int result) {
        // For example, LOAD_FAIL calls loadMoreFail, which puts the adapter's load-more footer
        // into its failed state.
        switch (result) {
            case LOAD_COMPLETE:
                mAdapter.loadMoreComplete();
                break;
            case LOAD_FAIL:
                mAdapter.loadMoreFail();
                break;
            case LOAD_END:
                mAdapter.loadMoreEnd();
                break;
        }
    }

    public void setLoadSate(boolean hasMore) {
        // The page is always marked complete first; with hasMore false the adapter is then also
        // told that everything is loaded.
        mAdapter.loadMoreComplete();
        if (!hasMore) {
            //设置以及全部加载完成
            mAdapter.loadMoreEnd();
        }
    }

}
