package com.belviro.android.bigbusinesscircle.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A post text cut to showLines lines; when it is longer a "全文" label under it tells the
 * expand listener (the caller opens the whole post). A long press on the text hands it to the
 * long listener.
 */
public class CuttleTextView extends LinearLayout {

    private TextView contentText;
    private TextView fullText;
    private int showLines = Integer.MAX_VALUE;
    private ExpandOnClickListener expandOnClickListener;
    private ExpandLongListener expandLongListener;

    public CuttleTextView(Context context) {
        this(context, null);
    }

    public CuttleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        fullText = new TextView(context);
        fullText.setText("全文");
        fullText.setVisibility(GONE);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(fullText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        fullText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandOnClickListener != null) {
                    expandOnClickListener.onExpand();
                }
            }
        });
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (expandLongListener != null) {
                    expandLongListener.onLongClick(contentText.getText());
                }
                return true;
            }
        });
    }

    public void setShowLines(int showLines) {
        this.showLines = showLines;
    }

    public void setText(CharSequence text) {
        contentText.setText(text);
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.post(new Runnable() {
            @Override
            public void run() {
                boolean cut = contentText.getLineCount() > showLines;
                contentText.setMaxLines(showLines);
                fullText.setVisibility(cut ? VISIBLE : GONE);
            }
        });
    }

    public void setExpandOnClickListener(ExpandOnClickListener listener) {
        this.expandOnClickListener = listener;
    }

    public void setExpandLongListener(ExpandLongListener listener) {
        this.expandLongListener = listener;
    }

    public interface ExpandOnClickListener {
        void onExpand();
    }

    public interface ExpandLongListener {
        void onLongClick(CharSequence content);
    }
}
