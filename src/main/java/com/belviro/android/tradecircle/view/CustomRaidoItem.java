/*
 * A RelativeLayout item that inflates custom_radio_item into itself and passes each tap on to
 * every registered OnItemClickListener; its checked state is a plain flag that setChecked stores
 * without touching the view.
 */
package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义item
 */

public class CustomRaidoItem extends RelativeLayout {


    /**是否选中**/
    private boolean isChecked;

    private OnItemClickListener itemClickListener;
    /**
     * Listeners run in the order they were added; adding one twice makes it run twice per tap, and
     * removal takes out one occurrence.
     */
    private List<OnItemClickListener> listenerList;


    public CustomRaidoItem(Context context) {
        super(context);
        initView(context);
    }

    public CustomRaidoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomRaidoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void addOnItemClickListener(OnItemClickListener listener) {
        listenerList.add(listener);
    }

    public void removeItemClickListener(OnItemClickListener listener){
        listenerList.remove(listener);
    }


    /**
     * Every constructor calls this, so listenerList exists before any add; calling it again
     * replaces the list and drops the listeners already added.
     */
    public void initView(Context context) {
        listenerList = new ArrayList<>();
        // View.inflate with this as root attaches the layout and returns this item, so the click
        // listener below is set on the item itself.
        View view = View.inflate(context, R.layout.custom_radio_item, this);


        //事件利用分发，分发给设置的监听
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                for (OnItemClickListener listener : listenerList) {
                    listener.itemClick();
                }
            }
        });



    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }


    public interface OnItemClickListener {
        void itemClick();
    }


    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRaidoItem item,boolean checked);
    }



}
