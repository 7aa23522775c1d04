package com.belviro.collect_library.oa.view.wadget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One attached link of a log being written, shown as a chip in the attachment flow layout: the
 * link's name, with a delete mark at the top right that calls the delete listener.
 */
public class HmCUrlView extends FrameLayout {

    private final TextView tvName;
    private OnDeleteListener onDeleteListener;

    public HmCUrlView(Context context) {
        this(context, null);
    }

    public HmCUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(8);
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvName.setTextColor(Color.BLACK);
        tvName.setSingleLine(true);
        tvName.setBackgroundColor(0xFFF2F2F2);
        tvName.setPadding(padding, padding, padding, padding);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.setMargins(0, padding, padding, 0);
        addView(tvName, nameParams);

        TextView tvDelete = new TextView(context);
        tvDelete.setText("×");
        tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDelete.setTextColor(Color.RED);
        addView(tvDelete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.deleteUrl();
                }
            }
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void deleteUrl();
    }
}
