/*
 * Bottom comment box that lets the user switch between the soft keyboard and a paged grid of emoji
 * faces, then passes the typed text to a CommentLisner. showDialog stores the subject id and the
 * optional reply target and then shows the dialog. A send tap calls sendComment and then
 * clearDilaog. Every dismissal, whatever its cause, posts InputDialogDismiss and resets the text,
 * reply target and panel state. showOrhide remembers which of the two panels the emotion button
 * opens next.
 */
package com.belviro.android.circle.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.circle.event.InputDialogDismiss;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.view.EmotionEditTextView;
import com.belviro.android.hmt.adapter.FaceGVAdapter;
import com.belviro.android.hmt.adapter.FaceVPAdapter;
import com.belviro.android.hmt.util.AssestEmotionUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.util.DensityUtil;

/**
 * 朋友圈 控制 软键盘 和 表情 的弹窗，包括确认按钮。
 */

public class CircleInputDialog extends Dialog implements View.OnClickListener {

    /**
     * true means the next emotion-button tap opens the face panel and false means it returns to
     * the keyboard. clearDilaog resets it to true.
     */
    private boolean showOrhide = true;
    private EmotionEditTextView mEditText;
    private TextView mSend;

    /**
     * One GridView per face page, all built once in the constructor by initViewPager.
     */
    private List<View> views = new ArrayList<>();
    private LinearLayout mDotsLayout;
    private ViewPager mViewPager;
    private LinearLayout mFaceContainer;
    private ImageView mExpression;
    /**
     * Face asset names, in the order they appear across pages. They must be loaded before
     * initViewPager, since getPagerCount and viewPagerItem slice this list.
     */
    private List<String> staticFacesList;
    /**
     * Each page shows columns*rows-1 = 23 faces plus one delete cell, which fills the 8x3 grid.
     */
    private int columns = 8;
    private int rows = 3;
    private RelativeLayout relativeLayout;
    private CommentLisner commentLisner;
    /**
     * Set on each showDialog and handed back as contentId when the comment is sent.
     */
    private int subjectId;
    /**
     * Stays null for a plain comment. It is set only when showDialog gets a non-empty reply name,
     * and clearDilaog clears it.
     */
    private String replyName; //回复人


    public interface CommentLisner {
        /**
         * 发送评论
         *
         * @param contentId
         * @param replyName
         * @param content
         */
        void sendComment(int contentId, String replyName, String content);
    }

    public void setCommentLisner(CommentLisner commentLisner) {
        this.commentLisner = commentLisner;
    }

