/*
 * Compound row view that inflates a title, a value, an arrow image and an optional top divider
 * into itself, then fills them from XML attributes when present. Callers read and write the title
 * and value text, toggle the arrow, and register one listener that fires when the value area is
 * tapped.
 */
package com.belviro.android.oa.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class OaSelectItem extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvValue;
    private ImageView iv_enter;
    private View mainView;
    private View topLine;

    public OaSelectItem(Context context) {
        super(context);
        initView(context, null);
    }

    public OaSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OaSelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true the inflater adds the layout to this view and returns this, so
        // mainView is the row itself and each lookup below searches its own children.
        mainView = LayoutInflater.from(context).inflate(R.layout.oa_select_item, this, true);
        tvTitle = mainView.findViewById(R.id.tv_title);
        tvValue = mainView.findViewById(R.id.tv_value);
        iv_enter = mainView.findViewById(R.id.iv_enter);
        topLine = mainView.findViewById(R.id.view_line_top);
        lySelectValue = mainView.findViewById(R.id.ly_select_value);
        lySelectValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setClickListener is called are ignored; the listener receives this
                // whole row rather than the tapped child, so handlers can tell rows apart by
                // instance.
                if (clickListener != null) {
                    clickListener.onclick(OaSelectItem.this);
                }
            }
        });
        // Only XML inflation supplies attrs; the one-argument constructor leaves title, value and
        // divider as the layout file defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OaSelectItem);
            // attribute indices: 0 = title, 1 = value, 2 = show top line
            String title = typedArray.getString(0);
            CharSequence value = typedArray.getString(1);
            // A missing attribute reads as false, so the divider is hidden unless the XML asks for
            // it.
            boolean flag = typedArray.getBoolean(2, false);
            topLine.setVisibility(flag ? VISIBLE : GONE);

            tvTitle.setText(title);

            // With no value attribute, the text already set in the layout is kept instead of being
            // cleared.
            tvValue.setText(value == null ? tvValue.getText() : value);
            typedArray.recycle();
        }
    }


    private onValueClickListener clickListener; //点击事件


    public void setClickListener(onValueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private LinearLayout lySelectValue;


    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setValue(String title) {
        tvValue.setText(title);
    }

    public String getValue() {
        return tvValue.getText().toString();
    }

    public void setImgVisiable(boolean flag) {
        iv_enter.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a raw View visibility constant, so INVISIBLE can keep the arrow's space; the boolean
     * form only switches between VISIBLE and GONE.
     */
    public void setImgVisiable(int visibility) {
        iv_enter.setVisibility(visibility);
    }


    public interface onValueClickListener {
        void onclick(View view);
    }

}
