/*
 * A row built from an icon, a title, an optional divider line and a small flag text view. The
 * two-argument constructor, which the platform uses when the row is declared in XML, reads the
 * mineitem attributes to fill these in; the other constructors only inflate the layout. showFlag
 * and isShowFlag toggle and query the flag at run time.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * 我的item
 */

public class MinesItem extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvFlag;
    private View view;
    private View viewLine;

    public MinesItem(Context context) {
        super(context);
        initView(context);
    }

    public MinesItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attributes are read by index within the mineitem styleable: 0 is the icon, 1 the flag, 2
        // the title and 3 the divider line. Both booleans default to false, so the line and the
        // flag stay hidden unless they are set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mineitem);
        String title = typedArray.getString(2);
        boolean line = typedArray.getBoolean(3, false);
        boolean flag = typedArray.getBoolean(1, false);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        // Without an icon attribute, the layout's own image stays.
        if (null!=drawable){
            ivIcon.setImageDrawable(drawable);
        }
        tvTitle.setText(title);
        if (line) {
            viewLine.setVisibility(VISIBLE);
        }else {
            viewLine.setVisibility(GONE);
        }
        if (flag) {
            tvFlag.setVisibility(View.VISIBLE);
        }else {
            tvFlag.setVisibility(View.GONE);
        }
    }

    public MinesItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void initView(Context context){
        view = View.inflate(context, R.layout.mall_mine_item,this);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        viewLine = view.findViewById(R.id.view_line);
        tvFlag = (TextView) view.findViewById(R.id.tv_news_flag);
    }

    public void showFlag(boolean isShow){
        tvFlag.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    /**
     * This reports the flag's actual visibility, so it reflects the XML flag attribute as well as
     * showFlag calls.
     */
    public boolean isShowFlag(){
        return tvFlag.getVisibility() == View.VISIBLE;
    }
}
