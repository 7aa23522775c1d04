// Stand-in for the app's fork of richeditor-android (jp.wasabeef.richeditor): the RichEditor used by the newer release screen,
// which also reports when its page has loaded and the style at the caret (JSON: typeface bits bold 1 / italic 2 /
// underline 4, typefaceStr, textsize 0-2, align 0-2, itemnumber 0 numbered / 1 dotted / -1 none, textcolor "#RRGGBB"),
// sizes text in the editing command's 1-7 steps and makes lists and links.
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;

public class NewRichEditor extends RichEditor {

    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    public interface OnClickGetStyleStateListener {
        void onClickGetStyleState(String style);
    }

    private AfterInitialLoadListener mLoadListener;
    private OnClickGetStyleStateListener mStyleStateListener;
    private boolean mLoaded;

    public NewRichEditor(Context context) {
        super(context);
    }

    public NewRichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewRichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onEditorReady() {
        super.onEditorReady();
        mLoaded = true;
        if (mLoadListener != null) {
            mLoadListener.onAfterInitialLoad(true);
        }
    }

    /** Told at once when the page has already loaded. */
    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        mLoadListener = listener;
        if (mLoaded && listener != null) {
            listener.onAfterInitialLoad(true);
        }
    }

    public void setOnClickGetStyleStateListener(OnClickGetStyleStateListener listener) {
        mStyleStateListener = listener;
    }

    @Override
    protected void onStyleState(String json) {
        if (mStyleStateListener != null) {
            mStyleStateListener.onClickGetStyleState(json);
        }
    }

    /** Size of the selected text, in the editing command's steps 1 (smallest) to 7. */
    @Override
    public void setEditorFontSize(int size) {
        command("fontSize", String.valueOf(size));
    }

    public void setItemNumber() {
        command("insertOrderedList", null);
    }

    public void setItemDot() {
        command("insertUnorderedList", null);
    }

    public void insert(String html) {
        insertHtml(html);
    }

    public void insertLinkImg(String linkAddress, String linkDesc) {
        String text = linkDesc == null || linkDesc.isEmpty() ? linkAddress : linkDesc;
        insertHtml("<a href=\"" + attr(linkAddress) + "\">" + attr(text) + "</a>");
    }

    public void deleteLink() {
        command("unlink", null);
    }
}
