/*
 * Holds list-screen settings gathered by the nested Builder, then wires a RecyclerView to a
 * BaseQuickAdapter and keeps three reusable state views: an empty view, an empty-with-text view
 * and an error view. build() runs init(), which configures the list and adapter first and then
 * inflates the state views once against the RecyclerView's parent. Callers then switch what the
 * list shows through noData, noDataText, loadError or loading(res), and drive the load-more footer
 * through loadMore or setLoadSate. setRecyclerView and setAdapter must be called before build(),
 * because init() uses both fields without checking for null.
 */
package com.belviro.collect_library.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.collect_library.R;

/**
 * 列表配置管理，支持自定义空数据视图标签、错误加载视图
 * 根据传入RecyclerView自动管理加载
 */

public class HmCCommonAdapterHelper {
    /**
     * Set by the Builder constructor and used only to get a LayoutInflater in initViews.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Applied once in initAdapter; setLayoutManager below replaces the list's manager without
     * updating this field.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * When true, the click listener goes on the child with mNextClickViewId instead of the whole
     * empty view; if that id is not found, no listener is attached at all.
     */
    private boolean mHasNextClick = false;
    private int mNextClickViewId = -1;
    private boolean mLoadMoreEnable = false;
    private boolean mRefreshEnable = false;
    private BaseQuickAdapter mAdapter;
    /**
     * Default layouts that the Builder can override; the layout used for mEmptyDataTextViewRes
     * must contain tv_load_hint and bt_retry, because initViews looks both up and uses them
     * without a null check.
     */
    private int mEmptyDataViewRes = R.layout.hm_c_empty_view;
    private int mEmptyDataTextViewRes = R.layout.hm_c_layout_error_view;
    private int mErrorViewRes = R.layout.hm_c_layout_error_view;
    private boolean mHasAnimation = false;
    /**
     * Passed to openLoadAnimation only when mHasAnimation is true; setAnimation sets both fields.
     */
    private int mAnimation = 3;
    /**
     * These three views stay null until build() and are then inflated once and reused on every
     * state switch.
     */
    private View mErrorView;
    private View mEmptyDataView;
    private View mEmptyDataTextView;

    /**
     * A null or empty value makes the empty-with-text view fall back to its built-in hint.
     */
    private String mNoDataStr;

    private boolean mHasFixedSize = false;
    private boolean mBindToRecyclerView = false;

    //初始化数据显示
    public void init() {
        initAdapter();
        initViews();
    }

    private OnReLoadDataListener mOnReLoadDataListener;
    private OnClickNextListenter mOnClickNextListenter;

    public void setOnReloadDataListener(OnReLoadDataListener onReLoadDataListener) {
        mOnReLoadDataListener = onReLoadDataListener;
    }

    public void setOnClickNextListenter(OnClickNextListenter onClickNextListenter) {
        mOnClickNextListenter = onClickNextListenter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager){
        this.mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Each call adds another decoration, and RecyclerView adds up the offsets of all of them, so
     * calling this twice doubles the spacing.
     */
    public void setSpaceItemDecoration(int space){
        this.mRecyclerView.addItemDecoration(new SpaceItemDecoration(space)); //添加间距装饰
    }

    /**
     * Returns last minus first visible position, one less than the visible count: for example,
     * positions 2 to 9 give 7. Managers that are not LinearLayoutManager give 0.
     */
    private int countPageSize() {
        int pageSize = 0;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            int lastItem = linearManager.findLastVisibleItemPosition();
            int firstItem = linearManager.findFirstVisibleItemPosition();
            pageSize = lastItem - firstItem;
            System.out.println(lastItem + "   " + firstItem);
        }
        return pageSize;
    }

    //初始化列表和适配器配置
    private void initAdapter() {
        mRecyclerView.setHasFixedSize(mHasFixedSize);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A null animator turns off the item change animations.
        mRecyclerView.setItemAnimator(null);
        mAdapter.setNewData(null); //清空旧数据
        if (mHasAnimation) {
            mAdapter.openLoadAnimation(mAnimation);
        }
        mRecyclerView.setAdapter(mAdapter);
        if (mBindToRecyclerView) {
            mAdapter.bindToRecyclerView(mRecyclerView);
        }
        // Both flags are applied after the adapter is attached, so the values set on the Builder
        // are the ones in effect.
        mAdapter.setEnableLoadMore(mLoadMoreEnable);
        mAdapter.setUpFetchEnable(mRefreshEnable);
    }

