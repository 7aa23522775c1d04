/*
 * Dialog in the dialog_oa style that exposes its title, three content lines and action text as
 * public fields for callers to fill in after construction. Tapping tv_dismis closes it; tapping
 * tv_terminal calls the registered TerminalLisner's TerLis and does not dismiss.
 */
package com.belviro.android.oa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;

public class TerminalDialog extends Dialog {
    public TextView tvDialogTitle, tvDialogContent1, tvDialogContent2, tvDialogContent3, tvTerminal;
    private TerminalLisner terminalLisner;

    public void setTerminalLisner(TerminalLisner terminalLisner) {
        this.terminalLisner = terminalLisner;
    }

    public TerminalDialog(Context context) {
        super(context, R.style.dialog_oa);

        setContentView(R.layout.dialog_terminal);

        ButterKnife.bind(this);

        // These lookups run after setContentView so the views exist; they are separate from
        // ButterKnife, which here only attaches the two click handlers.
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogContent1 = findViewById(R.id.tv_dialog_content1);
        tvDialogContent2 = findViewById(R.id.tv_dialog_content2);
        tvDialogContent3 = findViewById(R.id.tv_dialog_content3);
        tvTerminal = findViewById(R.id.tv_terminal);
    }


    @OnClick({R.id.tv_terminal, R.id.tv_dismis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_terminal:
                // Expects setTerminalLisner to have been called before this button is tapped.
                terminalLisner.TerLis();
                break;
            case R.id.tv_dismis:
                dismiss();
                break;
        }
    }

    public interface TerminalLisner {
        void TerLis();
    }
}
