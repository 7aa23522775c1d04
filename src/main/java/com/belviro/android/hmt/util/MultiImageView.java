package com.belviro.android.hmt.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A row of small items: a picture for each entry that is an address (http or a path), a tag with
 * the text for any other entry (the labels of a person).
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setList(List<String> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int gap = (int) (4 * density);
        int size = (int) (20 * density);
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (item == null || item.trim().isEmpty()) continue;
            LayoutParams params;
            if (item.startsWith("http") || item.startsWith("/")) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                params = new LayoutParams(size, size);
                params.leftMargin = getChildCount() == 0 ? 0 : gap;
                addView(imageView, params);
                Glide.with(getContext()).load(item).into(imageView);
            } else {
                TextView textView = new TextView(getContext());
                textView.setText(item.trim());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textView.setSingleLine(true);
                textView.setPadding(gap, gap / 2, gap, gap / 2);
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = getChildCount() == 0 ? 0 : gap;
                addView(textView, params);
            }
        }
    }
}
