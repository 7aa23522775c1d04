/*
 * Shows the comment page of one news item in a WebView and lets the user post a new comment or a
 * reply from a native input box. initDatas builds the page address from intent extras and the
 * login ticket. It also keeps same-site links inside the WebView, shows a retry layout on errors
 * and asks the page for more comments at the bottom of the scroll. The page calls back through the
 * "webJs" interface (publishComment, praiseComment) to put the input into reply mode.
 * currentCommentId and currentStateComment are shared by that callback, the delete-key handler and
 * onClick: -1 means a plain comment, any other id means a reply, and the flag picks which page
 * function receives the reply.
 */
package com.belviro.android.news.activity;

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
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.view.ImageHintEdittext;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.view.ScrollWebView;

/**
 * Comment screen for a single info id; it publishes its latest instance in a static field.
 */
@Deprecated
public class NewsCommentActivity extends BaseWebViewActivity implements View.OnClickListener {

    private FrameLayout video_fullView;
    private String currentCommenttITLE;
    private String commitId;
    private String tableName;
    private ScrollWebView webView;
    private RelativeLayout back,rl_load_fail,rl_comment;
    private Button publish_comment;
    private ImageView publish;
    /**
     * Set to the newest instance in initViews and cleared in onDestroy only if it still points at
     * that instance, so an older page closing late does not wipe a newer one's reference.
     */
    public static NewsCommentActivity newsCommentActivity;
    private String infoId;
    private String type;
    /**
     * Base of the comment page address; its host is also the only host that isInfoDetailUrl keeps
     * inside the WebView.
     */
    private String baseUrl = MyApplication.INFO_DETAIL + "/phone/toMoreComment.vhtm?infoId=";
    private String detailUrl;
    private ProgressBar progressBar;
    private String infoPic;
    private String infoTit;
    private ImageHintEdittext edit_comment;
    /**
     * Id of the comment being replied to, or -1 for a new top-level comment; publishComment sets
     * it, and it goes back to -1 after a reply is sent or its prefix is deleted.
     */
    private long currentCommentId = -1;
    /**
     * When a reply is pending, true sends it through answerComment and false through
     * answerCommentHuifuTohuifu; the value comes from the page's isReplyComment argument.
     */
    private boolean currentStateComment = false;
    private VideoWebChromeClient xwebchromeclient;

