/*
 * A settings-style row that inflates a layout holding a title TextView and a detail TextView into
 * this RelativeLayout, with setters for both texts.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class UserDetailItemView extends RelativeLayout {

    private View itemView;
    private TextView tvTitle;
    private TextView tvDetail;

    public UserDetailItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public UserDetailItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Only this constructor, the one used for XML inflation, reads tv_title and tv_detail as raw
     * strings from the app's custom attribute namespace.
     */
    public UserDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        String tvTitleAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "tv_title");
        String tvDetailAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "tv_detail");
        tvTitle.setText(tvTitleAttr);
        tvDetail.setText(tvDetailAttr);
    }

    /**
     * Called from every constructor; inflating with this as the root attaches the row's children
     * directly to this view.
     */
    public void initView(Context context){
        itemView = View.inflate(context, R.layout.hmt_userdetail_item, this);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDetail = itemView.findViewById(R.id.tv_detail);
    }

    public void setTvDetail(String tvDetail) {
        this.tvDetail.setText(tvDetail);
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }
}