    public CircleInputDialog(Activity context) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.circle_input_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Back press, outside touch, send and a tap on circle_input all end here, so the event is
        // posted and the input cleared on every path.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBusUtils.getInstance().post(new InputDialogDismiss());
                clearDilaog();
            }
        });


        relativeLayout = (RelativeLayout) findViewById(R.id.circle_input);
        mFaceContainer = (LinearLayout) findViewById(R.id.chat_custom_expre_container);
        mSend = (TextView) findViewById(R.id.circle_send);
        mViewPager = (ViewPager) findViewById(R.id.custom_viewpager);
        mDotsLayout = (LinearLayout) findViewById(R.id.custom_dots_container);
        mExpression = (ImageView) findViewById(R.id.circle_emotion);
        mEditText = (EmotionEditTextView) findViewById(R.id.circle_edit);


        mExpression.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        mSend.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);

        // Loaded before initViewPager, which reads the list to count and fill the pages.
        staticFacesList = AssestEmotionUtils.getAssestList(context);
        initViewPager();
        // Keeps exactly one dot selected. Dot index i matches page i because initViewPager adds
        // one dot per page in page order.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // 更新指示点
                for (int j = 0; j < mDotsLayout.getChildCount(); j++) {
                    mDotsLayout.getChildAt(j).setSelected(false);
                }
                mDotsLayout.getChildAt(i).setSelected(true);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Send is enabled only when the text has a non-whitespace character, so "   " keeps it
            // disabled.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mSend.setEnabled(false);
                } else {
                    mSend.setEnabled(true);
                }
            }
        });
    }

    /**
     * Only true changes the send button background; false keeps the current one.
     */
    public void setSetSendColor(boolean isFather) {
        if (isFather) mSend.setBackground(getContext().getResources().getDrawable(R.drawable.selector_c61f46_transparent));

    }

    /**
     * Opening the faces first asks for the keyboard to hide, then shows the panel and switches the
     * icon 100 later on the main thread through RxTaskUtils.delayMain. Closing hides the panel and
     * asks for the keyboard at once.
     */
    private void showOrhideEnmtio(boolean isShow) {
        if (isShow) {
            hideSoftInputViewNew();
            RxTaskUtils.delayMain(100, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mFaceContainer.setVisibility(View.VISIBLE);
                    mExpression.setImageResource(R.mipmap.text_none);
                }
            });
        } else {
            mExpression.setImageResource(R.mipmap.emotion_none);
            mFaceContainer.setVisibility(View.GONE);
            //自动打开软键盘
            showSoftInput(mEditText);
        }
    }

    /**
     * The hint reads "reply to" with nickName only when replyName is non-empty. The soft input
     * flags open the keyboard on show and resize the window, so the input stays above the
     * keyboard.
     */
    public void showDialog(String replyName, String nickName, int subjectId) {
        this.subjectId = subjectId;
        if (TextUtils.isEmpty(replyName)) {
            mEditText.setHint("我来说几句");
        } else {
            this.replyName = replyName;
            mEditText.setHint("回复" + nickName);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        show();
    }


    /**
     * @Description 隐藏软键盘并关闭弹窗
     */
    public void dimissDialog() {
        // The keyboard is hidden before dismiss, while the dialog still has a focused view whose
        // window token hideSoftInputViewNew can use.
        hideSoftInputViewNew();
        dismiss();
    }

    /**
     * 清空当前的输入框内容,并且关闭弹窗
     */
    private void clearDilaog() {
        // Restores the state a fresh showDialog expects: empty text, no reply target, the keyboard
        // as the next toggle target, and the face panel hidden.
        mEditText.setText("");
        replyName = null;
        showOrhide = true;
        mFaceContainer.setVisibility(View.GONE);
        mExpression.setImageResource(R.mipmap.emotion_none);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_send:
                // With no listener set, a send tap does nothing and the typed text stays.
                if (commentLisner != null) {
                    commentLisner.sendComment(subjectId, replyName, mEditText.getText().toString());
                    clearDilaog();
                }
                break;
            // A tap on the circle_input layout dismisses the dialog, and the dismiss listener then
            // clears it.
            case R.id.circle_input:
                dismiss();
                break;
            case R.id.circle_emotion:

                // Flips between the face panel and the keyboard and records which one the next tap
                // opens.
                if (showOrhide) {
                    showOrhideEnmtio(true);
                    showOrhide = false;
                } else {
                    showOrhideEnmtio(false);
                    showOrhide = true;
                }
                break;
            case R.id.circle_edit:
                // Tapping the edit field only hides the face panel, so the keyboard can take over.
                mFaceContainer.setVisibility(View.GONE);
                break;
        }
    }

    private void initViewPager() {
        // Adds one page and one 6dp dot per page. The first dot is selected by hand, because
        // onPageSelected does not fire for the starting page.
        for (int i = 0; i < getPagerCount(); i++) {
            views.add(viewPagerItem(i));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dip2px(6), DensityUtil.dip2px(6));
            mDotsLayout.addView(dotsItem(i), params);
        }

        FaceVPAdapter mVpAdapter = new FaceVPAdapter(views);
        mViewPager.setAdapter(mVpAdapter);
        mDotsLayout.getChildAt(0).setSelected(true);
    }

    private ImageView dotsItem(int position) {
        View layout = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dot_image, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's view id is set to its page position.
        iv.setId(position);
        return iv;
    }

    private View viewPagerItem(int position) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GridView gridView = (GridView) inflater.inflate(R.layout.face_gridview, null).findViewById(R.id.chart_face_gv);
        List<String> subList = new ArrayList<>();
        // Slice for page p is [p*23, min((p+1)*23, size)). With 50 faces, page 2 takes indices 46
        // to 49, so 4 faces plus the delete cell.
        subList.addAll(staticFacesList.subList(position
                * (columns * rows - 1),
                (columns * rows - 1)
                        * (position + 1) > staticFacesList.size() ? staticFacesList
                        .size() : (columns * rows - 1)
                        * (position + 1)));

        // The delete cell always comes last on a page. The click handler recognises it by its file
        // name.
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, getContext());
        gridView.setAdapter(mGvAdapter);

        gridView.setNumColumns(columns);
        // 单击表情执行的操作
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                try {
                    // The face file name is read from the cell's second child TextView, so this
                    // depends on the cell layout that FaceGVAdapter builds.
                    LinearLayout linearLayout = (LinearLayout) view;
                    TextView textView = (TextView) linearLayout.getChildAt(1);
                    String png = textView.getText().toString();
                    if (!png.contains("emotion_del_normal")) {// 如果不是删除图标
                        //根据这个字符串找到相对应的表情图标
                        SpannableStringBuilder spannableStringBuilder = AssestEmotionUtils.getFace(png, getContext());
                        // 在光标所在的位置插入新选择的表情
                        int start = Selection.getSelectionStart(mEditText.getText());
                        // A selection is removed first, then the face is inserted at the remaining
                        // cursor, so the face replaces any selected text.
                        int end = Selection.getSelectionEnd(mEditText.getText());
                        if (start != end) {
                            mEditText.getText().replace(start, end, "");
                        }
                        int index = Selection.getSelectionEnd(mEditText.getText());
                        mEditText.getText().insert(index, spannableStringBuilder);
                    } else {// 如果是删除图标

                        // Empty text or a cursor at position 0 leaves the text unchanged.
                        if (mEditText.getText().length() != 0) {
                            int end = Selection.getSelectionEnd(mEditText.getText());
                            int start = Selection.getSelectionStart(mEditText.getText());
                            if (end <= 0) {
                                return;
                            }
                            if (end == start) {// 没有选中文字的时候
                                // Tries an 18-character face token, then a 19-character one, and
                                // otherwise deletes one character. For example, with
                                // "abc#[hmt_emotion_12]#" and the cursor at the end, isDeletePng
                                // matches and 18 characters go, leaving "abc".
                                if (isDeletePng(end)) {

                                    mEditText.getText().delete(end - 18, end);

                                } else if (isDeletePngNew(end)) {

                                    mEditText.getText().delete(end - 19, end);

                                } else {
                                    mEditText.getText().delete(end - 1, end);
                                }
                            } else {// 选中文字的时候
                                // With a selection, the whole selected range is deleted regardless
                                // of tokens.
                                mEditText.getText().delete(start, end);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure in the click handling is logged, and the text stays as it was
                    // before the failing step.
                    e.printStackTrace();
                }
            }
        });
        return gridView;
    }

    /**
     * @param end 光标所在的位置
     * @return 是否需要删除一个表情
     */
    private boolean isDeletePng(int end) {
        //找到 光标之前所有的字符,在截取  [] 中间的字符串
        String str = mEditText.getText().toString().substring(0, end);
        // A token is 14 characters of prefix, then the digits, then "]#", so 18 characters means a
        // two-digit face number. The token must end exactly at the cursor, and tokens of any other
        // length fall back to one-character deletion.
        if (str.length() >= 18) {//从后 到 前  截取
            String newStr = str.substring(str.length() - 18, str.length());
            Pattern pattern = Pattern.compile("\\#\\[hmt_emotion_\\d+\\]\\#");
            Matcher matcher = pattern.matcher(newStr);
            return matcher.matches();
        }
        return false;

    }

    private boolean isDeletePngNew(int end) {
        //找到 光标之前所有的字符,在截取  [] 中间的字符串
        String str = mEditText.getText().toString().substring(0, end);
        // Same test as isDeletePng, but with a 19-character window, which matches a three-digit
        // face number.
        if (str.length() >= 19) {//从后 到 前  截取
            String newStr = str.substring(str.length() - 19, str.length());
            Pattern pattern = Pattern.compile("\\#\\[hmt_emotion_\\d+\\]\\#");
            Matcher matcher = pattern.matcher(newStr);
            return matcher.matches();
        }
        return false;

    }

    private int getPagerCount() {
        int count = staticFacesList.size();
        // Rounds up when dividing by 23 faces per page, so 46 faces give 2 pages and 50 faces give
        // 3.
        return count % (columns * rows - 1) == 0 ? count
                / (columns * rows - 1) : count / (columns * rows - 1) + 1;
    }

    //隐藏软键盘
    private void hideSoftInputViewNew() {
        // The mode change keeps the keyboard from reopening. The explicit hide request runs only
        // when some view has focus, since its window token is needed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Makes the field focusable and focused before asking the input method to show, because the
     * keyboard attaches to the focused view.
     */
    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
