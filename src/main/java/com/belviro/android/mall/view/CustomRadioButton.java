/*
 * One selectable payment-mode row that shows a radio button, an icon and a label, and lets a
 * parent CustomRadioGroup decide which row is checked. A tap on the row checks its own radio and
 * then passes the row's id to the parent, which rechecks every row and calls its listener. setType
 * picks the icon and label, and setChecked keeps the checked field and the inner radio in step.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.com.belviro.R;

public class CustomRadioButton extends LinearLayout {
    private RadioButton radioButton;
    private View view;
    /**
     * Holds the state last set through setChecked; a tap changes the inner radio without touching
     * this field until the parent group calls setChecked on each row.
     */
    private boolean checked;
    //支付宝
    public static final int ALIPAY=0;
    //微信
    public static final int WECHAT=1;
    //货到付款
    public static  final int COD=2;
    private ImageView imageView;
    private TextView tvType;


    public CustomRadioButton(Context context) {
        super(context);
        initView(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void initView(Context context){
        // Inflating with this as root attaches the layout to the row and returns the row itself,
        // so view.getId() in the click handler is the id the group assigned.
        view = View.inflate(context, R.layout.aaa,this);
        radioButton = (RadioButton) view.findViewById(R.id.rb_pay_mode);
        imageView = (ImageView)this.findViewById(R.id.iv_pay_mode);
        tvType= (TextView) this.findViewById(R.id.tv_pay_mode);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(radioButton.isChecked()){
                    radioButton.setChecked(true);
                }else{
                    radioButton.setChecked(true);
                }
                ((CustomRadioGroup)getParent()).setCheckChanged(CustomRadioButton.this.view.getId());

            }
        });
    }

    public void setChecked(boolean check){
     this.checked=check;
        radioButton.setChecked(checked);
    }

    /**
     * ALIPAY and WECHAT share the online-payment label and differ only in icon; any other value
     * leaves the layout's own image and text.
     */
    public void setType(int type) {
        if (type==COD){
            imageView.setImageResource(R.mipmap.cod);
            tvType.setText("货到付款");
        }
        if (type==ALIPAY){
            imageView.setImageResource(R.mipmap.alipay);
            tvType.setText("在线支付");
        }
        if (type==WECHAT){
            imageView.setImageResource(R.mipmap.wechat);
            tvType.setText("在线支付");
        }

    }

    public boolean isChecked(){
        return checked;
    }
}
