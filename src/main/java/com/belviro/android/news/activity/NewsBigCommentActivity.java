/*
 * Shows all comments for one news item in a WebView, and lets the user post a top-level comment or
 * a reply through JavaScript functions of the loaded page. `initDatas` reads the Intent extras,
 * maps `type` to a table name, and exposes this activity to page script as "webJs". It then loads
 * a URL built from `baseUrl`, `infoId`, `type`, an optional SSO ticket and an optional `cmtId`.
 * The page calls `publishComment` to put the input into reply mode through `currentCommentId` and
 * `currentStateComment`. The send button then checks the text and calls `addDetailComment`,
 * `answerComment` or `answerCommentHuifuTohuifu` in the page. Scrolling to the bottom asks the
 * page for more comments with `morePhoneComment`.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.ImageHintEdittext;
import com.belviro.android.hmt.entity.InfoMessageList;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.view.ScrollWebView;

/**
 * 全部评论页面
 *
 */
public class NewsBigCommentActivity extends BaseWebViewActivity implements View.OnClickListener {

    private ScrollWebView webView;
    private ProgressBar progressBar;
    private RelativeLayout rl_load_fail;
    private String detailUrl;
    private RelativeLayout rl_comment;
    private ImageView back;
    private String type;
    private String infoId;
    private String infoPic;
    private String infoTit;
    private String commitId;
    private String currentCommenttITLE;

    private ImageHintEdittext edit_comment;
    private Button publish_comment;
    /**
     * Only passed on to `BigNewsDetailActivity.start` when the comment bar is tapped.
     */
    private boolean mIsJoinSplit = false;

    /**
     * Set in `initViews`. `onDestroy` clears it only while it still points to the destroyed
     * instance, so an older instance being destroyed does not wipe a newer one.
     */
    public static NewsBigCommentActivity newsCommentActivity;
    private FrameLayout video_fullView;
    private VideoWebChromeClient xwebchromeclient;
    /**
     * Serves both as the prefix of the loaded URL and as the source of the host that
     * `isCommentHostUrl` accepts.
     */
    private String baseUrl = "http://api.news.example/phone/toMoreComment.vhtm?infoId=";


    /**
     * `imgUrl` is always empty here. The comment id is passed as well, so `initDatas` adds
     * `&cmtId=` to the URL.
     */
    public static void start(Activity activity, InfoMessageList.InfoMessage infoMessage,
                              boolean isJoinSplit) {
        Intent intent = new Intent(activity, NewsBigCommentActivity.class);
        intent.putExtra("type", "" + infoMessage.getTableType());
        intent.putExtra("commitId", "" + infoMessage.getCmtId());
        intent.putExtra("infoId", "" + infoMessage.getInfoId());
        intent.putExtra("imgUrl","");
        intent.putExtra("newsTitle", infoMessage.getTitle());
        intent.putExtra("isJoinSplit", isJoinSplit);
        activity.startActivity(intent);
    }

    /**
     * No comment id, image or title is sent, so `commitId`, `infoPic` and `infoTit` read back as
     * null and the URL gets no `cmtId`.
     */
    public static void start(Activity activity, String infoId, String type, boolean isJoinSplit) {
        Intent intent = new Intent(activity, NewsBigCommentActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("type", type);
        intent.putExtra("isJoinSplit", isJoinSplit);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        newsCommentActivity = this;
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);
        video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
        back = (ImageView) findViewById(R.id.ic_back);
        webView = (ScrollWebView) findViewById(R.id.news_detail_webView);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);

        rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);
        TextView news_text = (TextView) findViewById(R.id.tv_title);
        news_text.setText("全部评论");

        edit_comment = (ImageHintEdittext) findViewById(R.id.edit_comment);
        rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);
        publish_comment = (Button) findViewById(R.id.publish_comment);

        initListners();
        addListnerToEt();
    }

    private void addListnerToEt() {
        InputFilter[] filters;
        // Emoji are filtered out and input is capped at 150 characters. In reply mode the "回复
        // name:" prefix also counts toward that cap.
        filters = new InputFilter[]{EmojiFilters.getFilters(this), new InputFilter.LengthFilter(150)};
        edit_comment.setFilters(filters);

        edit_comment.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returning false lets the normal touch handling run, such as focus and cursor
                // placement, after the hint is cleared.
                edit_comment.setHint("");
                return false;
            }
        });
        edit_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focus swaps the comment bar for the send button. Losing focus swaps them back
                // and hides the keyboard.
                if (hasFocus) {
                    rl_comment.setVisibility(View.GONE);
                    publish_comment.setVisibility(View.VISIBLE);
                } else {
                    rl_comment.setVisibility(View.VISIBLE);
                    publish_comment.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0);
                }
            }
        });
        edit_comment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With empty text the send button is unclickable and shown in the `send_comment`
                // color. `onClick` repeats the empty check anyway.
                if (TextUtils.isEmpty(s)) {
                    publish_comment.setTextColor(getResources().getColor(R.color.send_comment));
                    publish_comment.setClickable(false);
                } else {
                    publish_comment.setTextColor(getResources().getColor(R.color.bg_black));
                    publish_comment.setClickable(true);
                }
            }
        });

        edit_comment.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace is only intercepted in reply mode, on key down. For example, with "回复
                // Tom:" the first colon is at index 7, which is the length 8 minus 1. One
                // backspace then clears the whole prefix, and returning true stops the key from
                // also deleting a character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (currentCommentId != -1) {
                        String str = edit_comment.getText().toString();
                        int askLen = str.indexOf(":");
                        // only the "reply name:" prefix is left, so drop it and leave reply mode
                        if (askLen == str.length() - 1) {
                            edit_comment.setText("");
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
     * 隐藏软键盘
     */
    public void KeyBoardCancle() {
        // `peekDecorView` gives null before the decor exists, and the keyboard is then left alone.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void initListners() {
        back.setOnClickListener(this);
        rl_load_fail.setOnClickListener(this);
        rl_comment.setOnClickListener(this);
        publish_comment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.ic_back:
                finish();
                break;
            //点击加载失败图片
            case R.id.rl_loading_failue:
                rl_load_fail.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                //刷新当前url
                webView.reload();
                break;
            //点击评论区域
            case R.id.rl_comment:
                // The current page key is pushed before the detail screen opens, and this screen
                // then finishes.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(NewsBigCommentActivity.class.getName());
                BigNewsDetailActivity.start(this, type, infoId, infoPic, infoTit, mIsJoinSplit);
                finish();
                break;
            //点击发送评论
            case R.id.publish_comment:
                // Login is checked first, and the typed text stays in place while the login screen
                // is shown.
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                String publish = edit_comment.getText().toString();
                if (TextUtils.isEmpty(publish)) {
                    ToastTools.show(this, "评论内容不能为空");
                    return;
                }
                // Top-level mode requires at least 5 characters and text that
                // `StringUtils.isSameWord` does not flag. It sends the escaped text and the ticket
                // key to the page's `addDetailComment`.
                if (currentCommentId == -1) {
                    if (publish.length() < 5) {
                        ToastTools.show(this, "评论内容不能少于五个字");
                        return;
                    }
                    if (StringUtils.isSameWord(publish)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }
                    webView.loadUrl("javascript:addDetailComment('" + escapeJs(publish) + "','" + NewApplication.instance.getTicketKey() + "')");
                } else {
                    // In reply mode the body is everything after the first colon. For "回复
                    // Tom:你好你好啊" the body is "你好你好啊", whose 5 characters pass the length check.
                    int askLen = publish.indexOf(":");
                    if (askLen == publish.length() - 1) {
                        ToastTools.show(this, "回复内容不能为空");
                        return;
                    }
                    String publish2 = publish.substring(askLen + 1, publish.length());
                    if (publish2 != null && publish2.length() < 5) {
                        ToastTools.show(this, "回复内容不能少于五个字");
                        return;
                    }
                    if (StringUtils.isSameWord(publish2)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }
                    // A reply to a top-level comment calls `answerComment`, and any other reply
                    // calls `answerCommentHuifuTohuifu` with the same arguments. Both paths leave
                    // reply mode afterwards.
                    if (currentStateComment) {
                        webView.loadUrl("javascript:answerComment('" + tableName + "','" + escapeJs(publish2) + "','"
                                + currentCommentId + "','" + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        currentCommentId = -1;
                    } else {
                        webView.loadUrl("javascript:answerCommentHuifuTohuifu('" + tableName + "','" + escapeJs(publish2) + "','" + currentCommentId + "','"
                                + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        currentCommentId = -1;
                    }

                }

                // Clearing focus runs the focus listener, which brings back the comment bar and
                // hides the keyboard. The early returns above skip this step, so rejected text
                // stays in place for editing.
                edit_comment.clearFocus();
                edit_comment.setText("");
                break;
        }
    }

    // true when the url points to the same host as the comment page
    private boolean isCommentHostUrl(String url) {
        // Hosts are compared ignoring case. A URL without a host gives null, so it does not match.
        if (url == null) {
            return false;
        }
        String baseHost = Uri.parse(baseUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    // escapes text for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String text) {
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again. For example, a'b becomes a\'b.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    protected void initDatas() {
        // The ticket is only added when the user is logged in and a key exists. Otherwise the URL
        // just has an empty "&" part, for example "...type=1&&cmtId=9".
        String ticket = "";
        if (NewApplication.instance.isLogin() && NewApplication.instance.getTicketKey() != null) {
            ticket = "SSOID=" + NewApplication.instance.getTicketKey();
        }
        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        type = intent.getStringExtra("type");
        commitId = intent.getStringExtra("commitId");
        infoPic = intent.getStringExtra("imgUrl");
        infoTit = intent.getStringExtra("newsTitle");
        // This has to run after `type` is read, because the mapping depends on it.
        tableName = changeTypeToTableName();
        WebSettings webSettings = webView.getSettings();
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        // Lets page script call the methods marked `@JavascriptInterface` on this activity:
        // `publishComment`, `praiseComment` and `toCertificate`.
        webView.addJavascriptInterface(this, "webJs");

        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the comment host load inside this WebView, and other links go to an
                // external app through `ACTION_VIEW`. Both paths return true, so the WebView never
                // navigates by itself. If no app can open the link, the tap does nothing.
                if (isCommentHostUrl(url)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app can open this link
                }
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is only swapped for the page when it is still showing.
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On error the page is hidden and the failure layout is shown. Tapping that layout
                // runs the `rl_loading_failue` branch of `onClick`, which reloads the page.
                view.clearView();

                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView) {
            //载入进度改变而触发
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Below that it is shown with the current value.
                if (progressBar == null) {
                    return;
                }
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setOnCustomScroolChangeListener(new ScrollWebView.ScrollInterface() {

            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // The page counts as scrolled to the end when the scaled content height is less
                // than 1 pixel beyond the view height plus scrollY. For example, content 2000 at
                // scale 1.0 with height 800 and scrollY 1200 gives 0, so more comments are
                // requested. This can fire on several scroll events in a row at the bottom.
                float webContent = webView.getContentHeight() * webView.getScale();
                float webNow = webView.getHeight() + webView.getScrollY();
                if ((webContent - webNow) < 1) {
                    webView.loadUrl("javascript:morePhoneComment()");
                }
            }
        });
        detailUrl = baseUrl + infoId + "&type=" + type + "&" + ticket;
        if (commitId != null) {
            detailUrl += "&cmtId=" + commitId;
        }
        webView.loadUrl(detailUrl);

    }


    /**
     * Set once in `initDatas`, and sent with every reply call.
     */
    private String tableName;

    private boolean currentStateComment = false;//记录当前评论状态:信息评论/评论回复

    /**
     * -1 means top-level mode. Any other value is the id of the comment being replied to.
     */
    private long currentCommentId = -1l;

    @JavascriptInterface
    public void publishComment(final String infoObj) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Interface methods are called off the UI thread, so the view work is posted to
                // it. A `cid` of -1 keeps top-level mode. Any other id fills in the "回复  name:"
                // prefix and puts the cursor after it.
                BigNewsDetailActivity.CommentVo vo = (new Gson()).fromJson(infoObj, BigNewsDetailActivity.CommentVo.class);
                currentStateComment = vo.isReplyComment();
                currentCommentId = vo.getCid();

                edit_comment.requestFocus();
                if (currentCommentId != -1) {
                    edit_comment.setText("回复" + "  " + vo.getReplyName() + ":");
                    String str = edit_comment.getText().toString();
                    edit_comment.setSelection(str.length());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Maps "1" to "6" to table names. Any other value, including null, gives "".
     */
    private String changeTypeToTableName() {
        String tableName = "";
        if ("1".equals(type)) {
            tableName = "jqxw";
        }
        if ("2".equals(type)) {
            tableName = "lxlt";
        }
        if ("3".equals(type)) {
            tableName = "jtxy";
        }
        if ("4".equals(type)) {
            tableName = "mlmh";
        }
        if ("5".equals(type)) {
            tableName = "hmjj";
        }
        if ("6".equals(type)) {
            tableName = "bdsh";
        }
        return tableName;
    }

    @JavascriptInterface
    public void praiseComment(final int isPraise) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Only a value of 0 shows the already-liked toast. Other values do nothing.
                if (isPraise == 0) {
                    ToastTools.show(NewsBigCommentActivity.this, "你已经赞过了");
                }

            }
        });
    }

    @JavascriptInterface
    public void toCertificate(String msg) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_big_comment;
    }

    @Override
    protected void onDestroy() {
        if (newsCommentActivity == this) {
            newsCommentActivity = null;
        }
        super.onDestroy();
    }
}
