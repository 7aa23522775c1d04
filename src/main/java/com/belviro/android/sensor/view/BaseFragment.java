/*
 * Base for list-style fragments: it inflates the subclass layout, binds views, optionally
 * registers with EventBus and wires a SmartRefreshLayout whose pull-to-refresh and load-more
 * gestures call getListDatas, which subclasses override to fetch a page. Paging state lives in
 * pageSize and pageNo: getListDatas(true) resets pageNo to 1, and refreshResult, which the
 * subclass calls with each fetched page, stops the animations and advances pageNo only when a full
 * page arrived. Network callbacks from JsonInterface funnel into the dealData and conneceFailed
 * hooks, and share failures become short toasts. initData runs in onActivityCreated, after the
 * views exist.
 */
package com.belviro.android.sensor.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.utils.ToastTools;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.xutils.common.Callback;

public abstract class BaseFragment extends SupportFragment implements JsonInterface, PlatformActionListener, View.OnClickListener {
    /**
     * Root view inflated in onCreateView; ButterKnife bindings and findViewById lookups are made
     * against it.
     */
    public View view;
    /**
     * Stays null unless enableSmartRefresh returns true, which is why onLazyInitView and
     * refreshResult check it before use.
     */
    public SmartRefreshLayout mSmartRefresh;
    public Dialog loadingDialog;
    /**
     * 空view
     */
    protected View emptyView;
    /**
     * Both are found inside emptyView by initEmptyView before initview runs, so subclasses can set
     * the image and text there.
     */
    protected ImageView emptyImage;
    protected TextView emptyText;

