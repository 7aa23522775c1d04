/*
 * Non-cancelable dialog that collects a phone number and an SMS code for binding a phone. The send
 * button checks the phone format and then calls sendBind. The confirm button requires a non-empty
 * code and then a valid phone before calling binds, and cancel calls noBind. A failed check shows
 * an ErrorDialog and leaves this dialog open. The input and send views are public so the caller
 * can read the values and update the send button. A listener must be set before any tap, because
 * the handlers call it without a null check.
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
import com.belviro.paylibrary.uitl.PhoneUtils;

public class HmBindMessageDialog extends Dialog {
    public EditText phoneEdit;
    private Context context;
    public TextView sendButton;
    public EditText messageEdit;
    private TextView cancelButton,ensureButton;
    private HmBindMessageListener listener;

    public HmBindMessageDialog(Context context) {
        super(context, R.style.hm_alert_dialog);
        // Neither outside taps nor the back key close this dialog; only code that calls dismiss
        // does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_dialog_bind_message_layout);
        phoneEdit = (EditText) findViewById(R.id.hm_bind_phone);
        sendButton = (TextView) findViewById(R.id.hm_bind_send);
        messageEdit = (EditText) findViewById(R.id.hm_bind_message);
        cancelButton = (TextView) findViewById(R.id.hm_bind_cancle);
        ensureButton = (TextView) findViewById(R.id.hm_bind_ensure);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.noBind();

            }
        });

        ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is checked before the phone, so when both are wrong only the empty-code
                // message appears.
                if (messageEdit.getText().toString().trim().length()==0) {
                    ErrorDialog.show(context, context.getString(R.string.hm_send_message));
                }else if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString().trim())) {
                    ErrorDialog.show(context, context.getString(R.string.hm_str_phonenum_error));
                }else {
                    listener.binds();
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PhoneUtils.isPhoneNumber(phoneEdit.getText().toString().trim())) {
                    ErrorDialog.show(context, context.getString(R.string.hm_str_phonenum_error));
                }else {
                    // sendBind is called only after the phone format check passes; requesting the
                    // code is left to the listener.
                    listener.sendBind();
                }
            }
        });

    }

    public void setListener(HmBindMessageListener listener) {
        this.listener = listener;
    }
}
