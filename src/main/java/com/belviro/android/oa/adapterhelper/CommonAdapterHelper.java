/*
 * Connects a RecyclerView to a BaseQuickAdapter, swaps the adapter's empty view between loading,
 * empty-data, text-only empty and error layouts, and passes load-more results to the adapter. A
 * caller fills in a Builder, whose build() runs init(). initAdapter attaches the layout manager
 * and adapter and sets the load-more and up-fetch flags, then initViews inflates the three state
 * views against the list's parent. Clicks on those views go to OnClickNextListenter or
 * OnReLoadDataListener, which are read at click time, so they may be set after build(). The
 * recycler view and adapter must be set before build(), because init uses both at once.
 */
package com.belviro.android.oa.adapterhelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;

public class CommonAdapterHelper {

    /**
     * Codes accepted by loadMore(int); its switch ignores any other value.
     */
    public static final int LOAD_END = 0;
    public static final int LOAD_FAIL = 1;
    public static final int LOAD_COMPLETE = 2;

    //构造
    private Context mContext;
    /**
     * Inflated once in initViews from mEmptyDataViewRes and reused each time noData() is called;
     * null until build() runs.
     */
    private View mEmptyDataView;

    //暂无数据
    private View mEmptyDataTextView;

    //数据请求失败
    private View mErrorView;

    //列表部件
    private RecyclerView mRecyclerView;

    /**
     * Hint for the text-only empty view; null or empty falls back to the built-in hint.
     */
    private String mNoDataStr;
    private OnClickNextListenter mOnClickNextListenter;
    private OnReLoadDataListener mOnReLoadDataListener;
    //布局管理器
    private RecyclerView.LayoutManager mLayoutManager;
    private BaseQuickAdapter mAdapter;

    //自定义属性
    private boolean mHasNextClick = false;
    /**
     * -1 means no id was chosen; it is read only when mHasNextClick is true.
     */
    private int mNextClickViewId = -1;
    private boolean mLoadMoreEnable = false;
    private boolean mRefreshEnable = false;
    /**
     * The text-only empty view and the error view default to the same layout but are inflated as
     * two separate instances. The text-only layout must contain R.id.tv_load_hint and
     * R.id.bt_retry, since initViews uses both without a null check.
     */
    private int mEmptyDataViewRes = R.layout.empty_view;

    private int mEmptyDataTextViewRes = R.layout.layout_error_view;

    private int mErrorViewRes = R.layout.layout_error_view;
    //有木有动画
    private boolean mHasAnimation = true;
    //动画样式
    private int mAnimation = 3;
    private boolean mHasFixedSize = true;
    private boolean mBindToRecyclerView = false;

    //初始化
    public void init() {

        // The adapter is attached first; the state views are inflated next but not shown until
        // loading(), noData(), noDataText() or loadError() is called.
        initAdapter();
        initViews();
    }

    public void setOnReloadDataListener(OnReLoadDataListener onReloadDataListener) {
        mOnReLoadDataListener = onReloadDataListener;
    }

    public void setOnClickNextListenter(OnClickNextListenter onClickNextListenter) {
        mOnClickNextListenter = onClickNextListenter;
    }

