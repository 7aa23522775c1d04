package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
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
        // View.inflate with this as root returns this view, so setId gives this CircleDiaryView
        // the diary_vo_view id.
        mBaseView = View.inflate(context, R.layout.circle_diary_base_layout, this);
        mBaseView.setId(R.id.diary_vo_view);
        mFrameLayout = (RelativeLayout) mBaseView.findViewById(R.id.diary_item_content);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CircleDiaryView, defStyle, 0);
        // Index 0 is the first attribute of R.styleable.CircleDiaryView. -1 means the attribute is
        // unset, and then no child layout is inflated.
        int childLayout = a.getResourceId(0, -1);
        if (childLayout != -1) {
            // Inflating with a root returns that root, so mChildView is mFrameLayout and
            // diary_view_item goes on the container.
            mChildView = View.inflate(context, childLayout, mFrameLayout);
            mChildView.setId(R.id.diary_view_item);
        }
        // The TypedArray is recycled only after all attributes are read.
        a.recycle();
    }
}
