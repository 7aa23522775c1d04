package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;

public class CircleGroupView extends RelativeLayout {
    private View mBaseView;
    private View mChildView;
    private RelativeLayout mFrameLayout;

    public CircleGroupView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CircleGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CircleGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is not passed on. Attributes are always resolved with 0 as the default
        // style attribute.
        initView(context, attrs, 0);
    }

    public CircleGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The frame is inflated without attaching and added here, so circle_group_view goes on the
        // frame and this view keeps the id it is declared with.
        mBaseView = LayoutInflater.from(context).inflate(R.layout.circlegrouplayout, this, false);
        addView(mBaseView);
        mBaseView.setId(R.id.circle_group_view);
        mFrameLayout = (RelativeLayout) mBaseView.findViewById(R.id.circle_container);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CircleGroupView, defStyle, 0);
        // Index 0 is the first attribute of R.styleable.CircleGroupView. -1 means unset, and then
        // the container stays empty.
        int childLayout = a.getResourceId(0, -1);
        if (childLayout != -1) {
            // The child is added to mFrameLayout, so circle_view is set on the child and the
            // container keeps circle_container.
            mChildView = LayoutInflater.from(context).inflate(childLayout, mFrameLayout, false);
            mFrameLayout.addView(mChildView);
            mChildView.setId(R.id.circle_view);
        }
        a.recycle();
    }
}
