/*
 * A settings-style row like UserDetailItemView, with a top line, a bottom line and a right-hand
 * image added. Attributes in the app's custom namespace set the texts, show or hide each line, and
 * pick the image by resource name. Setters change the texts and the image afterwards.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class UserDetailItemViewNew extends RelativeLayout {

    private View itemView;
    private TextView tvTitle;
    private TextView tvDetail;
    private View topLine,bottomLine;
    private ImageView ivRight;

    public UserDetailItemViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public UserDetailItemViewNew(Context context) {
        super(context);
        initView(context);
    }

    public UserDetailItemViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        String tvTitleAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "tv_title");
        String tvDetailAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "tv_detail");
        String topLineAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "top_line");
        String bottomLineAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "bottom_line");
        String ivRightAttr = attrs.getAttributeValue("http://schemas.android.com/com.example.com.belviro", "iv_right");
        tvTitle.setText(tvTitleAttr);
        tvDetail.setText(tvDetailAttr);
        // A line is shown only when its attribute is exactly "true"; any other value, or no
        // attribute, makes it GONE.
        topLine.setVisibility("true".equals(topLineAttr) ? View.VISIBLE : View.GONE);
        bottomLine.setVisibility("true".equals(bottomLineAttr) ? View.VISIBLE : View.GONE);
        // Without an iv_right attribute, the image keeps whatever the layout assigns.
        if(ivRightAttr != null){
            // The name is looked up in this app's package, as a mipmap if it contains "mipmap" and
            // as a drawable otherwise; for example, "ic_arrow" is searched among drawables.
            int id = getResources().getIdentifier(ivRightAttr, ivRightAttr.contains("mipmap") ? "mipmap" : "drawable", context.getPackageName());
            ivRight.setImageResource(id);
        }
    }

    /**
     * Runs in every constructor before any attribute is applied, so all five child fields are
     * ready when the attributes are read.
     */
    public void initView(Context context){
        itemView = View.inflate(context, R.layout.hmt_userdetail_item_new, this);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDetail = itemView.findViewById(R.id.tv_detail);
        topLine = itemView.findViewById(R.id.top_line);
        bottomLine = itemView.findViewById(R.id.bottom_line);
        ivRight = itemView.findViewById(R.id.iv_right);
    }

    public void setTvDetail(String tvDetail) {
        this.tvDetail.setText(tvDetail);
    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    /**
     * Takes a drawable or mipmap resource id, whereas the XML attribute takes a resource name.
     */
    public void setIvRight(int resId) {
        this.ivRight.setImageResource(resId);
    }
}
