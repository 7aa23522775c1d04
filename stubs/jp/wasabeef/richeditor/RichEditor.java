// Stand-in for the app's fork of richeditor-android (jp.wasabeef.richeditor): a WebView holding a contenteditable page (built in
// here, with its script) that formats the selection with the browser's editing commands, inserts links, images, videos, voice
// clips and emoticons, reports text changes and taps on media, and gives back the HTML (getHtml, or getNewHtml with the
// uploaded addresses put in place of the local files).
package jp.wasabeef.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /** Receives the document from getNewHtml. */
    public interface OnShouldUnAbleStateListener {
        void onShouldUnAbleListener(String html);
    }

    /** Requests from the page: pick media to insert (after isFocus) and taps on inserted media. */
    public interface OnOperationListener {
        void onSelectImage();

        void onSelectVideo();

        void onSelectVoice();

        void onPlayVideo(String url);

        void onPlayVoice(String url);

        void onShowBigImg(String imgUrl);
    }

    static final String EDITOR_PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"user-scalable=no, width=device-width, initial-scale=1\">"
            + "<style>html,body{margin:0;padding:0;height:100%;}"
            + "#editor{min-height:100%;outline:0;overflow-wrap:break-word;box-sizing:border-box;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999;}"
            + "img{max-width:100%;}img.express{width:1.5em;height:1.5em;vertical-align:middle;}"
            + "video,audio{max-width:100%;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');RE.range=null;"
            + "RE.save=function(){var s=window.getSelection();if(s.rangeCount>0&&RE.editor.contains(s.getRangeAt(0).commonAncestorContainer)){RE.range=s.getRangeAt(0).cloneRange();}};"
            + "RE.restore=function(){var s=window.getSelection();RE.editor.focus();if(RE.range){s.removeAllRanges();s.addRange(RE.range);}"
            + "else{var r=document.createRange();r.selectNodeContents(RE.editor);r.collapse(false);s.removeAllRanges();s.addRange(r);}};"
            + "RE.callback=function(){RE.save();RE_Android.onText(RE.editor.innerHTML);RE.style();};"
            + "RE.style=function(){var t=0,n=[];"
            + "if(document.queryCommandState('bold')){t|=1;n.push('bold');}"
            + "if(document.queryCommandState('italic')){t|=2;n.push('italic');}"
            + "if(document.queryCommandState('underline')){t|=4;n.push('underline');}"
            + "var fs=parseInt(document.queryCommandValue('fontSize'))||3;var size=fs<=2?0:(fs>=6?2:1);"
            + "var al=document.queryCommandState('justifyCenter')?1:(document.queryCommandState('justifyRight')?2:0);"
            + "var it=document.queryCommandState('insertOrderedList')?0:(document.queryCommandState('insertUnorderedList')?1:-1);"
            + "var c=document.queryCommandValue('foreColor')||'';var m=c.match(/\\d+/g);"
            + "if(m&&m.length>=3){c='#'+m.slice(0,3).map(function(x){return ('0'+parseInt(x).toString(16)).slice(-2);}).join('').toUpperCase();}"
            + "RE_Android.onStyle(JSON.stringify({typeface:t,typefaceStr:n.join(' '),textsize:size,align:al,itemnumber:it,textcolor:c}));};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;RE.range=null;};"
            + "RE.exec=function(c,v){RE.restore();document.execCommand(c,false,v==null?null:v);RE.callback();};"
            + "RE.insertHTML=function(h){RE.exec('insertHTML',h);};"
            + "RE.isFocus=function(cmd){RE.restore();RE.save();RE_Android.onOperation(cmd,'');};"
            + "RE.newHtml=function(){var d=RE.editor.cloneNode(true);var l=d.querySelectorAll('[data-source]');"
            + "for(var i=0;i<l.length;i++){l[i].setAttribute('src',l[i].getAttribute('data-source'));l[i].removeAttribute('data-source');}"
            + "RE_Android.onNewHtml(d.innerHTML);};"
            + "RE.editor.addEventListener('input',RE.callback);RE.editor.addEventListener('keyup',RE.save);"
            + "RE.editor.addEventListener('click',function(e){var t=e.target;RE.save();RE.style();"
            + "var src=t.getAttribute&&(t.getAttribute('data-source')||t.getAttribute('src'));"
            + "if(t.tagName=='IMG'&&t.className!='express'){RE_Android.onOperation('show_img',src);}"
            + "else if(t.tagName=='VIDEO'){RE_Android.onOperation('play_video',src);}"
            + "else if(t.tagName=='AUDIO'){RE_Android.onOperation('play_voice',src);}});"
            + "</script></body></html>";

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> pending = new ArrayList<>();
    private boolean isReady = false;
    private String mContents = "";
    private OnTextChangeListener mTextChangeListener;
    private OnShouldUnAbleStateListener mShouldUnAbleStateListener;
    private OnOperationListener mOperationListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RE_Android");
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onEditorReady();
            }
        });
        loadDataWithBaseURL("file:///android_asset/", EDITOR_PAGE, "text/html", "utf-8", null);
    }

    /** The page has loaded: the queued calls run now. */
    protected void onEditorReady() {
        if (isReady) {
            return;
        }
        isReady = true;
        for (String js : pending) {
            evaluateJavascript(js, null);
        }
        pending.clear();
    }

    protected void exec(final String js) {
        if (pending == null) {
            return; // still in the WebView constructor
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    exec(js);
                }
            });
            return;
        }
        if (isReady) {
            evaluateJavascript(js, null);
        } else {
            pending.add(js);
        }
    }

    protected static String quote(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    protected static String color(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    protected void command(String name, String value) {
        exec("RE.exec(" + quote(name) + "," + (value == null ? "null" : quote(value)) + ");");
    }

    // ---------------------------------------------------------------- content

    public void setHtml(String contents) {
        mContents = contents == null ? "" : contents;
        exec("RE.setHtml(" + quote(mContents) + ");");
    }

    /** The editor's HTML as of its last change. */
    public String getHtml() {
        return mContents;
    }

    /** Sends the HTML, with the uploaded addresses in place of the local files, to the OnShouldUnAbleStateListener. */
    public void getNewHtml() {
        exec("RE.newHtml();");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.editor.setAttribute('placeholder'," + quote(placeholder) + ");");
    }

    /** Font size of the whole document, in px. */
    public void setEditorFontSize(int px) {
        exec("RE.editor.style.fontSize=" + quote(px + "px") + ";");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        exec("RE.editor.style.padding=" + quote(top + "px " + right + "px " + bottom + "px " + left + "px") + ";");
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.restore();");
    }

    /** Focuses the editor (keeping the caret), then asks the OnOperationListener for the media the command names. */
    public void isFocus(String cmd) {
        exec("RE.isFocus(" + quote(cmd) + ");");
    }

    // ---------------------------------------------------------------- formatting

    public void undo() {
        command("undo", null);
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setStrikeThrough() {
        command("strikeThrough", null);
    }

    public void setTextColor(int color) {
        command("foreColor", color(color));
    }

    public void setTextBackgroundColor(int color) {
        command("hiliteColor", color(color));
    }

    public void setHeading(int heading) {
        command("formatBlock", "<h" + heading + ">");
    }

    /** Back to a plain paragraph, without inline formatting. */
    public void setNormal() {
        command("removeFormat", null);
        command("formatBlock", "<p>");
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setAlignRight() {
        command("justifyRight", null);
    }

    // ---------------------------------------------------------------- inserting

    protected void insertHtml(String html) {
        exec("RE.insertHTML(" + quote(html) + ");");
    }

    protected static String attr(String value) {
        return android.text.TextUtils.htmlEncode(value == null ? "" : value);
    }

    public void insertLink(String href, String title, String target) {
        String text = title == null || title.isEmpty() ? href : title;
        insertHtml("<a href=\"" + attr(href) + "\" target=\"" + attr(target) + "\">" + attr(text) + "</a>");
    }

    public void insertLink(String href, String title) {
        insertLink(href, title, "_blank");
    }

    /** width and height are CSS lengths (a bare number is px). */
    public void insertImage(String url, String alt, String width, String height) {
        insertHtml("<img src=\"" + attr(url) + "\" alt=\"" + attr(alt) + "\" width=\"" + attr(width)
                + "\" height=\"" + attr(height) + "\"/><br/>");
    }

    /** Shows the local file; getNewHtml gives the uploaded url. */
    public void insertSourceImage(String url, String localUrl, String alt) {
        insertHtml("<img src=\"" + attr(localUrl == null || localUrl.isEmpty() ? url : localUrl)
                + "\" data-source=\"" + attr(url) + "\" alt=\"" + attr(alt) + "\"/><br/>");
    }

    public void insertVideo(String url, String localUrl, String posterUrl) {
        insertHtml("<video controls=\"controls\" src=\"" + attr(localUrl == null || localUrl.isEmpty() ? url : localUrl)
                + "\" data-source=\"" + attr(url) + "\" poster=\"" + attr(posterUrl) + "\"></video><br/>");
    }

    public void insertVoice(String url, String localUrl) {
        insertHtml("<audio controls=\"controls\" src=\"" + attr(localUrl == null || localUrl.isEmpty() ? url : localUrl)
                + "\" data-source=\"" + attr(url) + "\"></audio><br/>");
    }

    /** An emoticon picture inline with the text. */
    public void insertExpress(String url) {
        insertHtml("<img class=\"express\" src=\"" + attr(url) + "\"/>");
    }

    // ---------------------------------------------------------------- listeners

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnShouldUnAbleStateListener(OnShouldUnAbleStateListener listener) {
        mShouldUnAbleStateListener = listener;
    }

    public void setOnOperationListener(OnOperationListener listener) {
        mOperationListener = listener;
    }

    /** The page's style report (JSON) after each change or tap; NewRichEditor passes it on. */
    protected void onStyleState(String json) {
    }

    private final class Bridge {
        @JavascriptInterface
        public void onText(final String html) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mContents = html;
                    if (mTextChangeListener != null) {
                        mTextChangeListener.onTextChange(html);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onNewHtml(final String html) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mShouldUnAbleStateListener != null) {
                        mShouldUnAbleStateListener.onShouldUnAbleListener(html);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onStyle(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStyleState(json);
                }
            });
        }

        /** Called off the main thread: the listeners move to it themselves where they need to. */
        @JavascriptInterface
        public void onOperation(String cmd, String arg) {
            OnOperationListener listener = mOperationListener;
            if (listener == null || cmd == null) {
                return;
            }
            switch (cmd) {
                case "image_cmd":
                    listener.onSelectImage();
                    break;
                case "video_cmd":
                    listener.onSelectVideo();
                    break;
                case "voice_cmd":
                    listener.onSelectVoice();
                    break;
                case "show_img":
                    listener.onShowBigImg(arg);
                    break;
                case "play_video":
                    listener.onPlayVideo(arg);
                    break;
                case "play_voice":
                    listener.onPlayVoice(arg);
                    break;
                default:
                    break;
            }
        }
    }
}