    //初始化空数据视图和错误视图
    private void initViews() {
        // The view is inflated with the parent only to get layout params and is not attached; the
        // adapter adds it later as its empty view.
        mEmptyDataView = LayoutInflater.from(mContext).inflate(mEmptyDataViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        //设置点击事件
        View viewById = mEmptyDataView;
        if (mHasNextClick) {
            viewById = mEmptyDataView.findViewById(mNextClickViewId);
        }
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickNextListenter != null) {
                        mOnClickNextListenter.onClickNext();
                    }
                }
            });
        }


        //初始化默认加载显示视图
        mEmptyDataTextView = LayoutInflater.from(mContext).inflate(mEmptyDataTextViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // Both the hint and the retry button are looked up without a null check, so the layout
        // must define both ids.
        TextView loadView = mEmptyDataTextView.findViewById(R.id.tv_load_hint);
        if (TextUtils.isEmpty(mNoDataStr)) {
            loadView.setText("暂无数据");
        } else {
            loadView.setText(mNoDataStr);
        }
        View button = mEmptyDataTextView.findViewById(R.id.bt_retry);
        // With the retry button hidden, a tap anywhere on the view is what triggers the reload
        // listener.
        button.setVisibility(View.GONE);
        mEmptyDataTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener != null)
                    mOnReLoadDataListener.onReloadData();
            }
        });


        //初始化错误视图
        mErrorView = LayoutInflater.from(mContext).inflate(mErrorViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // The error view and the empty-with-text view share the one reload listener.
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener != null)
                    mOnReLoadDataListener.onReloadData();
            }
        });
    }

    //加载动画视图
    public void loading(int res){
        // Asks the adapter to inflate this layout as its empty view; the current data is not
        // cleared, so the view appears only if the list is already empty.
        mAdapter.setEmptyView(res,(ViewGroup) mRecyclerView.getParent());
    }

    //加载数据错误
    public void loadError() {
        // The data is cleared first because the adapter shows its empty view only when it has no
        // items.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mErrorView);
    }

    public void loading(){

    }

    public View getEmptyDataView() {
        return mEmptyDataView;
    }

    /**
     * Shows the view whose click fires OnClickNextListenter rather than the reload listener.
     */
    public void noData() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataView);
    }

    public void noDataText() {
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataTextView);
    }

    /**
     * Status codes accepted by loadMore; any other value is ignored by its default branch.
     */
    public final static int LOAD_END = 0;

    public final static int LOAD_FAIL = 1;

    public final static int LOAD_COMPLETE = 2;

    //加载更多接口
    public void loadMore(int status) {
        switch (status) {
            case LOAD_END:
                mAdapter.loadMoreEnd();
                break;
            case LOAD_FAIL:
                mAdapter.loadMoreFail();
                break;
            case LOAD_COMPLETE:
                mAdapter.loadMoreComplete();
                break;
            default:
                break;
        }
    }


    //设置加载数据的显示状态
    public void setLoadSate(boolean isNext){
        // Completing first ends the current load; when isNext is false, loadMoreEnd then switches
        // the footer to its no-more-data state.
        mAdapter.loadMoreComplete(); //设置加载更新的UI动画
        if (!isNext){ //当状态为false时表示无数据了，给出标志显示
            mAdapter.loadMoreEnd();
        }
    }

    public interface OnReLoadDataListener {
        void onReloadData();
    }

    public interface OnClickNextListenter{
        void onClickNext();
    }


    /**
     * Gives every item the same left, right and bottom spacing. For example, with space 8, item 0
     * gets 8 on all four sides, and each later item gets only the 8 from the item above it.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The super call clears outRect, so items after the first keep a top offset of 0.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = mSpace;
            }
        }
    }

    /**
     * Each setter writes straight into one helper instance, so settings apply in call order and
     * the last write wins.
     */
    public static class Builder {

        protected HmCCommonAdapterHelper mCommonAdapterHelper;

        public Builder(Context context) {
            mCommonAdapterHelper = new HmCCommonAdapterHelper();
            mCommonAdapterHelper.mContext = context;
        }

        public Builder setRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
            mCommonAdapterHelper.mRecyclerView = recyclerView;
            mCommonAdapterHelper.mLayoutManager = layoutManager;
            return this;
        }

        public Builder setAdapter(BaseQuickAdapter adapter) {
            mCommonAdapterHelper.mAdapter = adapter;
            return this;
        }

        public Builder setNoDataView(int res) {
            mCommonAdapterHelper.mEmptyDataViewRes = res;
            return this;
        }

        public Builder setErrorView(int res) {
            mCommonAdapterHelper.mErrorViewRes = res;
            return this;
        }

        public Builder setHasNextClick(boolean next,int nextClickViewId) {
            mCommonAdapterHelper.mHasNextClick = next;
            mCommonAdapterHelper.mNextClickViewId = nextClickViewId;
            return this;
        }

        public Builder setLoadMoreEnable(boolean loadMoreEnable) {
            mCommonAdapterHelper.mLoadMoreEnable = loadMoreEnable;
            return this;
        }

        public Builder setRefreshEnable(boolean refreshEnable) {
            mCommonAdapterHelper.mRefreshEnable = refreshEnable;
            return this;
        }

        public Builder setHasAnimation(boolean hasAnimation) {
            mCommonAdapterHelper.mHasAnimation = hasAnimation;
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize) {
            mCommonAdapterHelper.mHasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setBindToRecyclerView(boolean bindToRecyclerView) {
            mCommonAdapterHelper.mBindToRecyclerView = bindToRecyclerView;
            return this;
        }

        public Builder setNoDataTextStr(String noDataStr) {
            mCommonAdapterHelper.mNoDataStr = noDataStr;
            return this;
        }

        /**
         * This also switches mHasAnimation on, so a later setHasAnimation(false) switches the
         * animation off again.
         */
        public Builder setAnimation(int animationRes) {
            mCommonAdapterHelper.mHasAnimation = true;
            mCommonAdapterHelper.mAnimation = animationRes;
            return this;
        }

        /**
         * Runs init() on the same instance every time, so calling build() twice configures the
         * list again and inflates fresh state views.
         */
        public HmCCommonAdapterHelper build() {
            mCommonAdapterHelper.init();
            return mCommonAdapterHelper;
        }
    }
}