    /**
     * Created on the first showLoadingPop call and reused afterwards; hindLoadingPop tolerates it
     * being null.
     */
    private SFProgrssDialog sfProgrssDialog;
    /**
     * Defaults are 15 items per page, with page numbering from 1. A subclass may change pageSize
     * in setPageSize, which onCreate calls before any loading.
     */
    public int pageSize = 15, pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so a changed pageSize is in place before the first page is
        // compared against it.
        setPageSize();
    }

    public void setPageSize() {
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters below: views are bound before initview reads them, the empty view exists
        // before initview, and the refresh layout is looked up only after initview.
        view = View.inflate(getActivity(), setLayout(), null);
        ButterKnife.bind(this, view);
        if (useEventBus()) {
            EventBusUtils.getInstance().register(this);
        }
        initEmptyView();
        initview();
        if (enableSmartRefresh()) {
            // When enableSmartRefresh is true the layout must contain smart_refresh, because
            // initSmartRefresh uses the result without a null check.
            mSmartRefresh = view.findViewById(R.id.smart_refresh);
            initSmartRefresh();
        }
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Passing 200 delays the automatic refresh by 200 ms; with useSmartRefresh on, the refresh
        // listener then calls getListDatas(true).
        if (mSmartRefresh != null && autoRefresh()) {
            //自动刷新
            mSmartRefresh.autoRefresh(200);
        }
    }

    private void initSmartRefresh() {
        if (useSmartRefresh()) {
            // true marks a refresh, so getListDatas resets pageNo to 1; load more passes false and
            // keeps the current page number.
            mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    getListDatas(true);
                }
            });
        }

        if (useSmartLoadMore()) {
            mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getListDatas(false);
                }
            });
        }
        // Load more starts enabled but only fires on an explicit pull-up, since auto load more at
        // the list end is off; refreshResult switches it off once a short or empty page arrives.
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
    }

    private void initEmptyView() {
        //空布局
        emptyView = View.inflate(getContext(), R.layout.merchant_empty_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyImage = emptyView.findViewById(R.id.empty_iv_pic);
        emptyText = emptyView.findViewById(R.id.empty_tv_content);
    }

    /**
     * Subclasses override this to fetch page pageNo and should call super so that a refresh
     * restarts from page 1 before the request is built.
     */
    public void getListDatas(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views are available to initData.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must mirror the registration in onCreateView, so useEventBus has to return the same
        // value both times.
        if (useEventBus()) {
            EventBusUtils.getInstance().unRegister(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    protected abstract int setLayout();

    public abstract void initData();

    public abstract void initview();

    @Override
    public void onReceiveMsg(Object t) {
        Log.e("", "");
    }

    @Override
    public void onReceiveMsg(Object t, int flag) {
        // Of the JsonInterface callbacks only this one and onError with a flag reach subclass
        // code; the flag passes through unchanged so a subclass can tell its requests apart.
        dealData(t, flag);
    }

    @Override
    public void onReceiveMsg(List<?> t) {
        Log.e("", "");
    }

    @Override
    public void onReceiveMsg(List<?> t, int flag) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex) {
        Log.e("", "");
    }

    @Override
    public void onError(Throwable ex, int flag) {
        Log.e("", "");
        // Hands the request's flag to conneceFailed.
        conneceFailed(flag);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.e("", "");
    }

    @Override
    public void onFinished() {
        Log.e("", "");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the value super just stored, so onVisible and onInvisible follow every change
        // of the hint.
        if (getUserVisibleHint()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    /*
     * 显示加载等待
     * */
    public void showLoadingPop(String text) {

        // Lazy creation ties the dialog to the activity present at the first call.
        if (sfProgrssDialog == null) {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
        }
        // While the dialog is already showing, a new call does nothing, so its text is not
        // updated.
        if (!sfProgrssDialog.isShowing()) {
            sfProgrssDialog.showCustomProgrssDialog(text);
        }
    }

    /**
     * 隐藏加载等待
     */
    public void hindLoadingPop() {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
    }

    protected void conneceFailed(int flag) {

    }

    protected void dealData(Object object, int flag) {

    }

    /**
     * Also read in onDestroyView, so an override must not change its answer over the fragment's
     * life.
     */
    public boolean useEventBus() {
        return false;
    }

    /*
     * 开启智能刷新
     * */
    public boolean useSmartRefresh() {
        return false;
    }

    /*
     * 开启SmartLoadMore
     * */
    public boolean useSmartLoadMore() {
        return false;
    }

    /**
     * Master switch: without it mSmartRefresh stays null, so useSmartRefresh, useSmartLoadMore and
     * autoRefresh have no effect.
     */
    public boolean enableSmartRefresh() {
        return false;
    }

    public boolean autoRefresh() {
        return false;
    }

    /**
     * Call after each page load. Example with pageSize 15: a successful 15-item page moves pageNo
     * from 1 to 2 and keeps load more on; a 7-item page or an empty list turns load more off
     * without changing pageNo; a failure or a null list only ends the animations.
     */
    public <T> void refreshResult(boolean isSuccess, List<T> t) {
        if (mSmartRefresh == null) {
            return;
        }

        // Both are finished because the caller does not say whether a refresh or a load more
        // produced the result.
        mSmartRefresh.finishRefresh(isSuccess);
        mSmartRefresh.finishLoadMore(isSuccess);
        if (isSuccess && t != null) {
            if (t.isEmpty()) {
                mSmartRefresh.setEnableLoadMore(false);
            } else {
                if (t.size() >= getPageSize()) {
                    pageNo++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }

            }
        }
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int action, final Throwable throwable) {

        // The toast is issued through RxTaskUtils.sendMain; the Long given to accept is not used.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                final String message = throwable.getMessage();
                String shortToString = throwable.getClass().getSimpleName();
                // Three client-missing cases are recognised by the exception's simple class name,
                // a fourth by its message text; any other failure gets the generic share-failed
                // toast.
                if ("WechatClientNotExistException".equals(shortToString)
                        || "WechatTimelineNotSupportedException".equals(shortToString)
                        || "WechatFavoriteNotSupportedException".equals(shortToString)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                } else if ("QQClientNotExistException".equals(message)) {
                    ToastTools.showShort("您尚未安装QQ客户端");
                } else {
                    ToastTools.showShort("分享失败");
                }
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

}
