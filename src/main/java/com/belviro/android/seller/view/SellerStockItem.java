/*
 * A row view that pairs a title with a count, inflated from seller_stock_top. Callers fill it
 * through setContent and can read both texts back as plain strings.
 */
package com.belviro.android.seller.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.TextSpanColorUtils;

/**
 * 描述:卖家销售数据
 */
public class SellerStockItem extends LinearLayout {

    private TextView title_name;
    private TextView title_count;

    public SellerStockItem(Context context) {
        super(context);
        initView(context);
    }

    public SellerStockItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SellerStockItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.seller_stock_top, this);

        title_name = findViewById(R.id.title_name);
        title_count = findViewById(R.id.title_count);
    }


    /**
     * This getter and the one below return the views' current text, so any span set by setContent
     * is not included.
     */
    public String getTitle_name() {
        return title_name.getText().toString();
    }

    public String getTitle_count() {
        return title_count.getText().toString();
    }


    /**
     * Both branches hand TextSpanColorUtils the same red colour and differ only in where the span
     * range ends.
     */
    public void setContent(String strTitle, String strCount, boolean hasColor) {

        title_name.setText(strTitle);

        // With hasColor the range stops one short of the end, so for "120%" the span covers "120"
        // and leaves the last character out. Otherwise it covers the whole string.
        if (hasColor) {
            SpannableStringBuilder strBundle = TextSpanColorUtils.setTextColor(strCount,
                    0,
                    strCount.length() - 1,
                    Color.parseColor("#e54247"));

            title_count.setText(strBundle);
        } else {

            SpannableStringBuilder strBundle = TextSpanColorUtils.setTextColor(strCount,
                    0,
                    strCount.length(),
                    Color.parseColor("#e54247"));

            title_count.setText(strBundle);
        }

    }
}
