/*
 * Shows one news article in a WebView, builds its address from intent extras plus login, location
 * and device parameters, and links the page's JavaScript to native comment, like, share, video,
 * call and map actions. The static start methods pack the extras and set the global share flag in
 * ShareMoneyHelper. initViews wires the web clients, and initListners then asks the presenter for
 * share data; its callback runs loadUrl, which passes through loadWebView to updateUrl. Comments
 * and replies are typed in a native bar and sent to page functions through loadJs, and
 * currentCommentId and currentStateComment, set by the page through publishComment, choose between
 * a new comment and a reply. Article links opened from the page are logged in idStr,
 * startTimeDetail and the mUrls stack, and goBack pops these entries to report time spent per
 * article.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.chci.entity.ShareByInfoId;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.event.VideoEvent;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.DeviceIdNewUtil;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.hmt.entity.InfoMessageList;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.news.util.SoftKeyBoardListener;
import com.belviro.android.news.util.VolumeChangeObserver;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.belviro.kotlin.sign_in.vo.SeeNewSpaperEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener for the clicks bound in onClick, and ChciStatusLisner so the
 * ChciStatusPresenter created in initViews can call back into this activity.
 */
public class BigNewsDetailActivity extends BaseWebViewActivity implements View.OnClickListener, ChciStatusLisner {

    /**
     * Set from the intent, then replaced with the server's value in the share-data callback; used
     * both in page addresses and in the JavaScript reply calls.
     */
    private String infoId;
    private String tableName;
    private String type;
    private String newsTitle;
    private String imgUrl;
    private String summary;
    /**
     * Comes from the "commitId" extra; when non-null, loadUrl appends it as cmtId to whichever
     * address is loaded.
     */
    private String cmtId;
    /**
     * Read from the "termianl_url" extra, which only the item start method sets and only for type
     * 7. When non-null it replaces the built detail address for loading and sharing, and the
     * comment bar is hidden after the page loads.
     */
    private String terminalUrl;
    /**
     * Written only by loadUrl on the branch without terminalUrl; share and the login return read
     * it, so it stays null until that branch has run.
     */
    private String detailUrl;
    /**
     * Set when initViews starts and passed to the reading-time report in onDestroy.
     */
    long startTime = 0;
    /**
     * Kept in step with idStr, index for index: each intercepted link that carries an infoId adds
     * an id there and a timestamp here, and goBack removes the last entry of both.
     */
    List<Long> startTimeDetail = new ArrayList<>();
    List<String> idStr = new ArrayList<>();
    /**
     * Kept as a field so that both button listeners built in call can dismiss the dialog they
     * belong to.
     */
    Dialog mDailog = null;

