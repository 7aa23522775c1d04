package com.belviro.android.news.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.com.belviro.R;

/**
 * The recharge screen's "description" dialog: a title, the description text and one button that
 * closes it.
 */
public class DescriptionDilog extends Dialog {

    public DescriptionDilog(Context context) {
        super(context, R.style.dialog_oa);
        setContentView(R.layout.layout_description_dialog);
        findViewById(R.id.btn_description_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
