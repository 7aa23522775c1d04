/*
 * Holds payment-mode rows and uses each row's type constant as its view id, so rows are matched by
 * type. Rows are added with addCusRadioBtn. A tap on a row reaches setCheckChanged, which checks
 * only the matching row, records checkId and calls the listener, while setCheck changes only what
 * is shown. checkId starts at 0, which is ALIPAY's id, so that row counts as the previous choice
 * until a tap changes it.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CustomRadioGroup extends LinearLayout{
 private Context context;
    //记录前一个被勾选的id
    private int checkId;
    private CheckedChangeListener checkedChangeListener;
    private int newId;

    public CustomRadioGroup(Context context) {
        super(context);
        this.context=context;
        newId=0;
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public CustomRadioGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    /**
     * Before adding, every existing row is unchecked and the one matching checkId is checked
     * again, while the new row starts unchecked. For example, adding ALIPAY, then WECHAT, then COD
     * leaves ALIPAY checked and COD unchecked until the next add or a tap.
     */
    public void addCusRadioBtn(Context context, int type) {
        //先让所有的子view对应的RadioButton不可选
        int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View view = getChildAt(i);
            if (view instanceof CustomRadioButton){
              CustomRadioButton childView = (CustomRadioButton) view;
                childView.setChecked(false);
                    //上次被勾选的view进行勾选
                if (view.getId() == checkId) {
                    childView.setChecked(true);
                }
            }
        }
        CustomRadioButton radioButton = new CustomRadioButton(context);
        //设置id
        radioButton.setId(type);
        radioButton.setType(type);
        if(radioButton.isChecked()){
                radioButton.setChecked(true);
            checkId=radioButton.getId();
            }

        addView(radioButton);
    }
    /**
     * Called from a row's tap. The listener is called unconditionally, so setCheckedChangeListener
     * must be called before any row can be tapped.
     */
    public void setCheckChanged(int id){

        int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View view = getChildAt(i);
            if (view instanceof CustomRadioButton){
            CustomRadioButton radioButton=(CustomRadioButton)view;
                radioButton.setChecked(false);
                if(view.getId()==id){
                    checkId=id;
                    radioButton.setChecked(true);
                }
            }
        }
        checkedChangeListener.onCheck(id);
    }

    public int getCheckId() {
        return checkId;
    }
    /**
     * Unlike setCheckChanged, this leaves checkId and the listener alone, so getCheckId still
     * returns the last tapped or initial id.
     */
    public void setCheck(int id){
        int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View view = getChildAt(i);
            if (view instanceof CustomRadioButton){
                CustomRadioButton radioButton=(CustomRadioButton)view;
                radioButton.setChecked(false);
                if(view.getId()==id){
                    radioButton.setChecked(true);
                }
            }
        }
    }
    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener){
        this.checkedChangeListener=checkedChangeListener;
    }
    public interface CheckedChangeListener{
        public void onCheck(int id);
    }

}
