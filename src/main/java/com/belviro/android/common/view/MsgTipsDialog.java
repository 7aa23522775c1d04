/*
 * A themed dialog that shows the given tips text, with a tv_konw button that dismisses it.
 */
package com.belviro.android.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;

public class MsgTipsDialog extends Dialog {

    public MsgTipsDialog(Context context, String tips) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.dialog_tips);
        ((TextView)findViewById(R.id.text_tips)).setText(tips);
        // Binding must follow setContentView, because the click target is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_konw)
    public void onViewClicked() {
        this.dismiss();
    }
}
