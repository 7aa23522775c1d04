/*
 * A RelativeLayout that inflates the circle_vo_layout shell into itself. If the XML names a layout
 * in its CircleVoView attribute, it inflates that layout into the shell's container at full width
 * and wrapped height. The shell and the child get fixed ids, circle_vo_view and vo_circle_view,
 * for lookup.
 */
package com.belviro.android.circle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;

/**
 * 容器view：加载xml属性中指定的布局并放入容器中
 */

public class CircleVoView extends RelativeLayout {

    private View mBaseView;
    private RelativeLayout mFrameLayout;
    private View mChildView;

    public CircleVoView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CircleVoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CircleVoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr){
        // Inflating with this as parent but not attached keeps the shell's XML layout params until
        // it is added on the next line.
        mBaseView = LayoutInflater.from(context).inflate(R.layout.circle_vo_layout, this, false);
        addView(mBaseView);
        mBaseView.setId(R.id.circle_vo_view);
        mFrameLayout = mBaseView.findViewById(R.id.circle_vo_container);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleVoView, defStyleAttr, 0);
        // Index 0 of the styleable array is the child layout. With the -1 sentinel (attribute
        // absent), no child is added and mChildView stays null.
        int layoutId = typedArray.getResourceId(0, -1);
        if(layoutId != -1){
            // Inflated with no parent; the MATCH_PARENT by WRAP_CONTENT params set next decide its
            // size in the container.
            mChildView = View.inflate(context, layoutId, null);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mChildView.setLayoutParams(layoutParams);
            mFrameLayout.addView(mChildView);
            mChildView.setId(R.id.vo_circle_view);
        }
        // The array goes back to the framework pool here and must not be read afterwards.
        typedArray.recycle();
    }
}
