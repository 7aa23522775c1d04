/*
 * A vertical list built from plain views, with one inflated row per CommentCircleEntity, rebuilt
 * from scratch on every setDatas or notifyDataSetChanged. Each row's text joins a clickable
 * commenter name, an optional " 回复 " plus a clickable reply name, ": ", and the content with
 * emoticons converted. Name taps report the user name to OnCommetNameListener. Plain taps and long
 * presses reach the item listeners only when CircleMovementMethod says the touch passed through to
 * the text view. The two public maps cache emoticon drawables across rows and rebuilds.
 */
package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.circle.spannable.CircleMovementMethod;
import com.belviro.android.circle.spannable.SpannableClickable;
import com.belviro.android.hmt.gif.AnimatedGifDrawable;
import com.belviro.android.hmt.util.ChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 评论列表：每条评论一行，评论人与被回复人的昵称可点击
 */

public class CommentListView extends LinearLayout {
    private List<CommentCircleEntity> mDatas;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Both colors come from the PraiseListView styleable. The single-argument constructor skips
     * initAttrs, so both stay 0 there.
     */
    private int itemColor;
    private int itemSelectorColor;
    /**
     * Handed to ChatUtils for every row. The maps are never cleared here, so they persist across
     * rebuilds.
     */
    public Map<String, AnimatedGifDrawable> animatedGifDrawableMap = new HashMap<>();
    public Map<String, Bitmap> staticDrawableMap = new HashMap<>();
    private Context context;

    public CommentListView(Context context) {
        super(context);
        this.context = context;
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        this.context = context;
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        this.context = context;

    }

    public CommentListView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(CommentListView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CommentListView.OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(CommentListView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    private OnCommetNameListener onCommetNameListener;

    public void setOnCommetNameListener(OnCommetNameListener onCommetNameListener) {
        this.onCommetNameListener = onCommetNameListener;
    }

    public void setDatas(List<CommentCircleEntity> datas) {
        // Null is replaced with an empty list, which clears all rows, and getDatas never returns
        // null after this call.
        mDatas = datas == null ? new ArrayList<CommentCircleEntity>() : datas;
        notifyDataSetChanged();
    }

    public List<CommentCircleEntity> getDatas() {
        return mDatas;
    }

    protected void initAttrs(AttributeSet attrs) {
        // Index 0 is the name color and index 1 the pressed color. Each falls back to a resource
        // default when the attribute is unset.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    public void notifyDataSetChanged() {
        // Every call throws away all rows and inflates one new row per entry. Rows are never
        // reused.
        this.removeAllViews();
        // With null or empty data the view is left with no children.
        if (this.mDatas == null || this.mDatas.size() == 0) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            Objects.requireNonNull(view, "listview item layout is null, please check getView()...");
            // Adding at index i keeps row order equal to data order. Each row takes full width and
            // wraps its height.
            this.addView(view, i, params);
        }
    }

    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated with no parent; the row's layout params are supplied when notifyDataSetChanged
        // adds it.
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);

        final TextView commentTv = view.findViewById(R.id.commentTv);
        // Both color arguments are the selector color.
        final CircleMovementMethod method = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);
        CommentCircleEntity commentCircleEntity = mDatas.get(position);
        String commentName = commentCircleEntity.getCircleCommentNickName();
        String replyName = "";
        // A null reply nickname becomes "", which suppresses the reply segment below.
        if (commentCircleEntity.getCircleReplyNickName() != null) {
            replyName = commentCircleEntity.getCircleReplyNickName();
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Example: commenter "A", reply "B", content "hi" gives "A 回复 B: hi"; without a reply it
        // gives "A: hi".
        spannableString.append(setClickableSpan(commentName, commentCircleEntity.getCircleCommentUserName()));
        if (!TextUtils.isEmpty(replyName)) {
            spannableString.append(" 回复 ");
            spannableString.append(setClickableSpan(replyName, commentCircleEntity.getReplyUser()));
        }

        spannableString.append(": ");
        spannableString.append(ChatUtils.handleTextEmotionLittle(commentCircleEntity.getCircleCommentContent(), context, animatedGifDrawableMap, staticDrawableMap));


        commentTv.setText(spannableString);
        commentTv.setMovementMethod(method);
        commentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is built. Every data change rebuilds all rows,
                // so it always matches mDatas.
                if (method.isPassToTv()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, commentTv);
                    }
                }
            }
        });
        commentTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press is consumed (true) whenever the touch passed through, even with
                // no listener. Otherwise false leaves it unhandled.
                if (method.isPassToTv()) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(position, commentTv);
                    }
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    private SpannableString setClickableSpan(final String textStr, final String userName) {
        SpannableString ss = new SpannableString(textStr);
        // The span covers the whole name in itemColor and reports the given user name, which may
        // be null.
        ss.setSpan(new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
                if (onCommetNameListener != null) {
                    onCommetNameListener.onCommetNameClick(userName);
                }
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View subView);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View subView);
    }

    public interface OnCommetNameListener {
        void onCommetNameClick(String userName);
    }

}
