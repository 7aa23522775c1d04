/*
 * A non-cancelable dialog for entering a text-message verification code. onCreate inflates the
 * layout and wires the back, "no", send and confirm views to this class, and onClick forwards each
 * tap to one HmPayMessageListener method. The listener must be set through setMessageListener
 * before the first tap, because onClick calls it without a check. While the code field is empty
 * the confirm button shows the unselected background, and any typed character switches it to the
 * selected one.
 */
package com.belviro.paylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.paylibrary.R;

public class PayMessageDialog extends Dialog implements View.OnClickListener {

    //title
    private ImageView backImage;
    private TextView titleText;
    //content
    private TextView phoneText, noText;
    public EditText messageEdit;
    public TextView sendText;
    private TextView confirmText;
    private HmPayMessageListener messageListener;
    /**
     * Kept so the text watcher can load the confirm button drawables.
     */
    private Context context;

    public PayMessageDialog(Context context) {
        super(context, R.style.hm_alert_dialog);
        this.context = context;
        // Neither outside touches nor the back key close the dialog, so it stays open until code
        // calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a click from any other view does nothing.
        int id = v.getId();
        if (id == R.id.hm_iv_back) {
            messageListener.disMessage();
        } else if (id == R.id.hm_tv_no) {
            messageListener.noMessage();
        } else if (id == R.id.hm_tv_send) {
            messageListener.sendMessage();
        } else if (id == R.id.hm_tv_confirm) {
            messageListener.confrimMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_dialog_pay_message_layout);

        // initView has to run after setContentView, because findViewById only finds views in the
        // inflated layout.
        initView();
    }

    public void setMessageListener(HmPayMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    private void initView() {
        //初始化标题
        backImage = (ImageView) findViewById(R.id.hm_iv_back);
        titleText = (TextView) findViewById(R.id.hm_tv_title);
        //初始化内容
        phoneText = (TextView) findViewById(R.id.hm_tv_phone);
        noText = (TextView) findViewById(R.id.hm_tv_no);
        messageEdit = (EditText) findViewById(R.id.hm_et_message);
        sendText = (TextView) findViewById(R.id.hm_tv_send);
        confirmText = (TextView) findViewById(R.id.hm_tv_confirm);
        //设置标题
        backImage.setImageResource(R.mipmap.hm_pay_back);
        titleText.setText("输入短信验证码");
        //有输入时切换确认按钮背景
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the final text, so deleting the last digit brings the
                // length to 0 and restores the unselected background.
                if (s.length() > 0) {
                    confirmText.setBackground(context.getResources().getDrawable(R.drawable.hm_pay_btn_select));
                } else {
                    confirmText.setBackground(context.getResources().getDrawable(R.drawable.hm_pay_btn_noselect));
                }
            }
        });
        //设置按钮点击
        backImage.setOnClickListener(this);
        noText.setOnClickListener(this);
        sendText.setOnClickListener(this);
        confirmText.setOnClickListener(this);

    }

    /**
     * show() comes first because the first show runs onCreate, which is where phoneText is looked
     * up; setting the text before that would hit a null field.
     */
    public void showPhone(String phone) {
        this.show();
        phoneText.setText(phone);
    }

}
