/*
 * Base screen for the app's activities. onCreate locks portrait, hides the action bar, sets the
 * layout unless data binding is used, binds ButterKnife views, then runs processData. processData
 * calls the subclass hooks in a fixed order and can wire up a SmartRefreshLayout for paged lists.
 * Paging uses pageNo, getListDatas and refreshResult. Network callbacks from JsonInterface are
 * forwarded to DealData or connectFailed, one shared progress dialog is used by the show, hide and
 * back-key code, and share failures become toasts.
 */
package com.belviro.android.chci.terminal.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.SplashActivity;
import com.belviro.android.common.entity.JsonReturnEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.xutils.common.Callback;

/**
 * P is the presenter type held in mPresenter; subclasses must supply getLayoutId, initViews and
 * initDatas.
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity
        implements JsonInterface, View.OnClickListener, PlatformActionListener {
    /**
     * Fixed constant, separate from the mutable pageSize that refreshResult compares against.
     */
    protected final static int mPageSize = 15;
    /**
     * Paired with ERROR in isLogin to recognise a not-logged-in server reply.
     */
    private final static String NO_LOGIN = "NO_LOGIN";
    protected final static String SUCESS = "SUCESS";
    protected final static String ERROR = "ERROR";
    protected P mPresenter;
    protected String prePageKey = "";
    protected Long startTime;
    /**
     * Chained assignment sets startTime to 0L and then endTime to that same value; onCreate later
     * overwrites startTime with the current time.
     */
    protected Long endTime = startTime = 0L;
    /**
     * Created lazily by showLoadingPop, and set back to null by the back key and onDestroy.
     */
    public SFProgrssDialog sfProgrssDialog;
    public Dialog loadingDilog;
    protected ImageView emptyImage;
    protected TextView emptyText;
    protected View emptyView;
    public SmartRefreshLayout mSmartRefresh;
    public int pageSize = 15;
    /**
     * One-based page counter: reset to 1 on refresh, and advanced only by refreshResult when a
     * full page arrives.
     */
    public int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = TimeUtils.getNowMills();
        // A non-null bundle means the system is recreating this activity, so it relaunches
        // SplashActivity in a new task that clears the old one; the rest of onCreate still runs
        // for this instance.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // onDestroy unregisters under the same check, so an override must return the same value
        // for the whole lifetime.
        if (useEventBus()) {
            EventBusUtils.getInstance().register(this);
        }
        setPortrait();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (!useDataBinding()) {
            setContentView(getLayoutId());
        }

        // Binding needs the content view in place, so a subclass returning true from
        // useDataBinding must install its own layout before this runs.
        ButterKnife.bind(this);

        processData(savedInstanceState);
    }

    private void setPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean isChangingConfigurations() {
        return super.isChangingConfigurations();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initIntent read the new extras; the whole init chain
        // then reruns, so every hook must cope with being called more than once.
        setIntent(intent);
        processData(null);
    }

    public void processData(Bundle savedInstanceState) {
        initIntent();
        initTitle();
        initEmptyView();
        initViews();
        if(enableSmartRefresh()){
            // The layout must contain a view with id smart_refresh whenever enableSmartRefresh
            // returns true.
            mSmartRefresh = findViewById(R.id.smart_refresh);
            initSmartRefresh();
        }
        // The null check covers activities that never looked the layout up; listeners are already
        // attached, so the delayed auto refresh ends up in getListDatas(true).
        if(mSmartRefresh != null && useSmartRefresh() && autoRefresh()){
            mSmartRefresh.autoRefresh(200);
        }
        initDatas();
        // Both variants always run, the no-argument one first; the bundle is null when reached
        // from onNewIntent.
        initDatas(savedInstanceState);
    }

    private void initEmptyView() {
        // Inflated with no parent, so it stays hidden until a subclass places it; explicit
        // MATCH_PARENT params are set because a null root drops the layout's own root params.
        emptyView = View.inflate(BaseActivity.this, R.layout.merchant_empty_view, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyImage = (ImageView) emptyView.findViewById(R.id.empty_iv_pic);
        emptyText = (TextView) emptyView.findViewById(R.id.empty_tv_content);
    }

    private void initSmartRefresh() {

        if(useSmartRefresh()){
            mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    getListDatas(true);
                }
            });
        }

        if(useSmartLoadMore()){
            mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    getListDatas(false);
                }
            });
        }
        // Load more starts enabled but is not triggered automatically, so the user must pull up;
        // refreshResult switches it off once the list runs out.
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBusUtils.getInstance().unRegister(this);
        }
        // Hides the dialog before dropping the reference, so a dialog still on screen is dismissed
        // first.
        if (sfProgrssDialog != null) {
            hindLoadingPop();
            sfProgrssDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While the progress dialog is showing, back only hides it and drops the reference
                // instead of passing the key to the superclass.
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.hideCustomProgressDialog();
                    sfProgrssDialog = null;
                    return false;
                }
        }
        return super.onKeyDown(keyCode, event);
    }



    public abstract int getLayoutId();

    public void initIntent() {

    }

    public void initTitle() {

    }

    /**
     * enable the smart refresh layout
     */
    public boolean enableSmartRefresh() {
        return false;
    }

    /**
     * refresh automatically after init
     */
    public boolean autoRefresh() {
        return true;
    }

    /**
     * enable refresh
     */
    public boolean useSmartRefresh() {
        return false;
    }

    /**
     * enable loadmore
     */
    public boolean useSmartLoadMore() {
        return false;
    }


    protected abstract void initViews();

    public boolean useDataBinding() {
        return false;
    }

    protected void initDatas(Bundle savedInstanceState) {

    }



    /**
     * Subclasses call this first, then request page pageNo; a refresh restarts at page 1.
     */
    public void getListDatas(boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }
    }

    protected abstract void initDatas();

    /**
     * Needs mSmartRefresh set and results non-null on success. With pageSize 15, 15 items move
     * pageNo from 1 to 2 and keep load more on, while 7 or 0 items turn it off and leave pageNo
     * alone. A failure stops both animations and disables load more.
     */
    public <T> void refreshResult(boolean isSucess, List<T> results) {
        mSmartRefresh.finishRefresh(isSucess);
        mSmartRefresh.finishLoadMore(isSucess);
        if (!isSucess) {
            mSmartRefresh.setEnableLoadMore(false);
            return;
        }

        if (results.isEmpty()) {
            mSmartRefresh.setEnableLoadMore(false);
        } else {
            if (results.size() >= pageSize) {
                pageNo++;
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }
        }
    }

    protected boolean isLogin(Object result) {
        // Any result that is not a JsonReturnEntity throws ClassCastException. Only ERROR together
        // with NO_LOGIN counts as logged out; anything else returns true.
        JsonReturnEntity entity = (JsonReturnEntity) result;
        if (ERROR.equals(entity.getResult()) && NO_LOGIN.equals(entity.getErrorInfo())) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onReceiveMsg(Object result) {

    }

    @Override
    public void onReceiveMsg(Object result, int tag) {
        // Tagged single results are handed to DealData, where subclasses branch on the request
        // tag.
        DealData(result, tag);
    }

    @Override
    public void onReceiveMsg(List<? extends Object> results, int tag) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> results) {

    }

    protected void DealData(Object results, int tag) {

    }

    @Override
    public void onError(Throwable e, int tag) {
        // The untagged hook runs before the tagged one, so both fire on every tagged failure.
        connectFailed();
        connectFailed(e, tag);
    }

    @Override
    public void onError(Throwable ex) {

    }

    protected void connectFailed() {

    }

    protected void connectFailed(Throwable e, int tag) {

    }

    @Override
    public void onFinished() {
        // Every finished request also calls JCVideoPlayer.backPress.
        JCVideoPlayer.backPress();
    }

    protected void setIfCanSlide(boolean flag) {
    }

    /*-----------进度豆处理------------*/
    public void showLoadingPop(String text) {
        // Reuses one dialog per activity and only shows it when hidden, so repeated calls do not
        // stack dialogs.
        if (sfProgrssDialog == null) {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        }
        if (!sfProgrssDialog.isShowing()) {
            sfProgrssDialog.showCustomProgrssDialog(text);
        }
    }

    public void hindLoadingPop() {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            // The reference is kept after dismissing, so the next showLoadingPop reuses the same
            // dialog.
            sfProgrssDialog.dismiss();
        }
    }

    /*-------------------popwindow处理-------------------------*/

    public void setWindowBackground(PopupWindow window, Activity activity) {
        // Both parameters are ignored; the dimming is always applied to this activity with alpha
        // 0.8.
        PopupWindowUtils.setWindowBackground(BaseActivity.this, window, 0.8f);
    }


    /*----------------软键盘处理---------------------*/

    public void hideSoftInputViewNew() {
        // The window mode keeps the keyboard hidden later; the explicit hide only happens when
        // some view has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void showSoftInput(View view) {
        // The focus flags are set first because requestFocus does nothing on a view that cannot
        // take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 0);
    }


    /*------------分享处理--------------*/

    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

    }

    @Override
    public void onError(Platform platform, int i, final Throwable throwable) {
        // Share callbacks may arrive off the main thread, so the toasts are posted to the UI
        // thread.
        BaseActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = throwable.getMessage();
                String exceptionName = throwable.getClass().getSimpleName();
                // A missing or unsupported WeChat client is detected by the exception's class
                // name, while a missing QQ client is detected by its message text; each gets its
                // own not-installed toast, and anything else gets a generic share-failed toast.
                if ("WechatClientNotExistException".equals(exceptionName)
                        || "WechatTimelineNotSupportedException".equals(exceptionName)
                        || "WechatFavoriteNotSupportedException".equals(exceptionName)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                    return;
                }

                if ("QQClientNotExistException".equals(str)) {
                    ToastTools.showShort("您尚未安装QQ客户端");
                } else {
                    ToastTools.showShort("分享失败");
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Wraps each given view with a listener that drops quick repeat taps before calling the shared
     * listener.
     */
    public void onClick(
            final View.OnClickListener onClickListener,
            View... view) {
        for (View view1 : view) {
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (doubleClick(v.getId())) return;
                    onClickListener.onClick(v);
                }
            });
        }
    }

    public boolean doubleClick(int id) {
        // Keyed on the view id with a 500 ms window; true means the tap is swallowed.
        if (RxViewUtils.isFastDoubleClick(id, 500L)) {
            return true;
        }
        return false;
    }

    private boolean onlyFirstInit() {
        return false;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }
}