    /**
     * Sets the manager on the list directly; mLayoutManager still holds the one passed to the
     * Builder.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    //计算页的大小
    private int countPageSize() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int columnCount = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            //原理：当前布局的最后可视的child position与第一个可视的child position之间的差就是一页的大小
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            final int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            final int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            columnCount = lastVisibleItemPosition - firstVisibleItemPosition;
            System.out.println(lastVisibleItemPosition+"   "+firstVisibleItemPosition);
        }
        return columnCount;
    }


    //初始化Adapter
    private void initAdapter() {
        mRecyclerView.setHasFixedSize(mHasFixedSize);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Starts the adapter with no rows, so the empty view decides what is shown until data
        // arrives.
        mAdapter.setNewData(null);
        if (mHasAnimation){
            // mAnimation is passed through as the adapter's animation type; its default is
            // replaced only by setAnimation.
            mAdapter.openLoadAnimation(mAnimation);
        }
        mRecyclerView.setAdapter(mAdapter);
        if (mBindToRecyclerView){
            mAdapter.bindToRecyclerView(mRecyclerView);
        }
        //设置Adapter延迟加载功能是否可用
        mAdapter.setEnableLoadMore(mLoadMoreEnable);
        //设置下拉刷新功能是否可用
        mAdapter.setUpFetchEnable(mRefreshEnable);
        // Every helper gets CustomLoadMoreView as its footer, whether or not load-more is enabled.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void initViews() {
        //初始化空数据
        mEmptyDataView =  LayoutInflater.from(mContext).inflate(mEmptyDataViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // Without mHasNextClick the whole layout takes the click. With it, only the child with
        // mNextClickViewId does, and an id missing from the layout gives null, so no listener is
        // attached.
        View button = mEmptyDataView;
        if (mHasNextClick){
            button = mEmptyDataView.findViewById(mNextClickViewId);
        }

        if (button != null){
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickNextListenter != null){
                        mOnClickNextListenter.onClickNext();
                    }

                }
            });
        }

        //初始化网络加载空数据提示
         mEmptyDataTextView = LayoutInflater.from(mContext).inflate(mEmptyDataTextViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        TextView textView = mEmptyDataTextView.findViewById(R.id.tv_load_hint);
        // Null or empty custom text falls back to the default hint.
        if (TextUtils.isEmpty(mNoDataStr)){
            textView.setText("暂无数据");
        }else {
            textView.setText(mNoDataStr);
        }
        // The retry button is hidden on this variant, so the whole view takes the click and asks
        // for a reload instead.
        mEmptyDataTextView.findViewById(R.id.bt_retry).setVisibility(View.GONE);
        mEmptyDataTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener!=null){
                    mOnReLoadDataListener.onReloadData();
                }
            }
        });

        //初始化请求错误view
        mErrorView =  LayoutInflater.from(mContext).inflate(mErrorViewRes, (ViewGroup) mRecyclerView.getParent(), false);
        // One listener is shared by the error view and its retry button, so both trigger the same
        // reload.
        View.OnClickListener reloadListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReLoadDataListener!=null){
                    mOnReLoadDataListener.onReloadData();
                }
            }
        };
        mErrorView.setOnClickListener(reloadListener);
        // A custom error layout may have no retry button.
        View retryButton = mErrorView.findViewById(R.id.bt_retry);
        if (retryButton != null){
            retryButton.setOnClickListener(reloadListener);
        }
    }

    //默认显示效果
    public void loading(){
        // Inflates the loading layout into the list's parent on each call and sets it as the
        // adapter's empty view.
        mAdapter.setEmptyView(R.layout.dialog_loading, (ViewGroup) mRecyclerView.getParent());
    }

    //使用自定义的显示效果
    public void loading(int resId){
        mAdapter.setEmptyView(resId, (ViewGroup) mRecyclerView.getParent());
    }

    public void loadError(){
        // Rows are cleared first, so the error view is shown instead of old data.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mErrorView);
    }
    public View getEmptyDataView() {
        return mEmptyDataView;
    }

    /**
     * Clears the rows and shows the clickable empty-data layout; noDataText() does the same with
     * the text-only hint view.
     */
    public void noData(){
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataView);
    }

    public void noDataText(){
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyDataTextView);
    }

    public void loadMore(int state){
        switch (state) {
            case LOAD_END:
                mAdapter.loadMoreEnd();
                break;
            case LOAD_FAIL:
                mAdapter.loadMoreFail();
                break;
            case LOAD_COMPLETE:
                mAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Completes the current page. When hasMore is false it also ends load-more, e.g.
     * setLoadSate(false) calls loadMoreComplete and then loadMoreEnd.
     */
    public void setLoadSate(boolean hasMore){
        mAdapter.loadMoreComplete();
        if (!hasMore){
            mAdapter.loadMoreEnd();
        }

    }


    //事件接口
    public interface OnClickNextListenter{
        void onClickNext();
    }

    public interface OnReLoadDataListener{
        void onReloadData();
    }

    /**
     * Each Builder owns one helper; its setters write fields directly, and build() runs init on
     * that same instance and returns it.
     */
    public static class Builder{

        protected CommonAdapterHelper mCommonAdapterHelper;
        public Builder(Context context){
            mCommonAdapterHelper = new CommonAdapterHelper();
            mCommonAdapterHelper.mContext = context;
        }

        //设置列表及布局管理器
        public Builder setRecyclerView(RecyclerView recyclerView , RecyclerView.LayoutManager layoutManager){
            mCommonAdapterHelper.mRecyclerView = recyclerView;
            mCommonAdapterHelper.mLayoutManager = layoutManager;
            return this;
        }

        //设置Adapter
        public Builder setAdapter(BaseQuickAdapter adapter){
            mCommonAdapterHelper.mAdapter = adapter;
            return this;
        }

        //设置空数据布局,默认可以不设置
        public Builder setNoDataView(int emptyDataViewRes){
            mCommonAdapterHelper.mEmptyDataViewRes = emptyDataViewRes;
            return this;
        }

        public Builder setErrorView(int errorViewRes){
            mCommonAdapterHelper.mErrorViewRes = errorViewRes;
            return this;
        }



        //空数据布局是否有点击事件
        public Builder setHasNextClick(boolean hasNextClick, int nextClickViewId){
            mCommonAdapterHelper.mHasNextClick = hasNextClick;
            mCommonAdapterHelper.mNextClickViewId = nextClickViewId;
            return this;
        }

        //设置是否可以加载更多
        public Builder setLoadMoreEnable(boolean loadMoreEnable){
            mCommonAdapterHelper.mLoadMoreEnable = loadMoreEnable;
            return this;
        }

        //设置是否可以刷新
        public Builder setRefreshEnable(boolean refreshEnable){
            mCommonAdapterHelper.mRefreshEnable = refreshEnable;
            return this;
        }

        //设置滚动动画效果
        public Builder setHasAnimation(boolean hasAnimation){
            mCommonAdapterHelper.mHasAnimation = hasAnimation;
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize){
            mCommonAdapterHelper.mHasFixedSize = hasFixedSize;
            return this;
        }

        public Builder setBindToRecyclerView(boolean bindToRecyclerView){
            mCommonAdapterHelper.mBindToRecyclerView = bindToRecyclerView;
            return this;
        }

        //设置空数据提示字
        public Builder setNoDataTextStr(String NoDataTextStr){
            mCommonAdapterHelper.mNoDataStr = NoDataTextStr;
            return this;
        }



        //设置动画
        public Builder setAnimation(int animation){
            mCommonAdapterHelper.mHasAnimation = true;
            mCommonAdapterHelper.mAnimation = animation;
            return this;
        }

        public CommonAdapterHelper build(){
            mCommonAdapterHelper.init();
            return mCommonAdapterHelper;
        }

    }


}
