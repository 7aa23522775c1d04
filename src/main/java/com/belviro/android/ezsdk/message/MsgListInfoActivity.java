/*
 * Shows the details of one alarm message taken from a serializable intent extra: an icon and label
 * chosen by alarm type, the formatted alarm time and a source line. onCreate hides the title,
 * inflates the layout, lets ButterKnife fill the @BindView fields, reads the extra and only then
 * fills the views; the back image just finishes the activity.
 */
package com.belviro.android.ezsdk.message;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belviro.android.ezsdk.bean.MessageListEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.opencv.R;

/**
 * 功能效果 : 报警消息详情
 */
public class MsgListInfoActivity extends AppCompatActivity {
    public static final String MSG = "msg";

    @BindView(com.example.com.belviro.R.id.iv_image)
    ImageView ivImage;
    @BindView(com.example.com.belviro.R.id.tv_type)
    TextView tvType;
    @BindView(com.example.com.belviro.R.id.tv_time)
    TextView tvTime;
    @BindView(com.example.com.belviro.R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.back)
    ImageView back;

    private final DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private MessageListEntity.EZAlarmInfo ezAlarmInfo; // 推送消息的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(com.example.com.belviro.R.layout.activity_msg_list_info);
        // Binding needs the inflated layout, so it follows setContentView; it fills the annotated
        // fields through MsgListInfoActivity_ViewBinding.
        ButterKnife.bind(this);
        // Must run before initView, whose first line dereferences ezAlarmInfo.
        initVariables();
        initView();
    }

    private void initView() {
        int type = ezAlarmInfo.getAlarmType();
        int resImg = -1;
        String msg = "";

        // For example type 10002 yields message_f1 with the motion-detection label, 10000 and
        // 10010 share the infrared icon and label, and an unlisted code leaves resImg at -1 and
        // msg empty.
        switch (type) {
            /** 人体感应事件*/
            case 10000:
                resImg = com.example.com.belviro.R.mipmap.message_infrared;
                msg = "人体感应事件";
                break;

            /** 移动侦测报警*/
            case 10002:
                resImg = com.example.com.belviro.R.mipmap.message_f1;
                msg = "移动侦测报警";
                break;

            /** 门磁报警*/
            case 10004:
                resImg = com.example.com.belviro.R.mipmap.message_door;
                msg = "门磁报警";
                break;

            /** 水浸报警*/
            case 10008:
                resImg = com.example.com.belviro.R.mipmap.message_water;
                msg = "水浸报警";
                break;

            /** 紧急按钮报警*/
            case 10009:
                resImg = com.example.com.belviro.R.mipmap.message_callhelp;
                msg = "紧急按钮报警";
                break;

            /** 人体感应事件*/
            case 10010:
                resImg = com.example.com.belviro.R.mipmap.message_infrared;
                msg = "人体感应事件";
                break;

            /** 幕帘报警*/
            case 10018:
                resImg = com.example.com.belviro.R.mipmap.message_curtain;
                msg = "幕帘报警";
                break;
            default:
                break;
        }

        ivImage.setImageResource(resImg);
        tvType.setText(msg);
        // The alarm time is passed to Date as milliseconds since the epoch and printed in the
        // device's default time zone.
        tvTime.setText(mDateFormat.format(new Date(ezAlarmInfo.getAlarmTime())));
        tvFrom.setText("来自" + ezAlarmInfo.getAlarmName());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initVariables() {
        // Yields null if the extra is absent; an extra of another type makes the cast throw
        // ClassCastException.
        ezAlarmInfo = (MessageListEntity.EZAlarmInfo) getIntent().getSerializableExtra(MSG);

    }
}
