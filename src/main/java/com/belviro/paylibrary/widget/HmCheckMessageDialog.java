/*
 * Non-cancelable SMS verification dialog that shows the target phone and an input for the code.
 * The dialog is its own click listener and dispatches by view id: send calls sendCheck, skip calls
 * noCheck, and verify calls check only when the code is non-empty, otherwise it shows an
 * ErrorDialog. A listener must be set before any tap, because onClick calls it without a null
 * check.
 */
package com.belviro.paylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.paylibrary.R;
import com.belviro.paylibrary.uitl.ErrorDialog;

public class HmCheckMessageDialog extends Dialog implements View.OnClickListener{
    private TextView phoneText;
    public TextView sendButton;
    public EditText messageEdit;
    /**
     * Public so the caller can change the title, the name line and the verify button after the
     * dialog is created.
     */
    public TextView verifyButton,titleText,nameText;
    private Context context;
    private HmCheckMessageListener listener;
    private TextView noVerifyButton;

    public HmCheckMessageDialog(Context context) {
        super(context,R.style.hm_alert_dialog);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        this.context=context;
        
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hm_check_send) {
            listener.sendCheck();
        } else if (id == R.id.hm_tv_no_verification) {
            listener.noCheck();
        } else if (id == R.id.hm_tv_verification) {
            if (messageEdit.getText().toString().trim().length()==0) {
                ErrorDialog.show(context, context.getString(R.string.hm_et_nomessage));
            }else {
                listener.check();
            }
        }
    }

    public void setListener(HmCheckMessageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_dialog_check_message_layout);
        bindViews();
    }

    private void bindViews() {
        phoneText = (TextView) findViewById(R.id.hm_check_phone);
        sendButton = (TextView) findViewById(R.id.hm_check_send);
        messageEdit = (EditText) findViewById(R.id.hm_check_message);
        noVerifyButton = (TextView) findViewById(R.id.hm_tv_no_verification);
        verifyButton = (TextView) findViewById(R.id.hm_tv_verification);
        titleText = (TextView) findViewById(R.id.hm_check_title);
        nameText = (TextView) findViewById(R.id.hm_check_name);
        sendButton.setOnClickListener(this);
        noVerifyButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    public void showPhone(String phone){
        // show() has to come first: onCreate, which runs on the first show, binds phoneText, so
        // setting the text before showing would hit a null view.
        this.show();
        phoneText.setText(phone);
    }



}