    @Override
    protected void initViews() {
        newsCommentActivity = this;
        video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
        back = (RelativeLayout) findViewById(R.id.back);
        publish = (ImageView) findViewById(R.id.publish_news);
        publish.setVisibility(View.GONE);
        webView = (ScrollWebView) findViewById(R.id.news_detail_webView);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
        rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);
        TextView top_tips=(TextView) findViewById(R.id.news_top_tips);
        top_tips.setText("评论");
        edit_comment = (ImageHintEdittext) findViewById(R.id.edit_comment);
        //评论
        rl_comment=(RelativeLayout) findViewById(R.id.rl_comment);
        publish_comment=(Button)findViewById(R.id.publish_comment);
        initListners();
        addListnerToEt();
    }

    /**
     * Wires the input box: an emoji filter plus a 120-character cap, hint clearing on touch,
     * swapping the comment bar and send button on focus, send button styling, and one-key removal
     * of a reply prefix.
     */
    private void addListnerToEt() {
        InputFilter[] filters = {
                EmojiFilters.getFilters(this),
                new InputFilter.LengthFilter(120)};
        edit_comment.setFilters(filters);
        edit_comment.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch carry on to the EditText, so it still takes focus
                // and places the cursor.
                edit_comment.setHint("");
                return false;
            }
        });
        edit_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focused: hide the bar that leads back to the detail page and show the send
                // button. Unfocused restores both and closes the keyboard, which the clearFocus
                // call after sending in onClick relies on.
                if (hasFocus) {
                    rl_comment.setVisibility(View.GONE);
                    publish_comment.setVisibility(View.VISIBLE);
                } else {
                    rl_comment.setVisibility(View.VISIBLE);
                    publish_comment.setVisibility(View.GONE);
                    // 隐藏键盘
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
                // This only takes effect once the text changes; setOnClickListener in initListners
                // has already made the button clickable, which is why onClick checks for empty
                // text again.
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
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only in reply mode: when the first ':' is the last character, the text is
                    // just the prefix set by publishComment, so one delete clears it all and drops
                    // back to new-comment mode. Example: "回复  ab:" has length 7 with ':' at index
                    // 6, so it is emptied; returning true stops the normal single-character
                    // delete.
                    if (currentCommentId != -1) {
                        String s = edit_comment.getText().toString();
                        int indexOf = s.indexOf(":");
                        if (indexOf == s.length() - 1) { // 只有：认为是空的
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
     * 隐藏键盘
     */
    public void KeyBoardCancle() {
        // peekDecorView returns null before the window content exists; in that case there is no
        // window token and nothing is hidden.
        View localView = getWindow().peekDecorView();
        if (null != localView) {
            InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService("input_method");
            localInputMethodManager.hideSoftInputFromWindow(
                    localView.getWindowToken(), 0);
        }
    }

    private void initListners() {
        back.setOnClickListener(this);
        publish.setOnClickListener(this);
        rl_load_fail.setOnClickListener(this);
        rl_comment.setOnClickListener(this);
        publish_comment.setOnClickListener(this);
    }

    /**
     * 转义文本，使其可安全放入 javascript 单引号字符串中
     */
    private static String escapeJsString(String text) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again. For example it's becomes it\'s and a newline becomes \n, keeping the
        // text inside one single-quoted JavaScript literal.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * 判断链接是否属于详情页所在的站点
     */
    private boolean isInfoDetailUrl(String url) {
        // Only http or https links whose host matches baseUrl's host, ignoring case, count. A null
        // url, another scheme or a URI without a host gives false.
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String baseHost = Uri.parse(baseUrl).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(baseHost);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publish_comment:
                // When logged out, the login screen opens and the typed text stays in the box;
                // every page function called below is given the ticket key.
                if(!NewApplication.instance.isLogin()){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                String s = edit_comment.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastTools.show(this, "评论内容不能为空");
                    return;
                }
                // New comment: the whole text needs at least 5 characters and must not be rejected
                // by StringUtils.isSameWord before addDetailComment receives the escaped text and
                // the ticket key.
                if (currentCommentId == -1) {
                    if (s.length() < 5) {
                        ToastTools.show(this, "评论内容不能少于五个字");
                        return;
                    }
                    if (StringUtils.isSameWord(s)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }
                    webView.loadUrl("javascript:addDetailComment('" + escapeJsString(s) + "','" + NewApplication.instance.getTicketKey() + "')");

                } else {
                    // Reply: only the part after the first ':' is sent, so the prefix set by
                    // publishComment is stripped. The end index s.length() - 1 + 1 is just
                    // s.length(), the rest of the string. For "回复  ab:hello" the colon is at 6 and
                    // the body is "hello", exactly 5 characters, so it passes. With no ':' indexOf
                    // is -1 and the whole text is used.
                    int indexOf = s.indexOf(":");
                    if (indexOf == s.length() - 1) {
                        ToastTools.show(this, "回复内容不能为空");
                        return;
                    }
                    String substring = s.substring(indexOf + 1, s.length() - 1 + 1);
                    if (substring != null && substring.length() < 5) {
                        ToastTools.show(this, "回复内容不能少于五个字");
                        return;
                    }
                    if (StringUtils.isSameWord(substring)) {
                        ToastTools.show(this, "回复内容不允许相同字");
                        return;
                    }
                    if (currentStateComment) {
                        webView.loadUrl("javascript:answerComment('" + tableName + "','" + escapeJsString(substring) + "','" + currentCommentId + "','" + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        // Reset so the next send is a new comment unless the page calls
                        // publishComment again.
                        currentCommentId = -1;
                    } else {
                        webView.loadUrl("javascript:answerCommentHuifuTohuifu('" + tableName + "','" + escapeJsString(substring) + "','" + currentCommentId + "','" + infoId + "','" + NewApplication.instance.getTicketKey() + "')");
                        currentCommentId = -1;
                    }
                }
                // Clearing focus first makes the focus listener hide the keyboard and restore the
                // comment bar; emptying the box then turns the send button back to its disabled
                // color.
                edit_comment.clearFocus();
                edit_comment.setText("");
                break;
            case R.id.rl_comment:
                // Returns to the detail page for the same item. CLEAR_TOP with SINGLE_TOP reuses a
                // NewsDetailActivity already below in the task instead of stacking a new one, and
                // this page finishes. type + "" and infoId + "" turn a missing extra into the text
                // "null".
                Intent intent = new Intent(NewsCommentActivity.this, NewsDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", type + "");// 传递类型
                intent.putExtra("infoId", infoId + "");// 详情ID
                intent.putExtra("imgUrl", infoPic);// 传递图片
                intent.putExtra("newsTitle", infoTit);// 传递标题
                startActivity(intent);
                finish();
                break;
            case R.id.rl_loading_failue:
                // Retry after a load error: show the spinner and reload. onPageFinished then
                // reveals the WebView because the spinner is visible.
                rl_load_fail.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                webView.reload();
                break;
        }
    }

    @Override
    protected void initDatas() {
        // Stays empty when logged out, so the address then ends with a bare '&'.
        String cookie = "";
        if(NewApplication.instance.isLogin()&&NewApplication.instance.getTicketKey()!=null){
            cookie = "SSOID="+NewApplication.instance.getTicketKey();
        }
        Intent intent = getIntent();
        infoId = intent.getStringExtra("infoId");
        type = intent.getStringExtra("type");
        commitId = intent.getStringExtra("commitId");
        infoPic = intent.getStringExtra("imgUrl");
        infoTit = intent.getStringExtra("newsTitle");
        tableName = changeTypeToTableName();
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        // The page reaches publishComment and praiseComment under the name webJs; JavaScript is
        // enabled a few lines later, before the page is loaded.
        webView.addJavascriptInterface(this, "webJs");
        xwebchromeclient=new VideoWebChromeClient(this,video_fullView,webView);
        webView.setWebChromeClient(xwebchromeclient);
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new JSBridgeWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-site links load in this WebView. Anything else goes to an external app
                // through ACTION_VIEW with the BROWSABLE category and is silently dropped if no
                // app can open it. Returning true in every case means the WebView never follows a
                // link on its own.
                if (isInfoDetailUrl(url)) {
                    view.loadUrl(url);
                } else if (url != null) {
                    try {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可以打开该链接的应用
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Because of the isShown check, a page that finishes after onReceivedError has
                // hidden the spinner keeps the WebView hidden and the failure layout showing.
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.clearView();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }

        });
        webView.setOnCustomScroolChangeListener(new ScrollWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // The bottom counts as reached when the scaled content height and the visible
                // height plus scroll offset differ by less than one pixel. For example, content
                // 1000 at scale 1.5 gives 1500, and height 800 with scrollY 700 also gives 1500,
                // so the page is asked for more comments.
                float webViewContent = webView.getContentHeight() * webView.getScale();
                float webViewCurrentHeight = webView.getHeight() + webView.getScrollY();
                if (Math.abs(webViewContent - webViewCurrentHeight) < 1) {
                    webView.loadUrl("javascript:morePhoneComment()");
                }
            }
        });
        // Example: infoId 42 and type 1 while logged in give baseUrl + "42&type=1&SSOID=" followed
        // by the ticket key; "&cmtId=" and the id are added when the intent named a comment.
        detailUrl = baseUrl + infoId + "&type=" + type + "&" + cookie;
        if (commitId != null) {
            detailUrl = detailUrl + "&cmtId=" + commitId;
        }
        webView.loadUrl(detailUrl);
        JSBridge.register("bridge", BridgeImpl.class);
    }

    @JavascriptInterface
    public void publishComment(final long cid, final boolean isReplyComment, final String replyName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentStateComment = isReplyComment;
                currentCommentId = cid;
                edit_comment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                if (cid != -1) {
                    edit_comment.setText("回复  " + replyName + ":");
                    String replyPrefix = edit_comment.getText().toString();
                    edit_comment.setSelection(replyPrefix.length());
                }
            }
        });
    }

    /**
     * Maps the type extra "1" to "6" to the table name sent with replies; any other value,
     * including null, gives the empty string. The values are distinct, so at most one branch
     * matches.
     */
    private String changeTypeToTableName() {
        String t = "";
        if ("1".equals(type)) {
            t = "jqxw";
        }
        if ("2".equals(type)) {
            t = "lxlt";
        }
        if ("3".equals(type)) {
            t = "jtxy";
        }
        if ("4".equals(type)) {
            t = "mlmh";
        }
        if ("5".equals(type)) {
            t = "hmjj";
        }
        if ("6".equals(type)) {
            t = "bdsh";
        }
        return t;
    }

    @JavascriptInterface
    public void praiseComment(final int isPraise) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPraise == 0) {
                    ToastTools.show(NewsCommentActivity.this, "你已经赞过了");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (newsCommentActivity == this) {
            newsCommentActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_comment;
    }

}
