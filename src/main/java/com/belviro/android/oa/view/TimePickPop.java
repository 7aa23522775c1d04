/*
 * Inflates the time_picker_pop layout from a stored context as soon as it is constructed and keeps
 * both the layout root and its fl_content frame in fields.
 */
package com.belviro.android.oa.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.example.com.belviro.R;

/**
 * 获取日期和时间
 */
public class TimePickPop {


    private FrameLayout flContent;
    private View mainView;
    private Context context;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickPop(Context context) {
        this.context = context;
        initPop();
    }


    private void initPop() {
        // A null parent means the inflated root gets no layout params from a container, so they
        // must be supplied when it is later attached.
        mainView = View.inflate(context, R.layout.time_picker_pop, null);
        flContent = mainView.findViewById(R.id.fl_content);


    }

    private void getDataPicker() {
        new DatePicker(context).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    private void showDataPop() {

    }

    private void showTimePop() {


    }

}
