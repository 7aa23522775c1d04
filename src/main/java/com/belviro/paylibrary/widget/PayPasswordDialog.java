/*
 * A non-cancelable dialog that collects a payment password through an HmPayPwdEditText. onCreate
 * inflates the layout, and initView styles the field and routes back and forget-password taps to
 * the HmPassWordListener. When the field reports a finished entry, the string goes to paySuccess
 * and the field is cleared for the next attempt. The listener must be set before the user
 * interacts, because it is called without a check.
 */
package com.belviro.paylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviro.paylibrary.R;

public class PayPasswordDialog extends Dialog implements View.OnClickListener {

    //title
    private ImageView backImage;
    private TextView titleText;
    //content
    private TextView forgetPassText;
    private HmPayPwdEditText passwordEditText;

    private HmPassWordListener passListener;

    public PayPasswordDialog(Context context) {
        super(context, R.style.hm_alert_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hm_iv_back) {
            // The field is cleared before disMiss, so if the dialog is shown again the field
            // starts empty.
            passwordEditText.clearText();
            passListener.disMiss();
        } else if (id == R.id.hm_tv_forget_pass) {
            passListener.forgetPass();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_dialog_pass_hm_layout);

        initView();
    }


    public void setPassListener(HmPassWordListener passListener) {
        this.passListener = passListener;
    }

    /**
     * Asks for the soft keyboard to stay visible and the window to resize around it, so the
     * password field stays above the keyboard; a plain show() does not set these flags.
     */
    public void showDialog() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        show();
    }

    private void initView() {
        //init title
        backImage = (ImageView) findViewById(R.id.hm_iv_back);
        titleText = (TextView) findViewById(R.id.hm_tv_title);
        //init content
        forgetPassText = (TextView) findViewById(R.id.hm_tv_forget_pass);
        passwordEditText = (HmPayPwdEditText) findViewById(R.id.hm_et_pass);

        //设置标题
        backImage.setImageResource(R.mipmap.hm_pay_back);
        titleText.setText("输入支付密码");
        //设置密码框
        passwordEditText.initStyle(R.drawable.hm_edit_num_bg, 6,
                0.33f, R.color.hm_999999, R.color.hm_999999, 20);
        //设置点击
        backImage.setOnClickListener(this);
        forgetPassText.setOnClickListener(this);
        //设置密码后回调
        passwordEditText.setOnTextFinishListener(new HmPayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The listener gets the full string first, and the field is cleared only
                // afterwards, so a retry starts empty.
                passListener.paySuccess(str);
                passwordEditText.clearText();
            }
        });
    }

}