    /**
     * Request codes checked in onActivityResult; checkLogin uses LOGIN and openAdvs uses
     * LOGIN_BACK_TO_ADVS.
     */
    public static final int LOGIN = 4;
    public static final int LOGIN_BACK_TO_ADVS = 5;

    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.mask_content)
    View mMaskContent;
    @BindView(R.id.mask_title)
    View mMaskTitle;
    @BindView(vn.tungdx.mediapicker.R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rl_to_comment)
    RelativeLayout rl_to_comment;
    @BindView(R.id.edit_to_comment)
    EditText edit_to_comment;
    @BindView(R.id.publish_comment)
    TextView publish_comment;
    @BindView(R.id.fl_web)
    FrameLayout fl_web;
    @BindView(R.id.video_fullView)
    FrameLayout video_fullView;
    @BindView(R.id.include)
    ConstraintLayout ll_include;

    @BindView(R.id.iv_like)
    ImageView mIvLike;

    @BindView(R.id.tv_comments_count)
    TextView comment_count;

    /**
     * Static handle to the live instance, assigned in initViews and cleared in onDestroy.
     */
    public static BigNewsDetailActivity newsDetailActivity;
    /**
     * The infoId is concatenated right after "infoId=", so the id must come last in this prefix.
     */
    public static String baseUrl = MyApplication.INFO_DETAIL_NEW + "/phone/loadInfo.vhtm?infoId=";

    private boolean flag;

    private PopupWindow popupWindow;
    private int progressNum;

    private final int TIMEOUT_ERROR = 9527;

    @BindView(R.id.dialog_progress)
    ProgressBar progressBar;
    @BindView(R.id.rl_loading_failue)
    RelativeLayout rl_load_fail;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.publish)
    ImageView publish;

    private MycenterSetImageUtils mycenterSetImageUtils;

    @BindView(R.id.web_root)
    FrameLayout mWebRoot;

    private ChciStatusPresenter chciStatusPresenter;
    private VolumeChangeObserver mVolumeChangeObserver;

    /**
     * Platform keys; share tags its model with PLAT_NEWS, and onActivityResult switches to
     * PLAT_CLOUDY_SPEAKING.
     */
    public static final String PLAT_MALL = "MALL";
    public static final String PLAT_NEWS = "NEWS";
    public static final String PLAT_CLOUDY_SPEAKING = "CLOUDY_SPEAKING";

    public static final String PLAT_TRADE = "TRADE";
    public static final String PLAT_SHOPPING = "SHOPPING";

    public static final String PLAT_CHCI = "CHCI";


    private AudioManager mAudioManager;

    /**
     * The type is stored as "" + type, so a null type arrives as the string "null". The share flag
     * is set on a global singleton after launch, so the most recent start call decides whether
     * sharing for money is allowed.
     */
    public static void start(Context context, String infoId, String type, boolean isFromNews) {
        Intent intent = new Intent(context, BigNewsDetailActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("type", "" + type);
        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(isFromNews);//设置在新闻入口才可以分享赚钱

    }

    /**
     * Leaves the type as given and always turns the share-for-money flag off.
     */
    public static void startFromUrl(Context context, String type, String infoId, String imageUrl, String summary, String title) {
        Intent intent = new Intent(context, BigNewsDetailActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", imageUrl);
        intent.putExtra("summary", summary);
        intent.putExtra("newsTitle", title);
        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(false);//设置在新闻入口才可以分享赚钱
    }

    /**
     * A null item launches nothing and leaves the share flag unchanged. Only type 7 carries the
     * item's address as "termianl_url", which makes the activity load that address instead of
     * building one.
     */
    public static void start(Activity activity, int type, InfoItemObj1 infoItemObj1, boolean isJoinSplit) {
        if (infoItemObj1 == null) {
            return;
        }
        Intent intent = new Intent(activity, BigNewsDetailActivity.class);
        intent.putExtra("infoId", "" + infoItemObj1.getInfoId());
        intent.putExtra("imgUrl", infoItemObj1.getImageLink());
        intent.putExtra("newsTitle", infoItemObj1.getTitle());
        intent.putExtra("type", "" + type);
        if (type == 7) {
            intent.putExtra("termianl_url", infoItemObj1.getYzdUrl());
        }
        intent.putExtra("summary", infoItemObj1.getSummary());
        intent.putExtra("areaName", infoItemObj1.getAreaName());
        activity.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(isJoinSplit);
    }

    /**
     * Same as the four-argument start with isJoinSplit false, so the share-for-money flag is
     * turned off.
     */
    public static void start(Activity activity, int type, InfoItemObj1 infoItemObj1) {
        start(activity, type, infoItemObj1, false);
    }

    /**
     * Opens from a message: commitId makes loadUrl append cmtId to the address, and the empty
     * imgUrl makes getImgUrl fall back to the default image when sharing.
     */
    public static void start(Activity activity, InfoMessageList.InfoMessage message) {
        Intent intent = new Intent(activity, BigNewsDetailActivity.class);
        intent.putExtra("type", "" + message.getTableType());
        intent.putExtra("commitId", "" + message.getCmtId());
        intent.putExtra("infoId", "" + message.getInfoId());
        intent.putExtra("imgUrl", "");
        intent.putExtra("newsTitle", message.getTitle());
        activity.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(false);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought to the top and
     * receives the intent through onNewIntent instead of being created again.
     */
    public static void start(Activity activity, String type, String infoId, String infoPic, String infoTit, boolean isJoinSplit) {
        Intent intent = new Intent(activity, BigNewsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        intent.putExtra("infoId", infoId);
        intent.putExtra("imgUrl", infoPic);
        intent.putExtra("newsTitle", infoTit);
        activity.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(isJoinSplit);
    }

    /**
     * A null image or title is left out of the intent, so getDataFromIntent reads null for it.
     */
    public static void startFromRelease(Activity activity, String type, String infoId, String imgUrl, String title) {
        Intent intent = new Intent(activity, BigNewsDetailActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("type", type);
        if (imgUrl != null) {
            intent.putExtra("imgUrl", imgUrl);
        }
        if (title != null) {
            intent.putExtra("newsTitle", title);
        }
        activity.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMNewsCanShare(false);
    }

    /**
     * Clears all cookies, not the page cache; createInstance is called before the CookieManager is
     * used because older platform versions require the sync manager to exist. initViews calls this
     * before the first load, so each article opens with no cookies.
     */
    public void clearWebViewCache() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

    }

    /**
     * Reads the same keys that onSaveInstanceState writes; cmtId and detailUrl are not saved, so
     * after restore they stay at their values until the next loadUrl.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        infoId = savedInstanceState.getString("infoId");
        tableName = savedInstanceState.getString("tableName");
        type = savedInstanceState.getString("type");
        newsTitle = savedInstanceState.getString("newsTitle");
        imgUrl = savedInstanceState.getString("imgUrl");
        summary = savedInstanceState.getString("summary");
        terminalUrl = savedInstanceState.getString("termianl_url");
        SaveApplicationUtils.getBundle(savedInstanceState);
    }

    /**
     * Only RESULT_OK returns are acted on. Code 1 opens NewReleaseActivity. Code 3 matches the
     * request code that goToPlat passes. LOGIN reloads the article so the new ticket reaches the
     * page. LOGIN_BACK_TO_ADVS retries openAdvs now that the user is logged in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) {
            Intent intent = new Intent(BigNewsDetailActivity.this, NewReleaseActivity.class);
            startActivity(intent);
        } else if (requestCode == 3) {
            PlatFormChange.changePlatForm(BigNewsDetailActivity.this, PLAT_CLOUDY_SPEAKING);
        } else if (requestCode == LOGIN) {
            if (terminalUrl != null) {
                // A terminal address is loaded through updateUrl directly, so it skips the user,
                // location and device parameters that loadWebView adds.
                updateUrl(UrlTools.appendParamer(terminalUrl));
            } else {
                if (NewApplication.instance.getTicketKey() != null) {
                    // Adds SSOID first, then the shared parameters, and loadWebView then adds the
                    // user name, location and device data.
                    String appendSSOId = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), detailUrl);
                    loadWebView(UrlTools.appendParamer(appendSSOId));
                } else {
                    loadWebView(UrlTools.appendParamer(detailUrl));
                }
            }
        } else if (requestCode == LOGIN_BACK_TO_ADVS) {
            openAdvs();
        }
    }

    /**
     * When mWebRoot already holds a child, the WebView and its clients are already set up, so only
     * the share-data request and page load run again.
     */
    @Override
    protected void initViews() {
        startTime = TimeUtils.getNowMills();

        initVoiceManager();
        if (mWebRoot.getChildCount() != 0) {
            initListners();
            return;
        }

        super.initViews();
        // mWebView is created by super.initViews, so it can only be attached after that call.
        mWebRoot.addView(mWebView);

        topTitle.setText("资讯详情");
        newsDetailActivity = this;

        // Must exist before initListners, which uses it to request share data.
        this.chciStatusPresenter = new ChciStatusPresenter(this, this);

        // When the keyboard closes, the view switches back from the input bar to the summary bar,
        // the masks are hidden and the hint is reset, which ends any visible reply prompt.
        SoftKeyBoardListener.setListener(rl_bottom, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            //软键盘关闭
            @Override
            public void keyBoardHide(int height) {
                // 恢复评论
                ll_comment.setVisibility(View.VISIBLE);
                rl_to_comment.setVisibility(View.GONE);
                hideSoftInputViewNew();
                //黑色部分隐藏
                mMaskTitle.setVisibility(View.GONE);
                mMaskContent.setVisibility(View.GONE);
                edit_to_comment.setHint("我来写评论");
            }

            //软键盘打开
            @Override
            public void keyBoardShow(int height) {

            }
        });

        addListnerToEt();

        // Fills cmtId, tableName and terminalUrl, which loadUrl and the reply calls need;
        // initListners reads infoId and type from the intent again.
        getDataFromIntent();

        initListners();

        clearWebViewCache();

        // Type "8" hides the whole bottom bar.
        rl_bottom.setVisibility("8".equals(type) ? View.GONE : View.VISIBLE);


        TreasureExploreUtils.INSTANCE.explore(1111);


        // JavaScript must stay on, because loadJs and the page's calls into the methods marked
        // @JavascriptInterface depend on it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar; any lower value shows it with that value.
                if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }

            // Moves the page's full-screen view into fl_web, hides the WebView and header, and
            // keeps the callback for onHideCustomView.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 进入全屏
                mWebView.setVisibility(View.GONE);
                ll_include.setVisibility(View.GONE);
                fl_web.setVisibility(View.VISIBLE);
                fl_web.addView(view);
                mCallBack = callback;
                super.onShowCustomView(view, callback);
            }

            // Tells the WebView the custom view is gone before restoring the normal layout and
            // emptying fl_web.
            @Override
            public void onHideCustomView() {
                // 退出全屏
                if (mCallBack != null) {
                    mCallBack.onCustomViewHidden();
                }
                ll_include.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                fl_web.removeAllViews();
                fl_web.setVisibility(View.GONE);
                super.onHideCustomView();

            }

            // Every prompt() from the page is cancelled and reported as handled, so no dialog
            // appears and the page gets no input.
            @Override
            public boolean onJsPrompt(WebView view, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                jsPromptResult.cancel();
                return true;
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {

            // Returning true means no link ever loads inside this WebView; each one goes to
            // SystemNoticeUrlTools. Example: "…loadInfo.vhtm?infoId=123&type=1" splits on
            // "infoId=" into two parts, the second splits on "&", and "123" is logged with the
            // current time for goBack to report.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                url = url.replace("&SSOID=-1", "");
                recordUrl(url);
                String[] splitInfoId = url.split("infoId=");
                if (splitInfoId.length > 1) {
                    String[] split2 = splitInfoId[1].split("&");
                    idStr.add(split2[0]);
                    startTimeDetail.add(TimeUtils.getNowMills());
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(BigNewsDetailActivity.class.getName());
                }
                SystemNoticeUrlTools.openSystemUrl(BigNewsDetailActivity.this, url, true, true, ShareMoneyHelper.INSTANCE.getMNewsCanShare());
                return true;

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.e("test", url);
            }

            // The comment bar stays hidden while a page loads and comes back in onPageFinished.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.GONE);
            }

            // Re-enables network images, and shows the comment bar only for the built detail
            // address, not for a terminal address.
            @Override
            public void onPageFinished(WebView view, String url) {
                mWebView.getSettings().setBlockNetworkImage(false);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);

                    if (terminalUrl == null)
                        ll_comment.setVisibility(View.VISIBLE);
                    else ll_comment.setVisibility(View.GONE);


                }

            }

            // Shows the failure layout; tapping it triggers the rl_loading_failue case in onClick,
            // which reloads the page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.clearView();
                mWebView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.GONE);
            }
        });

        // Used later by openAdvs and released in onDestroy.
        mycenterSetImageUtils = new MycenterSetImageUtils(this, mWebView);

        // initVoiceManager has just set the observer, so this sends the current mute state to the
        // page; a volume of 0 sends changeVoice('true').
        if (mVolumeChangeObserver != null) {

            int currentMusicVolume = mVolumeChangeObserver.getCurrentMusicVolume();
            loadJs("javascript:changeVoice('" + (currentMusicVolume <= 0) + "')");
        }

    }

    /**
     * Each volume change is sent to the page as changeVoice('true') when the volume is 0 or below,
     * otherwise 'false'. The receiver is registered in onResume and unregistered in onPause.
     */
    private void initVoiceManager() {

        mVolumeChangeObserver = new VolumeChangeObserver(this);

        mVolumeChangeObserver.setVolumeChangeListener(new VolumeChangeObserver.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(int volume) {
                loadJs("javascript:changeVoice('" + (volume <= 0) + "')");
            }
        });

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Input passes the emoji filter and is capped at 150 characters, and the publish button is
     * enabled only while the field has text.
     */
    private void addListnerToEt() {
        InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(150)};
        edit_to_comment.setFilters(filters);
        edit_to_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publish_comment.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        // In reply mode, the delete key clears the field and leaves reply mode when the first ':'
        // is the last character. Example: "ab:" has ':' at 2 and length 3, so it is cleared. An
        // empty field gives -1 == -1, so delete on an empty field also leaves reply mode.
        edit_to_comment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (currentCommentId != -1) {
                        //删除回复
                        int length1 = edit_to_comment.getText().toString().indexOf(":");
                        if (length1 == edit_to_comment.length() - 1) {
                            edit_to_comment.setText("");

                            currentCommentId = -1;

                            return true;
                        }
                    }


                }
                return false;
            }
        });

    }


    /**
     * Posts a SeeNewSpaperEvent for the article and asks the server for its share data. The page
     * loads only from this callback, so the first load waits for the response; on success the
     * server's title, image, summary, id and type replace the intent values.
     */
    private void initListners() {

        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        type = intent.getStringExtra("type");

        EventBusUtils.getInstance().post(new SeeNewSpaperEvent(infoId));

        //获取资讯分享链接
        chciStatusPresenter.getShareValueByInfoId(infoId, type, new BeanResponseListener<ShareByInfoId>() {
            @Override
            public void onSuccess(ShareByInfoId shareValue) {
                newsTitle = shareValue.getTitle();
                imgUrl = shareValue.getImageUrl();
                summary = shareValue.getSummary();
                infoId = String.valueOf(shareValue.getInfoId());
                type = String.valueOf(shareValue.getType());
                loadUrl();
            }

            @Override
            public void onFail(Object o) {
                // The detail address is built from the type, so without one the page stays as it is.
                if (terminalUrl != null || type != null) {
                    loadUrl();
                }
            }
        });

    }

    /**
     * iv_right and iv_share both open sharing; iv_like asks the page to add a like, and the page
     * reports the outcome through addPraiseState.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_share, R.id.fl_write_comment, R.id.tv_comments_count, R.id.publish_comment, R.id.rl_loading_failue, R.id.iv_like})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.iv_right:
                share();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_like:

                loadJs("javascript:addPraise()");

                break;
            case R.id.fl_write_comment:
                showOrHideComment();
                break;
            case R.id.tv_comments_count:
                jumpToCommentDetail();
                break;

            // Sending needs a login. A new comment needs at least five characters that are not all
            // the same character; a reply is checked the same way on the text after the first ':'.
            case R.id.publish_comment:

                TreasureExploreUtils.INSTANCE.explore(1114);

                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                String s = edit_to_comment.getText().toString();


                //不要改判断
                if (TextUtils.isEmpty(s)) {
                    ToastTools.show(this, "评论内容不能为空");
                    return;
                } else if (currentCommentId == -1) {

                    if (s.length() < 5) {
                        ToastTools.show(this, "评论内容不能少于五个字");
                        return;
                    }
                    if (StringUtils.isSameWord(s)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }
                    // The ticket key is sent to the page as the last argument; it becomes the text
                    // "null" when the user has no ticket.
                    loadJs("javascript:addDetailComment('" + escapeJs(s) + "','" + NewApplication.instance.getTicketKey() + "')");
                } else {
                    // With no ':' the index is -1, so the whole text becomes the reply. Example:
                    // "Tom:hello world" has ':' at 3, and the reply is "hello world".
                    int length1 = s.indexOf(":");
                    if (length1 == s.length() - 1) {
                        ToastTools.show(this, "回复内容不能为空");
                        return;
                    }

                    String huifu = s.substring(length1 + 1, s.length() - 1 + 1);

                    if (huifu != null && huifu.length() < 5) {
                        ToastTools.show(this, "回复内容不能少于五个字");
                        return;
                    }

                    if (StringUtils.isSameWord(huifu)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }

                    // currentStateComment, set by the page in publishComment, chooses which page
                    // function gets the reply; both branches then return to new-comment mode.
                    if (currentStateComment) {
                        loadJs("javascript:answerComment('" + tableName + "','" + escapeJs(huifu) + "','" + currentCommentId + "','" + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        currentCommentId = -1;
                    } else {
                        loadJs("javascript:answerCommentHuifuTohuifu('" + tableName + "','" + escapeJs(huifu) + "','" + currentCommentId + "','" + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        currentCommentId = -1;
                    }
                }
                // This point is reached only after a send; the field is emptied and the view
                // switches back to the summary bar.
                edit_to_comment.clearFocus();
                edit_to_comment.setText("");
                showOrHideComment();
                break;
            // Hides the failure layout and comment bar, then reloads the WebView's current page.
            case R.id.rl_loading_failue:
                rl_load_fail.setVisibility(View.GONE);
                ll_comment.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                mWebView.reload();
                break;
            default:
                break;
        }
    }

    // makes user text safe to place inside a single-quoted JavaScript string
    private static String escapeJs(String text) {
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Older platform versions run the script by loading it as a "javascript:" address; newer ones
     * use evaluateJavascript and ignore the returned value.
     */
    private void loadJs(String s) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.loadUrl(s);
        } else {
            mWebView.evaluateJavascript(s, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Shares the terminal address when there is one, otherwise detailUrl, with the image passed
     * through getImgUrl.
     */
    private void share() {
        String imgUrl = getImgUrl(this.imgUrl);

        String url = this.detailUrl;
        if (terminalUrl != null) {
            url = terminalUrl;
        }
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(newsTitle, url, imgUrl, summary, PLAT_NEWS, "share");
        NewShareTools.newInstance(shareUrlModel, this, this);

    }

    /**
     * Decides from the summary bar's visibility: if it is visible, the input bar, keyboard and
     * masks are shown; otherwise the view returns to the summary bar.
     */
    private void showOrHideComment() {
        if (ll_comment.getVisibility() == View.VISIBLE) {
            ll_comment.setVisibility(View.GONE);
            rl_to_comment.setVisibility(View.VISIBLE);
            showSoftInput(edit_to_comment);
            mMaskTitle.setVisibility(View.VISIBLE);
            mMaskContent.setVisibility(View.VISIBLE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
            rl_to_comment.setVisibility(View.GONE);
            hideSoftInputViewNew();
            //黑色部分隐藏
            mMaskTitle.setVisibility(View.GONE);
            mMaskContent.setVisibility(View.GONE);
        }
    }


    /**
     * Passes the current share flag so the comment screen follows the same share-for-money rule.
     */
    public void jumpToCommentDetail() {
        NewsBigCommentActivity.start(this, infoId, type, ShareMoneyHelper.INSTANCE.getMNewsCanShare());
    }


    /**
     * A null or blank value gives the default image. An http(s) address is kept only when it ends
     * in .png, .jpg, .jpeg, .gif or .bmp, ignoring case; an https address ending in .webp gets the
     * default. Any other value is treated as a path and prefixed with INFO_IMG.
     */
    private String getImgUrl(String initImgUrl) {
        String imgUrl = "http://img.example/images/default_logo.gif";
        if (initImgUrl == null || "".equals(initImgUrl.trim())) {
            return imgUrl;
        }
        if (initImgUrl != null && (initImgUrl.startsWith("http://") || initImgUrl.startsWith("https://"))) {
            String lowerCase = initImgUrl.toLowerCase();
            if (lowerCase.endsWith(".png") || lowerCase.endsWith(".jpg") || lowerCase.endsWith(".jpeg") || lowerCase.endsWith(".gif") || lowerCase.endsWith(".bmp")) {
                imgUrl = initImgUrl;
            }
        } else {
            imgUrl = MyApplication.INFO_IMG + initImgUrl;
        }
        return imgUrl;
    }

    /**
     * Here type must be a numeric string, or Integer.parseInt throws. Type 6 is appended to the
     * address as raw text, while other types go through appendParamer. The login ticket and user
     * name are added when a ticket exists.
     */
    private void loadUrl() {
        if (terminalUrl != null) {
            String s = cmtId != null ? UrlTools.appendParamer(terminalUrl + "&cmtId=" + cmtId) : UrlTools.appendParamer(terminalUrl);
            loadWebView(s);
        } else {
            int i = Integer.parseInt(type);
            if (i == 6) {
                detailUrl = baseUrl + infoId + "&type=" + type;
            } else {
                detailUrl = UrlTools.appendParamer("type", type, baseUrl + infoId);
            }
            String appendParamer = detailUrl;
            if (cmtId != null) {
                appendParamer = detailUrl + "&cmtId=" + cmtId;
            }
            String url;
            if (NewApplication.instance.getTicketKey() != null) {
                String appendSSOId = UrlTools.appendParamer(UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), appendParamer));
                url = UrlTools.appendParamer("userName", NewApplication.instance.getLoginUserName(), appendSSOId);//加入userName
            } else {
                url = UrlTools.appendParamer(appendParamer);
            }
            loadWebView(url);
        }
        // Shows the comment bar right after the load starts; onPageStarted hides it again until
        // the page finishes.
        flag = true;
        ll_comment.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the user name when logged in, then latitude and longitude from the stored area, the
     * URL-encoded detail address, the device id and the device model as URL-encoded JSON. If
     * encoding fails, that one parameter is left out and the rest still load.
     */
    private void loadWebView(String url) {
        String url0;
        if (NewApplication.instance.getTicketKey() != null) {
            url0 = UrlTools.appendParamer("userName", NewApplication.instance.getLoginUserName(), url);//加入userName
        } else {
            url0 = url;
        }
        AreaEntity appendParamer = NewApplication.instance.getAreaEntity();
        if (appendParamer != null) {
            String latitude = UrlTools.appendParamer("latitude", appendParamer.getLatitude() + "", url0);
            String longitude = UrlTools.appendParamer("longitude", appendParamer.getLongitude() + "", latitude);
            url0 = longitude;
            if (!TextUtils.isEmpty(appendParamer.getDetailAddress())) {
                try {

                    String detailAddress = UrlTools.appendParamer("detailAddress", URLEncoder.encode(appendParamer.getDetailAddress(), "UTF-8"), longitude);
                    url0 = detailAddress;

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


            }
        }
        String appendDeviceId = UrlTools.appendParamer("deviceId", DeviceIdNewUtil.getSystemId(), url0);

        DeviceIdNewUtil.DeviceModel deviceModel = DeviceIdNewUtil.getDeviceModel();

        String deviceModelJson = GsonUtils.getBasicGson().toJson(deviceModel);

        if (!TextUtils.isEmpty(deviceModelJson)) {
            try {

                String deviceModel1 = UrlTools.appendParamer("deviceModel", URLEncoder.encode(deviceModelJson, "UTF-8"), appendDeviceId);
                appendDeviceId = deviceModel1;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        updateUrl(appendDeviceId);

        recordUrl(appendDeviceId);

    }

    /**
     * tableName is derived from type, so it must be computed after type has been read here.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        type = intent.getStringExtra("type");
        cmtId = intent.getStringExtra("commitId");
        tableName = changeTypeToTableName();
        newsTitle = intent.getStringExtra("newsTitle");
        imgUrl = intent.getStringExtra("imgUrl");
        summary = intent.getStringExtra("summary");
        terminalUrl = intent.getStringExtra("termianl_url");
    }

    /**
     * Called by the page: 0 hides the comment bar and any other value shows it.
     */
    @JavascriptInterface
    public void focusPraise(final int refush) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ll_comment.setVisibility(refush == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Opens login with request code LOGIN, and onActivityResult reloads the article with the new
     * ticket.
     */
    @JavascriptInterface
    public void checkLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(BigNewsDetailActivity.this, LoginActivity.class);
                startActivityForResult(intent, LOGIN);
            }
        });
    }


    /**
     * Only a success code of 0 changes the icon, through like(0).
     */
    @JavascriptInterface
    public void addPraiseState(final int errCode) {

        //点赞成功
        if (errCode == 0) {
            like(errCode);
        }

    }

    /**
     * The state is passed on to like unchanged, so the page's value alone decides which icon is
     * shown.
     */
    @JavascriptInterface
    public void praiseState(final int state) {

        like(state);

    }

    /**
     * Runs on the UI thread because bridge calls arrive on a WebView thread. State 1 picks
     * icon_detail_like, and any other value picks icon_detail_liked.
     */
    private void like(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mIvLike.setBackgroundResource(state == 1 ? R.mipmap.icon_detail_like : R.mipmap.icon_detail_liked);
            }
        });

    }


    /**
     * Passes request code 3, the same code that onActivityResult handles.
     */
    @JavascriptInterface
    public void goToPlat(final String plat) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatFormChange.changePlatForm(BigNewsDetailActivity.this, plat, 3);
            }
        });
    }

    /**
     * Mutes or unmutes music first, then opens the full-screen player; when the player closes,
     * onVideoClose tells the page to leave full screen.
     */
    @JavascriptInterface
    public void playVideo(final String url, final boolean isHa) {

        runOnUiThread(() -> {

            closeVoice(isHa);

            FullScreenVideoActivity.start(BigNewsDetailActivity.this, null, url, true);

        });

    }

    /**
     * true mutes the music stream and false unmutes it; the flags are 0, so no volume panel is
     * shown.
     */
    public void closeVoice(final boolean isHa) {
        //关闭 和 打开音量
        if (isHa) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_MUTE, 0);
        } else {

            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    /**
     * Received because useEventBus returns true; MAIN mode lets loadJs touch the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoClose(VideoEvent.OnVideoCloseEvent event) {

        loadJs("javascript:exiteFullScreen()");
    }

    /**
     * Resumes this WebView and the timers paused in onPause, and registers the volume receiver.
     * Portrait is forced unless landscape was requested.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mWebView.onResume();
        mWebView.resumeTimers();

        if (mVolumeChangeObserver != null) {
            mVolumeChangeObserver.registerReceiver();
        }

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * pauseTimers pauses timers for every WebView in the process, so it is paired with
     * resumeTimers in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();

        if (mVolumeChangeObserver != null) {
            mVolumeChangeObserver.unregisterReceiver();
        }
    }

    /**
     * Releases the image helper, clears the static handle and reports reading time from startTime
     * to now under the latest title and id.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (mycenterSetImageUtils != null) {
            mycenterSetImageUtils.release();
        }

        newsDetailActivity = null;

        UserHabitsPointActionUtils pointActionUtils = new UserHabitsPointActionUtils();

        pointActionUtils.addNewDeatil(newsTitle, infoId, startTime, TimeUtils.getNowMills());
    }

    /**
     * Back goes through goBack, so WebView history is used before the activity finishes.
     */
    @Override
    public void onBackPressedSupport() {
        goBack();
    }

    /**
     * Turns on event delivery so onVideoClose receives VideoEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The page sends JSON with cid, isReplyComment and replyName. A cid other than -1 enters reply
     * mode, sets the hint to the reply target and moves the cursor to the end. showOrHideComment
     * opens the input only if the summary bar is visible.
     */
    @JavascriptInterface
    public void publishComment(final String infoObj) {

        //可选中起始位置
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Gson gson = new Gson();
                CommentVo o = gson.fromJson(infoObj, CommentVo.class);

                currentStateComment = o.isReplyComment();
                currentCommentId = o.getCid();
                edit_to_comment.requestFocus();
                showOrHideComment();

                if (currentCommentId != -1) {
                    edit_to_comment.setHint("回复  " + o.getReplyName() + ":");
                    String s = edit_to_comment.getText().toString();
                    edit_to_comment.setSelection(s.length());
                }

            }
        });

    }

    /**
     * -1 means a new comment; any other value is the comment being replied to. It returns to -1
     * after a reply is sent or cleared with delete.
     */
    private long currentCommentId = -1;

    /**
     * Gson target for publishComment; the field names must match the page's JSON keys for values
     * to be filled.
     */
    class CommentVo {
        private long cid;
        private boolean isReplyComment;
        private String replyName;

        public long getCid() {
            return cid;
        }

        public void setCid(long cid) {
            this.cid = cid;
        }

        public boolean isReplyComment() {
            return isReplyComment;
        }

        public void setReplyComment(boolean replyComment) {
            isReplyComment = replyComment;
        }

        public String getReplyName() {
            return replyName;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }
    }

    /**
     * true sends replies through answerComment, false through answerCommentHuifuTohuifu.
     */
    private boolean currentStateComment = false;

    // maps the news type to its comment table name
    private String changeTypeToTableName() {
        String jlxw = "";
        jlxw = "1".equals(type) ? "jqxw" : jlxw;
        jlxw = "2".equals(type) ? "lxlt" : jlxw;
        jlxw = "3".equals(type) ? "jtxy" : jlxw;
        jlxw = "4".equals(type) ? "mlmh" : jlxw;
        jlxw = "5".equals(type) ? "hmjj" : jlxw;
        jlxw = "6".equals(type) ? "bdsh" : jlxw;
        return jlxw;
    }

    /**
     * The page calls this with 0 to show the already-liked toast; other values show nothing.
     */
    @JavascriptInterface
    public void praiseComment(final int isPraise) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPraise == 0) {
                    ToastTools.show(BigNewsDetailActivity.this, "你已经赞过了");
                }
            }
        });
    }

    @JavascriptInterface
    public void showMainOrComment(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Counts up to 999 are shown as is; 1000 and above show "999+".
     */
    @JavascriptInterface
    public void getCommentCount(final int commentCount) {

        flag = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (commentCount <= 999)
                    comment_count.setText(commentCount + "");
                else comment_count.setText("999+");

            }
        });

    }

    /**
     * Lets the page open the comment list through the same path as the comment count button.
     */
    @JavascriptInterface
    public void toMoreComment() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jumpToCommentDetail();
            }
        });
    }


    /**
     * Opens Load3dWebActivity on the UI thread with a null argument.
     */
    @JavascriptInterface
    public void huDie(final String url) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Load3dWebActivity.Companion.start(BigNewsDetailActivity.this, null);
            }
        });
    }


    /**
     * Shows a dialog with the number. Cancel dismisses it, and confirm opens the dialer with
     * "tel:" + phone already filled in; ACTION_DIAL only fills in the number and does not place
     * the call.
     */
    @JavascriptInterface
    public void call(final String phone) {
        runOnUiThread(() -> {

            mDailog = CreateDialogHelper.createDailog(BigNewsDetailActivity.this, getResources().getDimensionPixelOffset(R.dimen.dimen270), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, phone, false, false, Gravity.CENTER, 18, false, vn.tungdx.mediapicker.R.string.cancel, R.string.call, new View.OnClickListener() {
                @Override
                //点击左按键事件
                public void onClick(View v) {
                    mDailog.dismiss();

                }
            }, new View.OnClickListener() {//点击右按键事件

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);//调用上面这个intent实现拨号
                    mDailog.dismiss();
                }
            }
            );
            mDailog.show();
        });
    }

    /**
     * mapInfo is "latitude,longitude"; for example, "30.5,114.3" gives 30.5 and 114.3. Text
     * without a comma or with non-numeric parts throws here.
     */
    @JavascriptInterface
    public void locate(String shopName, String mapInfo) {
        Intent intent = new Intent(BigNewsDetailActivity.this, ShowLocationActivity.class);
        String[] split = mapInfo.split(",");
        intent.putExtra("lat", Double.parseDouble(split[0]));
        intent.putExtra("lon", Double.parseDouble(split[1]));
        intent.putExtra("title", shopName);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toCertificate(String msg) {

    }

    /**
     * Uses the same keys, including the "termianl_url" spelling, that getDataFromBundle reads
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("infoId", infoId);
        outState.putString("tableName", tableName);
        outState.putString("type", type);
        outState.putString("newsTitle", newsTitle);
        outState.putString("imgUrl", imgUrl);
        outState.putString("summary", summary);
        outState.putString("termianl_url", terminalUrl);
        SaveApplicationUtils.saveBundle(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getDataFromBundle(savedInstanceState);
    }

    /**
     * Callback required by ChciStatusLisner.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_news_detail;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * When logged in, loads ads through the image helper; otherwise opens login with
     * LOGIN_BACK_TO_ADVS, and onActivityResult calls this again after login.
     */
    private void openAdvs() {
        if (NewApplication.instance.isLogin()) {
            mycenterSetImageUtils.getAdb();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_BACK_TO_ADVS);
        }

    }


    /**
     * Set in onShowCustomView and notified in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback mCallBack;

    /**
     * Uses WebView history first. For each step back, the last logged article id is reported with
     * its start time and an empty title, then removed from both lists. With no history, the
     * activity finishes.
     */
    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            if (idStr != null && idStr.size() > 0) {
                int size = idStr.size() - 1;
                UserHabitsPointActionUtils pointActionUtils = new UserHabitsPointActionUtils();
                pointActionUtils.addNewDeatil("", idStr.get(size), startTimeDetail.get(size), TimeUtils.getNowMills());
                idStr.remove(size);
                startTimeDetail.remove(size);
            }

        } else {
            finish();
        }
    }


    /**
     * Addresses recorded by recordUrl, with the most recent one on top.
     */
    private final Stack<String> mUrls = new Stack<>();

    /**
     * Empty addresses, addresses equal to the top ignoring case, and addresses containing
     * "jump.do" are not pushed.
     */
    private void recordUrl(String url) {
        if (!TextUtils.isEmpty(url)) {

            String lastPageUrl = getLastPageUrl();
            //如果受到的URL和当前栈顶的url一致，不放入
            boolean equalsCurrentUrl = url.equalsIgnoreCase(lastPageUrl);

            //不是当前的url，就把它放在栈顶
            if (!equalsCurrentUrl && !url.contains("jump.do"))
                mUrls.push(url);

        }
    }

    /**
     * Returns the top without removing it, or null when the stack is empty.
     */
    private synchronized String getLastPageUrl() {
        return mUrls.size() > 0 ? mUrls.peek() : null;
    }

    /**
     * 获取最后一个页面
     */
    public String popLastPageUrl() {
        // Removes and returns the top address, or null when the stack is empty.
        return mUrls.empty() ? null : mUrls.pop();
    }


}
