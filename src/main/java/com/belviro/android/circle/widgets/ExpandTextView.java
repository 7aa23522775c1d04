package com.belviro.android.circle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows MAX_LINES lines and, when longer, a "全文" / "收起" switch under it that
 * opens and closes the rest. The listener hears each switch, so a list can keep the state of a row.
 */
public class ExpandTextView extends LinearLayout {

    private static final int MAX_LINES = 6;

    private TextView contentText;
    private TextView textPlus;
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        textPlus = new TextView(context);
        textPlus.setText("全文");
        textPlus.setVisibility(GONE);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.post(new Runnable() {
            @Override
            public void run() {
                boolean tooLong = contentText.getLineCount() > MAX_LINES;
                textPlus.setVisibility(tooLong ? VISIBLE : GONE);
                setExpand(isExpand || !tooLong);
            }
        });
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
        textPlus.setText(isExpand ? "收起" : "全文");
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Text size in sp and colour of the content.
     */
    public void setSizeAndColor(int size, int color) {
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        contentText.setTextColor(color);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpanded);
    }
}
