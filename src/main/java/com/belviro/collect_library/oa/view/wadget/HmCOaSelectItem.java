/*
 * A form row view that inflates a fixed layout into itself, showing a title, a value, an arrow
 * image, a required marker and an optional top divider. Every constructor runs initView, which
 * finds the children, applies optional XML attributes and forwards taps on the value area to one
 * listener. Callers then change texts and visibilities through the setters.
 */
package com.belviro.collect_library.oa.view.wadget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviro.collect_library.R;

public class HmCOaSelectItem  extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvValue;
    private ImageView iv_enter;
    private TextView iv_must;
    private View topLine;
    private View mainView;
    private LinearLayout lySelectValue;
    /**
     * Read at click time, so it can be set or replaced after construction; while it is null, taps
     * on the value area do nothing.
     */
    private onValueClickListener clickListener;

    public HmCOaSelectItem(Context context) {
        super(context);
        initView(context,null);
    }

    public HmCOaSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public HmCOaSelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        // With attachToRoot true, inflate returns this item as the root, so mainView is the item
        // itself and lookups search its inflated children.
        mainView = LayoutInflater.from(context).inflate(R.layout.hm_c_oa_select_item, this, true);
        tvTitle = mainView.findViewById(R.id.tv_title);
        tvValue = mainView.findViewById(R.id.tv_value);
        iv_enter = mainView.findViewById(R.id.iv_enter);
        iv_must = mainView.findViewById(R.id.iv_must);
        topLine = mainView.findViewById(R.id.view_line_top);
        lySelectValue = mainView.findViewById(R.id.ly_select_value);
        lySelectValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    // Passes the whole item rather than the tapped area, so one listener shared by
                    // several rows can tell them apart by identity or by getTitle.
                    clickListener.onclick(HmCOaSelectItem.this);
                }
            }
        });

        // Only XML inflation supplies attrs; items built in code keep the layout's own title,
        // value and divider visibility.
        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.HmCOaSelectItem);
            String title=typedArray.getString(R.styleable.HmCOaSelectItem_hm_c_select_title);
            String value=typedArray.getString(R.styleable.HmCOaSelectItem_hm_c_select_value);
            boolean topLineFlag = typedArray.getBoolean(R.styleable.HmCOaSelectItem_hm_c_show_top_line,false);
            // A missing hm_c_show_top_line attribute reads as false, so the divider is hidden
            // unless the XML asks for it.
            int visibility= topLineFlag?VISIBLE:GONE;
            topLine.setVisibility(visibility);
            tvTitle.setText(title);
            // A value absent from XML keeps whatever text the layout already gives tv_value
            // instead of clearing it.
            tvValue.setText(value==null?tvValue.getText():value);
            typedArray.recycle();
        }
    }

    public void setClickListener(onValueClickListener listener){
        this.clickListener=listener;
    }

    public void setTitle(String strTitle){
        tvTitle.setText(strTitle);
    }
    public String getTitle(){
        return tvTitle.getText().toString();
    }
    public void setValue(String strValue){
        tvValue.setText(strValue);
    }
    public void setColor(int color){
        tvValue.setTextColor(color);
    }
    public String getValue(){
        return tvValue.getText().toString();
    }

    public void setImgVisiable(boolean visiable){
        iv_enter.setVisibility(visiable?VISIBLE:GONE);
    }

    public void setImgVisiable(int imgVisiable){
        iv_enter.setVisibility(imgVisiable);
    }

    public void setMustVisiable(int mustVisiable){
        iv_must.setVisibility(mustVisiable);
    }

    public void setTopLineVisiable(int topLine){
        this.topLine.setVisibility(topLine);
    }

    public interface onValueClickListener{
        void onclick(View view);
    }

}
