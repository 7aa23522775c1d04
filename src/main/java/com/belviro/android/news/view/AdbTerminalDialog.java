package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * Shown when the ADB assistant is not authorised for this account. tv_terminal hands off to the
 * listener (authorisation management); tv_dismis closes the dialog.
 */
public class AdbTerminalDialog extends Dialog implements View.OnClickListener {
    private TerminalsLisner terminalsLisner;

    public void setTerminalsLisner(TerminalsLisner terminalsLisner) {
        this.terminalsLisner = terminalsLisner;
    }

    public AdbTerminalDialog(Context context) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.dialog_terminal);

        TextView tvDialogTitle = findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent1 = findViewById(R.id.tv_dialog_content1);
        tvDialogTitle.setText("ADB助手");
        tvDialogContent1.setText("您的终端暂未开通ADB助手授权");
        findViewById(R.id.tv_dialog_content2).setVisibility(View.GONE);
        findViewById(R.id.tv_dialog_content3).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_terminal)).setText("授权管理");
        findViewById(R.id.tv_terminal).setOnClickListener(this);
        findViewById(R.id.tv_dismis).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_terminal:
                // The dialog stays open after this callback; closing it is up to the listener.
                if (terminalsLisner != null) {
                    terminalsLisner.terminalRights();
                }
                break;
            case R.id.tv_dismis:
                dismiss();
                break;
        }
    }

    public interface TerminalsLisner {
        void terminalRights();
    }
}
