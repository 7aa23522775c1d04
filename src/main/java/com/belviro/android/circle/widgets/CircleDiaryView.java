package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;

/**
 * 朋友圈自定义view
 */

public class CircleDiaryView extends RelativeLayout {
    private View mBaseView;
    private View mChildView;

    private RelativeLayout mFrameLayout;

    public CircleDiaryView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CircleDiaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CircleDiaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The frame is inflated without attaching and added here, so diary_vo_view goes on the
        // frame and this CircleDiaryView keeps the id it is declared with.
        mBaseView = LayoutInflater.from(context).inflate(R.layout.circle_diary_base_layout, this, false);
        addView(mBaseView);
        mBaseView.setId(R.id.diary_vo_view);
        mFrameLayout = (RelativeLayout) mBaseView.findViewById(R.id.diary_item_content);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CircleDiaryView, defStyle, 0);
        // Index 0 is the first attribute of R.styleable.CircleDiaryView. -1 means the attribute is
        // unset, and then no child layout is inflated.
        int childLayout = a.getResourceId(0, -1);
        if (childLayout != -1) {
            // The child is added to mFrameLayout, so diary_view_item goes on the child and the
            // container keeps diary_item_content.
            mChildView = LayoutInflater.from(context).inflate(childLayout, mFrameLayout, false);
            mFrameLayout.addView(mChildView);
            mChildView.setId(R.id.diary_view_item);
        }
        // The TypedArray is recycled only after all attributes are read.
        a.recycle();
    }
}
