/*
 * Hosts a rich-text editing screen built around a NewRichEditor and a toolbar of style buttons.
 * Callers launch it through start, optionally passing HTML and an ifModify flag, and initDatas
 * loads that HTML only when ifModify is true. Toolbar clicks open TextStylePopUtils popups, which
 * report choices back through onChangeStyle as fatherStyle/childStyle pairs mapped to editor
 * commands, or open InsertLinkActivity, whose result is inserted in onActivityResult. The editor
 * reports the caret's current style as JSON through onClickGetStyleState, so the toolbar icons and
 * popup selection follow the text. Submit posts the editor HTML on the EventBus as a RichTextEvent
 * and closes the screen.
 */
package com.belviro.android.chci.release.text;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.chci.release.text.callback.OnChangeStyleCallback;
import com.belviro.android.chci.release.text.callback.OnLinkPopClickLisenter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;

import io.reactivex.functions.Consumer;

import jp.wasabeef.richeditor.NewRichEditor;

public class NewRichEditAcitivity extends BaseActivity implements OnChangeStyleCallback, NewRichEditor.OnClickGetStyleStateListener {
    /**
     * Request code shared by the toolbar link button and the link popup's edit action;
     * onActivityResult matches it before inserting the returned link.
     */
    public static final int REQUEST_LINK = 11;
    @BindView(R.id.view_line1)
    View line;
    @BindView(R.id.pop)
    View pop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.editor)
    NewRichEditor mEditor;
    @BindView(R.id.typeface)
    ImageButton mTypeface;
    @BindView(R.id.textSize)
    ImageButton mTextSize;
    @BindView(R.id.align)
    ImageButton mAlign;
    @BindView(R.id.itemNumber)
    ImageButton mItemNumber;
    /**
     * Read from the launching intent and echoed in the submit event, so the receiver can tell a
     * new text from an edited one.
     */
    public boolean ifModify = false;
    /**
     * Filled once on first layout; editorTop holds half the editor's on-screen y, e.g. a y of 300
     * stores 150.
     */
    public int editorTop = 0;
    public int editorLeft = 0;

    @Override
    protected void initViews() {
        // Global layout fires many times, so the editorTop guard keeps the capture to one run; if
        // the halved y is 0 the guard stays open and the next layout retries.
        mEditor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (editorTop != 0) return;
                int[] location = new int[2];
                mEditor.getLocationOnScreen(location);
                editorLeft = location[0];
                editorTop = location[1] / 2;
                Log.e("Editor", "editorLeft:" + editorLeft + ",editorTop:" + editorTop);
            }
        });

        // The soft keyboard is shown only after the editor reports its initial load, whatever
        // isReady says.
        mEditor.setOnInitialLoadListener(new NewRichEditor.AfterInitialLoadListener() {
            @Override
            public void onAfterInitialLoad(boolean isReady) {
                showSoftInput(mEditor);
            }
        });
    }

    @Override
    protected void initDatas() {
        mEditor.setOnClickGetStyleStateListener(this);
        Intent intent = getIntent();
        String richText = intent.getStringExtra("richText");
        // The one-argument start sends no extras, so this defaults to false and any richText is
        // ignored, leaving the editor empty.
        ifModify = intent.getBooleanExtra("ifModify",false);
        if(ifModify) {
            mEditor.setHtml(richText);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewRichEditAcitivity.class));
    }

    /**
     * Edit entry point; richText reaches the editor only when ifModify is true.
     */
    public static void start(Context context,String richText,boolean ifModify) {
        Intent intent = new Intent(context, NewRichEditAcitivity.class);
        intent.putExtra("richText",richText);
        intent.putExtra("ifModify",ifModify);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_rich_edit;
    }

    /**
     * One handler for every toolbar button; the int passed to initPop picks the popup kind and
     * uses the same numbering as the fatherStyle values handled in onChangeStyle.
     */
    @OnClick(value = {R.id.typeface, R.id.textSize, R.id.align, R.id.itemNumber, R.id.submit, R.id.backLayout, R.id.link, R.id.textColor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.align:
                TextStylePopUtils.INSTANCE.initPop(this, 2, view, this);
                break;
            case R.id.textSize:
                TextStylePopUtils.INSTANCE.initPop(this, 1, view, this);
                break;
            case R.id.typeface:
                TextStylePopUtils.INSTANCE.initPop(this, 0, view, this);
                break;
            case R.id.itemNumber:
                TextStylePopUtils.INSTANCE.initPop(this, 3, view, this);
                break;
            case R.id.textColor:
                TextStylePopUtils.INSTANCE.initPop(this, 4, view, this);
                break;
            case R.id.link:
                InsertLinkActivity.start(this, REQUEST_LINK);
                break;
            case R.id.submit:
                // A null result from the editor is posted as an empty string, so the event never
                // carries null.
                String html = mEditor.getHtml();
                if (html == null) {
                    html = "";
                }
                Log.e("html", html);
                EventBusUtils.getInstance().post(new REReleaseEvent.RichTextEvent(ifModify,html));
                back();
                break;

            case R.id.backLayout:
                back();
                break;
            default:
                break;
        }
    }


    /**
     * Dismisses any style popup before finishing; hidePop also queues a line-break insertion into
     * the editor.
     */
    private void back() {
        hidePop();
        finish();
    }

    // fatherStyle: 0 typeface, 1 text size, 2 align, 3 item list, 4 text color
    @Override
    public void onChangeStyle(TextPopVo textPopVo) {
        // Child values missing from an inner switch fall through with no effect, e.g. a typeface
        // child of 0 or 3 changes nothing.
        switch (textPopVo.getFatherStyle()) {
            case 0:
                switch (textPopVo.getChildStyle()) {
                    case 1: {
                        mEditor.setBold();
                        break;
                    }
                    case 2: {
                        mEditor.setItalic();
                        break;
                    }
                    case 4: {
                        mEditor.setUnderline();
                        break;
                    }
                }
                break;
            case 1:
                switch (textPopVo.getChildStyle()) {
                    case 0: {
                        // Size children 0, 1 and 2 map to editor font sizes 2, 4 and 6.
                        mEditor.setEditorFontSize(2);
                        break;
                    }
                    case 1: {
                        mEditor.setEditorFontSize(4);
                        break;
                    }
                    case 2: {
                        mEditor.setEditorFontSize(6);
                        break;
                    }
                }
                break;
            case 2:
                switch (textPopVo.getChildStyle()) {
                    case 0: {
                        mEditor.setAlignLeft();
                        break;
                    }
                    case 1: {
                        mEditor.setAlignCenter();
                        break;
                    }
                    case 2: {
                        mEditor.setAlignRight();
                        break;
                    }
                }
                break;
            case 3:
                switch (textPopVo.getChildStyle()) {
                    case 0: {
                        mEditor.setItemNumber();
                        break;
                    }
                    case 1: {
                        mEditor.setItemDot();
                        break;
                    }

                }
                break;
            case 4:
                // Text color ignores childStyle; colorId is read as a color resource and resolved
                // to an int color before it reaches the editor.
                mEditor.setTextColor(getResources().getColor(textPopVo.getColorId()));
                break;

            default:
                break;
        }
    }

    @Override
    public void hidePop() {
        TextStylePopUtils.INSTANCE.dismiss();


        // Posted through RxTaskUtils.sendMain rather than called directly; the value passed to the
        // lambda is not used.
        RxTaskUtils.sendMain(aLong -> mEditor.insert("<br/>"));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter closes any style popup through hidePop before normal key handling continues.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            hidePop();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLinkPop(String url, String title, double screenX, double screenY) {
        RxTaskUtils.sendMain(aLong -> {
            Log.e("screenX", "" + screenX);
            Log.e("screenY", "" + screenY);
            LinkPopUtils.INSTANCE.initPop(NewRichEditAcitivity.this, line, (int) screenX, (int) screenY, new OnLinkPopClickLisenter() {
                @Override
                public void onEditClick() {
                    InsertLinkActivity.start(NewRichEditAcitivity.this, REQUEST_LINK);
                }

                @Override
                public void onDelete() {
                    mEditor.deleteLink();
                }
            });
        });

    }

    @Override
    public void onClickGetStyleState(String style) {
        // The style string is parsed from JSON into TextBottomStyleState; the popup helper gets
        // the same state, then each of the four toolbar icons is swapped for the resource
        // TextStyleState.changeStyle picks for that category's value.
        RxTaskUtils.sendMain(aLong -> {
            Gson gson = new Gson();
            TextBottomStyleState bottomStyleState = gson.fromJson(style, TextBottomStyleState.class);
            TextStylePopUtils.INSTANCE.setBottomStyle(bottomStyleState);

            int typefaceRes = TextStyleState.changeStyle(TextStyleState.STYLE_TYPEFACE, bottomStyleState.getTypeface());
            mTypeface.setImageResource(typefaceRes);
            int textsizeRes = TextStyleState.changeStyle(TextStyleState.STYLE_TEXTSIZE, bottomStyleState.getTextsize());
            mTextSize.setImageResource(textsizeRes);
            int alignRes = TextStyleState.changeStyle(TextStyleState.STYLE_ALIGN, bottomStyleState.getAlign());
            mAlign.setImageResource(alignRes);
            int itemnumberRes = TextStyleState.changeStyle(TextStyleState.STYLE_ITEMNUMBER, bottomStyleState.getItemnumber());
            mItemNumber.setImageResource(itemnumberRes);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful link result inserts anything; a cancelled or unrelated result leaves
        // the editor unchanged.
        if (requestCode == REQUEST_LINK && resultCode == RESULT_OK) {
            String linkAddress = data.getStringExtra("linkAddress");
            String linkDesc = data.getStringExtra("linkDesc");
            mEditor.insertLinkImg(linkAddress, linkDesc);
        }
    }

}
